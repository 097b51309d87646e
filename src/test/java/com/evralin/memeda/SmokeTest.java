package com.evralin.memeda;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
	@Test
	public void welcomeComesUp() {
		TestSupport.startServer();
		WelcomeViewPagerActivity a = Robolectric.buildActivity(WelcomeViewPagerActivity.class).setup().get();
		assertNotNull(a.pages);
	}
}
