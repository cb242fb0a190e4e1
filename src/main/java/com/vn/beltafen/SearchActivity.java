/*
 * Reads a search term from the launching intent, taken from the "param" extra or, for a search
 * action, from the search query. It keeps the entries of a bundled XML asset whose category title
 * contains that term, ignoring case. Each match becomes a map keyed by the tag-name constants, and
 * these maps back a list adapter. Tapping a row copies that row's fields into extras and opens
 * ResultDetailActivity. When nothing matches, an empty-results layout is shown instead. The
 * options menu opens settings, about and support dialogs, a share chooser, and Up navigation to
 * TabActivity.
 */
package com.vn.beltafen;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

@SuppressLint("DefaultLocale")
public class SearchActivity extends Activity {
	/**
	 * Built in onCreate only when at least one entry matches; otherwise it stays null.
	 */
	ItemListBinderData adapter=null;

	/**
	 * KEY_TAG names the element for one entry, and the other constants name its child elements.
	 * The same strings are the keys of each result map, so get_data and the click handler must use
	 * the same constants.
	 */
	static final String KEY_TAG = "items_data";
	static final String KEY_ID = "id";
	static final String KEY_CATEGORY = "category_title";
	static final String KEY_DETAIL_1 = "category_detail_1";
	static final String KEY_DETAIL_2 = "category_detail_2";
	static final String KEY_MEAN = "mean";
	static final String KEY_TYPE = "type";
	static final String KEY_VIDEO = "video";
	ListView list_items;
	/**
	 * Rows appear in the asset's document order. The click handler indexes this list by list
	 * position, so it must stay in step with the adapter's contents.
	 */
	List<HashMap<String, String>> itemsDataCollection;
	
	/**
	 * Search term; it is also forwarded to the detail screen as "param".
	 */
	String name = "";

	@SuppressLint("DefaultLocale")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		getActionBar().setIcon(R.drawable.search);
		//get the data pass to this activity
		Intent intent = getIntent();
		// The extra is read first and then overwritten when the intent is a search action. A plain
		// intent without the extra leaves name null, so toLowerCase in get_data throws, the catch
		// below logs it, and no content view is set.
		name = intent.getStringExtra("param");
		if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
	      name = intent.getStringExtra(SearchManager.QUERY);
	    }		
	    
		try {
			//search results
			itemsDataCollection = get_data(this, name);
			
			// The layout is chosen only after the search finishes: the results layout when there
			// is at least one match, the empty layout otherwise.
			if((itemsDataCollection != null) && (itemsDataCollection.size() > 0)){
		    adapter=new ItemListBinderData(this, itemsDataCollection);
		    setContentView(R.layout.search_results_activity);
		    list_items=(ListView)this.findViewById(R.id.list_search_result);
			list_items.setAdapter(adapter);	
			
			// The position can index itemsDataCollection directly because the adapter was built
			// from that same list.
			list_items.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
					Intent i = detailIntent(SearchActivity.this, itemsDataCollection.get(position));
										
					//set data
					i.putExtra("param",name);
										
					//start the detail activity when items in result list are clicked
					startActivity(i);
				}
			});	
			}else
				setContentView(R.layout.none_results_activity);
			
		} catch (Exception e) {
			// Parser, asset and null-text failures all end here. The exception itself is dropped,
			// and if it happens before setContentView the activity has no layout.
			Log.e("Error", "Loading exception");
		}
	}

	/**
	 * Opens ResultDetailActivity with one phrase. Each extra comes from the row's map. The id
	 * field is read by get_data but not forwarded here.
	 */
	static Intent detailIntent(Context context, HashMap<String, String> row) {
		Intent i = new Intent();

		i.setClass(context, ResultDetailActivity.class);
		i.putExtra("title",row.get(KEY_CATEGORY));
		i.putExtra("detail_1",row.get(KEY_DETAIL_1));
		i.putExtra("detail_2",row.get(KEY_DETAIL_2));
		i.putExtra("mean",row.get(KEY_MEAN));
		i.putExtra("video",row.get(KEY_VIDEO));
		return i;
	}

	/**
	 * Parses the asset again on every call and walks every items_data element. It keeps those
	 * whose first category_title text, trimmed and lowercased, contains the lowercased term. For
	 * example, the term "Eki" matches the title " Tokyo eki " because "tokyo eki" contains "eki".
	 * An empty term matches every entry. Each kept entry needs id, category_title, both details,
	 * mean, type and video children with text; if one is missing, item(0) yields null and the
	 * NullPointerException propagates to the caller.
	 */
	@SuppressLint("DefaultLocale")
	public static List<HashMap<String, String>> get_data(Context context, String name)
			throws ParserConfigurationException, SAXException, IOException {

		DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory
				.newInstance();
		DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();
		
			Document doc = docBuilder.parse(context.getAssets().open("category_data_japanese.xml"));

			List<HashMap<String, String>> data = new ArrayList<HashMap<String, String>>();

			// Merging adjacent text nodes lets item(0) of each child element hold that element's
			// whole text.
			doc.getDocumentElement().normalize();
			// get item nodes
			NodeList cateList = doc.getElementsByTagName(KEY_TAG);

			for (int i = 0; i < cateList.getLength(); i++) {
				HashMap<String, String> map = new HashMap<String, String>();
				Node firstNode = cateList.item(i);
				// A map is allocated on every pass, but it is filled and kept only for element
				// nodes that match.
				if (firstNode.getNodeType() == Node.ELEMENT_NODE) {

					Element firstElement = (Element) firstNode;
					//get the category title
					NodeList titleList = firstElement.getElementsByTagName(KEY_CATEGORY);
					Element firstTitleElement = (Element) titleList.item(0);
					NodeList textTitleList = firstTitleElement.getChildNodes();
					// The title is read twice: here, lowercased for matching, and again below with
					// its case kept for display.
					String nodevalue = textTitleList.item(0).getNodeValue().trim().toLowerCase();
					//if search contains
					if (nodevalue.contains(name.toLowerCase())) {
						
						//-----get id node---
						NodeList idList = firstElement
								.getElementsByTagName(KEY_ID);
						Element firstIdElement = (Element) idList.item(0);
						NodeList textIdList = firstIdElement.getChildNodes();
						map.put(KEY_ID, textIdList.item(0)
								.getNodeValue().trim());

						// ----get category title----
						NodeList categoryList = firstElement.getElementsByTagName(KEY_CATEGORY);
						Element firstCategoryElement = (Element) categoryList.item(0);
						NodeList textCategoryList = firstCategoryElement.getChildNodes();
						map.put(KEY_CATEGORY, textCategoryList.item(0).getNodeValue().trim());
						//---get category_detail_1---
						NodeList detail_1List = firstElement
						.getElementsByTagName(KEY_DETAIL_1);
						Element firstDetail1Element = (Element) detail_1List.item(0);
						NodeList textDetail_1List = firstDetail1Element.getChildNodes();
						map.put(KEY_DETAIL_1, textDetail_1List.item(0)
								.getNodeValue().trim());
						//---get category_detail_2---
						NodeList detail_2List = firstElement
						.getElementsByTagName(KEY_DETAIL_2);
						Element firstDetail2Element = (Element) detail_2List.item(0);
						NodeList textDetail_2List = firstDetail2Element.getChildNodes();
						map.put(KEY_DETAIL_2, textDetail_2List.item(0)
								.getNodeValue().trim());
						//---get mean---
						NodeList meanList = firstElement
						.getElementsByTagName(KEY_MEAN);
						Element firstMeanElement = (Element) meanList.item(0);
						NodeList textMeanList = firstMeanElement.getChildNodes();
						map.put(KEY_MEAN, textMeanList.item(0)
								.getNodeValue().trim());
						//---get video---
						Element firstVideoElement = (Element) firstElement
								.getElementsByTagName(KEY_VIDEO).item(0);
						NodeList textVideoList = firstVideoElement.getChildNodes();
						map.put(KEY_VIDEO, textVideoList.item(0)
								.getNodeValue().trim());
						//---get type---
						Element firstKindElement = (Element) firstElement
								.getElementsByTagName(KEY_TYPE).item(0);
						NodeList textKindList = firstKindElement.getChildNodes();
						map.put(KEY_TYPE, textKindList.item(0)
								.getNodeValue().trim());
						
						data.add(map);				
					}
				}
			}
			return data;		
	}
	/**
	 * Inflates the shared main menu so this screen offers the same actions as the other screens.
	 */
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main_menu_activity, menu);
		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * Returns true for every item, handled or not, so the superclass handler is never consulted.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {
		return onMainMenuItemSelected(this, item);
	}

	/**
	 * The main menu's actions, shared by every screen that shows the menu; context is that screen.
	 */
	static boolean onMainMenuItemSelected(final Activity context, MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		case R.id.action_settings:
			final Dialog setting_dialog = new Dialog(context);
			setting_dialog.setContentView(R.layout.settings);
			setting_dialog.setTitle("Setting");

			// The bar's range copies the music stream's maximum and starts at the current volume,
			// so bar positions map one-to-one to volume steps. With a maximum of 15, dragging to 7
			// sets volume 7.
			SeekBar changeVol = (SeekBar) setting_dialog
					.findViewById(R.id.seekBar2);
			final AudioManager audioMan = (AudioManager) context
					.getSystemService(Context.AUDIO_SERVICE);

			changeVol.setMax(audioMan
					.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
			changeVol.setProgress(audioMan
					.getStreamVolume(AudioManager.STREAM_MUSIC));

			changeVol
					.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

						public void onStopTrackingTouch(SeekBar seekBar) {
						}

						public void onStartTrackingTouch(SeekBar seekBar) {
						}

						public void onProgressChanged(SeekBar seekBar,
								int progress, boolean fromUser) {
							// Runs on every progress change, not only on user drags, and
							// FLAG_PLAY_SOUND plays a feedback tone at the new level.
							audioMan.setStreamVolume(AudioManager.STREAM_MUSIC,
									progress, AudioManager.FLAG_PLAY_SOUND);
						}
					});
			
			Button setting_close = (Button) setting_dialog.findViewById(R.id.setting_close);

			setting_close.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					setting_dialog.dismiss();
				}
			});
			setting_dialog.show();
			break;

		case R.id.action_about:

			final Dialog about_dialog = new Dialog(context);
			about_dialog.setContentView(R.layout.about);
			about_dialog.setTitle("About");
			Button about_close = (Button) about_dialog.findViewById(R.id.about_close);

			about_close.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					about_dialog.dismiss();
				}
			});
			about_dialog.show();

			break;

		case R.id.action_share:
			// Shares fixed plain-text content through a chooser, so the user picks the target app.
			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			String shareBody = "Here is the share content body";
			sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
			sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
			context.startActivity(Intent.createChooser(sharingIntent, "Share via"));
			break;

		case R.id.action_support:
			// custom Sending an Email
			final Dialog support_dialog = new Dialog(context);
			support_dialog.setContentView(R.layout.support);
			support_dialog.setTitle("Support");

			Button buttonSend = (Button) support_dialog.findViewById(R.id.buttonSend);
			Button buttonCancel = (Button) support_dialog
					.findViewById(R.id.buttonCancel);
			// The recipient field is prefilled with a default support address, which the user can
			// still edit.
			final EditText textTo = (EditText) support_dialog
					.findViewById(R.id.editTextTo);
			// set the default recipient
			textTo.setText("support@mail.example");
			final EditText textSubject = (EditText) support_dialog
					.findViewById(R.id.editTextSubject);
			final EditText textMessage = (EditText) support_dialog
					.findViewById(R.id.editTextMessage);
			buttonSend.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					String to = textTo.getText().toString();
					String subject = textSubject.getText().toString();
					String message = textMessage.getText().toString();

					// custom Sending an Email
					Intent email = new Intent(Intent.ACTION_SEND);
					// EXTRA_EMAIL expects an array, so the single recipient is wrapped in one.
					email.putExtra(Intent.EXTRA_EMAIL, new String[] { to });
					email.putExtra(Intent.EXTRA_SUBJECT, subject);
					email.putExtra(Intent.EXTRA_TEXT, message);

					// need this to prompts email client only
					email.setType("message/rfc822");

					context.startActivity(Intent.createChooser(email, "Send mail :"));
					// Finishes the whole screen right after the chooser starts, not just the dialog.
					context.finish();
				}
			});
			buttonCancel.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					support_dialog.dismiss();
				}
			});
			support_dialog.show();
			break;
		case android.R.id.home:
	        // This is called when the Home (Up) button is pressed
	        // in the action bar.
	        // Create a simple intent that starts the hierarchical parent activity
	        Intent upIntent = new Intent(context, TabActivity.class);
	        
	        NavUtils.navigateUpTo(context, upIntent);
	        return true;
	    }
		return true;
	}	
}
