/*
 * Builds a frame layout that plays a one-shot completion check animation as soon as it is created.
 * Every constructor calls initAnimation, which forwards a fixed code to dispatch. The case it
 * reaches creates an ImageView and wraps the check animation drawable in a
 * ConfirmAnimationController together with this layout and the image. It then sets the drawable as
 * the image's background, adds the image and starts the animation.
 */
package com.milevo.payapp.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.ui.SeedProviderT;
import app.ui.SecureSeed;
import app.ui.MersenneRandom;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;
import app.ui.ConfirmAnimationController;
import app.ui.ResourceIds6;
import app.ui.FrameAnimationDrawable;

public class ConfirmAnimateGifView extends FrameLayout {

    /**
     * Assigned once in the static initializer; no method here reads it.
     */
    public static final String label;

    public ConfirmAnimateGifView(Context context) {
        super(context);
        initAnimation();
    }

    public ConfirmAnimateGifView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAnimation();
    }

    public ConfirmAnimateGifView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAnimation();
    }

    private void initAnimation() {
        dispatch(800585);
    }

    public Object call(int code, Object... args) {
        return dispatch(code, args);
    }

    static {
        // Decodes label per character through ShiftStrategy, adding offset and the index and
        // subtracting step. Both keys mix fixed constants with SeedProviderT and SecureSeed values
        // taken when the class loads.
        int seed = SeedProviderT.getSeed();
        int mixedKey = (0x10747303 ^ 0xf599bbd) ^ seed;
        short offset = (short) (mixedKey ^ SecureSeed.randomInt());
        short step = (short) (SecureSeed.randomInt() ^ ((0x76eab508 ^ 0x10734aa9) ^ 0x6699b8ce));
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(ch);
            int value = strategy.toValue(ch);
            chars[index] = strategy.fromValue(offset + index + value - step);
            index++;
        }
        label = new String(chars, 0, index);
    }

    private Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 5:  /* void initAnimation() */ {
                final ImageView confirmImageView = new ImageView(getContext());
                FrameAnimationDrawable frameAnimationDrawable = new ConfirmAnimationController(this, (AnimationDrawable) getResources().getDrawable(ResourceIds6.drawable.complete_check_anim), confirmImageView);
                // One-shot means the frames play through once and stop on the last frame instead
                // of looping.
                frameAnimationDrawable.setOneShot(true);
                confirmImageView.setBackgroundDrawable(frameAnimationDrawable);
                addView(confirmImageView);
                frameAnimationDrawable.start();
            }
            break;
        }
        return null;
    }
}
