// Stand-in for the Weibo SDK (not served by any Maven registry): the app's Weibo sign-in settings.
// The app only declares a field of this type.
package com.sina.weibo.sdk.auth;

public class AuthInfo {
}
