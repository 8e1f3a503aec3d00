// Stand-in for a renamed library result callback (merged lambda interface): told of one result.
package unnamed;

public interface ResultHandler {
    void onResult(Object result);
}
