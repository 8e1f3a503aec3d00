// Stand-in for Crashlytics' CrashlyticsReport.Session.Event.Application.Execution.Thread (renamed): a thread's name, importance and frames.
package unnamed;

public class ThreadEntry {
    public final String name;
    public final int importance;
    public final FrameList frames;
    public final Object extra;

    public ThreadEntry(String name, int importance, FrameList frames, Object extra) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
        this.extra = extra;
    }
}
