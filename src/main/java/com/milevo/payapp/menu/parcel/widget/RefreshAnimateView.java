/*
 * An image view that runs an endlessly repeating 0-to-360 float animation on one of its own
 * properties, with the animator built once in the constructor. setRefreshing starts the animator
 * the first time, resumes it after it has played, and pauses it when refreshing stops, so the
 * motion carries on from where it stopped instead of jumping back to 0.
 */
package com.milevo.payapp.menu.parcel.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.SecretKeys;
import app.ui.StringDecoder2;
import app.ui.StringDecoderD;

public class RefreshAnimateView extends AppCompatImageView {

    public ObjectAnimator animator;

    public RefreshAnimateView(Context context) {
        this(context, null);
    }

    public RefreshAnimateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshAnimateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // These are the start and end values of the animated property for each cycle.
        float[] values = { 0, 360 };
        // The animated property name is stored encoded and decoded at runtime.
        int seed = SecretKeys.value();
        short key = (short) (~-20273 & seed | ~seed & ~0x4f30);
        int seed1 = SecretKeys.value();
        short shift = (short) (~-14443 & seed1 | ~seed1 & ~0x386a);
        // The array is sized to the encoded string. Each code point fills one slot, and length
        // counts the filled slots so the String built below uses only those.
        int[] codes = new int["JFJ6H<A?".length()];
        CodePointIterator iterator = new CodePointIterator("JFJ6H<A?");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            codes[length] = codec.fromCode(StringDecoderD.add(StringDecoder2.combine(key, length), code) - shift);
            length++;
        }
        animator = ObjectAnimator.ofFloat(this, new String(codes, 0, length), values);
        // Each 0-to-360 cycle lasts 500 ms and then starts again from 0, without end.
        animator.setDuration(500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            // A play time of zero means the animator has never advanced, so it is started. Any
            // other value means a paused run, which resume continues.
            if (animator.getCurrentPlayTime() != 0) {
                animator.resume();
            } else {
                animator.start();
            }

        } else {
            // pause keeps the current play time, and the check above relies on that to resume
            // rather than restart.
            animator.pause();
        }
    }

}
