package com.cyreto.compass.znzlibray.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.cyreto.compass.znzlibray.R;
import com.cyreto.compass.znzlibray.common.DataManager;
import com.cyreto.compass.znzlibray.utils.ActivityStackManager;
import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

import butterknife.ButterKnife;

/**
 * Base screen. onCreate sets the layout getLayoutResource()[0], binds the views, then runs
 * initializeAppBusiness, initializeVariate, initializeNavigation, initializeView and
 * loadDataFromServer in that order. A second element of 1 or more means the layout holds the nav
 * block: znzToolBar is then found here, its back arrow finishing the screen.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Activity activity;
    protected Context context;
    protected DataManager mDataManager;
    /** The intent's "from" and "id" extras; id_2 also holds the "id" extra, the opened item's id. */
    protected String from;
    protected String id;
    protected String id_2;
    protected ZnzToolBar znzToolBar;
    /** Set to false by the screens shown before the privacy agreement is accepted. */
    protected boolean isOpenSdk = true;
    private boolean swipeBackEnable = true;
    private float swipeDownX = -1;
    private ProgressDialog pd;
    private ProgressBar loding;

    protected abstract int[] getLayoutResource();

    protected abstract void initializeVariate();

    protected abstract void initializeNavigation();

    protected abstract void initializeView();

    protected abstract void loadDataFromServer();

    protected void initializeAppBusiness() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = this;
        mDataManager = DataManager.getInstance(this);
        ActivityStackManager.getInstance().addActivity(this);
        from = getIntent().getStringExtra("from");
        id = id_2 = getIntent().getStringExtra("id");
        int[] layout = getLayoutResource();
        setContentView(layout[0]);
        ButterKnife.bind(this);
        if (layout.length > 1 && layout[1] >= 1) {
            znzToolBar = (ZnzToolBar) findViewById(R.id.znzToolBar);
            znzToolBar.setOnTitleClickListener(v -> finish());
        }
        initializeAppBusiness();
        initializeVariate();
        initializeNavigation();
        initializeView();
        loadDataFromServer();
    }

    @Override
    protected void onDestroy() {
        hidePd();
        ActivityStackManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    public void setTitleName(String title) {
        if (znzToolBar != null) znzToolBar.setNavTitle(title);
    }

    /** Swipe back: a drag from the left edge across a third of the screen closes it. On by default. */
    public void setSwipeBackEnable(boolean enable) {
        swipeBackEnable = enable;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (swipeBackEnable) {
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                swipeDownX = ev.getX() < DipUtil.dip2px(20) ? ev.getX() : -1;
            } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && swipeDownX >= 0
                    && ev.getX() - swipeDownX > getResources().getDisplayMetrics().widthPixels / 3f) {
                finish();
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public void gotoActivity(Class<?> cls) {
        gotoActivity(cls, null);
    }

    public void gotoActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
    }

    public void gotoActivityWithClearStack(Class<?> cls) {
        startActivity(new Intent(this, cls).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    public void showPd() {
        showPd("加载中...");
    }

    public void showPd(String msg) {
        if (pd == null) {
            pd = new ProgressDialog(this);
            pd.setCanceledOnTouchOutside(false);
        }
        pd.setMessage(msg);
        if (!pd.isShowing()) pd.show();
    }

    public void hidePd() {
        if (pd != null && pd.isShowing()) pd.dismiss();
    }

    /** A spinner over the middle of the screen; the screen stays usable. */
    public void showLoding() {
        if (loding == null) {
            loding = new ProgressBar(this);
            ((ViewGroup) findViewById(android.R.id.content)).addView(loding,
                    new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        loding.setVisibility(View.VISIBLE);
    }

    public void hideLoding() {
        if (loding != null) loding.setVisibility(View.GONE);
    }
}
