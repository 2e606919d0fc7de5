/*
 * Submits a PIN to the backend on a background thread and sends the user on according to the
 * plain-text reply. onPreExecute shows a modal progress dialog, doInBackground passes the first
 * argument to getData, which posts the PIN, the stored phone number and the device ID, and
 * onPostExecute dismisses the dialog and parses the reply. A reply of the form "SUCCESS,<id>"
 * opens Dashboard, stores two preference values and finishes the calling activity, "wrong" shows a
 * wrong-PIN toast, and anything else shows a retry toast. Preferences go to a private file named
 * after the package, the same file every service in this package reads and writes.
 */
package com.selrobex.api;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.Toast;

import com.selrobex.Dashboard;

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

public class PinVerificationService extends AsyncTask<String,int[],String> {


    /**
     * The activity supplies the system services and the preferences, hosts the dialog and toasts,
     * and is finished after a successful verification.
     */
    Activity ctx;

    private ProgressDialog progressDialog;

    public  PinVerificationService(Activity ctx)
    {
        this.ctx=ctx;
    }

    /**
     * Runs on the worker thread. Returns the response body with its line breaks removed. It
     * returns "none" when the response has no entity, and also when a ClientProtocolException or
     * IOException is caught, because those handlers leave result unchanged.
     */
    public  String getData(String pin) {

        String result= "none";
        // Create HTTP Client
         HttpClient httpclient = new DefaultHttpClient();
        // Create Request to server and get response

         HttpPost httppost = new HttpPost("https://backend.example/PINverification.php");

        try {
            // Add your data
            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(
                    3);
            TelephonyManager telephonyManager = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
            nameValuePairs.add(new BasicNameValuePair("pin", pin));
            // A missing "number" key comes back from getSharedData as the literal text "null", and
            // that text is what gets posted.
            nameValuePairs.add(new BasicNameValuePair("number", getSharedData("number")));
            nameValuePairs.add(new BasicNameValuePair("imei",telephonyManager.getDeviceId()));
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
        } catch (IOException e) {
        } finally {
            // Runs in finally, so the connections of this per-call client are released whether
            // execute succeeded or threw.
            httpclient.getConnectionManager().shutdown();
        }
        return result;
    }

    /**
     * Concatenates lines with no separator, so a body of "A", newline, "B" becomes "AB". On a read
     * error the trace is printed and whatever was read so far is returned. Closing the reader also
     * closes the entity stream.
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
        // Only strings[0] is used. Calling execute with no arguments makes this index throw.
        return getData(strings[0]);
    }
    @Override
    protected void onProgressUpdate(int[]... values) {
        super.onProgressUpdate(values);

    }
    @Override
    protected void onPreExecute(){
        // The dialog is kept in a field so that onPostExecute, which runs after the request, can
        // dismiss it.
        progressDialog = ProgressDialog.show(ctx, null, "Submitting... Please Wait...");
        super.onPreExecute();
    }
    @Override
    protected void onPostExecute(String result){
        progressDialog.dismiss();
        String status = null;
        String invite_id = null;
        // The -1 limit keeps trailing empty fields, so "SUCCESS," gives an empty invite id rather
        // than a one-element array that would make splitres[1] throw. Fields after the second are
        // ignored, so "SUCCESS,42,x" gives id "42".
        if(result.contains(",")){
            String[] splitres = result.split(",", -1);
            status = splitres[0];
            invite_id = splitres[1];
        }
        // A reply with no comma leaves status null, so a bare "SUCCESS" falls through to the
        // generic message.
        if(status != null && status.equals("SUCCESS")){
            Intent i = new Intent(ctx,Dashboard.class);

            ctx.startActivity(i);


            // apply() updates the in-memory preferences at once and writes them to disk in the
            // background.
            fillData("isNumSuccess","2");

            fillData("inviteId",invite_id);

            ctx.finish();

        }else if(result.equals("wrong")){
            Toast.makeText(ctx,"Wrong PIN entered! Try again",Toast.LENGTH_SHORT).show();
        }
        else{
            // The raw reply is appended, so a failed request shows "none" at the end of the
            // message.
            Toast.makeText(ctx,"Please Try Again , if problem Persist Contact us at support@mail.example"+result,Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }



    public void fillData(String id,String val){
        SharedPreferences pref = ctx.getSharedPreferences(ctx.getApplicationContext().getPackageName(), Context.MODE_PRIVATE);
        pref.edit().putString(id,val).apply();
    }

    /**
     * Returns the text "null", not a Java null, for a missing key.
     */
    public String getSharedData(String key){
        SharedPreferences pref = ctx.getSharedPreferences(ctx.getApplicationContext().getPackageName(), Context.MODE_PRIVATE);
        return pref.getString(key, "null");
    }

}
