/*
 * Adapter for a menu of shop buttons in which each row shows a SuperBean's button name and image,
 * using views that MenuShopAdapter$$ViewBinder stores in the fields. A tap must first pass the
 * login check. For three recognised button names it then opens ShopTabAct with the name and the
 * button id in a Bundle.
 */
package com.cyreto.compass.xiexin.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppAdapter;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.ui.shop.ShopTabAct;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class MenuShopAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener{

    HttpImageView ivImage;
    TextView tvTitle;
    LinearLayout llContainer;

    public MenuShopAdapter(List<SuperBean> mDataList) {
        super(R.layout.item_lv_menu, mDataList);
    }

    /**
     * Registers the adapter as its own item click listener each time a row is bound, then writes
     * the button name and loads the button image as a square.
     */
    @Override
    protected void convert(BaseViewHolder helper, SuperBean item) {
        // 设置数据
        setOnItemClickListener(this);
        mDataManager.setValueToView(tvTitle, item.getButtonName());
        ivImage.loadSquareImage(item.getButtonImg());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // When doLoginJudge returns false, the tap ends here without navigating.
        if (!appUtils.doLoginJudge(context)) {
            return;
        }
        Bundle bundle = new Bundle();
        // Only the three names below open ShopTabAct, and each passes its own name under "from";
        // any other name leaves the tap without effect.
        switch (bean.getButtonName()) {
            case "风电专区":
                bundle.putString("from", "风电专区");
                bundle.putString("id", bean.getButtonId());
                gotoActivity(ShopTabAct.class, bundle);
                break;
            case "通用设备":
                bundle.putString("from", "通用设备");
                bundle.putString("id", bean.getButtonId());
                gotoActivity(ShopTabAct.class, bundle);
                break;
            case "光伏专区":
                bundle.putString("from", "光伏专区");
                bundle.putString("id", bean.getButtonId());
                gotoActivity(ShopTabAct.class, bundle);
                break;
        }
    }
}
