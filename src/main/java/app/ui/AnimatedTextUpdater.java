/*
 * Runs on each frame of a ValueAnimator: it formats the animated integer into the gift-shop
 * total-product-count string resource and shows the result, parsed as HTML, in the host's count
 * view. onAnimationUpdate and dispatch both go through handleUpdate, which picks its branch from
 * the remainder of the call code against a divisor built from a seed. The formatting call is made
 * by reflection: a class and a method name are built at runtime by seed-keyed helpers, and the
 * method is invoked on the host owner's context with the resource id and the argument array. Any
 * throwable is rethrown unchecked.
 */
package app.ui;

import com.milevo.payapp.R;
import android.animation.ValueAnimator;
import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 애니메이션을 동작시키는 Listener class
 */
public class AnimatedTextUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final AnimatedTextHost host;

    public AnimatedTextUpdater(AnimatedTextHost host) {
        this.host = host;
    }

    private Object handleUpdate(int code, Object... args) {
        try {
            switch (code % (0x586c8949 ^ DispatchSeed.value())) {
                case 7783:
                    {
                        // 전체 상품 리스트 개수를 String형태로 변경
                        Object[] formatArgs = new Object[1];
                        // The animator must produce Integer values; a float animator would fail
                        // this cast with ClassCastException.
                        int animatedValue = (Integer) ((ValueAnimator) args[0]).getAnimatedValue();
                        Context context = host.owner.context;
                        int resId = R.string.gift_shop_total_product_count;
                        formatArgs[0] = animatedValue;
                        int saltSeed = SaltSeed.value();
                        Class<?> contextClass = Class.forName(TextDecoder.decodeName("",
                                (short) (~-30624 & saltSeed | ~saltSeed & ~0x779f)));
                        // The lookup asks for a method taking an int and an Object array, matching
                        // the resource id and the formatArgs array passed below.
                        Class[] parameterTypes = {int.class, Object[].class};
                        Object[] invokeArgs = {resId, formatArgs};
                        Method method = contextClass.getMethod(
                                TextUnscrambler.unscrambleName("", (short) (PadSeed.value() ^ 0x7c88)), parameterTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, invokeArgs);
                        } catch (InvocationTargetException e) {
                            // Unwrapping InvocationTargetException lets a failure inside the
                            // invoked method surface as its own exception type instead of the
                            // reflection wrapper.
                            throw e.getCause();
                        }
                        String text = (String) result;
                        host.countView.setText(StringUtils2.fromHtml(text));
                        return null;
                    }
                default:
                    return null;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        handleUpdate(80563, animation);
    }

    public Object dispatch(int methodCode, Object... arguments) {
        return this.handleUpdate(methodCode, arguments);
    }

    /**
     * The cast to the unchecked type parameter lets a checked Throwable leave methods that declare
     * none. This method never returns normally, and the caller's throw statement exists only so
     * the method body type-checks.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
