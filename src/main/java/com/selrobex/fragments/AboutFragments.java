package com.selrobex.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selrobex.R;

/**
 * About page: the app's name, version and a contact line, all laid out in the layout.
 */
public class AboutFragments extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.about_fragment_element, container, false);
	}
}
