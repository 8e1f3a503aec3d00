/*
 * Builds an ACTION_SEND intent typed application/zip from the share form's fields, with the zip's
 * Uri attached as the stream. It shows a chooser titled with the send_mail string. The to, cc and
 * bcc fields go through addresses, which turns comma-separated text into trimmed arrays.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.share.ShareActivity;

/**
 * "Send mail" of one zip part: an e-mail with the zip attached and the form's to, cc, bcc
 * (comma-separated), subject and message.
 */
public final class SendZipClickListener implements View.OnClickListener {
    public final ShareActivity activity;
    public final Uri uri;

    public SendZipClickListener(ShareActivity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public void onClick(View v) {
        ShareActivityBinding binding = activity.binding;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("application/zip");
        intent.putExtra(Intent.EXTRA_EMAIL, addresses(binding.toInput.getText()));
        intent.putExtra(Intent.EXTRA_CC, addresses(binding.ccInput.getText()));
        intent.putExtra(Intent.EXTRA_BCC, addresses(binding.bccInput.getText()));
        intent.putExtra(Intent.EXTRA_SUBJECT, String.valueOf(binding.subjectInput.getText()));
        intent.putExtra(Intent.EXTRA_TEXT, String.valueOf(binding.messageInput.getText()));
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the app that receives the intent read the attached Uri; without this grant the
        // receiving app may be unable to open the zip.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, activity.getString(com.talravik.snaglist.punchlist.sitereportexpert.R.string.send_mail)));
    }

    /** "a@x.com, b@y.com" gives two addresses; empty text gives none. */
    public static String[] addresses(CharSequence text) {
        // Blank or whitespace-only text gives an empty array rather than one empty address.
        if (text == null || TextUtils.isEmpty(text.toString().trim())) {
            return new String[0];
        }
        String[] parts = text.toString().split(",");
        for (int i = 0; i < parts.length; i++) {
            parts[i] = parts[i].trim();
        }
        return parts;
    }
}
