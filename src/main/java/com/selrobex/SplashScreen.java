package com.selrobex;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;

/**
 * The launcher. A number that got its PIN goes on to PinVerificationScreen, a verified one to
 * Dashboard; anyone else sees the three intro slides and a button to VerificationScreen.
 */
public class SplashScreen extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		// "1" is stored once the SMS is sent, "2" once the PIN is verified
		String isNumSuccess = getData("isNumSuccess");
		if (isNumSuccess.equals("1") || isNumSuccess.equals("2")) {
			startActivity(new Intent(this, isNumSuccess.equals("1") ? PinVerificationScreen.class : Dashboard.class));
			finish();
			return;
		}
		setContentView(R.layout.splash_slider_layout);
		ViewPager pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(new TabsPagerAdapter(getSupportFragmentManager()));
		findViewById(R.id.registerButton).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(SplashScreen.this, VerificationScreen.class));
				finish();
			}
		});
	}

	public String getData(String key) {
		SharedPreferences pre = getSharedPreferences(getApplicationContext().getPackageName(), Context.MODE_PRIVATE);
		// A missing key returns the literal string "null", not Java null.
		return pre.getString(key, "null");
	}
}
