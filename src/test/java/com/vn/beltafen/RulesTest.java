/*
 * Checks the rules behind the app's jobs with smaller inputs. It often starts an activity straight
 * from a hand-built intent instead of clicking through. It ends by comparing every resource id in
 * the built package with the generated R classes.
 */
package com.vn.beltafen;

import static com.vn.beltafen.JobsTest.click;
import static com.vn.beltafen.JobsTest.start;
import static com.vn.beltafen.JobsTest.tab;
import static com.vn.beltafen.JobsTest.tabs;
import static com.vn.beltafen.JobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The rules and error paths that the jobs rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

	@Test
	public void onlyTheFirstSevenGeneralRowsOpen() {
		ListView general = tab(tabs(), 0);
		// Row 6 is the seventh row and still opens its list with id 7; row 7 starts nothing and
		// shows the Pro dialog instead.
		assertEquals("7", click(general, 6).getStringExtra("id"));
		assertNull(click(general, 7));
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void searchIgnoresCaseOrShowsNoResults() {
		// A plain intent carrying param, rather than an ACTION_SEARCH intent, is enough for
		// SearchActivity, and the upper-case EKI still matches the one eki phrase.
		SearchActivity found = start(SearchActivity.class, new Intent().putExtra("param", "EKI"));
		ListView list = (ListView) found.findViewById(R.id.list_search_result);
		assertEquals(1, list.getAdapter().getCount());

		SearchActivity none = start(SearchActivity.class, new Intent().putExtra("param", "zzz"));
		// With no match, the result list is not in the view tree, and the first child of the
		// content view is a message.
		assertNull(none.findViewById(R.id.list_search_result));
		TextView message = (TextView) ((ViewGroup) none.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("No phrase found.", message.getText().toString());
	}

	@Test
	public void longTitlesAreCut() {
		// Category 4 has a phrase whose title is too long: its row keeps the start of the title
		// and ends it with three dots, while a short title shows whole.
		ListItemsActivity items = start(ListItemsActivity.class, new Intent().putExtra("id", "4").putExtra("icon", "direction"));
		ListView list = (ListView) items.findViewById(R.id.listtem);
		assertEquals("Sumimasen, eki wa doko desu ka...", text(list, 0, R.id.tvItem));
		assertEquals("Massugu itte kudasai", text(list, 1, R.id.tvItem));
	}

	@Test
	public void categoryRowShowsCountAndIcon() {
		ListView general = tab(tabs(), 0);
		assertEquals("2 sentences", text(general, 0, R.id.txt_numberofsentences));
		ImageView icon = (ImageView) general.getAdapter().getView(0, null, general).findViewById(R.id.list_image);
		assertEquals(R.drawable.greeting, shadowOf(icon.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void detailGoesUpToSearchOnlyAfterSearch() {
		// A param extra makes Up start SearchActivity with the same term and finish the detail
		// screen; without it, Up only finishes.
		ResultDetailActivity searched = start(ResultDetailActivity.class, new Intent().putExtra("param", "eki"));
		shadowOf(searched).clickMenuItem(android.R.id.home);
		Intent up = shadowOf(searched).getNextStartedActivity();
		assertEquals(SearchActivity.class.getName(), up.getComponent().getClassName());
		assertEquals("eki", up.getStringExtra("param"));
		assertTrue(searched.isFinishing());

		ResultDetailActivity listed = start(ResultDetailActivity.class, new Intent());
		shadowOf(listed).clickMenuItem(android.R.id.home);
		assertNull(shadowOf(listed).getNextStartedActivity());
		assertTrue(listed.isFinishing());
	}

	@Test
	public void builtResourcesKeepTheIdsOfRJava() throws Exception {
		Process dump = new ProcessBuilder("aapt", "dump", "resources", "target/beltafen.ap_").start();
		BufferedReader lines = new BufferedReader(new InputStreamReader(dump.getInputStream()));
		// The groups are the hex id, the resource type that names the nested R class, and the
		// entry name used as that class's field.
		Pattern spec = Pattern.compile("spec resource 0x(\\w+) com.vn.beltafen:(\\w+)/(\\w+)");
		int checked = 0;
		for (String line; (line = lines.readLine()) != null;) {
			Matcher m = spec.matcher(line);
			if (m.find()) {
				int id = Class.forName("com.vn.beltafen.R$" + m.group(2)).getField(m.group(3)).getInt(null);
				// The hex id is parsed as unsigned, so an id with the top bit set still compares
				// correctly with the int field.
				assertEquals(m.group(2) + "/" + m.group(3), Integer.parseUnsignedInt(m.group(1), 16), id);
				checked++;
			}
		}
		// A zero exit code and at least one checked line together stop a failed dump from passing
		// with nothing compared.
		assertEquals(0, dump.waitFor());
		assertTrue(checked > 0);
	}
}
