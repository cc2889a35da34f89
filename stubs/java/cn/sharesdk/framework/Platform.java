// Stand-in for the ShareSDK sign-in service: a platform answers with the account ShareSDK.setAccount set, else cancel.
package cn.sharesdk.framework;

public class Platform {
	public static final int ACTION_USER_INFOR = 1;
	private final String name;
	private PlatformActionListener listener;

	Platform(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public boolean isValid() {
		return ShareSDK.userIds.containsKey(name);
	}

	public Db getDb() {
		return new Db();
	}

	public void setPlatformActionListener(PlatformActionListener listener) {
		this.listener = listener;
	}

	/**
	 * The empty body ignores the flag, which ShareSDK uses to turn off sign-in through the
	 * platform's own app.
	 */
	public void SSOSetting(boolean disabled) {
	}

	/**
	 * The account argument is ignored, and the listener is answered at once on the caller's
	 * thread, unlike ShareSDK, which fetches the user over the network and calls back later from
	 * another thread.
	 */
	public void showUser(String account) {
		if (listener == null)
			return;
		if (isValid())
			listener.onComplete(this, ACTION_USER_INFOR, ShareSDK.users.get(name));
		else
			listener.onCancel(this, ACTION_USER_INFOR);
	}

	/** 平台本地记录 */
	public class Db {
		public String getUserId() {
			return ShareSDK.userIds.get(name);
		}
	}
}
