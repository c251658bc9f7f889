/*
 * Drives the bin-check and bag-check screens under Robolectric and checks what the server ends up
 * storing. row scrolls a RecyclerView position into layout and waits for its view holder. state
 * reads a delivery's state label through row, so every read also scrolls. reply turns an
 * asynchronous Retrofit callback call into a blocking result, which lets
 * dryWetCheckIsSavedWithItsScore read back through NetWork the check it has just submitted on
 * screen. Each test signs in first, starts an activity with start and follows the screens it opens
 * with nextStarted.
 */
package com.example.jingw.jingweirecyle.devices;

import static com.example.jingw.jingweirecyle.devices.LaneScreensTest.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.jingw.jingweirecyle.AppTestCase;
import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.activity.CheckSelectActivity;
import com.example.jingw.jingweirecyle.activity.DeliverRecordActivity;
import com.example.jingw.jingweirecyle.activity.EnvironmenProtectDeviceActivity;
import com.example.jingw.jingweirecyle.data.api.NetWork;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.DryWetCheckBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.DryWetDetailBean;
import com.google.zxing.client.android.Intents;

import java.util.function.Consumer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A bin's deliveries and their check, and the dry/wet check of a bag, against the stand-in.
 */
public class InspectionScreensTest extends AppTestCase {

    /** The row shown at a position (shown, so that its debounced clicks are let through again). */
    private static View row(RecyclerView rv, int position) {
        // A row that is not laid out has no view holder, so findViewHolderForAdapterPosition
        // returns null for it; scrolling first and then polling makes sure the dereference on the
        // return line finds a bound row.
        rv.scrollToPosition(position);
        waitUntil(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String state(RecyclerView rv, int position) {
        // Returns the text of the row's deliver_state_tv label; going through row means the row is
        // scrolled into view before it is read.
        return ((TextView) row(rv, position).findViewById(R.id.deliver_state_tv)).getText().toString();
    }

    /**
     * The cast of out[0] to T is unchecked because the array holds either a body or a Throwable.
     */
    @SuppressWarnings("unchecked")
    private static <T> T reply(Consumer<Callback<T>> call) {
        // A one-slot array lets the anonymous callback store a result that the enclosing method
        // can read, since captured locals must be effectively final.
        Object[] out = new Object[1];
        call.accept(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                // When the body is null, out[0] stays null and this callback does not end the wait
                // below.
                out[0] = response.body();
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                // A failure is stored as the result as well, so it ends the wait; the caller's
                // assignment to its bean type then throws ClassCastException instead of blocking.
                out[0] = t;
            }
        });
        // Either callback ends the wait, whichever sets out[0] first.
        waitUntil(() -> out[0] != null);
        return (T) out[0];
    }

    @Test
    public void binDeliveriesPageAndTheirCheckIsSaved() {
        signIn("admin");
        Activity bins = start(EnvironmenProtectDeviceActivity.class, new Intent(RuntimeEnvironment.getApplication(), EnvironmenProtectDeviceActivity.class));
        RecyclerView binList = bins.findViewById(R.id.fragment_base_ptr_recycler_recycler_view);
        // The first page holds 10 rows.
        waitUntil(() -> binList.getAdapter().getItemCount() == 10);
        // The first bin's row opens that bin's delivery records.
        row(binList, 0).performClick();

        Activity record = start(DeliverRecordActivity.class, nextStarted(bins));
        // The header shows the device number of the bin that was tapped.
        assertEquals("设备号：TB0001", text(record, R.id.deliver_number_tv));
        RecyclerView rv = record.findViewById(R.id.fragment_base_ptr_recycler_recycler_view);
        waitUntil(() -> rv.getAdapter().getItemCount() == 10);
        // Scrolling to the last of the 10 rows asks for the next page; the list then grows to 12.
        rv.scrollToPosition(9);
        waitUntil(() -> rv.getAdapter().getItemCount() == 12);
        assertEquals("未检查", state(rv, 0));

        // Passing row 0 shows the success toast and turns its state from unchecked to 合格.
        row(rv, 0).findViewById(R.id.deliver_pass_btn).performClick();
        waitToast("提交成功！");
        waitUntil(() -> "合格".equals(state(rv, 0)));
        // Failing row 1 turns its state to 不合格.
        row(rv, 1).findViewById(R.id.deliver_fail_btn).performClick();
        waitUntil(() -> "不合格".equals(state(rv, 1)));

        // A delivery is checked once.
        row(rv, 0).findViewById(R.id.deliver_fail_btn).performClick();
        // A second check on row 0 is refused with a toast naming that delivery's record number,
        // and the row keeps its first result.
        waitToast("投递记录已检查：10001");
        assertEquals("合格", state(rv, 0));
    }

    @Test
    public void dryWetCheckIsSavedWithItsScore() {
        String token = signIn("admin");
        Activity check = start(CheckSelectActivity.class, new Intent(RuntimeEnvironment.getApplication(), CheckSelectActivity.class));
        // Submitting before any bag has been looked up is refused.
        click(check, R.id.check_submit_tv);
        waitToast("请先查询垃圾袋！");

        ((TextView) check.findViewById(R.id.check_code_et)).setText("QR800001");
        // The search fills in the bag's garbage type and the owning user, whose label contains the
        // card number.
        click(check, R.id.check_search_tv);
        waitUntil(() -> "厨余垃圾".equals(text(check, R.id.check_type_tv)));
        assertTrue(text(check, R.id.check_user_tv).contains("88001001"));
        // With a bag found but no score chosen, submitting is still refused.
        click(check, R.id.check_submit_tv);
        waitToast("请选择评分！");

        // Choosing score 4 shows 8 points before anything is submitted.
        check.findViewById(R.id.check_score_4_rb).performClick();
        waitUntil(() -> "8积分".equals(text(check, R.id.check_point_tv)));
        click(check, R.id.check_submit_tv);
        waitToast("提交成功！");
        // A successful submit closes the check screen.
        assertTrue(check.isFinishing());

        // Reads the saved check back through the API with the signed-in token and the bag code,
        // then loads the detail of the first entry's id.
        DryWetCheckBean list = reply(cb -> NetWork.newInstance().getDryWetCheckList(token, 1, 1, "QR800001", "1001", cb));
        DryWetDetailBean saved = reply(cb -> NetWork.newInstance().getDryWetCheckDetail(token, list.getContent().get(0).getId(), cb));
        // The stored check keeps the chosen score 4, the 8 points shown and the bag code.
        assertEquals(4, saved.getContent().getScore());
        assertEquals(8, saved.getContent().getGetPoints());
        assertEquals("QR800001", saved.getContent().getGarbageBagId());
    }

    @Test
    public void scannedBagIsLookedUpAndAnUnknownOneIsRefused() {
        signIn("admin");
        Activity check = start(CheckSelectActivity.class, new Intent(RuntimeEnvironment.getApplication(), CheckSelectActivity.class));
        // The scan button opens a scanner; receiveResult hands back the code under the ZXing
        // Intents.Scan.RESULT extra, as the scanner would return it.
        click(check, R.id.check_scan_tv);
        shadowOf(check).receiveResult(nextStarted(check), Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, "QR800002"));
        waitUntil(() -> "其他垃圾".equals(text(check, R.id.check_type_tv)));
        // The scanned code is copied into the code field and looked up without pressing search.
        assertEquals("QR800002", text(check, R.id.check_code_et));

        ((TextView) check.findViewById(R.id.check_code_et)).setText("QR999999");
        click(check, R.id.check_search_tv);
        waitToast("该垃圾袋未发放");
        assertEquals("", text(check, R.id.check_user_tv));
        // The refused lookup leaves no bag selected, so submitting is refused as before any
        // search.
        click(check, R.id.check_submit_tv);
        waitToast("请先查询垃圾袋！");
    }
}
