/*
 * Robolectric test of app start: on a first run the splash screen leads to four guide pages, the
 * last page's button opens home where the tabs switch fragments, and a later start goes straight
 * to home.
 */
package com.evralin.memeda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.widget.RadioButton;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

	@Before
	public void setUp() {
		TestSupport.startServer();
	}

	private <T extends android.app.Activity> T afterSplash(Class<T> next) {
		WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		TestSupport.stepAnimations(welcome.getWindow().getDecorView());
		// The first step starts view animations at the current clock, and the second moves them
		// 1500 ms along, after which the splash must be finishing.
		shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		TestSupport.stepAnimations(welcome.getWindow().getDecorView());
		assertTrue(welcome.isFinishing());
		return TestSupport.next(welcome, next);
	}

	@Test
	public void firstRunShowsGuidePagesThenHomeAndLaterStartsGoHome() {
		WelcomeViewPagerActivity guide = afterSplash(WelcomeViewPagerActivity.class);
		assertEquals(4, guide.pages.size());
		assertTrue(TestSupport.screenText(guide.pages.get(3)).contains("Start"));
		guide.pages.get(3).findViewById(R.id.btn_guide_start).performClick();
		MeMeDaActivity home = TestSupport.next(guide, MeMeDaActivity.class);
		assertTrue(home.qsFragment.isVisible());

		((RadioButton) home.findViewById(R.id.wd_tab)).performClick();
		TestSupport.settle(100);
		assertTrue(home.wdFragment.isVisible());
		assertTrue(!home.qsFragment.isVisible());

		// Once the guide was left through its button, a fresh splash must lead to home instead of
		// the guide.
		afterSplash(MeMeDaActivity.class);
	}
}
