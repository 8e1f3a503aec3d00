// Stand-in for AppCompat's obfuscated MenuBuilder (androidx.appcompat.view.menu.e): c(allMenusAreClosing) hands on to the served MenuBuilder.close.
package androidx.appcompat.view.menu;

import android.content.Context;

public class e extends MenuBuilder {
    public e(Context context) {
        super(context);
    }

    public void c(boolean allMenusAreClosing) {
        close(allMenusAreClosing);
    }
}
