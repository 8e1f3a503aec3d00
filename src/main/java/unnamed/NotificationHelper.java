/*
 * Wraps a single delegate object, `target`, and gives it many unrelated roles: each method casts
 * `target` to the type it needs, so an instance supports only the methods that match what its
 * constructor stored. Notification-data accessors treat `target` as a Bundle and route every key
 * through resolveKey, which falls back from the "gcm.n." prefix to the "gcm.notification." prefix.
 * The typed getters, localized-string lookup, vibrate timings and light settings all build on
 * getStringValue and getJsonArray, and they return null rather than throw on missing or malformed
 * values. getProjectById runs a query inside a transaction and calls loadProjectLocations to fill
 * each project's location list before building its result. extractRegistrationId turns a token
 * task's result Bundle into an id or an IOException.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.MissingFormatArgumentException;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;

public class NotificationHelper implements  DataEncoder ,
        EventReceiver ,
        BreadcrumbLogger,
        CompletionListener,
        ErrorHandler,
        IssueMediaDao2
{

    /**
     * Static shared reference; being volatile, a write from one thread is seen by reads on other
     * threads.
     */
    public static volatile NotificationHelper instance;
    /**
     * The delegate every instance method works on. Depending on the method it is cast to Bundle,
     * Set, ArrayList, BufferPool, ContextProvider, AnalyticsSink, MeasurementLogger, LocalDatabase
     * or ScheduledFuture, so calling a method whose cast does not match the stored object throws
     * ClassCastException.
     */
    public Object target;

    /**
     * Leaves target null, so only the static helpers and extractRegistrationId, which reads only
     * its argument, can be used on such an instance.
     */
    public NotificationHelper() {
    }

    public NotificationHelper(Bundle originalBundle) {
        // Stores a copy of the bundle's mappings, so later puts or removes on the caller's bundle
        // do not show through. A null argument throws NullPointerException with the message
        // "data".
        target = new Bundle(
                Objects.requireNonNull(originalBundle, "data")
        );
    }

    public NotificationHelper(Object target) {
        // Stores the object as is; the caller decides which role the instance plays by what it
        // passes.
        this.target = target;
    }

    public NotificationHelper(int kind) {
        // The kind code picks the collection or pool held in target; see initForKind.
        initForKind(kind);
    }

    public NotificationHelper(int size, long duration, TimeUnit timeUnit) {
        // Creates a pool as target from the given size and duration.
        initPool(size, duration, timeUnit);
    }

    private void initForKind(int kind) {
        // Kind 1 gives an ArrayDeque, 13 an ArrayList (used by register and getRegisteredItem), 14
        // a pool built with 5, 5 and MINUTES, and any other value a HashSet (used by
        // getUnmodifiableSet); for example kind 0 yields a HashSet.
        if (kind == 1) {
            target = new ArrayDeque<>();
        } else if (kind == 13) {
            target = new ArrayList<>();
        } else if (kind == 14) {
            initPool(5, 5L, TimeUnit.MINUTES);
        } else {
            target = new HashSet<>();
        }
    }

    private void initPool(int size, long duration, TimeUnit timeUnit) {
        // The pool is tied to TaskScheduler.DEFAULT; size, duration and unit are passed through
        // unchanged.
        target = new IdleConnectionPool(TaskScheduler.DEFAULT, size, duration, timeUnit);
    }

    /**
     * Strips the "gcm.n." prefix from the key.
     */
    public static String stripGcmPrefix(String key) {
        // Only a leading prefix is removed, e.g. "gcm.n.title" becomes "title" while "title" is
        // returned unchanged; a null key throws NullPointerException.
        if (key.startsWith("gcm.n.")) {
            key = key.substring("gcm.n.".length());
        }
        return key;
    }

    /**
     * Checks whether the "e" flag of the data, in either key form, is "1".
     */
    public static boolean hasNotificationFlag(Bundle data) {
        String fromFirebaseFlag = data.getString("gcm.n.e");
        // The replace turns "gcm.n.e" into "gcm.notification.e", so both key forms are read.
        String fromNonFirebaseFlag = data.getString(
                "gcm.n.e".replace("gcm.n.", "gcm.notification."));
        // Either form holding "1" is enough; calling equals on the literal keeps a missing key,
        // which gives null, from throwing.
        return "1".equals(fromFirebaseFlag) || "1"
                .equals(fromNonFirebaseFlag);
    }

    /**
     * Returns a copy of the data that keeps only the "google.c.a." keys and "from".
     */
    public Bundle filterCustomData() {
        // Removals go to the copy while the loop walks the original's key set, so the set being
        // iterated never changes. For keys "google.c.a.e", "from" and "gcm.n.title", only the
        // first two stay.
        Bundle filteredData = new Bundle((Bundle) target);
        for (String key : ((Bundle) target).keySet()) {
            if (!(key.startsWith("google.c.a.") || key.equals("from"))) {
                filteredData.remove(key);
            }
        }
        return filteredData;
    }

    public String resolveKey(String key) {
        // Falls back to the "gcm.notification." form when the "gcm.n." key is missing.
        if (!((Bundle) target).containsKey(key) && key.startsWith("gcm.n.")) {
            String nKey = key;
            if (nKey.startsWith("gcm.n.")) {
                nKey = key.replace("gcm.n.", "gcm.notification.");
            }
            if (((Bundle) target).containsKey(nKey)) {
                return nKey;
            }
        }

        return key;
    }

    public String getStringValue(String key) {
        // Returns null when neither key form is present.
        return ((Bundle) target).getString(resolveKey(key));
    }

    public Integer getIntegerValue(String key) {
        // A missing or empty value and a value that does not parse both give null, e.g. "42" gives
        // 42 while "abc" gives null.
        String value = ((Bundle) target).getString(resolveKey(key));
        if (!TextUtils.isEmpty(value)) {
            try {
                return Integer.parseInt(value);
            } catch (NumberFormatException ignored) {
                String strippedKey = stripGcmPrefix(key);
            }
        }
        return null;
    }

    /**
     * Get a boolean value.
     */
    public boolean getBooleanValue(String key) {
        String value = ((Bundle) target).getString(resolveKey(key));
        // Missing keys give false because Boolean.parseBoolean(null) is false; "1" and "true" in
        // any letter case give true, while "yes" or "0" give false.
        return "1".equals(value) || Boolean.parseBoolean(value);
    }

    public Long getLongValue(String key) {
        // Same rules as getIntegerValue but parsed as long: missing, empty or unparsable values
        // give null.
        String value = ((Bundle) target).getString(resolveKey(key));
        if (!TextUtils.isEmpty(value)) {
            try {
                return Long.parseLong(value);
            } catch (NumberFormatException ignored) {
                String strippedKey = stripGcmPrefix(key);
            }
        }
        return null;
    }

    public JSONArray getJsonArray(String key) {
        // Missing, empty or malformed JSON text gives null instead of an exception, so callers
        // only need a null check.
        String arrayStr = ((Bundle) target).getString(resolveKey(key));
        if (!TextUtils.isEmpty(arrayStr)) {
            try {
                return new JSONArray(arrayStr);
            } catch (JSONException ignored) {
                String strippedKey = stripGcmPrefix(key);
            }
        }
        return null;
    }

    public String getLocalizedKey(String key) {
        // Appends "_loc_key" to the prefix, e.g. "gcm.n.title" reads "gcm.n.title_loc_key", and
        // resolveKey may map that to "gcm.notification.title_loc_key".
        return getStringValue(key + "_loc_key");
    }

    /**
     * @return The "_loc_args" values for the prefix, or null if there are none.
     */
    public Object[] getLocalizedArgs(String prefix) {
        // Reads the JSON array stored under prefix + "_loc_args" through getJsonArray, so a
        // missing or malformed array ends up as null here.
        JSONArray array = getJsonArray(prefix + "_loc_args");

        if (array == null) {
            return null;
        }
        int len = array.length();
        // A String array is returned as Object[] so it can be passed straight to a varargs format
        // call; each element goes through optString, so the number 5 becomes "5".
        String[] locArgs = new String[len];
        for (int i = 0; i < len; i++) {
            locArgs[i] = array.optString(i);
        }

        return locArgs;
    }

    /**
     * Fetch the sound string from notification data, preferring "sound2" over "sound".
     */
    public String getSound() {
        // "sound2" wins when it is set and non-empty; otherwise "sound" is read, which may itself
        // be null.
        String sound = ((Bundle) target).getString(resolveKey("gcm.n.sound2"));
        if (TextUtils.isEmpty(sound)) {
            sound = ((Bundle) target).getString(resolveKey("gcm.n.sound"));
        }
        return sound;
    }

    public Uri getLinkUri() {
        // "link_android" is preferred over "link"; when both are missing or empty the result is
        // null rather than an empty Uri.
        String link = ((Bundle) target).getString(resolveKey("gcm.n.link_android"));
        if (TextUtils.isEmpty(link)) {
            link = ((Bundle) target).getString(resolveKey("gcm.n.link"));
        }
        return !TextUtils.isEmpty(link) ? Uri.parse(link) : null;
    }

    /**
     * Gets the text for the prefix, either straight from the data or from a string resource.
     */
    public String getLocalizedString(Resources resources, String packageName, String prefix) {
        // A literal value in the data always takes precedence over a localized resource.
        String value = ((Bundle) target).getString(resolveKey(prefix));
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        value = null;
        // Without a "_loc_key" there is nothing to look up, so the result is null.
        String locKey = getLocalizedKey(prefix);
        if (TextUtils.isEmpty(locKey)) {
            return null;
        }
        // The key is resolved as a resource name of type "string" in the given package;
        // getIdentifier returns 0 when no such resource exists.
        int resourceId = resources.getIdentifier(locKey, "string", packageName);
        // An unknown resource name leaves value null.
        if (resourceId == 0) {
            String missingKey = stripGcmPrefix(prefix + "_loc_key");
        } else {
            Object[] args = getLocalizedArgs(prefix);
            // Without "_loc_args" the resource text is returned unformatted.
            if (args == null) {
                value = resources.getString(resourceId);
            } else {
                try {
                    // Formats the resource with the args, e.g. "Hi %1$s" with ["x"] gives "Hi x";
                    // a format needing more args than supplied, such as "%2$s" with one arg,
                    // throws MissingFormatArgumentException and the method returns null.
                    value = resources.getString(resourceId, args);
                } catch (MissingFormatArgumentException ignored) {
                    String strippedKey = stripGcmPrefix(prefix);
                }
            }
        }
        return value;
    }

    public long[] getVibrateTimings() {
        // Read through getJsonArray, so a missing or malformed array returns null before any
        // length check.
        JSONArray vibrateTimings = getJsonArray("gcm.n.vibrate_timings");
        if (vibrateTimings == null) {
            return null;
        }

        try {
            // Fewer than two entries, i.e. length 0 or 1, is rejected; the thrown JSONException is
            // caught below and the method returns null.
            if (vibrateTimings.length() <= 1) {
                throw new JSONException("vibrateTimings have invalid length");
            }
            int len = vibrateTimings.length();
            long[] vibrateTimingsArray = new long[len];
            for (int i = 0; i < len; i++) {
                // optLong yields 0 for an entry that is not a number instead of throwing, e.g. [0,
                // 500] gives {0, 500}.
                vibrateTimingsArray[i] = vibrateTimings.optLong(i);
            }
            return vibrateTimingsArray;
        } catch (JSONException | NumberFormatException ignored) {
        }

        return null;
    }

    public int[] getLightSettings() {
        // Expects exactly three entries: a color string followed by two integers; anything else
        // returns null.
        JSONArray lightSettings = getJsonArray("gcm.n.light_settings");
        if (lightSettings == null) {
            return null;
        }

        int[] lightSettingsArray = new int[3];
        try {
            if (lightSettings.length() != 3) {
                throw new JSONException("lightSettings don't have all three fields");
            }
            // Color.parseColor accepts "#RRGGBB", "#AARRGGBB" or a known color name and throws
            // IllegalArgumentException otherwise; e.g. ["#FF0000", 100, 200] gives {0xFFFF0000,
            // 100, 200}.
            int lightColor = Color.parseColor(lightSettings.optString(0));
            // A parsed value equal to Color.BLACK is rejected through the same
            // IllegalArgumentException path as a parse failure, so it too yields null.
            if (lightColor != Color.BLACK) {
                lightSettingsArray[0] = lightColor;
            } else {
                throw new IllegalArgumentException("Transparent color is invalid");
            }
            lightSettingsArray[1] = lightSettings.optInt(1);
            lightSettingsArray[2] = lightSettings.optInt(2);
            return lightSettingsArray;

        } catch (JSONException ignored) {
            String inputStr = lightSettings.toString();
        } catch (IllegalArgumentException ex) {
            String inputStr = lightSettings.toString();
            String error = ex.getMessage();
        }

        return null;
    }

    public Set getUnmodifiableSet() {
        // Holds the set's own monitor while wrapping it; the returned view is read-only but still
        // reflects later changes to the underlying set.
        synchronized ((Set) target) {
            return Collections.unmodifiableSet((Set) target);
        }
    }

    // Throws the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The cast to T is unchecked under erasure, so t is thrown as is, checked or not; the
        // RuntimeException return type only lets callers write "throw rethrow(t)".
        throw (T) t;
    }

    @Override
    public Object get() {
        // Builds a new ContextHolder around the provider's context on every call; nothing is
        // cached.
        Context context = ((ContextProvider) target).getContext();
        return new ContextHolder(context);
    }

    @Override
    public boolean writeStreamToFile(Object data, File file, EncodeOptions onProgressCallback) {
        // Returns true only when every read, write and the close in the try block succeed; any
        // IOException flips it to false.
        boolean outcome = true;
        InputStream input = (InputStream) data;
        // Borrows a 65536-byte buffer from the pool; it goes back to the pool in the finally block
        // on every path, failures included.
        byte[] buffer = (byte[]) ((BufferPool) target).get(65536, byte[].class);
        Object output = null;
        try {
            output = new FileOutputStream(file);
            int n;
            // read returns -1 at end of stream; only the n bytes actually read are written, since
            // the last chunk is usually shorter than the buffer.
            while ((n = input.read(buffer)) != -1) {
                ((OutputStream) output).write(buffer, 0, n);
            }
            ((OutputStream) output).close();
        } catch (IOException e) {
            // Opening the file can fail too, since FileNotFoundException is an IOException; in
            // that case output stays null and the finally block skips the close. The input stream
            // is left open for the caller.
            outcome = false;
        } finally {
            // Errors from this close are swallowed so the buffer is still returned to the pool.
            try {
                if (output != null) {
                    ((OutputStream) output).close();
                }
            } catch (IOException ignored) {
            }
            ((BufferPool) target).put(buffer);
        }

        return outcome;
    }

    @Override
    public void logEvent(String name, Bundle params) {
        ((AnalyticsSink) target).logEvent("clx", name, params);
    }

    @Override
    public void onEvent(String origin, String name, Bundle params) {
        // Only a null or empty origin is accepted; any other origin throws IllegalStateException
        // before anything is logged.
        if (!TextUtils.isEmpty(origin)) {
            throw new IllegalStateException("Unexpected call on client side");
        }
        ((MeasurementLogger) target).logEvent("auto", "_err", params);
    }

    // Index 4 is never handed out, so indices above it are shifted by one.
    public void register(RegisteredItem item) {
        // Items already registered are skipped, so registering the same item twice neither adds it
        // again nor changes its index. Sizes 0 to 3 give indices 0 to 3, size 4 gives index 5, and
        // size 5 gives index 6.
        if (!item.registered) {
            int size = ((ArrayList) target).size();
            item.index = size >= 4 ? size + 1 : size;
            item.registered = true;
            ((ArrayList) target).add(item);
        }
    }

    public RegisteredItem getRegisteredItem(int index) {
        // Reverses the shift in register: index 5 maps to list position 4 and index 6 to position
        // 5, while indices 0 to 4 are used as positions directly.
        int position = index > 4 ? index - 1 : index;
        return (RegisteredItem) ((ArrayList) target).get(position);
    }

    @Override
    public ItemFilter getProjectById(long projectId) {
        int _argIndex = 1;
        // Rows flagged as deleted are excluded by the query itself.
        final String _sql = "SELECT * FROM Project WHERE id = ?" +
                " AND Is_deleted = 0";
        final QueryStatement _statement = QueryStatement.acquire(_sql, 1);
        _statement.bindLong(_argIndex, projectId);
        ((LocalDatabase) target).assertNotSuspendingTransaction();
        final LocalDatabase __db = (LocalDatabase) target;
        __db.assertNotMainThread();
        // The project query and the ProjectLocation query in loadProjectLocations run inside one
        // transaction, so both read the same state of the data.
        __db.beginTransaction();
        ItemFilter _result = null;
        try {
            final Cursor _cursor = DbUtils.query(__db, _statement, true, null);
            try {
                // Each column index is looked up by name and throws if the column is missing from
                // the result.
                final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                final int _cursorIndexOfProjectTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "project_title");
                final int _cursorIndexOfProjectReference = CursorUtil.getColumnIndexOrThrow(_cursor, "project_ref");
                final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "project_start_date");
                final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "project_end_date");
                final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "project_address");
                final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "project_photo");
                final int _cursorIndexOfDrawingFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "project_drawing");
                final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "client_name");
                final int _cursorIndexOfClientCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "client_company");
                final int _cursorIndexOfProjectLogoFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "company_logo");
                final int _cursorIndexOfAuditorName = CursorUtil.getColumnIndexOrThrow(_cursor, "auditor_name");
                final int _cursorIndexOfAuditorCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "auditor_company");
                final int _cursorIndexOfAuditorSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "auditor_signature");
                final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                final int _cursorIndexOfActiveIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
                final int _cursorIndexOfProjectItemOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order_by");
                final int _cursorIndexOfProjectLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "project_latitude");
                final int _cursorIndexOfProjectLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "project_longitude");
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
                final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
                final int _cursorIndexOfDeletedFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "Is_deleted");
                // The first pass over the cursor puts one empty list per distinct non-null id into
                // the map; a repeated id reuses its existing list.
                final LongSparseMap<ArrayList<ProjectLocation>> _collectionItemList = new LongSparseMap<ArrayList<ProjectLocation>>(10);
                while (_cursor.moveToNext()) {
                    if (!_cursor.isNull(_cursorIndexOfId)) {
                        final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                        ArrayList<ProjectLocation> _tmpItemCollection = _collectionItemList.get(_tmpKey);
                        if (_tmpItemCollection == null) {
                            _tmpItemCollection = new ArrayList<ProjectLocation>();
                            _collectionItemList.put(_tmpKey, _tmpItemCollection);
                        }
                    }
                }
                // Rewinds the cursor to before the first row now that the id pass is done.
                _cursor.moveToPosition(-1);
                // Fills the lists in the map before the result is built, so the lists read back
                // below already hold their locations.
                loadProjectLocations(_collectionItemList);
                // Only the first row becomes the result; an empty cursor leaves the result null.
                if (_cursor.moveToFirst()) {
                    final int _tmpUserId;
                    final String _tmpProjectTitle;
                    final String _tmpProjectReference;
                    final Date _tmpStartDate;
                    final Long _tmp;
                    final Date _tmpEndDate;
                    final Long _tmp_1;
                    final String _tmpAddress;
                    final String _tmpPhotoUrl;
                    final String _tmpDrawingFileUrl;
                    final String _tmpClientName;
                    final String _tmpClientCompany;
                    final String _tmpProjectLogoFileUrl;
                    final String _tmpAuditorName;
                    final String _tmpAuditorCompany;
                    final String _tmpAuditorSignature;
                    final String _tmpStatus;
                    final boolean _tmpActiveIndex;
                    final long _tmpProjectItemOrder;
                    final long _tmpProjectLatitude;
                    final long _tmpProjectLongitude;
                    final Long _tmpId;
                    final Long _tmp_2;
                    final Date _tmpCreatedDate;
                    final Long _tmp_3;
                    final Date _tmpUpdatedDate;
                    final boolean _tmpDeletedFlag;
                    // Columns are read only when at least one is non-null; a row where every
                    // column is null takes the defaults in the else branch (0, false or null).
                    if (!(_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfProjectTitle) && _cursor.isNull(_cursorIndexOfProjectReference) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfPhotoUrl) && _cursor.isNull(_cursorIndexOfDrawingFileUrl) && _cursor.isNull(_cursorIndexOfClientName) && _cursor.isNull(_cursorIndexOfClientCompany) && _cursor.isNull(_cursorIndexOfProjectLogoFileUrl) && _cursor.isNull(_cursorIndexOfAuditorName) && _cursor.isNull(_cursorIndexOfAuditorCompany) && _cursor.isNull(_cursorIndexOfAuditorSignature) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfActiveIndex) && _cursor.isNull(_cursorIndexOfProjectItemOrder) && _cursor.isNull(_cursorIndexOfProjectLatitude) && _cursor.isNull(_cursorIndexOfProjectLongitude) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfUpdatedDate) && _cursor.isNull(_cursorIndexOfDeletedFlag))) {
                        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                        if (_cursor.isNull(_cursorIndexOfProjectTitle)) {
                            _tmpProjectTitle = null;
                        } else {
                            _tmpProjectTitle = _cursor.getString(_cursorIndexOfProjectTitle);
                        }
                        if (_cursor.isNull(_cursorIndexOfProjectReference)) {
                            _tmpProjectReference = null;
                        } else {
                            _tmpProjectReference = _cursor.getString(_cursorIndexOfProjectReference);
                        }
                        // Dates are stored as long values; a null column is passed on as null to
                        // DbUtils.toDate.
                        _tmp = _cursor.isNull(_cursorIndexOfStartDate) ? null : _cursor.getLong(_cursorIndexOfStartDate);
                        _tmpStartDate = DbUtils.toDate(_tmp);
                        _tmp_1 = _cursor.isNull(_cursorIndexOfEndDate) ? null : _cursor.getLong(_cursorIndexOfEndDate);
                        _tmpEndDate = DbUtils.toDate(_tmp_1);
                        if (_cursor.isNull(_cursorIndexOfAddress)) {
                            _tmpAddress = null;
                        } else {
                            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                        }
                        if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
                            _tmpPhotoUrl = null;
                        } else {
                            _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
                        }
                        if (_cursor.isNull(_cursorIndexOfDrawingFileUrl)) {
                            _tmpDrawingFileUrl = null;
                        } else {
                            _tmpDrawingFileUrl = _cursor.getString(_cursorIndexOfDrawingFileUrl);
                        }
                        if (_cursor.isNull(_cursorIndexOfClientName)) {
                            _tmpClientName = null;
                        } else {
                            _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
                        }
                        if (_cursor.isNull(_cursorIndexOfClientCompany)) {
                            _tmpClientCompany = null;
                        } else {
                            _tmpClientCompany = _cursor.getString(_cursorIndexOfClientCompany);
                        }
                        if (_cursor.isNull(_cursorIndexOfProjectLogoFileUrl)) {
                            _tmpProjectLogoFileUrl = null;
                        } else {
                            _tmpProjectLogoFileUrl = _cursor.getString(_cursorIndexOfProjectLogoFileUrl);
                        }
                        if (_cursor.isNull(_cursorIndexOfAuditorName)) {
                            _tmpAuditorName = null;
                        } else {
                            _tmpAuditorName = _cursor.getString(_cursorIndexOfAuditorName);
                        }
                        if (_cursor.isNull(_cursorIndexOfAuditorCompany)) {
                            _tmpAuditorCompany = null;
                        } else {
                            _tmpAuditorCompany = _cursor.getString(_cursorIndexOfAuditorCompany);
                        }
                        if (_cursor.isNull(_cursorIndexOfAuditorSignature)) {
                            _tmpAuditorSignature = null;
                        } else {
                            _tmpAuditorSignature = _cursor.getString(_cursorIndexOfAuditorSignature);
                        }
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfActiveIndex);
                        // Any non-zero stored int reads as true, e.g. 1 or 2 give true and 0 gives
                        // false.
                        _tmpActiveIndex = _tmp_5 != 0;
                        _tmpProjectItemOrder = _cursor.getLong(_cursorIndexOfProjectItemOrder);
                        _tmpProjectLatitude = _cursor.getLong(_cursorIndexOfProjectLatitude);
                        _tmpProjectLongitude = _cursor.getLong(_cursorIndexOfProjectLongitude);
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                        }
                        _tmp_2 = _cursor.isNull(_cursorIndexOfCreatedDate) ? null : _cursor.getLong(_cursorIndexOfCreatedDate);
                        _tmpCreatedDate = DbUtils.toDate(_tmp_2);
                        _tmp_3 = _cursor.isNull(_cursorIndexOfUpdatedDate) ? null : _cursor.getLong(_cursorIndexOfUpdatedDate);
                        _tmpUpdatedDate = DbUtils.toDate(_tmp_3);
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfDeletedFlag);
                        _tmpDeletedFlag = _tmp_6 != 0;
                    } else {
                        _tmpUserId = 0;
                        _tmpProjectTitle = null;
                        _tmpProjectReference = null;
                        _tmpStartDate = null;
                        _tmpEndDate = null;
                        _tmpAddress = null;
                        _tmpPhotoUrl = null;
                        _tmpDrawingFileUrl = null;
                        _tmpClientName = null;
                        _tmpClientCompany = null;
                        _tmpProjectLogoFileUrl = null;
                        _tmpAuditorName = null;
                        _tmpAuditorCompany = null;
                        _tmpAuditorSignature = null;
                        _tmpStatus = null;
                        _tmpActiveIndex = false;
                        _tmpProjectItemOrder = 0;
                        _tmpProjectLatitude = 0;
                        _tmpProjectLongitude = 0;
                        _tmpId = null;
                        _tmpCreatedDate = null;
                        _tmpUpdatedDate = null;
                        _tmpDeletedFlag = false;
                    }
                    final ArrayList<ProjectLocation> _tmpItemCollection_1;
                    // Looks up the list filled for this row's id; a null id means there is no
                    // list.
                    if (!_cursor.isNull(_cursorIndexOfId)) {
                        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                        _tmpItemCollection_1 = _collectionItemList.get(_tmpKey_1);
                    } else {
                        _tmpItemCollection_1 = null;
                    }
                    // Falls back to an empty list, so the result's items are never null.
                    final ArrayList<ProjectLocation> _tmpItemCollectionDone = _tmpItemCollection_1 == null ? new ArrayList<ProjectLocation>() : _tmpItemCollection_1;
                    _result = new ItemFilter();
                    _result.items = _tmpItemCollectionDone;
                } else {
                    _result = null;
                }
                // Marks the transaction successful only after the result is built; if anything
                // above throws, endTransaction runs without this mark and the transaction is not
                // committed.
                __db.setTransactionSuccessful();
            } finally {
                // The inner finally closes the cursor and releases the statement before the outer
                // finally ends the transaction.
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
        return _result;
    }

    // Fills the lists of the map with its ProjectLocation rows, in batches of at most 999 keys.
    public void loadProjectLocations(LongSparseMap<ArrayList<ProjectLocation>> _map) {
        // An empty map returns at once, so no query with an empty IN list is run.
        if (_map.isEmpty()) {
            return;
        }
        // Large maps are split into batches that reuse the same list objects, so rows added by a
        // recursive call land in the caller's lists. For 2500 keys the batches hold 999, 999 and
        // 502 keys.
        if (_map.size() > 999) {
            LongSparseMap<ArrayList<ProjectLocation>> _tmpInnerMap = new LongSparseMap<ArrayList<ProjectLocation>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    loadProjectLocations(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseMap<ArrayList<ProjectLocation>>(999);
                    _tmpIndex = 0;
                }
            }
            // Sends the final partial batch; when the key count is an exact multiple of 999 this
            // is skipped because _tmpIndex is back to 0.
            if (_tmpIndex > 0) {
                loadProjectLocations(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT `project_id`,`location_name`,`location_branch`,`parent_id`,`order_by`,`id`,`created_date`,`updated_date`,`Is_deleted` FROM `ProjectLocation` WHERE `project_id` IN (");
        final int _inputSize = _map.size();
        // The placeholder count and _argCount both equal the key count, and the loop below binds
        // one key per index starting at 1.
        DbUtils.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final QueryStatement _stmt = QueryStatement.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _result = DbUtils.query((LocalDatabase) target, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_result, "project_id");
            // Without a project_id column no rows can be matched to a list, so nothing is added;
            // the finally block still closes the cursor.
            if (_itemKeyIndex == -1) {
                return;
            }
            // These fixed positions follow the column order of the SELECT string above and must
            // change with it.
            final int _cursorIndexOfProjectId = 0;
            final int _cursorIndexOfLocationName = 1;
            final int _cursorIndexOfLocationBranch = 2;
            final int _cursorIndexOfParentLocId = 3;
            final int _cursorIndexOfProjectLocationOrder = 4;
            final int _cursorIndexOfId = 5;
            final int _cursorIndexOfCreatedDate = 6;
            final int _cursorIndexOfUpdatedDate = 7;
            final int _cursorIndexOfDeletedFlag = 8;
            while (_result.moveToNext()) {
                if (!_result.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _result.getLong(_itemKeyIndex);
                    final ArrayList<ProjectLocation> _tmpRelation = _map.get(_tmpKey);
                    // Rows whose project_id has no list in the map are skipped.
                    if (_tmpRelation != null) {
                        final ProjectLocation _item_1;
                        final long _tmpProjectId;
                        _tmpProjectId = _result.getLong(_cursorIndexOfProjectId);
                        final String _tmpLocationName;
                        if (_result.isNull(_cursorIndexOfLocationName)) {
                            _tmpLocationName = null;
                        } else {
                            _tmpLocationName = _result.getString(_cursorIndexOfLocationName);
                        }
                        final String _tmpLocationBranch;
                        if (_result.isNull(_cursorIndexOfLocationBranch)) {
                            _tmpLocationBranch = null;
                        } else {
                            _tmpLocationBranch = _result.getString(_cursorIndexOfLocationBranch);
                        }
                        final long _tmpParentLocId;
                        _tmpParentLocId = _result.getLong(_cursorIndexOfParentLocId);
                        final int _tmpProjectLocationOrder;
                        _tmpProjectLocationOrder = _result.getInt(_cursorIndexOfProjectLocationOrder);
                        final Long _tmpId;
                        if (_result.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _result.getLong(_cursorIndexOfId);
                        }
                        final Date _tmpCreatedDate;
                        final Long _tmp;
                        _tmp = _result.isNull(_cursorIndexOfCreatedDate) ? null : _result.getLong(_cursorIndexOfCreatedDate);
                        _tmpCreatedDate = DbUtils.toDate(_tmp);
                        final Date _tmpUpdatedDate;
                        final Long _tmp_1;
                        _tmp_1 = _result.isNull(_cursorIndexOfUpdatedDate) ? null : _result.getLong(_cursorIndexOfUpdatedDate);
                        _tmpUpdatedDate = DbUtils.toDate(_tmp_1);
                        final boolean _tmpDeletedFlag;
                        final int _tmp_2;
                        _tmp_2 = _result.getInt(_cursorIndexOfDeletedFlag);
                        _tmpDeletedFlag = BooleanConverter.fromInt(_tmp_2);
                        _item_1 = new ProjectLocation();
                        _item_1.projectId = _tmpProjectId;
                        _item_1.locationName = _tmpLocationName;
                        _item_1.locationBranch = _tmpLocationBranch;
                        _item_1.parentId = _tmpParentLocId;
                        _item_1.orderBy = _tmpProjectLocationOrder;
                        _item_1.id = _tmpId;
                        _item_1.createdDate = _tmpCreatedDate;
                        _item_1.updatedDate = _tmpUpdatedDate;
                        _item_1.isDeleted = _tmpDeletedFlag;
                        // Rows are appended in cursor order, so each list keeps the order the
                        // query returned.
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _result.close();
        }
    }

    @Override
    public void cancelTask(TokenTask task) {
        ((ScheduledFuture) target).cancel(false);
    }

    @Override
    public Object extractRegistrationId(TokenTask tokenTask) {
        // Checks in order: a null bundle, then "registration_id", then "unregistered", then
        // "error". An "RST" error becomes "INSTANCE_ID_RESET", any other error text becomes the
        // exception message, and a bundle with none of these keys gives "SERVICE_NOT_AVAILABLE".
        try {
            Bundle bundle = (Bundle) tokenTask.getResult(IOException.class);
            if (bundle == null) {
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
            String registrationId = bundle.getString("registration_id");
            if (registrationId == null) {
                // A bundle without "registration_id" but with "unregistered" returns that value as
                // the result instead of failing.
                registrationId = bundle.getString("unregistered");
                if (registrationId == null) {
                    String error = bundle.getString("error");
                    if ("RST".equals(error)) {
                        throw new IOException("INSTANCE_ID_RESET");
                    }
                    if (error != null) {
                        throw new IOException(error);
                    }
                    String response = String.valueOf(bundle);
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
            }
            return registrationId;
        } catch (Throwable t) {
            // Every throwable, including the checked IOExceptions thrown above, leaves the method
            // unchanged through rethrow, even though no throws clause is declared.
            throw rethrow(t);
        }
    }
}
