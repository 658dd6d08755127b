/*
 * Handles broadcasts that drive the Tmoney alarm. onReceive passes a fixed id to a handler that
 * picks a branch by the id's remainder. Branch 2 compares the intent action with a series of
 * decoded action strings. The first match schedules through TmoneyAlarmScheduler using a trigger
 * time derived from the elapsed realtime and 20000L, the next two schedule at the current elapsed
 * realtime, and a fourth cancels. Each branch builds a fresh TmoneyAlarmScheduler from the
 * received context, so no scheduler state lives in the receiver between broadcasts.
 */
package com.milevo.payapp.transportation.tmoney.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import app.ui.CharCodec;
import app.ui.SeedProvider;
import app.ui.CodePointIterator;
import app.ui.StringDecoder;
import app.ui.SeedProviderQB;
import app.ui.IntMath;
import app.ui.KeyProvider;
import app.ui.Logger2;
import app.ui.SeedProvider2;
import app.ui.IntMath2;
import app.ui.TmoneyAlarmScheduler;
import app.ui.StringDecoderD;
import app.ui.SeedProviderKq;
import app.ui.StringDecoder2;

public class TmoneyAlarmManagerReceiver extends BroadcastReceiver {
    /**
     * Log tag built once per instance in the constructor and reused by every log call in the
     * handler.
     */
    public final String logTag;

    public TmoneyAlarmManagerReceiver() {
        short key = (short) IntMath2.mask(KeyProvider.seed(), 10321);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code is lowered by StringDecoder2.add of twice the key and the position, so the
            // same character decodes differently at each index.
            codes[index] = codec.fromCode(codec.toCode(codePoint) - StringDecoder2.add(key + key, index));
            index++;
        }
        // Only the first index entries are used, which equals the number of code points read.
        logTag = new String(codes, 0, index);
    }

    // Runs the handler selected by the remainder of the given id.
    private Object handle(int id, Object... args) {
        // The remainder of id divided by 0xa00ffc5f XOR the seed picks the branch; any remainder
        // other than 2 returns null without touching the arguments.
        switch (id % (0xa00ffc5f ^ SeedProviderKq.seed())) {
            case 2:
                {
                    // Arguments arrive as Object varargs in onReceive order, context first and
                    // intent second; callers of dispatch must keep that order or these casts fail.
                    Context context = (Context) args[0];
                    Intent intent = (Intent) args[1];
                    Logger2.debug(this.logTag,
                            IntMath2.decode("",
                            (short) IntMath.mask(SeedProviderQB.seed(), -26040), (short) IntMath.mask(SeedProviderQB.seed(), -32466)));
                    // The action is logged only when present, since it is the single format
                    // argument.
                    if (intent.getAction() != null) {
                        String tag = this.logTag;
                        Object[] formatArgs = {intent.getAction()};
                        short key = (short) StringDecoder.mask(SeedProvider2.seed(), 1867);
                        int[] codes = new int[""
                                .length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int code = codec.toCode(codePoint);
                            int shift = StringDecoderD.add(key + key, key);
                            // (shift & index) + (shift | index) equals shift + index; shift 6 and
                            // index 3 give 2 + 7 = 9.
                            codes[index] = codec.fromCode(code - ((shift & index) + (shift | index)));
                            // This loop adds one to index bit by bit: index 3 with carry 1 becomes
                            // 2 with carry 2, then 0 with carry 4, then 4 with carry 0, and stops.
                            int carry = 1;
                            while (carry != 0) {
                                int sum = index ^ carry;
                                carry = (index & carry) << 1;
                                index = sum;
                            }
                        }
                        Logger2.debugFormat(tag, new String(codes, 0, index), formatArgs);
                    }
                    if (intent.getAction() != null) {
                        String action = intent.getAction();
                        if (StringDecoderD.decode("",
                                (short) IntMath.mask(SeedProviderQB.seed(), -11642)).equals(action)) {
                            // This branch combines the elapsed realtime with 20000L, while the
                            // other scheduling branches use the bare current elapsed realtime.
                            long triggerAt = StringDecoder2.add(SystemClock.elapsedRealtime(), 20000L);
                            new TmoneyAlarmScheduler(context).schedule(context, triggerAt);
                            // Returning here skips the later action comparisons, so at most one
                            // branch acts per broadcast.
                            return null;
                        }
                    }
                    if (intent.getAction() != null) {
                        String action = intent.getAction();
                        if (IntMath.decode("", (short) IntMath.mask(SeedProvider.seed(), 18037)).equals(action)) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            new TmoneyAlarmScheduler(context).schedule(context, elapsedRealtime);
                            return null;
                        }
                    }
                    // Unlike the checks above, this one has no null guard. A null action makes
                    // equals return false here and in the cancel check, so nothing is scheduled or
                    // cancelled.
                    String action = intent.getAction();
                    short key = (short) IntMath2.mask(KeyProvider.seed(), 32734);
                    short offset = (short) (KeyProvider.seed() ^ 0x758f);
                    int[] codes = new int[""
                            .length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Each code is reduced by IntMath.mix of the key and position and then by
                        // an offset derived from the seed.
                        codes[index] = codec.fromCode(codec.toCode(codePoint) - IntMath.mix(key, index) - offset);
                        int carry = 1;
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }
                    if (new String(codes, 0, index).equals(action)) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        new TmoneyAlarmScheduler(context).schedule(context, elapsedRealtime);
                    } else {
                        String otherAction = intent.getAction();
                        short altKey = (short) (KeyProvider.seed() ^ 0x22ad);
                        int[] altCodes = new int[""
                                .length()];
                        CodePointIterator altIterator = new CodePointIterator("");
                        int altIndex = 0;
                        while (altIterator.hasNext()) {
                            int codePoint = altIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int code = codec.toCode(codePoint);
                            altCodes[altIndex] = codec.fromCode(StringDecoderD.add(StringDecoder2.add(StringDecoder2.add(altKey, altKey), altIndex), code));
                            // (altIndex & 1) + (altIndex | 1) equals altIndex + 1; for altIndex 4
                            // that is 0 + 5 = 5.
                            altIndex = (altIndex & 1) + (altIndex | 1);
                        }
                        if (new String(altCodes, 0, altIndex).equals(otherAction)) {
                            // Cancelling happens only when the action matched none of the earlier
                            // decoded strings but matches this one.
                            TmoneyAlarmScheduler.cancel(new TmoneyAlarmScheduler(context), context);
                        }
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Forwards with a fixed id and arguments in the order branch 2 casts them.
        handle(215042, context, intent);
    }

    /**
     * Exposes the same id-keyed handler to outside callers, who must pass arguments in the order
     * the selected branch casts them.
     */
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
