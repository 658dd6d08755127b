/*
 * Shows a fingerprint icon by swapping its background between an animated fingerprint drawable and
 * an alert drawable. Every constructor calls resetFingerprintIcon, so the animation starts as soon
 * as the view is created. setErrorIcon stops the animation and shows the alert, and
 * resetFingerprintIcon brings the animated icon back.
 */
package com.pridalio.android.fidouaf.uaf.authenticator.auth.fingerprint;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.pridalio.android.fidouaf.R;

public class FingerprintImageView extends ImageView {

    public FingerprintImageView(Context context) {
        super(context);
        initView();
    }

    public FingerprintImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FingerprintImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        resetFingerprintIcon();
    }

    private void startFingerprintIconAnimation() {
        Drawable icon = this.getBackground();
        // start runs only when the background is an AnimationDrawable. A static drawable is left
        // as it is.
        if (icon instanceof AnimationDrawable) {
            ((AnimationDrawable) icon).start();
        }
    }

    public void resetFingerprintIcon() {
        setBackgroundResource(R.drawable.com_pridalio_android_fidouaf_fingerprint_dialog_ic_fingerprint);
        startFingerprintIconAnimation();
    }

    public void setErrorIcon() {
        Drawable icon = this.getBackground();
        // The running animation is stopped before its drawable is replaced by the alert
        // background.
        if (icon instanceof AnimationDrawable) {
            ((AnimationDrawable) icon).stop();
        }
        setBackgroundResource(R.drawable.com_pridalio_android_fidouaf_fingerprint_alert);
    }
}
