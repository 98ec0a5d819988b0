/*
 * Renders product rows from item_lv_good, each with a rounded cover image, a title and a price
 * prefixed by the yuan sign. A row tap first checks login through appUtils.doLoginJudge. Only when
 * that check passes does it open the product detail screen, with the product id under the key
 * "id".
 */
package com.cyreto.compass.xiexin.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppAdapter;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.ui.shop.GoodsDetailAct;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

import butterknife.Bind;

public class GoodsAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements
        BaseQuickAdapter.OnItemClickListener {
    @Bind(R.id.ivImage)
    HttpImageView ivImage;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvPrice)
    TextView tvPrice;

    public GoodsAdapter(List<SuperBean> list) {
        super(R.layout.item_lv_good, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperBean item) {
        setOnItemClickListener(this);
        ivImage.loadRoundImage(item.getProductCoverImg(), 6);
        mDataManager.setValueToView(tvTitle, item.getProductTitle());
        // The price passes through ZStringUtil.getPriceFormat first and the ¥ sign is prepended
        // afterwards, so the sign always comes before the formatted number.
        mDataManager.setValueToView(tvPrice, "¥" + ZStringUtil.getPriceFormat(item.getProductPrice()));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The login check runs before the list is read, so a tap that fails it never touches the
        // item or starts a screen.
        if (!appUtils.doLoginJudge(context)) return;
        SuperBean superBean = mDataList.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("id", superBean.getProductId());
        // This navigates through mDataManager.gotoActivity rather than the adapter's own
        // gotoActivity used by the other adapters.
        mDataManager.gotoActivity(GoodsDetailAct.class, bundle);
    }
}
