/*
 * Turns static login and payment calls into Handler messages so their work runs on the thread that
 * built the instance. The constructor stores the Context and Handler in static fields that every
 * static call uses, so an instance must be built first, and a later instance replaces both.
 * Payment details travel in a Bundle to SDKHandler, which unpacks them and shows the price in a
 * Toast.
 */
package com.jalnedex;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import java.text.DecimalFormat;

public class PlatformSDK
{
	private static Context mContext = null;
	private static Handler mHandler = null;
	
	private static final int COMMAND_PAY = 1001;
	/**
	 * Message codes that SDKHandler.handleMessage switches on; senders and the handler must agree
	 * on these values.
	 */
	private static final int COMMAND_LOGIN = 1002;
	
	public PlatformSDK(Context context)
	{
		mContext = context;
		// A Handler made without a Looper argument binds to the calling thread's Looper, so this
		// must run on a thread that has one, and handleMessage later runs on that thread.
		mHandler = new SDKHandler();
	}
	
	public static void login()
	{
		// With no instance there is no handler, so the login request is dropped silently.
		if(mHandler != null)
		{
			Message msg = new Message();
			msg.what = COMMAND_LOGIN;
			mHandler.sendMessage(msg);
		}
		return;
	}
	
	// 计费
	public static void payPlatform(String orderID, String goodsName, String param,
			int money, int flag) 
	{

		String[] params = param.split("&");
		
		Log.e("pay", "goodsParams = " + param);
		Log.e("pay", "orderID = " + orderID);
		Log.e("pay", "money = " + money);
		Log.e("pay", "flag = " + flag);
		
		String payCode = "";
		String paySign = "";
		
		// Only exactly two pieces count: "C001&S9" gives payCode "C001" and paySign "S9", while
		// "C001" alone leaves both empty.
		if(params.length == 2) {
			payCode = params[0];
			paySign = params[1];
		}

		Log.e("pay", "goodsName = " + goodsName);
		Log.e("pay", "payCode = " + payCode);
		Log.e("pay", "paySign = " + paySign);

		Message msg = new Message();

		Bundle data = new Bundle();
		data.putString("callback", "");
		data.putString("goodsName", goodsName);
		// The goods name doubles as the description because no separate one is passed in.
		data.putString("goodsDes", goodsName);
		data.putString("payCode", payCode);
		data.putString("paySign", paySign);
		data.putInt("goodsPrice", money);
		data.putString("orderID", orderID);
		data.putInt("flag", flag);
		msg.setData(data);
		msg.what = COMMAND_PAY;
		// Unlike login there is no null check, so calling this before any instance exists throws
		// NullPointerException.
		mHandler.sendMessage(msg);
		return;
	}
	
	/**
	 * 支付
	 * param goodsName		<br>
	 * param goodsDes		<br>
	 * param payCode		<br>
	 * param paySign		<br>
	 * param goodsPrice		<br>
	 * param nPayFlag		<br>
	 * param callbackUrl	<br>
	 */
	private void pay(final String orderID, final String goodsName,
			final String goodsDes, String payCode, String paySign,
			int goodsPrice, final int nPayFlag, final String callbackUrl) {

		
		
		DecimalFormat df = new DecimalFormat("##0.00");
		// The price arrives in hundredths: 600 / 100.0 formats as "6.00", and 5 as "0.05".
		String targetPrice = df.format(goodsPrice / 100.0);
		
		
		Toast.makeText(mContext, "on pay " + "price:" + targetPrice + ",orderId:" + orderID + ",goodName:" + goodsName,
						Toast.LENGTH_SHORT).show();
		
	};
	
	@SuppressLint("HandlerLeak")
	private class SDKHandler extends Handler
	{
		@Override
		public void handleMessage(Message msg)
		{
			switch(msg.what)
			{
			case COMMAND_LOGIN:
				PlatformLoginUtil.getInstance().setLoginData(null, 1);
				break;
			case COMMAND_PAY:
				// Reads back the keys payPlatform wrote; a missing key would yield null or 0.
				Bundle oppoPayEx = msg.getData();
				String orderID = oppoPayEx.getString("orderID");
				String goodsName = oppoPayEx.getString("goodsName");
				String goodsDes = oppoPayEx.getString("goodsDes");
				String payCode = oppoPayEx.getString("payCode");
				String paySign = oppoPayEx.getString("paySign");
				int goodsPrice = oppoPayEx.getInt("goodsPrice");
				int flag = oppoPayEx.getInt("flag");
				String callbackUrl = oppoPayEx.getString("callback");

				pay(orderID, goodsName, goodsDes, payCode, paySign,
						goodsPrice, flag, callbackUrl);
				break;
			default:
				break;
			}
		}
	};
}
