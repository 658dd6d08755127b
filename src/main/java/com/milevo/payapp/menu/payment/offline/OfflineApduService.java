/*
 * Emulates a contactless card through Android's HostApduService: each incoming command APDU is
 * compared byte-for-byte with response templates built once in the static initializer, and a reply
 * is chosen from them. A branch that takes an Intent and two ints copies a payment request from
 * the intent's extras into instance fields and builds the byte reply for the final step. The
 * static currentState is non-empty only while a complete request is loaded, and it gates the
 * replies. Every public or overridden method passes a fixed numeric code and its arguments to
 * dispatchStatic or dispatchInstance, where the branch that runs is that code modulo a value
 * computed at runtime. Class names, method names, intent extra keys and hex payloads are rebuilt
 * at runtime by keyed per-character transforms rather than written out.
 */
package com.milevo.payapp.menu.payment.offline;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.cardemulation.HostApduService;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.milevo.payapp.error.OfflinePaymentException;
import com.milevo.payapp.model.offline.DestinationAfterOfflinePayment;

import app.ui.CharCodec;
import app.ui.ClientIdResolver;
import app.ui.CodePointIterator;
import app.ui.ErrorLogger;
import app.ui.FallbackResponse;
import app.ui.HexCodec;
import app.ui.KeyProvider2;
import app.ui.KeyTable;
import app.ui.KeyedStringDecoder;
import app.ui.OfflinePaymentRunnable;
import app.ui.OfflineReceiver;
import app.ui.SeedProvider;
import app.ui.SeedProvider2;
import app.ui.SeedProvider3;
import app.ui.SeedProviderH;
import app.ui.SeedProviderK;
import app.ui.SeedProviderQ;
import app.ui.SeedProviderW;
import app.ui.ServiceCreateTask;
import app.ui.StatusReporter;
import app.ui.StringDecoderF;
import app.ui.StringDecoderH;
import app.ui.StringDecoderJ;
import app.ui.StringDecoderL;
import app.ui.StringDecoderM;
import app.ui.StringDecoderN;
import app.ui.StringDecoderR;
import app.ui.StringDecoderU;
import app.ui.StringDecoderW;
import app.ui.TextCheck;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class OfflineApduService extends HostApduService {
    /**
     * Static, so one value is shared by every instance and by dispatchStatic. The intent-handling
     * branch sets it to a decoded value only when requestId, requestData and requestAction are all
     * non-empty, and resetSession clears it back to empty. The command-processing branch compares
     * it with a decoded value before it looks at any template.
     */
    public static String currentState = "";
    /**
     * Set exactly once, in the static initializer, from a decoded string; these labels keep the
     * same value for the life of the class.
     */
    public static final String cardNameTag;
    public static final String ackMessage;
    public static final String errorPrefix;
    public static final String keyLabel;
    public static final String sessionKeyName;
    public static final String channelName;
    public static final String serviceTag;
    public static final String resultLabel;
    /**
     * Fallback reply. It is returned when the shared state does not match, when a command matches
     * none of the known templates, and when the final-step handling throws and the failure is
     * reported.
     */
    public static final byte[] defaultResponse;
    /**
     * Hex text from ClientIdResolver.getKafLicense(). The select templates and paymentResponseA
     * embed it after a count of length()/2 bytes. Integer division means an odd length, such as 15
     * characters, gives a count of 7.
     */
    public static final String hexSeed;
    /**
     * Compared with incoming commands. A command equal to either select template skips the state
     * machine and is answered by FallbackResponse.get().
     */
    public static byte[] selectResponseA;
    public static byte[] selectResponseB;
    /**
     * Built as several nested layers, each made of a header, a byte count and a body, and sent as
     * one of the replies in the command-processing branch.
     */
    public static byte[] paymentResponseA;
    /**
     * Templates for incoming commands; a command equal to either one is answered with
     * successResponse while the state matches.
     */
    public static byte[] statusResponseA;
    public static byte[] statusResponseB;
    public static byte[] successResponse;
    /**
     * balanceResponse, signedResponse, receiptResponse and cancelResponse are incoming-command
     * templates; a command equal to any of the four gets errorResponse.
     */
    public static byte[] balanceResponse;
    public static byte[] signedResponse;
    public static byte[] receiptResponse;
    public static byte[] cancelResponse;
    public static byte[] errorResponse;
    /**
     * finalResponse and timeoutResponse are the commands that trigger the final step, which
     * returns pendingResponse and then finishes or hands off the session.
     */
    public static byte[] finalResponse;
    public static byte[] timeoutResponse;
    /**
     * requestId, requestData and requestAction come from intent string extras. After the intent
     * branch runs they hold an empty string rather than null, because a null or empty extra is
     * replaced with "".
     */
    public String requestId = "";
    public String requestData = "";
    public String requestAction = "";
    /**
     * The reply for the final step. It is built only when all three request strings are non-empty
     * and is otherwise null, so a final command received with no request loaded returns null.
     */
    public byte[] pendingResponse = null;
    /**
     * Created with this service. The listening branch registers it with LocalBroadcastManager for
     * a single decoded action, and the teardown branch unregisters it.
     */
    public BroadcastReceiver offlineReceiver = new OfflineReceiver(this);
    /**
     * Read from a boolean extra that defaults to false. When it is true, the final step reports a
     * status and may post an OfflinePaymentRunnable instead of finishing the session at once.
     */
    public boolean isCancelled = false;
    public DestinationAfterOfflinePayment destination = null;
    /**
     * isRefundFlow, stopAfterResponse and shouldStop are read from boolean extras that default to
     * false. resetSession clears only shouldStop. The other two keep their last values and are
     * overwritten only when a non-null intent arrives.
     */
    public boolean isRefundFlow = false;
    public boolean stopAfterResponse = false;
    public boolean shouldStop = false;

    // Decodes the string constants and builds the APDU response templates.
    static {
        // Each seed provider returns an int. The expression (seed | K) & (~seed | ~K) equals seed
        // XOR K. For seed 0 it gives 0x1c6b & ~0 = 0x1c6b. The cast to short keeps only the low 16
        // bits.
        int seed = SeedProviderH.getIntValue();
        short s = (short) ((seed | 0x1c6b) & (~seed | ~7275));
        // One int slot per source position. new String(is, 0, i) later reads only the first i
        // slots, which are the ones actually written.
        int[] is = new int["".length()];
        CodePointIterator iter1 = new CodePointIterator("");
        int i = 0;
        // For each code point, CharCodec.forCode picks a codec, measure maps the value into the
        // codec's number space, a key of 2*s plus the position is subtracted, and transform maps
        // the result back.
        while (iter1.hasNext()) {
            int i1 = iter1.nextChar();
            CharCodec codec = CharCodec.forCode(i1);
            is[i] = codec.transform(codec.measure(i1) - (s + s + i));
            // This loop adds 1 to i without using +. XOR adds the bits and the AND shifted left
            // carries them. For i = 3: 3^1 = 2 with carry 2, then 2^2 = 0 with carry 4, then 0^4 =
            // 4 with carry 0, so i becomes 4.
            int i2 = 1;
            while (i2 != 0) {
                int i3 = i ^ i2;
                i2 = (i & i2) << 1;
                i = i3;
            }
        }
        // Labels are finished before any template is built, because static final fields are
        // assigned in the order the text gives.
        cardNameTag = new String(is, 0, i);
        int seed1 = SeedProviderQ.getSeedInt();
        // The shared decoder helpers take the source text and a 16-bit key derived from a seed.
        // The key changes whenever the seed provider's value does.
        ackMessage = StringDecoderR.decodeText("", (short) ((seed1 | 0xffffa6b2) & (~seed1 | ~-22862)));
        int seed2 = SeedProvider2.seedInt();
        errorPrefix = StringDecoderL.decodeWithShift("", (short) ((seed2 | 0xffffcaa5) & (~seed2 | ~-13659)));
        int seed3 = SeedProviderK.getCachedInt();
        // This decoder takes two keys. Both are derived from the same cached seed XORed with
        // different constants.
        keyLabel = StringDecoderN.decodeWithKeyAlt("", (short) ((seed3 | 0x9bf) & (~seed3 | ~2495)), (short) (SeedProviderK.getCachedInt() ^ 0x1632));
        int seed4 = SeedProviderQ.getSeedInt();
        // s1 and s2 act as two keys. In the loop below each value becomes code + ((position * s2)
        // XOR s1). At position 0 the key is just s1; at position 1 it is s2 XOR s1.
        short s1 = (short) ((seed4 | 0xffff8c02) & (~seed4 | ~-29694));
        int seed5 = SeedProviderQ.getSeedInt();
        short s2 = (short) ((seed5 | 0xffff8ada) & (~seed5 | ~-29990));
        int[] is1 = new int["".length()];
        CodePointIterator iter2 = new CodePointIterator("");
        int i1 = 0;
        while (iter2.hasNext()) {
            int i2 = iter2.nextChar();
            CharCodec codec = CharCodec.forCode(i2);
            int code = codec.measure(i2);
            int i3 = i1 * s2;
            is1[i1] = codec.transform(((i3 | s1) & (~i3 | ~s1)) + code);
            int i4 = 1;
            while (i4 != 0) {
                int i5 = i1 ^ i4;
                i4 = (i1 & i4) << 1;
                i1 = i5;
            }
        }
        sessionKeyName = new String(is1, 0, i1);
        int seed6 = SeedProvider.nextInt();
        // ~3301 & seed | ~seed & 0xce5 is also seed XOR 3301, because 0xce5 equals 3301.
        short s3 = (short) (~3301 & seed6 | ~seed6 & 0xce5);
        int seed7 = SeedProvider.nextInt();
        short s4 = (short) ((seed7 | 0x1e76) & (~seed7 | ~7798));
        int[] is2 = new int["".length()];
        CodePointIterator iter3 = new CodePointIterator("");
        int i2 = 0;
        while (iter3.hasNext()) {
            int i3 = iter3.nextChar();
            CharCodec codec = CharCodec.forCode(i3);
            int code = codec.measure(i3);
            // Indexing modulo the table length makes KeyTable.table cycle. Position 0 uses
            // table[0], and the position equal to the table length wraps back to it.
            short s5 = KeyTable.table[i2 % KeyTable.table.length];
            // i4 starts at position * s4, and the carry loop adds s3, giving position * s4 + s3.
            int i4 = i2 * s4;
            int i5 = s3;
            while (i5 != 0) {
                int i6 = i4 ^ i5;
                i5 = (i4 & i5) << 1;
                i4 = i6;
            }
            // The table entry is XORed with that sum, and the result is subtracted from the
            // measured code.
            is2[i2] = codec.transform(code - (s5 ^ i4));
            i2++;
        }
        channelName = new String(is2, 0, i2);
        // XOR with a 32-bit negative constant only sets the high bits, and the short cast drops
        // them, so just the low 16 bits of the seed and constant count.
        short s5 = (short) (SeedProviderQ.getSeedInt() ^ 0xffffdf59);
        int seed8 = SeedProviderQ.getSeedInt();
        short s6 = (short) ((seed8 | 0xffff918e) & (~seed8 | ~-28274));
        int[] is3 = new int["".length()];
        CodePointIterator iter4 = new CodePointIterator("");
        int i3 = 0;
        while (iter4.hasNext()) {
            int i4 = iter4.nextChar();
            CharCodec codec = CharCodec.forCode(i4);
            int code = codec.measure(i4);
            short s7 = KeyTable.table[i3 % KeyTable.table.length];
            // (s5 & s5) + (s5 | s5) is s5 + s5. Adding position * s6 gives the per-position key
            // before the table XOR.
            int i5 = (s5 & s5) + (s5 | s5) + i3 * s6;
            // (a | b) & (~a | ~b) is a XOR b, so the key is mixed with the cycling table entry
            // here.
            int i6 = (s7 | i5) & (~s7 | ~i5);
            // This adds code into i6 with the same XOR-and-carry loop, so the output value is key
            // + code.
            while (code != 0) {
                int i7 = i6 ^ code;
                code = (i6 & code) << 1;
                i6 = i7;
            }
            is3[i3] = codec.transform(i6);
            // (i & 1) + (i | 1) equals i + 1, because (a & b) + (a | b) = a + b. For i3 = 2 it
            // gives 0 + 3 = 3; for i3 = 3 it gives 1 + 3 = 4.
            i3 = (i3 & 1) + (i3 | 1);
        }
        serviceTag = new String(is3, 0, i3);
        int seed9 = KeyProvider2.nextInt();
        resultLabel = StringDecoderM.decodeStringA("", (short) ((seed9 | 0xfffff330) & (~seed9 | ~-3280)));
        short s7 = (short) (SeedProvider2.seedInt() ^ 0xffffd39e);
        short s8 = (short) (SeedProvider2.seedInt() ^ 0xffffc666);
        int[] is4 = new int["".length()];
        CodePointIterator iter5 = new CodePointIterator("");
        int i4 = 0;
        while (iter5.hasNext()) {
            int i5 = iter5.nextChar();
            CharCodec codec = CharCodec.forCode(i5);
            int code = codec.measure(i5);
            // i6 starts at s7 + position, and the carry loop then adds the measured code.
            int i6 = s7 + i4;
            while (code != 0) {
                int i7 = i6 ^ code;
                code = (i6 & code) << 1;
                i6 = i7;
            }
            // (i6 & s8) + (i6 | s8) is i6 + s8, the last offset before transform.
            is4[i4] = codec.transform((i6 & s8) + (i6 | s8));
            int i7 = 1;
            while (i7 != 0) {
                int i8 = i4 ^ i7;
                i7 = (i4 & i7) << 1;
                i4 = i8;
            }
        }
        // The decoded text is hex, and HexCodec.fromHex turns it into the reply bytes.
        defaultResponse = HexCodec.fromHex(new String(is4, 0, i4));
        // Must be assigned before the select and payment templates below, which read it while they
        // are being built.
        hexSeed = ClientIdResolver.getKafLicense();
        String s9 = StringDecoderU.transformString("", (short) (SeedProviderH.getIntValue() ^ 0x5ea8));
        StringBuilder builder = new StringBuilder(s9);
        Object[] os = new Object[1];
        String s10 = hexSeed;
        // The byte count of hexSeed, written as hex text at two characters per byte. A
        // 16-character value gives 8.
        os[0] = s10.length() / 2;
        short s11 = (short) (SeedProvider.nextInt() ^ 0x6577);
        int seed10 = SeedProvider.nextInt();
        short s12 = (short) ((seed10 | 0x697b) & (~seed10 | ~27003));
        int[] is5 = new int["".length()];
        CodePointIterator iter6 = new CodePointIterator("");
        int i5 = 0;
        while (iter6.hasNext()) {
            int i6 = iter6.nextChar();
            CharCodec codec = CharCodec.forCode(i6);
            int code = codec.measure(i6);
            int i7 = s11 + i5;
            // (i7 & code) + (i7 | code) is i7 + code. Subtracting s12 gives the output value, with
            // i7 = s11 + position.
            is5[i5] = codec.transform((i7 & code) + (i7 | code) - s12);
            i5++;
        }
        // Layout: decoded header s9, then the byte count formatted through the decoded format
        // string, then hexSeed itself, all converted to bytes.
        selectResponseA = HexCodec.fromHex(builder.append(String.format(new String(is5, 0, i5), os)).append(s10).toString());
        int seed11 = SeedProvider2.seedInt();
        short s13 = (short) ((seed11 | 0xffffce90) & (~seed11 | ~-12656));
        int[] is6 = new int["".length()];
        CodePointIterator iter7 = new CodePointIterator("");
        int i6 = 0;
        while (iter7.hasNext()) {
            int i7 = iter7.nextChar();
            CharCodec codec = CharCodec.forCode(i7);
            // Subtracts s13 plus the position from each measured value.
            is6[i6] = codec.transform(codec.measure(i7) - (s13 + i6));
            i6++;
        }
        String s14 = new String(is6, 0, i6);
        StringBuilder builder1 = new StringBuilder(s14);
        Object[] os1 = new Object[1];
        String s15 = hexSeed;
        os1[0] = s15.length() / 2;
        short s16 = (short) (SeedProvider.nextInt() ^ 0x4902);
        int[] is7 = new int["".length()];
        CodePointIterator iter8 = new CodePointIterator("");
        int i7 = 0;
        while (iter8.hasNext()) {
            int i8 = iter8.nextChar();
            CharCodec codec = CharCodec.forCode(i8);
            int code = codec.measure(i8);
            // Two carry loops add s16 twice to a start of s16, so i9 = 3 * s16. If s16 were 5, i9
            // would be 15.
            int i9 = s16;
            int i10 = s16;
            while (i10 != 0) {
                int i11 = i9 ^ i10;
                i10 = (i9 & i10) << 1;
                i9 = i11;
            }
            int i11 = s16;
            while (i11 != 0) {
                int i12 = i9 ^ i11;
                i11 = (i9 & i11) << 1;
                i9 = i12;
            }
            // The position is added to the tripled key, and that total is subtracted from the
            // code.
            is7[i7] = codec.transform(code - (i9 + i7));
            int i12 = 1;
            while (i12 != 0) {
                int i13 = i7 ^ i12;
                i12 = (i7 & i12) << 1;
                i7 = i13;
            }
        }
        // Same layout as selectResponseA: header, hexSeed byte count, hexSeed.
        StringBuilder builder2 = builder1.append(String.format(new String(is7, 0, i7), os1)).append(s15);
        int seed12 = SeedProviderQ.getSeedInt();
        // selectResponseB differs from A by its header and by a decoded suffix appended after
        // hexSeed. ~-9348 equals 0x2483, so this key is the complement of seed XOR 0x2483.
        selectResponseB = HexCodec.fromHex(builder2.append(StringDecoderH.decodeString("", (short) (~-9348 & seed12 | ~seed12 & ~0x2483))).toString());
        int seed13 = SeedProviderW.randomInt();
        int seed14 = SeedProviderW.randomInt();
        String s17 = KeyedStringDecoder.decodeWithKeys("", (short) ((seed13 | 0x60c) & (~seed13 | ~1548)), (short) (~6997 & seed14 | ~seed14 & 0x1b55));
        StringBuilder builder3 = new StringBuilder(s17);
        // Byte count of the point type code text, at half its character count.
        Object[] os2 = {ClientIdResolver.getPointTypeCode().length() / 2};
        short s18 = (short) (SeedProvider.nextInt() ^ 0x24ea);
        int seed15 = SeedProvider.nextInt();
        // s19 is a decoded format string. It is reused below for every byte-count field of
        // paymentResponseA.
        String s19 = StringDecoderF.decodeString("", s18, (short) (~18550 & seed15 | ~seed15 & 0x4876));
        StringBuilder builder4 = builder3.append(String.format(s19, os2));
        int seed16 = SeedProviderK.getCachedInt();
        StringBuilder builder5 = builder4.append(StringDecoderR.decodeTextAlt("", (short) (~7324 & seed16 | ~seed16 & 0x1c9c)))
                .append(StringDecoderH.decodeStringAlt("", (short) (KeyProvider2.nextInt() ^ 0xffffecda)));
        short s20 = (short) (SeedProviderQ.getSeedInt() ^ 0xffffb039);
        int[] is8 = new int["".length()];
        CodePointIterator iter9 = new CodePointIterator("");
        int i8 = 0;
        while (iter9.hasNext()) {
            int i9 = iter9.nextChar();
            CharCodec codec = CharCodec.forCode(i9);
            int code = codec.measure(i9);
            // (s20 & s20) + (s20 | s20) is 2 * s20, and the next line adds the position to it.
            int i10 = (s20 & s20) + (s20 | s20);
            is8[i8] = codec.transform(code - ((i10 & i8) + (i10 | i8)));
            i8 = (i8 & 1) + (i8 | 1);
        }
        // Formats half the character length of the is8 text as another count field.
        StringBuilder builder6 = builder5.append(String.format(s19,
                Integer.valueOf(new String(is8, 0, i8).length() / 2)));
        int seed17 = SeedProvider2.seedInt();
        short s21 = (short) (~-3403 & seed17 | ~seed17 & ~0xd4a);
        int[] is9 = new int["".length()];
        CodePointIterator iter10 = new CodePointIterator("");
        int i9 = 0;
        while (iter10.hasNext()) {
            int i10 = iter10.nextChar();
            CharCodec codec = CharCodec.forCode(i10);
            is9[i9] = codec.transform((s21 & i9) + (s21 | i9) + codec.measure(i10));
            i9 = (i9 & 1) + (i9 | 1);
        }
        // s22 is the innermost body of paymentResponseA; the steps below wrap it in successive
        // headers.
        String s22 = builder6.append(new String(is9, 0, i9)).toString();
        int seed18 = SeedProvider2.seedInt();
        short s23 = (short) ((seed18 | 0xffffd92d) & (~seed18 | ~-9939));
        int[] is10 = new int["".length()];
        CodePointIterator iter11 = new CodePointIterator("");
        int i10 = 0;
        while (iter11.hasNext()) {
            int i11 = iter11.nextChar();
            CharCodec codec = CharCodec.forCode(i11);
            int code = codec.measure(i11);
            // i12 is 2 * s23, and (i12 & s23) + (i12 | s23) adds s23 again, so i13 = 3 * s23.
            int i12 = s23 + s23;
            int i13 = (i12 & s23) + (i12 | s23);
            is10[i10] = codec.transform((i13 & i10) + (i13 | i10) + code);
            i10 = (i10 & 1) + (i10 | 1);
        }
        String s24 = new String(is10, 0, i10);
        // The first wrap: header s24, the byte count of s22, then s22. A 10-character s22 gives a
        // count of 5.
        String s25 = new StringBuilder(s24).append(String.format(s19, Integer.valueOf(s22.length() / 2))).append(s22)
                .toString();
        short s26 = (short) (SeedProvider.nextInt() ^ 0x632a);
        int seed19 = SeedProvider.nextInt();
        short s27 = (short) ((seed19 | 0x4e8a) & (~seed19 | ~20106));
        int[] is11 = new int["".length()];
        CodePointIterator iter12 = new CodePointIterator("");
        int i11 = 0;
        while (iter12.hasNext()) {
            int i12 = iter12.nextChar();
            CharCodec codec = CharCodec.forCode(i12);
            // Subtracts s26 + position from the measured code and then adds s27.
            is11[i11] = codec.transform(codec.measure(i12) - ((s26 & i11) + (s26 | i11)) + s27);
            i11 = (i11 & 1) + (i11 | 1);
        }
        Object[] os3 = new Object[1];
        String s28 = new String(is11, 0, i11);
        // The second wrap counts the whole of s25, headers included, so each outer count covers
        // every inner layer.
        String s29 = new StringBuilder(s28).append(String.format(s19, Integer.valueOf(s25.length() / 2))).append(s25)
                .toString();
        int seed20 = SeedProviderQ.getSeedInt();
        // s30 heads the third layer, which wraps s29 with s29's byte count.
        String s30 = StringDecoderJ.decodeWithKey("", (short) (~-28780 & seed20 | ~seed20 & ~0x706b), (short) (SeedProviderQ.getSeedInt() ^ 0xffff88a3));
        StringBuilder builder7 = new StringBuilder(s30);
        os3[0] = s29.length() / 2;
        String s31 = builder7.append(String.format(s19, os3)).append(s29).toString();
        short s32 = (short) (SeedProviderH.getIntValue() ^ 0x1fcb);
        int seed21 = SeedProviderH.getIntValue();
        short s33 = (short) ((seed21 | 0x6923) & (~seed21 | ~26915));
        int[] is12 = new int["".length()];
        CodePointIterator iter13 = new CodePointIterator("");
        int i12 = 0;
        while (iter13.hasNext()) {
            int i13 = iter13.nextChar();
            CharCodec codec = CharCodec.forCode(i13);
            // Java binds * and + tighter than ^, so the key is table entry XOR (position * s33 +
            // s32), and it is subtracted from the code.
            is12[i12] = codec.transform(codec.measure(i13) - (KeyTable.table[i12 % KeyTable.table.length] ^ i12 * s33 + s32));
            int i14 = 1;
            while (i14 != 0) {
                int i15 = i12 ^ i14;
                i14 = (i12 & i14) << 1;
                i12 = i15;
            }
        }
        String s34 = new String(is12, 0, i12);
        StringBuilder builder8 = new StringBuilder(s34);
        Object[] os4 = new Object[1];
        String s35 = hexSeed;
        os4[0] = s35.length() / 2;
        // s36 holds a header, hexSeed's byte count, hexSeed, and then the three-layer s31.
        String s36 = builder8.append(String.format(s19, os4)).append(s35).append(s31).toString();
        short s37 = (short) (SeedProvider3.computeIntHash() ^ 0xffffaf35);
        int seed22 = SeedProvider3.computeIntHash();
        short s38 = (short) ((seed22 | 0xffffda84) & (~seed22 | ~-9596));
        int[] is13 = new int["".length()];
        CodePointIterator iter14 = new CodePointIterator("");
        int i13 = 0;
        while (iter14.hasNext()) {
            int i14 = iter14.nextChar();
            CharCodec codec = CharCodec.forCode(i14);
            int code = codec.measure(i14);
            short s39 = KeyTable.table[i13 % KeyTable.table.length];
            // The carry loop doubles s37. i18 then adds position * s38, giving 2 * s37 + position
            // * s38.
            int i15 = s37;
            int i16 = s37;
            while (i16 != 0) {
                int i17 = i15 ^ i16;
                i16 = (i15 & i16) << 1;
                i15 = i17;
            }
            int i17 = i13 * s38;
            int i18 = (i15 & i17) + (i15 | i17);
            // The table entry is XORed with that key, and the loop below adds the measured code.
            int i19 = (s39 | i18) & (~s39 | ~i18);
            while (code != 0) {
                int i20 = i19 ^ code;
                code = (i19 & code) << 1;
                i19 = i20;
            }
            is13[i13] = codec.transform(i19);
            int i20 = 1;
            while (i20 != 0) {
                int i21 = i13 ^ i20;
                i20 = (i13 & i20) << 1;
                i13 = i21;
            }
        }
        String s39 = new String(is13, 0, i13);
        String s40 = new StringBuilder(s39).append(String.format(s19, Integer.valueOf(s36.length() / 2))).append(s36)
                .toString();
        StringBuilder builder9 = new StringBuilder().append(s40);
        short s41 = (short) (SeedProvider3.computeIntHash() ^ 0xffffe6af);
        int[] is14 = new int["".length()];
        CodePointIterator iter15 = new CodePointIterator("");
        int i14 = 0;
        while (iter15.hasNext()) {
            int i15 = iter15.nextChar();
            CharCodec codec = CharCodec.forCode(i15);
            // (~a & b | ~b & a) is a XOR b, so the key at each position is position XOR s41.
            is14[i14] = codec.transform(codec.measure(i15) - (~i14 & s41 | ~s41 & i14));
            i14++;
        }
        // Converted to bytes once. processCommandApdu compares or returns this array and does not
        // change it.
        paymentResponseA = HexCodec.fromHex(builder9.append(new String(is14, 0, i14)).toString());
        int seed23 = SeedProviderK.getCachedInt();
        int seed24 = SeedProviderK.getCachedInt();
        String s42 = StringDecoderW.decodeWithKey("", (short) ((seed23 | 0x3e09) & (~seed23 | ~15881)),
                (short) ((seed24 | 0x2d98) & (~seed24 | ~11672)));
        StringBuilder builder10 = new StringBuilder(s42);
        Object[] os5 = {ClientIdResolver.getPointTypeCode().length() / 2};
        int seed25 = SeedProvider3.computeIntHash();
        short s43 = (short) (~-3862 & seed25 | ~seed25 & ~0xf15);
        int[] is15 = new int["".length()];
        CodePointIterator iter16 = new CodePointIterator("");
        int i15 = 0;
        while (iter16.hasNext()) {
            int i16 = iter16.nextChar();
            CharCodec codec = CharCodec.forCode(i16);
            // (s43 & i15) + (s43 | i15) is s43 + position. The parentheses around it are needed
            // because ^ would otherwise bind to s43 & i15 alone.
            is15[i15] = codec.transform(codec.measure(i16) - (KeyTable.table[i15 % KeyTable.table.length] ^ (s43 & i15) + (s43 | i15)));
            i15++;
        }
        // The is15 text is a format string; os5 supplies the point type code's byte count.
        StringBuilder builder11 = builder10.append(String.format(new String(is15, 0, i15), os5));
        int seed26 = SeedProviderK.getCachedInt();
        int seed27 = SeedProviderK.getCachedInt();
        // statusResponseA ends with a suffix decoded from two cached seeds.
        statusResponseA = HexCodec.fromHex(builder11.append(StringDecoderJ.decodeWithKeyA("", (short) (~4648 & seed26 | ~seed26 & 0x1228),
                (short) ((seed27 | 0x235f) & (~seed27 | ~9055)))).toString());
        int seed28 = KeyProvider2.nextInt();
        short s44 = (short) ((seed28 | 0xffffd636) & (~seed28 | ~-10698));
        int[] is16 = new int["".length()];
        CodePointIterator iter17 = new CodePointIterator("");
        int i16 = 0;
        while (iter17.hasNext()) {
            int i17 = iter17.nextChar();
            CharCodec codec = CharCodec.forCode(i17);
            // Subtracts s44 + position from each measured code.
            is16[i16] = codec.transform(codec.measure(i17) - ((s44 & i16) + (s44 | i16)));
            i16 = (i16 & 1) + (i16 | 1);
        }
        String s45 = new String(is16, 0, i16);
        StringBuilder builder12 = new StringBuilder(s45);
        Object[] os6 = {ClientIdResolver.getPointTypeCode().length() / 2};
        int seed29 = SeedProvider.nextInt();
        // The format string is decoded here with a table-based variant; the point type code's byte
        // count fills it.
        StringBuilder builder13 = builder12.append(String.format(StringDecoderU.transformStringWithTable("",
                (short) ((seed29 | 0x3f8b) & (~seed29 | ~16267))), os6));
        int seed30 = KeyProvider2.nextInt();
        StringBuilder builder14 = builder13.append(StringDecoderH.decodeString("", (short) (~-20693 & seed30 | ~seed30 & ~0x50d4)));
        int seed31 = KeyProvider2.nextInt();
        short s46 = (short) ((seed31 | 0xffffef91) & (~seed31 | ~-4207));
        int seed32 = KeyProvider2.nextInt();
        short s47 = (short) ((seed32 | 0xffffca82) & (~seed32 | ~-13694));
        int[] is17 = new int["".length()];
        CodePointIterator iter18 = new CodePointIterator("");
        int i17 = 0;
        while (iter18.hasNext()) {
            int i18 = iter18.nextChar();
            CharCodec codec = CharCodec.forCode(i18);
            int code = codec.measure(i18);
            int i19 = i17 * s47;
            // The key is s46 XOR (position * s47), written as the equivalent ~a & b | ~b & a form.
            is17[i17] = codec.transform(code - (~s46 & i19 | ~i19 & s46));
            i17 = (i17 & 1) + (i17 | 1);
        }
        // statusResponseB is a header, the formatted count, a decoded middle piece and the is17
        // tail.
        statusResponseB = HexCodec.fromHex(builder14.append(new String(is17, 0, i17)).toString());
        int seed33 = SeedProvider.nextInt();
        short s48 = (short) ((seed33 | 0x4aac) & (~seed33 | ~19116));
        int seed34 = SeedProvider.nextInt();
        short s49 = (short) (~14430 & seed34 | ~seed34 & 0x385e);
        int[] is18 = new int["".length()];
        CodePointIterator iter19 = new CodePointIterator("");
        int i18 = 0;
        while (iter19.hasNext()) {
            int i19 = iter19.nextChar();
            CharCodec codec = CharCodec.forCode(i19);
            int code = codec.measure(i19);
            // The carry loop sets i20 to s48 + position. The next step subtracts it and s49 from
            // the code.
            int i20 = s48;
            int i21 = i18;
            while (i21 != 0) {
                int i22 = i20 ^ i21;
                i21 = (i20 & i21) << 1;
                i20 = i22;
            }
            is18[i18] = codec.transform(code - i20 - s49);
            i18++;
        }
        String s50 = new String(is18, 0, i18);
        StringBuilder builder15 = new StringBuilder(s50);
        Object[] os7 = new Object[1];
        int seed35 = SeedProviderK.getCachedInt();
        // This count is half the length of a separately decoded text.
        os7[0] = StringDecoderR.decodeTextAlt("", (short) (~20365 & seed35 | ~seed35 & 0x4f8d)).length() / 2;
        short s51 = (short) (SeedProvider.nextInt() ^ 0xffa);
        int[] is19 = new int["".length()];
        CodePointIterator iter20 = new CodePointIterator("");
        int i19 = 0;
        while (iter20.hasNext()) {
            int i20 = iter20.nextChar();
            CharCodec codec = CharCodec.forCode(i20);
            int code = codec.measure(i20);
            short s52 = KeyTable.table[i19 % KeyTable.table.length];
            // The key is table entry XOR (2 * s51 + position), and (a & b) + (a | b) then adds the
            // code.
            int i21 = (s51 & s51) + (s51 | s51) + i19;
            int i22 = (s52 | i21) & (~s52 | ~i21);
            is19[i19] = codec.transform((i22 & code) + (i22 | code));
            i19 = (i19 & 1) + (i19 | 1);
        }
        Object[] os8 = new Object[1];
        String s52 = new String(is19, 0, i19);
        // s52 is the format string shared by all the count fields of successResponse.
        StringBuilder builder16 = builder15.append(String.format(s52, os7));
        int seed36 = SeedProvider.nextInt();
        String s53 = builder16.append(KeyedStringDecoder.decode("", (short) (~9615 & seed36 | ~seed36 & 0x258f)))
                .toString();
        int seed37 = SeedProviderQ.getSeedInt();
        String s54 = StringDecoderR.decodeText("", (short) (~-310 & seed37 | ~seed37 & ~0x135));
        StringBuilder builder17 = new StringBuilder(s54);
        os8[0] = s53.length() / 2;
        // s55 wraps s53 with header s54 and s53's byte count.
        String s55 = builder17.append(String.format(s52, os8)).append(s53).toString();
        int seed38 = SeedProviderQ.getSeedInt();
        String s56 = StringDecoderL.decodeWithShift("", (short) (~-15745 & seed38 | ~seed38 & ~0x3d80));
        StringBuilder builder18 = new StringBuilder(s56)
                .append(String.format(s52, Integer.valueOf(ClientIdResolver.getPointTypeCode().length() / 2)));
        short s57 = (short) (SeedProvider3.computeIntHash() ^ 0xffffb4a4);
        short s58 = (short) (SeedProvider3.computeIntHash() ^ 0xfffff9a4);
        int[] is20 = new int["".length()];
        CodePointIterator iter21 = new CodePointIterator("");
        int i20 = 0;
        while (iter21.hasNext()) {
            int i21 = iter21.nextChar();
            CharCodec codec = CharCodec.forCode(i21);
            is20[i20] = codec.transform(codec.measure(i21) - ((s57 & i20) + (s57 | i20)) + s58);
            i20 = (i20 & 1) + (i20 | 1);
        }
        // s59 joins that layer, the is20 text and the whole of s55.
        String s59 = builder18.append(new String(is20, 0, i20)).append(s55).toString();
        int seed39 = SeedProvider3.computeIntHash();
        short s60 = (short) ((seed39 | 0xffffc792) & (~seed39 | ~-14446));
        int seed40 = SeedProvider3.computeIntHash();
        short s61 = (short) ((seed40 | 0xfffffd14) & (~seed40 | ~-748));
        int[] is21 = new int["".length()];
        CodePointIterator iter22 = new CodePointIterator("");
        int i21 = 0;
        while (iter22.hasNext()) {
            int i22 = iter22.nextChar();
            CharCodec codec = CharCodec.forCode(i22);
            int code = codec.measure(i22);
            int i23 = i21 * s61;
            // i23 XOR s60 is the key, and the carry loop adds the code to it.
            int i24 = (i23 | s60) & (~i23 | ~s60);
            while (code != 0) {
                int i25 = i24 ^ code;
                code = (i24 & code) << 1;
                i24 = i25;
            }
            is21[i21] = codec.transform(i24);
            i21 = (i21 & 1) + (i21 | 1);
        }
        String s62 = new String(is21, 0, i21);
        // The outermost layer of successResponse counts all of s59.
        String s63 = new StringBuilder(s62).append(String.format(s52, Integer.valueOf(s59.length() / 2))).append(s59)
                .toString();
        int seed41 = SeedProviderW.randomInt();
        int seed42 = SeedProviderW.randomInt();
        // A suffix decoded from two random-provider seeds closes the reply.
        successResponse = HexCodec.fromHex(s63 + StringDecoderN.decodeWithKey("", (short) (~23635 & seed41 | ~seed41 & 0x5c53),
                (short) ((seed42 | 0x2f66) & (~seed42 | ~12134))));
        int seed43 = SeedProviderW.randomInt();
        short s64 = (short) (~16894 & seed43 | ~seed43 & 0x41fe);
        int seed44 = SeedProviderW.randomInt();
        short s65 = (short) (~21194 & seed44 | ~seed44 & 0x52ca);
        int[] is22 = new int["".length()];
        CodePointIterator iter23 = new CodePointIterator("");
        int i22 = 0;
        while (iter23.hasNext()) {
            int i23 = iter23.nextChar();
            CharCodec codec = CharCodec.forCode(i23);
            int code = codec.measure(i23);
            short s66 = KeyTable.table[i22 % KeyTable.table.length];
            // i24 starts at 2 * s64, and the loop adds position * s65. That sum is XORed with the
            // table entry and added to the code.
            int i24 = s64 + s64;
            int i25 = i22 * s65;
            while (i25 != 0) {
                int i26 = i24 ^ i25;
                i25 = (i24 & i25) << 1;
                i24 = i26;
            }
            int i26 = s66 ^ i24;
            is22[i22] = codec.transform((i26 & code) + (i26 | code));
            i22++;
        }
        // balanceResponse is one decoded hex string with no length layers.
        balanceResponse = HexCodec.fromHex(new String(is22, 0, i22));
        int seed45 = SeedProvider2.seedInt();
        // signedResponse, receiptResponse, cancelResponse, errorResponse, finalResponse and
        // timeoutResponse are each a single decoded hex string turned into bytes.
        signedResponse = HexCodec.fromHex(StringDecoderM.decodeStringA("",
                (short) ((seed45 | 0xffff91d8) & (~seed45 | ~-28200))));
        int seed46 = SeedProvider.nextInt();
        short s66 = (short) (~19422 & seed46 | ~seed46 & 0x4bde);
        int seed47 = SeedProvider.nextInt();
        short s67 = (short) (~11422 & seed47 | ~seed47 & 0x2c9e);
        int[] is23 = new int["".length()];
        CodePointIterator iter24 = new CodePointIterator("");
        int i23 = 0;
        while (iter24.hasNext()) {
            int i24 = iter24.nextChar();
            CharCodec codec = CharCodec.forCode(i24);
            int code = codec.measure(i24);
            // The carry loop sets i25 = s66 + position. Then code + i25 + s67 gives the output
            // value.
            int i25 = s66;
            int i26 = i23;
            while (i26 != 0) {
                int i27 = i25 ^ i26;
                i26 = (i25 & i26) << 1;
                i25 = i27;
            }
            is23[i23] = codec.transform((i25 & code) + (i25 | code) + s67);
            i23++;
        }
        receiptResponse = HexCodec.fromHex(new String(is23, 0, i23));
        int seed48 = SeedProviderQ.getSeedInt();
        cancelResponse = HexCodec.fromHex(StringDecoderU.transformString("", (short) ((seed48 | 0xffff8021) & (~seed48 | ~-32735))));
        short s68 = (short) (KeyProvider2.nextInt() ^ 0xffffbf32);
        int seed49 = KeyProvider2.nextInt();
        errorResponse = HexCodec.fromHex(StringDecoderJ.decodeWithKeyA("", s68, (short) (~-3963 & seed49 | ~seed49 & ~0xf7a)));
        int seed50 = SeedProvider2.seedInt();
        short s69 = (short) (~-17758 & seed50 | ~seed50 & ~0x455d);
        int[] is24 = new int["".length()];
        CodePointIterator iter25 = new CodePointIterator("");
        int i24 = 0;
        while (iter25.hasNext()) {
            int i25 = iter25.nextChar();
            CharCodec codec = CharCodec.forCode(i25);
            // Subtracts s69 + position per code point, then steps the position with the
            // carry-based increment.
            is24[i24] = codec.transform(codec.measure(i25) - (s69 + i24));
            int i26 = 1;
            while (i26 != 0) {
                int i27 = i24 ^ i26;
                i26 = (i24 & i26) << 1;
                i24 = i27;
            }
        }
        finalResponse = HexCodec.fromHex(new String(is24, 0, i24));
        int seed51 = SeedProviderH.getIntValue();
        timeoutResponse = HexCodec.fromHex(StringDecoderU.transformStringWithTable("", (short) (~25054 & seed51 | ~seed51 & 0x61de)));
    }

    // Dispatches on the code; the modulus is computed at runtime.
    public static Object dispatchStatic(int i, Object... os) {
        // Stays null for any branch that sets nothing.
        Object o = null;
        // Java's % takes the sign of the dividend, so the positive codes the wrappers pass never
        // give a negative remainder, whatever the sign of the runtime modulus.
        switch (i % (0x586c8949 ^ SeedProvider3.computeIntHash())) {
            case 3:
                {
                    // Case 3 builds a fresh byte array on every call. The layout is a decoded
                    // header, the point type code's byte count formatted through a decoded format
                    // string, and a decoded suffix.
                    short s = (short) (SeedProvider3.computeIntHash() ^ 0xffffd72d);
                    int[] is = new int["".length()];
                    CodePointIterator iter1 = new CodePointIterator("");
                    int i1 = 0;
                    while (iter1.hasNext()) {
                        int i2 = iter1.nextChar();
                        CharCodec codec = CharCodec.forCode(i2);
                        int code = codec.measure(i2);
                        // (s & s) + (s | s) is 2 * s. The two carry loops add the position and
                        // then the code, giving 2 * s + position + code.
                        int i3 = (s & s) + (s | s);
                        int i4 = i1;
                        while (i4 != 0) {
                            int i5 = i3 ^ i4;
                            i4 = (i3 & i4) << 1;
                            i3 = i5;
                        }
                        while (code != 0) {
                            int i5 = i3 ^ code;
                            code = (i3 & code) << 1;
                            i3 = i5;
                        }
                        is[i1] = codec.transform(i3);
                        i1 = (i1 & 1) + (i1 | 1);
                    }
                    String s1 = new String(is, 0, i1);
                    StringBuilder builder = new StringBuilder(s1);
                    Object[] os1 = {ClientIdResolver.getPointTypeCode().length() / 2};
                    short s2 = (short) (SeedProviderQ.getSeedInt() ^ 0xffffc246);
                    int seed = SeedProviderQ.getSeedInt();
                    short s3 = (short) (~-25381 & seed | ~seed & ~0x6324);
                    int[] is1 = new int["".length()];
                    CodePointIterator iter2 = new CodePointIterator("");
                    int i2 = 0;
                    while (iter2.hasNext()) {
                        int i3 = iter2.nextChar();
                        CharCodec codec = CharCodec.forCode(i3);
                        int code = codec.measure(i3);
                        int i4 = i2 * s3;
                        // The key is s2 XOR (position * s3), subtracted from the measured code.
                        is1[i2] = codec.transform(code - (~s2 & i4 | ~i4 & s2));
                        i2++;
                    }
                    StringBuilder builder1 = builder.append(String.format(new String(is1, 0, i2), os1));
                    int seed1 = SeedProviderQ.getSeedInt();
                    int seed2 = SeedProviderQ.getSeedInt();
                    // Returned as a byte[]; buildKeyBytes casts the Object result back.
                    o = HexCodec.fromHex(builder1.append(StringDecoderF.decodeString("", (short) (~-7568 & seed1 | ~seed1 & ~0x1d8f),
                            (short) ((seed2 | 0xffffdb85) & (~seed2 | ~-9339)))).toString());
                    break;
                }
            case 4:
                // Case 4 hands back the shared static state without copying it; getCurrentState
                // casts it to String.
                o = currentState;
                break;
            case 5:
                {
                    // The argument must be an OfflineApduService. A null argument throws
                    // NullPointerException at the first field write.
                    OfflineApduService service = (OfflineApduService) os[0];
                    service.requestId = "";
                    service.requestData = "";
                    service.requestAction = "";
                    service.destination = null;
                    // Clearing the static state here affects every instance, not just the one
                    // passed in.
                    currentState = "";
                    // With pendingResponse null, a final command gets null until a new complete
                    // request is loaded.
                    service.pendingResponse = null;
                    // isCancelled, isRefundFlow and stopAfterResponse are not reset here.
                    service.shouldStop = false;
                    break;
                }
            default:
                // A code whose remainder matches no case returns null.
                return null;
        }
        return o;
    }

    public static String getCurrentState() {
        // Passes a fixed code with no arguments; the cast fails if the branch reached returns a
        // non-String.
        return (String) dispatchStatic(1031054);
    }

    private Object dispatchInstance(int i, Object... os) {
        // Every branch runs inside one try, so checked reflection exceptions and unwrapped causes
        // all reach the single catch at the end.
        try {
            Object o = null;
            switch (i % (0x586c8949 ^ SeedProvider3.computeIntHash())) {
                case 6:
                    {
                        // Case 6 obtains a Looper by reflection from the application context and
                        // posts a ServiceCreateTask to it.
                        Context applicationContext = getApplicationContext();
                        int seed = SeedProviderQ.getSeedInt();
                        short s = (short) ((seed | 0xffffba8a) & (~seed | ~-17782));
                        int[] is = new int["".length()];
                        CodePointIterator iter1 = new CodePointIterator("");
                        int i1 = 0;
                        while (iter1.hasNext()) {
                            int i2 = iter1.nextChar();
                            CharCodec codec = CharCodec.forCode(i2);
                            int code = codec.measure(i2);
                            int i3 = ~i1 & s | ~s & i1;
                            is[i1] = codec.transform((i3 & code) + (i3 | code));
                            i1 = (i1 & 1) + (i1 | 1);
                        }
                        // Class.forName throws ClassNotFoundException when the decoded name is
                        // unknown. That exception is rethrown unchanged by the catch at the end.
                        Class<?> c = Class.forName(new String(is, 0, i1));
                        // Empty parameter types and arguments: the looked-up method takes nothing.
                        Class[] cs = new Class[0];
                        Object[] os1 = new Object[0];
                        int seed1 = SeedProviderK.getCachedInt();
                        short s1 = (short) ((seed1 | 0x2381) & (~seed1 | ~9089));
                        int[] is1 = new int["".length()];
                        CodePointIterator iter2 = new CodePointIterator("");
                        int i2 = 0;
                        while (iter2.hasNext()) {
                            int i3 = iter2.nextChar();
                            CharCodec codec = CharCodec.forCode(i3);
                            int code = codec.measure(i3);
                            // The carry loops give 2 * s1 + position. That is XORed with the table
                            // entry and added to the code.
                            short s2 = KeyTable.table[i2 % KeyTable.table.length];
                            int i4 = s1;
                            int i5 = s1;
                            while (i5 != 0) {
                                int i6 = i4 ^ i5;
                                i5 = (i4 & i5) << 1;
                                i4 = i6;
                            }
                            int i6 = i2;
                            while (i6 != 0) {
                                int i7 = i4 ^ i6;
                                i6 = (i4 & i6) << 1;
                                i4 = i7;
                            }
                            int i7 = s2 ^ i4;
                            is1[i2] = codec.transform((i7 & code) + (i7 | code));
                            i2++;
                        }
                        // getMethod only finds public methods, inherited ones included, and throws
                        // NoSuchMethodException otherwise.
                        Method method = c.getMethod(new String(is1, 0, i2), cs);
                        Object o1;
                        try {
                            method.setAccessible(true);
                            // Invoked on the application context, so the result depends on that
                            // context.
                            o1 = method.invoke(applicationContext, os1);
                        } catch (InvocationTargetException e) {
                            // The cause is rethrown so the real failure surfaces instead of the
                            // reflection wrapper.
                            throw e.getCause();
                        }
                        // The result must be a Looper. The Handler is bound to it, so anything
                        // posted runs on that Looper's thread.
                        Looper looper = (Looper) o1;
                        Handler handler = new Handler(looper);
                        // The task receives this service so it can act on the service when it
                        // runs.
                        ServiceCreateTask createTask = new ServiceCreateTask(this);
                        int seed2 = SeedProviderQ.getSeedInt();
                        short s2 = (short) (~-16303 & seed2 | ~seed2 & ~0x3fae);
                        int[] is2 = new int["".length()];
                        CodePointIterator iter3 = new CodePointIterator("");
                        int i3 = 0;
                        while (iter3.hasNext()) {
                            int i4 = iter3.nextChar();
                            CharCodec codec = CharCodec.forCode(i4);
                            int code = codec.measure(i4);
                            int i5 = s2 + s2;
                            is2[i3] = codec.transform(code - ((i5 & i3) + (i5 | i3)));
                            int i6 = 1;
                            while (i6 != 0) {
                                int i7 = i3 ^ i6;
                                i6 = (i3 & i6) << 1;
                                i3 = i7;
                            }
                        }
                        // c1 is the handler's class. Its one-argument method is resolved with the
                        // parameter type decoded on the next lines.
                        Class<?> c1 = Class.forName(new String(is2, 0, i3));
                        Class[] cs1 = new Class[1];
                        int seed3 = SeedProvider3.computeIntHash();
                        cs1[0] = Class.forName(StringDecoderR.decodeText("",
                                (short) ((seed3 | 0xffffcc8b) & (~seed3 | ~-13173))));
                        Object[] os2 = {createTask};
                        short s3 = (short) (KeyProvider2.nextInt() ^ 0xffff9041);
                        int[] is3 = new int["".length()];
                        CodePointIterator iter4 = new CodePointIterator("");
                        int i4 = 0;
                        while (iter4.hasNext()) {
                            int i5 = iter4.nextChar();
                            CharCodec codec = CharCodec.forCode(i5);
                            int code = codec.measure(i5);
                            int i6 = (s3 & s3) + (s3 | s3);
                            int i7 = s3;
                            while (i7 != 0) {
                                int i8 = i6 ^ i7;
                                i7 = (i6 & i7) << 1;
                                i6 = i8;
                            }
                            // i6 is 2 * s3 from the identity plus s3 from the carry loop, 3 * s3
                            // in all. The position and the code are then added.
                            is3[i4] = codec.transform(i6 + i4 + code);
                            i4++;
                        }
                        Method method1 = c1.getMethod(new String(is3, 0, i4), cs1);
                        try {
                            method1.setAccessible(true);
                            method1.invoke(handler, os2);
                            // After the post, break leaves the switch and the branch returns null.
                            break;
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
                case 7:
                    {
                        // Case 7 first reports a decoded status through StatusReporter.report,
                        // then chooses between two actions by comparing requestAction with two
                        // decoded values.
                        Context applicationContext = getApplicationContext();
                        short s = (short) (SeedProvider.nextInt() ^ 0x3917);
                        int seed = SeedProvider.nextInt();
                        short s1 = (short) ((seed | 0x7171) & (~seed | ~29041));
                        int[] is = new int["".length()];
                        CodePointIterator iter1 = new CodePointIterator("");
                        int i1 = 0;
                        while (iter1.hasNext()) {
                            int i2 = iter1.nextChar();
                            CharCodec codec = CharCodec.forCode(i2);
                            int code = codec.measure(i2);
                            int i3 = s;
                            int i4 = i1;
                            while (i4 != 0) {
                                int i5 = i3 ^ i4;
                                i4 = (i3 & i4) << 1;
                                i3 = i5;
                            }
                            // Subtracts s + position, which the carry loop computed, and then adds
                            // s1 through the (a & b) + (a | b) sum.
                            int i5 = code - i3;
                            is[i1] = codec.transform((i5 & s1) + (i5 | s1));
                            int i6 = 1;
                            while (i6 != 0) {
                                int i7 = i1 ^ i6;
                                i6 = (i1 & i6) << 1;
                                i1 = i7;
                            }
                        }
                        StatusReporter.report(applicationContext, new String(is, 0, i1));
                        int seed1 = SeedProviderW.randomInt();
                        // The decoded value is the receiver of equals, so an empty or unmatched
                        // requestAction just gives false.
                        if (StringDecoderJ.decodeWithKey("", (short) (~6057 & seed1 | ~seed1 & 0x17a9), (short) (SeedProviderW.randomInt() ^ 0x5901)).equals(requestAction)) {
                            Context applicationContext1 = getApplicationContext();
                            int seed2 = SeedProviderQ.getSeedInt();
                            int seed3 = SeedProviderQ.getSeedInt();
                            Class<?> c = Class.forName(StringDecoderN.decodeWithKey("",
                                    (short) (~-18772 & seed2 | ~seed2 & ~0x4953),
                                    (short) ((seed3 | 0xffffd154) & (~seed3 | ~-11948))));
                            Class[] cs = new Class[0];
                            Object[] os1 = new Object[0];
                            int seed4 = SeedProviderH.getIntValue();
                            int seed5 = SeedProviderH.getIntValue();
                            Method method = c.getMethod(StringDecoderL.decodeWithKey("",
                                    (short) (~16064 & seed4 | ~seed4 & 0x3ec0), (short) ((seed5 | 0x5341) & (~seed5 | ~21313))),
                                    cs);
                            Object o1;
                            try {
                                method.setAccessible(true);
                                o1 = method.invoke(applicationContext1, os1);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            Looper looper = (Looper) o1;
                            Handler handler = new Handler(looper);
                            // Same Looper-and-Handler pattern as case 6, but it posts an
                            // OfflinePaymentRunnable built on this service.
                            OfflinePaymentRunnable paymentRunnable = new OfflinePaymentRunnable(this);
                            int seed6 = KeyProvider2.nextInt();
                            short s2 = (short) (~-20867 & seed6 | ~seed6 & ~0x5182);
                            int[] is1 = new int["".length()];
                            CodePointIterator iter2 = new CodePointIterator("");
                            int i2 = 0;
                            while (iter2.hasNext()) {
                                int i3 = iter2.nextChar();
                                CharCodec codec = CharCodec.forCode(i3);
                                // Subtracts position XOR s2 from each measured code.
                                is1[i2] = codec.transform(codec.measure(i3) - (~i2 & s2 | ~s2 & i2));
                                int i4 = 1;
                                while (i4 != 0) {
                                    int i5 = i2 ^ i4;
                                    i4 = (i2 & i4) << 1;
                                    i2 = i5;
                                }
                            }
                            Class<?> c1 = Class.forName(new String(is1, 0, i2));
                            Class[] cs1 = new Class[1];
                            short s3 = (short) (SeedProviderQ.getSeedInt() ^ 0xffffc0c6);
                            int seed7 = SeedProviderQ.getSeedInt();
                            short s4 = (short) (~-13824 & seed7 | ~seed7 & ~0x35ff);
                            int[] is2 = new int["".length()];
                            CodePointIterator iter3 = new CodePointIterator("");
                            int i3 = 0;
                            while (iter3.hasNext()) {
                                int i4 = iter3.nextChar();
                                CharCodec codec = CharCodec.forCode(i4);
                                // Adds s3 + position, the code and s4 to each value.
                                is2[i3] = codec.transform((s3 & i3) + (s3 | i3) + codec.measure(i4) + s4);
                                int i5 = 1;
                                while (i5 != 0) {
                                    int i6 = i3 ^ i5;
                                    i5 = (i3 & i5) << 1;
                                    i3 = i6;
                                }
                            }
                            cs1[0] = Class.forName(new String(is2, 0, i3));
                            Object[] os2 = {paymentRunnable};
                            int seed8 = SeedProviderQ.getSeedInt();
                            Method method1 = c1.getMethod(StringDecoderU.transformString("", (short) (~-17799 & seed8 | ~seed8 & ~0x4586)),
                                    cs1);
                            try {
                                method1.setAccessible(true);
                                method1.invoke(handler, os2);
                                // break here leaves the switch, so when the first action matches,
                                // the second comparison below is skipped.
                                break;
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                        }
                        // Second candidate action, tried only when the first did not match.
                        short s2 = (short) (SeedProviderH.getIntValue() ^ 0x234);
                        short s3 = (short) (SeedProviderH.getIntValue() ^ 0x2129);
                        int[] is1 = new int["".length()];
                        CodePointIterator iter2 = new CodePointIterator("");
                        int i2 = 0;
                        while (iter2.hasNext()) {
                            int i3 = iter2.nextChar();
                            CharCodec codec = CharCodec.forCode(i3);
                            int code = codec.measure(i3);
                            int i4 = s2;
                            int i5 = i2;
                            while (i5 != 0) {
                                int i6 = i4 ^ i5;
                                i5 = (i4 & i5) << 1;
                                i4 = i6;
                            }
                            // The key s2 + position is added to the code, and s3 is then
                            // subtracted.
                            is1[i2] = codec.transform((i4 & code) + (i4 | code) - s3);
                            int i6 = 1;
                            while (i6 != 0) {
                                int i7 = i2 ^ i6;
                                i6 = (i2 & i6) << 1;
                                i2 = i7;
                            }
                        }
                        // On a match the session is finished through finishSession; otherwise the
                        // branch ends with no further effect.
                        if (new String(is1, 0, i2).equals(requestAction)) {
                            finishSession();
                        }
                        break;
                    }
                case 8:
                    {
                        // Case 8 subscribes offlineReceiver to a single decoded action through the
                        // app-local LocalBroadcastManager, so only broadcasts sent through that
                        // manager in this process reach it.
                        LocalBroadcastManager instance = LocalBroadcastManager.getInstance(this);
                        BroadcastReceiver receiver = this.offlineReceiver;
                        String s = StringDecoderM.decodeStringB("", (short) (SeedProviderK.getCachedInt() ^ 0x31c4));
                        instance.registerReceiver(receiver, new IntentFilter(s));
                        break;
                    }
                case 9:
                    {
                        ((Integer) os[0]).intValue();
                        break;
                    }
                case 10:
                    // Case 10 removes the subscription made in case 8.
                    LocalBroadcastManager.getInstance(this).unregisterReceiver(this.offlineReceiver);
                    break;
                case 11:
                    {
                        // Case 11 expects an Intent, which may be null, followed by two boxed
                        // ints.
                        Intent intent = (Intent) os[0];
                        ((Integer) os[1]).intValue();
                        ((Integer) os[2]).intValue();
                        // Clears the request fields and the shared state first, so a null or
                        // partial intent cannot leave an earlier request behind.
                        resetSession(this);
                        // For a null intent the fields stay cleared and the branch still returns
                        // 1.
                        if (intent != null) {
                            int seed = KeyProvider2.nextInt();
                            short s = (short) ((seed | 0xffffe57a) & (~seed | ~-6790));
                            int[] is = new int["".length()];
                            CodePointIterator iter1 = new CodePointIterator("");
                            int i1 = 0;
                            while (iter1.hasNext()) {
                                int i2 = iter1.nextChar();
                                CharCodec codec = CharCodec.forCode(i2);
                                int code = codec.measure(i2);
                                // The key is 3 * s: 2 * s from the identity plus s from the carry
                                // loop. That key and the position are subtracted from the code.
                                int i3 = (s & s) + (s | s);
                                int i4 = s;
                                while (i4 != 0) {
                                    int i5 = i3 ^ i4;
                                    i4 = (i3 & i4) << 1;
                                    i3 = i5;
                                }
                                is[i1] = codec.transform(code - (i3 + i1));
                                i1++;
                            }
                            String s1 = new String(is, 0, i1);
                            // The extra is read twice. Whatever TextCheck.isNullOrEmpty flags
                            // becomes "", so the field is never null.
                            requestId = TextCheck.isNullOrEmpty(intent.getStringExtra(s1)) ? "" : intent.getStringExtra(s1);
                            String s2 = StringDecoderH.decodeString("",
                                    (short) (SeedProvider3.computeIntHash() ^ 0xffffd660));
                            requestData = TextCheck.isNullOrEmpty(intent.getStringExtra(s2)) ? "" : intent.getStringExtra(s2);
                            String s3 = KeyedStringDecoder.decodeWithKeys("", (short) (SeedProvider2.seedInt() ^ 0xffff94ae), (short) (SeedProvider2.seedInt() ^ 0xffff9ec3));
                            requestAction = TextCheck.isNullOrEmpty(intent.getStringExtra(s3)) ? "" : intent.getStringExtra(s3);
                            int seed1 = SeedProviderW.randomInt();
                            short s4 = (short) (~13316 & seed1 | ~seed1 & 0x3404);
                            int seed2 = SeedProviderW.randomInt();
                            short s5 = (short) ((seed2 | 0x262e) & (~seed2 | ~9774));
                            int[] is1 = new int["".length()];
                            CodePointIterator iter2 = new CodePointIterator("");
                            int i2 = 0;
                            while (iter2.hasNext()) {
                                int i3 = iter2.nextChar();
                                CharCodec codec = CharCodec.forCode(i3);
                                // Subtracts s4 + position and then s5 from each measured code.
                                is1[i2] = codec.transform(codec.measure(i3) - ((s4 & i2) + (s4 | i2)) - s5);
                                i2++;
                            }
                            // getParcelableExtra returns null when the key is missing, so
                            // destination may be null.
                            destination = (DestinationAfterOfflinePayment) intent.getParcelableExtra(new String(is1, 0, i2));
                            // Missing boolean extras fall back to false.
                            isCancelled = intent.getBooleanExtra(StringDecoderR.decodeTextAlt("", (short) (SeedProvider.nextInt() ^ 0x79b6)), false);
                            short s6 = (short) (SeedProvider.nextInt() ^ 0x6bda);
                            int[] is2 = new int["".length()];
                            CodePointIterator iter3 = new CodePointIterator("");
                            int i3 = 0;
                            while (iter3.hasNext()) {
                                int i4 = iter3.nextChar();
                                CharCodec codec = CharCodec.forCode(i4);
                                int code = codec.measure(i4);
                                short s7 = KeyTable.table[i3 % KeyTable.table.length];
                                // The key is table entry XOR (2 * s6 + position), and the carry
                                // loop adds the code.
                                int i5 = (s6 & s6) + (s6 | s6);
                                int i6 = (i5 & i3) + (i5 | i3);
                                int i7 = (s7 | i6) & (~s7 | ~i6);
                                while (code != 0) {
                                    int i8 = i7 ^ code;
                                    code = (i7 & code) << 1;
                                    i7 = i8;
                                }
                                is2[i3] = codec.transform(i7);
                                i3 = (i3 & 1) + (i3 | 1);
                            }
                            isRefundFlow = intent.getBooleanExtra(new String(is2, 0, i3), false);
                            short s7 = (short) (SeedProviderH.getIntValue() ^ 0x313d);
                            int[] is3 = new int["".length()];
                            CodePointIterator iter4 = new CodePointIterator("");
                            int i4 = 0;
                            while (iter4.hasNext()) {
                                int i5 = iter4.nextChar();
                                CharCodec codec = CharCodec.forCode(i5);
                                // Subtracts 2 * s7 + position from each measured code.
                                is3[i4] = codec.transform(codec.measure(i5) - ((s7 & s7) + (s7 | s7) + i4));
                                i4++;
                            }
                            shouldStop = intent.getBooleanExtra(new String(is3, 0, i4), false);
                            int seed3 = SeedProviderH.getIntValue();
                            short s8 = (short) ((seed3 | 0x7d85) & (~seed3 | ~32133));
                            int[] is4 = new int["".length()];
                            CodePointIterator iter5 = new CodePointIterator("");
                            int i5 = 0;
                            while (iter5.hasNext()) {
                                int i6 = iter5.nextChar();
                                CharCodec codec = CharCodec.forCode(i6);
                                int code = codec.measure(i6);
                                // The carry loop gives s8 + position, which is added to the code.
                                int i7 = s8;
                                int i8 = i5;
                                while (i8 != 0) {
                                    int i9 = i7 ^ i8;
                                    i8 = (i7 & i8) << 1;
                                    i7 = i9;
                                }
                                is4[i5] = codec.transform(i7 + code);
                                i5++;
                            }
                            stopAfterResponse = intent.getBooleanExtra(new String(is4, 0, i5), false);
                            // The pending reply is built only for a non-empty requestId.
                            if (!TextCheck.isNullOrEmpty(requestId)) {
                                boolean isEmpty = TextCheck.isNullOrEmpty(requestData);
                                // With the constants in place, the ternary reduces to isEmpty ? 0
                                // : 1. The whole test is therefore true exactly when requestData
                                // and requestAction are both non-empty.
                                if ((!isEmpty && 1 == 0 || isEmpty && 1 != 0 ? 0 : 1) != 0 && (!TextCheck.isNullOrEmpty(requestAction) ? 1 : 0) != 0) {
                                    int seed4 = SeedProvider3.computeIntHash();
                                    // Marks the session as loaded. The command-processing branch
                                    // compares the shared state with a decoded value before it
                                    // answers.
                                    OfflineApduService.currentState = StringDecoderL.decodeWithShift("", (short) (~-13877 & seed4 | ~seed4 & ~0x3634));
                                    String s9 = requestId;
                                    String s10 = requestData;
                                    int seed5 = SeedProvider3.computeIntHash();
                                    short s11 = (short) ((seed5 | 0xffff95a2) & (~seed5 | ~-27230));
                                    int seed6 = SeedProvider3.computeIntHash();
                                    short s12 = (short) (~-8667 & seed6 | ~seed6 & ~0x21da);
                                    int[] is5 = new int["".length()];
                                    CodePointIterator iter6 = new CodePointIterator("");
                                    int i6 = 0;
                                    while (iter6.hasNext()) {
                                        int i7 = iter6.nextChar();
                                        CharCodec codec = CharCodec.forCode(i7);
                                        int code = codec.measure(i7);
                                        int i8 = s11;
                                        int i9 = i6;
                                        while (i9 != 0) {
                                            int i10 = i8 ^ i9;
                                            i9 = (i8 & i9) << 1;
                                            i8 = i10;
                                        }
                                        // Subtracts s11 + position from the code, then adds s12
                                        // through the (a & b) + (a | b) sum.
                                        int i10 = code - i8;
                                        is5[i6] = codec.transform((i10 & s12) + (i10 | s12));
                                        i6++;
                                    }
                                    // s13 names the charset used to turn requestData into bytes.
                                    String s13 = new String(is5, 0, i6);
                                    String s14;
                                    try {
                                        // String.getBytes(String) throws
                                        // UnsupportedEncodingException for an unknown charset
                                        // name; the catch handles it.
                                        s14 = HexCodec.toHex(s10.getBytes(s13));
                                    } catch (Exception e) {
                                        int seed7 = SeedProvider3.computeIntHash();
                                        int seed8 = SeedProvider3.computeIntHash();
                                        ErrorLogger.logError(StringDecoderJ.decodeWithKey("",
                                                (short) (~-7365 & seed7 | ~seed7 & ~0x1cc4),
                                                (short) (~-26748 & seed8 | ~seed8 & ~0x687b)), e.getMessage(), e);
                                        // After the failure is logged, the data layer carries
                                        // empty hex, and its count formats as 0.
                                        s14 = "";
                                    }
                                    // Each '=' in the id becomes 'D' before the id is placed into
                                    // the hex reply.
                                    String s15 = s9.replace('=', 'D');
                                    // An odd length gets a decoded pad appended. Without it a
                                    // 5-character id would be counted as 5/2 = 2 bytes.
                                    if (s15.length() % 2 != 0) {
                                        short s16 = (short) (SeedProvider2.seedInt() ^ 0xffff9a33);
                                        int seed7 = SeedProvider2.seedInt();
                                        s15 = s15 + StringDecoderN.decodeWithKey("", s16, (short) (~-30121 & seed7 | ~seed7 & ~0x75a8));
                                    }
                                    int seed7 = SeedProviderQ.getSeedInt();
                                    short s16 = (short) ((seed7 | 0xfffff31f) & (~seed7 | ~-3297));
                                    int seed8 = SeedProviderQ.getSeedInt();
                                    short s17 = (short) ((seed8 | 0xffffc745) & (~seed8 | ~-14523));
                                    int[] is6 = new int["".length()];
                                    CodePointIterator iter7 = new CodePointIterator("");
                                    int i7 = 0;
                                    while (iter7.hasNext()) {
                                        int i8 = iter7.nextChar();
                                        CharCodec codec = CharCodec.forCode(i8);
                                        int code = codec.measure(i8);
                                        short s18 = KeyTable.table[i7 % KeyTable.table.length];
                                        // i11 = 2 * s16 + position * s17. It is XORed with the
                                        // table entry, and the code is added.
                                        int i9 = s16 + s16;
                                        int i10 = i7 * s17;
                                        int i11 = (i9 & i10) + (i9 | i10);
                                        is6[i7] = codec.transform((~i11 & s18 | ~s18 & i11) + code);
                                        i7 = (i7 & 1) + (i7 | 1);
                                    }
                                    String s18 = new String(is6, 0, i7);
                                    StringBuilder builder = new StringBuilder(s18);
                                    // The byte count of the data hex. An 8-character s14 gives 4.
                                    Object[] os1 = {s14.length() / 2};
                                    int seed9 = SeedProvider3.computeIntHash();
                                    String s19 = StringDecoderM.decodeStringA("", (short) ((seed9 | 0xffffb858) & (~seed9 | ~-18344)));
                                    // Innermost layer of the reply: header s18, the data's byte
                                    // count, then the data hex.
                                    String s20 = builder.append(String.format(s19, os1)).append(s14).toString();
                                    int seed10 = SeedProvider3.computeIntHash();
                                    short s21 = (short) ((seed10 | 0xffffcc90) & (~seed10 | ~-13168));
                                    short s22 = (short) (SeedProvider3.computeIntHash() ^ 0xfffff218);
                                    int[] is7 = new int["".length()];
                                    CodePointIterator iter8 = new CodePointIterator("");
                                    int i8 = 0;
                                    while (iter8.hasNext()) {
                                        int i9 = iter8.nextChar();
                                        CharCodec codec = CharCodec.forCode(i9);
                                        int code = codec.measure(i9);
                                        // The carry loop gives s21 + position, and the code and
                                        // s22 are added.
                                        int i10 = s21;
                                        int i11 = i8;
                                        while (i11 != 0) {
                                            int i12 = i10 ^ i11;
                                            i11 = (i10 & i11) << 1;
                                            i10 = i12;
                                        }
                                        is7[i8] = codec.transform(i10 + code + s22);
                                        i8++;
                                    }
                                    String s23 = new String(is7, 0, i8);
                                    // s24 wraps s20 with its own header and s20's full byte count.
                                    String s24 = new StringBuilder(s23)
                                            .append(String.format(s19, Integer.valueOf(s20.length() / 2))).append(s20)
                                            .toString();
                                    short s25 = (short) (SeedProviderK.getCachedInt() ^ 0x549a);
                                    int[] is8 = new int["".length()];
                                    CodePointIterator iter9 = new CodePointIterator("");
                                    int i9 = 0;
                                    while (iter9.hasNext()) {
                                        int i10 = iter9.nextChar();
                                        CharCodec codec = CharCodec.forCode(i10);
                                        int code = codec.measure(i10);
                                        short s26 = KeyTable.table[i9 % KeyTable.table.length];
                                        // The key is table entry XOR (s25 + position), subtracted
                                        // from the code.
                                        int i11 = (s25 & i9) + (s25 | i9);
                                        is8[i9] = codec.transform(code - (~i11 & s26 | ~s26 & i11));
                                        i9 = (i9 & 1) + (i9 | 1);
                                    }
                                    String s26 = new String(is8, 0, i9);
                                    // This layer holds the id's byte count and the padded id,
                                    // followed by the whole of s24.
                                    String s27 = new StringBuilder(s26)
                                            .append(String.format(s19, Integer.valueOf(s15.length() / 2))).append(s15)
                                            .append(s24).toString();
                                    int seed11 = KeyProvider2.nextInt();
                                    short s28 = (short) (~-3605 & seed11 | ~seed11 & ~0xe14);
                                    short s29 = (short) (KeyProvider2.nextInt() ^ 0xffffc1d2);
                                    int[] is9 = new int["".length()];
                                    CodePointIterator iter10 = new CodePointIterator("");
                                    int i10 = 0;
                                    while (iter10.hasNext()) {
                                        int i11 = iter10.nextChar();
                                        CharCodec codec = CharCodec.forCode(i11);
                                        int code = codec.measure(i11);
                                        // (i12 & code) + (i12 | code) is s28 + position + code,
                                        // and s29 is then subtracted.
                                        int i12 = s28 + i10;
                                        is9[i10] = codec.transform((i12 & code) + (i12 | code) - s29);
                                        int i13 = 1;
                                        while (i13 != 0) {
                                            int i14 = i10 ^ i13;
                                            i13 = (i10 & i13) << 1;
                                            i10 = i14;
                                        }
                                    }
                                    String s30 = new String(is9, 0, i10);
                                    // The outermost header and count wrap s27, and a decoded
                                    // trailer is appended. The bytes are made once here and
                                    // returned unchanged for the final commands.
                                    pendingResponse = HexCodec.fromHex(new StringBuilder(s30)
                                            .append(String.format(s19, Integer.valueOf(s27.length() / 2))).append(s27)
                                            .toString() + StringDecoderM.decodeStringB("", (short) (SeedProviderK.getCachedInt() ^ 0x3879)));
                                } else {
                                    // Incomplete request: the state stays empty, so the later
                                    // state comparison sees an empty value.
                                    OfflineApduService.currentState = "";
                                }
                            } else {
                                OfflineApduService.currentState = "";
                            }
                        }
                        // 1 is the value of Service.START_STICKY. onStartCommand unboxes it.
                        o = 1;
                        break;
                    }
                case 12:
                    {
                        // os[0] is the command APDU and os[1] the extras bundle, matching
                        // processCommandApdu's arguments.
                        byte[] bs = (byte[]) os[0];
                        Bundle bundle = (Bundle) os[1];
                        // A command equal to either select template bypasses everything below and
                        // falls through to FallbackResponse.get().
                        if (!Arrays.equals(selectResponseA, bs) && !Arrays.equals(selectResponseB, bs)) {
                            String state = OfflineApduService.currentState;
                            int seed = SeedProviderW.randomInt();
                            // The shared state must match a decoded value. On a mismatch the
                            // branch returns defaultResponse.
                            if (state.equals(StringDecoderU.transformStringWithTable("", (short) (~21042 & seed | ~seed & 0x5232)))) {
                                if (Arrays.equals(selectResponseA, bs) || Arrays.equals(selectResponseB, bs)) {
                                    o = paymentResponseA;
                                    break;
                                }
                                // Either status template is answered with successResponse.
                                if (Arrays.equals(statusResponseA, bs) || Arrays.equals(statusResponseB, bs)) {
                                    o = successResponse;
                                    break;
                                }
                                // Any of these four templates is answered with errorResponse.
                                if (Arrays.equals(balanceResponse, bs) || Arrays.equals(signedResponse, bs) || Arrays.equals(receiptResponse, bs)
                                        || Arrays.equals(cancelResponse, bs)) {
                                    o = errorResponse;
                                    break;
                                }
                                // A timeout or final command returns the pending reply and then
                                // completes the session.
                                if (Arrays.equals(timeoutResponse, bs) || Arrays.equals(finalResponse, bs)) {
                                    // e records the first failure. Each break l2 jumps past the
                                    // normal path to the error report.
                                    Exception e;
                                    l2: {
                                        Context applicationContext;
                                        try {
                                            // o is set before any side effect, so every successful
                                            // path below returns pendingResponse, which is null if
                                            // no request was loaded.
                                            o = pendingResponse;
                                            if (!isCancelled) {
                                                finishSession();
                                                // The unlabeled break leaves the whole switch, not
                                                // just l2, so a request that was not cancelled
                                                // finishes at once and returns the pending reply.
                                                break;
                                            }
                                            applicationContext = getApplicationContext();
                                        } catch (Exception e1) {
                                            e = e1;
                                            break l2;
                                        }
                                        int seed1 = SeedProviderQ.getSeedInt();
                                        String s = StringDecoderH.decodeString("",
                                                (short) ((seed1 | 0xffff8e8c) & (~seed1 | ~-29044)));
                                        try {
                                            // For a cancelled request a decoded status is reported
                                            // first.
                                            StatusReporter.report(applicationContext, s);
                                        } catch (Exception e1) {
                                            e = e1;
                                            break l2;
                                        }
                                        int seed2 = SeedProvider3.computeIntHash();
                                        String s1 = KeyedStringDecoder.decodeWithKeys("", (short) ((seed2 | 0xffffdd58) & (~seed2 | ~-8872)),
                                                (short) (SeedProvider3.computeIntHash() ^ 0xffff948c));
                                        l3: {
                                            Context applicationContext1;
                                            try {
                                                // If requestAction differs from this decoded value,
                                                // break l3 skips the hand-off and goes to the second
                                                // comparison.
                                                if (!s1.equals(requestAction)) {
                                                    break l3;
                                                }
                                                applicationContext1 = getApplicationContext();
                                            } catch (Exception e1) {
                                                e = e1;
                                                break l2;
                                            }
                                            int seed3 = SeedProvider.nextInt();
                                            int seed4 = SeedProvider.nextInt();
                                            String s2 = StringDecoderF.decodeString("",
                                                    (short) (~10010 & seed3 | ~seed3 & 0x271a),
                                                    (short) (~6145 & seed4 | ~seed4 & 0x1801));
                                            Class c;
                                            Class[] cs;
                                            Object[] os1;
                                            try {
                                                // Same reflective Looper lookup as in case 7. Each
                                                // failure becomes e and jumps to the report.
                                                c = Class.forName(s2);
                                                cs = new Class[0];
                                                os1 = new Object[0];
                                            } catch (Exception e1) {
                                                e = e1;
                                                break l2;
                                            }
                                            short s3 = (short) (SeedProviderW.randomInt() ^ 0x7e4c);
                                            int[] is = new int["".length()];
                                            CodePointIterator iter1 = new CodePointIterator("");
                                            int i1 = 0;
                                            while (iter1.hasNext()) {
                                                int i2 = iter1.nextChar();
                                                CharCodec codec = CharCodec.forCode(i2);
                                                int code = codec.measure(i2);
                                                int i3 = s3 ^ i1;
                                                // (i3 & code) + (i3 | code) adds position XOR s3 to
                                                // the code.
                                                is[i1] = codec.transform((i3 & code) + (i3 | code));
                                                i1++;
                                            }
                                            String s4 = new String(is, 0, i1);
                                            Handler handler;
                                            OfflinePaymentRunnable paymentRunnable;
                                            try {
                                                Method method = c.getMethod(s4, cs);
                                                Object o1;
                                                try {
                                                    method.setAccessible(true);
                                                    o1 = method.invoke(applicationContext1, os1);
                                                } catch (InvocationTargetException e1) {
                                                    throw e1.getCause();
                                                }
                                                Looper looper = (Looper) o1;
                                                handler = new Handler(looper);
                                                // This runnable is posted to the Looper's Handler
                                                // below.
                                                paymentRunnable = new OfflinePaymentRunnable(this);
                                            } catch (Exception e1) {
                                                e = e1;
                                                break l2;
                                            }
                                            int seed5 = KeyProvider2.nextInt();
                                            short s5 = (short) (~-16030 & seed5 | ~seed5 & ~0x3e9d);
                                            int[] is1 = new int["".length()];
                                            CodePointIterator iter2 = new CodePointIterator("");
                                            int i2 = 0;
                                            while (iter2.hasNext()) {
                                                int i3 = iter2.nextChar();
                                                CharCodec codec = CharCodec.forCode(i3);
                                                int code = codec.measure(i3);
                                                short s6 = KeyTable.table[i2 % KeyTable.table.length];
                                                // The key is table entry XOR (2 * s5 + position),
                                                // added to the code.
                                                int i4 = (s5 & s5) + (s5 | s5);
                                                int i5 = (i4 & i2) + (i4 | i2);
                                                int i6 = (s6 | i5) & (~s6 | ~i5);
                                                is1[i2] = codec.transform((i6 & code) + (i6 | code));
                                                i2++;
                                            }
                                            String s6 = new String(is1, 0, i2);
                                            Class c1;
                                            Class[] cs1;
                                            try {
                                                c1 = Class.forName(s6);
                                                cs1 = new Class[1];
                                            } catch (Exception e1) {
                                                e = e1;
                                                break l2;
                                            }
                                            String s7 = KeyedStringDecoder.decode("", (short) (SeedProviderH.getIntValue() ^ 0x3475));
                                            Object[] os2;
                                            try {
                                                cs1[0] = Class.forName(s7);
                                                os2 = new Object[]{paymentRunnable};
                                            } catch (Exception e1) {
                                                e = e1;
                                                break l2;
                                            }
                                            String s8 = StringDecoderR.decodeText("", (short) (SeedProviderK.getCachedInt() ^ 0x160f));
                                            try {
                                                Method method = c1.getMethod(s8, cs1);
                                                try {
                                                    method.setAccessible(true);
                                                    method.invoke(handler, os2);
                                                    // After the post, break leaves the switch and
                                                    // returns pendingResponse.
                                                    break;
                                                } catch (InvocationTargetException e1) {
                                                    throw e1.getCause();
                                                }
                                            } catch (Exception e1) {
                                                e = e1;
                                                break l2;
                                            }
                                        }
                                        // Second candidate action for a cancelled request. The key
                                        // is 3 * s2 + position, added to each code.
                                        int seed3 = SeedProviderQ.getSeedInt();
                                        short s2 = (short) (~-11370 & seed3 | ~seed3 & ~0x2c69);
                                        int[] is = new int["".length()];
                                        CodePointIterator iter1 = new CodePointIterator("");
                                        int i1 = 0;
                                        while (iter1.hasNext()) {
                                            int i2 = iter1.nextChar();
                                            CharCodec codec = CharCodec.forCode(i2);
                                            int code = codec.measure(i2);
                                            int i3 = s2 + s2;
                                            int i4 = s2;
                                            while (i4 != 0) {
                                                int i5 = i3 ^ i4;
                                                i4 = (i3 & i4) << 1;
                                                i3 = i5;
                                            }
                                            int i5 = i1;
                                            while (i5 != 0) {
                                                int i6 = i3 ^ i5;
                                                i5 = (i3 & i5) << 1;
                                                i3 = i6;
                                            }
                                            is[i1] = codec.transform(i3 + code);
                                            int i6 = 1;
                                            while (i6 != 0) {
                                                int i7 = i1 ^ i6;
                                                i6 = (i1 & i6) << 1;
                                                i1 = i7;
                                            }
                                        }
                                        String s3 = new String(is, 0, i1);
                                        try {
                                            if (s3.equals(requestAction)) {
                                                finishSession();
                                            }
                                            // Whether or not the action matched, break returns
                                            // pendingResponse.
                                            break;
                                        } catch (Exception e1) {
                                            e = e1;
                                        }
                                    }
                                    int seed1 = KeyProvider2.nextInt();
                                    short s = (short) (~-5009 & seed1 | ~seed1 & ~0x1390);
                                    int seed2 = KeyProvider2.nextInt();
                                    short s1 = (short) ((seed2 | 0xffffb9ba) & (~seed2 | ~-17990));
                                    int[] is = new int["".length()];
                                    CodePointIterator iter1 = new CodePointIterator("");
                                    int i1 = 0;
                                    while (iter1.hasNext()) {
                                        int i2 = iter1.nextChar();
                                        CharCodec codec = CharCodec.forCode(i2);
                                        // Subtracts s + position from each measured code, then
                                        // adds s1.
                                        is[i1] = codec.transform(codec.measure(i2) - ((s & i1) + (s | i1)) + s1);
                                        int i3 = 1;
                                        while (i3 != 0) {
                                            int i4 = i1 ^ i3;
                                            i3 = (i1 & i3) << 1;
                                            i1 = i4;
                                        }
                                    }
                                    String s2 = new String(is, 0, i1);
                                    // StringBuilder.append(String) writes "null" when the
                                    // exception has no message.
                                    String s3 = new StringBuilder(s2).append(e.getMessage()).toString();
                                    // The failure is wrapped with its cause in
                                    // OfflinePaymentException and passed to
                                    // ErrorLogger.reportException.
                                    ErrorLogger.reportException(new OfflinePaymentException(s3, e));
                                    // Replaces the pending reply already placed in o, so a failed
                                    // final step answers with the fallback bytes.
                                    o = defaultResponse;
                                    break;
                                }
                            }
                            // Reached on a state mismatch, or when a command matches no template.
                            o = defaultResponse;
                            break;
                        }
                        o = FallbackResponse.get();
                        break;
                    }
                default:
                    // An unmatched code returns null. onStartCommand's unboxing would then throw
                    // NullPointerException.
                    return null;
            }
            return o;
        } catch (Throwable undeclared) {
            // rethrow throws the original Throwable itself. The throw keyword here only satisfies
            // the compiler.
            throw rethrow(undeclared);
        }
    }

    public static void resetSession(OfflineApduService service) {
        // Forwards the service as the single argument; the static branch clears it and the shared
        // state.
        dispatchStatic(36395, service);
    }

    private void finishSession() {
        // Takes no arguments and returns nothing; any exception from the branch propagates to the
        // caller.
        dispatchInstance(994666);
    }

    private void startListening() {
        // A fixed code with no arguments, forwarded to the instance dispatcher.
        dispatchInstance(836977);
    }

    public static byte[] buildKeyBytes() {
        // The result is cast to byte[], so the branch reached must return a byte array.
        return (byte[]) dispatchStatic(400293);
    }

    @Override
    public void onCreate() {
        // Lifecycle callbacks forward their arguments unchanged. Exceptions from the dispatcher
        // reach the platform.
        dispatchInstance(994668);
    }

    @Override
    public void onDeactivated(int i) {
        // The deactivation reason is passed as a single boxed int.
        dispatchInstance(1006799, i);
    }

    @Override
    public void onDestroy() {
        // Forwards with no arguments.
        dispatchInstance(436690);
    }

    @Override
    public int onStartCommand(Intent intent, int i, int i1) {
        // The intent and both ints are boxed into the argument array; the Integer result is
        // unboxed.
        return (Integer) dispatchInstance(1091711, intent, i, i1);
    }

    @Override
    public byte[] processCommandApdu(byte[] bs, Bundle bundle) {
        // Returns whatever the chosen branch picked. A null pendingResponse means no reply is
        // returned for that command.
        return (byte[]) dispatchInstance(376042, bs, bundle);
    }

    public Object invokeDispatch(int i, Object... os) {
        // os is already an Object[], so Java passes it as the argument array itself rather than
        // wrapping it in another one.
        return dispatchInstance(i, os);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at runtime. The call site
        // infers T as RuntimeException, which lets checked exceptions propagate undeclared. The
        // method never returns normally.
        throw (T) thrown;
    }
}
