/*
 * Data binding for one report list row: it links a ReportItem's observable date, image path, title
 * and subtitle to the row's views and sends the row's taps to the list's fragment. A bitmask of
 * dirty flags records what changed: observable changes, setItem and invalidateAll set bits, and
 * executeBindings reads and clears them under the object's lock and refreshes only the matching
 * views. Listeners built in the constructor call back into onClick and onLongClick with a source
 * id that picks the action: open the report file, toggle selection or share it.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.talravik.snaglist.punchlist.sitereportexpert.R;

import java.io.File;
import java.util.Date;

public class ReportItemBinding extends ViewBindingBase  implements  BindingClickListener.ClickCallback, BindingLongClickListener.LongClickCallback{
    /**
     * Maps ids of views that have no binding expression to slots in the array mapBindings fills,
     * so icon_back, icon_front and ivShare land at slots 7, 8 and 9 for the constructor's casts.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.icon_back, 7);
        VIEWS_WITH_IDS.put(R.id.icon_front, 8);
        VIEWS_WITH_IDS.put(R.id.ivShare, 9);
    }
    // views
    public final CardView cardView;
    public final AppCompatImageView imageView;

    // dirty flags and listeners
    public long dirtyFlags = -1L;
    /**
     * Built once in the constructor and attached to the views only when bit 0x20 is set in
     * executeBindings.
     */
    public final View.OnClickListener onSelectClick;
    public final View.OnClickListener onCardClick;
    public final View.OnLongClickListener onCardLongClick;
    public final View.OnClickListener onShareClick;

    public ReportItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 10-slot array from the root's view tree; slots 0 to 9 are then cast
        // to the views held by the superclass and by this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, VIEWS_WITH_IDS));
    }
    private ReportItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
                , (RelativeLayout) bindings[7]
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[8]
                , (AppCompatImageView) bindings[9]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
        );
        // Clears the tag on each bound view; only the root keeps one, pointing back to this
        // binding under R.id.dataBinding.
        this.selectView.setTag(null);
        this.shareView.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.imageView = (AppCompatImageView) bindings[2];
        this.imageView.setTag(null);
        this.dateView.setTag(null);
        this.titleView.setTag(null);
        this.detailView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        onCardClick = new BindingClickListener(this, 1);
        onSelectClick = new BindingClickListener(this, 3);
        onShareClick = new BindingClickListener(this, 4);
        onCardLongClick = new BindingLongClickListener(this, 2);
        // invalidateAll sets bit 0x20, which every mask in executeBindings includes, so the first
        // pass attaches all listeners and reads every field of the item.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending; the field starts at -1, all bits set, before the
            // constructor's invalidateAll replaces it.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x20 alone already selects every update block, so no other
            // bit changes the outcome.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId){
        // localFieldId is the slot given to updateRegistration: 0 date, 1 image path, 2 title, 3
        // subtitle. Each handler sets its own bit (0x1, 0x2, 0x4, 0x8 in slot order) and returns
        // true only when fieldId is 0; any other fieldId or an unknown slot returns false and
        // marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeItemDate((ObservableValue<Date>) object, fieldId);
            case 1 :
                return onChangeItemImagePath((ObservableValue<String>) object, fieldId);
            case 2 :
                return onChangeItemTitle((ObservableValue<String>) object, fieldId);
            case 3 :
                return onChangeItemSubtitle((ObservableValue<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemDate(ObservableValue<Date> ItemDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemImagePath(ObservableValue<String> ItemImagePath, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTitle(ObservableValue<String> ItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSubtitle(ObservableValue<String> ItemSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable){
        boolean variableSet = true;
        // Only variable id 1, the item, is accepted; any other id returns false and leaves the
        // binding untouched.
        if (1 == variableId) {
            setItem((ReportItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(ReportItem Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x10 is in all four field masks, so a new item makes the next pass reread date,
            // image, title and subtitle and re-register all four observables.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings(){
        // Flags are copied and zeroed under the lock, so a change arriving during this pass sets
        // new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ReportItem item = this.item;
        ObservableValue<Date> itemDate = null;
        Date itemDateValue = null;
        String itemSubtitleValue = null;
        ObservableValue<String> itemImagePath = null;
        String itemImagePathValue = null;
        ObservableValue<String> itemTitle = null;
        String itemTitleValue = null;
        ObservableValue<String> itemSubtitle = null;

        // 0x3f is the union of all six bits; each field mask is that field's bit plus 0x10 (new
        // item) and 0x20 (full invalidate). After only the title observable changes, flags are
        // 0x4, so only the title block and the setText on titleView run.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                if (item != null) {
                    // read Item.Date
                    itemDate = item.date;
                }
                // Runs whether or not itemDate is null, so slot 0 is handed the current observable
                // in every case.
                updateRegistration(0, itemDate);

                if (itemDate != null) {
                    // read Item.Date.value
                    itemDateValue = itemDate.value;
                }
            }

            if ((dirtyFlags & 0x32L) != 0) {
                if (item != null) {
                    // read Item.ImagePath
                    itemImagePath = item.imagePath;
                }
                updateRegistration(1, itemImagePath);

                if (itemImagePath != null) {
                    // read Item.ImagePath.value
                    itemImagePathValue = itemImagePath.value;
                }
            }

            if ((dirtyFlags & 0x34L) != 0) {
                if (item != null) {
                    // read Item.Title
                    itemTitle = item.title;
                }
                updateRegistration(2, itemTitle);

                if (itemTitle != null) {
                    // read Item.Title.value
                    itemTitleValue = itemTitle.value;
                }
            }

            if ((dirtyFlags & 0x38L) != 0) {
                if (item != null) {
                    // read Item.Subtitle
                    itemSubtitle = item.subtitle;
                }
                updateRegistration(3, itemSubtitle);

                if (itemSubtitle != null) {
                    // read Item.Subtitle.value
                    itemSubtitleValue = itemSubtitle.value;
                }
            }
        }
        // Listeners are attached only on a full invalidate, which the constructor triggers.
        if ((dirtyFlags & 0x20L) != 0) {
            selectView.setOnClickListener(onSelectClick);
            shareView.setOnClickListener(onShareClick);
            cardView.setOnClickListener(onCardClick);
            cardView.setOnLongClickListener(onCardLongClick);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // With a null item or null observable, null is passed on to the adapter.
            BindingAdapters.loadImage(imageView, itemImagePathValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            BindingAdapters.setDate(dateView, itemDateValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextBindingAdapters.setText(titleView, itemTitleValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextBindingAdapters.setText(detailView, itemSubtitleValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        ReportItem item1 = item;
        // item.file
        ReportFile itemFile = null;
        // item.listener
        ReportItem.ItemListener itemListener = null;

        // Each case reads item once into item1 and reaches the adapter's listener through the
        // item's listener, which is cast to a ReportViewHolder, and that listener is cast to
        // ReportsFragment.
        switch(sourceId) {
            case 1: {
                itemJavaLangObjectNull = (item1) != (null);
                if (itemJavaLangObjectNull) {
                    itemListener = item1.listener;
                    if (itemListener != null) {
                        itemFile = item1.file;
                        ReportAdapter.ReportViewHolder holder = (ReportAdapter.ReportViewHolder) itemListener;
                        // opening the file is only allowed while the share view is visible
                        if (itemFile != null && holder.this$0.listener != null && holder.binding.shareView.getVisibility() == View.VISIBLE) {
                            ReportsFragment fragment = (ReportsFragment) holder.this$0.listener;
                            // Up to API 23 the file is given as a file Uri; from 24 on it goes
                            // through FileProvider, with the read-permission flag so the chosen
                            // app can open the content Uri.
                            File file = new File(itemFile.filePath);
                            Intent intent = new Intent("android.intent.action.VIEW");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            Uri uri;
                            if (Build.VERSION.SDK_INT <= 23) {
                                uri = Uri.fromFile(file);
                            } else {
                                uri = FileProvider.getUriForFile(fragment.requireContext(),
                                        "com.talravik.snaglist.punchlist.sitereportexpert.fileprovider", file);
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            }
                            // type 1 opens as PDF; every other value is sent with the
                            // spreadsheet MIME type.
                            if (itemFile.type == 1) {
                                intent.setDataAndType(uri, "application/pdf");
                            } else {
                                intent.setDataAndType(uri, "application/vnd.ms-excel");
                            }
                            Intent chooser = Intent.createChooser(intent, fragment.getString(R.string.open_file));
                            try {
                                // resolveActivity is checked on the plain intent, not the chooser;
                                // when no app handles the type, the catch shows an alert asking
                                // for a PDF or spreadsheet reader according to the file type.
                                if (intent.resolveActivity(fragment.requireContext().getPackageManager()) == null) {
                                    throw new ActivityNotFoundException();
                                }
                                fragment.startActivity(chooser);
                            } catch (ActivityNotFoundException e) {
                                String message = itemFile.type == 1
                                        ? fragment.getString(R.string.installPDFReader)
                                        : fragment.getString(R.string.installExcelReader);
                                fragment.showAlertDialog(fragment.getString(R.string.alert), message,
                                        fragment.getString(R.string.ok), null, null);
                            }
                        }
                    }
                }
                break;
            }
            // A select tap toggles selection at the holder's adapter position; haptic feedback
            // fires even when the adapter has no listener. An unbound holder reports
            // RecyclerView.NO_POSITION (-1), which is passed on as is.
            case 3: {
                itemJavaLangObjectNull = (item1) != (null);
                if (itemJavaLangObjectNull) {
                    itemListener = item1.listener;
                    if (itemListener != null) {
                        ReportAdapter.ReportViewHolder holder = (ReportAdapter.ReportViewHolder) itemListener;
                        ReportActionListener listener = holder.this$0.listener;
                        if (listener != null) {
                            int position = holder.getAdapterPosition();
                            ((ReportsFragment) listener).toggleSelection(position);
                        }
                        holder.itemView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                    }
                }
                break;
            }
            // Sharing needs both the file record and the file on disk; if either is missing, or no
            // app resolves the SEND intent, the tap does nothing. The Uri is sent both as data and
            // as the stream extra, with the file's name as subject.
            case 4: {
                itemJavaLangObjectNull = (item1) != (null);
                if (itemJavaLangObjectNull) {
                    itemListener = item1.listener;
                    if (itemListener != null) {
                        itemFile = item1.file;
                        ReportAdapter.ReportViewHolder holder = (ReportAdapter.ReportViewHolder) itemListener;
                        // sharing is only allowed while the share view is visible
                        if (holder.this$0.listener != null && holder.binding.shareView.getVisibility() == View.VISIBLE) {
                            Fragment fragment = (ReportsFragment) holder.this$0.listener;
                            Intent intent = new Intent("android.intent.action.SEND");
                            if (itemFile != null) {
                                File file = new File(itemFile.filePath);
                                if (file.exists()) {
                                    Uri uri;
                                    if (Build.VERSION.SDK_INT <= 23) {
                                        uri = Uri.fromFile(file);
                                    } else {
                                        uri = FileProvider.getUriForFile(fragment.requireContext(),
                                                "com.talravik.snaglist.punchlist.sitereportexpert.fileprovider",
                                                file);
                                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    }
                                    if (itemFile.type == 1) {
                                        intent.setDataAndType(uri, "application/pdf");
                                    } else {
                                        intent.setDataAndType(uri, "application/vnd.ms-excel");
                                    }
                                    intent.putExtra("android.intent.extra.STREAM", uri);
                                    intent.putExtra("android.intent.extra.SUBJECT", itemFile.name);
                                    if (intent.resolveActivity(fragment.requireContext().getPackageManager()) != null) {
                                        fragment.startActivity(Intent.createChooser(intent,
                                                fragment.getString(R.string.sharevia)));
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            }
        }
    }
    @Override
    public final boolean onLongClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        ReportItem item1 = item;
        // item.listener
        ReportItem.ItemListener itemListener = null;

        // sourceId is not checked because only the card has a long-click listener. Returns true,
        // consuming the press, whenever an item is bound, even one with no listener; with no item
        // it returns false.
        itemJavaLangObjectNull = (item1) != (null);
        if (itemJavaLangObjectNull) {
            itemListener = item1.listener;
            if (itemListener != null) {
                ReportAdapter.ReportViewHolder holder = (ReportAdapter.ReportViewHolder) itemListener;
                ReportActionListener listener = holder.this$0.listener;
                if (listener != null) {
                    int position = holder.getAdapterPosition();
                    ((ReportsFragment) listener).toggleSelection(position);
                }
                holder.itemView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
            }
            return true;
        } else {
            return false;
        }
    }
}
