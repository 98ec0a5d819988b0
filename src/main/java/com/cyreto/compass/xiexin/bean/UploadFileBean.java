package com.cyreto.compass.xiexin.bean;

import com.cyreto.compass.znzlibray.bean.BaseZnzBean;

/**
 * A file uploaded for a post, by its path.
 */
public class UploadFileBean extends BaseZnzBean {
	private String path;

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}
}
