// Stand-in for a library's slot table (renamed, unidentified): slots by index, each with a status.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class SlotTable {
    public final List<Slot> slots = new ArrayList<>();

    public Slot slotAt(int index) {
        return slots.get(index);
    }

    public static class Slot {
        public final State state = new State();
    }

    public static class State {
        public int status;
    }
}
