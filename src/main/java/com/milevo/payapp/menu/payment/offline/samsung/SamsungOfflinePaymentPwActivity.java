/*
 * Gathers the launch extras of a payment-password screen from the starting Intent and hands them
 * to a PaymentPwTemplate shown through ActivityNavigator2.showTemplate. The extras are a
 * PaymentInfo, several strings and a DestinationAfterOfflinePayment. attachTemplate is the entry
 * point: it calls dispatch, which handles remainder 1 itself and hands every other remainder to
 * the parent's dispatch. Each extra key is rebuilt at run time by decoder helpers from seed
 * values, and the same key strings are reused when the extras are copied into the Bundle.
 */
package com.milevo.payapp.menu.payment.offline.samsung;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.milevo.payapp.menu.payment.offline.OfflinePaymentPwActivity;
import com.milevo.payapp.model.offline.DestinationAfterOfflinePayment;

import app.ui.ActivityNavigator2;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.DispatchSeed;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.KeyProvider;
import app.ui.PaymentInfo;
import app.ui.PaymentPwTemplate;
import app.ui.SecretKeys;
import app.ui.SeedProvider;
import app.ui.SeedProvider2;
import app.ui.SeedProvider3;
import app.ui.SeedProvider4;
import app.ui.StringDecoder;
import app.ui.StringDecoder2;
import app.ui.StringDecoder3;

public class SamsungOfflinePaymentPwActivity
        extends OfflinePaymentPwActivity {
    /**
     * The remainder comes from the code modulo a value derived from DispatchSeed.seed(), and only
     * remainder 1 is handled here.
     */
    public Object dispatch(int paramInt, Object... paramVarArgs) {
        int i = paramInt % (0xa00ffc5f ^ DispatchSeed.seed());
        if (i != 1) {
            return super.dispatch(i, paramVarArgs);
        }
        Intent localIntent = getIntent();
        String str11 = IntMath.decode("", (short)StringDecoder.combine(SeedProvider3.seed(), -26729));
        // str11 is kept so that the Bundle below stores the PaymentInfo under the same key it was
        // read from.
        final PaymentInfo localPaymentInfo = (PaymentInfo)localIntent.getSerializableExtra(str11);
        localIntent = getIntent();
        String str12 = StringDecoder.decode("", (short)IntMath2.combine(SeedProvider2.seed(), 68), (short)IntMath.combine(SeedProvider2.seed(), 2125));
        final String str1 = localIntent.getStringExtra(str12);
        localIntent = getIntent();
        String str13 = StringDecoder2.decode("", (short)IntMath.combine(SeedProvider4.seed(), 111));
        final String str2 = localIntent.getStringExtra(str13);

        // This extra is read, but its value is not used
        localIntent = getIntent();
        int seed3 = SeedProvider3.seed();
        short key3 = (short)(~-8004 & seed3 | ~seed3 & ~0x1f43);
        short mask3 = (short)StringDecoder.combine(SeedProvider3.seed(), -32009);
        // Each code point is mapped through its CharCodec, offset by the key plus its position,
        // combined with the mask and collected into the key string.
        int[] codes3 = new int["".length()];
        CodePointIterator iterator3 = new CodePointIterator("");
        int length3 = 0;
        while (iterator3.hasNext()) {
            int codePoint = iterator3.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codes3[length3] = codec.fromValue(StringDecoder3.combine(codec.toValue(codePoint) - StringDecoder2.add(key3, length3), mask3));
            length3++;
        }
        localIntent.getStringExtra(new String(codes3, 0, length3));

        localIntent = getIntent();
        short key4 = (short)IntMath.combine(SecretKeys.seed(), -18471);
        int[] codes4 = new int["".length()];
        CodePointIterator iterator4 = new CodePointIterator("");
        int length4 = 0;
        while (iterator4.hasNext()) {
            int codePoint = iterator4.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // The offset grows by one for each character, so the same input character decodes
            // differently at each position.
            int offset = key4 + length4;
            codes4[length4] = codec.fromValue(offset + value);
            length4 = StringDecoder2.add(length4, 1);
        }
        String str15 = new String(codes4, 0, length4);
        final String str4 = localIntent.getStringExtra(str15);

        localIntent = getIntent();
        short key5 = (short)IntMath2.combine(SeedProvider.seed(), 6439);
        short mask5 = (short)StringDecoder.combine(SeedProvider.seed(), 301);
        int[] codes5 = new int["".length()];
        CodePointIterator iterator5 = new CodePointIterator("");
        int length5 = 0;
        while (iterator5.hasNext()) {
            int codePoint = iterator5.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // The shift is key5 plus the position, minus mask5, applied to each code point's codec
            // value.
            int offset = StringDecoder2.add(key5, length5);
            codes5[length5] = codec.fromValue(offset + value - mask5);
            length5++;
        }
        String str16 = new String(codes5, 0, length5);
        final DestinationAfterOfflinePayment localDestinationAfterOfflinePayment = (DestinationAfterOfflinePayment)localIntent.getParcelableExtra(str16);
        // finish() only asks the activity to close, so the method still goes on to build the
        // bundle and show the template.
        if ((localPaymentInfo == null) || (str2 == null) || (str1 == null)) {
            finish();
        }
        // The Bundle reuses the decoded key strings so the template can read each value under the
        // name the intent used.
        Bundle localBundle = new Bundle();
        localBundle.putSerializable(str11, localPaymentInfo);
        localBundle.putString(str12, str1);
        localBundle.putString(str13, str2);
        // The destination is copied even when it is null, because no check guards it.
        localBundle.putParcelable(str16, localDestinationAfterOfflinePayment);

        localIntent = getIntent();
        int seed6 = KeyProvider.seed();
        short key6 = (short)((seed6 | 0x178a) & (~seed6 | ~6026));
        int[] codes6 = new int["".length()];
        CodePointIterator iterator6 = new CodePointIterator("");
        int length6 = 0;
        while (iterator6.hasNext()) {
            int codePoint = iterator6.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // Here the shift is twice key6 plus the position, and it is subtracted rather than
            // added.
            codes6[length6] = codec.fromValue(value - (key6 + key6 + length6));
            length6 = StringDecoder2.add(length6, 1);
        }
        String str17 = new String(codes6, 0, length6);
        String str5 = localIntent.getStringExtra(str17);
        // The two optional strings are copied only when non-empty, so a missing or empty extra
        // leaves its key out of the bundle entirely.
        if (!TextUtils.isEmpty(str5)) {
            localBundle.putString(str17, str5);
        }
        if (!TextUtils.isEmpty(str4)) {
            localBundle.putString(str15, str4);
        }
        // templates is an inherited field, and it is set before showTemplate so the activity keeps
        // a reference to the shown template.
        this.templates = new PaymentPwTemplate();
        ActivityNavigator2.showTemplate(this, this.templates, localBundle);
        return null;
    }

    @Override
    public void attachTemplate()
    {
        // Routes through dispatch with a fixed code; the remainder decides whether this class or
        // the parent handles it.
        dispatch(591361, new Object[0]);
    }

    public Object invoke(int paramInt, Object... paramVarArgs)
    {
        return dispatch(paramInt, paramVarArgs);
    }
}
