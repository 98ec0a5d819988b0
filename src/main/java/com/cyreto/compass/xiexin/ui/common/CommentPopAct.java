/*
 * Pop-up screen for writing a comment or a reply. Optional extras give the user being replied to,
 * that user's display name and the forum post, and a name turns the hint into a reply prompt.
 * Shortly after the view is set up, the input gets focus and the keyboard is shown. Tapping the
 * dark area closes the screen. Submitting sends the text to the add-comment request with fields
 * chosen by from, and on success posts EventRefresh 256 and closes.
 */
package com.cyreto.compass.xiexin.ui.common;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppActivity;
import com.cyreto.compass.xiexin.event.EventRefresh;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 评论、回复
 */
public class CommentPopAct extends BaseAppActivity {


    View darkView;
    EditText etComment;
    TextView tvSubmit;
    LinearLayout llBottom;
    private String beUserId;
    private String name;
    private String forumId;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_state_comment_pop};
    }

    @Override
    protected void initializeVariate() {
        // Each extra is read only if present, so a missing one leaves its field null; a null or
        // blank name gives the plain comment hint.
        if (getIntent().hasExtra("beUserId")) {
            beUserId = getIntent().getStringExtra("beUserId");
        }
        if (getIntent().hasExtra("name")) {
            name = getIntent().getStringExtra("name");
        }
        if (getIntent().hasExtra("forumId")) {
            forumId = getIntent().getStringExtra("forumId");
        }
    }

    @Override
    protected void initializeNavigation() {
        setTitle(null);
        // -1 is MATCH_PARENT for both width and height, so the pop-up window fills the screen.
        getWindow().setLayout(-1, -1);
        // Sets a white status bar with dark text and turns on keyboard handling for the layout.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)//原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色，如果当前设备不支持状态栏字体变色，会使当前状态栏加上透明度，否则不执行透明度
                .keyboardEnable(true, 21)
                .init();
    }


    @Override
    protected void initializeView() {

        // Focus and the keyboard are requested after a 100 ms timer, on the main thread where
        // views must be touched.
        Observable.timer(100, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .doOnCompleted(() -> {
                    etComment.setFocusable(true);
                    etComment.setFocusableInTouchMode(true);
                    etComment.requestFocus();
                    InputMethodManager inputManager = (InputMethodManager) etComment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(etComment, 0);
                })
                .subscribe();

        // When a name is set, the hint reads 回复, then the name, then a colon.
        if (!ZStringUtil.isBlank(name)) {
            etComment.setHint("回复" + name + "：");
        } else {
            etComment.setHint("我要评论……");
        }
    }

    @Override
    protected void loadDataFromServer() {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.darkView:
                finish();
                break;
            case R.id.tvSubmit:
                // Blank input stops with a toast and sends nothing.
                if (ZStringUtil.isBlank(mDataManager.getValueFromView(etComment))) {
                    mDataManager.showToast("请输入评论内容");
                    return;
                }
                Map<String, Object> params = new HashMap<>();
                switch (from) {
                    // A top-level comment: id is the forum post, and only the content goes with
                    // it.
                    case "评论":
                        params.put("forumId", id);
                        params.put("forumCommentContent", mDataManager.getValueFromView(etComment));
                        mModel.request(apiService.requestCommentAdd(params), new ZnzHttpListener() {
                            @Override
                            public void onSuccess(JSONObject data) {
                                super.onSuccess(data);
                                // The event reaches CommentFrag's flag-256 handler, which reloads
                                // the comment list.
                                EventBus.getDefault().post(new EventRefresh(256));
                                finish();
                            }

                            @Override
                            public void onFail(String errMsg) {
                                super.onFail(errMsg);
                            }
                        }, 2);
                        break;
                    // A reply: id is the comment being answered, forumId is its post, and beUserId
                    // is sent as the user receiving the reply.
                    case "二级评论":
                        params.put("forumId", forumId);
                        params.put("forumCommentId", id);
                        params.put("reviceUserId", beUserId);
                        params.put("forumCommentContent", mDataManager.getValueFromView(etComment));
                        mModel.request(apiService.requestCommentAdd(params), new ZnzHttpListener() {
                            @Override
                            public void onSuccess(JSONObject data) {
                                super.onSuccess(data);
                                // Here finish comes before the post; finish only schedules the
                                // close, so the event is still posted.
                                finish();
                                EventBus.getDefault().post(new EventRefresh(256));
                            }

                            @Override
                            public void onFail(String errMsg) {
                                super.onFail(errMsg);
                            }
                        }, 2);
                        break;
                }
                break;
        }
    }
}
