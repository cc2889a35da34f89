// Stand-in for the Tencent QQ sign-in service: only declared as a field type by the app.
package com.tencent.connect.auth;

public class QQAuth {
}
