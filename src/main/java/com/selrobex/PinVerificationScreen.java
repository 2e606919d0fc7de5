/*
 * Lets the user enter the one-time code sent by SMS. The register button accepts input of six or
 * more characters after trimming and passes the trimmed text to PinVerificationService. Retry
 * stores "0" under "isNumSuccess", opens VerificationScreen and finishes this screen. fillData and
 * getData write and read strings in a private preferences file named after the package.
 */
package com.selrobex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.selrobex.api.PinVerificationService;

public class PinVerificationScreen extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		 super.onCreate(savedInstanceState);
		 setContentView(R.layout.pin_verification_screen_layout);
		 RelativeLayout regButton=(RelativeLayout)findViewById(R.id.registerButton);
		 final EditText pin=(EditText)findViewById(R.id.pinCode);
		 final TextView retryButton=(TextView)findViewById(R.id.retry);
			retryButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					// The flag is written before the next screen starts, so VerificationScreen can
					// read it.
					fillData("isNumSuccess","0");
					Intent in=new Intent(PinVerificationScreen.this,VerificationScreen.class);
					startActivity(in);
					finish();
				}
			});
		 regButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Only the length is checked, not whether the characters are digits. For example,
				// " 12345 " trims to 5 characters and gets the toast, while 7 characters pass.
				if(pin.getText().toString().trim().length()<6){
					Toast.makeText(PinVerificationScreen.this.getBaseContext(), "Please Enter Complete 6 Digit OTP received in SMS",Toast.LENGTH_LONG).show();
				}
				else{
					PinVerificationService pvs=new PinVerificationService(PinVerificationScreen.this);
					pvs.execute(pin.getText().toString().trim());
				}
			}
		});

	}
	 public void fillData( String id,String value){
	       
	        // Preferences file named after the package, private to the app.
	        SharedPreferences pref=getSharedPreferences(getApplicationContext().getPackageName(), Context.MODE_PRIVATE);
	        // apply writes to disk in the background, but the new value is readable through these
	        // preferences at once.
	        pref.edit().putString(id, value).apply();
	      
	    }
	    
	    public String  getData( String key){
	      SharedPreferences pre;
	        pre = getSharedPreferences(getApplicationContext().getPackageName(), Context.MODE_PRIVATE);
	        // A missing key returns the four-letter string "null", not a null reference.
	        return pre.getString(key, "null");
	    }

}
