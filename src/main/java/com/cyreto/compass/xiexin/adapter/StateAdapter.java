/*
 * Renders one forum post per item: avatar, nickname, relative time, text, comment count, and
 * either an image grid or a video frame. When the inherited from value selects one list mode, it
 * also shows the post's review status. The delete icon asks for confirmation, sends a delete
 * request and then posts two refresh events over EventBus; tapping the card opens StateDetailAct.
 * Every listener is rebuilt on each bind around the current bean.
 */
package com.cyreto.compass.xiexin.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppAdapter;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.event.EventRefresh;
import com.cyreto.compass.xiexin.ui.state.StateDetailAct;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.TimeUtils;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.ios.ActionSheetDialog.UIAlertDialog;
import com.cyreto.compass.znzlibray.views.nine.NineGridView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;
import com.cyreto.compass.znzlibray.views.shadow.ZnzShadowLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StateAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    HttpImageView ivImage;
    TextView tvName;
    TextView tvTime;
    TextView tvFocus;
    ImageView ivDelete;
    TextView tvContent;
    NineGridView nineGird;
    HttpImageView ivVideo;
    ImageView ivPlay;
    FrameLayout flVideo;
    ImageView ivZan;
    TextView tvZan;
    LinearLayout llZan;
    TextView tvComment;
    LinearLayout llComment;
    LinearLayout llContainer;
    ZnzShadowLayout shContainer;
    TextView tvState;

    public StateAdapter(List list) {
        super(R.layout.item_lv_state, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, SuperBean bean) {
        setOnItemClickListener(this);
        ivImage.loadHeaderImage(bean.getAvatar());
        mDataManager.setValueToView(tvContent, bean.getForumContent());
        // tvContent is hidden when the content is blank, so a text-free post shows only its media.
        mDataManager.setViewVisibility(tvContent, !ZStringUtil.isBlank(bean.getForumContent()));
        mDataManager.setValueToView(tvName, bean.getNickname());
        mDataManager.setValueToView(tvTime, TimeUtils.getFriendlyTimeSpanByNow(bean.getCreateTime()));
        mDataManager.setValueToView(tvComment, bean.getCommentCount());
        // Three media cases: a null image list hides both grid and video frame; a non-empty list
        // shows only the grid; an empty but present list shows only the video frame.
        if (bean.getForumImg() != null) {
            if (!bean.getForumImg().isEmpty()) {
                mDataManager.setViewVisibility(nineGird, true);
                mDataManager.setViewVisibility(flVideo, false);
                nineGird.setList(bean.getForumImg());
            } else {
                mDataManager.setViewVisibility(nineGird, false);
                mDataManager.setViewVisibility(flVideo, true);
            }
        } else {
            mDataManager.setViewVisibility(nineGird, false);
            mDataManager.setViewVisibility(flVideo, false);
        }
        // The status label appears only when from is non-blank and equals the literal below; the
        // blank check comes first so a null from never reaches equals.
        if (!ZStringUtil.isBlank(from) && from.equals("我的发布")) {
            mDataManager.setViewVisibility(tvState, true);
            // getForumCheck must be non-null here, since a switch on a null string throws; a code
            // outside 1 to 4 matches no case and leaves tvState visible with whatever text and
            // colour it already had.
            switch (bean.getForumCheck()) {
                case "1":
                    mDataManager.setValueToView(tvState, "审核中");
                    tvState.setTextColor(mDataManager.getColor(R.color.orange));
                    break;
                case "2":
                    mDataManager.setValueToView(tvState, "未通过");
                    tvState.setTextColor(mDataManager.getColor(R.color.red));
                    break;
                case "3":
                    mDataManager.setValueToView(tvState, "已通过");
                    tvState.setTextColor(mDataManager.getColor(R.color.theme_color));
                    break;
                case "4":
                    mDataManager.setValueToView(tvState, "已下架");
                    tvState.setTextColor(mDataManager.getColor(R.color.orange));
                    break;
            }
        } else {
            mDataManager.setViewVisibility(tvState, false);
        }
        ivDelete.setOnClickListener(view -> {
            new UIAlertDialog(context).builder()
                    .setMsg("是否确定删除？")
                    .setLeftButton("取消", null)
                    .setRightButton("确定", view1 -> {
                        // type is always the string 1; id is the forum id, or fkId when the forum
                        // id is blank, so items without a forum id still send an id.
                        Map map = new HashMap<>();
                        map.put("type", "1");
                        if (!ZStringUtil.isBlank(bean.getForumId())) {
                            map.put("id", bean.getForumId());
                        } else {
                            map.put("id", bean.getFkId());
                        }
                        mModel.request(apiService.requestDelete(map), new ZnzHttpListener() {
                            @Override
                            public void onSuccess(JSONObject result) {
                                super.onSuccess(result);
                                // On success EventRefresh is posted twice, with codes 257 and 258;
                                // this adapter does not remove the deleted item from its own list,
                                // so the list changes only if a subscriber reloads it.
                                EventBus.getDefault().post(new EventRefresh(257));
                                EventBus.getDefault().post(new EventRefresh(258));
                            }

                            @Override
                            public void onFail(String msg) {
                                // Failure goes only to the base listener; no event is posted and
                                // nothing is retried.
                                super.onFail(msg);
                            }
                        }, 2);
                    }).show();
        });
        ivImage.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", bean.getLogisticsNo());
        });
        // Tapping the shadow card opens StateDetailAct with the forum id under key id; unlike
        // delete, it does not fall back to fkId.
        shContainer.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", bean.getForumId());
            gotoActivity(StateDetailAct.class, bundle);
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

}
