// Stand-in for Crashlytics' renamed CommonUtils: build id and boolean resources of the app, SHA-1
// hex, and Crashlytics' preferences file.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class CommonUtils {
    private CommonUtils() {
    }

    /** The mapping file / build id string resource the Crashlytics tooling adds; null without one. */
    public static String getBuildId(Context context) {
        for (String name : new String[]{"com.google.firebase.crashlytics.mapping_file_id", "com.crashlytics.android.build_id"}) {
            int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
            if (id != 0) {
                return context.getResources().getString(id);
            }
        }
        return null;
    }

    /**
     * Crashlytics' CommonUtils falls back to a string resource of that name, parsed as a boolean;
     * this stub checks only a bool resource, then gives the default.
     */
    public static boolean getBooleanResource(Context context, String key, boolean defaultValue) {
        int id = context.getResources().getIdentifier(key, "bool", context.getPackageName());
        return id != 0 ? context.getResources().getBoolean(id) : defaultValue;
    }

    public static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE);
    }

    public static String sha1(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
