// Stand-in for Hilt's FragmentContextWrapper under its second renamed name: a ComponentContextWrapper.
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public class lt1 extends ComponentContextWrapper {
    public lt1(Context base, Fragment fragment) {
        super(base, fragment);
    }

    public lt1(LayoutInflater baseInflater, Fragment fragment) {
        super(baseInflater, fragment);
    }
}
