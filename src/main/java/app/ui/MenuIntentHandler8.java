/*
 * Routes a menu Intent to a screen. A non-empty string extra under the first decoded key opens a
 * screen showing that text and stops there. Otherwise a second key is decoded and its extra is
 * compared with a decoded expected value: a match opens the login screen through
 * ActivityLauncher7, and no match launches nothing. dispatch maps one remainder of the action id
 * to launchMenuIntent, casting its three arguments in order.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

public class MenuIntentHandler8 implements MenuLauncher {

    public final MenuHost menuHost;

    public MenuIntentHandler8(MenuHost menuHost) {
        this.menuHost = menuHost;
    }

    @Override
    public void launchMenuIntent(Activity activity, Intent intent, MenuHost.MenuItentType menuIntentTypeExt) {
        int nextValue = SeedProvider14.nextValue();
        // The mask is nextValue XOR 0x433 (1075), written in the (n | m) & (~n | ~m) form.
        String stringExtra = intent.getStringExtra(KeyDecoder8.decode("", (short) ((nextValue | 0x433) & (~nextValue | ~1075))));
        // TextUtils.isEmpty is true for both null and an empty string, so a missing extra and an
        // empty one both fall through to the menu type check.
        if (!TextUtils.isEmpty(stringExtra)) {
            ActivityLauncher7.openScreenWithText(activity, stringExtra);
            return;
        }
        short s = (short) (AppKeyManager13.nextValue() ^ 0x332c);
        int nextValue2 = AppKeyManager13.nextValue();
        // 17716 is 0x4534, so s2 is the second AppKeyManager13 value XOR that constant.
        short s2 = (short) (~17716 & nextValue2 | ~nextValue2 & 0x4534);
        int[] iArr = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        // decode the extra key
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            int sum = s;
            int addend = i;
            while (addend != 0) {
                int next = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = next;
            }
            // The carry loop adds the position to s, so each code point becomes value + s + i -
            // s2; with s = 4, s2 = 1 and i = 2 the shift is +5.
            iArr[i] = codec.fromValue(sum + value - s2);
            i++;
        }
        String menuType = intent.getStringExtra(new String(iArr, 0, i));
        int nextValue3 = SeedProvider5.nextValue();
        short s3 = (short) (~-31902 & nextValue3 | ~nextValue3 & ~0x7c9d);
        int[] iArr2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int j = 0;
        // decode the expected value
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            // Each code point drops by s3 + j, since (a & b) + (a | b) equals a + b; j then
            // advances by one in the same way.
            iArr2[j] = codec.fromValue(codec.toValue(ch) - ((s3 & j) + (s3 | j)));
            j = (j & 1) + (j | 1);
        }
        // equals is called on the decoded string, so a null menuType gives false and no screen
        // opens.
        if (new String(iArr2, 0, j).equals(menuType)) {
            ActivityLauncher7.openLoginScreen3(activity);
        }
    }

    @Override
    public Object dispatch(int actionId, Object... args) {
        switch (actionId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 11463:
                this.launchMenuIntent((Activity) args[0], (Intent) args[1], (MenuHost.MenuItentType) args[2]);
                return null;
            default:
                return null;
        }
    }
}
