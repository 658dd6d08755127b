/*
 * Click listener that toggles a collapsible guide section on the account verification screen. A
 * visible section gets the collapse description, an arrow rotated to 90 degrees and the activity's
 * collapseSection. A hidden section gets the expand description, an arrow rotated to 270 degrees
 * and an ExpandAnimation from zero to a fixed height. The animation's duration comes from that
 * height and the display density, with Resources fetched reflectively by loadResources and any
 * failure rethrown unwrapped through sneakyThrow.
 */
package app.ui;

import app.DensityUtil;
import com.milevo.payapp.R;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.animation.Animation;

import com.milevo.payapp.menu.certification.account.PaycoPasswordAccountVerifyActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class PasswordAccountGuideToggle
        implements View.OnClickListener {
    public final PaycoPasswordAccountVerifyActivity activity;

    public PasswordAccountGuideToggle(PaycoPasswordAccountVerifyActivity holder) {
        this.activity = holder;
    }

    @Override
    public final void onClick(View v) {

        // Visibility alone decides the direction of the toggle.
        if (activity.confirmGuideMessageWrap.getVisibility() == View.VISIBLE) {
            activity.confirmGuideTitleWrap.setContentDescription(activity.getString(R.string.payco_certification_auth_number_confirm_guide_title_collapse_description));
            activity.confirmGuideArrowView.setRotation(90);
            PaycoPasswordAccountVerifyActivity.collapseSection(activity, activity.confirmGuideMessageWrap, null);
        } else {
            activity.confirmGuideTitleWrap.setContentDescription(activity.getString(R.string.payco_certification_auth_number_confirm_guide_title_expand_description));
            activity.confirmGuideArrowView.setRotation(270);
            View view = activity.confirmGuideMessageWrap;
            // The measured size is never read afterwards, because the target height comes from the
            // fixed value on the next line.
            view.measure(-1, -2);
            // Target height is 122 converted through DensityUtil.roundPx, regardless of the
            // content's actual size.
            int measuredHeight = DensityUtil.roundPx(122);
            if (view.getLayoutParams() != null) {
                // The view is shrunk to a height of 1 before it is made visible, so it does not
                // show at full size before the animation's first frame.
                view.getLayoutParams().height = 1;
            }

            view.setVisibility(View.VISIBLE);

            Animation a = new ExpandAnimation(activity, view, 0, measuredHeight);
            Resources resources = loadResources(view.getContext());
            // Duration in milliseconds is the height divided by the density; for example, 366 px
            // at density 3.0 gives 122 ms.
            a.setDuration((int) ((float) measuredHeight / resources.getDisplayMetrics().density));
            view.startAnimation(a);
        }
    }

    // Resolves the context's Resources through reflection
    private static Resources loadResources(Context context) {
        try {
            short key = (short) (SecureSeed.randomInt() ^ 0x69ec);
            short step = (short) (SecureSeed.randomInt() ^ 0x19b8);
            // Builds a class name one code point at a time, shifting each by a key and a
            // per-position step that both come from SecureSeed values.
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphShifter shifter = GlyphShifter.forCodePoint(codePoint);
                codePoints[length] = shifter.fromIndex((key ^ length * step) + shifter.toIndex(codePoint));
                length++;
            }
            // The class and method are looked up by name at run time, and the method is invoked on
            // the context with no arguments, its result cast to Resources.
            Class<?> contextClass = Class.forName(new String(codePoints, 0, length));
            Method method = contextClass.getMethod(KeyedDecoder.decode("",
                    (short) (PcgRandom.seedInt() ^ 0xffffe23e), (short) (PcgRandom.seedInt() ^ 0xffffa7d2)));
            try {
                method.setAccessible(true);
                return (Resources) method.invoke(context);
            } catch (InvocationTargetException e) {
                // Unwraps the reflection wrapper so the caller sees the invoked method's own
                // exception.
                throw e.getCause();
            }
        } catch (Throwable t) {
            // sneakyThrow never returns normally; the throw statement exists only to satisfy the
            // compiler.
            throw sneakyThrow(t);
        }
    }

    // Runs the member selected by the given code
    public Object dispatchCode(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not,
        // propagates unchanged.
        throw (T) thrown;
    }
}
