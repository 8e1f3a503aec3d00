// Stand-in for Hilt's HiltViewModelFactory (renamed): creates the view models in the component's map
// through their creators, and hands every other class on to the saved-state delegate.
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Map;

public final class ViewModelFactoryBinder implements ViewModelProvider.Factory {
    public final SavedStateRegistryOwner owner;
    public final Bundle defaultArgs;
    public final ViewModelProvider.Factory delegate;
    public final Map<String, ? extends Provider<? extends ViewModelCreator<?>>> creators;

    public ViewModelFactoryBinder(SavedStateRegistryOwner owner, Bundle defaultArgs, ViewModelProvider.Factory delegate,
                                  Map<String, ? extends Provider<? extends ViewModelCreator<?>>> creators) {
        this.owner = owner;
        this.defaultArgs = defaultArgs;
        this.delegate = delegate;
        this.creators = creators;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Provider<? extends ViewModelCreator<?>> provider = creators.get(modelClass.getName());
        if (provider == null) {
            return delegate.create(modelClass);
        }
        return modelClass.cast(provider.get().create());
    }
}
