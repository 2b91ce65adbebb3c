package com.ralvano.dashboard;

import android.app.Activity;

import com.ralvano.dashboard.featurescommon.login.LoginActivity;
import com.ralvano.dashboard.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void splashHandsOverToLoginAfterItsTimer() {
        SplashScreen splash = Host.launch(SplashScreen.class, null);
        assertFalse(splash.isFinishing());
        Host.idle(1200);
        assertTrue(splash.isFinishing());
        Activity next = Host.next(splash);
        assertTrue(next instanceof LoginActivity);
    }
}
