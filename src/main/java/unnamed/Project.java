/*
 * Wraps one ProjectDetails row so screens can pass a project in an Intent extra. The row travels
 * through the Parcel as a single Serializable value. writeToParcel and the Parcel constructor
 * therefore read and write the same one value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A project as the screens pass it around (Parcelable, extra "project"): its Project row.
 */
public class Project implements Parcelable {
    public ProjectDetails ref;

    public Project() {
    }

    public Project(ProjectDetails ref) {
        this.ref = ref;
    }

    protected Project(Parcel in) {
        // This reads back exactly the one value that writeToParcel wrote, so the cast holds for
        // any Project made through CREATOR.
        ref = (ProjectDetails) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(ref);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android rebuilds Parcelable extras through this static CREATOR, so it must keep this name
     * and stay public.
     */
    public static final Creator<Project> CREATOR = new Creator<Project>() {
        @Override
        public Project createFromParcel(Parcel in) {
            return new Project(in);
        }

        @Override
        public Project[] newArray(int size) {
            return new Project[size];
        }
    };
}
