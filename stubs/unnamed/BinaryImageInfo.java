// Stand-in for Crashlytics' BinaryImage (renamed): one loaded library image of a crash report.
package unnamed;

public final class BinaryImageInfo {
    public final Long baseAddress;
    public final Long size;
    public final String name;
    public final String uuid;
    public final Object extra;

    public BinaryImageInfo(Long baseAddress, Long size, String name, String uuid, Object extra) {
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.uuid = uuid;
        this.extra = extra;
    }
}
