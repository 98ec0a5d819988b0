/*
 * Shows one purchased order line for a return or refund request. The user picks how many units to
 * send back, writes a reason, adds optional images and submits. initializeVariate reads the order
 * bean and the mode from the intent, and it must run before initializeView reads bean. The plus
 * and minus buttons change bean's count, and doComputerTotal recomputes the refund amount from
 * that count. onClick checks the reason, compresses and uploads any images on a background thread,
 * fills urls, and then calls requestPublish, which sends the request and closes the screen on
 * success.
 */
package com.cyreto.compass.xiexin.ui.mine.order;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppActivity;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.event.EventRefresh;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.EditTextWithLimit;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.uploadimage.UploadImageLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class OrderTuiAct extends BaseAppActivity {

    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    TextView tvCompanyName;
    HttpImageView ivImage;
    TextView tvTitle;
    TextView tvGuige;
    TextView tvPrice;
    ImageView ivJian;
    TextView tvCount;
    ImageView ivAdd;
    UploadImageLayout uploadImageLayout;
    TextView tvSubmit;
    EditTextWithLimit etContent;
    TextView tvPriceTui;
    TextView tvReason;
    /**
     * True only when the intent's "from" extra equals "申请退货". It selects the return wording and
     * type "1"; otherwise the refund wording and type "3" are used.
     */
    private boolean isTuihuo;
    /**
     * The order line passed in the intent. Its count field is reused to hold the number of units
     * chosen on this screen, which is kept separate from productCount, the number bought.
     */
    private SuperBean bean;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_order_tui, 1};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields above from the layout through OrderTuiAct$$ViewBinder.
        ButterKnife.bind(this);
    }

    @Override
    protected void initializeVariate() {
        // Without a "bean" extra, bean stays null and initializeView cannot read it, so callers
        // must pass one.
        if (getIntent().hasExtra("bean")) {
            bean = (SuperBean) getIntent().getSerializableExtra("bean");
        }
        if (getIntent().hasExtra("from")) {
            from = getIntent().getStringExtra("from");
            // The isBlank check runs before the comparison. Any other title, and a blank or
            // missing one, leaves the screen in refund mode.
            if (!ZStringUtil.isBlank(from) && from.equals("申请退货")) {
                isTuihuo = true;
            }
        }


    }

    @Override
    protected void initializeNavigation() {
        // The incoming "from" string also serves as the page title.
        setTitleName(from);
    }

    @Override
    protected void initializeView() {
        mDataManager.setValueToView(tvCompanyName, bean.getSupplier().getSupplierName());
        if (isTuihuo) {
            mDataManager.setValueToView(tvReason, "退货原因");
            mDataManager.setValueToView(tvSubmit, "申请退货");
            etContent.setHint("请补充详细退货原因，必填");
        } else {
            mDataManager.setValueToView(tvReason, "退款原因");
            mDataManager.setValueToView(tvSubmit, "申请退款");
            etContent.setHint("请补充详细退款原因，必填");
        }
        ivImage.loadRoundImage(bean.getProductSpecsImg());
        mDataManager.setValueToView(tvTitle, bean.getProductTitle());
        mDataManager.setValueToView(tvPrice, bean.getProductAmount());
        mDataManager.setValueToView(tvCount, bean.getProductCount());
        mDataManager.setValueToView(tvGuige, bean.getProductSpecs());
        // The chosen count starts at the full bought quantity, so the first total shown is the
        // whole amount paid.
        bean.setCount(bean.getProductCount());
        doComputerTotal();

        ivAdd.setOnClickListener(v -> {
            // The stored count is a string and is parsed on each tap. The cap is the bought
            // quantity: with productCount "3" and count "3", the tap only shows a toast and
            // nothing changes.
            int count = ZStringUtil.stringToInt(bean.getCount());
            if (count >= ZStringUtil.stringToInt(bean.getProductCount())) {
                mDataManager.showToast("数量不能大于已购买数量");
                return;
            }
            count++;
            bean.setCount(count + "");
            mDataManager.setValueToView(tvCount, bean.getCount());
            doComputerTotal();
        });
        ivJian.setOnClickListener(v -> {
            int count = ZStringUtil.stringToInt(bean.getCount());
            // The count stops at 1. At 1 a toast is shown and the count stays the same, but the
            // total below is still recomputed.
            if (count <= 1) {
                mDataManager.showToast("数量不能小于1");
            } else {
                count--;
                bean.setCount(count + "");
                mDataManager.setValueToView(tvCount, bean.getCount());
            }
            doComputerTotal();
        });


    }

    public void doComputerTotal() {
        // The refund is the unit amount times the chosen count. For example, productAmount "12.5"
        // with count "2" gives 25.0, which getPriceFormat formats after the "退款金额￥" prefix.
        double price = ZStringUtil.stringToDouble(bean.getProductAmount()) * ZStringUtil.stringToDouble(bean.getCount());
        mDataManager.setValueToView(tvPriceTui, "退款金额￥" + ZStringUtil.getPriceFormat(price + ""));
    }


    public void onClick() {

        // A reason is required. Blank text stops here with a toast matching the mode, before any
        // compression or upload starts.
        if (ZStringUtil.isBlank(mDataManager.getValueFromView(etContent))) {
            if (isTuihuo) {
                mDataManager.showToast("请输入退货理由");
            } else {
                mDataManager.showToast("请输入退款理由");
            }
            return;
        }
        List<String> imageList = uploadImageLayout.getImageList();
        // With no images the request goes out at once, and urls is not touched.
        if (imageList.isEmpty()) {
            requestPublish();
        } else {
            // Compression and the upload that follows are started from a new thread rather than
            // the UI thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    List<File> fileList = new ArrayList<>();
                    for (String path : imageList) {
                        // Each path is compressed separately. ignoreBy(100) leaves files under 100
                        // KB uncompressed.
                        Luban.with(activity)
                                .load(path)                                   //传人要压缩的图片
                                .ignoreBy(100)
                                .setFocusAlpha(false)
                                .setCompressListener(new OnCompressListener() { //设置回调
                                    @Override
                                    public void onStart() {
                                    }

                                    @Override
                                    public void onSuccess(File file) {
                                        //压缩成功后调用，返回压缩后的图片文件
                                        fileList.add(file);
                                        // The upload starts only when the number of compressed
                                        // files reaches the number of images; with three images,
                                        // the third onSuccess triggers it. A failed compression
                                        // never adds a file, so in that case no upload follows.
                                        if (fileList.size() == imageList.size()) {
                                            Map params = new HashMap();
                                            uploadImageMulti(params, fileList, new ZnzHttpListener() {
                                                @Override
                                                public void onSuccess(JSONObject jsonBean) {
                                                    super.onSuccess(jsonBean);
                                                    // urls is cleared before refilling, so a repeated
                                                    // submit does not carry links from an earlier
                                                    // attempt. The links come from parsing the "url"
                                                    // string of responseData as a JSON array of strings.
                                                    urls.clear();
                                                    urls.addAll(JSONArray.parseArray(responseData.getString("url"), String.class));
                                                    requestPublish();
                                                }
                                            });
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        //当压缩过去出现问题时调用
                                        mDataManager.showToast("图片压缩失败，请重试");
                                    }
                                }).launch();    //启动压缩
                    }
                }
            }).start();

        }

    }

    /**
     * Server links of the uploaded images. The upload callback fills this list and requestPublish
     * reads it.
     */
    private List<String> urls = new ArrayList<>();

    /**
     * Builds a single productReqList entry holding the specs id, chosen count, type and reason,
     * plus the image links when there are any, and posts it together with the orderId.
     */
    public void requestPublish() {
        Map params = new HashMap();
        List list = new ArrayList();
        SuperBean map = new SuperBean();
        map.setProductSpecsId(bean.getProductSpecsId());
        map.setCount(bean.getCount());
        if (isTuihuo) {
            map.setType("1");
        } else {
            map.setType("3");
        }
        map.setReason(mDataManager.getValueFromView(etContent));
        // All image links go into one bean's imageUrlList, and that bean is the only element of
        // productImageList.
        if (!urls.isEmpty()) {
            List products = new ArrayList();
            SuperBean b = new SuperBean();
            b.setImageUrlList(urls);
            products.add(b);
            map.setProductImageList(products);
        }
        list.add(map);
        // Serializing and then reparsing turns the SuperBean list into a fastjson JSONArray of
        // plain objects for the params map.
        params.put("productReqList", JSONArray.parseArray(JSON.toJSONString(list)));

        params.put("orderId", bean.getOrderId());
        mModel.request(apiService.requestOrderHuan(params), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject jsonBean) {
                super.onSuccess(jsonBean);
                mDataManager.showToast("申请成功");
                // An EventRefresh carrying 263 is posted on the default EventBus before the screen
                // finishes.
                EventBus.getDefault().post(new EventRefresh<>(263));
                finish();
            }

            @Override
            public void onFail(String errorMsg) {
                super.onFail(errorMsg);
            }
        }, 2);
    }

    @Override
    protected void loadDataFromServer() {

    }

}
