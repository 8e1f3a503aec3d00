/*
 * Implements six callback interfaces in one class, with the int type fixed at construction
 * choosing the branch each method runs. apply turns cursors into request lists, row ids or a
 * has-row flag, maps string lists into item lists, and for most other types ignores its input and
 * returns a fixed empty list, zero or false. readJson parses an object with a filename and Base64
 * contents into FileContents for type 4 and delegates every other type. The remaining methods read
 * the minimum SDK version from a Context, log a token fetch result, or consume Boolean and
 * Throwable results. The public constants give one instance per type value from 0 to 28.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Groups several small callback implementations in one class; {@code type} selects
 * what each method does.
 */
public final class GenericCallbackAdapter implements CursorQueries.CursorFunction, Flows.Mapper,
        JsonAdapters.ObjectReader, ContextValueExtractor, ResultHandler, TaskCompleteListener {

    /**
     * Selects the branch in every method; a value a method has no case for falls to that method's
     * default branch.
     */
    public final int type;

    public static final GenericCallbackAdapter CURSOR_TO_ITEM_LIST = new GenericCallbackAdapter(0);

    public static final GenericCallbackAdapter CURSOR_TO_LONG = new GenericCallbackAdapter(1);

    public static final GenericCallbackAdapter CURSOR_HAS_NEXT = new GenericCallbackAdapter(2);

    /**
     * Types 3 and 5 have no case of their own in any method, so apply returns Outcome.of(false),
     * readJson delegates and onResult treats the result as a Throwable.
     */
    public static final GenericCallbackAdapter DEFAULT_ERROR_HANDLER = new GenericCallbackAdapter(3);

    public static final GenericCallbackAdapter JSON_FILE_ADAPTER = new GenericCallbackAdapter(4);

    public static final GenericCallbackAdapter FALLBACK_ERROR_HANDLER = new GenericCallbackAdapter(5);

    /**
     * Types 6 to 17 make apply ignore its input and return a new empty ListResult, except 8, which
     * gives Outcome.of(0L), and 12, which gives Outcome.of(false).
     */
    public static final GenericCallbackAdapter ERROR_TO_EMPTY_FLOW_LIST = new GenericCallbackAdapter(6);

    public static final GenericCallbackAdapter ERROR_TO_EMPTY_LIST_B = new GenericCallbackAdapter(7);

    public static final GenericCallbackAdapter ERROR_TO_ZERO_LONG = new GenericCallbackAdapter(8);

    public static final GenericCallbackAdapter ERROR_TO_EMPTY_LIST_C = new GenericCallbackAdapter(9);

    public static final GenericCallbackAdapter ERROR_TO_EMPTY_LIST_D = new GenericCallbackAdapter(10);

    public static final GenericCallbackAdapter ERROR_TO_EMPTY_LIST_E = new GenericCallbackAdapter(11);

    public static final GenericCallbackAdapter ERROR_TO_FALSE = new GenericCallbackAdapter(12);

    public static final GenericCallbackAdapter ERROR_TO_EMPTY_LIST_F = new GenericCallbackAdapter(13);

    public static final GenericCallbackAdapter ERROR_TO_EMPTY_LIST_G = new GenericCallbackAdapter(14);

    public static final GenericCallbackAdapter ERROR_TO_EMPTY_LIST_H = new GenericCallbackAdapter(15);

    public static final GenericCallbackAdapter ERROR_TO_EMPTY_LIST_I = new GenericCallbackAdapter(16);

    public static final GenericCallbackAdapter ERROR_TO_EMPTY_LIST_J = new GenericCallbackAdapter(17);

    /**
     * Type 18 returns Outcome.of(true) whatever the input is.
     */
    public static final GenericCallbackAdapter LONG_TO_TRUE = new GenericCallbackAdapter(18);

    public static final GenericCallbackAdapter LONG_POSITIVE_CHECK = new GenericCallbackAdapter(19);

    public static final GenericCallbackAdapter STRINGS_TO_ITEMS = new GenericCallbackAdapter(20);

    public static final GenericCallbackAdapter STRINGS_TO_MM1 = new GenericCallbackAdapter(21);

    public static final GenericCallbackAdapter STRINGS_TO_KM1 = new GenericCallbackAdapter(22);

    /**
     * Types 23, 24 and 26 only cast the onResult argument to Boolean.
     */
    public static final GenericCallbackAdapter BOOLEAN_CONSUMER_A = new GenericCallbackAdapter(23);

    public static final GenericCallbackAdapter BOOLEAN_CONSUMER_B = new GenericCallbackAdapter(24);

    /**
     * Types 25, 27 and 28 reach the default branch of onResult, which expects a Throwable.
     */
    public static final GenericCallbackAdapter ERROR_CONSUMER = new GenericCallbackAdapter(25);

    public static final GenericCallbackAdapter BOOLEAN_CONSUMER_C = new GenericCallbackAdapter(26);

    public static final GenericCallbackAdapter ERROR_CONSUMER_B = new GenericCallbackAdapter(27);

    public static final GenericCallbackAdapter ERROR_CONSUMER_C = new GenericCallbackAdapter(28);

    public GenericCallbackAdapter(int type){
        this.type = type;
    }

    @Override
    public void onResult(final Object result) {
        switch (this.type){
            case 23:
                Boolean aBoolean = (Boolean)result;
                break;
            case 24:
                aBoolean = (Boolean)result;

                break;
            case 26:
                aBoolean = (Boolean)result;

                break;
            default:
                ((Throwable) result).getMessage();
                break;
        }
    }

    @Override
    public Object apply(final Object input) {

        Object result;
        switch (type) {

            // Each row gives a name from column 1, a status mapped from the int in column 2, and
            // media from the Base64 text in column 3; column 0 is not read here.
            case 0: {
                final Cursor cursor = (Cursor) input;
                final CursorColumns columns = CursorQueries.COLUMNS;
                final List<BackendRequest> resultList = new ArrayList<>();

                // Reads from the cursor's current position to its end, so an empty cursor yields
                // an empty list and the cursor ends after its last row.
                while (cursor.moveToNext()) {

                    final BackendRequest.ItemRecordBuilder builder = BackendRequest.builder();
                    builder.setName(cursor.getString(1));
                    builder.setStatus(CursorStatusMapper.fromValue(cursor.getInt(2)));
                    final String media = cursor.getString(3);
                    // A null column gives null media instead of being decoded.
                    final byte[] mediaBytes = media == null ? null : Base64.decode(media, Base64.DEFAULT);
                    // The media bytes are set directly on the concrete builder
                    final BackendRequestImpl.Builder concreteBuilder = (BackendRequestImpl.Builder) builder;
                    // The cast assumes BackendRequest.builder() returns a
                    // BackendRequestImpl.Builder; any other builder type throws
                    // ClassCastException.
                    concreteBuilder.media = mediaBytes;
                    resultList.add(concreteBuilder.build());

                }
                return resultList;
            }

            case 1: {
                final Cursor cursor = (Cursor) input;
                final CursorColumns columns = CursorQueries.COLUMNS;
                // Only the first column of the next row is read, as a Long; if no row is left the
                // result is null.
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : null;
            }

            case 2:
                // Returns whether a row exists and advances the cursor onto it as a side effect.
                return ((Cursor) input).moveToNext();

            case 6:
                result = new ListResult<>(new ArrayList<>());
                break;

            case 7:
                result = new ListResult<>(new ArrayList<>());
                break;

            case 8:
               result = Outcome.of(0L);
                break;

            case 9:
                result = new ListResult<>(new ArrayList<>());
                break;

            case 10:
                result = new ListResult<>(new ArrayList<>());
                break;

            case 11:
                result = new ListResult<>(new ArrayList<>());
                break;

            case 12:
                result = Outcome.of(false);
                break;

            case 13:
                result = new ListResult<>(new ArrayList<>());
                break;

            case 14:
                result = new ListResult<>(new ArrayList<>());
                break;

            case 15:
                result = new ListResult<>(new ArrayList<>());
                break;

            case 16:
                result = new ListResult<>(new ArrayList<>());
                break;

            case 17:
                result = new ListResult<>(new ArrayList<>());
                break;

            case 18:
                result = Outcome.of(true);
                break;

            case 19:
               // Compares after unboxing, so 5 gives true, while 0 or -3 give false; a null input
               // throws NullPointerException.
               result = ( ((Long)input) > 0 ? Outcome.of(true) : Outcome.of(false));
                break;

            case 20:
                final List<String> list = (List<String>)input;
                final List<StringItem> aList = new ArrayList<>();

                // TextUtils.isEmpty is true for null and "", so the input ["a", "", null, "b"]
                // yields two items; a null list throws NullPointerException.
                for(String s : list){
                    if(!TextUtils.isEmpty(s)){
                        StringItem item = new StringItem();
                        item.title = s;
                        aList.add(item);
                    }
                }
                result = new ListResult<>(aList);
                break;
            case  21:
                final List<String> tagsList = (List<String>)input;
                final List<CommonTag> atagsList = new ArrayList<>();

                for(String s : tagsList){
                    if(!TextUtils.isEmpty(s)){
                        CommonTag item = new CommonTag();
                        item.setTitle(s);

                        atagsList.add(item);
                    }
                }
                result = new ListResult<>(atagsList);

                break;
            case 22:
                final List<String> uList = (List<String>)input;
                final List<KeyItem> bList = new ArrayList<>();

                for(String s : uList){
                    if(!TextUtils.isEmpty(s)){
                        KeyItem item = new KeyItem();
                        item.setTitle(s);

                        bList.add(item);
                    }
                }
                result = new ListResult<>(bList);
                break;
            // Types 3, 4, 5 and 23 to 28 land here and get Outcome.of(false).
            default:
                result = Outcome.of(false);
                break;

        }
        return  result;

    }

    @Override
    public Object readJson(final JsonReader reDaerDaon) throws IOException {
        switch (type) {
            case 4:
                JsonMapperCache cache = JsonAdapters.mapperCache;
                reDaerDaon.beginObject();
                String name = null;
                byte[] cont = null;
                // Unknown keys are skipped so extra fields are tolerated, and a repeated key
                // overwrites the earlier value.
                while (reDaerDaon.hasNext()) {
                    final String key = reDaerDaon.nextName();
                    Objects.requireNonNull(key);

                    switch (key) {
                        case "filename":
                            name = reDaerDaon.nextString();
                            Objects.requireNonNull(name, "Null filename");
                            break;
                        case "contents":
                            // Contents are decoded with NO_WRAP, which expects the Base64 text
                            // without line breaks.
                            cont = Base64.decode(reDaerDaon.nextString(), Base64.NO_WRAP);
                            Objects.requireNonNull(cont, "Null contents");
                            break;
                        default:
                            reDaerDaon.skipValue();
                            break;
                    }

                }
                reDaerDaon.endObject();

                // con gains a label for each absent field, so a non-empty con means at least one
                // required field was missing.
                String con = "";
                if(name ==  null)
                    con += " filename";
                if(cont == null)
                    con  = LabelFormatter.concat(con, " contents");
                if(!con.isEmpty()){
                    throw  new IllegalStateException(LabelFormatter.concat("Missing required properties:", con));

                }

                // Both fields are known to be set here because of the check above; the third
                // argument is passed as null.
                return  new FileContents(name, cont, null);

                default:
                    return  JsonAdapters.read(reDaerDaon);
        }


    }

    @Override
    public String getMinSdkVersion(final Object context) {
        final ApplicationInfo info = ((Context)context).getApplicationInfo();

      // ApplicationInfo.minSdkVersion exists only from API 24, so an older device or a null info
      // yields "", for example "" on SDK 23.
      return  ( Build.VERSION.SDK_INT >= 24 && info != null ?  String.valueOf(info.minSdkVersion) : "");
    }

    @Override
    public void onTokenComplete(TokenTask task) {
        // Only the outcome is logged; the token itself is not read from the task.
        if(!task.isSuccessful()){
            Logger.logError("MainActivity", "Fetching FCM registration token failed", task.getException());

        }
        else{
            Logger.log("MainActivity", "Fetched FCM registration token");

        }

    }


}
