/*
 * Attaches the ten views of a coupon row to CouponMineAdapter: four coupon blocks whose visibility
 * the adapter toggles, their price labels, a rule line and a use area. bind looks each id up as
 * required and casts it; unbind nulls every field.
 */
package com.cyreto.compass.xiexin.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.xiexin.R;

public class CouponMineAdapter$$ViewBinder<T extends CouponMineAdapter> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.tvPriceCar = finder.castView((View) finder.findRequiredView(source, R.id.tvPriceCar, "field 'tvPriceCar'"), R.id.tvPriceCar, "field 'tvPriceCar'");
        target.llCouponCar = finder.castView((View) finder.findRequiredView(source, R.id.llCouponCar, "field 'llCouponCar'"), R.id.llCouponCar, "field 'llCouponCar'");
        target.tvPriceZhe = finder.castView((View) finder.findRequiredView(source, R.id.tvPriceZhe, "field 'tvPriceZhe'"), R.id.tvPriceZhe, "field 'tvPriceZhe'");
        target.llCouponZhe = finder.castView((View) finder.findRequiredView(source, R.id.llCouponZhe, "field 'llCouponZhe'"), R.id.llCouponZhe, "field 'llCouponZhe'");
        target.tvPriceMan = finder.castView((View) finder.findRequiredView(source, R.id.tvPriceMan, "field 'tvPriceMan'"), R.id.tvPriceMan, "field 'tvPriceMan'");
        // tvPriceFull and tvPriceMan are both filled by the adapter, with the coupon name and the
        // coupon amount respectively.
        target.tvPriceFull = finder.castView((View) finder.findRequiredView(source, R.id.tvPriceFull, "field 'tvPriceFull'"), R.id.tvPriceFull, "field 'tvPriceFull'");
        target.llCouponMan = finder.castView((View) finder.findRequiredView(source, R.id.llCouponMan, "field 'llCouponMan'"), R.id.llCouponMan, "field 'llCouponMan'");
        // CouponMineAdapter.convert always hides the car, zhe and tiyan blocks, but their ids are
        // still required here, so the layout must keep them or bind fails.
        target.llCouponTiyan = finder.castView((View) finder.findRequiredView(source, R.id.llCouponTiyan, "field 'llCouponTiyan'"), R.id.llCouponTiyan, "field 'llCouponTiyan'");
        target.tvRul = finder.castView((View) finder.findRequiredView(source, R.id.tvRul, "field 'tvRul'"), R.id.tvRul, "field 'tvRul'");
        target.llUse = finder.castView((View) finder.findRequiredView(source, R.id.llUse, "field 'llUse'"), R.id.llUse, "field 'llUse'");
    }

    /**
     * After unbind all ten fields are null, so convert may only run between bind and unbind.
     */
    @Override
    public void unbind(T target) {
        target.tvPriceCar = null;
        target.llCouponCar = null;
        target.tvPriceZhe = null;
        target.llCouponZhe = null;
        target.tvPriceMan = null;
        target.tvPriceFull = null;
        target.llCouponMan = null;
        target.llCouponTiyan = null;
        target.tvRul = null;
        target.llUse = null;
    }
}
