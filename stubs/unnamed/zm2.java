// Stand-in for the renamed FirebaseMessaging token-fetch runnable. No push server can be reached
// here, so the token task fails with SERVICE_NOT_AVAILABLE, as Firebase reports it.
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;

public final class zm2 implements Runnable {
    public final FirebaseMessaging messaging;
    public final xl1 tokenSource;
    public final int kind;

    public zm2(FirebaseMessaging messaging, xl1 tokenSource, int kind) {
        this.messaging = messaging;
        this.tokenSource = tokenSource;
        this.kind = kind;
    }

    @Override
    public void run() {
        tokenSource.a.setException(new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
