/*
 * Sends a user's name, email and feedback, together with the device id, to a server in the
 * background and reports the reply in a toast. onPreExecute opens a progress dialog.
 * doInBackground runs insertFeedback, which posts the four fields and reads the reply with
 * getStringFromInputStream. onPostExecute closes the dialog and shows either a retry message or
 * the server's own text. The values are fixed in the constructor, so each instance sends one
 * feedback, and as an AsyncTask it can be executed only once.
 */
package com.selrobex.api;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.telephony.TelephonyManager;
import android.util.Log;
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
import org.apache.http.message.BasicNameValuePair;

public class InsertFeedbackService extends AsyncTask<String, int[], String>{

	Activity ctx;
	String name;
	String email;
	String feedback;
	int pos;
	
	private ProgressDialog progressDialog;
	
	/**
	 * Stores the values that insertFeedback later posts; nothing is checked here, so an empty
	 * string is sent as an empty field.
	 */
	public InsertFeedbackService(Activity ctx, String name,String email,String feedback) {
		this.ctx = ctx;
		this.name = name;
		this.email = email;
		this.feedback = feedback;
	}
	
	/**
	 * Sends imei, name, email and feedback, so the list grows past its initial capacity of 3.
	 * Returns "ERROR" if the request throws, "none" if the reply has no entity.
	 */
	public String insertFeedback(){
		 
		TelephonyManager telephonyManager = (TelephonyManager)ctx.getSystemService(Context.TELEPHONY_SERVICE); 
        String result="none";
		// The device id is read on the worker thread and sent as the imei field; on the platform
		// this call needs the phone-state permission.
		String imei=telephonyManager.getDeviceId();
		
                // One client per call, shut down in finally, so nothing from this request outlives
                // it whether it succeeds or throws.
                HttpClient httpclient = new DefaultHttpClient();
                String URL="https://rewards-api.example/insertFeedback.php";
                HttpPost httppost = new HttpPost(URL);
                List<NameValuePair> nameValuePairs;
                try {
                        nameValuePairs = new ArrayList<NameValuePair>(3);
                        nameValuePairs.add(new BasicNameValuePair("imei",imei));
                        nameValuePairs.add(new BasicNameValuePair("name",name));
                        nameValuePairs.add(new BasicNameValuePair("email",email));
                        nameValuePairs.add(new BasicNameValuePair("feedback",feedback));
                        // The pairs are URL-encoded into a form body in the order they were added:
                        // imei, name, email, feedback.
                        UrlEncodedFormEntity formEntity = new UrlEncodedFormEntity(nameValuePairs);
                        httppost.setEntity(formEntity);
                        HttpResponse response = httpclient.execute(httppost);
                        HttpEntity entity = response.getEntity();
                        // Without an entity the result stays "none", and onPostExecute then shows
                        // "none" as the toast text.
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
	 * Joins the lines with nothing between them, since readLine strips line endings, so "a\nb"
	 * becomes "ab". A read error returns whatever was read before it, and closing the reader
	 * closes the given stream too.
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
	 * Params are ignored; all input comes from the constructor.
	 */
	@Override
	protected String doInBackground(String... params) {
		 return insertFeedback();
	}
	
	@Override
	protected void onProgressUpdate(int[]... values) {
		super.onProgressUpdate(values);
	}
	
	/**
	 * The dialog is created here on the UI thread before the request starts, and onPostExecute
	 * dismisses this same field, so this method must run first.
	 */
	@Override
	protected void onPreExecute() {
		progressDialog = ProgressDialog.show(ctx, null, "Sending Your Feedback");
		super.onPreExecute();
	}
	
	/**
	 * The dialog is dismissed first so it closes on every outcome. Only the exact string "ERROR"
	 * counts as failure; any other reply, including "none" when the reply had no entity, is shown
	 * as a long toast.
	 */
	@Override
	protected void onPostExecute(String result) {
		progressDialog.dismiss();
		if(result.equals("ERROR")){	
			Toast.makeText(ctx, "Please Try Again , if problem Persist Contact us at support@rewards-api.example",Toast.LENGTH_SHORT).show();
		}
		else{
			Toast.makeText(ctx, result,Toast.LENGTH_LONG).show();
		}
		super.onPostExecute(result);
	}
	//Filldata in to Shared Prefernces
		public void fillData(String id,String value){		
			// Private preferences file named after the package; apply writes to disk in the
			// background.
			SharedPreferences sp = ctx.getSharedPreferences(ctx.getApplicationContext().getPackageName(), Context.MODE_PRIVATE);
			sp.edit().putString(id,value).apply();
			}

		//get Shared Data
		public String getSharedData(String key){
			// An absent key returns the text "null", not a Java null.
			SharedPreferences sp = ctx.getSharedPreferences(ctx.getApplicationContext().getPackageName(),Context.MODE_PRIVATE);
			return sp.getString(key,"null");
		}
	
}
