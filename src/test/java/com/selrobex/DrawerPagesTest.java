/*
 * Exercises each drawer page of Dashboard under Robolectric against the test backend: invites,
 * wallet history, redeem, feedback, FAQ and About. A test sets up server state through AppTest's
 * post helpers, opens a page by position with page, then waits on the main looper while the page's
 * background request fills its views. serverDown makes the backend drop connections so the error
 * toasts can be checked. Each such test resets it in finally so later tests still reach the
 * server. Fresh verified numbers keep one test's invites and ledger entries out of another's.
 */
package com.selrobex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class DrawerPagesTest extends AppTest {

	/** Opens the drawer page at that position, as a drawer click does, and returns its frame. */
	static View page(Dashboard dashboard, int position) {
		// Idling the main looper lets the page change run before the frame is looked up.
		dashboard.openFragment(position);
		shadowOf(Looper.getMainLooper()).idle();
		return dashboard.findViewById(R.id.content_frame);
	}

	static void waitForToast(String text) {
		// Only the latest toast counts. Waiting twice in a row for the same text therefore passes
		// at once unless a different toast comes between the two waits.
		waitFor("the toast \"" + text + "\"", () -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void inviteListShowsInviteesAndTheirTotal() throws Exception {
		String inviter = verifiedUser();
		// The inviter's id is read before verifiedUser below overwrites the stored user.
		String inviteId = prefs().getString("inviteId", null);
		// Visiting the invite link before the next verification is what ties the invitee below to
		// this inviter in the list checked later.
		post("http://app-invites.example/getApp.php?id=" + inviteId);
		String invitee = verifiedUser();
		// verifiedUser stored the invitee, so the inviter's number and id are put back before
		// Dashboard reads them.
		prefs().edit().putString("number", inviter).putString("inviteId", inviteId).commit();

		View invite = page(Robolectric.setupActivity(Dashboard.class), 1);
		ListView list = (ListView) invite.findViewById(R.id.inviteList);
		// Two rows: the one invitee, then a total row.
		waitFor("the invite list", () -> list.getCount() == 2);
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("+91" + invitee, text(row, R.id.number));
		assertTrue(text(row, R.id.reason).startsWith("joined on "));
		// The invite credit shows as the rupee sign, a space, and 10.
		assertEquals("\u20b9 10", text(row, R.id.amount));
		View total = list.getAdapter().getView(1, null, list);
		// The total row hides the reason and bolds the amount. With a single invitee, its total
		// equals that invitee's 10.
		assertEquals(View.GONE, total.findViewById(R.id.reason).getVisibility());
		assertEquals(Typeface.BOLD, ((TextView) total.findViewById(R.id.amount)).getTypeface().getStyle());
		assertEquals("\u20b9 10", text(total, R.id.amount));
		// Passing the total row as convertView checks that a reused row gets its reason shown
		// again and the plain typeface back.
		View reused = list.getAdapter().getView(0, total, list);
		assertEquals(View.VISIBLE, reused.findViewById(R.id.reason).getVisibility());
		assertEquals(((TextView) row.findViewById(R.id.amount)).getTypeface(), ((TextView) reused.findViewById(R.id.amount)).getTypeface());
		// With invitees, the top row shows and the description hides. The no-invitee test below
		// checks the opposite.
		assertEquals(View.VISIBLE, invite.findViewById(R.id.topRow).getVisibility());
		assertEquals(View.GONE, invite.findViewById(R.id.inviteDesc).getVisibility());
	}

	@Test
	public void withoutInviteesTheLinkShowsAndCopiesAndOnlyInstalledAppsShare() throws Exception {
		verifiedUser();
		String link = "http://app-invites.example/getApp.php?id=" + prefs().getString("inviteId", null);
		Dashboard dashboard = Robolectric.setupActivity(Dashboard.class);
		// A single sharing package is installed in the shadow package manager, so only the first
		// share button should show, carrying that package's icon.
		PackageInfo whatsapp = new PackageInfo();
		whatsapp.packageName = "com.whatsapp";
		shadowOf(dashboard.getPackageManager()).installPackage(whatsapp);
		ColorDrawable whatsappIcon = new ColorDrawable(Color.GREEN);
		shadowOf(dashboard.getPackageManager()).setApplicationIcon("com.whatsapp", whatsappIcon);

		View invite = page(dashboard, 1);
		TextView linkText = (TextView) invite.findViewById(R.id.inviteLinkText);
		waitFor("the invite link", () -> linkText.getVisibility() == View.VISIBLE);
		assertEquals(link, linkText.getText().toString());
		assertEquals(View.VISIBLE, invite.findViewById(R.id.inviteDesc).getVisibility());
		assertEquals(View.GONE, invite.findViewById(R.id.inviteList).getVisibility());
		// The whole link text must land in the clipboard's first clip item.
		linkText.performClick();
		ClipboardManager clipboard = (ClipboardManager) dashboard.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

		assertEquals(View.VISIBLE, invite.findViewById(R.id.share1).getVisibility());
		assertEquals(whatsappIcon, ((ImageView) invite.findViewById(R.id.share1)).getDrawable());
		for (int share : new int[] {R.id.share2, R.id.share3, R.id.share4}) {
			assertEquals(View.GONE, invite.findViewById(share).getVisibility());
		}
		invite.findViewById(R.id.share1).performClick();
		// The share tap starts an ACTION_SEND aimed at that package, whose text is the invitetext
		// string followed by the invite id.
		Intent send = shadowOf(dashboard).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("com.whatsapp", send.getPackage());
		assertEquals(dashboard.getString(R.string.invitetext) + prefs().getString("inviteId", null),
				send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void walletHistoryListsEntriesNewestFirstColouredByCode() throws Exception {
		String number = verifiedUser();
		// This gives two ledger entries: an offer download credit, then a recharge of 20 to the
		// user's own number.
		download(number, "Music Box");
		post("http://backend.example/rechargeMobile.php", "number", number, "amount", "20", "rnumber", number + "-Airtel");

		View wallet = page(Robolectric.setupActivity(Dashboard.class), 2);
		ListView list = (ListView) wallet.findViewById(R.id.walletList);
		waitFor("the wallet history", () -> list.getCount() == 2);
		// Expected rows, newest first: the recharge as code D with the red-orange colour, then the
		// download as code P in green. The network after the dash in rnumber shows in parentheses
		// in the title.
		String[][] rows = {{"Recharge " + number + " (Airtel)", "D", "#f44a1c"}, {"Downloaded Music Box", "P", "#49d219"}};
		for (int i = 0; i < rows.length; i++) {
			View row = list.getAdapter().getView(i, null, list);
			assertEquals(rows[i][0], text(row, R.id.wallettitle));
			assertFalse(text(row, R.id.walletdate).isEmpty());
			assertEquals(rows[i][1], text(row, R.id.isCredit));
			// The colour is read from creditDebit's background as a ColorDrawable, so the cast
			// fails if the row uses another drawable type.
			assertEquals(Color.parseColor(rows[i][2]), ((ColorDrawable) row.findViewById(R.id.creditDebit).getBackground()).getColor());
		}
	}

	@Test
	public void redeemRechargesWithinTheBalanceAndRefusesBadInput() throws Exception {
		String number = verifiedUser();
		download(number, "Music Box");
		// After the single download above, the redeem page shows a balance of 50.
		Dashboard dashboard = OfferWallTest.loadedDashboard(4);
		View redeem = page(dashboard, 3);
		assertEquals("Current Wallet Balance : \u20b9 50", text(redeem, R.id.currentBal));
		waitFor("the wallet notice", () -> redeem.findViewById(R.id.serverText).getVisibility() == View.VISIBLE);
		// The notice must equal the trimmed contents of stubs/notice.txt.
		assertEquals(new String(Files.readAllBytes(Paths.get("stubs/notice.txt")), StandardCharsets.UTF_8).trim(),
				text(redeem, R.id.adText));

		EditText mobile = (EditText) redeem.findViewById(R.id.yourMobileNumber);
		assertEquals(number, mobile.getText().toString());
		// Self locks the field, with no input type and no focus. Other unlocks it as a phone
		// field. Switching back to Self puts the own number back over whatever was typed.
		redeem.findViewById(R.id.radioSelf).performClick();
		assertEquals(InputType.TYPE_NULL, mobile.getInputType());
		assertFalse(mobile.isFocusable());
		redeem.findViewById(R.id.radioOther).performClick();
		assertEquals(InputType.TYPE_CLASS_PHONE, mobile.getInputType());
		assertTrue(mobile.isFocusable());
		mobile.setText("9123456789");
		redeem.findViewById(R.id.radioSelf).performClick();
		assertEquals(number, mobile.getText().toString());
		redeem.findViewById(R.id.radioOther).performClick();

		Spinner network = (Spinner) redeem.findViewById(R.id.network);
		Spinner price = (Spinner) redeem.findViewById(R.id.price);
		View recharge = redeem.findViewById(R.id.rechargeButton);
		// With no network chosen, the recharge is refused at once, so the toast can be checked
		// without waiting. A 5-digit number is refused the same way even with a network.
		recharge.performClick();
		assertEquals("Please enter Correct Mobile Number and Network", ShadowToast.getTextOfLatestToast());
		network.setSelection(1);
		mobile.setText("98765");
		// The reset makes sure the toast checked next comes from this tap and not the last one.
		ShadowToast.reset();
		recharge.performClick();
		assertEquals("Please enter Correct Mobile Number and Network", ShadowToast.getTextOfLatestToast());

		mobile.setText(number);
		// Price position 3 exceeds the balance of 50. Position 1 is the 20 recharge, which leaves
		// 50 − 20 = 30, as the refreshed balance shows.
		price.setSelection(3);
		recharge.performClick();
		waitForToast("Your wallet balance is too low for this recharge");
		price.setSelection(1);
		recharge.performClick();
		waitForToast("Recharge of Rs 20 to " + number + " is done");
		waitFor("the refreshed balance", () -> "30".equals(text(dashboard, R.id.walletBal)));

		// With the server down, the recharge gets the "ERROR"-prefixed retry toast. finally brings
		// the server back even if the wait fails.
		serverDown(true);
		try {
			recharge.performClick();
			waitForToast("ERROR Please Try Again , if problem Persist Contact us at support@mail.example");
		} finally {
			serverDown(false);
		}
	}

	@Test
	public void feedbackIsSentAndAnEmptyFieldIsRefused() throws Exception {
		// No verified user is set up; the feedback page is checked on its own.
		View feedback = page(Robolectric.setupActivity(Dashboard.class), 4);
		((EditText) feedback.findViewById(R.id.yourName)).setText("Asha");
		((EditText) feedback.findViewById(R.id.yourFeedback)).setText("Quick recharges, thanks");
		// With the email empty, the submit gets the same retry toast a dropped connection gives
		// below.
		feedback.findViewById(R.id.submitButton).performClick();
		waitForToast("Please Try Again , if problem Persist Contact us at support@rewards-api.example");
		((EditText) feedback.findViewById(R.id.yourEmail)).setText("asha@mail.example");
		feedback.findViewById(R.id.submitButton).performClick();
		// The reply greets the name that was sent.
		waitForToast("Thank you Asha, we received your feedback");

		// The thank-you toast came between the two waits, so this wait for the retry text cannot
		// pass on the earlier toast.
		serverDown(true);
		try {
			feedback.findViewById(R.id.submitButton).performClick();
			waitForToast("Please Try Again , if problem Persist Contact us at support@rewards-api.example");
		} finally {
			serverDown(false);
		}
	}

	@Test
	public void faqAndAboutShowTheirContent() throws Exception {
		Dashboard dashboard = Robolectric.setupActivity(Dashboard.class);
		WebView faq = (WebView) page(dashboard, 5).findViewById(R.id.webView1);
		String url = shadowOf(faq).getLastLoadedUrl();
		assertEquals("file:///android_asset/faq.html", url);
		// The loaded URL is mapped back to an asset path so the bundled page's text can be
		// checked.
		try (InputStream in = dashboard.getAssets().open(url.substring("file:///android_asset/".length()))) {
			assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("6 digit PIN"));
		}
		View about = page(dashboard, 6);
		// About's title, version and contact line all come from its layout.
		assertEquals("Sample Recharge", text(about, R.id.title));
		assertEquals("Version 1.0", text(about, R.id.version));
		assertEquals("Contact us at support@mail.example", text(about, R.id.contactUs));
	}
}
