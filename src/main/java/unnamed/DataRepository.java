package unnamed;

/** The network data the app's repository is given. */
public interface DataRepository {
}
