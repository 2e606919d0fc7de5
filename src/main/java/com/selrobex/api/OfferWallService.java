/*
 * Runs as an AsyncTask in three steps. onPreExecute opens a progress dialog; doInBackground calls
 * getData on a worker thread to post the stored number and read the reply. onPostExecute, on the
 * UI thread, dismisses the dialog and either shows a retry toast or hands the reply to
 * fillListViewInDashboard. The list filled there is the static Dashboard.appData, so it is shared
 * with Dashboard and cleared at the start of each fill. The reply's order is not kept, since the
 * list is re-sorted by price before Dashboard.aplad is notified.
 */
package com.selrobex.api;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.selrobex.AppData;
import com.selrobex.Dashboard;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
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
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads offers for the stored number, fills Dashboard.appData and refreshes the offer list's adapter.
 */
public class OfferWallService extends AsyncTask<String, int[], String>{
	
	Activity ctx;
	
	private ProgressDialog progressDialog;
	
	public OfferWallService(Activity ctx) {
		this.ctx = ctx;
	}
	
	/**
	 * pin is not used. The number comes from preferences under "number" and is the string "null"
	 * if it was never stored. Returns "ERROR" on a thrown request, "none" on a missing entity.
	 */
	public String getData(String pin){
		 String result="none";
		              
		            // A fresh client per call; its connection manager is shut down in finally on
		            // success and on failure.
		            HttpClient httpclient = new DefaultHttpClient();
		            String URL="https://rewards-api.example/getOffers.php";
		            HttpPost httppost = new HttpPost(URL);
		            List<NameValuePair> nameValuePairs;
		            try {
		                    nameValuePairs = new ArrayList<NameValuePair>(3);
		                    // The preference read happens on the worker thread, and this is the
		                    // only field in the form.
		                    nameValuePairs.add(new BasicNameValuePair("number",getSharedData("number")));
		                    UrlEncodedFormEntity formEntity = new UrlEncodedFormEntity(nameValuePairs);
		                    httppost.setEntity(formEntity);
		                    HttpResponse response = httpclient.execute(httppost);
		                    HttpEntity entity = response.getEntity();
		                    // With no entity the result stays "none", which onPostExecute passes
		                    // on to fillListViewInDashboard like any other non-"ERROR" reply.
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
	 * Joins lines with no separator because readLine drops line endings; a read error returns the
	 * partial text, and closing the reader closes the stream.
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
	 * getData ignores its argument, but params[0] is still read, so execute needs at least one
	 * argument or this throws.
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
	 * The dialog is set here before the background work, and onPostExecute relies on this field
	 * being non-null when it dismisses it.
	 */
	@Override
	protected void onPreExecute() {
		progressDialog = ProgressDialog.show(ctx, null, "getting Offers, Please wait !");
		super.onPreExecute();
	}
	
	@Override
	protected void onPostExecute(String result) {
		progressDialog.dismiss();
		// Only the exact "ERROR" is treated as failure; "none" or any other non-JSON text still
		// reaches fillListViewInDashboard, which then leaves the list empty.
		if(result.equals("ERROR")){
			Toast.makeText(ctx, "Please Try Again , if problem Persist Contact us at support@rewards-api.example",Toast.LENGTH_SHORT).show();
		}
		else
		{
			fillListViewInDashboard(result);
		}
		super.onPostExecute(result);
	}
	
	public void fillData(String id,String value){		
		// Writes to the package-named private preferences; apply saves to disk in the background.
		SharedPreferences sp = ctx.getSharedPreferences(ctx.getApplicationContext().getPackageName(), Context.MODE_PRIVATE);
		sp.edit().putString(id,value).apply();
		}

	//get Shared Data
	public String getSharedData(String key){
		// Returns the text "null" for an absent key, which getData then sends as the number.
		SharedPreferences sp = ctx.getSharedPreferences(ctx.getApplicationContext().getPackageName(),Context.MODE_PRIVATE);
		return sp.getString(key,"null");
	}
	
	private void fillListViewInDashboard(String result)
	{
		// The list is cleared before parsing, so a reply that is not a JSON array leaves it empty.
		// A parse error partway, say a missing "AppPackage" in the third object, keeps only the
		// entries added before it.
		Dashboard.appData.clear();
		
		try {
			JSONArray jar = new JSONArray(result);
			for(int i=0;i<jar.length();i++)
			{
				JSONObject job = jar.getJSONObject(i);
				
				// All seven keys must be present, since getString throws JSONException on a
				// missing key; a numeric value such as a price is returned as its text.
				Dashboard.appData.add(new AppData(false,job.getString("AppName"),job.getString("AppDescription"),job.getString("AppPrice"),
						job.getString("AppIcon"),job.getString("DownloadDescription"),job.getString("AppRefer"),job.getString("AppPackage")));
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		// highest price first
		Collections.sort(Dashboard.appData, new Comparator<AppData>() {

			@Override
			public int compare(AppData lhs, AppData rhs) {
				// The arguments are swapped (rhs before lhs) to sort in descending order, and
				// prices are compared as numbers: "10", "2.5", "0.5" become 10, 2.5, 0.5, where
				// text order would put "2.5" before "10". Each AppPrice must parse as a float, or
				// parseFloat throws out of the sort.
				return Float.compare(Float.parseFloat(rhs.getAppPrice()), Float.parseFloat(lhs.getAppPrice()));
			}
		});
		
		// The notification comes last, after the clear, fill and sort, so it reports the final
		// contents and order; it runs on the UI thread because onPostExecute does.
		Dashboard.aplad.notifyDataSetChanged();
	}
	
}
