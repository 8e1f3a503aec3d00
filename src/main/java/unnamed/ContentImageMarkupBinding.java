/*
 * Maps fifteen views of the mark-up layout, gives ten of them a numbered click listener, and turns
 * each tap into one call on a navigator taken from the view model. Each BindingClickListener
 * carries a source number from 1 to 10 and reports it to onClick, whose switch picks the navigator
 * method. There are no observables. The only dirty bit, bit 0, is set by invalidateAll and
 * setViewModel, and when it is set executeBindings attaches all ten listeners. A tap does nothing
 * until a view model with a view is present.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.custom.ImageMarkUpView;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.imagemarkup.ImageMarkUpViewModel;

/** Binding of content_image_markup: the mark-up view and its tool bar, whose taps go to the screen through the view model. */
public class ContentImageMarkupBinding extends ViewDataBinding implements BindingClickListener.ClickCallback {
    /**
     * Maps view ids to slots in the bindings array. The root at slot 0 and the four buttons at
     * slots 11 to 14 are not listed; they are found by their binding tags instead.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.markUpView, 1);
        VIEW_IDS.put(R.id.optionsPanel, 2);
        VIEW_IDS.put(R.id.toolSpinner, 3);
        VIEW_IDS.put(R.id.colorIndicator, 4);
        VIEW_IDS.put(R.id.penToolLayout, 5);
        VIEW_IDS.put(R.id.shapeToolLayout, 6);
        VIEW_IDS.put(R.id.drawToolLayout, 7);
        VIEW_IDS.put(R.id.eraserToolLayout, 8);
        VIEW_IDS.put(R.id.textToolLayout, 9);
        VIEW_IDS.put(R.id.extraToolLayout, 10);
    }

    public final ImageMarkUpView markUpView;
    public final LinearLayout optionsPanel;
    public final Spinner toolSpinner;
    public final ImageView colorIndicator;
    public final LinearLayout penToolLayout;
    public final LinearLayout shapeToolLayout;
    public final LinearLayout drawToolLayout;
    public final LinearLayout eraserToolLayout;
    public final LinearLayout textToolLayout;
    public final LinearLayout extraToolLayout;
    public final ImageView undoButton;
    public final ImageView redoButton;
    public final ImageView rotateButton;
    public final ImageView shareButton;
    public ImageMarkUpViewModel viewModel;
    /** Bit 0: the view model was set (or everything is rebound). */
    private long dirtyFlags = -1;
    /**
     * Each clickListenerN carries source number N, which must match the case of the same number in
     * onClick.
     */
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener2;
    private final View.OnClickListener clickListener3;
    private final View.OnClickListener clickListener4;
    private final View.OnClickListener clickListener5;
    private final View.OnClickListener clickListener6;
    private final View.OnClickListener clickListener7;
    private final View.OnClickListener clickListener8;
    private final View.OnClickListener clickListener9;
    private final View.OnClickListener clickListener10;

    public ContentImageMarkupBinding(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: the root, ten views found by id and four found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, VIEW_IDS));
    }

    private ContentImageMarkupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.markUpView = (ImageMarkUpView) bindings[1];
        this.optionsPanel = (LinearLayout) bindings[2];
        this.toolSpinner = (Spinner) bindings[3];
        this.colorIndicator = (ImageView) bindings[4];
        this.penToolLayout = (LinearLayout) bindings[5];
        this.shapeToolLayout = (LinearLayout) bindings[6];
        this.drawToolLayout = (LinearLayout) bindings[7];
        this.eraserToolLayout = (LinearLayout) bindings[8];
        this.textToolLayout = (LinearLayout) bindings[9];
        this.extraToolLayout = (LinearLayout) bindings[10];
        this.undoButton = (ImageView) bindings[11];
        this.redoButton = (ImageView) bindings[12];
        this.rotateButton = (ImageView) bindings[13];
        this.shareButton = (ImageView) bindings[14];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Clears the tags that were used to find these views, now that they are mapped.
        this.undoButton.setTag(null);
        this.redoButton.setTag(null);
        this.rotateButton.setTag(null);
        this.shareButton.setTag(null);
        // The listeners are built once and reused on every pass. The number given to each one, not
        // the view's slot, decides what a tap does.
        clickListener1 = new BindingClickListener(this, 1);
        clickListener2 = new BindingClickListener(this, 2);
        clickListener3 = new BindingClickListener(this, 3);
        clickListener4 = new BindingClickListener(this, 4);
        clickListener5 = new BindingClickListener(this, 5);
        clickListener6 = new BindingClickListener(this, 6);
        clickListener7 = new BindingClickListener(this, 7);
        clickListener8 = new BindingClickListener(this, 8);
        clickListener9 = new BindingClickListener(this, 9);
        clickListener10 = new BindingClickListener(this, 10);
        setRootTag(root);
        // Sets bit 0, so the first pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
            setViewModel((ImageMarkUpViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(ImageMarkUpViewModel viewModel) {
        // onClick reads this field at tap time, so listeners that are already attached also work
        // with a view model set later.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void onClick(int sourceId, View view) {
        ImageMarkUpViewModel viewModel = this.viewModel;
        // Without a view model, or before the view model has a view, the tap is dropped.
        if (viewModel == null || viewModel.getView() == null) {
            return;
        }
        // Throws ClassCastException if the view model's view does not implement
        // ImageMarkUpNavigator.
        ImageMarkUpNavigator nav = (ImageMarkUpNavigator) viewModel.getView();
        // Example: colorIndicator holds listener 6, so a tap on it opens the cover colour dialog;
        // undoButton holds 7, which calls undo. A number with no case does nothing.
        switch (sourceId) {
            case 1:
                nav.selectPenTool();
                break;
            case 2:
                nav.selectShapeTool();
                break;
            case 3:
                nav.selectDrawTool();
                break;
            case 4:
                nav.selectEraserTool();
                break;
            case 5:
                nav.showTextDialog();
                break;
            case 6:
                nav.showCoverColorDialog();
                break;
            case 7:
                nav.undo();
                break;
            case 8:
                nav.redo();
                break;
            case 9:
                nav.increaseRotation();
                break;
            case 10:
                nav.shareEditedImage();
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        ImageMarkUpViewModel viewModel = this.viewModel;
        // Bit 0 covers both a full rebind and a new view model; either way all ten listeners are
        // attached again.
        if ((flags & 1L) != 0) {
            penToolLayout.setOnClickListener(clickListener1);
            shapeToolLayout.setOnClickListener(clickListener2);
            drawToolLayout.setOnClickListener(clickListener3);
            eraserToolLayout.setOnClickListener(clickListener4);
            textToolLayout.setOnClickListener(clickListener5);
            // The colour indicator sits at slot 4 but sends source 6, so slots and source numbers
            // must not be confused.
            colorIndicator.setOnClickListener(clickListener6);
            undoButton.setOnClickListener(clickListener7);
            redoButton.setOnClickListener(clickListener8);
            rotateButton.setOnClickListener(clickListener9);
            shareButton.setOnClickListener(clickListener10);
        }
    }
}
