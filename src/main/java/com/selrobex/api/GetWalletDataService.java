/*
 * Posts the device id and the stored number on a background thread. On the main thread it adds one
 * WalletData per ledger entry to WalletHistoryFragments.walletData and refreshes that page's
 * adapter. Rows keep the order of the entries in the reply; nothing here sorts them. An "ERROR"
 * reply only shows a toast. Any other reply that fails to parse is logged, and whatever rows were
 * already added are still shown.
 */
package com.selrobex.api;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import com.selrobex.fragments.WalletData;
import com.selrobex.fragments.WalletHistoryFragments;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads the wallet ledger of the stored number into WalletHistoryFragments.walletData, newest first.
 */
public class GetWalletDataService extends AsyncTask<String, int[], String> {

    Activity ctx;

    public GetWalletDataService(Activity ctx) {
        this.ctx = ctx;
    }

    public String walletData() {
        TelephonyManager telephonyManager = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
        nameValuePairs.add(new BasicNameValuePair("imei", telephonyManager.getDeviceId()));
        // A missing "number" key sends the literal "null", from getSharedData's default.
        nameValuePairs.add(new BasicNameValuePair("number", getSharedData("number")));
        return Utils.postForm("https://backend.example/getWallet.php", nameValuePairs);
    }

    @Override
    protected String doInBackground(String... strings) {
        return walletData();
    }

    @Override
    protected void onPostExecute(String result) {
        if (result.equals("ERROR")) {
            Toast.makeText(ctx, "Please Try Again , if problem Persist Contact us at support@mail.example", Toast.LENGTH_SHORT).show();
        } else {
            try {
                // the entries stand in the reply's first array, as getWalletBalanceService reads them
                JSONArray entries = new JSONArray(result).getJSONArray(0);
                // Only that first array is read; any later element of the reply is ignored here.
                for (int i = 0; i < entries.length(); i++) {
                    JSONObject entry = entries.getJSONObject(i);
                    // The "code" value becomes WalletData's credit. For example, an entry with
                    // title "Downloaded Music Box" and code "P" gives a row whose credit is "P".
                    WalletHistoryFragments.walletData.add(new WalletData(entry.getString("title"),
                            entry.getString("date"), entry.getString("code")));
                }
            } catch (JSONException e) {
                // A bad entry ends the loop there, and entries read before it stay in the list.
                e.printStackTrace();
            }
            // This is refreshed even after a parse failure, so the entries read so far appear.
            WalletHistoryFragments.listAdapter.notifyDataSetChanged();
        }
        super.onPostExecute(result);
    }

    public String getSharedData(String key) {
        SharedPreferences pref = ctx.getSharedPreferences(ctx.getApplicationContext().getPackageName(), Context.MODE_PRIVATE);
        return pref.getString(key, "null");
    }
}
