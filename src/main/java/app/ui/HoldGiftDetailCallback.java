/*
 * Receives completion and cancellation from a hold-gift flow for a GiftShopHoldGiftDetailActivity,
 * and writes an info log for each. Both callbacks call route with a fixed code and no arguments.
 * Route builds a tag and a message from seeded decoders and then calls ErrorLogger.info.
 */
package app.ui;

import com.milevo.payapp.menu.giftshop.my.holdgift.GiftShopHoldGiftDetailActivity;

public class HoldGiftDetailCallback implements HoldGiftListener {
    public final GiftShopHoldGiftDetailActivity activity;

    public HoldGiftDetailCallback(GiftShopHoldGiftDetailActivity view) {
        this.activity = view;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }

    @Override
    public void onComplete() {
        route(602259);
    }

    @Override
    public void onCancel() {
        route(699237);
    }

    private Object route(int i, Object... objArr) {
        // The branch is the remainder of i modulo the constant XOR MersenneRandom.nextInt().
        // Neither logging branch reads objArr, so the empty arrays from onComplete and onCancel
        // cause no index errors.
        switch (i % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 7827: // 0x1E93
                int tagSeed = SeedGenerator.getCachedInt();
                String logTag = PayloadParser.transformString("",
                        (short) ((tagSeed | 0x64fa) & (~tagSeed | ~25850)));
                // keySeed is a SeedProviderT value XOR a constant, cut to 16 bits.
                short keySeed = (short) (SeedProviderT.value() ^ 0xffffc5a4);
                // decode the log message character by character
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each code is raised by twice keySeed plus its index. For example, keySeed 4
                    // at index 2 adds 10.
                    codes[index] = codec.fromCode(keySeed + keySeed + index + codec.toCode(codePoint));
                    index++;
                }
                ErrorLogger.info(logTag, new String(codes, 0, index));
                return null;
            case 7889: // 0x1ED1
                int tagSeed2 = SecureSeed.randomInt();
                // The tag here, and the message below, come from decoders that take two 16-bit
                // keys, each a seed XOR a constant.
                String logTag2 = ApkCertLoader.decodeKeyed("", (short) (~11991 & tagSeed2 | ~tagSeed2 & 0x2ed7),
                        (short) (SecureSeed.randomInt() ^ 0x3295));
                int firstSeed = SeedProviderT.value();
                int secondSeed = SeedProviderT.value();
                ErrorLogger.info(logTag2,
                        Sha256Util.decode("",
                                (short) (~-8697 & firstSeed | ~firstSeed & ~0x21f8),
                                (short) ((secondSeed | 0xffff8bb3) & (~secondSeed | ~-29773))));
                return null;
            default:
                return null;
        }
    }
}
