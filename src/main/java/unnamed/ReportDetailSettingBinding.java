/*
 * Keeps a settings screen of seven text labels and twelve switches in step with a
 * ReportDetailSettingViewModel in both directions. Model holders observed in registration slots 0
 * to 18 report changes through onFieldChange, which sets one dirty bit per slot. setModel sets bit
 * 0x80000 and invalidateAll sets 0x100000, and executeBindings snapshots and clears the bits, then
 * rewrites only the views whose bits are set. In the other direction, each label and each switch
 * has a watcher that copies the view's value back into its model holder, and each switch also gets
 * a listener that passes its new state to saveSetting under a fixed key. Every read and write of
 * the dirty bits happens under the binding's own lock.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.report_detail_setting.ReportDetailSettingViewModel;

/**
 * Builds on ReportDetailSettingBindingBase, which holds the root layout, the twelve switches and
 * the viewModel field this class reads. The private constructor unpacks those views from the
 * mapped view array and hands them to the base.
 */
public class ReportDetailSettingBinding extends ReportDetailSettingBindingBase {

    // Bits 0..18: observed model fields, 0x80000: view model, 0x100000: full rebind
    public long dirtyFlags;


    /**
     * Cached checked-change listeners, one per switch. They are created lazily in executeBindings
     * on the first pass that has a non-null view model and reused afterwards. Each later pass
     * re-points their viewModel field instead of allocating new instances. When the model is null,
     * executeBindings passes null to the switches in their place but keeps the cached objects.
     */
    public IssuePriorityListener priorityListener;
    public IssueReferenceListener referenceListener;
    public IssueCommentListener commentListener;
    public IssueTitleListener titleListener;
    public IssuePhotoListener photoListener;
    public IssueLocationListener locationListener;
    public IssueFixByDateListener fixByDateListener;
    public IssueTagListener tagListener;
    public IssueStatusListener statusListener;
    public IssueDescriptionListener descriptionListener;
    public IssueDateRaisedListener dateRaisedListener;
    public IssueAssignToListener assignToListener;

    // Two-way bindings: copy the view's current value back into the view model
    public ValueChangeListener titleWatcher = new ValueChangeListener() {
        // Copies titleLabel's text into preparedForText, the holder that executeBindings shows in
        // titleLabel through slot 17, so label and holder form one two-way pair. The view model is
        // read from the field at call time, so the watcher follows setModel without being
        // reattached.
        @Override
        public void onChange() {
            String text = TextBindingAdapters.getTextString(ReportDetailSettingBinding.this.titleLabel);
            ReportDetailSettingViewModel model = ReportDetailSettingBinding.this.viewModel;
            // The watcher is attached on the full rebind even while the view model may still be
            // null. A missing model or holder therefore drops the text instead of throwing.
            if (model != null) {
                ObservableValue<String> field = model.preparedForText;
                if (field != null) {
                    // If this holder notifies its observers, the change comes back as
                    // onFieldChange(17, ...), and the next pass writes the same text into
                    // titleLabel.
                    field.set(text);
                }
            }
        }
    };
    public ValueChangeListener subtitleWatcher = new ValueChangeListener() {
        // Copies commentLabel's text into assignToText, the holder that executeBindings shows in
        // commentLabel through slot 2. With no model or no holder, the text is not stored.
        @Override
        public void onChange() {
            String text = TextBindingAdapters.getTextString(ReportDetailSettingBinding.this.commentLabel);
            ReportDetailSettingViewModel model = ReportDetailSettingBinding.this.viewModel;
            if (model != null) {
                ObservableValue<String> field = model.assignToText;
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    public ValueChangeListener detailWatcher = new ValueChangeListener() {
        // Copies descriptionLabel's text into dateRaisedText, the holder that executeBindings
        // shows in descriptionLabel through slot 12. The same null guards apply as in the other
        // text watchers.
        @Override
        public void onChange() {
            String text = TextBindingAdapters.getTextString(ReportDetailSettingBinding.this.descriptionLabel);
            ReportDetailSettingViewModel model = ReportDetailSettingBinding.this.viewModel;
            if (model != null) {
                ObservableValue<String> field = model.dateRaisedText;
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    /**
     * statusLabel writes fixByDateText, the holder shown in statusLabel (field 9).
     */
    public ValueChangeListener noteWatcher = new ValueChangeListener() {
        @Override
        public void onChange() {
            // Same pattern as the other text watchers: the view is read first and the model looked
            // up afterwards, so an edit made before any model is set is simply not kept.
            String text = TextBindingAdapters.getTextString(ReportDetailSettingBinding.this.statusLabel);
            ReportDetailSettingViewModel model = ReportDetailSettingBinding.this.viewModel;
            if (model != null) {
                ObservableValue<String> field = model.fixByDateText;
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    public ValueChangeListener labelWatcher = new ValueChangeListener() {
        // Copies photoLabel's text into singleText, the holder that executeBindings shows in
        // photoLabel through slot 5. A missing model or holder drops the value.
        @Override
        public void onChange() {
            String text = TextBindingAdapters.getTextString(ReportDetailSettingBinding.this.photoLabel);
            ReportDetailSettingViewModel model = ReportDetailSettingBinding.this.viewModel;
            if (model != null) {
                ObservableValue<String> field = model.singleText;
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    public ValueChangeListener codeWatcher = new ValueChangeListener() {
        // Copies priorityLabel's text into pluralText, the holder that executeBindings shows in
        // priorityLabel through slot 7. A missing model or holder drops the value.
        @Override
        public void onChange() {
            String text = TextBindingAdapters.getTextString(ReportDetailSettingBinding.this.priorityLabel);
            ReportDetailSettingViewModel model = ReportDetailSettingBinding.this.viewModel;
            if (model != null) {
                ObservableValue<String> field = model.pluralText;
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    public ValueChangeListener referenceWatcher = new ValueChangeListener() {
        // Copies assignToLabel's text into pdfSpecifierText, the holder that executeBindings shows
        // in assignToLabel through slot 8. A missing model or holder drops the value.
        @Override
        public void onChange() {
            String text = TextBindingAdapters.getTextString(ReportDetailSettingBinding.this.assignToLabel);
            ReportDetailSettingViewModel model = ReportDetailSettingBinding.this.viewModel;
            if (model != null) {
                ObservableValue<String> field = model.pdfSpecifierText;
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    public ValueChangeListener assignToCheckedListener = new ValueChangeListener() {
        // Copies issuePrioritySwitch's checked state into isShowIssuePriority, the flag that sets
        // that same switch through slot 16. It is passed to the switch together with
        // IssuePriorityListener, which saves the state under the key isShowIssuePriority.
        @Override
        public void onChange() {
            boolean checked = ReportDetailSettingBinding.this.issuePrioritySwitch.isChecked();
            ReportDetailSettingViewModel model = ReportDetailSettingBinding.this.viewModel;
            if (model != null) {
                BooleanLiveData flag = model.isShowIssuePriority;
                if (flag != null) {
                    flag.set(checked);
                }
            }
        }
    };
    public ValueChangeListener commentCheckedListener = new ValueChangeListener() {
        // Copies issueLocationSwitch's checked state into isShowIssueLocation, the flag that
        // drives that switch through slot 1. It is paired with IssueLocationListener in
        // setListeners.
        @Override
        public void onChange() {
            boolean checked = ReportDetailSettingBinding.this.issueLocationSwitch.isChecked();
            ReportDetailSettingViewModel model = ReportDetailSettingBinding.this.viewModel;
            if (model != null) {
                BooleanLiveData flag = model.isShowIssueLocation;
                if (flag != null) {
                    flag.set(checked);
                }
            }
        }
    };
    public ValueChangeListener dateRaisedCheckedListener = new ValueChangeListener() {
        // Copies issueDescriptionSwitch's checked state into isShowIssueDescription, the flag that
        // drives that switch through slot 15. It is paired with IssueDescriptionListener.
        @Override
        public void onChange() {
            boolean checked = ReportDetailSettingBinding.this.issueDescriptionSwitch.isChecked();
            ReportDetailSettingViewModel model = ReportDetailSettingBinding.this.viewModel;
            if (model != null) {
                BooleanLiveData flag = model.isShowIssueDescription;
                if (flag != null) {
                    flag.set(checked);
                }
            }
        }
    };
    public ValueChangeListener descriptionCheckedListener = new ValueChangeListener() {
        // Copies issueReferenceSwitch's checked state into isShowIssueReference, the flag that
        // drives that switch through slot 11. It is paired with IssueReferenceListener.
        @Override
        public void onChange() {
            boolean checked = ReportDetailSettingBinding.this.issueReferenceSwitch.isChecked();
            ReportDetailSettingViewModel model = ReportDetailSettingBinding.this.viewModel;
            if (model != null) {
                BooleanLiveData flag = model.isShowIssueReference;
                if (flag != null) {
                    flag.set(checked);
                }
            }
        }
    };
    public ValueChangeListener fixByDateCheckedListener = new ValueChangeListener() {
        // Copies issueCommentSwitch's checked state into isShowIssueComment, the flag that drives
        // that switch through slot 18. It is paired with IssueCommentListener.
        @Override
        public void onChange() {
            boolean checked = ReportDetailSettingBinding.this.issueCommentSwitch.isChecked();
            ReportDetailSettingViewModel model = ReportDetailSettingBinding.this.viewModel;
            if (model != null) {
                BooleanLiveData flag = model.isShowIssueComment;
                if (flag != null) {
                    flag.set(checked);
                }
            }
        }
    };
    public ValueChangeListener titleCheckedListener = new ValueChangeListener() {
        // Copies issueAssignToSwitch's checked state into isShowIssueAssignTo, the flag that
        // drives that switch through slot 10. It is paired with IssueAssignToListener.
        @Override
        public void onChange() {
            boolean checked = ReportDetailSettingBinding.this.issueAssignToSwitch.isChecked();
            ReportDetailSettingViewModel model = ReportDetailSettingBinding.this.viewModel;
            if (model != null) {
                BooleanLiveData flag = model.isShowIssueAssignTo;
                if (flag != null) {
                    flag.set(checked);
                }
            }
        }
    };
    /**
     * projectPhotoSwitch (the snag photo switch) writes isShowIssuePhoto (field 0).
     */
    public ValueChangeListener locationCheckedListener = new ValueChangeListener() {
        @Override
        public void onChange() {
            // executeBindings passes this watcher to projectPhotoSwitch together with
            // IssuePhotoListener. The same toggle therefore reaches both the isShowIssuePhoto
            // holder and saveSetting under the key isShowIssuePhoto.
            boolean checked = ReportDetailSettingBinding.this.projectPhotoSwitch.isChecked();
            ReportDetailSettingViewModel model = ReportDetailSettingBinding.this.viewModel;
            if (model != null) {
                BooleanLiveData flag = model.isShowIssuePhoto;
                if (flag != null) {
                    flag.set(checked);
                }
            }
        }
    };
    public ValueChangeListener photoCheckedListener = new ValueChangeListener() {
        // Copies issueStatusSwitch's checked state into isShowIssueStatus, the flag that drives
        // that switch through slot 14. It is paired with IssueStatusListener.
        @Override
        public void onChange() {
            boolean checked = ReportDetailSettingBinding.this.issueStatusSwitch.isChecked();
            ReportDetailSettingViewModel model = ReportDetailSettingBinding.this.viewModel;
            if (model != null) {
                BooleanLiveData flag = model.isShowIssueStatus;
                if (flag != null) {
                    flag.set(checked);
                }
            }
        }
    };
    public ValueChangeListener priorityCheckedListener = new ValueChangeListener() {
        // Copies issueDateRaisedSwitch's checked state into isShowIssueDateRaised, the flag that
        // drives that switch through slot 6. It is paired with IssueDateRaisedListener.
        @Override
        public void onChange() {
            boolean checked = ReportDetailSettingBinding.this.issueDateRaisedSwitch.isChecked();
            ReportDetailSettingViewModel model = ReportDetailSettingBinding.this.viewModel;
            if (model != null) {
                BooleanLiveData flag = model.isShowIssueDateRaised;
                if (flag != null) {
                    flag.set(checked);
                }
            }
        }
    };
    /**
     * projectTitleSwitch (the snag title switch) writes isShowIssueTitle (field 13).
     */
    public ValueChangeListener referenceCheckedListener = new ValueChangeListener() {
        @Override
        public void onChange() {
            // executeBindings passes this watcher to projectTitleSwitch together with
            // IssueTitleListener, which saves under the key isShowIssueTitle, the same name as the
            // holder written here.
            boolean checked = ReportDetailSettingBinding.this.projectTitleSwitch.isChecked();
            ReportDetailSettingViewModel model = ReportDetailSettingBinding.this.viewModel;
            if (model != null) {
                BooleanLiveData flag = model.isShowIssueTitle;
                if (flag != null) {
                    flag.set(checked);
                }
            }
        }
    };
    public ValueChangeListener statusCheckedListener = new ValueChangeListener() {
        // Copies issueTagSwitch's checked state into isShowIssueTag, the flag that drives that
        // switch through slot 4. It is paired with IssueTagListener.
        @Override
        public void onChange() {
            boolean checked = ReportDetailSettingBinding.this.issueTagSwitch.isChecked();
            ReportDetailSettingViewModel model = ReportDetailSettingBinding.this.viewModel;
            if (model != null) {
                BooleanLiveData flag = model.isShowIssueTag;
                if (flag != null) {
                    flag.set(checked);
                }
            }
        }
    };
    public ValueChangeListener tagCheckedListener = new ValueChangeListener() {
        // Copies issueFixByDateSwitch's checked state into isShowIssueFixByDate, the flag that
        // drives that switch through slot 3. It is paired with IssueFixByDateListener.
        @Override
        public void onChange() {
            boolean checked = ReportDetailSettingBinding.this.issueFixByDateSwitch.isChecked();
            ReportDetailSettingViewModel model = ReportDetailSettingBinding.this.viewModel;
            if (model != null) {
                BooleanLiveData flag = model.isShowIssueFixByDate;
                if (flag != null) {
                    flag.set(checked);
                }
            }
        }
    };

    /**
     * These are assigned once from the mapped view array in the constructor. Each one is fed by
     * one holder: titleLabel by preparedForText (slot 17), commentLabel by assignToText (2),
     * descriptionLabel by dateRaisedText (12), statusLabel by fixByDateText (9), photoLabel by
     * singleText (5), priorityLabel by pluralText (7) and assignToLabel by pdfSpecifierText (8).
     */
    public final TextView titleLabel;
    public final TextView commentLabel;
    public final TextView descriptionLabel;
    public final TextView statusLabel;
    public final TextView photoLabel;
    public final TextView priorityLabel;
    public final TextView assignToLabel;


    /**
     * mapBindings walks the inflated view tree and returns an array of 20 views indexed by binding
     * position, which the private constructor then unpacks. Index 0 is the root layout, and the
     * rest are switches and labels.
     */
    public ReportDetailSettingBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 20, null, null));
    }


    private ReportDetailSettingBinding(DataBindingComponent dataBindingComponent, View view, Object[] objectArr) {
        // The 19 given to the base matches the 19 registration slots, 0 to 18, used by
        // onFieldChange and executeBindings. Adding an observed holder would need this count, a
        // new slot case and a new bit to grow together.
        super(dataBindingComponent, view, 19, (LinearLayout) objectArr[0], (SwitchCompat) objectArr[4], (SwitchCompat) objectArr[19], (SwitchCompat) objectArr[11], (SwitchCompat) objectArr[18], (SwitchCompat) objectArr[13], (SwitchCompat) objectArr[1], (SwitchCompat) objectArr[15], (SwitchCompat) objectArr[2], (SwitchCompat) objectArr[7], (SwitchCompat) objectArr[17], (SwitchCompat) objectArr[5], (SwitchCompat) objectArr[9]);
        // invalidateAll at the end of this constructor replaces this value with 0x100000, so the
        // first pass is a full rebind.
        this.dirtyFlags = -1L;
        // Clears the tag each bound view carried from inflation once mapBindings has used it to
        // find the view. The same is done for every label and switch below.
        this.rootLayout.setTag(null);
        this.titleLabel = (TextView) objectArr[10];
        this.titleLabel.setTag(null);
        this.commentLabel = (TextView) objectArr[12];
        this.commentLabel.setTag(null);
        this.descriptionLabel = (TextView) objectArr[14];
        this.descriptionLabel.setTag(null);
        this.statusLabel = (TextView) objectArr[16];
        this.statusLabel.setTag(null);
        this.photoLabel = (TextView) objectArr[3];
        this.photoLabel.setTag(null);
        this.priorityLabel = (TextView) objectArr[6];
        this.priorityLabel.setTag(null);
        this.assignToLabel = (TextView) objectArr[8];
        this.assignToLabel.setTag(null);
        this.issuePrioritySwitch.setTag(null);
        this.issueLocationSwitch.setTag(null);
        this.issueDescriptionSwitch.setTag(null);
        this.issueReferenceSwitch.setTag(null);
        this.issueCommentSwitch.setTag(null);
        this.issueAssignToSwitch.setTag(null);
        this.projectPhotoSwitch.setTag(null);
        this.issueStatusSwitch.setTag(null);
        this.issueDateRaisedSwitch.setTag(null);
        this.projectTitleSwitch.setTag(null);
        this.issueTagSwitch.setTag(null);
        this.issueFixByDateSwitch.setTag(null);
        // Storing this binding under R.id.dataBinding on the root view lets code that holds only
        // the view find the binding again.
        view.setTag(R.id.dataBinding, this);
        // Schedules the first full pass. That pass attaches all seven text watchers and hands
        // every switch its watcher, plus saving listeners if a model is already set.
        invalidateAll();
    }

    /**
     * Saves issueAssignToSwitch's state under the key isShowIssueAssignTo. viewModel is assigned
     * only in executeBindings, and only with a non-null model, before this instance is given to a
     * switch. isChecked is passed as the string "true" or "false".
     */
    public static class IssueAssignToListener implements CompoundButton.OnCheckedChangeListener {
        public ReportDetailSettingViewModel viewModel;


        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            this.viewModel.saveSetting("isShowIssueAssignTo", String.valueOf(isChecked));
        }
    }

    /**
     * Bound to issueCommentSwitch. Each toggle calls saveSetting with the key isShowIssueComment
     * and the state as "true" or "false".
     */
    public static class IssueCommentListener implements CompoundButton.OnCheckedChangeListener {
        public ReportDetailSettingViewModel viewModel;


        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            this.viewModel.saveSetting("isShowIssueComment", String.valueOf(isChecked));
        }
    }

    /**
     * Bound to issueDateRaisedSwitch. Each toggle saves under the key isShowIssueDateRaised
     * through the model most recently set by executeBindings.
     */
    public static class IssueDateRaisedListener implements CompoundButton.OnCheckedChangeListener {
        public ReportDetailSettingViewModel viewModel;


        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            this.viewModel.saveSetting("isShowIssueDateRaised", String.valueOf(isChecked));
        }
    }

    /**
     * Bound to issueDescriptionSwitch. Each toggle saves under the key isShowIssueDescription, for
     * example "false" when the switch is turned off.
     */
    public static class IssueDescriptionListener implements CompoundButton.OnCheckedChangeListener {
        public ReportDetailSettingViewModel viewModel;


        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            this.viewModel.saveSetting("isShowIssueDescription", String.valueOf(isChecked));
        }
    }

    /**
     * Bound to issueFixByDateSwitch. Each toggle saves under the key isShowIssueFixByDate through
     * the model most recently set by executeBindings.
     */
    public static class IssueFixByDateListener implements CompoundButton.OnCheckedChangeListener {
        public ReportDetailSettingViewModel viewModel;


        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            this.viewModel.saveSetting("isShowIssueFixByDate", String.valueOf(isChecked));
        }
    }

    /**
     * Bound to issueLocationSwitch. Each toggle saves under the key isShowIssueLocation, with the
     * boolean turned into "true" or "false".
     */
    public static class IssueLocationListener implements CompoundButton.OnCheckedChangeListener {
        public ReportDetailSettingViewModel viewModel;


        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            this.viewModel.saveSetting("isShowIssueLocation", String.valueOf(isChecked));
        }
    }

    /**
     * Bound to projectPhotoSwitch. Each toggle saves under the key isShowIssuePhoto, which matches
     * the holder that locationCheckedListener writes for the same switch.
     */
    public static class IssuePhotoListener implements CompoundButton.OnCheckedChangeListener {
        public ReportDetailSettingViewModel viewModel;


        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            this.viewModel.saveSetting("isShowIssuePhoto", String.valueOf(isChecked));
        }
    }

    /**
     * Bound to issuePrioritySwitch. Each toggle saves under the key isShowIssuePriority through
     * the model most recently set by executeBindings.
     */
    public static class IssuePriorityListener implements CompoundButton.OnCheckedChangeListener {
        public ReportDetailSettingViewModel viewModel;


        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            this.viewModel.saveSetting("isShowIssuePriority", String.valueOf(isChecked));
        }
    }

    /**
     * Bound to issueReferenceSwitch. Each toggle saves under the key isShowIssueReference, with
     * the boolean turned into "true" or "false".
     */
    public static class IssueReferenceListener implements CompoundButton.OnCheckedChangeListener {
        public ReportDetailSettingViewModel viewModel;


        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            this.viewModel.saveSetting("isShowIssueReference", String.valueOf(isChecked));
        }
    }

    /**
     * Bound to issueStatusSwitch. Each toggle saves under the key isShowIssueStatus through the
     * model most recently set by executeBindings.
     */
    public static class IssueStatusListener implements CompoundButton.OnCheckedChangeListener {
        public ReportDetailSettingViewModel viewModel;


        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            this.viewModel.saveSetting("isShowIssueStatus", String.valueOf(isChecked));
        }
    }

    /**
     * Bound to issueTagSwitch. Each toggle saves under the key isShowIssueTag, with the boolean
     * turned into "true" or "false".
     */
    public static class IssueTagListener implements CompoundButton.OnCheckedChangeListener {
        public ReportDetailSettingViewModel viewModel;


        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            this.viewModel.saveSetting("isShowIssueTag", String.valueOf(isChecked));
        }
    }

    /**
     * Bound to projectTitleSwitch. Each toggle saves under the key isShowIssueTitle, which matches
     * the holder that referenceCheckedListener writes for the same switch.
     */
    public static class IssueTitleListener implements CompoundButton.OnCheckedChangeListener {
        public ReportDetailSettingViewModel viewModel;


        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            this.viewModel.saveSetting("isShowIssueTitle", String.valueOf(isChecked));
        }
    }


    /**
     * Called when an observed holder changes; i is the registration slot and i2 the property id.
     * Only property id 0 marks anything, and slot n then sets bit 1 << n. For example, slot 9
     * (fixByDateText) sets 0x200, which executeBindings tests with mask 0x180200 to refresh
     * statusLabel. Returning true reports that a rebind is needed. Any other property id returns
     * false and leaves the flags unchanged.
     */
    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                if (i2 == 0) {
                    // The same lock guards the snapshot-and-clear in executeBindings, so a bit set
                    // here either lands in that snapshot or stays for the next pass and is never
                    // wiped.
                    synchronized (this) {
                        this.dirtyFlags |= 0x1;
                    }
                    return true;
                }
                return false;
            case 1:
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2;
                    }
                    return true;
                }
                return false;
            case 2:
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4;
                    }
                    return true;
                }
                return false;
            case 3:
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8;
                    }
                    return true;
                }
                return false;
            case 4:
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10;
                    }
                    return true;
                }
                return false;
            case 5:
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20;
                    }
                    return true;
                }
                return false;
            case 6:
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40;
                    }
                    return true;
                }
                return false;
            case 7:
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x80;
                    }
                    return true;
                }
                return false;
            case 8:
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x100;
                    }
                    return true;
                }
                return false;
            case 9:
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x200;
                    }
                    return true;
                }
                return false;
            case 10:
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x400;
                    }
                    return true;
                }
                return false;
            case 11:
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x800;
                    }
                    return true;
                }
                return false;
            case 12:
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1000;
                    }
                    return true;
                }
                return false;
            case 13:
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2000;
                    }
                    return true;
                }
                return false;
            case 14:
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4000;
                    }
                    return true;
                }
                return false;
            case 15:
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8000;
                    }
                    return true;
                }
                return false;
            case 16:
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10000;
                    }
                    return true;
                }
                return false;
            case 17:
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20000;
                    }
                    return true;
                }
                return false;
            case 18:
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40000;
                    }
                    return true;
                }
                return false;
            // executeBindings registers only slots 0 to 18, so any other slot is ignored and asks
            // for no rebind.
            default:
                return false;
        }
    }


    /**
     * Sets a layout variable by numeric id. Only id 1, the view model, is accepted, and any other
     * id returns false with nothing changed. An object of another type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int i, Object obj) {
        if (1 != i) {
            return false;
        }
        setModel((ReportDetailSettingViewModel) obj);
        return true;
    }

    /**
     * The field is stored before the bit is set and the rebind requested, so the pass that follows
     * reads the new model. Bit 0x80000 is part of every compute mask and of the listener mask
     * 0x180000. It makes that pass re-register all 19 slots on the new model's holders and
     * re-point the cached listeners. notifyPropertyChanged(1) announces that variable 1 changed.
     */
    @Override
    public void setModel(ReportDetailSettingViewModel reportDetailSettingViewModel) {
        this.viewModel = reportDetailSettingViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x80000;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }


    /**
     * Runs one pass: it recomputes only the values whose bits are set, then writes only those
     * views. For example, if only isShowIssueTag changed, the snapshot is 0x10. Only the slot 4
     * block recomputes and only issueTagSwitch gets setChecked, while the text watchers (0x100000)
     * and the switch listeners (0x180000) are left alone.
     */
    @Override
    public void executeBindings() {
        long j;
        String preparedForText;
        String assignToText;
        String dateRaisedText;
        String statusText;
        String singleText;
        String pluralText;
        String pdfSpecifierText;
        boolean isShowProjectPhoto;
        boolean isShowIssueLocation;
        boolean isShowIssueFixByDate;
        boolean isShowIssueTag;
        boolean isShowIssueDateRaised;
        boolean isShowIssueAssignTo;
        boolean isShowIssueReference;
        boolean isShowProjectTitle;
        boolean isShowIssueStatus;
        boolean isShowIssueDescription;
        boolean isShowIssuePriority;
        boolean isShowIssueComment;
        IssuePriorityListener issuePriorityListener;
        IssueReferenceListener issueReferenceListener;
        IssueCommentListener issueCommentListener;
        IssueTitleListener issueTitleListener;
        IssuePhotoListener issuePhotoListener;
        IssueLocationListener issueLocationListener;
        IssueFixByDateListener issueFixByDateListener;
        IssueTagListener issueTagListener;
        IssueStatusListener issueStatusListener;
        IssueDescriptionListener issueDescriptionListener;
        IssueDateRaisedListener issueDateRaisedListener;
        IssueAssignToListener issueAssignToListener;
        // Snapshot and clear under the lock. A change that arrives while views are being written
        // then sets a fresh bit and leads to another pass instead of being erased.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once into a local so the whole pass works against one model. A null model turns
        // every value into null or false and every saving listener into null.
        ReportDetailSettingViewModel reportDetailSettingViewModel = this.viewModel;
        // 2097151 is 0x1FFFFF, which covers bits 0 to 20: all 19 slot bits plus 0x80000 and
        // 0x100000. The else branch is therefore reached only with an empty snapshot, and no write
        // below fires then.
        if ((j & 2097151) != 0) {
            // Each per-field mask is that field's own bit plus 0x180000, which is the view-model
            // bit 0x80000 plus the full-rebind bit 0x100000. For example 1572865 = 0x180000 + 0x1
            // for isShowIssuePhoto. A mask missing either high bit would leave that view stale
            // after setModel or invalidateAll.
            if ((j & 1572865) != 0) {
                // The holder is re-read from the model, and updateRegistration points slot 0 at
                // it, or at null. Later changes to that holder then arrive as onFieldChange(0,
                // ...). A missing holder reads as false, which unchecks the switch.
                BooleanLiveData projectPhotoFlag = reportDetailSettingViewModel != null ? reportDetailSettingViewModel.isShowIssuePhoto : null;
                updateRegistration(0, projectPhotoFlag);
                isShowProjectPhoto = projectPhotoFlag != null ? projectPhotoFlag.value : false;
            } else {
                isShowProjectPhoto = false;
            }
            // The same read, register and default pattern repeats for every slot. The slot number
            // passed to updateRegistration must match the onFieldChange case and the bit in the
            // mask, or a change would refresh the wrong view.
            if ((j & 1572866) != 0) {
                BooleanLiveData issueLocationFlag = reportDetailSettingViewModel != null ? reportDetailSettingViewModel.isShowIssueLocation : null;
                updateRegistration(1, issueLocationFlag);
                isShowIssueLocation = issueLocationFlag != null ? issueLocationFlag.value : false;
            } else {
                isShowIssueLocation = false;
            }
            // Listeners are touched only for a new model or a full rebind; per-slot bits never
            // reach this block. With a null model, every saving listener local is null, while the
            // switch watchers are still passed to setListeners.
            if ((j & 1572864) == 0 || reportDetailSettingViewModel == null) {
                issueAssignToListener = null;
                issueLocationListener = null;
                issueFixByDateListener = null;
                issueDateRaisedListener = null;
                issueCommentListener = null;
                issuePhotoListener = null;
                issueDescriptionListener = null;
                issueStatusListener = null;
                issuePriorityListener = null;
                issueTagListener = null;
                issueTitleListener = null;
                issueReferenceListener = null;
            } else {
                // Each listener is created at most once and kept in its field. Re-pointing
                // viewModel on the existing instance means a switch that already holds it saves
                // through the newest model.
                IssueFixByDateListener issueFixByDateListener2 = this.fixByDateListener;
                if (issueFixByDateListener2 == null) {
                    issueFixByDateListener2 = new IssueFixByDateListener();
                    this.fixByDateListener = issueFixByDateListener2;
                }
                issueFixByDateListener2.viewModel = reportDetailSettingViewModel;
                IssueDateRaisedListener issueDateRaisedListener2 = this.dateRaisedListener;
                if (issueDateRaisedListener2 == null) {
                    issueDateRaisedListener2 = new IssueDateRaisedListener();
                    this.dateRaisedListener = issueDateRaisedListener2;
                }
                issueDateRaisedListener2.viewModel = reportDetailSettingViewModel;
                IssueStatusListener issueStatusListener2 = this.statusListener;
                if (issueStatusListener2 == null) {
                    issueStatusListener2 = new IssueStatusListener();
                    this.statusListener = issueStatusListener2;
                }
                issueStatusListener2.viewModel = reportDetailSettingViewModel;
                IssueReferenceListener issueReferenceListener2 = this.referenceListener;
                if (issueReferenceListener2 == null) {
                    issueReferenceListener2 = new IssueReferenceListener();
                    this.referenceListener = issueReferenceListener2;
                }
                issueReferenceListener2.viewModel = reportDetailSettingViewModel;
                IssueDescriptionListener issueDescriptionListener2 = this.descriptionListener;
                if (issueDescriptionListener2 == null) {
                    issueDescriptionListener2 = new IssueDescriptionListener();
                    this.descriptionListener = issueDescriptionListener2;
                }
                issueDescriptionListener2.viewModel = reportDetailSettingViewModel;
                IssueAssignToListener issueAssignToListener2 = this.assignToListener;
                if (issueAssignToListener2 == null) {
                    issueAssignToListener2 = new IssueAssignToListener();
                    this.assignToListener = issueAssignToListener2;
                }
                issueAssignToListener2.viewModel = reportDetailSettingViewModel;
                IssueTagListener issueTagListener2 = this.tagListener;
                if (issueTagListener2 == null) {
                    issueTagListener2 = new IssueTagListener();
                    this.tagListener = issueTagListener2;
                }
                issueTagListener2.viewModel = reportDetailSettingViewModel;
                IssueCommentListener issueCommentListener2 = this.commentListener;
                if (issueCommentListener2 == null) {
                    issueCommentListener2 = new IssueCommentListener();
                    this.commentListener = issueCommentListener2;
                }
                issueCommentListener2.viewModel = reportDetailSettingViewModel;
                IssueTitleListener issueTitleListener2 = this.titleListener;
                if (issueTitleListener2 == null) {
                    issueTitleListener2 = new IssueTitleListener();
                    this.titleListener = issueTitleListener2;
                }
                issueTitleListener2.viewModel = reportDetailSettingViewModel;
                IssuePhotoListener issuePhotoListener2 = this.photoListener;
                if (issuePhotoListener2 == null) {
                    issuePhotoListener2 = new IssuePhotoListener();
                    this.photoListener = issuePhotoListener2;
                }
                issuePhotoListener2.viewModel = reportDetailSettingViewModel;
                IssuePriorityListener issuePriorityListener2 = this.priorityListener;
                if (issuePriorityListener2 == null) {
                    issuePriorityListener2 = new IssuePriorityListener();
                    this.priorityListener = issuePriorityListener2;
                }
                issuePriorityListener2.viewModel = reportDetailSettingViewModel;
                IssueLocationListener issueLocationListener2 = this.locationListener;
                if (issueLocationListener2 == null) {
                    issueLocationListener2 = new IssueLocationListener();
                    this.locationListener = issueLocationListener2;
                }
                issueLocationListener2.viewModel = reportDetailSettingViewModel;
                // Hands the cached instances to the locals that the write phase below reads.
                issueAssignToListener = issueAssignToListener2;
                issueLocationListener = issueLocationListener2;
                issueFixByDateListener = issueFixByDateListener2;
                issueDateRaisedListener = issueDateRaisedListener2;
                issueCommentListener = issueCommentListener2;
                issuePhotoListener = issuePhotoListener2;
                issueDescriptionListener = issueDescriptionListener2;
                issueStatusListener = issueStatusListener2;
                issuePriorityListener = issuePriorityListener2;
                issueTagListener = issueTagListener2;
                issueTitleListener = issueTitleListener2;
                issueReferenceListener = issueReferenceListener2;
            }
            // Text holders default to null, not to an empty string, when the model or holder is
            // missing, and that null is what setTextString receives.
            if ((j & 1572868) != 0) {
                ObservableValue<String> assignToField = reportDetailSettingViewModel != null ? reportDetailSettingViewModel.assignToText : null;
                updateRegistration(2, assignToField);
                if (assignToField != null) {
                    assignToText = assignToField.value;
                } else {
                    assignToText = null;
                }
            } else {
                assignToText = null;
            }
            if ((j & 1572872) != 0) {
                BooleanLiveData issueFixByDateFlag = reportDetailSettingViewModel != null ? reportDetailSettingViewModel.isShowIssueFixByDate : null;
                updateRegistration(3, issueFixByDateFlag);
                isShowIssueFixByDate = issueFixByDateFlag != null ? issueFixByDateFlag.value : false;
            } else {
                isShowIssueFixByDate = false;
            }
            if ((j & 1572880) != 0) {
                BooleanLiveData issueTagFlag = reportDetailSettingViewModel != null ? reportDetailSettingViewModel.isShowIssueTag : null;
                updateRegistration(4, issueTagFlag);
                isShowIssueTag = issueTagFlag != null ? issueTagFlag.value : false;
            } else {
                isShowIssueTag = false;
            }
            if ((j & 1572896) != 0) {
                ObservableValue<String> singleField = reportDetailSettingViewModel != null ? reportDetailSettingViewModel.singleText : null;
                updateRegistration(5, singleField);
                if (singleField != null) {
                    singleText = singleField.value;
                } else {
                    singleText = null;
                }
            } else {
                singleText = null;
            }
            if ((j & 1572928) != 0) {
                BooleanLiveData issueDateRaisedFlag = reportDetailSettingViewModel != null ? reportDetailSettingViewModel.isShowIssueDateRaised : null;
                updateRegistration(6, issueDateRaisedFlag);
                isShowIssueDateRaised = issueDateRaisedFlag != null ? issueDateRaisedFlag.value : false;
            } else {
                isShowIssueDateRaised = false;
            }
            if ((j & 1572992) != 0) {
                ObservableValue<String> pluralField = reportDetailSettingViewModel != null ? reportDetailSettingViewModel.pluralText : null;
                updateRegistration(7, pluralField);
                if (pluralField != null) {
                    pluralText = pluralField.value;
                } else {
                    pluralText = null;
                }
            } else {
                pluralText = null;
            }
            if ((j & 1573120) != 0) {
                ObservableValue<String> pdfSpecifierField = reportDetailSettingViewModel != null ? reportDetailSettingViewModel.pdfSpecifierText : null;
                updateRegistration(8, pdfSpecifierField);
                if (pdfSpecifierField != null) {
                    pdfSpecifierText = pdfSpecifierField.value;
                } else {
                    pdfSpecifierText = null;
                }
            } else {
                pdfSpecifierText = null;
            }
            if ((j & 1573376) != 0) {
                ObservableValue<String> statusField = reportDetailSettingViewModel != null ? reportDetailSettingViewModel.fixByDateText : null;
                updateRegistration(9, statusField);
                if (statusField != null) {
                    statusText = statusField.value;
                } else {
                    statusText = null;
                }
            } else {
                statusText = null;
            }
            if ((j & 1573888) != 0) {
                BooleanLiveData issueAssignToFlag = reportDetailSettingViewModel != null ? reportDetailSettingViewModel.isShowIssueAssignTo : null;
                updateRegistration(10, issueAssignToFlag);
                isShowIssueAssignTo = issueAssignToFlag != null ? issueAssignToFlag.value : false;
            } else {
                isShowIssueAssignTo = false;
            }
            if ((j & 1574912) != 0) {
                BooleanLiveData issueReferenceFlag = reportDetailSettingViewModel != null ? reportDetailSettingViewModel.isShowIssueReference : null;
                updateRegistration(11, issueReferenceFlag);
                isShowIssueReference = issueReferenceFlag != null ? issueReferenceFlag.value : false;
            } else {
                isShowIssueReference = false;
            }
            if ((j & 1576960) != 0) {
                ObservableValue<String> dateRaisedField = reportDetailSettingViewModel != null ? reportDetailSettingViewModel.dateRaisedText : null;
                updateRegistration(12, dateRaisedField);
                if (dateRaisedField != null) {
                    dateRaisedText = dateRaisedField.value;
                } else {
                    dateRaisedText = null;
                }
            } else {
                dateRaisedText = null;
            }
            if ((j & 1581056) != 0) {
                BooleanLiveData projectTitleFlag = reportDetailSettingViewModel != null ? reportDetailSettingViewModel.isShowIssueTitle : null;
                updateRegistration(13, projectTitleFlag);
                isShowProjectTitle = projectTitleFlag != null ? projectTitleFlag.value : false;
            } else {
                isShowProjectTitle = false;
            }
            if ((j & 1589248) != 0) {
                BooleanLiveData issueStatusFlag = reportDetailSettingViewModel != null ? reportDetailSettingViewModel.isShowIssueStatus : null;
                updateRegistration(14, issueStatusFlag);
                isShowIssueStatus = issueStatusFlag != null ? issueStatusFlag.value : false;
            } else {
                isShowIssueStatus = false;
            }
            if ((j & 1605632) != 0) {
                BooleanLiveData issueDescriptionFlag = reportDetailSettingViewModel != null ? reportDetailSettingViewModel.isShowIssueDescription : null;
                updateRegistration(15, issueDescriptionFlag);
                isShowIssueDescription = issueDescriptionFlag != null ? issueDescriptionFlag.value : false;
            } else {
                isShowIssueDescription = false;
            }
            if ((j & 1638400) != 0) {
                BooleanLiveData issuePriorityFlag = reportDetailSettingViewModel != null ? reportDetailSettingViewModel.isShowIssuePriority : null;
                updateRegistration(16, issuePriorityFlag);
                isShowIssuePriority = issuePriorityFlag != null ? issuePriorityFlag.value : false;
            } else {
                isShowIssuePriority = false;
            }
            // Mask 0x1A0000 is slot 17's bit 0x20000 plus both high bits. This is the value later
            // written into titleLabel.
            if ((j & 1703936) != 0) {
                ObservableValue<String> preparedForField = reportDetailSettingViewModel != null ? reportDetailSettingViewModel.preparedForText : null;
                updateRegistration(17, preparedForField);
                if (preparedForField != null) {
                    preparedForText = preparedForField.value;
                } else {
                    preparedForText = null;
                }
            } else {
                preparedForText = null;
            }
            // Mask 0x1C0000 is slot 18's bit 0x40000 plus both high bits. Slot 18 is the highest
            // registered slot.
            if ((j & 1835008) != 0) {
                BooleanLiveData issueCommentFlag = reportDetailSettingViewModel != null ? reportDetailSettingViewModel.isShowIssueComment : null;
                updateRegistration(18, issueCommentFlag);
                isShowIssueComment = issueCommentFlag != null ? issueCommentFlag.value : false;
            } else {
                isShowIssueComment = false;
            }
        } else {
            assignToText = null;
            preparedForText = null;
            dateRaisedText = null;
            statusText = null;
            singleText = null;
            pluralText = null;
            pdfSpecifierText = null;
            isShowProjectPhoto = false;
            issuePriorityListener = null;
            isShowIssueLocation = false;
            isShowIssuePriority = false;
            issueReferenceListener = null;
            issueCommentListener = null;
            isShowProjectTitle = false;
            issueTitleListener = null;
            issuePhotoListener = null;
            isShowIssueStatus = false;
            issueLocationListener = null;
            isShowIssueDateRaised = false;
            issueFixByDateListener = null;
            isShowIssueDescription = false;
            isShowIssueTag = false;
            issueTagListener = null;
            isShowIssueFixByDate = false;
            issueDescriptionListener = null;
            issueAssignToListener = null;
            isShowIssueReference = false;
            issueStatusListener = null;
            issueDateRaisedListener = null;
            isShowIssueAssignTo = false;
            isShowIssueComment = false;
        }
        // Each write uses the same mask as its compute block, so a view receives only a value that
        // was just recomputed in this pass, never a leftover default.
        if ((j & 1703936) != 0) {
            TextBindingAdapters.setTextString(this.titleLabel, preparedForText);
        }
        // Text watchers are attached only on a full rebind, not after setModel, because each
        // watcher looks up the view model each time it fires.
        if ((j & 1048576) != 0) {
            TextBindingAdapters.setTextWatcher(this.titleLabel, null, null, null, this.titleWatcher);
            TextBindingAdapters.setTextWatcher(this.commentLabel, null, null, null, this.subtitleWatcher);
            TextBindingAdapters.setTextWatcher(this.descriptionLabel, null, null, null, this.detailWatcher);
            TextBindingAdapters.setTextWatcher(this.statusLabel, null, null, null, this.noteWatcher);
            TextBindingAdapters.setTextWatcher(this.photoLabel, null, null, null, this.labelWatcher);
            TextBindingAdapters.setTextWatcher(this.priorityLabel, null, null, null, this.codeWatcher);
            TextBindingAdapters.setTextWatcher(this.assignToLabel, null, null, null, this.referenceWatcher);
        }
        if ((j & 1572868) != 0) {
            TextBindingAdapters.setTextString(this.commentLabel, assignToText);
        }
        if ((j & 1576960) != 0) {
            TextBindingAdapters.setTextString(this.descriptionLabel, dateRaisedText);
        }
        if ((j & 1573376) != 0) {
            TextBindingAdapters.setTextString(this.statusLabel, statusText);
        }
        if ((j & 1572896) != 0) {
            TextBindingAdapters.setTextString(this.photoLabel, singleText);
        }
        if ((j & 1572992) != 0) {
            TextBindingAdapters.setTextString(this.priorityLabel, pluralText);
        }
        if ((j & 1573120) != 0) {
            TextBindingAdapters.setTextString(this.assignToLabel, pdfSpecifierText);
        }
        // Slot 16's mask 0x190000. A missing isShowIssuePriority holder leaves the switch
        // unchecked.
        if ((j & 1638400) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.issuePrioritySwitch, isShowIssuePriority);
        }
        // Uses the listener mask 0x180000. Each switch receives its cached saving listener and the
        // watcher that copies its state into the model, following the slot table. For example,
        // projectPhotoSwitch gets IssuePhotoListener and locationCheckedListener.
        if ((j & 1572864) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.issuePrioritySwitch, issuePriorityListener, this.assignToCheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.issueLocationSwitch, issueLocationListener, this.commentCheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.issueDescriptionSwitch, issueDescriptionListener, this.dateRaisedCheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.issueReferenceSwitch, issueReferenceListener, this.descriptionCheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.issueCommentSwitch, issueCommentListener, this.fixByDateCheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.issueAssignToSwitch, issueAssignToListener, this.titleCheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.projectPhotoSwitch, issuePhotoListener, this.locationCheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.issueStatusSwitch, issueStatusListener, this.photoCheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.issueDateRaisedSwitch, issueDateRaisedListener, this.priorityCheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.projectTitleSwitch, issueTitleListener, this.referenceCheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.issueTagSwitch, issueTagListener, this.statusCheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.issueFixByDateSwitch, issueFixByDateListener, this.tagCheckedListener);
        }
        // Each remaining switch is set from its slot value. Whenever its bit or a high bit is set
        // and the holder is missing, the switch is forced to unchecked.
        if ((j & 1572866) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.issueLocationSwitch, isShowIssueLocation);
        }
        if ((j & 1605632) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.issueDescriptionSwitch, isShowIssueDescription);
        }
        if ((j & 1574912) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.issueReferenceSwitch, isShowIssueReference);
        }
        if ((j & 1835008) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.issueCommentSwitch, isShowIssueComment);
        }
        if ((j & 1573888) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.issueAssignToSwitch, isShowIssueAssignTo);
        }
        if ((j & 1572865) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.projectPhotoSwitch, isShowProjectPhoto);
        }
        if ((j & 1589248) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.issueStatusSwitch, isShowIssueStatus);
        }
        if ((j & 1572928) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.issueDateRaisedSwitch, isShowIssueDateRaised);
        }
        if ((j & 1581056) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.projectTitleSwitch, isShowProjectTitle);
        }
        if ((j & 1572880) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.issueTagSwitch, isShowIssueTag);
        }
        if ((j & 1572872) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.issueFixByDateSwitch, isShowIssueFixByDate);
        }
    }

    /**
     * Reports whether any bit is waiting for executeBindings. The read uses the same lock as the
     * writers, so a bit set on another thread is seen.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }


    /**
     * Replaces the flags rather than OR-ing them. 0x100000 alone is enough because every compute
     * and write mask contains it, so the next pass redoes all slots, the switch listeners and the
     * text watchers, and any pending per-slot bits are covered by it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x100000L;
        }
        requestRebind();
    }
}
