/*
 * Message type holding a type number, an enabled flag, a rating, a nested list of the same type, a
 * name and a description, with presence of some fields tracked as bits in bitField0. One default
 * instance is built and registered when the class loads. dynamicMethod then serves that instance,
 * fresh instances, a builder provider and message metadata to GeneratedMessageBase by numeric
 * code.
 */
package unnamed;

import java.util.List;

public final class AuditFactory extends GeneratedMessageBase<AuditFactory, ReportFactoryProvider>
        implements SyncPayloadOrBuilder {
    private static final AuditFactory DEFAULT_INSTANCE;
    /**
     * Presence bits: 4 marks rating, 8 marks description and 16 marks the field reported by
     * hasExtra.
     */
    private int bitField0;
    private int typeNumber;
    private boolean enabled;
    private double rating;
    private ProtoList<AuditFactory> items;
    private String name;
    private String description;

    public final int getType() {
        // A converted ordinal of 0 is reported as 1, so getType never returns 0; for example 3
        // stays 3.
        int code = TextHelper.toOrdinal(typeNumber);
        return code == 0 ? 1 : code;
    }

    public static AuditFactory getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final double getRating() {
        return rating;
    }

    public final List<AuditFactory> getItemsList() {
        return items;
    }

    public final String getName() {
        return name;
    }

    public final boolean hasRating() {
        return (bitField0 & 4) != 0;
    }

    public final String getDescription() {
        return description;
    }

    public final boolean hasDescription() {
        return (bitField0 & 8) != 0;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final boolean hasExtra() {
        return (bitField0 & 16) != 0;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // Codes are shifted down by one: 1 returns the byte 1, 3 message metadata, 4 a new empty
        // message, 5 a builder provider and 6 the default instance; 2 and unknown codes return
        // null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                break;
            case 2:
                Object[] objects = {"", "", TypeVerifier.INSTANCE, "", AuditFactory.class, "", "", "", ""};
                RawMessageInfo rawMessageInfo = new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
                return rawMessageInfo;
            case 3:
                return new AuditFactory();
            case 4:
                return new ReportFactoryProvider(3);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
        return null;
    }

    static {
        AuditFactory defaultInstance = new AuditFactory();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(AuditFactory.class, defaultInstance);
    }

    public AuditFactory() {
        // Name and description start as empty strings and the list as the shared empty list, so
        // none of these getters returns null on a fresh instance.
        items = (ProtoList<AuditFactory>) (ProtoList) EmptyProtoList.EMPTY;
        name = "";
        description = "";

    }
}
