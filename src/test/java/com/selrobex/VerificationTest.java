/*
 * Robolectric tests of number registration and PIN entry. VerificationScreen checks the typed
 * number, stores it and moves on to PinVerificationScreen, which checks the PIN against the one
 * from lastPin and opens the Dashboard. Both screens submit through a view with id registerButton,
 * so type fills a field and clicks it. Progress is kept in the isNumSuccess preference: "1" after
 * the number, "2" after the PIN, and "0" after Retry.
 */
package com.selrobex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VerificationTest extends AppTest {

	static void type(Activity activity, int field, String text) {
		((EditText) activity.findViewById(field)).setText(text);
		activity.findViewById(R.id.registerButton).performClick();
	}

	static Intent nextStarted(Activity activity) {
		// Polls with peek so the intent stays queued, then get takes it off the queue for the
		// caller.
		waitFor("the next screen", () -> shadowOf(activity).peekNextStartedActivity() != null);
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void numberGetsSmsPinAndThePinOpensDashboard() throws Exception {
		String number = newNumber();
		VerificationScreen verification = Robolectric.setupActivity(VerificationScreen.class);
		// The spaces around the number check that it is trimmed, since the stored number below
		// must equal the bare one.
		type(verification, R.id.mobileNumber, " " + number + " ");
		assertEquals(PinVerificationScreen.class.getName(), nextStarted(verification).getComponent().getClassName());
		assertTrue(verification.isFinishing());
		assertEquals(number, prefs().getString("number", null));
		assertEquals("1", prefs().getString("isNumSuccess", null));

		// The correct PIN for this number comes from lastPin.
		String pin = lastPin(number);
		PinVerificationScreen pinScreen = Robolectric.setupActivity(PinVerificationScreen.class);
		// Adds 1 and wraps at a million, so the result is always a different six-digit PIN; for
		// example, 999999 becomes 000000 and 012345 becomes 012346.
		String wrong = String.format("%06d", (Integer.parseInt(pin) + 1) % 1000000);
		type(pinScreen, R.id.pinCode, wrong);
		waitFor("the wrong PIN toast", () -> "Wrong PIN entered! Try again".equals(ShadowToast.getTextOfLatestToast()));
		// A wrong PIN leaves the stored state at "1".
		assertEquals("1", prefs().getString("isNumSuccess", null));

		type(pinScreen, R.id.pinCode, pin);
		assertEquals(Dashboard.class.getName(), nextStarted(pinScreen).getComponent().getClassName());
		assertTrue(pinScreen.isFinishing());
		assertEquals("2", prefs().getString("isNumSuccess", null));
		// The default "null" string means this fails when no inviteId was stored.
		assertNotEquals("null", prefs().getString("inviteId", "null"));
	}

	@Test
	public void emptyOrShortNumberAndNoNetworkGiveTheirToasts() {
		VerificationScreen verification = Robolectric.setupActivity(VerificationScreen.class);
		// A number of whitespace only counts as empty.
		type(verification, R.id.mobileNumber, "   ");
		assertEquals("Please Enter Your Mobile Number", ShadowToast.getTextOfLatestToast());
		// Nine digits, one short of the required ten.
		type(verification, R.id.mobileNumber, "987654321");
		assertEquals("Please Enter Your Complete 10 Digit Mobile Number", ShadowToast.getTextOfLatestToast());
		// With connectivity gone, a valid ten-digit number is still refused, and nothing is stored
		// or started.
		shadowOf((ConnectivityManager) verification.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		type(verification, R.id.mobileNumber, "9876543210");
		assertEquals("No Internet Connection!", ShadowToast.getTextOfLatestToast());
		assertEquals(null, shadowOf(verification).getNextStartedActivity());
		assertEquals("null", prefs().getString("number", "null"));
	}

	@Test
	public void shortPinIsRefusedAndRetryGoesBackToVerification() {
		prefs().edit().putString("isNumSuccess", "1").commit();
		PinVerificationScreen pinScreen = Robolectric.setupActivity(PinVerificationScreen.class);
		// Five digits, one short of the six the PIN needs.
		type(pinScreen, R.id.pinCode, "12345");
		assertEquals("Please Enter Complete 6 Digit OTP received in SMS", ShadowToast.getTextOfLatestToast());
		assertEquals(null, shadowOf(pinScreen).getNextStartedActivity());

		pinScreen.findViewById(R.id.retry).performClick();
		assertEquals(VerificationScreen.class.getName(), shadowOf(pinScreen).getNextStartedActivity().getComponent().getClassName());
		assertTrue(pinScreen.isFinishing());
		assertEquals("0", prefs().getString("isNumSuccess", null));
	}
}
