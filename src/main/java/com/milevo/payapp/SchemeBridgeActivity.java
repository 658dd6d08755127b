/*
 * Turns an incoming custom-scheme intent into a launch of another activity, and screens touch
 * events before passing them on. Each entry point (onCreate, dispatchTouchEvent, startActivity,
 * the private helpers and the public dispatch hook) forwards a numeric selector and its arguments
 * to routeCall. routeCall reduces the selector to a case id, runs the matching branch, and hands
 * ids it has no case for to the superclass's dispatch. The launch branches read the data URI,
 * choose a target and extras by its host and query, start it through this class's own
 * startActivity override and finish. The touch branch consults static flags read by reflection,
 * caches a WindowManager in a static field and records touches that land away from the screen
 * edges.
 */
package com.milevo.payapp;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.toast.logger.Log2;

import app.ui.ByteUtils2;
import app.ui.ByteUtils4;
import app.ui.CertificateUtil;
import app.ui.CharCodec;
import app.ui.InputHook;
import app.ui.KeyTable;
import app.ui.KeyedDecoder;
import app.ui.MersenneRandom;
import app.ui.PayloadCodec;
import app.ui.PayloadParser;
import app.ui.PcgRandom;
import app.ui.RandomGenerator;
import app.ui.RegisterBank;
import app.ui.ResourceIds6;
import app.ui.AppUrlHandler;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedProviderT;
import app.ui.Sha256Util;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.StringDecoderB;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds no instance fields of its own. Each override below only forwards a selector, so the work
 * an override does is decided by the case that its selector reduces to inside routeCall.
 */
public class SchemeBridgeActivity extends PaycoCompatActivity {
    /**
     * Built once in the static initializer by a per-character transform. Its characters depend on
     * the values PcgRandom and SecureSeed return at class-load time.
     */
    public static final String TAG;
    /**
     * Also built in the static initializer, keyed by SeedGenerator.getCachedInt. Its transform is
     * simpler than TAG's: each character subtracts the key XOR its position.
     */
    public static final String ARG_LAUNCHING_FROM_CUSTOM_SCHEME;

    static {
        int seed = PcgRandom.seedInt();
        // The form (a | b) & (~a | ~b), used throughout this file, equals a ^ b. Since 2098044098
        // is 0x7d0d9cc2 in decimal, mask is seed ^ 0x7d0d9cc2.
        int mask = (seed | 0x7d0d9cc2) & (~seed | ~2098044098);
        // The form ~a & b | ~b & a is another spelling of a ^ b. Here both operands are constants
        // (1747628153 is 0x682ab079 and 636206698 is 0x25ebbe6a), so stepMask is the fixed value
        // 0x4dc10e13.
        int stepMask = ~1747628153 & 0x25ebbe6a | ~636206698 & 0x682ab079;
        int keySeed = SecureSeed.randomInt();
        // key is keySeed ^ mask cut to 16 bits. The cast to short keeps only the low half, and
        // values from 0x8000 upward become negative, then sign-extend when key is used in int
        // arithmetic.
        short key = (short) ((keySeed | mask) & (~keySeed | ~mask));
        // The & binds tighter than ^, so the right-hand part is stepMask ^ 0x4dc13c00 (1304509440
        // in decimal), which works out to 0x3213. step is therefore the low 16 bits of
        // SecureSeed.randomInt() ^ 0x3213.
        short step = (short) (SecureSeed.randomInt() ^ (stepMask | 0x4dc13c00) & (~stepMask | ~1304509440));
        // The buffer is sized to the source's length. tagLength counts only the slots actually
        // filled, and the String below is made from just that prefix.
        int[] tagChars = new int["".length()];
        StringCursor tagCursor = new StringCursor("");
        int tagLength = 0;
        // Each pass reads one character and lets ShiftStrategy.forCode pick how it is measured and
        // rebuilt. It then shifts the measured value and stores the rebuilt result at the same
        // position.
        while (tagCursor.hasNext()) {
            int codePoint = tagCursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int measured = strategy.measure(codePoint);
            // Table entries cycle with position. With a four-entry table, position 5 would take
            // entry 5 % 4 = 1.
            short tableKey = ShortTable.values[tagLength % ShortTable.values.length];
            // (key & key) + (key | key) is key + key, so shift = 2 * key + position * step. With
            // key 3, step 2 and position 4 this gives 6 + 8 = 14. Int overflow wraps silently.
            int shift = (key & key) + (key | key) + tagLength * step;
            // The first operand is shift ^ tableKey. The measured value is added to it before the
            // strategy turns the number back into a character.
            tagChars[tagLength] = strategy.transform((~shift & tableKey | ~tableKey & shift) + measured);
            tagLength++;
        }
        // The String(int[], offset, count) constructor treats each value as a code point and
        // throws IllegalArgumentException if any value is not a valid one.
        TAG = new String(tagChars, 0, tagLength);
        // argMaskBase is an XOR of two constants, so it is fixed. argMask then XORs it with
        // 0xff3c8c1 (267634881 in decimal), which again gives a constant.
        int argMaskBase = 0x4905299a ^ 0x46f6a70b;
        int argMask = ~267634881 & argMaskBase | ~argMaskBase & 0xff3c8c1;
        int argSeed = SeedGenerator.getCachedInt();
        // argKey is argSeed ^ argMask, keeping the low 16 bits.
        short argKey = (short) (~argMask & argSeed | ~argSeed & argMask);
        int[] argChars = new int["".length()];
        StringCursor argCursor = new StringCursor("");
        int argLength = 0;
        while (argCursor.hasNext()) {
            int codePoint = argCursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            // Each character is shifted down by argKey ^ position, so consecutive positions use
            // keys that differ in their low bits. For example, key 0x10 at position 3 subtracts
            // 0x13.
            argChars[argLength] = strategy.transform(strategy.measure(codePoint) - (argKey ^ argLength));
            argLength++;
        }
        ARG_LAUNCHING_FROM_CUSTOM_SCHEME = new String(argChars, 0, argLength);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android throws SuperNotCalledException if super.onCreate is never reached, so the branch
        // this selector lands on has to call it. Case 52 is the branch that does, receiving this
        // Bundle as its only argument.
        routeCall(606552, savedInstanceState);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The cast unboxes routeCall's result. Only the touch case (2521) sets that result,
        // returning whatever super.dispatchTouchEvent answered, so the activity's normal touch
        // handling still decides whether the event is consumed.
        return (Boolean) routeCall(1179131, ev);
    }

    private void initParam() {
        // Passes no arguments. The branch that works on getIntent() (case 49) needs none, and the
        // onCreate branch calls this only after the layout is set.
        routeCall(376079);
    }

    private void processHostPresent(Intent intent, Uri data) {
        // Forwards the intent and its data URI as two positional arguments. The branches taking an
        // Intent and a Uri read them back as delegateArgs[0] and delegateArgs[1], so the order
        // here has to match theirs.
        routeCall(1176661, intent, data);
    }

    private void processHostOpen(Intent intent, Uri data) {
        // Same argument order as the helper above. Swapping it would make the receiving branch's
        // casts throw ClassCastException.
        routeCall(837020, intent, data);
    }

    @Override
    public void startActivity(Intent intent) {
        // Overriding this routes every startActivity call made by this class, including those
        // inside routeCall, through the selector. The one-Intent branch (case 53) adds a boolean
        // extra and then calls super.startActivity, so the override is not re-entered.
        routeCall(1055363, intent);
    }

    @Override
    public Object dispatch(int callId, Object... callArgs) {
        // Public hook inherited from the superclass. routeCall's default branch sends ids this
        // class does not handle back up to super.dispatch, so the two form a chain from subclass
        // to superclass.
        return routeCall(callId, callArgs);
    }

    // Runs the member selected by the id; unknown ids go to the superclass.
    private Object routeCall(int selector, Object... delegateArgs) {
        // Everything below runs inside one try. Checked exceptions from reflection, and causes
        // unwrapped from InvocationTargetException, leave unchanged through rethrowUnchecked
        // instead of needing a throws clause.
        try {
            // Stays null in every case except the touch case. The callers that ignore the result
            // (onCreate, startActivity and the private helpers) are not affected.
            Boolean result = null;
            // The selector is reduced modulo 0x586c8949 ^ MersenneRandom.nextInt(), and the
            // remainder, not the selector, picks the case. Java's % keeps the dividend's sign, so
            // these positive selectors give non-negative ids even with a negative divisor. A zero
            // divisor would throw ArithmeticException.
            int memberId = selector % (0x586c8949 ^ MersenneRandom.nextInt());
            switch (memberId) {
                case 49:
                    {
                        // Takes no arguments and works on the activity's own launching intent. It
                        // modifies and re-sends that intent, so any extras added below travel
                        // together with the original data and flags.
                        Intent intent = getIntent();
                        Log2.Level debugLog = Log2.d;
                        // Only the low 16 bits survive the cast, so key is the seed's low half XOR
                        // 0x9626.
                        short key = (short) (PcgRandom.seedInt() ^ 0xffff9626);
                        int seed = PcgRandom.seedInt();
                        // ~-160 is 159 (0x9f) and ~0x9f is -160, so the expression is (159 & seed)
                        // | (~seed & -160), which equals seed ^ -160. offset keeps the low 16 bits
                        // of that, which is the seed's low half XOR 0xff60.
                        short offset = (short) (~-160 & seed | ~seed & ~0x9f);
                        int[] chars = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            int measured = strategy.measure(codePoint);
                            int sum = key;
                            int carry = length;
                            // These two loops add length and then measured to sum without using
                            // the + operator. XOR gives the bitwise sum without carries, AND
                            // shifted left gives the carries, and the loop repeats until no carry
                            // is left. Adding 3 to 5 goes 6 carry 2, then 4 carry 4, then 0 carry
                            // 8, then 8 carry 0.
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            // This loop consumes measured, which ends at zero. sum then holds key
                            // + position + measured, and offset is added as the value goes into
                            // the strategy.
                            while (measured != 0) {
                                int next = sum ^ measured;
                                measured = (sum & measured) << 1;
                                sum = next;
                            }
                            chars[length] = strategy.transform(sum + offset);
                            length++;
                        }
                        String intentPrefix = new String(chars, 0, length);
                        // The built prefix is joined with the intent's toString() to form the
                        // first log message.
                        String intentMessage = new StringBuilder(intentPrefix).append(intent).toString();
                        int logSeed = PcgRandom.seedInt();
                        // logTag is computed once here and reused for the second log line below,
                        // so both messages share one tag.
                        String logTag = PayloadParser.transformStringWithTable("", (short) (~-17187 & logSeed | ~logSeed & ~0x4322));
                        debugLog.print(logTag, intentMessage);
                        // data is the intent's URI. It is null when the intent carries no data,
                        // and the next branch handles that case.
                        Uri data = intent.getData();
                        if (data == null) {
                            // With no URI to route, the same intent is retargeted at the class
                            // named here. It gets flags 268468224, which is 0x10008000,
                            // Intent.FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK, so it
                            // starts in a fresh task, and this activity then finishes.
                            intent.setClass(this, PaycoLauncherActivity.class);
                            intent.addFlags(268468224);
                            // Goes through this class's startActivity override, so it passes
                            // through routeCall before reaching the superclass.
                            startActivity(intent);
                            finish();
                            break;
                        }
                        // Uri.getHost() returns null for a URI without a parsable authority.
                        // String.equals(null) is false for every candidate below, so such a URI
                        // ends at the finish() call further down without launching anything.
                        String host = data.getHost();
                        Log2.Level infoLog = Log2.i;
                        int keySeedA = SecureSeed.randomInt();
                        int keySeedB = SecureSeed.randomInt();
                        String dataPrefix = StringDecoder2.decodeWithKeyB("",
                                (short) (~30150 & keySeedA | ~keySeedA & 0x75c6), (short) (~21251 & keySeedB | ~keySeedB & 0x5303));
                        // Logs the full URI under the same tag. The prefix comes from
                        // StringDecoder2.decodeWithKeyB with two keys, each a SecureSeed value
                        // XORed with a constant (30150 is 0x75c6 and 21251 is 0x5303).
                        infoLog.printSend(logTag, new StringBuilder(dataPrefix).append(data).toString());
                        // Known hosts fall through to the open handling below.
                        if (!CertificateUtil.decodeStringB("", (short) (MersenneRandom.nextInt() ^ 0xffffc7b4)).equals(host)) {
                            // From here the host is compared with one candidate after another. The
                            // first match skips the remaining checks and drops to the query
                            // handling after the chain; a host matching none reaches the innermost
                            // block. This candidate uses the key computeIntHash() ^ 0x5d72.
                            short hostKey2 = (short) (RegisterBank.computeIntHash() ^ 0x5d72);
                            int[] hostChars2 = new int["".length()];
                            StringCursor hostCursor2 = new StringCursor("");
                            int hostLength2 = 0;
                            while (hostCursor2.hasNext()) {
                                int codePoint = hostCursor2.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                int measured = strategy.measure(codePoint);
                                // sum starts at hostKey2 + hostKey2, the carry loop adds hostKey2
                                // again, and the next loop adds the position. That gives 3 * key +
                                // position, and the stored character is measured minus that total.
                                int sum = hostKey2 + hostKey2;
                                int carry = hostKey2;
                                while (carry != 0) {
                                    int next = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = next;
                                }
                                int carry2 = hostLength2;
                                while (carry2 != 0) {
                                    int next = sum ^ carry2;
                                    carry2 = (sum & carry2) << 1;
                                    sum = next;
                                }
                                hostChars2[hostLength2] = strategy.transform(measured - sum);
                                // This loop adds 1 to hostLength2 by the same carry method.
                                // Incrementing 3 goes 2 carry 2, then 0 carry 4, then 4 carry 0.
                                int increment = 1;
                                while (increment != 0) {
                                    int next = hostLength2 ^ increment;
                                    increment = (hostLength2 & increment) << 1;
                                    hostLength2 = next;
                                }
                            }
                            // A mismatch moves on to the next candidate. A match leaves every
                            // nested block and continues at the query-parameter step.
                            if (!new String(hostChars2, 0, hostLength2).equals(host)) {
                                int hostSeed3 = KeyTable.getIntValue();
                                // 32448 is 0x7ec0, so hostKey3 is the low half of hostSeed3 ^
                                // 0x7ec0.
                                short hostKey3 = (short) (~32448 & hostSeed3 | ~hostSeed3 & 0x7ec0);
                                int[] hostChars3 = new int["".length()];
                                StringCursor hostCursor3 = new StringCursor("");
                                int hostLength3 = 0;
                                while (hostCursor3.hasNext()) {
                                    int codePoint = hostCursor3.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                    int measured = strategy.measure(codePoint);
                                    // (k & k) + (k | k) is 2k. The loops below add the position
                                    // and then the measured value, so each character is 2 * key +
                                    // position + measured.
                                    int sum = (hostKey3 & hostKey3) + (hostKey3 | hostKey3);
                                    int carry = hostLength3;
                                    while (carry != 0) {
                                        int next = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = next;
                                    }
                                    while (measured != 0) {
                                        int next = sum ^ measured;
                                        measured = (sum & measured) << 1;
                                        sum = next;
                                    }
                                    hostChars3[hostLength3] = strategy.transform(sum);
                                    hostLength3++;
                                }
                                if (!new String(hostChars3, 0, hostLength3).equals(host)) {
                                    int hostSeed4 = SeedGenerator.getCachedInt();
                                    // 2770 is 0xad2. hostKey4 is a cached seed ^ 0xad2, and
                                    // hostStep4 is another cached seed ^ 0x294c, both cut to 16
                                    // bits.
                                    short hostKey4 = (short) (~2770 & hostSeed4 | ~hostSeed4 & 0xad2);
                                    short hostStep4 = (short) (SeedGenerator.getCachedInt() ^ 0x294c);
                                    int[] hostChars4 = new int["".length()];
                                    StringCursor hostCursor4 = new StringCursor("");
                                    int hostLength4 = 0;
                                    while (hostCursor4.hasNext()) {
                                        int codePoint = hostCursor4.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                        int measured = strategy.measure(codePoint);
                                        int product = hostLength4 * hostStep4;
                                        // Subtracts hostKey4 ^ (position * step). With key 5, step
                                        // 4 and position 2, the value 5 ^ 8 = 13 is taken off the
                                        // measured value.
                                        hostChars4[hostLength4] = strategy.transform(measured - (~hostKey4 & product | ~product & hostKey4));
                                        int increment = 1;
                                        while (increment != 0) {
                                            int next = hostLength4 ^ increment;
                                            increment = (hostLength4 & increment) << 1;
                                            hostLength4 = next;
                                        }
                                    }
                                    if (!new String(hostChars4, 0, hostLength4).equals(host)) {
                                        short hostKey5 = (short) (SeedProviderT.seedValue() ^ 0xffffba15);
                                        int hostSeed5 = SeedProviderT.seedValue();
                                        // This candidate comes from Sha256Util.decodeString with
                                        // two keys. Since -1714 is 0xfffff94e, the second key is
                                        // the seed's low half XOR 0xf94e.
                                        if (!Sha256Util.decodeString("", hostKey5,
                                                (short) ((hostSeed5 | 0xfffff94e) & (~hostSeed5 | ~-1714))).equals(host)) {
                                            short hostKey6 = (short) (PcgRandom.seedInt() ^ 0xffffe92c);
                                            int[] hostChars6 = new int["".length()];
                                            StringCursor hostCursor6 = new StringCursor("");
                                            int hostLength6 = 0;
                                            while (hostCursor6.hasNext()) {
                                                int codePoint = hostCursor6.nextChar();
                                                ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                                int measured = strategy.measure(codePoint);
                                                // sum starts as hostKey6 ^ position, and the loop
                                                // then adds measured. For example, key 6 at position
                                                // 3 gives 5 before the addition.
                                                int sum = (hostKey6 | hostLength6) & (~hostKey6 | ~hostLength6);
                                                while (measured != 0) {
                                                    int next = sum ^ measured;
                                                    measured = (sum & measured) << 1;
                                                    sum = next;
                                                }
                                                hostChars6[hostLength6] = strategy.transform(sum);
                                                int increment = 1;
                                                while (increment != 0) {
                                                    int next = hostLength6 ^ increment;
                                                    increment = (hostLength6 & increment) << 1;
                                                    hostLength6 = next;
                                                }
                                            }
                                            if (!new String(hostChars6, 0, hostLength6).equals(host)) {
                                                short hostKey7 = (short) (MersenneRandom.nextInt() ^ 0xffffa592);
                                                int[] hostChars7 = new int["".length()];
                                                StringCursor hostCursor7 = new StringCursor("");
                                                int hostLength7 = 0;
                                                while (hostCursor7.hasNext()) {
                                                    int codePoint = hostCursor7.nextChar();
                                                    ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                                    int measured = strategy.measure(codePoint);
                                                    short tableKey = ShortTable.values[hostLength7 % ShortTable.values.length];
                                                    // doubled is 2 * key, and shifted is doubled +
                                                    // position, because (a & b) + (a | b) equals a + b.
                                                    // mixed is tableKey ^ shifted, and the stored value
                                                    // is mixed + measured.
                                                    int doubled = hostKey7 + hostKey7;
                                                    int shifted = (doubled & hostLength7) + (doubled | hostLength7);
                                                    int mixed = (tableKey | shifted) & (~tableKey | ~shifted);
                                                    hostChars7[hostLength7] = strategy.transform((mixed & measured) + (mixed | measured));
                                                    int increment = 1;
                                                    while (increment != 0) {
                                                        int next = hostLength7 ^ increment;
                                                        increment = (hostLength7 & increment) << 1;
                                                        hostLength7 = next;
                                                    }
                                                }
                                                if (!new String(hostChars7, 0, hostLength7).equals(host)) {
                                                    int hostSeed8 = SecureSeed.randomInt();
                                                    // The chain continues only if both calls differ from
                                                    // the host. A host equal to either the
                                                    // StringDecoderB result or the ByteUtils4 result
                                                    // counts as a match, and && means the second call
                                                    // runs only when the first differs. 26419 is 0x6733.
                                                    if (!StringDecoderB.decodeString("",
                                                            (short) (~26419 & hostSeed8 | ~hostSeed8 & 0x6733)).equals(host)
                                                            && !ByteUtils4.decodeText("", (short) (SecureSeed.randomInt() ^ 0x709f))
                                                            .equals(host)) {
                                                        int hostSeed9 = SeedProviderT.seedValue();
                                                        // ~-29573 is 29572 (0x7384) and ~0x7384 is -29573.
                                                        // The key is therefore the seed's low half XOR
                                                        // 0x8c7b, the low half of ~0x7384.
                                                        if (!ByteUtils2.decodeWithShift("",
                                                                (short) (~-29573 & hostSeed9 | ~hostSeed9 & ~0x7384)).equals(host)) {
                                                            int hostSeed10 = SeedGenerator.getCachedInt();
                                                            // 12797 is 0x31fd and 28026 is 0x6d7a. hostKey10 and
                                                            // hostOffset10 are cached seeds XORed with these
                                                            // values.
                                                            short hostKey10 = (short) (~12797 & hostSeed10 | ~hostSeed10 & 0x31fd);
                                                            int hostOffsetSeed10 = SeedGenerator.getCachedInt();
                                                            short hostOffset10 = (short) ((hostOffsetSeed10 | 0x6d7a) & (~hostOffsetSeed10 | ~28026));
                                                            int[] hostChars10 = new int["".length()];
                                                            StringCursor hostCursor10 = new StringCursor("");
                                                            int hostLength10 = 0;
                                                            while (hostCursor10.hasNext()) {
                                                                int codePoint = hostCursor10.nextChar();
                                                                ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                                                int measured = strategy.measure(codePoint);
                                                                int sum = hostKey10;
                                                                int carry = hostLength10;
                                                                while (carry != 0) {
                                                                    int next = sum ^ carry;
                                                                    carry = (sum & carry) << 1;
                                                                    sum = next;
                                                                }
                                                                // Each character is measured - (key + position) +
                                                                // offset. With key 10, position 2 and offset 4, the
                                                                // measured value drops by 8.
                                                                hostChars10[hostLength10] = strategy.transform(measured - sum + hostOffset10);
                                                                hostLength10++;
                                                            }
                                                            if (!new String(hostChars10, 0, hostLength10).equals(host)) {
                                                                short hostKey11 = (short) (SeedGenerator.getCachedInt() ^ 0x3a81);
                                                                int hostSeed11 = SeedGenerator.getCachedInt();
                                                                // 31406 is 0x7aae. This candidate comes from
                                                                // StringDecoder2.decodeWithKeyA.
                                                                if (!StringDecoder2.decodeWithKeyA("", hostKey11,
                                                                        (short) ((hostSeed11 | 0x7aae) & (~hostSeed11 | ~31406)))
                                                                        .equals(host)) {
                                                                    int hostSeed12 = MersenneRandom.nextInt();
                                                                    // -21741 is 0xffffab13 and -13510 is 0xffffcb3a, so
                                                                    // the key and step are the seeds' low halves XOR
                                                                    // 0xab13 and 0xcb3a.
                                                                    short hostKey12 = (short) ((hostSeed12 | 0xffffab13)
                                                                            & (~hostSeed12 | ~-21741));
                                                                    int hostStepSeed12 = MersenneRandom.nextInt();
                                                                    short hostStep12 = (short) ((hostStepSeed12 | 0xffffcb3a)
                                                                            & (~hostStepSeed12 | ~-13510));
                                                                    int[] hostChars12 = new int["".length()];
                                                                    StringCursor hostCursor12 = new StringCursor("");
                                                                    int hostLength12 = 0;
                                                                    while (hostCursor12.hasNext()) {
                                                                        int codePoint = hostCursor12.nextChar();
                                                                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                                                        int measured = strategy.measure(codePoint);
                                                                        short tableKey = ShortTable.values[hostLength12 % ShortTable.values.length];
                                                                        int product = hostLength12 * hostStep12;
                                                                        // total = position * step + key, and the value
                                                                        // subtracted from measured is tableKey ^ total.
                                                                        int total = (product & hostKey12) + (product | hostKey12);
                                                                        hostChars12[hostLength12] = strategy.transform(measured - (~total & tableKey | ~tableKey & total));
                                                                        // (i & 1) + (i | 1) equals i + 1, so this is a plain
                                                                        // increment.
                                                                        hostLength12 = (hostLength12 & 1) + (hostLength12 | 1);
                                                                    }
                                                                    // Reaching here means no earlier candidate matched.
                                                                    // One last candidate decides between the checked
                                                                    // hand-off and simply closing.
                                                                    if (!new String(hostChars12, 0, hostLength12).equals(host)) {
                                                                        int presentSeedA = SecureSeed.randomInt();
                                                                        int presentSeedB = SecureSeed.randomInt();
                                                                        // 19048 is 0x4a68 and 12516 is 0x30e4. Both keys are
                                                                        // SecureSeed values XORed with these.
                                                                        if (ByteUtils2.decodeWithKey("",
                                                                                (short) (~19048 & presentSeedA | ~presentSeedA & 0x4a68),
                                                                                (short) (~12516 & presentSeedB | ~presentSeedB & 0x30e4))
                                                                                .equals(host)) {
                                                                            // AppUrlHandler.isValidScheme checks the whole URI
                                                                            // string, not just the host. Only a URI that passes
                                                                            // is forwarded.
                                                                            if (AppUrlHandler.isValidScheme(data.toString())) {
                                                                                int presentSeed = RegisterBank.computeIntHash();
                                                                                short presentKey = (short) (~19160 & presentSeed
                                                                                        | ~presentSeed & 0x4ad8);
                                                                                int[] presentChars = new int["".length()];
                                                                                StringCursor presentCursor = new StringCursor("");
                                                                                int presentLength = 0;
                                                                                while (presentCursor.hasNext()) {
                                                                                    int codePoint = presentCursor.nextChar();
                                                                                    ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                                                                    // Subtracts presentKey ^ position from each measured
                                                                                    // value. 19160 is 0x4ad8.
                                                                                    presentChars[presentLength] = strategy.transform(strategy.measure(codePoint) - (presentKey ^ presentLength));
                                                                                    int increment = 1;
                                                                                    while (increment != 0) {
                                                                                        int next = presentLength ^ increment;
                                                                                        increment = (presentLength & increment) << 1;
                                                                                        presentLength = next;
                                                                                    }
                                                                                }
                                                                                // The URI is forwarded as a string extra under the
                                                                                // name just built. The intent still carries its
                                                                                // original data as well.
                                                                                intent.putExtra(new String(presentChars, 0, presentLength),
                                                                                        data.toString());
                                                                                // Retargets the intent and starts it through this
                                                                                // class's startActivity override, then closes this
                                                                                // activity.
                                                                                intent.setClass(this, App2AppBaseActivity.class);
                                                                                startActivity(intent);
                                                                                finish();
                                                                            }
                                                                            // When the URI fails the check, nothing is started
                                                                            // and this branch does not call finish().
                                                                            break;
                                                                        }
                                                                        // A host matching no candidate closes the activity
                                                                        // without launching anything.
                                                                        finish();
                                                                        break;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Every host matched in the chain reaches this point. The query parameter
                        // is looked up by a name from PayloadCodec.decode, and a missing parameter
                        // gives null.
                        String queryParameter = data.getQueryParameter(PayloadCodec.decode("",
                                (short) (MersenneRandom.nextInt() ^ 0xffffc35b), (short) (MersenneRandom.nextInt() ^ 0xffffe807)));
                        int valueSeed = KeyTable.getIntValue();
                        // 25506 is 0x63a2. Each character subtracts tableKey ^ (valueKey +
                        // position).
                        short valueKey = (short) ((valueSeed | 0x63a2) & (~valueSeed | ~25506));
                        int[] valueChars = new int["".length()];
                        StringCursor valueCursor = new StringCursor("");
                        int valueLength = 0;
                        while (valueCursor.hasNext()) {
                            int codePoint = valueCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            int measured = strategy.measure(codePoint);
                            short tableKey = ShortTable.values[valueLength % ShortTable.values.length];
                            int sum = valueKey;
                            int carry = valueLength;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            valueChars[valueLength] = strategy.transform(measured - ((tableKey | sum) & (~tableKey | ~sum)));
                            int increment = 1;
                            while (increment != 0) {
                                int next = valueLength ^ increment;
                                increment = (valueLength & increment) << 1;
                                valueLength = next;
                            }
                        }
                        // sameTask is true only when the parameter equals the built string. A null
                        // parameter makes equals return false, so such links get the new-task
                        // flags below.
                        boolean sameTask = new String(valueChars, 0, valueLength).equals(queryParameter);
                        short extraKey = (short) (SecureSeed.randomInt() ^ 0x33d);
                        int extraSeed = SecureSeed.randomInt();
                        // 18092 is 0x46ac. In the loop, (shifted & measured) + (shifted |
                        // measured) is shifted + measured, so each character is key + position +
                        // measured - offset.
                        short extraOffset = (short) ((extraSeed | 0x46ac) & (~extraSeed | ~18092));
                        int[] extraChars = new int["".length()];
                        StringCursor extraCursor = new StringCursor("");
                        int extraLength = 0;
                        while (extraCursor.hasNext()) {
                            int codePoint = extraCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            int measured = strategy.measure(codePoint);
                            int shifted = extraKey + extraLength;
                            extraChars[extraLength] = strategy.transform((shifted & measured) + (shifted | measured) - extraOffset);
                            extraLength = (extraLength & 1) + (extraLength | 1);
                        }
                        // The original URI string is added under this name, alongside the launch
                        // data.
                        intent.putExtra(new String(extraChars, 0, extraLength), data.toString());
                        int flagSeed = KeyTable.getIntValue();
                        // 13494 is 0x34b6. Each character subtracts flagKey + position.
                        short flagKey = (short) ((flagSeed | 0x34b6) & (~flagSeed | ~13494));
                        int[] flagChars = new int["".length()];
                        StringCursor flagCursor = new StringCursor("");
                        int flagLength = 0;
                        while (flagCursor.hasNext()) {
                            int codePoint = flagCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            flagChars[flagLength] = strategy.transform(strategy.measure(codePoint) - ((flagKey & flagLength) + (flagKey | flagLength)));
                            flagLength++;
                        }
                        // Adds a boolean extra set to true under the name just built.
                        intent.putExtra(new String(flagChars, 0, flagLength), true);
                        intent.setClass(this, App2AppBaseActivity.class);
                        // 268468224 is 0x10008000, FLAG_ACTIVITY_NEW_TASK |
                        // FLAG_ACTIVITY_CLEAR_TASK. It is skipped when the query value matched, so
                        // the target then opens in the current task.
                        if (!sameTask) {
                            intent.addFlags(268468224);
                        }
                        // Passes through the startActivity override before reaching the
                        // superclass, and finish() then removes this activity from the back stack.
                        startActivity(intent);
                        finish();
                        break;
                    }
                case 50:
                    {
                        // Expects delegateArgs[0] to be the Intent and delegateArgs[1] the Uri.
                        // The casts throw ClassCastException if the order is swapped.
                        Intent intent = (Intent) delegateArgs[0];
                        Uri uri = (Uri) delegateArgs[1];
                        int seed = KeyTable.getIntValue();
                        // 26610 is 0x67f2. Each character's offset is key + key + key + position,
                        // that is 3 * key + position.
                        short key = (short) ((seed | 0x67f2) & (~seed | ~26610));
                        int[] chars = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            chars[length] = strategy.transform(strategy.measure(codePoint) - (key + key + key + length));
                            length = (length & 1) + (length | 1);
                        }
                        // Reads the query parameter named by the string just built. A missing
                        // parameter gives null, which fails the comparison with the CharCodec
                        // result and makes the launch use a new cleared task.
                        String queryParameter = uri.getQueryParameter(new String(chars, 0, length));
                        boolean sameTask = CharCodec.decode("", (short) (SecureSeed.randomInt() ^ 0x3559)).equals(queryParameter);
                        int seedA = RandomGenerator.getSeedInt();
                        int seedB = RandomGenerator.getSeedInt();
                        // Puts the URI string under the name from StringDecoderB.decodeWithKeys.
                        // -9333 is 0xffffdb8b and -15067 is 0xffffc525, so the keys are the seeds'
                        // low halves XOR 0xdb8b and 0xc525.
                        intent.putExtra(StringDecoderB.decodeWithKeys("",
                                (short) ((seedA | 0xffffdb8b) & (~seedA | ~-9333)),
                                (short) ((seedB | 0xffffc525) & (~seedB | ~-15067))), uri.toString());
                        int seedC = SeedGenerator.getCachedInt();
                        int seedD = SeedGenerator.getCachedInt();
                        // 11561 is 0x2d29 and 16604 is 0x40dc. The boolean extra true goes under
                        // the Sha256Util result.
                        intent.putExtra(Sha256Util.decodeString("", (short) ((seedC | 0x2d29) & (~seedC | ~11561)),
                                (short) (~16604 & seedD | ~seedD & 0x40dc)), true);
                        // Does the same hand-off as the query path in case 49: retarget, add the
                        // new-task flags unless the query value matched, start through the
                        // override, and finish.
                        intent.setClass(this, App2AppBaseActivity.class);
                        if (!sameTask) {
                            intent.addFlags(268468224);
                        }
                        startActivity(intent);
                        finish();
                        break;
                    }
                case 51:
                    {
                        Intent intent = (Intent) delegateArgs[0];
                        Uri uri = (Uri) delegateArgs[1];
                        // Only a URI accepted by AppUrlHandler.isValidScheme is forwarded.
                        // Otherwise the branch breaks without starting or finishing anything.
                        if (AppUrlHandler.isValidScheme(uri.toString())) {
                            int seed = RandomGenerator.getSeedInt();
                            // ~-8373 is 8372 (0x20b4) and ~0x20b4 is -8373. The key is therefore
                            // the seed's low half XOR 0xdf4b.
                            intent.putExtra(ByteUtils4.decodeWithSeed("",
                                    (short) (~-8373 & seed | ~seed & ~0x20b4)), uri.toString());
                            intent.setClass(this, App2AppBaseActivity.class);
                            startActivity(intent);
                            finish();
                        }
                        break;
                    }
                case 52:
                    // super.onCreate runs first, as Android requires. The blank layout is then set
                    // before initParam, which may start another activity and finish this one.
                    super.onCreate((Bundle) delegateArgs[0]);
                    setContentView(ResourceIds6.layout.blank_layout);
                    // initParam routes back into routeCall with no arguments, so the URI handling
                    // happens during onCreate.
                    initParam();
                    break;
                case 53:
                    {
                        Intent intent = (Intent) delegateArgs[0];
                        int seed = RegisterBank.computeIntHash();
                        // 25602 is 0x6402, so key is the hash's low half XOR 0x6402.
                        short key = (short) ((seed | 0x6402) & (~seed | ~25602));
                        int[] chars = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            int measured = strategy.measure(codePoint);
                            short tableKey = ShortTable.values[length % ShortTable.values.length];
                            int doubled = key + key;
                            // Addition binds tighter than ^, so mixed is tableKey ^ (2 * key +
                            // position). The stored value is mixed + measured.
                            int mixed = tableKey ^ (doubled & length) + (doubled | length);
                            chars[length] = strategy.transform((mixed & measured) + (mixed | measured));
                            length++;
                        }
                        // Each intent started through this override gets this boolean extra set to
                        // true before it leaves.
                        intent.putExtra(new String(chars, 0, length), true);
                        // Calls the superclass directly. Calling startActivity here instead would
                        // re-enter this override and recurse without end.
                        super.startActivity(intent);
                        break;
                    }
                case 2521:
                    {
                        // The event comes from the single argument. Unless an exception is thrown,
                        // the branch ends by passing it to super.dispatchTouchEvent, whatever the
                        // flags say.
                        MotionEvent event = (MotionEvent) delegateArgs[0];
                        // The flag reads, the cache update and the recording all run while holding
                        // the lock on InputHook.class, so they do not interleave with other code
                        // that synchronizes on the same class object.
                        synchronized (InputHook.class) {
                            // 0x707e8890 ^ 0x707eae1f is 0x268f, so classKey is the low half of
                            // KeyTable.getIntValue() ^ 0x268f.
                            short classKey = (short) (KeyTable.getIntValue() ^ (0x707e8890 ^ 0x707eae1f));
                            int[] classChars = new int["".length()];
                            StringCursor classCursor = new StringCursor("");
                            int classLength = 0;
                            while (classCursor.hasNext()) {
                                int codePoint = classCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                int measured = strategy.measure(codePoint);
                                short tableKey = ShortTable.values[classLength % ShortTable.values.length];
                                // After the carry loop, sum is 2 * key + position. The stored
                                // value is (tableKey ^ sum) + measured.
                                int sum = (classKey & classKey) + (classKey | classKey);
                                int carry = classLength;
                                while (carry != 0) {
                                    int next = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = next;
                                }
                                classChars[classLength] = strategy.transform(((tableKey | sum) & (~tableKey | ~sum)) + measured);
                                int increment = 1;
                                while (increment != 0) {
                                    int next = classLength ^ increment;
                                    increment = (classLength & increment) << 1;
                                    classLength = next;
                                }
                            }
                            String flagClassName = new String(classChars, 0, classLength);
                            // The inner constant is 0x6ba11996 ^ 0x6ba16c33 (1805719958 and
                            // 1805741107 are their decimal forms), which is 0x75a5.
                            short fieldKey = (short) (SecureSeed.randomInt() ^ (~1805741107 & 0x6ba11996 | ~1805719958 & 0x6ba16c33));
                            int[] fieldChars = new int["".length()];
                            StringCursor fieldCursor = new StringCursor("");
                            int fieldLength = 0;
                            while (fieldCursor.hasNext()) {
                                int codePoint = fieldCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                int measured = strategy.measure(codePoint);
                                int sum = fieldKey;
                                int carry = fieldKey;
                                while (carry != 0) {
                                    int next = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = next;
                                }
                                // sum is 2 * key, so each character subtracts 2 * key + position.
                                fieldChars[fieldLength] = strategy.transform(measured - ((sum & fieldLength) + (sum | fieldLength)));
                                int increment = 1;
                                while (increment != 0) {
                                    int next = fieldLength ^ increment;
                                    increment = (fieldLength & increment) << 1;
                                    fieldLength = next;
                                }
                            }
                            String flagFieldName = new String(fieldChars, 0, fieldLength);
                            Object flagValue = null;
                            // Reads a static field by reflection. Because 0 != 0 is false,
                            // getDeclaredField is used, which finds fields declared on that class
                            // at any access level but not inherited ones. setAccessible allows a
                            // private field, get(null) reads it as static, and any failure is
                            // swallowed, leaving flagValue null.
                            try {
                                Class<?> lookupClass = Class.forName(flagClassName);
                                Field field;
                                if (0 != 0) {
                                    field = lookupClass.getField(flagFieldName);
                                } else {
                                    field = lookupClass.getDeclaredField(flagFieldName);
                                }
                                field.setAccessible(true);
                                flagValue = field.get(null);
                            } catch (Throwable e) {}
                            // The rest of the check runs only when this AtomicBoolean holds false.
                            if (!((AtomicBoolean) flagValue).get()) {
                                int secondMask = ~-1666838371 & 0x6359c728 | ~1666828072 & 0x9ca6109d;
                                int secondSeed = PcgRandom.seedInt();
                                // secondClassKey is the seed XOR a mask folded from constants.
                                // Each character is key + position + measured.
                                short secondClassKey = (short) (~secondMask & secondSeed | ~secondSeed & secondMask);
                                int[] secondChars = new int["".length()];
                                StringCursor secondCursor = new StringCursor("");
                                int secondLength = 0;
                                while (secondCursor.hasNext()) {
                                    int codePoint = secondCursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                    secondChars[secondLength] = strategy.transform(secondClassKey + secondLength + strategy.measure(codePoint));
                                    secondLength = (secondLength & 1) + (secondLength | 1);
                                }
                                String secondClassName = new String(secondChars, 0, secondLength);
                                int secondFieldMask = (0x744e76a4 | 0x3501105b) & (~1951299236 | ~889262171);
                                // The field name comes from ByteUtils2.decodeWithShift, keyed by a
                                // cached seed XORed with a constant mask.
                                String secondFieldName = ByteUtils2.decodeWithShift("", (short) (SeedGenerator.getCachedInt() ^ (~1095718014 & secondFieldMask | ~secondFieldMask & 0x414f547e)));
                                Object secondFlagValue = null;
                                // Same swallowed reflective read as above, this time for the
                                // second flag.
                                try {
                                    Class<?> lookupClass = Class.forName(secondClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = lookupClass.getField(secondFieldName);
                                    } else {
                                        field = lookupClass.getDeclaredField(secondFieldName);
                                    }
                                    field.setAccessible(true);
                                    secondFlagValue = field.get(null);
                                } catch (Throwable e) {}
                                // Both flags must hold false before the WindowManager is resolved
                                // and the touch is considered for recording.
                                if (!((AtomicBoolean) secondFlagValue).get()) {
                                    int managerOffsetMask = (0x17be9ac3 | 0x17bec40e) & (~398367427 | ~398377998);
                                    short managerClassKey = (short) (SeedGenerator.getCachedInt() ^ (0x108c131a ^ 0x7fb8c110 ^ 0x6f3480bb));
                                    int managerOffsetSeed = SeedGenerator.getCachedInt();
                                    // managerClassOffset comes from a second cached seed. Each
                                    // class-name character is measured - (key + position) +
                                    // offset.
                                    short managerClassOffset = (short) ((managerOffsetSeed | managerOffsetMask) & (~managerOffsetSeed | ~managerOffsetMask));
                                    int[] managerChars = new int["".length()];
                                    StringCursor managerCursor = new StringCursor("");
                                    int managerLength = 0;
                                    while (managerCursor.hasNext()) {
                                        int codePoint = managerCursor.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                        managerChars[managerLength] = strategy.transform(strategy.measure(codePoint) - ((managerClassKey & managerLength) + (managerClassKey | managerLength)) + managerClassOffset);
                                        managerLength++;
                                    }
                                    String managerClassName = new String(managerChars, 0, managerLength);
                                    int managerKeyMaskA = (0x231ce749 | 0x53ff76e2) & (~589096777 | ~1409251042) ^ 0x70e3819f;
                                    int managerKeyMaskB = ~1443757124 & 0x560da7d8 | ~1443735512 & 0x560dfc44;
                                    int managerSeedA = SecureSeed.randomInt();
                                    int managerSeedB = SecureSeed.randomInt();
                                    // The static field name comes from
                                    // StringDecoder2.decodeWithKeyA with two SecureSeed-based
                                    // keys.
                                    String managerFieldName = StringDecoder2.decodeWithKeyA("", (short) (~managerKeyMaskA & managerSeedA | ~managerSeedA & managerKeyMaskA),
                                            (short) ((managerSeedB | managerKeyMaskB) & (~managerSeedB | ~managerKeyMaskB)));
                                    Object cachedManager = null;
                                    // Reads the cached WindowManager. A failed lookup leaves null,
                                    // which the next check treats as nothing cached yet.
                                    try {
                                        Class<?> lookupClass = Class.forName(managerClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = lookupClass.getField(managerFieldName);
                                        } else {
                                            field = lookupClass.getDeclaredField(managerFieldName);
                                        }
                                        field.setAccessible(true);
                                        cachedManager = field.get(null);
                                    } catch (Throwable e) {}
                                    // Resolves and stores the window manager when none is cached yet.
                                    if ((WindowManager) cachedManager == null) {
                                        // These masks fold constants into the two keys for the
                                        // KeyedDecoder call that names the class holding the
                                        // Context getter. Unlike the flag reads, this
                                        // Class.forName is not inside its own try, so a
                                        // ClassNotFoundException leaves through rethrowUnchecked.
                                        int contextMaskA = ~526154636 & 0x1594653e | ~362046782 & 0x1f5c7b8c;
                                        int contextMaskB = ~180906126 & contextMaskA | ~contextMaskA & 0xac8688e;
                                        short contextClassKey = (short) (SeedGenerator.getCachedInt()
                                                ^ ((~2100893624 & 0x636afc48 | ~1667955784 & 0x7d3917b8) ^ 0x1e53c8d3));
                                        int contextSeed = SeedGenerator.getCachedInt();
                                        Class<?> contextHolder = Class.forName(KeyedDecoder.decode("", contextClassKey,
                                                (short) (~contextMaskB & contextSeed | ~contextSeed & contextMaskB)));
                                        // Empty parameter-type and argument arrays select, and
                                        // then call, a method taking no arguments.
                                        Class[] noTypes = new Class[0];
                                        Object[] noArgs = new Object[0];
                                        int getterMaskA = 0x469de982 ^ 0x469de5bf;
                                        int getterMaskBase = (0x730ff55e | 0x4bd50832) & (~1930425694 | ~1272252466);
                                        int getterMaskB = (getterMaskBase | 0x38da8248) & (~getterMaskBase | ~953844296);
                                        int getterSeedA = RegisterBank.computeIntHash();
                                        int getterSeedB = RegisterBank.computeIntHash();
                                        // getDeclaredMethod finds a method declared on that class
                                        // itself, at any access level. Invoking it with a null
                                        // receiver below requires the method to be static.
                                        Method contextGetter = contextHolder.getDeclaredMethod(ByteUtils2.decodeWithKey("",
                                                (short) ((getterSeedA | getterMaskA) & (~getterSeedA | ~getterMaskA)),
                                                (short) ((getterSeedB | getterMaskB) & (~getterSeedB | ~getterMaskB))), noTypes);
                                        Object contextResult;
                                        // setAccessible permits a non-public getter. An exception
                                        // thrown inside the getter arrives wrapped in
                                        // InvocationTargetException, and the wrapper is removed so
                                        // the outer handler sees the real cause.
                                        try {
                                            contextGetter.setAccessible(true);
                                            contextResult = contextGetter.invoke(null, noArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        Context context = (Context) contextResult;
                                        // A null Context skips the lookup and the store, so
                                        // nothing is cached on this pass.
                                        if (context != null) {
                                            short serviceKey = (short) (KeyTable.getIntValue()
                                                    ^ (~181941522 & 0xad83653 | ~181941843 & 0xad83512));
                                            int[] serviceChars = new int["".length()];
                                            StringCursor serviceCursor = new StringCursor("");
                                            int serviceLength = 0;
                                            while (serviceCursor.hasNext()) {
                                                int codePoint = serviceCursor.nextChar();
                                                ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                                // Each character subtracts serviceKey ^ position.
                                                // The resulting string is the single argument passed
                                                // to the lookup method below.
                                                serviceChars[serviceLength] = strategy.transform(strategy.measure(codePoint) - (serviceKey ^ serviceLength));
                                                serviceLength++;
                                            }
                                            String serviceName = new String(serviceChars, 0, serviceLength);
                                            int contextClassMaskA = ~89155030 & 0x55060a3 | ~89153699 & 0x55065d6;
                                            int contextClassMaskB = (0x718adaad | 0x718aa9dd) & (~1904925357 | ~1904912861);
                                            int contextClassSeedA = RegisterBank.computeIntHash();
                                            int contextClassSeedB = RegisterBank.computeIntHash();
                                            // Loads by name the class on which the lookup method
                                            // is found. Its one parameter type is loaded by name
                                            // on the following lines.
                                            Class<?> contextClass = Class.forName(PayloadCodec.decode("",
                                                    (short) ((contextClassSeedA | contextClassMaskA) & (~contextClassSeedA | ~contextClassMaskA)),
                                                    (short) ((contextClassSeedB | contextClassMaskB) & (~contextClassSeedB | ~contextClassMaskB))));
                                            Class[] paramTypes = new Class[1];
                                            int paramMask = (0x7d5a96e0 | 0x7d5aef88) & (~2103088864 | ~2103111560);
                                            int paramSeed = SeedGenerator.getCachedInt();
                                            paramTypes[0] = Class.forName(PayloadParser.transformStringWithTable("",
                                                    (short) ((paramSeed | paramMask) & (~paramSeed | ~paramMask))));
                                            Object[] serviceArgs = {serviceName};
                                            int serviceMaskA = 0x2ad328c ^ 0xcfb0907 ^ 0xf1a9cd15;
                                            int serviceMaskB = (0x2be06779 | 0x5b40c2d0) & (~736126841 | ~1530970832)
                                                    ^ 0x8f5f748d;
                                            int serviceSeedA = SeedProviderT.seedValue();
                                            int serviceSeedB = SeedProviderT.seedValue();
                                            // getMethod, unlike the getDeclaredMethod call above,
                                            // finds only public methods but includes inherited
                                            // ones.
                                            Method serviceGetter = contextClass.getMethod(StringDecoder2.decodeWithKeyB("",
                                                    (short) (~serviceMaskA & serviceSeedA | ~serviceSeedA & serviceMaskA),
                                                    (short) ((serviceSeedB | serviceMaskB) & (~serviceSeedB | ~serviceMaskB))), paramTypes);
                                            Object serviceResult;
                                            try {
                                                serviceGetter.setAccessible(true);
                                                // Invoked on the Context obtained above with
                                                // serviceName as the only argument. Exceptions are
                                                // unwrapped as before.
                                                serviceResult = serviceGetter.invoke(context, serviceArgs);
                                            } catch (InvocationTargetException e) {
                                                throw e.getCause();
                                            }
                                            // The result is cast to WindowManager. A result of any
                                            // other type throws ClassCastException here.
                                            WindowManager manager = (WindowManager) (Object) serviceResult;
                                            int holderMask = 0x335314a9 ^ 0xccacef9a;
                                            int holderSeed = SeedProviderT.seedValue();
                                            short holderKey = (short) (~holderMask & holderSeed | ~holderSeed & holderMask);
                                            int[] holderChars = new int["".length()];
                                            StringCursor holderCursor = new StringCursor("");
                                            int holderLength = 0;
                                            while (holderCursor.hasNext()) {
                                                int codePoint = holderCursor.nextChar();
                                                ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                                // Each character subtracts holderKey + position.
                                                holderChars[holderLength] = strategy.transform(strategy.measure(codePoint) - ((holderKey & holderLength) + (holderKey | holderLength)));
                                                int increment = 1;
                                                while (increment != 0) {
                                                    int next = holderLength ^ increment;
                                                    increment = (holderLength & increment) << 1;
                                                    holderLength = next;
                                                }
                                            }
                                            String holderClassName = new String(holderChars, 0, holderLength);
                                            int holderFieldMaskBase = ~741628992 & 0x2ec83aab | ~784874155 & 0x2c345c40;
                                            int holderFieldMask = ~50093179 & holderFieldMaskBase | ~holderFieldMaskBase & 0x2fc5c7b;
                                            int holderFieldSeed = KeyTable.getIntValue();
                                            short holderFieldKey = (short) (~holderFieldMask & holderFieldSeed | ~holderFieldSeed & holderFieldMask);
                                            int[] holderFieldChars = new int["".length()];
                                            StringCursor holderFieldCursor = new StringCursor("");
                                            int holderFieldLength = 0;
                                            while (holderFieldCursor.hasNext()) {
                                                int codePoint = holderFieldCursor.nextChar();
                                                ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                                int measured = strategy.measure(codePoint);
                                                int sum = holderFieldKey;
                                                int carry = holderFieldKey;
                                                while (carry != 0) {
                                                    int next = sum ^ carry;
                                                    carry = (sum & carry) << 1;
                                                    sum = next;
                                                }
                                                // After the loop, sum is 2 * key, and total adds key
                                                // again. Each character therefore subtracts 3 * key
                                                // + position.
                                                int total = (sum & holderFieldKey) + (sum | holderFieldKey);
                                                holderFieldChars[holderFieldLength] = strategy.transform(measured - ((total & holderFieldLength) + (total | holderFieldLength)));
                                                holderFieldLength++;
                                            }
                                            String holderFieldName = new String(holderFieldChars, 0, holderFieldLength);
                                            // Writes the manager into a static field by
                                            // reflection, and set(null, ...) requires that field
                                            // to be static. A failed write is swallowed, leaving
                                            // the field as it was.
                                            try {
                                                Class<?> lookupClass = Class.forName(holderClassName);
                                                Field field;
                                                if (0 != 0) {
                                                    field = lookupClass.getField(holderFieldName);
                                                } else {
                                                    field = lookupClass.getDeclaredField(holderFieldName);
                                                }
                                                field.setAccessible(true);
                                                field.set(null, manager);
                                            } catch (Throwable e) {}
                                        }
                                    }
                                    // The class and field names for reading the manager back are
                                    // built here, independently of the names used to store it.
                                    int readMaskBase = 0x5c0e6f91 ^ 0x2e5e2211;
                                    int readMask = (readMaskBase | 0x72504757) & (~readMaskBase | ~1917863767);
                                    int readSeed = RegisterBank.computeIntHash();
                                    String readClassName = CharCodec.decode("", (short) ((readSeed | readMask) & (~readSeed | ~readMask)));
                                    int readKeyMask = 0x5250c446 ^ 0x52508d7b;
                                    int readStepMask = (0x55fe37d5 | 0x55fe207a) & (~1442723797 | ~1442717818);
                                    int readKeySeed = KeyTable.getIntValue();
                                    short readKey = (short) ((readKeySeed | readKeyMask) & (~readKeySeed | ~readKeyMask));
                                    int readStepSeed = KeyTable.getIntValue();
                                    short readStep = (short) ((readStepSeed | readStepMask) & (~readStepSeed | ~readStepMask));
                                    int[] readChars = new int["".length()];
                                    StringCursor readCursor = new StringCursor("");
                                    int readLength = 0;
                                    while (readCursor.hasNext()) {
                                        int codePoint = readCursor.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                        int measured = strategy.measure(codePoint);
                                        int product = readLength * readStep;
                                        // Subtracts readKey ^ (position * readStep), the same
                                        // shape as the fourth host candidate.
                                        readChars[readLength] = strategy.transform(measured - (~readKey & product | ~product & readKey));
                                        readLength = (readLength & 1) + (readLength | 1);
                                    }
                                    String readFieldName = new String(readChars, 0, readLength);
                                    Object storedManager = null;
                                    // Swallowed reflective read. A null result means the metrics
                                    // and recording step below is skipped.
                                    try {
                                        Class<?> lookupClass = Class.forName(readClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = lookupClass.getField(readFieldName);
                                        } else {
                                            field = lookupClass.getDeclaredField(readFieldName);
                                        }
                                        field.setAccessible(true);
                                        storedManager = field.get(null);
                                    } catch (Throwable e) {}
                                    // Recording depends on a non-null WindowManager in this field,
                                    // whether it was just stored above or was already present.
                                    if ((WindowManager) storedManager != null) {
                                        // Filled in below with the display size in pixels.
                                        DisplayMetrics metrics = new DisplayMetrics();
                                        int metricsMaskBase = (0x47d2a49f | 0x5e6cc0a3) & (~1204987039 | ~1584185507);
                                        int metricsKeyMask = (metricsMaskBase | 0x19be5464) & (~metricsMaskBase | ~431903844);
                                        int metricsOffsetBase = (0x21cd7731 | 0xae69510) & (~567113521 | ~182883600);
                                        int metricsOffsetMask = ~724292891 & metricsOffsetBase | ~metricsOffsetBase & 0x2b2bd51b;
                                        int metricsKeySeed = SecureSeed.randomInt();
                                        short metricsKey = (short) (~metricsKeyMask & metricsKeySeed | ~metricsKeySeed & metricsKeyMask);
                                        int metricsOffsetSeed = SecureSeed.randomInt();
                                        short metricsOffset = (short) (~metricsOffsetMask & metricsOffsetSeed | ~metricsOffsetSeed & metricsOffsetMask);
                                        int[] metricsChars = new int["".length()];
                                        StringCursor metricsCursor = new StringCursor("");
                                        int metricsLength = 0;
                                        while (metricsCursor.hasNext()) {
                                            int codePoint = metricsCursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                            // Each character subtracts key + position and then the
                                            // offset.
                                            metricsChars[metricsLength] = strategy.transform(strategy.measure(codePoint) - (metricsKey + metricsLength) - metricsOffset);
                                            int increment = 1;
                                            while (increment != 0) {
                                                int next = metricsLength ^ increment;
                                                increment = (metricsLength & increment) << 1;
                                                metricsLength = next;
                                            }
                                        }
                                        String metricsClassName = new String(metricsChars, 0, metricsLength);
                                        int metricsFieldMask = (0x78e25c86 | 0x871db2cb) & (~2028100742 | ~-2028096821);
                                        int metricsFieldSeed = SeedProviderT.seedValue();
                                        // The field name comes from ByteUtils4.decodeWithSeed,
                                        // keyed by a SeedProviderT value XORed with a constant
                                        // mask.
                                        String metricsFieldName = ByteUtils4.decodeWithSeed("", (short) ((metricsFieldSeed | metricsFieldMask) & (~metricsFieldSeed | ~metricsFieldMask)));
                                        Object metricsManager = null;
                                        // Reads the WindowManager used for the display size. A
                                        // failed read leaves metricsManager null.
                                        try {
                                            Class<?> lookupClass = Class.forName(metricsClassName);
                                            Field field;
                                            if (0 != 0) {
                                                field = lookupClass.getField(metricsFieldName);
                                            } else {
                                                field = lookupClass.getDeclaredField(metricsFieldName);
                                            }
                                            field.setAccessible(true);
                                            metricsManager = field.get(null);
                                        } catch (Throwable e) {}
                                        ((WindowManager) metricsManager).getDefaultDisplay().getMetrics(metrics);
                                        // The int casts truncate the float coordinates toward
                                        // zero, so 75.9 becomes 75.
                                        int x = (int) event.getX();
                                        int y = (int) event.getY();
                                        // The two constants are 0x2ca33e4a and 0x2ca33e01 in
                                        // decimal, and the expression is their XOR, 0x4b. margin
                                        // is therefore 75 pixels.
                                        int margin = ~748895818 & 0x2ca33e01 | ~748895745 & 0x2ca33e4a;
                                        // Only touches away from the screen edges are recorded.
                                        if (x > margin && x < metrics.widthPixels - margin
                                                && (y > margin && y < metrics.heightPixels - margin)) {
                                            // The comparisons are strict. On a 1080 by 2340 pixel
                                            // display, x must lie in 76 to 1004 and y in 76 to
                                            // 2264, so a touch within 75 pixels of any edge is not
                                            // recorded.
                                            InputHook.record(event);
                                            InputHook.record(event);
                                        }
                                    }
                                }
                            }
                        }
                        // The touch reaches the normal dispatch whether or not it was recorded.
                        // Its boolean result becomes routeCall's return value.
                        result = super.dispatchTouchEvent(event);
                        break;
                    }
                default:
                    // Ids with no case here go to the superclass's dispatch with the same
                    // arguments, and its result is returned directly.
                    return super.dispatch(memberId, delegateArgs);
            }
            // Null for every launch branch, whose callers do not read it.
            return result;
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns normally. The throw keyword before it only lets the
            // compiler accept that the catch block ends here.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Throws its argument as-is. T is inferred as RuntimeException at the call site and the cast
     * is erased, so a checked exception passes through without being wrapped or declared.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        // The unchecked cast does nothing at run time. The caller receives the original throwable
        // with its stack trace.
        throw (T) throwable;
    }
}
