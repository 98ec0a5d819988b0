/*
 * Hosts a help-desk ChatFragment, tagged "chatFragment", for the conversation named by the
 * "extra_service_im_number" extra. The static instance field exposes the live activity from
 * initializeVariate until onDestroy. A new intent for the same number keeps this screen, while a
 * different or missing current number finishes it and starts a fresh one. Going back also opens
 * TabHomeAct when CommonUtils reports this as the single activity.
 */
package com.cyreto.compass.xiexin.huanxin;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.hyphenate.helpdesk.easeui.recorder.MediaManager;
import com.hyphenate.helpdesk.easeui.ui.ChatFragment;
import com.hyphenate.helpdesk.easeui.util.CommonUtils;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppActivity;
import com.cyreto.compass.xiexin.ui.TabHomeAct;

public class ChatActivity extends BaseAppActivity {
	private ChatFragment chatFragment;
	String toChatUsername;
	public static ChatActivity instance;

	@Override
	protected int[] getLayoutResource() {
		return new int[]{R.layout.act_chat, 1};
	}

	@Override
	protected void initializeVariate() {
		instance = this;
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			toChatUsername = bundle.getString("extra_service_im_number");
		}
		// Looking the fragment up by tag first reuses the one the framework restores after
		// recreation, instead of adding a second copy into R.id.container.
		chatFragment = (ChatFragment) getSupportFragmentManager().findFragmentByTag("chatFragment");
		if (chatFragment == null) {
			chatFragment = new ChatFragment();
			chatFragment.setArguments(getIntent().getExtras());
			getSupportFragmentManager().beginTransaction().add(R.id.container, chatFragment, "chatFragment").commit();
            sendOrderOrTrack();
		}
	}

	@Override
	protected void initializeNavigation() {
		setTitleName("在线答疑");
		ImmersionBar.with(this)
				.statusBarColor(R.color.white)
				.statusBarDarkFont(true, 0.2f)
				.keyboardEnable(true, 21)											//解决软键盘与底部输入框冲突问题
				.init();
	}

	@Override
	protected void loadDataFromServer() {
	}

	@Override
	protected void initializeView() {
	}

    private void sendOrderOrTrack() {
        Bundle bundle = getIntent().getBundleExtra("extra_bundle");
        if (bundle != null) {
        	bundle.getInt("img_selected", 0);
        }
    }
	@Override
	protected void onDestroy() {
		super.onDestroy();
		MediaManager.release();
		// Cleared so the static reference does not outlive this activity.
		instance = null;
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		String username = intent.getStringExtra("extra_service_im_number");
		// A null current name never matches, so the activity restarts with the new intent. When
		// the names are equal, this screen stays, and its intent has already been replaced above.
		if (toChatUsername != null && toChatUsername.equals(username)) {
			super.onNewIntent(intent);
		}else {
			finish();
			startActivity(intent);
		}

	}

	@Override
	public void onBackPressed() {
		if (chatFragment != null) {
			chatFragment.onBackPressed();
		}
		if (CommonUtils.isSingleActivity(this)) {
			startActivity(new Intent(this, TabHomeAct.class));
		}
		super.onBackPressed();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

}
