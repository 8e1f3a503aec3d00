// Stand-in for Play services' OnFailureListener (renamed): told of a task's failure.
package unnamed;

public interface ErrorCallback {

    void onFailure(Exception failure);
}
