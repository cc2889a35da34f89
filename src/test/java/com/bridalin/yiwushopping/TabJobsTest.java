/*
 * Checks the main screen under Robolectric against the shop server. It covers which of the five
 * tabs is lit and what Home, Gift, Sale and Cart show, plus the double back press, the gift list
 * and the stopped server. Expected values come from ask, using the same URL, request and act
 * number as each screen, and response fields are read by name with field. Views are found by
 * resource name through id and view, so one check such as showsCentre serves both home and gift by
 * prefix. images() gives every test a fresh image loader, and the helpers wait on image loads
 * before they compare anything.
 */
package com.bridalin.yiwushopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.bridalin.yiwushopping.TestShop.*;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bridalin.yiwushopping.interfaces.AccessServerInterface;
import com.bridalin.yiwushopping.json.ShoppingUrl;
import com.bridalin.yiwushopping.json.model.SecondModel;
import com.bridalin.yiwushopping.json.request.GiftCenterRequest;
import com.bridalin.yiwushopping.json.request.GiftListRequest;
import com.bridalin.yiwushopping.json.request.HomeListRequest;
import com.bridalin.yiwushopping.json.request.SaleTimeRequest;
import com.bridalin.yiwushopping.json.response.SaleTimeResponse;
import com.bridalin.yiwushopping.ui.activity.GiftListActivity;
import com.bridalin.yiwushopping.ui.activity.MainActivity;
import com.bridalin.yiwushopping.ui.activity.SureOrderActivity;
import com.bridalin.yiwushopping.ui.fragment.HomeFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Jobs 1-6, 29 and 30: start, the five tabs, exit, the gift list and the server being down. */
@RunWith(RobolectricTestRunner.class)
public class TabJobsTest {

	/**
	 * Runs once for the class. serverDownToastsNetworkUnstableAndNothingCrashes stops the server
	 * and restarts it, so later tests still find it running.
	 */
	@BeforeClass
	public static void server() {
		TestShop.start();
	}

	/**
	 * Calls freshImageLoader before every test, since several tests wait on images to load.
	 */
	@Before
	public void images() {
		freshImageLoader();
	}

	@Test
	public void startsOnHomeWithHomeLit() {
		MainActivity a = main();
		// main_img must have one child for each of the five names that assertLit checks.
		assertEquals(5, ((ViewGroup) a.findViewById(R.id.main_img)).getChildCount());
		assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.main_lin) instanceof HomeFragment);
		assertLit(a, "home");
	}

	@Test
	public void homeShowsBannersNineTilesIndustriesAndImages() {
		showsHome(main());
	}

	@Test
	public void giftTabShowsBannersSixTilesAndIndustries() {
		showsGift(tab("gift"));
	}

	/**
	 * The view is rebuilt by detach and attach, and the checks must still match a single answer,
	 * including exactly three dots.
	 */
	@Test
	public void homeAndGiftShowOneAnswerWhenTheirViewIsBuiltAgain() {
		MainActivity a = main();
		showsHome(a);
		buildAgain(a);
		showsHome(a);
		a = tab("gift");
		showsGift(a);
		buildAgain(a);
		showsGift(a);
	}

	@Test
	public void homeAndGiftTilesTakeTheFirstThreeOfLongerLists() {
		MainActivity a = main();
		showsHome(a);
		// Feeds the fragment the Home answer with a fourth item in each tile list. showsHome still
		// expects the prices of items 0 to 2 only.
		shown(a).onReceiveData(longer(ask(a, ShoppingUrl.HOME_LIST, new HomeListRequest(), 1)));
		showsHome(a);
		a = tab("gift");
		showsGift(a);
		shown(a).onReceiveData(longer(ask(a, ShoppingUrl.GIFT_CENTER, new GiftCenterRequest(), 25)));
		showsGift(a);
	}

	/** Detaches the shown tab's fragment and attaches it again, which builds its view anew. */
	private static void buildAgain(MainActivity a) {
		FragmentManager m = a.getSupportFragmentManager();
		Fragment f = m.findFragmentById(R.id.main_lin);
		m.beginTransaction().detach(f).commit();
		// The detach is executed before the attach is committed, so the view is torn down and then
		// built again.
		m.executePendingTransactions();
		m.beginTransaction().attach(f).commit();
		m.executePendingTransactions();
	}

	/**
	 * Throws ClassCastException if the fragment in main_lin does not implement
	 * AccessServerInterface.
	 */
	private static AccessServerInterface shown(MainActivity a) {
		return (AccessServerInterface) a.getSupportFragmentManager().findFragmentById(R.id.main_lin);
	}

	/** The answer r with a fourth item in each tile list, as a server with more goods sends. */
	@SuppressWarnings("unchecked")
	private static Object longer(Object r) {
		// Appends a copy of item 0 to each list, so three items become four. The answer is changed
		// in place and returned.
		for (String name : new String[] { "sec_list", "redate_list", "hot_list" }) {
			List<Object> tiles = (List<Object>) field(r, name);
			tiles.add(tiles.get(0));
		}
		return r;
	}

	private static void showsHome(Activity a) {
		// Home checks nine prices, three from each of its three lists, against the answer to act
		// 1. Gift checks six prices from two lists.
		showsCentre(a, "home", ShoppingUrl.HOME_LIST, new HomeListRequest(), 1,
				"sec_list", "redate_list", "hot_list");
	}

	private static void showsGift(Activity a) {
		showsCentre(a, "gift", ShoppingUrl.GIFT_CENTER, new GiftCenterRequest(), 25,
				"sec_list", "hot_list");
	}

	@Test
	public void saleTabsLightUpAndAskAgainWithTheirType() {
		MainActivity a = tab("sale");
		GridView grid = (GridView) view(a, "sale_grid");
		idleUntil(() -> grid.getChildCount() > 0);
		// Walks the types from 2 down to 0, asking with SaleTimeRequest type t and clicking
		// sale_tab t+1.
		for (int t = 2; t >= 0; t--) {
			List<?> want = ((SaleTimeResponse) ask(a, ShoppingUrl.SALE_TIME_LIST,
					new SaleTimeRequest(0, t, 0), 27)).getList();
			view(a, "sale_tab" + (t + 1)).performClick();
			String first = ((SecondModel) want.get(0)).name;
			// Waits for more than one child and a matching first name, because the grid may still
			// show the rows of the previous type.
			idleUntil(() -> grid.getChildCount() > 1 && first.equals(text(grid.getChildAt(0), R.id.item_sale_name)));
			assertEquals(want.size(), grid.getAdapter().getCount());
			// Only the tapped tab has text colour #fff6dd; the other two must be black.
			for (int i = 0; i < 3; i++)
				assertEquals(i == t ? Color.parseColor("#fff6dd") : Color.BLACK,
						((TextView) view(a, "sale_tab" + (i + 1))).getCurrentTextColor());
			for (int i = 0; i < 2; i++) {
				SecondModel m = (SecondModel) want.get(i);
				View item = grid.getChildAt(i);
				assertEquals(m.name, text(item, R.id.item_sale_name));
				assertEquals("¥" + m.now_price, text(item, R.id.item_sale_price));
				assertEquals("原价：¥" + m.before_price, text(item, R.id.item_sale_before));
				// The original price must carry the strike-through paint flag.
				assertTrue((((TextView) item.findViewById(R.id.item_sale_before)).getPaintFlags()
						& Paint.STRIKE_THRU_TEXT_FLAG) != 0);
			}
		}
	}

	@Test
	public void cartShowsShopsExpandedAndCommitOpensConfirmation() {
		MainActivity a = tab("car");
		ExpandableListView list = (ExpandableListView) view(a, "product_expandableListView");
		// One header view, more than one shop group, and every group expanded.
		assertEquals(1, list.getHeaderViewsCount());
		int groups = list.getExpandableListAdapter().getGroupCount();
		assertTrue(groups > 1);
		for (int g = 0; g < groups; g++)
			assertTrue(list.isGroupExpanded(g));
		assertTrue(texts(list).contains("KFC商铺"));
		assertEquals("确认订单", text(open(a, R.id.shopping_car_commit, SureOrderActivity.class), R.id.title_text));
	}

	@Test
	public void backTwiceWithinOneAndAHalfSecondsClosesEveryScreen() throws Exception {
		MainActivity a = main();
		Activity other = Robolectric.buildActivity(GiftListActivity.class).setup().get();
		// The first press only toasts. After 1.6 seconds, which is past the 1.5-second window, a
		// second press toasts again instead of exiting. A third press right away closes both
		// MainActivity and the other screen.
		a.onBackPressed();
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		Thread.sleep(1600); // MainActivity reads the real clock
		a.onBackPressed();
		assertEquals(2, ShadowToast.shownToastCount());
		assertFalse(a.isFinishing());
		a.onBackPressed();
		ShadowLooper.idleMainLooper();
		assertTrue(a.isFinishing());
		assertTrue(other.isFinishing());
	}

	@Test
	public void giftTabOpensGiftListWithActTwentySixGoods() {
		GiftListActivity g = open(tab("gift"), R.id.gift_rebate, GiftListActivity.class);
		assertEquals("积分商城", text(g, R.id.title_text));
		GridView grid = (GridView) g.findViewById(R.id.sale_grid);
		List<?> want = (List<?>) field(ask(g, ShoppingUrl.GIFT_LIST, new GiftListRequest(), 26), "list");
		assertTrue(want.size() > 1);
		idleUntil(() -> grid.getCount() == want.size());
		for (int i = 0; i < want.size(); i++) {
			SecondModel m = (SecondModel) want.get(i);
			View item = grid.getAdapter().getView(i, null, grid);
			assertEquals(m.name, text(item, R.id.item_sale_name));
			assertEquals("¥" + m.now_price, text(item, R.id.item_sale_price));
		}
	}

	@Test
	public void serverDownToastsNetworkUnstableAndNothingCrashes() throws Exception {
		// The finally block restarts the server, so the other tests in this class can still reach
		// it.
		TestShop.stop();
		try {
			MainActivity a = main();
			idleUntil(() -> "网络不稳定，请稍候再试".equals(ShadowToast.getTextOfLatestToast()));
			view(a, "main_sale").performClick();
			idleUntil(() -> ShadowToast.shownToastCount() == 2);
			assertEquals("网络不稳定，请稍候再试", ShadowToast.getTextOfLatestToast());
			assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
			assertEquals(0, ((GridView) view(a, "sale_grid")).getCount());
			assertFalse(a.isFinishing());
		} finally {
			TestShop.start();
		}
	}

	/** Banner pager and dots, price tiles in the named lists' order, industry grid, images. */
	private static void showsCentre(Activity a, String tab, String url, Object request, int act,
			String... tiles) {
		ViewPager pager = (ViewPager) view(a, tab + "_page");
		ImageView tile = (ImageView) view(a, tab + "_sale_img1");
		// Waits for a banner page, the first tile image and the first banner image before reading
		// anything.
		idleUntil(() -> pager.getChildCount() > 0 && loaded(tile)
				&& loaded((ImageView) pager.getChildAt(0).findViewById(R.id.home_img_item)));
		Object r = ask(a, url, request, act);
		assertEquals(((List<?>) field(r, "title_list")).size(), pager.getAdapter().getCount());
		ViewGroup dots = (ViewGroup) view(a, tab + "_point");
		// Expects three dots, with the first showing the img_point_down drawable.
		assertEquals(3, dots.getChildCount());
		assertEquals(R.drawable.img_point_down,
				shadowOf(((ImageView) dots.getChildAt(0)).getDrawable()).getCreatedFromResId());
		// Index i maps to item i % 3 of list tiles[i / 3] and to the view <tab>_sale_price(i+1).
		// For example, i = 4 checks item 1 of the second list against <tab>_sale_price5.
		for (int i = 0; i < tiles.length * 3; i++)
			assertEquals("¥" + field(((List<?>) field(r, tiles[i / 3])).get(i % 3), "price"),
					text(a, id(a, tab + "_sale_price" + (i + 1))));
		List<String> shown = texts(view(a, tab + "_grid"));
		List<?> industry = (List<?>) field(r, "industry_list");
		assertTrue(industry.size() > 1);
		// Every industry's name and classify must appear somewhere among the grid's texts.
		for (Object m : industry)
			assertTrue(shown.contains(field(m, "name")) && shown.contains(field(m, "classify")));
	}

	private static MainActivity main() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/**
	 * Clicks main_<name>, runs the posted work, and checks that only that tab is lit before
	 * returning.
	 */
	private static MainActivity tab(String name) {
		MainActivity a = main();
		view(a, "main_" + name).performClick();
		ShadowLooper.idleMainLooper();
		assertLit(a, name);
		return a;
	}

	/**
	 * The lit tab must show btn_<name>_down and each of the others btn_<name>_off. The tab name
	 * serves as the assertion message.
	 */
	private static void assertLit(Activity a, String lit) {
		for (String t : new String[] {"home", "gift", "sale", "car", "my"})
			assertEquals(t, a.getResources().getIdentifier("btn_" + t + (t.equals(lit) ? "_down" : "_off"),
					"drawable", a.getPackageName()),
					shadowOf(((ImageView) view(a, "main_" + t)).getDrawable()).getCreatedFromResId());
	}

	/**
	 * getIdentifier returns 0 when no id has that name.
	 */
	private static int id(Activity a, String name) {
		return a.getResources().getIdentifier(name, "id", a.getPackageName());
	}

	private static View view(Activity a, String name) {
		return a.findViewById(id(a, name));
	}

	/**
	 * Collects, depth first, the text of v and of every TextView below it, hidden ones included.
	 */
	private static List<String> texts(View v) {
		List<String> out = new ArrayList<String>();
		if (v instanceof TextView)
			out.add(((TextView) v).getText().toString());
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
			out.addAll(texts(((ViewGroup) v).getChildAt(i)));
		return out;
	}
}
