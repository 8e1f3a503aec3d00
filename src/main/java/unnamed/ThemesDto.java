package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A report theme as the theme picker and the report form pass it around ("themesdto" extra): id,
 * name, template PDF name and licence. Every instance made from a parcel or from themes.json is a
 * {@link Theme}, so it can be read under each of the three names.
 */
public class ThemesDto implements Parcelable {
    public int id;
    public String name;
    public String path;
    public String license;

    public ThemesDto() {
    }

    public int getId() {
        return id;
    }

    public int getThemeId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(path);
        dest.writeString(license);
    }

    public static final Creator<ThemesDto> CREATOR = new Creator<ThemesDto>() {
        @Override
        public ThemesDto createFromParcel(Parcel in) {
            Theme theme = new Theme();
            theme.id = in.readInt();
            theme.name = in.readString();
            theme.path = in.readString();
            theme.license = in.readString();
            return theme;
        }

        @Override
        public ThemesDto[] newArray(int size) {
            return new ThemesDto[size];
        }
    };
}
