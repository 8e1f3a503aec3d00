/*
 * Static helpers used across the app: string joining, mapping small integer codes to names,
 * one-cell PDF table rows and a view-model factory call. It also implements ComponentFactory by
 * handing the container to the Firebase installations registrar. None of the helpers keep state,
 * and INSTANCE is the one shared factory object.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.itextpdf.text.Font;
import com.itextpdf.text.pdf.PdfPTable;

import java.lang.reflect.Type;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;

public final class ComponentFactoryImpl implements ComponentFactory {

    public static final ComponentFactoryImpl INSTANCE = new ComponentFactoryImpl();

    /**
     * Null-checks modelClass and extras first, but only modelClass reaches factory.create; the
     * result is cast to ViewModelBase, so a factory returning another type fails here.
     */
    public static ViewModelBase createModel(androidx.lifecycle.ViewModelProvider.Factory factory, Class modelClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
        NullChecks.checkParameterNotNull(modelClass, "modelClass");
        NullChecks.checkParameterNotNull(extras, "extras");
        return (ViewModelBase) factory.create(modelClass);
    }

    public static int[] fourValues() {
        return EnumValues.ordinals(4);
    }

    // Maps a zero-based ordinal to its one-based value; unknown ordinals give 0.
    public static int ordinalToValue(int ordinal) {
        switch (ordinal) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            default:
                return 0;
        }
    }

    /**
     * Multiplies the character count, then adds the offset: "abc", factor 2, offset 1 gives 3*2+1
     * = 7.
     */
    public static int scaledLength(String text, int factor, int offset) {
        return text.length() * factor + offset;
    }

    /**
     * Java string concatenation, so a null text or value appears as the word "null" instead of
     * throwing.
     */
    public static String concatInt(String text, int value) {
        return text + value;
    }

    public static String concatLong(String text, long value) {
        return text + value;
    }

    public static String concatObject(String text, Object value) {
        return text + value;
    }

    public static String concatAll(String first, String second, String third) {
        return first + second + third;
    }

    public static String concatType(String text, Type type) {
        return text + type;
    }

    /**
     * Returns everything the builder holds, including text appended before this call, not just the
     * position and suffix.
     */
    public static String appendPosition(XmlPullParser parser, StringBuilder builder, String suffix) {
        builder.append(parser.getPositionDescription());
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder builderOf(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    /**
     * The chars are boxed to Character; if two keys are equal, the later put overwrites the
     * earlier value, so key3 wins over all.
     */
    public static void putFour(char value, HashMap map, String key, char value1, String key1, char value2, String key2,
            char value3, String key3) {
        map.put(key, value);
        map.put(key1, value1);
        map.put(key2, value2);
        map.put(key3, value3);
    }

    /**
     * completeRow fills out the current row, so the single cell always ends up alone on its row.
     */
    public static void addReportCellRow(ReportCellFactory factory, String text, int alignment, Font font, PdfPTable table) {
        table.addCell(factory.createCell(text, alignment, font));
        table.completeRow();
    }

    public static void addTableCellRow(TableCellFactory factory, String text, int alignment, Font font, PdfPTable table) {
        table.addCell(factory.buildCell(text, alignment, font));
        table.completeRow();
    }

    public static void appendExternalFilesDir(Context context, String type, StringBuilder builder) {
        builder.append(context.getExternalFilesDir(type).getAbsolutePath());
    }

    /**
     * Only null passes; any other object throws ClassCastException.
     */
    public static void requireNullCast(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    public static void appendWithChar(StringBuilder builder, String first, char separator, String second) {
        builder.append(first);
        builder.append(separator);
        builder.append(second);
    }

    /**
     * Codes 1 to 7 map to names; any other value reaches throw null, which raises a
     * NullPointerException.
     */
    public static String matchTypeName(int value) {
        if (value == 1) {
            return "UNKNOWN_MATCH_TYPE";
        }
        if (value == 2) {
            return "REGEXP";
        }
        if (value == 3) {
            return "BEGINS_WITH";
        }
        if (value == 4) {
            return "ENDS_WITH";
        }
        if (value == 5) {
            return "PARTIAL";
        }
        if (value == 6) {
            return "EXACT";
        }
        if (value != 7) {
            throw null;
        }
        return "IN_LIST";
    }

    /**
     * Unknown codes return the four-letter string "null", not a null reference; jsonTokenName and
     * authResultName do the same.
     */
    public static String configResultName(int value) {
        if (value == 1) {
            return "OK";
        }
        if (value == 2) {
            return "BAD_CONFIG";
        }
        return "null";
    }

    public static String jsonTokenName(int value) {
        if (value == 1) {
            return "BEGIN_ARRAY";
        }
        if (value == 2) {
            return "END_ARRAY";
        }
        if (value == 3) {
            return "BEGIN_OBJECT";
        }
        if (value == 4) {
            return "END_OBJECT";
        }
        if (value == 5) {
            return "NAME";
        }
        if (value == 6) {
            return "STRING";
        }
        if (value == 7) {
            return "NUMBER";
        }
        if (value == 8) {
            return "BOOLEAN";
        }
        if (value == 9) {
            return "NULL";
        }
        if (value == 10) {
            return "END_DOCUMENT";
        }
        return "null";
    }

    public static String authResultName(int value) {
        if (value == 1) {
            return "OK";
        }
        if (value == 2) {
            return "BAD_CONFIG";
        }
        if (value == 3) {
            return "AUTH_ERROR";
        }
        return "null";
    }

    /**
     * Called by the component container when the registered component is requested.
     */
    @Override
    public Object create(ComponentContainer container) {
        return FirebaseInstallationsRegistrar.a(container);
    }
}
