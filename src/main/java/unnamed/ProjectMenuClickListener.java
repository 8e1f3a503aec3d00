/*
 * Serves three unrelated callbacks through one pair of untyped fields, and each method casts the
 * fields to the types it expects. As a guarded task it loads a request's events from an uploader's
 * store. As a cursor mapper it reads a request's event rows and merges in their metadata. As a
 * popup-menu listener it routes a project's copy, delete, edit, report and share actions to the
 * project list fragment. The creator must pass fields that match the callback that will run, or
 * the casts throw ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.add_project.AddProjectActivity;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.create_report.CreateReportActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Set;

public final class ProjectMenuClickListener implements GuardedExecutor.Task, CursorQueries.CursorMapper, PopupMenu.OnMenuItemClickListener {
    /**
     * Holds an EventUploader, a CursorQueries or a ProjectViewHolder, depending on which callback
     * uses this instance.
     */
    public final Object project;
    /**
     * Holds the BackendRequest for the task and mapper roles, or the Project that the menu acts
     * on.
     */
    public final Object selectedProject;

    public ProjectMenuClickListener(Object obj, Object obj2) {
        this.project = obj;
        this.selectedProject = obj2;
    }

    @Override
    public Object execute() {
        return ((EventUploader) this.project).store.loadEvents((BackendRequest) this.selectedProject);
    }

    // Reads the events stored for the request, then attaches their metadata rows.
    @Override
    public Object apply(Object obj) {
        ArrayList arrayList = new ArrayList();
        StoreFormat encoding = CursorQueries.DEFAULT_FORMAT;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        CursorQueries cursorQueries = (CursorQueries) this.project;
        BackendRequest backendRequest = (BackendRequest) this.selectedProject;
        Objects.requireNonNull(cursorQueries);
        // If no context row is stored for the request, no events are read and the list stays
        // empty.
        Long contextId = cursorQueries.findContextId(database, backendRequest);
        if (contextId != null) {
            // Rows are filtered by context id and capped at the configured query limit.
            // EventRowMapper adds each row it reads to arrayList.
            CursorQueries.withCursor(database.query("events", new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"}, "context_id = ?", new String[]{contextId.toString()}, null, null, null, String.valueOf(cursorQueries.config.getQueryLimit())), new EventRowMapper(cursorQueries, arrayList, backendRequest));
        }
        HashMap hashMap = new HashMap();
        // Builds a SQL IN list from each record's getTimestamp value, which is used here as the
        // event id. For example, records 7, 8 and 9 give "event_id IN (7,8,9)". With no records
        // the list is empty and SQLite matches no rows.
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int i = 0; i < arrayList.size(); i++) {
            sb.append(((EventRecord) arrayList.get(i)).getTimestamp());
            if (i < arrayList.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        // The loop below reads hashMap as a map from event id to a set of MetadataEntry.
        CursorQueries.withCursor(database.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null), new CallbackDispatcher(hashMap, 4));
        ListIterator listIterator = arrayList.listIterator();
        while (listIterator.hasNext()) {
            EventRecord eventRecord = (EventRecord) listIterator.next();
            if (hashMap.containsKey(eventRecord.getTimestamp())) {
                // Starts from the record's existing metadata and puts each stored name and value
                // on top of it.
                EventMetadata.Builder metadataBuilder = eventRecord.getMetadata().toBuilder();
                for (CursorQueries.MetadataEntry entry : (Set<CursorQueries.MetadataEntry>) hashMap.get(eventRecord.getTimestamp())) {
                    metadataBuilder.put(entry.name, entry.value);
                }
                // Replaces the record in place through the iterator, keeping its id and payload,
                // so the list keeps the query's order.
                listIterator.set(new StoredEventRecord(eventRecord.getTimestamp(), eventRecord.getPayload(), metadataBuilder.build()));
            }
        }
        return arrayList;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        ProjectListFragment projectListFragment;
        ProjectListAdapter.ProjectViewHolder projectViewHolder = (ProjectListAdapter.ProjectViewHolder) this.project;
        Project project = (Project) this.selectedProject;
        int i = ProjectListAdapter.ProjectViewHolder.VIEW_TYPE;
        Objects.requireNonNull(projectViewHolder);
        // For each handled action, if there is no host, or copy or share has a null project, the
        // click still counts as handled but nothing happens.
        switch (menuItem.getItemId()) {
            case R.id.action_copy:
                ProjectListHost projectListHost = projectViewHolder.outer.host;
                if (projectListHost != null) {
                    projectViewHolder.getAdapterPosition();
                    projectListFragment = (ProjectListFragment) projectListHost;
                    if (project != null) {
                        Intent intent = new Intent(projectListFragment.getActivity(), AddProjectActivity.class);
                        intent.putExtra("project", project);
                        intent.putExtra("screen_action_type", 4);
                        // Copy opens the add-project screen with action type 4, and uses 4 as the
                        // request code as well.
                        projectListFragment.startActivityForResult(intent, 4);
                        break;
                    } else {
                        return true;
                    }
                } else {
                    return true;
                }
            case R.id.action_delete:
                ProjectListHost projectListHost2 = projectViewHolder.outer.host;
                if (projectListHost2 != null) {
                    projectListFragment = (ProjectListFragment) projectListHost2;
                    int f = projectViewHolder.getAdapterPosition();
                    // Delete removes nothing here. It toggles the selection of this row at the
                    // holder's current adapter position.
                    projectListFragment.toggleSelection(f);
                    break;
                } else {
                    return true;
                }
            case R.id.action_edit:
                ProjectListHost projectListHost3 = projectViewHolder.outer.host;
                if (projectListHost3 != null) {
                    projectViewHolder.getAdapterPosition();
                    projectListFragment = (ProjectListFragment) projectListHost3;
                    // Closes any open action mode before the edit screen opens, using type and
                    // request code 3. Unlike copy, this action sends the project even when it is
                    // null.
                    projectListFragment.finishActionMode();
                    Intent intent2 = new Intent(projectListFragment.getActivity(), AddProjectActivity.class);
                    intent2.putExtra("project", project);
                    intent2.putExtra("screen_action_type", 3);
                    projectListFragment.startActivityForResult(intent2, 3);
                    break;
                } else {
                    return true;
                }
            case R.id.action_gen_pdf:
                ProjectListHost projectListHost4 = projectViewHolder.outer.host;
                if (projectListHost4 != null) {
                    projectViewHolder.getAdapterPosition();
                    projectListFragment = (ProjectListFragment) projectListHost4;
                    Context context = projectListFragment.getContext();
                    int i2 = CreateReportActivity.DEFAULT_ORDER;
                    Intent intent3 = new Intent(context, CreateReportActivity.class);
                    intent3.putExtra("project", project);
                    projectListFragment.startActivity(intent3);
                    break;
                } else {
                    return true;
                }
            case R.id.action_share:
                ProjectListHost projectListHost5 = projectViewHolder.outer.host;
                if (projectListHost5 != null) {
                    projectViewHolder.getAdapterPosition();
                    projectListFragment = (ProjectListFragment) projectListHost5;
                    if (project != null) {
                        // The project is set on the fragment before the branch, so it is in place
                        // whether the export runs now or the permission request is launched.
                        projectListFragment.selectedProject = project;
                        // From API 33 the export runs without asking for storage permission. On
                        // older versions the permission is requested when missing, and the export
                        // runs here only if the permission is already granted.
                        if (Build.VERSION.SDK_INT >= 33) {
                            projectListFragment.exportProject();
                            break;
                        } else if (!projectListFragment.hasPermission("android.permission.WRITE_EXTERNAL_STORAGE")) {
                            projectListFragment.permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE", null);
                            break;
                        } else {
                            projectListFragment.exportProject();
                            break;
                        }
                    } else {
                        return true;
                    }
                } else {
                    return true;
                }
            default:
                // Unknown item ids return false so the click can be handled elsewhere.
                return false;
        }
        return true;
    }
}
