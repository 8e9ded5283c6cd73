/*
 * Declares static methods with no Java bodies; JNI resolves each call to native code, which must
 * be loaded before first use.
 */
package com.jalnedex.util;

public class JNIHelper 
{
	public static native void setEntries( int entry, String str );
	public static native void onLoginCallBack( boolean isLoginSuccess );
	public static native void setUserInfo(
			long uid, String strUDID, int serverID, long roleId,
			int roleLevel, int money, int rtnFlag);
	public static native void showNotice(String title);
	public static native void exitGame();
}
