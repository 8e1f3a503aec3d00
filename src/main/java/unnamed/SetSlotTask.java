/*
 * A background task that sets the status of the slot at index in its SlotTable to 5 and returns
 * null.
 */
package unnamed;

public class SetSlotTask implements BackgroundTask {
    public int index;
    /**
     * Declared as Object but always a SlotTable, since the constructor accepts only that type and
     * execute casts it back.
     */
    public final Object owner;

    public SetSlotTask(int index, SlotTable owner) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public Object execute() {
        ((SlotTable) owner).slotAt(index).state.status = 5;
        return null;
    }
}
