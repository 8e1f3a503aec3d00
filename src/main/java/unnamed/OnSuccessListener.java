/*
 * Callback interface that receives the result of an operation that succeeded.
 */
package unnamed;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
