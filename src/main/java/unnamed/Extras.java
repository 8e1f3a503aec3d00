package unnamed;

import androidx.lifecycle.SavedStateHandle;

/**
 * The arguments a view model is created with: the screen's saved state.
 */
public final class Extras {
    public final SavedStateHandle state;

    public Extras(SavedStateHandle state) {
        this.state = state;
    }
}
