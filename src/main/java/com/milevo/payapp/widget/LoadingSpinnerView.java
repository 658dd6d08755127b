/*
 * A full-size loading overlay that inflates a layout with one ImageView and spins it forever
 * around its center. setState switches between three states: rotating and shown, shown but still,
 * and hidden. The view starts hidden.
 */
package com.milevo.payapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.milevo.payapp.R;

public class LoadingSpinnerView extends RelativeLayout {

    public ImageView spinnerImage;
    public RotateAnimation spinAnimation;

    /** 회전속도(ms) */
    public static final long SPIN_DURATION_MS = 2500;

    public static final int STATE_VISIBLE = 0;
    public static final int STATE_INVISIBLE = 1;
    public static final int STATE_GONE = 2;

    public LoadingSpinnerView(Context context) {
        super(context);
        initView(context);
    }

    public LoadingSpinnerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LoadingSpinnerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        inflate(getContext(), R.layout.common_loading, this);
        this.spinnerImage = (ImageView) findViewById(R.id.spinner);
        spinnerImage.setImageResource(R.drawable.end_loading_01);

        spinAnimation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        spinAnimation.setInterpolator(new LinearInterpolator());
        // One full turn every 2500 ms with linear timing gives a steady 144 degrees per second.
        spinAnimation.setDuration(SPIN_DURATION_MS);
        spinAnimation.setRepeatCount(RotateAnimation.INFINITE);
        spinAnimation.setRepeatMode(RotateAnimation.RESTART);

        // Starts hidden, so callers must set STATE_VISIBLE to show the spinner.
        setState(STATE_GONE);
    }

    /**
     * 상태를 설정한다.
     */
    public void setState(int state) {
        // Any value outside the three constants leaves the view unchanged.
        switch(state) {
            case(STATE_VISIBLE): {
                spinnerImage.startAnimation(spinAnimation);
                spinnerImage.setVisibility(VISIBLE);
                setVisibility(VISIBLE);
            }
                return;

            // Despite the name, both views stay visible; only the rotation stops, leaving the
            // image still.
            case(STATE_INVISIBLE): {
                spinnerImage.clearAnimation();
                spinnerImage.setVisibility(VISIBLE);
                setVisibility(VISIBLE);
            }
                return;

            case(STATE_GONE): {
                setVisibility(GONE);
                spinnerImage.clearAnimation();
                spinnerImage.setVisibility(GONE);
            }
                return;
        }
    }

}
