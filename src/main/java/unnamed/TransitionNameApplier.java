/*
 * Renames the transition names of a list of views by reverse lookup in a map: for each view that
 * has a name, it finds the first entry whose value equals that name and sets the view's name to
 * that entry's key. A view whose name matches no value gets a null name, and views with no name
 * are left alone. Lookup follows the map's entry order, so duplicate values resolve to whichever
 * entry comes first.
 */
package unnamed;

import android.view.View;

import androidx.transition.TransitionSet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class TransitionNameApplier implements Runnable {
    public final ArrayList views;
    public final Map names;

    public TransitionNameApplier(TransitionSet transitionSet, ArrayList views, Map names) {
        this.views = views;
        this.names = names;
    }

    @Override
    public void run() {
        int count = this.views.size();
        for (int i = 0; i < count; i++) {
            View view = (View) this.views.get(i);
            WeakHashMap animatorMap = ViewCompat.sViewPropertyAnimatorMap;
            String name = ViewCompat.Api21Impl.getTransitionName(view);
            if (name != null) {
                String newName = null;
                Iterator it = this.names.entrySet().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Map.Entry entry = (Map.Entry) it.next();
                    if (name.equals(entry.getValue())) {
                        newName = (String) entry.getKey();
                        break;
                    }
                }
                ViewCompat.Api21Impl.setTransitionName(view, newName);
            }
        }
    }
}
