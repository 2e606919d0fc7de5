/*
 * Submits a phone number for SMS verification and, on success, moves the user to
 * PinVerificationScreen. The constructor reads the ANDROID_ID setting once. doInBackground passes
 * the first execute argument to getData, which posts the number with that id, the value from
 * Utils.getIPAddress(true) and the device id, then reads the reply. onPostExecute treats only the
 * exact reply "SUCCESS" as success: it starts the next screen, records "isNumSuccess" as "1" in
 * preferences and finishes the current Activity. Any other reply gives a toast.
 */
package com.selrobex.api;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.Toast;

import com.selrobex.PinVerificationScreen;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

public class MobileVerification extends AsyncTask<String, int[], String>{
	
	Activity ctx;
	private String android_id;
	private ProgressDialog progressDialog;
	
	/**
	 * ANDROID_ID is read on the calling thread when the task is built, and getData reuses that
	 * stored value.
	 */
	public MobileVerification(Activity ctx) {
		this.ctx = ctx;
		android_id = Settings.Secure.getString(ctx.getContentResolver(),Settings.Secure.ANDROID_ID); 
	}
	
	/**
	 * Unlike the other requests in this package, a thrown request is not turned into "ERROR": the
	 * catch blocks leave result at "none", so a network failure and an entity-less reply both
	 * return "none".
	 */
	public String getData(String number){
		 String result="none";
		 
		 TelephonyManager telephonyManager = (TelephonyManager)ctx.getSystemService(Context.TELEPHONY_SERVICE);
		              
		            HttpClient httpclient = new DefaultHttpClient();
		            String URL="https://rewards-api.example/SMSverification.php";
		            HttpPost httppost = new HttpPost(URL);
		            List<NameValuePair> nameValuePairs;
		            try {
		                    nameValuePairs = new ArrayList<NameValuePair>(4);
		                    nameValuePairs.add(new BasicNameValuePair("number",number));
		                    nameValuePairs.add(new BasicNameValuePair("android_id",android_id));
		                    nameValuePairs.add(new BasicNameValuePair("ip",Utils.getIPAddress(true)));
		                    // an all-zero device id is sent as "null"
		                    if(telephonyManager.getDeviceId() != null && telephonyManager.getDeviceId().replaceAll("0", "").trim().equals("")){
		                    	nameValuePairs.add(new BasicNameValuePair("imei", "null"));
		                    }else{
		                    	// Also reached when getDeviceId returns null, in which case that
		                    	// null is passed through as the imei value.
		                    	nameValuePairs.add(new BasicNameValuePair("imei", telephonyManager.getDeviceId()));
		                    }
		                    
		                    // The four pairs are URL-encoded as a form body in the order number,
		                    // android_id, ip, imei.
		                    UrlEncodedFormEntity formEntity = new UrlEncodedFormEntity(nameValuePairs);
		                    httppost.setEntity(formEntity);
		                    
		                    HttpResponse response = httpclient.execute(httppost);
		                    HttpEntity entity = response.getEntity();
		                    if(entity != null) {
		                            InputStream instream = entity.getContent();
		                            result = getStringFromInputStream(instream);
		                            Log.i("Read from server", result);
		                    }
		            } catch (ClientProtocolException e) {
		            } catch (IOException e) {
		            } finally {
		                httpclient.getConnectionManager().shutdown();
		            }
	          
      return result;
}
	
	/**
	 * Concatenates lines without separators, because readLine removes line endings. After a read
	 * error it returns the text gathered so far, and closing the reader also closes the given
	 * stream.
	 */
	private static String getStringFromInputStream(InputStream inputStream) {
        BufferedReader reader = null;
        StringBuilder sb = new StringBuilder();
        try {
                String line;
                reader = new BufferedReader(new InputStreamReader(inputStream));
                while ((line = reader.readLine()) != null) {
                        sb.append(line);
                }
        } catch (IOException e) {
                e.printStackTrace();
        } finally {
                if (reader != null)
						try {
							reader.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
        }
        return sb.toString();
}
	/**
	 * params[0] is the phone number, so execute must get at least one argument or this index
	 * throws.
	 */
	@Override
	protected String doInBackground(String... params) {
		 return getData(params[0]);
	}
	
	@Override
	protected void onProgressUpdate(int[]... values) {
		super.onProgressUpdate(values);
	}
	
	/**
	 * The dialog must exist before onPostExecute dismisses it; this method sets the field on the
	 * UI thread before the background work starts.
	 */
	@Override
	protected void onPreExecute() {
		progressDialog = ProgressDialog.show(ctx, null, "Submitting... Please Wait...");
		super.onPreExecute();
	}
	
	@Override
	protected void onPostExecute(String result) {
		progressDialog.dismiss();
		
		// The match is exact and case-sensitive. Line endings are already dropped by
		// getStringFromInputStream, so "SUCCESS\n" still matches, but " SUCCESS" does not.
		if(result.equals("SUCCESS")){
			ctx.startActivity(new Intent(ctx,PinVerificationScreen.class));
			//We ve successfully submitted mobile number for getting pin
			fillData("isNumSuccess", "1");	
			//call finish to remove this activity from back stack. Now user can never go back to this activity.
			ctx.finish();
		}
		else{
			// The raw result is appended to the message, so after a failed request the toast ends
			// with "none".
			Toast.makeText(ctx, "Pleased Try Again , if problem Persist Contact us at support@rewards-api.example"+result,Toast.LENGTH_SHORT).show();
		}
		super.onPostExecute(result);
	}
	//Filldata in to Shared Prefernces
		public void fillData(String id,String value){		
			// Saves into the package-named private preferences; apply writes to disk
			// asynchronously.
			SharedPreferences sp = ctx.getSharedPreferences(ctx.getApplicationContext().getPackageName(), Context.MODE_PRIVATE);
			sp.edit().putString(id,value).apply();
			}
	
	
}
