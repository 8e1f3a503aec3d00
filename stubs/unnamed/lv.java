// Stand-in for the renamed data-binding DataBinderMapper: a() collectDependencies, b() getDataBinder for one root, c() for several roots, d() getLayoutId of a tag.
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

public abstract class lv {
    public List<lv> a() {
        return Collections.emptyList();
    }

    public abstract ViewDataBinding b(mv component, View view, int layoutId);

    public abstract ViewDataBinding c(mv component, View[] views, int layoutId);

    public abstract int d(String tag);
}
