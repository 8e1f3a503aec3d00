/*
 * Abstract data binding for the signature screen. It keeps the included signature pad's binding
 * and the toolbar as final fields, and the view model as a field that is assigned later.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.signature.SignatureViewModel;

public abstract class SignatureActivityBinding extends ViewDataBinding {
    public final SignaturePadBinding signatureView;
    public final MaterialToolbar toolbar;

    /**
     * The constructor does not set this field, so it is null until something assigns it.
     */
    public SignatureViewModel viewModel;

    public SignatureActivityBinding(Object obj, View view, int i,
                                       SignaturePadBinding signView,
                                       MaterialToolbar materialToolbar) {
        super(obj,view,i);
        this.signatureView = signView;
        this.toolbar = materialToolbar;
    }
}
