package com.jalnedex;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stand-in for the game that hosts the SDK: creates it on the UI thread, logs in and pays with the
 * -D values order, goods, param, money and flag, then prints the Toast.
 */
@RunWith(RobolectricTestRunner.class)
public class Game
{
	@Test
	public void play()
	{
		new PlatformSDK(RuntimeEnvironment.getApplication());
		PlatformSDK.login();
		PlatformSDK.payPlatform(System.getProperty("order"), System.getProperty("goods"),
				System.getProperty("param"), Integer.parseInt(System.getProperty("money")),
				Integer.parseInt(System.getProperty("flag")));
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
	}
}
