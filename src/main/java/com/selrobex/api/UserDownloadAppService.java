/*
 * Records an app download with the backend, then opens that app's referral link in a browser with
 * a tracking parameter appended. The constructor fetches the TelephonyManager once. doInBackground
 * calls insertData with the app name, price and list position; insertData saves the name and
 * position in fields and posts the device ID, name, timestamp, price and stored phone number.
 * onPostExecute reads those fields back to choose entry pos of Dashboard.appData, so it depends on
 * insertData having run first. On any reply other than "ERROR" it builds the URL, starts an
 * ACTION_VIEW intent and finishes the activity.
 */
package com.selrobex.api;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.Toast;

import com.selrobex.Dashboard;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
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

public class UserDownloadAppService extends AsyncTask<String,int[],String> {


    Activity ctx;
    TelephonyManager telephonyManager;
    /**
     * pos and appName are written on the worker thread in insertData and read in onPostExecute.
     * AsyncTask makes values set in doInBackground visible to onPostExecute.
     */
    int pos; String appName;

    private ProgressDialog progressDialog;

    public  UserDownloadAppService(Activity ctx)
    {
        this.ctx=ctx;
        telephonyManager =
                (TelephonyManager)ctx.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * Returns the body with line breaks removed. It returns "none" when there is no entity and
     * "ERROR" when a ClientProtocolException or IOException is caught.
     */
    public  String insertData(String aName,String aPrice,String pos)
    {

        // Produces day-month-year followed by 24-hour time in parentheses, using the device's
        // default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy(HH:mm:ss)");



        String result="none";
        String imei = telephonyManager.getDeviceId();
        String date = sdf.format(new Date());
        this.appName = aName;

        // A non-numeric position throws NumberFormatException here, before any request is sent,
        // and the exception leaves doInBackground.
        this.pos = Integer.parseInt(pos);
        // Create HTTP Client
        HttpClient httpclient = new DefaultHttpClient();
        // Create Request to server and get response

        HttpPost httppost = new HttpPost("https://backend.example/userDownloadApp.php");


        try {
            // Add your data
            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(
                    3);

            nameValuePairs.add(new BasicNameValuePair("imei", imei));
            nameValuePairs.add(new BasicNameValuePair("appName", appName));
            nameValuePairs.add(new BasicNameValuePair("time", date));
            nameValuePairs.add(new BasicNameValuePair("price", aPrice));
            // A missing "number" key is posted as the text "null".
            nameValuePairs.add(new BasicNameValuePair("mobile", getSharedData("number")));
            httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

            // Execute HTTP Post Request
            HttpResponse response = httpclient.execute(httppost);


            HttpEntity entity = response.getEntity();
            // If response is not empty
            if (entity != null) {
                // Get content of response
                InputStream instream = entity.getContent();
                result = getStringFromInputStream(instream);

                Log.i("Read from server", result);
            }


        } catch (ClientProtocolException e) {
            // The exact sentinel that onPostExecute checks.
            result = "ERROR";
        } catch (IOException e) {
            result = "ERROR";
        } finally {
            httpclient.getConnectionManager().shutdown();
        }




        return result;


    }
    /**
     * Joins lines without separators and returns the partial text if a read fails.
     */
    private static String getStringFromInputStream(InputStream inputStream) {

        BufferedReader bufferedReader = null;
        StringBuilder stringBuilder = new StringBuilder();

        String line;
        try {

            bufferedReader = new BufferedReader(new InputStreamReader(
                    inputStream));

            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line);
            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return stringBuilder.toString();

    }
    @Override
    protected String doInBackground(String... strings) {
        // Expects three arguments in the order name, price, list position; position must be a
        // decimal integer string.
        return insertData(strings[0], strings[1], strings[2]);
    }
    @Override
    protected void onProgressUpdate(int[]... values) {
        super.onProgressUpdate(values);

    }
    @Override
    protected void onPreExecute(){
        progressDialog = ProgressDialog.show(ctx, null, "Preparing Download, Please wait !");
        super.onPreExecute();
    }
    @Override
    protected void onPostExecute(String result){
        progressDialog.dismiss();
        // Only an exact "ERROR" stops the flow. "none" and every other reply go on to open the
        // link.
        if(result.equals("ERROR")){
            Toast.makeText(ctx,"Please Try Again , if problem Persist Contact us at support@backend.example",Toast.LENGTH_SHORT).show();

        }
        else{
            String url ="";


            // Links containing "gee" get a gee_postback parameter built from ANDROID_ID. Other
            // links get aff_sub built from the device ID and the URL-encoded app name. The
            // separator is "&" if the link already has a "?", otherwise "?".
            if(Dashboard.appData.get(pos).getReferLink().trim().contains("gee")) {

                url = Dashboard.appData.get(pos).getReferLink().trim()+(Dashboard.appData.get(pos).getReferLink().contains("?") ? "&" : "?")+"gee_postback="+"imei-"+Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
            else{
               // Only the app name goes through Uri.encode. The device ID is appended as-is.
               url = Dashboard.appData.get(pos).getReferLink().trim()+(Dashboard.appData.get(pos).getReferLink().contains("?") ? "&" : "?")+"aff_sub="+ "imei-" + telephonyManager.getDeviceId() + "-" +Uri.encode(appName);
            }

            if (!url.startsWith("http://") && !url.startsWith("https://"))
                url = "http://" + url;

            Uri uri = Uri.parse(url);
            Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uri);

            ctx.startActivity(launchBrowser);

            // Finishing after the browser opens means the back button skips this activity.
            ctx.finish();

        }
        super.onPostExecute(result);
    }


    /**
     * Uses the same package-named preferences file as the other services.
     */
    public void fillData(String id,String val){
        SharedPreferences pref = ctx.getSharedPreferences(ctx.getApplicationContext().getPackageName(), Context.MODE_PRIVATE);
        pref.edit().putString(id, val).apply();
    }

    /**
     * Returns the text "null" for a missing key.
     */
    public String getSharedData(String key){
        SharedPreferences pref = ctx.getSharedPreferences(ctx.getApplicationContext().getPackageName(), Context.MODE_PRIVATE);
        return pref.getString(key, "null");
    }

}
