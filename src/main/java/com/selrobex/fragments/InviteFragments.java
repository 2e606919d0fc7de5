/*
 * Shows an invite screen with four share buttons, a tappable invite link and a list of invite
 * entries. onCreateView reads the saved invite id from the app's private preferences and builds
 * the share text from it. It shows or hides each share button by whether its target app is
 * installed, then puts an empty list and adapter in static fields and starts GetInviteDataService
 * with the root view. The static setDescription later shows either the list or the link, depending
 * on whether inviteData is empty, so it needs onCreateView to have run first.
 */
package com.selrobex.fragments;

import android.app.Fragment;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.selrobex.R;
import com.selrobex.api.GetInviteDataService;

import java.util.ArrayList;

public class InviteFragments extends Fragment{

	
	
	/**
	 * Static so code outside the fragment can add entries and call
	 * listAdapter.notifyDataSetChanged; every onCreateView replaces it with a new empty list.
	 */
	public static ArrayList<InviteListData> inviteData;
	public static InviteListAdapter listAdapter;
	/**
	 * Null until onCreateView, then the saved id or the string "null" if none was saved; the copy
	 * listener and setDescription both read it at the time they run.
	 */
	public static String inviteId=null;
	TextView text;
	ImageView share1;
	ImageView share2;
	ImageView share3;
	ImageView share4;
	String inviteText=null;
	static ListView lv;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		
		View view=inflater.inflate(R.layout.invite_fragment_element,container,false);
		getArguments().getString("Menu");
		
		// The id is appended straight after the resource text, so resource text ending in "code: "
		// and id "AB12" give "code: AB12".
		inviteText=getResources().getText(R.string.invitetext)+getSharedData("inviteId");
		inviteId = getSharedData("inviteId");
		share1 = (ImageView)view.findViewById(R.id.share1);
		share2 = (ImageView)view.findViewById(R.id.share2);
		share3 = (ImageView)view.findViewById(R.id.share3);
		share4 = (ImageView)view.findViewById(R.id.share4);
		String whatsapp="com.whatsapp";

		// Each share button shows the target app's icon, or is hidden when the app is missing
		if(appInstalledOrNot(whatsapp)){
			// If the app is removed between the check and this call, the exception is printed and
			// the button stays visible with the layout's default image.
			try {
				Drawable icon = getActivity().getPackageManager().getApplicationIcon(whatsapp);
				share1.setImageDrawable(icon);
				} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
				}
		}else{
			share1.setVisibility(View.GONE);
		}
		if(appInstalledOrNot("com.facebook.katana")){
			try {
				
				Drawable icon = getActivity().getPackageManager().getApplicationIcon("com.facebook.katana");
				share2.setImageDrawable(icon);
				} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
				}
		}else{
			share2.setVisibility(View.GONE);
		}
		if(appInstalledOrNot("com.google.android.gm")){
			try {
				Drawable icon = getActivity().getPackageManager().getApplicationIcon("com.google.android.gm");
				share3.setImageDrawable(icon);
				} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
				}
		}else{
			share3.setVisibility(View.GONE);
		}
		if(appInstalledOrNot("com.twitter.android")){
			try {
				Drawable icon = getActivity().getPackageManager().getApplicationIcon("com.twitter.android");
				share4.setImageDrawable(icon);
				} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
				}
		}else{
			share4.setVisibility(View.GONE);
		}
		
		share1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				// setPackage sends ACTION_SEND only to that one app; this button is visible only
				// if that app was found when the view was created.
				Intent sendIntent = new Intent();
				sendIntent.setAction(Intent.ACTION_SEND);
				sendIntent.putExtra(Intent.EXTRA_TEXT, inviteText);
				sendIntent.setType("text/plain");
				sendIntent.setPackage("com.whatsapp");
				startActivity(sendIntent);
			}
		});
share2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				Intent sendIntent = new Intent();
				sendIntent.setAction(Intent.ACTION_SEND);
				sendIntent.putExtra(Intent.EXTRA_TEXT, inviteText);
				sendIntent.setType("text/plain");
				sendIntent.setPackage("com.facebook.katana");
				startActivity(sendIntent);
			}
		});
		share3.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				Intent sendIntent = new Intent();
				sendIntent.setAction(Intent.ACTION_SEND);
				sendIntent.putExtra(Intent.EXTRA_TEXT, inviteText);
				sendIntent.setType("text/plain");
				sendIntent.setPackage("com.google.android.gm");
				startActivity(sendIntent);
			}
		});
		share4.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				Intent sendIntent = new Intent();
				sendIntent.setAction(Intent.ACTION_SEND);
				sendIntent.putExtra(Intent.EXTRA_TEXT, inviteText);
				sendIntent.setType("text/plain");
				sendIntent.setPackage("com.twitter.android");
				startActivity(sendIntent);
			}
		});
		
		lv = (ListView)view.findViewById(R.id.inviteList);
		
		// The adapter wraps this same list, so adding to inviteData and then notifying listAdapter
		// updates the screen. The list starts empty.
		inviteData = new ArrayList<>();
		listAdapter = new InviteListAdapter(getActivity(), R.id.inviteList,inviteData);
		lv.setAdapter(listAdapter);
		
		// Started after inviteData, listAdapter and lv are assigned, so the static fields are
		// already set while it runs.
		GetInviteDataService gids = new GetInviteDataService(getActivity(),view);
		gids.execute("");
		setTextClickListener(view);
		return view;
	}
	
	/**
	 * Returns true only when getPackageInfo finds the package; its NameNotFoundException is the
	 * only sign that the app is absent.
	 */
	public boolean appInstalledOrNot(String packageName){
		PackageManager packageManager = getActivity().getPackageManager();
		boolean app_installed = false;
		try	{
			packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
			app_installed=true;
		}catch (PackageManager.NameNotFoundException e){
			app_installed=false;
		}
		return app_installed;
	}
	
	/**
	 * Reads from the preferences file named after the app's package; a missing key gives the
	 * literal string "null", never a Java null.
	 */
	public String getSharedData(String key){
		SharedPreferences settings = getActivity().getSharedPreferences(getActivity().getApplicationContext().getPackageName(), Context.MODE_PRIVATE);
		return settings.getString(key, "null");
	}
	/**
	 * A tap copies the same URL that setDescription shows, built from the static inviteId at the
	 * moment of the tap.
	 */
	public void setTextClickListener(View view){
		
		TextView linktextView= (TextView) view.findViewById(R.id.inviteLinkText);
		linktextView.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View arg0) {
							
					     	ClipboardManager clipboard = (ClipboardManager)getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
			                ClipData clip = ClipData.newPlainText("inviteLink","http://app-invites.example/getApp.php?id="+inviteId);
			                clipboard.setPrimaryClip(clip);
			                Toast.makeText(getActivity(),"link Copied", Toast.LENGTH_LONG).show();
						}
					});	
	}
	
	/**
	 * Reads the static lv and inviteData and finds the other views in the root passed in. When the
	 * list is empty it hides the list and header row and shows the description and the underlined
	 * link. When it is not empty it shows the list and header and hides the description, but
	 * leaves the link's visibility unchanged.
	 */
	public static void setDescription(View view){
		if(inviteData.isEmpty()){
		
			RelativeLayout rl=(RelativeLayout)view.findViewById(R.id.topRow);
			lv.setVisibility(View.GONE);
			rl.setVisibility(View.GONE);
			TextView tv=(TextView)view.findViewById(R.id.inviteDesc);
			TextView linktextView= (TextView) view.findViewById(R.id.inviteLinkText);
			tv.setVisibility(View.VISIBLE);
			linktextView.setVisibility(View.VISIBLE);
			
			linktextView.setText(Html.fromHtml("<u>http://app-invites.example/getApp.php?id="+inviteId+"</u>"));
		}else{
			
			RelativeLayout rl=(RelativeLayout)view.findViewById(R.id.topRow);
			lv.setVisibility(View.VISIBLE);
			rl.setVisibility(View.VISIBLE);
			TextView tv=(TextView)view.findViewById(R.id.inviteDesc);
			tv.setVisibility(View.GONE);
		}
		
		
	}
}
