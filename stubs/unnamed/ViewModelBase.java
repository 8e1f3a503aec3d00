// Stand-in for androidx.lifecycle.ViewModel under its renamed name: an androidx.lifecycle.ViewModel.
package unnamed;

import androidx.lifecycle.ViewModel;

public abstract class ViewModelBase extends ViewModel {
}
