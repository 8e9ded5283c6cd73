package com.jalnedex;

import android.os.Bundle;

import com.jalnedex.util.JNIHelper;

public class PlatformLoginUtil
{
	private static PlatformLoginUtil mInstance = null;
	
	public static PlatformLoginUtil getInstance()
	{
		if(mInstance == null)
		{
			mInstance = new PlatformLoginUtil();
		}
		return mInstance;
	}
	
	// flag 1 is success; this platform has no account step, so data is null.
	public void setLoginData(Bundle data, int flag)
	{
		JNIHelper.onLoginCallBack(flag == 1);
	}
}
