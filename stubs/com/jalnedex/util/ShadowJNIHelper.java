package com.jalnedex.util;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the game's native library, which defines JNIHelper's natives: only the ones the
 * SDK calls. Each call is printed and the last kept for the tests.
 */
@Implements(JNIHelper.class)
public class ShadowJNIHelper
{
	public static Boolean mLastLogin = null;
	
	@Implementation
	protected static void onLoginCallBack(boolean isLoginSuccess)
	{
		System.out.println("JNIHelper.onLoginCallBack(" + isLoginSuccess + ")");
		mLastLogin = isLoginSuccess;
	}
}
