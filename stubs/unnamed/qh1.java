// Stand-in for Material's renamed Snackbar action click: runs the listener, then dismisses the snackbar.
package unnamed;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class qh1 implements View.OnClickListener {
    public final Snackbar snackbar;
    public final View.OnClickListener listener;

    public qh1(Snackbar snackbar, View.OnClickListener listener) {
        this.snackbar = snackbar;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
        snackbar.dismiss();
    }
}
