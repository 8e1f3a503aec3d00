/*
 * Binds the share screen's five text inputs to observable fields on a ShareViewModel in both
 * directions. View-model changes arrive through B, which sets one bit per field in dirtyFlags; j
 * later takes and clears the flags under the lock and rewrites only the inputs whose bits are set.
 * User edits flow back through the five BindingCallback fields into the matching observables. G
 * sets the view model and marks every field for re-reading, and x marks the full first pass
 * started from the constructor.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.share.ShareViewModel;

import java.util.Objects;

public class ShareActivityBindingImpl extends ShareActivityBinding implements BindingClickListener.ClickCallback {

    /**
     * Maps view ids to slots 6 to 22 of the 23-slot bindings array; slots 0 to 5 are absent here,
     * and the constructor reads the root layout from slot 0 and the input views from slots 1 to 5.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Click listeners for the two date inputs; each reports its source id, 2 or 1, to onClick.
     */
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback1;
    /**
     * Values written to each input on the last pass of j, handed to BindingAdapters.setText along
     * with the new value on the next pass.
     */
    public String cachedType;
    public String cachedStatus;
    public String cachedProjectDate;
    public String cachedProjectEndDate;
    public String cachedTitle;
    /**
     * Text watchers created lazily in j and reused across passes, repointed at the current view
     * model each time it changes.
     */
    public ShareTextWatcher shareTextWatcher;
    public ClearingWatcher clearingWatcher;
    public ShareNameWatcher shareNameWatcher;

    /**
     * Each of these callbacks copies its input's current text into one observable: type goes to
     * assignee, status to status, project date to createdFrom, project end date to fixByDate,
     * title to projectName. Nothing happens while the view model or that observable is null.
     */
    public BindingCallback typeCallback = new BindingCallback() {
        @Override
        public void onChange() {
            String newValue = TextBindingAdapters.getText(ShareActivityBindingImpl.this.typeInput);
            ShareViewModel viewModel = ShareActivityBindingImpl.this.mShareViewModel;
            if ((viewModel != null) && ((viewModel.assignee) != null)) {
                viewModel.assignee.set(newValue);
            }
        }
    };
    public BindingCallback statusCallback = new BindingCallback() {
        @Override
        public void onChange() {
            String newValue = TextBindingAdapters.getText(ShareActivityBindingImpl.this.statusInput);
            ShareViewModel viewModel = ShareActivityBindingImpl.this.mShareViewModel;
            if ((viewModel != null) && ((viewModel.status) != null)) {
                viewModel.status.set(newValue);
            }
        }
    };
    public BindingCallback projectDateCallback = new BindingCallback() {
        @Override
        public void onChange() {
            String newValue = TextBindingAdapters.getText(ShareActivityBindingImpl.this.projectDateInput);
            ShareViewModel viewModel = ShareActivityBindingImpl.this.mShareViewModel;
            if ((viewModel != null) && ((viewModel.createdFrom) != null)) {
                viewModel.createdFrom.set(newValue);
            }
        }
    };
    public BindingCallback projectEndDateCallback = new BindingCallback() {
        @Override
        public void onChange() {
            String newValue = TextBindingAdapters.getText(ShareActivityBindingImpl.this.projectEndDateInput);
            ShareViewModel viewModel = ShareActivityBindingImpl.this.mShareViewModel;
            if ((viewModel != null) && ((viewModel.fixByDate) != null)) {
                viewModel.fixByDate.set(newValue);
            }
        }
    };
    public BindingCallback titleCallback = new BindingCallback() {
        @Override
        public void onChange() {
            String newValue = TextBindingAdapters.getText(ShareActivityBindingImpl.this.titleInput);
            ShareViewModel viewModel = ShareActivityBindingImpl.this.mShareViewModel;
            if ((viewModel != null) && ((viewModel.projectName) != null)) {
                viewModel.projectName.set(newValue);
            }
        }
    };
    /**
     * Pending-change bits: 0x1 assignee, 0x2 projectName, 0x4 createdFrom, 0x8 status, 0x10
     * fixByDate, 0x20 view model replaced, 0x40 full rebind. Always read and written under
     * synchronized(this); -1 is overwritten by x in the constructor.
     */
    public long dirtyFlags = -1;

    static {
        VIEWS_WITH_IDS.put(R.id.appbar, 6);
        VIEWS_WITH_IDS.put(R.id.toolbar, 7);
        VIEWS_WITH_IDS.put(R.id.linearLayout, 8);
        VIEWS_WITH_IDS.put(R.id.tilTitle, 9);
        VIEWS_WITH_IDS.put(R.id.tilType, 10);
        VIEWS_WITH_IDS.put(R.id.tilStatus, 11);
        VIEWS_WITH_IDS.put(R.id.tilPrjDate, 12);
        VIEWS_WITH_IDS.put(R.id.tilPrjEndDate, 13);
        VIEWS_WITH_IDS.put(R.id.btn_share_reset, 14);
        VIEWS_WITH_IDS.put(R.id.btn_share_report_generate, 15);
        VIEWS_WITH_IDS.put(R.id.tvShareTextTitle, 16);
        VIEWS_WITH_IDS.put(R.id.llFileName, 17);
        VIEWS_WITH_IDS.put(R.id.cancel, 18);
        VIEWS_WITH_IDS.put(R.id.tvSize, 19);
        VIEWS_WITH_IDS.put(R.id.getsign, 20);
        VIEWS_WITH_IDS.put(R.id.progressBar, 21);
        VIEWS_WITH_IDS.put(R.id.sendZipLayout, 22);
    }

    /**
     * The slot count 23 and VIEWS_WITH_IDS must agree with the indices the private constructor
     * casts.
     */
    public ShareActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.A(
                bindingComponent, root, 23,
                null, VIEWS_WITH_IDS));
    }

    private ShareActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed fields, ids 0 to 4, matching the cases in B and the ids
        // given to H in j.
        super(bindingComponent, root, 5
                , (AppBarLayout) bindings[6]
                , (AutoCompleteTextView) bindings[2]
                , (Button) bindings[15]
                , (Button) bindings[14]
                , (TextView) bindings[18]
                , (TextView) bindings[20]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[17]
                , (ProgressBar) bindings[21]
                , (LinearLayout) bindings[22]
                , (AutoCompleteTextView) bindings[3]
                , (TextInputEditText) bindings[4]
                , (TextInputEditText) bindings[5]
                , (AutoCompleteTextView) bindings[1]
                , (TextInputLayout) bindings[12]
                , (TextInputLayout) bindings[13]
                , (TextInputLayout) bindings[11]
                , (TextInputLayout) bindings[9]
                , (TextInputLayout) bindings[10]
                , (MaterialToolbar) bindings[7]
                , (TextView) bindings[16]
                , (TextView) bindings[19]
        );
        // Clears the tags on the root layout and the five inputs; the root view then carries this
        // binding under R.id.dataBinding.
        this.typeInput.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.statusInput.setTag(null);
        this.projectDateInput.setTag(null);
        this.projectEndDateInput.setTag(null);
        this.titleInput.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback2 = new BindingClickListener(this, 2);
        mCallback1 = new BindingClickListener(this, 1);
        // x sets the 0x40 bit, so the first pass of j attaches mCallback1 and mCallback2; both
        // must be assigned before this call.
        x();
    }

    /**
     * True while any change bit awaits a pass of j.
     */
    @Override
    public boolean v() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Overwrites rather than ORs the flags with 0x40; every mask tested in j includes 0x40, so
     * this marks every input and listener for refresh.
     */
    @Override
    public void x() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        E();
    }

    /**
     * Routes a change by local field id to the handler that sets that field's bit; unknown ids
     * return false.
     */
    @Override
    public boolean B(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeShareViewModelType((ObservableValue) object, fieldId);
            case 1:
                return onChangeShareViewModelTitle((ObservableValue) object, fieldId);
            case 2:
                return onChangeShareViewModelProjectDate((ObservableValue) object, fieldId);
            case 3:
                return onChangeShareViewModelStatus((ObservableValue) object, fieldId);
            case 4:
                return onChangeShareViewModelProjectEndDate((ObservableValue) object, fieldId);
        }
        return false;
    }

    /**
     * Each of these handlers sets its bit only for field id 0, a change to the whole observable;
     * other ids return false and leave the flags as they are.
     */
    private boolean onChangeShareViewModelType(ObservableValue shareViewModelType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeShareViewModelTitle(ObservableValue shareViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeShareViewModelProjectDate(ObservableValue shareViewModelProjectDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeShareViewModelStatus(ObservableValue shareViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeShareViewModelProjectEndDate(ObservableValue shareViewModelProjectEndDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Only variable id 1, the view model, is accepted. Bit 0x20 is part of every field's mask (for
     * example 0x61 = 0x40|0x20|0x1), so the next pass re-reads all five observables and reattaches
     * the watchers.
     */
    @Override
    public boolean G(int variableId, Object variable) {
        if (1 == variableId) {
            this.mShareViewModel = (ShareViewModel) variable;

            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            h(1);
            E();
            return true;
        }
        return false;
    }

    /**
     * Source ids 1 and 2 open the date picker with the same number; with no view model or no view
     * nothing happens, and the view is assumed to be a ShareNavigator.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        ShareViewModel viewModel;

        switch (sourceId) {
            case 1: {
                viewModel = mShareViewModel;
                if ((viewModel != null) && (viewModel.getView() != null)) {
                    ((ShareNavigator) viewModel.getView()).showDatePicker(1);
                }
                break;
            }
            case 2: {
                viewModel = mShareViewModel;
                if ((viewModel != null) && (viewModel.getView() != null)) {
                    ((ShareNavigator) viewModel.getView()).showDatePicker(2);
                }
                break;
            }
        }
    }

    /**
     * Copies and zeroes the flags in one locked step, so a change arriving during the pass sets
     * fresh bits for the next pass instead of being lost.
     */
    @Override
    public void j() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ShareViewModel shareViewModel = this.mShareViewModel;
        ShareTextWatcher statusListener = null;
        ClearingWatcher titleListener = null;
        ShareNameWatcher typeListener = null;
        ObservableValue shareViewModelType = null;
        ObservableValue shareViewModelTitle = null;
        ObservableValue shareViewModelProjectDate = null;
        ObservableValue shareViewModelStatus = null;
        ObservableValue shareViewModelProjectEndDate = null;
        String typeValue = null;
        String titleValue = null;
        String projectDateValue = null;
        String statusValue = null;
        String projectEndDateValue = null;

        // 0x7f covers all seven bits; only when at least one is set are the observables read.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Watchers exist only with a view model; without one they stay null and null is passed
            // as the listener below.
            if ((dirtyFlags & 0x60L) != 0 && shareViewModel != null) {
                statusListener = shareTextWatcher;
                if (statusListener == null) {
                    statusListener = new ShareTextWatcher();
                    shareTextWatcher = statusListener;
                }
                statusListener.value = shareViewModel;
                titleListener = clearingWatcher;
                if (titleListener == null) {
                    titleListener = new ClearingWatcher();
                    clearingWatcher = titleListener;
                }
                titleListener.value = shareViewModel;
                typeListener = shareNameWatcher;
                if (typeListener == null) {
                    typeListener = new ShareNameWatcher();
                    shareNameWatcher = typeListener;
                }
                typeListener.value = shareViewModel;
            }
            // Each block tests its field bit together with 0x20 and 0x40. With no view model the
            // observable stays null, H still receives it for id 0, and the value written is null.
            if ((dirtyFlags & 0x61L) != 0) {

                if (shareViewModel != null) {
                    shareViewModelType = shareViewModel.assignee;
                }
                H(0, shareViewModelType);

                if (shareViewModelType != null) {
                    typeValue = (String) shareViewModelType.value;
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (shareViewModel != null) {
                    shareViewModelTitle = shareViewModel.projectName;
                }
                H(1, shareViewModelTitle);

                if (shareViewModelTitle != null) {
                    titleValue = (String) shareViewModelTitle.value;
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (shareViewModel != null) {
                    shareViewModelProjectDate = shareViewModel.createdFrom;
                }
                H(2, shareViewModelProjectDate);

                if (shareViewModelProjectDate != null) {
                    projectDateValue = (String) shareViewModelProjectDate.value;
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (shareViewModel != null) {
                    shareViewModelStatus = shareViewModel.status;
                }
                H(3, shareViewModelStatus);

                if (shareViewModelStatus != null) {
                    statusValue = (String) shareViewModelStatus.value;
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (shareViewModel != null) {
                    shareViewModelProjectEndDate = shareViewModel.fixByDate;
                }
                H(4, shareViewModelProjectEndDate);

                if (shareViewModelProjectEndDate != null) {
                    projectEndDateValue = (String) shareViewModelProjectEndDate.value;
                }
            }
        }
        // All writes come after all reads; the previous value comes from cachedType.
        if ((dirtyFlags & 0x61L) != 0) {
            BindingAdapters.setText(this.typeInput, this.cachedType, typeValue);
        }
        // The type, status and title inputs get their watchers reattached whenever the view model
        // changes or on the full pass.
        if ((dirtyFlags & 0x60L) != 0) {
            TextBindingAdapters.setTextChangeListeners(this.typeInput, null, typeListener, null, typeCallback);
            TextBindingAdapters.setTextChangeListeners(this.statusInput, null, statusListener, null, statusCallback);
            TextBindingAdapters.setTextChangeListeners(this.titleInput, null, titleListener, null, titleCallback);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            BindingAdapters.setText(this.statusInput, this.cachedStatus, statusValue);
        }
        // The date inputs' click listeners and text callbacks do not depend on the view model, so
        // they are attached only on the full 0x40 pass.
        if ((dirtyFlags & 0x40L) != 0) {
            this.projectDateInput.setOnClickListener(mCallback1);
            TextBindingAdapters.setTextChangeListeners(this.projectDateInput, null, null, null, projectDateCallback);
            this.projectEndDateInput.setOnClickListener(mCallback2);
            TextBindingAdapters.setTextChangeListeners(this.projectEndDateInput, null, null, null, projectEndDateCallback);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            BindingAdapters.setText(this.projectDateInput, this.cachedProjectDate, projectDateValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            BindingAdapters.setText(this.projectEndDateInput, this.cachedProjectEndDate, projectEndDateValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            BindingAdapters.setText(this.titleInput, this.cachedTitle, titleValue);
        }
        // Caches are updated after the writes, so the next pass hands setText the values written
        // here.
        if ((dirtyFlags & 0x61L) != 0) {
            this.cachedType = typeValue;
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.cachedStatus = statusValue;
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.cachedProjectDate = projectDateValue;
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.cachedProjectEndDate = projectEndDateValue;
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.cachedTitle = titleValue;
        }
    }

    /**
     * Attached to the status input; an edit does nothing but check that value is set, throwing
     * NullPointerException otherwise.
     */
    public static class ShareTextWatcher implements TextBindingAdapters.TextChangeListener {

        public ShareViewModel value;

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Only requires the view model to be set.
            Objects.requireNonNull(this.value);
        }
    }

    /**
     * Any edit to the title input clears titleError. It notifies only when an error was present,
     * so edits with no error produce no change notifications.
     */
    public static class ClearingWatcher implements TextBindingAdapters.TextChangeListener {

        public ShareViewModel value;

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            ObservableValue titleError = this.value.titleError;
            if (titleError.value != null) {
                titleError.value = null;
                titleError.notifyChange();
            }
        }
    }

    /**
     * Attached to the type input; like ShareTextWatcher it only checks that value is set.
     */
    public static class ShareNameWatcher implements TextBindingAdapters.TextChangeListener {

        public ShareViewModel value;

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Only requires the view model to be set.
            Objects.requireNonNull(this.value);
        }
    }
}
