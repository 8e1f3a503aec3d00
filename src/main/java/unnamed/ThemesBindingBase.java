/*
 * Holds the theme screen's toolbar and its included list binding. The included binding arrives
 * once and is stored as both appBar and content.
 */
package unnamed;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.themes.ThemesViewModel;

/** Binding of activity_themes: the toolbar and the list (content_theme), which the screen reads as content. */
public abstract class ThemesBindingBase extends ViewDataBinding {
    public final ContentThemeBinding appBar;
    public final MaterialToolbar toolbar;
    public final ContentThemeBinding content;
    public ThemesViewModel viewModel;

    public ThemesBindingBase(Object bindingComponent, View root, int localFieldCount,
            ContentThemeBinding appBar,
            MaterialToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.toolbar = toolbar;
        // content and appBar are the same object, so either name reaches the list's views.
        this.content = appBar;
    }
}
