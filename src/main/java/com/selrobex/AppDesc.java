/*
 * Shows a borderless, transparent dialog describing one app from the shared list
 * Dashboard.appData, picked by the "position" extra that Dashboard sends as a string. It loads the
 * app's icon through the shared ImageLoader and renders the HTML download description. Tapping the
 * download area starts UserDownloadAppService with that app's name, price and position when a
 * connection is up, and shows a toast otherwise. Each icon URI fades in only the first time it
 * finishes loading in the process.
 */
package com.selrobex;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.selrobex.api.UserDownloadAppService;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class AppDesc extends Activity{
	public ImageLoader imageLoader;
	DisplayImageOptions options;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
	// Window features have to be requested before any content is added, so this comes ahead of
	// setContentView.
	requestWindowFeature(Window.FEATURE_NO_TITLE);
	super.onCreate(savedInstanceState);
	setContentView(R.layout.app_desc_dialog);
	// A transparent window, so only the dialog layout itself is drawn.
	getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
	// The launcher icon is shown while loading, for an empty URI and on failure. Images are cached
	// in memory and on disk, and EXIF orientation is applied. A RoundedBitmapDisplayer with radius
	// 0 leaves the corners square.
	options = new DisplayImageOptions.Builder()
			
			.showImageOnLoading(R.drawable.ic_launcher)
			.showImageForEmptyUri(R.drawable.ic_launcher)
			.showImageOnFail(R.drawable.ic_launcher)
			.cacheInMemory(true)
			.cacheOnDisk(true)
			.considerExifParams(true)
			.displayer(new RoundedBitmapDisplayer(0)).build();
	imageLoader=ImageLoader.getInstance();
	// Dashboard puts the list row index in as a string, so it is parsed back here. The same index
	// is used to read Dashboard.appData both now and on each later click.
	final int pos=Integer.parseInt(getIntent().getStringExtra("position"));
	
	ImageView appIcon=(ImageView)findViewById(R.id.appIcon);
	TextView description=(TextView)findViewById(R.id.appInstructions);
	// The icon URL is the fixed upload prefix followed by the icon name stored for this app.
	imageLoader.displayImage("http://appcdn.example/upload/"
			+ Dashboard.appData.get(pos).getAppIcon(),
			appIcon, options, animateFirstListener);
	// Html.fromHtml turns the description's markup into styled text before it is shown.
	description.setText(Html.fromHtml(Dashboard.appData.get(pos).getDownloadDesc()));
	RelativeLayout download=(RelativeLayout)findViewById(R.id.appDownload);
	download.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
			try{
				if(isNetworkAvailable()){
					UserDownloadAppService usds=new UserDownloadAppService(AppDesc.this);
				// Every argument goes to the task as a string: name, price and the row index. For
				// example, row 3 is passed as "3".
				usds.execute(Dashboard.appData.get(pos).getAppName(),Dashboard.appData.get(pos).getAppPrice(),String.valueOf(pos));	
				}
				else{
					Toast.makeText(AppDesc.this, "No Internet Connection!", Toast.LENGTH_SHORT).show();
				}
				
				
			}
			catch(Exception e){
				// Any exception thrown while reading appData or starting the task, such as an
				// index that is no longer in the list, ends in this toast instead of a crash.
				Toast.makeText(getBaseContext(), "Please contact support@mail.example", Toast.LENGTH_SHORT).show();
			}
			
		}
	});
}
	
	/**
	 * Reports true only when there is an active network and it says it is connected.
	 * getActiveNetworkInfo returns null when there is no network, and that case gives false.
	 */
	private boolean isNetworkAvailable() {
	    ConnectivityManager connectivityManager 
	          = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
	    return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}
	
	/**
	 * Fades a loaded image in over 500 ms only the first time its URI completes. Later loads of
	 * the same URI, even in a new dialog, appear without animation.
	 */
	private static class AnimateFirstDisplayListener extends
	SimpleImageLoadingListener {

/**
 * Being static, the list lasts as long as the process and gains one entry per distinct URI. The
 * synchronized wrapper makes each single call thread-safe.
 */
static final List<String> displayedImages = Collections
		.synchronizedList(new LinkedList<String>());

@Override
public void onLoadingComplete(String imageUri, View view,
		Bitmap loadedImage) {
	// A load that finished without a bitmap is skipped, so its URI is not recorded and can still
	// fade in later.
	if (loadedImage != null) {
		ImageView imageView = (ImageView) view;

		boolean firstDisplay = !displayedImages.contains(imageUri);
		if (firstDisplay) {
			FadeInBitmapDisplayer.animate(imageView, 500);
			displayedImages.add(imageUri);
		}
	}
}
}

}
