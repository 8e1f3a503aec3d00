// Stand-in for Firebase Messaging's FirebaseMessaging: the instance of the default app, its (absent)
// instance-id token source and its task executor. No push server is contacted.
package com.google.firebase.messaging;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import unnamed.m50;
import unnamed.u50;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    public final m50 app;
    /** The instance-id token source; none here, so the token is fetched on the executor. */
    public final u50 b;
    /** The executor of token fetches. */
    public final Executor h;

    public FirebaseMessaging(m50 app) {
        this.app = app;
        this.b = null;
        this.h = Executors.newSingleThreadExecutor();
    }

    public static synchronized FirebaseMessaging getInstance() {
        return getInstance(m50.b());
    }

    public static synchronized FirebaseMessaging getInstance(m50 app) {
        if (instance == null) {
            instance = new FirebaseMessaging(app);
        }
        return instance;
    }
}
