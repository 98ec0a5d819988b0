package com.cyreto.compass.xiexin.bean;

import com.cyreto.compass.znzlibray.bean.BaseZnzBean;

/**
 * One row of the search history: the text searched, the search tab it belongs to and the keyword.
 */
public class SearchHistoryBean extends BaseZnzBean {
	private String name;
	private String type;
	private String keyword;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}
}
