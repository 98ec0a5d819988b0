/*
 * Runs a search screen whose container first shows a SearchHistoryFrag and switches to a
 * SearchResultTabFrag when a search is submitted from the keyboard action or the tvSubmit button.
 * Each non-blank keyword is stored in the DbManagerSearch history. The first search creates the
 * result fragment; later searches reuse it and pass the new keyword through an EventRefresh with
 * flag 520. Clearing the field switches back to history, and both searching and clearing post flag
 * 521. The activity registers with EventManager in onCreate and unregisters in onDestroy so
 * onMessageEvent can receive 520 events.
 */
package com.cyreto.compass.xiexin.ui.common.search;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppActivity;
import com.cyreto.compass.xiexin.bean.SearchHistoryBean;
import com.cyreto.compass.xiexin.db.DbManagerSearch;
import com.cyreto.compass.xiexin.event.EventRefresh;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.utils.FragmentUtil;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.EditTextWithDel;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jsoup.helper.StringUtil;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * SearchCommonAct 搜素界面
 */
public class SearchCommonAct extends BaseAppActivity {
    /**
     * View fields set by SearchCommonAct$$ViewBinder; they stay package-private so it can assign
     * them.
     */
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    EditTextWithDel etSerachHome;
    TextView tvSubmit;
    FrameLayout container;

    private SearchHistoryBean bean;
    private DbManagerSearch dbManager;
    private FragmentUtil fragmentUtil;
    private FragmentManager fragmentManager;
    /**
     * fragment is the history page added at start; fragment2 is the result page, null until the
     * first search or 520 event and reused after that.
     */
    private SearchHistoryFrag fragment;
    private SearchResultTabFrag fragment2;
    private String searchContent;
    /**
     * Search type from the intent's type extra, passed on to each SearchResultTabFrag; it stays
     * null when the extra is absent.
     */
    private String type;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.frag_search, 1};
    }

    @Override
    protected void initializeVariate() {
        if (getIntent().hasExtra("type")) {
            type = getIntent().getStringExtra("type");
        }
        fragment = new SearchHistoryFrag();
        fragmentUtil = new FragmentUtil();
        fragmentManager = getSupportFragmentManager();
        dbManager = DbManagerSearch.getInstance(activity);
    }

    @Override
    protected void initializeView() {
        fragmentManager.beginTransaction().add(R.id.container, fragment)
                .commit();
        // Marks the history fragment as fragmentUtil's current content so it matches the container
        // before any switchContent call moves away from it.
        fragmentUtil.mContent = fragment;
        etSerachHome.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: a field holding only spaces trims to empty, so the history fragment is
                // shown again; non-blank edits keep the current page.
                if (ZStringUtil.isBlank((s.toString().trim()))) {
                   fragmentUtil.switchContent(fragment, R.id.container, fragmentManager);
                    // 通知历史搜索刷新.
                    EventBus.getDefault().post(new EventRefresh<>(521));
                }
            }
        });
        etSerachHome.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etSerachHome.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                // Searches on SEARCH, SEND, DONE or a hardware Enter key-down; event is null for
                // soft keyboard actions, hence the null check.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_SEND ||
                        actionId == EditorInfo.IME_ACTION_DONE|| (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event
                        .getAction() == KeyEvent.ACTION_DOWN)) {
                    //隐藏软件盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    searchContent = v.getText().toString().trim();
                    handleSearch(mDataManager.getValueFromView(etSerachHome));
                    // 通知历史搜索刷新.
                    EventBus.getDefault().post(new EventRefresh<>(521));
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs after the search.
                return false;
            }
        });
        // After a delay of 5000 microseconds (5 ms) the timer completes on the main thread and
        // focus is given to etSerachHome; subscribe is what starts it.
        Observable.timer(5000, TimeUnit.MICROSECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnCompleted(() -> mDataManager.toggleEditTextFocus(etSerachHome, true))
                .subscribe();
    }

    /**
     * 执行搜索请求
     *
     * @param searchContent 搜索内容
     */
    private void handleSearch(String searchContent) {
        //搜索内容不能为空
        if (ZStringUtil.isBlank(searchContent)) {
            // A blank or all-space keyword is rejected before anything is stored or shown.
            mDataManager.showToast("请输入搜索的内容");
            return;
        }
        //搜索保存到本地记录中
        if (!StringUtil.isBlank(searchContent)) {
            bean = new SearchHistoryBean();
            bean.setName(searchContent);
            bean.setKeyword(searchContent);
            // The stored type comes from the cached SearchType value, not from the intent's type
            // field.
            bean.setType(mDataManager.readCacheData("SearchType"));
            dbManager.addSingleToDB(bean);
        }
        mDataManager.toggleOffInputSoft(etSerachHome);
        this.searchContent = searchContent;
        // The first search builds the result fragment with the keyword in its arguments; later
        // searches keep the existing instance and send the keyword in a 520 event, which
        // subscribers such as SearchCourseFrag react to.
        if (fragment2 == null) {
            fragment2 = new SearchResultTabFrag();
            fragment2 = SearchResultTabFrag.newInstance(this.searchContent, type);
        } else {
            SearchResultTabFrag.newInstance(this.searchContent, type);
            EventBus.getDefault().post(new EventRefresh<>(520, this.searchContent));
        }
        fragmentUtil.switchContent(fragment2, R.id.container, fragmentManager);
    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected void initializeNavigation() {
        setTitleName("搜索");

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventManager.register(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // 注销EventBus
        EventManager.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh eventSource) {
        switch (eventSource.getFlag()) {
            case 520:
                // Setting the text fires afterTextChanged; with a non-blank value it leaves the
                // page alone.
                etSerachHome.setText(eventSource.getValue());
                // Same create-or-reuse rule as handleSearch, so a 520 event arriving before any
                // search still creates the result fragment.
                if (fragment2 == null) {
                    fragment2 = new SearchResultTabFrag();
                    fragment2 = SearchResultTabFrag.newInstance(eventSource.getValue(), type);
                } else {
                    SearchResultTabFrag.newInstance(eventSource.getValue(), type);
                }
                fragmentUtil.switchContent(fragment2, R.id.container, fragmentManager);
                break;
        }
    }

    public void onViewClicked(View view) {
        // Reached through the binder's debounced tvSubmit listener; searches with the field's
        // current value just as the keyboard action does.
        if (view.getId() == R.id.tvSubmit){
            handleSearch(mDataManager.getValueFromView(etSerachHome));
            // 通知历史搜索刷新.
            EventBus.getDefault().post(new EventRefresh<>(521));
        }
    }
}
