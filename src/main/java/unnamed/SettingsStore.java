package unnamed;

/** The app's scheduler pair: work on the io scheduler, results on the main thread. */
public class SettingsStore implements PairSource {

    @Override
    public TaskScheduler first() {
        return TaskSchedulers.io;
    }

    @Override
    public TaskScheduler second() {
        return TaskSchedulers.ui;
    }
}
