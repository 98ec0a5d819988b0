package com.cyreto.compass.xiexin.bean;

import com.cyreto.compass.znzlibray.bean.BaseZnzBean;

/**
 * Answer of the geocoding call (ApiService.getGeoAddress); no field is read by the app.
 */
public class GeoLocationBean extends BaseZnzBean {
}
