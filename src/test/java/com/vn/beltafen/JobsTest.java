/*
 * Drives each user-facing job end to end under Robolectric. Helpers build the main screen, select
 * a tab and fetch its list by the pager's fragment tag, render a row, and click a row to capture
 * the activity it starts. Each test chains these helpers through TabActivity, ListItemsActivity,
 * SearchActivity and ResultDetailActivity against the bundled phrase data. Some tests also stand
 * in for parts of the host before driving the screen, such as the search service and the media
 * player's view of a sound file.
 */
package com.vn.beltafen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActionBar;
import android.app.Dialog;
import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.util.DataSource;

/**
 * One test a job of the app, driven from its own screens, resources and data.
 */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

	static TabActivity tabs() {
		return Robolectric.setupActivity(TabActivity.class);
	}

	/** The list of the tab at this position, selected first. */
	static ListView tab(TabActivity tabs, int position) {
		// Selecting the tab first makes the pager create that page. Its fragment then exists under
		// the tag FragmentPagerAdapter gives it, built from the pager id and the position.
		tabs.getActionBar().setSelectedNavigationItem(position);
		return (ListView) tabs.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.pager + ":" + position).getView().findViewById(R.id.list);
	}

	static String text(ListView list, int position, int id) {
		// Passing a null convertView makes the adapter build a fresh row on each call.
		return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
	}

	static Intent click(ListView list, int position) {
		list.performItemClick(null, position, 0);
		// Returns the intent the click started, or null when it started none, as for a locked row
		// that shows a dialog instead.
		return shadowOf((Activity) list.getContext()).getNextStartedActivity();
	}

	static <T extends Activity> T start(Class<T> type, Intent intent) {
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	@Test
	public void splashOpensMainScreen() throws Exception {
		MainActivity splash = Robolectric.setupActivity(MainActivity.class);
		// Joining the splash's thread before asserting ensures that any activity it starts from
		// that thread has been recorded.
		splash.thread.join();
		assertEquals(TabActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void fourTabsListTheirAssets() {
		TabActivity tabs = tabs();
		ActionBar bar = tabs.getActionBar();
		String[] titles = { "General", "Travel", "Sightseeing", "Food" };
		String[] first = { "Greetings", "Taking a train", "At the museum", "At a restaurant" };
		// Row counts per tab, in TAB_TITLES order: General lists 8 categories and each other tab
		// lists 2.
		int[] rows = { 8, 2, 2, 2 };
		ViewPager pager = (ViewPager) tabs.findViewById(R.id.pager);
		for (int i = 0; i < 4; i++) {
			assertEquals(titles[i], bar.getTabAt(i).getText());
			ListView list = tab(tabs, i);
			assertEquals(i, pager.getCurrentItem());
			assertEquals(rows[i], list.getAdapter().getCount());
			assertEquals(first[i], text(list, 0, R.id.txt_item));
		}
		// Moving the pager directly must also select the matching tab, which checks the other
		// direction of the link.
		pager.setCurrentItem(1);
		assertEquals(1, bar.getSelectedNavigationIndex());
	}

	@Test
	public void generalRowListsItsPhrases() {
		Intent open = click(tab(tabs(), 0), 0);
		// The first General row opens category id 1, whose filtered list then holds 2 phrases.
		assertEquals("1", open.getStringExtra("id"));
		ListItemsActivity items = start(ListItemsActivity.class, open);
		assertEquals("Greetings", items.getActionBar().getTitle());
		ListView list = (ListView) items.findViewById(R.id.listtem);
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("Ohayou gozaimasu", text(list, 0, R.id.tvItem));
		// Home is passed to the shared menu handler, which starts TabActivity.
		shadowOf(items).clickMenuItem(android.R.id.home);
		assertEquals(TabActivity.class.getName(), shadowOf(items).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void lockedRowOffersProVersion() {
		TabActivity tabs = tabs();
		// Each pair is a tab and a locked row in it: the eighth General row, the first Travel row,
		// the second Sightseeing row and the first Food row.
		for (int[] row : new int[][] { { 0, 7 }, { 1, 0 }, { 2, 1 }, { 3, 0 } }) {
			click(tab(tabs, row[0]), row[1]);
			Dialog popup = ShadowDialog.getLatestDialog();
			assertEquals("Buy Pro Version?", shadowOf(popup).getTitle());
			// The No button must dismiss the popup.
			popup.findViewById(R.id.no).performClick();
			assertFalse(popup.isShowing());
		}
	}

	/** The host's part: the system's search service, which Robolectric leaves out, reads the searchable meta-data. */
	@Implements(SearchManager.class)
	public static class SearchService {
		/**
		 * Reads the searchable meta-data of the given activity from the app's manifest, so
		 * SearchView has searchable info to send queries with.
		 */
		@Implementation
		protected SearchableInfo getSearchableInfo(ComponentName component) throws Exception {
			Context context = RuntimeEnvironment.getApplication();
			return SearchableInfo.getActivityMetaData(context,
					context.getPackageManager().getActivityInfo(component, PackageManager.GET_META_DATA), 0);
		}
	}

	@Test
	@Config(shadows = SearchService.class)
	public void searchListsMatchesAndOpensDetail() {
		TabActivity tabs = tabs();
		SearchView search = (SearchView) shadowOf(tabs).getOptionsMenu().findItem(R.id.action_search).getActionView();
		// Passing true submits the query, which the searchable info turns into an ACTION_SEARCH
		// intent for SearchActivity.
		search.setQuery("eki", true);
		Intent query = shadowOf(tabs).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEARCH, query.getAction());
		SearchActivity results = start(SearchActivity.class, query);
		ListView list = (ListView) results.findViewById(R.id.list_search_result);
		assertEquals(1, list.getAdapter().getCount());
		Intent detail = click(list, 0);
		// The detail intent keeps the search term as param, which later sends Up back to the
		// results.
		assertEquals("eki", detail.getStringExtra("param"));
		assertEquals("Excuse me, where is the station?", detail.getStringExtra("mean"));
		shadowOf(results).clickMenuItem(android.R.id.home);
		assertEquals(TabActivity.class.getName(), shadowOf(results).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void phraseDetailShowsTextsAndPlaysSound() throws Exception {
		ListItemsActivity items = start(ListItemsActivity.class, click(tab(tabs(), 0), 0));
		ResultDetailActivity detail = start(ResultDetailActivity.class, click((ListView) items.findViewById(R.id.listtem), 1));
		assertEquals("Konnichiwa", ((TextView) detail.findViewById(R.id.txtTitle)).getText().toString());
		assertEquals("こんにちは", ((TextView) detail.findViewById(R.id.txtDetail_1)).getText().toString());
		assertEquals("During the day", ((TextView) detail.findViewById(R.id.txtDetail_2)).getText().toString());
		assertEquals("Hello", ((TextView) detail.findViewById(R.id.txtMean)).getText().toString());

		// The host's part: tell the shadow player what each sound is.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(400, 0));
		DataSource.setFileDescriptorTransform((fd, offset) -> "asset at " + offset);
		detail.findViewById(R.id.imageButtonAlpha).performClick();
		// The activity keeps its player in a field, which lets the test reach the shadow after the
		// click.
		ShadowMediaPlayer player = shadowOf(detail.player);
		assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
		assertEquals(AudioManager.STREAM_MUSIC, player.getTheAudioStreamType());
		// Row 1 of Greetings plays phrase02.wav. The test opens that asset again and expects the
		// player's data source to match its offset and length.
		AssetFileDescriptor sound = detail.getAssets().openFd("phrase02.wav");
		assertEquals(DataSource.toDataSource(sound.getFileDescriptor(), sound.getStartOffset(), sound.getLength()),
				player.getDataSource());
		sound.close();
	}

	@Test
	public void settingsSetsMusicVolume() {
		TabActivity tabs = tabs();
		AudioManager audio = (AudioManager) tabs.getSystemService(Context.AUDIO_SERVICE);
		// Volume 2 is set first so the seek bar can be checked to start from the current stream
		// volume.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 2, 0);
		shadowOf(tabs).clickMenuItem(R.id.action_settings);
		Dialog dialog = ShadowDialog.getLatestDialog();
		SeekBar bar = (SeekBar) dialog.findViewById(R.id.seekBar2);
		assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), bar.getMax());
		assertEquals(2, bar.getProgress());
		// Moving the bar writes straight through to the music stream volume.
		bar.setProgress(5);
		assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		dialog.findViewById(R.id.setting_close).performClick();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void aboutCloses() {
		TabActivity tabs = tabs();
		shadowOf(tabs).clickMenuItem(R.id.action_about);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.about_close).performClick();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void shareOffersPlainText() {
		TabActivity tabs = tabs();
		shadowOf(tabs).clickMenuItem(R.id.action_share);
		Intent chooser = shadowOf(tabs).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the real share intent in EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
	}

	@Test
	public void supportSendsMailOrCancels() {
		TabActivity tabs = tabs();
		shadowOf(tabs).clickMenuItem(R.id.action_support);
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Cancel only closes the dialog; the second opening below is the one that sends mail.
		dialog.findViewById(R.id.buttonCancel).performClick();
		assertFalse(dialog.isShowing());

		shadowOf(tabs).clickMenuItem(R.id.action_support);
		dialog = ShadowDialog.getLatestDialog();
		assertEquals("support@mail.example", ((EditText) dialog.findViewById(R.id.editTextTo)).getText().toString());
		((EditText) dialog.findViewById(R.id.editTextSubject)).setText("Hi");
		((EditText) dialog.findViewById(R.id.editTextMessage)).setText("Thanks");
		dialog.findViewById(R.id.buttonSend).performClick();
		// The send also goes through a chooser, whose wrapped intent carries the address, subject
		// and text typed in.
		Intent mail = shadowOf(tabs).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("support@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		assertEquals("Hi", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("Thanks", mail.getStringExtra(Intent.EXTRA_TEXT));
		// Sending mail also finishes the main screen.
		assertTrue(tabs.isFinishing());
	}
}
