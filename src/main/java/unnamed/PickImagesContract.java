package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * Starts the given picker intent (the system photo picker) and hands back its result code and data.
 */
public class PickImagesContract extends ActivityResultContract<Intent, PickImagesContract.Result> {

    public static final class Result {
        public final int resultCode;
        public final Intent data;

        public Result(int resultCode, Intent data) {
            this.resultCode = resultCode;
            this.data = data;
        }
    }

    @Override
    public Intent createIntent(Context context, Intent input) {
        return input;
    }

    @Override
    public Result parseResult(int resultCode, Intent intent) {
        return new Result(resultCode, intent);
    }
}
