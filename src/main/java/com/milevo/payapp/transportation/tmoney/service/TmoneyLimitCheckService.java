/*
 * Runs the postpaid limit check as an IntentService. Creation, intent handling and posting the
 * check all go through one handler that picks a branch by the remainder of fixed ids. Branch 3
 * calls the superclass onCreate, loads RegistrationState and reads the registered postpaid limit
 * into fields; when that amount is 0 it reports an error and stops the service. Branch 4 reads
 * limitManager, which branch 3 sets, so branch 3 must run first. Branch 4 stops when no phone
 * number is stored, and for postpaid users with a registered card it posts a LimitCheckTask to the
 * main looper. The service name is decoded once and doubles as the log tag.
 */
package com.milevo.payapp.transportation.tmoney.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Handler;

import com.milevo.payapp.error.NeloThrowableEnum;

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
import app.ui.SecretKeys;
import app.ui.StringDecoderD;
import app.ui.SeedProviderJK;
import app.ui.ErrorReporter;
import app.ui.SeedProviderKq;
import app.ui.StringDecoder2;
import app.ui.LimitCheckTask;
import app.ui.RegistrationState;

public class TmoneyLimitCheckService extends IntentService {
    /**
     * Set in branch 3 and read in branch 4; until branch 3 runs it is null, and branch 4 would
     * throw on its first call.
     */
    public RegistrationState limitManager;
    /**
     * Registered postpaid limit read in branch 3; the value 0 triggers an error report and stops
     * the service.
     */
    public int registeredLimitAmount;
    public final String logTag;

    public TmoneyLimitCheckService() {
        // The name is decoded in a static helper so it can reach super before any instance field
        // exists.
        this(decodeServiceName());
    }

    // The decoded service name is also used as the log tag.
    private TmoneyLimitCheckService(String name) {
        super(name);
        logTag = name;
    }

    private static String decodeServiceName() {
        short key = (short) StringDecoder.mask(SeedProviderJK.seed(), 12380);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            int doubled = StringDecoder2.add(key, key);
            // (doubled & key) + (doubled | key) equals doubled + key, three times the key. With
            // key 5 that is 15; the index is added and the sum is mixed with each code.
            codes[index] = codec.fromCode(IntMath.mix(StringDecoder2.add((doubled & key) + (doubled | key), index), code));
            // Advances one step per code point, so index ends as the count of decoded characters.
            index = StringDecoder2.add(index, 1);
        }
        return new String(codes, 0, index);
    }

    // Runs the handler selected by the remainder of the given id.
    private Object handle(int id, Object... args) {
        // Ids whose remainder is not 2, 3 or 4 return null and change no state.
        switch (id % (0xa00ffc5f ^ SeedProviderKq.seed())) {
            case 2:
                {
                    short key = (short) StringDecoder.mask(SeedProvider.seed(), 29508);
                    short offset = (short) IntMath2.mask(SeedProvider.seed(), 9738);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Each code is lowered by StringDecoderD.add of key and position and then
                        // by an offset derived from the seed.
                        codes[index] = codec.fromCode(codec.toCode(codePoint) - StringDecoderD.add(key, index) - offset);
                        index++;
                    }
                    Logger2.debug(new String(codes, 0, index),
                            StringDecoder2.decode("", (short) IntMath2.mask(KeyProvider.seed(), 7642)));
                    // Posting to the main looper runs LimitCheckTask on the main thread rather
                    // than on the IntentService worker thread that handles intents.
                    new Handler(getMainLooper()).post(new LimitCheckTask(this));
                    break;
                }
            case 3:
                {
                    // The superclass onCreate is called first because IntentService sets up the
                    // worker thread that later delivers onHandleIntent.
                    super.onCreate();
                    this.limitManager = RegistrationState.getInstance(getBaseContext());
                    this.registeredLimitAmount = this.limitManager.getRegistedPostPaidLimitAmount();
                    // The boxed amount is the only format argument for the debug message.
                    Object[] formatArgs = new Object[]{Integer.valueOf(this.registeredLimitAmount)};
                    short key = (short) IntMath2.mask(SeedProvider2.seed(), 21566);
                    short offset = (short) (SeedProvider2.seed() ^ 0x2280);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Each code has StringDecoderD.add of key and position removed before
                        // being mixed with the offset.
                        codes[index] = codec.fromCode(IntMath.mix(codec.toCode(codePoint) - StringDecoderD.add(key, index), offset));
                        index = StringDecoder2.add(index, 1);
                    }
                    String tag = new String(codes, 0, index);
                    short formatKey = (short) (SeedProviderJK.seed() ^ 0x1b1c);
                    int[] formatCodes = new int[""
                            .length()];
                    CodePointIterator formatIterator = new CodePointIterator("");
                    int formatIndex = 0;
                    while (formatIterator.hasNext()) {
                        int codePoint = formatIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int code = codec.toCode(codePoint);
                        formatCodes[formatIndex] = codec.fromCode(StringDecoderD.add(StringDecoder2.add(formatKey, formatIndex), code));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = formatIndex ^ carry;
                            carry = (formatIndex & carry) << 1;
                            formatIndex = sum;
                        }
                    }
                    Logger2.debugFormat(tag, new String(formatCodes, 0, formatIndex), formatArgs);
                    // A zero limit is handled as an error: the report message is the decoded text
                    // with the amount appended, and then the service stops itself.
                    if (this.registeredLimitAmount == 0) {
                        NeloThrowableEnum errorType = NeloThrowableEnum.TMONEY_V2_POSTPAID_LIMIT_AMOUNT_ERROR;
                        StringBuilder builder = new StringBuilder();
                        short messageKey = (short) (SecretKeys.seed() ^ 0xffffa6c2);
                        int seed = SecretKeys.seed();
                        // (seed | 0xffff959c) & (~seed | ~-27236) reduces to seed XOR -27236,
                        // since 0xffff959c is -27236 as an int.
                        short messageOffset = (short) ((seed | 0xffff959c) & (~seed | ~-27236));
                        int[] messageCodes = new int["".length()];
                        CodePointIterator messageIterator = new CodePointIterator("");
                        int messageIndex = 0;
                        while (messageIterator.hasNext()) {
                            int codePoint = messageIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int code = codec.toCode(codePoint);
                            int mixed = IntMath.mix(messageKey, messageIndex);
                            // (mixed & code) + (mixed | code) equals mixed + code; mixed 3 and
                            // code 5 give 1 + 7 = 8, and the offset is then subtracted.
                            messageCodes[messageIndex] = codec.fromCode((mixed & code) + (mixed | code) - messageOffset);
                            // Same identity as above, so this is messageIndex + 1.
                            messageIndex = (messageIndex & 1) + (messageIndex | 1);
                        }
                        ErrorReporter.report(tag, errorType, builder.append(new String(messageCodes, 0, messageIndex)).append(this.registeredLimitAmount).toString());
                        stopSelf();
                    }
                    break;
                }
            case 4:
                {
                    Intent intent = (Intent) args[0];
                    // Without a stored phone number the service stops at once and the rest of the
                    // branch is skipped.
                    if (limitManager.getPhoneNumber() == null) {
                        stopSelf();
                        break;
                    }
                    // The check is posted only for postpaid users who also have a registered
                    // postpaid credit card; otherwise the intent ends without stopping the
                    // service.
                    if (limitManager.isPostPaid() && limitManager.isRegistedPostPaidCreditCard()) {
                        int seed = SeedProviderQB.seed();
                        String tag = StringDecoder2.decodeText("",
                                (short) (~-20861 & seed | ~seed & ~0x517c));
                        short key = (short) (SeedProviderKq.seed() ^ 0xffffb3bc);
                        short offset = (short) (SeedProviderKq.seed() ^ 0xfffffbec);
                        int[] codes = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int code = codec.toCode(codePoint);
                            // Starts at key + index; the inner loop then adds code through XOR and
                            // shifted carries. With sum 6 and code 3 it gives 5 with carry 4, then
                            // 1 with carry 8, then 9.
                            int sum = (key & index) + (key | index);
                            while (code != 0) {
                                int partial = sum ^ code;
                                code = (sum & code) << 1;
                                sum = partial;
                            }
                            codes[index] = codec.fromCode(StringDecoderD.add(sum, offset));
                            index = StringDecoderD.add(index, 1);
                        }
                        Logger2.debug(tag, new String(codes, 0, index));
                        new Handler(getMainLooper()).post(new LimitCheckTask(this));
                    }
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    private void postLimitCheck() {
        // Goes through the same handler with its own fixed id and no arguments.
        handle(445442);
    }

    @Override
    public void onCreate() {
        handle(614403);
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // The intent is the single argument, which branch 4 casts from args[0].
        handle(330244, intent);
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
