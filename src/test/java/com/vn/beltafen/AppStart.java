package com.vn.beltafen;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric, its host here: the splash opens TabActivity, whose General
 * tab rows are printed. Run with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
	@Test
	public void start() throws Exception {
		MainActivity splash = Robolectric.setupActivity(MainActivity.class);
		splash.thread.join();
		Intent next = shadowOf(splash).getNextStartedActivity();
		TabActivity tabs = Robolectric.buildActivity(TabActivity.class, next).setup().get();
		ListView list = (ListView) tabs.findViewById(R.id.list);
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			android.view.View row = list.getAdapter().getView(i, null, list);
			System.out.println(((TextView) row.findViewById(R.id.txt_item)).getText() + " - "
					+ ((TextView) row.findViewById(R.id.txt_numberofsentences)).getText());
		}
	}
}
