/*
 * Click listener that, on each click, loads a Lottie animation from a URL string into the owning
 * LottieTestActivity's animation view. onClick passes a fixed operation number to dispatch, and
 * invoke lets callers reach the same dispatch with any operation number. A remainder that matches
 * no case returns null.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.test.LottieTestActivity;

public final class LottieTestClickListener3 implements View.OnClickListener {
    /**
     * Stored at construction and read on every click.
     */
    public final LottieTestActivity activity;

    private Object dispatch(int operation, Object... args) {
        switch (operation % (0x586c8949 ^ KeyProvider2.value())) {
            case 7872: {
                View view = (View) args[0];
                LottieTestActivity lottieTestActivity = this.activity;
                int seed = SeedProviderH.value();
                short s = (short) (~15310 & seed | ~seed & 0x3bce);
                short s1 = (short) (SeedProviderH.value() ^ 0x517f);
                int[] iArr = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int i1 = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Position-dependent shift: the index minus (s + i1), then plus s1, again
                    // using a&b + a|b = a+b.
                    int i3 = codec.toIndex(codePoint) - ((s & i1) + (s | i1));
                    iArr[i1] = codec.fromIndex((i3 & s1) + (i3 | s1));
                    i1++;
                }
                String animationUrl = new String(iArr, 0, i1);
                // The clicked view is not used; the activity and its animationView come from the
                // stored field.
                LottieLoader.loadAnimationFromUrl(lottieTestActivity, lottieTestActivity.animationView, animationUrl, true);
                return null;
            }
            default:
                return null;
        }
    }

    public LottieTestClickListener3(LottieTestActivity lottieTestActivity) {
        this.activity = lottieTestActivity;
    }

    @Override
    public final void onClick(View view) {
        dispatch(32132, view);
    }

    public Object invoke(int operation, Object... args) {
        return dispatch(operation, args);
    }
}
