// Stand-in for Firebase transport's stored-event row reader (renamed): turns each "events" row into a
// StoredEventRecord of the request's transport context and adds it to the list.
package unnamed;

import android.database.Cursor;

import java.util.List;

public final class EventRowMapper implements CursorQueries.CursorMapper {
    public final CursorQueries queries;
    public final List<Object> records;
    public final BackendRequest request;

    public EventRowMapper(CursorQueries queries, List<Object> records, BackendRequest request) {
        this.queries = queries;
        this.records = records;
        this.request = request;
    }

    @Override
    public Object apply(Object value) {
        Cursor cursor = (Cursor) value;
        // Columns: _id, transport_name, timestamp_ms, uptime_ms, payload_encoding, payload, code, inline.
        while (cursor.moveToNext()) {
            EventMetadata.Builder builder = EventMetadata.builder();
            builder.transportName = cursor.getString(1);
            builder.eventMillis = cursor.getLong(2);
            builder.uptimeMillis = cursor.getLong(3);
            String encoding = cursor.getString(4);
            builder.encoding = encoding == null ? EventEncoding.of("proto") : EventEncoding.of(encoding);
            builder.payload = cursor.getBlob(5);
            builder.code = cursor.isNull(6) ? null : cursor.getInt(6);
            records.add(new StoredEventRecord(cursor.getLong(0), request, builder.build()));
        }
        return null;
    }
}
