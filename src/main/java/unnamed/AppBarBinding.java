/*
 * Data-binding holder for the themes screen's list. Subclasses get the inflated root and its
 * RecyclerView through the constructor, and setViewModel receives the ThemesViewModel the layout
 * reads.
 */
package unnamed;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.themes.ThemesViewModel;

/** The list content of the themes screen: one RecyclerView. */
public abstract class AppBarBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    /**
     * Stays null until a subclass's setViewModel stores a model here.
     */
    public ThemesViewModel viewModel;

    public AppBarBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(ThemesViewModel viewModel);
}
