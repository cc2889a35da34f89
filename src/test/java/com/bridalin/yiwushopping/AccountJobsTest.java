/*
 * Robolectric tests that drive the account screens through their widgets after starting TestShop
 * once for the class. They check which toast each click shows, which screen starts next and what
 * UserInfoUtil stores. Most tests work with phone numbers from fresh(). The After step clears the
 * Sina Weibo and QQ accounts that sinaWeiboAndQQAccountsLogIn sets, so a later test starts without
 * them. The toast helper resets ShadowToast before each click, so it never returns a message from
 * an earlier click.
 */
package com.bridalin.yiwushopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.bridalin.yiwushopping.TestShop.*;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;

import com.bridalin.yiwushopping.ui.activity.AmendPhoneActivity;
import com.bridalin.yiwushopping.ui.activity.FwdAcitvity;
import com.bridalin.yiwushopping.ui.activity.LogInActivity;
import com.bridalin.yiwushopping.ui.activity.MyIconActivity;
import com.bridalin.yiwushopping.ui.activity.PersonCenterActivity;
import com.bridalin.yiwushopping.ui.activity.RegisterActivity;
import com.bridalin.yiwushopping.ui.activity.SurePhoneActivity;
import com.bridalin.yiwushopping.ui.activity.UserAmendActivity;
import com.bridalin.yiwushopping.util.UserInfoUtil;
import com.tencent.tauth.Tencent;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;

import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Jobs 15-22: login, QQ and Sina Weibo sign-in, register, forgot password, the person centre and its changes. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
	/**
	 * Holds the picked avatar picture; JUnit deletes the folder after each test.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@BeforeClass
	public static void server() {
		TestShop.start();
	}

	@After
	public void noAccounts() {
		// Clears both third-party accounts after every test, so a later test's sign-in clicks find
		// none.
		ShareSDK.setAccount(SinaWeibo.NAME, null, null);
		Tencent.setAccount(null);
	}

	/** Clicks and waits for the toast that follows. */
	private static String toast(Activity a, int id) {
		// Reset first, so that a toast left over from an earlier click cannot satisfy the wait.
		ShadowToast.reset();
		a.findViewById(id).performClick();
		idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
		return ShadowToast.getTextOfLatestToast();
	}

	/**
	 * Clicking my_setting must finish the person centre and start the login screen.
	 */
	private static LogInActivity logout(PersonCenterActivity pc) {
		LogInActivity login = open(pc, R.id.my_setting, LogInActivity.class);
		assertTrue(pc.isFinishing());
		return login;
	}

	@Test
	public void loginWithRegisteredNumberOpensPersonCentreAndWrongPasswordGetsServerMsg() {
		String phone = fresh();
		// Registering leaves a person centre; logging out of it gives a login screen for a number
		// that is now registered.
		LogInActivity login = logout(register(phone).get());
		type(login, R.id.log_in_account, phone);
		type(login, R.id.log_in_password, "wrong");
		assertEquals("密码错误", toast(login, R.id.log_in_commit));
		// the refusal is told to the screen that asked
		assertSame(login, ReflectionHelpers.getField(ShadowToast.getLatestToast(), "mContext"));
		// A refused login stores no user; an id of 0 means nobody is logged in.
		assertEquals(0, UserInfoUtil.getId());
		type(login, R.id.log_in_password, PW);
		login.findViewById(R.id.log_in_commit).performClick();
		// A successful login finishes the login screen and has already stored a non-zero id.
		idleUntil(login::isFinishing);
		assertNotEquals(0, UserInfoUtil.getId());
		PersonCenterActivity pc = follow(login, PersonCenterActivity.class).get();
		// my_juan shows the logged-in phone number once the person centre has loaded the user.
		idleUntil(() -> text(pc, R.id.my_juan).equals(phone));
	}

	@Test
	public void loginTakesElevenDigitsStartingWithOneAndAPassword() {
		LogInActivity login = loginScreen();
		// Both fields start empty; joining the two texts checks both at once.
		assertEquals("", text(login, R.id.log_in_account) + text(login, R.id.log_in_password));
		// Each pair breaks one rule: a first digit of 2, a letter, only ten digits, or an empty
		// password.
		String[][] bad = { { "23000000001", PW }, { "a3000000001", PW }, { "1300000001", PW }, { fresh(), "" } };
		for (String[] in : bad) {
			type(login, R.id.log_in_account, in[0]);
			type(login, R.id.log_in_password, in[1]);
			assertEquals("输入有误！", toast(login, R.id.log_in_commit));
		}
		type(login, R.id.log_in_account, fresh());
		type(login, R.id.log_in_password, PW);
		// A well-formed number that was never registered passes the input checks and is still
		// refused.
		assertEquals("该号码未注册", toast(login, R.id.log_in_commit));
		// None of the refusals starts another screen.
		assertNull(shadowOf(login).getNextStartedActivity());
	}

	@Test
	public void signInWithoutAccountIsCancelled() {
		LogInActivity login = loginScreen();
		String cancelled = login.getString(R.string.auth_cancel);
		// With no account set, both the Sina Weibo and QQ buttons report cancellation.
		assertEquals(cancelled, toast(login, R.id.login_sina));
		assertEquals(cancelled, toast(login, R.id.login_qq));
		ShadowToast.reset();
		// onError is called directly, as a platform callback would call it, so the error toast can
		// be reached without a failing platform.
		login.onError(ShareSDK.getPlatform(login, SinaWeibo.NAME), Platform.ACTION_USER_INFOR, new Exception());
		// The wait compares the text, because the error toast may appear only after later work on
		// the looper.
		idleUntil(() -> login.getString(R.string.auth_error).equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(0, UserInfoUtil.getId());
		assertNull(shadowOf(login).getNextStartedActivity());
	}

	@Test
	public void sinaWeiboAndQQAccountsLogIn() throws Exception {
		HashMap<String, Object> weibo = new HashMap<String, Object>();
		// nanoTime makes the Weibo id differ on every run.
		weibo.put("idstr", "wb" + System.nanoTime());
		weibo.put("name", "微博用户");
		weibo.put("gender", "f");
		weibo.put("profile_image_url", "wb.png");
		// Registers the Weibo account under its idstr together with its profile map.
		ShareSDK.setAccount(SinaWeibo.NAME, (String) weibo.get("idstr"), weibo);
		LogInActivity login = loginScreen();
		login.findViewById(R.id.login_sina).performClick();
		idleUntil(login::isFinishing);
		int sina = UserInfoUtil.getId();
		assertNotEquals(0, sina);
		answered(follow(login, PersonCenterActivity.class).get());

		// Clears the Weibo user, so the QQ sign-in below starts logged out.
		UserInfoUtil.cleanUser();
		String openid = "qq" + System.nanoTime();
		Tencent.setAccount(new JSONObject().put("openid", openid).put("access_token", "t"));
		LogInActivity qq = loginScreen();
		// The QQ click's toast is the openid, which is checked against the one set above.
		assertEquals(openid, toast(qq, R.id.login_qq));
		idleUntil(qq::isFinishing);
		assertNotEquals(0, UserInfoUtil.getId());
		// The QQ account must get a user id different from the Weibo one.
		assertNotEquals(sina, UserInfoUtil.getId());
		follow(qq, PersonCenterActivity.class);
	}

	@Test
	public void registerStoresTheUserAndOpensThePersonCentre() {
		register(fresh());
		assertNotEquals(0, UserInfoUtil.getId());
	}

	@Test
	public void registerNeedsAGoodNumberAndItsCode() {
		String phone = fresh();
		RegisterActivity reg = open(loginScreen(), R.id.log_in_register, RegisterActivity.class);
		// Refused numbers: a first digit of 2, a plus sign, and only nine digits.
		for (String bad : new String[] { "23000000001", "+3000000001", "130000001" }) {
			type(reg, R.id.register_photo_num, bad);
			assertEquals("号码输入有误", toast(reg, R.id.register_get_code));
		}
		type(reg, R.id.register_photo_num, phone);
		type(reg, R.id.register_first_password, PW);
		// Submitting before a code has been asked for fails on the code.
		assertEquals("验证码错误", toast(reg, R.id.register_next)); // empty code
		reg.findViewById(R.id.register_get_code).performClick();
		// The sent code lands in register_sms_code; six characters mean it has arrived.
		idleUntil(() -> text(reg, R.id.register_sms_code).length() == 6);
		type(reg, R.id.register_second_password, PW + "x");
		// With the right code filled in, the differing second password is the only fault.
		assertEquals("密码不一致!", toast(reg, R.id.register_next));
		String code = text(reg, R.id.register_sms_code);
		// Any six digits other than the sent code: 000000, or 111111 when 000000 was the code.
		type(reg, R.id.register_sms_code, code.equals("000000") ? "111111" : "000000");
		assertEquals("验证码错误", toast(reg, R.id.register_next));
		assertEquals(0, UserInfoUtil.getId());
		// Neither refusal registers a user or starts a screen.
		assertNull(shadowOf(reg).getNextStartedActivity());
	}

	/** Forgot password from the login screen, a new password, then login with it. */
	@Test
	public void forgotPasswordSetsANewOne() {
		String phone = fresh();
		LogInActivity login = logout(register(phone).get());
		// The login screen stays open underneath, so it can be typed into again once the
		// forgot-password screen finishes.
		FwdAcitvity fwd = open(login, R.id.log_in_fwd, FwdAcitvity.class);
		type(fwd, R.id.fwd_photo_num, phone);
		fwd.findViewById(R.id.fwd_get_code).performClick();
		idleUntil(() -> text(fwd, R.id.fwd_sms_code).length() == 6);
		type(fwd, R.id.fwd_first_password, "new2");
		type(fwd, R.id.fwd_second_password, "new2");
		assertEquals("修改成功", toast(fwd, R.id.fwd_commit));
		// A successful change finishes the forgot-password screen, returning to the login screen.
		assertTrue(fwd.isFinishing());
		type(login, R.id.log_in_account, phone);
		type(login, R.id.log_in_password, "new2");
		login.findViewById(R.id.log_in_commit).performClick();
		idleUntil(login::isFinishing);
		assertNotEquals(0, UserInfoUtil.getId());
	}

	@Test
	public void forgotPasswordRefusesEachBadInput() {
		FwdAcitvity fwd = open(loginScreen(), R.id.log_in_fwd, FwdAcitvity.class);
		// Both numbers get the same message: 2300000000 starts with 2, and a3000000000 starts with
		// a letter.
		for (String bad : new String[] { "2300000000", "a3000000000" }) {
			type(fwd, R.id.fwd_photo_num, bad);
			assertEquals("电话号码不能为空", toast(fwd, R.id.fwd_get_code));
		}
		// Committing before any code has been asked for fails on the code first.
		assertEquals("验证码不正确!", toast(fwd, R.id.fwd_commit));
		String phone = fresh();
		type(fwd, R.id.fwd_photo_num, phone);
		fwd.findViewById(R.id.fwd_get_code).performClick();
		idleUntil(() -> text(fwd, R.id.fwd_sms_code).length() == 6);
		type(fwd, R.id.fwd_first_password, "a");
		type(fwd, R.id.fwd_second_password, "b");
		// Mismatched passwords and two empty passwords give the same message.
		assertEquals("密码不一致或为空!", toast(fwd, R.id.fwd_commit));
		type(fwd, R.id.fwd_first_password, "");
		type(fwd, R.id.fwd_second_password, "");
		assertEquals("密码不一致或为空!", toast(fwd, R.id.fwd_commit));
		// The commit checks the number too: 1300000000 has only ten digits, and a3000000000 has a
		// letter.
		for (String bad : new String[] { "1300000000", "a3000000000" }) {
			type(fwd, R.id.fwd_photo_num, bad);
			assertEquals("手机输入不正确!", toast(fwd, R.id.fwd_commit));
		}
		type(fwd, R.id.fwd_photo_num, phone);
		type(fwd, R.id.fwd_first_password, "b");
		type(fwd, R.id.fwd_second_password, "b");
		// All input checks pass for a number that was never registered, so only the account lookup
		// refuses it and the screen stays open.
		assertEquals("该号码未注册", toast(fwd, R.id.fwd_commit));
		assertFalse(fwd.isFinishing());
	}

	@Test
	public void personCentreShowsAndStoresTheUserAndLogsOut() {
		String phone = fresh();
		PersonCenterActivity pc = register(phone).get();
		// Example: phone 13912345678 gives substring(7) = 5678, so the default name is 用户5678.
		String name = "用户" + phone.substring(7);
		assertEquals(name, text(pc, R.id.my_num));
		assertEquals(phone, UserInfoUtil.getAccount());
		assertEquals(name, UserInfoUtil.getName());
		logout(pc);
		assertEquals(0, UserInfoUtil.getId());
		// Logging out clears the stored user, leaving an id of 0 and an empty name.
		assertEquals("", UserInfoUtil.getName());
	}

	@Test
	public void changeNameIsSentAndStored() {
		String phone = fresh();
		ActivityController<PersonCenterActivity> c = register(phone);
		PersonCenterActivity pc = c.get();
		// my_num, which shows the name, opens the name change.
		UserAmendActivity amend = open(pc, R.id.my_num, UserAmendActivity.class);
		assertEquals("修改用户名", text(amend, R.id.title_text));
		assertEquals("用户" + phone.substring(7), text(amend, R.id.amend_user_text));
		type(amend, R.id.amend_user_text, "小王");
		assertEquals("修改成功！", toast(amend, R.id.amend_user_commit));
		assertEquals("小王", UserInfoUtil.getName());
		// Pausing and resuming runs the person centre's resume path, after which my_num must show
		// the new name.
		c.pause().resume();
		idleUntil(() -> text(pc, R.id.my_num).equals("小王"));
	}

	@Test
	public void changePhoneStoresTheNewAccount() {
		String phone = fresh(), phone2 = fresh();
		PersonCenterActivity pc = register(phone).get();
		// my_juan, which shows the phone number, opens the phone change.
		AmendPhoneActivity amend = open(pc, R.id.my_juan, AmendPhoneActivity.class);
		assertEquals(phone, text(amend, R.id.amend_phone_text));
		amend.findViewById(R.id.amend_phone_sms).performClick();
		// The code for the current number lands in sure_phone_text on this screen.
		idleUntil(() -> text(amend, R.id.sure_phone_text).length() == 6);
		SurePhoneActivity sure = open(amend, R.id.amend_phone_commit, SurePhoneActivity.class);
		// A number containing a letter is refused when a code is asked for.
		type(sure, R.id.amend_phone_text, "a3000000000");
		assertEquals("提交号码错误", toast(sure, R.id.amend_phone_sms));
		type(sure, R.id.amend_phone_text, phone2);
		sure.findViewById(R.id.amend_phone_sms).performClick();
		idleUntil(() -> text(sure, R.id.sure_phone_text).length() == 6);
		assertEquals("修改成功！", toast(sure, R.id.amend_phone_commit));
		// The new number replaces the stored account.
		assertEquals(phone2, UserInfoUtil.getAccount());
	}

	@Test
	public void changeAvatarUploadsThePictureAndThePersonCentreShowsIt() throws Exception {
		freshImageLoader();
		ActivityController<PersonCenterActivity> c = register(fresh());
		PersonCenterActivity pc = c.get();
		ImageView avatar = (ImageView) pc.findViewById(R.id.my_set);
		MyIconActivity icon = open(pc, R.id.my_set, MyIconActivity.class);
		icon.findViewById(R.id.icon_btn2).performClick();
		// The pick intent started for a result is answered below with the chosen file's Uri.
		Intent pick = shadowOf(icon).getNextStartedActivityForResult().intent;
		File picture = tmp.newFile("picked.png");
		// The picked file is a copy of red.png in the temporary folder.
		Files.copy(Paths.get("stubs/img/red.png"), picture.toPath(), StandardCopyOption.REPLACE_EXISTING);
		// Reset so that the toast read after the upload comes from it.
		ShadowToast.reset();
		shadowOf(icon).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
		idleUntil(icon::isFinishing);
		assertEquals("修改成功！", ShadowToast.getTextOfLatestToast());
		c.pause().resume();
		// act 36 now names the upload: the avatar shows the picked picture, fetched from the server
		int red = BitmapFactory.decodeFile(picture.getPath()).getPixel(0, 0);
		idleUntil(() -> loaded(avatar) && ((BitmapDrawable) avatar.getDrawable()).getBitmap().getPixel(0, 0) == red);
	}
}
