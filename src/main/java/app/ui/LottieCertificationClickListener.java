/*
 * On each click, finds logo_image_view in the test activity and has LottieLoader play the
 * lottie_certification_visual raw resource on it, passing true as the last argument.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.milevo.payapp.menu.test.LottieTestActivity;

public final class LottieCertificationClickListener implements View.OnClickListener {
    public final LottieTestActivity activity;

    public LottieCertificationClickListener(LottieTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        LottieLoader.loadAnimationResAndPlay(activity, (LottieAnimationView) activity.findViewById(R.id.logo_image_view), R.raw.lottie_certification_visual, true);
    }
}
