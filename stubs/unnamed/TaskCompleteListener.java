// Stand-in for Play services' OnCompleteListener (renamed): told when a TokenTask has finished.
package unnamed;

public interface TaskCompleteListener {

    void onTokenComplete(TokenTask task);
}
