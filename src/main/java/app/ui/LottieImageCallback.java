/*
 * Shows a Lottie animation built from the JSON body of an ApiResponse27, or a fallback drawable
 * instead. onEventStart and onEventEnd each call renderAnimation with their own operation code.
 * Case 1 only sets the fallback image. Case 2 loads the body as animation JSON and plays it when
 * autoPlay is set, and shows the fallback for a null response, an empty body or any exception.
 */
package app.ui;

import com.milevo.payapp.R;
import android.text.TextUtils;

import com.airbnb.lottie.LottieAnimationView;

public class LottieImageCallback extends BaseEventHandler {
    public final LottieAnimationView animationView;
    public final boolean autoPlay;

    public LottieImageCallback(LottieAnimationView animationView, boolean autoPlay) {
        this.animationView = animationView;
        this.autoPlay = autoPlay;
    }

    private Object renderAnimation(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                ApiResponse27 apiResponse27 = (ApiResponse27) args[0];
                // With a null view this case does nothing.
                if (this.animationView != null) {
                    this.animationView.setImageResource(R.drawable.pds_img_default_fallback_image);
                    break;
                }
                break;
            case 2:
                apiResponse27 = (ApiResponse27) args[0];
                try {
                    // In this case a null view throws inside the try, and the null check in the
                    // catch block then skips the fallback.
                    if (apiResponse27 == null) {
                        this.animationView.setImageResource(R.drawable.pds_img_default_fallback_image);
                    } else {
                        String str = apiResponse27.body;
                        if (TextUtils.isEmpty(str)) {
                            this.animationView.setImageResource(R.drawable.pds_img_default_fallback_image);
                        } else {
                            // Lottie parses the string as animation JSON, and null is passed as
                            // the cache key.
                            this.animationView.setAnimationFromJson(str, null);
                            // Without autoPlay the animation is loaded but not started.
                            if (this.autoPlay) {
                                this.animationView.playAnimation();
                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any parse or view error is swallowed here and replaced by the fallback
                    // image.
                    if (this.animationView != null) {
                        this.animationView.setImageResource(R.drawable.pds_img_default_fallback_image);
                    }
                }
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse27) {
        renderAnimation(1043181, apiResponse27);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse27) {
        renderAnimation(460942, apiResponse27);
    }

    @Override
    public Object dispatch(int operation, Object... operands) {
        return renderAnimation(operation, operands);
    }
}
