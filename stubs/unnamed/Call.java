// Stand-in for Retrofit's Call (renamed): one request whose outcome goes to a Callback.
package unnamed;

public interface Call<T> {
}
