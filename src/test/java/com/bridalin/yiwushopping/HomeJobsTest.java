/*
 * Robolectric tests that start from a new MainActivity and open each screen reached from the Home
 * tab by clicking its button, after starting TestShop once for the class. Lists and grids fill
 * after the screen opens, so checks first wait for an adapter with the expected count and then
 * read item names or row views. Names and counts asserted here are those that TestShop's data must
 * yield for each search, filter or category.
 */
package com.bridalin.yiwushopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.bridalin.yiwushopping.TestShop.*;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.bridalin.yiwushopping.json.ShoppingUrl;
import com.bridalin.yiwushopping.json.request.SecondRequest;
import com.bridalin.yiwushopping.json.response.SecondResponse;
import com.bridalin.yiwushopping.ui.activity.AddOrderActivity;
import com.bridalin.yiwushopping.ui.activity.BusinessSiftAcitvity;
import com.bridalin.yiwushopping.ui.activity.FeedBackListActivity;
import com.bridalin.yiwushopping.ui.activity.GoodsInfoActivity;
import com.bridalin.yiwushopping.ui.activity.GoodsListOneActivity;
import com.bridalin.yiwushopping.ui.activity.GoodsListTwoActivity;
import com.bridalin.yiwushopping.ui.activity.HotRecommendActivity;
import com.bridalin.yiwushopping.ui.activity.MainActivity;
import com.bridalin.yiwushopping.ui.activity.MyOrderActivity;
import com.bridalin.yiwushopping.ui.activity.PhotoInfoActivity;
import com.bridalin.yiwushopping.ui.activity.ProductInfoActiviy;
import com.bridalin.yiwushopping.ui.activity.RedateActivity;
import com.bridalin.yiwushopping.ui.activity.ScreenActivity;
import com.bridalin.yiwushopping.ui.activity.SearchActivity;
import com.bridalin.yiwushopping.ui.activity.SeckillActivity;
import com.bridalin.yiwushopping.ui.activity.SeckillInfoActivity;
import com.bridalin.yiwushopping.ui.activity.ShopActivity;
import com.bridalin.yiwushopping.ui.activity.SuessAcitvity;
import com.bridalin.yiwushopping.ui.activity.SureOrderActivity;
import com.bridalin.yiwushopping.ui.activity.TicketActivity;
import com.bridalin.yiwushopping.ui.fragment.ShopGoodsFragment;
import com.bridalin.yiwushopping.ui.fragment.ShopJuanFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Jobs 7-14: the screens reached from the Home tab, started from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
	private MainActivity main;

	@BeforeClass
	public static void server() {
		TestShop.start();
	}

	@Before
	public void home() {
		// Every test begins from a freshly set-up MainActivity.
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private static AdapterView<?> list(Activity a, int id) {
		return (AdapterView<?>) a.findViewById(id);
	}

	private static void waitCount(AdapterView<?> v, int n) {
		// The adapter is set and filled after the screen opens, so the wait needs both a non-null
		// adapter and the expected count.
		idleUntil(() -> v.getAdapter() != null && v.getAdapter().getCount() == n);
	}

	private static void tapItem(AdapterView<?> v, int position) {
		// No row view is passed, and the position also serves as the id.
		v.performItemClick(null, position, position);
	}

	private static String name(AdapterView<?> grid, int position) {
		// Reads the item's name through field, so any model type that has a name works.
		return (String) field(grid.getAdapter().getItem(position), "name");
	}

	private SearchActivity search() {
		SearchActivity s = open(main, R.id.home_search, SearchActivity.class);
		// The Search screen is ready once its keyword list shows five rows.
		waitCount(list(s, R.id.list), 5);
		return s;
	}

	@Test
	public void searchKeywordsShopsAndSortTabs() {
		SearchActivity s = search();
		AdapterView<?> rows = list(s, R.id.list), grid = list(s, R.id.sale_grid);
		// Row 2 of the keyword list is 围巾, which is tapped below.
		assertEquals("围巾", name(rows, 2));
		s.findViewById(R.id.search_tab2).performClick();
		// search_tab2 switches the list to three rows, row 1 being 彩虹箱包; search_tab1 switches it
		// back before the tap.
		waitCount(rows, 3);
		assertEquals("彩虹箱包", name(rows, 1));
		s.findViewById(R.id.search_tab1).performClick();
		// Tapping the 围巾 keyword fills the search box and shows its two results in sale_grid,
		// first 羊毛围巾.
		tapItem(rows, 2);
		waitCount(grid, 2);
		assertEquals(View.VISIBLE, grid.getVisibility());
		assertEquals("围巾", text(s, R.id.search_edit));
		assertEquals("羊毛围巾", name(grid, 0));
		s.findViewById(R.id.search1_tab3).performClick();
		// search1_tab3 reorders the same two results so that 真丝丝巾 comes first.
		idleUntil(() -> grid.getAdapter().getCount() == 2 && name(grid, 0).equals("真丝丝巾"));
	}

	@Test
	public void filterOpensSearchWithItsResults() {
		ScreenActivity f = open(search(), R.id.search_screen, ScreenActivity.class);
		AdapterView<?> kinds = list(f, R.id.screen_list2);
		// More than five kinds means the category list has loaded.
		idleUntil(() -> kinds.getAdapter().getCount() > 5);
		f.findViewById(R.id.screen_lin2).performClick();
		int bags = -1;
		// Finds 箱包 by name rather than at a fixed position.
		for (int i = 0; i < kinds.getAdapter().getCount(); i++)
			if ("箱包".equals(name(kinds, i)))
				bags = i;
		tapItem(kinds, bags);
		assertEquals("箱包", text(f, R.id.screen_classify));
		// Brand 彩虹 priced from 120 to 800 yields exactly two goods, in the order checked below.
		SearchActivity s = fill(f, "彩虹", "120", "800");
		AdapterView<?> grid = list(s, R.id.sale_grid);
		waitCount(grid, 2);
		assertEquals("双肩背包", name(grid, 0));
		assertEquals("拉杆旅行箱", name(grid, 1));
	}

	/** Fills brand and prices on the filter screen, presses next; the Search screen it opens, or null. */
	private static SearchActivity fill(ScreenActivity f, String brand, String low, String high) {
		type(f, R.id.screen_brand, brand);
		type(f, R.id.screen_bottom, low);
		type(f, R.id.screen_top, high);
		f.findViewById(R.id.screen_next).performClick();
		// No started activity means the filter refused the input.
		if (shadowOf(f).peekNextStartedActivity() == null)
			return null;
		return follow(f, SearchActivity.class).get();
	}

	@Test
	public void categoriesOpenTheSecondLevel() {
		GoodsListOneActivity one = open(main, R.id.home_more, GoodsListOneActivity.class);
		AdapterView<?> grid = list(one, R.id.sale_grid);
		waitCount(grid, 3);
		tapItem(grid, 1);
		// Peeked rather than taken, so follow can still start the second-level screen; tapping
		// item 1 passes id 2.
		Intent next = shadowOf(one).peekNextStartedActivity();
		assertEquals(2, next.getIntExtra("id", 0));
		GoodsListTwoActivity two = follow(one, GoodsListTwoActivity.class).get();
		AdapterView<?> rows = list(two, R.id.list);
		waitCount(rows, 2);
		assertEquals("箱包", name(rows, 0));
		assertEquals("围巾丝巾", name(rows, 1));
		// A row built directly holds a goods grid whose adapter has two goods for 围巾丝巾.
		View row = rows.getAdapter().getView(1, null, rows);
		assertEquals(2, ((AdapterView<?>) row.findViewById(R.id.goods_list_grid)).getAdapter().getCount());
	}

	@Test
	public void seckillGridsAndDetail() {
		SeckillActivity s = open(main, R.id.home_seckill, SeckillActivity.class);
		AdapterView<?> grid = list(s, R.id.seckill_grid1);
		waitCount(grid, 3);
		View item = grid.getAdapter().getView(0, null, grid);
		// Item 0's original price reads 原价：¥39.00.
		assertEquals("原价：¥39.00", text(item, R.id.item_seckill_before));
		// The count is compared with a direct request for the same list, so the test does not fix
		// how many now-list goods there are.
		SecondResponse want = (SecondResponse) ask(s, ShoppingUrl.SECOND_LIST, new SecondRequest(), 21);
		assertEquals(want.getNow_list().size(), list(s, R.id.seckill_grid2).getCount());
		tapItem(grid, 0);
		follow(s, SeckillInfoActivity.class);
	}

	@Test
	public void hotRecommendGrid() {
		HotRecommendActivity h = open(main, R.id.home_hot_recommend, HotRecommendActivity.class);
		AdapterView<?> grid = list(h, R.id.sale_grid);
		// The hot grid shows ten goods, 保温杯 first.
		waitCount(grid, 10);
		assertEquals("保温杯", name(grid, 0));
	}

	@Test
	public void redateAndBusinessSiftOpen() {
		// Both screens are checked only by their titles.
		assertEquals("返利专区", text(open(main, R.id.home_redate, RedateActivity.class), R.id.title_text));
		assertEquals("商家精选", text(open(main, R.id.home_business_sift, BusinessSiftAcitvity.class), R.id.title_text));
	}

	private GoodsInfoActivity goods() {
		return open(main, R.id.home_sale_img1, GoodsInfoActivity.class);
	}

	@Test
	public void goodsDetailsLinks() {
		GoodsInfoActivity g = goods();
		open(g, R.id.goods_info_buy, AddOrderActivity.class);
		ShopActivity shop = open(g, R.id.goods_info_shop, ShopActivity.class);
		shop.findViewById(R.id.shop_tab2).performClick();
		// Idling the main looper lets the fragment transaction commit before the fragment is
		// looked up.
		ShadowLooper.idleMainLooper();
		assertTrue(shop.getSupportFragmentManager().findFragmentById(R.id.shop_lin) instanceof ShopGoodsFragment);
		shop.findViewById(R.id.shop_tab3).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(shop.getSupportFragmentManager().findFragmentById(R.id.shop_lin) instanceof ShopJuanFragment);
		ProductInfoActiviy p = open(g, R.id.goods_info_product, ProductInfoActiviy.class);
		// The product screen lists eight parameter rows.
		assertEquals(8, list(p, R.id.product_info_grid).getAdapter().getCount());
		assertEquals("图文详情", text(open(g, R.id.goods_info_image_info, PhotoInfoActivity.class), R.id.title_text));
		FeedBackListActivity ask = open(g, R.id.goods_info_user_ask, FeedBackListActivity.class);
		assertEquals("评论列表", text(ask, R.id.title_text));
		// The same screen opens for both buttons; the title tells which list it shows.
		FeedBackListActivity consult = open(g, R.id.goods_info_user_commend, FeedBackListActivity.class);
		assertEquals("用户咨询", text(consult, R.id.title_text));
		ListView rows = (ListView) consult.findViewById(R.id.new_list);
		// At least one list row must follow the header views.
		assertTrue(rows.getCount() > rows.getHeaderViewsCount());
	}

	@Test
	public void orderToConfirmationTicketSuccessAndMyOrders() {
		AddOrderActivity o = open(goods(), R.id.goods_info_buy, AddOrderActivity.class);
		// The quantity starts at 1, so one press of the add button makes it 2.
		o.findViewById(R.id.add_order_num_add).performClick();
		assertEquals("2", text(o, R.id.add_order_num));
		o.findViewById(R.id.add_order_shopping_car).performClick();
		assertEquals("商品加入购物车", ShadowToast.getTextOfLatestToast());
		SureOrderActivity s = open(o, R.id.add_order_next, SureOrderActivity.class);
		TextView invoice = (TextView) ((ViewGroup) s.findViewById(R.id.sure_order_lin1)).getChildAt(0);
		// The invoice row's first child shows the same text as the ticket screen's title.
		assertEquals(text(open(s, R.id.sure_order_lin1, TicketActivity.class), R.id.title_text), invoice.getText().toString());
		SuessAcitvity ok = open(s, R.id.sure_order_next, SuessAcitvity.class);
		// Alipay is checked by default, so paying shows the Alipay toast.
		assertEquals("正在使用支付宝支付", ShadowToast.getTextOfLatestToast());
		assertEquals("支付成功", text(ok, R.id.title_text));
		open(ok, R.id.about_commit, MyOrderActivity.class);
	}

	@Test
	public void filterPriceRange() {
		ScreenActivity f = open(search(), R.id.search_screen, ScreenActivity.class);
		idleUntil(() -> text(f, R.id.screen_classify).length() > 0);
		// Every range here must be refused and leave the filter open, among them a low above the
		// high and an empty low.
		String[][] out = { { "100", "500" }, { "150", "1000" }, { "600", "200" }, { "", "500" } };
		for (String[] range : out) {
			assertNull(fill(f, "星光", range[0], range[1]));
			assertFalse(f.isFinishing());
		}
		// A decimal low bound is accepted and passed on unchanged as the bottom string extra.
		SearchActivity s = fill(f, "星光", "100.5", "999");
		assertEquals("100.5", s.getIntent().getStringExtra("bottom"));
		assertEquals("999", s.getIntent().getStringExtra("top"));
	}

	@Test
	public void searchWithAndWithoutAWord() {
		SearchActivity s = search();
		s.findViewById(R.id.search_btn).performClick();
		assertEquals("搜索条件为空", ShadowToast.getTextOfLatestToast());
		// An empty search shows a toast and keeps the results grid hidden.
		assertEquals(View.GONE, list(s, R.id.sale_grid).getVisibility());
		type(s, R.id.search_edit, "手机");
		s.findViewById(R.id.search_btn).performClick();
		AdapterView<?> grid = list(s, R.id.sale_grid);
		waitCount(grid, 2);
		assertEquals(View.VISIBLE, grid.getVisibility());
		type(s, R.id.search_edit, "保温杯");
		s.findViewById(R.id.search_btn).performClick();
		// A second search replaces the results with one row, 保温杯.
		idleUntil(() -> grid.getAdapter().getCount() == 1 && name(grid, 0).equals("保温杯"));
	}

	@Test
	public void quantityNeverBelowOne() {
		AddOrderActivity o = open(goods(), R.id.goods_info_buy, AddOrderActivity.class);
		o.findViewById(R.id.add_order_num_add).performClick();
		// One add then three cuts: 2, 1, 1, 1, so the quantity stops at one both on screen and in
		// num.
		for (int i = 0; i < 3; i++)
			o.findViewById(R.id.add_order_num_cut).performClick();
		assertEquals("1", text(o, R.id.add_order_num));
		assertEquals(1, o.num);
	}

	@Test
	public void paymentBoxesExcludeEachOther() {
		SureOrderActivity s = open(open(goods(), R.id.goods_info_buy, AddOrderActivity.class),
				R.id.add_order_next, SureOrderActivity.class);
		CheckBox alipay = (CheckBox) s.findViewById(R.id.sure_check1), union = (CheckBox) s.findViewById(R.id.sure_check2);
		// Alipay starts checked and union unchecked.
		assertTrue(alipay.isChecked() && !union.isChecked());
		union.performClick();
		assertTrue(union.isChecked() && !alipay.isChecked());
		s.findViewById(R.id.sure_order_next).performClick();
		// Paying with union checked shows the union toast instead.
		assertEquals("正在使用银联支付", ShadowToast.getTextOfLatestToast());
		alipay.performClick();
		assertTrue(alipay.isChecked() && !union.isChecked());
		union.performClick();
		// The second click unchecks union, and that checks alipay again, so exactly one box stays
		// checked.
		union.performClick();
		assertTrue(alipay.isChecked() && !union.isChecked());
	}
}
