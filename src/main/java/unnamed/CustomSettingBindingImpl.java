/*
 * Keeps a settings form of sixteen text inputs in step with a CustomSettingViewModel in both
 * directions. Model to view: each ObservableValue input on the view model is tracked under a local
 * field id, a change to it sets one bit in dirtyFlags, and executeBindings later re-reads only the
 * flagged inputs and pushes their text into the matching edit text, caching what it pushed. View
 * to model: each edit text gets a BindingCallback that copies its text back into the same
 * ObservableValue, plus a watcher object that forwards non-empty text to updateSetting under a
 * fixed key. Setting a view model or calling invalidateAll sets a high bit that makes the next
 * executeBindings redo every input and reattach every watcher and focus listener. After
 * construction, dirtyFlags is read and written only under the binding's own lock, since change
 * callbacks and executeBindings both touch it.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.custom_setting.CustomSettingViewModel;

/**
 * The view model is read from mViewModel. Each of the sixteen inputs has the same set of parts: a
 * cached ...Text string, a watcher field, a BindingCallback listener, an onChangeViewModel...Input
 * handler and a pair of masked blocks in executeBindings.
 */
public class CustomSettingBindingImpl extends GeneratedBindingBase {

    /**
     * Maps each TextInputLayout view id to the slot it gets in the bindings array that the public
     * constructor builds. The private constructor reads those same slots.
     */
    public static final SparseIntArray viewIdIndexes;

    static {
        // Only the sixteen layouts get entries here, at slots 17 to 32. Slot 0 is the
        // NestedScrollView and slots 1 to 16 are the input views that the private constructor
        // casts.
        viewIdIndexes = new SparseIntArray();
        // Slot numbers must stay in step with the casts in the private constructor, where
        // bindings[17] is the layout passed thirteenth among the TextInputLayout arguments.
        // Renumbering one side alone would hand the wrong layout to the superclass.
        viewIdIndexes.put(R.id.tilProject, 17);
        viewIdIndexes.put(R.id.tilProjects, 18);
        viewIdIndexes.put(R.id.tilJobRef, 19);
        viewIdIndexes.put(R.id.tilPrjStartDate, 20);
        viewIdIndexes.put(R.id.tilPrjEndDate, 21);
        viewIdIndexes.put(R.id.tilSingle, 22);
        viewIdIndexes.put(R.id.tilPlural, 23);
        viewIdIndexes.put(R.id.tilPdfSpecifier, 24);
        viewIdIndexes.put(R.id.tilPreparedFor, 25);
        viewIdIndexes.put(R.id.tilAssignTo, 26);
        viewIdIndexes.put(R.id.tilDateRaised, 27);
        viewIdIndexes.put(R.id.tilFixByDate, 28);
        viewIdIndexes.put(R.id.tilTag, 29);
        viewIdIndexes.put(R.id.tilPriority, 30);
        viewIdIndexes.put(R.id.tilLocation, 31);
        viewIdIndexes.put(R.id.tilDateFormat, 32);
    }

    // values
    public String prjStartDateText;
    /**
     * Each ...Text field caches the last string that executeBindings pushed into its edit text. It
     * is passed to setTextIfChanged as the earlier value, and it is replaced only after all those
     * calls have run.
     */
    public String projectsText;
    public String fixByDateText;
    public String assignToText;

    /**
     * These stay null until the first pass that reads a non-null input value. A field whose
     * ObservableValue is null on the view model keeps a null cache.
     */
    public String dateFormatText;
    public String locationText;
    public String pdfSpecifierText;
    public String tagText;
    public String pluralText;
    public String priorityText;
    public String preparedForText;
    public String projectText;
    public String singleText;
    public String dateRaisedText;
    public String prjEndDateText;
    public String jobRefText;
    // listeners
    public DateFormatWatcher dateFormatWatcher;
    /**
     * Watcher fields start null and are created lazily inside executeBindings, the first time a
     * pass runs with the viewModel or invalidate bit set and a view model present. After that the
     * same objects are reused, and only their value field is pointed at the current view model.
     */
    public AssignToWatcher assignToWatcher;
    public DateRaisedWatcher dateRaisedWatcher;
    public FixByDateWatcher fixByDateWatcher;
    public JobRefWatcher jobRefWatcher;
    public LocationWatcher locationWatcher;
    public PdfSpecifierWatcher pdfSpecifierWatcher;
    public PluralWatcher pluralWatcher;
    public PreparedForWatcher preparedForWatcher;
    public PriorityWatcher priorityWatcher;
    public PrjEndDateWatcher prjEndDateWatcher;
    public PrjStartDateWatcher prjStartDateWatcher;
    public ProjectWatcher projectWatcher;
    public ProjectsWatcher projectsWatcher;
    public SingleWatcher singleWatcher;
    public TagWatcher tagWatcher;
    /**
     * Pushes the current text of etDateFormat into viewModel.dateFormatInput. It does nothing when
     * no view model is bound or when that input is null, so text typed before setViewModel is not
     * stored by this callback.
     */
    public BindingCallback dateFormatListener = new BindingCallback() {
        @Override
        public void onChange() {
            // The callback takes no arguments, so it reads the text from the view itself at the
            // moment it fires.
            String newValue = TextBindingAdapters.getText(etDateFormat);
            // Copied to a local so that the null check and the field read both use the same view
            // model, even if setViewModel swaps mViewModel in between.
            CustomSettingViewModel viewModel = mViewModel;
            boolean hasViewModel = viewModel != null;
            if (hasViewModel) {
                ObservableValue<String> input = viewModel.dateFormatInput;
                boolean hasInput = input != null;
                if (hasInput) {
                    // This writes into the same ObservableValue that executeBindings reads back
                    // into etDateFormat under dirty bit 0x20.
                    input.setValue(newValue);
                }
            }
        }
    };
    /**
     * Same pattern as dateFormatListener, for etAssignTo and assignToInput. That input is tracked
     * as local field id 4 with dirty bit 0x10.
     */
    public BindingCallback assignToListener = new BindingCallback() {
        @Override
        public void onChange() {
            String newValue = TextBindingAdapters.getText(etAssignTo);
            CustomSettingViewModel viewModel = mViewModel;
            boolean hasViewModel = viewModel != null;
            if (hasViewModel) {
                ObservableValue<String> input = viewModel.assignToInput;
                boolean hasInput = input != null;
                if (hasInput) {
                    input.setValue(newValue);
                }
            }
        }
    };
    /**
     * Same pattern for etDateRaised and dateRaisedInput, which is local field id 14 with dirty bit
     * 0x4000.
     */
    public BindingCallback dateRaisedListener = new BindingCallback() {
        @Override
        public void onChange() {
            String newValue = TextBindingAdapters.getText(etDateRaised);
            CustomSettingViewModel viewModel = mViewModel;
            boolean hasViewModel = viewModel != null;
            if (hasViewModel) {
                ObservableValue<String> input = viewModel.dateRaisedInput;
                boolean hasInput = input != null;
                if (hasInput) {
                    input.setValue(newValue);
                }
            }
        }
    };
    /**
     * Same pattern for etFixByDate and fixByDateInput, which is local field id 1 with dirty bit
     * 0x2.
     */
    public BindingCallback fixByDateListener = new BindingCallback() {
        @Override
        public void onChange() {
            String newValue = TextBindingAdapters.getText(etFixByDate);
            CustomSettingViewModel viewModel = mViewModel;
            boolean hasViewModel = viewModel != null;
            if (hasViewModel) {
                ObservableValue<String> input = viewModel.fixByDateInput;
                boolean hasInput = input != null;
                if (hasInput) {
                    input.setValue(newValue);
                }
            }
        }
    };
    /**
     * Same pattern for etJobRef and jobRefInput, which is local field id 6 with dirty bit 0x40.
     */
    public BindingCallback jobRefListener = new BindingCallback() {
        @Override
        public void onChange() {
            String newValue = TextBindingAdapters.getText(etJobRef);
            CustomSettingViewModel viewModel = mViewModel;
            boolean hasViewModel = viewModel != null;
            if (hasViewModel) {
                ObservableValue<String> input = viewModel.jobRefInput;
                boolean hasInput = input != null;
                if (hasInput) {
                    input.setValue(newValue);
                }
            }
        }
    };
    /**
     * Same pattern for etLocation and locationInput, which is local field id 12 with dirty bit
     * 0x1000.
     */
    public BindingCallback locationListener = new BindingCallback() {
        @Override
        public void onChange() {
            String newValue = TextBindingAdapters.getText(etLocation);
            CustomSettingViewModel viewModel = mViewModel;
            boolean hasViewModel = viewModel != null;
            if (hasViewModel) {
                ObservableValue<String> input = viewModel.locationInput;
                boolean hasInput = input != null;
                if (hasInput) {
                    input.setValue(newValue);
                }
            }
        }
    };
    /**
     * Same pattern for etPdfSpecifier and pdfSpecifierInput, which is local field id 13 with dirty
     * bit 0x2000.
     */
    public BindingCallback pdfSpecifierListener = new BindingCallback() {
        @Override
        public void onChange() {
            String newValue = TextBindingAdapters.getText(etPdfSpecifier);
            CustomSettingViewModel viewModel = mViewModel;
            boolean hasViewModel = viewModel != null;
            if (hasViewModel) {
                ObservableValue<String> input = viewModel.pdfSpecifierInput;
                boolean hasInput = input != null;
                if (hasInput) {
                    input.setValue(newValue);
                }
            }
        }
    };
    /**
     * Same pattern for etPlural and pluralInput, which is local field id 2 with dirty bit 0x4.
     */
    public BindingCallback pluralListener = new BindingCallback() {
        @Override
        public void onChange() {
            String newValue = TextBindingAdapters.getText(etPlural);
            CustomSettingViewModel viewModel = mViewModel;
            boolean hasViewModel = viewModel != null;
            if (hasViewModel) {
                ObservableValue<String> input = viewModel.pluralInput;
                boolean hasInput = input != null;
                if (hasInput) {
                    input.setValue(newValue);
                }
            }
        }
    };
    /**
     * Same pattern for etPreparedFor and preparedForInput, which is local field id 11 with dirty
     * bit 0x800.
     */
    public BindingCallback preparedForListener = new BindingCallback() {
        @Override
        public void onChange() {
            String newValue = TextBindingAdapters.getText(etPreparedFor);
            CustomSettingViewModel viewModel = mViewModel;
            boolean hasViewModel = viewModel != null;
            if (hasViewModel) {
                ObservableValue<String> input = viewModel.preparedForInput;
                boolean hasInput = input != null;
                if (hasInput) {
                    input.setValue(newValue);
                }
            }
        }
    };
    /**
     * Same pattern for etPriority and priorityInput, which is local field id 0 with dirty bit 0x1.
     */
    public BindingCallback priorityListener = new BindingCallback() {
        @Override
        public void onChange() {
            String newValue = TextBindingAdapters.getText(etPriority);
            CustomSettingViewModel viewModel = mViewModel;
            boolean hasViewModel = viewModel != null;
            if (hasViewModel) {
                ObservableValue<String> input = viewModel.priorityInput;
                boolean hasInput = input != null;
                if (hasInput) {
                    input.setValue(newValue);
                }
            }
        }
    };
    /**
     * Same pattern for etPrjEndDate and prjEndDateInput, which is local field id 3 with dirty bit
     * 0x8.
     */
    public BindingCallback prjEndDateListener = new BindingCallback() {
        @Override
        public void onChange() {
            String newValue = TextBindingAdapters.getText(etPrjEndDate);
            CustomSettingViewModel viewModel = mViewModel;
            boolean hasViewModel = viewModel != null;
            if (hasViewModel) {
                ObservableValue<String> input = viewModel.prjEndDateInput;
                boolean hasInput = input != null;
                if (hasInput) {
                    input.setValue(newValue);
                }
            }
        }
    };
    /**
     * Same pattern for etPrjStartDate and prjStartDateInput, which is local field id 10 with dirty
     * bit 0x400.
     */
    public BindingCallback prjStartDateListener = new BindingCallback() {
        @Override
        public void onChange() {
            String newValue = TextBindingAdapters.getText(etPrjStartDate);
            CustomSettingViewModel viewModel = mViewModel;
            boolean hasViewModel = viewModel != null;
            if (hasViewModel) {
                ObservableValue<String> input = viewModel.prjStartDateInput;
                boolean hasInput = input != null;
                if (hasInput) {
                    input.setValue(newValue);
                }
            }
        }
    };
    /**
     * Same pattern for etProject and projectInput, which is local field id 8 with dirty bit 0x100.
     */
    public BindingCallback projectListener = new BindingCallback() {
        @Override
        public void onChange() {
            String newValue = TextBindingAdapters.getText(etProject);
            CustomSettingViewModel viewModel = mViewModel;
            boolean hasViewModel = viewModel != null;
            if (hasViewModel) {
                ObservableValue<String> input = viewModel.projectInput;
                boolean hasInput = input != null;
                if (hasInput) {
                    input.setValue(newValue);
                }
            }
        }
    };
    /**
     * Same pattern for etProjects and projectsInput, which is local field id 15 with dirty bit
     * 0x8000.
     */
    public BindingCallback projectsListener = new BindingCallback() {
        @Override
        public void onChange() {
            String newValue = TextBindingAdapters.getText(etProjects);
            CustomSettingViewModel viewModel = mViewModel;
            boolean hasViewModel = viewModel != null;
            if (hasViewModel) {
                ObservableValue<String> input = viewModel.projectsInput;
                boolean hasInput = input != null;
                if (hasInput) {
                    input.setValue(newValue);
                }
            }
        }
    };
    /**
     * Same pattern for etSingle and singleInput, which is local field id 9 with dirty bit 0x200.
     */
    public BindingCallback singleListener = new BindingCallback() {
        @Override
        public void onChange() {
            String newValue = TextBindingAdapters.getText(etSingle);
            CustomSettingViewModel viewModel = mViewModel;
            boolean hasViewModel = viewModel != null;
            if (hasViewModel) {
                ObservableValue<String> input = viewModel.singleInput;
                boolean hasInput = input != null;
                if (hasInput) {
                    input.setValue(newValue);
                }
            }
        }
    };
    /**
     * Same pattern for etTag and tagInput, which is local field id 7 with dirty bit 0x80.
     */
    public BindingCallback tagListener = new BindingCallback() {
        @Override
        public void onChange() {
            String newValue = TextBindingAdapters.getText(etTag);
            CustomSettingViewModel viewModel = mViewModel;
            boolean hasViewModel = viewModel != null;
            if (hasViewModel) {
                ObservableValue<String> input = viewModel.tagInput;
                boolean hasInput = input != null;
                if (hasInput) {
                    input.setValue(newValue);
                }
            }
        }
    };
    // observable input dirty tracker
    public long dirtyFlags = -1;

    /**
     * Builds a 33-slot array covering slots 0 to 32 from the inflated root, using viewIdIndexes
     * for the layout slots, and passes it to the private constructor. dirtyFlags starts at -1
     * (every bit set) until that constructor calls invalidateAll.
     */
    public CustomSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, null, viewIdIndexes));
    }

    /**
     * Casts the mapped slots into the views that the superclass holds. A wrong slot index or cast
     * type fails here with a ClassCastException rather than later during binding.
     */
    private CustomSettingBindingImpl(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        // The 16 equals the number of local field ids, 0 to 15, that onFieldChange handles. The
        // slot order is not field order: slot 16 is the only AutoCompleteTextView, and each
        // argument position must line up with the superclass parameter it fills.
        super(bindingComponent, root, 16,
                (AutoCompleteTextView) bindings[16],
                (TextInputEditText) bindings[10],
                (TextInputEditText) bindings[11],
                (TextInputEditText) bindings[12],
                (TextInputEditText) bindings[3],
                (TextInputEditText) bindings[15],
                (TextInputEditText) bindings[8],
                (TextInputEditText) bindings[7],
                (TextInputEditText) bindings[9],
                (TextInputEditText) bindings[14],
                (TextInputEditText) bindings[5],
                (TextInputEditText) bindings[4],
                (TextInputEditText) bindings[1],
                (TextInputEditText) bindings[2],
                (TextInputEditText) bindings[6],
                (TextInputEditText) bindings[13],
                (TextInputLayout) bindings[26],
                (TextInputLayout) bindings[32],
                (TextInputLayout) bindings[27],
                (TextInputLayout) bindings[28],
                (TextInputLayout) bindings[19],
                (TextInputLayout) bindings[31],
                (TextInputLayout) bindings[24],
                (TextInputLayout) bindings[23],
                (TextInputLayout) bindings[25],
                (TextInputLayout) bindings[30],
                (TextInputLayout) bindings[21],
                (TextInputLayout) bindings[20],
                (TextInputLayout) bindings[17],
                (TextInputLayout) bindings[18],
                (TextInputLayout) bindings[22],
                (TextInputLayout) bindings[29]);

        // Clears the plain tag on each bound input view before the binding is attached.
        this.etDateFormat.setTag(null);
        this.etAssignTo.setTag(null);
        this.etDateRaised.setTag(null);
        this.etFixByDate.setTag(null);
        this.etJobRef.setTag(null);
        this.etLocation.setTag(null);
        this.etPdfSpecifier.setTag(null);
        this.etPlural.setTag(null);
        this.etPreparedFor.setTag(null);
        this.etPriority.setTag(null);
        this.etPrjEndDate.setTag(null);
        this.etPrjStartDate.setTag(null);
        this.etProject.setTag(null);
        this.etProjects.setTag(null);
        this.etSingle.setTag(null);
        this.etTag.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root view under the R.id.dataBinding key, so holders of the
        // root can reach it.
        root.setTag(R.id.dataBinding, this);
        // Runs last, once every view has been assigned, and replaces the initial -1 with only the
        // invalidate bit 0x20000. As a result the first executeBindings takes the full-refresh
        // path.
        invalidateAll();
    }

    /**
     * True from construction until a pass clears the flags, and true again after any input change,
     * setViewModel or invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        // Locked because change handlers can set bits from another thread while this reads them.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any bits already pending are replaced. That loses
            // nothing, because 0x20000 is inside every mask executeBindings tests, so the next
            // pass redoes every input anyway.
            this.dirtyFlags = 0x20000L;
        }
        // Requested outside the lock, after the flag is set, so a pass that starts from the
        // request sees the bit.
        requestRebind();
    }

    /**
     * Routes a change notice to the handler for its input. Local field id n maps to dirty bit 1 <<
     * n; for example id 12 (locationInput) sets 0x1000. Ids outside 0 to 15 return false and mark
     * nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPriorityInput((ObservableValue<String>) object, fieldId);
            case 1 :
                return onChangeViewModelFixByDateInput((ObservableValue<String>) object, fieldId);
            case 2 :
                return onChangeViewModelPluralInput((ObservableValue<String>) object, fieldId);
            case 3 :
                return onChangeViewModelPrjEndDateInput((ObservableValue<String>) object, fieldId);
            case 4 :
                return onChangeViewModelAssignToInput((ObservableValue<String>) object, fieldId);
            case 5 :
                return onChangeViewModelDateFormatInput((ObservableValue<String>) object, fieldId);
            case 6 :
                return onChangeViewModelJobRefInput((ObservableValue<String>) object, fieldId);
            case 7 :
                return onChangeViewModelTagInput((ObservableValue<String>) object, fieldId);
            case 8 :
                return onChangeViewModelProjectInput((ObservableValue<String>) object, fieldId);
            case 9 :
                return onChangeViewModelSingleInput((ObservableValue<String>) object, fieldId);
            case 10 :
                return onChangeViewModelPrjStartDateInput((ObservableValue<String>) object, fieldId);
            case 11 :
                return onChangeViewModelPreparedForInput((ObservableValue<String>) object, fieldId);
            case 12 :
                return onChangeViewModelLocationInput((ObservableValue<String>) object, fieldId);
            case 13 :
                return onChangeViewModelPdfSpecifierInput((ObservableValue<String>) object, fieldId);
            case 14 :
                return onChangeViewModelDateRaisedInput((ObservableValue<String>) object, fieldId);
            case 15 :
                return onChangeViewModelProjectsInput((ObservableValue<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Marks bit 0x1 only when fieldId is 0 and returns true. Any other fieldId returns false and
     * leaves the flags unchanged, so only that kind of notice triggers a rebind of etPriority.
     */
    private boolean onChangeViewModelPriorityInput(ObservableValue<String> ViewModelPriorityInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule for fixByDateInput: fieldId 0 sets bit 0x2, which executeBindings tests with mask
     * 0x30002.
     */
    private boolean onChangeViewModelFixByDateInput(ObservableValue<String> ViewModelFixByDateInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule for pluralInput: fieldId 0 sets bit 0x4, tested with mask 0x30004.
     */
    private boolean onChangeViewModelPluralInput(ObservableValue<String> ViewModelPluralInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule for prjEndDateInput: fieldId 0 sets bit 0x8, tested with mask 0x30008.
     */
    private boolean onChangeViewModelPrjEndDateInput(ObservableValue<String> ViewModelPrjEndDateInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule for assignToInput: fieldId 0 sets bit 0x10, tested with mask 0x30010.
     */
    private boolean onChangeViewModelAssignToInput(ObservableValue<String> ViewModelAssignToInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule for dateFormatInput: fieldId 0 sets bit 0x20, tested with mask 0x30020.
     */
    private boolean onChangeViewModelDateFormatInput(ObservableValue<String> ViewModelDateFormatInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule for jobRefInput: fieldId 0 sets bit 0x40, tested with mask 0x30040.
     */
    private boolean onChangeViewModelJobRefInput(ObservableValue<String> ViewModelJobRefInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule for tagInput: fieldId 0 sets bit 0x80, tested with mask 0x30080.
     */
    private boolean onChangeViewModelTagInput(ObservableValue<String> ViewModelTagInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule for projectInput: fieldId 0 sets bit 0x100, tested with mask 0x30100.
     */
    private boolean onChangeViewModelProjectInput(ObservableValue<String> ViewModelProjectInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule for singleInput: fieldId 0 sets bit 0x200, tested with mask 0x30200.
     */
    private boolean onChangeViewModelSingleInput(ObservableValue<String> ViewModelSingleInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule for prjStartDateInput: fieldId 0 sets bit 0x400, tested with mask 0x30400.
     */
    private boolean onChangeViewModelPrjStartDateInput(ObservableValue<String> ViewModelPrjStartDateInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule for preparedForInput: fieldId 0 sets bit 0x800, tested with mask 0x30800.
     */
    private boolean onChangeViewModelPreparedForInput(ObservableValue<String> ViewModelPreparedForInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule for locationInput: fieldId 0 sets bit 0x1000, tested with mask 0x31000.
     */
    private boolean onChangeViewModelLocationInput(ObservableValue<String> ViewModelLocationInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule for pdfSpecifierInput: fieldId 0 sets bit 0x2000, tested with mask 0x32000.
     */
    private boolean onChangeViewModelPdfSpecifierInput(ObservableValue<String> ViewModelPdfSpecifierInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule for dateRaisedInput: fieldId 0 sets bit 0x4000, tested with mask 0x34000.
     */
    private boolean onChangeViewModelDateRaisedInput(ObservableValue<String> ViewModelDateRaisedInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule for projectsInput: fieldId 0 sets bit 0x8000, which is the highest per-input bit
     * and is tested with mask 0x38000.
     */
    private boolean onChangeViewModelProjectsInput(ObservableValue<String> ViewModelProjectsInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 1, the view model, and returns false for any other id so the caller
     * can tell the variable was not taken. A non-view-model object passed with id 1 throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((CustomSettingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model and sets bit 0x10000, which every per-input mask includes. The next
     * pass therefore re-reads all sixteen inputs and rebinds every watcher and focus listener.
     * Passing null is allowed, and it leaves watchers and listeners null on that pass.
     */
    @Override
    public void setViewModel(CustomSettingViewModel ViewModel) {
        // Assigned before the flag is set, so any pass that sees bit 0x10000 also reads the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x10000L;
        }
        // Property id 1 is the same id that setVariable accepts for the view model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Applies pending changes in two phases: it first reads values into locals, then writes them
     * into the views and finally into the caches. Locals start null and are filled only for
     * flagged inputs.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and zeroes them in one locked step. A change that arrives during this
        // pass sets a fresh bit for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so the whole pass works against one view model even if setViewModel runs
        // concurrently.
        CustomSettingViewModel viewModel = this.mViewModel;
        // Stays null unless the full-refresh path reads it. A null value passed to
        // setOnFocusChangeListener removes any listener the view had.
        android.view.View.OnFocusChangeListener viewModelFocusListener = null;
        SingleWatcher singleWatcher = null;
        DateFormatWatcher dateFormatWatcher = null;
        PriorityWatcher priorityWatcher = null;
        PluralWatcher pluralWatcher = null;
        PrjEndDateWatcher prjEndDateWatcher = null;
        PdfSpecifierWatcher pdfSpecifierWatcher = null;
        PreparedForWatcher preparedForWatcher = null;
        TagWatcher tagWatcher = null;
        PrjStartDateWatcher prjStartDateWatcher = null;
        DateRaisedWatcher dateRaisedWatcher = null;
        JobRefWatcher jobRefWatcher = null;
        FixByDateWatcher fixByDateWatcher = null;
        AssignToWatcher assignToWatcher = null;
        ProjectsWatcher projectsWatcher = null;
        LocationWatcher locationWatcher = null;
        ProjectWatcher projectWatcher = null;
        String viewModelPriorityInputGet = null;
        String viewModelFixByDateInputGet = null;
        String viewModelPluralInputGet = null;
        String viewModelPrjEndDateInputGet = null;
        String viewModelAssignToInputGet = null;
        String viewModelDateFormatInputGet = null;
        String viewModelJobRefInputGet = null;
        String viewModelTagInputGet = null;
        String viewModelProjectInputGet = null;
        String viewModelSingleInputGet = null;
        String viewModelPrjStartDateInputGet = null;
        String viewModelPreparedForInputGet = null;
        String viewModelLocationInputGet = null;
        String viewModelPdfSpecifierInputGet = null;
        String viewModelDateRaisedInputGet = null;
        String viewModelProjectsInputGet = null;
        ObservableValue<String> viewModelPriorityInput = null;
        ObservableValue<String> viewModelFixByDateInput = null;
        ObservableValue<String> viewModelPluralInput = null;
        ObservableValue<String> viewModelPrjEndDateInput = null;
        ObservableValue<String> viewModelAssignToInput = null;
        ObservableValue<String> viewModelDateFormatInput = null;
        ObservableValue<String> viewModelJobRefInput = null;
        ObservableValue<String> viewModelTagInput = null;
        ObservableValue<String> viewModelProjectInput = null;
        ObservableValue<String> viewModelSingleInput = null;
        ObservableValue<String> viewModelPrjStartDateInput = null;
        ObservableValue<String> viewModelPreparedForInput = null;
        ObservableValue<String> viewModelLocationInput = null;
        ObservableValue<String> viewModelPdfSpecifierInput = null;
        ObservableValue<String> viewModelDateRaisedInput = null;
        ObservableValue<String> viewModelProjectsInput = null;

        // 0x3FFFF covers all 18 bits in use: bits 0 to 15 for inputs, 0x10000 for the view model
        // and 0x20000 for invalidateAll. With no bits set the pass reads nothing.
        if ((dirtyFlags & 0x3FFFFL) != 0) {
            // Only a new view model or invalidateAll refreshes the watchers and the focus
            // listener. A plain input change skips this block, so those locals stay null and the
            // attach block below is skipped as well.
            if ((dirtyFlags & 0x30000L) != 0) {
                // With no view model, every watcher local stays null. The stored watcher fields
                // are left as they were, still pointing at the last view model.
                if (viewModel != null) {
                    // Reuses the stored instance when there is one. It is built only on the first
                    // such pass, then its value is pointed at the current view model.
                    singleWatcher = this.singleWatcher;
                    if (singleWatcher == null) {
                        singleWatcher = new SingleWatcher();
                        this.singleWatcher = singleWatcher;
                    }
                    singleWatcher.value = viewModel;

                    dateFormatWatcher = this.dateFormatWatcher;
                    if (dateFormatWatcher == null) {
                        dateFormatWatcher = new DateFormatWatcher();
                        this.dateFormatWatcher = dateFormatWatcher;
                    }
                    dateFormatWatcher.value = viewModel;

                    priorityWatcher = this.priorityWatcher;
                    if (priorityWatcher == null) {
                        priorityWatcher = new PriorityWatcher();
                        this.priorityWatcher = priorityWatcher;
                    }
                    priorityWatcher.value = viewModel;

                    pluralWatcher = this.pluralWatcher;
                    if (pluralWatcher == null) {
                        pluralWatcher = new PluralWatcher();
                        this.pluralWatcher = pluralWatcher;
                    }
                    pluralWatcher.value = viewModel;

                    prjEndDateWatcher = this.prjEndDateWatcher;
                    if (prjEndDateWatcher == null) {
                        prjEndDateWatcher = new PrjEndDateWatcher();
                        this.prjEndDateWatcher = prjEndDateWatcher;
                    }
                    prjEndDateWatcher.value = viewModel;

                    pdfSpecifierWatcher = this.pdfSpecifierWatcher;
                    if (pdfSpecifierWatcher == null) {
                        pdfSpecifierWatcher = new PdfSpecifierWatcher();
                        this.pdfSpecifierWatcher = pdfSpecifierWatcher;
                    }
                    pdfSpecifierWatcher.value = viewModel;

                    preparedForWatcher = this.preparedForWatcher;
                    if (preparedForWatcher == null) {
                        preparedForWatcher = new PreparedForWatcher();
                        this.preparedForWatcher = preparedForWatcher;
                    }
                    preparedForWatcher.value = viewModel;

                    tagWatcher = this.tagWatcher;
                    if (tagWatcher == null) {
                        tagWatcher = new TagWatcher();
                        this.tagWatcher = tagWatcher;
                    }
                    tagWatcher.value = viewModel;

                    prjStartDateWatcher = this.prjStartDateWatcher;
                    if (prjStartDateWatcher == null) {
                        prjStartDateWatcher = new PrjStartDateWatcher();
                        this.prjStartDateWatcher = prjStartDateWatcher;
                    }
                    prjStartDateWatcher.value = viewModel;

                    dateRaisedWatcher = this.dateRaisedWatcher;
                    if (dateRaisedWatcher == null) {
                        dateRaisedWatcher = new DateRaisedWatcher();
                        this.dateRaisedWatcher = dateRaisedWatcher;
                    }
                    dateRaisedWatcher.value = viewModel;

                    jobRefWatcher = this.jobRefWatcher;
                    if (jobRefWatcher == null) {
                        jobRefWatcher = new JobRefWatcher();
                        this.jobRefWatcher = jobRefWatcher;
                    }
                    jobRefWatcher.value = viewModel;

                    fixByDateWatcher = this.fixByDateWatcher;
                    if (fixByDateWatcher == null) {
                        fixByDateWatcher = new FixByDateWatcher();
                        this.fixByDateWatcher = fixByDateWatcher;
                    }
                    fixByDateWatcher.value = viewModel;

                    assignToWatcher = this.assignToWatcher;
                    if (assignToWatcher == null) {
                        assignToWatcher = new AssignToWatcher();
                        this.assignToWatcher = assignToWatcher;
                    }
                    assignToWatcher.value = viewModel;

                    // One focus listener taken from the view model is shared by every input that
                    // gets a focus listener in the attach block.
                    viewModelFocusListener = viewModel.focusListener;

                    projectsWatcher = this.projectsWatcher;
                    if (projectsWatcher == null) {
                        projectsWatcher = new ProjectsWatcher();
                        this.projectsWatcher = projectsWatcher;
                    }
                    projectsWatcher.value = viewModel;

                    locationWatcher = this.locationWatcher;
                    if (locationWatcher == null) {
                        locationWatcher = new LocationWatcher();
                        this.locationWatcher = locationWatcher;
                    }
                    locationWatcher.value = viewModel;

                    projectWatcher = this.projectWatcher;
                    if (projectWatcher == null) {
                        projectWatcher = new ProjectWatcher();
                        this.projectWatcher = projectWatcher;
                    }
                    projectWatcher.value = viewModel;
                }
            }
            // The mask is 0x30000 | 0x1, so priorityInput is re-read on its own change or on a
            // full refresh. Example: if only bit 0x1 is set, this block runs and the other fifteen
            // input blocks are skipped.
            if ((dirtyFlags & 0x30001L) != 0) {
                if (viewModel != null) {
                    viewModelPriorityInput = viewModel.priorityInput;
                }
                // Passes local field id 0, the same id onFieldChange maps back to priorityInput.
                // It is called even when the input is null, for example when no view model is set.
                H(0, viewModelPriorityInput);

                // A null input leaves the text local null, which is then pushed into etPriority
                // and cached.
                if (viewModelPriorityInput != null) {
                    viewModelPriorityInputGet = viewModelPriorityInput.value;
                }
            }
            // Same steps for fixByDateInput under local field id 1.
            if ((dirtyFlags & 0x30002L) != 0) {
                if (viewModel != null) {
                    viewModelFixByDateInput = viewModel.fixByDateInput;
                }
                H(1, viewModelFixByDateInput);

                if (viewModelFixByDateInput != null) {
                    viewModelFixByDateInputGet = viewModelFixByDateInput.value;
                }
            }
            // Same steps for pluralInput under local field id 2.
            if ((dirtyFlags & 0x30004L) != 0) {
                if (viewModel != null) {
                    viewModelPluralInput = viewModel.pluralInput;
                }
                H(2, viewModelPluralInput);

                if (viewModelPluralInput != null) {
                    viewModelPluralInputGet = viewModelPluralInput.value;
                }
            }
            // Same steps for prjEndDateInput under local field id 3.
            if ((dirtyFlags & 0x30008L) != 0) {
                if (viewModel != null) {
                    viewModelPrjEndDateInput = viewModel.prjEndDateInput;
                }
                H(3, viewModelPrjEndDateInput);

                if (viewModelPrjEndDateInput != null) {
                    viewModelPrjEndDateInputGet = viewModelPrjEndDateInput.value;
                }
            }
            // Same steps for assignToInput under local field id 4.
            if ((dirtyFlags & 0x30010L) != 0) {
                if (viewModel != null) {
                    viewModelAssignToInput = viewModel.assignToInput;
                }
                H(4, viewModelAssignToInput);

                if (viewModelAssignToInput != null) {
                    viewModelAssignToInputGet = viewModelAssignToInput.value;
                }
            }
            // Same steps for dateFormatInput under local field id 5.
            if ((dirtyFlags & 0x30020L) != 0) {
                if (viewModel != null) {
                    viewModelDateFormatInput = viewModel.dateFormatInput;
                }
                H(5, viewModelDateFormatInput);

                if (viewModelDateFormatInput != null) {
                    viewModelDateFormatInputGet = viewModelDateFormatInput.value;
                }
            }
            // Same steps for jobRefInput under local field id 6.
            if ((dirtyFlags & 0x30040L) != 0) {
                if (viewModel != null) {
                    viewModelJobRefInput = viewModel.jobRefInput;
                }
                H(6, viewModelJobRefInput);

                if (viewModelJobRefInput != null) {
                    viewModelJobRefInputGet = viewModelJobRefInput.value;
                }
            }
            // Same steps for tagInput under local field id 7.
            if ((dirtyFlags & 0x30080L) != 0) {
                if (viewModel != null) {
                    viewModelTagInput = viewModel.tagInput;
                }
                H(7, viewModelTagInput);

                if (viewModelTagInput != null) {
                    viewModelTagInputGet = viewModelTagInput.value;
                }
            }
            // Same steps for projectInput under local field id 8.
            if ((dirtyFlags & 0x30100L) != 0) {
                if (viewModel != null) {
                    viewModelProjectInput = viewModel.projectInput;
                }
                H(8, viewModelProjectInput);

                if (viewModelProjectInput != null) {
                    viewModelProjectInputGet = viewModelProjectInput.value;
                }
            }
            // Same steps for singleInput under local field id 9.
            if ((dirtyFlags & 0x30200L) != 0) {
                if (viewModel != null) {
                    viewModelSingleInput = viewModel.singleInput;
                }
                H(9, viewModelSingleInput);

                if (viewModelSingleInput != null) {
                    viewModelSingleInputGet = viewModelSingleInput.value;
                }
            }
            // Same steps for prjStartDateInput under local field id 10.
            if ((dirtyFlags & 0x30400L) != 0) {
                if (viewModel != null) {
                    viewModelPrjStartDateInput = viewModel.prjStartDateInput;
                }
                H(10, viewModelPrjStartDateInput);

                if (viewModelPrjStartDateInput != null) {
                    viewModelPrjStartDateInputGet = viewModelPrjStartDateInput.value;
                }
            }
            // Same steps for preparedForInput under local field id 11.
            if ((dirtyFlags & 0x30800L) != 0) {
                if (viewModel != null) {
                    viewModelPreparedForInput = viewModel.preparedForInput;
                }
                H(11, viewModelPreparedForInput);

                if (viewModelPreparedForInput != null) {
                    viewModelPreparedForInputGet = viewModelPreparedForInput.value;
                }
            }
            // Same steps for locationInput under local field id 12. Its mask 0x31000 is 0x30000 |
            // 0x1000.
            if ((dirtyFlags & 0x31000L) != 0) {
                if (viewModel != null) {
                    viewModelLocationInput = viewModel.locationInput;
                }
                H(12, viewModelLocationInput);

                if (viewModelLocationInput != null) {
                    viewModelLocationInputGet = viewModelLocationInput.value;
                }
            }
            // Same steps for pdfSpecifierInput under local field id 13.
            if ((dirtyFlags & 0x32000L) != 0) {
                if (viewModel != null) {
                    viewModelPdfSpecifierInput = viewModel.pdfSpecifierInput;
                }
                H(13, viewModelPdfSpecifierInput);

                if (viewModelPdfSpecifierInput != null) {
                    viewModelPdfSpecifierInputGet = viewModelPdfSpecifierInput.value;
                }
            }
            // Same steps for dateRaisedInput under local field id 14.
            if ((dirtyFlags & 0x34000L) != 0) {
                if (viewModel != null) {
                    viewModelDateRaisedInput = viewModel.dateRaisedInput;
                }
                H(14, viewModelDateRaisedInput);

                if (viewModelDateRaisedInput != null) {
                    viewModelDateRaisedInputGet = viewModelDateRaisedInput.value;
                }
            }
            // Same steps for projectsInput under local field id 15. Its mask 0x38000 is 0x30000 |
            // 0x8000.
            if ((dirtyFlags & 0x38000L) != 0) {
                if (viewModel != null) {
                    viewModelProjectsInput = viewModel.projectsInput;
                }
                H(15, viewModelProjectsInput);

                if (viewModelProjectsInput != null) {
                    viewModelProjectsInputGet = viewModelProjectsInput.value;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30020L) != 0) {
            // Uses the same mask as the read block, so it runs only when the local was just
            // filled. Skipping it on other passes keeps a stale null from reaching the view.
            BindingAdapters.setTextIfChanged(this.etDateFormat, this.dateFormatText, viewModelDateFormatInputGet);
        }
        // Runs only on a view-model or invalidate pass. It attaches each input's watcher as the
        // third argument and its BindingCallback as the fifth. With no view model, the watchers
        // passed here are null.
        if ((dirtyFlags & 0x30000L) != 0) {
            // etDateFormat gets a watcher and callback but no focus listener. It is the only bound
            // input left without one in this block.
            TextBindingAdapters.setTextWatcher(
                    this.etDateFormat, null, dateFormatWatcher, null, dateFormatListener);
            TextBindingAdapters.setTextWatcher(
                    this.etAssignTo, null, assignToWatcher, null, assignToListener);
            // The same shared listener from viewModel.focusListener is set on each of the fifteen
            // inputs that follow.
            this.etAssignTo.setOnFocusChangeListener(viewModelFocusListener);
            TextBindingAdapters.setTextWatcher(
                    this.etDateRaised, null, dateRaisedWatcher, null, dateRaisedListener);
            this.etDateRaised.setOnFocusChangeListener(viewModelFocusListener);
            TextBindingAdapters.setTextWatcher(
                    this.etFixByDate, null, fixByDateWatcher, null, fixByDateListener);
            this.etFixByDate.setOnFocusChangeListener(viewModelFocusListener);
            TextBindingAdapters.setTextWatcher(
                    this.etJobRef, null, jobRefWatcher, null, jobRefListener);
            this.etJobRef.setOnFocusChangeListener(viewModelFocusListener);
            TextBindingAdapters.setTextWatcher(
                    this.etLocation, null, locationWatcher, null, locationListener);
            this.etLocation.setOnFocusChangeListener(viewModelFocusListener);
            TextBindingAdapters.setTextWatcher(
                    this.etPdfSpecifier, null, pdfSpecifierWatcher, null, pdfSpecifierListener);
            this.etPdfSpecifier.setOnFocusChangeListener(viewModelFocusListener);
            TextBindingAdapters.setTextWatcher(
                    this.etPlural, null, pluralWatcher, null, pluralListener);
            this.etPlural.setOnFocusChangeListener(viewModelFocusListener);
            TextBindingAdapters.setTextWatcher(
                    this.etPreparedFor, null, preparedForWatcher, null, preparedForListener);
            this.etPreparedFor.setOnFocusChangeListener(viewModelFocusListener);
            TextBindingAdapters.setTextWatcher(
                    this.etPriority, null, priorityWatcher, null, priorityListener);
            this.etPriority.setOnFocusChangeListener(viewModelFocusListener);
            TextBindingAdapters.setTextWatcher(
                    this.etPrjEndDate, null, prjEndDateWatcher, null, prjEndDateListener);
            this.etPrjEndDate.setOnFocusChangeListener(viewModelFocusListener);
            TextBindingAdapters.setTextWatcher(
                    this.etPrjStartDate, null, prjStartDateWatcher, null, prjStartDateListener);
            this.etPrjStartDate.setOnFocusChangeListener(viewModelFocusListener);
            TextBindingAdapters.setTextWatcher(
                    this.etProject, null, projectWatcher, null, projectListener);
            this.etProject.setOnFocusChangeListener(viewModelFocusListener);
            TextBindingAdapters.setTextWatcher(
                    this.etProjects, null, projectsWatcher, null, projectsListener);
            this.etProjects.setOnFocusChangeListener(viewModelFocusListener);
            TextBindingAdapters.setTextWatcher(
                    this.etSingle, null, singleWatcher, null, singleListener);
            this.etSingle.setOnFocusChangeListener(viewModelFocusListener);
            TextBindingAdapters.setTextWatcher(
                    this.etTag, null, tagWatcher, null, tagListener);
            this.etTag.setOnFocusChangeListener(viewModelFocusListener);
        }
        // Each remaining input is written only when its own bit or a full-refresh bit is set. The
        // cached value is passed as the earlier text, before the cache is updated further down.
        if ((dirtyFlags & 0x30010L) != 0) {
            BindingAdapters.setTextIfChanged(this.etAssignTo, this.assignToText, viewModelAssignToInputGet);
        }
        // Masks here must match the read blocks above. A mismatch would push a null local into a
        // view whose input was never read on this pass.
        if ((dirtyFlags & 0x34000L) != 0) {
            BindingAdapters.setTextIfChanged(this.etDateRaised, this.dateRaisedText, viewModelDateRaisedInputGet);
        }
        // fixByDate, bit 0x2.
        if ((dirtyFlags & 0x30002L) != 0) {
            BindingAdapters.setTextIfChanged(this.etFixByDate, this.fixByDateText, viewModelFixByDateInputGet);
        }
        // jobRef, bit 0x40.
        if ((dirtyFlags & 0x30040L) != 0) {
            BindingAdapters.setTextIfChanged(this.etJobRef, this.jobRefText, viewModelJobRefInputGet);
        }
        // location, bit 0x1000.
        if ((dirtyFlags & 0x31000L) != 0) {
            BindingAdapters.setTextIfChanged(this.etLocation, this.locationText, viewModelLocationInputGet);
        }
        // pdfSpecifier, bit 0x2000.
        if ((dirtyFlags & 0x32000L) != 0) {
            BindingAdapters.setTextIfChanged(this.etPdfSpecifier, this.pdfSpecifierText, viewModelPdfSpecifierInputGet);
        }
        // plural, bit 0x4.
        if ((dirtyFlags & 0x30004L) != 0) {
            BindingAdapters.setTextIfChanged(this.etPlural, this.pluralText, viewModelPluralInputGet);
        }
        // preparedFor, bit 0x800.
        if ((dirtyFlags & 0x30800L) != 0) {
            BindingAdapters.setTextIfChanged(this.etPreparedFor, this.preparedForText, viewModelPreparedForInputGet);
        }
        // priority, bit 0x1.
        if ((dirtyFlags & 0x30001L) != 0) {
            BindingAdapters.setTextIfChanged(this.etPriority, this.priorityText, viewModelPriorityInputGet);
        }
        // prjEndDate, bit 0x8.
        if ((dirtyFlags & 0x30008L) != 0) {
            BindingAdapters.setTextIfChanged(this.etPrjEndDate, this.prjEndDateText, viewModelPrjEndDateInputGet);
        }
        // prjStartDate, bit 0x400.
        if ((dirtyFlags & 0x30400L) != 0) {
            BindingAdapters.setTextIfChanged(this.etPrjStartDate, this.prjStartDateText, viewModelPrjStartDateInputGet);
        }
        // project, bit 0x100.
        if ((dirtyFlags & 0x30100L) != 0) {
            BindingAdapters.setTextIfChanged(this.etProject, this.projectText, viewModelProjectInputGet);
        }
        // projects, bit 0x8000.
        if ((dirtyFlags & 0x38000L) != 0) {
            BindingAdapters.setTextIfChanged(this.etProjects, this.projectsText, viewModelProjectsInputGet);
        }
        // single, bit 0x200.
        if ((dirtyFlags & 0x30200L) != 0) {
            BindingAdapters.setTextIfChanged(this.etSingle, this.singleText, viewModelSingleInputGet);
        }
        // tag, bit 0x80.
        if ((dirtyFlags & 0x30080L) != 0) {
            BindingAdapters.setTextIfChanged(this.etTag, this.tagText, viewModelTagInputGet);
        }
        // Caches are updated only after every setTextIfChanged call above. Updating one first
        // would make its earlier and new arguments the same.
        if ((dirtyFlags & 0x30020L) != 0) {
            this.dateFormatText = viewModelDateFormatInputGet;
        }
        // Each cache uses the same mask as its view write, so an input with no pending bit keeps
        // its last pushed value rather than being overwritten with a null local.
        if ((dirtyFlags & 0x30010L) != 0) {
            this.assignToText = viewModelAssignToInputGet;
        }
        if ((dirtyFlags & 0x34000L) != 0) {
            this.dateRaisedText = viewModelDateRaisedInputGet;
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            this.fixByDateText = viewModelFixByDateInputGet;
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            this.jobRefText = viewModelJobRefInputGet;
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            this.locationText = viewModelLocationInputGet;
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            this.pdfSpecifierText = viewModelPdfSpecifierInputGet;
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            this.pluralText = viewModelPluralInputGet;
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            this.preparedForText = viewModelPreparedForInputGet;
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            this.priorityText = viewModelPriorityInputGet;
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            this.prjEndDateText = viewModelPrjEndDateInputGet;
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            this.prjStartDateText = viewModelPrjStartDateInputGet;
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            this.projectText = viewModelProjectInputGet;
        }
        if ((dirtyFlags & 0x38000L) != 0) {
            this.projectsText = viewModelProjectsInputGet;
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            this.singleText = viewModelSingleInputGet;
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            this.tagText = viewModelTagInputGet;
        }
    }
    /**
     * Forwards non-empty text to updateSetting under the key "single". Clearing the field makes no
     * updateSetting call. The value field is set by executeBindings and stays null until a pass
     * with a view model runs.
     */
    public static class SingleWatcher implements TextBindingAdapters.TextChangeListener {
        public CustomSettingViewModel value;

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Only the whole text is used; start, before and count are ignored. Each change to
            // non-empty text produces one updateSetting call, so typing "abc" sends "a", "ab" and
            // "abc" in turn.
            if (!TextUtils.isEmpty(charSequence.toString())) value.updateSetting("single", charSequence.toString());
        }
    }
    /**
     * Same as SingleWatcher with the key "dateFormat", attached to etDateFormat.
     */
    public static class DateFormatWatcher implements TextBindingAdapters.TextChangeListener {
        public CustomSettingViewModel value;

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            if (!TextUtils.isEmpty(charSequence.toString())) value.updateSetting("dateFormat", charSequence.toString());
        }
    }
    /**
     * Same as SingleWatcher with the key "priority", attached to etPriority.
     */
    public static class PriorityWatcher implements TextBindingAdapters.TextChangeListener {
        public CustomSettingViewModel value;

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            if (!TextUtils.isEmpty(charSequence.toString())) value.updateSetting("priority", charSequence.toString());
        }
    }
    /**
     * Same as SingleWatcher with the key "plural", attached to etPlural.
     */
    public static class PluralWatcher implements TextBindingAdapters.TextChangeListener {
        public CustomSettingViewModel value;

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            if (!TextUtils.isEmpty(charSequence.toString())) value.updateSetting("plural", charSequence.toString());
        }
    }
    /**
     * Same as SingleWatcher with the key "prjEndDate", attached to etPrjEndDate.
     */
    public static class PrjEndDateWatcher implements TextBindingAdapters.TextChangeListener {
        public CustomSettingViewModel value;

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            if (!TextUtils.isEmpty(charSequence.toString()))  value.updateSetting("prjEndDate",charSequence.toString());
        }
    }
    /**
     * Same as SingleWatcher with the key "pdfSpecifier", attached to etPdfSpecifier.
     */
    public static class PdfSpecifierWatcher implements TextBindingAdapters.TextChangeListener {
        public CustomSettingViewModel value;

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            if (!TextUtils.isEmpty(charSequence.toString())) value.updateSetting("pdfSpecifier",charSequence.toString());
        }
    }
    /**
     * Same as SingleWatcher with the key "preparedFor", attached to etPreparedFor.
     */
    public static class PreparedForWatcher implements TextBindingAdapters.TextChangeListener {
        public CustomSettingViewModel value;

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            if (!TextUtils.isEmpty(charSequence.toString())) value.updateSetting("preparedFor", charSequence.toString());
        }
    }
    /**
     * Same as SingleWatcher with the key "tag", attached to etTag.
     */
    public static class TagWatcher implements TextBindingAdapters.TextChangeListener {
        public CustomSettingViewModel value;

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            if (!TextUtils.isEmpty(charSequence.toString())) value.updateSetting("tag", charSequence.toString());
        }
    }
    /**
     * Same as SingleWatcher with the key "prjStartDate", attached to etPrjStartDate.
     */
    public static class PrjStartDateWatcher implements TextBindingAdapters.TextChangeListener {
        public CustomSettingViewModel value;

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            if (!TextUtils.isEmpty(charSequence.toString())) value.updateSetting("prjStartDate",charSequence.toString());
        }
    }
    /**
     * Same as SingleWatcher with the key "dateRaised", attached to etDateRaised.
     */
    public static class DateRaisedWatcher implements TextBindingAdapters.TextChangeListener {
        public CustomSettingViewModel value;

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            if (!TextUtils.isEmpty(charSequence.toString())) value.updateSetting("dateRaised",charSequence.toString());
        }
    }
    /**
     * Same as SingleWatcher with the key "jobRef", attached to etJobRef.
     */
    public static class JobRefWatcher implements TextBindingAdapters.TextChangeListener {
        public CustomSettingViewModel value;

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            if (!TextUtils.isEmpty(charSequence.toString())) value.updateSetting("jobRef", charSequence.toString());
        }
    }
    /**
     * Same as SingleWatcher with the key "fixByDate", attached to etFixByDate.
     */
    public static class FixByDateWatcher implements TextBindingAdapters.TextChangeListener {
        public CustomSettingViewModel value;

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            if (!TextUtils.isEmpty(charSequence.toString())) value.updateSetting("fixByDate",charSequence.toString());
        }
    }
    /**
     * Same as SingleWatcher with the key "assignTo", attached to etAssignTo.
     */
    public static class AssignToWatcher implements TextBindingAdapters.TextChangeListener {
        public CustomSettingViewModel value;

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            if (!TextUtils.isEmpty(charSequence.toString())) value.updateSetting("assignTo",charSequence.toString());
        }
    }
    /**
     * Same as SingleWatcher with the key "projects", attached to etProjects.
     */
    public static class ProjectsWatcher implements TextBindingAdapters.TextChangeListener {
        public CustomSettingViewModel value;

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            if (!TextUtils.isEmpty(charSequence.toString())) value.updateSetting("projects", charSequence.toString());
        }
    }
    /**
     * Same as SingleWatcher with the key "location", attached to etLocation.
     */
    public static class LocationWatcher implements TextBindingAdapters.TextChangeListener {
        public CustomSettingViewModel value;

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            if (!TextUtils.isEmpty(charSequence.toString())) value.updateSetting("location", charSequence.toString());
        }
    }
    /**
     * Same as SingleWatcher with the key "project", attached to etProject. Each key string is
     * fixed per class, so renaming a setting key means editing it here.
     */
    public static class ProjectWatcher implements TextBindingAdapters.TextChangeListener {
        public CustomSettingViewModel value;

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            if (!TextUtils.isEmpty(charSequence.toString()))  value.updateSetting("project",charSequence.toString());
        }
    }
}
