// Stand-in for AppCompat's renamed AlertController (b = AlertParams: a context, d title, g/h positive text and listener, i/j negative text and listener); the real class is not public.
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

public final class AlertController {
    public static final class b {
        public Context a;
        public CharSequence d;
        public CharSequence g;
        public DialogInterface.OnClickListener h;
        public CharSequence i;
        public DialogInterface.OnClickListener j;

        public b(Context context) {
            this.a = context;
        }
    }
}
