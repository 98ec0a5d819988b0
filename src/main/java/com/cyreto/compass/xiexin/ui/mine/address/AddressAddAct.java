/*
 * Lets the user enter a delivery address and saves it, either as a new address or as an edit of an
 * existing one. initializeVariate reads an optional serialized "bean" extra, and
 * initializeNavigation, initializeView and the submit handler all branch on it, so it must run
 * before them. The province, city, area and isDefault fields carry the chosen region and default
 * flag from the picker, the switch and location events to the submit request. After a successful
 * add or edit the screen posts EventRefresh(280) and closes itself.
 */
package com.cyreto.compass.xiexin.ui.mine.address;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.socks.library.KLog;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppActivity;
import com.cyreto.compass.xiexin.bean.LocationBean;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.event.EventRefresh;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZCityView;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddressAddAct extends BaseAppActivity {

    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    EditText etName;
    EditText etPhone;
    TextView tvArea;
    LinearLayout llArea;
    EditText etAddress;
    Switch swDefault;
    TextView tvSubmit;
    /**
     * Non-null only when the activity is started with a "bean" extra, as AddressListAct's edit
     * button does; it selects edit mode and supplies the addressId for the edit request.
     */
    private SuperBean bean;
    private String province;
    private String city;
    private String area;
    /**
     * Sent as defaultAddress with the value "1" or "0"; it starts as "1" for a new address and is
     * overwritten from bean in edit mode and by every switch toggle.
     */
    private String isDefault="1";
    /**
     * Filled only by a location event, which also copies it into etAddress; it is not sent on its
     * own.
     */
    private String location;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_address_add, 1};
    }

    @Override
    protected void initializeVariate() {
        if (getIntent().hasExtra("bean"))
            bean = (SuperBean) getIntent().getSerializableExtra("bean");

    }

    @Override
    protected void initializeNavigation() {
        if (bean != null)
            setTitleName("编辑收货地址");
        else
            setTitleName("添加收货地址");
    }

    @Override
    protected void initializeView() {
        if(bean!=null){
            mDataManager.setValueToView(etName, bean.getReceiverName());
            mDataManager.setValueToView(etPhone, bean.getPhonenumber());
            mDataManager.setValueToView(etAddress, bean.getDetailAddress());
            // Blank parts are skipped when building the label, e.g. province "X", a blank city and
            // area "Z" give "XZ".
            String areaStr="";
            if (!ZStringUtil.isBlank(bean.getProvince()))
                areaStr += bean.getProvince();
            if (!ZStringUtil.isBlank(bean.getCity()))
                areaStr += bean.getCity();
            if (!ZStringUtil.isBlank(bean.getArea()))
                areaStr += bean.getArea();
            mDataManager.setValueToView(tvArea,areaStr);
            // The raw parts are kept apart from the label because submit sends them separately and
            // checks city to decide whether a region was chosen.
            province=bean.getProvince();
            city=bean.getCity();
            area=bean.getArea();
            isDefault=bean.getDefaultAddress();
            // Only the exact string "1" turns the switch on; any other value leaves it off.
            if(isDefault.equals("1")){
                swDefault.setChecked(true);
            }else {
                swDefault.setChecked(false);
            }
        }
        // Registered after the prefill above, so the setChecked calls there do not trigger it;
        // from here on every toggle rewrites isDefault.
        swDefault.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked)
                    isDefault="1";
                else
                    isDefault="0";
            }
        });
    }

    @Override
    protected void loadDataFromServer() {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llArea:
                new ZCityView(activity).builder()
                .setOnPickSelectListener((provinceName, cityName, countyName) -> {
                    // With a third-level name, all three levels are stored and shown joined, e.g.
                    // "A", "B", "C" give the label "ABC".
                    if(!ZStringUtil.isBlank(countyName)){
                        province=provinceName;
                        city=cityName;
                        area=countyName;
                        mDataManager.setValueToView(tvArea,province+city+area);
                    }else {
                        // two-level selection: first level is treated as the city
                        province=provinceName;
                        // Picking "A" then "B" with a blank third level gives province "A", city
                        // "A", area "B" and the label "AB".
                        city=provinceName;
                        area=cityName;
                        mDataManager.setValueToView(tvArea,city+area);
                    }
                }).show();
                break;
            case R.id.tvSubmit:
                // Checks run in this order and stop at the first failure with a toast: receiver
                // name, phone present, phone format, region (tested through city), detailed
                // address.
                if(ZStringUtil.isBlank(mDataManager.getValueFromView(etName))){
                    mDataManager.showToast("请填写收货人");
                    return;
                }
                if(ZStringUtil.isBlank(mDataManager.getValueFromView(etPhone))){
                    mDataManager.showToast("请填写手机号");
                    return;
                }
                if(!ZStringUtil.isMobile(mDataManager.getValueFromView(etPhone))){
                    mDataManager.showToast("请填写正确的手机号");
                    return;
                }
                if(ZStringUtil.isBlank(city)){
                    mDataManager.showToast("请选择地区");
                    return;
                }
                if(ZStringUtil.isBlank(mDataManager.getValueFromView(etAddress))){
                    mDataManager.showToast("请填写具体地址");
                    return;
                }
                // The same seven values are sent for both add and edit; edit only adds addressId.
                Map<String, String> params = new HashMap<>();
                params.put("receiverName", mDataManager.getValueFromView(etName));
                params.put("phonenumber",mDataManager.getValueFromView(etPhone));
                params.put("detailAddress",mDataManager.getValueFromView(etAddress));
                params.put("defaultAddress",isDefault);
                params.put("province",province);
                params.put("city",city);
                params.put("area",area);
                if(bean!=null){
                    params.put("addressId",bean.getAddressId());
                    mModel.request(apiService.requestAddressEdit(params), new ZnzHttpListener() {
                        @Override
                        public void onSuccess(JSONObject jRoot) {
                            super.onSuccess(jRoot);
                            mDataManager.showToast("修改成功");
                            // Flag 280 is the one AddressListAct answers by reloading its list, so
                            // the returning list shows the saved address.
                            EventBus.getDefault().post(new EventRefresh(280));
                            finish();
                        }

                        @Override
                        public void onFail(String message) {
                            // A failure only defers to the base listener and does not finish, so
                            // the form stays open with its input for another try.
                            super.onFail(message);
                        }
                    },2);
                }else {

                    mModel.request(apiService.requestAddressAdd(params), new ZnzHttpListener() {
                        @Override
                        public void onSuccess(JSONObject jRoot) {
                            super.onSuccess(jRoot);
                            mDataManager.showToast("添加成功");
                            EventBus.getDefault().post(new EventRefresh(280));
                            finish();
                        }

                        @Override
                        public void onFail(String message) {
                            super.onFail(message);
                        }
                    },2);
                }

                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets onMessageEvent receive EventRefresh posts; it is paired with the
        // unregister in onDestroy so a closed screen receives no more events.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    /**
     * Runs on the main thread because it writes to views; only flag 265, which carries a
     * LocationBean, is handled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {

        if (event.getFlag() == 265) {
            LocationBean bean = (LocationBean) event.getBean();
            KLog.e("bean.getInfo().toString()---->"+bean.getInfo().toString());
            city=bean.getInfo().getCity();
            area=bean.getInfo().getDistrict();
            // Province comes from the bean itself, while city, district and key come from its
            // getInfo() object.
            province=bean.getProvince();
            location=bean.getInfo().getKey();
            String areaStr="";
            if (!ZStringUtil.isBlank(province))
                areaStr += province;
            if (!ZStringUtil.isBlank(city))
                areaStr += city;
            if (!ZStringUtil.isBlank(area))
                areaStr += area;
            mDataManager.setValueToView(tvArea,areaStr);
            // The location key fills the detailed address field, so submit sends it as
            // detailAddress unless the user edits it.
            mDataManager.setValueToView(etAddress,location);
        }

    }
}
