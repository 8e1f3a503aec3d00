/*
 * Builds a big-picture notification style from public fields that are set beforehand.
 * setBigPicture and setShowLargeIcon fill those fields, and apply reads them to configure a
 * platform Notification.BigPictureStyle on the builder, which it casts to CompatBuilder. The
 * nested Impl classes wrap the platform calls that apply chooses by SDK level: on 31 and above the
 * picture is passed as an Icon, while below that only a bitmap-typed icon is used.
 */
package unnamed;

import android.app.Notification;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.os.Build;

import androidx.core.graphics.drawable.IconCompat;

public class BigPictureStyleCompat extends NotificationStyle {
  public BigPictureStyleCompat() {}

  @Override
  public void apply(NotificationBuilder builder) {
    // The SDK level is read once here and gates both the Icon path and the calls for collapsed
    // display and content description.
    int sId = Build.VERSION.SDK_INT;
    // The builder must be a CompatBuilder, or the cast fails. The style attaches to that builder's
    // platform builder, and its big content title is cleared with null.
    Notification.BigPictureStyle style =
            new Notification.BigPictureStyle(((CompatBuilder) builder).builder)
                    .setBigContentTitle(null);

    IconCompat bpi = bigPictureIcon;
    if (bpi != null) {
      if (sId >= 31) {
        Api31Impl.setBigPictureIcon(style, bpi.toIcon(((CompatBuilder) builder).context));
      } else {
        // 1 is the bitmap icon type
        if (bigPictureIcon.getType() == 1) {
          // Below 31, an icon of any other type is dropped, because this path accepts only a
          // bitmap.
          style = style.bigPicture(bigPictureIcon.getBitmap());
        }
      }
    }
    if (showLargeIcon) {
      IconCompat icon = largeIcon;
      // A null largeIcon is passed on as a null bitmap through the bitmap overload, not through
      // the Icon overload.
      if (icon == null) {
        Api16Impl.setLargeIconBitmap(style, /* bitmap= */ null);
      } else {
        Api23Impl.setLargeIcon(style, icon.toIcon(((CompatBuilder) builder).context));
      }
    }
    // On 31 and above, every apply hides the picture in the collapsed view and clears the content
    // description.
    if (sId >= 31) {
      Api31Impl.setShowBigPictureWhenCollapsed(style, false);
      Api31Impl.setContentDescription(style, null);
    }
  }

  @Override
  public String getClassName() {
    return "androidx.core.app.NotificationCompat$BigPictureStyle";
  }

  public BigPictureStyleCompat setBigPicture(Bitmap b) {
    bigPictureIcon = b == null ? null : IconCompat.createWithBitmap(b);
    return this;
  }

  /**
   * The Bitmap argument is not read. largeIcon is set to null and showLargeIcon to true, so apply
   * passes a null bitmap to bigLargeIcon.
   */
  public BigPictureStyleCompat setShowLargeIcon(Bitmap b) {
    largeIcon = null;
    showLargeIcon = true;
    return this;
  }

  public IconCompat bigPictureIcon;

  public IconCompat largeIcon;

  public boolean showLargeIcon;

  public static class Api16Impl {
    public static void setLargeIconBitmap(Notification.BigPictureStyle bigPictureStyle, Bitmap b) {
      bigPictureStyle.bigLargeIcon(b);
    }
  }

  public static class Api23Impl {
    public static void setLargeIcon(
            Notification.BigPictureStyle bigPictureStyle, Icon icon) {
      bigPictureStyle.bigLargeIcon(icon);
    }
  }

  public static class Api31Impl {
    public static void setBigPictureIcon(Notification.BigPictureStyle bigPictureStyle, Icon icon) {
      bigPictureStyle.bigPicture(icon);
    }

    public static void setShowBigPictureWhenCollapsed(
            Notification.BigPictureStyle bigPictureStyle, boolean show) {
      bigPictureStyle.showBigPictureWhenCollapsed(show);
    }

    public static void setContentDescription(
            Notification.BigPictureStyle bigPictureStyle, CharSequence contentDescription) {
      bigPictureStyle.setContentDescription(contentDescription);
    }
  }
}
