/*
 * Shows a photo named in the launching intent, turned upright by its EXIF orientation, in a
 * mark-up view. On that view the user picks tools, colour, stroke size and text, undoes and redoes
 * strokes, rotates, shares or saves. Each select method highlights one tool layout and then sets a
 * tool id on the mark-up view. The chosen colour is kept in brushColor and pushed into the view's
 * paintColor, followed by updatePaint. Sharing and saving both hide the options panel and render
 * the mark-up view to a bitmap; saving then runs on a single-thread executor.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.imagemarkup;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.core.content.FileProvider;

import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.base.BaseViewModel;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.custom.ImageMarkUpView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.ActivityImageMarkupBinding;
import unnamed.AddTextClickListener;
import unnamed.BindingActivity;
import unnamed.BitmapUtils;
import unnamed.ContextHelper;
import unnamed.CoverColorDialogFragment;
import unnamed.DialogButtonListener;
import unnamed.ImageMarkUpNavigator;
import unnamed.LargeStrokeListener;
import unnamed.OnSizeClickListener;
import unnamed.SaveMarkUpTask;
import unnamed.SearchOpenListener;
import unnamed.StrokeSizeListener;
import unnamed.TextHelper;
import unnamed.TextSizeSelectedListener;
import unnamed.TintHelper;
import unnamed.ToolItemSelectedListener;
import unnamed.ToolSpinnerAdapter;

public class ImageMarkUpActivity extends BindingActivity implements ImageMarkUpNavigator, OnSizeClickListener {
    /**
     * Passed as the index of the first stroke option in btnSelectLineStroke, where the second
     * option gets 1.
     */
    public static final int DEFAULT_ZERO = 0;
    public String filePath;
    /**
     * Twenty-one choices from "15" to "35" for the text dialog; index 5, which the dialog selects
     * by default, is "20".
     */
    public final String[] textSizes = new String[]{"15", "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30", "31", "32", "33", "34", "35"};

    /**
     * Starting colour, applied to the paint and the colour indicator in initView and handed to the
     * colour dialog as the current choice; setPaintColor replaces it.
     */
    public String brushColor = "#e92158";

    /**
     * One worker thread, so save tasks queued by the done action run one after another in the
     * order they were queued; onOptionsItemSelected replaces it if it has been shut down.
     */
    public ExecutorService executor = Executors.newSingleThreadExecutor();
    public ImageMarkUpViewModel viewModel;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_image_markup;
    }

    @Override
    public BaseViewModel getViewModel() {
        return viewModel;
    }

    /**
     * viewModel must already be set, because it registers this activity as the navigator and binds
     * the view model before anything else reads the binding.
     */
    @Override
    public void initView() {
        viewModel.setView(this);
        ((ActivityImageMarkupBinding) binding).setViewModel(viewModel);
        ((ActivityImageMarkupBinding) binding).executePendingBindings();
        filePath = getIntent().getStringExtra("filePath");
        int photoType = getIntent().getIntExtra("photoType", 0);

        try {
            String path = filePath;
            // The pixels come from decodeFile and the orientation from the file's EXIF tag,
            // because decoding does not apply that tag.
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            ExifInterface exfI = new ExifInterface(path);
            int orientation = exfI.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            int rotate = 0;
            // Only the three pure rotations map to degrees, e.g. ORIENTATION_ROTATE_90 gives 90.
            // Normal, undefined, flipped and transposed orientations keep rotate at 0.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = 270;
                    break;
            }

            Matrix matrix = new Matrix();
            matrix.postRotate(rotate);

            // createBitmap with the matrix returns a new bitmap turned by rotate degrees, with
            // width and height swapped for 90 and 270; the last argument asks for filtering. If
            // decodeFile returned null, bitmap.getWidth() throws and the catch below leaves the
            // view without an image.
            Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            ((ActivityImageMarkupBinding) binding).editorLayout.markUpView.setImageBitmap(rotatedBitmap);
        } catch (Exception e) {
            // A failure in decoding, reading EXIF or rotating is only logged; setup of the colour,
            // toolbar and tools still runs.
            e.printStackTrace();
        }

        (((ActivityImageMarkupBinding) binding).editorLayout.markUpView).paintColor = Color.parseColor(brushColor);
        ((ActivityImageMarkupBinding) binding).editorLayout.markUpView.updatePaint();
        // The indicator is tinted with the same colour as the paint, so it shows the active brush.
        TintHelper.setBackgroundTintList(((ActivityImageMarkupBinding) binding).editorLayout.colorIndicator,
                ColorStateList.valueOf(Color.parseColor(brushColor)));
        setSupportActionBar(((ActivityImageMarkupBinding) binding).toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.photo_editor);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // The up arrow arrives in onOptionsItemSelected as android.R.id.home, which finishes
            // the activity.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        ((ActivityImageMarkupBinding) binding).editorLayout.toolSpinner.setAdapter(new ToolSpinnerAdapter());

        ((ActivityImageMarkupBinding) binding).editorLayout.toolSpinner.setOnItemSelectedListener(new ToolItemSelectedListener(this));

        // The text tool layout starts highlighted; highlightTool only recolours layouts and hides
        // the options panel.
        highlightTool(((ActivityImageMarkupBinding) binding).editorLayout.textToolLayout);
    }

    @Override
    public void onSizeClick(View view) {
        // Opens the stroke size dialog for the clicked view, which must contain a
        // btn_select_line_stroke image.
        btnSelectLineStroke(view);
    }


    @Override
    public void showTextDialog() {
        ((ActivityImageMarkupBinding) binding).editorLayout.optionsPanel.setVisibility(View.GONE);
        // A plain Dialog with a custom layout holds the text field, the size spinner and the yes
        // and no buttons; the views are looked up on the dialog after its content is set.
        Dialog loginDailogFragment = new Dialog(this);
        loginDailogFragment.requestWindowFeature(1);
        loginDailogFragment.setContentView(R.layout.custom_dialog_for_issue_img_edit);
        loginDailogFragment.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        loginDailogFragment.show();

        // Filled in by the spinner's selection listener
        String[] selectedTextSize = new String[1];
        EditText editTextEnterText = (EditText) loginDailogFragment.findViewById(R.id.editText_EnterText);
        final Spinner spinnerSelectTextSize = (Spinner) loginDailogFragment.findViewById(R.id.spinner_SelectTextSize);
        final ArrayAdapter arrayAdapterTextSize = new ArrayAdapter(this, android.R.layout.simple_list_item_1, textSizes);
        spinnerSelectTextSize.setAdapter(arrayAdapterTextSize);
        // Index 5 of textSizes is "20", the size shown first.
        spinnerSelectTextSize.setSelection(5);
        spinnerSelectTextSize.setOnItemSelectedListener(new TextSizeSelectedListener(this, selectedTextSize));


        Button buttonYes = (Button) loginDailogFragment.findViewById(R.id.buttonYes);
        Button buttonNo = (Button) loginDailogFragment.findViewById(R.id.buttonNo);
        buttonNo.setOnClickListener(new DialogButtonListener(loginDailogFragment, 1));
        // The same one-element array goes to the add-text listener. When yes is tapped it
        // therefore reads the size last chosen in the spinner, with the array acting as a mutable
        // slot shared by both listeners.
        buttonYes.setOnClickListener(new AddTextClickListener(this, editTextEnterText, selectedTextSize, loginDailogFragment));
    }

    /**
     * Each select method first highlights its tool layout, then sets the tool id on the mark-up
     * view: text 6, eraser 5, draw 4, shape 2, pen 1.
     */
    @Override
    public void selectTextTool() {
        highlightTool(((ActivityImageMarkupBinding) binding).editorLayout.textToolLayout);
        ((ActivityImageMarkupBinding) binding).editorLayout.markUpView.setCurrentToolId(6);
    }

    @Override
    public void selectEraserTool() {
        highlightTool(((ActivityImageMarkupBinding) binding).editorLayout.eraserToolLayout);
        ((ActivityImageMarkupBinding) binding).editorLayout.markUpView.setCurrentToolId(5);
    }

    @Override
    public void selectDrawTool() {
        highlightTool(((ActivityImageMarkupBinding) binding).editorLayout.drawToolLayout);
        ((ActivityImageMarkupBinding) binding).editorLayout.markUpView.setCurrentToolId(4);
    }

    @Override
    public void selectShapeTool() {
        highlightTool(((ActivityImageMarkupBinding) binding).editorLayout.shapeToolLayout);
        ((ActivityImageMarkupBinding) binding).editorLayout.markUpView.setCurrentToolId(2);
    }

    @Override
    public void selectPenTool() {
        highlightTool(((ActivityImageMarkupBinding) binding).editorLayout.penToolLayout);
        ((ActivityImageMarkupBinding) binding).editorLayout.markUpView.setCurrentToolId(1);
    }

    /**
     * Moves the most recent drawn item onto redoItems and redraws; with nothing drawn it does
     * nothing. The item is moved, not copied, so redo can put the same object back.
     */
    @Override
    public void undo() {
        ImageMarkUpView imageMarkUpView = ((ActivityImageMarkupBinding) binding).editorLayout.markUpView;
        if (imageMarkUpView.drawnItems.size() > 0) {
            imageMarkUpView.redoItems.add(imageMarkUpView.drawnItems.pop());
            imageMarkUpView.invalidate();
        }
    }

    @Override
    public void redo() {
        ImageMarkUpView markUpView = ((ActivityImageMarkupBinding) binding).editorLayout.markUpView;

        // Runs only when redoItems holds something; the popped item is pushed back on top of
        // drawnItems and the view redraws.
        if (markUpView.drawnItems.size() > -1 && markUpView.redoItems.size() > 0) {
            markUpView.drawnItems.push(markUpView.redoItems.pop());
            markUpView.invalidate();

        }
    }

    @Override
    public void showCoverColorDialog() {
        // The current brushColor is handed to the dialog as its selected colour, and the activity
        // is set as its listener.
        String selectedColor = this.brushColor;
        CoverColorDialogFragment coverColorDailogFragment = new CoverColorDialogFragment();
        coverColorDailogFragment.selectedColor = selectedColor;
        coverColorDailogFragment.listener = this;
        coverColorDailogFragment.show(getSupportFragmentManager(), "CoverColorDailogFragment");
    }

    /**
     * Adds 30 degrees to the view's rotationAngle and redraws. At 360 or more the angle is set to
     * 30, e.g. 330 + 30 = 360 becomes 30, so after a wrap the angle runs 30, 60 … 330.
     */
    @Override
    public void increaseRotation() {
        ImageMarkUpView imageMarkUpView = ((ActivityImageMarkupBinding) binding).editorLayout.markUpView;
        int i = imageMarkUpView.rotationAngle + 30;
        imageMarkUpView.rotationAngle = i;
        if (i >= 360) {
            imageMarkUpView.rotationAngle = 30;
        }
        imageMarkUpView.invalidate();
    }

    /**
     * Renders the view as it is now into a file in the cache dir named "temp" plus the current
     * millis, e.g. temp123456.jpg, and offers it to the apps that take a shared image.
     */
    @Override
    public void shareEditedImage() {

        ((ActivityImageMarkupBinding) binding).editorLayout.optionsPanel.setVisibility(View.GONE);
        Bitmap original = BitmapUtils.createBitmapFromView(((ActivityImageMarkupBinding) binding).editorLayout.markUpView);
        String pathName = new File(getCacheDir(), TextHelper.newBuilder("temp").append(System.currentTimeMillis()).append(".jpg").toString()).getAbsolutePath();
        // try-with-resources closes the stream even when compress fails; an IOException is only
        // logged, and the share intent is still sent for the path.
        try (FileOutputStream out = new FileOutputStream(pathName)) {
            original.compress(Bitmap.CompressFormat.PNG, 100, out);
            // PNG is a lossless format, the compression factor (100) is ignored
        } catch (IOException e) {
            e.printStackTrace();
        }


        Uri uri;
        if (Build.VERSION.SDK_INT <= 23) {
            uri = Uri.fromFile(new File(pathName));
        } else {
            uri = FileProvider.getUriForFile(this, "com.talravik.snaglist.punchlist.sitereportexpert.fileprovider", new File(pathName));
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the receiving app read the content Uri without holding a storage permission itself.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, getString(R.string.share)));
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_image_markup, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Home closes the editor without saving. Done hides the options panel, renders the view to
        // a bitmap on the main thread and queues a SaveMarkUpTask with it; it then breaks to the
        // superclass call instead of returning true.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.action_done:
                ((ActivityImageMarkupBinding) binding).editorLayout.optionsPanel.setVisibility(View.GONE);
                Bitmap original = BitmapUtils.createBitmapFromView(((ActivityImageMarkupBinding) binding).editorLayout.markUpView);

                // A shut-down executor rejects new tasks, so a fresh single-thread executor
                // replaces it before the save is queued.
                if (executor.isShutdown()) {
                    executor = Executors.newSingleThreadExecutor();
                }
                executor.execute(new SaveMarkUpTask(this, original));
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Hides the options panel, resets all six tool layouts to editor_bg, then paints only the
     * given layout with colorPrimary. The reset must come first, or the chosen layout would be
     * reset too; if the argument is some other layout, none of the six stays highlighted.
     */
    public final void highlightTool(LinearLayout llText) {
        ((ActivityImageMarkupBinding) binding).editorLayout.optionsPanel.setVisibility(View.GONE);

        Object contextLock = ContextHelper.lock;
        ((ActivityImageMarkupBinding) binding).editorLayout.extraToolLayout.setBackgroundColor(ContextHelper.Colors.getColor(this, R.color.editor_bg));
        ((ActivityImageMarkupBinding) binding).editorLayout.drawToolLayout.setBackgroundColor(ContextHelper.Colors.getColor(this, R.color.editor_bg));
        ((ActivityImageMarkupBinding) binding).editorLayout.shapeToolLayout.setBackgroundColor(ContextHelper.Colors.getColor(this, R.color.editor_bg));
        ((ActivityImageMarkupBinding) binding).editorLayout.penToolLayout.setBackgroundColor(ContextHelper.Colors.getColor(this, R.color.editor_bg));
        ((ActivityImageMarkupBinding) binding).editorLayout.textToolLayout.setBackgroundColor(ContextHelper.Colors.getColor(this, R.color.editor_bg));
        ((ActivityImageMarkupBinding) binding).editorLayout.eraserToolLayout.setBackgroundColor(ContextHelper.Colors.getColor(this, R.color.editor_bg));

        llText.setBackgroundResource(R.color.colorPrimary);
    }

    /**
     * Null or empty input is ignored. Otherwise the colour goes to the paint and the indicator and
     * is stored in brushColor, which the colour dialog opens with next. Color.parseColor throws
     * IllegalArgumentException for text it cannot parse, such as anything other than #RRGGBB,
     * #AARRGGBB or a known colour name, and it does so before brushColor changes.
     */
    public void setPaintColor(String color) {
        if (!TextUtils.isEmpty(color)) {
            ((ActivityImageMarkupBinding) binding).editorLayout.optionsPanel.setVisibility(View.GONE);
            ((ActivityImageMarkupBinding) binding).editorLayout.markUpView.paintColor = Color.parseColor(color);
            ((ActivityImageMarkupBinding) binding).editorLayout.markUpView.updatePaint();

            TintHelper.setBackgroundTintList(((ActivityImageMarkupBinding) binding).editorLayout.colorIndicator,
                    ColorStateList.valueOf(Color.parseColor(color)));
            brushColor = color;
        }
    }

    /**
     * Builds a dialog offering three stroke sizes. Each option's listener gets the dialog and the
     * stroke button image found in the clicked view. The first two options differ only by the
     * index, 0 or 1, and the third uses its own listener class.
     */
    public void btnSelectLineStroke(View selectedView) {
        ((ActivityImageMarkupBinding) binding).editorLayout.optionsPanel.setVisibility(View.GONE);
        ImageView imageStrokeView = selectedView.findViewById(R.id.btn_select_line_stroke);
        Dialog dialog = new Dialog(this);
        // Inflated with a null parent, so the root layout params of layout_line_stroke are not
        // applied and the dialog sizes the content.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_line_stroke, null);
        ImageView img1 = view.findViewById(R.id.stroke_line_1);
        img1.setImageResource(R.drawable.ic_editor_size_1);
        img1.setOnClickListener(new SearchOpenListener(this, dialog, imageStrokeView, DEFAULT_ZERO));

        ImageView img2 = view.findViewById(R.id.stroke_line_2);
        img2.setImageResource(R.drawable.ic_editor_size_2);
        img2.setOnClickListener(new SearchOpenListener(this, dialog, imageStrokeView, 1));

        ImageView img3 = view.findViewById(R.id.stroke_line_3);
        img3.setImageResource(R.drawable.ic_editor_size_3);
        img3.setOnClickListener(new LargeStrokeListener(this, dialog, imageStrokeView));

        dialog.setContentView(view);
        dialog.show();
    }


}
