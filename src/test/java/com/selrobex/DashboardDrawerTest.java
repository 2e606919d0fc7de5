/*
 * Drives Dashboard's drawer under Robolectric for a verified user. The menu button opens the
 * drawer, and each of the seven entries shows its page and title and closes it again. Back closes
 * an open drawer before it finishes the activity. The drawer slide is animated, so settle advances
 * the main looper in frame steps and calls computeScroll, letting the drawer reach its final state
 * before each assertion.
 */
package com.selrobex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DashboardDrawerTest extends AppTest {

	/** Lets the drawer's slide run its course, frame by frame. */
	static void settle(DrawerLayout drawer) {
		// 100 frames of 16 ms advance the clock by 1.6 s, enough for an open or close slide to
		// finish.
		for (int i = 0; i < 100; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
			drawer.computeScroll();
		}
	}

	@Test
	public void menuOpensDrawerEachEntryShowsItsPageAndBackClosesDrawerFirst() throws Exception {
		verifiedUser();
		Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
		DrawerLayout drawer = (DrawerLayout) dashboard.findViewById(R.id.drawerList);
		ListView entries = (ListView) dashboard.findViewById(R.id.left_drawer);
		TextView title = (TextView) dashboard.findViewById(R.id.nameTitle);
		// Before any menu tap, the drawer layout is invisible, so the offer wall behind it shows.
		assertEquals(View.INVISIBLE, drawer.getVisibility());
		// Seven entries, matching the titles and page views listed below by position.
		assertEquals(7, entries.getAdapter().getCount());

		String[] titles = {"Sample Recharge", "Invite", "Wallet History", "Redeem Cash", "Feedback", "FAQ", "About"};
		// Each page's expected view is found inside content_frame. Position 0 has none, because
		// the offer wall's page is blank.
		int[] pageViews = {0, R.id.inviteList, R.id.walletList, R.id.WhoseRecharge, R.id.yourFeedback, R.id.webView1, R.id.contactUs};
		// Positions run from 6 down to 0, so the loop ends on the offer wall with the drawer
		// layout hidden again.
		for (int pos = 6; pos >= 0; pos--) {
			dashboard.findViewById(R.id.SliderMenu).performClick();
			settle(drawer);
			assertEquals(View.VISIBLE, drawer.getVisibility());
			assertTrue(drawer.isDrawerOpen(Gravity.LEFT));
			entries.performItemClick(entries.getChildAt(pos), pos, pos);
			settle(drawer);
			assertFalse(drawer.isDrawerOpen(Gravity.LEFT));
			assertEquals(titles[pos], title.getText().toString());
			View page = dashboard.findViewById(R.id.content_frame);
			// Every page except the offer wall keeps the drawer layout visible, because that is
			// where the page lives.
			if (pos > 0) {
				assertNotNull(titles[pos], page.findViewById(pageViews[pos]));
				assertEquals(View.VISIBLE, drawer.getVisibility());
			} else {
				// the offer wall hides the drawer layout again, so the offer list shows
				assertEquals(View.INVISIBLE, drawer.getVisibility());
			}
		}

		dashboard.findViewById(R.id.SliderMenu).performClick();
		settle(drawer);
		// With the drawer open, the first Back only closes it and Dashboard stays. The second
		// Back, with the drawer closed, finishes it.
		dashboard.onBackPressed();
		settle(drawer);
		assertFalse(drawer.isDrawerOpen(Gravity.LEFT));
		assertFalse(dashboard.isFinishing());
		dashboard.onBackPressed();
		assertTrue(dashboard.isFinishing());
	}
}
