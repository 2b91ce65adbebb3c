/*
 * Robolectric tests drive the login screen and the signed-in main screen while a StandInServer
 * records every request together with the answer it gave. Each check compares what the app shows
 * or stores with what that server actually sent, rather than with fixed values. start gives every
 * test a fresh server and stop stops it, so requests() holds only that test's traffic. Each test
 * follows the same order: type or click, idle or wait, then read the latest toast through toast(),
 * the newest matching request through last(), or the stored session through preferences().
 */
package com.ralvano.dashboard.featurescommon;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.ralvano.dashboard.R;
import com.ralvano.dashboard.common.base.BaseFragment;
import com.ralvano.dashboard.data.PreferenceUtils;
import com.ralvano.dashboard.databinding.FragmentLoginBinding;
import com.ralvano.dashboard.featurescommon.data.model.RoleUser;
import com.ralvano.dashboard.featurescommon.home.HomeFragment;
import com.ralvano.dashboard.featurescommon.login.LoginActivity;
import com.ralvano.dashboard.featurescommon.login.LoginViewModel;
import com.ralvano.dashboard.featurescommon.main.MainActivity;
import com.ralvano.dashboard.host.Host;
import com.ralvano.dashboard.host.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign-in, session and home against the stand-in server, from the login form on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Screens.QUALIFIERS)
public class SignInTest {
    /**
     * Assigned in start and stopped in stop; last() and the empty-log check read its recorded
     * requests.
     */
    private StandInServer server;

    @Before
    public void start() {
        server = Host.startServer();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Wraps the application's shared preferences file named PREFERENCES opened with mode 0
     * (MODE_PRIVATE), read anew at each call so an assertion sees the values as they stand at that
     * moment.
     */
    private static PreferenceUtils preferences() {
        return new PreferenceUtils(RuntimeEnvironment.getApplication().getSharedPreferences("PREFERENCES", 0));
    }

    /**
     * Keeps every request whose path ends with the suffix and returns the newest, or null when
     * nothing matched; if the same call was made twice, the second one is judged.
     */
    private StandInServer.Request last(String path) {
        List<StandInServer.Request> found = server.requests().stream().filter(r -> r.path.endsWith(path)).collect(Collectors.toList());
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }

    /**
     * A missing toast becomes "", so callers can use contains or isEmpty without a null check, and
     * waiting on !toast().isEmpty() waits for any toast at all.
     */
    private static String toast() {
        CharSequence text = ShadowToast.getTextOfLatestToast();
        return text == null ? "" : text.toString();
    }

    /**
     * Both fields are filled before the click so the click sees both values; the click only starts
     * sign-in, and callers idle or wait before checking anything.
     */
    private static void type(LoginActivity login, String user, String password) {
        ((EditText) login.findViewById(R.id.edt_login_account)).setText(user);
        ((EditText) login.findViewById(R.id.edt_login_pass)).setText(password);
        login.findViewById(R.id.bt_login).performClick();
    }

    @Test
    public void signInReachesHomeAndStoresTokenAndRoles() {
        // A CopyOnWriteArrayList, because log records may be published from the HTTP client's
        // threads while the test thread later streams the list.
        List<String> logged = new CopyOnWriteArrayList<>();
        Handler collect = new Handler() {
            @Override public void publish(LogRecord record) { logged.add(record.getMessage()); }
            @Override public void flush() { }
            @Override public void close() { }
        };
        // The handler hangs on the logger named after OkHttpClient only for the duration of signIn
        // and is removed straight after, so no later logging lands in this list.
        Logger http = Logger.getLogger(OkHttpClient.class.getName());
        http.addHandler(collect);
        MainActivity main = Host.signIn("admin", "admin@123");
        http.removeHandler(collect);
        // Home is confirmed both by the fragment held in fragmentHolder and by both department
        // labels being found in the view tree.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragmentHolder) instanceof HomeFragment);
        assertNotNull(Host.findText(Host.root(main), main.getString(R.string.department_business)));
        assertNotNull(Host.findText(Host.root(main), main.getString(R.string.department_dt)));

        // The token is read from the login answer the server really returned, so the check holds
        // whatever token it issues.
        String token = JsonParser.parseString(last("/crm2/api/v1/login").response).getAsJsonObject().get("access_token").getAsString();
        assertEquals(token, preferences().getTokenModel().getAccess_token());
        // the roles call carries the token, and the log shows its header without it
        assertTrue(logged.stream().anyMatch(m -> m.startsWith("Authorization: ")));
        assertTrue(logged.stream().noneMatch(m -> m.contains(token)));
        // The roles answer is a JSON array; each stored RoleUser must match the served entry at
        // the same index by rsname and scope count, so both count and order must be kept.
        JsonArray served = JsonParser.parseString(last("/openid-connect/token").response).getAsJsonArray();
        List<RoleUser> roles = preferences().getRoleUser();
        assertEquals(served.size(), roles.size());
        for (int i = 0; i < roles.size(); i++) {
            assertEquals(served.get(i).getAsJsonObject().get("rsname").getAsString(), roles.get(i).getRsname());
            assertEquals(served.get(i).getAsJsonObject().getAsJsonArray("scopes").size(), roles.get(i).getScopes().size());
        }
        // The account typed at sign-in is kept as the old account; the logout test expects it
        // cleared to "".
        assertEquals("admin", preferences().getOldAcc());
    }

    @Test
    public void formBindsAndAnEmptyFieldShowsItsMessageWithoutACall() {
        LoginActivity login = Host.launch(LoginActivity.class, null);
        type(login, "", "admin@123");
        // The binding is found from the button's view; its model holding the typed text shows the
        // field reached the view model even though no request is sent.
        LoginViewModel model = DataBindingUtil.<FragmentLoginBinding>findBinding(login.findViewById(R.id.bt_login)).getLoginViewModel();
        assertEquals("admin@123", model.getPassInput().get());
        // A short idle lets the toast posted by the click be shown before it is read.
        Host.idle(100);
        assertTrue(toast(), toast().contains(login.getString(R.string.username_is_empty)));

        type(login, "admin", "");
        assertEquals("admin", model.getUsernameInput().get());
        Host.idle(100);
        assertTrue(toast(), toast().contains(login.getString(R.string.pass_is_empty)));
        // Both empty-field cases are rejected before any network call, so the server recorded
        // nothing and the activity stays open.
        assertTrue(server.requests().isEmpty());
        assertFalse(login.isFinishing());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStaysOnLogin() {
        LoginActivity login = Host.launch(LoginActivity.class, null);
        type(login, "admin", "wrong");
        // The rejected login is answered asynchronously, so the test waits up to 10000 ms for any
        // toast before reading the request.
        assertTrue(Host.waitFor(() -> !toast().isEmpty(), 10000));
        StandInServer.Request request = last("/crm2/api/v1/login");
        // The server answers a wrong password with status 400 and a mess.description text; the
        // toast must contain that text rather than a fixed string.
        assertEquals(400, request.status);
        String message = JsonParser.parseString(request.response).getAsJsonObject().getAsJsonObject("mess").get("description").getAsString();
        assertTrue(toast(), toast().contains(message));
        // the loading dialog showed during the call and is gone
        Dialog loading = Host.latestDialog();
        assertTrue(loading instanceof ProgressDialog);
        assertFalse(loading.isShowing());
        assertFalse(login.isFinishing());
        // No activity was started and no token was stored, so a failed login leaves the session
        // empty.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(preferences().getTokenModel());
    }

    @Test
    public void logoutClearsTheSessionAndReturnsToLogin() {
        MainActivity main = Host.signIn("admin", "admin@123");
        // Logout asks for confirmation first; only a click on the AlertDialog's positive button
        // completes it.
        main.findViewById(R.id.lnl_logout).performClick();
        Host.idle(100);
        ((AlertDialog) Host.latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle(100);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The flag is tested as a bit because other flags may also be set; with CLEAR_TASK the
        // main screen is not left under the login screen.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertNull(preferences().getTokenModel());
        // After logout the token and roles read as null and the old account as "", the reverse of
        // what the sign-in test finds filled.
        assertNull(preferences().getRoleUser());
        assertEquals("", preferences().getOldAcc());
    }

    @Test
    public void anExpiredSessionReturnsToLogin() {
        MainActivity main = Host.signIn("admin", "admin@123");
        // revokeTokens invalidates the token the app holds, so the next dashboard call opened from
        // home is expected to be answered 401.
        server.revokeTokens();
        Host.openDepartment(main, R.string.department_business);
        // peek keeps the intent queued, so getNextStartedActivity below can still take it once the
        // wait succeeds.
        assertTrue(Host.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null, 10000));
        // The 401 must come from a path under /dashboard2/, which ties the return to login to a
        // department data call.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.startsWith("/dashboard2/") && r.status == 401));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void forgottenPasswordAsksTheServerForAnOtpForTheUserAndPhoneTyped() {
        LoginActivity login = Host.launch(LoginActivity.class, null);
        login.findViewById(R.id.tv_login_forget_pass).performClick();
        Host.idle(100);
        Dialog form = Host.latestDialog();
        ((EditText) form.findViewById(R.id.edt_user)).setText("admin");
        ((EditText) form.findViewById(R.id.edt_forget_pass)).setText("0912000009");
        form.findViewById(R.id.bt_forget_password_send).performClick();
        assertTrue(Host.waitFor(() -> !toast().isEmpty(), 10000));
        JsonElement refused = JsonParser.parseString(last("/crm2/api/v1/request-otp/ctv/reset-pass").response);
        assertTrue(toast(), toast().contains(refused.getAsJsonObject().getAsJsonObject("mess").get("description").getAsString()));
        assertTrue(form.isShowing());

        ((EditText) form.findViewById(R.id.edt_forget_pass)).setText("0912000001");
        form.findViewById(R.id.bt_forget_password_send).performClick();
        assertTrue(Host.waitFor(() -> !form.isShowing(), 10000));
        StandInServer.Request request = last("/crm2/api/v1/request-otp/ctv/reset-pass");
        assertEquals("admin", JsonParser.parseString(request.body).getAsJsonObject().get("accountUser").getAsString());
        assertEquals("0912000001", JsonParser.parseString(request.body).getAsJsonObject().get("phoneNumber").getAsString());
        assertNotNull(server.otp("admin"));
        String sent = JsonParser.parseString(request.response).getAsJsonObject().getAsJsonObject("mess").get("description").getAsString();
        assertTrue(toast(), toast().contains(sent));
    }

    @Test
    public void anHttpErrorWithAnEmptyBodyShowsTheDefaultErrorText() {
        // Launched without signing in; the test only needs a BaseFragment in fragmentHolder to
        // call handleApiError on.
        MainActivity main = Host.launch(MainActivity.class, null);
        BaseFragment home = (BaseFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragmentHolder);
        // A 503 with an empty body leaves no message to read, so the toast must fall back to
        // api_default_error with the bracketed code and status name in front.
        home.handleApiError(new HttpException(Response.error(503, ResponseBody.create(null, ""))));
        Host.idle(50);
        assertTrue(toast(), toast().contains("[503-SERVICE_UNAVAIlABLE] " + main.getString(R.string.api_default_error)));
    }
}
