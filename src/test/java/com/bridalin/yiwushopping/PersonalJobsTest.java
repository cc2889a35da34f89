/*
 * Drives the personal tab and the screens behind it under Robolectric against the shop server that
 * TestShop starts once for the class, and checks texts, list counts, toasts and dialogs. Most
 * tests register a new phone number, open the personal tab and follow one control to the screen it
 * opens. The address tests add entries through the editor and its three-list region dialog. They
 * then pause and resume the list screen so that it loads again before it is read. ENTRIES and
 * SCREENS are parallel arrays: each personal-tab control is paired with the screen it should open
 * for a stored user.
 */
package com.bridalin.yiwushopping;

import static org.junit.Assert.*;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.robolectric.Shadows.shadowOf;
import static com.bridalin.yiwushopping.TestShop.*;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bridalin.yiwushopping.json.ShoppingUrl;
import com.bridalin.yiwushopping.json.model.AddressModel;
import com.bridalin.yiwushopping.json.model.CollectBnmListModel;
import com.bridalin.yiwushopping.json.model.HistoryModel;
import com.bridalin.yiwushopping.json.model.JuanModel;
import com.bridalin.yiwushopping.json.model.MyOrderModel;
import com.bridalin.yiwushopping.json.model.PreferentialCollentModel;
import com.bridalin.yiwushopping.json.request.HistoryRequest;
import com.bridalin.yiwushopping.json.request.MyOrderRequest;
import com.bridalin.yiwushopping.json.response.HistoryResponse;
import com.bridalin.yiwushopping.json.response.MyOrderResponse;
import com.bridalin.yiwushopping.ui.activity.*;
import com.bridalin.yiwushopping.ui.adapter.CollectBnmAdapter;
import com.bridalin.yiwushopping.ui.adapter.MyCollectAdapter;
import com.bridalin.yiwushopping.ui.adapter.MyJuanAdapter;

import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Jobs 23-28: the personal tab, addresses, collections, coupons, orders and settings. */
@RunWith(RobolectricTestRunner.class)
public class PersonalJobsTest {
	/**
	 * Index i here pairs with index i of SCREENS, so both arrays must keep the same length and
	 * order. The second test opens every one of these expecting the login screen instead.
	 */
	private static final int[] ENTRIES = { R.id.my_set, R.id.my_num, R.id.my_collect, R.id.my_juan,
			R.id.my_order, R.id.my_assess, R.id.my_address, R.id.my_history };
	/**
	 * asSubclass in the first test throws if any entry here is not an Activity subclass.
	 */
	private static final Class<?>[] SCREENS = { PersonCenterActivity.class, GradeActivity.class,
			MyCollectActivity.class, MyJuanActivity.class, MyOrderActivity.class,
			WaitAssessActivity.class, AddressActivity.class, MyHistoryActivity.class };

	/**
	 * Runs once before the tests of this class, so every test runs with the server already
	 * started.
	 */
	@BeforeClass
	public static void server() {
		TestShop.start();
	}

	@Test
	public void personalTabShowsStoredUserOpensEachScreenAndFirstStartTextsAfterLogout() {
		freshImageLoader();
		// The name check below takes the phone from index 7 on. For 13900001234 it expects 用户1234.
		String phone = fresh();
		register(phone);
		ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
		Activity main = c.get();
		main.findViewById(R.id.main_my).performClick();
		// Runs the work the tab click posted, so the name and account texts are filled before they
		// are read.
		ShadowLooper.idleMainLooper();
		assertEquals("用户" + phone.substring(7), text(main, R.id.my_name_text));
		assertEquals(phone, text(main, R.id.my_account));
		ImageView avatar = (ImageView) main.findViewById(R.id.my_set);
		// The same avatar view is kept so that, after logout, the test can check that its drawable
		// is cleared.
		idleUntil(() -> loaded(avatar));
		for (int i = 0; i < ENTRIES.length; i++) {
			Activity screen = open(main, ENTRIES[i], SCREENS[i].asSubclass(Activity.class));
			if (screen instanceof PersonCenterActivity)
				answered(screen); // its answer stores the user again, so it must come before logout
		}
		// Opens the profile screen, lets its answer arrive, then taps its my_setting control,
		// which must lead to the login screen.
		open(answered(open(main, R.id.my_set, PersonCenterActivity.class)), R.id.my_setting, LogInActivity.class);
		// The logged-out texts and the empty avatar are checked only after the main screen is
		// paused and resumed.
		c.pause().resume();
		assertEquals("未登录", text(main, R.id.my_name_text));
		assertEquals("点击头像登录", text(main, R.id.my_account));
		assertNull(avatar.getDrawable());
	}

	@Test
	public void everyEntryButSettingsOpensLoginWhileNoUserIsStored() {
		// No user is registered in this test. Every entry and the cart control must lead to login,
		// while settings opens directly.
		Activity main = personalTab();
		for (int id : ENTRIES)
			open(main, id, LogInActivity.class);
		open(main, R.id.my_car, LogInActivity.class);
		open(main, R.id.my_setting, SettingActivity.class);
	}

	/** Adds an address through the editor, choosing 浙江 金华 义乌市 in the region dialog. */
	private static void addAddress(Activity list, String name) {
		Activity edit = open(list, R.id.address_next, AddressMsgActivity.class);
		type(edit, R.id.address_add_name, name);
		type(edit, R.id.address_add_call, "13900001111");
		edit.findViewById(R.id.address_add_place).performClick();
		// The dialog shown by the place click is read back here. The three picks run in province,
		// city, district order, because each list depends on the choice before it.
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		pick(d, R.id.list_address1, "浙江");
		pick(d, R.id.list_address2, "金华");
		pick(d, R.id.list_address3, "义乌市");
		d.findViewById(R.id.address_next).performClick();
		// The place text joins the three names with two spaces between each.
		assertEquals("浙江  金华  义乌市", text(edit, R.id.address_add_place));
		type(edit, R.id.address_add_info, "稠州北路1号");
		edit.findViewById(R.id.address_msg_save).performClick();
		// Keeps running posted work until the editor finishes, so the toast read next is the one
		// from the save.
		idleUntil(edit::isFinishing);
		assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
	}

	/**
	 * Clicks the first row whose AddressModel name equals name, using its position as the id too.
	 * The test fails if no row matches, for example if a city is asked for before its province is
	 * picked.
	 */
	private static void pick(AlertDialog d, int list, String name) {
		ListView l = (ListView) d.findViewById(list);
		for (int i = 0; i < l.getAdapter().getCount(); i++)
			if (name.equals(((AddressModel) l.getAdapter().getItem(i)).name)) {
				l.performItemClick(null, i, i);
				return;
			}
		fail(name + " not listed");
	}

	/**
	 * Pauses and resumes the address screen so that it fetches its list again. It returns only
	 * once the new_pro progress view is GONE, so callers never read a half-loaded adapter.
	 */
	private static ListView reload(ActivityController<? extends Activity> c) {
		Activity list = c.pause().resume().get();
		ListView l = (ListView) list.findViewById(R.id.address_list);
		idleUntil(() -> list.findViewById(R.id.new_pro).getVisibility() == View.GONE);
		return l;
	}

	/** A new user's address screen, opened from the personal tab. */
	private static ActivityController<? extends Activity> addressScreen() {
		register(fresh());
		Activity main = personalTab();
		main.findViewById(R.id.my_address).performClick();
		// The controller is returned rather than the activity because reload must pause and resume
		// this screen.
		return follow(main, AddressActivity.class);
	}

	@Test
	public void addressesAreAddedListedAndChosen() {
		ActivityController<? extends Activity> c = addressScreen();
		Activity list = c.get();
		addAddress(list, "张三");
		addAddress(list, "李四");
		// Opening the editor from address_add and finishing it at once must add nothing, so the
		// count below stays at two.
		open(list, R.id.address_add, AddressMsgActivity.class).finish();
		ListView l = reload(c);
		assertEquals(2, l.getAdapter().getCount());
		// Choosing row 1 (李四) finishes the list. The reloaded list then shows 李四 in row 0, so the
		// chosen address moves to the front.
		l.performItemClick(null, 1, 1);
		idleUntil(list::isFinishing);
		// A row shows the name, four spaces, then the phone.
		assertEquals("李四    13900001111", rowText(reload(c), R.id.item_address_name));
	}

	@Test
	public void editingAnAddressReplacesItWhileAddingAppendsOne() {
		ActivityController<? extends Activity> c = addressScreen();
		Activity list = c.get();
		addAddress(list, "张三");
		ListView l = reload(c);
		// Calls the long-click listener directly, with a freshly built view for position 0, which
		// should open the editor filled with that address.
		l.getOnItemLongClickListener().onItemLongClick(l, l.getAdapter().getView(0, null, l), 0, 0);
		Activity edit = follow(list, AddressMsgActivity.class).get();
		assertEquals("张三", text(edit, R.id.address_add_name));
		assertEquals("13900001111", text(edit, R.id.address_add_call));
		// The editor puts the region and the street together in the info field, with no space
		// before the street.
		assertEquals("浙江  金华  义乌市稠州北路1号", text(edit, R.id.address_add_info));
		type(edit, R.id.address_add_name, "王五");
		edit.findViewById(R.id.address_msg_save).performClick();
		idleUntil(edit::isFinishing);
		assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
		l = reload(c);
		// Still one row after saving, so an edit replaces the address instead of adding one.
		assertEquals(1, l.getAdapter().getCount());
		assertEquals("王五    13900001111", rowText(l, R.id.item_address_name));
	}

	@Test
	public void regionListsFollowTheChosenProvinceAndCity() {
		Activity edit = Robolectric.buildActivity(AddressMsgActivity.class).setup().get();
		edit.findViewById(R.id.address_add_place).performClick();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		// The first list offers three provinces. Choosing 上海 leaves one city, and 杭州 under 浙江
		// leaves two districts.
		assertEquals(3, ((ListView) d.findViewById(R.id.list_address1)).getAdapter().getCount());
		pick(d, R.id.list_address1, "上海");
		assertEquals(1, ((ListView) d.findViewById(R.id.list_address2)).getAdapter().getCount());
		pick(d, R.id.list_address1, "浙江");
		pick(d, R.id.list_address2, "杭州");
		ListView third = (ListView) d.findViewById(R.id.list_address3);
		assertEquals(2, third.getAdapter().getCount());
		pick(d, R.id.list_address3, "西湖区");
		d.findViewById(R.id.address_next).performClick();
		assertEquals("浙江  杭州  西湖区", text(edit, R.id.address_add_place));
		// Reopening the dialog and choosing only a province, then confirming, must show 请选择省市区 and
		// keep the earlier place text.
		edit.findViewById(R.id.address_add_place).performClick();
		AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
		pick(again, R.id.list_address1, "上海");
		again.findViewById(R.id.address_next).performClick();
		assertEquals("请选择省市区", ShadowToast.getTextOfLatestToast());
		assertEquals("浙江  杭州  西湖区", text(edit, R.id.address_add_place));
	}

	@Test
	public void collectionsShowTwoTabsAndALongPressAsks() {
		register(fresh());
		Activity a = open(personalTab(), R.id.my_collect, MyCollectActivity.class);
		ListView l = (ListView) a.findViewById(R.id.list);
		// Both tabs reuse the same ListView. The first shows ten coupon rows and collect_tab2
		// switches it to ten shop rows.
		assertEquals(10, l.getAdapter().getCount());
		assertEquals("优惠卷的名称", rowText(l, R.id.item_collect_name));
		a.findViewById(R.id.collect_tab2).performClick();
		assertEquals(10, l.getAdapter().getCount());
		assertEquals("商家的名称", rowText(l, R.id.item_bns_name));
		View row = l.getAdapter().getView(0, null, l);
		l.getOnItemLongClickListener().onItemLongClick(l, row, 0, 0);
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确定取消收藏？", shadowOf(d).getMessage());
		// After the confirm dialog is cancelled and the looper idles, the long-pressed row's
		// background must be the #f3f3f3 colour.
		d.cancel();
		ShadowLooper.idleMainLooper();
		assertEquals(Color.parseColor("#f3f3f3"), ((ColorDrawable) row.getBackground()).getColor());
	}

	/**
	 * Builds row 0 anew, with no view to reuse, and returns the text of the view with the given
	 * id. It throws if that row has no TextView with that id.
	 */
	private static String rowText(ListView l, int id) {
		return ((TextView) l.getAdapter().getView(0, null, l).findViewById(id)).getText().toString();
	}

	@Test
	public void couponsAreSelectedCountedAndDeleted() {
		register(fresh());
		Activity a = open(personalTab(), R.id.my_juan, MyJuanActivity.class);
		ListView l = (ListView) a.findViewById(R.id.list);
		assertEquals(10, l.getAdapter().getCount());
		// Taps positions 0 and 3, so the delete control must read 删除（2）项 and be visible.
		l.performItemClick(null, 0, 0);
		l.performItemClick(null, 3, 3);
		ShadowLooper.idleMainLooper(); // the list lays itself out again after each tap
		assertEquals("删除（2）项", text(a, R.id.juan_del));
		assertEquals(View.VISIBLE, a.findViewById(R.id.juan_del).getVisibility());
		a.findViewById(R.id.juan_del).performClick();
		assertEquals("正在删除···", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aSecondTapUnselectsACouponAndNoneSelectedHidesDelete() {
		register(fresh());
		Activity a = open(personalTab(), R.id.my_juan, MyJuanActivity.class);
		ListView l = (ListView) a.findViewById(R.id.list);
		// Taps 1, 2, 1 leave one coupon selected. The last tap on 2 empties the selection, which
		// must hide the delete control.
		l.performItemClick(null, 1, 1);
		l.performItemClick(null, 2, 2);
		l.performItemClick(null, 1, 1);
		assertEquals("删除（1）项", text(a, R.id.juan_del));
		l.performItemClick(null, 2, 2);
		assertEquals(View.GONE, a.findViewById(R.id.juan_del).getVisibility());
	}

	@Test
	public void aReusedCouponOrCollectionRowKeepsItsNewItemsImage() {
		Activity a = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
		// The screens' own sample rows name no image, so these rows name the server's images.
		String img = start() + "/img/";
		// Each adapter gets two items with different image addresses, so a row showing the wrong
		// bitmap can be told apart.
		JuanModel[] coupons = { new JuanModel(), new JuanModel() };
		PreferentialCollentModel[] goods = { new PreferentialCollentModel(), new PreferentialCollentModel() };
		CollectBnmListModel[] shops = { new CollectBnmListModel(), new CollectBnmListModel() };
		for (int i = 0; i < 2; i++) {
			coupons[i].img_url = img + (i == 0 ? "red" : "blue") + ".png";
			goods[i].img_url = img + (i == 0 ? "green" : "orange") + ".png";
			shops[i].img_url = img + (i == 0 ? "pink" : "purple") + ".png";
		}
		reusedRowKeepsItsImage(new MyJuanAdapter(a, Arrays.asList(coupons), 1), R.id.item_juan_img);
		reusedRowKeepsItsImage(new MyCollectAdapter(a, Arrays.asList(goods)), R.id.item_collect_img);
		reusedRowKeepsItsImage(new CollectBnmAdapter(a, Arrays.asList(shops)), R.id.item_bns_img);
	}

	/** Whether v shows its loaded image: these rows show a loading icon until then. */
	private static boolean painted(ImageView v) {
		return loaded(v) && shadowOf(v.getDrawable()).getCreatedFromResId() != android.R.drawable.ic_menu_rotate;
	}

	/** Row 0's image is still on its way when the list scrolls and reuses its row for row 1. */
	private static void reusedRowKeepsItsImage(BaseAdapter rows, int img) {
		freshImageLoader();
		// First loads row 1's image into a separate row, so the bitmap that row 1 should show is
		// known.
		ImageView shown = (ImageView) rows.getView(1, null, null).findViewById(img);
		idleUntil(() -> painted(shown));
		// Row 0 is built and its image load begins; the same view is then passed back as the
		// convertView for position 1, as a scrolling list does.
		View row = rows.getView(0, null, null);
		rows.getView(1, row, null);
		// Building row 0 again and waiting for it to paint gives row 0's earlier load time to
		// finish.
		ImageView late = (ImageView) rows.getView(0, null, null).findViewById(img);
		idleUntil(() -> painted(late));
		// The reused row must hold row 1's bitmap, the same object as in shown, so row 0's late
		// image has not replaced it.
		assertSame(((BitmapDrawable) shown.getDrawable()).getBitmap(),
				((BitmapDrawable) ((ImageView) row.findViewById(img)).getDrawable()).getBitmap());
	}

	@Test
	public void myOrdersAndHistoryShowTheServersLists() {
		register(fresh());
		Activity main = personalTab();
		Activity orders = open(main, R.id.my_order, MyOrderActivity.class);
		ListView rows = (ListView) orders.findViewById(R.id.list);
		// The expected list comes from ask with the same URL, request type and act number as the
		// screen. The check needs at least two rows.
		List<?> want = ((MyOrderResponse) ask(orders, ShoppingUrl.MY_ORDER, new MyOrderRequest(), 43)).list;
		assertTrue(want.size() > 1);
		// Waits for the row count to match, then checks each row. A price of 10 with a total of 20
		// must read ¥10   合计：¥20.
		idleUntil(() -> rows.getCount() == want.size());
		for (int i = 0; i < want.size(); i++) {
			MyOrderModel m = (MyOrderModel) want.get(i);
			View row = rows.getAdapter().getView(i, null, rows);
			assertEquals(m.shop_name, text(row, R.id.item_order_name));
			assertEquals(m.classify, text(row, R.id.item_order_info));
			assertEquals("数量：" + m.count, text(row, R.id.item_order_num));
			assertEquals("¥" + m.price + "   合计：¥" + m.price_total, text(row, R.id.item_order_price));
		}
		Activity history = open(main, R.id.my_history, MyHistoryActivity.class);
		GridView grid = (GridView) history.findViewById(R.id.history_grid);
		List<?> seen = ((HistoryResponse) ask(history, ShoppingUrl.HISTORY_LIST, new HistoryRequest(), 47)).list;
		assertTrue(seen.size() > 1);
		idleUntil(() -> grid.getCount() == seen.size());
		for (int i = 0; i < seen.size(); i++) {
			View item = grid.getAdapter().getView(i, null, grid);
			assertEquals(((HistoryModel) seen.get(i)).name, text(item, R.id.item_sale_name));
			assertEquals("¥" + ((HistoryModel) seen.get(i)).now_price, text(item, R.id.item_sale_price));
		}
	}

	/**
	 * Taps the comment control in row 0 of the waiting-assessment list and returns the
	 * CommentActivity it starts.
	 */
	private static Activity assessComment() {
		Activity assess = Robolectric.buildActivity(WaitAssessActivity.class).setup().get();
		ListView l = (ListView) assess.findViewById(R.id.wait_assess_list);
		l.getAdapter().getView(0, null, l).findViewById(R.id.item_my_order_comment).performClick();
		return follow(assess, CommentActivity.class).get();
	}

	private static void sent(Activity comment) {
		comment.findViewById(R.id.comment_commit).performClick();
		// The toast is checked before any waiting, so the commit click itself must show it. The
		// thank-you dialog comes later.
		assertEquals("正在提交", ShadowToast.getTextOfLatestToast());
		idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		assertEquals("提交成功，感谢你的建议!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}

	@Test
	public void anAssessRowOpensTheCommentScreenWhoseStarsItNeeds() {
		Activity order = assessComment();
		assertEquals(View.VISIBLE, order.findViewById(R.id.comment_lin).getVisibility());
		type(order, R.id.comment_text, "很好");
		int toasts = ShadowToast.shownToastCount();
		order.findViewById(R.id.comment_commit).performClick();
		// With text but no stars, a commit must show no toast. Sending succeeds only after the
		// rating is set to 4.
		assertEquals(toasts, ShadowToast.shownToastCount());
		((RatingBar) order.findViewById(R.id.comment_star)).setRating(4);
		sent(order);
	}

	@Test
	public void settingsSendFeedbackClearCacheAndOpenTheirScreens() {
		Activity set = open(personalTab(), R.id.my_setting, SettingActivity.class);
		Activity feedback = open(set, R.id.setting_feedback, CommentActivity.class);
		type(feedback, R.id.comment_text, "送货快一点");
		sent(feedback);
		set.findViewById(R.id.setting_clean).performClick();
		assertEquals(View.VISIBLE, set.findViewById(R.id.setting_pro).getVisibility());
		// The progress view is still up after 999 ms and gone after one more, so clearing takes
		// exactly one second of the paused looper's clock.
		ShadowLooper.idleMainLooper(999, MILLISECONDS);
		assertEquals(View.VISIBLE, set.findViewById(R.id.setting_pro).getVisibility());
		ShadowLooper.idleMainLooper(1, MILLISECONDS);
		assertEquals(View.GONE, set.findViewById(R.id.setting_pro).getVisibility());
		Activity about = open(set, R.id.setting_about_us, AboutUsActivity.class);
		assertEquals("关于我们", text(about, R.id.title_text));
		// string() looks the resource up by name. getIdentifier gives 0 for an unknown name, and
		// getString then throws.
		assertEquals(about.getString(string(about, "about_us")), text(about, R.id.about_info));
		assertEquals("当前版本：1.0", text(open(set, R.id.setting_update, UpdateActivity.class), R.id.about_info));
		Activity terms = open(set, R.id.setting_serve, AgreementActivity.class);
		assertEquals("服务协议", text(terms, R.id.title_text));
		assertEquals(terms.getString(string(terms, "agreement")), text(terms, R.id.about_info));
	}

	private static int string(Activity a, String name) {
		return a.getResources().getIdentifier(name, "string", a.getPackageName());
	}

	@Test
	public void emptyFeedbackSendsNothing() {
		Activity feedback = open(Robolectric.buildActivity(SettingActivity.class).setup().get(), R.id.setting_feedback,
				CommentActivity.class);
		int toasts = ShadowToast.shownToastCount();
		feedback.findViewById(R.id.comment_commit).performClick();
		ShadowLooper.idleMainLooper();
		// Empty feedback must show no toast and no dialog at all.
		assertEquals(toasts, ShadowToast.shownToastCount());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}
}
