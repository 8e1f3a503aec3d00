/*
 * Data-binding implementation for a tag input row: an AutoCompleteTextView kept in step with the
 * view model's filterSeven observable in both directions. setVariable and onFieldChange record
 * what changed as bits in dirtyFlags and request a rebind. executeBindings reads and clears those
 * bits, then pushes the observable's text into the field and installs the watchers only where the
 * bits require it. Typed text flows back through the textWatcher callback into filterSeven.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.create_report.CreateReportViewModel;

public class CreateReportBinding2 extends IncRepTagBinding {

    /**
     * Maps layout ids that have no binding expression to their slots in the bindings array:
     * textView to slot 2 and tilTag to slot 3.
     */
    public static final SparseIntArray sparseViewIds;
    /**
     * Bit 1 marks a change in the observed filterSeven value, bit 2 a new view model, and bit 4 a
     * full rebind. Zero means nothing is pending. All reads and writes happen under the binding's
     * lock.
     */
    public long dirtyFlags;
    /**
     * The text last pushed into the field. It is passed to BindingAdapters.setText as the old
     * value beside the new one.
     */
    public String tagText;
    /**
     * Created on first need and then reused, repointed at the current view model on each rebind
     * that touches the model.
     */
    public ModelTextWatcher textWatcherHolder;
    /**
     * Reverse binding: copies the field's current text into the view model's filterSeven when the
     * field reports a change.
     */
    public BindingCallback textWatcher;

    public static class ModelTextWatcher implements TextBindingAdapters.TextChangeListener {
        public CreateReportViewModel viewModel;

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            // A watcher fired before any view model has been attached throws a
            // NullPointerException.
            if (this.viewModel == null) {
                throw null;
            } else if (!TextUtils.isEmpty(charSequence.toString())) {
            }
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseViewIds = sparseIntArray;
        sparseIntArray.put(R.id.textView, 2);
        sparseViewIds.put(R.id.tilTag, 3);
    }

    public CreateReportBinding2(BindingComponent bindingComponent, View view) {
        // Four binding slots: 0 is the root LinearLayout, 1 is the AutoCompleteTextView, and 2 and
        // 3 are the views listed in sparseViewIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sparseViewIds));
    }

    private CreateReportBinding2(BindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the local field count passed to ViewDataBinding: one observable, filterSeven,
        // tracked in slot 0.
        super(bindingComponent, view, 1, (AutoCompleteTextView) bindings[1], (TextView) bindings[2], (TextInputLayout) bindings[3]);
        this.textWatcher = new BindingCallback() {
            @Override
            public void onChange() {
                String text = TextBindingAdapters.getText((AutoCompleteTextView) CreateReportBinding2.this.autoCompleteTextView);
                CreateReportViewModel model = (CreateReportViewModel) CreateReportBinding2.this.viewModel;
                boolean z = false;
                if (model != null) {
                    z = true;
                }
                // The text is written only when both the view model and its filterSeven exist.
                // Otherwise typed text is dropped without error.
                if (z) {
                    ObservableValue<String> observable = model.filterSeven;
                    if (!(observable == null ? false : z)) {
                        return;
                    }
                    observable.setValue(text);
                }
            }
        };
        // All bits are set until invalidateAll, at the end of this constructor, replaces them with
        // 4.
        this.dirtyFlags = -1;
        ((AutoCompleteTextView) this.autoCompleteTextView).setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding as a tag on its root view so it can be looked up from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 4 falls inside both masks used by executeBindings, 7 and 6, so every
            // section runs on the next bind.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the registered filterSeven, with fieldId 0 sets bit 1. Any other
        // field or id returns false, meaning not handled.
        if (localFieldId != 0) {
            return false;
        }
        ObservableValue observable = (ObservableValue) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 1 is the view model. Any other id returns false and leaves the flags
        // untouched.
        if (1 != variableId) {
            return false;
        }
        this.viewModel = (CreateReportViewModel) variable;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Observers are notified before the rebind request, and bit 2 is already set by then so
        // the rebind includes the model.
        notifyPropertyChanged(1);
        super.requestRebind();
        return true;
    }

    @Override
    public void executeBindings() {
        long flags;
        String text;
        ObservableValue<String> observable;
        ModelTextWatcher modelTextWatcher;
        synchronized (this) {
            // Flags are read and cleared together under the lock. A change that arrives during
            // this bind sets fresh bits for the next pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CreateReportViewModel model = (CreateReportViewModel) this.viewModel;
        // Example: when only the observable changed, flags is 1. Since 1 & 7 is non-zero, the text
        // is reread; since 1 & 6 is zero, the watchers are left as they are.
        if ((flags & 7) != 0) {
            if (model != null) {
                observable = model.filterSeven;
            } else {
                observable = null;
            }
            // Registers slot 0 on the current filterSeven, or clears the slot when there is none,
            // so that later value changes reach onFieldChange.
            updateRegistration(0, observable);
            if (observable != null) {
                text = observable.value;
            } else {
                text = null;
            }
            if ((flags & 6) != 0) {
                if (model != null) {
                    modelTextWatcher = this.textWatcherHolder;
                    if (modelTextWatcher == null) {
                        modelTextWatcher = new ModelTextWatcher();
                        this.textWatcherHolder = modelTextWatcher;
                    }
                    // The reused watcher is pointed at the new model each time bit 2 or bit 4 is
                    // set.
                    modelTextWatcher.viewModel = model;
                } else {
                    modelTextWatcher = null;
                }
            } else {
                modelTextWatcher = null;
            }
        } else {
            text = null;
            modelTextWatcher = null;
        }
        if ((flags & 7) != 0) {
            // tagText still holds the previous value here, so setText receives both the old text
            // and the new text.
            BindingAdapters.setText((AutoCompleteTextView) this.autoCompleteTextView, this.tagText, text);
        }
        if ((flags & 6) != 0) {
            // Installs the forward watcher and the reverse callback together. When the model is
            // null, modelTextWatcher is null.
            TextBindingAdapters.bindTextWatcher((AutoCompleteTextView) this.autoCompleteTextView, null, modelTextWatcher, null, this.textWatcher);
        }
        if ((flags & 7) != 0) {
            // Updated after setText so the next bind compares against what was just shown.
            this.tagText = text;
        }
    }
}
