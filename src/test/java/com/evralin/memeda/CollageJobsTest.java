/*
 * End-to-end Robolectric tests of the collage screens, run against a stub server that is started
 * before each test. Each test moves between activities by clicking real views. It takes the next
 * started activity with next(...) or from the shadow's recorded intents, then uses waitFor to poll
 * until asynchronous loads settle. The helpers fill the editor by sending it the same extras the
 * add-goods screen sends. They also build raw MotionEvents and hand them to the canvas or piece
 * touch listeners, so the drag, pinch and rotate maths runs as it would for a real finger. Login
 * is shared state that the login helper checks before logging in.
 */
package com.evralin.memeda;

import static com.evralin.memeda.TestSupport.next;
import static com.evralin.memeda.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.TextView;

import com.evralin.memeda.api2.PuzzleContentApi;
import com.evralin.memeda.api2.ZdListService;
import com.evralin.memeda.entity.grouplist.CollEntity;
import com.evralin.memeda.entity.grouplist.PuzzleGetContentEntity;
import com.evralin.memeda.entity.grouplist.ZDTemplateDetailEntity;
import com.evralin.memeda.entity.grouplist.ZDTemplateDetailItemEntity;
import com.evralin.memeda.fragment.PuzzleCaogaoFragment;
import com.evralin.memeda.util.LoginStore;
import com.evralin.memeda.view.TemplateItemState;
import com.google.gson.Gson;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The collage jobs: compose, pick material, save a draft and publish, manage drafts and sets. */
@RunWith(RobolectricTestRunner.class)
public class CollageJobsTest {

	@Before
	public void setUp() {
		// Every test starts with a running server. saveFailsWhenServerIsDown stops it and calls
		// this same method again in its finally block, so later tests still find one.
		TestSupport.startServer();
	}

	/** From an outfit through the template screen into the editor; every tool; kept across a restart. */
	@Test
	public void composeCollageFromTemplate() {
		// From the launcher's home screen: the outfit tab's first row, its jigsaw icon.
		MeMeDaActivity home = Robolectric.buildActivity(MeMeDaActivity.class).setup().get();
		home.findViewById(R.id.zd_tab).performClick();
		assertTrue(waitFor(() -> home.findViewById(R.id.xlv_zaodian) != null));
		android.widget.ListView feed = (android.widget.ListView) home.findViewById(R.id.xlv_zaodian);
		// Adapter positions count the list's header rows, so getHeaderViewsCount() is the position
		// of the first real outfit row.
		assertTrue(waitFor(() -> feed.getAdapter() != null && feed.getAdapter().getItem(feed.getHeaderViewsCount()) instanceof CollEntity));
		CollEntity outfit = (CollEntity) feed.getAdapter().getItem(feed.getHeaderViewsCount());
		// The row view is built straight from the adapter with a null convertView and clicked
		// there, so the list never has to lay itself out.
		feed.getAdapter().getView(feed.getHeaderViewsCount(), null, feed).findViewById(R.id.collection_jigsaw).performClick();
		GoJigsawActivity jigsaw = next(home, GoJigsawActivity.class);
		assertTrue(waitFor(() -> jigsaw.templateAdapter != null && jigsaw.templateAdapter.getItemCount() > 0));
		// The outfit's first item must fill the template slot whose collocation part is 1.
		assertEquals(outfit.getItems().get(0).getItemId(), pieceWithPart(jigsaw, 1).entity.getId());
		assertTrue(pieceWithPart(jigsaw, 1).imageView.getY() > 0);
		// Another template from the strip: the server's template 2 has three slots.
		jigsaw.templateList.measure(0, 0);
		jigsaw.templateList.layout(0, 0, 1000, 100);
		jigsaw.templateList.getChildAt(1).performClick();
		assertTrue(waitFor(() -> jigsaw.pieces.size() == 3));
		assertEquals(outfit.getItems().get(2).getItemId(), pieceWithPart(jigsaw, 3).entity.getId());
		// Publishing again, as after a failed publish, sends the same layers in the same order.
		jigsaw.serializeTemplate();
		String firstPublish = jigsaw.templateJson;
		jigsaw.serializeTemplate();
		assertEquals(firstPublish, jigsaw.templateJson);
		jigsaw.findViewById(R.id.next_button).performClick();
		// editorFor asserts that the started intent carries the GoJigsawActivity extra before it
		// builds the editor from that intent.
		ActivityController<PuzzleActivity> editorCtl = editorFor(jigsaw);
		PuzzleActivity editor = editorCtl.get();
		assertEquals(3, editor.pieces.size());
		// Touches are only meaningful once every piece that has an image URL has its drawable.
		assertTrue(waitFor(() -> allLoaded(editor)));

		TemplateItemState piece = select(editor, editor.pieces.get(0));
		float x = piece.translateX, scale = piece.scale;
		touchCanvas(editor, MotionEvent.ACTION_DOWN, 100, 300);
		touchCanvas(editor, MotionEvent.ACTION_MOVE, 130, 340);
		touchCanvas(editor, MotionEvent.ACTION_UP, 130, 340);
		// The drag runs from (100,300) to (130,340), so the selected piece must move right by 130
		// - 100 = 30.
		assertEquals(x + 30, piece.translateX, 0.01);
		// The half-distance grows from 100 to 160, so the finger span grows from 200 to 320, a
		// ratio of 1.6. The assertion only asks for more than 1.2.
		pinch(editor, 100, 160);
		assertTrue(piece.scale > scale * 1.2f);
		rotate(editor, 30);
		rotate(editor, 30);
		// Two separate 30-degree turns must add up to 60, within one degree.
		assertEquals(60, piece.rotation, 1);
		editor.findViewById(R.id.editFlipText).performClick();
		assertTrue(piece.flipped);
		// Flipping mirrors the piece, so its rotation changes sign from 60 to -60.
		assertEquals(-60, piece.rotation, 1);
		editor.findViewById(R.id.editForwardText).performClick();
		// Forward moves the piece from index 0 to index 1 in the pieces list, and backward moves
		// it back to 0.
		assertEquals(1, editor.pieces.indexOf(piece));
		editor.findViewById(R.id.editBackwardText).performClick();
		assertEquals(0, editor.pieces.indexOf(piece));
		editor.findViewById(R.id.editCopyText).performClick();
		int count = editor.pieces.size();
		// The copy is appended at the end of the list and shows the same item as the original.
		TemplateItemState copy = editor.pieces.get(count - 1);
		assertEquals(piece.entity.getId(), copy.entity.getId());
		select(editor, copy);
		editor.findViewById(R.id.editLockText).performClick();
		assertTrue(copy.locked);
		editor.findViewById(R.id.editDeleteText).performClick();
		// While the copy is locked, delete leaves the count unchanged. Only after unlocking does
		// delete remove it.
		assertEquals(count, editor.pieces.size());
		editor.findViewById(R.id.editLockText).performClick();
		editor.findViewById(R.id.editDeleteText).performClick();
		assertEquals(count - 1, editor.pieces.size());

		String before = layout(editor);
		editorCtl.pause().stop().destroy();
		// The new editor gets no intent, so the restored pieces can only come from state kept when
		// the first editor was destroyed.
		PuzzleActivity again = Robolectric.buildActivity(PuzzleActivity.class).setup().get();
		assertTrue(waitFor(() -> allLoaded(again)));
		assertEquals(count - 1, again.pieces.size());
		assertEquals(before, layout(again));
	}

	/** Categories, keyword search and my liked items, and a picked item lands on the canvas. */
	@Test
	public void pickMaterialOntoCanvas() {
		ActivityController<PuzzleActivity> editorCtl = Robolectric.buildActivity(PuzzleActivity.class).setup();
		PuzzleActivity editor = editorCtl.get();
		assertEquals(0, editor.pieces.size());
		editor.findViewById(R.id.topBarLeftText).performClick();
		PuzzleGoodsActivity goods = next(editor, PuzzleGoodsActivity.class);
		assertEquals("上衣", ((TextView) goods.findViewById(R.id.puzzle_allgoods_tag_text4)).getText().toString());
		// With pages of two items, page 1 fills two cells, page 2 brings the total to four, and
		// page 3 comes back empty.
		AccountJobsTest.stubPageSize(2);
		goods.findViewById(R.id.puzzle_allgoods_tag_text4).performClick();
		PuzzleSearchDetailActivity tops = next(goods, PuzzleSearchDetailActivity.class);
		assertTrue(waitFor(() -> tops.resultAdapter != null && tops.resultAdapter.getCount() == 2));
		// A stop at the end while page 2 loads loads it once; the empty page 3 ends the paging.
		GridView results = (GridView) tops.findViewById(R.id.grid_puzzlesearchdetail_results);
		// A last visible position of 1 means both first-page items are on screen, so an idle
		// scroll state counts as reaching the end.
		assertTrue(waitFor(() -> results.getLastVisiblePosition() == 1));
		// Only requests made from this point on are recorded, so the first-page load is not
		// counted.
		List<String> requests = TestSupport.recordRequests();
		// The listener is read from AbsListView's private mOnScrollListener field, so idle scroll
		// states can be delivered without any real scrolling.
		AbsListView.OnScrollListener scroll = ReflectionHelpers.getField(results, "mOnScrollListener");
		scroll.onScrollStateChanged(results, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		// A second idle event while page 2 is still loading must not start a second page-2
		// request.
		scroll.onScrollStateChanged(results, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		assertTrue(waitFor(() -> tops.resultAdapter.getCount() == 4 && results.getLastVisiblePosition() == 3));
		// Three more idle events, each followed by 300 ms of settling, give the empty page 3 its
		// chance to stop further loads.
		for (int i = 0; i < 3; i++) {
			scroll.onScrollStateChanged(results, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
			TestSupport.settle(300);
		}
		assertEquals(4, tops.resultAdapter.getCount());
		// Two search requests are expected: one for page 2 despite the double idle, and one for
		// the empty page 3. None follow after that.
		assertEquals(2, TestSupport.sentTo(requests, "/search/search_item"));
		String itemId = tops.resultAdapter.getItems().get(0).getId();
		GridView grid = (GridView) tops.findViewById(R.id.grid_puzzlesearchdetail_results);
		grid.performItemClick(null, 0, 0);
		AddGoodsActivity add = next(tops, AddGoodsActivity.class);
		add.findViewById(R.id.add_goods_content).performClick();
		Intent back = shadowOf(add).getNextStartedActivity();
		// The add screen returns to the running editor with FLAG_ACTIVITY_CLEAR_TOP, so the test
		// delivers that intent through newIntent rather than building a new editor.
		assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		editorCtl.newIntent(back);
		assertEquals(1, editor.pieces.size());
		assertEquals(itemId, editor.pieces.get(0).entity.getId());

		goods.findViewById(R.id.allgoods_search_edittext).performClick();
		PuzzleSearchActivity search = next(goods, PuzzleSearchActivity.class);
		search.etKeyword.setText("衬衫");
		search.findViewById(R.id.tv_puzzlesearch_search).performClick();
		PuzzleSearchDetailActivity found = next(search, PuzzleSearchDetailActivity.class);
		assertTrue(waitFor(() -> found.resultAdapter != null && found.resultAdapter.getCount() > 0));

		// The liked-items tab needs a logged-in user, and the stub server's first liked item has
		// id 1006.
		login(editor);
		goods.findViewById(R.id.rb_order_unpaid).performClick();
		assertTrue(waitFor(() -> goods.myGoodsFragment.getLikeFragment() != null
				&& goods.myGoodsFragment.getLikeFragment().getLikeAdapter() != null));
		assertEquals("1006", goods.myGoodsFragment.getLikeFragment().getLikeAdapter().getItems().get(0).getId());
	}

	/** Save the collage as a draft, then publish it with a title and open the published set. */
	@Test
	public void saveDraftThenPublish() {
		PuzzleActivity editor = editorWith("1001", "1012");
		login(editor);
		menu(editor, R.id.menuSave);
		// The loading text reads the success message once the save has finished. The editor then
		// holds a server-assigned setId in place of "0".
		assertTrue(waitFor(() -> "保存成功".contentEquals(editor.loadingText.getText())));
		String setId = editor.setId;
		assertNotEquals("0", setId);
		assertTrue(waitFor(() -> !editor.popupDialog.isShowing()));

		menu(editor, R.id.menuEdit);
		// The publish screen is started for a result. Its intent is built into a real activity
		// here, and its result is fed back with receiveResult.
		Intent asked = shadowOf(editor).getNextStartedActivityForResult().intent;
		ZDReleaseActivity release = Robolectric.buildActivity(ZDReleaseActivity.class, asked).setup().get();
		release.titleEdit.setText("周末出游");
		release.contentEdit.setText("条纹衬衫配半裙");
		release.findViewById(R.id.iv_release_submit).performClick();
		assertTrue(release.isFinishing());
		shadowOf(editor).receiveResult(asked, shadowOf(release).getResultCode(), shadowOf(release).getResultIntent());
		assertTrue(waitFor(editor::isFinishing));
		Intent detail = shadowOf(editor).getNextStartedActivity();
		assertEquals(DPDetailActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals(setId, detail.getStringExtra("setId"));
		// The published set is fetched straight from the API, and the content JSON must still hold
		// both pieces.
		PuzzleGetContentEntity published = new PuzzleContentApi(editor).fetchPuzzleContent("publish", setId);
		assertEquals("周末出游", published.getTitle());
		assertEquals(2, new Gson().fromJson(published.getContent(), ZDTemplateDetailEntity.class).getItems().size());
	}

	/** Two drafts listed, one opened back into the editor with its layout, one deleted. */
	@Test
	public void manageDrafts() {
		ActivityController<PuzzleActivity> editorCtl = editorCtlWith("1001", "1012");
		PuzzleActivity editor = editorCtl.get();
		login(editor);
		menu(editor, R.id.menuSave);
		assertTrue(waitFor(() -> "保存成功".contentEquals(editor.loadingText.getText())));
		String first = editor.setId;
		// Changed after saving, then kept by "save" when starting a new collage.
		TemplateItemState moved = select(editor, editor.pieces.get(1));
		touchCanvas(editor, MotionEvent.ACTION_DOWN, 100, 300);
		touchCanvas(editor, MotionEvent.ACTION_MOVE, 60, 280);
		touchCanvas(editor, MotionEvent.ACTION_UP, 60, 280);
		rotate(editor, 45);
		String changed = layout(editor);
		menu(editor, R.id.menuClose);
		// Starting a new collage from the close popup empties the canvas and saves the changed
		// layout into the first draft.
		editor.popupDialog.findViewById(R.id.publicJigsaw).performClick();
		assertEquals(0, editor.pieces.size());
		assertTrue(waitFor(() -> "保存成功".contentEquals(editor.loadingText.getText())));
		add(editorCtl, "1004");
		add(editorCtl, "1011");
		menu(editor, R.id.menuSave);
		// The second save must produce a set id that differs from the first and is not "0", which
		// proves a separate draft was created.
		assertTrue(waitFor(() -> !first.equals(editor.setId) && !"0".equals(editor.setId)));

		menu(editor, R.id.menuCaogao);
		PuzzleCaogaoActivity drafts = next(editor, PuzzleCaogaoActivity.class);
		assertTrue(waitFor(() -> drafts.publishedFragment.getAdapter() != null && drafts.publishedFragment.getAdapter().getCount() >= 2));
		// This radio button switches the screen from the published list to the drafts list.
		drafts.findViewById(R.id.rb_order_unpaid).performClick();
		PuzzleCaogaoFragment list = drafts.draftFragment;
		assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2));
		GridView grid = (GridView) list.getView().findViewById(R.id.puzzle_caogao_grid);
		// The order of the drafts list is not assumed, so the row holding the first draft is found
		// by its setId.
		int row = first.equals(list.getAdapter().getItems().get(0).getSetId()) ? 0 : 1;
		grid.performItemClick(null, row, row);
		assertTrue(waitFor(() -> shadowOf(drafts).peekNextStartedActivity() != null));
		// The drafts screen reopens the running editor, so its started intent is delivered through
		// newIntent.
		editorCtl.newIntent(shadowOf(drafts).getNextStartedActivity());
		assertEquals(first, editor.setId);
		assertTrue(waitFor(() -> allLoaded(editor)));
		// The reopened draft must show the layout as it was changed, not as it was first saved.
		assertEquals(changed, layout(editor));

		menu(editor, R.id.menuCaogao);
		PuzzleCaogaoActivity again = next(editor, PuzzleCaogaoActivity.class);
		again.findViewById(R.id.rb_order_unpaid).performClick();
		PuzzleCaogaoFragment list2 = again.draftFragment;
		assertTrue(waitFor(() -> list2.getAdapter() != null && list2.getAdapter().getCount() == 2));
		// After the title is clicked, an item click brings up a dialog instead of opening the
		// draft. The dialog's positive button deletes that draft.
		again.findViewById(R.id.puzzle_title).performClick();
		GridView grid2 = (GridView) list2.getView().findViewById(R.id.puzzle_caogao_grid);
		// 1 - row picks the other draft, the one that is not the first.
		grid2.performItemClick(null, 1 - row, 1 - row);
		AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
		ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertTrue(waitFor(() -> list2.getAdapter().getCount() == 1));
		// A freshly built drafts screen reloads the list, so the deletion is checked against the
		// server and not just the old adapter.
		PuzzleCaogaoActivity third = Robolectric.buildActivity(PuzzleCaogaoActivity.class).setup().get();
		third.findViewById(R.id.rb_order_unpaid).performClick();
		PuzzleCaogaoFragment list3 = third.draftFragment;
		assertTrue(waitFor(() -> list3.getAdapter() != null && list3.getAdapter().getCount() == 1));
		assertEquals(first, list3.getAdapter().getItems().get(0).getSetId());
	}

	/** With the server gone, saving a draft ends on the screen's own failure text. */
	@Test
	public void saveFailsWhenServerIsDown() {
		PuzzleActivity editor = editorWith("1001", "1012");
		login(editor);
		// The server is stopped after login, so only the save request itself can fail.
		stubserver.StubServer.stop();
		try {
			menu(editor, R.id.menuSave);
			assertTrue(waitFor(() -> editor.loadingText.getText().toString().endsWith("失败")));
			assertEquals("保存失败", editor.loadingText.getText().toString());
			// A failed save leaves setId at "0", so no draft id is assigned.
			assertEquals("0", editor.setId);
		} finally {
			TestSupport.startServer();
		}
	}

	// --- helpers: the editor with pieces added as the add-goods screen adds them

	private static ActivityController<PuzzleActivity> editorCtlWith(String... itemIds) {
		// The editor is built with no intent, and each id is then added one at a time.
		ActivityController<PuzzleActivity> ctl = Robolectric.buildActivity(PuzzleActivity.class).setup();
		for (String id : itemIds)
			add(ctl, id);
		return ctl;
	}

	private static PuzzleActivity editorWith(String... itemIds) {
		return editorCtlWith(itemIds).get();
	}

	private static void add(ActivityController<PuzzleActivity> ctl, String itemId) {
		Intent intent = new Intent(ctl.get(), PuzzleActivity.class);
		// These extras copy what the add-goods screen sends. The image URL is built from the item
		// id.
		intent.putExtra("name", "AddGoodsActivity");
		intent.putExtra("itemId", itemId);
		intent.putExtra("itemUrl", "http://img.shop.example/i/" + itemId + ".png");
		intent.putExtra("itemType", "item");
		ctl.newIntent(intent);
		// Each add waits until its image has loaded, so later touches and layout snapshots see
		// drawn pieces.
		assertTrue(waitFor(() -> allLoaded(ctl.get())));
	}

	private static ActivityController<PuzzleActivity> editorFor(Activity from) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull(intent.getStringExtra("GoJigsawActivity"));
		return Robolectric.buildActivity(PuzzleActivity.class, intent).setup();
	}

	private static TemplateItemState pieceWithPart(GoJigsawActivity jigsaw, int part) {
		for (TemplateItemState p : jigsaw.pieces)
			if (p.entity.getCollocationPart() == part)
				return p;
		// Fails the test when no piece has the given collocation part.
		throw new AssertionError("no piece for part " + part);
	}

	private static boolean allLoaded(PuzzleActivity editor) {
		for (TemplateItemState p : editor.pieces)
			if (p.entity.getImgURL() != null && !p.entity.getImgURL().isEmpty() && p.imageView.getDrawable() == null)
				return false;
		return true;
	}

	/** The layout as saved: the editor's own JSON of every piece (nodes, centre, rotation, flip, id). */
	private static String layout(PuzzleActivity editor) {
		ZDTemplateDetailEntity saved = new ZDTemplateDetailEntity();
		java.util.List<ZDTemplateDetailItemEntity> items = new java.util.ArrayList<>();
		for (TemplateItemState p : editor.pieces)
			items.add(p.cloneEntity(editor));
		saved.setItems(items);
		return new Gson().toJson(saved);
	}

	private static void menu(PuzzleActivity editor, int id) {
		editor.findViewById(R.id.topBarRight).performClick();
		// The menu dialog exists only after the top-right button has opened it, so the two clicks
		// must come in this order.
		editor.menuDialog.findViewById(id).performClick();
	}

	private static void login(PuzzleActivity editor) {
		// Skips logging in when LoginStore already has a user, so the helper can be called more
		// than once.
		if (LoginStore.getInstance(editor).isLogin())
			return;
		// With no user logged in, the drafts menu item leads to the login screen.
		menu(editor, R.id.menuCaogao);
		LoginActivity login = next(editor, LoginActivity.class);
		login.phoneEdit.setText("13800000001");
		login.passwordEdit.setText("mia123");
		login.findViewById(R.id.login_button).performClick();
		assertTrue(waitFor(() -> LoginStore.getInstance(editor).isLogin()));
	}

	// --- helpers: touches as a finger gives them

	private static TemplateItemState select(PuzzleActivity editor, TemplateItemState piece) {
		// Tapping the canvas corner at (5,5) first clears any current selection, so the tap on the
		// piece selects it instead of acting on the old piece.
		if (editor.selectedPiece != null) {
			touchCanvas(editor, MotionEvent.ACTION_DOWN, 5, 5);
			touchCanvas(editor, MotionEvent.ACTION_UP, 5, 5);
		}
		View v = piece.imageView;
		// Down and up at (50,50) in the piece's own coordinates are delivered to the piece's
		// listener and make it the selected piece.
		shadowOf(v).getOnTouchListener().onTouch(v, event(MotionEvent.ACTION_DOWN, 50, 50));
		shadowOf(v).getOnTouchListener().onTouch(v, event(MotionEvent.ACTION_UP, 50, 50));
		assertEquals(piece, editor.selectedPiece);
		return piece;
	}

	private static void touchCanvas(PuzzleActivity editor, int action, float... xy) {
		// Events go straight to the canvas's touch listener, bypassing view dispatch.
		shadowOf(editor.canvasLayout).getOnTouchListener().onTouch(editor.canvasLayout, event(action, xy));
	}

	/**
	 * The pointer index 1 is shifted into the action's index bits, so these codes mean the second
	 * finger going down or up.
	 */
	private static final int SECOND_DOWN = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
	private static final int SECOND_UP = MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);

	/** Two fingers on a horizontal line through (200,300), spread from half-distance `from` to `to`. */
	private static void pinch(PuzzleActivity editor, float from, float to) {
		touchCanvas(editor, MotionEvent.ACTION_DOWN, 200 - from, 300);
		touchCanvas(editor, SECOND_DOWN, 200 - from, 300, 200 + from, 300);
		for (int i = 1; i <= 4; i++) {
			// The spread happens in four equal steps. For from 100 and to 160, d is 115, 130, 145
			// and 160.
			float d = from + (to - from) * i / 4;
			touchCanvas(editor, MotionEvent.ACTION_MOVE, 200 - d, 300, 200 + d, 300);
		}
		touchCanvas(editor, SECOND_UP, 200 - to, 300, 200 + to, 300);
		touchCanvas(editor, MotionEvent.ACTION_UP, 200 - to, 300);
	}

	/** Two fingers 200 apart around (200,300), turned clockwise by the given degrees. */
	private static void rotate(PuzzleActivity editor, double degrees) {
		touchCanvas(editor, MotionEvent.ACTION_DOWN, 100, 300);
		touchCanvas(editor, SECOND_DOWN, 100, 300, 300, 300);
		// A first move with the fingers still in place gives the gesture its starting angle and
		// span.
		touchCanvas(editor, MotionEvent.ACTION_MOVE, 100, 300, 300, 300);
		// For 30 degrees, dx ≈ 86.6 and dy = 50, so the fingers end at (113.4,250) and
		// (286.6,350). The span stays 200, and the turn is clockwise because screen y grows
		// downward.
		float dx = (float) (100 * Math.cos(Math.toRadians(degrees))), dy = (float) (100 * Math.sin(Math.toRadians(degrees)));
		touchCanvas(editor, MotionEvent.ACTION_MOVE, 200 - dx, 300 - dy, 200 + dx, 300 + dy);
		touchCanvas(editor, SECOND_UP, 200 - dx, 300 - dy, 200 + dx, 300 + dy);
		touchCanvas(editor, MotionEvent.ACTION_UP, 200 - dx, 300 - dy);
	}

	private static MotionEvent event(int action, float... xy) {
		// The coordinates come in x,y pairs, one per finger. A trailing odd value is dropped by
		// the integer division.
		int n = xy.length / 2;
		MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
		for (int i = 0; i < n; i++) {
			props[i] = new MotionEvent.PointerProperties();
			// Pointer ids run 0, 1, …, in the same order as the index that SECOND_DOWN and
			// SECOND_UP refer to.
			props[i].id = i;
			props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
			coords[i].pressure = 1;
			coords[i].size = 1;
		}
		long now = SystemClock.uptimeMillis();
		// Down time and event time are both now. Meta state and button state are 0, precision is
		// 1, and the source is the touchscreen.
		return MotionEvent.obtain(now, now, action, n, props, coords, 0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0);
	}
}
