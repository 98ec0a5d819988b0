/*
 * Screen for adding or editing one invoice header. A non-blank id_2 switches it to edit mode: the
 * title and button text change, the existing record is fetched and copied into the form, and
 * submit goes to the edit endpoint with that id instead of the add endpoint. The type field holds
 * the invoice kind and riseType the header kind. Both are shared by the radio listener, the type
 * picker, the detail load and the submit check, which reads them at submit time. A successful save
 * posts an EventBus refresh event and closes the screen.
 */
package com.cyreto.compass.xiexin.ui.mine.ticket;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppActivity;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.event.EventRefresh;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.EditTextWithDel;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.ios.ActionSheetDialog.SheetItem;
import com.cyreto.compass.znzlibray.views.ios.ActionSheetDialog.UIActionSheetDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 发票抬头（添加/编辑）
 */
public class TicketAddAct extends BaseAppActivity {

    /**
     * These fields are filled by TicketAddAct$$ViewBinder when ButterKnife.bind runs in onCreate.
     * They are null before that call.
     */
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    EditTextWithDel etName;
    TextView tvType;
    LinearLayout llType;
    RadioButton rb1;
    RadioButton rb2;
    RadioGroup rbType;
    EditTextWithDel etShuihao;
    EditTextWithDel etAddressCompany;
    EditTextWithDel etPhone;
    EditTextWithDel etBank;
    EditTextWithDel etBankAccount;
    LinearLayout llCompany;
    EditTextWithDel etEmail;
    TextView tvSubmit;

    /**
     * Holds the id of the chosen SheetItem ("1" or "2") or the raw type from the loaded record. It
     * is sent unchanged as the "type" parameter.
     */
    private String type = "1";// 1=普通发票，2=增值税发票
    /**
     * rb1 maps to "2", which shows the company block and makes the tax number required. rb2 maps
     * to "1", which hides the block and drops that requirement.
     */
    private String riseType = "2";// 抬头类型：2=单位（显示公司信息），1=其他
    /**
     * Keeps the last detail response. It is only read inside the success callback that sets it.
     */
    private SuperBean bean;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_ticket_add, 1};
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Binds the view fields through TicketAddAct$$ViewBinder. Until this call they are null.
        ButterKnife.bind(this);
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeNavigation() {
        // The same blank test on id_2 picks edit or add mode in loadDataFromServer and on submit.
        // Keep all three in step.
        if (!ZStringUtil.isBlank(id_2)) {
            setTitleName("编辑抬头");
            mDataManager.setValueToView(tvSubmit, "确认修改");
        } else {
            setTitleName("添加抬头");
        }
    }

    @Override
    protected void initializeView() {
        // This listener also fires when loadDataFromServer calls setChecked and the checked button
        // actually changes. In that case riseType is rewritten to the value for that button.
        rbType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Check ids other than rb1 and rb2 match no case and leave the state untouched.
                switch (checkedId) {
                    case R.id.rb1:
                        riseType = "2";
                        mDataManager.setViewVisibility(llCompany, true);
                        break;
                    case R.id.rb2:
                        riseType = "1";
                        mDataManager.setViewVisibility(llCompany, false);
                        break;
                }
            }
        });
    }

    @Override
    protected void loadDataFromServer() {
        // In add mode nothing is fetched, and the form starts empty with type "1" and riseType
        // "2".
        if (!ZStringUtil.isBlank(id_2)) {
            Map<String, Object> map = new HashMap<>();
            map.put("id", id_2);
            mModel.request(apiService.requestTicketDetail(map),
                    new ZnzHttpListener() {
                        @Override
                        public void onSuccess(JSONObject response) {
                            super.onSuccess(response);
                            // Reads the record from the response's "data" member. The detail
                            // screen reads the same endpoint's record from "object".
                            bean = JSON.parseObject(response.getString("data"), SuperBean.class);

                            mDataManager.setValueToView(etName, bean.getInvoiceHeader());
                            mDataManager.setValueToView(etBank, bean.getBank());
                            mDataManager.setValueToView(etBankAccount, bean.getBankAccount());
                            mDataManager.setValueToView(etShuihao, bean.getUnitTaxNo());
                            mDataManager.setValueToView(etAddressCompany, bean.getAddress());
                            mDataManager.setValueToView(etPhone, bean.getPhonenumber());

                            // Only the exact value "2" selects rb1. A blank value or any other
                            // value shows the rb2 (non-company) state.
                            riseType = bean.getRiseType();
                            if (!ZStringUtil.isBlank(riseType) && riseType.equals("2")) {
                                mDataManager.setViewVisibility(llCompany, true);
                                rb1.setChecked(true);
                            } else {
                                mDataManager.setViewVisibility(llCompany, false);
                                rb2.setChecked(true);
                            }

                            // The label falls back to 普通发票 for any value except "2", but type
                            // keeps the raw value. A blank type therefore shows 普通发票 yet still
                            // fails the submit check until the user picks from the sheet.
                            type = bean.getType();
                            if (!ZStringUtil.isBlank(type) && type.equals("2")) {
                                mDataManager.setValueToView(tvType, "增值税发票");
                            } else {
                                mDataManager.setValueToView(tvType, "普通发票");
                            }
                        }

                        @Override
                        public void onFail(String errorMsg) {
                            super.onFail(errorMsg);
                        }
                    }, 3);
        }
    }

    /**
     * Handles clicks from llType and tvSubmit as wired by the view binder. Any other id does
     * nothing.
     */
    public void onClick(View v) {
        List<SheetItem> tempList = new ArrayList<>();
        switch (v.getId()) {
            case R.id.llType:
                tempList.clear();
                // The SheetItem ids "1" and "2" are the values stored into type and sent to the
                // server.
                tempList.add(new SheetItem("普通发票", "1"));
                tempList.add(new SheetItem("增值税发票", "2"));

                // which is an index into tempList. Choosing the second entry, for example, sets
                // the label to 增值税发票 and type to "2".
                new UIActionSheetDialog(activity).builder().addSheetItemList(tempList, which -> {
                    mDataManager.setValueToView(tvType, tempList.get(which).getName());
                    type = tempList.get(which).getId();
                }).show();
                break;
            case R.id.tvSubmit:
                // The checks run in order: type, then header name, then the tax number only when
                // riseType is "2". The first failure shows a toast and returns before any request
                // is built.
                if (ZStringUtil.isBlank(type)) {
                    mDataManager.showToast("请选择发票类型");
                    return;
                }
                if (ZStringUtil.isBlank(mDataManager.getValueFromView(etName))) {
                    mDataManager.showToast("请输入发票抬头");
                    return;
                }
                if (riseType.equals("2")) {
                    if (ZStringUtil.isBlank(mDataManager.getValueFromView(etShuihao))) {
                        mDataManager.showToast("请输入公司税号");
                        return;
                    }
                }
                Map<String, Object> map = new HashMap<>();
                // The header text is sent twice, under "name" and under "invoiceHeader".
                map.put("name", mDataManager.getValueFromView(etName));
                map.put("invoiceHeader", mDataManager.getValueFromView(etName));
                // unitTaxNo is always sent, even when blank or when riseType is "1".
                map.put("unitTaxNo", mDataManager.getValueFromView(etShuihao));// 公司税号
                // Optional company fields are added only when non-blank. Clearing one of them
                // while editing leaves it out of the request rather than sending an empty value.
                if (!ZStringUtil.isBlank(mDataManager.getValueFromView(etAddressCompany))) {
                    map.put("address", mDataManager.getValueFromView(etAddressCompany));// 公司地址
                }
                if (!ZStringUtil.isBlank(mDataManager.getValueFromView(etPhone))) {
                    map.put("phonenumber", mDataManager.getValueFromView(etPhone));// 公司电话
                }
                if (!ZStringUtil.isBlank(mDataManager.getValueFromView(etBank))) {
                    map.put("bank", mDataManager.getValueFromView(etBank));// 开户行
                }
                if (!ZStringUtil.isBlank(mDataManager.getValueFromView(etBankAccount))) {
                    map.put("bankAccount", mDataManager.getValueFromView(etBankAccount));// 公司银行账号
                }

                map.put("riseType", riseType);// 抬头类型
                map.put("type", type);// 1=普通发票，2=增值税发票

                // Only edit mode adds "id" to the map. Without it the same map goes to the add
                // endpoint.
                if (!ZStringUtil.isBlank(id_2)) {
                    map.put("id", id_2);
                    mModel.request(apiService.requestTicketEdit(map), new ZnzHttpListener() {
                                @Override
                                public void onSuccess(JSONObject response) {
                                    super.onSuccess(response);
                                    // Posts EventRefresh with code 274 so subscribers waiting for
                                    // that code can reload, then closes this screen.
                                    EventBus.getDefault().post(new EventRefresh<>(274));
                                    finish();
                                }

                                @Override
                                public void onFail(String errorMsg) {
                                    super.onFail(errorMsg);
                                }
                            }, 2
                    );
                } else {
                    // Same parameters as the edit request minus "id". On success it posts the same
                    // refresh event and closes.
                    mModel.request(apiService.requestTicketAdd(map), new ZnzHttpListener() {
                                @Override
                                public void onSuccess(JSONObject response) {
                                    super.onSuccess(response);
                                    EventBus.getDefault().post(new EventRefresh<>(274));
                                    finish();
                                }

                                @Override
                                public void onFail(String errorMsg) {
                                    super.onFail(errorMsg);
                                }
                            }, 2
                    );
                }
                break;
        }
    }

}
