/*
 * Routes a deep link to one of several screens. After parsing the link, it reads a query parameter
 * whose name is rebuilt from key-shifted characters. A value that starts with a rebuilt prefix
 * opens the notices screen, an empty or absent value opens the menu, and any other value opens the
 * setting detail for that value. Success breaks out of done with handled set to true. A caught
 * exception breaks out of failed into a step that logs it under a rebuilt tag and yields false.
 * NAME is built once in the static initializer.
 */
package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

public class DeepLinkUriHandler implements ActivityInterceptor {
    public static final String NAME;

    // The selector picks the action modulo a runtime key.
    private Object openDeepLink(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10885: {
                Activity activity = (Activity) args[0];
                String deepLink = (String) args[1];
                Bundle extras = (Bundle) args[2];
                boolean handled;
                // Two labels steer the flow. "break done" skips the error path, and "break failed"
                // carries the caught exception in error to the logging code after the inner block.
                done: {
                    Exception error;
                    failed: {
                        Uri uri;
                        try {
                            uri = Uri.parse(deepLink);
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                        short nameKey = (short) (KeyTable.getIntValue() ^ 0x340a);
                        int nameSeed = KeyTable.getIntValue();
                        short nameStep = (short) ((nameSeed | 0x11fd) & (~nameSeed | ~4605));
                        int[] nameCodePoints = new int["".length()];
                        StringCursor nameCursor = new StringCursor("");
                        int nameLength = 0;
                        while (nameCursor.hasNext()) {
                            int code = nameCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            int measured = strategy.measure(code);
                            // The offset is nameKey XOR (index × nameStep), so each position gets
                            // its own shift.
                            int offset = nameKey ^ (nameLength * nameStep);
                            nameCodePoints[nameLength] = strategy.transform(offset + measured);
                            nameLength++;
                        }
                        String name = new String(nameCodePoints, 0, nameLength);
                        String value;
                        try {
                            value = uri.getQueryParameter(name);
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                        if (value != null && !TextUtils.isEmpty(value)) {
                            int prefixSeed = MersenneRandom.nextInt();
                            String prefix = StringCodec.decode("",
                                    (short) (~-31977 & prefixSeed | ~prefixSeed & ~0x7ce8), (short) (MersenneRandom.nextInt() ^ 0xffffdb14));
                            try {
                                // A matching prefix ends with handled set to true. A value without
                                // the prefix falls through to the general branch below.
                                if (value.startsWith(prefix)) {
                                    ActivityLauncher7.openNotices2(activity);
                                    handled = true;
                                    break done;
                                }
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        }
                        try {
                            // Reached for empty values and for values without the prefix.
                            // TextUtils.isEmpty treats null as empty, so a missing parameter opens
                            // the menu.
                            if (TextUtils.isEmpty(value)) {
                                ActivityLauncher7.openMenu(activity);
                            } else {
                                ActivityLauncher7.openSettingDetail(activity, value);
                            }
                            handled = true;
                            break done;
                        } catch (Exception e) {
                            error = e;
                        }
                    }
                    // Only reached through break failed or a caught launch exception, so error is
                    // always assigned here.
                    int baseSeed = SeedSource.nextInt();
                    short baseKey = (short) (~-30106 & baseSeed | ~baseSeed & ~0x7599);
                    int stepSeed = SeedSource.nextInt();
                    short stepKey = (short) (~-20518 & stepSeed | ~stepSeed & ~0x5025);
                    int[] tagCodePoints = new int["".length()];
                    StringCursor tagCursor = new StringCursor("");
                    int tagLength = 0;
                    while (tagCursor.hasNext()) {
                        int code = tagCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        int measured = strategy.measure(code);
                        short tableKey = ShortTable.values[tagLength % ShortTable.values.length];
                        // Each tag character's offset is twice baseKey plus the index times
                        // stepKey, XORed with a ShortTable entry. The entry is picked cyclically
                        // by index modulo the table length.
                        int offset = (baseKey + baseKey + tagLength * stepKey) ^ tableKey;
                        tagCodePoints[tagLength] = strategy.transform(offset + measured);
                        tagLength++;
                    }
                    // The exception's message and the exception itself are logged, and then the
                    // link is reported as not handled.
                    ErrorLogger.logError(new String(tagCodePoints, 0, tagLength), error.getMessage(), error);
                    handled = false;
                }
                return handled;
            }
        }
        return null;
    }

    @Override
    public boolean intercept(Activity activity, String url, Bundle extras) {
        return (Boolean) openDeepLink(859985, activity, url, extras);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return openDeepLink(selector, args);
    }
    static {
        int mask = 0x27e501eb ^ 0x78873b13;
        // firstMask is mask XOR -1600263220 in the (a | b) & (~a | ~b) form. secondMask mixes in
        // RegisterBank's hash. Each seed is XORed with its mask to give a 16-bit key.
        int firstMask = (mask | 0xa09debcc) & (~mask | ~-1600263220);
        int secondMask = RegisterBank.computeIntHash() ^ (0x7d8eec8c ^ 0x4ce462c2);
        int firstSeed = SeedSource.nextInt();
        short firstKey = (short) ((firstSeed | firstMask) & (~firstSeed | ~firstMask));
        int secondSeed = SeedSource.nextInt();
        short secondKey = (short) ((secondSeed | secondMask) & (~secondSeed | ~secondMask));
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(code);
            // Each character is shifted down by firstKey plus its index and then up by secondKey.
            int shifted = strategy.measure(code) - (firstKey + length);
            codePoints[length] = strategy.transform(shifted + secondKey);
            length++;
        }
        NAME = new String(codePoints, 0, length);
    }
}
