// Stand-in for Hilt's DefaultViewModelFactories.FragmentEntryPoint (renamed): the fragment component's view-model factories.
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import java.util.Set;

public final class Factories {
    private Factories() {
    }

    public interface Factory {
        Set<ViewModelProvider.Factory> getViewModelFactories();
    }
}
