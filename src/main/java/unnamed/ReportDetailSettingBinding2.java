/*
 * Keeps a report settings screen and a ReportDetailSettingViewModel in step in both directions:
 * six text views mirror six string fields, and eleven switches mirror eleven boolean show-flags.
 * From model to view, each observed field reports through onFieldChange, which sets its bit in
 * dirtyFlags. executeBindings later snapshots those bits, re-reads only the affected fields and
 * pushes them into the views. From view to model, each text view and switch has a BindingCallback
 * that copies its current state into the matching field, and each switch also has a listener that
 * persists the flag through saveSetting under a fixed key. dirtyFlags is read and updated under
 * the binding's lock everywhere except its first assignment in the constructor; setViewModel, or
 * setVariable with id 1, must run before any field, listener or write-back can reach a view model.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.report_detail_setting.ReportDetailSettingViewModel;

/**
 * The eleven switch fields and the viewModel field are inherited from
 * ReportProjectSettingBindingBase. This class adds the six text views, the write-back callbacks,
 * the per-switch check listeners and the dirty-bit bookkeeping that decides which views a pass
 * refreshes.
 */
public class ReportDetailSettingBinding2 extends ReportProjectSettingBindingBase {
    /**
     * Check-change listeners, one per switch. executeBindings creates each one the first time it
     * binds a non-null view model, caches it here for reuse, and on every later whole-binding pass
     * points its viewModel field at the current view model.
     */
    public ClientNameListener clientNameListener;
    public EndDateListener endDateListener;
    public StartDateListener startDateListener;
    public TotalLocationListener totalLocationListener;
    public AddressListener addressListener;
    public TotalIssueListener totalIssueListener;
    public AuditorNameListener auditorNameListener;
    public TitleListener titleListener;
    public PhotoListener photoListener;
    public AuditorCompanyListener auditorCompanyListener;
    public ClientCompanyListener clientCompanyListener;
    /**
     * Text views taken from the mapBindings array in the constructor. Each is two-way bound to one
     * string field: titleText to projectsText, addressText to dateFormatText, dateText to
     * projectText, companyText to jobRefText, endDateText to tagText and startDateText to
     * priorityText.
     */
    public final TextView titleText;
    /**
     * Each text ...Sync callback copies the text now shown in its view back into the same view
     * model field that executeBindings fills that view from, so the two directions stay on one
     * field per view.
     */
    public BindingCallback titleTextSync;
    public final TextView addressText;
    public BindingCallback addressTextSync;
    public final TextView dateText;
    public BindingCallback dateTextSync;
    public final TextView companyText;
    public BindingCallback companyTextSync;
    public final TextView endDateText;
    public BindingCallback endDateTextSync;
    public final TextView startDateText;
    public BindingCallback startDateTextSync;
    /**
     * Switch write-back callbacks; go by the switch each one reads, not by its name. For example,
     * showClientNameSync reads endDateSwitch and writes isShowProjectEndDate, and showPhotoSync
     * reads referenceSwitch and writes isShowProjectReference.
     */
    public BindingCallback showClientNameSync;
    public BindingCallback showEndDateSync;
    public BindingCallback showStartDateSync;
    public BindingCallback showTotalLocationSync;
    public BindingCallback showAddressSync;
    public BindingCallback showTotalIssueSync;
    public BindingCallback showAuditorNameSync;
    public BindingCallback showTitleSync;
    public BindingCallback showPhotoSync;
    public BindingCallback showAuditorCompanySync;
    public BindingCallback showClientCompanySync;
    // bits 0-16 track the observed view model fields, bit 17 the view model, bit 18 a full rebind
    public long dirtyFlags;

    /**
     * mapBindings walks the inflated view tree and fills an 18-slot array. Slot 0 is the root
     * LinearLayout, slots 1, 3, 6, 8, 14 and 16 are the text views, and the other eleven slots are
     * the switches handed to the base constructor.
     */
    public ReportDetailSettingBinding2(DataBindingComponent component, View v) {
        this(component, v, ViewDataBinding.mapBindings(component, v, 18, null, null));
    }

    /**
     * Order matters here: the callbacks are built first, then the views are taken from the array
     * and untagged, then the binding is stored on the root view, and invalidateAll queues the
     * first pass. The 17 given to the base constructor matches the local field ids 0 to 16 used by
     * onFieldChange and updateRegistration.
     */
    private ReportDetailSettingBinding2(DataBindingComponent component, View v, Object[] bindings) {
        super(component, v, 17, (SwitchCompat) bindings[5], (SwitchCompat) bindings[12], (SwitchCompat) bindings[13], (SwitchCompat) bindings[10], (SwitchCompat) bindings[11], (SwitchCompat) bindings[9], (SwitchCompat) bindings[4], (SwitchCompat) bindings[7], (SwitchCompat) bindings[2], (SwitchCompat) bindings[15], (SwitchCompat) bindings[17]);
        this.titleTextSync = new BindingCallback() {
            @Override
            public void onChange() {
                // Reads the text now in titleText and stores it in projectsText only when both a
                // view model and its projectsText are present. With either one absent, the edit
                // stays in the view only and nothing is thrown.
                String inc = TextBindingAdapters.getText(ReportDetailSettingBinding2.this.titleText);
                ReportDetailSettingViewModel vm = ReportDetailSettingBinding2.this.viewModel;
                boolean vmValue = true;
                boolean vmProjectsTextValue = vm != null;
                if (!vmProjectsTextValue || vm.projectsText == null) {
                    vmValue = false;
                }
                boolean oneWayInc = vmValue;
                if (oneWayInc) {
                    vm.projectsText.setValue(inc);
                }
            }
        };
        this.addressTextSync = new BindingCallback() {
            @Override
            public void onChange() {
                // Same guard as titleTextSync, from addressText into dateFormatText. The callback
                // reads this.viewModel each time it runs, so after a view-model swap it writes
                // into the new one without being reattached.
                String inc = TextBindingAdapters.getText(ReportDetailSettingBinding2.this.addressText);
                ReportDetailSettingViewModel vm = ReportDetailSettingBinding2.this.viewModel;
                boolean vmValue = true;
                boolean vmDateFormatTextValue = vm != null;
                if (!vmDateFormatTextValue || vm.dateFormatText == null) {
                    vmValue = false;
                }
                boolean oneWayInc = vmValue;
                if (oneWayInc) {
                    vm.dateFormatText.setValue(inc);
                }
            }
        };
        this.dateTextSync = new BindingCallback() {
            @Override
            public void onChange() {
                // From dateText into projectText. If the user types while viewModel is null,
                // vmValue becomes false, oneWayInc stays false and setValue is skipped.
                String inc = TextBindingAdapters.getText(ReportDetailSettingBinding2.this.dateText);
                ReportDetailSettingViewModel vm = ReportDetailSettingBinding2.this.viewModel;
                boolean vmValue = true;
                boolean vmProjectTextValue = vm != null;
                if (!vmProjectTextValue || vm.projectText == null) {
                    vmValue = false;
                }
                boolean oneWayInc = vmValue;
                if (oneWayInc) {
                    vm.projectText.setValue(inc);
                }
            }
        };
        this.companyTextSync = new BindingCallback() {
            @Override
            public void onChange() {
                // From companyText into jobRefText, with the same two null checks before the
                // write.
                String inc = TextBindingAdapters.getText(ReportDetailSettingBinding2.this.companyText);
                ReportDetailSettingViewModel vm = ReportDetailSettingBinding2.this.viewModel;
                boolean vmValue = true;
                boolean vmJobRefTextValue = vm != null;
                if (!vmJobRefTextValue || vm.jobRefText == null) {
                    vmValue = false;
                }
                boolean oneWayInc = vmValue;
                if (oneWayInc) {
                    vm.jobRefText.setValue(inc);
                }
            }
        };
        this.endDateTextSync = new BindingCallback() {
            @Override
            public void onChange() {
                // From endDateText into tagText; the field written is tagText, which
                // executeBindings reads under local id 9.
                String inc = TextBindingAdapters.getText(ReportDetailSettingBinding2.this.endDateText);
                ReportDetailSettingViewModel vm = ReportDetailSettingBinding2.this.viewModel;
                boolean vmValue = true;
                boolean vmTagTextValue = vm != null;
                if (!vmTagTextValue || vm.tagText == null) {
                    vmValue = false;
                }
                boolean oneWayInc = vmValue;
                if (oneWayInc) {
                    vm.tagText.setValue(inc);
                }
            }
        };
        this.startDateTextSync = new BindingCallback() {
            @Override
            public void onChange() {
                // From startDateText into priorityText, the field executeBindings reads under
                // local id 6.
                String inc = TextBindingAdapters.getText(ReportDetailSettingBinding2.this.startDateText);
                ReportDetailSettingViewModel vm = ReportDetailSettingBinding2.this.viewModel;
                boolean vmValue = true;
                boolean vmPriorityTextValue = vm != null;
                if (!vmPriorityTextValue || vm.priorityText == null) {
                    vmValue = false;
                }
                boolean oneWayInc = vmValue;
                if (oneWayInc) {
                    vm.priorityText.setValue(inc);
                }
            }
        };
        this.showClientNameSync = new BindingCallback() {
            @Override
            public void onChange() {
                // Reads endDateSwitch's checked state into isShowProjectEndDate. executeBindings
                // pairs this callback with endDateSwitch and EndDateListener, so all three concern
                // the end-date flag.
                boolean inc = ReportDetailSettingBinding2.this.endDateSwitch.isChecked();
                ReportDetailSettingViewModel vm = ReportDetailSettingBinding2.this.viewModel;
                boolean vmValue = true;
                boolean vmIsShowProjectEndDateValue = vm != null;
                if (!vmIsShowProjectEndDateValue || vm.isShowProjectEndDate == null) {
                    vmValue = false;
                }
                boolean oneWayInc = vmValue;
                if (oneWayInc) {
                    vm.isShowProjectEndDate.setValue(inc);
                }
            }
        };
        this.showEndDateSync = new BindingCallback() {
            @Override
            public void onChange() {
                // totalIssueSwitch into isShowProjectTotalIssue, the field read back under local
                // id 2.
                boolean inc = ReportDetailSettingBinding2.this.totalIssueSwitch.isChecked();
                ReportDetailSettingViewModel vm = ReportDetailSettingBinding2.this.viewModel;
                boolean vmValue = true;
                boolean vmIsShowProjectTotalIssueValue = vm != null;
                if (!vmIsShowProjectTotalIssueValue || vm.isShowProjectTotalIssue == null) {
                    vmValue = false;
                }
                boolean oneWayInc = vmValue;
                if (oneWayInc) {
                    vm.isShowProjectTotalIssue.setValue(inc);
                }
            }
        };
        this.showStartDateSync = new BindingCallback() {
            @Override
            public void onChange() {
                // totalLocationSwitch into isShowProjectTotalLocation, the field read back under
                // local id 4.
                boolean inc = ReportDetailSettingBinding2.this.totalLocationSwitch.isChecked();
                ReportDetailSettingViewModel vm = ReportDetailSettingBinding2.this.viewModel;
                boolean vmValue = true;
                boolean vmIsShowProjectTotalLocationValue = vm != null;
                if (!vmIsShowProjectTotalLocationValue || vm.isShowProjectTotalLocation == null) {
                    vmValue = false;
                }
                boolean oneWayInc = vmValue;
                if (oneWayInc) {
                    vm.isShowProjectTotalLocation.setValue(inc);
                }
            }
        };
        this.showTotalLocationSync = new BindingCallback() {
            @Override
            public void onChange() {
                // auditorCompanySwitch into isShowProjectAuditorCompany, the field read back under
                // local id 16.
                boolean inc = ReportDetailSettingBinding2.this.auditorCompanySwitch.isChecked();
                ReportDetailSettingViewModel vm = ReportDetailSettingBinding2.this.viewModel;
                boolean vmValue = true;
                boolean vmIsShowProjectAuditorCompanyValue = vm != null;
                if (!vmIsShowProjectAuditorCompanyValue || vm.isShowProjectAuditorCompany == null) {
                    vmValue = false;
                }
                boolean oneWayInc = vmValue;
                if (oneWayInc) {
                    vm.isShowProjectAuditorCompany.setValue(inc);
                }
            }
        };
        this.showAddressSync = new BindingCallback() {
            @Override
            public void onChange() {
                // auditorNameSwitch into isShowProjectAuditorName, the field read back under local
                // id 10.
                boolean inc = ReportDetailSettingBinding2.this.auditorNameSwitch.isChecked();
                ReportDetailSettingViewModel vm = ReportDetailSettingBinding2.this.viewModel;
                boolean vmValue = true;
                boolean vmIsShowProjectAuditorNameValue = vm != null;
                if (!vmIsShowProjectAuditorNameValue || vm.isShowProjectAuditorName == null) {
                    vmValue = false;
                }
                boolean oneWayInc = vmValue;
                if (oneWayInc) {
                    vm.isShowProjectAuditorName.setValue(inc);
                }
            }
        };
        this.showTotalIssueSync = new BindingCallback() {
            @Override
            public void onChange() {
                // clientNameSwitch into isShowProjectClientName, the field read back under local
                // id 3.
                boolean inc = ReportDetailSettingBinding2.this.clientNameSwitch.isChecked();
                ReportDetailSettingViewModel vm = ReportDetailSettingBinding2.this.viewModel;
                boolean vmValue = true;
                boolean vmIsShowProjectClientNameValue = vm != null;
                if (!vmIsShowProjectClientNameValue || vm.isShowProjectClientName == null) {
                    vmValue = false;
                }
                boolean oneWayInc = vmValue;
                if (oneWayInc) {
                    vm.isShowProjectClientName.setValue(inc);
                }
            }
        };
        this.showAuditorNameSync = new BindingCallback() {
            @Override
            public void onChange() {
                // addressSwitch into isShowProjectAddress, the field read back under local id 7.
                boolean inc = ReportDetailSettingBinding2.this.addressSwitch.isChecked();
                ReportDetailSettingViewModel vm = ReportDetailSettingBinding2.this.viewModel;
                boolean vmValue = true;
                boolean vmIsShowProjectAddressValue = vm != null;
                if (!vmIsShowProjectAddressValue || vm.isShowProjectAddress == null) {
                    vmValue = false;
                }
                boolean oneWayInc = vmValue;
                if (oneWayInc) {
                    vm.isShowProjectAddress.setValue(inc);
                }
            }
        };
        this.showTitleSync = new BindingCallback() {
            @Override
            public void onChange() {
                // clientCompanySwitch into isShowProjectClientCompany, the field read back under
                // local id 8.
                boolean inc = ReportDetailSettingBinding2.this.clientCompanySwitch.isChecked();
                ReportDetailSettingViewModel vm = ReportDetailSettingBinding2.this.viewModel;
                boolean vmValue = true;
                boolean vmIsShowProjectClientCompanyValue = vm != null;
                if (!vmIsShowProjectClientCompanyValue || vm.isShowProjectClientCompany == null) {
                    vmValue = false;
                }
                boolean oneWayInc = vmValue;
                if (oneWayInc) {
                    vm.isShowProjectClientCompany.setValue(inc);
                }
            }
        };
        this.showPhotoSync = new BindingCallback() {
            @Override
            public void onChange() {
                // referenceSwitch into isShowProjectReference, the field read back under local id
                // 1; StartDateListener on the same switch saves that same key.
                boolean inc = ReportDetailSettingBinding2.this.referenceSwitch.isChecked();
                ReportDetailSettingViewModel vm = ReportDetailSettingBinding2.this.viewModel;
                boolean vmValue = true;
                boolean vmIsShowProjectReferenceValue = vm != null;
                if (!vmIsShowProjectReferenceValue || vm.isShowProjectReference == null) {
                    vmValue = false;
                }
                boolean oneWayInc = vmValue;
                if (oneWayInc) {
                    vm.isShowProjectReference.setValue(inc);
                }
            }
        };
        // This reads spare1Switch (the project photo switch) and writes to isShowProjectPhoto; the
        // callback's name does not describe that.
        this.showAuditorCompanySync = new BindingCallback() {
            @Override
            public void onChange() {
                boolean inc = ReportDetailSettingBinding2.this.spare1Switch.isChecked();
                ReportDetailSettingViewModel vm = ReportDetailSettingBinding2.this.viewModel;
                boolean vmValue = true;
                boolean vmIsShowSpare1Value = vm != null;
                // The guard needs only a non-null view model and a non-null isShowProjectPhoto.
                // Local id 15 registers that same field, so a value written here can come back
                // through bit 15 and re-check spare1Switch.
                if (!vmIsShowSpare1Value || vm.isShowProjectPhoto == null) {
                    vmValue = false;
                }
                boolean oneWayInc = vmValue;
                if (oneWayInc) {
                    vm.isShowProjectPhoto.setValue(inc);
                }
            }
        };
        // This reads spare2Switch (the project title switch) and writes to isShowProjectTitle; the
        // callback's name does not describe that.
        this.showClientCompanySync = new BindingCallback() {
            @Override
            public void onChange() {
                boolean inc = ReportDetailSettingBinding2.this.spare2Switch.isChecked();
                ReportDetailSettingViewModel vm = ReportDetailSettingBinding2.this.viewModel;
                boolean vmValue = true;
                boolean vmIsShowSpare2Value = vm != null;
                // The guard needs only a non-null view model and a non-null isShowProjectTitle.
                // Local id 11 registers that same field and drives spare2Switch.
                if (!vmIsShowSpare2Value || vm.isShowProjectTitle == null) {
                    vmValue = false;
                }
                boolean oneWayInc = vmValue;
                if (oneWayInc) {
                    vm.isShowProjectTitle.setValue(inc);
                }
            }
        };
        // -1 sets every bit, so hasPendingBindings reports true until invalidateAll below
        // overwrites the flags with bit 18 alone.
        this.dirtyFlags = -1;
        // Each text view comes from a fixed slot in the mapBindings array; a wrong index would
        // bind the wrong view. Setting each tag to null clears it once the view has been found.
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.addressText = (TextView) bindings[14];
        this.addressText.setTag(null);
        this.dateText = (TextView) bindings[16];
        this.dateText.setTag(null);
        this.companyText = (TextView) bindings[3];
        this.companyText.setTag(null);
        this.endDateText = (TextView) bindings[6];
        this.endDateText.setTag(null);
        this.startDateText = (TextView) bindings[8];
        this.startDateText.setTag(null);
        // The switches were passed to the base constructor from the same array, so here they are
        // only untagged.
        this.endDateSwitch.setTag(null);
        this.totalIssueSwitch.setTag(null);
        this.totalLocationSwitch.setTag(null);
        this.auditorCompanySwitch.setTag(null);
        this.auditorNameSwitch.setTag(null);
        this.clientNameSwitch.setTag(null);
        this.addressSwitch.setTag(null);
        this.clientCompanySwitch.setTag(null);
        this.referenceSwitch.setTag(null);
        this.spare1Switch.setTag(null);
        this.spare2Switch.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be looked up from
        // that view later.
        v.setTag(com.talravik.snaglist.punchlist.sitereportexpert.R.id.dataBinding, this);
        // Queues a pass with bit 18 set. If setViewModel runs before that pass executes, its bit
        // 17 merges into the same pass; otherwise the first pass attaches the text watchers and,
        // with no view model, null switch listeners.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps local field id n to dirty bit 1 << n; for example, id 12 (dateFormatText) sets 4096
        // and id 16 sets 65536. Returning true lets the framework schedule a rebind; an unknown id
        // returns false and changes nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelProjectsText((ObservableValue) object, fieldId);
            case 1:
                return onChangeViewModelIsShowProjectReference((BooleanLiveData) object, fieldId);
            case 2:
                return onChangeViewModelIsShowProjectTotalIssue((BooleanLiveData) object, fieldId);
            case 3:
                return onChangeViewModelIsShowProjectClientName((BooleanLiveData) object, fieldId);
            case 4:
                return onChangeViewModelIsShowProjectTotalLocation((BooleanLiveData) object, fieldId);
            case 5:
                return onChangeViewModelProjectText((ObservableValue) object, fieldId);
            case 6:
                return onChangeViewModelPriorityText((ObservableValue) object, fieldId);
            case 7:
                return onChangeViewModelIsShowProjectAddress((BooleanLiveData) object, fieldId);
            case 8:
                return onChangeViewModelIsShowProjectClientCompany((BooleanLiveData) object, fieldId);
            case 9:
                return onChangeViewModelTagText((ObservableValue) object, fieldId);
            case 10:
                return onChangeViewModelIsShowProjectAuditorName((BooleanLiveData) object, fieldId);
            case 11:
                return onChangeViewModelIsShowSpare2((BooleanLiveData) object, fieldId);
            case 12:
                return onChangeViewModelDateFormatText((ObservableValue) object, fieldId);
            case 13:
                return onChangeViewModelIsShowProjectEndDate((BooleanLiveData) object, fieldId);
            case 14:
                return onChangeViewModelJobRefText((ObservableValue) object, fieldId);
            case 15:
                return onChangeViewModelIsShowSpare1((BooleanLiveData) object, fieldId);
            case 16:
                return onChangeViewModelIsShowProjectAuditorCompany((BooleanLiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Bit 0 (1): the next pass re-reads projectsText and rewrites titleText.
     */
    private boolean onChangeViewModelProjectsText(ObservableValue<String> observableValue, int fieldId) {
        // Only fieldId 0 counts. Any other property id reported by the observable returns false,
        // so no rebind is requested for it.
        if (fieldId != 0) {
            return false;
        }
        // The lock guards against executeBindings snapshotting and clearing dirtyFlags at the same
        // moment. OR-ing keeps bits already set by other changes.
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Bit 1 (2): re-reads isShowProjectReference and re-checks referenceSwitch.
     */
    private boolean onChangeViewModelIsShowProjectReference(BooleanLiveData booleanLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 2 (4): re-reads isShowProjectTotalIssue and re-checks totalIssueSwitch.
     */
    private boolean onChangeViewModelIsShowProjectTotalIssue(BooleanLiveData booleanLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Bit 3 (8): re-reads isShowProjectClientName and re-checks clientNameSwitch.
     */
    private boolean onChangeViewModelIsShowProjectClientName(BooleanLiveData booleanLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Bit 4 (16): re-reads isShowProjectTotalLocation and re-checks totalLocationSwitch.
     */
    private boolean onChangeViewModelIsShowProjectTotalLocation(BooleanLiveData booleanLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Bit 5 (32): re-reads projectText and rewrites dateText.
     */
    private boolean onChangeViewModelProjectText(ObservableValue<String> observableValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Bit 6 (64): re-reads priorityText and rewrites startDateText.
     */
    private boolean onChangeViewModelPriorityText(ObservableValue<String> observableValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Bit 7 (128): re-reads isShowProjectAddress and re-checks addressSwitch.
     */
    private boolean onChangeViewModelIsShowProjectAddress(BooleanLiveData booleanLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Bit 8 (256): re-reads isShowProjectClientCompany and re-checks clientCompanySwitch.
     */
    private boolean onChangeViewModelIsShowProjectClientCompany(BooleanLiveData booleanLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Bit 9 (512): re-reads tagText and rewrites endDateText.
     */
    private boolean onChangeViewModelTagText(ObservableValue<String> observableValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Bit 10 (1024): re-reads isShowProjectAuditorName and re-checks auditorNameSwitch.
     */
    private boolean onChangeViewModelIsShowProjectAuditorName(BooleanLiveData booleanLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        return true;
    }

    /**
     * Bit 11 (2048): executeBindings registers isShowProjectTitle under this id, and that field
     * drives spare2Switch.
     */
    private boolean onChangeViewModelIsShowSpare2(BooleanLiveData booleanLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        return true;
    }

    /**
     * Bit 12 (4096): re-reads dateFormatText and rewrites addressText.
     */
    private boolean onChangeViewModelDateFormatText(ObservableValue<String> observableValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4096;
        }
        return true;
    }

    /**
     * Bit 13 (8192): re-reads isShowProjectEndDate and re-checks endDateSwitch.
     */
    private boolean onChangeViewModelIsShowProjectEndDate(BooleanLiveData booleanLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8192;
        }
        return true;
    }

    /**
     * Bit 14 (16384): re-reads jobRefText and rewrites companyText.
     */
    private boolean onChangeViewModelJobRefText(ObservableValue<String> observableValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16384;
        }
        return true;
    }

    /**
     * Bit 15 (32768): executeBindings registers isShowProjectPhoto under this id, and that field
     * drives spare1Switch.
     */
    private boolean onChangeViewModelIsShowSpare1(BooleanLiveData booleanLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32768;
        }
        return true;
    }

    /**
     * Bit 16 (65536): re-reads isShowProjectAuditorCompany and re-checks auditorCompanySwitch.
     */
    private boolean onChangeViewModelIsShowProjectAuditorCompany(BooleanLiveData booleanLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 65536;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is the view model; any other id returns false and leaves the binding
        // untouched. A non-null object of another type passed with id 1 makes the cast throw
        // ClassCastException.
        if (1 != variableId) {
            return false;
        }
        setViewModel((ReportDetailSettingViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(ReportDetailSettingViewModel ViewModel) {
        // Bit 17 appears in every mask in executeBindings, so the next pass re-registers all
        // seventeen fields against this view model, repoints the listeners and refreshes every
        // view. Null is accepted: that pass then clears the texts, unchecks the switches and
        // passes null listeners.
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 131072;
        }
        // Reports property 1 as changed to anything observing this binding, then requestRebind
        // schedules executeBindings instead of running it now.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal;
        // Snapshots and clears the flags in one locked step. A change that lands during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The locals start as false or null. Each view setter below uses the same mask as the
        // block that fills its value, so a default only reaches a view when the view model or its
        // field is null.
        boolean viewModelIsShowProjectTotalIssueValue = false;
        String viewModelProjectsTextValue = null;
        boolean viewModelIsShowProjectReferenceValue = false;
        ClientNameListener clientNameListener2 = null;
        boolean viewModelIsShowProjectClientNameValue = false;
        EndDateListener endDateListener2 = null;
        ClientCompanyListener clientCompanyListener2 = null;
        boolean viewModelIsShowProjectTotalLocationValue = false;
        StartDateListener startDateListener2 = null;
        String viewModelProjectTextValue = null;
        String viewModelTagTextValue = null;
        String viewModelPriorityTextValue = null;
        boolean viewModelIsShowProjectAddressValue = false;
        boolean viewModelIsShowProjectClientCompanyValue = false;
        AddressListener addressListener2 = null;
        boolean viewModelIsShowProjectAuditorNameValue = false;
        boolean viewModelIsShowSpare2Value = false;
        String viewModelDateFormatTextValue = null;
        boolean viewModelIsShowProjectEndDateValue = false;
        String viewModelJobRefTextValue = null;
        AuditorCompanyListener auditorCompanyListener2 = null;
        boolean viewModelIsShowSpare1Value = false;
        TotalLocationListener totalLocationListener2 = null;
        TotalIssueListener totalIssueListener2 = null;
        PhotoListener photoListener2 = null;
        TitleListener titleListener2 = null;
        boolean viewModelIsShowProjectAuditorCompanyValue = false;
        AuditorNameListener auditorNameListener2 = null;
        ReportDetailSettingViewModel vm = this.viewModel;
        // 524287 is bits 0 to 18, so this outer check passes whenever any bit is set.
        if ((524287 & dirtyFlagsLocal) != 0) {
            // 393217 is 1 + 131072 + 262144: the field bit plus both whole-binding bits, and every
            // mask below follows that pattern. Example: a projectsText change alone leaves
            // dirtyFlagsLocal at 1, so this block and the titleText write run and every other
            // block is skipped.
            if ((393217 & dirtyFlagsLocal) != 0) {
                ObservableValue viewModelProjectsText = null;
                if (vm != null) {
                    viewModelProjectsText = vm.projectsText;
                }
                // Ties local id 0 to whichever observable the current view model holds, replacing
                // any earlier one, so a swapped-out view model stops reporting here. With a null
                // view model, null is passed and the registration is only cleared.
                updateRegistration(0, viewModelProjectsText);
                if (viewModelProjectsText != null) {
                    // Reads the observable's value field directly and casts it to String; a null
                    // value reaches titleText as null.
                    viewModelProjectsTextValue = (String) viewModelProjectsText.value;
                }
            }
            if ((393218 & dirtyFlagsLocal) != 0) {
                BooleanLiveData booleanLiveData = null;
                if (vm != null) {
                    booleanLiveData = vm.isShowProjectReference;
                }
                updateRegistration(1, booleanLiveData);
                if (booleanLiveData != null) {
                    viewModelIsShowProjectReferenceValue = booleanLiveData.value;
                }
            }
            if ((393220 & dirtyFlagsLocal) != 0) {
                BooleanLiveData booleanLiveData2 = null;
                if (vm != null) {
                    booleanLiveData2 = vm.isShowProjectTotalIssue;
                }
                updateRegistration(2, booleanLiveData2);
                if (booleanLiveData2 != null) {
                    viewModelIsShowProjectTotalIssueValue = booleanLiveData2.value;
                }
            }
            if ((393224 & dirtyFlagsLocal) != 0) {
                BooleanLiveData booleanLiveData3 = null;
                if (vm != null) {
                    booleanLiveData3 = vm.isShowProjectClientName;
                }
                updateRegistration(3, booleanLiveData3);
                if (booleanLiveData3 != null) {
                    viewModelIsShowProjectClientNameValue = booleanLiveData3.value;
                }
            }
            // Listeners are touched only on a whole-binding change (mask 393216 is bits 17 and 18)
            // and only with a non-null view model. Each is created once, cached in its field and
            // pointed at the current view model. With a null view model the locals stay null.
            if ((393216 & dirtyFlagsLocal) != 0 && vm != null) {
                clientNameListener2 = this.clientNameListener;
                if (clientNameListener2 == null) {
                    clientNameListener2 = new ClientNameListener();
                    this.clientNameListener = clientNameListener2;
                }
                // Each listener's viewModel is set here, before setListeners below hands the
                // listener to its switch.
                clientNameListener2.viewModel = vm;
                endDateListener2 = this.endDateListener;
                if (endDateListener2 == null) {
                    endDateListener2 = new EndDateListener();
                    this.endDateListener = endDateListener2;
                }
                endDateListener2.viewModel = vm;
                startDateListener2 = this.startDateListener;
                if (startDateListener2 == null) {
                    startDateListener2 = new StartDateListener();
                    this.startDateListener = startDateListener2;
                }
                startDateListener2.viewModel = vm;
                totalLocationListener2 = this.totalLocationListener;
                if (totalLocationListener2 == null) {
                    totalLocationListener2 = new TotalLocationListener();
                    this.totalLocationListener = totalLocationListener2;
                }
                totalLocationListener2.viewModel = vm;
                addressListener2 = this.addressListener;
                if (addressListener2 == null) {
                    addressListener2 = new AddressListener();
                    this.addressListener = addressListener2;
                }
                addressListener2.viewModel = vm;
                totalIssueListener2 = this.totalIssueListener;
                if (totalIssueListener2 == null) {
                    totalIssueListener2 = new TotalIssueListener();
                    this.totalIssueListener = totalIssueListener2;
                }
                totalIssueListener2.viewModel = vm;
                auditorNameListener2 = this.auditorNameListener;
                if (auditorNameListener2 == null) {
                    auditorNameListener2 = new AuditorNameListener();
                    this.auditorNameListener = auditorNameListener2;
                }
                auditorNameListener2.viewModel = vm;
                titleListener2 = this.titleListener;
                if (titleListener2 == null) {
                    titleListener2 = new TitleListener();
                    this.titleListener = titleListener2;
                }
                titleListener2.viewModel = vm;
                photoListener2 = this.photoListener;
                if (photoListener2 == null) {
                    photoListener2 = new PhotoListener();
                    this.photoListener = photoListener2;
                }
                photoListener2.viewModel = vm;
                auditorCompanyListener2 = this.auditorCompanyListener;
                if (auditorCompanyListener2 == null) {
                    auditorCompanyListener2 = new AuditorCompanyListener();
                    this.auditorCompanyListener = auditorCompanyListener2;
                }
                auditorCompanyListener2.viewModel = vm;
                clientCompanyListener2 = this.clientCompanyListener;
                if (clientCompanyListener2 == null) {
                    clientCompanyListener2 = new ClientCompanyListener();
                    this.clientCompanyListener = clientCompanyListener2;
                }
                clientCompanyListener2.viewModel = vm;
            }
            if ((393232 & dirtyFlagsLocal) != 0) {
                BooleanLiveData booleanLiveData4 = null;
                if (vm != null) {
                    booleanLiveData4 = vm.isShowProjectTotalLocation;
                }
                updateRegistration(4, booleanLiveData4);
                if (booleanLiveData4 != null) {
                    viewModelIsShowProjectTotalLocationValue = booleanLiveData4.value;
                }
            }
            if ((393248 & dirtyFlagsLocal) != 0) {
                ObservableValue viewModelProjectText = null;
                if (vm != null) {
                    viewModelProjectText = vm.projectText;
                }
                updateRegistration(5, viewModelProjectText);
                if (viewModelProjectText != null) {
                    viewModelProjectTextValue = (String) viewModelProjectText.value;
                }
            }
            if ((393280 & dirtyFlagsLocal) != 0) {
                ObservableValue viewModelPriorityText = null;
                if (vm != null) {
                    viewModelPriorityText = vm.priorityText;
                }
                updateRegistration(6, viewModelPriorityText);
                if (viewModelPriorityText != null) {
                    viewModelPriorityTextValue = (String) viewModelPriorityText.value;
                }
            }
            if ((393344 & dirtyFlagsLocal) != 0) {
                BooleanLiveData booleanLiveData5 = null;
                if (vm != null) {
                    booleanLiveData5 = vm.isShowProjectAddress;
                }
                updateRegistration(7, booleanLiveData5);
                if (booleanLiveData5 != null) {
                    viewModelIsShowProjectAddressValue = booleanLiveData5.value;
                }
            }
            if ((393472 & dirtyFlagsLocal) != 0) {
                BooleanLiveData booleanLiveData6 = null;
                if (vm != null) {
                    booleanLiveData6 = vm.isShowProjectClientCompany;
                }
                updateRegistration(8, booleanLiveData6);
                if (booleanLiveData6 != null) {
                    viewModelIsShowProjectClientCompanyValue = booleanLiveData6.value;
                }
            }
            if ((393728 & dirtyFlagsLocal) != 0) {
                ObservableValue viewModelTagText = null;
                if (vm != null) {
                    viewModelTagText = vm.tagText;
                }
                updateRegistration(9, viewModelTagText);
                if (viewModelTagText != null) {
                    viewModelTagTextValue = (String) viewModelTagText.value;
                }
            }
            if ((394240 & dirtyFlagsLocal) != 0) {
                BooleanLiveData booleanLiveData7 = null;
                if (vm != null) {
                    booleanLiveData7 = vm.isShowProjectAuditorName;
                }
                updateRegistration(10, booleanLiveData7);
                if (booleanLiveData7 != null) {
                    viewModelIsShowProjectAuditorNameValue = booleanLiveData7.value;
                }
            }
            // Bit 11 reads isShowProjectTitle into the local that later checks spare2Switch.
            if ((395264 & dirtyFlagsLocal) != 0) {
                BooleanLiveData booleanLiveData8 = null;
                if (vm != null) {
                    booleanLiveData8 = vm.isShowProjectTitle;
                }
                updateRegistration(11, booleanLiveData8);
                if (booleanLiveData8 != null) {
                    viewModelIsShowSpare2Value = booleanLiveData8.value;
                }
            }
            if ((397312 & dirtyFlagsLocal) != 0) {
                ObservableValue viewModelDateFormatText = null;
                if (vm != null) {
                    viewModelDateFormatText = vm.dateFormatText;
                }
                updateRegistration(12, viewModelDateFormatText);
                if (viewModelDateFormatText != null) {
                    viewModelDateFormatTextValue = (String) viewModelDateFormatText.value;
                }
            }
            if ((401408 & dirtyFlagsLocal) != 0) {
                BooleanLiveData booleanLiveData9 = null;
                if (vm != null) {
                    booleanLiveData9 = vm.isShowProjectEndDate;
                }
                updateRegistration(13, booleanLiveData9);
                if (booleanLiveData9 != null) {
                    viewModelIsShowProjectEndDateValue = booleanLiveData9.value;
                }
            }
            if ((409600 & dirtyFlagsLocal) != 0) {
                ObservableValue viewModelJobRefText = null;
                if (vm != null) {
                    viewModelJobRefText = vm.jobRefText;
                }
                updateRegistration(14, viewModelJobRefText);
                if (viewModelJobRefText != null) {
                    viewModelJobRefTextValue = (String) viewModelJobRefText.value;
                }
            }
            // Bit 15 reads isShowProjectPhoto into the local that later checks spare1Switch.
            if ((425984 & dirtyFlagsLocal) != 0) {
                BooleanLiveData booleanLiveData10 = null;
                if (vm != null) {
                    booleanLiveData10 = vm.isShowProjectPhoto;
                }
                updateRegistration(15, booleanLiveData10);
                if (booleanLiveData10 != null) {
                    viewModelIsShowSpare1Value = booleanLiveData10.value;
                }
            }
            // 458752 is 65536 + 393216, that is bit 16 for isShowProjectAuditorCompany plus the
            // two whole-binding bits.
            if ((458752 & dirtyFlagsLocal) != 0) {
                BooleanLiveData booleanLiveData11 = null;
                if (vm != null) {
                    booleanLiveData11 = vm.isShowProjectAuditorCompany;
                }
                updateRegistration(16, booleanLiveData11);
                if (booleanLiveData11 != null) {
                    viewModelIsShowProjectAuditorCompanyValue = booleanLiveData11.value;
                }
            }
        }
        // titleText is rewritten only when its own bit or a whole-binding bit is set, so a change
        // to an unrelated switch does not reset text the user is editing.
        if ((393217 & dirtyFlagsLocal) != 0) {
            TextBindingAdapters.setText(this.titleText, viewModelProjectsTextValue);
        }
        // Text watchers are attached only on bit 18, the full pass from invalidateAll, and not on
        // a view-model swap. The callbacks read this.viewModel when they run, so they follow a new
        // view model without being reattached.
        if ((dirtyFlagsLocal & 262144) != 0) {
            TextBindingAdapters.setTextWatcher(this.titleText, null, null, null, this.titleTextSync);
            TextBindingAdapters.setTextWatcher(this.addressText, null, null, null, this.addressTextSync);
            TextBindingAdapters.setTextWatcher(this.dateText, null, null, null, this.dateTextSync);
            TextBindingAdapters.setTextWatcher(this.companyText, null, null, null, this.companyTextSync);
            TextBindingAdapters.setTextWatcher(this.endDateText, null, null, null, this.endDateTextSync);
            TextBindingAdapters.setTextWatcher(this.startDateText, null, null, null, this.startDateTextSync);
        }
        if ((397312 & dirtyFlagsLocal) != 0) {
            TextBindingAdapters.setText(this.addressText, viewModelDateFormatTextValue);
        }
        if ((393248 & dirtyFlagsLocal) != 0) {
            TextBindingAdapters.setText(this.dateText, viewModelProjectTextValue);
        }
        if ((409600 & dirtyFlagsLocal) != 0) {
            TextBindingAdapters.setText(this.companyText, viewModelJobRefTextValue);
        }
        if ((393728 & dirtyFlagsLocal) != 0) {
            TextBindingAdapters.setText(this.endDateText, viewModelTagTextValue);
        }
        if ((393280 & dirtyFlagsLocal) != 0) {
            TextBindingAdapters.setText(this.startDateText, viewModelPriorityTextValue);
        }
        // Bit 13 carries isShowProjectEndDate to endDateSwitch; on a whole-binding pass this runs
        // before the listeners below are attached.
        if ((401408 & dirtyFlagsLocal) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.endDateSwitch, viewModelIsShowProjectEndDateValue);
        }
        // Each switch gets a listener and a write-back callback that target the same flag. For
        // example, referenceSwitch gets StartDateListener, which saves isShowProjectReference, and
        // showPhotoSync, which writes isShowProjectReference. With a null view model the listener
        // argument is null.
        if ((393216 & dirtyFlagsLocal) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.endDateSwitch, endDateListener2, this.showClientNameSync);
            CompoundButtonBindingAdapter.setListeners(this.totalIssueSwitch, totalIssueListener2, this.showEndDateSync);
            CompoundButtonBindingAdapter.setListeners(this.totalLocationSwitch, totalLocationListener2, this.showStartDateSync);
            CompoundButtonBindingAdapter.setListeners(this.auditorCompanySwitch, auditorCompanyListener2, this.showTotalLocationSync);
            CompoundButtonBindingAdapter.setListeners(this.auditorNameSwitch, auditorNameListener2, this.showAddressSync);
            CompoundButtonBindingAdapter.setListeners(this.clientNameSwitch, clientNameListener2, this.showTotalIssueSync);
            CompoundButtonBindingAdapter.setListeners(this.addressSwitch, addressListener2, this.showAuditorNameSync);
            CompoundButtonBindingAdapter.setListeners(this.clientCompanySwitch, clientCompanyListener2, this.showTitleSync);
            CompoundButtonBindingAdapter.setListeners(this.referenceSwitch, startDateListener2, this.showPhotoSync);
            // spare1Switch pairs with PhotoListener and spare2Switch with TitleListener, matching
            // the isShowProjectPhoto and isShowProjectTitle fields their checked states come from.
            CompoundButtonBindingAdapter.setListeners(this.spare1Switch, photoListener2, this.showAuditorCompanySync);
            CompoundButtonBindingAdapter.setListeners(this.spare2Switch, titleListener2, this.showClientCompanySync);
        }
        if ((393220 & dirtyFlagsLocal) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.totalIssueSwitch, viewModelIsShowProjectTotalIssueValue);
        }
        if ((393232 & dirtyFlagsLocal) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.totalLocationSwitch, viewModelIsShowProjectTotalLocationValue);
        }
        // The mask covers bit 16 and the whole-binding bits; auditorCompanySwitch follows
        // isShowProjectAuditorCompany.
        if ((dirtyFlagsLocal & 458752) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.auditorCompanySwitch, viewModelIsShowProjectAuditorCompanyValue);
        }
        if ((394240 & dirtyFlagsLocal) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.auditorNameSwitch, viewModelIsShowProjectAuditorNameValue);
        }
        if ((393224 & dirtyFlagsLocal) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.clientNameSwitch, viewModelIsShowProjectClientNameValue);
        }
        if ((393344 & dirtyFlagsLocal) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.addressSwitch, viewModelIsShowProjectAddressValue);
        }
        if ((393472 & dirtyFlagsLocal) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.clientCompanySwitch, viewModelIsShowProjectClientCompanyValue);
        }
        if ((393218 & dirtyFlagsLocal) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.referenceSwitch, viewModelIsShowProjectReferenceValue);
        }
        // The mask covers bit 15 and the whole-binding bits; spare1Switch follows
        // isShowProjectPhoto.
        if ((dirtyFlagsLocal & 425984) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.spare1Switch, viewModelIsShowSpare1Value);
        }
        // The mask covers bit 11 and the whole-binding bits; spare2Switch follows
        // isShowProjectTitle.
        if ((395264 & dirtyFlagsLocal) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.spare2Switch, viewModelIsShowSpare2Value);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the -1 from construction and bits set while
            // a pass is running; only executeBindings clears them.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because bit 18 alone already satisfies every mask in
        // executeBindings, so any bits it overwrites would be redone anyway.
        synchronized (this) {
            this.dirtyFlags = 262144;
        }
        requestRebind();
    }

    /**
     * Attached to clientNameSwitch. Saves the new checked state under isShowProjectClientName as
     * the text "true" or "false" from String.valueOf. viewModel must be set before the switch can
     * fire this; executeBindings does so before attaching it.
     */
    public static class ClientNameListener implements CompoundButton.OnCheckedChangeListener {
        public ReportDetailSettingViewModel viewModel;

        @Override
        public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
            // The button argument is unused; only the new checked state is saved.
            this.viewModel.saveSetting("isShowProjectClientName", String.valueOf(arg1));
        }
    }

    /**
     * Attached to endDateSwitch and saves isShowProjectEndDate, the same flag showClientNameSync
     * writes into the view model.
     */
    public static class EndDateListener implements CompoundButton.OnCheckedChangeListener {
        public ReportDetailSettingViewModel viewModel;

        @Override
        public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
            this.viewModel.saveSetting("isShowProjectEndDate", String.valueOf(arg1));
        }
    }

    /**
     * Keeps no state besides viewModel and ignores the button argument, like the other listeners.
     */
    public static class StartDateListener implements CompoundButton.OnCheckedChangeListener {
        public ReportDetailSettingViewModel viewModel;

        @Override
        public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
            // Attached to the reference switch, which shows isShowProjectReference: it stores that key.
            this.viewModel.saveSetting("isShowProjectReference", String.valueOf(arg1));
        }
    }

    /**
     * Attached to totalLocationSwitch and saves isShowProjectTotalLocation, the flag
     * showStartDateSync writes.
     */
    public static class TotalLocationListener implements CompoundButton.OnCheckedChangeListener {
        public ReportDetailSettingViewModel viewModel;

        @Override
        public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
            this.viewModel.saveSetting("isShowProjectTotalLocation", String.valueOf(arg1));
        }
    }

    /**
     * Attached to addressSwitch and saves isShowProjectAddress, the flag showAuditorNameSync
     * writes.
     */
    public static class AddressListener implements CompoundButton.OnCheckedChangeListener {
        public ReportDetailSettingViewModel viewModel;

        @Override
        public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
            this.viewModel.saveSetting("isShowProjectAddress", String.valueOf(arg1));
        }
    }

    /**
     * Attached to totalIssueSwitch and saves isShowProjectTotalIssue, the flag showEndDateSync
     * writes.
     */
    public static class TotalIssueListener implements CompoundButton.OnCheckedChangeListener {
        public ReportDetailSettingViewModel viewModel;

        @Override
        public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
            this.viewModel.saveSetting("isShowProjectTotalIssue", String.valueOf(arg1));
        }
    }

    /**
     * Attached to auditorNameSwitch and saves isShowProjectAuditorName, the flag showAddressSync
     * writes.
     */
    public static class AuditorNameListener implements CompoundButton.OnCheckedChangeListener {
        public ReportDetailSettingViewModel viewModel;

        @Override
        public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
            this.viewModel.saveSetting("isShowProjectAuditorName", String.valueOf(arg1));
        }
    }

    /**
     * Attached to spare2Switch and saves isShowProjectTitle, the flag showClientCompanySync writes
     * and local id 11 reads.
     */
    public static class TitleListener implements CompoundButton.OnCheckedChangeListener {
        public ReportDetailSettingViewModel viewModel;

        @Override
        public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
            this.viewModel.saveSetting("isShowProjectTitle", String.valueOf(arg1));
        }
    }

    /**
     * Attached to spare1Switch and saves isShowProjectPhoto, the flag showAuditorCompanySync
     * writes and local id 15 reads.
     */
    public static class PhotoListener implements CompoundButton.OnCheckedChangeListener {
        public ReportDetailSettingViewModel viewModel;

        @Override
        public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
            this.viewModel.saveSetting("isShowProjectPhoto", String.valueOf(arg1));
        }
    }

    /**
     * Attached to auditorCompanySwitch and saves isShowProjectAuditorCompany, the flag
     * showTotalLocationSync writes.
     */
    public static class AuditorCompanyListener implements CompoundButton.OnCheckedChangeListener {
        public ReportDetailSettingViewModel viewModel;

        @Override
        public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
            this.viewModel.saveSetting("isShowProjectAuditorCompany", String.valueOf(arg1));
        }
    }

    /**
     * Attached to clientCompanySwitch and saves isShowProjectClientCompany, the flag showTitleSync
     * writes.
     */
    public static class ClientCompanyListener implements CompoundButton.OnCheckedChangeListener {
        public ReportDetailSettingViewModel viewModel;

        @Override
        public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
            this.viewModel.saveSetting("isShowProjectClientCompany", String.valueOf(arg1));
        }
    }
}
