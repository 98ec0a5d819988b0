/*
 * Holds five strings and a list of SuperBean, each with a plain getter and setter; nothing is
 * checked or defaulted, so any field never set stays null.
 */
package com.cyreto.compass.xiexin.bean;

import com.cyreto.compass.znzlibray.bean.BaseZnzBean;

import java.util.List;

/**
 * A home banner (bannerResp) or, in the forum list, a header that carries a list of menu entries.
 */
public class BannerBean extends BaseZnzBean {
	private String bannerImg;
	private String bannerLink;
	private String jumpDirection;
	private String modelId;
	private String projectId;
	/**
	 * This is null rather than empty until set, so code reading it must check before iterating.
	 */
	private List<SuperBean> menuList;

	public String getBannerImg() {
		return bannerImg;
	}

	public void setBannerImg(String bannerImg) {
		this.bannerImg = bannerImg;
	}

	public String getBannerLink() {
		return bannerLink;
	}

	public void setBannerLink(String bannerLink) {
		this.bannerLink = bannerLink;
	}

	public String getJumpDirection() {
		return jumpDirection;
	}

	public void setJumpDirection(String jumpDirection) {
		this.jumpDirection = jumpDirection;
	}

	public String getModelId() {
		return modelId;
	}

	public void setModelId(String modelId) {
		this.modelId = modelId;
	}

	public String getProjectId() {
		return projectId;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}

	public List<SuperBean> getMenuList() {
		return menuList;
	}

	public void setMenuList(List<SuperBean> menuList) {
		this.menuList = menuList;
	}
}
