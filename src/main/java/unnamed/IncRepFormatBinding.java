/*
 * Binds the format and image dropdowns to outputFormat and imageMode in both directions. It
 * enables or disables the image dropdown and the quality seek bar from imageOptionEnabled and
 * imageQualityEnabled, and sends a tap on the theme row to the view model's view. Setters and
 * observable callbacks set bits in mDirtyFlags, and executeBindings redoes only what they mark.
 * Bits 0 to 3 stand for those four observables in the order given, 0x10 for a new view model and
 * 0x20 for a full invalidation. The seek bar gets only its enabled state from the model.
 */
package unnamed;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.create_report.CreateReportViewModel;

/**
 * Binding of layout inc_rep_format: the report's format (PDF or Excel), images, image quality and the themes row (tap: choose a theme).
 */
public class IncRepFormatBinding extends ViewDataBinding implements BindingClickListener.ClickCallback {
    public final AutoCompleteTextView formatDropdown;
    public final AutoCompleteTextView imageDropdown;
    public final AppCompatSeekBar qualitySeekBar;
    public final TextView themeRow;
    /**
     * The only tap handler, with source id 1; onClick does not look at the id.
     */
    public final View.OnClickListener mCallback1;
    public CreateReportViewModel viewModel;
    public final InverseBindingListener formatDropdownAttrChanged;
    public final InverseBindingListener imageDropdownAttrChanged;
    /**
     * Starts with all bits set; invalidateAll in the constructor replaces it with 0x20.
     */
    public long mDirtyFlags = -1L;

    public IncRepFormatBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private IncRepFormatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 outputFormat, 1 imageMode, 2 imageOptionEnabled, 3
        // imageQualityEnabled.
        super(bindingComponent, root, 4);
        this.formatDropdown = (AutoCompleteTextView) bindings[1];
        this.imageDropdown = (AutoCompleteTextView) bindings[2];
        this.qualitySeekBar = (AppCompatSeekBar) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        this.formatDropdown.setTag(null);
        this.imageDropdown.setTag(null);
        this.qualitySeekBar.setTag(null);
        this.themeRow = (TextView) bindings[4];
        this.themeRow.setTag(null);
        setRootTag(root);
        mCallback1 = new BindingClickListener(this, 1);
        // Writes the view's value back into outputFormat.
        formatDropdownAttrChanged = () -> {
            // Reads viewModel at edit time; without a model or outputFormat the new text is
            // dropped, and the imageDropdown listener below works the same way.
            CreateReportViewModel model = viewModel;
            if (model != null && model.outputFormat != null) {
                model.outputFormat.set(TextBindingAdapters.getText(formatDropdown));
            }
        };
        // Writes the view's value back into imageMode.
        imageDropdownAttrChanged = () -> {
            CreateReportViewModel model = viewModel;
            if (model != null && model.imageMode != null) {
                model.imageMode.set(TextBindingAdapters.getText(imageDropdown));
            }
        };
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setViewModel((CreateReportViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(CreateReportViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0..3 are the observables read in executeBindings; property 0 is their value.
        if (localFieldId < 4 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        CreateReportViewModel model = viewModel;
        // A tap does nothing unless a model is set and getView() returns a view; then onRefresh is
        // called on that view.
        if (model != null && model.getView() != null) {
            model.getView().onRefresh();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CreateReportViewModel model = this.viewModel;
        String outputFormatValue = null;
        // 0x31 is bits 0, 4 and 5: outputFormat changing, a new model or a full invalidation.
        if ((dirtyFlags & 0x31L) != 0) {
            ObservableValue<String> outputFormatObservable = model != null ? model.outputFormat : null;
            updateRegistration(0, outputFormatObservable);
            if (outputFormatObservable != null) {
                outputFormatValue = outputFormatObservable.value;
            }
        }
        String imageModeValue = null;
        // The masks 0x32, 0x34 and 0x38 apply the same rule to imageMode, imageOptionEnabled and
        // imageQualityEnabled in turn, each adding its own bit 1, 2 or 3 to 0x30.
        if ((dirtyFlags & 0x32L) != 0) {
            ObservableValue<String> imageModeObservable = model != null ? model.imageMode : null;
            updateRegistration(1, imageModeObservable);
            if (imageModeObservable != null) {
                imageModeValue = imageModeObservable.value;
            }
        }
        // Defaults to false, so with no model or no observable the image dropdown is disabled
        // whenever this block runs.
        boolean imageOptionEnabledValue = false;
        if ((dirtyFlags & 0x34L) != 0) {
            BooleanLiveData imageOptionEnabledObservable = model != null ? model.imageOptionEnabled : null;
            updateRegistration(2, imageOptionEnabledObservable);
            if (imageOptionEnabledObservable != null) {
                imageOptionEnabledValue = imageOptionEnabledObservable.value;
            }
        }
        // Same default: the seek bar is disabled when there is no model or no observable.
        boolean imageQualityEnabledValue = false;
        if ((dirtyFlags & 0x38L) != 0) {
            BooleanLiveData imageQualityEnabledObservable = model != null ? model.imageQualityEnabled : null;
            updateRegistration(3, imageQualityEnabledObservable);
            if (imageQualityEnabledObservable != null) {
                imageQualityEnabledValue = imageQualityEnabledObservable.value;
            }
        }
        // Listeners and watchers are attached only on full invalidation; a new model (0x10) reuses
        // them, and they read viewModel when they fire.
        if ((dirtyFlags & 0x20L) != 0) {
            themeRow.setOnClickListener(mCallback1);
            TextBindingAdapters.setTextWatcher(formatDropdown, null, null, null, formatDropdownAttrChanged);
            TextBindingAdapters.setTextWatcher(imageDropdown, null, null, null, imageDropdownAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextBindingAdapters.setText(formatDropdown, outputFormatValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextBindingAdapters.setText(imageDropdown, imageModeValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // For example, a change in imageOptionEnabled sets bit 2 (0x4), and 0x4 & 0x34 is
            // non-zero, so the value is re-read above and applied here. 0x31, 0x32 and 0x38 do not
            // match 0x4, so the other views stay untouched.
            imageDropdown.setEnabled(imageOptionEnabledValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            qualitySeekBar.setEnabled(imageQualityEnabledValue);
        }
    }
}
