/*
 * Shows one child reply in a comment thread. convert writes avatar, sender name, relative time and
 * reply text into view fields that must already hold the current row's views, and onItemClick
 * opens CommentPopAct so the sender can be answered.
 */
package com.cyreto.compass.xiexin.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppAdapter;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.ui.common.CommentPopAct;
import com.cyreto.compass.znzlibray.utils.TimeUtils;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class CommentStateChildAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

	HttpImageView ivImage;
    TextView tvName;
    TextView tvTime;
    TextView tvContent;
	TextView tvReply;
	View zhanwei;

    public CommentStateChildAdapter(List data) {
        super(R.layout.item_lv_comment_state_child, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SuperBean bean) {
    	ivImage.loadHeaderImage(bean.getSendUserAvatar());
		mDataManager.setValueToView(tvName, bean.getSendUserNickName());
		mDataManager.setValueToView(tvTime, TimeUtils.getFriendlyTimeSpanByNow(bean.getCreateTime()));
		// The spacer is hidden only when the list holds exactly one entry; with three replies,
		// size 3 gives true and it stays visible.
		mDataManager.setViewVisibility(zhanwei,mDataList.size()!=1);
		// With a receiver nickname the text joins three colored runs: the prefix and the content
		// in text_color, the nickname in text_gray. Nickname N and content ok give the prefix,
		// then N, then ': ok'.
		if (!ZStringUtil.isBlank(bean.getReviceUserNickName())){
			mDataManager.setTextViewColor(tvContent,
					"回复",mDataManager.getColor(R.color.text_color),
					bean.getReviceUserNickName(),mDataManager.getColor(R.color.text_gray),
					": "+bean.getForumReplyContent(),mDataManager.getColor(R.color.text_color));
		} else {
			mDataManager.setValueToView(tvContent, bean.getForumReplyContent());
		}
    }

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		// A reply whose user id is the current user's ends at the toast, so no reply screen opens.
		if (appUtils.isMine(bean.getUserId())){
			mDataManager.showToast("您不能回复自己");
			return;
		}
		Bundle bundle = new Bundle();
		bundle.putString("id",bean.getForumCommentId());
		bundle.putString("forumId",bean.getForumId());
		bundle.putString("from","二级评论");
		bundle.putString("name",bean.getSendUserNickName());
		bundle.putString("beUserId",bean.getSendUserId());
		gotoActivity(CommentPopAct.class,bundle);
	}
}
