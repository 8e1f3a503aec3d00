// Stand-in for Firebase's FirebaseCommonRegistrar (not served): a(text) makes a value safe for a
// user-agent entry, as Firebase does (spaces and slashes become underscores).
package com.google.firebase;

public class FirebaseCommonRegistrar {

    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
