/*
 * Builds, shows and dismisses the app's modal popups (quantity picker, share sheet, spec picker,
 * text input, map filter, time picker, payment choice, category and coupon pickers, payment
 * password) through one shared PopupWindow held by a process-wide instance. Each show method first
 * dismisses any current popup, then inflates a layout through initPopupWindow, which replaces the
 * popupWindow field, then resizes it, wires its views and shows it at the given anchor. Because
 * that field is shared, only one popup is live at a time, and hidePopupWindow in any lambda closes
 * whichever popup is current. Results reach callers through OnPopupWindowClickListener, through
 * mutations made on the beans and lists they pass in, or through EventBus EventRefresh posts.
 */
package com.cyreto.compass.xiexin.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.socks.library.KLog;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.cyreto.compass.umeng.share.ShareBean;
import com.cyreto.compass.umeng.share.ShareManager;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.adapter.AreaMenuAdapter;
import com.cyreto.compass.xiexin.adapter.CouponSelectAdapter;
import com.cyreto.compass.xiexin.adapter.GoodsMenuAdapter;
import com.cyreto.compass.xiexin.adapter.MapItemAdapter;
import com.cyreto.compass.xiexin.api.ApiService;
import com.cyreto.compass.xiexin.bean.MenuBean;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.event.EventRefresh;
import com.cyreto.compass.xiexin.ui.mine.pay.ForgetPayPsd1Act;
import com.cyreto.compass.znzlibray.base_znz.BaseModel;
import com.cyreto.compass.znzlibray.common.DataManager;
import com.cyreto.compass.znzlibray.network.retorfit.ZnzRetrofitUtil;
import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.utils.ViewHolder;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.znzpsdview.OnInputListener;
import com.cyreto.compass.znzlibray.views.znzpsdview.ZnzPsdView;
import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.greenrobot.eventbus.EventBus;

public class PopupWindowManager {

    /**
     * Single shared instance created lazily by getInstance; the constructor it uses is also
     * public.
     */
    private static PopupWindowManager instance;
    /**
     * The popup currently built or showing; replaced by each initPopupWindow call and set to null
     * by hidePopupWindow after a dismiss.
     */
    private PopupWindow popupWindow;
    private OnPopupWindowClickListener onPopupWindowClickListener;
    private Context mContext;
    private DataManager mDataManager;
    /**
     * Spec row selected in the most recent showPopSku; read by that popup's lambdas at click time,
     * so it must stay a field rather than a local.
     */
    private SuperBean currentSkuBean;
    protected BaseModel mModel;
    protected AppUtils appUtils;
    protected ApiService apiService;

    /**
     * Synchronized so two threads racing on the first call cannot both construct an instance; the
     * context given on later calls is ignored.
     */
    public static synchronized PopupWindowManager getInstance(Context context) {
        if (instance == null) {
            instance = new PopupWindowManager(context);
        }
        return instance;
    }

    public PopupWindowManager(Context context) {
        // Holds the application context, so the manager does not keep an Activity alive for as
        // long as the singleton lives.
        mContext = context.getApplicationContext();
        mDataManager = DataManager.getInstance(context);
        mModel = new BaseModel(mContext);
        appUtils = AppUtils.getInstance(mContext);
        apiService = ZnzRetrofitUtil.getInstance().createService(ApiService.class);
    }

    /**
     * True only while a popup exists and is on screen; a built but never shown popup reports
     * false.
     */
    public boolean isPopupExist() {
        if (popupWindow != null){
            return popupWindow.isShowing();
        }
        return false;
    }

    /**
     * Dismisses and forgets the current popup; if it is not showing, the field is left as is, so a
     * popup built but not shown keeps its reference until the next initPopupWindow replaces it.
     */
    public void hidePopupWindow() {
        try {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
                popupWindow = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the shared popup with a transparent background, focus enabled so EditText fields
     * inside can take typing, and full-width, wrap-height defaults that most callers then
     * override. Returns the inflated root so callers can look up child views.
     */
    public View initPopupWindow(int layoutId) {
        popupWindow = new PopupWindow(mContext);
        View contentView = LayoutInflater.from(mContext).inflate(layoutId, null);
        popupWindow.setContentView(contentView);
        // A background drawable is set so the popup draws no default frame and the layout's own
        // dim areas show through.
        ColorDrawable dw = new ColorDrawable(mDataManager.getColor(R.color.trans));
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setFocusable(true);
        popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);

        // back key closes the popup
        contentView.setFocusable(true);
        contentView.setFocusableInTouchMode(true);
        // The root view must be focusable in touch mode for this key listener to receive BACK;
        // consuming it returns true so the key does not also close the Activity.
        contentView.setOnKeyListener((view, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                hidePopupWindow();
                return true;
            } else {
                return false;
            }
        });
        return contentView;
    }

    /**
     * Variant built on the given Activity instead of the application context, full screen,
     * ignoring touches outside, and with no BACK-key listener attached to the content.
     */
    public View initPopupWindowNoBack(Activity activity, int layoutId) {
        popupWindow = new PopupWindow(activity);
        View contentView = LayoutInflater.from(activity).inflate(layoutId, null);
        popupWindow.setContentView(contentView);
        ColorDrawable dw = new ColorDrawable(mDataManager.getColor(R.color.trans));
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        return contentView;
    }

    /**
     * Quantity editor for bean: plus and minus buttons and the EditText change bean's count as a
     * string, capped by bean's product stock and floored at 1, and submit hands the typed count to
     * the listener.
     */
    public void showPopCount(View parent, SuperBean bean, OnPopupWindowClickListener onPopupWindowClickListener) {
        hidePopupWindow();
        View popView = initPopupWindow(R.layout.pop_count);
        popupWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        EditText etCount = ViewHolder.init(popView, R.id.etCount);
        ImageView ivJian = ViewHolder.init(popView, R.id.ivJian);
        ImageView ivAdd = ViewHolder.init(popView, R.id.ivAdd);
        // The minus icon reflects the count: at 1 or below it uses the jian image, above 1 jian2,
        // and this check is repeated after every change.
        if (ZStringUtil.stringToInt(bean.getCount()) <= 1) {
            ivJian.setImageResource(R.mipmap.jian);
        } else {
            ivJian.setImageResource(R.mipmap.jian2);
        }
        etCount.setText(bean.getCount());
        ivAdd.setOnClickListener(v -> {
            // Worked example: count "2" with stock "5" becomes "3"; count "5" with stock "5" stops
            // here with a toast and no change.
            int count = ZStringUtil.stringToInt(bean.getCount());
            if (count >= ZStringUtil.stringToInt(bean.getProductStock())) {
                mDataManager.showToast("\u6ca1\u6709\u5e93\u5b58\u4e86");
                return;
            }
            bean.setCount((count + 1) + "");
            etCount.setText(bean.getCount());
            if (ZStringUtil.stringToInt(bean.getCount()) <= 1) {
                ivJian.setImageResource(R.mipmap.jian);
            } else {
                ivJian.setImageResource(R.mipmap.jian2);
            }
        });
        ivJian.setOnClickListener(v -> {
            int count = ZStringUtil.stringToInt(bean.getCount());
            // At a count of 1 or below, the count is left unchanged and only a toast is shown.
            if (count <= 1) {
                mDataManager.showToast("\u8d2d\u4e70\u6570\u91cf\u4e0d\u80fd\u5c0f\u4e8e1");
            } else {
                bean.setCount((count - 1) + "");
                etCount.setText(bean.getCount());
            }
            if (ZStringUtil.stringToInt(bean.getCount()) <= 1) {
                ivJian.setImageResource(R.mipmap.jian);
            } else {
                ivJian.setImageResource(R.mipmap.jian2);
            }
        });
        ViewHolder.init(popView, R.id.tvCancel).setOnClickListener(v -> {
            hidePopupWindow();
        });
        // Submit reads the EditText rather than bean, so typed values are validated here: a value
        // of 0 or less and a value above stock each stop with a toast and keep the popup open.
        ViewHolder.init(popView, R.id.tvSubmit).setOnClickListener(v -> {
            if (onPopupWindowClickListener != null) {
                String count = mDataManager.getValueFromView(etCount);
                // The lower bound is checked before the stock bound, so with stock "0" and input
                // "0" the lower-bound toast is the one shown.
                if (ZStringUtil.stringToInt(count) <= 0) {
                    mDataManager.showToast("\u8d2d\u4e70\u6570\u91cf\u4e0d\u80fd\u5c0f\u4e8e1");
                    return;
                }
                if (ZStringUtil.stringToInt(count) > ZStringUtil.stringToInt(bean.getProductStock())) {
                    mDataManager.showToast("\u6ca1\u6709\u5e93\u5b58\u4e86");
                    return;
                }
                bean.setCount(count);
                if (ZStringUtil.stringToInt(bean.getCount()) <= 1) {
                    ivJian.setImageResource(R.mipmap.jian);
                } else {
                    ivJian.setImageResource(R.mipmap.jian2);
                }
                // The soft keyboard is closed before the callback runs and before the popup is
                // dismissed.
                mDataManager.toggleOffInputSoft(etCount);
                onPopupWindowClickListener.onPopupWindowClick(null, count);
            }
            // Without a listener, submit skips all validation and only closes the popup.
            hidePopupWindow();
        });

        popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
    }

    /**
     * Share sheet for a web page: fills in defaults on shareBean, which is mutated in place, then
     * offers the WEIXIN and WEIXIN_CIRCLE share targets through ShareManager.
     */
    public void showPopShare(Activity activity, View parent, ShareBean shareBean, OnPopupWindowClickListener onPopupWindowClickListener) {
        hidePopupWindow();
        View popView = initPopupWindow(R.layout.pop_share);
        popupWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        // A null shareBean stops here, after the popup is built but before it is shown.
        if (shareBean == null) {
            return;
        }
        ShareManager instance = ShareManager.getInstance(mContext);
        // A blank URL is replaced by a fixed default before the platform suffix below is added.
        if (ZStringUtil.isBlank(shareBean.getUrl())) {
            shareBean.setUrl("https://api.share-app.example/index.html#/pages/share/share");
        }
        shareBean.setIconUrl(R.mipmap.logo);
        // The contains check keeps the platform suffix from being appended twice when the same
        // bean is shared again.
        if (!ZStringUtil.isBlank(shareBean.getUrl()) && !shareBean.getUrl().contains("&platform=Android")) {
            shareBean.setUrl(shareBean.getUrl() + "&platform=Android");
            KLog.e("shareBean.getUrl()---->"+shareBean.getUrl());
        }
        // A blank description is replaced by a single space rather than left empty.
        if (ZStringUtil.isBlank(shareBean.getDescription())) {
            shareBean.setDescription(" ");
        }
        LinearLayout llShare2 = ViewHolder.init(popView, R.id.llShare2);
        llShare2.setOnClickListener(v -> {
            instance.shareWeb(activity, shareBean, SHARE_MEDIA.WEIXIN);
            hidePopupWindow();
        });

        LinearLayout llShare3 = ViewHolder.init(popView, R.id.llShare3);
        llShare3.setOnClickListener(v -> {
            instance.shareWeb(activity, shareBean, SHARE_MEDIA.WEIXIN_CIRCLE);
            hidePopupWindow();
        });

        ViewHolder.init(popView, R.id.tvCancel).setOnClickListener(v -> {
            hidePopupWindow();
        });

        ViewHolder.init(popView, R.id.darkView).setOnClickListener(v -> {
            hidePopupWindow();
        });

        popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
    }

    /**
     * Same sheet layout as showPopShare, but it shares the given bitmap as an image to the same
     * two targets; the listener is not called.
     */
    public void showPopShareImage(Activity activity, View parent, Bitmap bitmap, OnPopupWindowClickListener
            onPopupWindowClickListener) {
        hidePopupWindow();
        View popView = initPopupWindow(R.layout.pop_share);
        popupWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        ShareManager instance = ShareManager.getInstance(mContext);
        LinearLayout llShare2 = ViewHolder.init(popView, R.id.llShare2);
        llShare2.setOnClickListener(v -> {
            instance.shareImage(activity, bitmap, SHARE_MEDIA.WEIXIN);
            hidePopupWindow();
        });

        LinearLayout llShare3 = ViewHolder.init(popView, R.id.llShare3);
        llShare3.setOnClickListener(v -> {
            instance.shareImage(activity, bitmap, SHARE_MEDIA.WEIXIN_CIRCLE);
            hidePopupWindow();
        });

        ViewHolder.init(popView, R.id.tvCancel).setOnClickListener(v -> {
            hidePopupWindow();
        });

        ViewHolder.init(popView, R.id.darkView).setOnClickListener(v -> {
            hidePopupWindow();
        });

        popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
    }

    /**
     * Spec picker for a product: a single-select tag row over bean's spec list drives price, stock
     * and image, plus a quantity stepper, and then either an add-to-cart callback or a buy
     * callback after the chosen spec is copied onto bean. bean.getProductSpecsRespList() must not
     * be null, since isEmpty is called on it directly.
     */
    public void showPopSku(Activity activity, View parent, SuperBean bean, OnPopupWindowClickListener onPopupWindowClickListener) {
        hidePopupWindow();
        View popView = initPopupWindow(R.layout.pop_sku);
        popupWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        TextView tvPrice = ViewHolder.init(popView, R.id.tvPrice);
        TextView tvStock = ViewHolder.init(popView, R.id.tvStock);
        HttpImageView ivImage = ViewHolder.init(popView, R.id.ivImage);
        EditText etCount = ViewHolder.init(popView, R.id.etCount);
        ImageView ivJian = ViewHolder.init(popView, R.id.ivJian);
        ImageView ivAdd = ViewHolder.init(popView, R.id.ivAdd);
        TagFlowLayout sku = ViewHolder.init(popView, R.id.sku);
        // A blank count starts at "1"; a non-blank count carried over from an earlier opening is
        // kept.
        if (ZStringUtil.isBlank(bean.getCount())) {
            bean.setCount("1");
        }
        // Reset so a spec left over from an earlier popup cannot be used when this product has no
        // specs; with an empty list every action below then stops at the "select a spec" toast.
        currentSkuBean = null;
        // With specs present, every spec is unchecked and the first one is preselected, so the tag
        // row, price, stock and image start in agreement.
        if (!bean.getProductSpecsRespList().isEmpty()) {
            for (SuperBean item : bean.getProductSpecsRespList()) {
                item.setChecked(false);
            }
            currentSkuBean = bean.getProductSpecsRespList().get(0);
            currentSkuBean.setChecked(true);
            mDataManager.setValueToView(tvPrice, currentSkuBean.getProductPrice());
            mDataManager.setValueToView(tvStock, "\uff08\u5e93\u5b58\uff1a" + currentSkuBean.getProductStock() + "\uff09");
            ivImage.loadRoundImage(currentSkuBean.getProductSpecsImg());
            ivImage.setOnClickListener(v -> {
                // Reads the field at click time, so after another tag is chosen the preview shows
                // the newly selected spec's image.
                mDataManager.showImagePreviewSingle(activity, currentSkuBean.getProductSpecsImg(),ivImage);
            });
        }
        // Limits the tag row to one selection; the checked flags on the beans, not the layout's
        // own selection, decide how each tag is drawn.
        sku.setMaxSelectCount(1);
        sku.setAdapter(new TagAdapter<SuperBean>(bean.getProductSpecsRespList()) {
            @Override
            public View getView(FlowLayout parent, int position, SuperBean superBean) {
                TextView tvSku = (TextView) LayoutInflater.from(activity).inflate(R.layout.view_tag_sku, parent, false);
                tvSku.setText(superBean.getProductSpecs());
                // Checked specs get the bg_sku_p background and green text, the others bg_sku_n
                // and normal text color.
                if (superBean.isChecked()) {
                    tvSku.setBackgroundResource(R.drawable.bg_sku_p);
                    tvSku.setTextColor(mDataManager.getColor(R.color.green));
                } else {
                    tvSku.setBackgroundResource(R.drawable.bg_sku_n);
                    tvSku.setTextColor(mDataManager.getColor(R.color.text_color));
                }
                return tvSku;
            }
        });
        // A tap unchecks every spec, checks the tapped one, refreshes price, stock and image, and
        // calls onChanged so getView redraws every tag with the new checked flags.
        sku.setOnTagClickListener((view, pos, parentFlow) -> {
            for (SuperBean item : bean.getProductSpecsRespList()) {
                item.setChecked(false);
            }
            currentSkuBean = bean.getProductSpecsRespList().get(pos);
            currentSkuBean.setChecked(true);
            mDataManager.setValueToView(tvStock, "\uff08\u5e93\u5b58\uff1a" + currentSkuBean.getProductStock() + "\uff09");
            mDataManager.setValueToView(tvPrice, currentSkuBean.getProductPrice());
            ivImage.loadRoundImage(currentSkuBean.getProductSpecsImg());
            sku.onChanged();
            // Announces the newly selected spec on the default EventBus with event code 275 so
            // other screens can follow the selection.
            EventBus.getDefault().post(new EventRefresh<SuperBean>(275, currentSkuBean));
            return false;
        });
        ivAdd.setOnClickListener(v -> {
            if (currentSkuBean == null) {
                mDataManager.showToast("\u8bf7\u5148\u9009\u62e9\u89c4\u683c");
                return;
            }
            int count = ZStringUtil.stringToInt(bean.getCount());
            // The stepper is capped by the selected spec's stock, not the product's: count "4"
            // with spec stock "4" shows a toast and stays at 4.
            if (count >= ZStringUtil.stringToInt(currentSkuBean.getProductStock())) {
                mDataManager.showToast("\u8d2d\u4e70\u6570\u91cf\u4e0d\u80fd\u5927\u4e8e\u5e93\u5b58");
                return;
            }
            bean.setCount((count + 1) + "");
            etCount.setText(bean.getCount());
            if (ZStringUtil.stringToInt(bean.getCount()) <= 1) {
                ivJian.setImageResource(R.mipmap.jian);
            } else {
                ivJian.setImageResource(R.mipmap.jian2);
            }
        });
        ivJian.setOnClickListener(v -> {
            if (currentSkuBean == null) {
                mDataManager.showToast("\u8bf7\u5148\u9009\u62e9\u89c4\u683c");
                return;
            }
            int count = ZStringUtil.stringToInt(bean.getCount());
            if (count <= 1) {
                mDataManager.showToast("\u8d2d\u4e70\u6570\u91cf\u4e0d\u80fd\u5c0f\u4e8e1");
            } else {
                bean.setCount((count - 1) + "");
                etCount.setText(bean.getCount());
            }
            if (ZStringUtil.stringToInt(bean.getCount()) <= 1) {
                ivJian.setImageResource(R.mipmap.jian);
            } else {
                ivJian.setImageResource(R.mipmap.jian2);
            }
        });
        // Add to cart: validates the typed count against the selected spec's stock and a minimum
        // of 1, stores it on bean, then calls back with type "cart", the count and the spec id.
        ViewHolder.init(popView, R.id.tvCardAdd).setOnClickListener(v -> {
            if (onPopupWindowClickListener != null) {
                if (currentSkuBean == null) {
                    mDataManager.showToast("\u8bf7\u5148\u9009\u62e9\u89c4\u683c");
                    return;
                }
                String count = mDataManager.getValueFromView(etCount);
                // Here the stock bound is checked before the lower bound, the reverse of
                // showPopCount's order.
                if (ZStringUtil.stringToInt(count) > ZStringUtil.stringToInt(currentSkuBean.getProductStock())) {
                    mDataManager.showToast("\u5e93\u5b58\u4e0d\u8db3\u4e86");
                    return;
                }
                if (ZStringUtil.stringToInt(count) <= 0) {
                    mDataManager.showToast("\u8d2d\u4e70\u6570\u91cf\u4e0d\u80fd\u5c0f\u4e8e1");
                    return;
                }
                bean.setCount(count);
                if (ZStringUtil.stringToInt(bean.getCount()) <= 1) {
                    ivJian.setImageResource(R.mipmap.jian);
                } else {
                    ivJian.setImageResource(R.mipmap.jian2);
                }
                onPopupWindowClickListener.onPopupWindowClick("cart", bean.getCount(), currentSkuBean.getProductSpecsId());
            }
            hidePopupWindow();
        });
        // Buy: runs the same checks as add to cart, then copies the selected spec's id, name,
        // price and image onto bean and calls back with "buy" and no values, so the caller reads
        // the choice from bean.
        ViewHolder.init(popView, R.id.tvBuy).setOnClickListener(v -> {
            if (onPopupWindowClickListener != null) {
                if (currentSkuBean == null) {
                    mDataManager.showToast("\u8bf7\u5148\u9009\u62e9\u89c4\u683c");
                    return;
                }
                String count = mDataManager.getValueFromView(etCount);
                if (ZStringUtil.stringToInt(count) > ZStringUtil.stringToInt(currentSkuBean.getProductStock())) {
                    mDataManager.showToast("\u5e93\u5b58\u4e0d\u8db3\u4e86");
                    return;
                }
                if (ZStringUtil.stringToInt(count) <= 0) {
                    mDataManager.showToast("\u8d2d\u4e70\u6570\u91cf\u4e0d\u80fd\u5c0f\u4e8e1");
                    return;
                }
                bean.setCount(count);
                bean.setSelectSkuId(currentSkuBean.getProductSpecsId());
                bean.setSelectSkuName(currentSkuBean.getProductSpecs());
                bean.setSelectSkuPrice(currentSkuBean.getProductPrice());
                bean.setSelectSkuImage(currentSkuBean.getProductSpecsImg());
                onPopupWindowClickListener.onPopupWindowClick("buy");
            }
            hidePopupWindow();
        });

        ViewHolder.init(popView, R.id.darkView).setOnClickListener(v -> {
            hidePopupWindow();
        });
        ViewHolder.init(popView, R.id.ivClose).setOnClickListener(v -> {
            hidePopupWindow();
        });

        popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
    }

    /**
     * Single-field text input: strings[0] becomes the hint and strings[1] the toast for blank
     * input, so the array needs at least one element and a second for the blank case.
     */
    public void showPopEdit(View parent, String[] strings, OnPopupWindowClickListener
            onPopupWindowClickListener) {
        hidePopupWindow();
        View popView = initPopupWindow(R.layout.pop_edit);
        popupWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        EditText etContent = ViewHolder.init(popView, R.id.etContent);
        TextView tvSubmit = ViewHolder.init(popView, R.id.tvSubmit);
        etContent.setHint(strings[0]);
        // With no listener, submit does nothing and the popup stays open; close it with ivClose or
        // either dim area.
        ViewHolder.init(popView, R.id.tvSubmit).setOnClickListener(v -> {
            if (onPopupWindowClickListener != null) {
                if (ZStringUtil.isBlank(mDataManager.getValueFromView(etContent))) {
                    mDataManager.showToast(strings[1]);
                    return;
                }
                onPopupWindowClickListener.onPopupWindowClick(null, mDataManager.getValueFromView(etContent));
                hidePopupWindow();
            }
        });

        ViewHolder.init(popView, R.id.ivClose).setOnClickListener(v -> {
            hidePopupWindow();
        });
        ViewHolder.init(popView, R.id.darkView).setOnClickListener(v -> {
            hidePopupWindow();
        });
        ViewHolder.init(popView, R.id.darkView2).setOnClickListener(v -> {
            hidePopupWindow();
        });

        popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
    }

    /**
     * Dropdown filter with two tabs: a fixed distance list and an area list built from listArea's
     * names. Tapping a row passes its id and name to the listener.
     */
    public void showPopMap(View parent, String type, String areaId, List<SuperBean> listArea, OnPopupWindowClickListener onPopupWindowClickListener) {
        hidePopupWindow();
        View popView = initPopupWindow(R.layout.pop_map);
        popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        TextView tvDis = ViewHolder.init(popView, R.id.tvDis);
        TextView tvArea = ViewHolder.init(popView, R.id.tvArea);
        RecyclerView rvRecycler = ViewHolder.init(popView, R.id.rvRecycler);
        List<MenuBean> listData = new ArrayList<>();
        // type selects the starting tab by comparing with the same literal used as the distance
        // rows' first constructor argument; any other value opens the area tab, and a null type
        // throws here.
        if (type.equals("\u8ddd\u79bb")) {
            tvDis.setTextColor(mDataManager.getColor(R.color.red));
            tvArea.setTextColor(mDataManager.getColor(R.color.text_color));
            tvDis.setBackgroundResource(R.color.map_gray);
            tvArea.setBackgroundResource(R.color.white);

            listData.add(new MenuBean("\u8ddd\u79bb", "\u4e0d\u9650"));
            listData.add(new MenuBean("\u8ddd\u79bb", "500\u7c73"));
            listData.add(new MenuBean("\u8ddd\u79bb", "1000\u7c73"));
            listData.add(new MenuBean("\u8ddd\u79bb", "2000\u7c73"));
        } else {
            tvArea.setTextColor(mDataManager.getColor(R.color.red));
            tvDis.setTextColor(mDataManager.getColor(R.color.text_color));
            tvArea.setBackgroundResource(R.color.map_gray);
            tvDis.setBackgroundResource(R.color.white);
            for (SuperBean item : listArea) {
                listData.add(new MenuBean("\u533a\u57df", item.getName()));
            }
        }
        // areaId is compared with each row's name, not its id; when it matches no row, no row is
        // checked, and when it is blank the first row is checked.
        if (!ZStringUtil.isBlank(areaId)) {
            for (MenuBean item : listData) {
                if (item.getName().equals(areaId)) {
                    item.setChecked(true);
                } else {
                    item.setChecked(false);
                }
            }
        } else {
            if (!listData.isEmpty()) {
                listData.get(0).setChecked(true);
            }
        }
        MapItemAdapter adapter = new MapItemAdapter(listData);
        rvRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        rvRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Reads from listData at the tapped position, so after a tab switch it resolves
                // rows of the list currently shown.
                MenuBean item = listData.get(position);
                if (onPopupWindowClickListener != null) {
                    onPopupWindowClickListener.onPopupWindowClick(item.getId(), item.getName());
                    hidePopupWindow();
                }
            }
        });

        // Switching tabs clears and refills the same list object given to the adapter, checks the
        // first row, and notifies the adapter; the incoming areaId is not applied again.
        tvDis.setOnClickListener(v -> {
            tvDis.setTextColor(mDataManager.getColor(R.color.red));
            tvArea.setTextColor(mDataManager.getColor(R.color.text_color));
            tvDis.setBackgroundResource(R.color.map_gray);
            tvArea.setBackgroundResource(R.color.white);

            listData.clear();
            listData.add(new MenuBean("\u8ddd\u79bb", "\u4e0d\u9650"));
            listData.add(new MenuBean("\u8ddd\u79bb", "500\u7c73"));
            listData.add(new MenuBean("\u8ddd\u79bb", "1000\u7c73"));
            listData.add(new MenuBean("\u8ddd\u79bb", "2000\u7c73"));
            if (!listData.isEmpty()) {
                listData.get(0).setChecked(true);
            }
            adapter.notifyDataSetChanged();
        });

        tvArea.setOnClickListener(v -> {
            tvArea.setTextColor(mDataManager.getColor(R.color.red));
            tvDis.setTextColor(mDataManager.getColor(R.color.text_color));
            tvArea.setBackgroundResource(R.color.map_gray);
            tvDis.setBackgroundResource(R.color.white);

            listData.clear();
            for (SuperBean item : listArea) {
                listData.add(new MenuBean("\u533a\u57df", item.getName()));
            }
            if (!listData.isEmpty()) {
                listData.get(0).setChecked(true);
            }
            adapter.notifyDataSetChanged();
        });

        // Shown below the anchor and shifted up by 5 dp so it overlaps the anchor's bottom edge.
        popupWindow.showAsDropDown(parent, 0, -DipUtil.dip2px(5));
    }

    /**
     * Hour and minute picker: the first wheel holds "08" to "18" (11 entries), the second the
     * minutes, and confirm passes both selected strings to the listener.
     */
    public void showTime(View parent, OnPopupWindowClickListener onPopupWindowClickListener) {
        hidePopupWindow();
        View popView = initPopupWindow(R.layout.pop_time);
        popupWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        WheelView wheelView1 = ViewHolder.init(popView, R.id.wheelview1);
        WheelView wheelView2 = ViewHolder.init(popView, R.id.wheelview2);

        List<String> wheelView1Data = new ArrayList<>();
        for (int i = 8; i <= 18; i++) {
            // Zero-padding keeps every label two digits: 8 gives "08", 10 gives "10".
            if (i < 10) {
                wheelView1Data.add("0" + i);
            } else {
                wheelView1Data.add("" + i);
            }
        }
        wheelView1.setData(wheelView1Data);
        List<String> wheelView2Data = new ArrayList<>();
        // Second wheel holds the two-digit strings 00 through 59.
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                wheelView2Data.add("0" + i);
            } else {
                wheelView2Data.add("" + i);
            }
        }
        wheelView2.setData(wheelView2Data);

        ViewHolder.init(popView, R.id.tvCancel).setOnClickListener(v -> {
            hidePopupWindow();
        });
        ViewHolder.init(popView, R.id.darkView).setOnClickListener(v -> {
            hidePopupWindow();
        });
        ViewHolder.init(popView, R.id.tvSure).setOnClickListener(v -> {
            if (onPopupWindowClickListener != null) {
                // The selected items are cast to String because the wheels were filled with String
                // lists above.
                onPopupWindowClickListener.onPopupWindowClick(null, (String) wheelView1.getSelectedItemData(), (String) wheelView2.getSelectedItemData());
                hidePopupWindow();
            }
        });
        popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
    }

    /**
     * Two-way payment choice: tapping the llAli row stores "1" and the llWeChat row stores "2",
     * swapping the cb_p and cb_n check icons; submit passes the stored code to the listener.
     */
    public void showPopPayWay(View parent, OnPopupWindowClickListener onPopupWindowClickListener) {
        hidePopupWindow();
        View popView = initPopupWindow(R.layout.pop_pay_way);
        popupWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        LinearLayout llAli = ViewHolder.init(popView, R.id.llAli);
        LinearLayout llWeChat = ViewHolder.init(popView, R.id.llWeChat);
        ImageView ivAli = ViewHolder.init(popView, R.id.ivAli);
        ImageView ivWechat = ViewHolder.init(popView, R.id.ivWechat);
        // A holder object is needed because the lambdas cannot reassign a captured local; the
        // value is "1" until a row is tapped.
        AtomicReference<String> payWay = new AtomicReference<>("1");
        llAli.setOnClickListener(v -> {
            ivAli.setImageResource(R.mipmap.cb_p);
            ivWechat.setImageResource(R.mipmap.cb_n);
            payWay.set("1");
        });
        llWeChat.setOnClickListener(v -> {
            ivAli.setImageResource(R.mipmap.cb_n);
            ivWechat.setImageResource(R.mipmap.cb_p);
            payWay.set("2");
        });
        ViewHolder.init(popView, R.id.ivClose).setOnClickListener(v -> {
            hidePopupWindow();
        });
        ViewHolder.init(popView, R.id.darkView).setOnClickListener(v -> {
            hidePopupWindow();
        });
        ViewHolder.init(popView, R.id.tvSubmit).setOnClickListener(v -> {
            if (onPopupWindowClickListener != null) {
                // Dismissing before the callback means a new popup the callback opens through this
                // manager is not closed right afterwards.
                hidePopupWindow();
                onPopupWindowClickListener.onPopupWindowClick(payWay.get(), null);
            }
        });
        popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
    }

    /**
     * Three-column grid of areas; tapping one marks it checked in the caller's listData and calls
     * the listener with no values, so the caller reads the selection from its own list.
     */
    public void showPopAreaMenu(View parent, List<SuperBean> listData, OnPopupWindowClickListener onPopupWindowClickListener) {
        hidePopupWindow();
        View popView = initPopupWindow(R.layout.pop_area_menu);
        popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);

        RecyclerView rvRecycler = ViewHolder.init(popView, R.id.rvRecycler);
        AreaMenuAdapter adapter = new AreaMenuAdapter(listData);
        rvRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvRecycler.setAdapter(adapter);
        rvRecycler.setNestedScrollingEnabled(false);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Single selection is kept by unchecking every item before checking the tapped
                // one; the adapter is not notified here, and the popup closes right after when a
                // listener is set.
                for (SuperBean item : listData) {
                    item.setChecked(false);
                }
                listData.get(position).setChecked(true);
                if (onPopupWindowClickListener != null) {
                    onPopupWindowClickListener.onPopupWindowClick(null, null);
                    hidePopupWindow();
                }
            }
        });
        ViewHolder.init(popView, R.id.darkView).setOnClickListener(v -> {
            hidePopupWindow();
        });
        popupWindow.showAsDropDown(parent, 0, -DipUtil.dip2px(5));
    }

    /**
     * Two-level category picker: GoodsMenuAdapter's rows set checked flags on the second-level
     * beans in listData, and confirm posts the chosen first- and second-level ids.
     */
    public void showPopGoodsMenu(View parent, List<SuperBean> listData, OnPopupWindowClickListener onPopupWindowClickListener) {
        hidePopupWindow();
        View popView = initPopupWindow(R.layout.pop_goods_menu);
        popupWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        RecyclerView rvRecycler = ViewHolder.init(popView, R.id.rvRecycler);
        GoodsMenuAdapter adapter = new GoodsMenuAdapter(listData);
        rvRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        rvRecycler.setAdapter(adapter);
        rvRecycler.setNestedScrollingEnabled(false);

        ViewHolder.init(popView, R.id.tvCancel).setOnClickListener(v -> {
            hidePopupWindow();
        });
        ViewHolder.init(popView, R.id.tvSure).setOnClickListener(v -> {
            if (onPopupWindowClickListener != null) {
                String firstCateId = null;
                String secondCateId = null;
                // The break leaves only the inner loop, so when children under several parents are
                // checked, the last parent's checked child wins: with A having a2 checked and B
                // having b1 checked, the result is B and b1. Each parent's getChildren must not be
                // null.
                for (SuperBean parentCate : listData) {
                    for (SuperBean secondCate : parentCate.getChildren()) {
                        if (secondCate.isChecked()) {
                            firstCateId = parentCate.getId();
                            secondCateId = secondCate.getId();
                            break;
                        }
                    }
                }
                // With no checked child both ids stay null, a toast is shown, and the popup stays
                // open.
                if (ZStringUtil.isBlank(firstCateId)) {
                    mDataManager.showToast("\u8bf7\u9009\u62e9\u5206\u7c7b");
                    return;
                }

                // The listener is only checked for null; the ids go out as a two-element array on
                // the EventBus with event code 264.
                EventBus.getDefault().post(new EventRefresh<>(264, new String[]{firstCateId, secondCateId}));
                hidePopupWindow();
            }
        });
        ViewHolder.init(popView, R.id.darkView).setOnClickListener(v -> {
            hidePopupWindow();
        });
        ViewHolder.init(popView, R.id.llBack).setOnClickListener(v -> {
            hidePopupWindow();
        });
        popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
    }

    /**
     * Coupon picker: a row can be checked only if its spending threshold is at most
     * totalOraginPrice, and confirm posts the checked coupon on the EventBus.
     */
    public void showPopCoupon(View parent, List<SuperBean> listCoupon, double totalOraginPrice, OnPopupWindowClickListener onPopupWindowClickListener) {
        hidePopupWindow();
        View popView = initPopupWindow(R.layout.pop_coupon);
        popupWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        RecyclerView rvRecycler = ViewHolder.init(popView, R.id.rvRecycler);
        CouponSelectAdapter adapter = new CouponSelectAdapter(listCoupon);
        rvRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        rvRecycler.setAdapter(adapter);
        rvRecycler.setNestedScrollingEnabled(false);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                SuperBean item = listCoupon.get(position);
                // Worked example: threshold "100" against a total of 88.5 is refused with a toast;
                // a threshold of exactly 88.5 is accepted.
                if (ZStringUtil.stringToDouble(item.getWithAmount()) > totalOraginPrice) {
                    mDataManager.showToast("\u672a\u6ee1\u8db3\u6ee1\u51cf\u6761\u4ef6");
                    return;
                }
                // Unchecking every coupon before checking the tapped one keeps at most one
                // checked, which the submit loop below relies on.
                for (SuperBean bean : listCoupon) {
                    bean.setChecked(false);
                }
                item.setChecked(true);
                baseQuickAdapter.notifyDataSetChanged();
            }
        });
        ViewHolder.init(popView, R.id.tvSubmit).setOnClickListener(v -> {
            if (onPopupWindowClickListener != null) {
                SuperBean currentSelected = null;
                for (SuperBean bean : listCoupon) {
                    if (bean.isChecked()) {
                        currentSelected = bean;
                        break;
                    }
                }
                if (currentSelected == null) {
                    mDataManager.showToast("\u8bf7\u9009\u62e9\u4f18\u60e0\u5238");
                    return;
                }
                // The chosen coupon bean itself goes out with event code 293; the listener only
                // gates whether anything is sent.
                EventBus.getDefault().post(new EventRefresh<SuperBean>(293, currentSelected));
                hidePopupWindow();
            }
        });
        ViewHolder.init(popView, R.id.darkView).setOnClickListener(v -> {
            hidePopupWindow();
        });
        ViewHolder.init(popView, R.id.ivClose).setOnClickListener(v -> {
            hidePopupWindow();
        });

        popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
    }

    /**
     * Same layout and codes as showPopPayWay, keeping the choice in a one-element array; here the
     * callback runs before the popup is dismissed.
     */
    public void showPopPayway(View parent, OnPopupWindowClickListener onPopupWindowClickListener) {
        hidePopupWindow();
        View popView = initPopupWindow(R.layout.pop_pay_way);
        popupWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        LinearLayout llAli = ViewHolder.init(popView, R.id.llAli);
        LinearLayout llWeChat = ViewHolder.init(popView, R.id.llWeChat);
        ImageView ivAli = ViewHolder.init(popView, R.id.ivAli);
        ImageView ivWechat = ViewHolder.init(popView, R.id.ivWechat);
        String[] payWay = {"1"};
        llAli.setOnClickListener(v -> {
            ivAli.setImageResource(R.mipmap.cb_p);
            ivWechat.setImageResource(R.mipmap.cb_n);
            payWay[0] = "1";
        });
        llWeChat.setOnClickListener(v -> {
            ivAli.setImageResource(R.mipmap.cb_n);
            ivWechat.setImageResource(R.mipmap.cb_p);
            payWay[0] = "2";
        });
        ViewHolder.init(popView, R.id.tvSubmit).setOnClickListener(v -> {
            if (onPopupWindowClickListener != null) {
                onPopupWindowClickListener.onPopupWindowClick(payWay[0], null);
                hidePopupWindow();
            }
        });
        ViewHolder.init(popView, R.id.darkView).setOnClickListener(v -> hidePopupWindow());
        ViewHolder.init(popView, R.id.ivClose).setOnClickListener(v -> hidePopupWindow());
        popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
    }

    /**
     * Payment password entry: finishing input calls back with "success" and the entered string,
     * and closing calls back with "fail". A completed entry does not dismiss the popup, so the
     * caller decides whether to close it.
     */
    public void showPopPsd(View parent, OnPopupWindowClickListener onPopupWindowClickListener) {
        hidePopupWindow();
        View popView = initPopupWindow(R.layout.pop_psd);
        popupWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        TextView tvForget = ViewHolder.init(popView, R.id.tvForget);
        TextView tvMoney = ViewHolder.init(popView, R.id.tvMoney);
        ZnzPsdView etPayPsd = ViewHolder.init(popView, R.id.etPayPsd);
        // Gives the password field focus as soon as the popup is built so typing can start at
        // once.
        mDataManager.toggleEditTextFocus(etPayPsd, true);
        etPayPsd.setOnInputListener(new OnInputListener() {
            @Override
            public void onInputFinished(String str) {
                if (onPopupWindowClickListener != null) {
                    onPopupWindowClickListener.onPopupWindowClick("success", str);
                    // Clearing the field after each completed entry lets the user retype if the
                    // caller rejects the password.
                    etPayPsd.setText("");
                }
            }
        });
        // Opens the reset screen through DataManager and closes the popup without calling the
        // listener.
        tvForget.setOnClickListener(v -> {
            mDataManager.gotoActivity(ForgetPayPsd1Act.class);
            hidePopupWindow();
        });
        ViewHolder.init(popView, R.id.ivClose).setOnClickListener(v -> {
            if (onPopupWindowClickListener != null) {
                onPopupWindowClickListener.onPopupWindowClick("fail", null);
                hidePopupWindow();
            }
            hidePopupWindow();
        });
        popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
    }

    /**
     * Notice that the user received coupons; the title embeds listCoupon's size, and both buttons
     * simply close it.
     */
    public void showPopCouponZeng(View parent, List<SuperBean> listCoupon, OnPopupWindowClickListener onPopupWindowClickListener) {
        hidePopupWindow();
        View popView = initPopupWindow(R.layout.pop_coupon_zeng);
        popupWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        TextView tvTitle = ViewHolder.init(popView, R.id.tvTitle);
        mDataManager.setValueToView(tvTitle, "\u606d\u559c\u60a8\u83b7\u5f97" + listCoupon.size() + "\u5f20\u4f18\u60e0\u5238\uff01");
        ViewHolder.init(popView, R.id.tvSubmit).setOnClickListener(v -> {
            hidePopupWindow();
        });
        ViewHolder.init(popView, R.id.ivClose).setOnClickListener(v -> {
            hidePopupWindow();
        });
        popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
    }

    /**
     * Password entry for setting a password: each completed input is passed to the listener with a
     * null type, and the popup stays open with the text in place until a close button or dim area
     * is tapped.
     */
    public void showPopPsdSeting(View parent, OnPopupWindowClickListener onPopupWindowClickListener) {
        hidePopupWindow();
        View popView = initPopupWindow(R.layout.pop_psd_setting);
        popupWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        ZnzPsdView etPayPsd = ViewHolder.init(popView, R.id.etPayPsd);
        etPayPsd.setOnInputListener(new OnInputListener() {
            @Override
            public void onInputFinished(String str) {
                if (onPopupWindowClickListener != null) {
                    onPopupWindowClickListener.onPopupWindowClick(null, str);
                }
            }
        });
        ViewHolder.init(popView, R.id.ivClose).setOnClickListener(v -> {
            hidePopupWindow();
        });
        ViewHolder.init(popView, R.id.darkView).setOnClickListener(v -> {
            hidePopupWindow();
        });
        ViewHolder.init(popView, R.id.darkView2).setOnClickListener(v -> {
            hidePopupWindow();
        });
        popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
    }

    /**
     * Callback shared by every popup: type carries a mode such as "cart", "buy", "success", "fail"
     * or a payment code, or null, and arg carries zero or more strings such as a count, spec id,
     * text, hour and minute, or row id and name.
     */
    public interface OnPopupWindowClickListener {
        void onPopupWindowClick(String type, String... arg);
    }
}
