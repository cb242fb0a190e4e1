/*
 * Builds a list screen from the sightseeing.xml asset. Each categorydata element becomes a map
 * holding the text of its id, item, icon and count children, and BinderData shows these maps in
 * document order. Tapping any row opens the same popup dialog whatever the position, and that
 * popup's "no" button only dismisses it. The asset is parsed synchronously every time the view is
 * created.
 */
package com.vn.beltafen;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class SightSeeingFragment extends Fragment {
	/**
	 * These are both the XML tag names looked up and the keys under which their text is stored in
	 * each map.
	 */
	static final String KEY_TAG = "categorydata";
	static final String KEY_ID = "id";
	static final String KEY_ITEM = "item";
	static final String KEY_ICON = "icon";
	static final String KEY_COUNT = "count";
	ListView list;
	List<HashMap<String,String>> dataCollection;
	BinderData adapter=null;
	String name = "";
	SightSeeingFragment context = this;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.fragment_sightseeing,
				container, false);

		// This local variable shadows the list field, so the field is never assigned.
		ListView list = (ListView) rootView.findViewById(R.id.list);
		// get_data needs getActivity() for the assets, so the fragment must already be attached,
		// which holds during onCreateView.
		adapter = new BinderData(getActivity(), get_data("sightseeing.xml"));
		list.setAdapter(adapter);
		
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				final Dialog infor_dialog = new Dialog(getActivity());
				infor_dialog.setContentView(R.layout.popup);
				infor_dialog.setTitle("Buy Pro Version?");
				Button about_no = (Button) infor_dialog.findViewById(R.id.no);
								
				about_no.setOnClickListener(new View.OnClickListener() {
			        public void onClick(View v) {
			        	infor_dialog.dismiss();
			         }
			    });
				infor_dialog.show();
			}
		});
		return rootView;
	}
	
	/**
	 * Never returns null. Any failure is logged, and whatever entries were parsed before it are
	 * returned, so a malformed entry cuts the list short at that point. Each entry needs id, item,
	 * icon and count children with text; a missing one gives a null from item(0), and the
	 * resulting exception lands in the generic catch.
	 */
	public List<HashMap<String,String>> get_data(String file_name){
		List<HashMap<String,String>> categoryCollection = new ArrayList<HashMap<String,String>>();
		try {

			DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
			DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();
			Document doc = docBuilder.parse(getActivity().getAssets().open(file_name));

			
			// Merges adjacent text nodes so the first child of each element holds its full text.
			doc.getDocumentElement().normalize();
			//get category nodes
			NodeList cateList = doc.getElementsByTagName(KEY_TAG);

			for (int i = 0; i < cateList.getLength(); i++) {
				HashMap<String, String> map = new HashMap<String, String>();
				Node firstNode = cateList.item(i);
				// Non-element nodes are skipped, so their freshly allocated map is discarded.
				if (firstNode.getNodeType() == Node.ELEMENT_NODE) {

					Element firstElement = (Element) firstNode;

					//-----get id node---
					NodeList idList = firstElement.getElementsByTagName(KEY_ID);
					Element firstIdElement = (Element) idList.item(0);
					NodeList textIdList = firstIdElement.getChildNodes();
					map.put(KEY_ID,textIdList.item(0).getNodeValue().trim());

					//----get item----
					NodeList categoryList = firstElement.getElementsByTagName(KEY_ITEM);
					Element firstCategoryElement = (Element) categoryList.item(0);
					NodeList textCategoryList = firstCategoryElement.getChildNodes();
					map.put(KEY_ITEM,textCategoryList.item(0).getNodeValue().trim());
					//---get icon---
					NodeList iconList = firstElement.getElementsByTagName(KEY_ICON);
					Element firstIconElement = (Element) iconList.item(0);
					NodeList textIconList = firstIconElement.getChildNodes();
					map.put(KEY_ICON,textIconList.item(0).getNodeValue().trim());
					//---get count---
					NodeList count_List = firstElement.getElementsByTagName(KEY_COUNT);
					Element firstCountElement = (Element) count_List.item(0);
					NodeList textCountList = firstCountElement.getChildNodes();
					map.put(KEY_COUNT, textCountList.item(0).getNodeValue().trim());
					
					categoryCollection.add(map);
				}
			}
		} catch (IOException e) {
			Log.e("Error", e.getMessage());
		} catch (Exception e) {
			Log.e("Error", "Loading exception");
		}
		return categoryCollection;
	}
}
