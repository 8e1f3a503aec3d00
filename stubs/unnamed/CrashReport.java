// Stand-in for Crashlytics' CrashlyticsReport (renamed): the report and its nested session / event / app / execution parts.
package unnamed;

public abstract class CrashReport {
    public abstract static class Session {
        public abstract static class Event {
            public abstract static class App {
                public abstract static class ExecutionBase {
                    public abstract ImmutableList<ThreadInfo> threads();

                    public abstract ExceptionInfo exception();

                    public abstract Signal signal();

                    public abstract ImmutableList<BinaryImage> binaries();

                    /**
                     * Unlike CrashlyticsReport's nested types, these thread, exception, signal and
                     * binary-image classes declare no accessors or builders.
                     */
                    public abstract static class ThreadInfo {
                    }

                    public abstract static class ExceptionInfo {
                    }

                    public abstract static class Signal {
                    }

                    public abstract static class BinaryImage {
                    }
                }
            }
        }
    }
}
