/*
 * Holds five strings with plain getters and setters. The version number, state and force-update
 * flag are text, so any numeric or yes/no meaning is left to the code that reads them.
 */
package com.cyreto.compass.xiexin.bean;

import com.cyreto.compass.znzlibray.bean.BaseZnzBean;

/**
 * The latest app version the server offers.
 */
public class UpdateBean extends BaseZnzBean {
	private String versionNo;
	private String content;
	private String path;
	private String state;
	/**
	 * Typed String, not boolean; which values count as forced is not checked here.
	 */
	private String isForceUpdate;

	public String getVersionNo() {
		return versionNo;
	}

	public void setVersionNo(String versionNo) {
		this.versionNo = versionNo;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getIsForceUpdate() {
		return isForceUpdate;
	}

	public void setIsForceUpdate(String isForceUpdate) {
		this.isForceUpdate = isForceUpdate;
	}
}
