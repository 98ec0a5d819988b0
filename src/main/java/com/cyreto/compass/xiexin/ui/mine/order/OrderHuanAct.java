/*
 * Shows one purchased order item and lets the user request its exchange: pick a quantity between 1
 * and the purchased count, enter a reason, optionally attach images, and submit. The item arrives
 * as the "bean" extra and is read in initializeVariate, then initializeView fills the views from
 * it. Submission starts in onClick. If images are attached, a worker thread compresses each one
 * with Luban, and once every image is compressed they are uploaded together. The returned URLs go
 * into urls, and requestPublish sends the request. A successful reply posts a refresh event that
 * OrderListFrag reloads on, and the screen then closes.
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

public class OrderHuanAct extends BaseAppActivity {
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
    /**
     * The order item from the intent. Its count field doubles as the quantity the user currently
     * has selected for exchange.
     */
    private SuperBean bean;
    /**
     * URLs of the uploaded images. They are refilled on each successful upload and read by
     * requestPublish; an empty list means the request carries no images.
     */
    private List<String> urls = new ArrayList<>();

    @Override
    protected int[] getLayoutResource()
    {
        return new int[]{R.layout.act_order_huan, 1};
    }
    @Override
    protected void initializeVariate()
    {
        // initializeView dereferences bean without a check, so this screen needs the extra to be
        // present.
        if(getIntent().hasExtra("bean"))
        {
            bean = (SuperBean) getIntent().getSerializableExtra("bean");
        }
    }
    @Override
    protected void initializeNavigation()
    {
        setTitleName("申请换货");
    }
    @Override
    protected void initializeView()
    {
        // The item must carry a supplier, because getSupplier() is dereferenced here.
        mDataManager.setValueToView(tvCompanyName,bean.getSupplier().getSupplierName());
        ivImage.loadRoundImage(bean.getProductSpecsImg());
        mDataManager.setValueToView(tvTitle,bean.getProductTitle());
        mDataManager.setValueToView(tvPrice,bean.getProductAmount());
        mDataManager.setValueToView(tvCount,bean.getProductCount());
        mDataManager.setValueToView(tvGuige,bean.getProductSpecs());
        // The selected quantity starts at the full purchased count, which is also the upper bound.
        // For example, with "3" bought, a plus tap is refused, a minus tap gives 2, and plus then
        // returns it to 3.
        bean.setCount(bean.getProductCount());
        ivAdd.setOnClickListener(v -> {
            // Both the selected and purchased counts are stored as strings, so each is parsed to
            // an int before comparing.
            int count = ZStringUtil.stringToInt(bean.getCount());
            if(count >= ZStringUtil.stringToInt(bean.getProductCount()))
            {
                mDataManager.showToast("数量不能大于已购买数量");
                return;
            }
            count += 1;
            bean.setCount(count +"");
            mDataManager.setValueToView(tvCount,bean.getCount());
        });
        ivJian.setOnClickListener(v -> {
            int count = ZStringUtil.stringToInt(bean.getCount());
            // The lower bound is 1. A minus tap at 1 only shows a toast and leaves the count
            // unchanged.
            if(count <= 1)
            {
                mDataManager.showToast("数量不能小于1");
                return;
            }
            count -= 1;
            bean.setCount(count +"");
            mDataManager.setValueToView(tvCount,bean.getCount());
        });
    }
    @Override
    protected void loadDataFromServer()
    {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void onClick() {
        // A reason is required; without it the method returns before anything is compressed,
        // uploaded or sent.
        if (ZStringUtil.isBlank(mDataManager.getValueFromView(etContent))) {
            mDataManager.showToast("请输入换货理由");
            return;
        }
        final List<String> imageList = uploadImageLayout.getImageList();
        // With no images attached, the request is sent straight away and urls stays as it is.
        if (imageList.isEmpty()) {
            requestPublish();
            return;
        }
        // compress every image, then upload them together once all are done
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Compressed files are collected here as Luban reports them. The upload starts
                // only when this list holds as many files as there are images: with 3 images, it
                // starts on the third successful compression.
                final List<File> fileList = new ArrayList<>();
                for (String imagePath : imageList) {
                    Luban.with(activity)
                            .load(imagePath)
                            .ignoreBy(100)
                            .setFocusAlpha(false)
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void onSuccess(File file) {
                                    fileList.add(file);
                                    // This check gates the single upload call. If any image fails
                                    // to compress, the list never reaches the full size, so
                                    // neither the upload nor the request happens.
                                    if (fileList.size() == imageList.size()) {
                                        HashMap<String, String> params = new HashMap<String, String>();
                                        uploadImageMulti(params, fileList, new ZnzHttpListener() {
                                            @Override
                                            public void onSuccess(JSONObject object) {
                                                super.onSuccess(object);
                                                // The list is cleared before adding, so a repeated
                                                // submission does not carry URLs left over from an
                                                // earlier upload.
                                                urls.clear();
                                                String url =responseData.getString("url");
                                                // The response's "url" field holds a JSON array
                                                // string, which is parsed into the individual URL
                                                // strings.
                                                urls.addAll(JSONArray.parseArray(url,String.class));
                                                requestPublish();
                                            }
                                        });
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    mDataManager.showToast("图片压缩失败，请重试");
                                }
                            }).launch();
                }

            }
        }).start();


    }
    public void requestPublish() {
        // The request body holds a single-element productReqList describing this item, plus the
        // order id.
        Map<String, Object> map = new HashMap<String, Object>();
        List<SuperBean> list = new ArrayList<>();
        SuperBean bbean = new SuperBean();
        bbean.setProductSpecsId(bean.getProductSpecsId());
        bbean.setCount(bean.getCount());
        bbean.setType("2");
        bbean.setReason(mDataManager.getValueFromView(etContent));
        // All uploaded URLs go into a single SuperBean, which is wrapped as the item's one-element
        // productImageList.
        if(!urls.isEmpty()){
            List<SuperBean> productImageList = new ArrayList<>();
            SuperBean picBean = new SuperBean();
            picBean.setImageUrlList(urls);
            productImageList.add(picBean);
            bbean.setProductImageList(productImageList);
        }

        list.add(bbean);
        // Serializing the beans and parsing the result back turns them into a fastjson JSONArray,
        // so the map holds plain JSON structures instead of beans.
        map.put("productReqList", JSONArray.parseArray(JSON.toJSONString(list)));
        map.put("orderId", bean.getOrderId());

        mModel.request(apiService.requestOrderHuan(map), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject responseData) {
                super.onSuccess(responseData);
                mDataManager.showToast("申请成功");
                // OrderListFrag reloads its list when it receives this flag, so the order lists
                // show the new request after this screen finishes.
                EventBus.getDefault().post(new EventRefresh(263));
                finish();
            }

            @Override
            public void onFail(String rspDesc) {
                super.onFail(rspDesc);
            }
        }, 2);
    }
}
