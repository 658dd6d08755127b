/*
 * On click, builds a launcher for a web view menu that carries the stored url. It then looks up a
 * Context method by reflection and calls it on the activity's base context with a string resource
 * id. The returned String is stored on the launcher as a second text, and the launcher's intent is
 * started from the activity. onClick reaches this only when its fixed code, taken modulo a value
 * mixed from MersenneRandom.nextInt(), equals 7872. Any Throwable leaves through rethrow
 * unchecked.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.menu.point.charge.giftcard.GiftCardPaycoLoginTermsActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GiftCardTermsClickListener implements View.OnClickListener {
    public final GiftCardPaycoLoginTermsActivity activity;
    public final String url;

    public GiftCardTermsClickListener(GiftCardPaycoLoginTermsActivity giftCardPaycoLoginTermsActivity, String str) {
        this.activity = giftCardPaycoLoginTermsActivity;
        this.url = str;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        dispatch2(1148092, v);
    }

    public Object dispatch2(int op, Object... args) {
        try {
            switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
                // onClick
                case 7872: {
                    View view = (View) args[0];
                    ActivityLauncher11 paycoActivityLauncher = new ActivityLauncher11(this.activity.getBaseContext());
                    ActivityLauncher11 termsLauncher = paycoActivityLauncher.putFlagJ(true).putMenuType(SubGnbType.WEBVIEW).putTextC(this.url);
                    Context baseContext = this.activity.getBaseContext();
                    int descriptionId = ResourceIds6.string.gift_card_payco_login_terms_desc_provide;
                    int seed = SecureSeed.randomInt();
                    // Both shorts mix a SecureSeed value with a constant; ~29569 & seed | ~seed &
                    // 0x7381 keeps bits set in exactly one of them, so it equals seed ^ 0x7381.
                    Class<?> contextClass = Class.forName(AppUtils2.decodeWithOffset("",
                            (short) (~29569 & seed | ~seed & 0x7381), (short) (SecureSeed.randomInt() ^ 0x341)));
                    Class[] parameterTypes = {int.class};
                    Object[] arguments = {descriptionId};
                    int seed1 = SecureSeed.randomInt();
                    // As above, 10597 is 0x2965, so offset is seed1 ^ 0x2965; the same holds for
                    // step with 8667 and 0x21db.
                    short offset = (short) (~10597 & seed1 | ~seed1 & 0x2965);
                    int seed2 = SecureSeed.randomInt();
                    short step = (short) (~8667 & seed2 | ~seed2 & 0x21db);
                    // Each code point fills one slot and index counts them, so the String built
                    // below takes exactly index code points.
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        int decoded = mapper.decode(codePoint);
                        int key = index * step ^ offset;
                        // (key & decoded) + (key | decoded) equals key + decoded; for key 5 and
                        // decoded 3 it is 1 + 7 = 8.
                        codes[index] = mapper.encode((key & decoded) + (key | decoded));
                        // (index & 1) + (index | 1) equals index + 1; for 2 it is 0 + 3 = 3, and
                        // for 3 it is 1 + 3 = 4.
                        index = (index & 1) + (index | 1);
                    }
                    // the method is looked up reflectively by its decoded name
                    Method method = contextClass.getMethod(new String(codes, 0, index), parameterTypes);
                    Object description;
                    try {
                        method.setAccessible(true);
                        description = method.invoke(baseContext, arguments);
                    } catch (InvocationTargetException e) {
                        // Throwing the cause surfaces the invoked method's own exception instead
                        // of the reflection wrapper.
                        throw e.getCause();
                    }
                    // The invoked method's result is cast to String, so any other return type
                    // throws ClassCastException.
                    termsLauncher.putTextD((String) description);
                    Intent intent = paycoActivityLauncher.intent;
                    this.activity.startActivity(intent);
                    return null;
                }
                default: {
                    return null;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable leave dispatch2 undeclared; the return
        // type only lets callers write throw rethrow(...), since this never returns normally.
        throw (T) thrown;
    }
}
