/*
 * Collects a mobile number on a registration screen and checks connectivity and length. It then
 * starts a MobileVerification task with the trimmed number and saves that number in private
 * preferences. fillData and getData share one preferences file named after the package, so a value
 * written under a key can be read back by the same key.
 */
package com.selrobex;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.selrobex.api.MobileVerification;

public class VerificationScreen extends Activity {

	public void fillData(String id, String value) {
		SharedPreferences sharedPref = this
				.getSharedPreferences(getApplicationContext().getPackageName(),
						Context.MODE_PRIVATE);
		// apply writes asynchronously, so the caller does not wait for the disk.
		sharedPref.edit().putString(id, value).apply();
	}

	public String getData(String key) {
		SharedPreferences sharedPref = this
				.getSharedPreferences(getApplicationContext().getPackageName(),
						Context.MODE_PRIVATE);
		// A missing key yields the literal string "null", not a Java null.
		return sharedPref.getString(key, "null");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// This must run before setContentView installs the layout, or the window feature request
		// is refused.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.verification_screen_layout);
		RelativeLayout regButton = (RelativeLayout) findViewById(R.id.registerButton);
		final EditText phone = (EditText) findViewById(R.id.mobileNumber);

		regButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {

				if (isNetworkAvailable()) {

					if (phone.getText().toString().trim().equals("")) {
						Toast.makeText(getBaseContext(),
								"Please Enter Your Mobile Number",
								Toast.LENGTH_LONG).show();
					} else if (phone.getText().toString().trim().length() < 10) {
						Toast.makeText(getBaseContext(),
								"Please Enter Your Complete 10 Digit Mobile Number",
								Toast.LENGTH_LONG).show();
					} else {
						
						MobileVerification mv = new MobileVerification(
								VerificationScreen.this);
						mv.execute(phone.getText().toString().trim());
						// The number is stored under "number" right after the task starts, from
						// the same trimmed text.
						fillData("number", phone.getText().toString().trim());
					}
				} else {
					Toast.makeText(VerificationScreen.this,
							"No Internet Connection!", Toast.LENGTH_SHORT)
							.show();
				}
			}
		});

	}

	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager
				.getActiveNetworkInfo();
		// A null result means no active network. A network that is present but not connected also
		// counts as unavailable.
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}
}
