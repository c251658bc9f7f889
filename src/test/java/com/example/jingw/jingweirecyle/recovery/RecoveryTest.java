/*
 * Drives the recovery screens against the stub server after signing in as admin: each test starts
 * one screen, acts through clicks and typed text, and waits on the main looper for the network
 * replies before checking what the screen shows. In these replies resident 1001 starts with 500
 * points and 1002 with 120, and the shop's first two goods cost 120 and 30 points each, as the
 * cart totals below work out.
 */
package com.example.jingw.jingweirecyle.recovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.jingw.jingweirecyle.AppTestCase;
import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.activity.BlueToothWeightActivity;
import com.example.jingw.jingweirecyle.activity.SelectRecoverTypeActivity;
import com.example.jingw.jingweirecyle.activity.ShopActivity;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.SearchRecoverListBean;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Manual recovery and exchange: finding a resident, weighing for points, and the shop's cart. A tall
 * screen keeps the shop's first rows in view.
 */
@Config(qualifiers = "h900dp")
public class RecoveryTest extends AppTestCase {

    @Test
    public void findsResidentsByPhoneAndByCardAndOpensWeighing() {
        signIn("admin");
        SelectRecoverTypeActivity a = start(SelectRecoverTypeActivity.class, SelectRecoverTypeActivity.getIntent(1));
        ListView lv = a.findViewById(R.id.search_list_view);

        // Read right after the click with no wait, so the refusal of empty fields needs no reply.
        click(a, R.id.search_btn);
        assertEquals("请填写手机号或或卡号", ShadowToast.getTextOfLatestToast());

        ((TextView) a.findViewById(R.id.phone_number_et)).setText("13900001001");
        click(a, R.id.search_btn);
        // Waits on both the count and the name, so the check holds only once this search's row is
        // in.
        waitUntil(() -> lv.getCount() == 1 && name(lv).equals("王伟"));
        // getView builds the row outside any layout pass, which is enough to read its points text.
        View row = lv.getAdapter().getView(0, null, lv);
        assertEquals("积分：500", ((TextView) row.findViewById(R.id.recover_item_point_tv)).getText().toString());

        ((TextView) a.findViewById(R.id.phone_number_et)).setText("");
        ((TextView) a.findViewById(R.id.card_number_et)).setText("88001002");
        // The phone field was cleared first, so only the card number is searched.
        click(a, R.id.search_btn);
        waitUntil(() -> lv.getCount() == 1 && name(lv).equals("李丽"));
        // A row click opens the weighing screen with that resident's id as the ID extra.
        lv.performItemClick(null, 0, 0);
        Intent next = nextStarted(a);
        assertEquals(BlueToothWeightActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1002", next.getStringExtra("ID"));
    }

    @Test
    public void scannedCodeOpensTheShopOfItsOwnerAndUnknownCodeIsRefused() {
        signIn("admin");
        SelectRecoverTypeActivity a = start(SelectRecoverTypeActivity.class, SelectRecoverTypeActivity.getIntent(2));
        scan(a, "NOPE");
        // An unknown code only gets a toast; had it opened a screen, the next scan's check of the
        // started capture screen would fail.
        waitUntil(() -> "无效编码！".equals(ShadowToast.getTextOfLatestToast()));
        scan(a, "QR800013");
        // The code's owner is looked up over the network, so the shop's start is awaited.
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = nextStarted(a);
        assertEquals(ShopActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1002", next.getStringExtra("ID"));
    }

    @Test
    public void weighingAndSubmittingRaisesThePointsByTheComputedAmount() {
        signIn("admin");
        BlueToothWeightActivity a = start(BlueToothWeightActivity.class, BlueToothWeightActivity.getIntent("1002"));
        click(a, R.id.conect_blue_btn);
        // The connect button answers with the system request to turn Bluetooth on.
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, nextStarted(a).getAction());
        click(a, R.id.submit_weight_tv);
        // Submitting with no type chosen and no weight is refused by the screen.
        assertEquals("请选择回收类型并填写重量", ShadowToast.getTextOfLatestToast());

        // Resident 1002's points arrive from the server first.
        waitUntil(() -> text(a, R.id.user_point_tv).equals("积分：120"));
        TabLayout tabs = a.findViewById(R.id.profile_tabs);
        waitUntil(() -> tabs.getTabCount() == 3);
        assertEquals("塑料", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        ViewPager pager = a.findViewById(R.id.profile_viewpager);
        // Idling lets the pager build the selected page; its child 1 is taken as the second tab's
        // grid.
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = (GridView) pager.getChildAt(1);
        // The grid's items load for the chosen type; plastic has two.
        waitUntil(() -> grid.getAdapter() != null && grid.getCount() == 2);
        assertEquals("塑料瓶", grid.getAdapter().getItem(0));
        grid.performItemClick(null, 0, 0);
        // Picking a grid item names the type in the header text.
        assertEquals("塑料瓶", text(a, R.id.rubbish_type_tv));

        ((TextView) a.findViewById(R.id.rubbish_weight_et)).setText("2.5");
        // A weight of 2.5 shows as 50 points before anything is sent.
        waitUntil(() -> text(a, R.id.accumulate_points_tv).equals("本次积分：50"));
        click(a, R.id.submit_weight_tv);
        // Submitting adds them to the resident: 120 + 50 = 170.
        waitUntil(() -> text(a, R.id.user_point_tv).equals("积分：170"));
    }

    @Test
    public void cartFollowsTheRowsAndBuyingLowersThePointsByItsTotal() {
        signIn("admin");
        ShopActivity a = start(ShopActivity.class, ShopActivity.getIntent("1001"));
        // Waiting for the 500 points means the shop's data is in before the rows are read.
        waitUntil(() -> text(a, R.id.shop_user_point_tv).equals("积分：500"));
        View soap = row(a, 0), paste = row(a, 1);
        assertEquals("洗衣液", ((TextView) soap.findViewById(R.id.goods_name_tv)).getText().toString());

        // Raising a row's count alone leaves the cart empty: a row joins it only through the add
        // button.
        tap(soap, R.id.increase_goods_tv);
        assertEquals("兑换车为空", text(a, R.id.shop_cart_tv));
        tap(soap, R.id.add_in_cart_btn);
        // Soap was added at count 1: 1 × 120 = 120.
        assertEquals("洗衣液x1\n共120积分", text(a, R.id.shop_cart_tv));
        tap(soap, R.id.increase_goods_tv);
        tap(paste, R.id.add_in_cart_btn);
        tap(paste, R.id.increase_goods_tv);
        // Soap at 2, paste added at 0 and then raised to 1: 2 × 120 + 30 = 270, so paste costs 30.
        assertEquals("洗衣液x2、牙膏x1\n共270积分", text(a, R.id.shop_cart_tv));
        tap(soap, R.id.decrease_goods_tv);
        // Soap lowered to 1: 120 + 30 = 150.
        assertEquals("洗衣液x1、牙膏x1\n共150积分", text(a, R.id.shop_cart_tv));
        tap(paste, R.id.decrease_goods_tv);
        tap(paste, R.id.increase_goods_tv);
        // Paste lowered to 0 leaves the cart, and raising it again does not bring it back, so only
        // soap's 120 stays.
        assertEquals("洗衣液x1\n共120积分", text(a, R.id.shop_cart_tv));

        click(a, R.id.shop_submit_tv);
        // Buying spends the cart's total, 500 − 120 = 380, and the cart empties.
        waitUntil(() -> text(a, R.id.shop_user_point_tv).equals("积分：380"));
        assertEquals("兑换车为空", text(a, R.id.shop_cart_tv));
    }

    @Test
    public void aRowReusedForOtherGoodsStartsOutOfTheCart() {
        signIn("admin");
        ShopActivity a = start(ShopActivity.class, ShopActivity.getIntent("1001"));
        View soap = row(a, 0);
        tap(soap, R.id.add_in_cart_btn);
        // Added at 0 and then raised to 1, so the cart holds one soap.
        tap(soap, R.id.increase_goods_tv);
        RecyclerView rv = a.findViewById(R.id.shop_goods_rv);
        // Binds position 1's goods into row 0's holder, as a recycled row would be.
        rv.getAdapter().bindViewHolder(rv.findViewHolderForAdapterPosition(0), 1);
        assertEquals("牙膏", ((TextView) soap.findViewById(R.id.goods_name_tv)).getText().toString());
        // The reused row shows the new goods at count 0 and out of the cart.
        assertEquals("0", ((TextView) soap.findViewById(R.id.goods_num_tv)).getText().toString());
        assertEquals("加入兑换车", ((TextView) soap.findViewById(R.id.add_in_cart_btn)).getText().toString());
        tap(soap, R.id.increase_goods_tv);
        // Raising it leaves the cart as it was, with soap's 120 only.
        assertEquals("洗衣液x1\n共120积分", text(a, R.id.shop_cart_tv));
    }

    @Test
    public void orderBeyondThePointsIsRefused() {
        signIn("admin");
        ShopActivity a = start(ShopActivity.class, ShopActivity.getIntent("1002"));
        waitUntil(() -> text(a, R.id.shop_user_point_tv).equals("积分：120"));
        View soap = row(a, 0), paste = row(a, 1);
        tap(soap, R.id.increase_goods_tv);
        tap(soap, R.id.add_in_cart_btn);
        tap(paste, R.id.increase_goods_tv);
        tap(paste, R.id.add_in_cart_btn);
        // One soap and one paste make 120 + 30 = 150, more than the 120 held, so the order is
        // refused and the points stay.
        click(a, R.id.shop_submit_tv);
        waitUntil(() -> "积分不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("积分：120", text(a, R.id.shop_user_point_tv));
    }

    private static String name(ListView lv) {
        // The resident name of the list's first row, read from the adapter's item.
        return ((SearchRecoverListBean.ContentBean) lv.getAdapter().getItem(0)).getName();
    }

    /** Taps the scan button and answers as the capture screen would, with the scanned text. */
    private static void scan(Activity a, String code) {
        click(a, R.id.scan_btn);
        Intent started = nextStarted(a);
        assertEquals("com.example.jingw.jingweirecyle.activity.CustomCaptureActivity", started.getComponent().getClassName());
        // Hands the text back in SCAN_RESULT, the extra zxing's result parsing reads, as if the
        // capture screen had returned it.
        shadowOf(a).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", code));
    }

    /** A goods row of the first type as the screen shows it, once the goods are shown. */
    private static View row(ShopActivity a, int position) {
        RecyclerView rv = a.findViewById(R.id.shop_goods_rv);
        // Rows come from a network reply and a layout pass, so the holder is awaited.
        waitUntil(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void tap(View row, int id) {
        // Looks up inside the row, not the activity, since every row repeats the same ids.
        assertTrue(row.findViewById(id).performClick());
        // Idles so work posted by the click runs before the checks.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
