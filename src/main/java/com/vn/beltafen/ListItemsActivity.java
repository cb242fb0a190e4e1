/*
 * Builds the phrase list for one category. Every entry from SearchActivity.get_data is compared by
 * type with the id extra, and the kept maps feed an ItemListBinderData adapter. A row tap hands
 * that row's map to SearchActivity.detailIntent to open the phrase, and menu items go to the
 * shared menu handler.
 */
package com.vn.beltafen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Phrases of one general category: the entries of category_data_japanese.xml whose type is the
 * "id" extra. Tapping a row opens ResultDetailActivity with that phrase.
 */
public class ListItemsActivity extends Activity {
	ItemListBinderData adapter = null;
	ListView list_items;
	List<HashMap<String, String>> itemsDataCollection = new ArrayList<HashMap<String, String>>();

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_items);
		Intent intent = getIntent();
		String id = intent.getStringExtra(GeneralFragment.KEY_ID);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		getActionBar().setTitle(intent.getStringExtra(GeneralFragment.KEY_ITEM));
		// getIdentifier looks up the icon extra as a drawable name and returns 0 when no drawable
		// has that name.
		getActionBar().setIcon(getResources().getIdentifier("drawable/" + intent.getStringExtra(GeneralFragment.KEY_ICON),
				null, getPackageName()));

		// Any failure while loading is only logged, so entries added before it stay and the screen
		// still opens with them.
		try {
			// An empty term gives every entry; only those of this category are kept.
			for (HashMap<String, String> map : SearchActivity.get_data(this, "")) {
				if (map.get(SearchActivity.KEY_TYPE).equals(id)) {
					itemsDataCollection.add(map);
				}
			}
		} catch (Exception e) {
			Log.e("Error", "Loading exception");
		}
		adapter = new ItemListBinderData(this, itemsDataCollection);
		list_items = (ListView) findViewById(R.id.listtem);
		list_items.setAdapter(adapter);

		list_items.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// position can index itemsDataCollection directly because the adapter was built
				// over this same list.
				startActivity(SearchActivity.detailIntent(ListItemsActivity.this, itemsDataCollection.get(position)));
			}
		});
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		return SearchActivity.onMainMenuItemSelected(this, item);
	}
}
