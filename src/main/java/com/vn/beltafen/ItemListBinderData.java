/*
 * Adapter that shows one text row per map, using the map's category_title value cut to at most 30
 * characters plus an ellipsis. getView inflates list_items_detail for a new row and keeps its
 * TextView in a ViewHolder tag, so recycled rows skip the lookup. The list passed to the
 * constructor is stored by reference, so getCount follows its size.
 */
package com.vn.beltafen;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

public class ItemListBinderData extends BaseAdapter {

	ViewHolder holder;
    List<HashMap<String, String>>  itemCollection;
    LayoutInflater inflater;
    
	static final String KEY_TAG = "weatherdata";
    static final String KEY_ID = "id";
    static final String KEY_CATEGORY = "category_title";
	
	public ItemListBinderData(){
		
	}
    public ItemListBinderData(Activity act, List<HashMap<String, String>> map) {
        itemCollection = map;
         inflater = ( LayoutInflater )act.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

	@Override
	public int getCount() {
		return itemCollection.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		 View vi=convertView;
	        if(convertView==null){
	            vi = inflater.inflate(R.layout.list_items_detail, null);
	            holder=new ViewHolder();
	            holder.tvItem = (TextView) vi.findViewById(R.id.tvItem);
	            vi.setTag(holder);
	        }
	        else 
	            holder=(ViewHolder)vi.getTag();
	        // Calling back holder texts for row
	        String txt_temp = itemCollection.get(position).get(KEY_CATEGORY);
	        // Null and empty titles skip the length check and are set as they are. A 35-character
	        // title becomes its first 30 characters followed by "...", 33 characters in all, while
	        // a title of exactly 30 characters is left whole.
	        if ((txt_temp != null) && !"".equals(txt_temp))
	        	if (txt_temp.length() > 30){
	        		txt_temp = txt_temp.substring(0, 30) + "...";
	        	} 
	        holder.tvItem.setText(txt_temp);
	        return vi;
	}
	static class ViewHolder 
	{
		TextView tvItem;
	}
}
