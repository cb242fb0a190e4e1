/*
 * Sets up the main screen as a four-page ViewPager mirrored by action-bar tabs. Selecting a tab
 * moves the pager, and changing the page selects the tab, so each control keeps the other in step.
 * TabsPagerAdapter supplies the pages and takes its count from TAB_TITLES. The options menu
 * connects its search view to SearchActivity and hands every item selection to
 * SearchActivity.onMainMenuItemSelected.
 */
package com.vn.beltafen;

import android.app.ActionBar;
import android.app.FragmentTransaction;
import android.app.SearchManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.SearchView;

/**
 * Main screen: the General, Travel, Sightseeing and Food lists in a pager, with action-bar tabs
 * kept in step with it, and the shared main menu.
 */
public class TabActivity extends FragmentActivity implements ActionBar.TabListener {
	ViewPager viewPager;
	ActionBar actionBar;

	/**
	 * The tab order here must match the indices in TabsPagerAdapter.getItem, because a tab's
	 * position is used as the pager page and getCount is this array's length.
	 */
	static final int[] TAB_TITLES = { R.string.select_category_general, R.string.select_category_travel,
			R.string.select_category_sightseeing, R.string.select_category_food };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tab_main_activity);

		viewPager = (ViewPager) findViewById(R.id.pager);
		viewPager.setAdapter(new TabsPagerAdapter(getSupportFragmentManager()));
		actionBar = getActionBar();
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		for (int title : TAB_TITLES) {
			actionBar.addTab(actionBar.newTab().setText(title).setTabListener(this));
		}
		// Swiping the pager selects the matching tab.
		viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				actionBar.setSelectedNavigationItem(position);
			}
		});
	}

	public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
		// A tab's position and its page index are the same number, so tab 2 shows the Sightseeing
		// page.
		viewPager.setCurrentItem(tab.getPosition());
	}

	public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
	}

	public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main_menu_activity, menu);
		// A submitted query goes to SearchActivity as ACTION_SEARCH.
		SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
		SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
		// The searchable settings are read for SearchActivity, so a submitted query starts that
		// activity rather than this one.
		searchView.setSearchableInfo(searchManager.getSearchableInfo(new ComponentName(this, SearchActivity.class)));
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return SearchActivity.onMainMenuItemSelected(this, item);
	}

	static class TabsPagerAdapter extends FragmentPagerAdapter {
		public TabsPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int index) {
			// Index 3, and any index above 2, falls through to the FoodFragment return below; with
			// getCount at 4, only index 3 reaches it.
			switch (index) {
			case 0:
				return new GeneralFragment();
			case 1:
				return new TravelFragment();
			case 2:
				return new SightSeeingFragment();
			}
			return new FoodFragment();
		}

		@Override
		public int getCount() {
			return TAB_TITLES.length;
		}
	}
}
