package unnamed;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.share.ShareViewModel;

/**
 * Binding of activity_share: the filters (project, assignee, status, created from, fix-by date),
 * the Clear/Generate buttons, the progress, the built zips and the e-mail form. The screen reads
 * the project and status fields as projectDropdown and statusDropdown.
 */
public abstract class ShareActivityBinding extends ShareLayoutBinding {
    public final AppBarLayout appbar;
    public final AutoCompleteTextView typeInput;
    public final Button btnShareReportGenerate;
    public final Button btnShareReset;
    public final TextView cancel;
    public final TextView getsign;
    public final LinearLayout linearLayout;
    public final LinearLayout llFileName;
    public final ProgressBar progressBar;
    public final LinearLayout sendZipLayout;
    public final AutoCompleteTextView statusInput;
    public final TextInputEditText projectDateInput;
    public final TextInputEditText projectEndDateInput;
    public final AutoCompleteTextView titleInput;
    public final TextInputLayout tilPrjDate;
    public final TextInputLayout tilPrjEndDate;
    public final TextInputLayout tilStatus;
    public final TextInputLayout tilTitle;
    public final TextInputLayout tilType;
    public final MaterialToolbar toolbar;
    public final TextView tvShareTextTitle;
    public final TextView tvSize;
    // the names the screen reads
    public final AutoCompleteTextView projectDropdown;
    public final AutoCompleteTextView statusDropdown;
    public final Button clearFiltersButton;
    public final Button generateButton;
    public final LinearLayout filtersLayout;
    public final View buttonsLayout;
    public final View progressLayout;
    public final View attachmentsCard;
    public final LinearLayout attachmentsLayout;
    public final TextInputEditText toInput;
    public final TextInputEditText ccInput;
    public final TextInputEditText bccInput;
    public final TextInputEditText subjectInput;
    public final TextInputEditText messageInput;
    public ShareViewModel mShareViewModel;

    public ShareActivityBinding(Object bindingComponent, View root, int localFieldCount,
            AppBarLayout appbar, AutoCompleteTextView typeInput, Button btnShareReportGenerate,
            Button btnShareReset, TextView cancel, TextView getsign, LinearLayout linearLayout,
            LinearLayout llFileName, ProgressBar progressBar, LinearLayout sendZipLayout,
            AutoCompleteTextView statusInput, TextInputEditText projectDateInput,
            TextInputEditText projectEndDateInput, AutoCompleteTextView titleInput,
            TextInputLayout tilPrjDate, TextInputLayout tilPrjEndDate, TextInputLayout tilStatus,
            TextInputLayout tilTitle, TextInputLayout tilType, MaterialToolbar toolbar,
            TextView tvShareTextTitle, TextView tvSize) {
        super(bindingComponent, root, localFieldCount, progressBar, sendZipLayout, llFileName);
        this.appbar = appbar;
        this.typeInput = typeInput;
        this.btnShareReportGenerate = btnShareReportGenerate;
        this.btnShareReset = btnShareReset;
        this.cancel = cancel;
        this.getsign = getsign;
        this.linearLayout = linearLayout;
        this.llFileName = llFileName;
        this.progressBar = progressBar;
        this.sendZipLayout = sendZipLayout;
        this.statusInput = statusInput;
        this.projectDateInput = projectDateInput;
        this.projectEndDateInput = projectEndDateInput;
        this.titleInput = titleInput;
        this.tilPrjDate = tilPrjDate;
        this.tilPrjEndDate = tilPrjEndDate;
        this.tilStatus = tilStatus;
        this.tilTitle = tilTitle;
        this.tilType = tilType;
        this.toolbar = toolbar;
        this.tvShareTextTitle = tvShareTextTitle;
        this.tvSize = tvSize;
        this.projectDropdown = titleInput;
        this.statusDropdown = statusInput;
        this.clearFiltersButton = btnShareReset;
        this.generateButton = btnShareReportGenerate;
        this.filtersLayout = linearLayout;
        this.buttonsLayout = root.findViewById(R.id.buttonsLayout);
        this.progressLayout = progressBar;
        this.attachmentsCard = root.findViewById(R.id.attachmentsCard);
        this.attachmentsLayout = root.findViewById(R.id.attachmentsLayout);
        this.toInput = root.findViewById(R.id.toInput);
        this.ccInput = root.findViewById(R.id.ccInput);
        this.bccInput = root.findViewById(R.id.bccInput);
        this.subjectInput = root.findViewById(R.id.subjectInput);
        this.messageInput = root.findViewById(R.id.messageInput);
    }
}
