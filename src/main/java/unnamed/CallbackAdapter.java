/*
 * One callback object whose behavior is picked by the integer kind given at construction, with
 * three untyped operands that each path casts back to the types it needs. For kind 0, apply
 * receives an open SQLite database and stores an event. It drops the event when the database is at
 * its size limit, then reuses or creates the transport context row, writes the event row, splits
 * an oversized payload into chunk rows and adds one metadata row per entry. Any other kind treats
 * the operands as an import view model, an item page and a zip entry and imports groups or items
 * under a zip id. onClose ignores kind and shows the list fragment's other menu items again when
 * the search view closes.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.importZipData.DisplayZipViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

public final class CallbackAdapter implements id1.b, ya0, SearchView.OnCloseListener {
    /**
     * 0 selects the event-storage path in apply; every other value selects the zip-import path.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public CallbackAdapter(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
    @Override
    public Object apply(Object obj) {
        uz0 result;

        int i = this.kind;
        if (i == 0) {
            id1 store = (id1) this.first;
            sp1 eventContext = (sp1) this.second;
            y20 event = (y20) this.third;
            SQLiteDatabase database = (SQLiteDatabase) obj;
            // The size check queries through store.c() rather than the database passed in. Size is
            // page_count times page_size; for example, 250 pages of 4096 bytes gives 1,024,000
            // bytes, compared against store.s.e().
            long pageCount = store.c().compileStatement("PRAGMA page_count").simpleQueryForLong();
            long dbSize = store.c().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
            // The event is dropped when the database has reached its size limit
            if (dbSize >= store.s.e()) {
                // -1 tells the caller that nothing was written; no context, event or payload row
                // is inserted.
                return -1L;
            }
            // An existing context row is reused. Otherwise a new one is inserted with
            // next_request_ms 0, and with Base64 extras only when the context has extras.
            Long existingContextId = store.h(database, eventContext);
            long contextId;
            if (existingContextId != null) {
                contextId = existingContextId;
            } else {
                ContentValues values = new ContentValues();
                values.put("backend_name", eventContext.b());
                values.put("priority", Integer.valueOf(v51.a(eventContext.d())));
                values.put("next_request_ms", Integer.valueOf(0));
                if (eventContext.c() != null) {
                    values.put("extras", Base64.encodeToString(eventContext.c(), 0));
                }
                contextId = database.insert("transport_contexts", null, values);
            }
            int maxBlobSize = store.s.d();
            byte[] payload = event.d().b;
            // The limit is inclusive: with a limit of 1000, a 1000-byte payload stays inline and a
            // 1001-byte payload is chunked.
            boolean inline = payload.length <= maxBlobSize;
            ContentValues values = new ContentValues();
            values.put("context_id", Long.valueOf(contextId));
            values.put("transport_name", event.g());
            values.put("timestamp_ms", Long.valueOf(event.e()));
            values.put("uptime_ms", Long.valueOf(event.h()));
            values.put("payload_encoding", event.d().a.a);
            values.put("code", event.c());
            values.put("num_attempts", Integer.valueOf(0));
            values.put("inline", Boolean.valueOf(inline));
            // A chunked event still gets an empty byte array in its payload column; its real bytes
            // live in event_payloads under this event's id.
            values.put("payload", inline ? payload : new byte[0]);
            // The event row has to be inserted first, because the chunk and metadata rows below
            // store its generated id.
            long eventId = database.insert("events", null, values);
            if (!inline) {
                // Payloads too large to be stored inline are split into numbered chunks
                int chunkCount = (int) Math.ceil((double) payload.length / maxBlobSize);
                for (int sequence = 1; sequence <= chunkCount; sequence++) {
                    byte[] chunk = Arrays.copyOfRange(payload, (sequence - 1) * maxBlobSize, Math.min(sequence * maxBlobSize, payload.length));
                    ContentValues chunkValues = new ContentValues();
                    chunkValues.put("event_id", Long.valueOf(eventId));
                    chunkValues.put("sequence_num", Integer.valueOf(sequence));
                    chunkValues.put("bytes", chunk);
                    database.insert("event_payloads", null, chunkValues);
                }
            }
            // Each metadata entry becomes its own row tied to the event, with both key and value
            // cast to String.
            for (Map.Entry entry : Collections.unmodifiableMap(event.b()).entrySet()) {
                ContentValues metadataValues = new ContentValues();
                metadataValues.put("event_id", Long.valueOf(eventId));
                metadataValues.put("name", (String) entry.getKey());
                metadataValues.put("value", (String) entry.getValue());
                database.insert("event_metadata", null, metadataValues);
            }
            // The new event row id is returned, boxed as a Long.
            return eventId;
        }
        DisplayZipViewModel displayZipViewModel = (DisplayZipViewModel) this.first;
        ItemPage item = (ItemPage) this.second;
        ZipEntryRef zipEntry = (ProjectDetails) this.third;
        Long zipId = (Long) obj;
        Objects.requireNonNull(displayZipViewModel);
        // A positive id means the import targets that zip row. Entry counts are loaded first,
        // groups are imported in preference to flat items, and the links step runs with the same
        // id for both arguments; its result becomes the return value.
        if (zipId.longValue() > 0) {
            displayZipViewModel.zipEntryCounts = displayZipViewModel.repository.getZipEntryCounts(zipId.longValue());
            if (item.getGroups() != null && item.getGroups().size() > 0) {
                displayZipViewModel.importGroups(item, zipId.longValue(), 0L);
            } else if (item.getItems() != null && item.getItems().size() > 0) {
                displayZipViewModel.importItems(item.getItems(), zipId.longValue(), 0L);
            }
            result = displayZipViewModel.repository.addZipEntryZipLinksToBd(zipId.longValue(), zipId.longValue());
        } else {
            // Without a positive id, an existing zip entry is imported under its own id and TRUE
            // is returned. With no entry at all, nothing is imported and FALSE is returned.
            if (zipEntry != null) {
                displayZipViewModel.zipEntryCounts = displayZipViewModel.repository.getZipEntryCounts(zipEntry.id);
                if (item.getGroups() != null && item.getGroups().size() > 0) {
                    displayZipViewModel.importGroups(item, zipEntry.id, 0L);
                } else if (item.getItems() != null && item.getItems().size() > 0) {
                    displayZipViewModel.importItems(item.getItems(), zipEntry.id, 0L);
                }
                return uz0.e(Boolean.TRUE);
            }
            result = uz0.e(Boolean.FALSE);
        }
        return result;
    }
    @Override
    public boolean onClose() {
        Object obj = this.second;
        ((ProjectListFragment) this.first).setOtherItemsVisible((Menu) obj, (MenuItem) this.third, true);
        // Returning false lets SearchView carry on with its default close behavior of clearing and
        // collapsing the field.
        return false;
    }
}
