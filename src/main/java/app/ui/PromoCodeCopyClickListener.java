/*
 * Click handler with two states, chosen by whether the promo code text is visible. When it is
 * hidden, a click reveals it and sets the message text. When it is shown, a click copies that text
 * to the clipboard and shows a toast. The clipboard service is fetched by reflection: the class,
 * parameter type, method name and argument are all decoded at runtime from seed values. Any
 * Throwable, including the cause unwrapped from the reflective call, is rethrown unchecked through
 * sneakyThrow.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PromoCodeCopyClickListener implements View.OnClickListener {
    public final PromotionViewHolder owner;
    public final PromotionCodeAdapter promoInfo;

    public PromoCodeCopyClickListener(PromotionViewHolder owner, PromotionCodeAdapter promoInfo) {
        this.owner = owner;
        this.promoInfo = promoInfo;
    }

    @Override

    public void onClick(View v) {
        try {
            // Visibility acts as the state: VISIBLE means the code was already revealed, so this
            // click copies it.
            if (owner.promoCodeText.getVisibility() == View.VISIBLE) {
                Context context = v.getContext();
                int serviceSeed = SeedProviderH.getIntValue();
                // The seed is mixed with a constant into a short key, and the decoded string
                // becomes the single argument of the reflected call.
                String serviceName = ExtraFunction6.decodeSingle("", (short) (~-18742 & serviceSeed | ~serviceSeed & ~0x4935));
                int timeSeed = TimeSeed.getIntValue();
                int secondTimeSeed = TimeSeed.getIntValue();
                Class<?> ownerClass = Class.forName(StringDecoderK.decodeString("",
                        (short) ((timeSeed | 0xffffb250) & (~timeSeed | ~-19888)),
                        (short) ((secondTimeSeed | 0xffffaf06) & (~secondTimeSeed | ~-20730))));
                // The reflected method takes one parameter, and that parameter's type is itself
                // resolved from a decoded class name.
                Class[] parameterTypes = new Class[1];
                short parameterKey = (short) (StackSeed.getIntValue() ^ 0x14b4);
                int stackSeed = StackSeed.getIntValue();
                parameterTypes[0] = Class.forName(ShiftDecoder.decode("", parameterKey,
                        (short) ((stackSeed | 0x24be) & (~stackSeed | ~9406))));
                Object[] arguments = {serviceName};
                short methodKey = (short) (HashSeed.getIntValue() ^ 0x41e3);
                int hashSeed = HashSeed.getIntValue();
                Method method = ownerClass.getMethod(StringDecoderK.decodePair("", methodKey,
                        (short) ((hashSeed | 0x4632) & (~hashSeed | ~17970))), parameterTypes);
                Object service;
                try {
                    method.setAccessible(true);
                    // Invoked on the clicked view's context, with serviceName as its only
                    // argument.
                    service = method.invoke(context, arguments);
                } catch (InvocationTargetException e) {
                    // Unwrapping passes on the method's own exception instead of the reflection
                    // wrapper.
                    throw e.getCause();
                }
                // The cast requires the reflected call to have returned a ClipboardManager.
                ClipboardManager clipboard = (ClipboardManager) service;
                // The text is read at click time, so the clip holds exactly what the view
                // currently shows.
                String code = owner.promoCodeText.getText().toString();
                int labelSeed = SeedProviderH.getIntValue();
                int secondLabelSeed = SeedProviderH.getIntValue();
                ClipData clip = ClipData.newPlainText(ExtraFunction6.decodeWithKey("",
                        (short) (~-8940 & labelSeed | ~labelSeed & ~0x22eb),
                        (short) ((secondLabelSeed | 0xfffffad0) & (~secondLabelSeed | ~-1328))), code);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(v.getContext(), R.string.promotion_code_copy_success_message, Toast.LENGTH_SHORT).show();
            } else {
                // Reveals the code, so the next click takes the copy branch.
                owner.promoCodeText.setVisibility(View.VISIBLE);
                int viewSeed = ViewSeed.getIntValue();
                owner.messageText.setText(environment.decodeStringP("", (short) ((viewSeed | 0xffffd850) & (~viewSeed | ~-10160))));
            }
        } catch (Throwable thrown) {
            // Rethrown unchecked so onClick can propagate the checked exceptions from
            // Class.forName, getMethod and invoke without declaring them.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens at runtime. Callers infer T as an unchecked
        // type, and the RuntimeException return type lets them write "throw sneakyThrow(...)" so
        // the compiler treats that path as ending.
        throw (T) thrown;
    }
}
