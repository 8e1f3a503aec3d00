package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.base.BaseViewModel;

/**
 * The app's base activity: applies the theme, inflates getLayoutId() through data binding with the
 * view model bound to getBindingVariable(), then runs the screen's set-up hook.
 */
public abstract class BaseMvvmActivity<T extends ViewDataBinding, V extends BaseViewModel> extends AppCompatActivity {

    public T binding;
    public ProgressDialog progressDialog;

    /** Answer of a two-button alert. */
    public interface DialogListener {
        void onConfirm();

        void onCancel();
    }

    /** The same answer under the name the settings screens use. */
    public interface DialogCallback extends DialogListener {
    }

    public abstract int getLayoutId();

    public abstract V getViewModel();

    public int getBindingVariable() {
        return 1;
    }

    public void applyTheme() {
    }

    // Set-up hooks; each screen overrides the one it uses.
    public void loadData() {
    }

    public void initView() {
    }

    public void initializeScreen() {
    }

    public void setupScreen() {
    }

    /** Screens show the language chosen in the language dialog. */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.wrapContext(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        applyTheme();
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setVariable(getBindingVariable(), getViewModel());
        binding.setLifecycleOwner(this);
        binding.executePendingBindings();
        loadData();
        initView();
        initializeScreen();
        setupScreen();
    }

    public void showAlertDialog(String title, String message, String positiveText, String negativeText, DialogListener listener) {
        DialogHelper.showConfirmDialog(this, title, message, positiveText, negativeText, listener);
    }

    public void showProgress() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.please_wait));
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
