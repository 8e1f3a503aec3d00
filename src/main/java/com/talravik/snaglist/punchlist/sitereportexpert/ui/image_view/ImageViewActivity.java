/*
 * Shows a swipeable gallery of images whose paths, starting index and title come from intent
 * extras. setupViews builds an ImagePagerAdapter over the paths and titles the toolbar with a
 * position counter when there are several images. It then moves the pager to the start index and
 * adds a PageChangeListener that receives this activity and the paths. setToolbarTitle installs
 * the toolbar and sets its title. The up arrow finishes the screen.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.image_view;

import android.view.MenuItem;

import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.base.BaseViewModel;

import java.util.ArrayList;

import unnamed.ImageBaseActivity;
import unnamed.ImagePagerAdapter;
import unnamed.ImageViewBinding;
import unnamed.PageChangeListener;

public class ImageViewActivity extends ImageBaseActivity {

  public static final int NONE = 0;

  public ImageViewModel viewModel;

  /**
   * Installs the toolbar as the action bar on every call before setting the title and up arrow.
   */
  public final void setToolbarTitle(String title) {
    setSupportActionBar(((ImageViewBinding) binding).toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setTitle(title);
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        finish();
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public BaseViewModel getViewModel() {
    return viewModel;
  }

  @Override
  public void setupViews() {
    viewModel.setView(this);

    // The list may be null if the IMAGE_PATH extra is absent. It is passed to the adapter and
    // listener as is.
    ArrayList<String> imagePaths = getIntent().getStringArrayListExtra("IMAGE_PATH");
    ImagePagerAdapter imagePagerAdapter = new ImagePagerAdapter(this, imagePaths);

    ((ImageViewBinding) binding).viewPager.setAdapter(imagePagerAdapter);
    // With no IMAGE_INDEX extra, the gallery starts at the first image.
    int index = getIntent().getIntExtra("IMAGE_INDEX", 0);
    String title = getIntent().getStringExtra("TITLE");

    // A one-based counter is added only for two or more images. For example, title "Photo", index
    // 2 and 5 paths give "Photo 3/5".
    if (imagePaths != null && imagePaths.size() > 1)
      title =
          new StringBuilder()
              .append(title)
              .append(" ")
              .append(index + 1)
              .append("/")
              .append(imagePaths.size())
              .toString();

    setToolbarTitle(title);

    ((ImageViewBinding) binding).viewPager.setCurrentItem(index, true);
    ((ImageViewBinding) binding)
        .viewPager
        .addOnPageChangeListener(new PageChangeListener(this, imagePaths));
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_image_view;
  }

  @Override
  public int getHomeButtonMode() {
    return 1;
  }
}
