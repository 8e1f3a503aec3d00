/*
 * Backs the project list. items is what is shown; allItems is the unfiltered list that the name
 * filter searches. bind fills a row from its ProjectDetails and wires its taps. Taps while a
 * selection exists, and long presses, go to the SelectionListener. onItemMove swaps rows in items
 * during a drag. onItemDropped hands the new order to the interaction listener, which can then
 * store it.
 */
package unnamed;

import android.content.Intent;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.project_details.ProjectDetailsActivity;

import com.bumptech.glide.Glide;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Rows of the projects list (adapter_project: photo, name, address, dates). A tap opens the project, a
 * long press or a tap while selecting toggles the selection, the row's "more" button opens the
 * popup (copy, delete, edit, make report, share). Rows can be dragged to a new order and filtered
 * by project name.
 */
public class ProjectListAdapter extends RecyclerView.Adapter<ProjectListAdapter.ProjectViewHolder>
        implements Filterable, SwipeCallback.MovableAdapter {
    public static int currentSelectedIndex = -1;

    public List<Project> items;
    public List<Project> allItems;
    public final ProjectListHost host;
    public final ListInteractionListener interactionListener;
    public final SelectionListener selectionListener;
    public final SparseBooleanArray selectedItems = new SparseBooleanArray();
    /**
     * selectedItems is keyed by adapter position, so a row move or filter does not carry a
     * selection with its project.
     */
    public final SparseBooleanArray animationItemsIndex = new SparseBooleanArray();
    /**
     * While this is true, bind draws every row unselected, whatever selectedItems holds.
     */
    public boolean closing;
    public final Filter filter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // A null query becomes empty, and an empty query keeps every project. Matching is a
            // case-insensitive substring test in the default locale, so " Tower " matches a
            // project named "North Tower". A project with a null name only passes the empty query.
            String query = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.getDefault());
            List<Project> matches = new ArrayList<>();
            for (Project project : allItems) {
                String name = project.ref.name;
                if (query.isEmpty() || (name != null && name.toLowerCase(Locale.getDefault()).contains(query))) {
                    matches.add(project);
                }
            }
            FilterResults results = new FilterResults();
            results.values = matches;
            results.count = matches.size();
            return results;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Only items is replaced; allItems stays whole so the next filter searches every
            // project again.
            items = (List<Project>) results.values;
            notifyDataSetChanged();
        }
    };

    public ProjectListAdapter(List<Project> items, ProjectListHost host, ListInteractionListener interactionListener, SelectionListener selectionListener) {
        this.items = items;
        // Both fields start as the same list object, so a drag swap also reorders allItems until a
        // filter publishes a separate list.
        this.allItems = items;
        this.host = host;
        this.interactionListener = interactionListener;
        this.selectionListener = selectionListener;
    }

    public void setItems(List<Project> projects) {
        items = projects;
        allItems = projects;
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    @Override
    public ProjectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ProjectItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_project, parent, false);
        return new ProjectViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ProjectViewHolder holder, int position) {
        holder.bind(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // A negative position, such as the -1 of a row no longer attached, would make the swap
        // throw, so the move is ignored.
        if (fromPosition < 0 || toPosition < 0) {
            return;
        }
        Collections.swap(items, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onItemDropped() {
        // This fires once when the drag ends, not on every step, so the order is handed on a
        // single time.
        interactionListener.processProjects();
    }

    public class ProjectViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 1;
        public final ProjectItemBinding binding;
        public final ProjectListAdapter outer = ProjectListAdapter.this;

        public ProjectViewHolder(ProjectItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Project project, int position) {
            ProjectDetails row = project.ref;
            binding.nameText.setText(row.name);
            binding.addressText.setText(row.address);
            SimpleDateFormat format = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
            String start = row.startDate == null ? "" : format.format(row.startDate);
            String end = row.endDate == null ? "" : format.format(row.endDate);
            // With both dates the text reads "start - end". With only a start it shows the start
            // alone. With only an end it shows " - end", and with neither it is empty.
            binding.dateText.setText(end.isEmpty() ? start : start + " - " + end);
            // A null file name becomes "" because File rejects a null child. The icon fallback
            // below still covers that case.
            File photo = new File(itemView.getContext().getExternalFilesDir("ProjectPhoto"), row.photoFileName == null ? "" : row.photoFileName);
            if (row.photoFileName != null && !row.photoFileName.isEmpty() && photo.exists()) {
                Glide.with(itemView).load(photo).into(binding.projectImage);
            } else {
                binding.projectImage.setImageResource(R.drawable.ic_nav_projects);
            }
            // A selected row shows the back of its icon (the check), the others the front.
            boolean selected = !closing && selectedItems.get(position, false);
            itemView.setActivated(selected);
            binding.iconBack.setVisibility(selected ? View.VISIBLE : View.GONE);
            binding.iconFront.setVisibility(selected ? View.GONE : View.VISIBLE);
            // The position is read at tap time, because after a drag or filter the position passed
            // to bind may be stale.
            itemView.setOnClickListener(v -> {
                if (selectedItems.size() > 0) {
                    selectionListener.toggleSelection(getAdapterPosition());
                } else {
                    Intent intent = new Intent(v.getContext(), ProjectDetailsActivity.class);
                    // The Project is passed as a Parcelable, carrying its ProjectDetails through
                    // the Serializable path.
                    intent.putExtra("project", project);
                    v.getContext().startActivity(intent);
                }
            });
            itemView.setOnLongClickListener(v -> {
                selectionListener.toggleSelection(getAdapterPosition());
                return true;
            });
            binding.moreButton.setOnClickListener(v -> {
                PopupMenu popupMenu = new PopupMenu(v.getContext(), v);
                popupMenu.inflate(R.menu.menu_project_options);
                popupMenu.setOnMenuItemClickListener(new ProjectMenuClickListener(this, project));
                popupMenu.show();
            });
        }
    }
}
