package unnamed;

/**
 * Produces a string from two input strings.
 */
public interface StringTransform {

    /**
     * How name and descriptor combine is left to the implementation.
     */
    String transform(String name, String descriptor);
}
