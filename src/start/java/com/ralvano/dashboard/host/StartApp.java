package com.ralvano.dashboard.host;

import android.app.Activity;
import android.app.Dialog;

import com.ralvano.dashboard.R;
import com.ralvano.dashboard.SplashScreen;
import com.ralvano.dashboard.featurescommon.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.StandInServer;


/**
 * The start command (`mvn test -Pstart`): starts the stand-in server, launches the launcher
 * activity under Robolectric, signs in, opens every department and tab in turn and writes a PNG of
 * each screen and dialog under target/screens/, printing what each showed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = Screens.QUALIFIERS)
public class StartApp {
    @Test
    public void start() {
        StandInServer server = Host.startServer();
        try {
            SplashScreen splash = Host.launch(SplashScreen.class, null);
            Host.shot(Host.root(splash), "01-splash");
            Host.idle(1100);
            Activity login = Host.next(splash);
            Host.shot(Host.root(login), "02-login");
            login.findViewById(R.id.tv_login_forget_pass).performClick();
            Host.idle(100);
            Dialog forget = Host.latestDialog();
            Host.shot(forget.getWindow().getDecorView(), "02b-forget-pass");
            forget.dismiss();

            MainActivity main = Host.signIn("admin", "admin@123");
            Host.shot(Host.root(main), "03-home");
            main.findViewById(R.id.lnl_logout).performClick();
            Host.idle(100);
            Dialog logout = Host.latestDialog();
            Host.shot(logout.getWindow().getDecorView(), "04-logout-dialog");
            logout.dismiss();
            Host.idle(100);

            BusinessTour.run(main);
            Host.home(main);
            AfTour.run(main);
            Host.home(main);
            TdTour.run(main);
            Host.home(main);
            PostControlTour.run(main);
        } finally {
            server.stop();
        }
    }
}
