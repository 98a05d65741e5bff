package com.pellero.palmesh;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.pellero.palmesh.activity.login.LoginActivity;
import com.pellero.palmesh.activity.splash.SplashActivity;
import com.pellero.palmesh.backend.BackendServer;

import api.RetrofitClient;
import app.config.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's start: the privacy agreement on first launch, then, with nobody logged in, the login screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.fromSettings();
        // Port 0 lets the system pick a free port, so baseUrl() is only meaningful after start.
        backend.start(0);
        System.setProperty("palmesh.apiHost", backend.baseUrl());
        System.setProperty("palmesh.bigdataHost", backend.baseUrl() + "bigdata/");
        AppConfig.instance = null;
        RetrofitClient.instance = null;
        AppMain.connectInternet();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void firstLaunchShowsTheAgreementAndAcceptingLeadsToLogin() {
        MyApplication application = (MyApplication) RuntimeEnvironment.getApplication();
        assertFalse(application.setupDone);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idling runs the splash's posted work so the agreement dialog is on screen before the
        // search.
        shadowOf(Looper.getMainLooper()).idle();

        View agree = AppMain.find(AppMain.screenRoot(splash), "同意并接受");
        assertNotNull("the privacy agreement shows", agree);
        agree.performClick();
        // Idling runs the work posted by the click, without which setupDone and the started intent
        // would not yet be recorded.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(application.setupDone);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
