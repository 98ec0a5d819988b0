/*
 * Shows one comment, passed in as a serializable SuperBean under the intent extra "bean", above a
 * single-tab pager whose page, CommentDetailChildFrag, lists the replies to it. initializeView
 * fills the avatar, nickname, content and time from the bean and builds the pager; the activity
 * itself fetches nothing. Tapping the bottom bar opens CommentPopAct with the comment's ids so a
 * reply can be written. While alive it subscribes to EventRefresh flags 258 and 256.
 */
package com.cyreto.compass.xiexin.ui.state;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.adapter.ViewPageAdapter;
import com.cyreto.compass.xiexin.base.BaseAppActivity;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.event.EventRefresh;
import com.cyreto.compass.xiexin.ui.common.CommentPopAct;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.utils.TimeUtils;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.ZnzViewPager;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.znztablayout.ZnzTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description: 全部评论
 */

public class CommentDetailAct extends BaseAppActivity
{
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    HttpImageView ivImage;
    TextView tvName;
    TextView tvContent;
    TextView tvTime;
    CollapsingToolbarLayout collapsBarLayout;
    ZnzTabLayout commonTabLayout;
    TextView tvCount;
    AppBarLayout appBarLayout;
    ZnzViewPager commonViewPager;
    CoordinatorLayout znzCoordinator;
    TextView tvComment;
    LinearLayout llBottom;
    /**
     * initializeView reads this without a null check, so the starting intent must carry a
     * SuperBean under "bean".
     */
    private SuperBean bean;
    private List<String> tabNames = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected int[] getLayoutResource()
    {
        return new int[]{R.layout.act_comment_detail, 1};
    }

    @Override
    protected void initializeVariate()
    {
        if (getIntent().hasExtra("bean"))
        {
            bean = (SuperBean) getIntent().getSerializableExtra("bean");
        }
    }

    @Override
    protected void initializeNavigation()
    {
        setTitleName("评论详情");

    }

    @Override
    protected void loadDataFromServer()
    {

    }

    @Override
    protected void initializeView()
    {
        ivImage.loadHeaderImage(bean.getAvatar());
        mDataManager.setValueToView(tvName, bean.getNickname(), "匿名用户");
        mDataManager.setValueToView(tvContent, bean.getForumCommentContent());
        mDataManager.setValueToView(tvTime, TimeUtils.getFriendlyTimeSpanByNow(bean.getCreateTime()));

        // Clearing first keeps the pager at exactly one tab and one fragment if initializeView
        // runs again.
        tabNames.clear();
        tabNames.add("全部评论");

        fragmentList.clear();
        // The child receives the forum id and this comment's id, and sends the comment id as
        // forumCommentId when it loads replies.
        fragmentList.add(CommentDetailChildFrag.newInstance(bean.getForumId(), bean.getForumCommentId()));

        commonViewPager.setAdapter(new ViewPageAdapter(getSupportFragmentManager(), tabNames, fragmentList));
        commonTabLayout.setupWithViewPager(commonViewPager);

        commonViewPager.setOffscreenPageLimit(fragmentList.size());

    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, so events are delivered only during the
        // activity's lifetime.
        EventManager.register(this);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        EventManager.unregister(this);
    }

    @Subscribe (threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh baseEvent)
    {
        // Both flags call loadDataFromServer, which is empty in this class; the reply list is
        // refreshed by CommentDetailChildFrag's own subscriber to the same flags.
        if (baseEvent.getFlag() == 258)
        {
            loadDataFromServer();
        }

        if (baseEvent.getFlag() == 256)
        {
            loadDataFromServer();
        }
    }

    public void onClick(View v)
    {
        // When mDataManager counts a click as too fast, the method only shows the remind_pinfan
        // toast and returns before any bundle is built.
        if (mDataManager.isFastClick())
        {
            mDataManager.showToast(getString(R.string.remind_pinfan));
            return;
        }
        Bundle bundle = new Bundle();
        // Only llBottom is handled; an ivImage click reaches this switch but matches no case.
        switch (v.getId())
        {
            case R.id.llBottom:
                // CommentPopAct receives the comment id, the forum id, "二级评论" under "from", the
                // author's nickname under "name" and their user id under "beUserId".
                bundle.putString("id", bean.getForumCommentId());
                bundle.putString("forumId", bean.getForumId());
                bundle.putString("from", "二级评论");
                bundle.putString("name", bean.getNickname());
                bundle.putString("beUserId", bean.getUserId());
                gotoActivity(CommentPopAct.class, bundle);
                break;
        }
    }
}
