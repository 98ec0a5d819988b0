/*
 * Logs and dispatches push broadcasts from the JPush SDK by intent action. Every branch runs
 * inside one try, and a non-empty extra JSON string is parsed before any branch, so an unparseable
 * extra stops all handling. Most actions are only logged. Opening a notification is the one action
 * that changes the app: it clears the activity stack and launches the home tabs with the message
 * tab on top. printBundle builds the log text for all extras and expands the JSON extra field by
 * field.
 */
package com.cyreto.compass.xiexin.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.cyreto.compass.xiexin.ui.TabHomeAct;
import com.cyreto.compass.xiexin.ui.home.msg.MsgTabAct;
import com.cyreto.compass.znzlibray.utils.ActivityStackManager;
import com.cyreto.compass.znzlibray.utils.ZnzLog;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
	private static final String TAG = "JPush";

	@Override
	public void onReceive(Context context, Intent intent) {
		try {
		// Any exception here, including a null bundle reaching printBundle, ends in the
		// catch at the bottom, which logs it.
		Bundle bundle = intent.getExtras();
		ZnzLog.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
			// 附加数据无法解析时直接放弃处理
			if (!TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA")))
			new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
		// Reached only when the EXTRA string is absent or parses as JSON. A malformed extra throws
		// above and skips every branch, including registration.
		if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
			// regId is only logged here, and it is null if the SDK left the key out.
			String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
			ZnzLog.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);
						
		} else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
			ZnzLog.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
						
		} else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
			ZnzLog.d(TAG, "[MyReceiver] 接收到推送下来的通知");
			// getInt yields 0 when the id is absent.
			int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
			ZnzLog.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
						
		} else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
			ZnzLog.d(TAG, "[MyReceiver] 用户点击打开了通知");

				// The extra is parsed again here; if this throws, the catch below takes it and no
				// activity is started.
				new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
				Intent[] intents = new Intent[2];
				intents[0]=new Intent(context, TabHomeAct.class);
				intents[0].addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intents[1]=new Intent(context,MsgTabAct.class);
				intents[1].putExtra("from","系统消息");
				intents[1].addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				ActivityStackManager asm = ActivityStackManager.getInstance();
				// The existing activities are killed first, so the new pair becomes the whole
				// stack. startActivities puts TabHomeAct at the bottom and MsgTabAct on top, so
				// leaving the message tab returns to the home tabs.
				asm.killAllActivity();
				context.startActivities(intents);
			
		} else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
			ZnzLog.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));
						
		} else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
			// A missing flag reads as disconnected.
			boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
			ZnzLog.e(TAG, "[MyReceiver]" + intent.getAction() +" connected state change to "+connected);
		} else {
			ZnzLog.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
		}
		}catch (Exception e){
			ZnzLog.e(TAG, "[MyReceiver] onReceive failed: " + e);
		}
	}

	// 打印所有的 intent extra 数据
	private static String printBundle(Bundle bundle) {
		// Each key adds one or more lines, each prefixed with a newline, in keySet order.
		StringBuilder sb = new StringBuilder();
		for (String key : bundle.keySet()) {
			// The notification id and the connection flag are read with their own typed getters,
			// because getString returns null for a value that is not a String.
			if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
				sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
			}else if(key.equals("cn.jpush.android.CONNECTION_CHANGE")){
				sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
			}else if(key.equals("cn.jpush.android.EXTRA")){
				if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
					ZnzLog.i(TAG, "This message has no Extra data");
					continue;
				}

				try {
					// Each top-level JSON field becomes its own line under the outer key. For
					// example, the extra {"type":"2"} yields "key:cn.jpush.android.EXTRA, value:
					// [type - 2]". A parse error here only logs and adds nothing, whereas in
					// onReceive it aborts all handling.
					JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
					Iterator<String> it =  json.keys();

					while (it.hasNext()) {
						String myKey = it.next().toString();
						sb.append("\nkey:" + key + ", value: [" +
								myKey + " - " +json.optString(myKey) + "]");
					}
				} catch (JSONException e) {
					ZnzLog.e(TAG, "Get message extra JSON error!");
				}

			} else {
				sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
			}
		}
		return sb.toString();
	}
	
}
