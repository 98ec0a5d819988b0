/*
 * Connects the invoice detail screen's layout views to the matching TicketDetailAct fields so the
 * activity can fill them with loaded data. Unlike the add screen's binder, it attaches no click
 * listeners. unbind clears every field that bind set.
 */
package com.cyreto.compass.xiexin.ui.mine.ticket;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

public class TicketDetailAct$$ViewBinder<T extends TicketDetailAct> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = (View) finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
		target.znzToolBar = (ZnzToolBar) finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
		view = (View) finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
		// lineNav is stored without a cast, so any view type is accepted.
		target.lineNav = view;
		view = (View) finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
		target.znzRemind = (ZnzRemind) finder.castView(view, R.id.znzRemind, "field 'znzRemind'");
		view = (View) finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
		target.llNetworkStatus = (LinearLayout) finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
		view = (View) finder.findRequiredView(source, R.id.tvState, "field 'tvState'");
		target.tvState = (TextView) finder.castView(view, R.id.tvState, "field 'tvState'");
		view = (View) finder.findRequiredView(source, R.id.tvNameCompany, "field 'tvNameCompany'");
		target.tvNameCompany = (TextView) finder.castView(view, R.id.tvNameCompany, "field 'tvNameCompany'");
		view = (View) finder.findRequiredView(source, R.id.tvShuihao, "field 'tvShuihao'");
		target.tvShuihao = (TextView) finder.castView(view, R.id.tvShuihao, "field 'tvShuihao'");
		// llShuihao is the container row. TicketDetailAct hides it as a whole when the tax number
		// is blank.
		view = (View) finder.findRequiredView(source, R.id.llShuihao, "field 'llShuihao'");
		target.llShuihao = (LinearLayout) finder.castView(view, R.id.llShuihao, "field 'llShuihao'");
		view = (View) finder.findRequiredView(source, R.id.tvMoney, "field 'tvMoney'");
		target.tvMoney = (TextView) finder.castView(view, R.id.tvMoney, "field 'tvMoney'");
		view = (View) finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
		target.tvTime = (TextView) finder.castView(view, R.id.tvTime, "field 'tvTime'");
		view = (View) finder.findRequiredView(source, R.id.tvEmail, "field 'tvEmail'");
		target.tvEmail = (TextView) finder.castView(view, R.id.tvEmail, "field 'tvEmail'");
	}

	@Override
	public void unbind(T target) {
		target.znzToolBar = null;
		target.lineNav = null;
		target.znzRemind = null;
		target.llNetworkStatus = null;
		target.tvState = null;
		target.tvNameCompany = null;
		target.tvShuihao = null;
		target.llShuihao = null;
		target.tvMoney = null;
		target.tvTime = null;
		target.tvEmail = null;
	}
}
