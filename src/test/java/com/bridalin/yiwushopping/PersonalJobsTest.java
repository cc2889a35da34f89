package com.bridalin.yiwushopping;

import static org.junit.Assert.*;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bridalin.yiwushopping.json.model.AddressModel;
import com.bridalin.yiwushopping.ui.activity.*;
import com.bridalin.yiwushopping.util.UserInfoUtil;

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
	private static final int[] ENTRIES = { R.id.my_set, R.id.my_num, R.id.my_collect, R.id.my_juan,
			R.id.my_order, R.id.my_assess, R.id.my_address, R.id.my_history };
	private static final Class<?>[] SCREENS = { PersonCenterActivity.class, GradeActivity.class,
			MyCollectActivity.class, MyJuanActivity.class, MyOrderActivity.class,
			WaitAssessActivity.class, AddressActivity.class, MyHistoryActivity.class };

	@BeforeClass
	public static void server() {
		TestShop.start();
	}

	private static Activity personalTab() {
		Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.main_my).performClick();
		ShadowLooper.idleMainLooper();
		return main;
	}

	/** Clicks the view and starts the screen it asks for. */
	private static Activity open(Activity from, int id) {
		from.findViewById(id).performClick();
		return follow(from).get();
	}

	private static ActivityController<? extends Activity> follow(Activity from) {
		Intent next = shadowOf(from).getNextStartedActivity();
		assertNotNull("no screen opened", next);
		try {
			return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
					.asSubclass(Activity.class), next).setup();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	private static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** Registers a fresh number (acts 38, 34) and lets the person centre store its profile (act 36). */
	private static String register() {
		String phone = "13" + String.format("%09d", System.nanoTime() % 1000000000L);
		Activity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
		type(reg, R.id.register_photo_num, phone);
		reg.findViewById(R.id.register_get_code).performClick();
		TestShop.idleUntil(() -> text(reg, R.id.register_sms_code).length() == 6);
		type(reg, R.id.register_first_password, "pw1234");
		type(reg, R.id.register_second_password, "pw1234");
		reg.findViewById(R.id.register_next).performClick();
		TestShop.idleUntil(() -> UserInfoUtil.getId() != 0);
		follow(reg);
		TestShop.idleUntil(() -> UserInfoUtil.getName().length() > 0);
		return phone;
	}

	@Test
	public void personalTabShowsStoredUserAndOpensEachScreen() {
		String phone = register();
		Activity main = personalTab();
		assertEquals("用户" + phone.substring(7), text(main, R.id.my_name_text));
		assertEquals(phone, text(main, R.id.my_account));
		for (int i = 0; i < ENTRIES.length; i++)
			assertEquals(SCREENS[i], open(main, ENTRIES[i]).getClass());
	}

	@Test
	public void everyEntryButSettingsOpensLoginWhileNoUserIsStored() {
		Activity main = personalTab();
		for (int id : ENTRIES)
			assertEquals(LogInActivity.class, open(main, id).getClass());
		main.findViewById(R.id.my_car).performClick();
		assertEquals(LogInActivity.class, follow(main).get().getClass());
		assertEquals(SettingActivity.class, open(main, R.id.my_setting).getClass());
	}

	/** Adds an address through the editor, choosing 浙江 金华 义乌市 in the region dialog. */
	private static void addAddress(Activity list, String name) {
		Activity edit = open(list, R.id.address_next);
		type(edit, R.id.address_add_name, name);
		type(edit, R.id.address_add_call, "13900001111");
		edit.findViewById(R.id.address_add_place).performClick();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		pick(d, R.id.list_address1, "浙江");
		pick(d, R.id.list_address2, "金华");
		pick(d, R.id.list_address3, "义乌市");
		d.findViewById(R.id.address_next).performClick();
		assertEquals("浙江  金华  义乌市", text(edit, R.id.address_add_place));
		type(edit, R.id.address_add_info, "稠州北路1号");
		edit.findViewById(R.id.address_msg_save).performClick();
		TestShop.idleUntil(edit::isFinishing);
		assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
	}

	private static void pick(AlertDialog d, int list, String name) {
		ListView l = (ListView) d.findViewById(list);
		for (int i = 0; i < l.getAdapter().getCount(); i++)
			if (name.equals(((AddressModel) l.getAdapter().getItem(i)).name)) {
				l.performItemClick(null, i, i);
				return;
			}
		fail(name + " not listed");
	}

	private static ListView reload(ActivityController<? extends Activity> c) {
		Activity list = c.pause().resume().get();
		ListView l = (ListView) list.findViewById(R.id.address_list);
		TestShop.idleUntil(() -> list.findViewById(R.id.new_pro).getVisibility() == View.GONE);
		return l;
	}

	@Test
	public void addressesAreAddedListedAndChosen() {
		register();
		Activity main = personalTab();
		main.findViewById(R.id.my_address).performClick();
		ActivityController<? extends Activity> c = follow(main);
		Activity list = c.get();
		addAddress(list, "张三");
		addAddress(list, "李四");
		ListView l = reload(c);
		assertEquals(2, l.getAdapter().getCount());
		l.performItemClick(null, 1, 1);
		TestShop.idleUntil(list::isFinishing);
		assertEquals("李四    13900001111", rowText(reload(c), R.id.item_address_name));
	}

	@Test
	public void editingAnAddressReplacesItWhileAddingAppendsOne() {
		register();
		Activity main = personalTab();
		main.findViewById(R.id.my_address).performClick();
		ActivityController<? extends Activity> c = follow(main);
		Activity list = c.get();
		addAddress(list, "张三");
		addAddress(list, "李四");
		ListView l = reload(c);
		l.getOnItemLongClickListener().onItemLongClick(l, l.getAdapter().getView(0, null, l), 0, 0);
		Activity edit = follow(list).get();
		assertEquals("张三", text(edit, R.id.address_add_name));
		assertEquals("13900001111", text(edit, R.id.address_add_call));
		assertEquals("浙江  金华  义乌市稠州北路1号", text(edit, R.id.address_add_info));
		type(edit, R.id.address_add_name, "王五");
		edit.findViewById(R.id.address_msg_save).performClick();
		TestShop.idleUntil(edit::isFinishing);
		assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
		l = reload(c);
		assertEquals(2, l.getAdapter().getCount());
		assertEquals("王五    13900001111", rowText(l, R.id.item_address_name));
	}

	@Test
	public void regionListsFollowTheChosenProvinceAndCity() {
		Activity edit = Robolectric.buildActivity(AddressMsgActivity.class).setup().get();
		edit.findViewById(R.id.address_add_place).performClick();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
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
	}

	@Test
	public void collectionsShowTwoTabsAndALongPressAsks() {
		register();
		Activity a = open(personalTab(), R.id.my_collect);
		ListView l = (ListView) a.findViewById(R.id.list);
		assertEquals(10, l.getAdapter().getCount());
		assertEquals("优惠卷的名称", rowText(l, R.id.item_collect_name));
		a.findViewById(R.id.collect_tab2).performClick();
		assertEquals(10, l.getAdapter().getCount());
		assertEquals("商家的名称", rowText(l, R.id.item_bns_name));
		l.getOnItemLongClickListener().onItemLongClick(l, l.getAdapter().getView(0, null, l), 0, 0);
		assertEquals("确定取消收藏？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}

	private static String rowText(ListView l, int id) {
		return ((TextView) l.getAdapter().getView(0, null, l).findViewById(id)).getText().toString();
	}

	@Test
	public void couponsAreSelectedCountedAndDeleted() {
		register();
		Activity a = open(personalTab(), R.id.my_juan);
		ListView l = (ListView) a.findViewById(R.id.list);
		assertEquals(10, l.getAdapter().getCount());
		l.performItemClick(null, 0, 0);
		l.performItemClick(null, 3, 3);
		assertEquals("删除（2）项", text(a, R.id.juan_del));
		a.findViewById(R.id.juan_del).performClick();
		assertEquals("正在删除···", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aSecondTapUnselectsACouponAndNoneSelectedHidesDelete() {
		register();
		Activity a = open(personalTab(), R.id.my_juan);
		ListView l = (ListView) a.findViewById(R.id.list);
		l.performItemClick(null, 1, 1);
		l.performItemClick(null, 2, 2);
		l.performItemClick(null, 1, 1);
		assertEquals("删除（1）项", text(a, R.id.juan_del));
		l.performItemClick(null, 2, 2);
		assertEquals(View.GONE, a.findViewById(R.id.juan_del).getVisibility());
	}

	@Test
	public void pointsOrdersAssessAndHistoryOpen() {
		register();
		Activity main = personalTab();
		assertTrue(text(open(main, R.id.my_num), R.id.grade_history).startsWith("等级："));
		assertEquals("我的订单", text(open(main, R.id.my_order), R.id.title_text));
		assertEquals("我的记录", text(open(main, R.id.my_history), R.id.title_text));
		Activity assess = open(main, R.id.my_assess);
		ListView l = (ListView) assess.findViewById(R.id.wait_assess_list);
		assertEquals(5, l.getAdapter().getCount());
		l.getAdapter().getView(2, null, l).findViewById(R.id.item_my_order_comment).performClick();
		Activity comment = follow(assess).get();
		assertEquals(View.VISIBLE, comment.findViewById(R.id.comment_lin).getVisibility());
	}

	private static Activity assessComment() {
		Activity assess = Robolectric.buildActivity(WaitAssessActivity.class).setup().get();
		ListView l = (ListView) assess.findViewById(R.id.wait_assess_list);
		l.getAdapter().getView(0, null, l).findViewById(R.id.item_my_order_comment).performClick();
		return follow(assess).get();
	}

	private static void sent(Activity comment) {
		comment.findViewById(R.id.comment_commit).performClick();
		assertEquals("正在提交", ShadowToast.getTextOfLatestToast());
		TestShop.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		assertEquals("提交成功，感谢你的建议!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}

	@Test
	public void anOrderCommentNeedsStarsButFeedbackDoesNot() {
		Activity order = assessComment();
		type(order, R.id.comment_text, "很好");
		int toasts = ShadowToast.shownToastCount();
		order.findViewById(R.id.comment_commit).performClick();
		assertEquals(toasts, ShadowToast.shownToastCount());
		((RatingBar) order.findViewById(R.id.comment_star)).setRating(4);
		sent(order);
		ShadowAlertDialog.reset();
		Activity feedback = open(Robolectric.buildActivity(SettingActivity.class).setup().get(), R.id.setting_feedback);
		assertEquals(View.GONE, feedback.findViewById(R.id.comment_lin).getVisibility());
		type(feedback, R.id.comment_text, "希望多些商品");
		sent(feedback);
	}

	@Test
	public void settingsSendFeedbackClearCacheAndOpenTheirScreens() {
		Activity set = open(personalTab(), R.id.my_setting);
		Activity feedback = open(set, R.id.setting_feedback);
		type(feedback, R.id.comment_text, "送货快一点");
		sent(feedback);
		set.findViewById(R.id.setting_clean).performClick();
		assertEquals(View.VISIBLE, set.findViewById(R.id.setting_pro).getVisibility());
		ShadowLooper.idleMainLooper(999, MILLISECONDS);
		assertEquals(View.VISIBLE, set.findViewById(R.id.setting_pro).getVisibility());
		ShadowLooper.idleMainLooper(1, MILLISECONDS);
		assertEquals(View.GONE, set.findViewById(R.id.setting_pro).getVisibility());
		assertEquals("关于我们", text(open(set, R.id.setting_about_us), R.id.title_text));
		assertEquals("当前版本：1.0", text(open(set, R.id.setting_update), R.id.about_info));
		assertEquals("服务协议", text(open(set, R.id.setting_serve), R.id.title_text));
	}

	@Test
	public void emptyFeedbackSendsNothing() {
		Activity feedback = open(Robolectric.buildActivity(SettingActivity.class).setup().get(), R.id.setting_feedback);
		int toasts = ShadowToast.shownToastCount();
		feedback.findViewById(R.id.comment_commit).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals(toasts, ShadowToast.shownToastCount());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}
}
