package unnamed;

/** Injects DisplayZipDetailActivity's members (see DisplayZipDetailActivityInjector). */
public interface ImportInjector extends DisplayZipDetailActivityInjector {
}
