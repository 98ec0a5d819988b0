/*
 * Shows the invoice images attached to one order and lets the user add more. loadDataFromServer
 * fetches the image URL strings for the order id id_2 into listData and uses the response's isEdit
 * value to decide whether the add button is visible. onClick opens a single-photo picker,
 * compresses the chosen files with Luban from a worker thread and uploads them. It then sends the
 * returned URLs with the order id to the add request and reloads the list when that succeeds.
 * ButterKnife.bind in onCreate fills the view fields used by initializeView and the upload flow.
 */
package com.cyreto.compass.xiexin.ui.mine.ticket;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.adapter.TicketMangeAdapter;
import com.cyreto.compass.xiexin.base.BaseAppActivity;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.gallery.inter.IPhotoSelectCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 发票管理
 */
public class TicketManageAct extends BaseAppActivity {

    /**
     * 导航栏
     */
    ZnzToolBar       znzToolBar;
    /**
     * 导航横线
     */
    View             lineNav;
    /**
     * 缺省页面
     */
    ZnzRemind        znzRemind;
    /**
     * 无网络页面
     */
    LinearLayout     llNetworkStatus;
    RecyclerView     rvRecycler;
    LinearLayout     llAdd;
    private TicketMangeAdapter adapter;
    /**
     * Shared with the adapter; loadDataFromServer clears and refills it in place, so the adapter
     * sees the new rows after notifyDataSetChanged.
     */
    private List<String>       listData = new ArrayList<>();
    /**
     * Set to true when the server reports isEdit as "1", and not cleared by later loads.
     */
    private boolean            isEdit;
    @Override
    protected void initializeNavigation() {
        setTitleName("发票管理");
    }

    @Override
    protected void initializeVariate() {
    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_ticket_manage, 1};
    }

    @Override
    protected void initializeView() {
        adapter = new TicketMangeAdapter(listData);
        rvRecycler.setLayoutManager(new LinearLayoutManager(activity));
        rvRecycler.setAdapter(adapter);
        // Nested scrolling is disabled, so the list does not take part in a parent's nested
        // scroll.
        rvRecycler.setNestedScrollingEnabled(false);
    }

    @Override
    protected void loadDataFromServer() {
        Map<String, String> map = new HashMap<>();
        // The order id comes from id_2; the same value is sent again when new images are added.
        map.put("orderId", id_2);
        mModel.request(apiService.requestTicketList(map), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject object) {
                super.onSuccess(object);
                // Clearing before adding makes each reload replace the list rather than grow it.
                listData.clear();
                listData.addAll(JSON.parseArray(responseData.getString("invoceList"),String.class));
                adapter.notifyDataSetChanged();
                // A blank isEdit shows the add button, "1" shows it and sets isEdit, and any other
                // value, such as "0", hides it.
                if(ZStringUtil.isBlank(responseData.getString("isEdit"))){
                    mDataManager.setViewVisibility(llAdd,true);
                }else if(responseData.getString("isEdit").equals("1")){
                    isEdit =true;
                    mDataManager.setViewVisibility(llAdd,true);
                }else{
                    mDataManager.setViewVisibility(llAdd,false);
                }
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
            }
        }, 3);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate fills the fields through TicketManageAct$$ViewBinder. Each
        // lookup is required, so the layout's views must be findable by this point.
        ButterKnife.bind(this);
    }

    public void onClick() {
        mDataManager.openPhotoSelectSingle(activity, new IPhotoSelectCallback() {
            @Override
            public void onSuccess(final List<String> photoList, boolean isOriginalPicture) {
                // An empty selection stops here, before the progress dialog is shown.
                if(photoList.isEmpty()) return;
                showPd();
                // Compression is started from a new thread rather than from the picker callback's
                // thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        final List<File> fileList = new ArrayList<>();
                        for (String filename : photoList) {
                            // Luban skips compressing images under 100 KB (ignoreBy) and does not
                            // keep alpha. Each image reports back through its own listener into
                            // the shared fileList.
                            Luban.with(activity)
                                    .load(filename)
                                    .ignoreBy(100)
                                    .setFocusAlpha(false)
                                    .setCompressListener(new OnCompressListener() {
                                        @Override
                                        public void onStart() {
                                        }

                                        @Override
                                        public void onSuccess(File file) {
                                            // With two photos, the first success makes the size 1
                                            // and waits; the second makes it 2 and starts a single
                                            // upload of both files.
                                            fileList.add(file);
                                            // Upload once every selected photo has been compressed
                                            if (fileList.size() == photoList.size()) {
                                                Map<String, String> maps = new HashMap<>();
                                                // The extra form map is empty, and the server's
                                                // reply lists the stored URLs under "url".
                                                uploadImageMulti(maps, fileList, new ZnzHttpListener() {
                                                    @Override
                                                    public void onSuccess(JSONObject object) {
                                                        super.onSuccess(object);
                                                        List<String> list = JSONArray.parseArray(responseData.getString("url"),
                                                                String.class);
                                                        Map<String, Object> map = new HashMap<>();
                                                        // The add request sends those URLs with the order
                                                        // id. Its success calls loadDataFromServer, so the
                                                        // new images appear in the list.
                                                        map.put("invoceList", list);
                                                        map.put("orderId", id_2);
                                                        mModel.request(apiService.requestTicketAdd(map), new ZnzHttpListener() {
                                                            @Override
                                                            public void onSuccess(JSONObject object) {
                                                                super.onSuccess(object);
                                                                loadDataFromServer();
                                                            }

                                                            @Override
                                                            public void onFail(String message) {
                                                                super.onFail(message);
                                                            }
                                                        });
                                                        // The progress dialog is hidden once the add request
                                                        // has been issued, without waiting for its reply.
                                                        hidePd();
                                                    }
                                                });
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            // A compression error hides the dialog and shows a
                                            // toast. Because fileList then never reaches the photo
                                            // count, no upload takes place.
                                            hidePd();
                                            mDataManager.showToast("图片压缩失败");
                                        }
                                    }).launch();
                        }
                    }
                }).start();
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError() {
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }
        }, false);
    }
}
