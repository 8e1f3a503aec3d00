/*
 * Message class with four repeated fields: two long lists (ids, revisions) and two message lists
 * (entries, items). Each field starts as a shared empty list. The static mutators replace an
 * immutable list with a mutable copy before changing it, so a list such as the shared empty one is
 * swapped out rather than written to. A single default instance is registered with the base class
 * when the class loads and serves as the prototype for builders. dynamicMethod answers the base
 * class's requests for builders, new instances, schema info and the default.
 */
package unnamed;

import java.util.List;

public final class SyncPayload extends GeneratedMessageBase<SyncPayload, SyncPayloadBuilder> implements SyncPayloadOrBuilder {
    private static final SyncPayload DEFAULT_INSTANCE;
    private LongList ids = LongArrayList.EMPTY_LIST;
    private ProtoList<EntryMessage> entries = (ProtoList<EntryMessage>)(ProtoList<?>)EmptyProtoList.INSTANCE;
    private ProtoList<ItemMessage> items = (ProtoList<ItemMessage>)(ProtoList<?>)EmptyProtoList.INSTANCE;
    private LongList revisions = LongArrayList.EMPTY_LIST;
    
    static {
        // The default is created and stored in the same expression that registers it, so both
        // happen during class initialization.
        GeneratedMessageBase.registerDefaultInstance(SyncPayload.class, DEFAULT_INSTANCE = new SyncPayload());
    }
    
    public static SyncPayloadBuilder newBuilder() {
        // Builders are created from the default instance, so a fresh builder starts with all four
        // lists empty.
        return (SyncPayloadBuilder) SyncPayload.DEFAULT_INSTANCE.createBuilder();
    }
    
    /**
     * Clearing swaps in the shared empty list rather than emptying the current one, so a list
     * already handed out by getIdsList keeps its contents.
     */
    public static void clearIds(final SyncPayload syncPayload) {
        syncPayload.ids = LongArrayList.EMPTY_LIST;
    }
    
    public static void addAllIds(final SyncPayload syncPayload, final Iterable<? extends Long> iterable) {
        final LongList ids = syncPayload.ids;
        // Only a list marked immutable is copied; a list that is already mutable is appended to in
        // place.
        if (!((ListMarker) ids).isMutable) {
            syncPayload.ids = GeneratedMessageBase.mutableLongCopy(ids);
        }
        ProtoLists.addAll(iterable, syncPayload.ids);
    }
    
    public static void clearRevisions(final SyncPayload syncPayload) {
        syncPayload.revisions = LongArrayList.EMPTY_LIST;
    }
    
    public static void addAllRevisions(final SyncPayload syncPayload, final Iterable<? extends Long> iterable) {
        final LongList revisions = syncPayload.revisions;
        if (!((ListMarker) revisions).isMutable) {
            syncPayload.revisions = GeneratedMessageBase.mutableLongCopy(revisions);
        }
        ProtoLists.addAll(iterable, syncPayload.revisions);
    }
    
    public static void addAllItems(final SyncPayload syncPayload, final Iterable<? extends ItemMessage> iterable) {
        final ProtoList<ItemMessage> items = syncPayload.items;
        if (!items.isModifiable()) {
            syncPayload.items = GeneratedMessageBase.mutableListCopy(items);
        }
        ProtoLists.addAll(iterable, syncPayload.items);
    }
    
    public static void removeItem(final SyncPayload syncPayload, final int i) {
        final ProtoList<ItemMessage> items = syncPayload.items;
        if (!items.isModifiable()) {
            syncPayload.items = GeneratedMessageBase.mutableListCopy(items);
        }
        syncPayload.items.remove(i);
    }
    
    public static void addAllEntries(final SyncPayload syncPayload, final Iterable<? extends EntryMessage> iterable) {
        final ProtoList<EntryMessage> entries = syncPayload.entries;
        if (!entries.isModifiable()) {
            syncPayload.entries = GeneratedMessageBase.mutableListCopy(entries);
        }
        ProtoLists.addAll(iterable, syncPayload.entries);
    }
    
    public static void removeEntry(final SyncPayload syncPayload, final int i) {
        final ProtoList<EntryMessage> entries = syncPayload.entries;
        if (!entries.isModifiable()) {
            syncPayload.entries = GeneratedMessageBase.mutableListCopy(entries);
        }
        syncPayload.entries.remove(i);
    }
    
    public static SyncPayload getDefaultInstance() {
        return SyncPayload.DEFAULT_INSTANCE;
    }
    
    /**
     * Returns the same default as getDefaultInstance.
     */
    public static SyncPayload getDefaultInstance2() {
        return SyncPayload.DEFAULT_INSTANCE;
    }
    
    public final int getEntriesCount() {
        return this.entries.size();
    }
    
    public final EntryMessage getEntry(final int n) {
        return this.entries.get(n);
    }
    
    /**
     * Returns the stored list itself, so later in-place additions through addAllIds show up for
     * the caller while the list stays mutable.
     */
    public final List<Long> getIdsList() {
        return this.ids;
    }
    
    public final int getIdsCount() {
        // ids is expected to be a LongArrayList; any other LongList would fail this cast.
        return ((LongArrayList)this.ids).size();
    }
    
    public final List<Long> getRevisionsList() {
        return this.revisions;
    }
    
    public final int getRevisionsCount() {
        return ((LongArrayList)this.revisions).size();
    }
    
    public final List<ItemMessage> getItemsList() {
        return this.items;
    }
    
    public final int getItemsCount() {
        return this.items.size();
    }
    
    public final ItemMessage getItem(final int n) {
        return this.items.get(n);
    }
    
    public final List<EntryMessage> getEntriesList() {
        return this.entries;
    }
    
    @Override
    public final Object dynamicMethod(final int n, final Object o, final Object o2) {
        // Dispatch is on n - 1: n = 1 gives the byte 1, 2 gives null, 3 the message info listing
        // the fields and their message classes, 4 a new empty message, 5 a new builder, 6 the
        // default instance; any other value returns null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 4: {
                return new SyncPayloadBuilder(null);
            }
            case 3: {
                return new SyncPayload();
            }
            case 2: {
                return new RawMessageInfo(SyncPayload.DEFAULT_INSTANCE, "", new Object[] { "", "", "", ItemMessage.class, "", EntryMessage.class });
            }
            case 1: {
                return null;
            }
            case 0: {
                return (byte)1;
            }
            case 5: {
                return SyncPayload.DEFAULT_INSTANCE;
            }
        }
    }
}
