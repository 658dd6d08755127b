/*
 * Routes a menu intent by reading one string extra and comparing it with up to three decoded
 * labels in turn. The first match opens the registration method selection screen, a code screen or
 * the notices screen, and no match does nothing. launchMenuIntent passes activity, intent and menu
 * type into the call-site switch in that order.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

public class MenuIntentHandler14 implements MenuLauncher {
    public final MenuHost host;

    public MenuIntentHandler14(MenuHost host) {
        this.host = host;
    }

    // The call site code picks the case through a runtime key
    private Object handleMenuIntent(int callSite, Object... args) {
        switch (callSite % (0x586c8949 ^ DispatchKey.nextInt())) {
            case 11463:
                {
                    Activity activity = (Activity) args[0];
                    Intent intent = (Intent) args[1];
                    MenuHost.MenuItentType menuIntentTypeExt = (MenuHost.MenuItentType) args[2];
                    int key = MaskProvider.getIntValue();
                    // The short arguments are derived from MaskProvider values; (~13047 & key |
                    // ~key & 0x32f7) equals key XOR 13047, since 0x32f7 is 13047.
                    String stringExtra = intent.getStringExtra(KeyedTextDecoder.decode("",
                            (short) (~13047 & key | ~key & 0x32f7), (short) (MaskProvider.getIntValue() ^ 0x6043)));
                    int key1 = MaskSource.getIntValue();
                    // equals is called on the decoded label, not on the extra, so a missing extra
                    // (null) fails every comparison instead of throwing.
                    if (LabelDecoder.decode("",
                            (short) ((key1 | 0xffff94d1) & (~key1 | ~-27439))).equals(stringExtra)) {
                        ActivityLauncher7.openRegistrationMethodSelect(activity);
                    } else {
                        int key2 = MaskProvider.getIntValue();
                        int key3 = MaskProvider.getIntValue();
                        if (PairedTextDecoder.decode("",
                                (short) (~31939 & key2 | ~key2 & 0x7cc3), (short) ((key3 | 0x59c3) & (~key3 | ~22979)))
                                .equals(stringExtra)) {
                            // The base shift for decoding the extra's name is a MaskProvider value
                            // XOR 0x4554.
                            short s = (short) (MaskProvider.getIntValue() ^ 0x4554);
                            // Decodes the extra's name one character at a time
                            int[] codes = new int["".length()];
                            StringCursor cursor = new StringCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int nextChar = cursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
                                int measure = strategy.measure(nextChar);
                                int shift = s;
                                int carry = index;
                                // Adds the index to the shift bit by bit
                                while (carry != 0) {
                                    int sum = shift ^ carry;
                                    carry = (shift & carry) << 1;
                                    shift = sum;
                                }
                                // The carry loop leaves shift equal to s + index, so each code is
                                // the character's measure minus that sum; at index 0 the shift is
                                // just s.
                                codes[index] = strategy.transform(measure - shift);
                                index++;
                            }
                            // Integer.parseInt throws NumberFormatException if the named extra is
                            // absent or not a decimal integer, and nothing here catches it.
                            ActivityLauncher7.openCodeScreen(activity, Integer.parseInt(intent.getStringExtra(new String(codes, 0, index))));
                        } else {
                            int key4 = MaskSupplier.getIntValue();
                            // The third label uses LabelDecoder.unmask, with the key XORed with
                            // 0xffff8e98 and truncated to a short.
                            if (LabelDecoder.unmask("",
                                    (short) ((key4 | 0xffff8e98) & (~key4 | ~-29032))).equals(stringExtra)) {
                                ActivityLauncher7.openNotices(activity);
                            }
                        }
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int callSite, Object... args) {
        return handleMenuIntent(callSite, args);
    }

    @Override
    public void launchMenuIntent(Activity activity, Intent intent, MenuHost.MenuItentType menuIntentTypeExt) {
        handleMenuIntent(1103163, activity, intent, menuIntentTypeExt);
    }
}
