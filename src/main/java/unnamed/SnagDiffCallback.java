/*
 * Lets DiffUtil compare oldSize items of the old SnagList starting at oldOffset with newSize items
 * of the new list starting at its own offset. Items match by id and contents by equals after
 * casting to ReportFile; no change payload is produced.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

public final class SnagDiffCallback extends DiffUtil.Callback {
    public final SnagList oldList;
    public final int oldOffset;
    public final SnagList newList;
    public final DiffUtil.ItemCallback diffCallback;
    public final int oldSize;
    public final int newSize;

    public SnagDiffCallback(SnagList snagList, int oldOffset, SnagList newList, DiffUtil.ItemCallback b, int i, int i2) {
        this.oldList = snagList;
        this.oldOffset = oldOffset;
        this.newList = newList;
        this.diffCallback = b;
        this.oldSize = i;
        this.newSize = i2;
    }

    @Override
    public boolean areContentsTheSame(int i, int i2) {
        // Positions are relative to each list's offset: with oldOffset 20, old position 3 reads
        // element 23.
        Object obj = this.oldList.get(i + this.oldOffset);
        Object obj2 = this.newList.get(i2 + this.newList.offset);
        if (obj == obj2) {
            return true;
        }
        // Two nulls are already equal by the identity check; exactly one null means different.
        if (obj == null || obj2 == null) {
            return false;
        }
        // diffCallback must be non-null and a ReportFileAdapter.DiffCallback, or this throws.
        Objects.requireNonNull((ReportFileAdapter.DiffCallback) this.diffCallback);
        return ((ReportFile) obj).equals((ReportFile) obj2);
    }

    @Override
    public boolean areItemsTheSame(int i, int i2) {
        Object obj = this.oldList.get(i + this.oldOffset);
        Object obj2 = this.newList.get(i2 + this.newList.offset);
        if (obj == obj2) {
            return true;
        }
        if (obj == null || obj2 == null) {
            return false;
        }
        Objects.requireNonNull((ReportFileAdapter.DiffCallback) this.diffCallback);
        BaseRecord first = (ReportFile) obj;
        BaseRecord second = (ReportFile) obj2;
        // Objects.equals makes two null ids count as the same item.
        return Objects.equals(first.id, second.id);
    }

    @Override
    public Object getChangePayload(int i, int i2) {
        Object obj = this.oldList.get(i + this.oldOffset);
        Object obj2 = this.newList.get(i2 + this.newList.offset);
        if (obj != null && obj2 != null) {
            Objects.requireNonNull(this.diffCallback);
        }
        // Returns null on every path, so DiffUtil reports a plain change with no payload.
        return null;
    }

    @Override
    public int getNewListSize() {
        return this.newSize;
    }

    @Override
    public int getOldListSize() {
        return this.oldSize;
    }

}
