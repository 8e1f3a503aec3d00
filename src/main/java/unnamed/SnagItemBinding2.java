/*
 * Binds one snag list item's view model to a card layout and routes the card's clicks back to that
 * item. Each of twelve observable item properties owns one bit in dirtyFlags: onFieldChange sets
 * it when that property notifies, setItem sets a bit forcing every property to be re-read, and
 * invalidateAll sets a bit that also attaches the click listeners. executeBindings snapshots and
 * clears the flags, re-subscribes each dirty observable and writes only the views whose bits are
 * set. Listeners carry a numeric source id that onClick and onLongClick switch on to call the
 * item's callback, open images or animate the details panel.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.custom.RoundRectCornerImageView;

import java.util.Date;

public class SnagItemBinding2 extends ViewDataBindingBase implements BindingClickListener.ClickCallback, BindingLongClickListener.LongClickCallback {
    /**
     * Maps the ids of views that are located by id to their slots 18–22 in the bindings array that
     * mapBindings fills.
     */
    public static final SparseIntArray idIndexes = new SparseIntArray();
    // Pending changes: one bit per observed item field, 0x1000 for a new item, 0x2000 for a full rebind
    public long dirtyFlags;
    /**
     * rootLayout receives both the item click (source 1) and the long click (source 2).
     */
    public final RelativeLayout rootLayout;
    public final TextView titleView;
    public final ImageView expandIcon;
    public final TextView firstLabel;
    public final TextView firstValue;
    public final TextView secondLabel;
    public final TextView secondValue;
    public final ImageView thumbnail;
    public final TextView thirdValue;
    public final TextView fourthValue;
    public final TextView dateView;
    public final TextView fifthValue;
    public final TextView sixthValue;
    /**
     * Created once in the constructor and reused for every bound item; each wraps this binding and
     * a source id.
     */
    public final View.OnClickListener thumbnailListener;
    public final View.OnClickListener menuListener;
    public final View.OnClickListener expandListener;
    public final View.OnClickListener itemClickListener;
    public final View.OnLongClickListener itemLongClickListener;
    public final View.OnClickListener iconClickListener;

    static {
        idIndexes.put(com.talravik.snaglist.punchlist.sitereportexpert.R.id.icon_container, 18);
        idIndexes.put(com.talravik.snaglist.punchlist.sitereportexpert.R.id.icon_back, 19);
        idIndexes.put(com.talravik.snaglist.punchlist.sitereportexpert.R.id.icon_front, 20);
        idIndexes.put(com.talravik.snaglist.punchlist.sitereportexpert.R.id.ll_details, 21);
        idIndexes.put(com.talravik.snaglist.punchlist.sitereportexpert.R.id.bottomView, 22);
    }

    public SnagItemBinding2(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills a 23-slot array from the view tree, using idIndexes for slots 18–22;
        // the private constructor then casts each slot, so a layout whose views differ in type
        // fails here with ClassCastException.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 23, null, idIndexes));
    }

    private SnagItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 passed to the base matches the local field ids 0–11 used by onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 12, (LinearLayout) bindings[22], (RelativeLayout) bindings[19], (RelativeLayout) bindings[18], (RelativeLayout) bindings[20], (ImageView) bindings[12], (RoundRectCornerImageView) bindings[3], (LinearLayout) bindings[21], (TextView) bindings[7], (TextView) bindings[10]);
        // All bits are set until invalidateAll at the end narrows the flags to the full-rebind
        // bit.
        this.dirtyFlags = -1;
        // Each view's tag is cleared after lookup, so the views keep no leftover markers from the
        // binding layout.
        this.optionsButton.setTag((Object) null);
        this.snagImage.setTag((Object) null);
        ((CardView) bindings[0]).setTag((Object) null);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[1];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag((Object) null);
        TextView textView = (TextView) bindings[11];
        this.titleView = textView;
        textView.setTag((Object) null);
        ImageView imageView = (ImageView) bindings[13];
        this.expandIcon = imageView;
        imageView.setTag((Object) null);
        TextView textView2 = (TextView) bindings[14];
        this.firstLabel = textView2;
        textView2.setTag((Object) null);
        TextView textView3 = (TextView) bindings[15];
        this.firstValue = textView3;
        textView3.setTag((Object) null);
        TextView textView4 = (TextView) bindings[16];
        this.secondLabel = textView4;
        textView4.setTag((Object) null);
        TextView textView5 = (TextView) bindings[17];
        this.secondValue = textView5;
        textView5.setTag((Object) null);
        ImageView imageView2 = (ImageView) bindings[2];
        this.thumbnail = imageView2;
        imageView2.setTag((Object) null);
        TextView textView6 = (TextView) bindings[4];
        this.thirdValue = textView6;
        textView6.setTag((Object) null);
        TextView textView7 = (TextView) bindings[5];
        this.fourthValue = textView7;
        textView7.setTag((Object) null);
        TextView textView8 = (TextView) bindings[6];
        this.dateView = textView8;
        textView8.setTag((Object) null);
        TextView textView9 = (TextView) bindings[8];
        this.fifthValue = textView9;
        textView9.setTag((Object) null);
        TextView textView10 = (TextView) bindings[9];
        this.sixthValue = textView10;
        textView10.setTag((Object) null);
        this.secondDateView.setTag((Object) null);
        this.seventhValue.setTag((Object) null);
        // Storing the binding on the root under R.id.dataBinding lets it be looked up from the
        // view later.
        root.setTag(com.talravik.snaglist.punchlist.sitereportexpert.R.id.dataBinding, this);
        // The number given to each listener is the source id that onClick or onLongClick switches
        // on: 1 and 2 go on rootLayout, 3 on thumbnail, 4 on snagImage, 5 on optionsButton and 6
        // on expandIcon, as wired in executeBindings.
        this.thumbnailListener = new BindingClickListener(this, 3);
        this.menuListener = new BindingClickListener(this, 4);
        this.expandListener = new BindingClickListener(this, 5);
        this.itemClickListener = new BindingClickListener(this, 1);
        this.itemLongClickListener = new BindingLongClickListener(this, 2);
        this.iconClickListener = new BindingClickListener(this, 6);
        // Queues the first full bind, which is also the pass that attaches these listeners.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id n maps to dirty bit 1 << n, for example id 3 sets 8 and id 11 sets 2048.
        // Only fieldId 0 marks the bit; any other fieldId, and any local id outside 0–11, returns
        // false. Returning true reports to the base that the binding is now dirty.
        if (localFieldId == 0) {
            ObservableValue changedValue = (ObservableValue) object;
            if (fieldId != 0) {
                return false;
            }
            // The lock guards dirtyFlags against executeBindings, which reads and clears it under
            // the same monitor.
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (localFieldId == 1) {
            ObservableValue changedValue = (ObservableValue) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (localFieldId == 2) {
            ObservableValue changedValue = (ObservableValue) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (localFieldId == 3) {
            ObservableValue changedValue = (ObservableValue) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (localFieldId == 4) {
            ObservableValue changedValue = (ObservableValue) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        } else if (localFieldId == 5) {
            ObservableValue changedValue = (ObservableValue) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        } else if (localFieldId == 6) {
            ObservableValue changedValue = (ObservableValue) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        } else if (localFieldId == 7) {
            ObservableValue changedValue = (ObservableValue) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        } else if (localFieldId == 8) {
            // Id 8 is the hasDetails boolean holder; every other id is an ObservableValue.
            BooleanLiveData changedValue = (BooleanLiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            return true;
        } else if (localFieldId == 9) {
            ObservableValue changedValue = (ObservableValue) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 512;
            }
            return true;
        } else if (localFieldId != 10) {
            if (localFieldId != 11) {
                return false;
            }
            ObservableValue changedValue = (ObservableValue) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2048;
            }
            return true;
        } else {
            ObservableValue changedValue = (ObservableValue) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1024;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Only variable id 1 is bound; a non-null object of another type throws ClassCastException
        // in the cast.
        if (1 != variableId) {
            return false;
        }
        setItem((SnagItemViewModel) object);
        return true;
    }

    @Override
    public void setItem(SnagItemViewModel item) {
        // The item is assigned before the flag is set, so the rebind that follows reads the new
        // item. Bit 4096 makes every property branch in executeBindings re-read and re-register,
        // even when only the item reference changed.
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 4096;
        }
        // Notifies observers of this binding that property 1 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final boolean onLongClick(int sourceId, View callbackArg_0) {
        SnagItemViewModel itemVM = this.item;
        if (itemVM != null) {
            SnagItemViewModel.ItemCallback itemViewModelCallback = itemVM.itemCallback;
            if (itemViewModelCallback != null) {
                ((SnagAdapter.SnagViewHolder) itemViewModelCallback).itemView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Source 1, a tap on rootLayout, forwards the tapped view to the item's callback; a
        // missing item or callback makes the tap a no-op.
        if (sourceId == 1) {
            SnagItemViewModel itemVM = this.item;
            if (itemVM != null) {
                SnagItemViewModel.ItemCallback itemViewModelCallback = itemVM.itemCallback;
                if (itemViewModelCallback != null) {
                    itemViewModelCallback.onClick(callbackArg_0);
                }
            }
        } else if (sourceId != 3) {
            if (sourceId != 4) {
                // Source 5 comes from optionsButton and calls the view holder's onMenuClick; the
                // callback is cast to SnagViewHolder.
                if (sourceId == 5) {
                    SnagItemViewModel itemVM2 = this.item;
                    if (itemVM2 != null) {
                        SnagItemViewModel.ItemCallback itemViewModelCallback2 = itemVM2.itemCallback;
                        if (itemViewModelCallback2 != null) {
                            ((SnagAdapter.SnagViewHolder) itemViewModelCallback2).onMenuClick(callbackArg_0);
                        }
                    }
                } else if (sourceId == 6) {
                    SnagItemViewModel itemVM3 = this.item;
                    if (itemVM3 != null) {
                        SnagItemViewModel.ItemCallback itemViewModelCallback3 = itemVM3.itemCallback;
                        // Source 6 comes from expandIcon; its callback must be a SnagViewHolder,
                        // whose binding supplies the detailsLayout panel to animate.
                        if (itemViewModelCallback3 != null) {
                            SnagAdapter.SnagViewHolder holder = (SnagAdapter.SnagViewHolder) itemViewModelCallback3;
                            // The new state is the inverse of the item's stored expanded flag,
                            // which is written back only after the animation has started.
                            boolean isExpanding = !itemVM3.expanded;
                            View detailsContainer = holder.binding.detailsLayout;
                            if (isExpanding) {
                                // The tapped icon turns to 180 degrees when opening and back to 0
                                // when closing, over 200 ms.
                                callbackArg_0.animate().setDuration(200).rotation(180.0f);
                            } else {
                                callbackArg_0.animate().setDuration(200).rotation(0.0f);
                            }
                            if (isExpanding) {
                                // The panel is measured to learn its full height, then shrunk to 0
                                // and made visible so the expand animation grows it from nothing
                                // to targetHeight.
                                detailsContainer.measure(-1, -2);
                                int targetHeight = detailsContainer.getMeasuredHeight();
                                detailsContainer.getLayoutParams().height = 0;
                                detailsContainer.setVisibility(View.VISIBLE);
                                Animation topAnime = new ExpandAnimation(detailsContainer, targetHeight);
                                // Duration in ms equals the height in density-independent pixels,
                                // which keeps the speed steady: 300 px at density 2.0 gives 150
                                // ms.
                                topAnime.setDuration((long) (targetHeight / detailsContainer.getContext().getResources().getDisplayMetrics().density));
                                detailsContainer.startAnimation(topAnime);
                                detailsContainer.startAnimation(topAnime);
                            } else {
                                // Collapse starts from the height recorded by the panel's last
                                // measure.
                                int initialHeight = detailsContainer.getMeasuredHeight();
                                Animation topAnime2 = new CollapseAnimation(detailsContainer, initialHeight);
                                topAnime2.setDuration((long) (initialHeight / detailsContainer.getContext().getResources().getDisplayMetrics().density));
                                detailsContainer.startAnimation(topAnime2);
                            }
                            // The flag lives on the item, so the next tap on the same item
                            // reverses this one.
                            itemVM3.expanded = isExpanding;
                        }
                    }
                }
            } else {
                // Source 4, from snagImage, opens the image through the item, the same call that
                // source 3 from thumbnail makes below.
                SnagItemViewModel itemVM4 = this.item;
                if (itemVM4 != null) {
                    itemVM4.onImageClick(callbackArg_0);
                }
            }
        } else {
            SnagItemViewModel itemVM5 = this.item;
            if (itemVM5 != null) {
                itemVM5.onImageClick(callbackArg_0);
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared in one locked step, so a property change that arrives
        // while views are being written sets a fresh bit and leads to another pass instead of
        // being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The item is read once, outside the lock; a null item still runs every dirty branch,
        // unregistering each observable and clearing its views.
        SnagItemViewModel itemVM = this.item;
        String secondValueText = null;
        String titleText;
        String imageUrl;
        String fourthValueText;
        String firstValueText;
        int firstValueVisibility;
        int thirdValueVisibility;
        String seventhValueText;
        Date secondDateValue;
        int secondValueVisibility;
        int expandIconVisibility;
        String thirdValueText;
        String sixthValueText;
        String fifthValueText;
        Date dateValue;
        // 16383 covers bits 0–13; if none are set, every value stays null and none of the view
        // writes below fire, because each of their masks lies within these bits.
        if ((16383 & dirtyFlags) != 0) {
            // Each property's mask is its own bit plus 4096 (new item) and 8192 (full rebind):
            // 12289 is 8192 + 4096 + 1 for local field 0.
            if ((dirtyFlags & 12289) != 0) {
                ObservableValue observableValue = itemVM != null ? itemVM.seventhText : null;
                // updateRegistration moves local field 0's subscription to the current item's
                // observable, so its later notifications reach onFieldChange; with a null item or
                // property nothing is observed and the value becomes null.
                updateRegistration(0, observableValue);
                seventhValueText = observableValue != null ? (String) observableValue.value : null;
            } else {
                seventhValueText = null;
            }
            if ((dirtyFlags & 12290) != 0) {
                ObservableValue observableValue2 = itemVM != null ? itemVM.title : null;
                updateRegistration(1, observableValue2);
                titleText = observableValue2 != null ? (String) observableValue2.value : null;
            } else {
                titleText = null;
            }
            if ((12292 & dirtyFlags) != 0) {
                ObservableValue observableValue3 = itemVM != null ? itemVM.imageUrl : null;
                updateRegistration(2, observableValue3);
                imageUrl = observableValue3 != null ? (String) observableValue3.value : null;
            } else {
                imageUrl = null;
            }
            if ((dirtyFlags & 12296) != 0) {
                ObservableValue observableValue4 = itemVM != null ? itemVM.secondDate : null;
                updateRegistration(3, observableValue4);
                secondDateValue = observableValue4 != null ? (Date) observableValue4.value : null;
            } else {
                secondDateValue = null;
            }
            if ((12304 & dirtyFlags) != 0) {
                ObservableValue observableValue5 = itemVM != null ? itemVM.date : null;
                updateRegistration(4, observableValue5);
                dateValue = observableValue5 != null ? (Date) observableValue5.value : null;
            } else {
                dateValue = null;
            }
            if ((12320 & dirtyFlags) != 0) {
                ObservableValue observableValue6 = itemVM != null ? itemVM.fifthText : null;
                updateRegistration(5, observableValue6);
                fifthValueText = observableValue6 != null ? (String) observableValue6.value : null;
            } else {
                fifthValueText = null;
            }
            if ((12352 & dirtyFlags) != 0) {
                ObservableValue observableValue7 = itemVM != null ? itemVM.fourthText : null;
                updateRegistration(6, observableValue7);
                fourthValueText = observableValue7 != null ? (String) observableValue7.value : null;
            } else {
                fourthValueText = null;
            }
            if ((dirtyFlags & 12416) != 0) {
                ObservableValue observableValue8 = itemVM != null ? itemVM.firstText : null;
                updateRegistration(7, observableValue8);
                firstValueText = observableValue8 != null ? (String) observableValue8.value : null;
                // An empty or null first text gives 8 (View.GONE) to both firstLabel and
                // firstValue, hiding the whole row; any text gives 0 (View.VISIBLE).
                boolean isFirstValueEmpty = TextUtils.isEmpty(firstValueText);
                if ((dirtyFlags & 12416) != 0) {
                    dirtyFlags |= isFirstValueEmpty ? 131072 : 65536;
                }
                firstValueVisibility = isFirstValueEmpty ? 8 : 0;
            } else {
                firstValueText = null;
                firstValueVisibility = 0;
            }
            if ((dirtyFlags & 12544) != 0) {
                BooleanLiveData data = itemVM != null ? itemVM.hasDetails : null;
                updateRegistration(8, data);
                // A missing hasDetails holder counts as false, so the expand icon is hidden (8)
                // unless the item reports details.
                boolean hasDetails = false;
                if (data != null) {
                    hasDetails = data.value;
                }
                if ((dirtyFlags & 12544) != 0) {
                    dirtyFlags |= hasDetails ? 2097152 : 1048576;
                }
                expandIconVisibility = hasDetails ? 0 : 8;
            } else {
                expandIconVisibility = 0;
            }
            if ((dirtyFlags & 12800) != 0) {
                ObservableValue observableValue9 = itemVM != null ? itemVM.thirdText : null;
                updateRegistration(9, observableValue9);
                thirdValueText = observableValue9 != null ? (String) observableValue9.value : null;
                // Same rule as the first text, but only thirdValue itself is hidden, since it has
                // no label view.
                boolean isThirdValueEmpty = TextUtils.isEmpty(thirdValueText);
                if ((dirtyFlags & 12800) != 0) {
                    dirtyFlags |= isThirdValueEmpty ? 32768 : 16384;
                }
                thirdValueVisibility = isThirdValueEmpty ? 8 : 0;
            } else {
                thirdValueText = null;
                thirdValueVisibility = 0;
            }
            if ((dirtyFlags & 13312) != 0) {
                ObservableValue observableValue10 = itemVM != null ? itemVM.sixthText : null;
                updateRegistration(10, observableValue10);
                sixthValueText = observableValue10 != null ? (String) observableValue10.value : null;
            } else {
                sixthValueText = null;
            }
            if ((dirtyFlags & 14336) != 0) {
                ObservableValue observableValue11 = itemVM != null ? itemVM.secondText : null;
                updateRegistration(11, observableValue11);
                if (observableValue11 != null) {
                    secondValueText = (String) observableValue11.value;
                }
                // secondValueText starts null, so a missing secondText observable counts as empty
                // and hides the second label and value.
                boolean isSecondValueEmpty = TextUtils.isEmpty(secondValueText);
                if ((dirtyFlags & 14336) != 0) {
                    dirtyFlags |= isSecondValueEmpty ? 524288 : 262144;
                }
                secondValueVisibility = isSecondValueEmpty ? 8 : 0;
            } else {
                secondValueText = null;
                secondValueVisibility = 0;
            }
        } else {
            secondValueText = null;
            thirdValueText = null;
            titleText = null;
            imageUrl = null;
            firstValueText = null;
            sixthValueText = null;
            dateValue = null;
            fifthValueText = null;
            fourthValueText = null;
            secondDateValue = null;
            seventhValueText = null;
            secondValueVisibility = 0;
            thirdValueVisibility = 0;
            firstValueVisibility = 0;
            expandIconVisibility = 0;
        }
        // Listeners are attached only on a full rebind (8192), not on setItem; they need no item
        // data because they read this.item when clicked.
        if ((dirtyFlags & 8192) != 0) {
            this.optionsButton.setOnClickListener(this.expandListener);
            this.snagImage.setOnClickListener(this.menuListener);
            this.rootLayout.setOnClickListener(this.itemClickListener);
            this.rootLayout.setOnLongClickListener(this.itemLongClickListener);
            this.expandIcon.setOnClickListener(this.iconClickListener);
            this.thumbnail.setOnClickListener(this.thumbnailListener);
        }
        if ((dirtyFlags & 12292) != 0) {
            ImageView view = this.snagImage;
            // A null or missing image URL is passed through to loadImage together with the
            // add_default_image drawable.
            BindingAdapters.loadImage(view, imageUrl, androidx.core.content.ContextCompat.getDrawable(view.getContext(), com.talravik.snaglist.punchlist.sitereportexpert.R.drawable.add_default_image));
        }
        if ((dirtyFlags & 12290) != 0) {
            TextBindingAdapters.setText(this.titleView, titleText);
        }
        if ((12544 & dirtyFlags) != 0) {
            // Only the icon's visibility is bound here; the details panel itself is shown or
            // hidden by the animation code in onClick.
            this.expandIcon.setVisibility(expandIconVisibility);
        }
        if ((12416 & dirtyFlags) != 0) {
            this.firstLabel.setVisibility(firstValueVisibility);
            TextBindingAdapters.setText(this.firstValue, firstValueText);
            this.firstValue.setVisibility(firstValueVisibility);
        }
        // The second row's label and value share one visibility, so they appear and vanish
        // together.
        if ((14336 & dirtyFlags) != 0) {
            this.secondLabel.setVisibility(secondValueVisibility);
            TextBindingAdapters.setText(this.secondValue, secondValueText);
            this.secondValue.setVisibility(secondValueVisibility);
        }
        if ((12800 & dirtyFlags) != 0) {
            TextBindingAdapters.setText(this.thirdValue, thirdValueText);
            this.thirdValue.setVisibility(thirdValueVisibility);
        }
        if ((12352 & dirtyFlags) != 0) {
            TextBindingAdapters.setText(this.fourthValue, fourthValueText);
        }
        if ((12304 & dirtyFlags) != 0) {
            // Both date views go through BindingAdapters.setDate, which receives null when the
            // item or its date is absent.
            BindingAdapters.setDate(this.dateView, dateValue);
        }
        if ((dirtyFlags & 12320) != 0) {
            TextBindingAdapters.setText(this.fifthValue, fifthValueText);
        }
        if ((13312 & dirtyFlags) != 0) {
            TextBindingAdapters.setText(this.sixthValue, sixthValueText);
        }
        if ((12296 & dirtyFlags) != 0) {
            BindingAdapters.setDate(this.secondDateView, secondDateValue);
        }
        if ((dirtyFlags & 12289) != 0) {
            TextBindingAdapters.setText(this.seventhValue, seventhValueText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of ORing: everything pending collapses into the full-rebind
            // bit, which is part of every mask and so redraws all views and re-attaches the
            // listeners.
            this.dirtyFlags = 8192;
        }
        requestRebind();
    }
}
