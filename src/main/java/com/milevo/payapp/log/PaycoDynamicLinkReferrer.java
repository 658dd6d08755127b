/*
 * Asks Firebase Dynamic Links for the link carried by an incoming Intent and extracts a referrer
 * from a query parameter of that link. The constructor registers success and failure listeners,
 * each given this object. resolveReferrer stores the link on the object and returns either the
 * parameter value or a fallback string, reporting to the log when the parameter is missing or
 * empty. Accessors and the static helper go through dispatch methods that select a case by the
 * command number modulo a seed-derived divisor.
 */
package com.milevo.payapp.log;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.milevo.payapp.error.NeloThrowableEnum;

import app.ui.AltSeedProvider;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.DispatchSeedProvider;
import app.ui.DynamicLinkFailureListener;
import app.ui.DynamicLinkSuccessListener;
import app.ui.ExtraSeedProvider;
import app.ui.IntMath2;
import app.ui.KeyProvider;
import app.ui.KeyProvider2;
import app.ui.Logger2;
import app.ui.ReferrerListener;
import app.ui.SeedProvider;
import app.ui.StringDecoder;
import app.ui.StringDecoder2;
import app.ui.StringDecoder3;

public class PaycoDynamicLinkReferrer {
    public static final String linkTag;
    public Context context;
    public ReferrerListener listener;
    /**
     * Set by resolveReferrer from the pending link data; null until then.
     */
    public Uri link;
    /**
     * Only returned by getReferrer; the shown resolveReferrer returns its result rather than
     * storing it here.
     */
    public String referrer;

    public PaycoDynamicLinkReferrer(Context ctx, Intent intent, ReferrerListener listener) {
        context = ctx;
        this.listener = listener;
        // The lookup is asynchronous, so link and the referrer are not available when the
        // constructor returns.
        FirebaseDynamicLinks.getInstance()
                            .getDynamicLink(intent)
                            .addOnSuccessListener(new DynamicLinkSuccessListener(this))
                            .addOnFailureListener(new DynamicLinkFailureListener(this));
    }

    public static String resolveReferrer(PaycoDynamicLinkReferrer refer, PendingDynamicLinkData pendingDynamicLinkData) {
        return (String) dispatchStatic(291845, refer, pendingDynamicLinkData);
    }

    private Object dispatch(int msgId, Object... data) {

        switch (msgId % (0xa00ffc5f ^ DispatchSeedProvider.seed())) {
            case 1 // getReferrer
            -> {
                return referrer;
            }

            case 2 // getLink
            -> {
                return link;
            }

            default // return null;
            -> {
                return null;
            }
        }
    }

    public static Object dispatchStatic(int msgId, Object... data) {

        switch (msgId % (0xa00ffc5f ^ DispatchSeedProvider.seed())) {
            case 5 // resolveReferrer
            -> {
                PaycoDynamicLinkReferrer r = (PaycoDynamicLinkReferrer) data[0];
                PendingDynamicLinkData pendingDynamicLinkData = (PendingDynamicLinkData) data[1];

                // Overwrites link on the passed object, so getLink2 reflects the most recent
                // resolution.
                r.link = pendingDynamicLinkData.getLink();


                // Reads one query parameter whose name is decoded at call time; a missing
                // parameter gives null.
                String referrer = r.link.getQueryParameter(StringDecoder.unscramble("",
                        (short) IntMath2.mix(ExtraSeedProvider.seed(), 11625), (short) (ExtraSeedProvider.seed() ^ 0x32f2)));
                // TextUtils.isEmpty treats null and the empty string alike, so both take the
                // reporting branch.
                boolean empty = TextUtils.isEmpty(referrer);
                // Fallback value returned when no referrer is found. The message and log tag are
                // decoded up front whichever branch runs.
                String resolved = IntMath2.decode("", (short) IntMath2.mix(SeedProvider.seed(), 14487));
                String message = StringDecoder3.decode("",
                        (short) StringDecoder.mix(AltSeedProvider.seed(), -23584), (short) (AltSeedProvider.seed() ^ 0xffff964f));
                String logTag = StringDecoder2.unscramble("", (short) StringDecoder.mix(AltSeedProvider.seed(), -19495));
                if (empty) {
                    Logger2.report(logTag, NeloThrowableEnum.PAYCO_DYNAMIC_LINK, message);
                } else if (TextUtils.isEmpty(referrer)) {
                    Logger2.report(logTag, NeloThrowableEnum.PAYCO_DYNAMIC_LINK, message);
                } else {
                    // A non-empty parameter replaces the fallback and is returned as is.
                    resolved = referrer;
                }
                return resolved;
            }
            default // return null;
            -> {
                return null;
            }
        }
    }

    public String getReferrer() {
        return (String) dispatch(752641);
    }

    public Uri getLink2() {
        return (Uri) dispatch(560642);
    }

    public Object invoke(int command, Object... data) {
        return dispatch(command, data);
    }


    static {
        // Builds linkTag once at class load from a key formed by XOR-combining two seed providers'
        // values. Each character is shifted by twice the key plus its index.
        int keySeed = KeyProvider2.seed();
        int keyMask = ~245666636 & keySeed | ~keySeed & 0xea4934c;
        int baseSeed = KeyProvider.seed();
        short key = (short) ((baseSeed | keyMask) & (~baseSeed | ~keyMask));
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toIndex(codePoint);
            chars[length] = codec.fromIndex(StringDecoder2.add(key + key + length, value));
            length = StringDecoder2.add(length, 1);
        }
        linkTag = new String(chars, 0, length);
    }
}
