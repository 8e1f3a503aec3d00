package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.talravik.snaglist.punchlist.sitereportexpert.R;

/**
 * Single-choice list of the languages in LANGUAGES; choosing one hands the matching code from
 * LANGUAGES_CODE to the listener. SELECTED is the index checked at first (-1 for none).
 */
public class LanguageDialog extends DialogFragment {
    public LanguageSelectionListener listener;

    /** After a re-creation the listener is found again: the parent fragment or the activity. */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (listener == null) {
            if (getParentFragment() instanceof LanguageSelectionListener) {
                listener = (LanguageSelectionListener) getParentFragment();
            } else if (context instanceof LanguageSelectionListener) {
                listener = (LanguageSelectionListener) context;
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        String[] languages = args.getStringArray("LANGUAGES");
        String[] languagesCode = args.getStringArray("LANGUAGES_CODE");
        int selected = args.getInt("SELECTED", -1);
        setCancelable(false);
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.select_language)
                .setSingleChoiceItems(languages, selected, (dialog, which) -> {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onLanguageSelected(languagesCode[which]);
                    }
                })
                .create();
    }
}
