/*
 * Fetches a notification text from a server off the UI thread and shows it in a caller-supplied
 * TextView inside a RelativeLayout, or hides that layout when the reply is blank. doInBackground
 * calls walletData, which posts an empty form and reads the reply body through
 * getStringFromInputStream. onPostExecute then picks one of three outcomes: a toast, a hidden
 * layout or a visible text. The Activity given to the constructor supplies the system service, the
 * toast context and the preferences used by fillData and getSharedData.
 */
package com.selrobex.api;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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

/**
 * this class requires Activity Ctx,TextView txt and relative layout
 * Make sure to add RelativeLayout with visiblity Gone (attribute); the textview text is filled in onPostExecute 
 */
public class GetWalletNotificationFromServer extends AsyncTask<String, int[], String>{
	
	Activity ctx;
	TextView txt;
	int pos;
	RelativeLayout adsLayout;
	
	private ProgressDialog progressDialog;
	
	public GetWalletNotificationFromServer(Activity ctx,TextView txt,RelativeLayout adsLayout) {
		this.ctx = ctx;
		this.txt = txt;
		this.adsLayout =adsLayout;
	}
	
	/**
	 * Posts a form with no fields and returns the reply body. Returns "ERROR" when the request
	 * throws and "none" when the reply has no entity, so the result is never null.
	 */
	public String walletData(){
		 
		TelephonyManager telephonyManager = (TelephonyManager)ctx.getSystemService(Context.TELEPHONY_SERVICE); 
        String result="none";
		telephonyManager.getDeviceId();
		
                // A new client is built on each call and its connection manager is shut down in
                // finally, so the connections end with this call whether the request succeeds or
                // throws.
                HttpClient httpclient = new DefaultHttpClient();
                String URL="https://rewards-api.example/getWalletNotificationText.php";
                HttpPost httppost = new HttpPost(URL);
                List<NameValuePair> nameValuePairs;
                try {
                        nameValuePairs = new ArrayList<NameValuePair>(3);
                        UrlEncodedFormEntity formEntity = new UrlEncodedFormEntity(nameValuePairs);
                        httppost.setEntity(formEntity);
                        HttpResponse response = httpclient.execute(httppost);
                        HttpEntity entity = response.getEntity();
                        // A reply with no entity keeps the initial "none", which onPostExecute
                        // later shows as text because it is neither "ERROR" nor blank.
                        if(entity != null) {
                                InputStream instream = entity.getContent();
                                result = getStringFromInputStream(instream);
                                Log.i("Read from server", result);
                        }
                } catch (ClientProtocolException e) {
                        result = "ERROR";
                } catch (IOException e) {
                        result = "ERROR";
                } finally {
                        httpclient.getConnectionManager().shutdown();
                }  
		return result;
	}
	
	/**
	 * Reads the stream line by line and joins the lines with no separator, because readLine drops
	 * line endings: a body "Hi\nthere" comes back as "Hithere". If a read fails, the text read so
	 * far is returned; closing the reader also closes the given stream. The result is never null.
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
	 * Runs on a worker thread; params are ignored, so execute() may be called with no arguments.
	 */
	@Override
	protected String doInBackground(String... params) {
		 return walletData();
	}
	
	@Override
	protected void onProgressUpdate(int[]... values) {
		super.onProgressUpdate(values);
	}
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}
	
	/**
	 * Runs on the UI thread with the non-null string from walletData. The checks go in order:
	 * "ERROR" gives a toast and leaves the layout as it was; a reply that is empty or only
	 * whitespace, such as " \t", hides the layout; anything else, including "none", makes the
	 * layout visible and shows the text untrimmed.
	 */
	@Override
	protected void onPostExecute(String result) {
			
		if(result.equals("ERROR")){
		
			Toast.makeText(ctx, "Please Try Again , if problem Persist Contact us at support@rewards-api.example",Toast.LENGTH_SHORT).show();
		}
		else if(result.trim().equals("")){
			adsLayout.setVisibility(View.GONE);
		}
		else{
			adsLayout.setVisibility(View.VISIBLE);
            txt.setText(result);
		}
		super.onPostExecute(result);
	}
	//Filldata in to Shared Prefernces
		public void fillData(String id,String value){		
			// Writes into a private preferences file named after the package; apply updates the
			// in-memory values at once and writes to disk in the background.
			SharedPreferences sp = ctx.getSharedPreferences(ctx.getApplicationContext().getPackageName(), Context.MODE_PRIVATE);
			sp.edit().putString(id,value).apply();
			}

		//get Shared Data
		public String getSharedData(String key){
			SharedPreferences sp = ctx.getSharedPreferences(ctx.getApplicationContext().getPackageName(),Context.MODE_PRIVATE);
			// A missing key gives the four-letter string "null", not a Java null, so callers must
			// compare against that text.
			return sp.getString(key,"null");
		}
	
}
