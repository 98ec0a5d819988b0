/*
 * Binds a list of image strings to square grid cells, three per row. Each item is either an image
 * location, loaded with a visible delete icon, or the literal "add", which shows a placeholder
 * icon instead. Cell sizes are recomputed from the device width on every bind.
 */
package com.cyreto.compass.znzlibray.views.uploadimage;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cyreto.compass.znzlibray.R;
import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class PublishUploadImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * These hold the views of whichever cell was bound last, since convert overwrites them on each
     * call.
     */
    FrameLayout flContainer;
    HttpImageView ivImage;
    ImageView ivDelete;

    private final int uploadMaxSize;
    private int addResId;

    public PublishUploadImageAdapter(List<String> data, int uploadMaxSize) {
        super(R.layout.item_gv_upload_image, data);
        this.uploadMaxSize = uploadMaxSize;
    }

    /**
     * Zero means no custom icon; notifyDataSetChanged rebinds the cells so the placeholder shows
     * the new icon at once.
     */
    public void setAddResId(int addResId) {
        this.addResId = addResId;
        notifyDataSetChanged();

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        flContainer = helper.getView(R.id.flContainer);
        ivImage = helper.getView(R.id.ivImage);
        ivDelete = helper.getView(R.id.ivDelete);
        // Three cells per row across the screen width
        int deviceWidth = mDataManager.getDeviceWidth(context);
        // For a 1080 px screen where 20 dp is 60 px, each cell is (1080 - 60) / 3 = 340 px square.
        int length = (deviceWidth - DipUtil.dip2px(20)) / 3;
        LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(length, length);
        flContainer.setLayoutParams(mLayoutParams);

        // The image is inset by 10 dp and centered; with 10 dp as 30 px that gives 310 px.
        int itemWidth = length - DipUtil.dip2px(10);
        FrameLayout.LayoutParams itemLayoutParams = new FrameLayout.LayoutParams(itemWidth, itemWidth);
        itemLayoutParams.gravity = Gravity.CENTER;
        ivImage.setLayoutParams(itemLayoutParams);

        // "add" marks the placeholder cell used to pick a new image
        if (!item.equals("add")) {
            ivImage.loadSquareImage(item);
            ivImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ivDelete.setVisibility(View.VISIBLE);
        } else {
            // The placeholder icon is stretched to fill the square, while real images are
            // center-cropped.
            ivImage.setScaleType(ImageView.ScaleType.FIT_XY);
            if (addResId != 0) {
                ivImage.setImageResource(addResId);
            } else {
                ivImage.setImageResource(R.mipmap.zhanweitupian);
            }
            ivDelete.setVisibility(View.GONE);
        }
        // Taps on the delete icon are reported through the base adapter's child click handling.
        helper.addOnClickListener(R.id.ivDelete);
    }
}
