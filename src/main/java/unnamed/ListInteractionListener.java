package unnamed;

/**
 * Told when the user has finished reordering a list by drag, so the new order is stored.
 */
public interface ListInteractionListener {
    void processProjects();
}
