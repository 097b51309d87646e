/*
 * Runs the app's first and second start under Robolectric against the stub backend and prints each
 * screen's text: the splash, the guide pages, home and each of its four tabs, then a second launch
 * that goes from the splash to home.
 */
package com.evralin.memeda;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: the stub backend plus the launcher under Robolectric, printing what
 * each screen shows (first run: splash, guide pages, home and its tabs; then a second start: splash, home).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	/**
	 * Settles for 1500 ms before printing, so content that arrives after the screen is created is
	 * part of the printed text.
	 */
	private static void show(String title, Activity activity) {
		TestSupport.settle(1500);
		System.out.println("==== " + title + " (" + activity.getClass().getSimpleName() + ")");
		System.out.println(TestSupport.screenText(activity.getWindow().getDecorView()));
	}

	private static Activity launch() {
		WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		show("splash", welcome);
		// Animations are stepped both before and after 1.5 s of main-looper time, so the splash's
		// delayed move to the next screen happens inside the test.
		TestSupport.stepAnimations(welcome.getWindow().getDecorView());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		TestSupport.stepAnimations(welcome.getWindow().getDecorView());
		return welcome;
	}

	@Test
	public void start() {
		TestSupport.startServer();
		Activity welcome = launch();
		WelcomeViewPagerActivity guide = TestSupport.next(welcome, WelcomeViewPagerActivity.class);
		for (int i = 0; i < guide.pages.size(); i++) {
			System.out.println("==== guide page " + (i + 1));
			System.out.println(TestSupport.screenText(guide.pages.get(i)));
		}
		// The start button sits on the fourth guide page, index 3.
		guide.pages.get(3).findViewById(R.id.btn_guide_start).performClick();
		MeMeDaActivity home = TestSupport.next(guide, MeMeDaActivity.class);
		show("home, first run", home);
		int[] tabs = { R.id.zd_tab, R.id.order_tab, R.id.wd_tab, R.id.qs_tab };
		String[] names = { "outfits tab", "cart/orders tab", "me tab", "discover tab" };
		for (int i = 0; i < tabs.length; i++) {
			home.findViewById(tabs[i]).performClick();
			show(names[i], home);
		}
		// A second launch with the state left by the first goes from the splash straight to home,
		// with no guide in between.
		show("home, next start", TestSupport.next(launch(), MeMeDaActivity.class));
	}
}
