package unnamed;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.signature.SignatureActivity;

/** Injects SignatureActivity's members. */
public interface SignatureInjector {
    void injectSignatureActivity(SignatureActivity signatureActivity);
}
