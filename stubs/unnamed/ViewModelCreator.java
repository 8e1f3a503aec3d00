// Stand-in for the view-model creator that Hilt's view-model map holds (renamed): makes one view model.
package unnamed;

public interface ViewModelCreator<T> {
    T create();
}
