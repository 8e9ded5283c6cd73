/*
 * Checks PlatformSDK under Robolectric: each test builds the SDK on the test application, calls a
 * static entry point, then idles the main looper before asserting on the recorded login result,
 * the latest Toast or the "pay" log tag.
 */
package com.jalnedex;

import android.os.Looper;

import com.jalnedex.util.ShadowJNIHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PlatformSDKTest
{
	@Before
	public void setUp()
	{
		new PlatformSDK(RuntimeEnvironment.getApplication());
	}
	
	@Test
	public void loginReachesTheGame()
	{
		PlatformSDK.login();
		// Idling runs whatever was queued on the main looper, so the checks see its effects.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Boolean.TRUE, ShadowJNIHelper.mLastLogin);
	}
	
	@Test
	public void payShowsToast()
	{
		PlatformSDK.payPlatform("A1", "Gold", "P01&S9", 1999, 0);
		shadowOf(Looper.getMainLooper()).idle();
		// The expected text shows money 1999 as 19.99, so the amount is in hundredths.
		assertEquals("on pay price:19.99,orderId:A1,goodName:Gold", ShadowToast.getTextOfLatestToast());
	}
	
	@Test
	public void payWithoutSignLeavesCodeAndSignEmpty()
	{
		// A param with no '&' is expected to log an empty pay code and sign, while price 5 still
		// shows as 0.05.
		PlatformSDK.payPlatform("A2", "Gem", "P01", 5, 0);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ShadowLog.getLogsForTag("pay").stream().anyMatch(l -> l.msg.equals("payCode = ")));
		assertTrue(ShadowLog.getLogsForTag("pay").stream().anyMatch(l -> l.msg.equals("paySign = ")));
		assertEquals("on pay price:0.05,orderId:A2,goodName:Gem", ShadowToast.getTextOfLatestToast());
	}
}
