/*
 * Data-binding base for a themes screen layout, holding its included app bar binding, its toolbar
 * and a ThemesViewModel variable; the two view fields are fixed at construction, while the view
 * model field stays assignable.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.themes.ThemesViewModel;

public abstract class ThemesBinding extends ViewDataBinding {
  public final AppBarBinding appBar;

  public final MaterialToolbar toolbar;

  public ThemesViewModel themesViewModel;

  public ThemesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarBinding appBar, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.toolbar = toolbar;
  }

}
