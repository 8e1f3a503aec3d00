package unnamed;

/**
 * The project screen as its location list sees it: told when the list moves to another folder so
 * the snag list can follow.
 */
public interface ProjectHost {
    void onNavigate(long folderId, String path, ProjectLocation entry);
}
