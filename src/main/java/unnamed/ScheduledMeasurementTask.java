/*
 * Runs one of three deferred actions, chosen by taskId, and each applies the stored time value to
 * its target. The actions are saving a session timeout, applying a timestamp and then starting a
 * fetch, or handling an activity resume. The target is cast according to the task, so callers must
 * pair task 0 or 1 with a SessionManager and any other id with an ActivityTracker.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class ScheduledMeasurementTask implements Runnable {
    // Selects which of the actions in run() this task performs.
    public final int taskId;
    public final Object target;
    /**
     * A duration for task 0, and a point in time for the other tasks.
     */
    public final long timestamp;

    public ScheduledMeasurementTask(ScopedComponent component, long j, int i) {
        this.taskId = i;
        this.target = component;
        this.timestamp = j;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                SessionManager manager = (SessionManager) this.target;
                long timeout = this.timestamp;
                manager.service.prefs().sessionTimeout.set(timeout);
                manager.service.log().verbose.log("Session timeout duration set", Long.valueOf(timeout));
                return;
            case 1:
                SessionManager sessionManager = (SessionManager) this.target;
                long time = this.timestamp;
                sessionManager.applyTimestamp(time, true);
                sessionManager.service.connection().fetch(new AtomicReference<>());
                return;
            default:
                ActivityTracker tracker = (ActivityTracker) this.target;
                long resumeTime = this.timestamp;
                tracker.prepare();
                tracker.validate();
                tracker.service.log().debug.log("Activity resumed, time", Long.valueOf(resumeTime));
                // With session handling on, the timer restarts when the service is active or the
                // pending flag is set, and the monitor resets afterwards. With it off, the monitor
                // resets first and the timer restarts only when the service is active.
                if (tracker.service.config.isEnabled(null, ConfigFlags.SESSION_HANDLING)) {
                    if (tracker.service.config.isActive() || tracker.service.prefs().pendingFlag.get()) {
                        SessionTimer timer = tracker.sessionTimer;
                        timer.tracker.prepare();
                        // Restarting the timer cancels its task and sets both its start time and
                        // its last time to the resume time.
                        timer.task.cancel();
                        timer.startTime = resumeTime;
                        timer.lastTime = resumeTime;
                    }
                    tracker.monitor.reset();
                } else {
                    tracker.monitor.reset();
                    if (tracker.service.config.isActive()) {
                        SessionTimer timer = tracker.sessionTimer;
                        timer.tracker.prepare();
                        timer.task.cancel();
                        timer.startTime = resumeTime;
                        timer.lastTime = resumeTime;
                    }
                }
                ResumeHandler handler = tracker.resumeHandler;
                handler.tracker.prepare();
                // Nothing more runs until the service reports that it is ready.
                if (!handler.tracker.service.isReady()) {
                    return;
                }
                if (handler.tracker.service.config.isEnabled(null, ConfigFlags.SESSION_HANDLING)) {
                    Objects.requireNonNull((AlignmentStyle) handler.tracker.service.clock);
                    handler.onResume(System.currentTimeMillis(), false);
                    return;
                }
                // Without session handling, the pending flag is cleared first. Both branches pass
                // the current wall-clock time, not resumeTime, to onResume.
                handler.tracker.service.prefs().pendingFlag.set(false);
                Objects.requireNonNull((AlignmentStyle) handler.tracker.service.clock);
                handler.onResume(System.currentTimeMillis(), false);
                return;
        }
    }
}
