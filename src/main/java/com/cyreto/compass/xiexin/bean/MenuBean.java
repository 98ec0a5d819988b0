package com.cyreto.compass.xiexin.bean;

import android.view.View;

import com.cyreto.compass.znzlibray.bean.BaseZnzBean;

/**
 * A menu cell: a home button from the server (buttonName, buttonImg), a local entry with an icon
 * and a click listener, or a filter row (id, name).
 */
public class MenuBean extends BaseZnzBean {
	private String id;
	private String name;
	private int resId;
	private transient View.OnClickListener onClickListener;
	private String buttonName;
	private String buttonImg;

	public MenuBean() {
	}

	public MenuBean(String name, int resId, View.OnClickListener onClickListener) {
		this.name = name;
		this.resId = resId;
		this.onClickListener = onClickListener;
	}

	public MenuBean(String id, String name) {
		this.id = id;
		this.name = name;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getResId() {
		return resId;
	}

	public View.OnClickListener getOnClickListener() {
		return onClickListener;
	}

	public String getButtonName() {
		return buttonName;
	}

	public void setButtonName(String buttonName) {
		this.buttonName = buttonName;
	}

	public String getButtonImg() {
		return buttonImg;
	}

	public void setButtonImg(String buttonImg) {
		this.buttonImg = buttonImg;
	}
}
