/*
 * Fills each list row from a SuperBean: a rounded image, the title, a type tag, an address joined
 * from its parts, the creation date, and a year label from the record's number. It writes through
 * the fields that YangAdapter$$ViewBinder sets, not through the holder. A tap on the shadow
 * container opens CourseDetailAct with the record's id.
 */
package com.cyreto.compass.xiexin.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppAdapter;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.ui.home.course.CourseDetailAct;
import com.cyreto.compass.znzlibray.utils.TimeUtils;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;
import com.cyreto.compass.znzlibray.views.shadow.ZnzShadowLayout;

import java.util.List;

public class YangAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    /**
     * These view fields are assigned by YangAdapter$$ViewBinder and read by convert for each row.
     */
    HttpImageView ivImage;
    TextView tvTitle;
    TextView tvAddress;
    TextView tvTagType;
    TextView tvTagTime;
    TextView tvTime;
    LinearLayout llContainer;
    ZnzShadowLayout shContainer;

    public YangAdapter(List<SuperBean> data) {
        super(R.layout.item_lv_yang, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperBean item) {
        setOnItemClickListener(this);
        ivImage.loadRoundImage(item.getPicPath());
        mDataManager.setValueToView(tvTitle,item.getTitle());
        // The second-level type name is shown when present; the first-level name is used only when
        // the second is blank.
        if(!ZStringUtil.isBlank(item.getTwoTypeName())){
            mDataManager.setValueToView(tvTagType,item.getTwoTypeName());
        }else{
            mDataManager.setValueToView(tvTagType,item.getOneTypeName());
        }
        // Non-blank parts are joined with no separator, in the order province, city, area,
        // address; e.g. province "A", blank city, area "B", address "C" gives "ABC", and all blank
        // gives "".
        String adress = "";
        if(!ZStringUtil.isBlank(item.getProvince())){
            adress += item.getProvince();
        }
        if(!ZStringUtil.isBlank(item.getCity())){
            adress += item.getCity();
        }
        if(!ZStringUtil.isBlank(item.getArea())){
            adress += item.getArea();
        }
        if(!ZStringUtil.isBlank(item.getAddress())){
            adress += item.getAddress();
        }
        mDataManager.setValueToView(tvAddress,adress);
        // The creation time is shown as a date only, in the yyyy-MM-dd pattern.
        mDataManager.setValueToView(tvTime, TimeUtils.getFormatTime(item.getCreateTime(),"yyyy-MM-dd"));
        mDataManager.setValueToView(tvTagTime,appUtils.getYearFormat(item.getNumber()));
        shContainer.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // The record's own id is preferred and fkId is used only when id is blank; the key
            // "id" matches the extra that BaseAppActivity reads into its id field.
            if(!ZStringUtil.isBlank(item.getId())){
                bundle.putString("id", item.getId());
            }else{
                bundle.putString("id", item.getFkId());
            }
            gotoActivity(CourseDetailAct.class,bundle);
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
