/*
 * Adapter that turns a list of string maps into list rows. Each row shows the map's item text, an
 * icon drawable looked up by the map's icon name, and the count followed by " sentences". The
 * constructor stores the list by reference and gets an inflater, so getCount follows the caller's
 * list size. getView reads row data by position and reuses recycled rows through a ViewHolder kept
 * in the view tag.
 */
package com.vn.beltafen;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

public class BinderData extends BaseAdapter{
	ViewHolder holder;
    List<HashMap<String, String>>  category;
    LayoutInflater inflater;
    ImageView thumb_image;

	static final String KEY_TAG = "categorydata";
    static final String KEY_ID = "id";
    static final String KEY_ITEM = "item";
    static final String KEY_ICON = "icon";
    static final String KEY_COUNT = "count";
	
	/**
	 * Leaves category and inflater null, so getCount and getView cannot run on an instance built
	 * this way.
	 */
	public BinderData(){
		
	}
    /**
     * act must be non-null for the inflater lookup, and map must be non-null before getCount or
     * getView run, since both dereference it.
     */
    public BinderData(Context act, List<HashMap<String, String>> map) {
        category = map;
         inflater = ( LayoutInflater )act.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

	@Override
	public int getCount() {
		return category.size();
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
	        // A fresh row is inflated and its three child views are looked up once. The ViewHolder
	        // stored as the tag lets a recycled row skip findViewById. The holder field is
	        // overwritten on each call, so it holds the current row's views only during getView.
	        if(convertView==null){
	            vi = inflater.inflate(R.layout.list_row, null);
	            holder=new ViewHolder();
	            holder.txt_item = (TextView) vi.findViewById(R.id.txt_item);
	            holder.img_icon = (ImageView) vi.findViewById(R.id.list_image);
	            holder.txt_numberofsentences = (TextView) vi.findViewById(R.id.txt_numberofsentences);
	            vi.setTag(holder);
	        }
	        else 
	            holder=(ViewHolder)vi.getTag();
	        // Calling back holder texts for row
	        holder.txt_item.setText(category.get(position).get(KEY_ITEM));
	        // Resolve the icon name to a drawable resource of this package
	        String uri = "drawable/" + category.get(position).get(KEY_ICON);
	        // getIdentifier resolves an icon value such as "meal" to "drawable/meal" in the
	        // application package. It returns 0 when no such drawable exists, so each icon value
	        // must name a drawable resource.
	        int imageResource = vi.getContext().getApplicationContext().getResources().getIdentifier(uri, null, 
	        		vi.getContext().getApplicationContext().getPackageName());
	        Drawable image = vi.getContext().getResources().getDrawable(imageResource);
	        holder.img_icon.setImageDrawable(image);
	        // String concatenation shows a count of "12" as "12 sentences". A map without a count
	        // key shows "null sentences".
	        holder.txt_numberofsentences.setText(category.get(position).get(KEY_COUNT) + " sentences");
	        return vi;
	}
	static class ViewHolder 
	{
		TextView txt_item;
		ImageView img_icon;
		TextView txt_numberofsentences;
		
	}
}
