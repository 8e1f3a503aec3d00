/*
 * Binds the report-settings screen to a ReportSettingViewModel in both directions: three switches,
 * two text inputs and two clickable views. Changes to the model's five observables, or a new view
 * model, set bits in mDirtyFlags through onFieldChange or setViewModel. executeBindings later
 * clears those bits under the lock and updates only the views they cover. User edits flow back two
 * ways: the inverse-binding listeners copy switch and text state into the model's observables, and
 * the nested watchers and check listeners save each value through saveSetting. Clicks reach
 * onClick through two BindingClickListener instances and are forwarded to the model's view.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.base.BaseViewModel;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.report_setting.ReportSettingViewModel;

import java.util.Objects;

public class DataBindingReportSettings extends ReportSettingBinding implements BindingClickListener.ClickCallback {

    /**
     * Maps the two TextInputLayout ids, which carry no binding tag, to slots 8 and 9 of the
     * ten-entry array built by mapBindings; the constructor casts those slots to the layouts.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.tilNoDays, 8);
        sViewIds.put(R.id.tilFooter, 9);
    }

    // Last footer text pushed to the view
    public String previousText;
    // Last number-of-days text pushed to the view
    public String previousNoOfDaysText;
    /**
     * These listener instances are created on the first bind that has a view model and are reused
     * afterwards; executeBindings only changes which view model they point to.
     */
    public NoDaysTextWatcher noDaysWatcher;
    public PhotoSaveCheckListener savePhotoListener;
    public FixDateCheckListener fixDateListener;
    public FooterTextWatcher footerWatcher;
    public DateRaisedCheckListener dateRaisedListener;
    /**
     * Copies the date-raised switch's checked state into isDateRaisedShow, doing nothing while the
     * view model or that observable is null. The four listeners below do the same for the fix-date
     * and photo-save switches and for the footer and days inputs.
     */
    public InverseBindingListener firstSwitchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = dateRaisedSwitch.isChecked();
            ReportSettingViewModel viewModel = DataBindingReportSettings.this.viewModel;
            if (viewModel != null) {
                BooleanLiveData isDateRaisedShow = viewModel.isDateRaisedShow;
                if (isDateRaisedShow != null) {
                    isDateRaisedShow.set(checked);
                }
            }
        }
    };
    public InverseBindingListener secondSwitchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = fixDateSwitch.isChecked();
            ReportSettingViewModel viewModel = DataBindingReportSettings.this.viewModel;
            if (viewModel != null) {
                BooleanLiveData isFixDateShow = viewModel.isFixDateShow;
                if (isFixDateShow != null) {
                    isFixDateShow.set(checked);
                }
            }
        }
    };
    public InverseBindingListener thirdSwitchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = photoSaveSwitch.isChecked();
            ReportSettingViewModel viewModel = DataBindingReportSettings.this.viewModel;
            if (viewModel != null) {
                BooleanLiveData isPhotoSaveOnGallery = viewModel.isPhotoSaveOnGallery;
                if (isPhotoSaveOnGallery != null) {
                    isPhotoSaveOnGallery.set(checked);
                }
            }
        }
    };
    public InverseBindingListener footerTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextBindingAdapters.getTextString(footerInput);
            ReportSettingViewModel viewModel = DataBindingReportSettings.this.viewModel;
            if (viewModel != null) {
                ObservableValue<String> footerText = viewModel.footerText;
                if (footerText != null) {
                    footerText.set(text);
                }
            }
        }
    };
    public InverseBindingListener noDaysTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextBindingAdapters.getTextString(noDaysInput);
            ReportSettingViewModel viewModel = DataBindingReportSettings.this.viewModel;
            if (viewModel != null) {
                ObservableValue<String> noOfDays = viewModel.noOfDays;
                if (noOfDays != null) {
                    noOfDays.set(text);
                }
            }
        }
    };
    /**
     * Bit layout: 0x1 fix-date, 0x2 photo-save, 0x4 footer text, 0x8 days, 0x10 date-raised, 0x20
     * view model, 0x40 full rebind. It starts at -1 with every bit set, but the constructor's
     * invalidateAll replaces that with 0x40 alone. Every read and write is done under
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;
    /**
     * Route clicks to onClick with source id 1 for actionText and 2 for actionLayout; they are
     * attached to the views in executeBindings on a full rebind.
     */
    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener secondClickListener;

    public DataBindingReportSettings(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root, the seven tagged views and the two layouts from sViewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewIds));
    }

    private DataBindingReportSettings(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable fields this binding registers, matching localFieldId 0
        // through 4 in onFieldChange and the slots passed to updateRegistration.
        super(bindingComponent, root, 5
                , (RelativeLayout) bindings[7]
                , (SwitchCompat) bindings[2]
                , (SwitchCompat) bindings[3]
                , (SwitchCompat) bindings[1]
                , (TextInputEditText) bindings[6]
                , (TextInputEditText) bindings[4]
                , (TextInputLayout) bindings[9]
                , (TextInputLayout) bindings[8]
                , (TextView) bindings[5]
        );
        ((NestedScrollView) bindings[0]).setTag(null);
        // The generated layout tags are cleared once the views have been found.
        actionLayout.setTag(null);
        dateRaisedSwitch.setTag(null);
        fixDateSwitch.setTag(null);
        photoSaveSwitch.setTag(null);
        footerInput.setTag(null);
        noDaysInput.setTag(null);
        actionText.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        root.setTag(R.id.dataBinding, this);
        this.firstClickListener = new BindingClickListener(this, 1);
        this.secondClickListener = new BindingClickListener(this, 2);
        // Marks everything dirty and schedules the first executeBindings, so click listeners are
        // attached even before a view model is set.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 fix-date, 1
        // photo-save, 2 footer, 3 days, 4 date-raised. Any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsFixDateShow((BooleanLiveData) object, fieldId);
            case 1:
                return onChangeViewModelIsPhotoSaveOnGallery((BooleanLiveData) object, fieldId);
            case 2:
                return onChangeViewModelFooterText((ObservableValue<String>) object, fieldId);
            case 3:
                return onChangeViewModelNoOfDays((ObservableValue<String>) object, fieldId);
            case 4:
                return onChangeViewModelIsDateRaisedShow((BooleanLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsFixDateShow(BooleanLiveData viewModelIsFixDateShow, int fieldId) {
        // Only fieldId 0 (the whole observable changed) sets a bit and returns true. The bit is
        // set under the same lock that executeBindings uses to read and clear the flags, so it is
        // never lost.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsPhotoSaveOnGallery(BooleanLiveData viewModelIsPhotoSaveOnGallery, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFooterText(ObservableValue<String> viewModelFooterText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNoOfDays(ObservableValue<String> viewModelNoOfDays, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsDateRaisedShow(BooleanLiveData viewModelIsDateRaisedShow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the view model; any other id returns false and changes nothing.
        if (1 == variableId) {
            setViewModel((ReportSettingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ReportSettingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x20 is part of every sub-mask in executeBindings, so the next pass re-reads every
            // observable from the new model and rewires all listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                // Source 1 opens the color wheel and source 2 opens the report detail settings, on
                // the model's view cast to ReportSettingView. Both do nothing while the model or
                // its view is null.
                BaseViewModel viewModel = this.viewModel;
                if (viewModel != null && viewModel.getView() != null) {
                    ((ReportSettingView) viewModel.getView()).createColorWheel();
                }
                break;
            }
            case 2: {
                BaseViewModel viewModel = this.viewModel;
                if (viewModel != null && viewModel.getView() != null) {
                    ((ReportSettingView) viewModel.getView()).openReportDetailSetting();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags in one locked step; changes that arrive during this pass set
        // fresh bits for a later pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ReportSettingViewModel viewModel = this.viewModel;
        boolean fixDateShowValue = false;
        boolean photoSaveOnGalleryValue = false;
        NoDaysTextWatcher noDaysTextWatcher = null;
        PhotoSaveCheckListener photoSaveCheckListener = null;
        FixDateCheckListener fixDateCheckListener = null;
        FooterTextWatcher footerTextWatcher = null;
        DateRaisedCheckListener dateRaisedCheckListener = null;
        String footerTextValue = null;
        String noOfDaysValue = null;
        boolean dateRaisedShowValue = false;
        View.OnFocusChangeListener focusListener = null;
        // 0x7f covers every bit, and each sub-mask below is one observable's bit plus 0x20 and
        // 0x40. Example: a footer edit sets only 0x4, so only the 0x64 block runs, footerText is
        // re-registered and read, and only footerInput's text is updated.
        if ((dirtyFlags & 0x7fL) != 0L) {
            if ((dirtyFlags & 0x61L) != 0L) {
                BooleanLiveData isFixDateShow = null;
                if (viewModel != null) {
                    isFixDateShow = viewModel.isFixDateShow;
                }
                // Re-registering slot 0 moves observation to the current model's observable, or
                // drops it when the model is null, so observables of a replaced model stop setting
                // dirty bits.
                updateRegistration(0, isFixDateShow);
                if (isFixDateShow != null) {
                    fixDateShowValue = isFixDateShow.value;
                }
            }
            if ((dirtyFlags & 0x62L) != 0L) {
                BooleanLiveData isPhotoSaveOnGallery = null;
                if (viewModel != null) {
                    isPhotoSaveOnGallery = viewModel.isPhotoSaveOnGallery;
                }
                updateRegistration(1, isPhotoSaveOnGallery);
                if (isPhotoSaveOnGallery != null) {
                    photoSaveOnGalleryValue = isPhotoSaveOnGallery.value;
                }
            }
            // Listeners are rebuilt only when the model changes or on a full rebind; with a null
            // model they stay null, and the views are given null listeners below.
            if ((dirtyFlags & 0x60L) != 0L && viewModel != null) {
                focusListener = viewModel.focusListener;
                noDaysTextWatcher = noDaysWatcher;
                if (noDaysTextWatcher == null) {
                    noDaysTextWatcher = new NoDaysTextWatcher();
                    noDaysWatcher = noDaysTextWatcher;
                }
                // Reused instances are pointed at the current model so their saves go to it and
                // not to an earlier one.
                noDaysTextWatcher.viewModel = viewModel;
                photoSaveCheckListener = savePhotoListener;
                if (photoSaveCheckListener == null) {
                    photoSaveCheckListener = new PhotoSaveCheckListener();
                    savePhotoListener = photoSaveCheckListener;
                }
                photoSaveCheckListener.viewModel = viewModel;
                fixDateCheckListener = fixDateListener;
                if (fixDateCheckListener == null) {
                    fixDateCheckListener = new FixDateCheckListener();
                    fixDateListener = fixDateCheckListener;
                }
                fixDateCheckListener.viewModel = viewModel;
                footerTextWatcher = footerWatcher;
                if (footerTextWatcher == null) {
                    footerTextWatcher = new FooterTextWatcher();
                    footerWatcher = footerTextWatcher;
                }
                footerTextWatcher.viewModel = viewModel;
                dateRaisedCheckListener = dateRaisedListener;
                if (dateRaisedCheckListener == null) {
                    dateRaisedCheckListener = new DateRaisedCheckListener();
                    dateRaisedListener = dateRaisedCheckListener;
                }
                dateRaisedCheckListener.viewModel = viewModel;
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                ObservableValue<String> footerText = null;
                if (viewModel != null) {
                    footerText = viewModel.footerText;
                }
                updateRegistration(2, footerText);
                if (footerText != null) {
                    footerTextValue = footerText.value;
                }
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                ObservableValue<String> noOfDays = null;
                if (viewModel != null) {
                    noOfDays = viewModel.noOfDays;
                }
                updateRegistration(3, noOfDays);
                if (noOfDays != null) {
                    noOfDaysValue = noOfDays.value;
                }
            }
            if ((dirtyFlags & 0x70L) != 0L) {
                BooleanLiveData isDateRaisedShow = null;
                if (viewModel != null) {
                    isDateRaisedShow = viewModel.isDateRaisedShow;
                }
                updateRegistration(4, isDateRaisedShow);
                if (isDateRaisedShow != null) {
                    dateRaisedShowValue = isDateRaisedShow.value;
                }
            }
        }
        // The click listeners depend only on the constructor, so they are attached on a full
        // rebind (0x40) alone.
        if ((dirtyFlags & 0x40L) != 0L) {
            actionLayout.setOnClickListener(secondClickListener);
            actionText.setOnClickListener(firstClickListener);
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(dateRaisedSwitch, dateRaisedShowValue);
        }
        if ((dirtyFlags & 0x60L) != 0L) {
            // Each switch is given both its saving check listener and its inverse-binding
            // listener.
            CompoundButtonBindingAdapter.setListeners(dateRaisedSwitch, dateRaisedCheckListener, firstSwitchListener);
            CompoundButtonBindingAdapter.setListeners(fixDateSwitch, fixDateCheckListener, secondSwitchListener);
            CompoundButtonBindingAdapter.setListeners(photoSaveSwitch, photoSaveCheckListener, thirdSwitchListener);
            footerInput.setOnFocusChangeListener(focusListener);
            // Both inputs share the model's focus listener and get their saving watcher together
            // with their inverse-binding listener.
            TextBindingAdapters.setTextWatcher(footerInput, null, footerTextWatcher, null, footerTextListener);
            noDaysInput.setOnFocusChangeListener(focusListener);
            TextBindingAdapters.setTextWatcher(noDaysInput, null, noDaysTextWatcher, null, noDaysTextListener);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(fixDateSwitch, fixDateShowValue);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(photoSaveSwitch, photoSaveOnGalleryValue);
        }
        // The text setter receives the value last pushed as well as the new one; previousText and
        // previousNoOfDaysText are updated only after both calls, so the adapter still sees the
        // old values.
        long footerChanged = dirtyFlags & 0x64L;
        if (footerChanged != 0L) {
            BindingAdapters.setText(footerInput, previousText, footerTextValue);
        }
        long noOfDaysChanged = dirtyFlags & 0x68L;
        if (noOfDaysChanged != 0L) {
            BindingAdapters.setText(noDaysInput, previousNoOfDaysText, noOfDaysValue);
        }
        if (footerChanged != 0L) {
            previousText = footerTextValue;
        }
        if (noOfDaysChanged != 0L) {
            previousNoOfDaysText = noOfDaysValue;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pending rebind, including the initial -1.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit, which every sub-mask in executeBindings includes, so
            // everything is refreshed.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    /**
     * Saves the days text only when it is non-empty and all digits: "14" is saved, while "" or
     * "1a" cause no saveSetting call. requireNonNull throws if the watcher fires before
     * executeBindings has given it a model.
     */
    public static class NoDaysTextWatcher implements TextBindingAdapters.OnTextChanged {
        public ReportSettingViewModel viewModel;

        @Override
        public void onTextChanged(CharSequence value, int start, int before, int count) {
            ReportSettingViewModel viewModel = this.viewModel;
            Objects.requireNonNull(viewModel);
            if (!TextUtils.isEmpty(value.toString()) && TextUtils.isDigitsOnly(value.toString())) {
                viewModel.saveSetting("noOfDays", value.toString());
            }
        }
    }

    /**
     * Saves the flag as "true" or "false".
     */
    public static class PhotoSaveCheckListener implements CompoundButton.OnCheckedChangeListener {
        /**
         * Set in executeBindings; the callback's requireNonNull fails if a check change arrives
         * before that.
         */
        public ReportSettingViewModel viewModel;

        @Override
        public void onCheckedChanged(CompoundButton button, boolean value) {
            ReportSettingViewModel viewModel = this.viewModel;
            Objects.requireNonNull(viewModel);
            viewModel.saveSetting("isPhotoSaveOnGallery", String.valueOf(value));
        }
    }

    /**
     * Same save path as the photo-save listener, under the key isFixDateShow.
     */
    public static class FixDateCheckListener implements CompoundButton.OnCheckedChangeListener {
        public ReportSettingViewModel viewModel;

        @Override
        public void onCheckedChanged(CompoundButton button, boolean value) {
            ReportSettingViewModel viewModel = this.viewModel;
            Objects.requireNonNull(viewModel);
            viewModel.saveSetting("isFixDateShow", String.valueOf(value));
        }
    }

    /**
     * Saves any non-empty footer text; clearing the field makes no saveSetting call.
     */
    public static class FooterTextWatcher implements TextBindingAdapters.OnTextChanged {
        public ReportSettingViewModel viewModel;

        @Override
        public void onTextChanged(CharSequence value, int start, int before, int count) {
            ReportSettingViewModel viewModel = this.viewModel;
            Objects.requireNonNull(viewModel);
            if (!TextUtils.isEmpty(value.toString())) {
                viewModel.saveSetting("footerText", value.toString());
            }
        }
    }

    /**
     * Same save path as the photo-save listener, under the key isDateRaisedShow.
     */
    public static class DateRaisedCheckListener implements CompoundButton.OnCheckedChangeListener {
        public ReportSettingViewModel viewModel;

        @Override
        public void onCheckedChanged(CompoundButton button, boolean value) {
            ReportSettingViewModel viewModel = this.viewModel;
            Objects.requireNonNull(viewModel);
            viewModel.saveSetting("isDateRaisedShow", String.valueOf(value));
        }
    }
}
