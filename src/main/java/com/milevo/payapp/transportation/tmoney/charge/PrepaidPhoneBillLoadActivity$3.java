/*
 * Starts the Tmoney in-app request for a prepaid phone charge when run. handle shows a loading
 * dialog and logs chargeSeq. It then fills a Bundle with the activity's chargeAmount, chargeSeq,
 * executeScheme and executeParams, plus string extras whose keys and values are built at run time.
 * The Bundle goes into a TmoneyInAppRequest with a PrepaidPhoneBillLoadActivity$4 listener. The
 * request is executed only if READ_PHONE_STATE is granted; otherwise that same listener is told of
 * the permission error, so both paths report through one listener.
 */
package com.milevo.payapp.transportation.tmoney.charge;
import app.ui.Logger2;
import app.ui.ProgressDialogs;

import android.os.Bundle;

import com.milevo.payapp.PaycoApplication;
import com.ixdatro.payco.permission.Permission;
import com.milevo.payapp.transportation.tmoney.inapp.TmoneyInAppStatusCode;

import app.ui.AltSeedProvider;
import app.ui.BaseSeedProvider;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.KeyProvider;
import app.ui.KeyProvider2;
import app.ui.PermissionRequester;
import app.ui.SeedProvider;
import app.ui.SeedProvider2;
import app.ui.StringDecoder;
import app.ui.StringDecoder2;
import app.ui.StringDecoder3;
import app.ui.TmoneyInAppRequest;

public class PrepaidPhoneBillLoadActivity$3 implements Runnable {
    public final PrepaidPhoneBillLoadActivity this$0;

    // Runs the handler selected by the opcode
    private Object handle(int i, Object... objArr) {
        switch (i % (0xa00ffc5f ^ BaseSeedProvider.value())) {
            case 6252:
                {
                    PrepaidPhoneBillLoadActivity prepaidPhoneBillLoadActivity = this.this$0;
                    // Shown before the bundle is built; this method does not hide it on either the
                    // execute path or the permission-denied path.
                    ProgressDialogs.showLoading(prepaidPhoneBillLoadActivity, false);
                    Bundle bundle = new Bundle();
                    TmoneyInAppRequest request = new TmoneyInAppRequest();
                    // chargeSeq is boxed into a one-element array that serves as the varargs for
                    // the debug log call below.
                    Object[] objArr2 = {prepaidPhoneBillLoadActivity.chargeSeq};
                    // Each loop below decodes an obfuscated string one code point at a time
                    short tagKey = (short) IntMath2.xor(AltSeedProvider.value(), -24736);
                    int[] tagChars = new int["".length()];
                    CodePointIterator tagIterator = new CodePointIterator("");
                    int tagLength = 0;
                    while (tagIterator.hasNext()) {
                        int codePoint = tagIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        // On the next line, (offset & value) + (offset | value) equals offset +
                        // value, because AND and OR together count each operand's set bits once.
                        int offset = IntMath.add(StringDecoder3.add(IntMath.add(tagKey, tagKey), tagKey), tagLength);
                        tagChars[tagLength] = codec.fromValue((offset & value) + (offset | value));
                        tagLength = StringDecoder3.add(tagLength, 1);
                    }
                    // Tag and message are both built at run time, and chargeSeq from objArr2 goes
                    // along as the log argument.
                    Logger2.debug(new String(tagChars, 0, tagLength),
                            StringDecoder.decodeString("", (short) StringDecoder.xor(BaseSeedProvider.value(), -13592),
                            (short) IntMath2.xor(BaseSeedProvider.value(), -21061)), objArr2);
                    // chargeAmount and chargeSeq are copied from the activity fields into the
                    // bundle as ints, each under a key built at run time.
                    int chargeAmount = prepaidPhoneBillLoadActivity.chargeAmount;
                    bundle.putInt(StringDecoder2.decodeString("", (short) IntMath2.xor(AltSeedProvider.value(), -20575)), chargeAmount);
                    int chargeSeq = prepaidPhoneBillLoadActivity.chargeSeq;
                    // Since 0x62f2 is 25330, ~25330 & seed | ~seed & 0x62f2 equals seed ^ 25330;
                    // since 0x22f0 is 8944, (otherSeed | 0x22f0) & (~otherSeed | ~8944) equals
                    // otherSeed ^ 8944.
                    int seed = SeedProvider2.value();
                    int otherSeed = SeedProvider2.value();
                    bundle.putInt(StringDecoder.unmaskString("", (short) (~25330 & seed | ~seed & 0x62f2),
                            (short) ((otherSeed | 0x22f0) & (~otherSeed | ~8944))), chargeSeq);
                    short fieldKey = (short) IntMath.xor(AltSeedProvider.value(), -29567);
                    int[] fieldChars = new int["".length()];
                    CodePointIterator fieldIterator = new CodePointIterator("");
                    int fieldLength = 0;
                    while (fieldIterator.hasNext()) {
                        int codePoint = fieldIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        // The shift for each code point combines fieldKey with fieldLength, which
                        // is also the write position in fieldChars.
                        fieldChars[fieldLength] = codec.fromValue(IntMath.add(fieldKey, fieldLength) + value);
                        fieldLength = StringDecoder2.add(fieldLength, 1);
                    }
                    // Neither the key nor the value of this string extra comes from the activity's
                    // fields.
                    bundle.putString(new String(fieldChars, 0, fieldLength),
                            StringDecoder3.decodeString("", (short) IntMath.xor(KeyProvider.value(), 10903), (short) IntMath.xor(KeyProvider.value(), 25833)));
                    short extraKeyMask = (short) StringDecoder.xor(SeedProvider.value(), 23322);
                    int[] extraKeyChars = new int["".length()];
                    CodePointIterator extraKeyIterator = new CodePointIterator("");
                    int extraKeyLength = 0;
                    while (extraKeyIterator.hasNext()) {
                        int codePoint = extraKeyIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        extraKeyChars[extraKeyLength] = codec.fromValue(codec.toValue(codePoint) - StringDecoder3.add(IntMath.add(extraKeyMask, extraKeyMask), extraKeyLength));
                        extraKeyLength = IntMath.add(extraKeyLength, 1);
                    }
                    String extraKey = new String(extraKeyChars, 0, extraKeyLength);
                    short extraValueMask = (short) IntMath.xor(KeyProvider2.value(), -8306);
                    short extraValueShift = (short) IntMath2.xor(KeyProvider2.value(), -30934);
                    // The buffer is sized by the source string's char count, but CodePointIterator
                    // yields code points, so surrogate pairs fill fewer slots; extraValueLength,
                    // not the array size, bounds the String built from it.
                    int[] extraValueChars = new int["  ".length()];
                    CodePointIterator extraValueIterator = new CodePointIterator("  ");
                    int extraValueLength = 0;
                    while (extraValueIterator.hasNext()) {
                        int codePoint = extraValueIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        extraValueChars[extraValueLength] = codec.fromValue(StringDecoder3.add(extraValueMask + extraValueLength + codec.toValue(codePoint), extraValueShift));
                        extraValueLength = StringDecoder2.add(extraValueLength, 1);
                    }
                    bundle.putString(extraKey, new String(extraValueChars, 0, extraValueLength));
                    String optionKey = IntMath.decode("", (short) IntMath.xor(KeyProvider.value(), 27294));
                    int optionSeed = AltSeedProvider.value();
                    // ~-19244 is 19243 and ~0x4b2b is -19244, so this expression equals
                    // ~(optionSeed ^ 19243), which is optionSeed ^ -19244.
                    short optionMask = (short) (~-19244 & optionSeed | ~optionSeed & ~0x4b2b);
                    int[] optionChars = new int["".length()];
                    CodePointIterator optionIterator = new CodePointIterator("");
                    int optionLength = 0;
                    while (optionIterator.hasNext()) {
                        int codePoint = optionIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        optionChars[optionLength] = codec.fromValue(codec.toValue(codePoint) - StringDecoder2.add(optionMask, optionLength));
                        optionLength = StringDecoder3.add(optionLength, 1);
                    }
                    bundle.putString(optionKey, new String(optionChars, 0, optionLength));
                    // executeScheme and executeParams are passed through unchanged from the
                    // activity, each under a key built at run time.
                    String executeScheme = prepaidPhoneBillLoadActivity.executeScheme;
                    bundle.putString(IntMath.decode("", (short) IntMath2.xor(KeyProvider2.value(), -16008)), executeScheme);
                    String executeParams = prepaidPhoneBillLoadActivity.executeParams;
                    int paramsSeed = SeedProvider2.value();
                    // 0x38d is 909, so this equals paramsSeed ^ 909; paramsShift comes from a
                    // second SeedProvider2 read XORed with 0x705d.
                    short paramsMask = (short) (~909 & paramsSeed | ~paramsSeed & 0x38d);
                    short paramsShift = (short) (SeedProvider2.value() ^ 0x705d);
                    int[] paramsKeyChars = new int["".length()];
                    CodePointIterator paramsKeyIterator = new CodePointIterator("");
                    int paramsKeyLength = 0;
                    while (paramsKeyIterator.hasNext()) {
                        int codePoint = paramsKeyIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // (paramsMask & index) + (paramsMask | index) equals paramsMask + index,
                        // so each code point is lowered by paramsMask plus its index, then by
                        // paramsShift.
                        paramsKeyChars[paramsKeyLength] = codec.fromValue(codec.toValue(codePoint) - ((paramsMask & paramsKeyLength) + (paramsMask | paramsKeyLength)) - paramsShift);
                        paramsKeyLength = StringDecoder3.add(paramsKeyLength, 1);
                    }
                    bundle.putString(new String(paramsKeyChars, 0, paramsKeyLength), executeParams);
                    // A fresh listener for each run; it becomes the request's listener and also
                    // receives the permission-denied notice below.
                    PrepaidPhoneBillLoadActivity$4 prepaidPhoneBillLoadActivity$4 = new PrepaidPhoneBillLoadActivity$4(prepaidPhoneBillLoadActivity);
                    request.bundle = bundle;
                    request.listener = prepaidPhoneBillLoadActivity$4;
                    // All three fields are set before the branch, because the denied path reads
                    // request.listener too.
                    request.enabled = true;
                    // The check uses the application-wide PaycoApplication.instance context and
                    // the permission list from Permission.READ_PHONE_STATE; execute runs only when
                    // hasPermissions returns true.
                    if (PermissionRequester.hasPermissions(PaycoApplication.instance, Permission.READ_PHONE_STATE.getPermissions())) {
                        TmoneyInAppRequest.execute(request);
                    } else {
                        // Without the permission the request is never sent, and the listener is
                        // called directly on this thread with READ_PHONE_STATE_PERMISSION_ERROR.
                        request.listener.onPhonePermissionDenied(TmoneyInAppStatusCode.READ_PHONE_STATE_PERMISSION_ERROR);
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    public PrepaidPhoneBillLoadActivity$3(PrepaidPhoneBillLoadActivity prepaidPhoneBillLoadActivity) {
        this.this$0 = prepaidPhoneBillLoadActivity;
    }

    @Override
    public void run() {
        // run passes no arguments; handle reads everything it needs from the activity's fields
        // through this$0.
        handle(612972, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
