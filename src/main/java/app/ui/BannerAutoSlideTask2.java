/*
 * Timer task that, on each run, hands a ScrollToFirstRunnable to the banner view's Handler through
 * reflection rather than a direct call. The target class, its single parameter class and the
 * method name are all built from strings at run time, so a mismatch surfaces only when the task
 * runs. Any failure, checked or not, is rethrown unchanged on the timer thread.
 */
package app.ui;

import android.os.Handler;

import com.milevo.payapp.widget.common.collection.CollectionSwipeBigBannerViewV2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.TimerTask;

public class BannerAutoSlideTask2 extends TimerTask {
    public final CollectionSwipeBigBannerViewV2 bannerView;

    public BannerAutoSlideTask2(CollectionSwipeBigBannerViewV2 bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    public void run() {
        try {
            Handler handler = bannerView.handler;
            ScrollToFirstRunnable runnable = new ScrollToFirstRunnable(this);
            int seed = StringSeed.get();
            int seed1 = StringSeed.get();
            Class<?> targetClass = Class.forName(StringCipher.decode("",
                    (short) (seed ^ 0x2cae), (short) (seed1 ^ 0x4ba6)));

            // 인코딩된 파라미터 클래스 이름 복원
            Class<?>[] paramTypes = new Class<?>[1];
            int seed2 = StringSeed.get();
            short key = (short) (seed2 ^ 0x4224);
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CharTransform transform = CharTransform.of(ch);
                int value = transform.toValue(ch);
                // The position-based offset is XORed with a KeyTable entry picked by index modulo
                // the table length, so the table repeats for strings longer than it.
                short tableKey = KeyTable.VALUES[index % KeyTable.VALUES.length];
                int offset = key + index;
                codes[index] = transform.fromValue(value - (offset ^ tableKey));
                index++;
            }
            paramTypes[0] = Class.forName(new String(codes, 0, index));

            int seed3 = MethodSeed.get();
            int seed4 = MethodSeed.get();
            Method method = targetClass.getMethod(TextCipher.decode("", (short) (seed3 ^ 0x2ff6),
                    (short) (seed4 ^ 0x7651)), paramTypes);
            // 리플렉션으로 핸들러 메서드 호출
            try {
                method.setAccessible(true);
                method.invoke(handler, new Object[]{runnable});
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so the caller sees the invoked method's own
                // exception rather than InvocationTargetException.
                throw e.getCause();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to a type variable lets a checked Throwable leave run, which declares
        // none, without wrapping; the declared RuntimeException return is never reached.
        throw (T) thrown;
    }
}
