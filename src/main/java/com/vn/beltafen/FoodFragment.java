/*
 * Fragment that shows the categories parsed from the food.xml asset in a list, where every row
 * opens the same dialog. onCreateView inflates the layout, calls get_data to build one map per
 * categorydata element, and hands that list to a BinderData adapter. A tap on any row, whatever
 * its position, shows the popup layout titled "Buy Pro Version?", and its no button dismisses it.
 * get_data reads assets through getActivity(), so the fragment must be attached when it runs.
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

public class FoodFragment extends Fragment {

	ListView list;
	BinderData adapter=null;
    String name="";
    List<HashMap<String, String>>  dataCollection;
    
	static final String KEY_TAG = "categorydata";
    static final String KEY_ID = "id";
    static final String KEY_ITEM = "item";
    static final String KEY_ICON = "icon";
    static final String KEY_COUNT = "count";
    
    public FoodFragment() {
    }
    
    FoodFragment context = this;

	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_food, container, false);
    	final ListView list;
        
		list = (ListView) rootView.findViewById(R.id.list);

        // The parsed list goes straight to the adapter without being kept in dataCollection. A
        // parse failure yields an empty or partial list, so the view shows fewer rows or none.
        adapter=new BinderData(getActivity(), get_data("food.xml"));
        list.setAdapter(adapter);

        // Click event for single list row
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {				
				// A new dialog is built on each tap. The final local lets the inner no-button
				// listener dismiss this particular instance.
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
		});

        return rootView;
    }
    
    /**
     * Returns a new list, never null, holding one map per categorydata element with the trimmed
     * text of its id, item, icon and count children.
     */
    public List<HashMap<String, String>>  get_data(String file_name)
    {
        List<HashMap<String, String>>  categoryCollection = new ArrayList<HashMap<String, String>>();
    	try
    	{
    		DocumentBuilderFactory dbf=DocumentBuilderFactory.newInstance();
    		DocumentBuilder db=dbf.newDocumentBuilder();
    		Document doc=db.parse(getActivity().getAssets().open(file_name));
            // Merging adjacent text nodes makes the first child of each field element hold its
            // whole text, which the item(0) reads below rely on.
            doc.getDocumentElement().normalize();
            NodeList cateList=doc.getElementsByTagName(KEY_TAG);
            for(int i=0;i<cateList.getLength();i++)
            {
                HashMap<String, String> map = new HashMap<String, String>();
                Node firstNode =cateList.item(i);
                // getElementsByTagName yields element nodes, so this check passes for each entry.
                if(firstNode.getNodeType()==Node.ELEMENT_NODE)
                {
                	Element firstElement=(Element)firstNode;
                	
                	// getElementsByTagName searches all descendants, so the first match in
                	// document order is taken. If a field element is missing, or has no child
                	// text, these reads throw a NullPointerException.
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
                    // A map is added only after all four fields are read, so an element that fails
                    // adds nothing.
                    categoryCollection.add(map);
                }     
            }
    	} catch(IOException e) {
            // In either catch, the maps added before the failure are still returned. IOException
            // covers a missing or unreadable asset. Everything else, including parser errors and
            // the NullPointerException above, is logged only as a fixed message.
            Log.e("Error", e.getMessage());  
        } catch (Exception ex) {
            Log.e("Error" , "Loading exception");
        }
        return categoryCollection;
    }
}
