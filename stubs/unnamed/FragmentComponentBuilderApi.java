// Stand-in for Hilt's FragmentComponentBuilder (renamed): builds the component of one fragment.
package unnamed;

import androidx.fragment.app.Fragment;

public interface FragmentComponentBuilderApi {
    FragmentComponentBuilderApi fragment(Fragment fragment);

    Object build();
}
