/*
 * Binds each AppData offer to an app_list_element row. The icon is loaded asynchronously through
 * the ImageLoader set up in MainApplication, while the name, description and price are set
 * directly. Recycled rows are reused, so every row's views are rewritten on each call.
 */
package com.selrobex;

import android.content.Context;
import android.content.res.Resources;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * Offer wall rows: the offer's icon, name, description and price.
 */
public class appListAdapter extends ArrayAdapter<AppData> {

	List<AppData> list;
	/**
	 * One options object is shared by all rows. The launcher icon shows while loading, for an
	 * empty URI and on failure. Fetched icons are cached in memory and on disk, so scrolling back
	 * does not fetch them again.
	 */
	DisplayImageOptions options = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.drawable.ic_launcher)
			.showImageForEmptyUri(R.drawable.ic_launcher)
			.showImageOnFail(R.drawable.ic_launcher)
			.cacheInMemory(true)
			.cacheOnDisk(true).build();

	public appListAdapter(Context context, List<AppData> items, Resources res) {
		super(context, R.layout.app_list_element, items);
		this.list = items;
	}

	@Override
	public View getView(int position, View v, ViewGroup parent) {
		if (v == null) {
			v = LayoutInflater.from(getContext()).inflate(R.layout.app_list_element, null);
		}
		// Each row reads its offer by position. The price below gets the rupee sign, decoded from
		// its HTML entity, plus a space, so "10" shows as "₹ 10".
		AppData app = list.get(position);
		// The icon field holds only a file name, appended to the fixed upload path.
		ImageLoader.getInstance().displayImage("http://appcdn.example/upload/" + app.getAppIcon(),
				(ImageView) v.findViewById(R.id.appIcon), options);
		((TextView) v.findViewById(R.id.appTitle)).setText(app.getAppName());
		((TextView) v.findViewById(R.id.appDesc)).setText(app.getAppDescription());
		((TextView) v.findViewById(R.id.appPrice)).setText(Html.fromHtml("&#8377;") + " " + app.getAppPrice());
		return v;
	}
}
