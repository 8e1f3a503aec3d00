/*
 * Contract a report form's host implements to handle save, dismiss, selection, file, count, focus
 * and refresh events.
 */
package unnamed;

import android.view.View;

import java.io.File;

public interface ReportFormCallbacks {

    void onSave();

    void onDismiss();

    void onPositionSelected(int position);

    void onFileSelected(File file);

    void onCountChanged(int count);

    void onFocusChange(View v, boolean hasFocus);

    void onRefresh();
}
