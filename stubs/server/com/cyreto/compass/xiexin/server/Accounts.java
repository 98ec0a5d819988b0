// Stands in for the app's backend: accounts (login, register, SMS codes, passwords, payment password, profile,
// companies and quota, real-name verification), system texts, app version, uploads and messages.
package com.cyreto.compass.xiexin.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.xiexin.server.Backend.ApiError;
import com.cyreto.compass.xiexin.server.Backend.Req;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

final class Accounts {
    private static final Random RND = new Random();

    /** a user row as the app may see it: no password, payment password or status */
    static JSONObject view(JSONObject u) {
        JSONObject v = new JSONObject(true);
        v.putAll(u);
        v.remove("password");
        v.remove("paymentPassword");
        v.remove("status");
        v.put("userId", String.valueOf(u.get("id")));
        v.put("isPayed", Backend.blank(u.get("paymentPassword")) ? "0" : "1");
        return v;
    }

    static JSONObject byPhone(Backend b, String phone) {
        for (Object o : b.table("users")) if (phone != null && phone.equals(((JSONObject) o).getString("phonenumber"))) return (JSONObject) o;
        return null;
    }

    private static String phone(Req r) throws ApiError {
        String p = r.param("phonenumber") != null ? r.param("phonenumber") : r.param("phone");
        if (p == null || !p.matches("1\\d{10}")) throw new ApiError("500", "请输入正确的手机号");
        return p;
    }

    /** checks and uses up the SMS code issued for phone and type */
    private static void useCode(Backend b, String phone, String type, String code) throws ApiError {
        if (Backend.blank(code)) throw new ApiError("500", "请输入验证码");
        JSONArray t = b.table("smsCodes");
        for (int i = t.size() - 1; i >= 0; i--) {
            JSONObject c = t.getJSONObject(i);
            if (phone.equals(c.getString("phonenumber")) && type.equals(c.getString("verifyCodeType"))) {
                if (System.currentTimeMillis() - c.getLongValue("time") > 5 * 60 * 1000) break;
                if (!code.equals(c.getString("code"))) throw new ApiError("500", "验证码错误");
                t.remove(i);
                c.put("time", System.currentTimeMillis());
                b.table("smsChecked").add(c);
                return;
            }
        }
        throw new ApiError("500", "验证码已失效，请重新获取");
    }

    /** a later step without the code: uses up the phone's code of that type checked in the last 5 minutes */
    private static void useChecked(Backend b, String phone, String type) throws ApiError {
        JSONArray t = b.table("smsChecked");
        for (int i = t.size() - 1; i >= 0; i--) {
            JSONObject c = t.getJSONObject(i);
            if (phone.equals(c.getString("phonenumber")) && type.equals(c.getString("verifyCodeType"))
                    && System.currentTimeMillis() - c.getLongValue("time") <= 5 * 60 * 1000) {
                t.remove(i);
                return;
            }
        }
        throw new ApiError("500", "验证码已失效，请重新获取");
    }

    private static void checkPassword(String p) throws ApiError {
        if (p == null || !p.matches("(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{6,12}")) throw new ApiError("500", "密码须为6-12位字母和数字组合");
    }

    private static void checkPayPassword(String p) throws ApiError {
        if (p == null || !p.matches("\\d{6}")) throw new ApiError("500", "支付密码须为6位数字");
    }

    private static JSONObject signIn(Backend b, JSONObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        b.tokens.put(token, u.get("id"));
        JSONObject d = view(u);
        d.put("token", token);
        return Backend.flat(d);
    }

    private static JSONObject company(Backend b, JSONObject u, String id) throws ApiError {
        JSONArray ids = u.getJSONArray("companyIds");
        JSONObject c = b.find("companies", id);
        boolean mine = false;
        if (c != null && ids != null) for (Object i : ids) mine |= String.valueOf(i).equals(String.valueOf(c.get("id")));
        if (!mine) throw new ApiError("500", "公司不存在");
        return c;
    }

    static void register(Backend b) {
        b.route("POST", "user/login", r -> {
            String phone = r.must("phonenumber"), pwd = r.must("password");
            JSONObject u = byPhone(b, phone);
            if (u == null) throw new ApiError("500", "账号不存在，请先注册");
            if ("1".equals(u.getString("status"))) throw new ApiError("1006", "您的账户不存在或者已被禁用");
            if (!pwd.equals(u.getString("password"))) throw new ApiError("500", "账号或密码错误");
            return signIn(b, u);
        });
        b.route("POST", "user/register/verifycode", r -> {
            String phone = phone(r);
            String type = r.param("verifyCodeType") != null ? r.param("verifyCodeType") : r.param("type");
            if (!"1".equals(type) && !"2".equals(type) && !"3".equals(type)) throw new ApiError("500", "验证码类型错误");
            JSONObject u = byPhone(b, phone);
            if ("1".equals(type) && u != null) throw new ApiError("500", "该手机号已注册");
            if (!"1".equals(type) && u == null) throw new ApiError("500", "该手机号未注册");
            if ("3".equals(type) && (r.requireUser() != u)) throw new ApiError("500", "手机号与当前账号不符");
            String code = String.format("%06d", RND.nextInt(1000000));
            JSONObject c = new JSONObject();
            c.put("phonenumber", phone);
            c.put("verifyCodeType", type);
            c.put("code", code);
            c.put("time", System.currentTimeMillis());
            b.table("smsCodes").add(c);
            System.out.println("[SMS stand-in] to " + phone + ": 验证码 " + code + " (type " + type + ")");
            JSONObject o = Backend.err("200", "短信验证码已发送");
            JSONObject obj = new JSONObject();
            obj.put("vstatus", code);
            o.put("object", obj);
            return o;
        });
        b.route("POST", "user/register", r -> {
            String phone = phone(r), pwd = r.must("password");
            if (byPhone(b, phone) != null) throw new ApiError("500", "该手机号已注册");
            if (!pwd.equals(r.param("verifyPassword"))) throw new ApiError("500", "两次输入的密码不一致");
            checkPassword(pwd);
            useCode(b, phone, "1", r.param("verifyCode"));
            JSONObject u = new JSONObject(true);
            u.put("id", b.nextId());
            u.put("phonenumber", phone);
            u.put("password", pwd);
            u.put("nickname", "用户" + phone.substring(7));
            u.put("avatar", "");
            u.put("companyIds", new JSONArray());
            u.put("isPurchase", "0");
            u.put("paymentPassword", "");
            u.put("status", "0");
            u.put("personalVerified", "0");
            u.put("createTime", Backend.now());
            b.table("users").add(u);
            return signIn(b, u);
        });
        b.route("POST", "user/retrieve/password", r -> {
            String phone = phone(r), pwd = r.must("password");
            JSONObject u = byPhone(b, phone);
            if (u == null) throw new ApiError("500", "该手机号未注册");
            checkPassword(pwd);
            if (Backend.blank(r.param("verifyCode")) && r.param("repeatPassword") != null) {
                // the second step (phone, password, repeatPassword) after the code was checked
                if (!pwd.equals(r.param("repeatPassword"))) throw new ApiError("500", "两次输入的密码不一致");
                useChecked(b, phone, "2");
            } else useCode(b, phone, "2", r.param("verifyCode"));
            u.put("password", pwd);
            return null;
        });
        b.route("GET", "my/userinfo", r -> {
            JSONObject u = r.requireUser();
            JSONObject o = Backend.flat(view(u));
            JSONObject obj = new JSONObject();
            obj.put("userTel", u.getString("phonenumber"));
            obj.put("password", Backend.blank(u.get("password")) ? "" : "******");
            o.put("object", obj);
            return o;
        });
        b.route("POST", "user/update", r -> {
            JSONObject u = r.requireUser();
            String nick = r.must("nickname");
            if (nick.length() > 20) throw new ApiError("500", "昵称不能超过20个字");
            u.put("nickname", nick);
            if (!Backend.blank(r.param("avatar"))) u.put("avatar", r.param("avatar"));
            return view(u);
        });
        b.route("POST", "userinfo/upPassword", r -> {
            JSONObject u = r.requireUser();
            String np = r.must("newPassword");
            if (!Backend.blank(u.get("password")) && !u.getString("password").equals(r.param("password"))) throw new ApiError("500", "原密码错误");
            if (!np.equals(r.param("repeatPassword"))) throw new ApiError("500", "两次输入的密码不一致");
            checkPassword(np);
            u.put("password", np);
            return null;
        });
        b.route("POST", "userinfo/editPhone", r -> {
            JSONObject u = r.requireUser();
            String phone = phone(r);
            if (byPhone(b, phone) != null) throw new ApiError("500", "该手机号已注册");
            useCode(b, phone, "1", r.param("vstatus"));
            u.put("phonenumber", phone);
            return null;
        });
        b.route("POST", "user/set/pay/password", r -> {
            JSONObject u = r.requireUser();
            String p = r.param("paymentPassword");
            checkPayPassword(p);
            if (!Backend.blank(u.get("paymentPassword"))) throw new ApiError("500", "支付密码已设置，如需修改请重置");
            u.put("paymentPassword", p);
            return null;
        });
        b.route("POST", "user/forget/pay/password", r -> {
            JSONObject u = r.requireUser();
            String p = r.param("paymentPassword");
            checkPayPassword(p);
            useCode(b, u.getString("phonenumber"), "3", r.param("verifyCode"));
            u.put("paymentPassword", p);
            return null;
        });
        b.route("POST", "user/verified/detail", r -> {
            JSONObject u = r.requireUser(), d = new JSONObject(true);
            d.put("personalVerified", Backend.blank(u.get("personalVerified")) ? "0" : u.getString("personalVerified"));
            d.put("realName", u.getString("realName"));
            return Backend.flat(d);
        });
        b.route("POST", "user/verified", r -> {
            JSONObject u = r.requireUser();
            if ("1".equals(u.getString("personalVerified"))) throw new ApiError("500", "您已认证成功");
            if ("2".equals(u.getString("personalVerified"))) throw new ApiError("500", "认证审核中，请勿重复提交");
            String name = r.must("realName"), card = r.must("cardNo");
            if (!card.matches("\\d{17}[\\dXx]")) throw new ApiError("500", "请输入正确的身份证号");
            u.put("realName", name);
            u.put("cardNo", card);
            u.put("verifiedType", r.param("verifiedType"));
            u.put("cardNoObverse", r.must("cardNoObverse"));
            u.put("cardNoBack", r.must("cardNoBack"));
            u.put("personalVerified", "2");
            return null;
        });
        b.route("POST", "my/company", r -> {
            JSONObject u = r.requireUser();
            JSONArray out = new JSONArray();
            JSONArray ids = u.getJSONArray("companyIds");
            if (ids != null) for (Object id : ids) {
                JSONObject c = b.find("companies", id);
                if (c == null) continue;
                JSONObject v = new JSONObject(true);
                v.put("id", String.valueOf(c.get("id")));
                v.put("name", c.getString("name"));
                out.add(v);
            }
            return out;
        });
        b.route("POST", "my/company/change", r -> {
            JSONObject u = r.requireUser(), c = company(b, u, r.must("id"));
            u.put("companyId", String.valueOf(c.get("id")));
            u.put("companyName", c.getString("name"));
            return view(u);
        });
        b.route("POST", "my/quota", r -> {
            JSONObject u = r.requireUser();
            JSONObject c = company(b, u, Backend.blank(r.param("id")) ? u.getString("companyId") : r.param("id")), v = new JSONObject(true);
            v.put("id", String.valueOf(c.get("id")));
            v.put("name", c.getString("name"));
            v.put("quota", c.getBigDecimal("quota").stripTrailingZeros().toPlainString());
            return v;
        });
        b.route("POST", "my/quota/record", r -> {
            JSONObject u = r.requireUser();
            JSONObject c = company(b, u, Backend.blank(r.param("id")) ? u.getString("companyId") : r.param("id"));
            List<Object> rows = new ArrayList<>();
            for (Object o : b.table("quotaRecords"))
                if (String.valueOf(c.get("id")).equals(((JSONObject) o).getString("companyId"))) rows.add(o);
            rows.sort((x, y) -> String.valueOf(((JSONObject) y).get("createTime")).compareTo(String.valueOf(((JSONObject) x).get("createTime"))));
            return Backend.page(rows, r);
        });
        b.route("POST", "sysinfo/dictionary", r -> {
            String type = r.must("type");
            for (Object o : b.table("dictionary")) if (type.equals(((JSONObject) o).getString("type"))) return o;
            throw new ApiError("500", "字典内容不存在");
        });
        b.route("POST", "sysdict/getListByType", r -> {
            String type = r.must("type");
            JSONArray out = new JSONArray();
            for (Object o : b.table("sysdict")) if (type.equals(((JSONObject) o).getString("type"))) out.add(o);
            JSONObject res = Backend.err("200", "操作成功");
            res.put("object", out);
            return res;
        });
        b.route("GET", "sysinfo/telnumber", r -> {
            for (Object o : b.table("sysdict"))
                if ("5".equals(((JSONObject) o).getString("type")) && "phone".equals(((JSONObject) o).getString("code"))) {
                    JSONObject d = new JSONObject();
                    d.put("telNumber", ((JSONObject) o).getString("value"));
                    return Backend.flat(d);
                }
            throw new ApiError("500", "暂无联系电话");
        });
        b.route("POST", "sysinfo/softupdate", r -> {
            JSONObject best = null;
            for (Object o : b.table("versions")) {
                JSONObject v = (JSONObject) o;
                if (best == null || num(v) > num(best)) best = v;
            }
            return best;
        });
        b.route("POST", "sysinfo/uploadFile", r -> {
            r.requireUser();
            if (r.files.isEmpty()) throw new ApiError("500", "请选择要上传的文件");
            JSONArray urls = new JSONArray();
            for (Map.Entry<String, byte[]> e : r.files.entrySet()) urls.add(b.saveFile(r.fileNames.get(e.getKey()), e.getValue()));
            JSONObject d = new JSONObject();
            d.put("url", urls);
            return Backend.flat(d);
        });
        b.route("POST", "sys/oss/queryQnToken", r -> {
            r.requireUser();
            JSONObject d = new JSONObject(true);
            d.put("token", qiniuToken());
            d.put("domain", Backend.BASE + "files");
            return Backend.flat(d);
        });
        b.route("POST", "info/list", r -> messages(b, r, "1"));
        b.route("POST", "sysnoteinfo/list", r -> messages(b, r, "2"));
        b.route("POST", "myUser/userInfo", r -> {
            JSONObject u = b.find("users", r.must("userId"));
            if (u == null) throw new ApiError("500", "用户不存在");
            JSONObject v = new JSONObject(true);
            v.put("userId", String.valueOf(u.get("id")));
            v.put("nickname", u.getString("nickname"));
            v.put("avatar", u.getString("avatar"));
            v.put("remark", u.getString("remark"));
            v.put("name", u.getString("nickname"));
            v.put("photo", u.getString("avatar"));
            JSONObject res = Backend.err("200", "操作成功");
            res.put("object", v);
            return res;
        });
        b.route("POST", "myUser/myFollowList", r -> {
            JSONObject me = r.requireUser();
            List<Object> rows = new ArrayList<>();
            for (Object o : b.table("follows")) {
                JSONObject f = (JSONObject) o, u = b.find("users", f.get("followUserId"));
                if (!String.valueOf(me.get("id")).equals(f.getString("userId")) || u == null) continue;
                JSONObject v = new JSONObject(true);
                v.put("id", f.get("id"));
                v.put("userId", String.valueOf(u.get("id")));
                v.put("withAmount", String.valueOf(u.get("id")));
                v.put("name", u.getString("nickname"));
                v.put("photo", u.getString("avatar"));
                rows.add(0, v);
            }
            return Backend.page(rows, r);
        });
        b.route("POST", "follow/deleteFollow", r -> {
            JSONObject me = r.requireUser();
            String fid = r.must("followUserId");
            JSONArray t = b.table("follows");
            for (int i = 0; i < t.size(); i++)
                if (String.valueOf(me.get("id")).equals(t.getJSONObject(i).getString("userId")) && fid.equals(t.getJSONObject(i).getString("followUserId"))) {
                    t.remove(i);
                    return null;
                }
            throw new ApiError("500", "未关注该用户");
        });
        b.route("POST", "myUser/myCollectList", r -> {
            JSONObject me = r.requireUser();
            String type = r.param("type");
            List<Object> rows = new ArrayList<>();
            for (Object o : b.table("collects")) {
                JSONObject c = (JSONObject) o;
                if (String.valueOf(me.get("id")).equals(c.getString("userId")) && (type == null || type.equals(c.getString("type")))) rows.add(0, c);
            }
            return Backend.page(rows, r);
        });
    }

    /** A Qiniu upload token (access key:signature:put policy), signed with the stand-in's own key pair. */
    private static String qiniuToken() {
        java.util.Base64.Encoder b64 = java.util.Base64.getUrlEncoder();
        String policy = b64.encodeToString(("{\"scope\":\"video\",\"deadline\":" + (System.currentTimeMillis() / 1000 + 3600) + "}").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        try {
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA1");
            mac.init(new javax.crypto.spec.SecretKeySpec("standin-secret".getBytes(java.nio.charset.StandardCharsets.UTF_8), "HmacSHA1"));
            return "standin-ak:" + b64.encodeToString(mac.doFinal(policy.getBytes(java.nio.charset.StandardCharsets.UTF_8))) + ":" + policy;
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static long num(JSONObject v) {
        try { return Long.parseLong(v.getString("versionNo").replace(".", "")); } catch (Exception e) { return -1; }
    }

    /** type "1" the user's messages, "2" system notices (to everyone, or to the user) */
    private static JSONObject messages(Backend b, Req r, String type) throws ApiError {
        JSONObject me = r.requireUser();
        List<Object> rows = new ArrayList<>();
        for (Object o : b.table("messages")) {
            JSONObject m = (JSONObject) o;
            if (type.equals(m.getString("type")) && (Backend.blank(m.get("userId")) || String.valueOf(me.get("id")).equals(m.getString("userId")))) rows.add(m);
        }
        rows.sort((x, y) -> ((JSONObject) y).getString("createTime").compareTo(((JSONObject) x).getString("createTime")));
        return Backend.page(rows, r);
    }
}
