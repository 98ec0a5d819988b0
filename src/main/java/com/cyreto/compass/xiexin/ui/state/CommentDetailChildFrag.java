/*
 * Lists the replies to one forum comment inside CommentDetailAct's pager. newInstance stores the
 * forum id under "id" and the comment id under "commentId", and initializeVariate copies them into
 * id_2 and commentId. The inherited refresh flow then calls requestCustomeRefreshObservable and
 * hands the response to onRefreshSuccess. EventRefresh flags 258 and 256 restart that flow through
 * resetRefresh.
 */
package com.cyreto.compass.xiexin.ui.state;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.adapter.CommentDetailChildAdapter;
import com.cyreto.compass.xiexin.base.BaseAppListFragment;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.event.EventRefresh;
import com.cyreto.compass.znzlibray.eventbus.EventManager;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

/**
 * description:  全部评论
 */

public class CommentDetailChildFrag extends BaseAppListFragment<SuperBean>
{

    /**
     * Stays null when the fragment has no arguments set.
     */
    private String commentId;

    /**
     * The argument keys used here must match the ones read back in initializeVariate.
     */
    public static CommentDetailChildFrag newInstance(String id, String commentId)
    {
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("commentId", commentId);
        CommentDetailChildFrag fragment = new CommentDetailChildFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initializeVariate()
    {
        if (getArguments() != null)
        {
            id_2 = getArguments().getString("id");
            commentId = getArguments().getString("commentId");
        }
        isNormalList = true;
    }

    @Override
    protected void initializeView()
    {
        adapter = new CommentDetailChildAdapter(listData);
        rvRefresh.setAdapter(adapter);
    }

    @Override
    protected void initializeNavigation()
    {

    }

    @Override
    protected void loadDataFromServer()
    {

    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager()
    {
        return null;
    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable()
    {
        // The comment id is sent as forumCommentId along with whatever the inherited params
        // already hold.
        params.put("forumCommentId", commentId);
        return apiService.requestCommentChildList(params);
    }

    @Override
    protected void onRefreshSuccess(String data)
    {
        // New items are appended, then the loop stamps id_2 on every item in listData, not only
        // the new ones. For example, 2 existing items plus 3 parsed give 5 beans, all set to the
        // same forum id.
        listData.addAll(JSON.parseArray(data, SuperBean.class));

        for (SuperBean bean : listData)
        {
            bean.setForumId(id_2);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefreshFail(String error)
    {

    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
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
        // Both flags lead to the same resetRefresh call; events with any other flag are ignored.
        if (baseEvent.getFlag() == 258)
        {
            resetRefresh();
        }

        if (baseEvent.getFlag() == 256)
        {
            resetRefresh();
        }

    }

    @Override
    protected int[] getLayoutResource()
    {
        return new int[]{R.layout.common_list_layout};
    }
}
