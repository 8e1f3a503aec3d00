// Stand-in for Play Core's service task (renamed): a step run against the remote service connection.
package unnamed;

public abstract class ServiceTask implements Runnable {
    @Override
    public final void run() {
        execute();
    }

    public abstract void execute();
}
