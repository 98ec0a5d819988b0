/*
 * Runs the shop and "mine" screens end to end under Robolectric: browsing, cart, order
 * confirmation and payment, order list actions, refunds and exchanges, coupons, addresses and
 * invoice headers. Each test taps through real screens and then asserts on the texts shown and on
 * rows in the backend's tables, which the tests also edit beforehand (stock, cart lines,
 * addresses, payment password). Views are found by their exact visible text (find), then either
 * climbed to a clickable ancestor (tap) or to a RecyclerView row (rowOf). Popups are read from
 * PopupWindowManager's private popupWindow field by reflection. Loading is asynchronous, so most
 * reads follow a waitFor.
 */
package com.cyreto.compass.xiexin.shop;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyreto.compass.xiexin.AppTestCase;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.ui.TabHomeAct;
import com.cyreto.compass.xiexin.ui.shop.GoodsDetailAct;
import com.cyreto.compass.xiexin.ui.shop.ShopListMoreAct;
import com.cyreto.compass.xiexin.ui.shop.ShopTabAct;
import com.cyreto.compass.xiexin.utils.PopupWindowManager;
import com.alibaba.fastjson.JSONObject;
import org.robolectric.RuntimeEnvironment;
import com.cyreto.compass.xiexin.ui.login.LoginAct;

import org.junit.Test;
import com.cyreto.compass.xiexin.ui.mine.pay.PayPsdSettingAct;
import com.cyreto.compass.xiexin.ui.mine.coupon.CouponSelectAct;
import com.cyreto.compass.xiexin.ui.mine.ticket.TicketAddAct;
import com.cyreto.compass.xiexin.ui.mine.ticket.TicketDetailAct;
import com.cyreto.compass.xiexin.ui.mine.ticket.TicketListAct;
import com.cyreto.compass.xiexin.ui.mine.address.AddressAddAct;
import com.cyreto.compass.xiexin.ui.mine.coupon.CouponTabAct;
import com.alibaba.fastjson.JSONArray;
import com.cyreto.compass.xiexin.ui.mine.order.OrderHuanAct;
import com.cyreto.compass.xiexin.ui.mine.order.OrderTuiAct;
import com.cyreto.compass.xiexin.ui.mine.order.TuiDetailAct;
import com.cyreto.compass.xiexin.ui.mine.ticket.TicketManageAct;
import org.robolectric.annotation.Config;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import java.util.List;
import com.cyreto.compass.xiexin.ui.mine.address.AddressListAct;
import com.cyreto.compass.xiexin.ui.mine.order.OrderDetailAct;
import com.cyreto.compass.xiexin.ui.mine.order.OrderTabAct;
import static org.robolectric.Shadows.shadowOf;
import org.robolectric.shadows.ShadowDialog;
import android.support.v7.widget.RecyclerView;
import com.cyreto.compass.xiexin.ui.shop.CartAct;
import com.cyreto.compass.xiexin.ui.mine.order.OrderConfirmAct;
import com.cyreto.compass.xiexin.ui.mine.order.PayResultAct;
import com.cyreto.compass.xiexin.server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The shop's jobs run from the app's screens against the backend stand-in. */
@Config(qualifiers = "w400dp-h4000dp")
public class ShopJobsTest extends AppTestCase {

    /** The view showing exactly this text, or null. */
    static TextView find(View root, String text) {
        // Only the root's own visibility is tested, but the check recurses, so a hidden view hides
        // its whole subtree; texts inside gone or invisible panels never match.
        if (root.getVisibility() != View.VISIBLE) return null;
        // The whole text must match exactly: "550W" does not match "550W/块". shows(Dialog, …)
        // below matches substrings instead.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = find(((ViewGroup) root).getChildAt(i), text);
                if (t != null) return t;
            }
        return null;
    }

    /** Taps the nearest clickable view around the text the screen shows. */
    static void tap(View root, String text) {
        View v = find(root, text);
        // The failure message lists everything the root shows, which tells a wrong screen from a
        // wrong text.
        if (v == null) throw new AssertionError("not shown: " + text + " in " + texts(root));
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        click(v);
    }

    static void tap(Activity a, String text) {
        // Searches the whole window, including the content of its tabs and lists.
        tap(a.getWindow().getDecorView(), text);
    }

    @Test
    public void shopHome() {
        // No signIn here, so the shop home is browsed as a guest.
        TabHomeAct home = start(TabHomeAct.class);
        click(home.findViewById(R.id.radioButton4));
        waitFor(() -> shows(home, "单晶PERC光伏组件"));
        assertTrue(shows(home, "风电专区") && shows(home, "安全工器具") && shows(home, "双面组件"));
        // The category tab replaces the list: after the tap, the safety gloves show and the PERC
        // module is gone.
        tap(home, "安全工器具");
        waitFor(() -> shows(home, "高压绝缘手套"));
        assertFalse(shows(home, "单晶PERC光伏组件"));
        tap(home, "查看更多");
        ShopListMoreAct more = follow(ShopListMoreAct.class);
        waitFor(() -> shows(more, "高压绝缘手套"));
    }

    @Test
    public void zoneByCategory() {
        signIn(BUYER);
        TabHomeAct home = start(TabHomeAct.class);
        click(home.findViewById(R.id.radioButton4));
        waitFor(() -> shows(home, "光伏专区"));
        tap(home, "光伏专区");
        ShopTabAct zone = follow(ShopTabAct.class);
        waitFor(() -> shows(zone, "单晶PERC光伏组件"));
        // The zone opens on its first tab, where the single-crystal sub-category is listed and the
        // bifacial product is not.
        assertTrue(shows(zone, "逆变器") && shows(zone, "单晶组件") && !shows(zone, "双面双玻光伏组件"));
        tap(zone, "双面组件");
        waitFor(() -> shows(zone, "双面双玻光伏组件"));
        // the category popup switches tab and sub-category
        click(page(zone).findViewById(R.id.llDown));
        tap(popup(), "组串式逆变器");
        // The pick only takes effect after tvSure; the page then shows the string inverter
        // product.
        click(popup().findViewById(R.id.tvSure));
        waitFor(() -> texts(page(zone)).contains("组串式光伏逆变器"));
        tap(page(zone), "组串式光伏逆变器");
        GoodsDetailAct detail = follow(GoodsDetailAct.class);
        waitFor(() -> shows(detail, "苏州光能设备有限公司"));
    }

    @Test
    public void oneCategoryList() {
        // Opened straight from an intent: id "102" selects the category and "from" is its title.
        // The test checks one price and that a different inverter product is left out.
        ShopListMoreAct more = start(ShopListMoreAct.class, new Intent().putExtra("id", "102").putExtra("from", "逆变器"));
        waitFor(() -> shows(more, "组串式光伏逆变器"));
        assertTrue(shows(more, "逆变器") && shows(more, "18500.00") && !shows(more, "集中式逆变器功率模块"));
    }

    @Test
    public void goodsDetail() {
        signIn(BUYER);
        GoodsDetailAct detail = start(GoodsDetailAct.class, new Intent().putExtra("id", "303"));
        waitFor(() -> shows(detail, "组串式光伏逆变器"));
        assertTrue(shows(detail, "销量：36") && shows(detail, "50kW") && shows(detail, "店铺名称：苏州光能设备有限公司"));
        // llKefu starts an intent whose data carries the shop's phone number.
        click(detail.findViewById(R.id.llKefu));
        Intent call = nextStarted();
        assertTrue(call.getDataString().contains("0512-65550201"));
    }

    @Test
    public void addToCart() {
        signIn(BUYER);
        GoodsDetailAct detail = start(GoodsDetailAct.class, new Intent().putExtra("id", "301"));
        waitFor(() -> shows(detail, "单晶PERC光伏组件"));
        click(detail.findViewById(R.id.tvCardAdd));
        View pop = popup();
        tap(pop, "550W");
        assertTrue(texts(pop).contains("1020.00"));
        // Two + taps raise the popup's count to 3. The cart already holds 1 of spec 3012
        // (cartErrors sees 1), so the line becomes 1 + 3 = 4.
        click(pop.findViewById(R.id.ivAdd));
        click(pop.findViewById(R.id.ivAdd));
        click(pop.findViewById(R.id.tvCardAdd));
        waitFor(() -> "加入成功".equals(lastToast()));
        assertEquals(4, cartCount("3012"));
    }

    @Test
    public void cart() {
        signIn(BUYER);
        // an off-sale module sits in the cart too: select-all leaves it out and can be undone
        backend.table("carts").add(new JSONObject().fluentPut("id", 903).fluentPut("userId", 1).fluentPut("productSpecsId", "3041")
                .fluentPut("productNumber", 1).fluentPut("createTime", "2024-05-01 10:00:00"));
        TabHomeAct home = start(TabHomeAct.class);
        click(home.findViewById(R.id.radioButton4));
        click(home.findViewById(R.id.ivCart));
        CartAct cart = follow(CartAct.class);
        waitFor(() -> shows(cart, "风机叶片修补套装"));
        assertTrue(shows(cart, "兰州风电配件供应站") && shows(cart, "苏州光能设备有限公司") && shows(cart, "550W"));
        View perc = rowOf(cart, "单晶PERC光伏组件");
        // a refused +1 (the stock fell meanwhile) is not counted: the next +1 asks for 2, not 3
        JSONObject spec = ((JSONObject) backend.find("products", 301)).getJSONArray("specs").getJSONObject(1);
        int stock = spec.getIntValue("productStock");
        // With stock 1, the +1 asks for 2 and is refused with a toast about stock. After stock is
        // restored, the next +1 must ask for 2 again, and cartCount becomes 2.
        spec.put("productStock", 1);
        click(perc.findViewById(R.id.ivAdd));
        waitFor(() -> lastToast() != null && lastToast().contains("库存"));
        spec.put("productStock", stock);
        unfast();
        click(perc.findViewById(R.id.ivAdd));
        waitFor(() -> cartCount("3012") == 2);
        click(perc.findViewById(R.id.llSelect));
        // Only the PERC line is ticked: 2 × 1020.00 = 2040.00.
        assertEquals("2040.00", text(cart, R.id.tvPriceTotal));
        click(cart.findViewById(R.id.llAll));
        // Select-all adds every saleable line, which makes 9240.00; the off-sale line added above
        // is left out.
        assertEquals("9240.00", text(cart, R.id.tvPriceTotal));
        click(cart.findViewById(R.id.llAll));
        // A second tap on select-all clears every tick.
        assertEquals("0.00", text(cart, R.id.tvPriceTotal));
        // manage mode: tick the repair kit and delete it
        tap(cart, "管理");
        click(rowOf(cart, "风机叶片修补套装").findViewById(R.id.llSelect));
        click(cart.findViewById(R.id.tvSubmit));
        dialogTap("确定");
        waitFor(() -> "删除成功".equals(lastToast()));
        assertEquals(0, cartCount("3051"));
        waitFor(() -> !shows(cart, "风机叶片修补套装"));
        // Deleting the repair kit leaves the PERC line at 2.
        assertEquals(2, cartCount("3012"));
    }

    @Test
    public void confirmAndPay() {
        signIn(BUYER);
        // buyNow goes from the goods detail through the spec popup (540W, count 3) to the confirm
        // screen.
        OrderConfirmAct confirm = buyNow("301", "540W", "3");
        // the invoice header (shown with the offline panel) is the buyer's company
        waitFor(() -> text(confirm, R.id.tvTaitou).equals("华东光伏电力有限公司") && shows(confirm, "星湖街1号3楼"));
        // The total is 3 × 980.00 = 2940.00.
        waitFor(() -> shows(confirm, "¥2940.00") && shows(confirm, "确认支付"));
        unfast();
        click(confirm.findViewById(R.id.llCoupon));
        waitFor(() -> popupShows("设备采购满2000减200"));
        tap(popup(), "设备采购满2000减200");
        click(popup().findViewById(R.id.tvSubmit));
        // The 满2000减200 coupon applies because 2940 ≥ 2000, giving 2940 − 200 = 2740.00.
        waitFor(() -> shows(confirm, "2740.00"));
        unfast();
        click(confirm.findViewById(R.id.tvSubmit));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        dialogTap("确定支付");
        waitFor(() -> popupShows("请输入支付密码"));
        // Nothing is tapped after typing: the six digits alone carry the payment on to the result
        // screen.
        type(popup().findViewById(R.id.etPayPsd), "123456");
        PayResultAct result = follow(PayResultAct.class);
        assertTrue(shows(result, "支付成功") && shows(result, "2740"));
        JSONObject order = newOrder();
        assertEquals("2", order.getString("orderStatus"));
        assertEquals("2740.00", order.getString("orderPayPrice"));
        // compareTo ignores scale, so 497260.00 equals 497260. The quota is 500000 − 2740
        // (orderConfirmErrors sees 500000 untouched).
        assertEquals(0, new java.math.BigDecimal("497260").compareTo(backend.find("companies", 1).getBigDecimal("quota")));
        // Spec index 0 is left with 197, that is, 3 fewer than its stock before this test's
        // purchase.
        assertEquals(197, backend.find("products", 301).getJSONArray("specs").getJSONObject(0).getIntValue("productStock"));
        tap(result, "查看订单");
        OrderTabAct tabs = follow(OrderTabAct.class);
        waitFor(() -> texts(page(tabs)).contains("订单号：" + order.getString("orderNo")));
    }

    @Test
    public void myOrdersByStatus() {
        signIn(BUYER);
        TabHomeAct home = start(TabHomeAct.class);
        // radioButton5 opens the "mine" tab with its order-status shortcuts.
        click(home.findViewById(R.id.radioButton5));
        waitFor(() -> shows(home, "待发货"));
        tap(home, "待发货");
        OrderTabAct tabs = follow(OrderTabAct.class);
        waitFor(() -> texts(page(tabs)).contains("订单号：XS20240502"));
        // The 待发货 tab lists order 502 but not pending order 501.
        assertTrue(shows(tabs, "我的订单") && texts(page(tabs)).contains("高压绝缘手套") && !texts(page(tabs)).contains("订单号：XS20240501"));
        // Tab 5 lists orders that have a return: 502 and 504, but not 503.
        selectTab(tabs, 5);
        waitFor(() -> texts(page(tabs)).contains("订单号：XS20240504"));
        List<String> tui = texts(page(tabs));
        assertTrue(tui.contains("订单号：XS20240502") && tui.contains("组串式光伏逆变器") && !tui.contains("双面双玻光伏组件") && !tui.contains("订单号：XS20240503"));
    }

    @Test
    public void orderActionsInTheList() {
        signIn(BUYER);
        OrderTabAct tabs = start(OrderTabAct.class, new Intent().putExtra("from", "全部"));
        waitFor(() -> texts(page(tabs)).contains("订单号：XS20240505"));
        // pay the pending order with the payment password
        View row = rowOf(page(tabs), "订单号：XS20240501");
        // The pending order's countdown starts with "23:", so under 24 hours remain.
        assertTrue(texts(row).contains("待付款") && texts(row).stream().anyMatch(t -> t.startsWith("支付倒计时：23:")));
        click(row.findViewById(R.id.tvSubmit));
        dialogTap("确定");
        type(popup().findViewById(R.id.etPayPsd), "123456");
        waitFor(() -> "2".equals(backend.find("orders", 501).getString("orderStatus")));
        // The quota drops by order 501's 1960.00 (its total in orderDetailCancel): 500000 − 1960 =
        // 498040.
        assertEquals(0, new java.math.BigDecimal("498040").compareTo(backend.find("companies", 1).getBigDecimal("quota")));
        waitFor(() -> texts(rowOf(page(tabs), "订单号：XS20240501")).contains("待发货"));
        // confirm receipt
        click(rowOf(page(tabs), "订单号：XS20240503").findViewById(R.id.tvSubmit));
        dialogTap("确定");
        waitFor(() -> "4".equals(backend.find("orders", 503).getString("orderStatus")));
        // delete the cancelled order
        waitFor(() -> texts(rowOf(page(tabs), "订单号：XS20240503")).contains("已完成"));
        // On the cancelled order 505, tvSubmit deletes it: the row goes away and backend.find
        // returns null.
        click(rowOf(page(tabs), "订单号：XS20240505").findViewById(R.id.tvSubmit));
        dialogTap("确定");
        waitFor(() -> !texts(page(tabs)).contains("订单号：XS20240505"));
        assertEquals(null, backend.find("orders", 505));
        // send the unshipped order to the other address
        click(rowOf(page(tabs), "订单号：XS20240502").findViewById(R.id.tvAddressChange));
        AddressListAct list = follow(AddressListAct.class);
        waitFor(() -> shows(list, "赵工"));
        tap(list, "赵工");
        waitFor(() -> "赵工".equals(backend.find("orders", 502).getJSONObject("address").getString("receiverName")));
        waitFor(list::isFinishing);
    }

    @Test
    public void orderDetailCancel() {
        signIn(BUYER);
        OrderTabAct tabs = start(OrderTabAct.class, new Intent().putExtra("from", "待付款"));
        waitFor(() -> texts(page(tabs)).contains("订单号：XS20240501"));
        tap(page(tabs), "单晶PERC光伏组件");
        OrderDetailAct detail = follow(OrderDetailAct.class);
        waitFor(() -> shows(detail, "XS20240501"));
        assertTrue(shows(detail, "张明") && shows(detail, "¥1960.00") && shows(detail, "苏州光能设备有限公司"));
        // Cancelling sets status "5" and puts the units back. Spec 0 goes to 202, 2 more than
        // before, which matches 1960.00 at 980.00 each.
        click(detail.findViewById(R.id.tvCancel));
        dialogTap("确定");
        waitFor(() -> "5".equals(backend.find("orders", 501).getString("orderStatus")));
        assertEquals(202, backend.find("products", 301).getJSONArray("specs").getJSONObject(0).getIntValue("productStock"));
        waitFor(() -> !texts(page(tabs)).contains("订单号：XS20240501"));
        // a finished order is marked read when opened
        OrderDetailAct done = start(OrderDetailAct.class, new Intent().putExtra("id", "504"));
        waitFor(() -> "1".equals(backend.find("orders", 504).getString("isRead")));
        assertTrue(shows(done, "德邦物流") && shows(done, "DB7700000504"));
    }

    @Test
    public void invoiceImages() throws Exception {
        signIn(BUYER);
        OrderTabAct tabs = start(OrderTabAct.class, new Intent().putExtra("from", "已完成"));
        waitFor(() -> texts(page(tabs)).contains("订单号：XS20240504"));
        click(rowOf(page(tabs), "订单号：XS20240504").findViewById(R.id.tvTicket));
        TicketManageAct ticket = follow(TicketManageAct.class);
        RecyclerView images = ticket.findViewById(R.id.rvRecycler);
        // Order 504 starts with one invoice image.
        waitFor(() -> images.getAdapter().getItemCount() == 1);
        picture();
        // picture() must run before llAdd, because the pick reads the file it writes.
        click(ticket.findViewById(R.id.llAdd));
        waitFor(() -> backend.find("orders", 504).getJSONArray("invoceList").size() == 2);
        assertTrue(backend.find("orders", 504).getJSONArray("invoceList").getString(1).startsWith(Backend.BASE + "files/"));
        // At two images the add button is hidden.
        waitFor(() -> images.getAdapter().getItemCount() == 2 && ticket.findViewById(R.id.llAdd).getVisibility() != View.VISIBLE);
        // the third upload is refused in the list: 次数超限(2次)
        click(rowOf(page(tabs), "订单号：XS20240504").findViewById(R.id.tvTicket));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && shows(ShadowDialog.getLatestDialog(), "次数超限(2次)"));
    }

    @Test
    public void refund() {
        signIn(BUYER);
        OrderTabAct tabs = start(OrderTabAct.class, new Intent().putExtra("from", "待发货"));
        waitFor(() -> texts(page(tabs)).contains("红外测温仪"));
        // tvTui on a 待发货 row opens the refund form directly; on a 待收货 row (exchange) it first asks
        // in a dialog.
        click(rowOf(page(tabs), "红外测温仪").findViewById(R.id.tvTui));
        OrderTuiAct tui = follow(OrderTuiAct.class);
        assertTrue(shows(tui, "申请退款") && shows(tui, "退款金额￥1520.00"));
        click(tui.findViewById(R.id.ivJian));
        // One minus tap halves the refund from 1520.00 to 760.00, so the row held 2 units at
        // 760.00 each; the saved request then has count "1".
        assertTrue(shows(tui, "退款金额￥760.00"));
        type(tui.findViewById(R.id.etContent), "买多了");
        click(tui.findViewById(R.id.tvSubmit));
        waitFor(() -> "申请成功".equals(lastToast()));
        JSONObject req = lastReturn();
        assertEquals("3", req.getString("type"));
        assertEquals("1", req.getString("count"));
        assertEquals("买多了", req.getString("reason"));
        // Either the list shows the review status or the row no longer offers a refund.
        waitFor(() -> texts(page(tabs)).contains("退款审核中") || !rowOfShows(page(tabs), "红外测温仪", "申请退款"));
    }

    @Test
    public void exchange() throws Exception {
        signIn(BUYER);
        OrderTabAct tabs = start(OrderTabAct.class, new Intent().putExtra("from", "待收货"));
        waitFor(() -> texts(page(tabs)).contains("风机齿轮箱润滑油"));
        click(rowOf(page(tabs), "风机齿轮箱润滑油").findViewById(R.id.tvTui));
        dialogTap("申请换货");
        OrderHuanAct huan = follow(OrderHuanAct.class);
        assertTrue(shows(huan, "申请换货") && shows(huan, "兰州风电配件供应站"));
        picture();
        // The first child of uploadImageLayout is the add slot; tapping it attaches the picture
        // written just before.
        click(((ViewGroup) huan.findViewById(R.id.uploadImageLayout)).getChildAt(0));
        type(huan.findViewById(R.id.etContent), "规格发错");
        click(huan.findViewById(R.id.tvSubmit));
        waitFor(() -> "申请成功".equals(lastToast()));
        JSONObject req = lastReturn();
        assertEquals("2", req.getString("type"));
        assertEquals("6", req.getString("status"));
        assertTrue(req.getJSONArray("productImageList").getJSONObject(0).getJSONArray("imageUrlList").getString(0).startsWith(Backend.BASE + "files/"));
    }

    @Test
    public void trackCancelDeleteReturn() {
        signIn(BUYER);
        // The extras name order 502, spec 3071 and isCanOperation "1"; this order's return row is
        // 601.
        TuiDetailAct detail = start(TuiDetailAct.class, new Intent().putExtra("id", "502").putExtra("productSpecsId", "3071").putExtra("isCanOperation", "1"));
        waitFor(() -> shows(detail, "退款审核中"));
        assertTrue(shows(detail, "高压绝缘手套") && shows(detail, "TH601") && shows(detail, "项目延期，暂不需要"));
        tap(detail, "取消申请");
        dialogTap("确定");
        waitFor(() -> shows(detail, "取消退款"));
        // Cancelling an application sets the return's status to "21".
        assertEquals("21", backend.find("returns", 601).getString("status"));
        tap(detail, "删除记录");
        dialogTap("确定");
        waitFor(() -> "1".equals(backend.find("returns", 601).getString("deleted")));
        // Deleting the record sets deleted to "1" and finishes the screen.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void myCoupons() {
        signIn(BUYER);
        TabHomeAct home = start(TabHomeAct.class);
        click(home.findViewById(R.id.radioButton5));
        waitFor(() -> shows(home, "我的优惠券"));
        tap(home, "我的优惠券");
        CouponTabAct coupons = follow(CouponTabAct.class);
        waitFor(() -> texts(page(coupons)).contains("设备采购满2000减200"));
        // The first tab lacks the safety-month coupon, which appears only on tab 2.
        assertFalse(texts(page(coupons)).contains("安全月满100减10"));
        selectTab(coupons, 2);
        waitFor(() -> texts(page(coupons)).contains("安全月满100减10"));
        selectTab(coupons, 0);
        click(rowOf(page(coupons), "设备采购满2000减200").findViewById(R.id.tvOption));
        // tvOption sends the user to TabHomeAct with "from" = "商城", which opens on the shop tab.
        Intent shop = nextStarted();
        assertEquals(TabHomeAct.class.getName(), shop.getComponent().getClassName());
        assertEquals("商城", shop.getStringExtra("from"));
    }

    @Test
    public void addresses() {
        signIn(BUYER);
        TabHomeAct home = start(TabHomeAct.class);
        click(home.findViewById(R.id.radioButton5));
        waitFor(() -> shows(home, "我的地址"));
        tap(home, "我的地址");
        AddressListAct list = follow(AddressListAct.class);
        waitFor(() -> shows(list, "洋口港光伏基地"));
        // add a default address
        click(list.findViewById(R.id.tvSubmit));
        AddressAddAct add = follow(AddressAddAct.class);
        type(add.findViewById(R.id.etName), "钱工");
        type(add.findViewById(R.id.etPhone), "13700000007");
        click(add.findViewById(R.id.llArea));
        // The region picker is confirmed with its default selection; the test then reads whatever
        // region it set.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvSure));
        String region = text(add, R.id.tvArea);
        assertFalse(region.isEmpty());
        type(add.findViewById(R.id.etAddress), "风电场2号楼");
        // a new address shows the default switch on, as it is saved
        assertTrue(((android.widget.Switch) add.findViewById(R.id.swDefault)).isChecked());
        click(add.findViewById(R.id.tvSubmit));
        waitFor(() -> "添加成功".equals(lastToast()));
        JSONObject made = lastRow("addresses");
        assertEquals("钱工", made.getString("receiverName"));
        assertEquals("1", made.getString("defaultAddress"));
        // Saving a new default address resets the old default, 401, to "0".
        assertEquals("0", backend.find("addresses", 401).getString("defaultAddress"));
        // The shown region is the saved city and area joined with no separator.
        assertEquals(region, made.getString("city") + made.getString("area"));
        waitFor(() -> shows(list, "风电场2号楼"));
        // edit one
        click(rowOf(list, "赵工").findViewById(R.id.tvEdit));
        AddressAddAct edit = follow(AddressAddAct.class);
        assertEquals("洋口港光伏基地", text(edit, R.id.etAddress));
        type(edit.findViewById(R.id.etAddress), "洋口港3号码头");
        click(edit.findViewById(R.id.tvSubmit));
        waitFor(() -> "修改成功".equals(lastToast()));
        assertEquals("洋口港3号码头", backend.find("addresses", 402).getString("detailAddress"));
        waitFor(() -> shows(list, "洋口港3号码头"));
        // delete it
        click(rowOf(list, "赵工").findViewById(R.id.tvDelete));
        dialogTap("确定");
        waitFor(() -> !shows(list, "赵工"));
        assertEquals(null, backend.find("addresses", 402));
    }

    @Test
    public void invoiceHeaders() {
        signIn(BUYER);
        TicketListAct list = start(TicketListAct.class);
        waitFor(() -> shows(list, "华东光伏电力有限公司"));
        assertTrue(shows(list, "发票抬头管理") && shows(list, "91320500MA1XXXXX01"));
        // add a personal header
        click(list.findViewById(R.id.tvSubmit));
        TicketAddAct add = follow(TicketAddAct.class);
        // rb2 is the personal type, saved as riseType "1".
        click(add.findViewById(R.id.rb2));
        type(add.findViewById(R.id.etName), "张明");
        click(add.findViewById(R.id.tvSubmit));
        waitFor(() -> shows(list, "个人/非企业单位"));
        JSONObject made = lastRow("invoiceHeaders");
        assertEquals("张明", made.getString("invoiceHeader"));
        assertEquals("1", made.getString("riseType"));
        // edit the company one
        click(rowOf(list, "华东光伏电力有限公司").findViewById(R.id.tvEdit));
        TicketAddAct edit = follow(TicketAddAct.class);
        waitFor(() -> text(edit, R.id.etShuihao).equals("91320500MA1XXXXX01"));
        assertTrue(shows(edit, "增值税发票") && shows(edit, "确认修改"));
        type(edit.findViewById(R.id.etName), "华东光伏电力有限公司苏州分公司");
        unfast();
        click(edit.findViewById(R.id.tvSubmit));
        waitFor(() -> shows(list, "华东光伏电力有限公司苏州分公司"));
        assertEquals("华东光伏电力有限公司苏州分公司", backend.find("invoiceHeaders", 951).getString("invoiceHeader"));
        // its detail
        TicketDetailAct detail = start(TicketDetailAct.class, new Intent().putExtra("id", "951"));
        waitFor(() -> shows(detail, "华东光伏电力有限公司苏州分公司"));
        assertTrue(shows(detail, "待开票") && shows(detail, "91320500MA1XXXXX01"));
        // delete the personal one
        click(rowOf(list, "张明").findViewById(R.id.tvDelete));
        dialogTap("确定");
        waitFor(() -> "删除成功".equals(lastToast()));
        // made.get("id") is the id the backend gave the new header, whatever its type.
        assertEquals(null, backend.find("invoiceHeaders", made.get("id")));
        waitFor(() -> !shows(list, "张明"));
    }

    @Test
    public void couponSelect() {
        signIn(BUYER);
        // With "from" = "选择", tapping a coupon picks it and finishes the screen.
        CouponSelectAct select = start(CouponSelectAct.class, new Intent().putExtra("from", "选择"));
        waitFor(() -> shows(select, "设备采购满2000减200"));
        assertTrue(shows(select, "200") && !shows(select, "安全月满100减10"));
        tap(select, "设备采购满2000减200");
        assertTrue(select.isFinishing());
    }

    @Test
    public void goodsDetailErrors() {
        // a user without the purchase right gets no spec popup
        signIn("13800000002");
        GoodsDetailAct plain = start(GoodsDetailAct.class, new Intent().putExtra("id", "301"));
        waitFor(() -> shows(plain, "单晶PERC光伏组件"));
        click(plain.findViewById(R.id.tvCardAdd));
        assertTrue(shows(ShadowDialog.getLatestDialog(), "仅内部使用"));
        // No spec popup opens for this user.
        assertEquals(null, popupOrNull());
        // the buyer: a count below one is refused and nothing reaches the cart
        signIn(BUYER);
        GoodsDetailAct detail = start(GoodsDetailAct.class, new Intent().putExtra("id", "301"));
        waitFor(() -> shows(detail, "单晶PERC光伏组件"));
        unfast();
        click(detail.findViewById(R.id.tvCardAdd));
        // At count 1, minus is refused with a toast.
        click(popup().findViewById(R.id.ivJian));
        assertEquals("购买数量不能小于1", lastToast());
        type(popup().findViewById(R.id.etCount), "0");
        click(popup().findViewById(R.id.tvCardAdd));
        assertEquals("购买数量不能小于1", lastToast());
        // settle lets any pending request finish before the cart is checked, so the 0 shows that
        // nothing was sent.
        settle();
        assertEquals(0, cartCount("3011"));
        // without a payment password, buying now leads to setting one
        backend.find("users", 1).put("paymentPassword", "");
        type(popup().findViewById(R.id.etCount), "1");
        click(popup().findViewById(R.id.tvBuy));
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && shows(ShadowDialog.getLatestDialog(), "您还未设置支付密码，请先设置支付密码"));
        dialogTap("去设置");
        follow(PayPsdSettingAct.class);
    }

    @Test
    public void orderConfirmErrors() {
        signIn(BUYER);
        // a wrong payment password leaves the order unpaid; closing the password popup shows the failure
        OrderConfirmAct confirm = buyNow("309", "-50~550℃", "1");
        waitFor(() -> shows(confirm, "星湖街1号3楼"));
        click(confirm.findViewById(R.id.tvSubmit));
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && shows(ShadowDialog.getLatestDialog(), "华东光伏电力有限公司"));
        dialogTap("确定支付");
        waitFor(() -> popupShows("请输入支付密码"));
        // A wrong password leaves the new order at status "1" and the quota at 500000.
        type(popup().findViewById(R.id.etPayPsd), "654321");
        waitFor(() -> "支付密码错误".equals(lastToast()));
        assertEquals("1", newOrder().getString("orderStatus"));
        assertEquals(0, new java.math.BigDecimal("500000").compareTo(backend.find("companies", 1).getBigDecimal("quota")));
        click(popup().findViewById(R.id.ivClose));
        // Closing the password popup opens the result screen with the failure.
        assertTrue(shows(follow(PayResultAct.class), "支付失败"));
        // above the online limit the order is refused
        OrderConfirmAct big = buyNow("306", "208L", "5");
        waitFor(() -> shows(big, "确认下单"));
        unfast();
        click(big.findViewById(R.id.tvSubmit));
        assertTrue(shows(ShadowDialog.getLatestDialog(), "订单金额已达上限，请联系供应商"));
        // without an address
        backend.table("addresses").clear();
        OrderConfirmAct none = buyNow("309", "-50~550℃", "1");
        waitFor(() -> none.findViewById(R.id.llAddressNo).getVisibility() == View.VISIBLE && shows(none, "确认支付"));
        unfast();
        click(none.findViewById(R.id.tvSubmit));
        assertEquals("请选择地址", lastToast());
    }

    @Test
    public void cartErrors() {
        signIn(BUYER);
        CartAct cart = start(CartAct.class);
        waitFor(() -> shows(cart, "单晶PERC光伏组件"));
        // Submitting with nothing ticked only shows a toast.
        click(cart.findViewById(R.id.tvSubmit));
        assertEquals("请先选择商品", lastToast());
        View perc = rowOf(cart, "单晶PERC光伏组件");
        click(perc.findViewById(R.id.ivJian));
        assertEquals("购买数量不能小于1", lastToast());
        click(perc.findViewById(R.id.tvCount));
        type(popup().findViewById(R.id.etCount), "0");
        click(popup().findViewById(R.id.tvSubmit));
        assertEquals("购买数量不能小于1", lastToast());
        settle();
        // The refused edits leave the PERC line at 1.
        assertEquals(1, cartCount("3012"));
        // a user without the purchase right cannot check out, nor open his orders
        signIn("13800000002");
        CartAct plain = start(CartAct.class);
        settle();
        click(plain.findViewById(R.id.tvSubmit));
        assertTrue(shows(ShadowDialog.getLatestDialog(), "仅内部使用"));
        TabHomeAct home = start(TabHomeAct.class);
        click(home.findViewById(R.id.radioButton5));
        waitFor(() -> shows(home, "待付款"));
        tap(home, "待付款");
        assertTrue(shows(ShadowDialog.getLatestDialog(), "仅内部使用"));
        Intent next;
        while ((next = nextStarted()) != null) assertFalse(next.getComponent().getClassName().endsWith("OrderTabAct"));
    }

    /** Buys a count of one spec from the goods detail screen, up to the confirm screen. */
    static OrderConfirmAct buyNow(String productId, String spec, String count) {
        GoodsDetailAct detail = start(GoodsDetailAct.class, new Intent().putExtra("id", productId));
        // The detail has loaded once its title is not empty; the buy popup needs the loaded specs.
        waitFor(() -> !text(detail, R.id.tvTitle).isEmpty());
        unfast();
        click(detail.findViewById(R.id.tvBuy));
        tap(popup(), spec);
        type(popup().findViewById(R.id.etCount), count);
        // tvBuy inside the popup confirms the spec and count; the detail's own tvBuy only opened
        // the popup.
        click(popup().findViewById(R.id.tvBuy));
        OrderConfirmAct confirm = follow(OrderConfirmAct.class);
        unfast();
        return confirm;
    }

    static final String BUYER = "13800000001";

    JSONObject lastRow(String table) {
        JSONArray all = backend.table(table);
        // The newest row is the last one, since new rows are appended to the table.
        return all.getJSONObject(all.size() - 1);
    }

    static boolean shows(android.app.Dialog d, String text) {
        // Substring match over all texts in the dialog's window.
        return texts(d.getWindow().getDecorView()).stream().anyMatch(t -> t.contains(text));
    }

    static boolean rowOfShows(View root, String row, String text) {
        // An exact text among the row's texts.
        return texts(rowOf(root, row)).contains(text);
    }

    /** A picture in the device's pictures folder, where the picker stand-in looks. */
    static void picture() throws Exception {
        // mkdirs makes sure the folder exists; photo.png is overwritten on each call.
        java.io.File dir = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(new java.io.File(dir, "photo.png"))) {
            // An 8×8 PNG at quality 100.
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    JSONObject lastReturn() {
        return lastRow("returns");
    }

    /** The page of the tab screen shown now. */
    static View page(Activity a) {
        ViewPager p = a.findViewById(R.id.commonViewPager);
        // getItem gives the fragment of the current position, and its view is the visible page.
        return ((FragmentPagerAdapter) p.getAdapter()).getItem(p.getCurrentItem()).getView();
    }

    static void selectTab(Activity a, int i) {
        ((TabLayout) a.findViewById(R.id.commonTabLayout)).getTabAt(i).select();
        // Idling the main looper runs the tab's selection callbacks before the test reads the
        // page.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The row of a list that shows the text: the nearest ancestor whose parent is a RecyclerView. */
    static View rowOf(Activity a, String text) {
        return rowOf(a.getWindow().getDecorView(), text);
    }

    static View rowOf(View root, String text) {
        View v = find(root, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** Taps the button of the open dialog that shows the text. */
    static void dialogTap(String text) {
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    static boolean popupShows(String text) {
        // popupOrNull is checked first so that popup()'s assertion cannot fail here.
        return popupOrNull() != null && texts(popup()).stream().anyMatch(t -> t.contains(text));
    }

    /** The order the test made (ids above the seeded ones). */
    JSONObject newOrder() {
        JSONObject last = null;
        // Seeded orders have ids up to 600 (501–505 here), so the last row above 600 is the newest
        // order made by the test.
        for (Object o : backend.table("orders")) if (((JSONObject) o).getLongValue("id") > 600) last = (JSONObject) o;
        return last;
    }

    /** Logs in through LoginAct; its agreement box starts ticked (AppTestCase.login taps it off). */
    static void signIn(String phone) {
        login(phone, "abc123");
        // Consumes the intent the login starts, so later nextStarted calls see only the intents of
        // the test's own steps.
        nextStarted();
    }

    /** What the open popup of PopupWindowManager shows. */
    static View popup() {
        View v = popupOrNull();
        assertTrue(v != null);
        return v;
    }

    static View popupOrNull() {
        try {
            // popupWindow is private to PopupWindowManager and is read from its singleton.
            java.lang.reflect.Field f = PopupWindowManager.class.getDeclaredField("popupWindow");
            f.setAccessible(true);
            android.widget.PopupWindow w = (android.widget.PopupWindow) f.get(PopupWindowManager.getInstance(RuntimeEnvironment.getApplication()));
            // The content view is returned only while the window is showing; a dismissed popup
            // counts as none.
            return w != null && w.isShowing() ? w.getContentView() : null;
        } catch (ReflectiveOperationException e) {
            // A missing or renamed field fails the test at once.
            throw new RuntimeException(e);
        }
    }

    /** The buyer's cart count of a spec in the stand-in's store, 0 when it has no line. */
    int cartCount(String specId) {
        for (Object o : backend.table("carts")) {
            JSONObject c = (JSONObject) o;
            // getString compares userId as text, so a number 1 and a string "1" both match; only
            // the first matching line is read.
            if ("1".equals(c.getString("userId")) && specId.equals(c.getString("productSpecsId"))) return c.getIntValue("productNumber");
        }
        return 0;
    }
}
