// Stand-in for the app's payment module (com.cyreto.compass.znzpay): the WeChat pay parameters the
// server sends.
package com.cyreto.compass.znzpay.bean;

/**
 * Holds seven string fields behind plain getters and setters, with no checks.
 */
public class WeixinBean {
    private String appid, partnerid, prepayid, packageStr, nonceStr, timestamp, paySign;

    public String getAppid() { return appid; }
    public void setAppid(String s) { appid = s; }
    public String getPartnerid() { return partnerid; }
    public void setPartnerid(String s) { partnerid = s; }
    public String getPrepayid() { return prepayid; }
    public void setPrepayid(String s) { prepayid = s; }
    public String getPackageStr() { return packageStr; }
    public void setPackageStr(String s) { packageStr = s; }
    public String getNonceStr() { return nonceStr; }
    public void setNonceStr(String s) { nonceStr = s; }
    public String getTimestamp() { return timestamp; }
    public void setTimestamp(String s) { timestamp = s; }
    public String getPaySign() { return paySign; }
    public void setPaySign(String s) { paySign = s; }
}
