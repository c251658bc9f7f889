/*
 * Runs one test over each list screen, parameterized by screens. Every row built by screen becomes
 * one constructor call, and its first element, the screen's simple class name, only names the run.
 * The test waits for the 10-row first page, then, where a detail screen is set, taps the first row
 * and checks that the detail screen shows the tapped row's text. After that it scrolls to the end
 * to load the next page up to total rows and runs a search that must leave found rows. A null
 * intent function means the screen starts from a plain intent, and a null detail skips the tap
 * step, leaving row and detailText unused.
 */
package com.example.jingw.jingweirecyle.lists;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.jingw.jingweirecyle.AppTestCase;
import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.activity.CardUserListActivity;
import com.example.jingw.jingweirecyle.activity.DryWetActivity;
import com.example.jingw.jingweirecyle.activity.DryWetDeatilActivity;
import com.example.jingw.jingweirecyle.activity.EnvironmenProtectDeviceActivity;
import com.example.jingw.jingweirecyle.activity.ExchangeRecordActivity;
import com.example.jingw.jingweirecyle.activity.GetBagActivity;
import com.example.jingw.jingweirecyle.activity.GetBagsDetailsActivity;
import com.example.jingw.jingweirecyle.activity.HouseCardUserInfoActivity;
import com.example.jingw.jingweirecyle.activity.PointExchangeActivity;
import com.example.jingw.jingweirecyle.activity.PointExchangeDetailActivity;
import com.example.jingw.jingweirecyle.activity.PointRecordActivity;
import com.example.jingw.jingweirecyle.activity.PointRecordDetailActivity;
import com.example.jingw.jingweirecyle.activity.PostDeveiceActivity;
import com.example.jingw.jingweirecyle.activity.RecoverCheckActivity;
import com.example.jingw.jingweirecyle.activity.RecoverNotesActivity;
import com.example.jingw.jingweirecyle.activity.RecyleActivity;
import com.example.jingw.jingweirecyle.activity.ShopDetailActivity;
import com.example.jingw.jingweirecyle.activity.WholeDeviceActivity;

import java.util.Arrays;
import java.util.Collection;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each list screen against the stand-in: the first page, the next page at the end of the list, a
 * search, and (where a row opens a record) the detail screen showing the tapped record.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ListScreensTest extends AppTestCase {

    /** A list screen: how it starts, its rows over two pages, its search box, how many rows a search finds, and its detail screen. */
    private static Object[] screen(Class<? extends Activity> type, Function<String, Intent> intent, int total,
                                   int searchEt, int searchBtn, String key, int found,
                                   Class<? extends Activity> detail, int row, int detailText) {
        // The element order must match the constructor's parameters one to one, as the runner
        // passes them in that order.
        return new Object[]{type.getSimpleName(), type, intent, total, searchEt, searchBtn, key, found, detail, row, detailText};
    }

    /**
     * The name pattern {0} uses the simple class name as each run's label.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> screens() {
        int et = R.id.recover_search_et, btn = R.id.recover_search_btn;
        int devEt = R.id.device_search_et, devBtn = R.id.device_search_btn;
        // total is the row count after the second page has loaded, found the row count after
        // searching for key, and row and detailText are the row view and the detail view whose
        // texts must match.
        return Arrays.asList(
                screen(RecoverNotesActivity.class, null, 20, et, btn, "88001002", 1, null, 0, 0),
                screen(ExchangeRecordActivity.class, null, 20, et, btn, "88001002", 1,
                        ShopDetailActivity.class, R.id.exchange_tel_tv, R.id.shop_order_no_tv),
                screen(CardUserListActivity.class, null, 20, R.id.card_search_et, R.id.card_search_btn, "88001002",
                        1, HouseCardUserInfoActivity.class, R.id.card_enity_no_tv, R.id.card_info_enity_no_tv),
                // One user's records: 12 in the stand-in, so the second page is the last.
                screen(PointRecordActivity.class, PointRecordActivity::getIntent, 12, et, btn, "积分兑换",
                        6, PointRecordDetailActivity.class, R.id.point_exchange_tv, R.id.chnage_time_tv),
                screen(PointExchangeActivity.class, PointExchangeActivity::getIntent, 12, et, btn, "洗衣液", 1,
                        PointExchangeDetailActivity.class, R.id.point_exchange_tv, R.id.point_time_tv),
                screen(DryWetActivity.class, DryWetActivity::getIntent, 12, et, btn, "QR800003", 1,
                        DryWetDeatilActivity.class, R.id.dry_wet_time_tv, R.id.check_time_tv),
                screen(RecyleActivity.class, RecyleActivity::getIntent, 12, et, btn, "李华", 6,
                        RecoverCheckActivity.class, R.id.recyle_time_tv, R.id.rubbish_check_time_tv),
                screen(GetBagActivity.class, GetBagActivity::getIntent, 12, et, btn, "QR800003", 1,
                        GetBagsDetailsActivity.class, R.id.get_bag_time_tv, R.id.bag_get_time_tv),
                screen(EnvironmenProtectDeviceActivity.class, null, 12, devEt, devBtn, "TB0003", 1, null, 0, 0),
                screen(PostDeveiceActivity.class, null, 12, devEt, devBtn, "FD0003", 1, null, 0, 0),
                screen(WholeDeviceActivity.class, null, 12, devEt, devBtn, "YT0003", 1, null, 0, 0));
    }

    private final Class<? extends Activity> type;
    private final Function<String, Intent> intent;
    private final int total;
    private final int searchEt;
    private final int searchBtn;
    private final String key;
    private final int found;
    private final Class<? extends Activity> detail;
    private final int row;
    private final int detailText;

    /**
     * name is used only by the runner for labelling the run and is not stored.
     */
    public ListScreensTest(String name, Class<? extends Activity> type, Function<String, Intent> intent, int total,
                           int searchEt, int searchBtn, String key, int found,
                           Class<? extends Activity> detail, int row, int detailText) {
        this.type = type;
        this.intent = intent;
        this.total = total;
        this.searchEt = searchEt;
        this.searchBtn = searchBtn;
        this.key = key;
        this.found = found;
        this.detail = detail;
        this.row = row;
        this.detailText = detailText;
    }

    @Test
    public void showsPagesSearchesAndOpensTheTappedRecord() {
        signIn("admin");
        // Screens that take an intent function are opened for user 1001; the others get an intent
        // naming only the class.
        Activity list = start(type, intent == null ? new Intent(RuntimeEnvironment.getApplication(), type) : intent.apply("1001"));
        RecyclerView rv = list.findViewById(R.id.fragment_base_ptr_recycler_recycler_view);
        waitUntil(() -> rows(rv) == 10);

        if (detail != null) {
            // The first row must be laid out before its view can be clicked and read.
            waitUntil(() -> rv.findViewHolderForAdapterPosition(0) != null);
            View first = rv.findViewHolderForAdapterPosition(0).itemView;
            first.performClick();
            Intent next = nextStarted(list);
            assertEquals(detail.getName(), next.getComponent().getClassName());
            // The detail screen is started with the exact intent the row click produced.
            Activity shown = start(detail, next);
            // The value is read from the tapped row before waiting, and the detail screen must
            // show the same text once it has loaded.
            String expected = ((TextView) first.findViewById(row)).getText().toString();
            waitUntil(() -> expected.equals(text(shown, detailText)));
        }

        // Scrolling to the last of the 10 rows asks for the next page: 20 rows in all for the
        // first three screens and 12 for the rest.
        rv.scrollToPosition(9);
        waitUntil(() -> rows(rv) == total);

        ((TextView) list.findViewById(searchEt)).setText(key);
        click(list, searchBtn);
        waitUntil(() -> rows(rv) == found);
    }

    /** Rows in the list (with the loading row while a next page loads). */
    private static int rows(RecyclerView rv) {
        // The count can include a loading row while the next page is on its way, so waits compare
        // it with exact totals.
        return rv.getAdapter().getItemCount();
    }
}
