/*
 * Drives a home-screen app widget. For each placed widget it loads a stored WidgetConfig, builds
 * RemoteViews showing either a set-up layout or the configured card, and wires click targets to
 * the configure, launcher and bridge activities. All behavior runs through two integer-keyed
 * switch dispatchers: dispatchInstance handles the AppWidgetProvider callbacks, widget-id lookup
 * and per-widget rendering, and dispatchStatic builds and sends broadcasts for the public send
 * methods. Incoming broadcasts reach onReceive, which updates, removes or clears entries in the
 * shared WidgetConfigStore singleton and then redraws the affected widgets. Action names, extra
 * keys, log texts and color strings are rebuilt at run time from seed-dependent arithmetic.
 */
package com.milevo.payapp.homewidget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;

import com.milevo.payapp.PaycoLauncherActivity;
import com.ixdatro.payco.entity.payment.PgCode;

import app.ui.WidgetStyle;
import app.ui.CharCodec;
import app.ui.SeedProvider;
import app.ui.CodePointIterator;
import app.ui.StringDecoder;
import app.ui.WidgetImageCallback;
import app.ui.SeedProviderBase;
import app.ui.CardResources;
import app.ui.IntMath;
import app.ui.KeyProvider;
import app.ui.Logger2;
import app.ui.SeedProvider2;
import app.ui.KeyProvider2;
import app.ui.IntMath2;
import app.ui.SecretKeys;
import app.ui.StringDecoderAlt;
import app.ui.SeedProviderAlt;
import app.ui.ImageLoader;
import app.ui.SeedProviderMain;
import app.ui.StringDecoder2;
import app.ui.WidgetConfigStore;
import app.ui.WidgetConfig;
import app.ui.ImageHolder;

/**
 * Each override and helper is a one-line call into dispatchInstance or dispatchStatic with a fixed
 * selector, and the switch cases hold the real logic. Arguments travel as an Object array that
 * each case casts by position without checking, so a caller's argument order and types must match
 * what the selected case reads, or a ClassCastException or ArrayIndexOutOfBoundsException follows.
 */
public class HomeWidgetProvider extends AppWidgetProvider {
    /**
     * The eleven public string constants declared here are each assigned exactly once, in the
     * static initializer below, and cannot be reassigned afterwards.
     */
    public static final String actionWidgetRefresh;
    public static final String extraColorKey;
    public static final String extraMessageKey;
    public static final String extraNameKey;
    public static final String extraSourceKey;
    public static final String extraStatusKey;
    public static final String extraTitleKey;
    public static final String extraTypeKey;
    public static final String extraValueKey;
    public static final String extraWidgetAction;
    public static final String extraWidgetIdKey;

    // Decodes the public intent keys once at class load.
    static {
        // refreshMask feeds the first short key handed to StringDecoderAlt.decode. The second
        // key's expression has the form (a | b) & (~a | ~b), which equals a ^ b, and 0x9d158f67
        // and -1659531417 are the same int, so that key is refreshSeed ^ 0x9d158f67. Check with a
        // = 1100 and b = 1010: a | b = 1110, ~a | ~b = ~(a & b) = ...0111, and their AND is 0110 =
        // a ^ b.
        int refreshMask = IntMath.mix(SeedProviderBase.seed(), IntMath.mix(538073614, -562665866));
        int refreshSeed = SeedProvider2.seed();
        actionWidgetRefresh = StringDecoderAlt.decode("", (short) IntMath2.mix(SeedProviderBase.seed(), refreshMask),
                (short) StringDecoder.mix(SeedProviderBase.seed(), (refreshSeed | 0x9d158f67) & (~refreshSeed | ~-1659531417)));
        // The upper halves of the two literals match and cancel, so colorMask is 0x955.
        int colorMask = 0x226f97cb ^ 0x226f9e9e;
        int colorSeed = SeedProvider.seed();
        // By the same (a | b) & (~a | ~b) identity this is colorSeed ^ colorMask, truncated to 16
        // bits by the short cast.
        short colorBase = (short) ((colorSeed | colorMask) & (~colorSeed | ~colorMask));
        // One slot is allocated per UTF-16 char of the source. Code points never outnumber chars,
        // so the array can always hold every decoded value.
        int[] colorCodes = new int["".length()];
        CodePointIterator colorIterator = new CodePointIterator("");
        int colorLength = 0;
        while (colorIterator.hasNext()) {
            int codePoint = colorIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // (x & x) + (x | x) is x + x, so each code point is lowered by twice colorBase plus
            // its position. With colorBase 3, the code point at index 2 drops by 3 + 3 + 2 = 8.
            colorCodes[colorLength] = codec.toCodePoint(codec.toValue(codePoint) - IntMath.add((colorBase & colorBase) + (colorBase | colorBase), colorLength));
            // (n & 1) + (n | 1) equals n + 1 because (a & b) + (a | b) is always a + b. For n = 2
            // it gives 0 + 3 = 3, and for n = 3 it gives 1 + 3 = 4.
            colorLength = (colorLength & 1) + (colorLength | 1);
        }
        // Only the first colorLength entries become the string. colorLength counts decoded code
        // points, which can be fewer than the array length when surrogate pairs are present.
        extraColorKey = new String(colorCodes, 0, colorLength);
        int messageMask = SeedProvider.seed() ^ 0x97264dc;
        int messageOffsetMask = IntMath.mix(KeyProvider.seed(), 0x7475143c ^ 0x5b9233d4);
        // messageBase and messageOffset both derive from KeyProvider.seed(), so this string and
        // every other key tied to that provider change together whenever its seed changes.
        short messageBase = (short) (KeyProvider.seed() ^ messageMask);
        short messageOffset = (short) IntMath2.mix(KeyProvider.seed(), messageOffsetMask);
        int[] messageCodes = new int["".length()];
        CodePointIterator messageIterator = new CodePointIterator("");
        int messageLength = 0;
        while (messageIterator.hasNext()) {
            int codePoint = messageIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // Unlike the color loop, this one adds: each value is raised by messageBase plus its
            // index and then by messageOffset.
            messageCodes[messageLength] = codec.toCodePoint(IntMath.add(StringDecoder2.add(messageBase, messageLength), value) + messageOffset);
            // The XOR/carry loop adds 1 to messageLength without the + operator. For 3: sum 2 with
            // carry 2, then sum 0 with carry 4, then sum 4 with carry 0, so the result is 4.
            int carry = 1;
            while (carry != 0) {
                int sum = messageLength ^ carry;
                carry = (messageLength & carry) << 1;
                messageLength = sum;
            }
        }
        extraMessageKey = new String(messageCodes, 0, messageLength);
        int nameMask = IntMath2.mix(KeyProvider2.seed(), -245677711);
        // Single-key variant: IntMath.decode takes the source and one short derived from
        // SeedProviderMain.seed() mixed with nameMask.
        extraNameKey = IntMath.decode("", (short) IntMath.mix(SeedProviderMain.seed(), nameMask));
        int sourceMask = IntMath2.mix(469740819, 1674851827) ^ 0x782be789;
        short sourceBase = (short) StringDecoder.mix(KeyProvider.seed(), sourceMask);
        int[] sourceCodes = new int["".length()];
        CodePointIterator sourceIterator = new CodePointIterator("");
        int sourceLength = 0;
        while (sourceIterator.hasNext()) {
            int codePoint = sourceIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each code point is lowered by sourceBase plus its index. With base 7, index 0 drops
            // by 7 and index 1 by 8.
            sourceCodes[sourceLength] = codec.toCodePoint(codec.toValue(codePoint) - IntMath.add(sourceBase, sourceLength));
            sourceLength = IntMath.add(sourceLength, 1);
        }
        extraSourceKey = new String(sourceCodes, 0, sourceLength);
        int statusSeed = SecretKeys.seed();
        int statusMask = ~-1870395588 & 0x2154b5d3 | ~559199699 & 0x9084073c;
        // ~m & s | ~s & m keeps exactly the bits where s and m differ, so the key passed is
        // SeedProviderAlt.seed() ^ (statusSeed ^ statusMask).
        extraStatusKey = IntMath.decode("", (short) (SeedProviderAlt.seed() ^ (~statusMask & statusSeed | ~statusSeed & statusMask)));
        short titleBase = (short) IntMath2.mix(SeedProviderAlt.seed(), ~1270260342 & 0x4bb6865a | ~1270253146 & 0x4bb6a276);
        short titleOffset = (short) IntMath.mix(SeedProviderAlt.seed(), (~1717512309 & 0x650a2ac3 | ~1695165123 & 0x665f2875) ^ 0x355622c);
        int[] titleCodes = new int["".length()];
        CodePointIterator titleIterator = new CodePointIterator("");
        int titleLength = 0;
        while (titleIterator.hasNext()) {
            int codePoint = titleIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // (titleBase & i) + (titleBase | i) is titleBase + i, so each value loses titleBase +
            // index + titleOffset. With base 10, index 1 and offset 4 that is 15.
            titleCodes[titleLength] = codec.toCodePoint(codec.toValue(codePoint) - ((titleBase & titleLength) + (titleBase | titleLength)) - titleOffset);
            titleLength = StringDecoder2.add(titleLength, 1);
        }
        extraTitleKey = new String(titleCodes, 0, titleLength);
        int typeMask = IntMath2.mix(~448794289 & 0x40784c9c | ~1081625756 & 0x1ac00eb1, 1522038552);
        int typeSeed = KeyProvider.seed();
        // The short key is typeSeed ^ typeMask, written as ~m & s | ~s & m.
        extraTypeKey = StringDecoder2.decode("",
                (short) (~typeMask & typeSeed | ~typeSeed & typeMask));
        int valueMask = SeedProvider2.seed() ^ 0x62ea5a6e;
        short valueBase = (short) IntMath2.mix(SeedProvider2.seed(), valueMask);
        short valueOffset = (short) IntMath.mix(SeedProvider2.seed(), ~928164646 & 0x3752fd1d | ~928185629 & 0x3752ab26);
        int[] valueCodes = new int["".length()];
        CodePointIterator valueIterator = new CodePointIterator("");
        int valueLength = 0;
        while (valueIterator.hasNext()) {
            int codePoint = valueIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // The shift mixes signs: base plus index is subtracted and valueOffset added back.
            // With base 9, index 2 and offset 4 the net change is -7.
            valueCodes[valueLength] = codec.toCodePoint(codec.toValue(codePoint) - IntMath.add(valueBase, valueLength) + valueOffset);
            valueLength = (valueLength & 1) + (valueLength | 1);
        }
        extraValueKey = new String(valueCodes, 0, valueLength);
        int actionSeed = SecretKeys.seed();
        int actionMask = 0x60c6f608 ^ 0xd11652b9;
        // actionSeed ^ actionMask goes through IntMath2.mix with KeyProvider.seed() to give
        // actionBase.
        short actionBase = (short) IntMath2.mix(KeyProvider.seed(), (actionSeed | actionMask) & (~actionSeed | ~actionMask));
        int[] actionCodes = new int[""
                .length()];
        CodePointIterator actionIterator = new CodePointIterator("");
        int actionLength = 0;
        while (actionIterator.hasNext()) {
            int codePoint = actionIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // Nested adds give actionBase + index + value. This loop raises code points instead of
            // lowering them.
            actionCodes[actionLength] = codec.toCodePoint(StringDecoderAlt.add(StringDecoder2.add(actionBase, actionLength), value));
            actionLength++;
        }
        extraWidgetAction = new String(actionCodes, 0, actionLength);
        int widgetIdMask = StringDecoder.mix(SeedProviderBase.seed(), -26988264);
        int widgetIdOffsetMask = IntMath2.mix(2030732620, -2030734197);
        short widgetIdBase = (short) IntMath2.mix(SeedProviderBase.seed(), widgetIdMask);
        int widgetIdSeed = SeedProviderBase.seed();
        // widgetIdOffset is widgetIdSeed ^ widgetIdOffsetMask, again in the ~m & s | ~s & m form.
        short widgetIdOffset = (short) (~widgetIdOffsetMask & widgetIdSeed | ~widgetIdSeed & widgetIdOffsetMask);
        int[] widgetIdCodes = new int[""
                .length()];
        CodePointIterator widgetIdIterator = new CodePointIterator("");
        int widgetIdLength = 0;
        while (widgetIdIterator.hasNext()) {
            int codePoint = widgetIdIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // Each code point becomes widgetIdBase + index + value - widgetIdOffset. With base 5,
            // index 1, value 100 and offset 6 the result is 100.
            widgetIdCodes[widgetIdLength] = codec.toCodePoint(IntMath.add(widgetIdBase, widgetIdLength) + value - widgetIdOffset);
            widgetIdLength++;
        }
        extraWidgetIdKey = new String(widgetIdCodes, 0, widgetIdLength);
    }

    /**
     * Passes only the context, so the case that the selector reduces to must read nothing past
     * args[0].
     */
    public static void sendUpdateBroadcast(Context context) {
        dispatchStatic(714245, context);
    }

    // The selector is reduced modulo a runtime key to pick the case.
    public static Object dispatchStatic(int selector, Object... args) {
        // The divisor is computed at run time, so which case a fixed selector reaches cannot be
        // read from this code alone. Java's % keeps the dividend's sign, so the positive selectors
        // used here never give a negative case, and a zero divisor would throw
        // ArithmeticException. Remainders outside 4 to 8 fall to default and do nothing.
        switch (selector % (0xa00ffc5f ^ SeedProviderMain.value())) {
            // Sends a broadcast that carries only an action, with no component or extras, so it
            // reaches whichever receivers are registered for that action.
            case 4:
                {
                    Context context = (Context) args[0];
                    Intent intent = new Intent();
                    int seed = SeedProviderBase.seed();
                    // ~-30742 is 0x7815, so the expression is (seed & K) | (~seed & ~K) with K =
                    // 0x7815. It keeps the bits where seed and K agree, which is ~(seed ^ 0x7815),
                    // the complement of an XOR.
                    short actionBase = (short) (~-30742 & seed | ~seed & ~0x7815);
                    int[] actionCodes = new int[""
                            .length()];
                    CodePointIterator actionIterator = new CodePointIterator("");
                    int actionLength = 0;
                    while (actionIterator.hasNext()) {
                        int codePoint = actionIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // The position-dependent shift is twice actionBase plus the index, added
                        // by StringDecoderAlt.add on top of IntMath.add.
                        actionCodes[actionLength] = codec.toCodePoint(codec.toValue(codePoint) - StringDecoderAlt.add(IntMath.add(actionBase, actionBase), actionLength));
                        actionLength = StringDecoderAlt.add(actionLength, 1);
                    }
                    intent.setAction(new String(actionCodes, 0, actionLength));
                    // sendBroadcast returns as soon as the intent is queued, and any receiver runs
                    // later on its own schedule.
                    context.sendBroadcast(intent);
                    break;
                }
            case 5:
                {
                    Context context = (Context) args[0];
                    Intent intent = new Intent();
                    // Like case 4, case 5 sends an action-only broadcast, but it gets the action
                    // from IntMath2.decode with two short keys instead of an inline loop.
                    short actionBase = (short) IntMath2.mix(SeedProvider2.seed(), 9701);
                    int seed = SeedProvider2.seed();
                    intent.setAction(IntMath2.decode("",
                            actionBase, (short) (~2813 & seed | ~seed & 0xafd)));
                    context.sendBroadcast(intent);
                    break;
                }
            case 6:
                {
                    Context context = (Context) args[0];
                    // Case 6 expects three arguments: a Context, then two Strings used as the
                    // config id and the status value extras.
                    String configId = (String) args[1];
                    String statusValue = (String) args[2];
                    Intent intent = new Intent();
                    int mainSeed = SeedProviderMain.seed();
                    intent.setAction(IntMath.decode("",
                            (short) (~-11534 & mainSeed | ~mainSeed & ~0x2d0d)));
                    int keySeed = KeyProvider2.seed();
                    intent.putExtra(StringDecoderAlt.unscramble("",
                            (short) ((keySeed | 0xffffcfdc) & (~keySeed | ~-12324))), configId);
                    int typeSeed = SecretKeys.seed();
                    // ~-15402 is 0x3c29, giving ~(typeSeed ^ 0x3c29).
                    short typeKeyBase = (short) (~-15402 & typeSeed | ~typeSeed & ~0x3c29);
                    int[] typeKeyCodes = new int["".length()];
                    CodePointIterator typeKeyIterator = new CodePointIterator("");
                    int typeKeyLength = 0;
                    while (typeKeyIterator.hasNext()) {
                        int codePoint = typeKeyIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        // shift starts at three times typeKeyBase, and the carry loop then adds
                        // the index. With base 2 and index 3: 6 ^ 3 = 5 carry 4, then 5 ^ 4 = 1
                        // carry 8, then 1 ^ 8 = 9 carry 0, so shift is 9.
                        int shift = typeKeyBase + typeKeyBase + typeKeyBase;
                        int carry = typeKeyLength;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        // The decoded code point is shift + value, so this loop raises code points
                        // by 3·base + index.
                        typeKeyCodes[typeKeyLength] = codec.toCodePoint(StringDecoder2.add(shift, value));
                        int step = 1;
                        // The loop increments typeKeyLength by one, with the same carry logic as
                        // the shift loop.
                        while (step != 0) {
                            int sum = typeKeyLength ^ step;
                            step = (typeKeyLength & step) << 1;
                            typeKeyLength = sum;
                        }
                    }
                    // The value for this key is itself decoded here, from two keys derived from
                    // KeyProvider2.seed(), so case 6 always sends the same type string for the
                    // current seed.
                    intent.putExtra(new String(typeKeyCodes, 0, typeKeyLength),
                            StringDecoder.decode("", (short) (KeyProvider2.seed() ^ 0xffffa412), (short) IntMath2.mix(KeyProvider2.seed(), -2813)));
                    // Unlike the config id and type, the status value passes through unchanged
                    // from the caller.
                    intent.putExtra(StringDecoder2.decode("", (short) (SeedProviderBase.seed() ^ 0xffffa2d2)), statusValue);
                    context.sendBroadcast(intent);
                    break;
                }
            case 7:
                {
                    Context context = (Context) args[0];
                    // Case 7 reads four arguments: a Context and three Strings used as the config
                    // id, the status and the status message.
                    String configId = (String) args[1];
                    String status = (String) args[2];
                    String statusMessage = (String) args[3];
                    Intent intent = new Intent();
                    intent.setAction(StringDecoder.unscramble("",
                            (short) IntMath.mix(SeedProvider2.seed(), 24507), (short) (SeedProvider2.seed() ^ 0x6212)));
                    intent.putExtra(IntMath2.unscramble("",
                            (short) IntMath2.mix(SeedProviderMain.seed(), -15932)), configId);
                    int seed = SeedProvider.seed();
                    // 0x7146 is 28998, so typeKeyBase is seed ^ 0x7146.
                    short typeKeyBase = (short) ((seed | 0x7146) & (~seed | ~28998));
                    short typeKeyOffset = (short) StringDecoder.mix(SeedProvider.seed(), 10504);
                    int[] typeKeyCodes = new int[""
                            .length()];
                    CodePointIterator typeKeyIterator = new CodePointIterator("");
                    int typeKeyLength = 0;
                    while (typeKeyIterator.hasNext()) {
                        int codePoint = typeKeyIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        // Each value becomes typeKeyBase + index + value - typeKeyOffset, with
                        // both terms taken from SeedProvider.seed().
                        typeKeyCodes[typeKeyLength] = codec.toCodePoint(StringDecoderAlt.add(StringDecoder2.add(typeKeyBase, typeKeyLength), value) - typeKeyOffset);
                        typeKeyLength = IntMath.add(typeKeyLength, 1);
                    }
                    // The type value is decoded from a fixed source, so the caller cannot choose
                    // it. Only the id, status and message vary per call.
                    intent.putExtra(new String(typeKeyCodes, 0, typeKeyLength), StringDecoder2.unscramble("", (short) (SeedProvider2.seed() ^ 0x7a1b)));
                    short statusKeyBase = (short) IntMath2.mix(SeedProviderAlt.seed(), 11262);
                    int altSeed = SeedProviderAlt.seed();
                    // 0x70a4 is 28836, so the second key is altSeed ^ 0x70a4.
                    intent.putExtra(IntMath2.decode("", statusKeyBase, (short) (~28836 & altSeed | ~altSeed & 0x70a4)),
                            status);
                    int keySeed = KeyProvider2.seed();
                    // 0xffffe6d4 is -6444 as an int, so messageKeyBase is keySeed ^ -6444.
                    short messageKeyBase = (short) ((keySeed | 0xffffe6d4) & (~keySeed | ~-6444));
                    int[] messageKeyCodes = new int["".length()];
                    CodePointIterator messageKeyIterator = new CodePointIterator("");
                    int messageKeyLength = 0;
                    while (messageKeyIterator.hasNext()) {
                        int codePoint = messageKeyIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // (b & b) + (b | b) + b is 3b, so each code point drops by three times
                        // messageKeyBase plus its index.
                        messageKeyCodes[messageKeyLength] = codec.toCodePoint(codec.toValue(codePoint) - StringDecoderAlt.add((messageKeyBase & messageKeyBase) + (messageKeyBase | messageKeyBase) + messageKeyBase, messageKeyLength));
                        messageKeyLength++;
                    }
                    intent.putExtra(new String(messageKeyCodes, 0, messageKeyLength), statusMessage);
                    context.sendBroadcast(intent);
                    break;
                }
            case 8:
                {
                    Context context = (Context) args[0];
                    // Case 8 reads two arguments: a Context and a String used as the config id.
                    String configId = (String) args[1];
                    Intent intent = new Intent();
                    intent.setAction(StringDecoderAlt.unscramble("",
                            (short) IntMath.mix(SeedProviderBase.seed(), -1815)));
                    int seed = KeyProvider.seed();
                    // 0x1854 is 6228, so the key is seed ^ 0x1854.
                    intent.putExtra(IntMath.decode("", (short) ((seed | 0x1854) & (~seed | ~6228))), configId);
                    context.sendBroadcast(intent);
                    break;
                }
            default:
                return null;
        }
        // Every path through dispatchStatic, including default, returns null, so callers cannot
        // learn whether a broadcast was sent.
        return null;
    }

    // The selector is reduced modulo a runtime key to pick the case.
    private Object dispatchInstance(int selector, Object... args) {
        // Only case 3 assigns result. Every other case ends with result still null, or returns
        // null from default.
        int[] result = null;
        switch (selector % (0xa00ffc5f ^ SeedProviderMain.value())) {
            case 3:
                {
                    Context context = (Context) args[0];
                    // Passing a ComponentName for this provider class limits the query to placed
                    // instances of this widget, in whatever order AppWidgetManager reports them.
                    result = ((AppWidgetManager) args[1])
                            .getAppWidgetIds(new ComponentName(context, HomeWidgetProvider.class));
                    break;
                }
            case 9:
                {
                    Context context = (Context) args[0];
                    int widgetId = (Integer) args[1];
                    AppWidgetManager manager = (AppWidgetManager) args[2];
                    // A null config means the store holds nothing for this widget id, either
                    // because it was never set up or because it was removed, and this branch then
                    // draws the set-up state.
                    WidgetConfig config = WidgetConfigStore.getInstance().load(context, widgetId);
                    ImageHolder holder = new ImageHolder();
                    if (config == null) {
                        RemoteViews views = new RemoteViews(context.getPackageName(), 2131495056);
                        // In setViewVisibility, 8 is View.GONE and 0 is View.VISIBLE. The
                        // unconfigured layout hides one container and shows the other, and the
                        // configured branch below swaps the two.
                        views.setViewVisibility(2131297363, 8);
                        views.setViewVisibility(2131297349, 0);
                        Intent configureIntent = new Intent(context, HomeWidgetConfigureActivity.class);
                        // 335544320 is FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP. NEW_TASK
                        // is required because the activity is started from outside any activity
                        // task.
                        configureIntent.addFlags(335544320);
                        int seed = SeedProvider2.seed();
                        // 0x2e75 is 11893, so keyBase is seed ^ 0x2e75.
                        short keyBase = (short) (~11893 & seed | ~seed & 0x2e75);
                        short keyOffset = (short) IntMath.mix(SeedProvider2.seed(), 30247);
                        int[] keyCodes = new int["".length()];
                        CodePointIterator keyIterator = new CodePointIterator("");
                        int keyLength = 0;
                        while (keyIterator.hasNext()) {
                            int codePoint = keyIterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.toValue(codePoint);
                            int shift = keyBase;
                            int carry = keyLength;
                            while (carry != 0) {
                                int sum = shift ^ carry;
                                carry = (shift & carry) << 1;
                                shift = sum;
                            }
                            // shift is keyBase + index from the carry loop, so each value becomes
                            // value - keyBase - index - keyOffset.
                            keyCodes[keyLength] = codec.toCodePoint(value - shift - keyOffset);
                            keyLength = (keyLength & 1) + (keyLength | 1);
                        }
                        String widgetIdKey = new String(keyCodes, 0, keyLength);
                        configureIntent.putExtra(widgetIdKey, widgetId);
                        // toUri(1) uses Intent.URI_INTENT_SCHEME, which writes the extras,
                        // including the widget id, into the URI. That makes the data differ per
                        // widget, so PendingIntents with the shared request code 0 and
                        // FLAG_UPDATE_CURRENT (134217728) stay distinct. Otherwise one widget's id
                        // would overwrite another's.
                        configureIntent.setData(Uri.parse(configureIntent.toUri(1)));
                        views.setOnClickPendingIntent(2131297349,
                                PendingIntent.getActivity(context, 0, configureIntent, 134217728));
                        // A second click target gets an intent with the same content, so both
                        // views open the configure activity for this widget.
                        Intent addIntent = new Intent(context, HomeWidgetConfigureActivity.class);
                        addIntent.addFlags(335544320);
                        addIntent.putExtra(widgetIdKey, widgetId);
                        addIntent.setData(Uri.parse(addIntent.toUri(1)));
                        views.setOnClickPendingIntent(2131302931,
                                PendingIntent.getActivity(context, 0, addIntent, 134217728));
                        Intent launcherIntent = new Intent(context, PaycoLauncherActivity.class);
                        // 268435456 is FLAG_ACTIVITY_NEW_TASK alone. This intent has no data or
                        // extras, so every widget shares the same launcher PendingIntent.
                        launcherIntent.addFlags(268435456);
                        views.setOnClickPendingIntent(2131300398,
                                PendingIntent.getActivity(context, 0, launcherIntent, 134217728));
                        // The break skips the configured branch, so the unconfigured path ends
                        // after this single update.
                        manager.updateAppWidget(widgetId, views);
                        break;
                    }
                    RemoteViews views = new RemoteViews(context.getPackageName(), 2131495056);
                    String providerCode = config.getProviderCode();
                    String pgCode = config.pgCode;
                    views.setViewVisibility(2131297363, 0);
                    // The reverse of the unconfigured branch: the first container is shown and the
                    // set-up container set to GONE.
                    views.setViewVisibility(2131297349, 8);
                    views.setImageViewResource(2131300414, 2131234171);
                    Intent configureIntent = new Intent(context, HomeWidgetConfigureActivity.class);
                    // 268468224 is FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK, so the
                    // activity starts in a fresh task and clears any existing one.
                    configureIntent.addFlags(268468224);
                    short idKeyBase = (short) StringDecoder.mix(SecretKeys.seed(), -9014);
                    int[] idKeyCodes = new int["".length()];
                    CodePointIterator idKeyIterator = new CodePointIterator("");
                    int idKeyLength = 0;
                    while (idKeyIterator.hasNext()) {
                        int codePoint = idKeyIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Each code point is raised by twice idKeyBase plus its index. The
                        // resulting widgetIdKey is reused for the configure, launcher and bridge
                        // intents.
                        idKeyCodes[idKeyLength] = codec.toCodePoint(StringDecoder2.add((idKeyBase & idKeyBase) + (idKeyBase | idKeyBase) + idKeyLength, codec.toValue(codePoint)));
                        idKeyLength = StringDecoderAlt.add(idKeyLength, 1);
                    }
                    String widgetIdKey = new String(idKeyCodes, 0, idKeyLength);
                    configureIntent.putExtra(widgetIdKey, widgetId);
                    short editFlagBase = (short) IntMath2.mix(SeedProviderMain.seed(), -4368);
                    int mainSeed = SeedProviderMain.seed();
                    // ~-32188 is 0x7dbb, so the second key is ~(mainSeed ^ 0x7dbb). The extra
                    // stored under it is the boolean true, marking this configure launch as one
                    // for an already configured widget.
                    configureIntent.putExtra(StringDecoder.unscramble("", editFlagBase, (short) (~-32188 & mainSeed | ~mainSeed & ~0x7dbb)),
                            true);
                    String methodKey = config.methodKey;
                    short methodKeyBase = (short) StringDecoder.mix(KeyProvider.seed(), 17398);
                    int[] methodKeyCodes = new int[""
                            .length()];
                    CodePointIterator methodKeyIterator = new CodePointIterator("");
                    int methodKeyLength = 0;
                    while (methodKeyIterator.hasNext()) {
                        int codePoint = methodKeyIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        // methodKeyBase + index + value, with the length then incremented by the
                        // carry loop.
                        methodKeyCodes[methodKeyLength] = codec.toCodePoint(IntMath.add(methodKeyBase, methodKeyLength) + value);
                        int carry = 1;
                        while (carry != 0) {
                            int sum = methodKeyLength ^ carry;
                            carry = (methodKeyLength & carry) << 1;
                            methodKeyLength = sum;
                        }
                    }
                    configureIntent.putExtra(new String(methodKeyCodes, 0, methodKeyLength), methodKey);
                    // setData must follow every putExtra, because toUri snapshots the extras
                    // present at that moment, and later extras would not make the PendingIntent
                    // unique.
                    configureIntent.setData(Uri.parse(configureIntent.toUri(1)));
                    views.setOnClickPendingIntent(2131302931, PendingIntent.getActivity(context, 0, configureIntent, 134217728));
                    Intent launcherIntent = new Intent(context, PaycoLauncherActivity.class);
                    launcherIntent.addFlags(268468224);
                    launcherIntent.putExtra(widgetIdKey, widgetId);
                    views.setOnClickPendingIntent(2131300398, PendingIntent.getActivity(context, 0, launcherIntent, 134217728));
                    // The store is read a second time. The config id for the bridge intent comes
                    // from reloadedConfig.id, while the other fields still come from config.
                    WidgetConfig reloadedConfig = WidgetConfigStore.getInstance().load(context, widgetId);
                    Intent bridgeIntent = new Intent(context, HomeWidgetBridgeActivity.class);
                    bridgeIntent.addFlags(268468224);
                    String configId = reloadedConfig.id;
                    short configIdKeyBase = (short) IntMath.mix(SeedProviderBase.seed(), -21207);
                    short configIdKeyOffset = (short) IntMath.mix(SeedProviderBase.seed(), -29683);
                    int[] configIdKeyCodes = new int["".length()];
                    CodePointIterator configIdKeyIterator = new CodePointIterator("");
                    int configIdKeyLength = 0;
                    while (configIdKeyIterator.hasNext()) {
                        int codePoint = configIdKeyIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        // Each value becomes configIdKeyBase + index + value - configIdKeyOffset,
                        // with both terms derived from SeedProviderBase.seed().
                        configIdKeyCodes[configIdKeyLength] = codec.toCodePoint(StringDecoder2.add(configIdKeyBase, configIdKeyLength) + value - configIdKeyOffset);
                        configIdKeyLength = StringDecoder2.add(configIdKeyLength, 1);
                    }
                    bridgeIntent.putExtra(new String(configIdKeyCodes, 0, configIdKeyLength), configId);
                    bridgeIntent.putExtra(widgetIdKey, widgetId);
                    // Calling equals on the enum's code keeps a null config.pgCode from throwing
                    // here and just yields false.
                    boolean isPointPayment = PgCode.PAYCO_POINT.getCode().equals(config.pgCode);
                    short valueKeyBase = (short) IntMath2.mix(SeedProvider2.seed(), 32056);
                    int[] valueKeyCodes = new int[""
                            .length()];
                    CodePointIterator valueKeyIterator = new CodePointIterator("");
                    int valueKeyLength = 0;
                    while (valueKeyIterator.hasNext()) {
                        int codePoint = valueKeyIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        // shift is twice valueKeyBase plus the index after the carry loop, and
                        // each value is lowered by it.
                        int shift = valueKeyBase + valueKeyBase;
                        int carry = valueKeyLength;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        valueKeyCodes[valueKeyLength] = codec.toCodePoint(value - shift);
                        int step = 1;
                        while (step != 0) {
                            int sum = valueKeyLength ^ step;
                            step = (valueKeyLength & step) << 1;
                            valueKeyLength = sum;
                        }
                    }
                    String valueKey = new String(valueKeyCodes, 0, valueKeyLength);
                    // Point-coded configs send pointValue under the same key that other configs
                    // use for value, so the bridge activity reads one key whatever the payment
                    // code.
                    if (isPointPayment) {
                        bridgeIntent.putExtra(valueKey, config.pointValue);
                    } else {
                        bridgeIntent.putExtra(valueKey, config.value);
                    }
                    // The bridge reuses configureIntent's URI as its data, which already holds
                    // this widget's id. Each widget's bridge PendingIntent therefore stays
                    // distinct under the shared request code.
                    bridgeIntent.setData(Uri.parse(configureIntent.toUri(1)));
                    views.setOnClickPendingIntent(2131297363, PendingIntent.getActivity(context, 0, bridgeIntent, 134217728));
                    boolean isPointCode = pgCode.equals(PgCode.PAYCO_POINT.getCode());
                    short textColorBase = (short) IntMath.mix(SeedProviderMain.seed(), -6625);
                    short textColorOffset = (short) (SeedProviderMain.seed() ^ 0xffffb908);
                    int[] textColorCodes = new int["".length()];
                    CodePointIterator textColorIterator = new CodePointIterator("");
                    int textColorLength = 0;
                    while (textColorIterator.hasNext()) {
                        int codePoint = textColorIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        int shifted = IntMath.add(textColorBase, textColorLength);
                        // (s & v) + (s | v) equals s + v, and the next line adds textColorOffset
                        // the same way, so each code point rises by textColorBase + index +
                        // textColorOffset.
                        int total = (shifted & value) + (shifted | value);
                        textColorCodes[textColorLength] = codec.toCodePoint((total & textColorOffset) + (total | textColorOffset));
                        textColorLength = StringDecoder2.add(textColorLength, 1);
                    }
                    // The decoded defaultTextColor is later given to Color.parseColor, which
                    // accepts forms such as #RRGGBB and throws IllegalArgumentException on text it
                    // cannot parse.
                    String defaultTextColor = new String(textColorCodes, 0, textColorLength);
                    short tintBase = (short) IntMath.mix(SecretKeys.seed(), -15563);
                    int[] tintCodes = new int["".length()];
                    CodePointIterator tintIterator = new CodePointIterator("");
                    int tintLength = 0;
                    while (tintIterator.hasNext()) {
                        int codePoint = tintIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // tintBase + tintBase + tintBase is 3·tintBase, so each value drops by
                        // that plus its index.
                        tintCodes[tintLength] = codec.toCodePoint(codec.toValue(codePoint) - StringDecoderAlt.add(tintBase + tintBase + tintBase, tintLength));
                        tintLength = (tintLength & 1) + (tintLength | 1);
                    }
                    // colorMethodName is passed as the method name to RemoteViews.setInt, which
                    // calls the single-int-argument view method of that name on the target view.
                    String colorMethodName = new String(tintCodes, 0, tintLength);
                    short imageMethodBase = (short) (SeedProviderAlt.seed() ^ 0x703f);
                    int[] imageMethodCodes = new int[""
                            .length()];
                    CodePointIterator imageMethodIterator = new CodePointIterator("");
                    int imageMethodLength = 0;
                    while (imageMethodIterator.hasNext()) {
                        int codePoint = imageMethodIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        int shift = imageMethodBase;
                        int carry = imageMethodLength;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        // shift is imageMethodBase + index after the carry loop, so each code
                        // point drops by it.
                        imageMethodCodes[imageMethodLength] = codec.toCodePoint(value - shift);
                        imageMethodLength = IntMath.add(imageMethodLength, 1);
                    }
                    String imageMethodName = new String(imageMethodCodes, 0, imageMethodLength);
                    // The point-code branch draws a fixed look from constant resources and a
                    // constant color int. It ignores tint, mask and accent settings and ends with
                    // its own updateAppWidget.
                    if (isPointCode) {
                        views.setViewVisibility(2131300413, 0);
                        views.setViewVisibility(2131300410, 0);
                        views.setInt(2131300414, colorMethodName, -382936);
                        views.setViewVisibility(2131300416, 8);
                        views.setImageViewResource(2131300417, 2131234183);
                        // setInt calls the method named imageMethodName on the view with a
                        // resource id, which layers a second resource over the one set just
                        // before.
                        views.setInt(2131300417, imageMethodName, 2131234182);
                        views.setImageViewResource(2131300413, 2131234206);
                        views.setTextViewText(2131300410, config.getDisplayText());
                        views.setTextColor(2131300410, Color.parseColor(defaultTextColor));
                        manager.updateAppWidget(widgetId, views);
                        break;
                    }
                    String displayType = config.displayType;
                    // equals is called on the decoded string, so a null displayType compares false
                    // and falls through to the static card drawing.
                    if (IntMath.decode("", (short) StringDecoder.mix(SeedProvider.seed(), 17891)).equals(displayType)) {
                        // The image is loaded asynchronously; the callback updates the widget.
                        ImageLoader.getInstance().load(context, config.imageUrl, new WidgetImageCallback(holder, views, manager, widgetId));
                        // This branch skips updateAppWidget. The widget keeps its previous
                        // appearance until the loader calls back with holder, views, manager and
                        // widgetId.
                        break;
                    }
                    views.setViewVisibility(2131300413, 0);
                    views.setViewVisibility(2131300410, 0);
                    // The tint and mask come from WidgetStyle and CardResources based on the
                    // config and the provider code, rather than from fixed values as in the
                    // point-code branch.
                    views.setInt(2131300414, colorMethodName, WidgetStyle.getTintColor(config));
                    views.setInt(2131300416, imageMethodName, CardResources.getMaskResId(providerCode));
                    views.setImageViewResource(2131300417, 2131234183);
                    views.setInt(2131300417, imageMethodName, 2131234182);
                    // CardResources.getBiResId receives the provider code and the whole config, so
                    // its choice can depend on fields beyond the provider code.
                    views.setImageViewResource(2131300413, CardResources.getBiResId(providerCode, config));
                    views.setTextViewText(2131300410, config.getDisplayText());
                    // The accent color replaces defaultTextColor only when
                    // WidgetStyle.hasAccentTextColor returns true for this config.
                    if (WidgetStyle.hasAccentTextColor(config)) {
                        int accentSeed = KeyProvider.seed();
                        // 0x5995 is 22933, so accentBase is accentSeed ^ 0x5995. On the next
                        // lines, 0x5aeb is 23275, so accentOffset is offsetSeed ^ 0x5aeb.
                        short accentBase = (short) (~22933 & accentSeed | ~accentSeed & 0x5995);
                        int offsetSeed = KeyProvider.seed();
                        short accentOffset = (short) ((offsetSeed | 0x5aeb) & (~offsetSeed | ~23275));
                        int[] accentCodes = new int["".length()];
                        CodePointIterator accentIterator = new CodePointIterator("");
                        int accentLength = 0;
                        while (accentIterator.hasNext()) {
                            int codePoint = accentIterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // Each code point drops by accentBase + index + accentOffset before it
                            // is parsed as a color.
                            accentCodes[accentLength] = codec.toCodePoint(codec.toValue(codePoint) - StringDecoderAlt.add(accentBase, accentLength) - accentOffset);
                            accentLength = IntMath.add(accentLength, 1);
                        }
                        views.setTextColor(2131300410, Color.parseColor(new String(accentCodes, 0, accentLength)));
                    } else {
                        views.setTextColor(2131300410, Color.parseColor(defaultTextColor));
                    }
                    // Both non-point paths that do not load an image reach this single update with
                    // every view set above.
                    manager.updateAppWidget(widgetId, views);
                    break;
                }
            case 10:
                {
                    Context context = (Context) args[0];
                    int[] widgetIds = (int[]) args[1];
                    int seed = KeyProvider2.seed();
                    // 0xffffa315 is -23787 as an int, so the tag key is seed ^ -23787.
                    Logger2.log(StringDecoder2.decode("", (short) ((seed | 0xffffa315) & (~seed | ~-23787))),
                            StringDecoder.unscramble("",
                            (short) IntMath.mix(SeedProviderMain.seed(), -493), (short) IntMath2.mix(SeedProviderMain.seed(), -15255)));
                    WidgetConfigStore store = WidgetConfigStore.getInstance();
                    // Each deleted widget's stored config is removed one id at a time. An id with
                    // no stored entry is handed to remove all the same.
                    for (int widgetId : widgetIds) {
                        store.remove(context, widgetId);
                    }
                    // The base callback is called after the store cleanup, so the config entries
                    // are already gone when it runs.
                    super.onDeleted(context, widgetIds);
                    break;
                }
            case 11:
                {
                    Context context = (Context) args[0];
                    // The log tag and the message below are decoded on each call, not cached.
                    String tag = IntMath2.unscramble("", (short) IntMath2.mix(SeedProvider2.seed(), 2450));
                    short messageBase = (short) IntMath2.mix(SeedProviderAlt.seed(), 5035);
                    short messageOffset = (short) StringDecoder.mix(SeedProviderAlt.seed(), 25801);
                    int[] messageCodes = new int[""
                            .length()];
                    CodePointIterator messageIterator = new CodePointIterator("");
                    int messageLength = 0;
                    while (messageIterator.hasNext()) {
                        int codePoint = messageIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        int shift = messageBase;
                        int carry = messageLength;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        // Each value becomes messageBase + index + value - messageOffset, with the
                        // base and index summed by the carry loop.
                        messageCodes[messageLength] = codec.toCodePoint(StringDecoderAlt.add(shift, value) - messageOffset);
                        messageLength = (messageLength & 1) + (messageLength | 1);
                    }
                    Log.i(tag, new String(messageCodes, 0, messageLength));
                    // The whole store is cleared, not per-id entries, because this callback runs
                    // once after the last widget instance is removed.
                    WidgetConfigStore.getInstance().clear();
                    super.onDisabled(context);
                    break;
                }
            case 12:
                {
                    Context context = (Context) args[0];
                    // tagBase is KeyProvider2.seed() ^ 0xffffebdc.
                    short tagBase = (short) (KeyProvider2.seed() ^ 0xffffebdc);
                    int[] tagCodes = new int["".length()];
                    CodePointIterator tagIterator = new CodePointIterator("");
                    int tagLength = 0;
                    while (tagIterator.hasNext()) {
                        int codePoint = tagIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Each code point drops by twice tagBase plus its index.
                        tagCodes[tagLength] = codec.toCodePoint(codec.toValue(codePoint) - StringDecoderAlt.add((tagBase & tagBase) + (tagBase | tagBase), tagLength));
                        tagLength = StringDecoder2.add(tagLength, 1);
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    int seed = SeedProviderMain.seed();
                    Logger2.log(tag,
                            IntMath2.decode("",
                            (short) (~-8279 & seed | ~seed & ~0x2056), (short) (SeedProviderMain.seed() ^ 0xfffff74d)));
                    super.onEnabled(context);
                    break;
                }
            case 13:
                {
                    Context context = (Context) args[0];
                    Intent intent = (Intent) args[1];
                    // super.onReceive runs first. AppWidgetProvider routes the standard widget
                    // actions to onUpdate, onDeleted, onEnabled and onDisabled, which here call
                    // back into dispatchInstance, so those cases finish before the custom action
                    // checks below.
                    super.onReceive(context, intent);
                    String action = intent.getAction();
                    Object[] logArgs = new Object[1];
                    // position is shared by the clear and refresh loops below. Only one of those
                    // branches runs per broadcast, and each ends with a break, so whichever loop
                    // runs starts from 0.
                    int position = 0;
                    logArgs[0] = action;
                    short tagBase = (short) IntMath2.mix(KeyProvider2.seed(), -9956);
                    int[] tagCodes = new int["".length()];
                    CodePointIterator tagIterator = new CodePointIterator("");
                    int tagLength = 0;
                    while (tagIterator.hasNext()) {
                        int codePoint = tagIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // The nested adds give 2·tagBase + tagBase, so each code point drops by
                        // three times tagBase plus its index.
                        tagCodes[tagLength] = codec.toCodePoint(codec.toValue(codePoint) - StringDecoder2.add(StringDecoder2.add((tagBase & tagBase) + (tagBase | tagBase), tagBase), tagLength));
                        tagLength = (tagLength & 1) + (tagLength | 1);
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    short formatBase = (short) IntMath2.mix(SeedProvider.seed(), 21354);
                    int[] formatCodes = new int[""
                            .length()];
                    CodePointIterator formatIterator = new CodePointIterator("");
                    int formatLength = 0;
                    while (formatIterator.hasNext()) {
                        int codePoint = formatIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        formatCodes[formatLength] = codec.toCodePoint(codec.toValue(codePoint) - StringDecoder2.add(formatBase, formatLength));
                        formatLength++;
                    }
                    // The action is passed as the only format argument, so a null action is logged
                    // rather than throwing.
                    Logger2.logFormat(tag, new String(formatCodes, 0, formatLength), logArgs);
                    boolean isStatusAction = IntMath.decode("",
                            (short) IntMath2.mix(SeedProviderAlt.seed(), 28578)).equals(action);
                    // idExtraKey is decoded before the branch because both the status branch and
                    // the remove branch read the config id with it.
                    String idExtraKey = StringDecoder.decode("", (short) IntMath2.mix(SeedProviderMain.seed(), -10289),
                            (short) (SeedProviderMain.seed() ^ 0xffff9448));
                    if (isStatusAction) {
                        String configId = intent.getStringExtra(idExtraKey);
                        short typeKeyBase = (short) IntMath2.mix(SeedProviderBase.seed(), -22681);
                        int[] typeKeyCodes = new int["".length()];
                        CodePointIterator typeKeyIterator = new CodePointIterator("");
                        int typeKeyLength = 0;
                        while (typeKeyIterator.hasNext()) {
                            int codePoint = typeKeyIterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.toValue(codePoint);
                            int doubled = IntMath.add(typeKeyBase, typeKeyBase);
                            // doubled is 2·typeKeyBase, and (d & i) + (d | i) adds the index, so
                            // each code point becomes 2·base + index + value.
                            typeKeyCodes[typeKeyLength] = codec.toCodePoint((doubled & typeKeyLength) + (doubled | typeKeyLength) + value);
                            typeKeyLength = IntMath.add(typeKeyLength, 1);
                        }
                        String updateType = intent.getStringExtra(new String(typeKeyCodes, 0, typeKeyLength));
                        String statusValue = intent.getStringExtra(StringDecoder.unscramble("",
                                (short) StringDecoder.mix(SeedProvider2.seed(), 15538), (short) IntMath2.mix(SeedProvider2.seed(), 7930)));
                        // TextUtils.isEmpty is true for null and for "", so a status broadcast
                        // without a config id, update type or status value changes nothing and
                        // reaches the break below.
                        if (!TextUtils.isEmpty(configId) && !TextUtils.isEmpty(updateType)
                                && !TextUtils.isEmpty(statusValue)) {
                            short statusTypeBase = (short) IntMath.mix(KeyProvider2.seed(), -173);
                            int[] statusTypeCodes = new int[""
                                    .length()];
                            CodePointIterator statusTypeIterator = new CodePointIterator("");
                            int statusTypeLength = 0;
                            while (statusTypeIterator.hasNext()) {
                                int codePoint = statusTypeIterator.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                int value = codec.toValue(codePoint);
                                // shift starts at base + index and the loop adds value into it.
                                // With shift 5 and value 3: 5 ^ 3 = 6 carry 2, then 6 ^ 2 = 4
                                // carry 4, then 4 ^ 4 = 0 carry 8, then 0 ^ 8 = 8, so the code
                                // point is 8.
                                int shift = StringDecoderAlt.add(statusTypeBase, statusTypeLength);
                                while (value != 0) {
                                    int sum = shift ^ value;
                                    value = (shift & value) << 1;
                                    shift = sum;
                                }
                                statusTypeCodes[statusTypeLength] = codec.toCodePoint(shift);
                                statusTypeLength = (statusTypeLength & 1) + (statusTypeLength | 1);
                            }
                            // The first update type replaces both status and statusMessage. The
                            // message read on the next line may be null, and null is then stored.
                            if (new String(statusTypeCodes, 0, statusTypeLength).equals(updateType)) {
                                String statusMessage = intent.getStringExtra(StringDecoderAlt.decode("",
                                        (short) (KeyProvider.seed() ^ 0x6630), (short) (KeyProvider.seed() ^ 0x5265)));
                                WidgetConfigStore store = WidgetConfigStore.getInstance();
                                AppWidgetManager manager = AppWidgetManager.getInstance(context);
                                // Several widgets can share one config id. Every matching widget
                                // is updated, and its config is saved before refreshWidget,
                                // because rendering reloads the config from the store.
                                for (int widgetId : getWidgetIds(context, manager)) {
                                    WidgetConfig config = store.load(context, widgetId);
                                    if (config != null && configId.equals(config.id)) {
                                        config.status = statusValue;
                                        config.statusMessage = statusMessage;
                                        store.save(context, widgetId, config);
                                        refreshWidget(context, widgetId, manager);
                                    }
                                }
                                // The break skips the second type check, so one broadcast applies
                                // at most one kind of update.
                                break;
                            }
                            // The second update type sets subStatus only and leaves status and
                            // statusMessage unchanged.
                            if (StringDecoder2.unscramble("", (short) IntMath2.mix(KeyProvider.seed(), 22135)).equals(updateType)) {
                                WidgetConfigStore store = WidgetConfigStore.getInstance();
                                AppWidgetManager manager = AppWidgetManager.getInstance(context);
                                int[] widgetIds = getWidgetIds(context, manager);
                                int count = widgetIds.length;
                                for (int index = 0; index < count; index = IntMath.add(index, 1)) {
                                    int widgetId = widgetIds[index];
                                    WidgetConfig config = store.load(context, widgetId);
                                    if (config != null && configId.equals(config.id)) {
                                        config.subStatus = statusValue;
                                        store.save(context, widgetId, config);
                                        refreshWidget(context, widgetId, manager);
                                    }
                                }
                            }
                        }
                        // Status broadcasts stop here whether or not any widget matched, so they
                        // never reach the remove, clear or refresh checks.
                        break;
                    }
                    short removeBase = (short) (KeyProvider2.seed() ^ 0xffffb294);
                    short removeOffset = (short) IntMath.mix(KeyProvider2.seed(), -5357);
                    int[] removeCodes = new int[""
                            .length()];
                    CodePointIterator removeIterator = new CodePointIterator("");
                    int removeLength = 0;
                    while (removeIterator.hasNext()) {
                        int codePoint = removeIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        // Each code point becomes removeBase + index + value + removeOffset.
                        removeCodes[removeLength] = codec.toCodePoint(StringDecoderAlt.add(StringDecoderAlt.add(removeBase, removeLength), value) + removeOffset);
                        removeLength = StringDecoder2.add(removeLength, 1);
                    }
                    if (new String(removeCodes, 0, removeLength).equals(action)) {
                        String configId = intent.getStringExtra(idExtraKey);
                        // Without a config id there is nothing to match, so the broadcast is
                        // dropped.
                        if (TextUtils.isEmpty(configId)) {
                            break;
                        }
                        WidgetConfigStore store = WidgetConfigStore.getInstance();
                        AppWidgetManager manager = AppWidgetManager.getInstance(context);
                        for (int widgetId : getWidgetIds(context, manager)) {
                            WidgetConfig config = store.load(context, widgetId);
                            if (config != null && configId.equals(config.id)) {
                                // The config is removed before the refresh, so rendering finds no
                                // config and redraws this widget in its set-up state.
                                store.remove(context, widgetId);
                                refreshWidget(context, widgetId, manager);
                            }
                        }
                        break;
                    }
                    if (IntMath.decode("",
                            (short) IntMath.mix(KeyProvider2.seed(), -21358)).equals(action)) {
                        // Clearing the store first makes every widget refreshed below render the
                        // set-up layout.
                        WidgetConfigStore.getInstance().clear();
                        AppWidgetManager manager = AppWidgetManager.getInstance(context);
                        int[] widgetIds = getWidgetIds(context, manager);
                        int count = widgetIds.length;
                        for (; position < count; position = StringDecoderAlt.add(position, 1)) {
                            refreshWidget(context, widgetIds[position], manager);
                        }
                        break;
                    }
                    // The last action check redraws every widget from the store as it stands,
                    // without changing any stored config.
                    short refreshBase = (short) IntMath2.mix(SeedProvider.seed(), 19441);
                    int[] refreshCodes = new int["".length()];
                    CodePointIterator refreshIterator = new CodePointIterator("");
                    int refreshLength = 0;
                    while (refreshIterator.hasNext()) {
                        int codePoint = refreshIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        refreshCodes[refreshLength] = codec.toCodePoint(codec.toValue(codePoint) - IntMath.add(refreshBase, refreshLength));
                        refreshLength = StringDecoderAlt.add(refreshLength, 1);
                    }
                    // An action that matches none of these strings is ignored after
                    // super.onReceive has handled the standard widget broadcasts.
                    if (new String(refreshCodes, 0, refreshLength).equals(action)) {
                        AppWidgetManager manager = AppWidgetManager.getInstance(context);
                        int[] widgetIds = getWidgetIds(context, manager);
                        int count = widgetIds.length;
                        for (; position < count; position = IntMath.add(position, 1)) {
                            refreshWidget(context, widgetIds[position], manager);
                        }
                    }
                    break;
                }
            case 14:
                {
                    Context context = (Context) args[0];
                    AppWidgetManager manager = (AppWidgetManager) args[1];
                    int[] widgetIds = (int[]) args[2];
                    int seed = KeyProvider2.seed();
                    short tagBase = (short) (~-9464 & seed | ~seed & ~0x24f7);
                    int[] tagCodes = new int["".length()];
                    CodePointIterator tagIterator = new CodePointIterator("");
                    int tagLength = 0;
                    while (tagIterator.hasNext()) {
                        int codePoint = tagIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        int shift = StringDecoder2.add(IntMath.add(tagBase, tagBase), tagBase);
                        int carry = tagLength;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        tagCodes[tagLength] = codec.toCodePoint((shift & value) + (shift | value));
                        tagLength = StringDecoderAlt.add(tagLength, 1);
                    }
                    Logger2.log(new String(tagCodes, 0, tagLength),
                            StringDecoder.decode("",
                            (short) IntMath.mix(SeedProvider2.seed(), 15663), (short) (SeedProvider2.seed() ^ 0x28a0)));
                    // Only the ids that the system passed in are redrawn, not every placed widget,
                    // and each is rendered from its stored config.
                    super.onUpdate(context, manager, widgetIds);
                    int count = widgetIds.length;
                    for (int index = 0; index < count; index = IntMath.add(index, 1)) {
                        refreshWidget(context, widgetIds[index], manager);
                    }
                    break;
                }
            default:
                return null;
        }
        // Only case 3 returns a non-null value here: the int[] of widget ids.
        return result;
    }

    private void refreshWidget(Context context, int widgetId, AppWidgetManager manager) {
        // widgetId is autoboxed to Integer as args[1], which the rendering case unboxes with an
        // (Integer) cast. The order here is context, widget id, manager.
        dispatchInstance(46089, context, widgetId, manager);
    }

    public static void sendWidgetStatus(Context context, String configId, String status, String statusMessage) {
        // Four arguments are passed: the context and three Strings, in the order config id,
        // status, message.
        dispatchStatic(414727, context, configId, status, statusMessage);
    }

    private int[] getWidgetIds(Context context, AppWidgetManager manager) {
        // The cast to int[] holds only when the selector reaches the case that fills result.
        // Callers iterate over the returned array.
        return (int[]) dispatchInstance(161283, context, manager);
    }

    public static void sendResetBroadcast(Context context) {
        // Like sendUpdateBroadcast, this passes only the context, so the selected case can read
        // nothing else.
        dispatchStatic(430084, context);
    }

    public static void sendWidgetMessage(Context context, String configId, String statusValue) {
        // Three arguments are passed: the context, the config id and the status value.
        dispatchStatic(522246, context, configId, statusValue);
    }

    public static void sendWidgetNotice(Context context, String configId) {
        // Two arguments are passed: the context and the config id.
        dispatchStatic(729608, context, configId);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        // The deleted ids array arrives as args[1] behind the context.
        dispatchInstance(215050, context, appWidgetIds);
    }

    @Override
    public void onDisabled(Context context) {
        dispatchInstance(145931, context);
    }

    @Override
    public void onEnabled(Context context) {
        dispatchInstance(184332, context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        dispatchInstance(245773, context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager manager, int[] appWidgetIds) {
        // The literal 14 reaches case 14 only when the runtime modulus is greater than 14, since
        // the remainder then leaves it unchanged.
        dispatchInstance(14, context, manager, appWidgetIds);
    }

    /**
     * Public entry point that forwards any selector and arguments straight to dispatchInstance and
     * returns its result.
     */
    public Object dispatch(int selector, Object... args) {
        return dispatchInstance(selector, args);
    }
}
