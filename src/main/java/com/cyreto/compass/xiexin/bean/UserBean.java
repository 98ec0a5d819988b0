/*
 * Holds the phone and password as plain strings with getters and setters; nothing is validated or
 * masked here.
 */
package com.cyreto.compass.xiexin.bean;

import com.cyreto.compass.znzlibray.bean.BaseZnzBean;

/**
 * The logged-in user's account: phone and (payment) password.
 */
public class UserBean extends BaseZnzBean {
	private String userTel;
	private String password;

	public String getUserTel() {
		return userTel;
	}

	public void setUserTel(String userTel) {
		this.userTel = userTel;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
