/*
 * Shows a screen with two two-column grids and three tvGaojin labels that each carry a red count
 * badge, and fills the badges from one server request. initializeVariate seeds the grid lists,
 * onCreateView binds the view fields, and initializeView attaches adapters and badges to those
 * fields. The callback in loadDataFromServer then writes counts into the badges. The badge fields
 * are shared between initializeView and that callback, so the badges must exist before a response
 * arrives.
 */
package com.cyreto.compass.xiexin.ui.data.chuneng;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.adapter.DataAdapter;
import com.cyreto.compass.xiexin.adapter.StationHorAdapter;
import com.cyreto.compass.xiexin.base.BaseAppFragment;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class ChunengHomeFrag extends BaseAppFragment {
    /**
     * Filled by ButterKnife.bind in onCreateView and set back to null in onDestroyView, so these
     * view fields are only usable between those two calls.
     */
    RecyclerView rvData;
    RecyclerView rvRecycler;
    TextView tvGaojin1;
    TextView tvGaojin2;
    TextView tvGaojin3;
    private DataAdapter dataAdapter;
    private StationHorAdapter stationAdapter;
    /**
     * Both lists hold only empty SuperBean placeholders, added in initializeVariate.
     */
    private List<SuperBean> listData = new ArrayList<>();
    private List<SuperBean> listStation = new ArrayList<>();
    private Badge badge,badge2,badge3;

    @Override
    protected void initializeVariate() {
        // Two blank beans fill one row of the two-column rvData grid, and four fill two rows of
        // rvRecycler; nothing in this class puts server data into them.
        for (int i = 0; i < 2; i++) {
            listData.add(new SuperBean());
        }
        for (int i = 0; i < 4; i++) {
            listStation.add(new SuperBean());
        }
    }

    @Override
    protected void initializeNavigation() {

    }

    @Override
    protected void initializeView() {
        dataAdapter = new DataAdapter(listData);
        // A span count of 2 lays items out in pairs, one pair per row.
        rvData.setLayoutManager(new GridLayoutManager(activity,2));
        rvData.setAdapter(dataAdapter);
        // With nested scrolling off, the grid does not take nested scroll events, and it moves
        // with the enclosing scroll parent.
        rvData.setNestedScrollingEnabled(false);
        stationAdapter = new StationHorAdapter(listStation);
        rvRecycler.setLayoutManager(new GridLayoutManager(activity,2));
        rvRecycler.setAdapter(stationAdapter);
        rvRecycler.setNestedScrollingEnabled(false);

        // Each badge starts at 0, which QBadgeView draws as no badge, so nothing shows until a
        // nonzero count arrives. The offset of -3, -3 is in dp and the text size 10 is in sp, and
        // the badge sits at the label's top end corner.
        badge = new QBadgeView(activity).bindTarget(tvGaojin1)
                .setBadgeNumber(0)
                .setShowShadow(false)
                .setBadgeTextSize(10, true)
                .setBadgeTextColor(mDataManager.getColor(R.color.white))
                .setBadgeBackgroundColor(mDataManager.getColor(R.color.red))
                .setGravityOffset(-3, -3, true)
                .setBadgeGravity(Gravity.END | Gravity.TOP);
        badge2 = new QBadgeView(activity).bindTarget(tvGaojin2)
                .setBadgeNumber(0)
                .setShowShadow(false)
                .setBadgeTextSize(10, true)
                .setBadgeTextColor(mDataManager.getColor(R.color.white))
                .setBadgeBackgroundColor(mDataManager.getColor(R.color.red))
                .setGravityOffset(-3, -3, true)
                .setBadgeGravity(Gravity.END | Gravity.TOP);
        badge3 = new QBadgeView(activity).bindTarget(tvGaojin3)
                .setBadgeNumber(0)
                .setShowShadow(false)
                .setBadgeTextSize(10, true)
                .setBadgeTextColor(mDataManager.getColor(R.color.white))
                .setBadgeBackgroundColor(mDataManager.getColor(R.color.red))
                .setGravityOffset(-3, -3, true)
                .setBadgeGravity(Gravity.END | Gravity.TOP);
    }

    @Override
    protected void loadDataFromServer() {
        Map<String,Object> map = new HashMap<>();
        map.put("idCode",id_2);
        // Sends idCode taken from the inherited id_2 field, and the result is handled in the
        // ZnzHttpListener below.
        mModel.request(apiService.requestGaojinCount(map)
                , new ZnzHttpListener() {
                    @Override
                    public void onSuccess(JSONObject result) {
                        super.onSuccess(result);
                        // A blank data string ends the callback early, leaving all three badges at
                        // their previous numbers.
                        if (ZStringUtil.isBlank(result.getString("data")))
                            return;
                        SuperBean superBean = JSONObject.parseObject(result.getString("data"), SuperBean.class);
                        // oneCount, twoCount and threeCount go to badge, badge2 and badge3 in that
                        // order, and ZStringUtil.stringToInt turns each count string into an int.
                        badge.setBadgeNumber(ZStringUtil.stringToInt(superBean.getOneCount()));
                        badge2.setBadgeNumber(ZStringUtil.stringToInt(superBean.getTwoCount()));
                        badge3.setBadgeNumber(ZStringUtil.stringToInt(superBean.getThreeCount()));
                    }

                    @Override
                    public void onFail(String errMsg) {
                        // Failures are only passed to the base listener, and the badges keep
                        // whatever numbers they had.
                        super.onFail(errMsg);
                    }
                });
    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.frag_chuneng_home};
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding uses the view returned by super, so the fields point into this fragment's own
        // layout.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind all five view fields are null, so code running later must not touch them.
        ButterKnife.unbind(this);
    }
}
