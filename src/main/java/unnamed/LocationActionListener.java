package unnamed;

/**
 * The screen a location row's popup actions go to (the locations list).
 */
public interface LocationActionListener {
}
