package unnamed;

/**
 * Turns the snag form's and pick-list screens' texts into stored values; the view models are given
 * none, so it has no members of its own.
 */
public class IssueMapper {
}
