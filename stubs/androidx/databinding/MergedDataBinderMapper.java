// Stand-in for the data-binding runtime's MergedDataBinderMapper: asks each added mapper (and the mappers it depends on) in turn.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.lv;
import unnamed.mv;

public class MergedDataBinderMapper extends lv {
    private final Set<Class<? extends lv>> mExistingMappers = new HashSet<>();
    private final List<lv> mMappers = new ArrayList<>();

    public void addMapper(lv mapper) {
        if (mExistingMappers.add(mapper.getClass())) {
            mMappers.add(mapper);
            for (lv dependency : mapper.a()) {
                addMapper(dependency);
            }
        }
    }

    @Override
    public ViewDataBinding b(mv component, View view, int layoutId) {
        for (lv mapper : mMappers) {
            ViewDataBinding result = mapper.b(component, view, layoutId);
            if (result != null) {
                return result;
            }
        }
        // On a miss this stub gives null at once. The library first tries feature-module mappers
        // added by class name, then asks again.
        return null;
    }

    @Override
    public ViewDataBinding c(mv component, View[] views, int layoutId) {
        for (lv mapper : mMappers) {
            ViewDataBinding result = mapper.c(component, views, layoutId);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    @Override
    public int d(String tag) {
        for (lv mapper : mMappers) {
            int result = mapper.d(tag);
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }
}
