// Stand-in for the Tencent QQ sign-in service: the listener login answers.
package com.tencent.tauth;

public interface IUiListener {
	void onComplete(Object value);

	void onError(UiError error);

	void onCancel();
}
