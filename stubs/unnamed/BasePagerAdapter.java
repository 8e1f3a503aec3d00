// Stand-in for the renamed androidx PagerAdapter: hands on to androidx.viewpager.widget.PagerAdapter.
package unnamed;

import androidx.viewpager.widget.PagerAdapter;

public abstract class BasePagerAdapter extends PagerAdapter {
}
