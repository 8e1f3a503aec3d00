/*
 * Holds option state for one registry instance, and when the class is first initialized it creates
 * eight OptionEntry objects, one per OptionSet constant from FIRST to EIGHTH, which register
 * themselves in a shared static array.
 */
package unnamed;

public class OptionRegistry
{
    public static class OptionEntry
    {
        public static OptionEntry[] entries = new OptionEntry[0];

        // Every new entry appends itself to the entries array.
        public OptionEntry(OptionSet.Kind type)
        {
            // Each construction copies the array into one that is a single slot longer, so after
            // the static block runs, entries holds eight elements in the order they were created.
            int n = entries.length;
            OptionEntry[] newEntries = new OptionEntry[n + 1];
            System.arraycopy(entries, 0, newEntries, 0, n);
            newEntries[n] = this;
            entries = newEntries;
        }
    }

    public boolean ready;
    public boolean enabled;

    public static ClassLogger logger = ClassLogger.forClass(OptionRegistry.class);

    public OptionSet option;
    static {
        // Creating each entry is enough to register it, because the constructor appends the new
        // object to entries.
        new OptionEntry(OptionSet.FIRST);
        new OptionEntry(OptionSet.SECOND);
        new OptionEntry(OptionSet.THIRD);
        new OptionEntry(OptionSet.FOURTH);
        new OptionEntry(OptionSet.FIFTH);
        new OptionEntry(OptionSet.SIXTH);
        new OptionEntry(OptionSet.SEVENTH);
        new OptionEntry(OptionSet.EIGHTH);
    }
    public OptionHandler handler;

    public PrimaryOption primaryOption;
    public SecondaryOption secondaryOption;

    public OptionSet getOption()
    {
        // Returns the stored option, or null when none has been set.
        OptionSet option = this.option;
        if(option != null)
            return option;
        return null;
    }
}
