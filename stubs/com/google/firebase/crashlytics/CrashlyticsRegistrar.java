// Stand-in for Firebase Crashlytics' CrashlyticsRegistrar: the registrar whose component factory builds
// Crashlytics (CallbackHandler kind 1). No Firebase components runtime is served, so nothing registers it.
package com.google.firebase.crashlytics;

public class CrashlyticsRegistrar {
}
