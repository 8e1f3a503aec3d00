/*
 * Binds a SnagItemModel to a list-item card and routes its clicks. Bits in mDirtyFlags record what
 * must be redrawn: 0x1 to 0x8 for the model's dueDate, snagCount, subLocations and assigneeName
 * observables, 0x10 for a new model, and 0x20 for the initial pass that attaches listeners.
 * onFieldChange and setItemModel only set bits; j later snapshots and clears them, reads the
 * flagged observables, passes each with its local id to H, and updates the views. The four
 * listeners built in the constructor call back into onSnagClick or onSnagLongClick with their ids.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.custom.RoundRectCornerImageView;

import java.util.Date;
import java.util.List;

public class SnagItemBinding extends SnagItemBindingBase implements OnClickCallback.Listener, OnLongClickCallback.Listener {

    /**
     * Maps the icon_back and icon_front view ids to slots 9 and 10 of the bindings array, which
     * the constructor hands to the base class.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, but the constructor's call to x replaces it with 0x20.
     */
    public long mDirtyFlags = -1L;
    public final RelativeLayout mboundView1;
    public final TextView mboundView5;
    public final TextView mboundView6;
    public final TextView mboundView7;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback1;
    public final View.OnLongClickListener mCallback2;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talravik.snaglist.punchlist.sitereportexpert.R.id.icon_back, 9);
        sViewsWithIds.put(com.talravik.snaglist.punchlist.sitereportexpert.R.id.icon_front, 10);
    }

    public SnagItemBinding(BindingComponent bindingComponent, View v) {
        // mapBindings fills an 11-slot array, indices 0 to 10, whose entries the private
        // constructor casts to the root card and the item's views.
        this(bindingComponent, v, ViewDataBinding.mapBindings(bindingComponent, v, 11, null, sViewsWithIds));
    }

    private SnagItemBinding(BindingComponent bindingComponent, View v, Object[] bindings) {
        // The base class receives the views from slots 9, 2, 10, 3, 8 and 4; each slot must hold
        // the type cast here or construction throws ClassCastException.
        super(bindingComponent, v, 4, (RelativeLayout) bindings[9], (RelativeLayout) bindings[2],
                (RelativeLayout) bindings[10], (RoundRectCornerImageView) bindings[3], (ImageView) bindings[8],
                (TextView) bindings[4]);
        selectLayout.setTag(null);
        letterImage.setTag(null);
        moreButton.setTag(null);
        CardView cardView = (CardView) bindings[0];
        cardView.setTag(null);
        RelativeLayout relativeLayout3 = (RelativeLayout) bindings[1];
        mboundView1 = relativeLayout3;
        mboundView1.setTag(null);
        TextView textView2 = (TextView) bindings[5];
        mboundView5 = textView2;
        mboundView5.setTag(null);
        TextView textView3 = (TextView) bindings[6];
        mboundView6 = textView3;
        mboundView6.setTag(null);
        TextView textView4 = (TextView) bindings[7];
        mboundView7 = textView4;
        mboundView7.setTag(null);
        nameText.setTag(null);
        // Tags the root view with this binding under R.id.dataBinding so the binding can be
        // fetched from the view.
        v.setTag(com.talravik.snaglist.punchlist.sitereportexpert.R.id.dataBinding, this);
        // Ids 1, 3 and 4 are clicks and 2 is a long click; these are the ids onSnagClick and
        // onSnagLongClick receive, and j attaches the listeners only on a pass with bit 0x20.
        mCallback3 = new OnClickCallback(this, 3);
        mCallback4 = new OnClickCallback(this, 4);
        mCallback1 = new OnClickCallback(this, 1);
        mCallback2 = new OnLongClickCallback(this, 2);
        // Sets the flags to 0x20 so the first pass of j refreshes every view and attaches the
        // listeners.
        x();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 3 set bits 0x1, 0x2, 0x4 and 0x8, but only for field 0; other field ids
        // and unknown local ids return false. E.g. local id 2 with field 0 sets 0x4, the bit j
        // uses for the subLocations text.
        switch (localFieldId) {

            case 0: {
                final ObservableValue observable = (ObservableValue) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }

            case 1: {
                final ObservableValue observable = (ObservableValue) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }

            case 2: {
                final ObservableValue observable = (ObservableValue) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }

            case 3: {
                final ObservableValue observable = (ObservableValue) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }

        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Only variable id 1 is accepted, as the item model; any other id returns false and
        // changes nothing.
        boolean variableSet = true;
        if (1 == variableId) {
            setItemModel((SnagItemModel) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemModel(SnagItemModel itemModel) {
        mItemModel = itemModel;
        synchronized (this) {
            // Bit 0x10 is part of all four section masks in j, so a new model re-reads every
            // observable and redraws every text view and the icon.
            mDirtyFlags |= 0x10L;
        }
        h(1);
        E();
    }

    @Override
    public final boolean onSnagLongClick(int callbackId, View v) {
        // Returns true whenever a model is bound, even if its callback or the adapter listener is
        // missing; false only without a model.
        SnagItemModel itemModel = mItemModel;
        boolean handled = true;
        if (itemModel != null) {
            SnagItemModel.ItemCallback itemCallback = itemModel.callback;
            if (itemCallback != null) {
                IssueAdapter.ViewHolder viewHolder = (IssueAdapter.ViewHolder) itemCallback;
                if (viewHolder.owner.listener != null) {
                    viewHolder.getAdapterPosition();
                }
            }
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Every path stops silently when the model, its callback or the adapter listener is null. The
     * callback must be an IssueAdapter.ViewHolder, and for ids 1 and 3 the listener must be a
     * LocationFragment; anything else throws ClassCastException.
     */
    @Override
    public final void onSnagClick(int callbackId, View v) {
        switch (callbackId) {
            case 1:
                // Opens the clicked location: pushes it on the fragment's history, tells the host
                // its branch path, makes it the current folder, extends the breadcrumb and reloads
                // that folder's locations.
                SnagItemModel snagItemModel3 = mItemModel;
                if (snagItemModel3 != null) {
                    SnagItemModel.ItemCallback itemCallback = snagItemModel3.callback;
                    if (itemCallback != null) {
                        IssueAdapter.ViewHolder viewHolder3 = (IssueAdapter.ViewHolder) itemCallback;
                        LocationActionListener issueClickListener = viewHolder3.owner.listener;
                        if (issueClickListener != null) {
                            int adapterPosition2 = viewHolder3.getAdapterPosition();
                            LocationFragment fragment = (LocationFragment) issueClickListener;
                            ProjectLocation location = fragment.issues.get(adapterPosition2).location;
                            fragment.history.push(location);
                            ProjectHost navigationListener = fragment.host;
                            if (navigationListener != null) {
                                navigationListener.onNavigate(location.id,
                                        location.locationBranch + " -> " + location.getLocationName(), location);
                            }
                            fragment.folderId = location.id;
                            String title = location.getLocationName();
                            // The breadcrumb grows by one level: "Site -> Block" plus "Floor 1"
                            // gives "Site -> Block -> Floor 1"; an empty breadcrumb gives just the
                            // name.
                            String parentTitle = fragment.viewModel.breadcrumb.value;
                            if (!TextUtils.isEmpty(parentTitle)) {
                                title = parentTitle + " -> " + title;
                            }
                            ObservableValue<String> titleField = fragment.viewModel.breadcrumb;
                            // The check compares references, so a new but equal string still
                            // notifies observers.
                            if (title != titleField.value) {
                                titleField.value = title;
                                titleField.notifyChange();
                            }
                            Project parentLocation = fragment.project;
                            // Locations reload only when the fragment has a project, using its ref
                            // id, the new folderId and the current sortKey.
                            if (parentLocation != null) {
                                fragment.viewModel.loadLocations(parentLocation.ref.id,
                                        fragment.folderId, fragment.sortKey);
                            }
                        }
                    }
                }
                break;
            case 3:
                SnagItemModel snagItemModel = mItemModel;
                if (snagItemModel != null) {
                    SnagItemModel.ItemCallback itemCallback = snagItemModel.callback;
                    if (itemCallback != null) {
                        IssueAdapter.ViewHolder viewHolder = (IssueAdapter.ViewHolder) itemCallback;
                        LocationActionListener issueClickListener = viewHolder.owner.listener;
                        if (issueClickListener != null) {
                            // Toggles selection of the item at the holder's current adapter
                            // position.
                            int adapterPosition3 = viewHolder.getAdapterPosition();
                            LocationFragment locationFragment = (LocationFragment) issueClickListener;
                            locationFragment.toggleSelection(adapterPosition3);
                        }
                    }
                }
                break;
            case 4:
                SnagItemModel snagItemModel5 = mItemModel;
                if (snagItemModel5 != null) {
                    SnagItemModel.ItemCallback itemCallback2 = snagItemModel5.callback;
                    if (itemCallback2 != null) {
                        IssueAdapter.ViewHolder viewHolder4 = (IssueAdapter.ViewHolder) itemCallback2;
                        PopupMenu popupMenu = new PopupMenu(viewHolder4.itemView.getContext(), v);
                        // The menu depends on whether the item's position is selected in the
                        // owner's selectedItems, counted as unselected when absent.
                        if (viewHolder4.owner.selectedItems.get(viewHolder4.getAdapterPosition(), false)) {
                            int _mn = com.talravik.snaglist.punchlist.sitereportexpert.R.menu.menu_snag_options_sel;
                            popupMenu.inflate(_mn);
                        } else {
                            int _mn2 = com.talravik.snaglist.punchlist.sitereportexpert.R.menu.menu_snag_options;
                            popupMenu.inflate(_mn2);
                        }
                        // The popup is anchored to the tapped view, and its item clicks go to a
                        // CallbackHandler built from the view holder.
                        popupMenu.setOnMenuItemClickListener(new CallbackHandler(viewHolder4, 11));
                        popupMenu.show();
                    }
                }
                break;
        }
    }

    @Override
    public void j() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String snagsStr = null, subStr = null, name = null;
        ObservableValue dueDate = null;
        ObservableValue snagCount = null;
        ObservableValue subLocations = null;
        ObservableValue assigneeName = null;
        Date date = null;
        SnagItemModel itemModel = mItemModel;

        // 0x3f covers all six bits. Each section mask joins its own bit with 0x10 and 0x20: flags
        // of 0x2 run only the snagCount section, while 0x10 or 0x20 run all four.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (itemModel != null) {
                    dueDate = itemModel.dueDate;
                }
                // H receives local id 0 with the observable, null when no model is bound, in which
                // case date stays null.
                H(0, dueDate);
                if (dueDate != null) {
                    date = (Date) dueDate.value;
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (itemModel != null) {
                    snagCount = itemModel.snagCount;
                }
                H(1, snagCount);
                String count = snagCount != null ? (String) snagCount.value : null;
                // A missing observable passes null as the format argument of total_snags.
                snagsStr = mboundView7.getResources()
                        .getString(com.talravik.snaglist.punchlist.sitereportexpert.R.string.total_snags, count);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (itemModel != null) {
                    subLocations = itemModel.subLocations;
                }
                H(2, subLocations);
                String count = subLocations != null ? (String) subLocations.value : null;
                subStr = mboundView6.getResources()
                        .getString(com.talravik.snaglist.punchlist.sitereportexpert.R.string.total_sub_locations, count);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (itemModel != null) {
                    assigneeName = itemModel.assigneeName;
                }
                H(3, assigneeName);
                if (assigneeName != null) {
                    name = (String) assigneeName.value;
                }
            }
        }

        // Listeners are attached only on a pass that carries 0x20, which x sets; model changes
        // alone leave them as they are.
        if ((dirtyFlags & 0x20) != 0) {
            selectLayout.setOnClickListener(mCallback3);
            moreButton.setOnClickListener(mCallback4);
            mboundView1.setOnClickListener(mCallback1);
            mboundView1.setOnLongClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            AppCompatImageView view = letterImage;
            // The icon shows the first character of the name, or "L" when the name is null or
            // empty.
            String letterSource = TextUtils.isEmpty(name) ? "L" : name;
            // Round letter icon in a random palette color.
            LetterDrawable.Builder builder = new LetterDrawable.Builder();
            LetterDrawable.ColorPalette palette = LetterDrawable.ColorPalette.DEFAULT;
            List<Integer> colors = palette.colors;
            // A palette colour is drawn at random each time this section runs, so the same item
            // can change colour when its assignee or model is rebound.
            builder.color = colors.get(palette.random.nextInt(colors.size())).intValue();
            builder.typeface = Typeface.DEFAULT;
            builder.shape = 2;
            builder.text = letterSource.substring(0, 1);
            view.setImageDrawable(new LetterDrawable(builder));
            TextBindingAdapters.setText(nameText, name);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // View updates run after every value is computed, each guarded by the same mask that
            // computed its value.
            BindingAdapters.setDateText(mboundView5, date);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextBindingAdapters.setText(mboundView6, subStr);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextBindingAdapters.setText(mboundView7, snagsStr);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial 0x20, means a pass of j is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void x() {
        synchronized (this) {
            // Assigns rather than ORs, yet since every section mask includes 0x20 the next pass
            // refreshes all views and attaches the listeners whatever bits were replaced.
            mDirtyFlags = 0x20L;
        }
        E();
    }
}
