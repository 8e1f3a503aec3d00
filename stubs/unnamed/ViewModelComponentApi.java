// Stand-in for Hilt's ViewModelComponentBuilder (renamed).
package unnamed;

public interface ViewModelComponentApi {
}
