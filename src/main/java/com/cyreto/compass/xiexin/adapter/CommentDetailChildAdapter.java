/*
 * Renders one second-level reply per row and handles taps and long presses on those rows. convert
 * fills in the avatar, the sender's name and a relative time from the SuperBean. It then writes
 * the reply text, prefixed with the receiver's name when there is one. A row tap opens
 * CommentPopAct to reply to the sender, and a long press offers a one-item sheet that copies the
 * content to the clipboard.
 */
package com.cyreto.compass.xiexin.adapter;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppAdapter;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.ui.common.CommentPopAct;
import com.cyreto.compass.znzlibray.utils.TimeUtils;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.ios.ActionSheetDialog.UIActionSheetDialog;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 二级评论详情列表
 */

public class CommentDetailChildAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener {

    HttpImageView ivImage;
    TextView tvName;
    TextView tvContent;
    TextView tvTime;
    TextView tvReply;
    RecyclerView rvRecycler;
    LinearLayout llCommentChild;

    /**
     * Rows inflate item_lv_comment_state_detail, whose ids must match the seven that
     * CommentDetailChildAdapter$$ViewBinder binds.
     */
    public CommentDetailChildAdapter(List<SuperBean> dataList) {
        super(R.layout.item_lv_comment_state_detail, dataList);
    }

    @Override
    protected void convert(BaseViewHolder holder, SuperBean bean) {
        setOnItemClickListener(this);
        setOnItemLongClickListener(this);

        ivImage.loadHeaderImage(bean.getSendUserAvatar());
        mDataManager.setValueToView(tvName,bean.getSendUserNickName());
        // createTime goes through TimeUtils.getFriendlyTimeSpanByNow, so the text is relative to
        // the moment the row is bound and is not refreshed afterwards.
        mDataManager.setValueToView(tvTime, TimeUtils.getFriendlyTimeSpanByNow(bean.getCreateTime()));

        // tvContent is written only when a receiver nickname exists. It is written as "回复" +
        // nickname + ": " + reply text, with the nickname in gray. A blank nickname shows
        // the reply text alone.
        if (!ZStringUtil.isBlank(bean.getReviceUserNickName())){
            mDataManager.setTextViewColor(tvContent,"回复",mDataManager.getColor(R.color.text_color),
                    bean.getReviceUserNickName(),mDataManager.getColor(R.color.text_gray),
                    ": "+bean.getForumReplyContent(),mDataManager.getColor(R.color.text_color));
        } else {
            mDataManager.setValueToView(tvContent, bean.getForumReplyContent());
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The sender's nickname and id are passed as name and beUserId, so the reply screen is
        // aimed at whoever wrote this reply. from is fixed to "二级评论".
        Bundle bundle = new Bundle();
        bundle.putString("id",bean.getForumCommentId());
        bundle.putString("forumId",bean.getForumId());
        bundle.putString("from","二级评论");
        bundle.putString("name",bean.getSendUserNickName());
        bundle.putString("beUserId",bean.getSendUserId());
        gotoActivity(CommentPopAct.class,bundle);
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // The sheet is shown only for non-blank content. Its single entry is matched by its text
        // in the callback, so the string added to the list and the case label must stay identical.
        if (!ZStringUtil.isBlank(bean.getContent())){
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
        // Returning false reports the long press to BaseQuickAdapter as not consumed.
        return false;
    }
}
