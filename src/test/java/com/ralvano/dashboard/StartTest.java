/*
 * Robolectric tests of app start-up. The splash screen stays open at first and finishes once its
 * timer has run, handing over to LoginActivity. The Application has started Koin: PreferenceUtils
 * resolves to one shared instance, and five named Retrofit instances each resolve to a single
 * object. Each Retrofit's base URL is the server URL plus a fixed path, and each has
 * NetworkInterceptor only where the table expects it. A LoginApi built from the no-authority
 * Retrofit then signs in against the server.
 */
package com.ralvano.dashboard;

import android.app.Activity;

import com.ralvano.dashboard.data.PreferenceUtils;
import com.ralvano.dashboard.data.remote.NetworkInterceptor;
import com.ralvano.dashboard.featurescommon.data.api.LoginApi;
import com.ralvano.dashboard.featurescommon.data.model.TokenModel;
import com.ralvano.dashboard.featurescommon.login.LoginActivity;
import com.ralvano.dashboard.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.instance.InstanceRequest;
import org.koin.core.parameter.ParameterList;
import org.koin.standalone.StandAloneContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import kotlin.jvm.JvmClassMappingKt;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void splashHandsOverToLoginAfterItsTimer() {
        SplashScreen splash = Host.launch(SplashScreen.class, null);
        // Right after launch the splash is still running; after 1200 ms of idling it is finishing,
        // so its timer is shorter than that.
        assertFalse(splash.isFinishing());
        Host.idle(1200);
        assertTrue(splash.isFinishing());
        Activity next = Host.next(splash);
        assertTrue(next instanceof LoginActivity);
    }

    /** Resolves as the app's modules and inject() do: by class, name and parameters. */
    private static <T> T koin(Class<T> type, String name, Object... parameters) {
        // Resolves through Koin's instance registry, passing the name, the Kotlin class and a lazy
        // supplier of the parameters; type.cast throws ClassCastException if the result is not of
        // the requested type.
        return type.cast(StandAloneContext.INSTANCE.getKoinContext().getInstanceRegistry().resolve(new InstanceRequest(
                name, JvmClassMappingKt.getKotlinClass(type), null, () -> new ParameterList(parameters))));
    }

    private static boolean sendsToken(Retrofit retrofit) {
        // Checks only whether NetworkInterceptor is among the OkHttpClient's application
        // interceptors; the cast assumes each Retrofit was built on an OkHttpClient.
        return ((OkHttpClient) retrofit.callFactory()).interceptors().stream().anyMatch(i -> i instanceof NetworkInterceptor);
    }

    @Test
    public void appStartsKoinWithItsModulesPointedAtTheServerSetting() {
        StandInServer server = Host.startServer();
        try {
            // the Application the manifest names started Koin in onCreate
            assertTrue(RuntimeEnvironment.getApplication() instanceof App);
            // Resolving twice gives the same object, so PreferenceUtils is shared rather than
            // created per request.
            assertSame(koin(PreferenceUtils.class, ""), koin(PreferenceUtils.class, ""));

            // Each row holds the Koin name, the path expected after server.url(), and "true" or
            // "false" for the interceptor. For example, RETROFIT_DMDC must be server.url() +
            // "dmdc2/api/v1/" with the interceptor; only the CRM no-authority client goes without
            // it.
            String[][] retrofits = {
                    {"RETROFIT_CRM_NO_AUTHORITY", "crm2/api/v1/", "false"},
                    {"RETROFIT_CRM_AUTHORITY", "crm2/api/v1/", "true"},
                    {"RETROFIT_DASHBOARD_AUTHORITY", "dashboard2/api/v1/", "true"},
                    {"RETROFIT_KEYCLOAK_AUTHORITY", "auth/", "true"},
                    {"RETROFIT_DMDC", "dmdc2/api/v1/", "true"}};
            for (String[] r : retrofits) {
                Retrofit retrofit = koin(Retrofit.class, r[0]);
                assertSame(retrofit, koin(Retrofit.class, r[0]));
                // The Koin name is the assertion message, so a failure identifies which Retrofit
                // is wrong.
                assertEquals(r[0], server.url() + r[1], retrofit.baseUrl().toString());
                assertEquals(r[0], Boolean.parseBoolean(r[2]), sendsToken(retrofit));
            }

            // LoginApi takes the name of the Retrofit it is made from
            TokenModel token = koin(LoginApi.class, "", "RETROFIT_CRM_NO_AUTHORITY")
                    .doLoginRx("admin", "admin@123", "", "password", "mobile-app-ctv-daily").blockingGet();
            assertNotNull(token.getAccess_token());
            List<StandInServer.Request> requests = server.requests();
            // The newest recorded request must be the CRM login path, which shows that LoginApi
            // used the named Retrofit's base URL.
            assertEquals("/crm2/api/v1/login", requests.get(requests.size() - 1).path);
        } finally {
            // Stopped in finally so that a failed assertion still shuts the server down.
            server.stop();
        }
    }
}
