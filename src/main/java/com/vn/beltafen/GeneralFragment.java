/*
 * Fragment that lists the categories parsed from the general.xml asset and routes taps by row
 * position. onCreateView builds the list with get_data, keeps it in dataCollection and gives it to
 * a BinderData adapter, and the click listener reads the same list to fill an Intent. Rows at
 * positions 0 to 6 open ListItemsActivity with the row's id, item and icon. Any later row shows
 * the "Buy Pro Version?" popup instead. get_data reads assets through getActivity(), so the
 * fragment must be attached.
 */
package com.vn.beltafen;

import android.app.Dialog;
import android.content.Intent;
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

public class GeneralFragment extends Fragment {

	ListView list;
	BinderData adapter=null;
    String name="";
    List<HashMap<String, String>>  dataCollection;
    
	static final String KEY_TAG = "categorydata";
    static final String KEY_ID = "id";
    static final String KEY_ITEM = "item";
    static final String KEY_ICON = "icon";
    static final String KEY_COUNT = "count";
    
    public GeneralFragment() {
    }
    
    GeneralFragment context = this;

	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_general, container, false);
		
    	final ListView list;
		
        list = (ListView) rootView.findViewById(R.id.list);
        // Kept in a field because the click listener below looks up the tapped row's values in it.
        // It is the same list the adapter shows, so the positions match.
        dataCollection = get_data("general.xml");
        adapter=new BinderData(getActivity(), dataCollection);
        list.setAdapter(adapter);

        // Click event for single list row
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {				
            	// Seven rows, positions 0 through 6, open the item list. With ten parsed
            	// categories, a tap on position 7, 8 or 9 shows the popup. The cutoff is a fixed
            	// number and does not depend on the list's size or content.
            	if (position <= 6){
            		Intent intent = new Intent();
					//put the class (activity that you need to move)
            		intent.setClass(getActivity(), ListItemsActivity.class);
					//set data to next Activity by intent
            		intent.putExtra(KEY_ID,dataCollection.get(position).get(KEY_ID));
            		intent.putExtra(KEY_ITEM,dataCollection.get(position).get(KEY_ITEM));
            		intent.putExtra(KEY_ICON,dataCollection.get(position).get(KEY_ICON));
            		//start next Activity
            		startActivity(intent);
            	}
            	else
            	{
            		// Each tap past the cutoff builds its own dialog, and that dialog's no button
            		// dismisses it.
            		final Dialog infor_dialog = new Dialog(getActivity());
                	infor_dialog.setContentView(R.layout.popup);
                	infor_dialog.setTitle("Buy Pro Version?");
                
                	Button about_no = (Button) infor_dialog.findViewById(R.id.no);
     
                	about_no.setOnClickListener(new View.OnClickListener() {
                		@Override
                		public void onClick(View v) {
                			infor_dialog.dismiss();
                		}
                	});

                	infor_dialog.show();
            	}
			}
		});

        return rootView;
    }
    
    /**
     * Same parsing as the food fragment's get_data. It returns a new list, never null, with one
     * map of trimmed id, item, icon and count text per categorydata element.
     */
    public List<HashMap<String, String>>  get_data(String file_name)
    {
        List<HashMap<String, String>>  categoryCollection = new ArrayList<HashMap<String, String>>();
    	try
    	{
    		DocumentBuilderFactory dbf=DocumentBuilderFactory.newInstance();
    		DocumentBuilder db=dbf.newDocumentBuilder();
    		Document doc=db.parse(getActivity().getAssets().open(file_name));
            // normalize joins split text nodes so that each field's first child carries its full
            // text.
            doc.getDocumentElement().normalize();
            NodeList cateList=doc.getElementsByTagName(KEY_TAG);
            for(int i=0;i<cateList.getLength();i++)
            {
                HashMap<String, String> map = new HashMap<String, String>();
                Node firstNode =cateList.item(i);
                if(firstNode.getNodeType()==Node.ELEMENT_NODE)
                {
                	Element firstElement=(Element)firstNode;
                	
                	// Each field takes the first descendant element with that tag. If that element
                	// is absent or has no text child, the read throws and parsing stops at this
                	// element.
                	NodeList IdList  = firstElement.getElementsByTagName(KEY_ID);
                	Element firstIdElement=(Element)IdList.item(0);
                	NodeList textIdList = firstIdElement.getChildNodes();
                	map.put(KEY_ID, textIdList.item(0).getNodeValue().trim());
                    
                    NodeList categoryList  = firstElement.getElementsByTagName(KEY_ITEM);
                    Element firstCategoryElement=(Element)categoryList.item(0);
                    NodeList textCategoryList = firstCategoryElement.getChildNodes();
                    map.put(KEY_ITEM, textCategoryList.item(0).getNodeValue().trim());

                    NodeList iconList  = firstElement.getElementsByTagName(KEY_ICON);
                    Element firstIconElement=(Element)iconList.item(0);
                    NodeList textIconList = firstIconElement.getChildNodes();
                    map.put(KEY_ICON, textIconList.item(0).getNodeValue().trim()); 
                    NodeList count_List  = firstElement.getElementsByTagName(KEY_COUNT);
                    Element firstCountElement = (Element)count_List.item(0);
                    NodeList textCountList = firstCountElement.getChildNodes();
                    map.put(KEY_COUNT, textCountList.item(0).getNodeValue().trim());
                    // Added only once all four fields are read, so an element that fails leaves no
                    // partial map.
                    categoryCollection.add(map);
                }     
            }
    	} catch(IOException e) {
            // Both handlers only log and fall through, returning whatever maps were added. The
            // adapter then shows an empty or shortened list.
            Log.e("Error", e.getMessage());  
        } catch (Exception ex) {
            Log.e("Error" , "Loading exception");
        }
        return categoryCollection;
    }
}
