/*
 * Binds one comment row per SuperBean and lets the user like or unlike that comment. convert
 * writes the avatar, name, remark, time and like count into the view fields set by
 * CommentAdapter$$ViewBinder, and picks the like icon from isLike. It shows the star rating and
 * the picture grid only when the bean has a grade or pictures. A tap on the like area sends either
 * a cancel request or a like request, decided by the same isLike test, and on success it posts
 * EventRefresh with code 256.
 */
package com.cyreto.compass.xiexin.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppAdapter;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.event.EventRefresh;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzStarView;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.nine.NineGridView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 评论适配器
 */
public class CommentAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Row views written by CommentAdapter$$ViewBinder.bind and nulled by unbind. The adapter holds
     * a single set of them, so each convert call overwrites what the previous call wrote.
     */
    ImageView ivZan;
    TextView tvZan;
    LinearLayout llZan;
    LinearLayout llContainer;
    HttpImageView ivImage;
    TextView tvName;
    ZnzStarView star;
    TextView tvContent;
    TextView tvTime;
    NineGridView nineGird;


    public CommentAdapter(List<SuperBean> dataList) {
        super(R.layout.item_lv_comment, dataList);
    }

    @Override
    protected void convert(BaseViewHolder holder, SuperBean bean) {
        setOnItemClickListener(this);
        appUtils.setShadow(llContainer);

        ivImage.loadHeaderImage(bean.getPhoto());
        mDataManager.setValueToView(tvName,bean.getName());
        mDataManager.setValueToView(tvContent,bean.getRemark());
        mDataManager.setValueToView(tvTime,bean.getCreateTime());

        mDataManager.setValueToView(tvZan,bean.getLikesCount());

        // Only an isLike of "2" selects zanred; blank or any other value, e.g. "1", selects zan.
        // The click handler below uses the same test to choose cancel over like.
        if (!ZStringUtil.isBlank(bean.getIsLike()) && bean.getIsLike().equals("2")){
            ivZan.setImageResource(R.mipmap.zanred);
        }else{
            ivZan.setImageResource(R.mipmap.zan);
        }

        // A non-blank grade string is converted with ZStringUtil.stringToFloat to give the star
        // count; a blank grade hides the star view.
        if (!ZStringUtil.isBlank(bean.getGrade())){
            mDataManager.setViewVisibility(star,true);
            star.setStarNum(ZStringUtil.stringToFloat(bean.getGrade()));
        }else{
            mDataManager.setViewVisibility(star,false);
        }

        // Only each picture's path goes to the grid, in list order; e.g. two picture beans give
        // two path strings.
        if (!bean.getPicList().isEmpty()){
            mDataManager.setViewVisibility(nineGird,true);
            List<String> list = new ArrayList<>();
            for (SuperBean bean1:bean.getPicList()) {
                list.add(bean1.getPath());
            }
            nineGird.setList(list);
        }else{
            mDataManager.setViewVisibility(nineGird,false);
        }


        llZan.setOnClickListener(view -> {
            // Returns without sending anything when appUtils.doLoginJudge returns false.
            if (!appUtils.doLoginJudge(context)) return;
            if (!ZStringUtil.isBlank(bean.getIsLike()) && bean.getIsLike().equals("2")){
                Map<String, String> map = new HashMap<>();
                //点赞类型：1.寻医问诊,2.宠物社区,3.招聘培训,4.资讯/商品
                switch (from){
                    // Maps the inherited from label to the type code listed above; e.g. "商品" and
                    // "资讯" both give "4". A label that matches no case leaves type out of the map,
                    // so only fkId is sent.
                    case "寻医问诊":
                        map.put("type", "1");
                        break;
                    case "宠物社区":
                        map.put("type", "2");
                        break;
                    case "招聘培训":
                        map.put("type", "3");
                        break;
                    case "资讯":
                    case "商品":
                        map.put("type", "4");
                        break;
                }
                map.put("fkId", bean.getForumCommentId());
                mModel.request(apiService.requestZanCancel(map), new ZnzHttpListener() {
                    @Override
                    public void onSuccess(JSONObject object) {
                        super.onSuccess(object);
                        // Nothing in the row is changed locally. The icon and count stay as bound
                        // until convert runs again, and EventRefresh with code 256 is the only
                        // signal sent.
                        EventBus.getDefault().post(new EventRefresh<SuperBean>(256));
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                },2);
            }else{
                // Not liked yet: the same type and fkId map is sent to requestZan instead of
                // requestZanCancel.
                Map<String, String> map = new HashMap<>();
                //点赞类型：1.寻医问诊,2.宠物社区,3.招聘培训,4.资讯/商品
                switch (from){
                    case "寻医问诊":
                        map.put("type", "1");
                        break;
                    case "宠物社区":
                        map.put("type", "2");
                        break;
                    case "招聘培训":
                        map.put("type", "3");
                        break;
                    case "资讯":
                    case "商品":
                        map.put("type", "4");
                        break;
                }
                map.put("fkId", bean.getForumCommentId());
                mModel.request(apiService.requestZan(map), new ZnzHttpListener() {
                    @Override
                    public void onSuccess(JSONObject object) {
                        super.onSuccess(object);
                        EventBus.getDefault().post(new EventRefresh<SuperBean>(256));
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                },2);
            }
        });
        ivImage.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", bean.getUserId());
        });

    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
