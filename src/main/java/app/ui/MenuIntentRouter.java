/*
 * Decides where an activity goes after a menu intent arrives, by reading boolean and string extras
 * from the intent. It can open a settings screen, show an option dialog, or open the home screen
 * followed by a named screen or a membership registration screen. Extra keys, class names and a
 * method name are rebuilt at run time from encoded text, with each loop mapping code points
 * through GlyphCodec using a key-derived shift. launchMenuIntent hands a fixed id to
 * dispatchMenuIntent, which routes only in the branch for remainder 11463. Any throwable leaves
 * unwrapped through rethrow.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.milevo.payapp.menu.payment.membership.register.MembershipRegisterActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MenuIntentRouter implements MenuIntentListener {

    public final MenuHost host;

    public MenuIntentRouter(MenuHost host) {
        this.host = host;
    }


    private Object dispatchMenuIntent(int methodId, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            // The remainder of methodId modulo a key-derived divisor selects the branch. Other
            // remainders return null without reading the intent.
            switch (methodId % (0x586c8949 ^ KeyProvider2.getKey())) {
                case 11463: {

                    // args must hold the Activity, the Intent and the menu intent type in that
                    // order, and a wrong type at any position throws ClassCastException.
                    Activity activity = (Activity) args[0];
                    Intent intent = (Intent) args[1];
                    MenuHost.MenuIntentTypeExt menuIntentType = (MenuHost.MenuIntentTypeExt) args[2];

                    // Extra keys are decoded character by character from encoded data at run time.
                    short flagShift = (short) (SeedProvider3.getKey() ^ 0x4248);
                    short flagOffset = (short) (SeedProvider3.getKey() ^ 0x1983);
                    // The buffer is sized by the encoded text's length, and flagLength counts the
                    // code points actually written, so the String takes only the filled slots.
                    int[] flagChars = new int["".length()];
                    CodePointReader flagReader = new CodePointReader("");
                    int flagLength = 0;
                    while (flagReader.hasNext()) {
                        int c = flagReader.next();
                        GlyphCodec codec = GlyphCodec.of(c);
                        // Each value is reduced by flagShift plus its index and by flagOffset. For
                        // the code point at index 2, the value drops by flagShift + 2 +
                        // flagOffset.
                        flagChars[flagLength] = codec.fromValue(codec.toValue(c) - (flagShift + flagLength) - flagOffset);
                        flagLength++;
                    }

                    // A true flag opens the settings screen and skips every other route. A missing
                    // extra counts as false.
                    if (intent.getBooleanExtra(new String(flagChars, 0, flagLength), false)) {
                        ActivityLauncher7.openSettingsScreen(activity);
                    } else {
                        // The dialog flag uses a key decoded by ByteUtils4 and defaults to false
                        // when the extra is absent.
                        boolean showDialog = intent.getBooleanExtra(ByteUtils4.decodeTextAlt("", (short) (KeyProvider2.getKey() ^ 0xffff9314)), false);

                        short moveShift = (short) (MaskProvider.getKey() ^ 0x62a4);
                        int[] moveChars = new int["".length()];
                        CodePointReader moveReader = new CodePointReader("");
                        int moveLength = 0;
                        while (moveReader.hasNext()) {
                            int c = moveReader.next();
                            GlyphCodec codec = GlyphCodec.of(c);
                            int value = codec.toValue(c);
                            // The mask cycles through ShiftTable.values by index, so with a
                            // four-entry table index 5 would use entry 1. The amount added is (2 ×
                            // moveShift + index) XOR mask.
                            short mask = ShiftTable.values[moveLength % ShiftTable.values.length];
                            int key = (moveShift + moveShift + moveLength) ^ mask;
                            moveChars[moveLength] = codec.fromValue(key + value);
                            moveLength++;
                        }
                        // Both the dialog branch and the home-screen branch reuse this decoded key
                        // to read the move extra.
                        String moveKey = new String(moveChars, 0, moveLength);

                        if (showDialog) {
                            // The dialog branch shows an option dialog built from the move extra
                            // and a second string extra, without opening the home screen.
                            String move = intent.getStringExtra(moveKey);

                            short titleShift = (short) (KeyProviderT.getKey() ^ 0xffffa1c0);
                            int[] titleChars = new int["".length()];
                            CodePointReader titleReader = new CodePointReader("");
                            int titleLength = 0;
                            while (titleReader.hasNext()) {
                                int c = titleReader.next();
                                GlyphCodec codec = GlyphCodec.of(c);
                                int value = codec.toValue(c);
                                // Each value is lowered by twice titleShift plus its index.
                                titleChars[titleLength] = codec.fromValue(value - (titleShift + titleShift + titleLength));
                                titleLength++;
                            }

                            ActivityLauncher7.showOptionDialog(activity, move, intent.getStringExtra(new String(titleChars, 0, titleLength)), null);
                        } else {
                            Bundle bundle = new Bundle();
                            // The home screen is opened first in this branch, before the follow-up
                            // screen or the registration check.
                            ActivityLauncher7.openHomeScreen4(activity);
                            String move = intent.getStringExtra(moveKey);
                            // TextUtils.isEmpty treats both a missing extra (null) and an empty
                            // string as no target, which sends control to the registration check.
                            if (!TextUtils.isEmpty(move)) {
                                short screenShift = (short) (SeedProvider3.getKey() ^ 0x5f3f);
                                int[] screenChars = new int["".length()];
                                CodePointReader screenReader = new CodePointReader("");
                                int screenLength = 0;
                                while (screenReader.hasNext()) {
                                    int c = screenReader.next();
                                    GlyphCodec codec = GlyphCodec.of(c);
                                    int value = codec.toValue(c);
                                    // Here each value is raised by screenShift plus its index, the
                                    // opposite direction from the flag loop.
                                    screenChars[screenLength] = codec.fromValue(screenShift + screenLength + value);
                                    screenLength++;
                                }

                                // The named screen is opened with the move value and two false
                                // flags.
                                ActivityLauncher7.openScreenWithBooleans(activity, intent.getStringExtra(new String(screenChars, 0, screenLength)), move, false, false);
                            } else {
                                short registerShift = (short) (RandomGenerator.getKey() ^ 0xffffa7f5);
                                int[] registerChars = new int["".length()];
                                CodePointReader registerReader = new CodePointReader("");
                                int registerLength = 0;
                                while (registerReader.hasNext()) {
                                    int c = registerReader.next();
                                    GlyphCodec codec = GlyphCodec.of(c);
                                    int value = codec.toValue(c);
                                    // The amount added is three times registerShift plus the
                                    // index. At index 1 that is 3 × registerShift + 1.
                                    registerChars[registerLength] = codec.fromValue(registerShift + registerShift + registerShift + registerLength + value);
                                    registerLength++;
                                }

                                // Registration runs only when this extra is true. Otherwise the
                                // branch ends with just the home screen open.
                                if (intent.getBooleanExtra(new String(registerChars, 0, registerLength), false)) {
                                    // This intent targets MembershipRegisterActivity and is passed
                                    // to a method that is looked up and invoked reflectively
                                    // below.
                                    Intent regIntent = new Intent(activity, MembershipRegisterActivity.class);

                                    short classShift = (short) (KeyTable.getIntValue() ^ 0x1f71);
                                    short classOffset = (short) (KeyTable.getIntValue() ^ 0x694f);
                                    int[] classChars = new int["".length()];
                                    CodePointReader classReader = new CodePointReader("");
                                    int classLength = 0;
                                    while (classReader.hasNext()) {
                                        int c = classReader.next();
                                        GlyphCodec codec = GlyphCodec.of(c);
                                        int value = codec.toValue(c);
                                        // At each index the value is lowered by classShift plus
                                        // the index and raised by classOffset.
                                        classChars[classLength] = codec.fromValue(value - (classShift + classLength) + classOffset);
                                        classLength++;
                                    }
                                    // Class.forName throws ClassNotFoundException when the decoded
                                    // name matches no class, and the outer catch passes it through
                                    // unchanged.
                                    Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));

                                    short paramKey = (short) (KeyProviderT.getKey() ^ 0xfffffe1a);
                                    short paramFactor = (short) (KeyProviderT.getKey() ^ 0xffffd7ee);
                                    int[] paramChars = new int["".length()];
                                    CodePointReader paramReader = new CodePointReader("");
                                    int paramLength = 0;
                                    while (paramReader.hasNext()) {
                                        int c = paramReader.next();
                                        GlyphCodec codec = GlyphCodec.of(c);
                                        int value = codec.toValue(c);
                                        // The per-index amount is (index × paramFactor) XOR
                                        // paramKey, so index 0 adds just paramKey.
                                        paramChars[paramLength] = codec.fromValue(((paramLength * paramFactor) ^ paramKey) + value);
                                        paramLength++;
                                    }
                                    Class<?> paramClass = Class.forName(new String(paramChars, 0, paramLength));

                                    short nameKey = (short) (RandomGenerator.getKey() ^ 0xffffeab1);
                                    short nameShift = (short) (RandomGenerator.getKey() ^ 0xffff9d80);
                                    // getMethod finds only public methods, searching the class and
                                    // its supertypes by exact parameter type. It throws
                                    // NoSuchMethodException when nothing matches.
                                    Method method = targetClass.getMethod(AppUtils2.decodeWithKey("", nameKey, nameShift), paramClass);
                                    try {
                                        method.setAccessible(true);
                                        // The method runs on the activity with the registration
                                        // intent as its only argument.
                                        method.invoke(activity, regIntent);
                                    } catch (InvocationTargetException e) {
                                        // Unwrapping InvocationTargetException makes the exception
                                        // raised inside the invoked method surface as itself.
                                        throw e.getCause();
                                    }
                                    // The transition is applied only after the reflective call
                                    // returns normally.
                                    ActivityLauncher7.applyActivityTransition(activity);
                                }
                            }
                        }
                    }
                    return null;
                }
            }
            return null;
        } catch (Throwable t) {
            // rethrow lets checked throwables, such as the unwrapped cause above, escape without
            // being declared or wrapped.
            throw rethrow(t);
        }
    }

    public Object dispatch(int i, Object... objArr) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return dispatchMenuIntent(i, objArr);
    }

    @Override
    public void launchMenuIntent(Activity activity, Intent intent, MenuHost.MenuIntentTypeExt type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        // Routing happens only when this id's remainder equals 11463. The activity, intent and
        // type are forwarded in that order.
        dispatchMenuIntent(1163813, activity, intent, type);
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the same object is thrown unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
