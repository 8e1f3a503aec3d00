// Stand-in for a Play services view with a host (renamed): the host is released with its presenter.
package unnamed;

public interface ProgressView {
    Host getHost();

    interface Host {
        void release();
    }
}
