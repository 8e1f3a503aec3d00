/*
 * Base for screen view models: holds the repository, the scheduler pair and one shared
 * subscription set that clear() empties, plus a weakly held view; setView must run before getView.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.base;

import java.lang.ref.WeakReference;

import unnamed.AppRepository;
import unnamed.CompositeDisposable;
import unnamed.PairSource;
import unnamed.ScopedViewModel;

public abstract class BaseViewModel<N> extends ScopedViewModel {
    public final AppRepository repository;
    public final PairSource schedulers;
    public CompositeDisposable disposables;
    /**
     * Weak, so a finished screen is not kept alive; getView can then return null, hence the
     * callers' null checks.
     */
    public WeakReference<N> view;

    public BaseViewModel(AppRepository repository, PairSource schedulers) {
        this.repository = repository;
        this.schedulers = schedulers;
        this.disposables = new CompositeDisposable();
    }

    @Override
    public void clear() {
        disposables.clear();
    }

    public void clearDisposables() {
        disposables.clear();
    }

    public N getView() {
        return view.get();
    }

    public void setView(N view) {
        this.view = new WeakReference<>(view);
    }
}
