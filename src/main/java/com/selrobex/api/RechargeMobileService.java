/*
 * Asks the backend to recharge a mobile number on a background thread, then refreshes the wallet
 * balance. doInBackground passes its first two arguments to rechargeMobile as the amount and the
 * number to recharge. rechargeMobile posts them together with the device ID and the stored phone
 * number. A caught network exception becomes the reply "ERROR", which shows a retry toast. Any
 * other reply is shown as a long toast and starts a getWalletBalanceService on the same activity,
 * while a modal progress dialog covers the request itself.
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

public class RechargeMobileService extends AsyncTask<String,int[],String> {


    Activity ctx; int pos;

    private ProgressDialog progressDialog;

    public  RechargeMobileService(Activity ctx)
    {
        this.ctx=ctx;
    }

    /**
     * Runs on the worker thread and returns the body with line breaks removed. It returns "none"
     * when there is no entity and "ERROR" when a ClientProtocolException or IOException is caught.
     */
    public  String rechargeMobile(String amount,String rnumber)
    {
        TelephonyManager telephonyManager =
                (TelephonyManager)ctx.getSystemService(Context.TELEPHONY_SERVICE);



        String result="none";
        String imei = telephonyManager.getDeviceId();

        // Create HTTP Client
        HttpClient httpclient = new DefaultHttpClient();
        // Create Request to server and get response

        HttpPost httppost = new HttpPost("https://backend.example/rechargeMobile.php");


        try {
            // Add your data
            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(
                    3);

            nameValuePairs.add(new BasicNameValuePair("imei", imei));
            // A missing "number" key is sent as the text "null".
            nameValuePairs.add(new BasicNameValuePair("number", getSharedData("number")));
            nameValuePairs.add(new BasicNameValuePair("amount", amount));
            nameValuePairs.add(new BasicNameValuePair("rnumber", rnumber));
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
            // "ERROR" is the exact value onPostExecute tests for, so both places must keep the
            // same spelling.
            result = "ERROR";
        } catch (IOException e) {
            result = "ERROR";
        } finally {
            httpclient.getConnectionManager().shutdown();
        }




        return result;


    }
    /**
     * Joins lines without separators. On a read error it prints the trace and returns what was
     * read so far.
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
        // Argument order matters: the amount first, then the number to recharge. Fewer than two
        // arguments makes strings[1] throw.
        return rechargeMobile(strings[0], strings[1]);
    }
    @Override
    protected void onProgressUpdate(int[]... values) {
        super.onProgressUpdate(values);

    }
    @Override
    protected void onPreExecute(){
        progressDialog = ProgressDialog.show(ctx, null, "Recharging Your number, Please wait!");
        super.onPreExecute();
    }
    @Override
    protected void onPostExecute(String result){
        progressDialog.dismiss();
        // Only an exact "ERROR" counts as failure. "none" or any server-side error text is shown
        // as-is and still triggers the balance refresh.
        if(result.equals("ERROR")){
            Toast.makeText(ctx,result+" Please Try Again , if problem Persist Contact us at support@mail.example",Toast.LENGTH_SHORT).show();

        }
        else{
            Toast.makeText(ctx,result,Toast.LENGTH_LONG).show();
            // fillWallet in the new task looks up walletBal and marker_progress in this activity,
            // so the activity passed to this service must contain those views.
            getWalletBalanceService gwbs = new getWalletBalanceService(ctx);
            gwbs.execute("");
        }
        super.onPostExecute(result);
    }


    /**
     * Writes to the same package-named preferences file that getSharedData and the other services
     * use.
     */
    public void fillData(String id,String val){
        SharedPreferences pref = ctx.getSharedPreferences(ctx.getApplicationContext().getPackageName(), Context.MODE_PRIVATE);
        pref.edit().putString(id,val).apply();
    }

    /**
     * Returns the text "null" for a missing key.
     */
    public String getSharedData(String key){
        SharedPreferences pref = ctx.getSharedPreferences(ctx.getApplicationContext().getPackageName(), Context.MODE_PRIVATE);
        return pref.getString(key, "null");
    }

}
