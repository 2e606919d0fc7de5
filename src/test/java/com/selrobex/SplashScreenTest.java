/*
 * Robolectric tests of SplashScreen. On a fresh start it shows three slides, each a
 * SliderInfoActivity fragment with its own background, and the register button hands over to
 * VerificationScreen. A stored isNumSuccess value instead routes straight to PIN entry or the
 * Dashboard. assertSlides runs before and after recreate, so the slides are checked again once
 * they are rebuilt.
 */
package com.selrobex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest extends AppTest {

	static String startedFrom(SplashScreen splash) {
		return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
	}

	static void assertSlides(SplashScreen splash) {
		ViewPager pager = (ViewPager) splash.findViewById(R.id.pager);
		assertEquals(3, pager.getAdapter().getCount());
		int[] backgrounds = {R.drawable.bg1, R.drawable.bg2, R.drawable.bg3};
		for (int i = 0; i < 3; i++) {
			// Passing false skips the smooth scroll, so the page is set up without waiting for an
			// animation.
			pager.setCurrentItem(i, false);
			// This is the tag FragmentPagerAdapter gives each page fragment, built from the
			// pager's id and the page index; for example, page 2 ends in ":2".
			String tag = "android:switcher:" + R.id.pager + ":" + i;
			// Waits for the fragment's view as well, since the background is read from that view.
			waitFor("slide " + i, () -> splash.getSupportFragmentManager().findFragmentByTag(tag) != null
					&& splash.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
			SliderInfoActivity slide = (SliderInfoActivity) splash.getSupportFragmentManager().findFragmentByTag(tag);
			// Slide i must show bg1, bg2 and bg3 in that order, checked by the resource the
			// background drawable was created from.
			assertEquals(backgrounds[i], shadowOf(slide.getView().findViewById(R.id.back).getBackground()).getCreatedFromResId());
		}
	}

	@Test
	public void freshStartPagesThroughThreeSlidesAndRegisterOpensVerification() {
		ActivityController<SplashScreen> controller = Robolectric.buildActivity(SplashScreen.class).setup();
		assertSlides(controller.get());
		// a rotation rebuilds the slides from the saved state
		SplashScreen splash = controller.recreate().get();
		assertSlides(splash);
		splash.findViewById(R.id.registerButton).performClick();
		assertEquals(VerificationScreen.class.getName(), startedFrom(splash));
		assertTrue(splash.isFinishing());
	}

	@Test
	public void storedStateRoutesToPinEntryOrDashboard() {
		// The value "1" is the state left after a number is accepted but before its PIN is
		// entered.
		prefs().edit().putString("isNumSuccess", "1").commit();
		SplashScreen splash = Robolectric.setupActivity(SplashScreen.class);
		assertEquals(PinVerificationScreen.class.getName(), startedFrom(splash));
		assertTrue(splash.isFinishing());

		prefs().edit().putString("isNumSuccess", "2").commit();
		splash = Robolectric.setupActivity(SplashScreen.class);
		assertEquals(Dashboard.class.getName(), startedFrom(splash));
		assertTrue(splash.isFinishing());

		// Retry stores "0": the slides show again
		prefs().edit().putString("isNumSuccess", "0").commit();
		splash = Robolectric.setupActivity(SplashScreen.class);
		// With "0", SplashScreen starts nothing and stays on its slides.
		assertEquals(null, shadowOf(splash).getNextStartedActivity());
	}
}
