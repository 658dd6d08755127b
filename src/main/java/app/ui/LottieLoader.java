/*
 * Three helpers configure a LottieAnimationView from a URL, an asset name or a raw resource, then
 * set looping and start playback, in that order.
 */
package app.ui;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieLoader {

    private LottieLoader() {
    }

    public static void loadAnimationFromUrl(Context context, LottieAnimationView view, String url, boolean loop) {
        view.setAnimationFromUrl(url);
        // true makes the animation repeat indefinitely; false plays it once.
        view.loop(loop);
        view.playAnimation();
    }

    public static void setAnimationAsset(Context context, LottieAnimationView view, String assetName, boolean loop) {
        view.setAnimation(assetName);
        view.loop(loop);
        view.playAnimation();
    }

    public static void loadAnimationResAndPlay(Context context, LottieAnimationView view, int rawRes, boolean loop) {
        view.setAnimation(rawRes);
        view.loop(loop);
        view.playAnimation();
    }
}
