package com.evralin.memeda;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextView;

import java.net.CacheRequest;
import java.net.CacheResponse;
import java.net.URI;
import java.net.URLConnection;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import com.evralin.memeda.util.LoginStore;

import stubserver.StubServer;

/** Shared by the tests: the stub backend, waiting for background tasks, reading a screen. */
public final class TestSupport {

	private TestSupport() {
	}

	/** Starts the stub backend (once per JVM) on the port the proxy setting names, in a fresh state. */
	public static void startServer() {
		// Frames wait for the clock: a running animation (a spinning progress bar) would
		// otherwise redraw forever inside one idle().
		ShadowChoreographer.setPaused(true);
		// The app's static list of open screens outlives a test; a long list makes a pause
		// finish a screen of an earlier test.
		BaseApplication.activityStack.clear();
		// The login store is made once per process and keeps the preferences of the first test's
		// application: each test gets a fresh one.
		try {
			java.lang.reflect.Field store = LoginStore.class.getDeclaredField("instance");
			store.setAccessible(true);
			store.set(null, null);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
		StubServer.start(Integer.getInteger("stub.port", 18765));
		StubServer.reset();
		java.net.ResponseCache.setDefault(null);
	}

	/** From now on notes the method and URL of each request the app sends; it answers none of them. */
	public static List<String> recordRequests() {
		List<String> seen = Collections.synchronizedList(new ArrayList<>());
		java.net.ResponseCache.setDefault(new java.net.ResponseCache() {
			@Override
			public CacheResponse get(URI uri, String method, Map<String, List<String>> headers) {
				seen.add(method + " " + uri);
				return null;
			}

			@Override
			public CacheRequest put(URI uri, URLConnection connection) {
				return null;
			}
		});
		return seen;
	}

	/** How many of the noted requests went to the path. */
	public static long sentTo(List<String> requests, String path) {
		synchronized (requests) {
			return requests.stream().filter(r -> r.contains(path)).count();
		}
	}

	/** Runs the main looper, 20 ms of its clock a step, until the condition holds; false after about ten seconds. */
	public static boolean waitFor(BooleanSupplier condition) {
		for (int i = 0; i < 400; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			if (condition.getAsBoolean()) {
				return true;
			}
			try {
				Thread.sleep(25);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				return false;
			}
		}
		return false;
	}

	/** Runs the main looper for about the given time, letting background loads finish. */
	public static void settle(long millis) {
		long end = System.currentTimeMillis() + millis;
		do {
			waitFor(() -> true);
			try {
				Thread.sleep(25);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		} while (System.currentTimeMillis() < end);
	}

	/** Steps the view animations under the view to the clock's time, as a screen refresh does. */
	public static void stepAnimations(View view) {
		Animation animation = view.getAnimation();
		if (animation != null) {
			if (!animation.isInitialized()) {
				animation.initialize(view.getWidth(), view.getHeight(), view.getWidth(), view.getHeight());
			}
			animation.getTransformation(SystemClock.uptimeMillis(), new Transformation());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				stepAnimations(((ViewGroup) view).getChildAt(i));
			}
		}
	}

	/** Starts the activity that the given activity last started, as the system would. */
	public static <T extends Activity> T next(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
			throw new AssertionError("expected " + type.getSimpleName() + " but got " + intent);
		}
		ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
		return controller.get();
	}

	/** The texts of the shown TextViews under the view, one per line. */
	public static String screenText(View view) {
		StringBuilder sb = new StringBuilder();
		collect(view, sb);
		return sb.toString();
	}

	private static void collect(View view, StringBuilder sb) {
		if (view == null || view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView) {
			CharSequence text = ((TextView) view).getText();
			if (text != null && text.length() > 0) {
				sb.append(text).append('\n');
			}
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				collect(group.getChildAt(i), sb);
			}
		}
	}
}
