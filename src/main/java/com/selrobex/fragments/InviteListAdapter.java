/*
 * Array adapter that draws each invite entry as a row with a phone number, a "joined on" time and
 * an amount, with the total row in bold and without the time.
 */
package com.selrobex.fragments;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.selrobex.R;

import java.util.List;

public class InviteListAdapter extends ArrayAdapter<InviteListData> {

	/**
	 * The same list object is handed to super, so entries added to it by the fragment appear after
	 * notifyDataSetChanged.
	 */
	List<InviteListData> list;

	 public InviteListAdapter(Context context, int textViewResourceId) {
	  super(context, textViewResourceId);
	 }

	 public InviteListAdapter(Context context, int resource, List<InviteListData> items) {
	  super(context, resource, items);
	  list = items;
	 }

	 @Override
	 
	 public View getView(int position, View v, ViewGroup parent) {
	  // Android passes back an old row for reuse; a new row is inflated only when v is null.
	  if (v == null) {

	   LayoutInflater vi;
	   vi = LayoutInflater.from(getContext());
	   v = vi.inflate(R.layout.invite_fragment_list_element, null);
	  }

	  if (list != null) {
	   TextView number = (TextView) v.findViewById(R.id.number);
	   TextView reason = (TextView) v.findViewById(R.id.reason);
	   TextView amount = (TextView) v.findViewById(R.id.amount);
	
	   // The "total" row has no reason and is shown in bold
	   if(list.get(position).getWhy().equals("total")){
		   reason.setVisibility(View.GONE);
		   number.setTypeface(null, Typeface.BOLD);
		   amount.setTypeface(null, Typeface.BOLD);
	   }else{
		   // Both branches set visibility and typeface because a reused row may last have shown
		   // the total.
		   reason.setVisibility(View.VISIBLE);
		   number.setTypeface(null, Typeface.NORMAL);
		   amount.setTypeface(null, Typeface.NORMAL);
	   }
	
	   
	   
	   if (number != null) {
	    // getFrom is prefixed with "+91", so a from value of 12345 shows as "+9112345".
	    number.setText("+91"+list.get(position).getFrom());
	   }
	   if(reason!=null) {
	    reason.setText("joined on "+list.get(position).getTime());
	   }
	   if (amount != null) {
	    // &#8377; is the rupee sign, so a price of 50 is shown as "₹ 50".
	    amount.setText(Html.fromHtml("&#8377;")+" "+list.get(position).getPrice());
	   }

	  }
	  return v;
	 }
	}
