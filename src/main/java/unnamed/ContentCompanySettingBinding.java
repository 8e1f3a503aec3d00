/*
 * Binds content_company_setting, where two text fields are kept in step with the view model's
 * companyName and companyAddress. Those two observables are registered as local fields 0 and 1 and
 * set dirty bits 0 and 1 when they change; bit 2 means the model itself was set or everything is
 * rebound. executeBindings re-reads each observable whose bit or bit 2 is set, writes its text
 * into the field, and on bit 2 attaches the model's focus listener and the two inverse listeners.
 * The inverse listeners carry user edits back into the observables, and skip equal values so the
 * write-back does not loop.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.company_setting.CompanySettingViewModel;

/** Binding of content_company_setting: company name and address, both ways. */
public class ContentCompanySettingBinding extends ViewDataBinding {
    /**
     * Maps the two field ids to binding indexes 1 and 2; index 0 is the root scroll view.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.etCompanyName, 1);
        VIEW_IDS.put(R.id.etCompanyAddress, 2);
    }

    public final TextInputEditText companyNameInput;
    public final TextInputEditText companyAddressInput;
    public CompanySettingViewModel viewModel;
    /** Bit i: observable i of the view model changed; bit 2: the view model was set (or everything is rebound). */
    private long dirtyFlags = -1;
    /** Copies the view's text into companyName. */
    private final InverseBindingListener companyNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text through the adapter after the user edits it.
            String value = TextBindingAdapters.getText(companyNameInput);
            CompanySettingViewModel viewModel = ContentCompanySettingBinding.this.viewModel;
            // Without a model or observable there is nothing to write into. An equal value is
            // skipped, so text just written by executeBindings is not echoed back into the
            // observable.
            if (viewModel != null && viewModel.companyName != null && !java.util.Objects.equals(value, viewModel.companyName.value)) {
                viewModel.companyName.set(value);
            }
        }
    };
    /** Copies the view's text into companyAddress. */
    private final InverseBindingListener companyAddressListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextBindingAdapters.getText(companyAddressInput);
            CompanySettingViewModel viewModel = ContentCompanySettingBinding.this.viewModel;
            if (viewModel != null && viewModel.companyAddress != null && !java.util.Objects.equals(value, viewModel.companyAddress.value)) {
                viewModel.companyAddress.set(value);
            }
        }
    };

    public ContentCompanySettingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private ContentCompanySettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: companyName (0) and companyAddress (1).
        super(bindingComponent, root, 2);
        this.companyNameInput = (TextInputEditText) bindings[1];
        this.companyAddressInput = (TextInputEditText) bindings[2];
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone makes the next pass re-read both observables and re-attach the
            // listeners.
            dirtyFlags = 4L;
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
            setViewModel((CompanySettingViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(CompanySettingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 means the whole observable changed. localFieldId 0 or 1 picks its bit, so an
        // address change sets bit 1 (value 2).
        if (fieldId == 0 && localFieldId < 2) {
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
        // The flags are taken and zeroed under the lock, so a change during the pass is kept for
        // the next one.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        CompanySettingViewModel viewModel = this.viewModel;
        String value0 = null;
        // Mask 5 is bits 0 and 2: re-read the name when it changed or when the model was set.
        if ((flags & 5L) != 0) {
            ObservableValue<String> observable = viewModel != null ? viewModel.companyName : null;
            // Registering null when the model or observable is missing unregisters whatever was
            // watched before.
            updateRegistration(0, observable);
            if (observable != null) {
                value0 = observable.value;
            }
        }
        String value1 = null;
        // Mask 6 is bits 1 and 2. For example, an address edit gives flags 2: 2 & 5 is 0, so the
        // name is left alone, while 2 & 6 is non-zero, so only the address is re-read.
        if ((flags & 6L) != 0) {
            ObservableValue<String> observable = viewModel != null ? viewModel.companyAddress : null;
            updateRegistration(1, observable);
            if (observable != null) {
                value1 = observable.value;
            }
        }
        if ((flags & 4L) != 0) {
            // A null model detaches the focus listener from both fields.
            companyNameInput.setOnFocusChangeListener(viewModel != null ? viewModel.focusListener : null);
            companyAddressInput.setOnFocusChangeListener(viewModel != null ? viewModel.focusListener : null);
            TextBindingAdapters.setTextWatcher(companyNameInput, null, null, null, companyNameListener);
            TextBindingAdapters.setTextWatcher(companyAddressInput, null, null, null, companyAddressListener);
        }
        // Each setText is guarded by the same mask as its read, so a skipped read (value still
        // null) never clears a field.
        if ((flags & 5L) != 0) {
            TextBindingAdapters.setText(companyNameInput, value0);
        }
        if ((flags & 6L) != 0) {
            TextBindingAdapters.setText(companyAddressInput, value1);
        }
    }
}
