// Stand-in for the ShareSDK sign-in service: the listener a platform answers.
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {
	void onComplete(Platform platform, int action, HashMap<String, Object> data);

	void onError(Platform platform, int action, Throwable throwable);

	void onCancel(Platform platform, int action);
}
