/*
 * Sets up the Singular attribution SDK for an incoming Intent. It reads an API key and secret from
 * string resources, attaches the Intent with a link callback bound to this object, tags the
 * session with the current user id, starts the SDK and writes a debug log entry. The static tag is
 * built once at class load from seed-derived keys.
 */
package com.milevo.payapp.log;

import android.content.Context;
import android.content.Intent;

import com.singular.sdk.Singular;
import com.singular.sdk.SingularConfig;

import app.ui.AltSeedProvider;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.KeyProvider2;
import app.ui.Logger2;
import app.ui.SecretKeys;
import app.ui.SeedProvider;
import app.ui.SingularLinkCallback;
import app.ui.StringDecoder;
import app.ui.StringDecoder2;
import app.ui.UserIdProvider;

public class PaycoSingularLinkReferrer {
    public final static String tag;

    static {
        // The offset below is a seed XORed with this mask, and each character is shifted by the
        // key, its index and the offset.
        int keyMask = StringDecoder.mix(SecretKeys.seed(), IntMath.mix(1435743651, -465344464));
        short key = (short) IntMath2.mix(SeedProvider.seed(), (0xc62ecc8 | 0xc62cdcb) & (~207809736 | ~207801803));
        int offsetSeed = SeedProvider.seed();
        short offset = (short) (~keyMask & offsetSeed | ~offsetSeed & keyMask);
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = key + length + codec.toIndex(codePoint);
            chars[length] = codec.fromIndex(value + offset);
            length = StringDecoder2.add(length, 1);
        }
        tag = new String(chars, 0, length);
    }

    public PaycoSingularLinkReferrer(Context ctx, Intent intent) {
        // Both values come from app string resources looked up by numeric id, in key-then-secret
        // order as SingularConfig takes them.
        final String key = ctx.getString(2131825286);
        final String secretKey = ctx.getString(2131825287);
        SingularConfig singularConfig = new SingularConfig(key, secretKey);

        // The callback holds this object, so link results arrive through it after init.
        singularConfig.withSingularLink(intent, new SingularLinkCallback(this));
        singularConfig.withCustomUserId(UserIdProvider.getUserId(ctx));
        // Singular.init runs inside the array initializer, so the SDK starts before the log entry
        // is written; its return value is logged along with the config.
        Object[] logArgs = {singularConfig, Singular.init(ctx, singularConfig)};
        int tagSeed = KeyProvider2.seed();
        String logTag = IntMath.decode("", (short) (~-18430 & tagSeed | ~tagSeed & ~0x47fd));
        short messageKey = (short) IntMath.mix(AltSeedProvider.seed(), -23195);
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // The message text is decoded by subtracting the key plus the index from each
            // character.
            chars[length] = codec.fromIndex(codec.toIndex(codePoint) - (messageKey + length));
            length = IntMath.add(length, 1);
        }
        Logger2.debug(logTag, new String(chars, 0, length), logArgs);
    }
}
