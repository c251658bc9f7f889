/*
 * Walks from the device list to a device's lanes and through the two lane screens, goods lanes and
 * bag lanes, under Robolectric. waitToast polls until the latest toast has a given text, and
 * InspectionScreensTest imports it. pickGoods opens the lane's goods dialog, waits for its list to
 * load, picks an entry and waits for the dialog to close. The tests check which lane screen each
 * lane opens and with which way id, how setting a count, scanning codes and clearing a lane change
 * the remaining-space text, and that a bag lane opened as a goods lane passes on to the bag lane
 * screen.
 */
package com.example.jingw.jingweirecyle.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.jingw.jingweirecyle.AppTestCase;
import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.activity.CustomCaptureActivity;
import com.example.jingw.jingweirecyle.activity.ExchangeGoodLineActivity;
import com.example.jingw.jingweirecyle.activity.GoodLineActivity;
import com.example.jingw.jingweirecyle.activity.PostGoodLineActivity;
import com.example.jingw.jingweirecyle.activity.WholeDeviceActivity;
import com.example.jingw.jingweirecyle.dialog.GoodTypeDialog;
import com.google.zxing.client.android.Intents;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * A device's lanes and the two lane screens against the stand-in.
 */
public class LaneScreensTest extends AppTestCase {

    /**
     * ShadowToast keeps only the most recent toast, so the awaited text must still be the latest
     * toast when a poll runs.
     */
    static void waitToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Picks a goods entry in the lane's goods dialog, once it has loaded. */
    private static void pickGoods(Activity lane, int position, int count) {
        // Tapping the goods name opens the GoodTypeDialog fragment, which is then found in the
        // lane's fragment manager.
        click(lane, R.id.good_name_tv);
        GoodTypeDialog dialog = (GoodTypeDialog) lane.getFragmentManager().findFragmentByTag("");
        ListView lv = dialog.getDialog().findViewById(R.id.good_type_lv);
        // The dialog's list loads asynchronously; count is the number of entries expected for this
        // lane's kind.
        waitUntil(() -> lv.getAdapter().getCount() == count);
        // The position is passed as both the position and the id of the clicked item.
        lv.performItemClick(null, position, position);
        // The dialog closes itself after the pick; waiting for that keeps later assertions from
        // racing the lane's update.
        waitUntil(() -> !dialog.isAdded());
    }

    @Test
    public void deviceLanesOpenTheLaneScreenOfTheirBagType() {
        signIn("admin");
        Activity devices = start(WholeDeviceActivity.class, new Intent(RuntimeEnvironment.getApplication(), WholeDeviceActivity.class));
        RecyclerView rv = devices.findViewById(R.id.fragment_base_ptr_recycler_recycler_view);
        waitUntil(() -> rv.getAdapter().getItemCount() == 10);
        // Creating and binding a holder for position 0 directly, with view type 0, attaches the
        // row's jump button listener without depending on layout.
        RecyclerView.ViewHolder row = rv.getAdapter().createViewHolder(rv, 0);
        rv.getAdapter().bindViewHolder(row, 0);
        row.itemView.findViewById(R.id.jump_btn).performClick();
        Intent open = nextStarted(devices);
        // The lanes screen is opened with the first device's id, 9301.
        assertEquals("9301", open.getStringExtra("GOOD_LINE_EQUIPMENT_ID"));

        Activity lanes = start(GoodLineActivity.class, open);
        GridView gv = lanes.findViewById(R.id.good_line_gv);
        // This device has four lanes.
        waitUntil(() -> gv.getAdapter().getCount() == 4);
        // Lanes 1 and 2 open the bag lane screen and lanes 3 and 4 open the goods lane screen.
        String[] screens = {PostGoodLineActivity.class.getName(), PostGoodLineActivity.class.getName(),
                ExchangeGoodLineActivity.class.getName(), ExchangeGoodLineActivity.class.getName()};
        for (int i = 0; i < 4; i++) {
            // getView builds a fresh row view for position i and passes it as the clicked view.
            gv.performItemClick(gv.getAdapter().getView(i, null, gv), i, i);
            Intent lane = nextStarted(lanes);
            assertEquals(screens[i], lane.getComponent().getClassName());
            // The way id is the device id followed by the 1-based lane number: i = 0 gives 93011
            // and i = 3 gives 93014.
            assertEquals("9301" + (i + 1), lane.getStringExtra("WAY_ID"));
        }
        // Lane labels are numbered from 1 as well, so index 2 reads 货道3.
        assertEquals("货道3", ((TextView) gv.getAdapter().getView(2, null, gv).findViewById(R.id.good_line_way_tv)).getText().toString());

        // A bag lane opened as a goods lane moves on to the bag lane screen.
        Activity exchange = start(ExchangeGoodLineActivity.class, ExchangeGoodLineActivity.getIntent("93012", 1));
        // Lane 93012 is a bag lane, so the goods screen finishes itself and starts the bag lane
        // screen.
        waitUntil(exchange::isFinishing);
        assertEquals(PostGoodLineActivity.class.getName(), nextStarted(exchange).getComponent().getClassName());
    }

    @Test
    public void goodsLaneCountGoodsAndClearingShowInTheLane() {
        signIn("admin");
        Activity lane = start(ExchangeGoodLineActivity.class, ExchangeGoodLineActivity.getIntent("93013", 2));
        // Goods lane 93013 loads holding 10 items, and its lane number reads 3.
        waitUntil(() -> "10".equals(text(lane, R.id.have_num_et)));
        assertEquals("3", text(lane, R.id.good_line_number_tv));

        ((TextView) lane.findViewById(R.id.have_num_et)).setText("15");
        click(lane, R.id.exchange_sure_tv);
        waitUntil(() -> "剩余可放商品数：5个".equals(text(lane, R.id.exists_num_tv)));
        waitToast("修改成功！");

        // Picks the second of 14 goods; the lane then shows its name and selling price.
        pickGoods(lane, 1, 14);
        waitUntil(() -> "商品价格售卖价：30.0元".equals(text(lane, R.id.good_price_tv)));
        assertEquals("牙膏", text(lane, R.id.good_name_tv));

        // The toolbar's right action clears the lane: the count drops to 0 and all 20 places are
        // free again.
        click(lane, R.id.toolbar_right);
        waitUntil(() -> "0".equals(text(lane, R.id.have_num_et)));
        assertEquals("剩余可放商品数：20个", text(lane, R.id.exists_num_tv));
    }

    @Test
    public void scannedCodesFillABagLaneOnceAndClearingEmptiesIt() {
        signIn("admin");
        Activity lane = start(PostGoodLineActivity.class, PostGoodLineActivity.getIntent("91011", 0));
        // Bag lane 91011 loads holding 30 bags.
        waitUntil(() -> "30个".equals(text(lane, R.id.have_num_tv)));

        // Scans the same code twice: the first scan is accepted and the count goes from 30 to 31,
        // the second is refused as already entered and the count stays 31.
        for (String expected : new String[]{"扫码成功！", "该条码已录入"}) {
            click(lane, R.id.scan_good_tv);
            Intent scan = nextStarted(lane);
            // The scan button opens CustomCaptureActivity; its result is then delivered with
            // receiveResult.
            assertEquals(CustomCaptureActivity.class.getName(), scan.getComponent().getClassName());
            shadowOf(lane).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, "QR900001"));
            waitToast(expected);
            waitUntil(() -> "31个".equals(text(lane, R.id.have_num_tv)));
        }
        click(lane, R.id.scan_good_tv);
        // A cancelled scan shows its toast at once, so the text is read without waiting.
        shadowOf(lane).receiveResult(nextStarted(lane), Activity.RESULT_CANCELED, null);
        assertEquals("取消扫描", ShadowToast.getTextOfLatestToast());

        // A bag device's lane offers only the two bag kinds.
        pickGoods(lane, 1, 2);
        waitToast("修改成功！");
        assertEquals("其他垃圾袋", text(lane, R.id.good_name_tv));

        // Clearing the bag lane drops the count to 0, and the remaining-space text then ends with
        // 50个.
        click(lane, R.id.change_line_tv);
        waitUntil(() -> "0个".equals(text(lane, R.id.have_num_tv)));
        assertTrue(text(lane, R.id.exists_num_tv).endsWith("50个"));
    }
}
