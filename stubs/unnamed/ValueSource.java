// Stand-in for Firebase components' Provider (renamed; javax.inject style): supplies a value.
package unnamed;

public interface ValueSource<T> {

    T get();
}
