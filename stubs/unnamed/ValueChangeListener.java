// Stand-in for the renamed InverseBindingListener of the data-binding runtime: the served androidx.databinding.InverseBindingListener (onChange).
package unnamed;

import androidx.databinding.InverseBindingListener;

public interface ValueChangeListener extends InverseBindingListener {
}
