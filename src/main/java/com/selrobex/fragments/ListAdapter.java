/*
 * Array adapter that draws wallet history entries as rows with a title, a date and the credit code
 * text. Each row's creditDebit block is coloured by that code. Rows are reused, so each call sets
 * every field and the colour again.
 */
package com.selrobex.fragments;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrobex.R;

import java.util.List;

public class ListAdapter extends ArrayAdapter<WalletData> {

	 /**
	  * The same list object as the adapter's items, so the fragment's additions are seen here.
	  */
	 List<WalletData> list;

	 public ListAdapter(Context context, int textViewResourceId) {
	  super(context, textViewResourceId);
	 }

	 public ListAdapter(Context context, int resource, List<WalletData> items) {
	  super(context, resource, items);
	  list = items;
	 }

	 @Override
	 public View getView(int position, View v, ViewGroup parent) {
	  if (v == null) {

	   LayoutInflater vi;
	   vi = LayoutInflater.from(getContext());
	   v = vi.inflate(R.layout.wallet_fragment_list_element, null);

	  }

	  // The creditDebit colour is set on every call because a reused row keeps the colour of the
	  // entry it last showed.
	  if (list != null) {
	   TextView title = (TextView) v.findViewById(R.id.wallettitle);
	   TextView date = (TextView) v.findViewById(R.id.walletdate);
	   TextView credit = (TextView) v.findViewById(R.id.isCredit);
	   LinearLayout creditDebit=(LinearLayout)v.findViewById(R.id.creditDebit);
	   if (title != null) {
	   title.setText(list.get(position).getTitle()); 
	   }
	   if(date != null) {
	   date.setText(list.get(position).getDate());
	   }
	   if (credit != null) {
	   credit.setText(list.get(position).getCredit());
	   }
	   // Background colour depends on the entry type
	   if(list.get(position).getCredit().equals("C")){
		  creditDebit.setBackgroundColor(Color.parseColor("#2f3b4b"));
		}else if(list.get(position).getCredit().equals("P")){
		    creditDebit.setBackgroundColor(Color.parseColor("#49d219"));
		}else{
		    // Any code other than "C" or "P" lands here, so a code of "D" or any new code gets
		    // this third colour.
		    creditDebit.setBackgroundColor(Color.parseColor("#f44a1c"));
		}

	  }
	  return v;
	 }
	}
