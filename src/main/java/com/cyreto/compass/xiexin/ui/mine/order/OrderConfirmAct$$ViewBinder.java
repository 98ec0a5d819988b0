/*
 * Connects OrderConfirmAct's view fields to the inflated order-confirmation layout and sends
 * clicks on three of its views to the activity's single onClick handler. bind runs once the layout
 * exists in source. For each id it looks the view up through the Finder, casts it to the field's
 * declared type and assigns it. unbind later clears those same fields so the activity no longer
 * holds view references. The two methods must cover the same fields, so a new view field needs
 * both a lookup in bind and a matching null assignment in unbind.
 */
package com.cyreto.compass.xiexin.ui.mine.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.shadow.ZnzShadowLayout;

/**
 * Generic over T so any OrderConfirmAct subclass can use this binder. Through the
 * ButterKnife.ViewBinder contract, ButterKnife calls bind with a Finder suited to whatever source
 * is.
 */
public class OrderConfirmAct$$ViewBinder<T extends OrderConfirmAct> implements ButterKnife.ViewBinder<T>{
	@Override
	public void bind(final ButterKnife.Finder finder,final T target,Object source){
		// Every lookup here is required. findRequiredView throws an exception naming the quoted
		// field if the id is absent from the layout, and castView throws if the view is of another
		// type. So a layout missing any of these ids crashes in bind instead of leaving a null
		// field.
		target.znzToolBar = (ZnzToolBar)finder.castView((View)finder.findRequiredView(source,R.id.znzToolBar,"field 'znzToolBar'"),R.id.znzToolBar,"field 'znzToolBar'");
		target.lineNav = (View)finder.findRequiredView(source,R.id.lineNav,"field 'lineNav'");
		target.znzRemind = (ZnzRemind)finder.castView((View)finder.findRequiredView(source,R.id.znzRemind,"field 'znzRemind'"),R.id.znzRemind,"field 'znzRemind'");
		target.llNetworkStatus = (LinearLayout)finder.castView((View)finder.findRequiredView(source,R.id.llNetworkStatus,"field 'llNetworkStatus'"),R.id.llNetworkStatus,"field 'llNetworkStatus'");
		target.tvName = (TextView)finder.castView((View)finder.findRequiredView(source,R.id.tvName,"field 'tvName'"),R.id.tvName,"field 'tvName'");
		target.tvPhone = (TextView)finder.castView((View)finder.findRequiredView(source,R.id.tvPhone,"field 'tvPhone'"),R.id.tvPhone,"field 'tvPhone'");
		target.tvAddress = (TextView)finder.castView((View)finder.findRequiredView(source,R.id.tvAddress,"field 'tvAddress'"),R.id.tvAddress,"field 'tvAddress'");
		target.llAddressYes = (LinearLayout)finder.castView((View)finder.findRequiredView(source,R.id.llAddressYes,"field 'llAddressYes'"),R.id.llAddressYes,"field 'llAddressYes'");
		target.llAddressNo = (LinearLayout)finder.castView((View)finder.findRequiredView(source,R.id.llAddressNo,"field 'llAddressNo'"),R.id.llAddressNo,"field 'llAddressNo'");
		// llAddress, llCoupon and tvSubmit are first held in a local because each view gets both a
		// field assignment and a click listener. Their description also names the onClick method,
		// so a missing id reports both uses.
		View llAddress = (View)finder.findRequiredView(source,R.id.llAddress,"field 'llAddress' and method 'onClick'");
		target.llAddress = (LinearLayout)finder.castView(llAddress,R.id.llAddress,"field 'llAddress'");

		// DebouncingOnClickListener drops a click that arrives while an earlier one is still
		// pending. It then passes the view to target.onClick, which tells the three clickable
		// views apart by id.
		llAddress.setOnClickListener(new DebouncingOnClickListener(){
			@Override
			public void doClick(View view){
				target.onClick(view);
			}
		});
		target.shContainer = (ZnzShadowLayout)finder.castView((View)finder.findRequiredView(source,R.id.shContainer,"field 'shContainer'"),R.id.shContainer,"field 'shContainer'");
		target.rvRecycler = (RecyclerView)finder.castView((View)finder.findRequiredView(source,R.id.rvRecycler,"field 'rvRecycler'"),R.id.rvRecycler,"field 'rvRecycler'");
		target.tvPrice = (TextView)finder.castView((View)finder.findRequiredView(source,R.id.tvPrice,"field 'tvPrice'"),R.id.tvPrice,"field 'tvPrice'");
		target.tvCoupon = (TextView)finder.castView((View)finder.findRequiredView(source,R.id.tvCoupon,"field 'tvCoupon'"),R.id.tvCoupon,"field 'tvCoupon'");
		View llCoupon = (View)finder.findRequiredView(source,R.id.llCoupon,"field 'llCoupon' and method 'onClick'");
		target.llCoupon = (LinearLayout)finder.castView(llCoupon,R.id.llCoupon,"field 'llCoupon'");

		// Coupon row clicks take the same debounced route into onClick, landing in its llCoupon
		// branch.
		llCoupon.setOnClickListener(new DebouncingOnClickListener(){
			@Override
			public void doClick(View view){
				target.onClick(view);
			}
		});
		target.tvPriceTotal = (TextView)finder.castView((View)finder.findRequiredView(source,R.id.tvPriceTotal,"field 'tvPriceTotal'"),R.id.tvPriceTotal,"field 'tvPriceTotal'");
		target.tvPriceDiff = (TextView)finder.castView((View)finder.findRequiredView(source,R.id.tvPriceDiff,"field 'tvPriceDiff'"),R.id.tvPriceDiff,"field 'tvPriceDiff'");
		target.rbWx = (RadioButton)finder.castView((View)finder.findRequiredView(source,R.id.rbWx,"field 'rbWx'"),R.id.rbWx,"field 'rbWx'");
		target.rbALi = (RadioButton)finder.castView((View)finder.findRequiredView(source,R.id.rbALi,"field 'rbALi'"),R.id.rbALi,"field 'rbALi'");
		target.rbGroup = (RadioGroup)finder.castView((View)finder.findRequiredView(source,R.id.rbGroup,"field 'rbGroup'"),R.id.rbGroup,"field 'rbGroup'");
		target.tvTaitou = (TextView)finder.castView((View)finder.findRequiredView(source,R.id.tvTaitou,"field 'tvTaitou'"),R.id.tvTaitou,"field 'tvTaitou'");
		target.tvShuihao = (TextView)finder.castView((View)finder.findRequiredView(source,R.id.tvShuihao,"field 'tvShuihao'"),R.id.tvShuihao,"field 'tvShuihao'");
		target.tvAddressCompany = (TextView)finder.castView((View)finder.findRequiredView(source,R.id.tvAddressCompany,"field 'tvAddressCompany'"),R.id.tvAddressCompany,"field 'tvAddressCompany'");
		target.tvCompanyPhone = (TextView)finder.castView((View)finder.findRequiredView(source,R.id.tvCompanyPhone,"field 'tvCompanyPhone'"),R.id.tvCompanyPhone,"field 'tvCompanyPhone'");
		target.tvBank = (TextView)finder.castView((View)finder.findRequiredView(source,R.id.tvBank,"field 'tvBank'"),R.id.tvBank,"field 'tvBank'");
		target.tvBankAccount = (TextView)finder.castView((View)finder.findRequiredView(source,R.id.tvBankAccount,"field 'tvBankAccount'"),R.id.tvBankAccount,"field 'tvBankAccount'");
		View tvSubmit = (View)finder.findRequiredView(source,R.id.tvSubmit,"field 'tvSubmit' and method 'onClick'");
		target.tvSubmit = (TextView)finder.castView(tvSubmit,R.id.tvSubmit,"field 'tvSubmit'");

		// Submit clicks also go through the debounced listener. onClick then adds its own
		// fast-click and isClickPay checks on top.
		tvSubmit.setOnClickListener(new DebouncingOnClickListener(){
			@Override
			public void doClick(View view){
				target.onClick(view);
			}
		});
		target.llEdu = (LinearLayout)finder.castView((View)finder.findRequiredView(source,R.id.llEdu,"field 'llEdu'"),R.id.llEdu,"field 'llEdu'");
		target.llOffline = (LinearLayout)finder.castView((View)finder.findRequiredView(source,R.id.llOffline,"field 'llOffline'"),R.id.llOffline,"field 'llOffline'");
	}

	@Override
	public void unbind(T target){
		target.znzToolBar = null;
		target.lineNav = null;
		target.znzRemind = null;
		target.llNetworkStatus = null;
		target.tvName = null;
		target.tvPhone = null;
		target.tvAddress = null;
		target.llAddressYes = null;
		target.llAddressNo = null;
		target.llAddress = null;
		target.shContainer = null;
		target.rvRecycler = null;
		target.tvPrice = null;
		target.tvCoupon = null;
		target.llCoupon = null;
		target.tvPriceTotal = null;
		target.tvPriceDiff = null;
		target.rbWx = null;
		target.rbALi = null;
		target.rbGroup = null;
		target.tvTaitou = null;
		target.tvShuihao = null;
		target.tvAddressCompany = null;
		target.tvCompanyPhone = null;
		target.tvBank = null;
		target.tvBankAccount = null;
		target.tvSubmit = null;
		target.llEdu = null;
		target.llOffline = null;
	}

}
