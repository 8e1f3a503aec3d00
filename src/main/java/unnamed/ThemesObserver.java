/*
 * Pushes each new theme list into the adapter that is already attached to the activity's list.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.themes.ThemesActivity;

import java.util.List;

/** Shows the loaded themes in the picker's list. Kind 4 is the theme picker. */
public final class ThemesObserver implements Observer<List<ThemesDto>> {
    public final ThemesActivity activity;
    public final int kind;

    public ThemesObserver(ThemesActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(List<ThemesDto> themes) {
        // The adapter is read from the RecyclerView on each change. If no adapter is set yet, the
        // list is dropped; if the adapter is not a ThemesAdapter, the cast throws.
        ThemesAdapter adapter = (ThemesAdapter) activity.binding.content.recyclerView.getAdapter();
        if (adapter != null) {
            adapter.setItems(themes);
        }
    }
}
