/*
 * Binds one switch two ways to the view model's isPhotoSaveOnGallery. executeBindings takes and
 * clears the dirty flags under the lock, registers the observable as field 0 and pushes its value
 * into the switch. When the user toggles the switch, the inverse listener writes the checked state
 * back and asks the view model to store it. setViewModel and invalidateAll set bit 1, and
 * onFieldChange sets bit 0 when the observed value changes; each leads to a later binding pass.
 */
package unnamed;

import android.view.View;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.general_setting.GeneralSettingViewModel;

/** Binding of content_general_setting: save photos to the gallery; a change is stored. */
public class ContentGeneralSettingBinding extends ViewDataBinding {

    public final SwitchCompat photoSaveSwitch;
    public GeneralSettingViewModel viewModel;
    /** Bit i: observable i of the view model changed; bit 1: the view model was set (or everything is rebound). */
    private long dirtyFlags = -1;
    /** Copies the view's checked state into isPhotoSaveOnGallery. */
    private final InverseBindingListener isPhotoSaveOnGalleryListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after the user toggles the switch, once its checked state is already final.
            boolean value = photoSaveSwitch.isChecked();
            GeneralSettingViewModel viewModel = ContentGeneralSettingBinding.this.viewModel;
            // Writing only when the value differs stops a loop: setting the observable triggers a
            // rebind, which sets the switch, which fires this listener again with the same value.
            // With no view model or no observable the toggle is not saved.
            if (viewModel != null && viewModel.isPhotoSaveOnGallery != null && value != viewModel.isPhotoSaveOnGallery.value) {
                viewModel.isPhotoSaveOnGallery.set(value);
                // The setting is stored as the text "true" or "false" under the key
                // isPhotoSaveOnGallery.
                viewModel.updateSetting("isPhotoSaveOnGallery", String.valueOf(value));
            }
        }
    };

    public ContentGeneralSettingBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the scroll view root at 0 and the switch at 1. With no id table, both are
        // found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ContentGeneralSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by updateRegistration(0, ...) in executeBindings.
        super(bindingComponent, root, 1);
        this.photoSaveSwitch = (SwitchCompat) bindings[1];
        ((NestedScrollView) bindings[0]).setTag(null);
        this.photoSaveSwitch.setTag(null);
        setRootTag(root);
        // Setting every bit here makes the first pass set both the listener and the checked state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 passes both masks in executeBindings (3 and 2), so a full rebind redoes
            // everything.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setViewModel((GeneralSettingViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(GeneralSettingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        // 1 is the same variable id that setVariable accepts.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change with fieldId 0 on local field 0, the single registration, marks a bit.
        // Field 0 maps to bit 0 by the shift. Anything else returns false and is ignored.
        if (fieldId == 0 && localFieldId < 1) {
            synchronized (this) {
                dirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Taking and clearing the flags together means a change that arrives during this pass
            // sets fresh bits and gets another pass.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        GeneralSettingViewModel viewModel = this.viewModel;
        boolean value0 = false;
        // Mask 3 means the view model was replaced or the observable changed. For example, a
        // change from the observable gives flags 1: 1 & 3 is nonzero, so the checked state is
        // updated, while 1 & 2 is zero, so the listener is left alone.
        if ((flags & 3L) != 0) {
            BooleanLiveData observable = viewModel != null ? viewModel.isPhotoSaveOnGallery : null;
            // Points field 0 at the current observable; with null, the old registration is
            // dropped.
            updateRegistration(0, observable);
            if (observable != null) {
                value0 = observable.value;
            }
        }
        if ((flags & 2L) != 0) {
            CompoundButtonBindingAdapter.setListeners(photoSaveSwitch, null, isPhotoSaveOnGalleryListener);
        }
        if ((flags & 3L) != 0) {
            // With no view model, value0 stays false and the switch is shown unchecked.
            CompoundButtonBindingAdapter.setChecked(photoSaveSwitch, value0);
        }
    }
}
