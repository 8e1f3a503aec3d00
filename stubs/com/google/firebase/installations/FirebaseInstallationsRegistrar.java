// Stand-in for Firebase Installations' registrar (not served): there is no installations service on
// this host, so its factory builds nothing.
package com.google.firebase.installations;

import unnamed.ComponentContainer;

public class FirebaseInstallationsRegistrar {

    public static Object a(ComponentContainer container) {
        return null;
    }
}
