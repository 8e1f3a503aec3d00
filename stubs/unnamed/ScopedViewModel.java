// Stand-in for the view-model base (renamed): an androidx.lifecycle.ViewModel whose clear() runs when it is cleared.
package unnamed;

public abstract class ScopedViewModel extends ViewModelBase {

    public void clear() {
    }

    @Override
    protected void onCleared() {
        clear();
    }
}
