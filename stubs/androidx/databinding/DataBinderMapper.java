// Stand-in for the data-binding runtime's DataBinderMapper (not served): the base of the library mappers under their real names (the served signature-pad mapper); hands the renamed calls of unnamed.lv on to them.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.lv;
import unnamed.mv;

public abstract class DataBinderMapper extends lv {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    public abstract int getLayoutId(String tag);

    public List<DataBinderMapper> collectDependencies() {
        return new ArrayList<>();
    }

    @Override
    public List<lv> a() {
        return new ArrayList<lv>(collectDependencies());
    }

    @Override
    public ViewDataBinding b(mv component, View view, int layoutId) {
        return getDataBinder(component, view, layoutId);
    }

    @Override
    public ViewDataBinding c(mv component, View[] views, int layoutId) {
        return getDataBinder(component, views, layoutId);
    }

    @Override
    public int d(String tag) {
        return getLayoutId(tag);
    }
}
