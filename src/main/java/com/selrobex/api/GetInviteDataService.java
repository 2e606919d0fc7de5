/*
 * Posts the stored number on a background thread, then parses the JSON array reply on the main
 * thread. Each element becomes an InviteListData row appended to InviteFragments.inviteData. After
 * parsing, it refreshes InviteFragments.listAdapter and passes the page view to
 * InviteFragments.setDescription, which picks between the list and the invite link. An "ERROR"
 * reply only shows a toast and leaves the page untouched. InviteFragments' static list and adapter
 * must already exist when the reply arrives.
 */
package com.selrobex.api;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import com.selrobex.fragments.InviteFragments;
import com.selrobex.fragments.InviteListData;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads the people the stored number has invited into InviteFragments.inviteData, then lets
 * InviteFragments show the list or, when it is empty, the description and the invite link.
 */
public class GetInviteDataService extends AsyncTask<String, int[], String> {

    /**
     * The activity is needed both for the preferences lookup and for the toast.
     */
    Activity ctx;
    /**
     * This is the invite page's root view, handed on to setDescription once rows are in.
     */
    View view;

    public GetInviteDataService(Activity ctx, View view) {
        this.ctx = ctx;
        this.view = view;
    }

    public String inviteData() {
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(1);
        // A missing "number" key sends the literal "null", because of getSharedData's default.
        nameValuePairs.add(new BasicNameValuePair("number", getSharedData("number")));
        return Utils.postForm("https://backend.example/getInvites.php", nameValuePairs);
    }

    @Override
    protected String doInBackground(String... strings) {
        return inviteData();
    }

    @Override
    protected void onPostExecute(String result) {
        // postForm returns "ERROR" only when the request throws. Any other body, including "none",
        // goes to the JSON parser.
        if (result.equals("ERROR")) {
            Toast.makeText(ctx, "Please Try Again , if problem Persist Contact us at support@mail.example", Toast.LENGTH_SHORT).show();
        } else {
            try {
                JSONArray jar = new JSONArray(result);
                for (int i = 0; i < jar.length(); i++) {
                    JSONObject job = jar.getJSONObject(i);
                    InviteFragments.inviteData.add(new InviteListData(job.getString("from"),
                            job.getString("time"), job.getString("price"), job.getString("why")));
                }
            } catch (JSONException e) {
                // A malformed reply or a missing key stops the loop at that element. Rows already
                // added stay, and the refresh below still runs.
                e.printStackTrace();
            }
            // This runs even after a parse failure, so a partial list and the right description
            // still show.
            InviteFragments.listAdapter.notifyDataSetChanged();
            InviteFragments.setDescription(view);
        }
        super.onPostExecute(result);
    }

    public String getSharedData(String key) {
        SharedPreferences pref = ctx.getSharedPreferences(ctx.getApplicationContext().getPackageName(), Context.MODE_PRIVATE);
        return pref.getString(key, "null");
    }
}
