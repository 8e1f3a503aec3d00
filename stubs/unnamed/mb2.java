// Stand-in for Play Core's renamed ReviewManager: hands on to the review client yj2.
package unnamed;

import android.app.Activity;

public class mb2 {
    public final yj2 client;

    public mb2(yj2 client) {
        this.client = client;
    }

    /** requestReviewFlow */
    public vl1 a() {
        return client.requestReviewFlow();
    }

    /** launchReviewFlow */
    public vl1 b(Activity activity, yj2.ReviewInfo reviewInfo) {
        return client.launchReviewFlow();
    }
}
