// Stand-in for a renamed library mapping callback (merged lambda interface): maps one value.
package unnamed;

public final class Flows {
    private Flows() {
    }

    public interface Mapper {
        Object apply(Object input);
    }
}
