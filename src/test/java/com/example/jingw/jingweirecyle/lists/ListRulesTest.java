/*
 * Checks the rules shared by the list screens, using the recovery records list: an ended session
 * sends the user to login, a search without hits shows the empty status until the next search, and
 * a failed load shows an error that reloads on tap. status finds the loading layout's text child
 * and rows counts the list's adapter items, and the tests poll both while requests run. A last
 * test follows a card user's two record buttons to their screens.
 */
package com.example.jingw.jingweirecyle.lists;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.jingw.jingweirecyle.AppTestCase;
import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.activity.GetBagActivity;
import com.example.jingw.jingweirecyle.activity.HouseCardUserInfoActivity;
import com.example.jingw.jingweirecyle.activity.LoginActivity;
import com.example.jingw.jingweirecyle.activity.RecoverNotesActivity;
import com.example.jingw.jingweirecyle.util.SpUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The list screens' status views and session rule (on the recovery records list), and the card
 * user's way to his own record lists.
 */
public class ListRulesTest extends AppTestCase {

    private Activity open() {
        // Opens the recovery records list with a plain intent that carries no extras.
        return start(RecoverNotesActivity.class, new Intent(RuntimeEnvironment.getApplication(), RecoverNotesActivity.class));
    }

    /** The loading layout's status line (its other child is the list). */
    private static TextView status(Activity activity) {
        // Returns the first TextView child of the loading layout; this only ends because that
        // layout has such a child.
        ViewGroup layout = activity.findViewById(R.id.new_base_loading_layout);
        for (int i = 0; ; i++) {
            if (layout.getChildAt(i) instanceof TextView) {
                return (TextView) layout.getChildAt(i);
            }
        }
    }

    private static int rows(Activity activity) {
        return ((RecyclerView) activity.findViewById(R.id.fragment_base_ptr_recycler_recycler_view)).getAdapter().getItemCount();
    }

    @Test
    public void endedSessionReturnsToLogin() {
        // Stores, before the list opens, a token the server does not accept; commit writes it to
        // the preferences so that the activity reads it.
        SpUtils sp = new SpUtils(RuntimeEnvironment.getApplication());
        sp.putString("ACCESS_TOKEN", "ended");
        sp.commit();
        Activity list = open();
        // The refused token makes the list close itself, start login and clear the stored token.
        waitUntil(list::isFinishing);
        assertEquals(LoginActivity.class.getName(), nextStarted(list).getComponent().getClassName());
        assertEquals("", new SpUtils(list).getString("ACCESS_TOKEN"));
    }

    @Test
    public void searchWithoutHitsShowsEmptyViewUntilTheNextSearch() {
        signIn("admin");
        Activity list = open();
        // The first page holds 10 rows.
        waitUntil(() -> rows(list) == 10);
        ((TextView) list.findViewById(R.id.recover_search_et)).setText("无此记录");
        click(list, R.id.recover_search_btn);
        // A search without hits shows the status line with its empty-data text.
        waitUntil(() -> status(list).getVisibility() == View.VISIBLE);
        assertEquals("暂无数据，点击刷新", status(list).getText().toString());

        ((TextView) list.findViewById(R.id.recover_search_et)).setText("");
        click(list, R.id.recover_search_btn);
        waitUntil(() -> status(list).getVisibility() == View.GONE);
        assertEquals(10, rows(list));
    }

    @Test
    public void failedLoadShowsErrorThatReloadsOnTap() {
        signIn("admin");
        // Stops the server before the list opens, so its first load fails.
        server.stop();
        Activity list = open();
        waitUntil(() -> "加载失败，点击重试".equals(status(list).getText().toString()));

        // Tapping the error switches the status to loading text at once, before the reload's
        // request ends; the reload then fails again because the server is still down.
        status(list).performClick();
        assertEquals("加载中…", status(list).getText().toString());
        waitUntil(() -> "加载失败，点击重试".equals(status(list).getText().toString()));
    }

    @Test
    public void cardUserOpensHisOwnBagRecords() {
        signIn("admin");
        // The card user screen is opened for user id 1001 and shows that user's card number once
        // it has loaded.
        Activity user = start(HouseCardUserInfoActivity.class, HouseCardUserInfoActivity.getIntent("1001"));
        waitUntil(() -> "居民卡号：88001001".equals(text(user, R.id.card_info_enity_no_tv)));
        click(user, R.id.bag_record_btn);
        // The bag record button passes the same user id to GetBagActivity under USER_ID.
        Intent next = nextStarted(user);
        assertEquals(GetBagActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1001", next.getStringExtra("USER_ID"));
        click(user, R.id.people_recyle_btn);
        assertEquals(RecoverNotesActivity.class.getName(), nextStarted(user).getComponent().getClassName());
    }
}
