package unnamed;

import android.content.DialogInterface;

import com.skydoves.colorpickerview.ColorEnvelope;

/**
 * Confirm button of the colour picker: hands the picked colour's hex code (without "#") to the
 * listener.
 */
public final class ColorPickerOkListener implements DialogInterface.OnClickListener {
    public final ColorPickerDialogBuilder dialogBuilder;
    public final ToggleListener listener;

    public ColorPickerOkListener(ColorPickerDialogBuilder dialogBuilder, ToggleListener listener) {
        this.dialogBuilder = dialogBuilder;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ColorEnvelope envelope = dialogBuilder.colorPickerView.getColorEnvelope();
        Item item = new Item();
        // The envelope's code is AARRGGBB; the report colour keeps RRGGBB.
        String hex = envelope.getHexCode();
        item.hexCode = hex.length() == 8 ? hex.substring(2) : hex;
        listener.onItemToggled(item, true);
        dialog.dismiss();
    }
}
