package unnamed;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.imagemarkup.ImageMarkUpActivity;

/**
 * The tool spinner's selection: sets the chosen stroke size on the mark-up view.
 */
public class ToolItemSelectedListener extends StrokeSizeListener {
    public ToolItemSelectedListener(ImageMarkUpActivity activity) {
        super(activity);
    }
}
