/*
 * Copies the label of whichever radio button becomes checked into the sort dialog's
 * selectedOption, so the dialog holds the current choice as text.
 */
package unnamed;

import android.widget.RadioGroup;

import com.google.android.material.radiobutton.MaterialRadioButton;

public class RadioSelectionListener implements RadioGroup.OnCheckedChangeListener {

    public final SortOrderDialog host;

    public RadioSelectionListener(SortOrderDialog host) {
        this.host = host;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        MaterialRadioButton selected = group.findViewById(checkedId);
        host.selectedOption = selected.getText().toString();
    }
}
