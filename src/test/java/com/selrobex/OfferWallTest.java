/*
 * Robolectric tests of the offer wall: the Dashboard list and wallet, the AppDesc screen that an
 * offer row opens, and how both behave without network or server. loadedDashboard and waitForIcon
 * wait on views that are filled in asynchronously. openOffer turns a row click into the started
 * AppDesc, and download(AppDesc) presses download and returns the URL of the browser intent it
 * starts. Each test begins with a number from verifiedUser, and the two tests that change the
 * notice stub file or take the server down undo that in a finally block, so later tests see the
 * usual state.
 */
package com.selrobex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class OfferWallTest extends AppTest {

	/** A Dashboard whose offers and balance have come in. */
	static Dashboard loadedDashboard(int offers) {
		Dashboard dashboard = Robolectric.setupActivity(Dashboard.class);
		ListView list = (ListView) dashboard.findViewById(R.id.offersList);
		// Returns only when the list holds exactly the given number of rows and the balance view
		// is visible, so callers pass the count they expect after any downloads, e.g. 4 of 5 once
		// Music Box has been downloaded.
		waitFor("offers and balance", () -> list.getCount() == offers
				&& dashboard.findViewById(R.id.walletBal).getVisibility() == View.VISIBLE);
		return dashboard;
	}

	/** Waits until ImageLoader has put the downloaded icon in place of the launcher placeholder. */
	static void waitForIcon(ImageView icon) {
		// The icon counts as loaded only when its drawable exists and was not made from the
		// launcher resource, so a placeholder that is still showing keeps the wait going.
		waitFor("the offer's icon", () -> icon.getDrawable() != null
				&& shadowOf(icon.getDrawable()).getCreatedFromResId() != R.drawable.ic_launcher);
	}

	@Test
	public void offerWallListsOffersHighestPriceFirstWithBalanceAndNotice() throws Exception {
		String number = verifiedUser();
		download(number, "Music Box");
		// The recharge of 20 is posted straight to the backend before the Dashboard is built.
		post("http://backend.example/rechargeMobile.php", "number", number, "amount", "20", "rnumber", number + "-Airtel");
		Dashboard dashboard = loadedDashboard(4);
		ListView list = (ListView) dashboard.findViewById(R.id.offersList);
		// Music Box was downloaded above, so four offers remain, and appData must hold them in
		// descending price.
		String[] prices = {"25", "10", "7.5", "5"};
		for (int i = 0; i < prices.length; i++) {
			assertEquals(prices[i], Dashboard.appData.get(i).getAppPrice());
		}
		// Builds the first row from the adapter rather than reading a child of the list, so it
		// works whether or not the list has been laid out.
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("Photo Frame", text(row, R.id.appTitle));
		assertEquals("Put your photos into hundreds of frames.", text(row, R.id.appDesc));
		// The price text has a currency sign and a space before the amount.
		assertEquals("\u20b9 25", text(row, R.id.appPrice));
		waitForIcon((ImageView) row.findViewById(R.id.appIcon));

		// 50 paid out less 20 recharged
		assertEquals("30", text(dashboard, R.id.walletBal));
		// Once loading is done, the progress marker is hidden and the notice view is shown.
		assertEquals(View.INVISIBLE, dashboard.findViewById(R.id.marker_progress).getVisibility());
		assertEquals(View.VISIBLE, dashboard.findViewById(R.id.serverText).getVisibility());
		// The path is relative, so it resolves against the working directory of the test run; its
		// trimmed contents are what adText must show.
		Path notice = Paths.get("stubs/notice.txt");
		String noticeText = new String(Files.readAllBytes(notice), "UTF-8");
		assertEquals(noticeText.trim(), text(dashboard, R.id.adText));

		// An empty notice file must make the Dashboard hide serverText entirely; the finally block
		// writes the saved text back so other tests read the original notice.
		Files.write(notice, new byte[0]);
		try {
			dashboard = loadedDashboard(4);
			assertEquals(View.GONE, dashboard.findViewById(R.id.serverText).getVisibility());
		} finally {
			Files.write(notice, noticeText.getBytes("UTF-8"));
		}
	}

	/** Clicks the offer in the list and opens the AppDesc that the click starts. */
	static AppDesc openOffer(Dashboard dashboard, int position) {
		ListView list = (ListView) dashboard.findViewById(R.id.offersList);
		// Passes a freshly built row view and uses the position as the id, which is what the
		// list's item click listener receives.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		Intent intent = shadowOf(dashboard).getNextStartedActivity();
		assertEquals(AppDesc.class.getName(), intent.getComponent().getClassName());
		// Builds AppDesc from the captured intent so that it gets the same extras the Dashboard
		// put in it.
		return Robolectric.buildActivity(AppDesc.class, intent).setup().get();
	}

	static String download(AppDesc appDesc) {
		appDesc.findViewById(R.id.appDownload).performClick();
		// peek leaves the intent queued while polling; the get below then takes it off the queue.
		waitFor("the refer link", () -> shadowOf(appDesc).peekNextStartedActivity() != null);
		Intent browser = shadowOf(appDesc).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		// A successful download finishes the AppDesc.
		assertTrue(appDesc.isFinishing());
		return browser.getData().toString();
	}

	@Test
	public void downloadCreditsThePayoutOnceAndOpensTheReferLink() throws Exception {
		String number = verifiedUser();
		Dashboard dashboard = loadedDashboard(5);
		assertEquals("0", text(dashboard, R.id.walletBal));

		// Position 0 is Music Box, the highest-priced offer on a wall of five.
		AppDesc musicBox = openOffer(dashboard, 0);
		assertEquals(Html.fromHtml("Install and open <b>Music Box</b> for 2 minutes").toString(),
				text(musicBox, R.id.appInstructions));
		waitForIcon((ImageView) musicBox.findViewById(R.id.appIcon));
		// The offer name in the refer link is URL-encoded, so the space in Music Box becomes %20.
		assertEquals("http://track.offers.example/click/4?aff_sub=imei-null-Music%20Box", download(musicBox));

		AppDesc photoFrame = openOffer(dashboard, 1);
		// The Photo Frame link ends with the device's ANDROID_ID, read here through the activity's
		// content resolver.
		String androidId = Settings.Secure.getString(photoFrame.getContentResolver(), Settings.Secure.ANDROID_ID);
		assertEquals("http://gee.offers.example/track/abc?gee_postback=imei-" + androidId, download(photoFrame));

		// the next start shows all payouts, and the downloaded offers have left the wall
		download(number, "Fit Steps");
		// Music Box, Photo Frame and Fit Steps are gone, leaving 2 of 5. With Music Box worth 50
		// (the balance the third test expects after it alone) and Photo Frame worth 25, the total
		// of 82.5 leaves 7.5 for Fit Steps.
		Dashboard next = loadedDashboard(2);
		assertEquals("82.5", text(next, R.id.walletBal));

		AppDesc offline = openOffer(next, 0);
		// With no active network, the download click must show a toast and start no activity.
		shadowOf((ConnectivityManager) offline.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		offline.findViewById(R.id.appDownload).performClick();
		assertEquals("No Internet Connection!", ShadowToast.getTextOfLatestToast());
		assertEquals(null, shadowOf(offline).getNextStartedActivity());
	}

	@Test
	public void anUnreachableServerKeepsTheBalanceAndOpensNoReferLink() throws Exception {
		String number = verifiedUser();
		download(number, "Music Box");
		// The AppDesc is opened while the server is still up, so only the later download click
		// meets the outage.
		AppDesc appDesc = openOffer(loadedDashboard(4), 0);
		serverDown(true);
		try {
			Dashboard dashboard = Robolectric.setupActivity(Dashboard.class);
			waitFor("the wallet's error", () -> ShadowToast.showedToast(
					"Please Try Again , if problem Persist Contact us at support@mail.example"));
			assertEquals(View.INVISIBLE, dashboard.findViewById(R.id.walletBal).getVisibility());
			// The last loaded balance, 50 from Music Box, stays in the preferences while its view
			// stays hidden.
			assertEquals("50", prefs().getString("balance", null));

			appDesc.findViewById(R.id.appDownload).performClick();
			waitFor("the download's error", () -> ShadowToast.showedToast(
					"Please Try Again , if problem Persist Contact us at support@backend.example"));
			assertEquals(null, shadowOf(appDesc).getNextStartedActivity());
			// A failed download leaves AppDesc open and starts no browser.
			assertFalse(appDesc.isFinishing());
		} finally {
			// Brings the server back even if an assertion fails, so later tests are unaffected.
			serverDown(false);
		}
	}
}
