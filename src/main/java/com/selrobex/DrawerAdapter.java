/*
 * Binds each DrawerData entry to a drawer_list_element row that shows the entry's bitmap and
 * title. Rows the ListView hands back are reused.
 */
package com.selrobex;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * Drawer rows: the entry's icon and title.
 */
public class DrawerAdapter extends ArrayAdapter<DrawerData> {

	/**
	 * This is the same list given to ArrayAdapter, so position lookups in getView see the same
	 * entries the adapter counts.
	 */
	List<DrawerData> list;

	public DrawerAdapter(Context context, List<DrawerData> items, Resources res) {
		super(context, R.layout.drawer_list_element, items);
		this.list = items;
	}

	@Override
	public View getView(int position, View v, ViewGroup parent) {
		// A recycled row is reused as it is. Only a null one is inflated, with no parent, so the
		// ListView attaches it.
		if (v == null) {
			v = LayoutInflater.from(getContext()).inflate(R.layout.drawer_list_element, null);
		}
		((ImageView) v.findViewById(R.id.drawerIcon)).setImageBitmap(list.get(position).getDrawerBitmap());
		((TextView) v.findViewById(R.id.drawerTitle)).setText(list.get(position).getDrawerTitle());
		return v;
	}
}
