// Stand-in for colorpickerview's renamed ColorPickerDialog.Builder: hands on to com.skydoves.colorpickerview.ColorPickerDialog.Builder.
package unnamed;

import android.content.Context;

import com.skydoves.colorpickerview.ColorPickerDialog;
import com.skydoves.colorpickerview.ColorPickerView;

public class ColorPickerDialogBuilder {
    public final ColorPickerDialog.Builder builder;
    public final AlertController.b alertParams;
    public final ColorPickerView colorPickerView;
    public boolean attachAlphaSlider = true;
    public boolean attachBrightnessSlider = true;
    public int padding;

    public ColorPickerDialogBuilder(Context context) {
        builder = new ColorPickerDialog.Builder(context);
        alertParams = new AlertController.b(context);
        colorPickerView = builder.getColorPickerView();
    }

    public void show() {
        if (alertParams.d != null) builder.setTitle(alertParams.d);
        if (alertParams.g != null) builder.setPositiveButton(alertParams.g, alertParams.h);
        if (alertParams.i != null) builder.setNegativeButton(alertParams.i, alertParams.j);
        builder.attachAlphaSlideBar(attachAlphaSlider);
        builder.attachBrightnessSlideBar(attachBrightnessSlider);
        builder.setBottomSpace(padding);
        builder.show();
    }
}
