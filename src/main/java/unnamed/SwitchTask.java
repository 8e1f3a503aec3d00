/*
 * A single class that implements several small functional interfaces: an element consumer, a value
 * mapper, a cursor query, a two-list combiner, JSON readers, a Context string extractor, and a
 * failure logger. Each instance's kind decides which branch of each interface method runs. The
 * public constants each fit one method; for example, QUERY_EVENT_CONTEXTS fits apply on a database
 * and BINARY_IMAGE_READER fits read. A kind a method does not list falls to that method's default
 * branch, which casts the argument to that branch's type. Each constant should therefore be used
 * only through the method its kind is written for.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Base64;
import android.util.JsonReader;

import com.google.firebase.FirebaseCommonRegistrar;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.main.MainActivity;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class SwitchTask implements CursorQueries.CursorMapper, ResultHandlers.ResultHandler, JsonAdapters.JsonAdapter, Transform, ActionHandler, BinaryFunction, ValueMapper, ErrorCallback {
    /**
     * Kinds 21, 22, 25 and 27 are for accept, where they take a Boolean and ignore it.
     */
    public static final SwitchTask IGNORE_FLAG_27 = new SwitchTask(27);
    /**
     * Kind 20 is not listed in combine, so it takes the default branch: names missing from a list
     * of KeyItems.
     */
    public static final SwitchTask MISSING_KEY_ITEMS = new SwitchTask(20);
    public static final SwitchTask IGNORE_FLAG_25 = new SwitchTask(25);
    public static final SwitchTask IGNORE_FLAG_21 = new SwitchTask(21);
    public static final SwitchTask IGNORE_FLAG_22 = new SwitchTask(22);
    /**
     * Kinds 23 and 24 are for onFailure and differ only in the log message they write.
     */
    public static final SwitchTask RATING_FAILURE_LOGGER = new SwitchTask(24);
    public static final SwitchTask REVIEW_FAILURE_LOGGER = new SwitchTask(23);
    /**
     * Kinds 8 to 13 are for apply and map any Throwable to a false Outcome.
     */
    public static final SwitchTask FALSE_ON_ERROR_12 = new SwitchTask(12);
    public static final SwitchTask FALSE_ON_ERROR_13 = new SwitchTask(13);
    public static final SwitchTask FALSE_ON_ERROR_10 = new SwitchTask(10);
    public static final SwitchTask FALSE_ON_ERROR_9 = new SwitchTask(9);
    /**
     * For apply on a Cursor: returns the first row's first column as a Long.
     */
    public static final SwitchTask READ_FIRST_LONG = new SwitchTask(2);
    /**
     * For apply on an EventRecord: returns its JSON encoding as UTF-8 bytes.
     */
    public static final SwitchTask REPORT_TO_BYTES = new SwitchTask(7);
    /**
     * Kind 6 is for read and takes its default branch, which parses one binary image object.
     */
    public static final SwitchTask BINARY_IMAGE_READER = new SwitchTask(6);
    public static final SwitchTask FALSE_ON_ERROR_8 = new SwitchTask(8);
    /**
     * Kinds 14 and 15 map any Throwable to an empty ListResult.
     */
    public static final SwitchTask EMPTY_LIST_ON_ERROR_14 = new SwitchTask(14);
    public static final SwitchTask EMPTY_LIST_ON_ERROR_15 = new SwitchTask(15);
    /**
     * Kinds 16, 18 and 19 turn a list of names into FileType, TagItem or KeyedItem entries.
     */
    public static final SwitchTask TO_FILE_TYPES = new SwitchTask(16);
    public static final SwitchTask TO_TAG_ITEMS = new SwitchTask(18);
    public static final SwitchTask TO_KEYED_ITEMS = new SwitchTask(19);
    /**
     * For combine: names missing from a list of NamedItems, matched by title.
     */
    public static final SwitchTask MISSING_NAMED_ITEMS = new SwitchTask(17);
    /**
     * Kind 28 is not listed in apply and falls to its default, the Long-above-zero test.
     */
    public static final SwitchTask HAS_POSITIVE_COUNT = new SwitchTask(28);
    /**
     * For apply on an SQLiteDatabase: lists the transport contexts that have events.
     */
    public static final SwitchTask QUERY_EVENT_CONTEXTS = new SwitchTask(1);
    /**
     * Kinds 3 and 4 are for extract and read values from a Context.
     */
    public static final SwitchTask TARGET_SDK_VERSION = new SwitchTask(3);
    public static final SwitchTask INSTALLER_PACKAGE = new SwitchTask(4);
    /**
     * For read: delegates to JsonAdapters.readObject.
     */
    public static final SwitchTask JSON_OBJECT_READER = new SwitchTask(5);
    /**
     * For accept on a Throwable: reads its message and drops the error.
     */
    public static final SwitchTask IGNORE_ERROR = new SwitchTask(26);
    public static final SwitchTask FALSE_ON_ERROR_11 = new SwitchTask(11);
    // Names the setting screens use for their save-result consumers (a Boolean, ignored).
    public static final SwitchTask BOOLEAN_CONSUMER = IGNORE_FLAG_21;
    public static final SwitchTask saveSettingResult = IGNORE_FLAG_22;

    // Selects which of the behaviours below this instance performs.
    public final int kind;

    public SwitchTask(int i) {
        this.kind = i;
    }

    @Override
    public void accept(Object obj) {
        // The Boolean kinds only cast and discard the value. A non-Boolean argument fails with
        // ClassCastException at the cast.
        switch (kind) {
            case 21:
                {
                    Boolean flag = (Boolean) obj;
                    return;
                }
            case 22:
                {
                    Boolean flag = (Boolean) obj;
                    return;
                }
            case 25:
                {
                    Boolean flag = (Boolean) obj;
                    return;
                }
            case 26:
                {
                    ((Throwable) obj).getMessage();
                    return;
                }
            default:
                {
                    // Covers 27 and any kind not listed above, with the same behaviour as 21, 22
                    // and 25.
                    Boolean flag = (Boolean) obj;
                    return;
                }
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (kind) {
            case 1:
                {
                    SQLiteDatabase database = (SQLiteDatabase) obj;
                    StoreFormat format = CursorQueries.DEFAULT_FORMAT;
                    // Joins events to transport_contexts on context_id. DISTINCT collapses the
                    // repeated rows a context gets for each of its events, so each context with at
                    // least one event appears once, mapped by CURSOR_TO_ITEM_LIST.
                    return (List) CursorQueries.mapAll(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                            new String[0]), GenericCallbackAdapter.CURSOR_TO_ITEM_LIST);
                }
            case 2:
                {
                    Cursor cursor = (Cursor) obj;
                    StoreFormat format = CursorQueries.DEFAULT_FORMAT;
                    // Reads column 0 of the first row only. An empty cursor yields 0 rather than
                    // null, so callers always get a number.
                    return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : Long.valueOf(0L);
                }
            case 7:
                {
                    EventRecord record = (EventRecord) obj;
                    // Encodes the record to JSON text with EventJsonEncoder, then to UTF-8 bytes.
                    return EventJsonEncoder.ENCODER.encode(record).getBytes(Charset.forName("UTF-8"));
                }
            case 8:
                {
                    Throwable error = (Throwable) obj;
                    // Kinds 8 to 13 never inspect the error; every failure becomes the same false
                    // Outcome.
                    return Outcome.of(Boolean.FALSE);
                }
            case 9:
                {
                    Throwable error = (Throwable) obj;
                    return Outcome.of(Boolean.FALSE);
                }
            case 10:
                {
                    Throwable error = (Throwable) obj;
                    return Outcome.of(Boolean.FALSE);
                }
            case 11:
                {
                    Throwable error = (Throwable) obj;
                    return Outcome.of(Boolean.FALSE);
                }
            case 12:
                {
                    Throwable error = (Throwable) obj;
                    return Outcome.of(Boolean.FALSE);
                }
            case 13:
                {
                    Throwable error = (Throwable) obj;
                    return Outcome.of(Boolean.FALSE);
                }
            case 14:
                {
                    Throwable error = (Throwable) obj;
                    // Kinds 14 and 15 likewise ignore the error and return a fresh, empty list
                    // result each time.
                    ArrayList items = new ArrayList<>();
                    return new ListResult<>(items);
                }
            case 15:
                {
                    Throwable error = (Throwable) obj;
                    ArrayList items = new ArrayList<>();
                    return new ListResult<>(items);
                }
            case 16:
                {
                    List names = (List) obj;
                    ArrayList items = new ArrayList<>();
                    for (String str : (List<String>) names) {
                        // Null or empty names are skipped. For example, ["Wall", "", "Door"] gives
                        // two FileType items, in input order.
                        if (!TextUtils.isEmpty(str)) {
                            FileType fileType = new FileType();
                            fileType.name = str;
                            items.add(fileType);
                        }
                    }
                    return new ListResult<>(items);
                }
            case 18:
                {
                    List names = (List) obj;
                    ArrayList items = new ArrayList<>();
                    for (String str : (List<String>) names) {
                        // Same filtering as kind 16, building TagItems with the name in their name
                        // field.
                        if (!TextUtils.isEmpty(str)) {
                            TagItem tagItem = new TagItem();
                            tagItem.name = str;
                            items.add(tagItem);
                        }
                    }
                    return new ListResult<>(items);
                }
            case 19:
                {
                    List names = (List) obj;
                    ArrayList items = new ArrayList<>();
                    for (String str : (List<String>) names) {
                        if (!TextUtils.isEmpty(str)) {
                            KeyedItem keyedItem = new KeyedItem();
                            // Same filtering again, but the name is stored through setKey rather
                            // than a field.
                            keyedItem.setKey(str);
                            items.add(keyedItem);
                        }
                    }
                    return new ListResult<>(items);
                }
            default:
                // Default, which covers 28 and any unlisted kind: a count above zero gives true.
                // For example, 3 gives true, while 0 or a negative gives false. A null argument
                // throws when unboxed.
                return ((Long) obj).longValue() > 0L ? Outcome.of(Boolean.TRUE) : Outcome.of(Boolean.FALSE);
        }
    }

    // Returns the non-empty names of the first list that match no item of the second list.
    @Override
    public Object combine(Object obj, Object obj2) {
        switch (kind) {
            // Kind 17 matches against NamedItem.title, and the other kind against KeyItem.getKey().
            // Both ignore case. Duplicate missing names are kept, and an empty second list returns
            // every non-empty name.
            case 17:
                {
                    List names = (List) obj;
                    List existing = (List) obj2;
                    ArrayList missing = new ArrayList<>();
                    for (String str : (List<String>) names) {
                        if (!TextUtils.isEmpty(str)) {
                            // The whole second list is rescanned for each name, so the cost grows
                            // with the product of the two sizes. The first case-insensitive match
                            // ends the scan with notFound set to 0.
                            Iterator iterator = existing.iterator();
                            while (true) {
                                int notFound;
                                if (iterator.hasNext()) {
                                    // An item whose title is null never matches, because
                                    // equalsIgnoreCase returns false for null. For example, names
                                    // ["Wall", "door"] against titles ["Door"] gives ["Wall"].
                                    if (!str.equalsIgnoreCase(((NamedItem) iterator.next()).title)) {
                                        continue;
                                    }
                                    notFound = 0;
                                } else {
                                    notFound = 1;
                                }
                                if (notFound != 0) {
                                    missing.add(str);
                                }
                                break;
                            }
                        }
                    }
                    return missing;
                }
            default:
                {
                    // Covers kind 20 and any other unlisted kind, with the same loop as above.
                    List names = (List) obj;
                    List existing = (List) obj2;
                    ArrayList missing = new ArrayList<>();
                    for (String str : (List<String>) names) {
                        if (!TextUtils.isEmpty(str)) {
                            Iterator iterator = existing.iterator();
                            while (true) {
                                int notFound;
                                if (iterator.hasNext()) {
                                    // A null key never matches, so that item cannot remove a name
                                    // from the result.
                                    if (!str.equalsIgnoreCase(((KeyItem) iterator.next()).getKey())) {
                                        continue;
                                    }
                                    notFound = 0;
                                } else {
                                    notFound = 1;
                                }
                                if (notFound != 0) {
                                    missing.add(str);
                                }
                                break;
                            }
                        }
                    }
                    return missing;
                }
        }
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        switch (kind) {
            case 5:
                // Kind 5 hands the whole object to JsonAdapters.readObject.
                return JsonAdapters.readObject(reader);
            default:
                {
                    ReportEncoder encoder = JsonAdapters.REPORT_ENCODER;
                    // Default (kind 6 and any unlisted kind): reads one object whose four known
                    // fields may appear in any order.
                    reader.beginObject();
                    Long baseAddress = null;
                    Long size = null;
                    String name = null;
                    String uuid = null;
                    while (reader.hasNext()) {
                        switch (JsonReaders.nextName(reader)) {
                            case "name":
                                {
                                    name = reader.nextString();
                                    Objects.requireNonNull(name, "Null name");
                                    continue;
                                }
                            case "size":
                                size = reader.nextLong();
                                continue;
                            case "uuid":
                                {
                                    // uuid arrives as Base64. Flag 2 is Base64.NO_WRAP, and the
                                    // decoded bytes become text in EventRecord.CHARSET.
                                    byte[] bytes = Base64.decode(reader.nextString(), 2);
                                    uuid = new String(bytes, EventRecord.CHARSET);
                                    continue;
                                }
                            case "baseAddress":
                                baseAddress = reader.nextLong();
                                continue;
                            default:
                                // Unknown keys are skipped, so extra fields do not fail the read.
                                reader.skipValue();
                                continue;
                        }
                    }
                    reader.endObject();
                    // Collects the names of absent required fields (baseAddress, size and name)
                    // and throws if any is absent. uuid is optional and may stay null.
                    String missing;
                    if (baseAddress == null) {
                        missing = " baseAddress";
                    } else {
                        missing = "";
                    }
                    if (size == null) {
                        missing = TextUtil.concat(missing, " size");
                    }
                    if (name == null) {
                        missing = TextUtil.concat(missing, " name");
                    }
                    if (!missing.isEmpty()) {
                        throw new IllegalStateException(TextUtil.concat("Missing required properties:", missing));
                    }
                    // Only reached when all three required fields were present. The fifth argument
                    // is always null.
                    return new BinaryImageInfo(baseAddress, size, name, uuid, null);
                }
        }
    }

    @Override
    public String extract(Object obj) {
        int kind = this.kind;
        // Returned when the value being looked up is not available.
        String fallback = "";
        switch (kind) {
            case 3:
                {
                    ApplicationInfo applicationInfo = ((Context) obj).getApplicationInfo();
                    // Kind 3 gives the target SDK version as decimal text, for example 33 becomes
                    // "33". With no ApplicationInfo it returns the fallback.
                    return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : fallback;
                }
            default:
                {
                    Context context = (Context) obj;
                    String installerPackageName = context.getPackageManager()
                            .getInstallerPackageName(context.getPackageName());
                    // Default (kind 4 and others): the installer package name, passed to
                    // FirebaseCommonRegistrar.a. When the package manager reports no installer,
                    // the fallback is returned.
                    return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : fallback;
                }
        }
    }

    @Override
    public void onFailure(Exception exc) {
        // Kind 23 logs a review-dialog failure and the default (24 and others) a rating-dialog
        // failure, both under the MainActivity tag. The exception is logged, not rethrown.
        switch (kind) {
            case 23:
                {
                    int tab = MainActivity.firstTab;
                    Logger.log("MainActivity", exc, " ReviewManager Rating dialog");
                    return;
                }
            default:
                {
                    int tab = MainActivity.firstTab;
                    Logger.log("MainActivity", exc, "Rating dialog");
                    return;
                }
        }
    }
}
