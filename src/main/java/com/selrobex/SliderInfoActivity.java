/*
 * Shows one of three background images as a pager slide. The page index travels in the fragment
 * arguments, so the fragment keeps it when the framework recreates it.
 */
package com.selrobex;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class SliderInfoActivity extends Fragment {
	int index=0;
	public SliderInfoActivity() {
	}

	public SliderInfoActivity(int index) {
		this.index=index;
		Bundle args=new Bundle();
		args.putInt("index", index);
		setArguments(args);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The arguments override the field, because a fragment rebuilt through the no-argument
		// constructor has only its Bundle to recover the index from.
		if(getArguments()!=null)
			index=getArguments().getInt("index");
		View rootView = inflater.inflate(
				R.layout.adverification_layout, container, false);
		RelativeLayout rl=(RelativeLayout)rootView.findViewById(R.id.back);
		// Index 0 picks bg1 and index 1 picks bg2; any other value falls through to bg3.
		if(index==0)
			rl.setBackgroundResource(R.drawable.bg1);
		else if(index==1)
			rl.setBackgroundResource(R.drawable.bg2);
		else
			rl.setBackgroundResource(R.drawable.bg3);
		return rootView;
	}

}
