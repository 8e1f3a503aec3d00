/*
 * Packs many unrelated callbacks into one class: the constants differ only by id, and the
 * interface method called, together with id, picks the behaviour. create builds a context
 * component (id 0) or an entry-set component (any other id). apply turns database timeouts into
 * exceptions (ids 1 and 2), merges cursor blobs (id 3) and returns fixed results (a zero, an empty
 * ListResult or false) for the remaining ids. read parses key/value and thread objects from JSON,
 * and extract names the device type without looking at id. The only shared state written is
 * NotificationHelper.instance, which create makes lazily.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.util.JsonReader;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Set;

public final class ConfigFactory implements ValueMapper, ComponentCreator, CursorQueries.CursorMapper, ResultHandlers.ResultHandler, EventDispatcher.Callback, JsonAdapters.JsonAdapter, ActionHandler {
    /**
     * Constants with the same id behave identically: CONTEXT_COMPONENT and DEVICE_TYPE are both 0,
     * and AGGREGATOR_COMPONENT and OPEN_DB_TIMEOUT are both 1. Which of the shared behaviours runs
     * depends on the method called.
     */
    public static final ConfigFactory CONTEXT_COMPONENT = new ConfigFactory(0);
    public static final ConfigFactory AGGREGATOR_COMPONENT = new ConfigFactory(1);
    public static final ConfigFactory DEVICE_TYPE = new ConfigFactory(0);
    public static final ConfigFactory OPEN_DB_TIMEOUT = new ConfigFactory(1);
    public static final ConfigFactory LOCK_TIMEOUT = new ConfigFactory(2);
    public static final ConfigFactory BLOB_MERGER = new ConfigFactory(3);
    public static final ConfigFactory JSON_READER_4 = new ConfigFactory(4);
    public static final ConfigFactory JSON_READER_5 = new ConfigFactory(5);
    public static final ConfigFactory KEY_VALUE_READER = new ConfigFactory(6);
    public static final ConfigFactory THREAD_READER = new ConfigFactory(7);
    public static final ConfigFactory FRAME_READER = new ConfigFactory(8);
    public static final ConfigFactory ZERO_ON_ERROR_9 = new ConfigFactory(9);
    public static final ConfigFactory EMPTY_ON_ERROR_10 = new ConfigFactory(10);
    public static final ConfigFactory EMPTY_ON_ERROR_11 = new ConfigFactory(11);
    public static final ConfigFactory EMPTY_ON_ERROR_12 = new ConfigFactory(12);
    public static final ConfigFactory EMPTY_ON_ERROR_13 = new ConfigFactory(13);
    public static final ConfigFactory EMPTY_ON_ERROR_14 = new ConfigFactory(14);
    public static final ConfigFactory ZERO_ON_ERROR_15 = new ConfigFactory(15);
    public static final ConfigFactory EMPTY_ON_ERROR_16 = new ConfigFactory(16);
    public static final ConfigFactory EMPTY_ON_ERROR_17 = new ConfigFactory(17);
    public static final ConfigFactory EMPTY_ON_ERROR_18 = new ConfigFactory(18);
    public static final ConfigFactory EMPTY_ON_ERROR_19 = new ConfigFactory(19);
    public static final ConfigFactory EMPTY_ON_ERROR_20 = new ConfigFactory(20);
    public static final ConfigFactory EMPTY_ON_ERROR_21 = new ConfigFactory(21);
    public static final ConfigFactory EMPTY_ON_ERROR_22 = new ConfigFactory(22);
    public static final ConfigFactory FALSE_ON_ERROR_23 = new ConfigFactory(23);
    public static final ConfigFactory FALSE_ON_ERROR_24 = new ConfigFactory(24);
    public static final ConfigFactory FALSE_ON_ERROR_25 = new ConfigFactory(25);
    public static final ConfigFactory FALSE_ON_ERROR_26 = new ConfigFactory(26);
    public static final ConfigFactory FALSE_ON_ERROR_27 = new ConfigFactory(27);
    public static final ConfigFactory FALSE_ON_ERROR_28 = new ConfigFactory(28);
    public static final ConfigFactory FALSE_ON_ERROR_29 = new ConfigFactory(29);
    /**
     * Selects the branch in apply, read and create; extract ignores it.
     */
    public final int id;
    
    
    public ConfigFactory(int i) {
        this.id = i;
    }
    
    /**
     * Ids with no case (0, 4 to 8, 23 and 25 to 29) fall to the default and yield
     * AsyncResult.of(false), as id 24 does.
     */
    @Override public final Object apply(Object obj) {
        AsyncResult result;
        switch (this.id) {
            case 1:
                StoreConfig openConfig = CursorQueries.DEFAULT_CONFIG;
                // obj must be the Throwable that timed out; it becomes the exception's cause, so
                // this branch never returns a value.
                throw new SynchronizationException("Timed out while trying to open db.", (Throwable) obj);
            case 2:
                StoreConfig lockConfig = CursorQueries.DEFAULT_CONFIG;
                // Same pattern as id 1, for a lock wait that timed out.
                throw new SynchronizationException("Timed out while trying to acquire the lock.", (Throwable) obj);
            case 3:
                Cursor cursor = (Cursor)obj;
                StoreConfig blobConfig = CursorQueries.DEFAULT_CONFIG;
                ArrayList arrayList = new ArrayList();
                int totalLength = 0;
                // The first pass reads column 0 of every remaining row and sums the lengths, so
                // the result is allocated once; an empty cursor yields a zero-length array.
                while (cursor.moveToNext()) {
                    byte[] blob = cursor.getBlob(0);
                    arrayList.add(blob);
                    totalLength += blob.length;
                }
                byte[] merged = new byte[totalLength];
                int position = 0;
                // The second pass copies the chunks back to back in row order: blobs of 3 and 5
                // bytes give an 8-byte array, with the second blob starting at offset 3.
                for (int index = 0; index < arrayList.size(); index++) {
                    byte[] chunk = (byte[]) arrayList.get(index);
                    System.arraycopy(chunk, 0, merged, position, chunk.length);
                    position += chunk.length;
                }
                return merged;
            // Ids 9 and 15 give AsyncResult.of(0L); ids 10 to 14 and 16 to 22 each build a new
            // empty ListResult, so no two calls share a list.
            case 9:
                result = AsyncResult.of(0L);
                return result;
            case 10:
                return new ListResult(new ArrayList());
            case 11:
                return new ListResult(new ArrayList());
            case 12:
                return new ListResult(new ArrayList());
            case 13:
                return new ListResult(new ArrayList());
            case 14:
                return new ListResult(new ArrayList());
            case 15:
                return AsyncResult.of(0L);
            case 16:
                return new ListResult(new ArrayList());
            case 17:
                return new ListResult(new ArrayList());
            case 18:
                return new ListResult(new ArrayList());
            case 19:
                return new ListResult(new ArrayList());
            case 20:
                return new ListResult(new ArrayList());
            case 21:
                return new ListResult(new ArrayList());
            case 22:
                return new ListResult(new ArrayList());
            case 24:
                result = AsyncResult.of(false);
                return result;
            default:
                result = AsyncResult.of(false);
                return result;
        }
    }
    
    
    @Override public final void onFailure(Exception exc) {
    }

    // As a consumer it takes the value and does nothing with it, like onFailure.
    @Override public final void accept(Object obj) {
    }
    
    /**
     * Ids 6 and 7 parse one JSON object into a KeyValuePair or a ThreadEntry; every other id hands
     * the reader to JsonAdapters.parse, and that is how FRAME_READER reads each frame.
     */
    @Override public final Object read(JsonReader jsonReader) throws IOException {
        switch (this.id) {
            case 6:
                DataEncoder keyValueEncoder = JsonAdapters.ENCODER;
                jsonReader.beginObject();
                String key = null;
                String value = null;
                // Fields may come in any order, unknown names are skipped with skipValue, and a
                // repeated name keeps its last value.
                while (jsonReader.hasNext()) {
                    switch (jsonReader.nextName()) {
                        case "key":
                            key = jsonReader.nextString();
                            Objects.requireNonNull(key, "Null key");
                            break;
                        case "value":
                            value = jsonReader.nextString();
                            Objects.requireNonNull(value, "Null value");
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                // The names of absent fields are gathered into one suffix, so a single
                // IllegalStateException reports all of them; with both missing, the message lists
                // key and then value.
                String missingKeyValue = key == null ? " key" : "";
                if (value == null) {
                    missingKeyValue = LabelFormatter.concat(missingKeyValue, " value");
                }
                if (missingKeyValue.isEmpty()) {
                    return new KeyValuePair(key, value, null);
                }
                throw new IllegalStateException(LabelFormatter.concat("Missing required properties:", missingKeyValue));
            case 7:
                DataEncoder threadEncoder = JsonAdapters.ENCODER;
                jsonReader.beginObject();
                String name = null;
                Integer importance = null;
                FrameList frames = null;
                // frames is read as a list whose elements go through FRAME_READER, which is the
                // default branch of this method; importance is boxed so that a missing field can
                // be told apart from 0.
                while (jsonReader.hasNext()) {
                    switch (TextHelper.readName(jsonReader)) {
                        case "frames":
                            frames = JsonAdapters.readList(jsonReader, FRAME_READER);
                            break;
                        case "name":
                            name = jsonReader.nextString();
                            Objects.requireNonNull(name, "Null name");
                            break;
                        case "importance":
                            importance = jsonReader.nextInt();
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                // All three fields are required; the order of the checks fixes the order of names
                // in the message: name, importance, frames.
                String missingThread = name == null ? " name" : "";
                if (importance == null) {
                    missingThread = LabelFormatter.concat(missingThread, " importance");
                }
                if (frames == null) {
                    missingThread = LabelFormatter.concat(missingThread, " frames");
                }
                if (missingThread.isEmpty()) {
                    return new ThreadEntry(name, importance, frames, null);
                }
                throw new IllegalStateException(LabelFormatter.concat("Missing required properties:", missingThread));
            default:
                return JsonAdapters.parse(jsonReader);
        }
    }
    
    /**
     * obj must be a Context. The checks run in a fixed order and the first match wins, so a device
     * reporting both television and watch features gives "tv". Embedded is checked only on API 26
     * or later, and a device matching none yields an empty string.
     */
    @Override public final String extract(Object obj) {
        Context context = (Context)obj;
        int i = Build.VERSION.SDK_INT;
        return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto" : i >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "";
    }

    /**
     * container must be a ScopedComponentSource, or the cast fails. Id 0 pairs the container's
     * Context with its set of ContextEntry values; any other id pairs the SetEntry set with the
     * shared NotificationHelper.instance.
     */
    @Override public final Object create(DependencyContainer container) {
        switch (this.id) {
            case 0:
                ScopedComponentSource source = (ScopedComponentSource) container;
                Context context = source.get(Context.class);
                Set entries = source.getSet(ContextEntry.class);
                return new ContextComponent(context, entries);
            default:
                Set setEntries = ((ScopedComponentSource) container).getSet(SetEntry.class);
                // Double-checked creation: the unlocked check skips the monitor once the instance
                // exists, and the second check under the NotificationHelper.class lock keeps two
                // threads from each creating one.
                if (NotificationHelper.instance == null) {
                    synchronized (NotificationHelper.class) {
                        if (NotificationHelper.instance == null) {
                            NotificationHelper.instance = new NotificationHelper(0);
                        }
                    }
                }
                return new EntrySetComponent(setEntries, NotificationHelper.instance);
        }
        
    }

    @Override public final void handle(StatusEvent event) {
        int current = EventState.current;
    }
}
