/*
 * Inflates the FAQ layout and points its WebView at a page bundled in the app's assets.
 */
package com.selrobex.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.selrobex.R;

/**
 * FAQ page: the questions and answers of assets/faq.html in a WebView.
 */
public class FAQFragments extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.faq_fragment_element, container, false);
		WebView webView = (WebView) view.findViewById(R.id.webView1);
		// The android_asset path reads from the app's own assets, so the page loads with no
		// network.
		webView.loadUrl("file:///android_asset/faq.html");
		return view;
	}
}
