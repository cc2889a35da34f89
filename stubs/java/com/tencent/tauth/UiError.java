// Stand-in for the Tencent QQ sign-in service: the error type IUiListener.onError takes.
package com.tencent.tauth;

public class UiError {
}
