package com.milevo.payapp;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.milevo.payapp.menu.auth.AuthActivity;
import com.milevo.payapp.menu.main.v5.PaycoMainV5Activity;
import com.milevo.payapp.menu.tutorial.TutorialActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The launcher that the manifest names reaches the screen its state calls for. The start begins behind the steps that
 * stop here (README, "The start"): the Application's onCreate, the splash, the launcher's first-run read.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartedApplication.class)
public class StartTest {

    // first start: the tutorial, with its pages
    @Test
    public void firstRunReachesTheTutorial() {
        StartChain chain = new StartChain();
        StartChain.Screen shown = chain.launch(StartChain.State.FIRST_RUN);
        StartChain.Screen launcher = chain.screens.get(0);
        assertTrue(launcher.toString(), launcher.activity instanceof PaycoLauncherActivity);
        // the launcher's own layout: the splash and its image
        assertNotNull(launcher.toString(), launcher.activity.findViewById(R.id.splash_image_view));
        assertTrue(shown.toString(), shown.activity instanceof TutorialActivity);
        assertNotNull(shown.toString(), shown.activity.findViewById(R.id.view_pager));
    }

    // nobody signed in: the login check sends the launcher to the login screen
    @Test
    public void signedOutReachesTheLogin() {
        StartChain chain = new StartChain();
        StartChain.Screen shown = chain.launch(StartChain.State.SIGNED_OUT);
        StartChain.Screen launcher = chain.screens.get(0);
        assertTrue(launcher.toString(), launcher.activity instanceof PaycoLauncherActivity);
        // the launcher's login check found nobody signed in: it went on to the login call (callLogin), not to autoLogin
        assertTrue(launcher.toString(), launcher.behind == null || StartChain.stoppedIn(launcher.behind, "callLogin"));
        assertTrue(shown.toString(), shown.activity instanceof AuthActivity);
        assertNotNull(shown.toString(), shown.activity.findViewById(R.id.auth_start_wrap));
    }

    // behind the login gate (what a login runs when it succeeds): the bridge, then the main screen
    @Test
    public void loginGateLeadsToTheMainScreen() {
        StartChain chain = new StartChain();
        StartChain.Screen login = chain.launch(StartChain.State.SIGNED_OUT);
        assertTrue(login.toString(), login.activity instanceof AuthActivity);
        AuthActivity.startBridge((AuthActivity) login.activity);
        StartChain.idle();
        Intent bridge = chain.nextStarted();
        assertNotNull("the login gate started nothing", bridge);
        StartChain.Screen shownBridge = chain.show(bridge);
        assertTrue(shownBridge.toString(), shownBridge.activity instanceof BridgeActivity);
        Intent main = chain.nextStarted();
        assertNotNull(shownBridge + " started nothing", main);
        StartChain.Screen shownMain = chain.show(main);
        assertTrue(shownMain.toString(), shownMain.activity instanceof PaycoMainV5Activity);
    }
}
