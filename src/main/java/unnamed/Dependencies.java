package unnamed;

/** Extra services of the report form's view model; the form needs none beyond the repository. */
public final class Dependencies {
}
