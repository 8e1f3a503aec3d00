// Stand-in for Firebase transport's SynchronizationGuard (renamed): a section of work run under the guard.
package unnamed;

public interface SyncGuard {

    interface Section {
        Object execute();
    }
}
