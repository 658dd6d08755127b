/*
 * Loads Lottie animations into a LottieAnimationView from a raw resource, an asset name, a remote
 * JSON URL or an already parsed composition, and can start playback. Loading from a resource or an
 * asset falls back to a default drawable when setAnimation throws. The URL path sends a GET
 * through RequestParams3 and passes the view and the autoplay flag to a LottieImageCallback.
 * setCompositionAndPlay stops any running animation and rewinds the view before it swaps in the
 * new composition.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.text.TextUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.milevo.payapp.network.RequestMethod;

public class LottieHelper {

    /**
     * Convenience form that always starts playback once the resource is set.
     */
    public static void loadAnimationResAndPlay(Context context, LottieAnimationView animationView, int animationResId) {
        setAnimationResource(context, animationView, animationResId, true);
    }

    public static void setAnimationResource(Context context, LottieAnimationView animationView, int animationResId, boolean autoplay) {
        try {
            animationView.setAnimation(animationResId);
            if (autoplay) {
                animationView.playAnimation();
            }
        } catch (Exception e) {
            // This null check sits inside the catch on purpose. A null view makes setAnimation
            // throw, and returning here stops a second failure on setImageResource.
            if (animationView == null) return;

            animationView.setImageResource(R.drawable.pds_img_default_fallback_image);
        }
    }

    public static void setAnimationAsset(Context context, LottieAnimationView animationView, String assetName, boolean autoplay) {
        try {
            animationView.setAnimation(assetName);
            if (autoplay) {
                animationView.playAnimation();
            }
        } catch (Exception e) {
            if (animationView == null) return;

            animationView.setImageResource(R.drawable.pds_img_default_fallback_image);
        }
    }

    /**
     * Returns as soon as the request is sent, before the JSON arrives. Any later work with the
     * response is left to the callback, which holds the view and the autoplay flag.
     */
    public static void setAnimationFromJsonUrl(final Context context, final LottieAnimationView animationView, String animationJsonURL, final boolean autoplay) {
        RequestParams3 requestParam3 = new RequestParams3();
        requestParam3.sendRequest(context, RequestMethod.GET, animationJsonURL, null, "", new LottieImageCallback(animationView, autoplay));
    }

    public static void setCompositionAndPlay(LottieAnimationView animationView, LottieComposition composition) {
        setCompositionAndPlay(animationView, composition, true);
    }

    public static void setCompositionAndPlay(LottieAnimationView animationView, LottieComposition composition, boolean autoPlay) {
        if (animationView == null || composition == null) return;

        // A composition that references images is ignored when the view has no image assets folder
        // set, and the view keeps whatever it showed before. TextUtils.isEmpty treats a null
        // folder and an empty one the same way.
        if (composition.hasImages() && TextUtils.isEmpty(animationView.getImageAssetsFolder())) {
            return;
        }

        // Cancelling a running animation and rewinding progress to 0 before setComposition means
        // the new composition is not set while the old playback is still running.
        if (animationView.isAnimating()) {
            animationView.cancelAnimation();
        }

        animationView.setProgress(0F);
        animationView.setComposition(composition);

        if (autoPlay) {
            animationView.playAnimation();
        }
    }

    /**
     * Picks a helper from the remainder of op modulo a value derived from
     * MersenneRandom.nextInt(). The items in args must match that helper's parameter order and
     * types, or the casts throw ClassCastException. Remainders without a case do nothing, and
     * every branch returns null.
     */
    public static Object dispatch(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:
                setAnimationAsset((Context) args[0], (LottieAnimationView) args[1], (String) args[2], (Boolean) args[3]);
                return null;

            case 3:
                loadAnimationResAndPlay((Context) args[0], (LottieAnimationView) args[1], (Integer) args[2]);
                return null;

            case 4:
                setAnimationResource((Context) args[0], (LottieAnimationView) args[1], (Integer) args[2], (Boolean) args[3]);
                return null;

            case 5:
                setAnimationFromJsonUrl((Context) args[0], (LottieAnimationView) args[1], (String) args[2], (Boolean) args[3]);
                return null;

            case 6:
                setCompositionAndPlay((LottieAnimationView) args[0], (LottieComposition) args[1]);
                return null;

            case 7:
                setCompositionAndPlay((LottieAnimationView) args[0], (LottieComposition) args[1], (Boolean) args[2]);
                return null;

            default:
                return null;
        }
    }

}
