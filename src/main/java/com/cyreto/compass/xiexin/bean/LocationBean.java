/*
 * Pairs a province with a nested Info of key, city, district and address. The only behaviour is
 * Info's toString, which joins those four into one line.
 */
package com.cyreto.compass.xiexin.bean;

import com.cyreto.compass.znzlibray.bean.BaseZnzBean;

/**
 * A place suggestion picked for an address: its province and the suggestion's details.
 */
public class LocationBean extends BaseZnzBean {
	private String province;
	private Info info;

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public Info getInfo() {
		return info;
	}

	public void setInfo(Info info) {
		this.info = info;
	}

	/**
	 * Static, so an Info is created on its own, without an outer LocationBean.
	 */
	public static class Info extends BaseZnzBean {
		private String key;
		private String city;
		private String district;
		private String address;

		public String getKey() {
			return key;
		}

		public void setKey(String key) {
			this.key = key;
		}

		public String getCity() {
			return city;
		}

		public void setCity(String city) {
			this.city = city;
		}

		public String getDistrict() {
			return district;
		}

		public void setDistrict(String district) {
			this.district = district;
		}

		public String getAddress() {
			return address;
		}

		public void setAddress(String address) {
			this.address = address;
		}

		@Override
		public String toString() {
			// Only the key is followed by a space. For example, key "K", city "C", district null
			// and address "A" give "K CnullA", since string concatenation prints null as "null".
			return key + " " + city + district + address;
		}
	}
}
