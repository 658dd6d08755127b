/*
 * Toggles a collapsible guide message on the account verify screen on each click. If the message
 * is visible, the title's accessibility description and the arrow rotation switch to the collapsed
 * form, and collapseSection hides the message. Otherwise they take the expanded form, and a
 * HeightAnimation3 grows the message from a 1-pixel height. The animation length comes from the
 * target height and the screen density, read through a reflective call on the view's Context. Any
 * throwable inside is rethrown unchanged without being declared.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.animation.Animation;

import com.milevo.payapp.menu.certification.account.PaycoPasswordAccountVerifyActivity;
import app.DensityUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class AuthGuideToggleListener implements View.OnClickListener {
    public final PaycoPasswordAccountVerifyActivity activity;

    public AuthGuideToggleListener(PaycoPasswordAccountVerifyActivity paycoCertificationAccountVerifyActivity) {
        this.activity = paycoCertificationAccountVerifyActivity;
    }

    // Runs the member selected by the id.
    private Object dispatchInvoke(int i, Object... objArr) {
        try {
            // The id is taken modulo 0x586c8949 XOR SwitchSeed.value() to pick a case. Other
            // remainders return null.
            switch (i % (0x586c8949 ^ SwitchSeed.value())) {
                case 7872:
                    {
                        View view = (View) objArr[0];
                        PaycoPasswordAccountVerifyActivity paycoCertificationAccountVerifyActivity = this.activity;
                        // Visibility 0 is View.VISIBLE, so a shown message is collapsed and any
                        // other state is expanded.
                        if (paycoCertificationAccountVerifyActivity.confirmGuideMessageWrap.getVisibility() == 0) {
                            paycoCertificationAccountVerifyActivity.confirmGuideTitleWrap.setContentDescription(paycoCertificationAccountVerifyActivity.getString(R.string.payco_certification_auth_number_confirm_guide_title_collapse_description));
                            // The arrow is set to 90 degrees when collapsed and 270 degrees when
                            // expanded, so each click turns it half a turn.
                            paycoCertificationAccountVerifyActivity.confirmGuideArrowView.setRotation(90.0f);
                            PaycoPasswordAccountVerifyActivity.collapseSection(paycoCertificationAccountVerifyActivity, paycoCertificationAccountVerifyActivity.confirmGuideMessageWrap, null);
                        } else {
                            paycoCertificationAccountVerifyActivity.confirmGuideTitleWrap.setContentDescription(paycoCertificationAccountVerifyActivity.getString(R.string.payco_certification_auth_number_confirm_guide_title_expand_description));
                            paycoCertificationAccountVerifyActivity.confirmGuideArrowView.setRotation(270.0f);
                            View view2 = paycoCertificationAccountVerifyActivity.confirmGuideMessageWrap;
                            view2.measure(-1, -2);
                            int intValue = DensityUtil.roundPx(122);
                            if (view2.getLayoutParams() != null) {
                                // Setting the height to 1 before making the view visible keeps it
                                // from flashing at full size before the animation grows it. A view
                                // without layout params skips this step.
                                view2.getLayoutParams().height = 1;
                            }
                            view2.setVisibility(0);
                            // The animation runs from height 0 to intValue, the pixel value that
                            // DensityUtil.roundPx returns for 122.
                            Animation animation = new HeightAnimation3(paycoCertificationAccountVerifyActivity, view2, 0, intValue);
                            float height = intValue;
                            Context context = view2.getContext();
                            int seed = MaskSeed.value();
                            // The first short is a MaskSeed value XOR 0x57b3, written in
                            // complement-and form. The second short is a fresh MaskSeed value XOR
                            // 0x68f0.
                            Class<?> contextClass = Class.forName(StringDecoder.decode("",
                                    (short) (~22451 & seed | ~seed & 0x57b3), (short) (MaskSeed.value() ^ 0x68f0)));
                            Class[] parameterTypes = new Class[0];
                            Object[] arguments = new Object[0];
                            // decode the method name
                            int seed2 = SwitchSeed.value();
                            // This equals seed2 XOR 0xffff826c, cut to 16 bits.
                            short key = (short) ((seed2 | 0xffff826c) & (~seed2 | ~-32148));
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                // (key & index) + (key | index) equals key + index, so each code
                                // point is lowered by the key plus its position.
                                codes[index] = mapper.fromCode(mapper.toCode(codePoint) - ((key & index) + (key | index)));
                                index++;
                            }
                            Method method = contextClass.getMethod(new String(codes, 0, index), parameterTypes);
                            Object resources;
                            // invoke the decoded method reflectively on the context
                            try {
                                method.setAccessible(true);
                                resources = method.invoke(context, arguments);
                            } catch (InvocationTargetException e) {
                                // Unwrapping the InvocationTargetException makes the outer catch
                                // rethrow the method's own exception instead of the reflective
                                // wrapper.
                                throw e.getCause();
                            }
                            // Dividing the pixel height by density gives the height in
                            // density-independent units, used as milliseconds. For example, 366 px
                            // at density 3.0 lasts 122 ms. The reflective result must be a
                            // Resources, or this cast fails.
                            animation.setDuration((int) (height / ((Resources) resources).getDisplayMetrics().density));
                            view2.startAnimation(animation);
                        }
                        return null;
                    }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword is there only to satisfy the compiler.
            throw rethrow(thrown);
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        dispatchInvoke(165562, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInvoke(i, objArr);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
