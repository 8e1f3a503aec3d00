/*
 * Lets producers on several threads signal the wrapped observer while it still sees one call at a
 * time. The first caller to get in sets emitting and delivers directly; callers that arrive
 * meanwhile append to an append-only queue under the object's lock, and the delivering thread
 * drains that queue in emitLoop before clearing the flag. The volatile done flag stops further
 * signals once a terminal one is accepted. dispose and isDisposed forward to the upstream stored
 * by onSubscribe.
 */
package unnamed;

/**
 * Wraps another Observer and serializes the calls to its onXXX methods.
 *
 * @param <T> the value type
 */
public final class SerializedObserver<T> implements Observer<T>, Disposable {
    public final Observer<? super T> downstream;

    /**
     * Set only by onSubscribe; dispose and isDisposed read it, so they rely on onSubscribe having
     * run first.
     */
    public Disposable upstream;

    /**
     * Guarded by the monitor of this: true while one thread is delivering to the downstream.
     */
    public boolean emitting;

    /**
     * Signals that arrived during delivery, guarded by the monitor of this; null when nothing is
     * pending.
     */
    public AppendOnlyArrayList<Object> queue;

    public volatile boolean done;

    public SerializedObserver(Observer<? super T> observer) {
        this.downstream = observer;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }
        // A null item disposes the upstream and is turned into a NullPointerException delivered
        // through onError.
        if (t == null) {
            upstream.dispose();
            onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            if (emitting) {
                AppendOnlyArrayList<Object> q = queue;
                if (q == null) {
                    q = new AppendOnlyArrayList<Object>(4);
                    queue = q;
                }
                q.add(t);
                return;
            }
            emitting = true;
        }

        // Delivered outside the lock so other producers can queue while the downstream runs.
        downstream.onNext(t);

        emitLoop();
    }

    @Override
    public void onError(Throwable t) {
        // After a terminal signal a late error is sent to RxPlugins.onError instead of the
        // downstream.
        if (done) {
            RxPlugins.onError(t);
            return;
        }
        boolean reportError;
        synchronized (this) {
            if (done) {
                reportError = true;
            } else {
                if (emitting) {
                    done = true;
                    AppendOnlyArrayList<Object> q = queue;
                    if (q == null) {
                        q = new AppendOnlyArrayList<Object>(4);
                        queue = q;
                    }
                    q.head[0] = new NotificationLite.ErrorNotification(t);
                    return;
                }

                done = true;
                emitting = true;
                reportError = false;
            }
        }

        if (reportError) {
            RxPlugins.onError(t);
        } else {
            downstream.onError(t);
        }
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            if (emitting) {
                AppendOnlyArrayList<Object> q = queue;
                if (q == null) {
                    q = new AppendOnlyArrayList<Object>(4);
                    queue = q;
                }
                q.add(NotificationLite.COMPLETE);
                return;
            }
            done = true;
            emitting = true;
        }

        downstream.onComplete();
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }

    @SuppressWarnings("unchecked")
    void emitLoop() {
        for (; ; ) {
            AppendOnlyArrayList<Object> q;
            synchronized (this) {
                q = queue;
                // The flag is cleared only while holding the lock with no queue present, so a
                // signal queued just before is never left undelivered.
                if (q == null) {
                    emitting = false;
                    return;
                }
                // The whole pending queue is taken and detached; signals arriving during replay go
                // into a fresh queue picked up on the next pass.
                queue = null;
            }

            // Replay the queued blocks of four; the fifth slot links to the next block.
            // A terminal notification ends the loop.
            Object[] block = q.head;
            while (block != null) {
                for (int i = 0; i < 4; i++) {
                    Object o = block[i];
                    if (o == null) {
                        break;
                    }
                    if (o == NotificationLite.COMPLETE) {
                        downstream.onComplete();
                        return;
                    } else if (o instanceof NotificationLite.ErrorNotification) {
                        downstream.onError(((NotificationLite.ErrorNotification) o).e);
                        return;
                    } else if (o instanceof NotificationLite.DisposableNotification) {
                        downstream.onSubscribe(null);
                    } else {
                        downstream.onNext((T) o);
                    }
                }
                block = (Object[]) block[4];
            }
        }
    }

}
