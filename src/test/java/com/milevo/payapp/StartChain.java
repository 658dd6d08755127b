package com.milevo.payapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import com.milevo.payapp.menu.auth.AuthActivity;
import com.milevo.payapp.menu.tutorial.TutorialActivity;

import app.ui.IntentUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The app's start as its host runs it, under Robolectric: the launcher that the manifest names, then each screen that
 * the app starts. Where a step stops (a class looked up by a hidden name that stays blank here, a resource or a
 * service that is not here), the start goes on behind it, at what that step guards; {@link Screen#stop} and
 * {@link Screen#behind} keep what stopped it.
 */
final class StartChain {

    /** The state the launcher's decision reads: the first start, or a start after the tutorial with nobody signed in. */
    enum State { FIRST_RUN, SIGNED_OUT }

    /** A screen reached. */
    static final class Screen {
        final Activity activity;
        /** What ended the screen's start (onCreate ... onResume), or null. */
        final Throwable stop;
        /** What ended the step behind it (the launcher's login check, a screen's way on), or null. */
        Throwable behind;

        Screen(Activity activity, Throwable stop) {
            this.activity = activity;
            this.stop = stop;
        }

        String name() {
            return activity.getClass().getName();
        }

        @Override
        public String toString() {
            StringBuilder text = new StringBuilder(name());
            text.append(stop == null ? ": shown" : ": shown, its start stopped: " + describe(stop));
            if (behind != null) {
                text.append("; the step behind it stopped: ").append(describe(behind));
            }
            return text.toString();
        }
    }

    private static final List<String> TEST_CLASSES = Arrays.asList(StartChain.class.getName(), StartedApplication.class.getName(),
            StartTest.class.getName(), StartScreens.class.getName());

    final Application application = RuntimeEnvironment.getApplication();
    final List<Screen> screens = new ArrayList<>();

    /** The intent the home screen sends: MAIN/LAUNCHER, resolved from the manifest. */
    Intent launcherIntent() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(application.getPackageName());
        List<ResolveInfo> found = application.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            throw new AssertionError("the manifest names no MAIN/LAUNCHER activity");
        }
        ResolveInfo launcher = found.get(0);
        return main.setComponent(new ComponentName(launcher.activityInfo.packageName, launcher.activityInfo.name))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
    }

    /** Starts the activity the intent names and brings it up as far as it goes (create, start, resume, visible). */
    Screen show(Intent intent) {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass(intent), intent);
        Throwable stop = null;
        try {
            controller.create().start().postCreate(null).resume().visible();
        } catch (Throwable thrown) {
            stop = thrown;
        }
        Throwable late = idle();
        Screen screen = new Screen(controller.get(), stop != null ? stop : late);
        screens.add(screen);
        return screen;
    }

    /** The launcher, then the screen its state calls for. */
    Screen launch(State state) {
        Screen launcher = show(launcherIntent());
        Intent next = nextStarted();
        if (next == null && launcher.activity instanceof PaycoLauncherActivity) {
            // behind the splash: the login check that the splash runs when it ends (SplashTask)
            try {
                ((PaycoLauncherActivity) launcher.activity).checkLogin();
            } catch (Throwable thrown) {
                launcher.behind = thrown;
            }
            Throwable late = idle();
            if (launcher.behind == null) {
                launcher.behind = late;
            }
            next = nextStarted();
        }
        if (next == null) {
            // behind the launcher's first-run read: the screen the state calls for, with the intent the launcher builds
            next = state == State.FIRST_RUN ? tutorialIntent(launcher.activity) : loginIntent(launcher.activity);
        }
        return show(next);
    }

    /** The launcher's intent for the first start (PaycoLauncherActivity.callLogin). */
    static Intent tutorialIntent(Activity launcher) {
        Intent intent = new Intent(launcher, TutorialActivity.class);
        IntentUtil.copyExtras(intent, launcher.getIntent());
        return intent;
    }

    /** The launcher's intent when nobody is signed in (PaycoLauncherActivity.callLogin); its extra's key is blank here. */
    static Intent loginIntent(Activity launcher) {
        Intent intent = new Intent(launcher, AuthActivity.class);
        intent.putExtra("", 320);
        IntentUtil.copyExtras(intent, launcher.getIntent());
        return intent;
    }

    /** The next activity that the app started, or null. */
    Intent nextStarted() {
        return shadowOf(application).getNextStartedActivity();
    }

    /** Runs what the main thread has due within a second (the splash waits 200 ms); returns what stopped a task. */
    static Throwable idle() {
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return null;
        } catch (Throwable thrown) {
            return thrown;
        }
    }

    /** Saves a picture of the screen's window as target/screens/&lt;n&gt;-&lt;Activity&gt;.png (needs native graphics). */
    static File picture(Screen screen, int n, File dir) throws IOException {
        View root = screen.activity.getWindow().getDecorView();
        DisplayMetrics metrics = screen.activity.getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        if (root.getWidth() != width || root.getHeight() != height) {
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot make " + dir);
        }
        File file = new File(dir, n + "-" + screen.activity.getClass().getSimpleName() + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Whether the throwable went through the named method of the app's code. */
    static boolean stoppedIn(Throwable thrown, String method) {
        for (Throwable t = thrown; t != null; t = t.getCause()) {
            for (StackTraceElement frame : t.getStackTrace()) {
                if (frame.getMethodName().equals(method) && isAppFrame(frame)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The throwable and its causes, each with the first frame in the app's code. */
    static String describe(Throwable thrown) {
        StringBuilder text = new StringBuilder();
        for (Throwable t = thrown; t != null; t = t.getCause() == t ? null : t.getCause()) {
            if (text.length() > 0) {
                text.append(" <- ");
            }
            text.append(t.getClass().getSimpleName()).append(" \"").append(t.getMessage() == null ? "" : t.getMessage()).append('"');
            for (StackTraceElement frame : t.getStackTrace()) {
                if (isAppFrame(frame)) {
                    text.append(" at ").append(frame.getClassName()).append('.').append(frame.getMethodName())
                            .append(':').append(frame.getLineNumber());
                    break;
                }
            }
        }
        return text.toString();
    }

    private static boolean isAppFrame(StackTraceElement frame) {
        String type = frame.getClassName();
        return (type.startsWith("com.milevo.") || type.startsWith("app.ui.")) && !TEST_CLASSES.contains(type.split("\\$")[0]);
    }

    private Class<? extends Activity> activityClass(Intent intent) {
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = application.getPackageManager().resolveActivity(intent, 0);
            if (info == null) {
                throw new AssertionError("no activity answers " + intent);
            }
            component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
        }
        try {
            return Class.forName(component.getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError("the app started " + component.getClassName() + ", which is not in the build", e);
        }
    }
}
