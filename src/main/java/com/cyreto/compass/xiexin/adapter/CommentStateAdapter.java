/*
 * Binds each top-level comment row and wires up its reply, view-all and avatar actions. convert
 * fills in the avatar, nickname, content and relative time. When the bean carries replies, it
 * shows them in a nested list drawn by a new CommentStateChildAdapter. A tap on a nested reply, on
 * tvAll or on the row itself opens CommentDetailAct with a serialized SuperBean. tvReply opens
 * CommentPopAct to answer this comment.
 */
package com.cyreto.compass.xiexin.adapter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppAdapter;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.ui.common.CommentPopAct;
import com.cyreto.compass.xiexin.ui.state.CommentDetailAct;
import com.cyreto.compass.znzlibray.utils.TimeUtils;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.ios.ActionSheetDialog.UIActionSheetDialog;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论列表
 */
public class CommentStateAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener {

    HttpImageView ivImage;
    TextView tvName;
    TextView tvContent;
    TextView tvTime;
    RecyclerView rvRecycler;
    TextView tvAll;
    LinearLayout llCommentChild;
    TextView tvReply;

    /**
     * Rows inflate item_lv_comment_state, matching the eight ids in
     * CommentStateAdapter$$ViewBinder.
     */
    public CommentStateAdapter(List<SuperBean> dataList) {
        super(R.layout.item_lv_comment_state, dataList);
    }

    @Override
    protected void convert(BaseViewHolder holder, SuperBean bean) {
        setOnItemClickListener(this);
        setOnItemLongClickListener(this);

        ivImage.loadHeaderImage(bean.getAvatar());
        mDataManager.setValueToView(tvName, bean.getNickname(), "匿名用户");
        mDataManager.setValueToView(tvContent, bean.getForumCommentContent());
        mDataManager.setValueToView(tvTime,TimeUtils.getFriendlyTimeSpanByNow(bean.getCreateTime()));

        // A null reply list and an empty one both hide llCommentChild; only a non-empty list
        // builds the nested view.
        if (bean.getForumReplyRespList() != null) {
            if (bean.getForumReplyRespList().isEmpty()) {
                mDataManager.setViewVisibility(llCommentChild, false);
            } else {
                mDataManager.setViewVisibility(llCommentChild, true);
                // tvAll appears from two replies up; e.g. one reply hides it, and two or more show
                // it.
                if (bean.getForumReplyRespList().size() >= 2) {
                    mDataManager.setViewVisibility(tvAll, true);
                } else {
                    mDataManager.setViewVisibility(tvAll, false);
                }
                // Copies the parent's forumId into each reply bean, changing those beans in place,
                // so the child adapter's rows carry the forum id.
                for (SuperBean bean1 : bean.getForumReplyRespList()) {
                    bean1.setForumId(bean.getForumId());
                }
                // A new child adapter and LinearLayoutManager are created on each bind, so the
                // nested list shows this row's replies.
                CommentStateChildAdapter adapter = new CommentStateChildAdapter(bean.getForumReplyRespList());
                rvRecycler.setLayoutManager(new LinearLayoutManager(context));
                rvRecycler.setAdapter(adapter);
                // Any tap in the nested list ignores position and opens CommentDetailAct with the
                // whole parent bean, the same as a tap on tvAll.
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", bean);
                        gotoActivity(CommentDetailAct.class, bundle);
                    }
                });
            }
        } else {
            mDataManager.setViewVisibility(llCommentChild, false);
        }
        // The reply is aimed at this comment's author: nickname and userId are passed as name and
        // beUserId, with from set to "二级评论".
        tvReply.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("id",bean.getForumCommentId());
            bundle.putString("forumId",bean.getForumId());
            bundle.putString("from","二级评论");
            bundle.putString("name",bean.getNickname());
            bundle.putString("beUserId",bean.getUserId());
            gotoActivity(CommentPopAct.class,bundle);
        });
        tvAll.setOnClickListener(v-> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", bean);
            gotoActivity(CommentDetailAct.class, bundle);
        });
        ivImage.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", bean.getUserId());
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // A row tap has the same effect as tvAll: CommentDetailAct receives a SuperBean under the
        // key "bean".
        bundle.putSerializable("bean", bean);
        gotoActivity(CommentDetailAct.class, bundle);
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // Only non-blank content gets the copy sheet. Its one item, "复制内容", is matched by text in
        // the callback before the content is copied and the toast is shown.
        if (!ZStringUtil.isBlank(bean.getContent())) {
            List<String> list = new ArrayList<>();
            list.add("复制内容");
            new UIActionSheetDialog(context).builder().addSheetItemList(list, null, position1 -> {
                switch (list.get(position1)) {
                    case "复制内容":
                        mDataManager.copyToClipboard(bean.getContent());
                        mDataManager.showToast("内容已复制");
                        break;
                }
            }).show();
        }
        // Returning false marks the long press as not consumed.
        return false;
    }
}
