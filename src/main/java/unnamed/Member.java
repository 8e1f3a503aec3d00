package unnamed;

/** A person offered in the report form's member dropdown. */
public interface Member {
    String getName();
}
