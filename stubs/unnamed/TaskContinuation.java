// Stand-in for Play services' Continuation (renamed): runs after a TokenTask has finished.
package unnamed;

public interface TaskContinuation {

    Object then(TokenTask task);
}
