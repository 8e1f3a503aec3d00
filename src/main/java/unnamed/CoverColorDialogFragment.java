/*
 * Builds a colour picker dialog that opens on selectedColor when it is set. On OK, it turns the
 * picker's hex code into "#RRGGBB" and passes it to onColorSelected, which forwards it to the
 * listener's setPaintColor. Cancel closes the dialog without reporting anything.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import com.skydoves.colorpickerview.ColorPickerDialog;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;
import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.imagemarkup.ImageMarkUpActivity;

/**
 * The mark-up screen's colour chooser: opens on selectedColor and hands the chosen colour to the
 * listener as its new brush colour.
 */
public class CoverColorDialogFragment extends CoverColorFragment {
    public String selectedColor;
    public ImageMarkUpActivity listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ColorPickerDialog.Builder builder = new ColorPickerDialog.Builder(requireContext());
        // An empty or null colour leaves the picker's default. A non-empty string that
        // Color.parseColor cannot read throws IllegalArgumentException.
        if (!TextUtils.isEmpty(selectedColor)) {
            builder.getColorPickerView().setInitialColor(Color.parseColor(selectedColor));
        }
        builder.setPositiveButton(getString(R.string.ok), (ColorEnvelopeListener) (envelope, fromUser) ->
                onColorSelected("#" + envelope.getHexCode().substring(2)));
        builder.setNegativeButton(getString(R.string.cancel), (dialog, which) -> dialog.dismiss());
        return builder.create();
    }

    @Override
    public void onColorSelected(String color) {
        // Without a listener, the chosen colour is discarded.
        if (listener != null) {
            listener.setPaintColor(color);
        }
    }
}
