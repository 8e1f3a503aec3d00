/*
 * Lets the user draw a signature on a pad and returns it to the caller as PNG bytes. The pad's
 * onSigned and onClear callbacks keep hasSignature in step with whether anything is drawn. Done
 * saves only when something was drawn, putting the bytes under the "signature" extra with
 * RESULT_OK. The home arrow returns RESULT_CANCELED.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.signature;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.base.BaseViewModel;

import java.io.ByteArrayOutputStream;

import unnamed.SignatureActivityBinding;
import unnamed.SignatureActivityBase;
import unnamed.SignatureNavigator;

public class SignatureActivity extends SignatureActivityBase implements SignatureNavigator, SignaturePad.OnSignedListener {
    public SignatureViewModel viewModel;
    /**
     * Set by onSigned and reset by onClear; saveSignature reads it.
     */
    public boolean hasSignature = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_signature;
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public BaseViewModel getViewModel() {
        return viewModel;
    }


    @Override
    public void setUp() {
        viewModel.setView(this);
        ((SignatureActivityBinding) binding).signatureView.signaturePad.setOnSignedListener(this);
        String title = getString(R.string.signature);
        setSupportActionBar(((SignatureActivityBinding) binding).toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_signature, menu);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_done:
                saveSignature();
                break;
            case R.id.action_clear:
                // Clear wipes the pad so the user can draw again; the home arrow closes the screen
                // with RESULT_CANCELED.
                ((SignatureActivityBinding) binding).signatureView.signaturePad.clear();
                break;
            case android.R.id.home:
                cancelSignature();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void saveSignature() {
        if (hasSignature) {
            Bitmap signature = ((SignatureActivityBinding) binding).signatureView.signaturePad.getSignatureBitmap();

            if (signature != null) {
                ByteArrayOutputStream bstream = new ByteArrayOutputStream();
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                signature.compress(Bitmap.CompressFormat.PNG, 100, bstream);
                byte[] byteArray = bstream.toByteArray();
                Bundle bundle = new Bundle();
                bundle.putByteArray("signature", byteArray);
                Intent intent = new Intent();
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
            } else {
                setResult(RESULT_CANCELED);
            }

            finish();
        }
    }

    @Override
    public void onStartSigning() {
    }

    @Override
    public void onSigned() {
        hasSignature = true;
    }

    @Override
    public void onClear() {
        hasSignature = false;
    }

    @Override
    public void cancelSignature() {
        setResult(RESULT_CANCELED);
        finish();
    }

}
