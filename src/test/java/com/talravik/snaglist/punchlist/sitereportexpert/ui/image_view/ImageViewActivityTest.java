/*
 * Checks that the image viewer pages through a list of image files from a start index, with a
 * counted title. The helper writes small blank PNG files into the app's files folder. The test
 * passes their paths, a title and a zero-based index through the intent extras. It then checks the
 * action bar title, the pager's size and position, and that every created page holds a drawable.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.image_view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.github.chrisbanes.photoview.PhotoView;
import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.UiTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import unnamed.ImageViewBinding;

/** ImageViewActivity pages through the given image files with the counted title. */
@RunWith(RobolectricTestRunner.class)
public class ImageViewActivityTest {

    /**
     * Writes a black RGB image of the given size as PNG with javax.imageio, which works on the JVM
     * test runner without an Android bitmap encoder. It returns the file.
     */
    static File writePng(String name, int width, int height) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    @Test
    public void showsTheImagesInAPagerFromTheGivenIndex() throws Exception {
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            paths.add(writePng("site" + i + ".png", 40, 30).getAbsolutePath());
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageViewActivity.class);
        intent.putExtra("TITLE", "Site");
        intent.putStringArrayListExtra("IMAGE_PATH", paths);
        // The index is zero-based: 1 picks the second of three files.
        intent.putExtra("IMAGE_INDEX", 1);

        ImageViewActivity activity = Robolectric.buildActivity(ImageViewActivity.class, intent).setup().get();
        UiTestSupport.settle();

        ImageViewBinding binding = (ImageViewBinding) activity.binding;
        // The title shows the index plus one over the count, so index 1 of 3 paths gives "Site
        // 2/3".
        assertEquals("Site 2/3", activity.getSupportActionBar().getTitle().toString());
        assertEquals(3, binding.viewPager.getAdapter().getCount());
        assertEquals(1, binding.viewPager.getCurrentItem());
        // Only pages the pager has already created are its children, so this checks the loaded
        // pages, not all three.
        for (int i = 0; i < binding.viewPager.getChildCount(); i++) {
            PhotoView shown = binding.viewPager.getChildAt(i).findViewById(R.id.photo_view);
            assertNotNull(shown.getDrawable());
        }
    }
}
