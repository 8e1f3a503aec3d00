// Stand-in for androidx.viewbinding.ViewBinding (view binding runtime, not served): the type that colorpickerview's generated bindings implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
