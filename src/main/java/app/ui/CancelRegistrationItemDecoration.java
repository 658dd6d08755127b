/*
 * Adds a top offset of 12.3 density-independent pixels to every item of a RecyclerView.
 * getItemOffsets builds a class name and a method name from stored text using per-character shifts
 * keyed by CipherKey. It then invokes that no-argument method on the activity's base context
 * through reflection and converts the dip value with the Resources it returns. Any failure along
 * the way is rethrown unchanged through sneakyThrow.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.menu.coupon.promotion.PromotionCodeRegistrationCancelActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CancelRegistrationItemDecoration extends RecyclerView.ItemDecoration {

    public final PromotionCodeRegistrationCancelActivity activity;

    public CancelRegistrationItemDecoration(PromotionCodeRegistrationCancelActivity promoCodeCancelActivity) {
        this.activity = promoCodeCancelActivity;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        try {
            Context baseContext = activity.getBaseContext();
            // 클래스와 메서드 이름을 풀어 리플렉션으로 호출한다.
            short classKey = (short) (CipherKey.get() ^ 0xffff9d03);
            int[] classCodes = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int c = classReader.next();
                CharMapper mapper = CharMapper.of(c);
                // The shift is the key plus the position, so it grows by one per character.
                classCodes[classLength] = mapper.fromValue(mapper.toValue(c) + (classKey + classLength));
                classLength++;
            }
            Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            int methodKeySource = CipherKey.get();
            // (k & m) | (~k & ~m) equals ~(k ^ m), so the key is the complement of the XOR with
            // 0x759d, cut to 16 bits.
            short methodKey = (short) ((methodKeySource & 0x759d) | (~methodKeySource & ~0x759d));
            int[] methodCodes = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int c = methodReader.next();
                CharMapper mapper = CharMapper.of(c);
                // Each code point moves by three times the key plus its position.
                methodCodes[methodLength] = mapper.fromValue(
                        mapper.toValue(c) + methodKey + methodKey + methodKey + methodLength);
                methodLength++;
            }
            Method method = targetClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(baseContext, arguments);
            } catch (InvocationTargetException e) {
                // Unwraps the error raised inside the invoked method, so the outer catch rethrows
                // the real cause instead of the reflection wrapper.
                throw e.getCause();
            }
            Resources r = (Resources) result;
            // Only the top edge is set. For example, at display density 2.0, 12.3 dip gives 24.6,
            // which the cast truncates to 24 pixels.
            outRect.top = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12.3f, r.getDisplayMetrics());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable, checked or not, without wrapping it. The method never returns
     * normally, and the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
