/*
 * Shows a recharge form that pays from the wallet. It copies the balance shown in the host
 * activity and fills the number field with the saved number. The "Self" radio option locks the
 * field to the saved number, and any other option makes it editable. The recharge button checks
 * the number length and the network choice before it starts RechargeMobileService. After the view
 * is built, a server message is fetched into the ad area, but only when a network connection is
 * present.
 */
package com.selrobex.fragments;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.selrobex.R;
import com.selrobex.api.GetWalletNotificationFromServer;
import com.selrobex.api.RechargeMobileService;

public class RedeemFragments extends Fragment {

	TextView text;
	/**
	 * Kept as a field because the radio listener and showServerTextAd look up views in it after
	 * onCreateView has returned.
	 */
	View view;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		view = inflater.inflate(R.layout.redeem_fragment_element, container,
				false);

		TextView curBal = (TextView) view.findViewById(R.id.currentBal);

		// walletBal is looked up in the host activity's layout, not this fragment's, and its text
		// is copied only once, so later balance changes are not shown here.
		TextView wallet = (TextView) getActivity().findViewById(
				R.id.walletBal);
		curBal.setText("Current Wallet Balance : " + Html.fromHtml("&#8377;") + " "
				+ wallet.getText());

		final EditText mobile = (EditText) view
				.findViewById(R.id.yourMobileNumber);
		// Starts with the saved number, or the text "null" if no number was saved.
		mobile.setText(getSharedData("number"));

		RadioGroup radioGroup = (RadioGroup) view
				.findViewById(R.id.WhoseRecharge);

		// "Self" locks the number field to the stored number
		radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				int id = group.getCheckedRadioButtonId();
				// The choice is matched by the button's visible text, so changing the "Self" label
				// in the layout changes which branch runs.
				RadioButton rb = (RadioButton) view.findViewById(id);

				if (rb.getText().equals("Self")) {
					mobile.setText(getSharedData("number"));
					mobile.setInputType(InputType.TYPE_NULL);
					mobile.setFocusable(false);
					mobile.setFocusableInTouchMode(false);
				} else {
					mobile.setInputType(InputType.TYPE_CLASS_PHONE);
					mobile.setFocusable(true);
					mobile.setFocusableInTouchMode(true);
				}

			}
		});

		final Spinner network = (Spinner) view.findViewById(R.id.network);
		final Spinner price = (Spinner) view.findViewById(R.id.price);
		RelativeLayout recharge = (RelativeLayout) view
				.findViewById(R.id.rechargeButton);
		recharge.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				String networkString = network.getSelectedItem().toString();
				String priceString = price.getSelectedItem().toString();
				String mobileNum = mobile.getText().toString().trim();
				// Example: "  9876543210 " trims to 10 characters and passes; a 9-character
				// number, or leaving the network on its "Select Your Network" prompt, shows the
				// toast instead.
				if (mobileNum.length() >= 10
						&& !(networkString.equals("Select Your Network"))) {
					RechargeMobileService rms = new RechargeMobileService(
							getActivity());
					// The service gets two strings: the chosen price, and the number and network
					// joined by a dash, such as "9876543210-NetA".
					rms.execute(priceString, mobileNum + "-" + networkString);
				} else {
					Toast.makeText(
							getActivity(),
							"Please enter Correct Mobile Number and Network",
							Toast.LENGTH_SHORT).show();
				}
			}
		});

		showServerTextAd();
		return view;
	}

	public String getSharedData(String key) {
		SharedPreferences settings = getActivity().getSharedPreferences(
				getActivity().getApplicationContext().getPackageName(),
				Context.MODE_PRIVATE);
		return settings.getString(key, "null");
	}

	public void showServerTextAd() {
		// When there is no connection it shows "No Internet" and the ad area stays as the layout
		// defines it.
		if (isNetworkAvailable()) {
			RelativeLayout adLayout = (RelativeLayout) view
					.findViewById(R.id.serverText);
			TextView adText = (TextView) view.findViewById(R.id.adText);
			GetWalletNotificationFromServer gafs = new GetWalletNotificationFromServer(
					getActivity(), adText, adLayout);
			gafs.execute("");
		} else {
			Toast.makeText(getActivity(), "No Internet", Toast.LENGTH_SHORT)
					.show();
		}
	}

	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getActivity()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager
				.getActiveNetworkInfo();
		// getActiveNetworkInfo returns null when there is no default network, so the null check
		// must come before isConnected.
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}
}
