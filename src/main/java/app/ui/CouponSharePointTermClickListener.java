/*
 * Opens the term detail screen for one coupon-share-point term when a view is clicked. It builds
 * an intent from the stored activity and term, calls a method looked up by name at run time on the
 * activity with that intent, and then applies a transition to the activity. Any failure, including
 * one thrown inside the invoked method, is rethrown as it is, without wrapping.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.milevo.payapp.menu.couponsharepoint.input.CouponSharePointInputInfoActivity;
import com.milevo.payapp.menu.couponsharepoint.input.CouponSharePointTermActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class CouponSharePointTermClickListener implements View.OnClickListener {

    public final CouponSharePointInputInfoActivity activity;
    public final TermsBottomSheet2.TermBean term;

    public CouponSharePointTermClickListener(CouponSharePointInputInfoActivity activity
            , TermsBottomSheet2.TermBean term) {
        this.activity = activity;
        this.term = term;
    }

    @Override
    public final void onClick(View v) {
        CouponSharePointInputInfoActivity activity = this.activity;
        Intent intent = CouponSharePointTermActivity.createIntent(activity, term);
        // The class name, the parameter type name and the method name all come from decoding
        // routines at run time, so the lookup fails with a reflection exception if any of them
        // does not resolve.
        try {
            // Looks up the target method by name and calls it on the activity with the intent
            Class<?> targetClass = Class.forName(TextDecoder.decode("", (short) (OffsetSeed.get() ^ 0x2f9a)));
            Class<?>[] parameterTypes = new Class<?>[1];
            parameterTypes[0] = Class.forName(PayloadParser.transformString("", (short) (BiasSeed.get() ^ 0x1105)));
            Object[] arguments = {intent};
            Method method = targetClass.getMethod(PayloadCodec.decodeString("", (short) (BiasSeed.get() ^ 0x1994)), parameterTypes);
            try {
                method.setAccessible(true);
                method.invoke(activity, arguments);
            } catch (InvocationTargetException e) {
                // Unwraps the reflection wrapper so the caller sees the invoked method's own
                // exception.
                throw e.getCause();
            }
            // Runs only after the invoked method returns normally.
            ActivityLauncher7.applyTransition((Activity) activity);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
