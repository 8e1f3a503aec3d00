/*
 * Lets the user pick a theme from a list and hands the choice back to the calling screen as an
 * activity result. The caller passes a ThemesDto under "themesdto", and its theme id tells
 * ThemesAdapter which entry is current. The list itself arrives through the view model's
 * themesLiveData, which is observed here with a ThemesObserver. Done returns RESULT_OK with the
 * themesDto field under the same key, while up returns RESULT_CANCELED.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.themes;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.base.BaseViewModel;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.custom.WrapContentLinearLayoutManager;

import unnamed.ThemesBaseActivity;
import unnamed.ThemesBindingBase;
import unnamed.ThemesDto;
import unnamed.ThemesAdapter;
import unnamed.ThemesView;
import unnamed.ThemesObserver;
import unnamed.SpacingItemDecoration;

public class ThemesActivity extends ThemesBaseActivity<ThemesBindingBase, BaseViewModel> implements ThemesView {

    public ThemesViewModel viewModel;
    public ThemesDto themesDto;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_theme, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Both handled items finish the activity but still fall through to super, whose return value
     * is used; other items change nothing here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                setResult(RESULT_CANCELED);
                finish();
                break;
            case R.id.action_done:
                Intent i = new Intent();
                // Whatever themesDto holds at this moment is returned, including null when no
                // extra was passed in.
                i.putExtra("themesdto", themesDto);
                setResult(RESULT_OK, i);
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_themes;
    }

    @Override
    public BaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void loadData() {
        viewModel.setView(this);
        // Without the extra this field stays null, and the adapter then starts with theme id 0.
        themesDto = getIntent().getParcelableExtra("themesdto");

        String title = getString(R.string.available_themes);
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        /* Set up the RecyclerView */
        final LinearLayoutManager mLayoutManager = new WrapContentLinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mLayoutManager.setReverseLayout(false);

        final ThemesAdapter mAdapter = new ThemesAdapter(this,
                themesDto != null ? themesDto.getThemeId() : 0);

        /* Binds the LayoutManager */
        binding.content.recyclerView.setLayoutManager(mLayoutManager);

        // Fixed size tells RecyclerView that adapter changes do not alter its own dimensions, so
        // it can skip a full relayout when items change.
        binding.content.recyclerView.setHasFixedSize(true);

        final LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(this,
                R.anim.layout_animation_from_bottom);
        /* Loading a Spacing Item Decoration */
        final SpacingItemDecoration itemDecoration = new SpacingItemDecoration(
                2);
        binding.content.recyclerView.addItemDecoration(itemDecoration);
        // The layout animation runs when the RecyclerView first lays out its items.
        binding.content.recyclerView.setLayoutAnimation(animation);
        binding.content.recyclerView.setAdapter(mAdapter);
        viewModel.themesLiveData.observe(this, new ThemesObserver(this, 4));
    }
}
