/*
 * Shows the wallet history list. onCreateView puts a new empty list and ListAdapter in public
 * static fields, binds the adapter to the ListView, and then starts GetWalletDataService with only
 * the activity. Each new view replaces both static fields, so only the newest list is on screen.
 */
package com.selrobex.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.selrobex.R;
import com.selrobex.api.GetWalletDataService;

import java.util.ArrayList;

public class WalletHistoryFragments extends Fragment {

	TextView text;
	/**
	 * Static so code outside the fragment can fill the list and notify listAdapter without holding
	 * this fragment or its view.
	 */
	public static ArrayList<WalletData> walletData;
	public static ListAdapter listAdapter;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view=inflater.inflate(R.layout.wallet_fragment_element,container,false);
	
		
		ListView lv = (ListView)view.findViewById(R.id.walletList);
		
		walletData = new ArrayList<>();
		listAdapter = new ListAdapter(getActivity(), R.id.walletList,walletData);
		lv.setAdapter(listAdapter);
		
		GetWalletDataService gwds = new GetWalletDataService(getActivity());
		gwds.execute("");
		return view;
	}

	
	
}
