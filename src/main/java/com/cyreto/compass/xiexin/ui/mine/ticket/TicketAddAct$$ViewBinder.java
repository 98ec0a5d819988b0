/*
 * Connects the invoice-header add/edit screen's layout views to the matching fields of a
 * TicketAddAct and sends clicks on the type row and the submit button to the target's single
 * onClick, which tells them apart by view id. bind must run before the activity touches any of
 * these fields. unbind clears the same fields afterwards. The two listeners stay attached to their
 * views.
 */
package com.cyreto.compass.xiexin.ui.mine.ticket;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.znzlibray.views.EditTextWithDel;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

public class TicketAddAct$$ViewBinder<T extends TicketAddAct> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = (View) finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
		target.znzToolBar = (ZnzToolBar) finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
		view = (View) finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
		// lineNav is stored as a plain View, so no cast is made and any view type is accepted for
		// this id.
		target.lineNav = view;
		view = (View) finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
		target.znzRemind = (ZnzRemind) finder.castView(view, R.id.znzRemind, "field 'znzRemind'");
		view = (View) finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
		target.llNetworkStatus = (LinearLayout) finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
		view = (View) finder.findRequiredView(source, R.id.etName, "field 'etName'");
		target.etName = (EditTextWithDel) finder.castView(view, R.id.etName, "field 'etName'");
		view = (View) finder.findRequiredView(source, R.id.tvType, "field 'tvType'");
		target.tvType = (TextView) finder.castView(view, R.id.tvType, "field 'tvType'");
		// The description mentions both the field and the method because this one lookup serves
		// both the llType field and its click listener.
		view = (View) finder.findRequiredView(source, R.id.llType, "field 'llType' and method 'onClick'");
		target.llType = (LinearLayout) finder.castView(view, R.id.llType, "field 'llType'");
		// DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
		// still being handled. This stops a quick double tap from opening the type picker twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.rb1, "field 'rb1'");
		target.rb1 = (RadioButton) finder.castView(view, R.id.rb1, "field 'rb1'");
		view = (View) finder.findRequiredView(source, R.id.rb2, "field 'rb2'");
		target.rb2 = (RadioButton) finder.castView(view, R.id.rb2, "field 'rb2'");
		view = (View) finder.findRequiredView(source, R.id.rbType, "field 'rbType'");
		target.rbType = (RadioGroup) finder.castView(view, R.id.rbType, "field 'rbType'");
		view = (View) finder.findRequiredView(source, R.id.etShuihao, "field 'etShuihao'");
		target.etShuihao = (EditTextWithDel) finder.castView(view, R.id.etShuihao, "field 'etShuihao'");
		view = (View) finder.findRequiredView(source, R.id.etAddressCompany, "field 'etAddressCompany'");
		target.etAddressCompany = (EditTextWithDel) finder.castView(view, R.id.etAddressCompany, "field 'etAddressCompany'");
		view = (View) finder.findRequiredView(source, R.id.etPhone, "field 'etPhone'");
		target.etPhone = (EditTextWithDel) finder.castView(view, R.id.etPhone, "field 'etPhone'");
		view = (View) finder.findRequiredView(source, R.id.etBank, "field 'etBank'");
		target.etBank = (EditTextWithDel) finder.castView(view, R.id.etBank, "field 'etBank'");
		view = (View) finder.findRequiredView(source, R.id.etBankAccount, "field 'etBankAccount'");
		target.etBankAccount = (EditTextWithDel) finder.castView(view, R.id.etBankAccount, "field 'etBankAccount'");
		view = (View) finder.findRequiredView(source, R.id.llCompany, "field 'llCompany'");
		target.llCompany = (LinearLayout) finder.castView(view, R.id.llCompany, "field 'llCompany'");
		view = (View) finder.findRequiredView(source, R.id.etEmail, "field 'etEmail'");
		target.etEmail = (EditTextWithDel) finder.castView(view, R.id.etEmail, "field 'etEmail'");
		// The submit button shares the same onClick as llType. Its debounced listener keeps a
		// double tap from sending the add or edit request twice.
		view = (View) finder.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
		target.tvSubmit = (TextView) finder.castView(view, R.id.tvSubmit, "field 'tvSubmit'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override
	public void unbind(T target) {
		target.znzToolBar = null;
		target.lineNav = null;
		target.znzRemind = null;
		target.llNetworkStatus = null;
		target.etName = null;
		target.tvType = null;
		target.llType = null;
		target.rb1 = null;
		target.rb2 = null;
		target.rbType = null;
		target.etShuihao = null;
		target.etAddressCompany = null;
		target.etPhone = null;
		target.etBank = null;
		target.etBankAccount = null;
		target.llCompany = null;
		target.etEmail = null;
		target.tvSubmit = null;
	}
}
