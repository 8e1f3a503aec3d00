// Stand-in for the renamed DataBindingComponent that some bindings take: the androidx.databinding.DataBindingComponent.
package unnamed;

import androidx.databinding.DataBindingComponent;

public interface BindingComponent extends DataBindingComponent {
}
