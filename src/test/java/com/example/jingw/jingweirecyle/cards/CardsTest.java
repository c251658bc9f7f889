package com.example.jingw.jingweirecyle.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.jingw.jingweirecyle.AppTestCase;
import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.activity.CardUserListActivity;
import com.example.jingw.jingweirecyle.activity.CustomCaptureActivity;
import com.example.jingw.jingweirecyle.activity.PostBagActivity;
import com.example.jingw.jingweirecyle.activity.UserCardActivity;
import com.example.jingw.jingweirecyle.activity.UserCardResignActivity;
import com.example.jingw.jingweirecyle.data.api.NetWork;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.GetBagBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CardsTest extends AppTestCase {

    @Test
    public void choosingTheDoorStepByStepListsItsUsersAndAnUpperChoiceClearsTheLowerOnes() {
        signIn("admin");
        UserCardActivity a = start(UserCardActivity.class, null);
        // The area field opens its dialog on a plain click, while the lower fields open theirs
        // through their icon.
        click(a, R.id.user_loc_et);
        choose(a, 0);
        assertEquals("阳光小区", text(a, R.id.user_loc_et));
        // Each lower choice depends on the one above it, so the order building, unit, floor, door
        // matters; taking the first row of each ends at building 1 and door 101.
        for (int id : new int[]{R.id.build_num_et, R.id.build_unit_et, R.id.build_high_et, R.id.door_num_et}) {
            tapIcon(a, id);
            choose(a, 0);
        }
        assertEquals("1", text(a, R.id.build_num_et));
        assertEquals("101", text(a, R.id.door_num_et));
        ListView users = a.findViewById(R.id.user_lv);
        // The users list fills only after the door is chosen and its reply arrives, so the wait
        // covers both the adapter being set and its two rows.
        waitUntil(() -> users.getAdapter() != null && users.getAdapter().getCount() == 2);
        assertEquals("居民卡号：88001001", rowText(users, 0, R.id.user_item_card_tv));
        assertEquals("居民卡号：88001017", rowText(users, 1, R.id.user_item_card_tv));

        click(a, R.id.build_status_et);
        choose(a, 0);
        assertEquals("正常", text(a, R.id.build_status_et));
        click(a, R.id.submit_user_tv);
        // Submitting only starts the next screen, whose extras carry the chosen house, door and
        // status.
        Intent next = nextStarted(a);
        assertEquals(UserCardResignActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("HOUSE_ID", 0));
        assertEquals("101", next.getStringExtra("DOOR_ID"));
        assertEquals(1, next.getIntExtra("STATUS_ID", 0));
        // A door typed away empties the list at once, before any reply.
        ((EditText) a.findViewById(R.id.door_num_et)).setText("");
        assertEquals(0, users.getAdapter().getCount());

        // Choosing another building clears unit, floor and door, and the user list empties again.
        tapIcon(a, R.id.build_num_et);
        choose(a, 1);
        assertEquals("2", text(a, R.id.build_num_et));
        // Concatenating the three fields checks that all of them are empty in one assertion.
        assertEquals("", text(a, R.id.build_unit_et) + text(a, R.id.build_high_et) + text(a, R.id.door_num_et));
        waitUntil(() -> users.getAdapter().getCount() == 0);
    }

    @Test
    public void registeringACardUserSavesItAndTheCardListShowsIt() {
        signIn("admin");
        UserCardResignActivity a = start(UserCardResignActivity.class, UserCardResignActivity.getIntent(1, "2", 2, 3, "302", 1));
        ((EditText) a.findViewById(R.id.user_name_et)).setText("赵小新");
        ((EditText) a.findViewById(R.id.user_phone_et)).setText("13911112222");
        ((EditText) a.findViewById(R.id.card_num_et)).setText("88009999");
        click(a, R.id.user_sex_et);
        choose(a, 1);
        assertEquals("女", text(a, R.id.user_sex_et));
        click(a, R.id.submit_user_tv);
        // Success finishes the screen; the toast is checked after the wait because it comes with
        // the reply.
        waitUntil(a::isFinishing);
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());

        CardUserListActivity list = start(CardUserListActivity.class, null);
        RecyclerView rv = list.findViewById(R.id.fragment_base_ptr_recycler_recycler_view);
        waitUntil(() -> rv.getAdapter().getItemCount() > 0);
        // The row is built and bound by hand, so the check does not depend on the list having laid
        // out its children.
        RecyclerView.ViewHolder row = rv.getAdapter().createViewHolder(rv, rv.getAdapter().getItemViewType(0));
        rv.getAdapter().bindViewHolder(row, 0);
        assertEquals("姓名：赵小新", ((TextView) row.itemView.findViewById(R.id.card_name_tv)).getText().toString());
        assertEquals("居民卡号：88009999", ((TextView) row.itemView.findViewById(R.id.card_enity_no_tv)).getText().toString());

        // The same card number again is refused with the server's message; the form stays open.
        UserCardResignActivity again = start(UserCardResignActivity.class, UserCardResignActivity.getIntent(1, "2", 2, 3, "302", 1));
        ((EditText) again.findViewById(R.id.user_name_et)).setText("钱二");
        ((EditText) again.findViewById(R.id.user_id_et)).setText("330102199001010011");
        ((EditText) again.findViewById(R.id.card_num_et)).setText("88009999");
        ((TextView) again.findViewById(R.id.user_sex_et)).setText("男");
        click(again, R.id.submit_user_tv);
        // The refusal arrives as a toast carrying the server's message, so the wait is on that
        // text and not on finishing.
        waitUntil(() -> "该居民卡号已被使用".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
    }

    @Test
    public void handingOutABagToAScannedCardRecordsIt() {
        // The token is kept for the direct bag-list query below.
        String token = signIn("admin");
        PostBagActivity a = start(PostBagActivity.class, null);
        // A scanned bag code of resident 1001 is looked up to that resident's card.
        scan(a, R.id.num_scan_iv, "QR800001");
        waitUntil(() -> "88001001".equals(text(a, R.id.user_card_et)));
        // A bag code scan fills its field directly, with no lookup.
        scan(a, R.id.rubbish_scan_iv, "QR900001");
        assertEquals("QR900001", text(a, R.id.rubbish_card_et));
        click(a, R.id.submit_user_tv);
        waitUntil(a::isFinishing);
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());

        GetBagBean[] bags = new GetBagBean[1];
        // Queried through the app's own call with the bag code; the assertions expect exactly one
        // record, issued to card 88001001.
        NetWork.newInstance().getBagList(token, 10, 1, "QR900001", "", new Callback<GetBagBean>() {
            @Override
            public void onResponse(Call<GetBagBean> call, Response<GetBagBean> response) {
                bags[0] = response.body();
            }

            @Override
            public void onFailure(Call<GetBagBean> call, Throwable t) {
                throw new AssertionError(t);
            }
        });
        waitUntil(() -> bags[0] != null);
        assertEquals(1, bags[0].getContent().size());
        assertEquals("88001001", bags[0].getContent().get(0).getUserCardNo());

        // The same bag again is refused and the screen stays; a cancelled scan changes nothing.
        PostBagActivity again = start(PostBagActivity.class, null);
        ((EditText) again.findViewById(R.id.user_card_et)).setText("88001002");
        ((EditText) again.findViewById(R.id.rubbish_card_et)).setText("QR900001");
        click(again, R.id.submit_user_tv);
        waitUntil(() -> "该垃圾袋已发放".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
        // A cancelled scan returns RESULT_CANCELED with no SCAN_RESULT; the screen shows a toast
        // and keeps the typed code.
        scan(again, R.id.rubbish_scan_iv, null);
        assertEquals("取消扫描", ShadowToast.getTextOfLatestToast());
        assertEquals("QR900001", text(again, R.id.rubbish_card_et));
    }

    @Test
    public void emptyFieldsShowMessages() {
        signIn("admin");
        UserCardActivity card = start(UserCardActivity.class, null);
        // Opening the building choice before any area is chosen is refused with a toast.
        tapIcon(card, R.id.build_num_et);
        assertEquals("请选择所属区域!", ShadowToast.getTextOfLatestToast());
        click(card, R.id.user_loc_et);
        choose(card, 0);
        // With an area chosen but no building, the floor icon is refused.
        tapIcon(card, R.id.build_high_et);
        assertEquals("请选择楼栋!", ShadowToast.getTextOfLatestToast());
        click(card, R.id.submit_user_tv);
        assertEquals("请将信息填写完整！", ShadowToast.getTextOfLatestToast());
        // Submitting with fields missing starts no screen.
        assertEquals(null, nextStarted(card));

        UserCardResignActivity resign = start(UserCardResignActivity.class, UserCardResignActivity.getIntent(1, "1", 1, 1, "101", 1));
        click(resign, R.id.submit_user_tv);
        assertEquals("请将信息填写完整！", ShadowToast.getTextOfLatestToast());
        ((EditText) resign.findViewById(R.id.user_name_et)).setText("孙三");
        ((TextView) resign.findViewById(R.id.user_sex_et)).setText("男");
        ((EditText) resign.findViewById(R.id.card_num_et)).setText("88009998");
        click(resign, R.id.submit_user_tv);
        // Name, sex and card number alone are not enough; the form also asks for a phone or ID
        // number.
        assertEquals("请填写手机号或身份证号码！", ShadowToast.getTextOfLatestToast());

        PostBagActivity bag = start(PostBagActivity.class, null);
        ((EditText) bag.findViewById(R.id.user_card_et)).setText("88001001");
        click(bag, R.id.submit_user_tv);
        // A card number without a bag code is refused.
        assertEquals("请先填写相关信息！", ShadowToast.getTextOfLatestToast());
    }

    /** Taps the drop-down icon at the right end of a field, where the screen opens its choice dialog. */
    private static void tapIcon(Activity a, int id) {
        EditText field = a.findViewById(id);
        // Waiting for a width ensures layout has run; otherwise the touch x would be negative.
        waitUntil(() -> field.getWidth() > 0);
        // Touch at x = width - 2 and y = 2, on the field's right end; for example, a width of 300
        // puts it at x 298.
        MotionEvent up = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, field.getWidth() - 2, 2, 0);
        // A lone ACTION_UP is dispatched, with no DOWN before it.
        field.dispatchTouchEvent(up);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the shown choice dialog's rows and taps one. */
    private static void choose(Activity a, int row) {
        // The dialog may appear and fill its rows only after a reply, so the wait covers both its
        // presence and a row count above the index.
        waitUntil(() -> rows(a) != null && rows(a).getCount() > row);
        // Clicks with a null view, passing the row index as both position and id.
        rows(a).performItemClick(null, row, row);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ListView rows(Activity a) {
        // Looks up the dialog by the tag the screens give their choice dialogs; a missing dialog
        // gives null, so the waits retry.
        DialogFragment dialog = (DialogFragment) a.getFragmentManager().findFragmentByTag("");
        return dialog == null ? null : (ListView) dialog.getView();
    }

    private static String rowText(ListView list, int position, int id) {
        // The adapter builds a fresh row with no recycled view, so the read does not depend on the
        // list's layout.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Taps a scan icon and hands back what the capture screen read (null = scan cancelled). */
    private static void scan(Activity a, int icon, String contents) {
        click(a, icon);
        // The icon must start CustomCaptureActivity for a result; the test then delivers that
        // result itself.
        ShadowActivity.IntentForResult capture = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(CustomCaptureActivity.class.getName(), capture.intent.getComponent().getClassName());
        Intent data = new Intent();
        if (contents != null) {
            data.putExtra("SCAN_RESULT", contents);
        }
        // RESULT_OK with SCAN_RESULT for a read, and RESULT_CANCELED with an empty intent when
        // contents is null.
        shadowOf(a).receiveResult(capture.intent, contents == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
