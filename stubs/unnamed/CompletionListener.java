// Stand-in for the Firebase/Play services completion callbacks merged under one renamed name: an
// implementer overrides the callback it is registered for.
package unnamed;

public interface CompletionListener {

    /** Told when the work ends, with its failure or null. */
    default void onComplete(Exception failure) {
    }

    /** Told when the task has finished (NotificationHelper cancels its timeout here). */
    default void cancelTask(TokenTask task) {
    }
}
