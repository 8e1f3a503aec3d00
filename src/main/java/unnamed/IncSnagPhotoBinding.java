/*
 * Binds the snag's comment field to AddSnagViewModel.noteText in both directions and routes the
 * add-comment button to addNote(). In mDirtyFlags, bit 0 marks a noteText change, bit 1 a new
 * model and bit 2 a full rebind. executeBindings reads the observable under mask 0x7, and attaches
 * the click listener and text watcher only under bit 2. The two lists and the add-photo button are
 * only looked up by id and have nothing bound.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.add_snag.AddSnagViewModel;

/**
 * Binding of layout inc_snag_photo: the snag's photos and comments: the two lists, add photo, the comment field and add comment.
 */
public class IncSnagPhotoBinding extends ViewDataBinding implements BindingClickListener.ClickCallback {
    /**
     * These are views with an id but no binding expression, placed at indices 3 to 5 of the array
     * mapBindings fills; the tagged views take 0 to 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.photoList, 3);
        sViewsWithIds.put(R.id.addPhotoButton, 4);
        sViewsWithIds.put(R.id.commentList, 5);
    }
    public final RecyclerView photoList;
    public final MaterialButton addPhotoButton;
    public final RecyclerView commentList;
    public final TextInputEditText noteInput;
    public final MaterialButton addNoteButton;
    public AddSnagViewModel viewModel;
    public final View.OnClickListener mCallback1;
    public final InverseBindingListener noteInputAttrChanged;
    public long mDirtyFlags = -1L;

    public IncSnagPhotoBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the total number of indexed views, root included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private IncSnagPhotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observable, noteText, is watched, hence 1.
        super(bindingComponent, root, 1);
        this.photoList = (RecyclerView) bindings[3];
        this.addPhotoButton = (MaterialButton) bindings[4];
        this.commentList = (RecyclerView) bindings[5];
        this.noteInput = (TextInputEditText) bindings[1];
        this.addNoteButton = (MaterialButton) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        this.noteInput.setTag(null);
        this.addNoteButton.setTag(null);
        setRootTag(root);
        // Clicks are forwarded as onClick(1, view) on this binding, so the handler uses the model
        // that is current at click time.
        mCallback1 = new BindingClickListener(this, 1);
        // Writes the view's value back into noteText.
        noteInputAttrChanged = () -> {
            AddSnagViewModel model = viewModel;
            if (model != null && model.noteText != null) {
                model.noteText.set(TextBindingAdapters.getText(noteInput));
            }
        };
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setViewModel((AddSnagViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(AddSnagViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 falls inside mask 0x7, so the next bind rereads noteText from the new model
            // and rewrites the field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0..0 are the observables read in executeBindings; property 0 is their value.
        if (localFieldId < 1 && fieldId == 0) {
            synchronized (this) {
                // Only local field 0 exists, so a noteText change always sets bit 0x1 here.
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
            // This replaces all bits with bit 2, which every mask in executeBindings includes, so
            // nothing pending is skipped.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        AddSnagViewModel model = viewModel;
        switch (sourceId) {
            case 1:
                // A tap made before a model is set does nothing.
                if (model != null) {
                    model.addNote();
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AddSnagViewModel model = this.viewModel;
        String noteTextValue = null;
        // 0x7 covers a noteText change, a new model and a full rebind.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableValue<String> noteTextObservable = model != null ? model.noteText : null;
            updateRegistration(0, noteTextObservable);
            if (noteTextObservable != null) {
                noteTextValue = noteTextObservable.value;
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The click listener and the watcher are attached only on a full rebind, so repeated
            // model changes do not stack them.
            addNoteButton.setOnClickListener(mCallback1);
            TextBindingAdapters.setTextWatcher(noteInput, null, null, null, noteInputAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextBindingAdapters.setText(noteInput, noteTextValue);
        }
    }
}
