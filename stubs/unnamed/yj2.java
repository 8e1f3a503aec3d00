// Stand-in for Play Core's renamed review service client. The store cannot be reached: a review
// request completes at once with a ReviewInfo, and launching it completes without showing anything.
package unnamed;

import android.content.Context;

public class yj2 {
    public final Context context;

    public yj2(Context context) {
        this.context = context;
    }

    public static final class ReviewInfo {
        public final String packageName;

        public ReviewInfo(String packageName) {
            this.packageName = packageName;
        }
    }

    public vl1<ReviewInfo> requestReviewFlow() {
        xl1<ReviewInfo> source = new xl1<>();
        source.a.setResult(new ReviewInfo(context.getPackageName()));
        return source.a;
    }

    public vl1<Void> launchReviewFlow() {
        xl1<Void> source = new xl1<>();
        source.a.setResult(null);
        return source.a;
    }
}
