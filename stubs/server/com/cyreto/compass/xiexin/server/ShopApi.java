// Stands in for the app's backend (its server is not part of this tree): the shop, cart, order, pay, invoice,
// return/exchange/refund, coupon and shipping-address calls, over the tables seeded from seed-shop.json.
package com.cyreto.compass.xiexin.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ShopApi {
    static final DateTimeFormatter TF = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final long PAY_MINUTES = 24 * 60;
    static final List<String> PENDING = Arrays.asList("2", "6", "18");

    static Backend.ApiError err(String msg) { return new Backend.ApiError("500", msg); }
    static boolean eq(Object a, Object b) { return a != null && b != null && String.valueOf(a).equals(String.valueOf(b)); }
    static boolean blank(String s) { return s == null || s.trim().isEmpty(); }
    static String now() { return LocalDateTime.now().format(TF); }
    static LocalDateTime time(String s) { return LocalDateTime.parse(s, TF); }
    static BigDecimal dec(Object o) { return o == null || String.valueOf(o).isEmpty() ? BigDecimal.ZERO : new BigDecimal(String.valueOf(o)); }
    static String m(BigDecimal d) { return d.setScale(2, RoundingMode.HALF_UP).toPlainString(); }

    static List<JSONObject> all(Backend b, String t) {
        List<JSONObject> l = new ArrayList<>();
        for (Object o : b.table(t)) l.add((JSONObject) o);
        return l;
    }

    static List<JSONObject> mine(Backend b, String t, JSONObject u) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject o : all(b, t)) if (eq(o.get("userId"), u.get("id"))) l.add(o);
        return l;
    }

    static JSONObject own(Backend b, String t, String id, JSONObject u, String what) throws Backend.ApiError {
        JSONObject x = b.find(t, id);
        if (x == null || !eq(x.get("userId"), u.get("id"))) throw err(what + "不存在");
        return x;
    }

    static JSONArray list(List<?> l) {
        JSONArray a = new JSONArray();
        a.addAll(l);
        return a;
    }

    static boolean has(JSONArray a, Object v) {
        if (a != null) for (Object x : a) if (eq(x, v)) return true;
        return false;
    }

    static JSONObject pick(JSONObject src, String... keys) {
        JSONObject o = new JSONObject(true);
        if (src != null) for (String k : keys) if (src.get(k) != null) o.put(k, src.get(k));
        return o;
    }

    /** seed rows give times as minutes from now (numbers); they become "yyyy-MM-dd HH:mm:ss" strings */
    static void fixTimes(Backend b, String... tables) {
        for (String t : tables)
            for (JSONObject row : all(b, t))
                for (Map.Entry<String, Object> e : row.entrySet())
                    if (e.getKey().endsWith("Time") && e.getValue() instanceof Number)
                        e.setValue(LocalDateTime.now().plusMinutes(((Number) e.getValue()).longValue()).format(TF));
    }

    static JSONObject buyer(Backend.Req r) throws Backend.ApiError {
        JSONObject u = r.requireUser();
        if (!"1".equals(u.getString("isPurchase"))) throw err("仅内部使用");
        return u;
    }

    /** {product, spec} for a productSpecsId */
    static JSONObject[] spec(Backend b, String specId) throws Backend.ApiError {
        for (JSONObject p : all(b, "products"))
            for (Object s : p.getJSONArray("specs"))
                if (eq(((JSONObject) s).get("productSpecsId"), specId)) return new JSONObject[]{p, (JSONObject) s};
        throw err("商品规格不存在");
    }

    static JSONObject[] buyable(Backend b, String specId, int count) throws Backend.ApiError {
        JSONObject[] ps = spec(b, specId);
        if (!"1".equals(ps[0].getString("status"))) throw err("该商品已下架或已停用");
        if (count < 1) throw err("购买数量不能小于1");
        if (count > ps[1].getIntValue("productStock")) throw err(ps[0].getString("productTitle") + "库存不足");
        return ps;
    }

    static JSONObject supplier(Backend b, JSONObject p) {
        return pick(b.find("suppliers", p.get("supplierId")), "supplierName", "address", "consumerHotline");
    }

    static JSONObject goods(JSONObject p) {
        JSONObject o = pick(p, "productTitle", "productCoverImg", "productSaleCount", "categoryId");
        o.put("productId", p.getString("id"));
        BigDecimal min = null;
        for (Object s : p.getJSONArray("specs")) {
            BigDecimal v = dec(((JSONObject) s).get("productPrice"));
            if (min == null || v.compareTo(min) < 0) min = v;
        }
        o.put("productPrice", m(min == null ? BigDecimal.ZERO : min));
        return o;
    }

    static JSONObject item(JSONObject p, JSONObject s) {
        JSONObject o = pick(s, "productSpecsId", "productSpecs", "productSpecsImg", "productStock");
        o.put("productId", p.getString("id"));
        o.put("productTitle", p.get("productTitle"));
        o.put("productCoverImg", p.get("productCoverImg"));
        o.put("productPrice", m(dec(s.get("productPrice"))));
        return o;
    }

    static JSONObject company(Backend b, JSONObject u) throws Backend.ApiError {
        JSONObject c = b.find("companies", u.get("companyId"));
        if (c == null) throw err("未绑定采购公司");
        return c;
    }

    static JSONObject address(JSONObject a) {
        JSONObject o = pick(a, "receiverName", "phonenumber", "province", "city", "area", "detailAddress", "defaultAddress");
        o.put("addressId", a.getString("id"));
        return o;
    }

    static JSONObject coupon(Backend b, JSONObject uc) {
        JSONObject t = b.find("coupons", uc.get("couponId"));
        JSONObject o = pick(t, "couponTitle", "withAmount", "usedAmount", "usedStartTime", "usedEndTime");
        o.put("couponId", uc.getString("id"));
        o.put("couponStatus", "1".equals(uc.getString("used")) ? "1" : LocalDateTime.now().isAfter(time(t.getString("usedEndTime"))) ? "3" : "2");
        return o;
    }

    /** an unpaid order past its pay time is cancelled: stock and coupon go back */
    static void cancel(Backend b, JSONObject o) {
        o.put("orderStatus", "5");
        for (Object i : o.getJSONArray("items")) {
            JSONObject it = (JSONObject) i;
            try {
                JSONObject s = spec(b, it.getString("productSpecsId"))[1];
                s.put("productStock", s.getIntValue("productStock") + it.getIntValue("buyCount"));
            } catch (Backend.ApiError ignored) { }
        }
        for (JSONObject uc : all(b, "userCoupons"))
            if (eq(uc.get("orderId"), o.get("id"))) { uc.put("used", "0"); uc.remove("orderId"); }
    }

    static List<JSONObject> orders(Backend b, JSONObject u) {
        List<JSONObject> l = mine(b, "orders", u);
        for (JSONObject o : l)
            if ("1".equals(o.getString("orderStatus")) && LocalDateTime.now().isAfter(time(o.getString("createTime")).plusMinutes(PAY_MINUTES))) cancel(b, o);
        l.sort((x, y) -> y.getString("createTime").compareTo(x.getString("createTime")));
        return l;
    }

    static JSONObject order(Backend b, Backend.Req r, JSONObject u) throws Backend.ApiError {
        String id = r.must("orderId");
        for (JSONObject o : orders(b, u)) if (eq(o.get("id"), id)) return o;
        throw err("订单不存在");
    }

    static List<JSONObject> requests(Backend b, Object orderId) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject x : all(b, "returns")) if (eq(x.get("orderId"), orderId)) l.add(x);
        return l;
    }

    static JSONObject orderView(Backend b, JSONObject o, boolean onlyRequested) {
        JSONObject v = pick(o, "orderNo", "orderStatus", "createTime", "payTime", "receiveTime", "orderOriginalPrice", "orderDiscountPrice",
                "orderPayPrice", "logisticsName", "logisticsNo", "isRead");
        v.put("orderId", o.getString("id"));
        JSONObject sup = supplier(b, new JSONObject().fluentPut("supplierId", o.get("supplierId")));
        v.put("supplier", sup);
        List<JSONObject> reqs = requests(b, o.get("id"));
        v.put("isCanOperation", reqs.size() < 2 ? "1" : "0");
        if ("1".equals(o.getString("orderStatus")))
            v.put("countdown", String.valueOf(Math.max(0, java.time.Duration.between(LocalDateTime.now(), time(o.getString("createTime")).plusMinutes(PAY_MINUTES)).getSeconds())));
        JSONArray items = new JSONArray();
        for (Object i : o.getJSONArray("items")) {
            JSONObject it = (JSONObject) ((JSONObject) i).clone();
            it.put("productAmount", it.get("productPrice"));
            it.put("productCount", it.get("buyCount"));
            boolean asked = false;
            for (JSONObject x : reqs) asked |= eq(x.get("productSpecsId"), it.get("productSpecsId")) && !"1".equals(x.getString("deleted"));
            if (!onlyRequested || asked) items.add(it);
        }
        v.put("productSpecsResList", items);
        v.put("buyProductRespList", items);
        v.put("receiveAddressResp", o.get("address"));
        v.put("invoice", o.get("invoice"));
        return v;
    }

    static JSONObject findItem(JSONObject o, String specId) throws Backend.ApiError {
        for (Object i : o.getJSONArray("items")) if (eq(((JSONObject) i).get("productSpecsId"), specId)) return (JSONObject) i;
        throw err("订单中没有该商品");
    }

    static JSONObject request(Backend b, Backend.Req r, JSONObject u) throws Backend.ApiError {
        JSONObject o = order(b, r, u);
        JSONObject last = null;
        for (JSONObject x : requests(b, o.get("id")))
            if (eq(x.get("productSpecsId"), r.must("productSpecsId")) && !"1".equals(x.getString("deleted"))) last = x;
        if (last == null) throw err("售后申请不存在");
        return last;
    }

    static void setDefault(Backend b, JSONObject u, JSONObject a) {
        boolean none = true;
        for (JSONObject x : mine(b, "addresses", u)) none &= !"1".equals(x.getString("defaultAddress")) || x == a;
        if ("1".equals(a.getString("defaultAddress")))
            for (JSONObject x : mine(b, "addresses", u)) { if (x != a) x.put("defaultAddress", "0"); }
        else if (none) a.put("defaultAddress", "1");
    }

    static void fillAddress(Backend.Req r, JSONObject a) throws Backend.ApiError {
        for (String k : new String[]{"receiverName", "phonenumber", "detailAddress"}) a.put(k, r.must(k));
        for (String k : new String[]{"province", "city", "area"}) a.put(k, r.param(k));
        a.put("defaultAddress", "1".equals(r.param("defaultAddress")) ? "1" : "0");
    }

    static List<JSONObject> headers(Backend b, JSONObject u) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject h : mine(b, "invoiceHeaders", u)) out.add(0, header(h));
        return out;
    }

    /** an invoice header as the screens read it (vbrk/taxNumber are TicketDetailAct's names for header and tax number) */
    static JSONObject header(JSONObject h) {
        JSONObject o = pick(h, "id", "invoiceHeader", "name", "unitTaxNo", "address", "phonenumber", "bank", "bankAccount", "riseType", "type", "createTime");
        o.put("vbrk", h.get("invoiceHeader"));
        o.put("taxNumber", h.get("unitTaxNo"));
        return o;
    }

    static void fillHeader(Backend.Req r, JSONObject h) throws Backend.ApiError {
        h.put("invoiceHeader", r.must("invoiceHeader"));
        h.put("name", r.param("invoiceHeader"));
        h.put("riseType", "1".equals(r.param("riseType")) ? "1" : "2");
        h.put("type", "2".equals(r.param("type")) ? "2" : "1");
        if ("2".equals(h.getString("riseType")) && blank(r.param("unitTaxNo"))) throw err("请输入公司税号");
        for (String k : new String[]{"unitTaxNo", "address", "phonenumber", "bank", "bankAccount"}) h.put(k, r.param(k));
    }

    static void register(Backend b) {
        fixTimes(b, "orders", "coupons", "userCoupons", "returns");

        // ---- shop home, zones, categories, goods
        b.route("GET", "shop/buttonicon", r -> all(b, "shopButtons"));
        b.route("GET", "shop/category/list", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject c : all(b, "shopCategories")) {
                if (c.get("parentId") != null || (!blank(r.param("buttonId")) && !eq(c.get("buttonId"), r.param("buttonId")))) continue;
                JSONObject v = pick(c, "id", "name", "buttonId");
                JSONArray ch = new JSONArray();
                for (JSONObject x : all(b, "shopCategories")) if (eq(x.get("parentId"), c.get("id"))) ch.add(pick(x, "id", "name", "parentId"));
                v.put("children", ch);
                out.add(v);
            }
            return out;
        });
        b.route("POST", "shop/product/list/onelevel", r -> {
            JSONObject top = b.find("shopCategories", r.must("categoryId"));
            if (top == null) throw err("分类不存在");
            List<JSONObject> blocks = new ArrayList<>();
            for (JSONObject x : all(b, "shopCategories")) if (eq(x.get("parentId"), top.get("id"))) blocks.add(x);
            if (blocks.isEmpty()) blocks.add(top);
            JSONArray out = new JSONArray();
            for (JSONObject c : blocks) {
                JSONArray ps = new JSONArray();
                for (JSONObject p : all(b, "products"))
                    if ("1".equals(p.getString("status")) && eq(p.get("categoryId"), c.get("id"))) ps.add(goods(p));
                out.add(new JSONObject(true).fluentPut("categoryId", c.getString("id")).fluentPut("categoryName", c.get("name")).fluentPut("productListRespList", ps));
            }
            return new JSONObject().fluentPut("productOneLevelRespList", out);
        });
        b.route("GET", "shop/product/list", r -> {
            String cat = r.param("categoryId"), key = r.param("searchKey");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject p : all(b, "products")) {
                JSONObject c = b.find("shopCategories", p.get("categoryId"));
                if (!"1".equals(p.getString("status")) || (!blank(key) && !p.getString("productTitle").contains(key.trim()))) continue;
                if (blank(cat) || eq(p.get("categoryId"), cat) || (c != null && eq(c.get("parentId"), cat))) out.add(goods(p));
            }
            return Backend.page(out, r);
        });
        // flash-sale goods: products marked seckill "1", by title
        b.route("POST", "commodity/complaintSeckillList", r -> {
            String key = r.param("name");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject p : all(b, "products")) {
                if ("1".equals(p.getString("seckill")) && (blank(key) || p.getString("productTitle").contains(key.trim()))) out.add(goods(p));
            }
            return Backend.page(out, r);
        });
        b.route("GET", "shop/product/detail/{id}", r -> {
            JSONObject p = b.find("products", r.must("id"));
            if (p == null) throw err("商品不存在");
            if (!"1".equals(p.getString("status"))) throw err("该商品已下架或已停用");
            JSONObject v = goods(p);
            v.putAll(pick(p, "productDesc", "productCarouselImgList"));
            v.put("supplier", supplier(b, p));
            JSONArray specs = new JSONArray();
            for (Object s : p.getJSONArray("specs")) specs.add(item(p, (JSONObject) s));
            v.put("productSpecsRespList", specs);
            return v;
        });

        // ---- cart
        b.route("POST", "shop/shoppingcart/add", r -> {
            JSONObject u = buyer(r);
            String sid = r.must("productSpecsId");
            JSONObject c = null;
            for (JSONObject x : mine(b, "carts", u)) if (eq(x.get("productSpecsId"), sid)) c = x;
            int n = r.intParam("productNumber", 0);
            if (n < 1) throw err("购买数量不能小于1");
            buyable(b, sid, n + (c == null ? 0 : c.getIntValue("productNumber")));
            if (c == null) b.table("carts").add(c = new JSONObject(true).fluentPut("id", b.nextId()).fluentPut("userId", u.get("id"))
                    .fluentPut("productSpecsId", sid).fluentPut("productNumber", 0).fluentPut("createTime", now()));
            c.put("productNumber", c.getIntValue("productNumber") + n);
            return null;
        });
        b.route("GET", "my/shoppingcart/list", r -> {
            JSONObject u = r.requireUser();
            Map<String, JSONObject> groups = new LinkedHashMap<>();
            List<JSONObject> cart = mine(b, "carts", u);
            cart.sort((x, y) -> y.getString("createTime").compareTo(x.getString("createTime")));
            for (JSONObject c : cart) {
                JSONObject[] ps;
                try { ps = spec(b, c.getString("productSpecsId")); } catch (Backend.ApiError e) { continue; }
                String sup = ps[0].getString("supplierId");
                JSONObject g = groups.get(sup);
                if (g == null) groups.put(sup, g = supplier(b, ps[0]).fluentPut("supplierId", sup).fluentPut("shoppingCartProductList", new JSONArray()));
                JSONObject it = item(ps[0], ps[1]);
                it.put("shoppingCartId", c.getString("id"));
                it.put("productNumber", c.getString("productNumber"));
                it.put("count", c.getString("productNumber"));
                it.put("isInvalid", "1".equals(ps[0].getString("status")) && ps[1].getIntValue("productStock") > 0 ? "0" : "1");
                g.getJSONArray("shoppingCartProductList").add(it);
            }
            return Backend.page(new ArrayList<>(groups.values()), r);
        });
        b.route("POST", "shop/shoppingcart/update", r -> {
            JSONObject u = buyer(r);
            String sid = r.must("productSpecsId");
            for (JSONObject c : mine(b, "carts", u))
                if (eq(c.get("productSpecsId"), sid)) {
                    int n = r.intParam("productNumber", 0);
                    buyable(b, sid, n);
                    c.put("productNumber", n);
                    return null;
                }
            throw err("购物车中没有该商品");
        });
        b.route("POST", "shop/shoppingcart/del", r -> {
            JSONObject u = r.requireUser();
            JSONArray ids = r.body.getJSONArray("productSpecsIdList");
            if (ids == null || ids.isEmpty()) throw err("请选择商品");
            for (JSONObject c : mine(b, "carts", u)) if (has(ids, c.get("productSpecsId"))) b.table("carts").remove(c);
            return null;
        });

        // ---- confirm, create, pay
        b.route("POST", "shop/verify/order", r -> {
            JSONObject u = buyer(r);
            JSONArray list = r.body.getJSONArray("buyProductReqList");
            if (list == null || list.isEmpty()) throw err("请选择商品");
            BigDecimal total = BigDecimal.ZERO;
            for (Object o : list) {
                JSONObject q = (JSONObject) o;
                JSONObject[] ps = buyable(b, q.getString("productSpecsId"), q.getIntValue("buyCount"));
                total = total.add(dec(ps[1].get("productPrice")).multiply(dec(q.get("buyCount"))));
            }
            JSONObject c = company(b, u);
            return new JSONObject(true).fluentPut("energyCompany", pick(c, "id", "name", "unitTaxNo", "address", "phonenumber", "bank", "bankAccount"))
                    .fluentPut("totalPrice", m(total));
        });
        b.route("POST", "shop/order/pay", r -> {
            JSONObject u = buyer(r);
            JSONArray list = r.body.getJSONArray("buyProductReqList");
            if (list == null || list.isEmpty()) throw err("请选择商品");
            JSONObject addr = own(b, "addresses", r.must("addressId"), u, "收货地址");
            JSONObject comp = company(b, u);
            Map<String, List<JSONObject>> bySup = new LinkedHashMap<>();
            Map<String, BigDecimal> sums = new LinkedHashMap<>();
            BigDecimal total = BigDecimal.ZERO;
            for (Object q : list) {
                JSONObject req = (JSONObject) q;
                int n = req.getIntValue("buyCount");
                JSONObject[] ps = buyable(b, req.getString("productSpecsId"), n);
                JSONObject it = item(ps[0], ps[1]);
                it.remove("productStock");
                it.put("buyCount", String.valueOf(n));
                it.put("orderItemStatus", "1");
                String sup = ps[0].getString("supplierId");
                bySup.computeIfAbsent(sup, k -> new ArrayList<>()).add(it);
                BigDecimal line = dec(it.get("productPrice")).multiply(BigDecimal.valueOf(n));
                sums.put(sup, sums.getOrDefault(sup, BigDecimal.ZERO).add(line));
                total = total.add(line);
            }
            JSONObject uc = null;
            BigDecimal disc = BigDecimal.ZERO;
            if (!blank(r.param("couponId"))) {
                uc = own(b, "userCoupons", r.param("couponId"), u, "优惠券");
                JSONObject cv = coupon(b, uc);
                if (!"2".equals(cv.getString("couponStatus")) || LocalDateTime.now().isBefore(time(cv.getString("usedStartTime")))) throw err("优惠券不可用");
                if (total.compareTo(dec(cv.get("withAmount"))) < 0) throw err("未达到优惠券使用门槛");
                disc = dec(cv.get("usedAmount"));
            }
            for (JSONObject d : all(b, "dictionary"))
                if ("5".equals(d.getString("type")) && !blank(d.getString("softwareInfoContent")) && total.subtract(disc).compareTo(dec(d.get("softwareInfoContent"))) > 0)
                    throw err("订单金额已达上限，请联系供应商");
            String big = null;
            for (String k : sums.keySet()) if (big == null || sums.get(k).compareTo(sums.get(big)) > 0) big = k;
            JSONArray made = new JSONArray();
            for (String sup : bySup.keySet()) {
                long id = b.nextId();
                BigDecimal sum = sums.get(sup), off = sup.equals(big) ? disc.min(sum) : BigDecimal.ZERO;
                JSONObject o = new JSONObject(true).fluentPut("id", id).fluentPut("orderNo", "XS" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + id)
                        .fluentPut("userId", u.get("id")).fluentPut("companyId", comp.get("id")).fluentPut("supplierId", sup).fluentPut("orderStatus", "1")
                        .fluentPut("createTime", now()).fluentPut("payChannel", r.param("payChannel")).fluentPut("items", list(bySup.get(sup)))
                        .fluentPut("address", address(addr)).fluentPut("invoice", pick(comp, "name", "unitTaxNo", "address", "phonenumber", "bank", "bankAccount"))
                        .fluentPut("orderOriginalPrice", m(sum)).fluentPut("orderDiscountPrice", m(off)).fluentPut("orderPayPrice", m(sum.subtract(off)));
                b.table("orders").add(o);
                if (uc != null && off.signum() > 0) { uc.put("used", "1"); uc.put("orderId", id); }
                for (JSONObject it : bySup.get(sup)) {
                    JSONObject s = spec(b, it.getString("productSpecsId"))[1];
                    s.put("productStock", s.getIntValue("productStock") - it.getIntValue("buyCount"));
                }
                made.add(new JSONObject(true).fluentPut("orderId", String.valueOf(id)).fluentPut("orderNo", o.get("orderNo")).fluentPut("orderPayPrice", o.get("orderPayPrice")));
            }
            JSONArray cartIds = r.body.getJSONArray("shoppingCartIdList");
            for (JSONObject c : mine(b, "carts", u)) if (has(cartIds, c.get("productSpecsId"))) b.table("carts").remove(c);
            return new JSONObject().fluentPut("energyOrderList", made);
        });
        b.route("POST", "shop/order/payment", r -> {
            JSONObject u = buyer(r);
            String pw = u.getString("paymentPassword");
            if (blank(pw)) throw err("您还未设置支付密码，请先设置支付密码");
            if (!pw.equals(r.must("paymentPassword"))) throw err("支付密码错误");
            JSONArray ids = r.body.getJSONArray("orderIdList");
            if (ids == null || ids.isEmpty()) throw err("缺少参数orderIdList");
            List<JSONObject> os = new ArrayList<>();
            BigDecimal total = BigDecimal.ZERO;
            for (JSONObject o : orders(b, u))
                if (has(ids, o.get("id"))) {
                    if (!"1".equals(o.getString("orderStatus"))) throw err("订单" + o.getString("orderNo") + "不是待付款状态");
                    os.add(o);
                    total = total.add(dec(o.get("orderPayPrice")));
                }
            if (os.size() != ids.size()) throw err("订单不存在");
            JSONObject comp = company(b, u);
            if (dec(comp.get("quota")).compareTo(total) < 0) throw err("公司采购额度不足");
            comp.put("quota", dec(comp.get("quota")).subtract(total));
            for (JSONObject o : os) {
                o.put("orderStatus", "2");
                o.put("payTime", now());
                b.table("quotaRecords").add(new JSONObject(true).fluentPut("id", b.nextId()).fluentPut("companyId", comp.get("id")).fluentPut("userId", u.get("id"))
                        .fluentPut("name", "订单支付 " + o.getString("orderNo")).fluentPut("quota", o.get("orderPayPrice")).fluentPut("quotaType", "2").fluentPut("createTime", now()));
                for (Object i : o.getJSONArray("items")) {
                    JSONObject it = (JSONObject) i, p = b.find("products", it.get("productId"));
                    if (p != null) p.put("productSaleCount", p.getIntValue("productSaleCount") + it.getIntValue("buyCount"));
                }
            }
            return new JSONObject().fluentPut("payAmount", m(total));
        });

        // ---- my orders and their actions
        b.route("GET", "my/product/list", r -> {
            JSONObject u = r.requireUser();
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject o : orders(b, u))
                if (blank(r.param("orderStatus")) || eq(o.get("orderStatus"), r.param("orderStatus"))) out.add(orderView(b, o, false));
            return Backend.page(out, r);
        });
        b.route("POST", "my/returnexchange/list", r -> {
            JSONObject u = r.requireUser();
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject o : orders(b, u)) {
                JSONObject v = orderView(b, o, true);
                if (!v.getJSONArray("productSpecsResList").isEmpty()) out.add(v);
            }
            return Backend.page(out, r);
        });
        b.route("POST", "my/order/type/count", r -> {
            JSONObject u = r.requireUser();
            int[] n = new int[5];
            for (JSONObject o : orders(b, u)) {
                int s = o.getIntValue("orderStatus");
                if (s >= 1 && s <= 3) n[s - 1]++;
                if (s == 4 && !"1".equals(o.getString("isRead"))) n[3]++;
            }
            for (JSONObject x : mine(b, "returns", u)) if (PENDING.contains(x.getString("status")) && !"1".equals(x.getString("deleted"))) n[4]++;
            return new JSONObject(true).fluentPut("daiPayCount", "" + n[0]).fluentPut("daiSendCount", "" + n[1]).fluentPut("daiReciveCount", "" + n[2])
                    .fluentPut("unReadCount", "" + n[3]).fluentPut("tuiHuanCount", "" + n[4]);
        });
        b.route("POST", "shop/order/detail", r -> orderView(b, order(b, r, r.requireUser()), false));
        b.route("POST", "shop/order/cancel", r -> {
            JSONObject o = order(b, r, r.requireUser());
            if (!"1".equals(o.getString("orderStatus"))) throw err("只有待付款的订单可以取消");
            cancel(b, o);
            return null;
        });
        b.route("POST", "shop/verify/receipt", r -> {
            JSONObject o = order(b, r, r.requireUser());
            if (!"3".equals(o.getString("orderStatus"))) throw err("只有待收货的订单可以确认收货");
            o.put("orderStatus", "4");
            o.put("receiveTime", now());
            return null;
        });
        b.route("POST", "shop/order/del", r -> {
            JSONObject o = order(b, r, r.requireUser());
            if (!"4".equals(o.getString("orderStatus")) && !"5".equals(o.getString("orderStatus"))) throw err("该订单不能删除");
            b.table("orders").remove(o);
            return null;
        });
        b.route("POST", "my/read/order", r -> {
            order(b, r, r.requireUser()).put("isRead", "1");
            return null;
        });
        b.route("POST", "shop/address/update/order", r -> {
            JSONObject u = r.requireUser(), o = order(b, r, u);
            if (!"1".equals(o.getString("orderStatus")) && !"2".equals(o.getString("orderStatus"))) throw err("订单已发货，不能修改地址");
            o.put("address", address(own(b, "addresses", r.must("addressId"), u, "收货地址")));
            return null;
        });

        // ---- invoice images
        b.route("POST", "shop/select/invoice", r -> {
            if (blank(r.param("orderId"))) return Backend.page(headers(b, r.requireUser()), r);
            JSONObject o = order(b, r, r.requireUser());
            JSONArray l = o.getJSONArray("invoceList");
            return new JSONObject(true).fluentPut("invoceList", l == null ? new JSONArray() : l).fluentPut("isEdit", o.getIntValue("invoiceEdits") < 2 ? "1" : "0");
        });
        b.route("POST", "shop/save/invoice", r -> {
            if (blank(r.param("orderId"))) {
                JSONObject u = r.requireUser(), h = new JSONObject(true).fluentPut("id", b.nextId()).fluentPut("userId", u.get("id")).fluentPut("createTime", now());
                fillHeader(r, h);
                b.table("invoiceHeaders").add(h);
                return header(h);
            }
            JSONObject o = order(b, r, r.requireUser());
            JSONArray add = r.body.getJSONArray("invoceList");
            if (add == null || add.isEmpty()) throw err("请上传发票图片");
            if ("1".equals(o.getString("orderStatus")) || "5".equals(o.getString("orderStatus"))) throw err("订单未支付，不能开票");
            if (o.getIntValue("invoiceEdits") >= 2) throw err("次数超限(2次)");
            JSONArray l = o.getJSONArray("invoceList");
            if (l == null) o.put("invoceList", l = new JSONArray());
            l.addAll(add);
            o.put("invoiceEdits", o.getIntValue("invoiceEdits") + 1);
            return null;
        });

        // ---- invoice headers (TicketListAct, TicketAddAct, TicketDetailAct)
        b.route("POST", "invoice/detail", r -> {
            JSONObject h = header(own(b, "invoiceHeaders", r.must("id"), r.requireUser(), "发票抬头"));
            return Backend.flat(h).fluentPut("object", h);
        });
        b.route("POST", "invoice/edit", r -> {
            JSONObject h = own(b, "invoiceHeaders", r.must("id"), r.requireUser(), "发票抬头");
            fillHeader(r, h);
            return header(h);
        });
        b.route("POST", "invoice/del", r -> {
            JSONObject u = r.requireUser();
            JSONArray ids = r.body.getJSONArray("ids");
            if (ids == null || ids.isEmpty()) throw err("缺少参数ids");
            for (Object id : ids) b.table("invoiceHeaders").remove(own(b, "invoiceHeaders", String.valueOf(id), u, "发票抬头"));
            return null;
        });

        // ---- refund / return / exchange
        b.route("POST", "my/returnexchange", r -> {
            JSONObject u = r.requireUser(), o = order(b, r, u);
            JSONArray list = r.body.getJSONArray("productReqList");
            if (list == null || list.isEmpty()) throw err("缺少参数productReqList");
            if (requests(b, o.get("id")).size() + list.size() > 2) throw err("您已使用2次退换货机会");
            String st = o.getString("orderStatus");
            for (Object q : list) {
                JSONObject req = (JSONObject) q, it = findItem(o, req.getString("productSpecsId"));
                String type = req.getString("type");
                if (!Arrays.asList("1", "2", "3").contains(type)) throw err("售后类型错误");
                if ("3".equals(type) ? !"2".equals(st) : !"3".equals(st) && !"4".equals(st)) throw err("该订单当前不能申请" + ("3".equals(type) ? "退款" : "退换货"));
                if (PENDING.contains(it.getString("orderItemStatus"))) throw err("该商品已在售后处理中");
                if (req.getIntValue("count") < 1 || req.getIntValue("count") > it.getIntValue("buyCount")) throw err("数量错误");
                if (blank(req.getString("reason"))) throw err("请填写原因");
                String status = "1".equals(type) ? "2" : "2".equals(type) ? "6" : "18";
                long id = b.nextId();
                b.table("returns").add(new JSONObject(true).fluentPut("id", id).fluentPut("userId", u.get("id")).fluentPut("orderId", o.get("id"))
                        .fluentPut("productSpecsId", it.get("productSpecsId")).fluentPut("type", type).fluentPut("count", req.get("count"))
                        .fluentPut("reason", req.get("reason")).fluentPut("productImageList", req.get("productImageList")).fluentPut("status", status)
                        .fluentPut("orderItemReturnNo", "TH" + id).fluentPut("returnChangeTime", now()));
                it.put("orderItemStatus", status);
            }
            return null;
        });
        b.route("POST", "my/returnexchange/detail", r -> {
            JSONObject u = r.requireUser(), x = request(b, r, u), o = order(b, r, u);
            JSONObject it = (JSONObject) findItem(o, x.getString("productSpecsId")).clone();
            it.put("productAmount", it.get("productPrice"));
            it.put("productCount", x.get("count"));
            it.put("orderItemStatus", x.get("status"));
            JSONObject reason = pick(x, "reason", "returnChangeTime", "returnChangeCheckTime", "supplierReason");
            reason.put("productImageList", x.get("productImageList") == null ? new JSONArray() : x.get("productImageList"));
            JSONObject ov = orderView(b, o, false);
            return new JSONObject(true).fluentPut("orderId", o.getString("id")).fluentPut("productSpecsRes", it).fluentPut("reasonResp", reason)
                    .fluentPut("noResp", new JSONObject(true).fluentPut("orderItemReturnNo", x.get("orderItemReturnNo")).fluentPut("orderNo", o.get("orderNo")))
                    .fluentPut("receiveAddressResp", o.get("address")).fluentPut("supplierResp", ov.get("supplier")).fluentPut("isCanOperation", ov.get("isCanOperation"))
                    .fluentPut("type", x.get("type"));
        });
        b.route("POST", "my/returnexchange/cancel", r -> {
            JSONObject u = r.requireUser(), x = request(b, r, u);
            int i = PENDING.indexOf(x.getString("status"));
            if (i < 0) throw err("该申请已处理，不能取消");
            x.put("status", new String[]{"12", "13", "21"}[i]);
            findItem(order(b, r, u), x.getString("productSpecsId")).put("orderItemStatus", x.get("status"));
            return null;
        });
        b.route("POST", "my/returnexchange/del", r -> {
            JSONObject x = request(b, r, r.requireUser());
            if (PENDING.contains(x.getString("status"))) throw err("申请处理中，不能删除");
            x.put("deleted", "1");
            return null;
        });

        // ---- coupons
        b.route("GET", "my/coupon/list", r -> {
            JSONObject u = r.requireUser();
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject uc : mine(b, "userCoupons", u)) {
                JSONObject v = coupon(b, uc);
                if (blank(r.param("couponStatus")) || eq(v.get("couponStatus"), r.param("couponStatus"))) out.add(v);
            }
            out.sort((x, y) -> x.getString("usedEndTime").compareTo(y.getString("usedEndTime")));
            return Backend.page(out, r);
        });
        b.route("POST", "coupon/userCouponlist", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject uc : mine(b, "userCoupons", r.requireUser())) {
                JSONObject v = coupon(b, uc);
                // CouponMineAdapter reads the title and the amount off as couponName / couponAmount
                v.put("couponName", v.get("couponTitle"));
                v.put("couponAmount", v.get("usedAmount"));
                if ("2".equals(v.getString("couponStatus")) && !LocalDateTime.now().isBefore(time(v.getString("usedStartTime")))) out.add(v);
            }
            out.sort((x, y) -> x.getString("usedEndTime").compareTo(y.getString("usedEndTime")));
            return Backend.page(out, r);
        });
        b.route("POST", "my/newuser", r -> {
            JSONObject u = r.requireUser();
            for (JSONObject uc : mine(b, "userCoupons", u))
                if ("1".equals(pick(b.find("coupons", uc.get("couponId")), "newUser").getString("newUser"))) return new JSONObject().fluentPut("isSuccess", "0");
            JSONArray got = new JSONArray();
            for (JSONObject t : all(b, "coupons"))
                if ("1".equals(t.getString("newUser")) && LocalDateTime.now().isBefore(time(t.getString("usedEndTime")))) {
                    JSONObject uc = new JSONObject(true).fluentPut("id", b.nextId()).fluentPut("userId", u.get("id")).fluentPut("couponId", t.get("id"))
                            .fluentPut("used", "0").fluentPut("receiveTime", now());
                    b.table("userCoupons").add(uc);
                    got.add(coupon(b, uc));
                }
            return new JSONObject(true).fluentPut("isSuccess", got.isEmpty() ? "0" : "1").fluentPut("couponRespList", got);
        });

        // ---- shipping addresses
        b.route("GET", "my/address/list", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject a : mine(b, "addresses", r.requireUser())) out.add("1".equals(a.getString("defaultAddress")) ? 0 : out.size(), address(a));
            return Backend.page(out, r);
        });
        b.route("POST", "my/address/default", r -> {
            for (JSONObject a : mine(b, "addresses", r.requireUser())) if ("1".equals(a.getString("defaultAddress"))) return address(a);
            return null;
        });
        b.route("POST", "my/address/add", r -> {
            JSONObject u = r.requireUser(), a = new JSONObject(true).fluentPut("id", b.nextId()).fluentPut("userId", u.get("id"));
            fillAddress(r, a);
            b.table("addresses").add(a);
            setDefault(b, u, a);
            return address(a);
        });
        b.route("POST", "my/address/update", r -> {
            JSONObject u = r.requireUser(), a = own(b, "addresses", r.must("addressId"), u, "收货地址");
            fillAddress(r, a);
            setDefault(b, u, a);
            return address(a);
        });
        b.route("GET", "my/address/del/{id}", r -> {
            JSONObject u = r.requireUser(), a = own(b, "addresses", r.must("id"), u, "收货地址");
            b.table("addresses").remove(a);
            List<JSONObject> rest = mine(b, "addresses", u);
            if ("1".equals(a.getString("defaultAddress")) && !rest.isEmpty()) rest.get(0).put("defaultAddress", "1");
            return null;
        });
    }
}
