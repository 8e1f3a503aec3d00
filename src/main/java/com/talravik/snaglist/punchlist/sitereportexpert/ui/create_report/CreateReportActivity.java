/*
 * Form screen that builds a report from a chosen project. initViews loads the stored image quality
 * and the project, contractor, inspector, template and priority lists through the view model's
 * repository. It then sets the format, image and quality controls to their defaults and binds the
 * view model's lists to observers. The generate menu item checks the title and the required field,
 * then runs the export chain on the io scheduler and hands the outcome to handlers on the main
 * scheduler. The reset item puts every field back to its default, and the theme picker returns its
 * choice through onActivityResult with request code 1.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.create_report;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.base.BaseViewModel;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.themes.ThemesActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.ContextColors;
import unnamed.CreateReportActivityBase;
import unnamed.CreateReportBinding;
import unnamed.DatePickerListener;
import unnamed.ExportStep;
import unnamed.FormatSelectListener;
import unnamed.ImageSelectListener;
import unnamed.ItemsObserver;
import unnamed.ListConsumer;
import unnamed.ListSetter;
import unnamed.OptionsObserver;
import unnamed.PdfStep;
import unnamed.Project;
import unnamed.QualitySeekListener;
import unnamed.ReactiveSource;
import unnamed.ReportFormCallbacks;
import unnamed.ReportSpinnerCallback;
import unnamed.RxFunctions;
import unnamed.SettingStep;
import unnamed.ThemeDto;

public class CreateReportActivity extends CreateReportActivityBase implements ReportFormCallbacks {

    /**
     * DEFAULT_ORDER is the base dropdown index: 0 selects the first format entry, and 0 + 1
     * selects the second image option.
     */
    public static final int DEFAULT_ORDER = 0;

    public CreateReportViewModel    viewModel;
    /**
     * The quality seek bar starts at zero, so its positions are offsets from minProgress in steps
     * of progressStep. With 50, 100 and 1, the bar spans 0 to 50 and stands for qualities 50 to
     * 100.
     */
    public int                      minProgress    = 50;
    public int                      maxProgress    = 100;
    public int                      progressStep   = 1;
    public Project selectedProject;
    /**
     * Converts 200 density-independent pixels to screen pixels using the system density; at
     * density 2.0 this gives 400.
     */
    public Integer                  dropDownHeight = Math.round((200 * Resources.getSystem().getDisplayMetrics().density));

    @Override
    public BaseViewModel createViewModel() {
        // The view model is created lazily through ViewModelProvider, so this activity gets the
        // instance that the provider keeps for it.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(CreateReportViewModel.class);
        }
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_report;
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public void initViews() {
        // setView comes first so that view-model calls to getView() find this activity.
        this.viewModel.setView(this);
        CreateReportViewModel viewModel = this.viewModel;
        ArrayList<String> keys = new ArrayList<>();
        keys.add("imageQuality");
        // Each load subscribes on the io scheduler and delivers on the main scheduler, and each
        // subscription is kept in the view model's disposables.
        viewModel.disposables.add(viewModel.repository.getSettings(keys)
                .subscribeOn(viewModel.schedulers.io())
                .observeOn(viewModel.schedulers.main())
                .subscribe(new SettingStep(viewModel, 2),
                        RxFunctions.ERROR_CONSUMER,
                        RxFunctions.EMPTY_ACTION,
                        RxFunctions.EMPTY_CONSUMER));
        // Projects are requested with an empty string argument.
        viewModel.disposables.add(viewModel.repository.getProjects("")
                .subscribeOn(viewModel.schedulers.io())
                .observeOn(viewModel.schedulers.main())
                .subscribe(new ListSetter(viewModel.projectsList, 3),
                        RxFunctions.ERROR_CONSUMER,
                        RxFunctions.EMPTY_ACTION,
                        RxFunctions.EMPTY_CONSUMER));
        viewModel.disposables.add(viewModel.repository.getContractors()
                .subscribeOn(viewModel.schedulers.io())
                .observeOn(viewModel.schedulers.main())
                .subscribe(new ListSetter(viewModel.contractorsList, 4),
                        RxFunctions.ERROR_CONSUMER,
                        RxFunctions.EMPTY_ACTION,
                        RxFunctions.EMPTY_CONSUMER));
        viewModel.disposables.add(viewModel.repository.getInspectors()
                .subscribeOn(viewModel.schedulers.io())
                .observeOn(viewModel.schedulers.main())
                .subscribe(new ListConsumer(viewModel.inspectorsList, 4),
                        RxFunctions.ERROR_CONSUMER,
                        RxFunctions.EMPTY_ACTION,
                        RxFunctions.EMPTY_CONSUMER));
        viewModel.disposables.add(viewModel.repository.getTemplates()
                .subscribeOn(viewModel.schedulers.io())
                .observeOn(viewModel.schedulers.main())
                .subscribe(new ListConsumer(viewModel.templatesList, 5),
                        RxFunctions.ERROR_CONSUMER,
                        RxFunctions.EMPTY_ACTION,
                        RxFunctions.EMPTY_CONSUMER));
        viewModel.disposables.add(viewModel.repository.getPriorities()
                .subscribeOn(viewModel.schedulers.io())
                .observeOn(viewModel.schedulers.main())
                .subscribe(new ListConsumer(viewModel.prioritiesList, 5),
                        RxFunctions.ERROR_CONSUMER,
                        RxFunctions.EMPTY_ACTION,
                        RxFunctions.EMPTY_CONSUMER));

        // This is the project passed in the launching intent under "project"; it is null when that
        // extra is absent.
        selectedProject = getIntent().getParcelableExtra("project");

        String[] formats = {getString(R.string.pdf), getString(R.string.excel)};
        ArrayAdapter<String> formatAdapter = new ArrayAdapter<String>(this,
                R.layout.dropdown_menu_popup_item, formats);
        ((CreateReportBinding) binding).content.options.formatDropdown.setAdapter(formatAdapter);
        ((CreateReportBinding) binding).content.options.formatDropdown.setOnItemClickListener(new FormatSelectListener(this));
        ((CreateReportBinding) binding).content.options.formatDropdown.setText(getString(R.string.pdf), false);
        // Index 0 makes qualityOptionIndex 1 in the view model, which enables the image option.
        this.viewModel.setQualityOption(DEFAULT_ORDER);
        String[] photoOptions = {getString(R.string.no_image), getString(R.string.with_images)};
        ArrayAdapter<String> optionsAdapter = new ArrayAdapter<String>(this,
                R.layout.dropdown_menu_popup_item, photoOptions);
        ((CreateReportBinding) binding).content.options.imageDropdown.setAdapter(optionsAdapter);
        ((CreateReportBinding) binding).content.options.imageDropdown.setOnItemClickListener(new ImageSelectListener(this));
        ((CreateReportBinding) binding).content.options.imageDropdown.setText(getString(R.string.with_images), false);
        // Index 1 matches the "with images" text set above. The view model turns it into
        // photoOptionIndex 2, which enables the quality controls.
        this.viewModel.setPhotoOption(DEFAULT_ORDER + 1);
        Drawable progressDrawable = ((CreateReportBinding) binding).content.options.qualitySeekBar.getProgressDrawable();
        Object lock = ContextColors.LOCK;
        progressDrawable.setColorFilter(ContextColors.Resolver.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
        // Example: (100 - 50) / 1 = 50 positions, which is the range onCountChanged maps into.
        int maxValue = (maxProgress - minProgress) / progressStep;

        ((CreateReportBinding) binding).content.options.qualitySeekBar.setMax(maxValue);
        ((CreateReportBinding) binding).content.options.qualitySeekBar.setOnSeekBarChangeListener(new QualitySeekListener(this));

        // The default theme points at "Bold_Standard.pdf", and its path is copied into outputPath.
        // A theme picked later replaces both.
        ThemeDto theme = new ThemeDto();
        theme.setId(DEFAULT_ORDER + 1);
        theme.setName("Template 1");
        theme.setPath("Bold_Standard.pdf");
        theme.setLicense("free");
        this.viewModel.selectedTheme = theme;
        this.viewModel.outputPath.set(theme.getPath());
        // When called with null, each filter gets a list holding only "All".
        populateSecondFilter(null);
        populateFirstFilter(null);
        setSupportActionBar(((CreateReportBinding) binding).toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.create_report);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Each list in the view model is observed with this activity as the lifecycle owner, so
        // list loads fill the dropdowns through these observers.
        this.viewModel.projectsList.observe(this, new ItemsObserver(this, 0));
        this.viewModel.sitesList.observe(this, new ReportSpinnerCallback(this, 0));
        this.viewModel.subcontractorsList.observe(this, new OptionsObserver(this, 0));
        this.viewModel.contractorsList.observe(this, new ItemsObserver(this, 1));
        this.viewModel.inspectorsList.observe(this, new ReportSpinnerCallback(this, 1));
        this.viewModel.templatesList.observe(this, new OptionsObserver(this, 1));
        this.viewModel.prioritiesList.observe(this, new OptionsObserver(this, 2));

    }

    @Override
    public void onFileSelected(File file) {
        // The progress indicator shown during generation is hidden first, on every path through
        // this method.
        hideProgress();
        if (file != null) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

                // Up to API 23 a plain file Uri is used; newer versions go through the
                // FileProvider authority. The read-permission flag added below lets the chosen
                // viewer open that Uri.
                Uri uri = Build.VERSION.SDK_INT <= 23 ? Uri.fromFile(file)
                        : FileProvider.getUriForFile(this, "com.talravik.snaglist.punchlist.sitereportexpert.fileprovider", file);
                // The type is chosen by name suffix: any name ending in "pdf" opens as PDF, and
                // every other name opens as an Excel sheet.
                if (file.getName().endsWith("pdf")) {
                    intent.setDataAndType(uri, "application/pdf");
                } else {
                    intent.setDataAndType(uri, "application/vnd.ms-excel");
                }
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(intent, getString(R.string.open_file)));
            } catch (Exception e) {
                String message = file.getName().endsWith("pdf") ? getString(R.string.installPDFReader) : getString(R.string.installExcelReader);
                showDialog(getString(R.string.alert), message,
                        getString(R.string.ok), null, null);
            }
        } else {
            // A null file shows a generic error alert.
            showDialog(getString(R.string.alert), getString(R.string.something_went_wrong),
                    getString(R.string.ok), null, null);
        }
    }

    @Override
    public void onCountChanged(int progress) {
        // Turns a quality value into a seek-bar position, for example 80 - 50 = 30.
        int count = progress - minProgress;
        ((CreateReportBinding) binding).content.options.qualitySeekBar.setProgress(count);
    }

    @Override
    public void onPositionSelected(int position) {
        // The date picker opens on today's date, and the given position is passed to the listener
        // together with the chosen date.
        final Calendar c = Calendar.getInstance();
        int            year = c.get(Calendar.YEAR);
        int            month = c.get(Calendar.MONTH);
        int            day = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dateDialog = new DatePickerDialog(this, new DatePickerListener(this, position, 1),
                year, month, day);
        dateDialog.show();

    }

    @Override
    public void onRefresh() {
        // Opens the theme picker with the current theme; the result comes back in onActivityResult
        // under request code 1.
        ThemeDto theme = viewModel.selectedTheme;
        Intent   intent = new Intent(this, ThemesActivity.class);
        intent.putExtra("themesdto", theme);
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result that carries data for request 1 is applied. A missing theme
        // clears outputPath to an empty string.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            ThemeDto theme = (ThemeDto) data.getParcelableExtra("themesdto");
            viewModel.selectedTheme = theme;
            viewModel.outputPath.set(theme == null ? "" : theme.getPath());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_create_report, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // This uses the same focus handling as the company form, but looks the view up through
        // binding.root. The edit text's grandparent is treated as its TextInputLayout, whose
        // clear-text icon shows only while the field is focused.
        if (((CreateReportBinding) binding).root.findViewById(view.getId()) instanceof TextInputEditText) {
            TextInputLayout parent = (TextInputLayout) ((CreateReportBinding) binding).root.findViewById(view.getId()).getParent().getParent();
            if (parent != null) {
                parent.setEndIconMode(hasFocus ? TextInputLayout.END_ICON_CLEAR_TEXT : TextInputLayout.END_ICON_NONE);
                parent.setEndIconActivated(hasFocus);
                Object lock = ContextColors.LOCK;
                parent.setEndIconTintList(ColorStateList.valueOf(
                        ContextColors.Resolver.getColor(this, R.color.colorPrimary)));
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            finish();
        } else if (id == R.id.action_gen_pdf) {
            // Progress is shown before the fields are checked; the error callbacks onDismiss and
            // onSave hide it again when a field is empty.
            showProgress();
            CreateReportViewModel viewModel = this.viewModel;
//                    Validate fields
            boolean hasError = false;
            // An empty title sets nameError through onDismiss, and an empty required field sets
            // fieldError through onSave. Both fields are checked, so both messages can appear at
            // once.
            if (TextUtils.isEmpty(viewModel.reportTitle.value)) {
                if (viewModel.getView() != null) {
                    viewModel.getView().onDismiss();
                }
                hasError = true;
            }
            if (TextUtils.isEmpty(viewModel.requiredFieldOne.value)) {
                hasError = true;
                if (viewModel.getView() != null) {
                    viewModel.getView().onSave();
                }
            }
            // If either field is empty, the export does not start. Otherwise the four map steps
            // run in order on the io scheduler, and the PdfStep and SettingStep handlers receive
            // the result or the error on the main scheduler.
            if (hasError) return super.onOptionsItemSelected(item);
//                Generate the report in the background
            viewModel.disposables.add(ReactiveSource.just(Boolean.TRUE)
                    .map(new ExportStep(viewModel, 0))
                    .map(new PdfStep(viewModel))
                    .map(new SettingStep(viewModel, 0))
                    .map(new ExportStep(viewModel, 1))
                    .subscribeOn(viewModel.schedulers.io())
                    .observeOn(viewModel.schedulers.main())
                    .subscribe(new PdfStep(viewModel),
                            new SettingStep(viewModel, 1),
                            RxFunctions.EMPTY_ACTION,
                            RxFunctions.EMPTY_CONSUMER));
        } else if (id == R.id.action_reset) {
//            reset data
            CreateReportViewModel viewModel = this.viewModel;
            // Reset clears each text field to empty and notifies its bindings.
            if ("" != viewModel.reportTitle.value) {
                viewModel.reportTitle.value = "";
                viewModel.reportTitle.notifyChange();
            }
            if ("" != viewModel.projectName.value) {
                viewModel.projectName.value = "";
                viewModel.projectName.notifyChange();
            }
            if ("" != viewModel.requiredFieldOne.value) {
                viewModel.requiredFieldOne.value = "";
                viewModel.requiredFieldOne.notifyChange();
            }
            // Format, image mode and their indexes return to the same defaults that initViews
            // sets, and both option flags are enabled again.
            viewModel.outputFormat.set(getString(R.string.pdf));
            viewModel.setQualityOption(DEFAULT_ORDER);
            viewModel.imageMode.set(getString(R.string.with_images));
            viewModel.setPhotoOption(DEFAULT_ORDER + 1);
            viewModel.imageOptionEnabled.set(true);
            viewModel.imageQualityEnabled.set(true);
            // Quality goes back to 80, which is also written to settings. The seek bar then moves
            // to 80 - 50 = 30 through onCountChanged.
            viewModel.setImageQuality(80);
            if (viewModel.getView() != null) {
                viewModel.getView().onCountChanged(viewModel.qualityProgress.value);
            }
            if ("" != viewModel.filterOne.value) {
                viewModel.filterOne.value = "";
                viewModel.filterOne.notifyChange();
            }
            if ("" != viewModel.filterTwo.value) {
                viewModel.filterTwo.value = "";
                viewModel.filterTwo.notifyChange();
            }
            if ("" != viewModel.filterThree.value) {
                viewModel.filterThree.value = "";
                viewModel.filterThree.notifyChange();
            }
            if ("" != viewModel.filterFour.value) {
                viewModel.filterFour.value = "";
                viewModel.filterFour.notifyChange();
            }
            if ("" != viewModel.filterFive.value) {
                viewModel.filterFive.value = "";
                viewModel.filterFive.notifyChange();
            }
            if ("" != viewModel.filterSix.value) {
                viewModel.filterSix.value = "";
                viewModel.filterSix.notifyChange();
            }
            if ("" != viewModel.filterSeven.value) {
                viewModel.filterSeven.value = "";
                viewModel.filterSeven.notifyChange();
            }
            if ("" != viewModel.filterEight.value) {
                viewModel.filterEight.value = "";
                viewModel.filterEight.notifyChange();
            }
            // The text shown in the first five filter dropdowns goes back to "All"; the eight
            // filter values in the view model are cleared above.
            resetFilters();
            // The default theme is rebuilt with the same path as in initViews, and that path is
            // copied into outputPath.
            ThemeDto theme = new ThemeDto();
            theme.setId(DEFAULT_ORDER + 1);
            theme.setName("Bold Standard");
            theme.setPath("Bold_Standard.pdf");
            theme.setLicense("free");
            viewModel.selectedTheme = theme;

            viewModel.outputPath.set(viewModel.selectedTheme.getPath());

            // The validation messages are cleared last, so the reset form shows no errors.
            if ("" != viewModel.nameError.value) {
                viewModel.nameError.value = "";
                viewModel.nameError.notifyChange();
            }
            if ("" != viewModel.fieldError.value) {
                viewModel.fieldError.value = "";
                viewModel.fieldError.notifyChange();
            }


        }
        // Every branch, including generate, ends by passing the item to the superclass.
        return super.onOptionsItemSelected(item);
    }

    public final void populateFirstFilter(List<String> options) {
        // "All" always comes first, and null or empty tags are skipped; for example, ["", "Roof"]
        // gives ["All", "Roof"].
        List<String> localOptions = new ArrayList<>();
        localOptions.add("All");
        if (options != null){
            for (String tag: options){
                if (!TextUtils.isEmpty(tag)){
                    localOptions.add(tag);
                }
            }
        }
        ArrayAdapter<String> firstAdapter = new ArrayAdapter<String>(this,
                R.layout.dropdown_menu_popup_item, localOptions);
        ((CreateReportBinding) binding).content.filters.firstFilter.setAdapter(firstAdapter);
    }

    /**
     * Only the text shown in each filter changes. Passing false keeps the dropdown from filtering
     * or opening.
     */
    public final void resetFilters() {
        ((CreateReportBinding) binding).content.filters.fourthFilter.setText("All", false);
        ((CreateReportBinding) binding).content.filters.fifthFilter.setText("All", false);
        ((CreateReportBinding) binding).content.filters.thirdFilter.setText("All", false);
        ((CreateReportBinding) binding).content.filters.secondFilter.setText("All", false);
        ((CreateReportBinding) binding).content.filters.firstFilter.setText("All", false);
    }

    public final void populateSecondFilter(List<String> options) {
        // The list is built as for the first filter: "All" first, then each non-empty tag.
        List<String> localOptions = new ArrayList<>();
        localOptions.add("All");
        if (options != null){
            for (String tag: options){
                if (!TextUtils.isEmpty(tag)){
                    localOptions.add(tag);
                }
            }
        }
        if(localOptions.size() > 3){
            ((CreateReportBinding) binding).content.filters.firstFilter.setDropDownHeight(dropDownHeight);
        }
        ArrayAdapter<String> filterAdapter = new ArrayAdapter<String>(this,
                R.layout.dropdown_menu_popup_item, localOptions);
        ((CreateReportBinding) binding).content.filters.secondFilter.setAdapter(filterAdapter);
    }

    @Override
    public void onSave() {
        // Called by the generate branch when the required field is empty. It hides the progress
        // indicator and puts the required-field message on fieldError.
        hideProgress();
        String message = getString(R.string.requried_field);
        if (message != viewModel.fieldError.value) {
            viewModel.fieldError.value = message;
            viewModel.fieldError.notifyChange();
        }
    }

    @Override
    public void onDismiss() {
        // Called by the generate branch when the title is empty. It hides the progress indicator
        // and puts the required-field message on nameError.
        hideProgress();
        String message = getString(R.string.requried_field);
        if (message != viewModel.nameError.value) {
            viewModel.nameError.value = message;
            viewModel.nameError.notifyChange();
        }
    }

}
