/*
 * One class serves as several small callbacks; the kind given at construction selects the
 * behaviour inside each interface method, and the CASE_n constants are shared instances for kinds
 * 0 to 14. As a consumer it logs a project-save error for kind 12 and otherwise only casts its
 * input. As a mapper it turns any error into Outcome.of(FALSE). As a binary function it filters a
 * list of IDs against a list of remote items.
 */
package unnamed;

import android.text.TextUtils;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.add_project.AddProjectActivity;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class MultiCallback implements ValueConsumer, ValueMapper, BinaryFunction, TaskCompleteListener {
  public static final MultiCallback CASE_0= new MultiCallback(0);
  public static final MultiCallback CASE_1= new MultiCallback(1);
  public static final MultiCallback CASE_2= new MultiCallback(2);
  public static final MultiCallback CASE_3= new MultiCallback(3);
  public static final MultiCallback CASE_4= new MultiCallback(4);
  public static final MultiCallback CASE_5= new MultiCallback(5);
  public static final MultiCallback CASE_6= new MultiCallback(6);
  public static final MultiCallback CASE_7= new MultiCallback(7);
  public static final MultiCallback CASE_8= new MultiCallback(8);
  public static final MultiCallback CASE_9= new MultiCallback(9);
  public static final MultiCallback CASE_10= new MultiCallback(10);
  public static final MultiCallback CASE_11= new MultiCallback(11);
  public static final MultiCallback CASE_12= new MultiCallback(12);
  public static final MultiCallback CASE_13= new MultiCallback(13);
  public static final MultiCallback CASE_14= new MultiCallback(14);

  /**
   * Selects the branch in accept, apply and combine; kinds without a dedicated case fall to each
   * method's default branch.
   */
  public final int kind;

  public MultiCallback(int kind) {
    this.kind = kind;
  }

  @Override
  public final void accept(Object p) {
    // Kind 6 and the default branch cast the input to Boolean, and kind 11 casts it to Throwable,
    // so an input of another type throws ClassCastException.
    switch (kind) {
      case 6:
        {
          final Boolean value = (Boolean)p;
          return;
        }
      case 11:
        final String msg;
        msg= Objects.toString((Throwable)p);
        return;
      case 12:
        final Throwable e;
        e= (Throwable)p;
        int fullScreenMask=AddProjectActivity.DEFAULT_VALUE;
        final String TAG;
        TAG= "AddProjectActivity";
        final String message;
        message= "While Saving Project";
        // Kind 12 logs the throwable under the AddProjectActivity tag with a fixed message about
        // saving a project.
        Logger.logError(TAG,message,e);
        return;
      default:
        {
          final Boolean value = (Boolean)p;
          return;
        }
    }
  }

  @Override
  public final Object apply(Object p) {
    // Every kind, including default, casts the input to Throwable and returns Outcome.of(FALSE),
    // so a failure becomes a false result; a non-null input that is not a Throwable throws
    // ClassCastException.
    switch (kind) {
      case 0:
        p= (Throwable)p;
        return Outcome.of(Boolean.FALSE);
      case 1:
        p= (Throwable)p;
        return Outcome.of(Boolean.FALSE);
      case 2:
        p= (Throwable)p;
        return Outcome.of(Boolean.FALSE);
      case 3:
        p= (Throwable)p;
        return Outcome.of(Boolean.FALSE);
      case 4:
        p= (Throwable)p;
        return Outcome.of(Boolean.FALSE);
      default:
        p= (Throwable)p;
        return Outcome.of(Boolean.FALSE);
    }
  }

  @Override
  public final Object combine(final Object p, final Object t) {
    // Each branch returns the non-empty IDs from the first list that match no item ID in the
    // second list, ignoring case; the branches differ only in the item type and how its ID is
    // read. Example: ["a1", "", "B2"] against items with IDs "b2" and "c3" gives ["a1"].
    switch (kind) {
      case 7:
        {
          final List<String> existingProjects= (List<String>)p;
          final List<CommonTag> dropBoxProjects= (List<CommonTag>)t;

          List<String> filteredList=new ArrayList<>();
          for (String p_ID : existingProjects) {
            // Null and empty IDs are dropped and never appear in the result.
            if (!TextUtils.isEmpty(p_ID)) {
              // found stays true until a matching remote ID is seen, so true here means the ID is
              // absent from the second list.
              boolean found=true;
              for (CommonTag dropBoxProject : dropBoxProjects) {
                // The item ID is turned into text with String.valueOf, so a non-string ID is
                // compared by its string form.
                if (p_ID.equalsIgnoreCase(String.valueOf(dropBoxProject.id))) {
                  found=false;
                  break;
                }
              }
              if (found){
                // An ID listed twice in the first list is kept twice when absent remotely, and the
                // order of the first list is preserved.
                filteredList.add(p_ID);
              }
            }
          }
          return filteredList;
        }
      case 8:
        {
          final List<String> existingProjects= (List<String>)p;
          final List<NamedItem> dropBoxProjects= (List<NamedItem>)t;

          List<String> filteredList=new ArrayList<>();
          for (String p_ID : existingProjects) {
            if (!TextUtils.isEmpty(p_ID)) {
              boolean found=true;
              for (NamedItem dropBoxProject : dropBoxProjects) {
                if (p_ID.equalsIgnoreCase(String.valueOf(dropBoxProject.id))) {
                  found=false;
                  break;
                }
              }
              if (found){
                filteredList.add(p_ID);
              }
            }
          }
          return filteredList;
        }
      case 9:
        {
          final List<String> existingProjects= (List<String>)p;
          final List<RemoteItem> dropBoxProjects= (List<RemoteItem>)t;

          List<String> filteredList=new ArrayList<>();
          for (String p_ID : existingProjects) {
            if (!TextUtils.isEmpty(p_ID)) {
              boolean found=true;
              for (RemoteItem dropBoxProject : dropBoxProjects) {
                // Here the item ID is already a string and is compared directly; a null item ID
                // never matches.
                if (p_ID.equalsIgnoreCase(dropBoxProject.id)) {
                  found=false;
                  break;
                }
              }
              if (found){
                filteredList.add(p_ID);
              }
            }
          }
          return filteredList;
        }
      // Kinds other than 7, 8 and 9 treat the second list as RemoteEntry items and read each ID
      // through getId().
      default:
        {
          final List<String> existingProjects= (List<String>)p;
          final List<RemoteEntry> dropBoxProjects= (List<RemoteEntry>)t;

          List<String> filteredList=new ArrayList<>();
          for (String p_ID : existingProjects) {
            if (!TextUtils.isEmpty(p_ID)) {
              boolean found=true;
              for (RemoteEntry dropBoxProject : dropBoxProjects) {
                if (p_ID.equalsIgnoreCase(dropBoxProject.getId())) {
                  found=false;
                  break;
                }
              }
              if (found){
                filteredList.add(p_ID);
              }
            }
          }
          return filteredList;
        }
    }
  }

  @Override
  public final void onTokenComplete(TokenTask p0) {
    int tabCount=MainActivity.firstTab;
  }
}
