/*
 * Robolectric tests of two search paths against the stub backend: searching again from the results
 * screen, where the chips come back as editable text or give way to a picked suggestion, and
 * searching with the backend stopped. Each test drives the screens through the SearchJobsTest
 * helpers and checks the results adapter, the chip text and view visibility.
 */
package com.evralin.memeda;

import static com.evralin.memeda.SearchJobsTest.chips;
import static com.evralin.memeda.SearchJobsTest.countResults;
import static com.evralin.memeda.SearchJobsTest.openSearch;
import static com.evralin.memeda.SearchJobsTest.reload;
import static com.evralin.memeda.SearchJobsTest.searchFor;
import static com.evralin.memeda.SearchJobsTest.tapChip;
import static com.evralin.memeda.SearchJobsTest.tapRow;
import static com.evralin.memeda.TestSupport.screenText;
import static com.evralin.memeda.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Rules and error paths under the search jobs: searching again from the results, the server gone. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTestRules {

	@Before
	public void setUp() {
		TestSupport.startServer();
	}

	/**
	 * Runs the same reset after each test, so the paused frames, cleared screen list, fresh login
	 * store and default response cache hold again for the next test.
	 */
	@After
	public void tearDown() {
		TestSupport.startServer();
	}

	/**
	 * From the results the search screen opens with the chips as text: the words typed and kept come back as
	 * keyword chips; a suggestion picked there replaces the whole filter.
	 */
	@Test
	public void searchingAgainFromTheResults() {
		QSSearchDetailActivity detail = searchFor("衬衫");
		assertEquals(2, countResults(detail));

		tapChip(detail, "\t");
		SearchJobsTest.Picker<QSSearchActivity> more = new SearchJobsTest.Picker<>(detail, QSSearchActivity.class);
		EditText input = more.screen.findViewById(R.id.editText1);
		// The kept keyword comes back as text with a trailing space, so the appended word lands as
		// a second keyword.
		assertEquals("衬衫 ", input.getText().toString());
		input.append("Lumiere");
		String lumiere = reload(detail, () -> {
			input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
			more.answer();
		});
		assertEquals("Lumiere ¥459 ¥599\n", lumiere);
		// Each chip is listed followed by a bar, so both the old keyword and the appended word
		// stayed as chips.
		assertEquals("衬衫|Lumiere|", chips(detail));

		tapChip(detail, "\t");
		SearchJobsTest.Picker<QSSearchActivity> pick = new SearchJobsTest.Picker<>(detail, QSSearchActivity.class);
		EditText typed = pick.screen.findViewById(R.id.editText1);
		typed.setText("Kiri");
		// Polls for up to about ten seconds until the suggestion block shows, since a row can only
		// be tapped once it does.
		assertTrue(waitFor(() -> pick.screen.findViewById(R.id.brand).getVisibility() == View.VISIBLE));
		reload(detail, () -> {
			tapRow(pick.screen.findViewById(R.id.cartListView), "Kiri");
			pick.answer();
		});
		assertEquals(5, detail.resultAdapter.getCount());
		// Picking the suggestion replaced both earlier keywords with one brand chip.
		assertEquals("Kiri 桐|", chips(detail));
	}

	/** With the server gone the suggestions stay hidden and the results screen stops loading, showing none. */
	@Test
	public void serverGone() {
		StubServer.stop();
		QSSearchActivity search = openSearch();
		((EditText) search.findViewById(R.id.editText1)).setText("Lumiere");
		// Gives the failing suggestion request 1500 ms before the list is checked.
		TestSupport.settle(1500);
		assertEquals(View.GONE, search.findViewById(R.id.brand).getVisibility());
		assertTrue(screenText(search.findViewById(R.id.ll_right_sideslip)).startsWith("搜索“Lumiere”相关单品"));

		search.findViewById(R.id.textView2).performClick();
		QSSearchDetailActivity detail = TestSupport.next(search, QSSearchDetailActivity.class);
		// The progress bar going away shows the load ended, and a null adapter with no toast means
		// the failure shows neither results nor a message.
		assertTrue(waitFor(() -> detail.progressBar.getVisibility() == View.GONE));
		assertNull(detail.resultAdapter);
		assertNull(ShadowToast.getTextOfLatestToast());
	}
}
