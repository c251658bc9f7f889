/*
 * Covers login outcomes, the main screen with its house choice, tabs and entries, personal info,
 * and logout. logIn fills the name and password on a new LoginActivity and taps login without
 * waiting, so each test then waits on a toast or on the screen finishing. sp reads the same stored
 * preferences the app writes, which lets tests check the token and the house after each step and
 * plant an old token to test a refused session. Most tests use signIn to start already logged in
 * and then open a single screen.
 */
package com.example.jingw.jingweirecyle.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import com.example.jingw.jingweirecyle.AppTestCase;
import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.activity.CardUserListActivity;
import com.example.jingw.jingweirecyle.activity.CheckSelectActivity;
import com.example.jingw.jingweirecyle.activity.EnvironmenProtectDeviceActivity;
import com.example.jingw.jingweirecyle.activity.ExchangeRecordActivity;
import com.example.jingw.jingweirecyle.activity.LoginActivity;
import com.example.jingw.jingweirecyle.activity.MainActivity;
import com.example.jingw.jingweirecyle.activity.PersonInfoActivity;
import com.example.jingw.jingweirecyle.activity.PostBagActivity;
import com.example.jingw.jingweirecyle.activity.PostDeveiceActivity;
import com.example.jingw.jingweirecyle.activity.RecoverNotesActivity;
import com.example.jingw.jingweirecyle.activity.SelectDeviceTypeActivity;
import com.example.jingw.jingweirecyle.activity.SelectRecoverTypeActivity;
import com.example.jingw.jingweirecyle.activity.SettingActivity;
import com.example.jingw.jingweirecyle.activity.WholeDeviceActivity;
import com.example.jingw.jingweirecyle.util.SpUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Login, the main screen with its tabs and entries, personal info and logout. */
public class MainScreensTest extends AppTestCase {

    /**
     * Made once per test instance from the application context, so it reads what the activities
     * have committed.
     */
    private final SpUtils sp = new SpUtils(RuntimeEnvironment.getApplication());

    private LoginActivity logIn(String user, String pwd) {
        LoginActivity login = start(LoginActivity.class, null);
        ((EditText) login.findViewById(R.id.login_name_et)).setText(user);
        ((EditText) login.findViewById(R.id.login_pwd_et)).setText(pwd);
        // Returns right after the tap; whatever the request does happens later and must be waited
        // for.
        click(login, R.id.login_btn);
        return login;
    }

    private static void assertStarted(Class<? extends Activity> type, Intent intent) {
        // Compares the target component of a started intent with the expected activity class.
        assertEquals(type.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void emptyFieldShowsItsMessage() {
        // An empty password is refused before any request: the toast is already there, and no
        // screen has been started.
        LoginActivity login = logIn("admin", "");
        assertEquals("请输入账号或密码！", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(login));
    }

    @Test
    public void wrongPasswordShowsItsMessage() {
        // A wrong password keeps the login screen open and stores no token.
        LoginActivity login = logIn("admin", "654321");
        waitUntil(() -> "密码或账号错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertEquals("", sp.getString("ACCESS_TOKEN"));
    }

    @Test
    public void anAccountWithNoHouseStaysOnTheLoginScreenLoggedOut() {
        // An account with no house is refused after the request: no screen is started and the
        // stored token stays empty.
        LoginActivity login = logIn("nohouse", "123456");
        waitUntil(() -> "该账号没有管理的小区".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertNull(nextStarted(login));
        assertEquals("", sp.getString("ACCESS_TOKEN"));
    }

    @Test
    public void oneHouseIsStoredAndShownOnTheMainScreen() {
        // With one house the login screen finishes, starts MainActivity and stores house id 1, and
        // the main screen opens without a house-choice dialog.
        LoginActivity login = logIn("admin", "123456");
        waitUntil(login::isFinishing);
        Intent intent = nextStarted(login);
        assertStarted(MainActivity.class, intent);
        assertEquals("1", sp.getString("LOCATION_ID"));
        MainActivity main = start(MainActivity.class, intent);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("天天环保吧", text(main, R.id.toolbar_title));
        assertEquals("阳光小区", text(main, R.id.toolbar_loc));
    }

    @Test
    public void severalHousesLetTheUserChooseOne() {
        LoginActivity login = logIn("multi", "123456");
        waitUntil(login::isFinishing);
        MainActivity main = start(MainActivity.class, nextStarted(login));
        // With two houses the main screen shows a list dialog to choose one.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, dialog.getListView().getCount());
        shadowOf(dialog.getListView()).performItemClick(1);
        // Idling the main looper runs the work posted by the item click before the preferences and
        // the title are read.
        shadowOf(Looper.getMainLooper()).idle();
        // Picking index 1 stores the second house's id and address and shows its name in the
        // toolbar.
        assertEquals("2", sp.getString("LOCATION_ID"));
        assertEquals("绿地花园", sp.getString("LOCATION_ADRESS"));
        assertEquals("绿地花园", text(main, R.id.toolbar_loc));
    }

    @Test
    public void eachEntryOpensItsScreen() {
        signIn("admin");
        MainActivity main = start(MainActivity.class, MainActivity.getIntent(null));
        // Each entry is the tab to tap first, the entry view to tap next, and the screen that must
        // open.
        int clear = R.id.main_clear_tab_tv, device = R.id.main_device_tab_tv;
        Object[][] entries = {
                {clear, R.id.recover_ll, SelectRecoverTypeActivity.class},
                {clear, R.id.exchange_ll, SelectRecoverTypeActivity.class},
                {clear, R.id.recover_record_ll, RecoverNotesActivity.class},
                {clear, R.id.exchange_record_ll, ExchangeRecordActivity.class},
                {clear, R.id.user_manager_ll, CardUserListActivity.class},
                {clear, R.id.post_bag_ll, PostBagActivity.class},
                {device, R.id.dry_wet_check_ll, CheckSelectActivity.class},
                {device, R.id.recover_check_ll, EnvironmenProtectDeviceActivity.class},
                {device, R.id.main_person_tv, PersonInfoActivity.class},
                {device, R.id.main_setting_tv, SettingActivity.class},
                {device, R.id.main_device_type_tv, SelectDeviceTypeActivity.class},
                {device, R.id.main_post_device_tv, PostDeveiceActivity.class},
                {device, R.id.main_whole_device_tv, WholeDeviceActivity.class}};
        for (Object[] entry : entries) {
            click(main, (Integer) entry[0]);
            click(main, (Integer) entry[1]);
            // The cast of the stored class is unchecked, as the array holds plain Objects.
            assertStarted((Class<? extends Activity>) entry[2], nextStarted(main));
        }
    }

    @Test
    public void personalInfoShowsTheUser() {
        signIn("admin");
        PersonInfoActivity info = start(PersonInfoActivity.class, null);
        // Waits for the phone label to be filled from the user's info before reading the three
        // fields.
        waitUntil(() -> !text(info, R.id.person_tel_tv).isEmpty());
        assertEquals("13800000001", text(info, R.id.person_tel_tv));
        assertEquals("阳光社区环卫站", text(info, R.id.person_dept_tv));
        assertEquals("张明", text(info, R.id.person_identity_tv));
    }

    @Test
    public void logoutEndsTheTokenAndTheSession() {
        String token = signIn("admin");
        SettingActivity setting = start(SettingActivity.class, null);
        // Logout closes the settings screen, starts login and clears the stored token and house
        // address.
        click(setting, R.id.exit_login_btn);
        waitUntil(setting::isFinishing);
        assertStarted(LoginActivity.class, nextStarted(setting));
        assertEquals("", sp.getString("ACCESS_TOKEN"));
        assertEquals("", sp.getString("LOCATION_ADRESS"));
        // The ended token is refused (20002): personal info then sends the user back to login.
        sp.putString("ACCESS_TOKEN", token);
        sp.commit();
        PersonInfoActivity info = start(PersonInfoActivity.class, null);
        // Personal info answers the refused token with a toast, starts login and clears the stored
        // token again.
        waitUntil(() -> "请重新登陆".equals(ShadowToast.getTextOfLatestToast()));
        assertStarted(LoginActivity.class, nextStarted(info));
        assertEquals("", sp.getString("ACCESS_TOKEN"));
    }
}
