package com.milevo.payapp.menu.payment.offline.samsung;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.cardemulation.HostApduService;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.Arrays;

import app.ui.CharCodec;
import app.ui.SeedProvider;
import app.ui.ApduServiceReceiver;
import app.ui.CodePointIterator;
import app.ui.StringDecoder;
import app.ui.SeedProvider3;
import app.ui.SelectResponder;
import app.ui.StringUtils2;
import app.ui.IntMath;
import app.ui.KeyProvider;
import app.ui.SeedProvider2;
import app.ui.KeyProvider2;
import app.ui.IntMath2;
import com.belnelor.ixSmart.util.HexUtils;
import app.ui.SecretKeys;
import app.ui.StringDecoder3;
import app.ui.SeedProvider4;
import app.ui.SeedProvider5;
import app.ui.StringDecoder2;

public class SamsungPayApduService extends HostApduService {
    public static final String DATA_PREFIX;
    public static final String TLV_HEADER;
    public static final String TLV_FOOTER;
    public static final String TLV_SEPARATOR;
    public static final String ACK_MARKER;
    public static final String LENGTH_TAG;
    public static final String NOTICE_TEXT;
    public static final String HEADER_TEXT;
    public static final byte[] DEFAULT_RESPONSE;
    public static byte[] AID_A_COMMAND;
    public static byte[] AID_B_COMMAND;
    public static byte[] COMMAND_D;
    public static byte[] COMMAND_E;
    public static byte[] COMMAND_F;
    public static byte[] RESPONSE_A;
    public static byte[] RESPONSE_B;
    public static byte[] COMMAND_G;
    public static byte[] COMMAND_H;
    public static String DEVICE_MARKER;
    public static byte[] DEVICE_MARKER_BYTES;
    public static byte[] COMMAND_I;
    public static byte[] RESPONSE_C;
    public static String expectedTag;
    public String pendingExtra;
    public BroadcastReceiver localReceiver;

    // Builds the APDU command and response templates from encoded strings.
    static {
        short key = (short) (SeedProvider3.get() ^ 0xffff9773);
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int sum = IntMath.add(StringDecoder3.add(key, key), key);
            // Carry loop: adds without the + operator.
            int carry = length;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            chars[length] = codec.fromValue(sum + value);
            int step = 1;
            while (step != 0) {
                int partial = length ^ step;
                step = (length & step) << 1;
                length = partial;
            }
        }
        DATA_PREFIX = new String(chars, 0, length);
        TLV_HEADER = StringDecoder.decode("", (short) StringDecoder.combine(KeyProvider2.get(), -8332), (short) StringDecoder.combine(KeyProvider2.get(), -3601));
        TLV_FOOTER = StringDecoder2.unscramble("", (short) (SeedProvider5.get() ^ 0xfffffdf4));
        TLV_SEPARATOR = StringDecoder.unscramble("", (short) (SeedProvider5.get() ^ 0xffffc0b9),
                (short) IntMath2.combine(SeedProvider5.get(), -13652));
        short key1 = (short) (SecretKeys.get() ^ 0xffff9f52);
        int[] chars1 = new int["".length()];
        CodePointIterator iterator1 = new CodePointIterator("");
        int length1 = 0;
        while (iterator1.hasNext()) {
            int codePoint = iterator1.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            chars1[length1] = codec.fromValue(StringDecoder2.add(StringDecoder3.add(key1, length1), value));
            length1 = StringDecoder3.add(length1, 1);
        }
        ACK_MARKER = new String(chars1, 0, length1);
        int seed = KeyProvider2.get();
        short key2 = (short) ((seed | 0xffffc14d) & (~seed | ~-16051));
        short key3 = (short) IntMath2.combine(KeyProvider2.get(), -25295);
        int[] chars2 = new int["".length()];
        CodePointIterator iterator2 = new CodePointIterator("");
        int length2 = 0;
        while (iterator2.hasNext()) {
            int codePoint = iterator2.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int sum = StringDecoder3.add(key2, length2);
            chars2[length2] = codec.fromValue((sum & value) + (sum | value) - key3);
            length2 = IntMath.add(length2, 1);
        }
        LENGTH_TAG = new String(chars2, 0, length2);
        int seed1 = SeedProvider2.get();
        NOTICE_TEXT = StringDecoder2.decode("", (short) (~7751 & seed1 | ~seed1 & 0x1e47));
        int seed2 = SeedProvider.get();
        HEADER_TEXT = IntMath2.decode("", (short) ((seed2 | 0x763a) & (~seed2 | ~30266)),
                (short) IntMath.combine(SeedProvider.get(), 26301));
        DEFAULT_RESPONSE = HexUtils.toBytes(IntMath.decode("", (short) IntMath.combine(SeedProvider2.get(), 26912)));
        StringBuilder builder = new StringBuilder();
        int seed3 = SeedProvider5.get();
        StringBuilder builder1 = builder.append(StringDecoder3.decode("", (short) ((seed3 | 0xfffff03d) & (~seed3 | ~-4035))));
        Object[] formatArgs = {14};
        short key4 = (short) StringDecoder.combine(SeedProvider.get(), 3943);
        int[] chars3 = new int["".length()];
        CodePointIterator iterator3 = new CodePointIterator("");
        int length3 = 0;
        while (iterator3.hasNext()) {
            int codePoint = iterator3.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int sum = StringDecoder2.add(IntMath.add(StringDecoder3.add(key4, key4), key4), length3);
            chars3[length3] = codec.fromValue((sum & value) + (sum | value));
            length3 = StringDecoder2.add(length3, 1);
        }
        StringBuilder builder2 = builder1.append(String.format(new String(chars3, 0, length3), formatArgs));
        int seed4 = SeedProvider.get();
        int seed5 = SeedProvider.get();
        AID_A_COMMAND = HexUtils.toBytes(builder2.append(StringDecoder.decode("", (short) (~26561 & seed4 | ~seed4 & 0x67c1),
                (short) (~13782 & seed5 | ~seed5 & 0x35d6))).toString());
        StringBuilder builder3 = new StringBuilder();
        int seed6 = SeedProvider4.get();
        short key5 = (short) ((seed6 | 0x4299) & (~seed6 | ~17049));
        int[] chars4 = new int["".length()];
        CodePointIterator iterator4 = new CodePointIterator("");
        int length4 = 0;
        while (iterator4.hasNext()) {
            int codePoint = iterator4.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int sum = StringDecoder2.add(StringDecoder3.add(key5, key5), length4);
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            chars4[length4] = codec.fromValue(sum);
            length4++;
        }
        StringBuilder builder4 = builder3.append(new String(chars4, 0, length4));
        Object[] formatArgs1 = {14};
        int seed7 = SeedProvider3.get();
        short key6 = (short) ((seed7 | 0xffffd80f) & (~seed7 | ~-10225));
        int seed8 = SeedProvider3.get();
        short key7 = (short) (~-10575 & seed8 | ~seed8 & ~0x294e);
        int[] chars5 = new int["".length()];
        CodePointIterator iterator5 = new CodePointIterator("");
        int length5 = 0;
        while (iterator5.hasNext()) {
            int codePoint = iterator5.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int sum = key6;
            int carry = length5;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            chars5[length5] = codec.fromValue(value - sum + key7);
            length5 = StringDecoder2.add(length5, 1);
        }
        StringBuilder builder5 = builder4.append(String.format(new String(chars5, 0, length5), formatArgs1))
                .append(IntMath2.unscramble("",
                (short) IntMath.combine(SeedProvider2.get(), 11486)));
        int seed9 = SeedProvider.get();
        short key8 = (short) ((seed9 | 0x3eea) & (~seed9 | ~16106));
        short key9 = (short) IntMath2.combine(SeedProvider.get(), 6209);
        int[] chars6 = new int["".length()];
        CodePointIterator iterator6 = new CodePointIterator("");
        int length6 = 0;
        while (iterator6.hasNext()) {
            int codePoint = iterator6.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int sum = StringDecoder2.add(key8, length6);
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            chars6[length6] = codec.fromValue(sum - key9);
            int step = 1;
            while (step != 0) {
                int partial = length6 ^ step;
                step = (length6 & step) << 1;
                length6 = partial;
            }
        }
        AID_B_COMMAND = HexUtils.toBytes(builder5.append(new String(chars6, 0, length6)).toString());
        StringBuilder builder6 = new StringBuilder();
        int seed10 = SeedProvider4.get();
        StringBuilder builder7 = builder6.append(StringDecoder2.decode("", (short) ((seed10 | 0x3e4d) & (~seed10 | ~15949))));
        Object[] formatArgs2 = {10};
        short key10 = (short) (SeedProvider2.get() ^ 0x28d3);
        int seed11 = SeedProvider2.get();
        short key11 = (short) ((seed11 | 0x21db) & (~seed11 | ~8667));
        int[] chars7 = new int["".length()];
        CodePointIterator iterator7 = new CodePointIterator("");
        int length7 = 0;
        while (iterator7.hasNext()) {
            int codePoint = iterator7.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int sum = (key10 & length7) + (key10 | length7);
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            chars7[length7] = codec.fromValue(IntMath.add(sum, key11));
            length7 = IntMath.add(length7, 1);
        }
        String lengthFormat = new String(chars7, 0, length7);
        String part1 = builder7.append(String.format(lengthFormat, formatArgs2))
                .append(IntMath.decode("",
                (short) StringDecoder.combine(KeyProvider.get(), 15773))).toString();
        StringBuilder builder8 = new StringBuilder();
        short key12 = (short) StringDecoder.combine(SeedProvider5.get(), -22304);
        int[] chars8 = new int["".length()];
        CodePointIterator iterator8 = new CodePointIterator("");
        int length8 = 0;
        while (iterator8.hasNext()) {
            int codePoint = iterator8.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            chars8[length8] = codec.fromValue(codec.toValue(codePoint) - ((key12 & length8) + (key12 | length8)));
            length8 = StringDecoder3.add(length8, 1);
        }
        String part2 = builder8.append(new String(chars8, 0, length8)).append(String.format(lengthFormat, Integer.valueOf(9)))
                .append(IntMath.decode("", (short) (SeedProvider4.get() ^ 0x146e))).toString() + part1
                + StringDecoder.decode("", (short) IntMath.combine(SeedProvider2.get(), 5099),
                (short) (SeedProvider2.get() ^ 0x264f));
        String part3 = StringDecoder2.unscramble("", (short) StringDecoder.combine(SeedProvider5.get(), -19036))
                + String.format(lengthFormat, Integer.valueOf(part2.length() / 2)) + part2;
        StringBuilder builder9 = new StringBuilder();
        short key13 = (short) IntMath.combine(KeyProvider.get(), 12326);
        short key14 = (short) IntMath2.combine(KeyProvider.get(), 30209);
        int[] chars9 = new int["".length()];
        CodePointIterator iterator9 = new CodePointIterator("");
        int length9 = 0;
        while (iterator9.hasNext()) {
            int codePoint = iterator9.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            chars9[length9] = codec.fromValue(codec.toValue(codePoint) - ((key13 & length9) + (key13 | length9)) + key14);
            length9 = StringDecoder2.add(length9, 1);
        }
        String part4 = builder9.append(new String(chars9, 0, length9))
                .append(String.format(lengthFormat, Integer.valueOf(part3.length() / 2))).append(part3).toString();
        String part5 = IntMath2.unscramble("", (short) IntMath.combine(SeedProvider5.get(), -12008))
                + String.format(lengthFormat, Integer.valueOf(part4.length() / 2)) + part4;
        StringBuilder builder10 = new StringBuilder();
        short key15 = (short) IntMath2.combine(KeyProvider2.get(), -14153);
        int seed12 = KeyProvider2.get();
        short key16 = (short) (~-5230 & seed12 | ~seed12 & ~0x146d);
        int[] chars10 = new int["".length()];
        CodePointIterator iterator10 = new CodePointIterator("");
        int length10 = 0;
        while (iterator10.hasNext()) {
            int codePoint = iterator10.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int sum = key15;
            int carry = length10;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            chars10[length10] = codec.fromValue(sum + value - key16);
            length10 = StringDecoder2.add(length10, 1);
        }
        StringBuilder builder11 = builder10.append(new String(chars10, 0, length10))
                .append(String.format(lengthFormat, Integer.valueOf(14)));
        int seed13 = SeedProvider2.get();
        String part6 = builder11.append(StringDecoder2.decode("", (short) (~20816 & seed13 | ~seed13 & 0x5150)))
                .toString() + part5;
        String part7 = IntMath2.decode("", (short) IntMath2.combine(SecretKeys.get(), -29986), (short) (SecretKeys.get() ^ 0xfffff0b7))
                + String.format(lengthFormat, Integer.valueOf(part6.length() / 2)) + part6;
        StringBuilder builder12 = new StringBuilder().append(part7);
        short key17 = (short) IntMath2.combine(SecretKeys.get(), -21873);
        int[] chars11 = new int["".length()];
        CodePointIterator iterator11 = new CodePointIterator("");
        int length11 = 0;
        while (iterator11.hasNext()) {
            int codePoint = iterator11.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int sum = (key17 & key17) + (key17 | key17);
            chars11[length11] = codec.fromValue(value - IntMath.add((sum & key17) + (sum | key17), length11));
            length11 = StringDecoder2.add(length11, 1);
        }
        COMMAND_D = HexUtils.toBytes(builder12.append(new String(chars11, 0, length11)).toString());
        int seed14 = SeedProvider4.get();
        String part8 = StringDecoder3.decode("", (short) (~29697 & seed14 | ~seed14 & 0x7401));
        Object[] formatArgs3 = {9};
        COMMAND_E = HexUtils.toBytes(part8 + String.format(IntMath.decode("", (short) (SeedProvider.get() ^ 0x1824)), formatArgs3)
                + StringDecoder.decode("", (short) StringDecoder.combine(SeedProvider2.get(), 16385),
                (short) (SeedProvider2.get() ^ 0x9ed)));
        StringBuilder builder13 = new StringBuilder();
        int seed15 = SeedProvider5.get();
        short key18 = (short) (~-16215 & seed15 | ~seed15 & ~0x3f56);
        int[] chars12 = new int["".length()];
        CodePointIterator iterator12 = new CodePointIterator("");
        int length12 = 0;
        while (iterator12.hasNext()) {
            int codePoint = iterator12.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int sum = key18 + key18;
            chars12[length12] = codec.fromValue(IntMath.add((sum & length12) + (sum | length12), value));
            int step = 1;
            while (step != 0) {
                int partial = length12 ^ step;
                step = (length12 & step) << 1;
                length12 = partial;
            }
        }
        StringBuilder builder14 = builder13.append(new String(chars12, 0, length12));
        Object[] formatArgs4 = {9};
        int seed16 = SeedProvider4.get();
        int seed17 = SeedProvider4.get();
        StringBuilder builder15 = builder14.append(String.format(StringDecoder.unscramble("",
                (short) ((seed16 | 0x7197) & (~seed16 | ~29079)), (short) ((seed17 | 0x6bbc) & (~seed17 | ~27580))), formatArgs4))
                .append(IntMath2.unscramble("", (short) StringDecoder.combine(SecretKeys.get(), -810)));
        short key19 = (short) (SeedProvider5.get() ^ 0xfffff03c);
        int seed18 = SeedProvider5.get();
        short key20 = (short) ((seed18 | 0xffff8681) & (~seed18 | ~-31103));
        int[] chars13 = new int["".length()];
        CodePointIterator iterator13 = new CodePointIterator("");
        int length13 = 0;
        while (iterator13.hasNext()) {
            int codePoint = iterator13.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            chars13[length13] = codec.fromValue(StringDecoder2.add(IntMath.add(key19, length13), value) - key20);
            length13 = StringDecoder2.add(length13, 1);
        }
        COMMAND_F = HexUtils.toBytes(builder15.append(new String(chars13, 0, length13)).toString());
        StringBuilder builder16 = new StringBuilder();
        int seed19 = SeedProvider.get();
        short key21 = (short) ((seed19 | 0xae9) & (~seed19 | ~2793));
        int[] chars14 = new int["".length()];
        CodePointIterator iterator14 = new CodePointIterator("");
        int length14 = 0;
        while (iterator14.hasNext()) {
            int codePoint = iterator14.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            chars14[length14] = codec.fromValue(codec.toValue(codePoint) - IntMath.add(key21 + key21, length14));
            length14 = StringDecoder3.add(length14, 1);
        }
        StringBuilder builder17 = builder16.append(new String(chars14, 0, length14));
        Object[] formatArgs5 = {10};
        int seed20 = SeedProvider3.get();
        short key22 = (short) (~-4114 & seed20 | ~seed20 & ~0x1011);
        short key23 = (short) IntMath2.combine(SeedProvider3.get(), -20285);
        int[] chars15 = new int["".length()];
        CodePointIterator iterator15 = new CodePointIterator("");
        int length15 = 0;
        while (iterator15.hasNext()) {
            int codePoint = iterator15.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            chars15[length15] = codec.fromValue(IntMath.add(StringDecoder2.add(StringDecoder3.add(key22, length15), value), key23));
            length15 = (length15 & 1) + (length15 | 1);
        }
        String lengthFormat2 = new String(chars15, 0, length15);
        StringBuilder builder18 = builder17.append(String.format(lengthFormat2, formatArgs5));
        int seed21 = SeedProvider5.get();
        String part9 = builder18.append(IntMath.decode("", (short) (~-2830 & seed21 | ~seed21 & ~0xb0d)))
                .toString();
        StringBuilder builder19 = new StringBuilder();
        short key24 = (short) IntMath2.combine(SeedProvider5.get(), -15912);
        int[] chars16 = new int["".length()];
        CodePointIterator iterator16 = new CodePointIterator("");
        int length16 = 0;
        while (iterator16.hasNext()) {
            int codePoint = iterator16.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            chars16[length16] = codec.fromValue(codec.toValue(codePoint) - StringDecoder3.add(key24, length16));
            length16++;
        }
        String part10 = builder19.append(new String(chars16, 0, length16)).append(String.format(lengthFormat2, Integer.valueOf(20)))
                .append(IntMath.decode("",
                (short) IntMath2.combine(KeyProvider.get(), 2818))).toString();
        StringBuilder builder20 = new StringBuilder().append(part9).append(part10);
        short key25 = (short) IntMath.combine(SeedProvider.get(), 6339);
        int seed22 = SeedProvider.get();
        short key26 = (short) ((seed22 | 0x6fad) & (~seed22 | ~28589));
        int[] chars17 = new int["".length()];
        CodePointIterator iterator17 = new CodePointIterator("");
        int length17 = 0;
        while (iterator17.hasNext()) {
            int codePoint = iterator17.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            chars17[length17] = codec.fromValue(codec.toValue(codePoint) - ((key25 & length17) + (key25 | length17)) - key26);
            int step = 1;
            while (step != 0) {
                int partial = length17 ^ step;
                step = (length17 & step) << 1;
                length17 = partial;
            }
        }
        String part11 = builder20.append(new String(chars17, 0, length17))
                .append(StringDecoder2.unscramble("", (short) IntMath2.combine(SeedProvider.get(), 17367))).toString();
        StringBuilder builder21 = new StringBuilder();
        short key27 = (short) (SeedProvider2.get() ^ 0x3f7c);
        short key28 = (short) (SeedProvider2.get() ^ 0x37cb);
        int[] chars18 = new int["".length()];
        CodePointIterator iterator18 = new CodePointIterator("");
        int length18 = 0;
        while (iterator18.hasNext()) {
            int codePoint = iterator18.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            chars18[length18] = codec.fromValue(codec.toValue(codePoint) - StringDecoder3.add(key27, length18) + key28);
            length18 = IntMath.add(length18, 1);
        }
        String part12 = builder21.append(new String(chars18, 0, length18))
                .append(String.format(lengthFormat2, Integer.valueOf(part11.length() / 2))).append(part11).toString();
        int seed23 = SeedProvider3.get();
        String part13 = IntMath2.unscramble("", (short) (~-730 & seed23 | ~seed23 & ~0x2d9));
        String part14 = String.format(lengthFormat2, Integer.valueOf(9));
        int seed24 = SeedProvider5.get();
        String part15 = part13 + part14
                + StringDecoder3.decodeWithKeys("",
                (short) (~-279 & seed24 | ~seed24 & ~0x116), (short) IntMath2.combine(SeedProvider5.get(), -5018));
        String part16 = part15 + part12;
        StringBuilder builder22 = new StringBuilder();
        short key29 = (short) (SeedProvider5.get() ^ 0xffffeb61);
        int[] chars19 = new int["".length()];
        CodePointIterator iterator19 = new CodePointIterator("");
        int length19 = 0;
        while (iterator19.hasNext()) {
            int codePoint = iterator19.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int sum = (key29 & key29) + (key29 | key29);
            int carry = length19;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            chars19[length19] = codec.fromValue(value - sum);
            length19 = IntMath.add(length19, 1);
        }
        String part17 = builder22.append(new String(chars19, 0, length19))
                .append(String.format(lengthFormat2, Integer.valueOf(part16.length() / 2))).append(part16).toString();
        StringBuilder builder23 = new StringBuilder().append(part17);
        short key30 = (short) StringDecoder.combine(KeyProvider.get(), 1663);
        short key31 = (short) IntMath.combine(KeyProvider.get(), 6941);
        int[] chars20 = new int["".length()];
        CodePointIterator iterator20 = new CodePointIterator("");
        int length20 = 0;
        while (iterator20.hasNext()) {
            int codePoint = iterator20.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            chars20[length20] = codec.fromValue(IntMath.add((key30 & length20) + (key30 | length20), codec.toValue(codePoint)) + key31);
            length20 = StringDecoder3.add(length20, 1);
        }
        RESPONSE_A = HexUtils.toBytes(builder23.append(new String(chars20, 0, length20)).toString());
        String part18 = IntMath.decode("", (short) IntMath2.combine(SeedProvider5.get(), -32192));
        int seed25 = SeedProvider2.get();
        String part19 = part18 + StringDecoder3.decode("", (short) ((seed25 | 0x39ae) & (~seed25 | ~14766)));
        StringBuilder builder24 = new StringBuilder();
        int seed26 = SeedProvider2.get();
        short key32 = (short) (~23504 & seed26 | ~seed26 & 0x5bd0);
        int[] chars21 = new int["".length()];
        CodePointIterator iterator21 = new CodePointIterator("");
        int length21 = 0;
        while (iterator21.hasNext()) {
            int codePoint = iterator21.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int sum = IntMath.add(key32, key32);
            chars21[length21] = codec.fromValue(StringDecoder2.add((sum & key32) + (sum | key32), length21) + value);
            length21 = StringDecoder2.add(length21, 1);
        }
        StringBuilder builder25 = builder24.append(new String(chars21, 0, length21));
        Object[] formatArgs6 = {part19.length() / 2};
        String part20 = builder25.append(String.format(StringDecoder.decode("", (short) IntMath2.combine(SeedProvider.get(), 18537),
                (short) StringDecoder.combine(SeedProvider.get(), 30205)), formatArgs6)).append(part19).toString();
        StringBuilder builder26 = new StringBuilder().append(part20);
        short key33 = (short) StringDecoder.combine(SecretKeys.get(), -7868);
        int[] chars22 = new int["".length()];
        CodePointIterator iterator22 = new CodePointIterator("");
        int length22 = 0;
        while (iterator22.hasNext()) {
            int codePoint = iterator22.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int sum = (key33 & key33) + (key33 | key33);
            int offset = (sum & length22) + (sum | length22);
            chars22[length22] = codec.fromValue((offset & value) + (offset | value));
            length22 = IntMath.add(length22, 1);
        }
        RESPONSE_B = HexUtils.toBytes(builder26.append(new String(chars22, 0, length22)).toString());
        short key34 = (short) (SeedProvider4.get() ^ 0x6365);
        int seed27 = SeedProvider4.get();
        short key35 = (short) (~26361 & seed27 | ~seed27 & 0x66f9);
        int[] chars23 = new int["".length()];
        CodePointIterator iterator23 = new CodePointIterator("");
        int length23 = 0;
        while (iterator23.hasNext()) {
            int codePoint = iterator23.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int offset = codec.toValue(codePoint) - ((key34 & length23) + (key34 | length23));
            chars23[length23] = codec.fromValue((offset & key35) + (offset | key35));
            length23++;
        }
        COMMAND_G = HexUtils.toBytes(new String(chars23, 0, length23));
        int seed28 = SeedProvider3.get();
        short key36 = (short) (~-2946 & seed28 | ~seed28 & ~0xb81);
        int[] chars24 = new int["".length()];
        CodePointIterator iterator24 = new CodePointIterator("");
        int length24 = 0;
        while (iterator24.hasNext()) {
            int codePoint = iterator24.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int sum = StringDecoder3.add(key36, length24);
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            chars24[length24] = codec.fromValue(sum);
            length24 = StringDecoder2.add(length24, 1);
        }
        COMMAND_H = HexUtils.toBytes(new String(chars24, 0, length24));
        int seed29 = SecretKeys.get();
        DEVICE_MARKER = StringDecoder3.decodeWithKeys("", (short) ((seed29 | 0xffffb6ec) & (~seed29 | ~-18708)), (short) StringDecoder.combine(SecretKeys.get(), -11051));
        DEVICE_MARKER_BYTES = HexUtils.toBytes(DEVICE_MARKER);
        StringBuilder builder27 = new StringBuilder().append(DEVICE_MARKER);
        short key37 = (short) StringDecoder.combine(SecretKeys.get(), -14109);
        int[] chars25 = new int["".length()];
        CodePointIterator iterator25 = new CodePointIterator("");
        int length25 = 0;
        while (iterator25.hasNext()) {
            int codePoint = iterator25.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int sum = key37;
            int carry = key37;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            chars25[length25] = codec.fromValue(value - IntMath.add(sum, length25));
            length25 = IntMath.add(length25, 1);
        }
        COMMAND_I = HexUtils.toBytes(builder27.append(new String(chars25, 0, length25)).toString());
        RESPONSE_C = HexUtils.toBytes(IntMath2.decode("", (short) StringDecoder.combine(SeedProvider5.get(), -24377), (short) (SeedProvider5.get() ^ 0xffffbcfb)));
        SamsungPayApduService.expectedTag = "";
    }

    public SamsungPayApduService() {
        this.pendingExtra = "";
        this.localReceiver = new ApduServiceReceiver(this);
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xa00ffc5f ^ SeedProvider5.get())) {
            case 4:
                return isValidFrame((byte[]) args[0]);
            case 5:
                return SamsungPayApduService.expectedTag;
            default:
                return null;
        }
    }

    public static boolean isValidFrame(byte[] bs) {
        byte[] header;
        try {
            header = Arrays.copyOfRange(bs, 0, 4);
        } catch (Exception e) {
            return false;
        }
        short key = (short) StringDecoder.combine(SecretKeys.get(), -22813);
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            chars[length] = codec.fromValue(codec.toValue(codePoint) - IntMath.add(StringDecoder3.add(key, key) + key, length));
            length = StringDecoder2.add(length, 1);
        }
        String prefix = new String(chars, 0, length);
        try {
            if (!Arrays.equals(header, HexUtils.toBytes(prefix))) {
                return false;
            }
            int headerLength = header.length;
            byte declaredLength = bs[headerLength];
            int expectedLength = (headerLength & 1) + (headerLength | 1) + declaredLength;
            if (bs.length == expectedLength) {
                return true;
            }
            // A single trailing zero byte is also accepted.
            if (bs.length == StringDecoder3.add(expectedLength, 1)) {
                return bs[expectedLength] == 0;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    public static String getExpectedTag() {
        return SamsungPayApduService.expectedTag;
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xa00ffc5f ^ SeedProvider5.get())) {
            case 1:
                resetSession();
                return null;
            case 6:
                onCreate();
                return null;
            case 7:
                onDeactivated((Integer) args[0]);
                return null;
            case 8:
                onDestroy();
                return null;
            case 9:
                return onStartCommand((Intent) args[0], (Integer) args[1], (Integer) args[2]);
            case 10:
                return processCommandApdu((byte[]) args[0], (Bundle) args[1]);
            default:
                return null;
        }
    }

    public void resetSession() {
        this.pendingExtra = "";
        SamsungPayApduService.expectedTag = "";
    }

    @Override
    public void onCreate() {
        int seed = SeedProvider5.get();
        LocalBroadcastManager.getInstance(this).registerReceiver(this.localReceiver,
                new IntentFilter(StringDecoder3.decode("", (short) ((seed | 0xffffe312) & (~seed | ~-7406)))));
    }

    @Override
    public void onDeactivated(int reason) {
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.localReceiver);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        this.resetSession();
        if (intent != null) {
            short key = (short) IntMath2.combine(SeedProvider.get(), 8491);
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                int sum = StringDecoder2.add(key, key);
                int offset = IntMath.add((sum & key) + (sum | key), length);
                chars[length] = codec.fromValue((offset & value) + (offset | value));
                length = StringDecoder2.add(length, 1);
            }
            String extraName = new String(chars, 0, length);
            String extra;
            if (StringUtils2.isEmpty(intent.getStringExtra(extraName))) {
                extra = "";
            } else {
                extra = intent.getStringExtra(extraName);
            }
            this.pendingExtra = extra;
            if (!StringUtils2.isBlank(extra)) {
                short key1 = (short) IntMath2.combine(SeedProvider.get(), 14030);
                short key2 = (short) StringDecoder.combine(SeedProvider.get(), 25157);
                int[] chars1 = new int["".length()];
                CodePointIterator iterator1 = new CodePointIterator("");
                int length1 = 0;
                while (iterator1.hasNext()) {
                    int codePoint = iterator1.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    chars1[length1] = codec.fromValue(codec.toValue(codePoint) - StringDecoder2.add(key1, length1) - key2);
                    length1 = StringDecoder3.add(length1, 1);
                }
                SamsungPayApduService.expectedTag = new String(chars1, 0, length1);
            }
        }
        return 1;
    }

    @Override
    public byte[] processCommandApdu(byte[] command, Bundle bundle) {
        if (!Arrays.equals(AID_A_COMMAND, command) && !Arrays.equals(AID_B_COMMAND, command)) {
            String tag = SamsungPayApduService.expectedTag;
            short key = (short) IntMath2.combine(SeedProvider3.get(), -24515);
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                int sum = (key & key) + (key | key);
                int carry = length;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                chars[length] = codec.fromValue(StringDecoder3.add(sum, value));
                length = IntMath.add(length, 1);
            }
            if (tag.equals(new String(chars, 0, length))) {
                if (Arrays.equals(COMMAND_E, command) || Arrays.equals(COMMAND_F, command)) {
                    return RESPONSE_A;
                }
                if (isValidFrame(command)) {
                    return RESPONSE_B;
                }
                if (Arrays.equals(COMMAND_G, command) || Arrays.equals(COMMAND_H, command)) {
                    String extra = this.pendingExtra;
                    StringBuilder builder = new StringBuilder();
                    String recordTag = StringDecoder.unscramble("", (short) (SeedProvider2.get() ^ 0x4b3a), (short) IntMath2.combine(SeedProvider2.get(), 25220));
                    StringBuilder builder1 = builder.append(recordTag);
                    Object[] formatArgs = new Object[]{10};
                    String lengthFormat = IntMath2.unscramble("", (short) IntMath.combine(SeedProvider4.get(), 27625));
                    StringBuilder builder2;
                    try {
                        builder2 = builder1.append(String.format(lengthFormat, formatArgs));
                    } catch (Exception e) {
                        return DEFAULT_RESPONSE;
                    }
                    String recordValue = StringDecoder3.decodeWithKeys("", (short) StringDecoder.combine(SeedProvider2.get(), 7728),
                            (short) IntMath.combine(SeedProvider2.get(), 23385));
                    String header;
                    try {
                        header = builder2.append(recordValue).toString();
                    } catch (Exception e) {
                        return DEFAULT_RESPONSE;
                    }
                    int seed = SeedProvider2.get();
                    short key1 = (short) ((seed | 0x460b) & (~seed | ~17931));
                    int[] chars1 = new int["".length()];
                    CodePointIterator iterator1 = new CodePointIterator("");
                    int length1 = 0;
                    while (iterator1.hasNext()) {
                        int codePoint = iterator1.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        int sum = StringDecoder3.add(key1, key1);
                        chars1[length1] = codec.fromValue(value - ((sum & length1) + (sum | length1)));
                        length1 = (length1 & 1) + (length1 | 1);
                    }
                    String startMarker = new String(chars1, 0, length1);
                    try {
                        if (extra.startsWith(startMarker)) {
                            extra = extra.substring(1, extra.length());
                        }
                    } catch (Exception e) {
                        return DEFAULT_RESPONSE;
                    }
                    String endMarker = IntMath2.decode("", (short) IntMath2.combine(SecretKeys.get(), -14841),
                            (short) (SecretKeys.get() ^ 0xffffbde4));
                    StringBuilder builder3;
                    try {
                        String trimmed = extra.endsWith(endMarker) ? extra.substring(0, extra.length() - 1) : extra;
                        builder3 = new StringBuilder().append(trimmed);
                    } catch (Exception e) {
                        return DEFAULT_RESPONSE;
                    }
                    short key2 = (short) IntMath.combine(SeedProvider2.get(), 13252);
                    int[] chars2 = new int["".length()];
                    CodePointIterator iterator2 = new CodePointIterator("");
                    int length2 = 0;
                    while (iterator2.hasNext()) {
                        int codePoint = iterator2.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        int sum = IntMath.add(StringDecoder2.add(key2, key2), key2);
                        chars2[length2] = codec.fromValue(value - ((sum & length2) + (sum | length2)));
                        length2 = IntMath.add(length2, 1);
                    }
                    String padding = new String(chars2, 0, length2);
                    String padded;
                    try {
                        padded = builder3.append(padding).toString();
                    } catch (Exception e) {
                        return DEFAULT_RESPONSE;
                    }
                    String pattern = StringDecoder3.decode("", (short) (SeedProvider5.get() ^ 0xffff918b));
                    int seed1 = SecretKeys.get();
                    String replacement = IntMath.decode("", (short) (~-13630 & seed1 | ~seed1 & ~0x353d));
                    String payload;
                    try {
                        payload = padded.replaceFirst(pattern, replacement);
                    } catch (Exception e) {
                        return DEFAULT_RESPONSE;
                    }
                    int seed2 = SecretKeys.get();
                    short key3 = (short) ((seed2 | 0xffffa2db) & (~seed2 | ~-23845));
                    int seed3 = SecretKeys.get();
                    short key4 = (short) (~-8061 & seed3 | ~seed3 & ~0x1f7c);
                    int[] chars3 = new int["".length()];
                    CodePointIterator iterator3 = new CodePointIterator("");
                    int length3 = 0;
                    while (iterator3.hasNext()) {
                        int codePoint = iterator3.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        chars3[length3] = codec.fromValue(codec.toValue(codePoint) - IntMath.add(key3, length3) - key4);
                        length3 = StringDecoder3.add(length3, 1);
                    }
                    String payloadTag = new String(chars3, 0, length3);
                    String record;
                    try {
                        record = header + new StringBuilder().append(payloadTag)
                                .append(String.format(lengthFormat, Integer.valueOf(payload.length() / 2)))
                                .append(payload).toString();
                    } catch (Exception e) {
                        return DEFAULT_RESPONSE;
                    }
                    short key5 = (short) IntMath.combine(SecretKeys.get(), -9602);
                    int[] chars4 = new int["".length()];
                    CodePointIterator iterator4 = new CodePointIterator("");
                    int length4 = 0;
                    while (iterator4.hasNext()) {
                        int codePoint = iterator4.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        int sum = (key5 & key5) + (key5 | key5);
                        int carry = length4;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        chars4[length4] = codec.fromValue(StringDecoder2.add(sum, value));
                        int step = 1;
                        while (step != 0) {
                            int partial = length4 ^ step;
                            step = (length4 & step) << 1;
                            length4 = partial;
                        }
                    }
                    String outerTag = new String(chars4, 0, length4);
                    StringBuilder builder4;
                    try {
                        String outer = new StringBuilder().append(outerTag)
                                .append(String.format(lengthFormat, Integer.valueOf(record.length() / 2)))
                                .append(record).toString();
                        builder4 = new StringBuilder().append(outer);
                    } catch (Exception e) {
                        return DEFAULT_RESPONSE;
                    }
                    int seed4 = SeedProvider5.get();
                    String trailer = StringDecoder.unscramble("", (short) (~-15188 & seed4 | ~seed4 & ~0x3b53),
                            (short) (SeedProvider5.get() ^ 0xffffd819));
                    try {
                        return HexUtils.toBytes(builder4.append(trailer).toString());
                    } catch (Exception e) {
                        return DEFAULT_RESPONSE;
                    }
                }
                if (Arrays.equals(DEVICE_MARKER_BYTES, command) || Arrays.equals(COMMAND_I, command)) {
                    return RESPONSE_C;
                }
            }
            return DEFAULT_RESPONSE;
        }
        return SelectResponder.respond();
    }
}
