/*
 * Receives MediaScannerConnection scan-completion callbacks, but both the constructor and
 * onScanCompleted have empty bodies, so a finished scan triggers no action.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.add_project;

import android.media.MediaScannerConnection;
import android.net.Uri;

public class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public MediaScanListener(AddProjectViewModel model) {
    }

    @Override
    public void onScanCompleted(String s, Uri uri) {
    }
}
