package unnamed;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.github.gcacace.signaturepad.views.SignaturePad;

/** The signature pad of a screen. */
public abstract class SignaturePadBinding extends ViewDataBinding {
    public final SignaturePad signaturePad;

    public SignaturePadBinding(Object bindingComponent, View root, int localFieldCount,
            SignaturePad signaturePad) {
        super(bindingComponent, root, localFieldCount);
        this.signaturePad = signaturePad;
    }
}
