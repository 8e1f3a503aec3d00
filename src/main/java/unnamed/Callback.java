/*
 * Receives the outcome of a call: a thrown failure or a response.
 */
package unnamed;

public interface Callback<T> {

    void onFailure(Call<T> call, Throwable t);

    void onResponse(Call<T> call, Response<T> response);
}
