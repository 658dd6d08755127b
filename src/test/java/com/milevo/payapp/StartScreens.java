package com.milevo.payapp;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.milevo.payapp.menu.auth.AuthActivity;
import com.milevo.payapp.menu.tutorial.TutorialActivity;

import app.ui.AuthResultListener5;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README, "The start"): {@code mvn -q test -Dtest=StartScreens}. Starts the app as its host does
 * (the Application and the launcher that the manifest names, a first start), follows the chain of screens, saves a
 * picture of each screen reached to target/screens/&lt;n&gt;-&lt;Activity&gt;.png and prints the activity shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartedApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreens {

    @Test
    public void start() {
        File dir = new File(System.getProperty("basedir", "."), "target/screens");
        StartChain chain = new StartChain();
        if (StartedApplication.stop != null) {
            System.out.println("PaycoApplication.onCreate stopped: " + StartChain.describe(StartedApplication.stop)
                    + "; the start goes on behind it");
        }
        StartChain.Screen screen = chain.launch(StartChain.State.FIRST_RUN);
        print(chain.screens.get(0), 1, dir);
        print(screen, 2, dir);
        for (int n = 3; n <= 12; n++) {
            Intent next = chain.nextStarted();
            if (next == null) {
                next = wayOn(chain, screen);
                if (screen.behind != null) {
                    System.out.println("   the way on from " + screen.name() + " stopped: " + StartChain.describe(screen.behind));
                }
            }
            if (next == null) {
                break;
            }
            screen = chain.show(next);
            print(screen, n, dir);
        }
        System.out.println("activity shown: " + screen.name());
        assertTrue(chain.screens.size() >= 2);
    }

    // the way on from a screen that waits for the user, or whose way on is guarded by a check that stops here
    private static Intent wayOn(StartChain chain, StartChain.Screen screen) {
        try {
            if (screen.activity instanceof TutorialActivity) {
                // the tutorial's start button
                screen.activity.findViewById(R.id.btn_start).performClick();
            } else if (screen.activity instanceof AuthActivity) {
                AuthActivity login = (AuthActivity) screen.activity;
                // behind the dynamic-link read (no FirebaseApp here): what its listener runs when no link comes
                step("the login screen's views (AuthActivity.initViews)", () -> new AuthResultListener5(login).hide());
                // the login button: the app's own login call
                step("the login button (AuthActivity.requestPaycoLogin)", () -> login.findViewById(R.id.auth_start_wrap).performClick());
                Intent started = chain.nextStarted();
                if (started != null) {
                    return started;
                }
                // the login SDK's stand-in signs nobody in (there is no login server here), so the start goes on behind
                // the login gate, where a login goes on when it succeeds
                System.out.println("   login: nobody can sign in here; going on behind the login gate (AuthActivity.startBridge)");
                AuthActivity.startBridge(login);
            } else {
                return null;
            }
        } catch (Throwable thrown) {
            screen.behind = thrown;
        }
        Throwable late = StartChain.idle();
        if (screen.behind == null) {
            screen.behind = late;
        }
        return chain.nextStarted();
    }

    private interface Step {
        void run() throws Throwable;
    }

    // runs one step of a screen and prints how far it went
    private static void step(String name, Step step) {
        Throwable stop = null;
        try {
            step.run();
        } catch (Throwable thrown) {
            stop = thrown;
        }
        Throwable late = StartChain.idle();
        if (stop == null) {
            stop = late;
        }
        System.out.println("   " + name + (stop == null ? ": ran" : ": stopped: " + StartChain.describe(stop)));
    }

    private static void print(StartChain.Screen screen, int n, File dir) {
        String picture;
        try {
            picture = StartChain.picture(screen, n, dir).getPath();
        } catch (Throwable thrown) {
            picture = "no picture: " + StartChain.describe(thrown);
        }
        System.out.println(n + ". " + screen + "\n   picture: " + picture);
    }
}
