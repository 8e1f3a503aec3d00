/*
 * Shows a list of OtherApp entries, one row per entry with its name and description, and turns a
 * tap on a row into a store-page request for that entry's package. setItems replaces the whole
 * list and redraws it. onBindViewHolder and getItemCount read the same list, so it should change
 * only through setItems.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talravik.snaglist.punchlist.sitereportexpert.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the other-apps list (adapter_other_apps: name and description); a tap opens the app's
 * store page (market: link, or the web page when no store app is there).
 */
public class OtherAppsAdapter extends RecyclerView.Adapter<OtherAppsAdapter.OtherAppViewHolder> {
    /**
     * The adapter owns this list: setItems copies the entries of the caller's list into it and
     * does not keep the caller's list.
     */
    public final List<OtherApp> items = new ArrayList<>();

    /**
     * A null argument only clears the list, which leaves zero rows. notifyDataSetChanged redraws
     * every row, because no per-item difference is computed.
     */
    public void setItems(List<OtherApp> apps) {
        items.clear();
        if (apps != null) {
            items.addAll(apps);
        }
        notifyDataSetChanged();
    }

    @Override
    public OtherAppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterOtherAppsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_other_apps, parent, false);
        return new OtherAppViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(OtherAppViewHolder holder, int position) {
        OtherApp app = items.get(position);
        holder.binding.nameText.setText(app.name);
        holder.binding.descriptionText.setText(app.description);
        // The listener captures this row's package name, and binding a recycled holder again
        // replaces it.
        holder.itemView.setOnClickListener(v -> openStorePage(v.getContext(), app.packageName));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The market: link is tried first. If no app handles it, ActivityNotFoundException switches to
     * the https store page for the same id. A failure of that second start is not caught here.
     */
    public static void openStorePage(Context context, String packageName) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    public static class OtherAppViewHolder extends RecyclerView.ViewHolder {
        public final AdapterOtherAppsBinding binding;

        public OtherAppViewHolder(AdapterOtherAppsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
