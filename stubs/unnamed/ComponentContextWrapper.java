// Stand-in for Hilt's ViewComponentManager.FragmentContextWrapper (renamed): the fragment's context, whose
// LayoutInflater is cloned into this wrapper.
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public class ComponentContextWrapper extends ContextWrapper {
    public final Fragment fragment;
    public LayoutInflater baseInflater;
    public LayoutInflater inflater;

    /**
     * Hilt's wrapper rejects a null context or fragment; this stub takes both unchecked.
     */
    public ComponentContextWrapper(Context base, Fragment fragment) {
        super(base);
        this.fragment = fragment;
    }

    public ComponentContextWrapper(LayoutInflater baseInflater, Fragment fragment) {
        super(baseInflater.getContext());
        this.baseInflater = baseInflater;
        this.fragment = fragment;
    }

    @Override
    public Object getSystemService(String name) {
        if (!LAYOUT_INFLATER_SERVICE.equals(name)) {
            return getBaseContext().getSystemService(name);
        }
        if (inflater == null) {
            if (baseInflater == null) {
                baseInflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
            }
            inflater = baseInflater.cloneInContext(this);
        }
        return inflater;
    }
}
