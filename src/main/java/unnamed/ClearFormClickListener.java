/*
 * Click handler that empties a ShareActivity's email form: it removes every attachment view, hides
 * the attachments card and blanks the to, cc, bcc, subject and message inputs.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.share.ShareActivity;

public class ClearFormClickListener implements View.OnClickListener {
    public final ShareActivity activity;

    public ClearFormClickListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LinearLayout fields = activity.binding.attachmentsLayout;

        // The null check covers only the attachments layout; the other binding fields are used
        // without a check.
        if (fields != null)
            fields.removeAllViews();
        activity.binding.attachmentsCard.setVisibility(View.GONE);
        activity.binding.toInput.setText("");
        activity.binding.ccInput.setText("");
        activity.binding.bccInput.setText("");
        activity.binding.subjectInput.setText("");
        activity.binding.messageInput.setText("");
    }

}
