package com.selrobex;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BooleanSupplier;

/**
 * What the tests share: waiting for the app's background tasks, the app's preferences, and the
 * backend stand-in from stubs/ (started by stubs/with-backend.sh), reached as the app reaches it.
 */
public abstract class AppTest {
	private static final AtomicLong NEXT = new AtomicLong(System.currentTimeMillis() % 100000000L * 10);

	/** Runs the main looper until the condition holds, while background tasks do their work. */
	public static void waitFor(String what, BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 20000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				fail("timed out waiting for " + what);
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	public static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	public static String text(Activity activity, int id) {
		return text(activity.getWindow().getDecorView(), id);
	}

	public static SharedPreferences prefs() {
		Context app = RuntimeEnvironment.getApplication();
		return app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE);
	}

	/** A 10-digit number no other test has used. */
	public static String newNumber() {
		return String.valueOf(9000000000L + NEXT.incrementAndGet() % 1000000000L);
	}

	/** Posts a form to the stand-in the way the app's services do and returns the reply. */
	public static String post(String url, String... fields) throws Exception {
		StringBuilder body = new StringBuilder();
		for (int i = 0; i < fields.length; i += 2) {
			body.append(i == 0 ? "" : "&").append(fields[i]).append('=')
					.append(URLEncoder.encode(fields[i + 1], "UTF-8"));
		}
		HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
		c.setDoOutput(true);
		try (OutputStream out = c.getOutputStream()) {
			out.write(body.toString().getBytes(StandardCharsets.UTF_8));
		}
		try (InputStream in = c.getInputStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
		}
	}

	/** The PIN the stand-in's SMS outbox last holds for this number. */
	public static String lastPin(String number) throws Exception {
		List<String> lines = Files.readAllLines(Paths.get("stubs/run/sms.txt"));
		for (int i = lines.size() - 1; i >= 0; i--) {
			if (lines.get(i).startsWith(number + " ")) {
				return lines.get(i).substring(number.length() + 1).trim();
			}
		}
		throw new AssertionError("no SMS for " + number);
	}

	/**
	 * Verifies a new number with the stand-in and stores it as the app does after a verified PIN.
	 * Returns the number; its invite id is stored under "inviteId".
	 */
	public static String verifiedUser() throws Exception {
		String number = newNumber();
		post("https://rewards-api.example/SMSverification.php", "number", number);
		String reply = post("http://backend.example/PINverification.php", "pin", lastPin(number), "number", number);
		prefs().edit().putString("number", number).putString("isNumSuccess", "2")
				.putString("inviteId", reply.split(",")[1]).commit();
		return number;
	}

	/** While down, the stand-in drops every connection unanswered, as when the network fails. */
	public static void serverDown(boolean down) throws Exception {
		Path flag = Paths.get("stubs/run/down");
		if (down) {
			Files.write(flag, new byte[0]);
		} else {
			Files.deleteIfExists(flag);
		}
	}

	/** Credits the offer's payout to the user, as a download from AppDesc does. */
	public static void download(String number, String appName) throws Exception {
		post("http://backend.example/userDownloadApp.php", "appName", appName, "mobile", number);
	}
}
