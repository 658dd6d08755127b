/*
 * Responds to the three outcomes of a progress-style callback for the brand home screen: progress
 * schedules a delayed scroll on the activity's content view, retry opens the user's page, and
 * cancel opens the login screen.
 */
package app.ui;

import com.milevo.payapp.menu.brandhome.BrandHomeItemActivity;

public class BrandHomeItemCallback implements ProgressCallback3 {

    public final BrandHomeItemActivity activity;

    public BrandHomeItemCallback(BrandHomeItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(int requestId) {
        // requestId is ignored; each call queues a new runnable, built with this callback, that
        // runs 200 ms later through the scroll view's message queue.
        activity.contentScrollView.postDelayed(new BrandHomeScrollRunnable(this), 200L);
    }

    @Override
    public void onRetry() {
        ActivityLauncher7.openMyPage(activity);
    }

    @Override
    public void onCancel() {
        ActivityLauncher7.openLoginScreen(activity);
    }
}
