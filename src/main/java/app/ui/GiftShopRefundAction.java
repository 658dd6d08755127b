/*
 * When invoked, sends two actions through Session for the holder's activity, each named by a
 * string built at runtime. It then finishes the activity and returns null.
 */
package app.ui;

import com.milevo.payapp.menu.giftshop.my.payment.GiftShopRequestRefundActivity;

import kotlin.jvm.functions.Function0;

/**
 * 환불요청 액션 구현
 */
public final class GiftShopRefundAction implements Function0 {
    public final GiftShopRefundHandler holder;

    public GiftShopRefundAction(GiftShopRefundHandler holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        // The first action's string comes from StringCipher.decode, with a key mixed from
        // SeedProvider's value.
        Session.sendAction(this.holder.activity, StringCipher.decode("", (short) (SeedProvider.getValue() ^ 0x6ce4)));

        // runtime-decoded string
        GiftShopRequestRefundActivity activity = this.holder.activity;
        // The second string is built one code point at a time. Each code point goes through its
        // GlyphCodec, is shifted by twice the key plus its position, and is converted back.
        int seed = SeedProvider.getValue();
        short key = (short) (~27577 & seed | ~seed & 0x6bb9);
        // The array is sized to the source's char length, which is never less than its number of
        // code points, so every output code point fits.
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            GlyphCodec codec = GlyphCodec.of(c);
            chars[length] = codec.fromCode(key + key + length + codec.toCode(c));
            length++;
        }
        Session.sendAction(activity, new String(chars, 0, length));
        // The activity is finished only after both actions have been sent.
        this.holder.activity.finish();
        return null;  // Unit 반환과 동일한 역할
    }
}
