/*
 * Builds the parameter map for the full-screen banner request and passes it to
 * RequestHelper.requestCards. A FullScreenBannerTask carrying this object, the banner URL and the
 * same map goes along with it. requestFeatureBanner feeds the request id into the private
 * dispatch, whose handled case puts entries in order: the request id, the app version, then two
 * pairs whose keys or values are decoded at runtime. Each decode uses 16-bit keys mixed from seed
 * helpers. requestTag is decoded once when the class loads.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.model.common.banner.featurebanner.FullScreenFeatureBanner;
import com.ixdatro.payco.api.ApiUrlV2;

import java.util.HashMap;
import java.util.Map;

public class FeatureBannerRequest {
    public final static String requestTag;
    public Context context;

    public LoadCallback2<FullScreenFeatureBanner> bannerHolder;
    public FullScreenFeatureBanner banner;

    static {
        // mask is the XOR of three constants. The key passed to TextCodec.decode is seed ^ mask,
        // since (~m & s) | (~s & m) equals s ^ m, cut to 16 bits by the short cast.
        int mask = 0x1a3208a4 ^ 0x1328f39f ^ 0x91ab33a;
        int seed = SeedSource.current();
        requestTag = TextCodec.decode("",
                (short) (~mask & seed | ~seed & mask));
    }

    public FeatureBannerRequest(Context ctx) {
        this.context = ctx;
    }
    public void requestFeatureBanner(String requestId) {
        dispatch(1188741, requestId);
    }

    private Object dispatch(int action, Object... args) {
        // The handled case depends on action modulo a divisor mixed from MersenneRandom.nextInt().
        // Unmatched remainders return null and send nothing.
        switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                String requestId = (String) args[0];
                String bannerUrl = ApiUrlV2.FULL_SCREEN_BANNER.getUrl();
                Map<String, String> params = new HashMap<>();
                int idSeed = PcgRandom.seedInt();
                // (s | c) & (~s | ~c) equals s ^ c, and 0xffffe381 is -7295 as an int. So idBase
                // is idSeed ^ 0xffffe381, truncated to a short.
                short idBase = (short) ((idSeed | 0xffffe381) & (~idSeed | ~-7295));
                short idShift = (short) (PcgRandom.seedInt() ^ 0xffffa685);
                // decodes the key for the request id
                int[] idKeyCodes = new int["".length()];
                CodePointReader idKeyReader = new CodePointReader("");
                int idKeyLength = 0;
                while (idKeyReader.hasNext()) {
                    int codePoint = idKeyReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int index = mapper.toIndex(codePoint);
                    int offset = idBase + idKeyLength;
                    // (a & b) + (a | b) equals a + b. For example, offset 5 and index 3 give 1 + 7
                    // = 8.
                    int shifted = (offset & index) + (offset | index);
                    int addend = idShift;
                    // Adds idShift without +: XOR sums the bits, the AND shifted left is the
                    // carry, and the loop stops when no carry is left. Each index therefore
                    // becomes index + idBase + position + idShift.
                    while (addend != 0) {
                        int sum = shifted ^ addend;
                        addend = (shifted & addend) << 1;
                        shifted = sum;
                    }
                    idKeyCodes[idKeyLength] = mapper.fromIndex(shifted);
                    idKeyLength++;
                }
                params.put(new String(idKeyCodes, 0, idKeyLength), requestId);
                String version = String.valueOf(AppVersionProvider.getInstance().getVersion());
                int versionSeed = SeedTable.current();
                short versionShift = (short) ((versionSeed | 0xffffae9e) & (~versionSeed | ~-20834));
                // decodes the key for the version
                int[] versionKeyCodes = new int["".length()];
                CodePointReader versionKeyReader = new CodePointReader("");
                int versionKeyLength = 0;
                while (versionKeyReader.hasNext()) {
                    int codePoint = versionKeyReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Because + binds tighter than ^, this subtracts KeyTable.values[position %
                    // length] ^ (versionShift + position) from each index. The table entry cycles
                    // as position grows.
                    versionKeyCodes[versionKeyLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (KeyTable.values[versionKeyLength % KeyTable.values.length] ^ (versionShift & versionKeyLength) + (versionShift | versionKeyLength)));
                    versionKeyLength++;
                }
                params.put(new String(versionKeyCodes, 0, versionKeyLength), version);
                int firstKeySeed = SeedGenerator.getCachedInt();
                int secondKeySeed = SeedGenerator.getCachedInt();
                // The two short keys are the cached ints XORed with 0x52a4 and with 0x4e8b, by the
                // same identity.
                String extraKey = StringDecoder2.decodeWithKeyB("", (short) ((firstKeySeed | 0x52a4) & (~firstKeySeed | ~21156)),
                        (short) ((secondKeySeed | 0x4e8b) & (~secondKeySeed | ~20107)));
                int extraSeed = SeedSource.current();
                // extraShift is extraSeed ^ 0x3b8f, and 0x3b8f is 15247.
                short extraShift = (short) (~15247 & extraSeed | ~extraSeed & 0x3b8f);
                // decodes the value for the third key
                int[] extraValueCodes = new int["".length()];
                CodePointReader extraValueReader = new CodePointReader("");
                int extraValueLength = 0;
                while (extraValueReader.hasNext()) {
                    int codePoint = extraValueReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Each index drops by extraShift + position.
                    extraValueCodes[extraValueLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (extraShift + extraValueLength));
                    // (n & 1) + (n | 1) is n + 1. For example, n = 2 gives 0 + 3 = 3, and n = 3
                    // gives 1 + 3 = 4.
                    extraValueLength = (extraValueLength & 1) + (extraValueLength | 1);
                }
                params.put(extraKey, new String(extraValueCodes, 0, extraValueLength));
                short lastShift = (short) (SeedSource.current() ^ 0x67c9);
                // decodes the last key
                int[] lastKeyCodes = new int["".length()];
                CodePointReader lastKeyReader = new CodePointReader("");
                int lastKeyLength = 0;
                while (lastKeyReader.hasNext()) {
                    int codePoint = lastKeyReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int index = mapper.toIndex(codePoint);
                    int doubled = lastShift;
                    int addend = lastShift;
                    // The loop computes lastShift + lastShift. The next line's (doubled &
                    // lastShift) + (doubled | lastShift) adds lastShift once more, so each index
                    // drops by 3 * lastShift + position; lastShift 2 at position 1 subtracts 7.
                    while (addend != 0) {
                        int sum = doubled ^ addend;
                        addend = (doubled & addend) << 1;
                        doubled = sum;
                    }
                    lastKeyCodes[lastKeyLength] = mapper.fromIndex(index - ((doubled & lastShift) + (doubled | lastShift) + lastKeyLength));
                    lastKeyLength = (lastKeyLength & 1) + (lastKeyLength | 1);
                }
                String lastKey = new String(lastKeyCodes, 0, lastKeyLength);
                int lastSeed = MersenneRandom.nextInt();
                // The short key equals lastSeed ^ 0xffffd1fe, which is lastSeed ^ -11778.
                params.put(lastKey, PayloadCodec.decodeString("", (short) ((lastSeed | 0xffffd1fe) & (~lastSeed | ~-11778))));
                // The task receives the same URL and the very map filled above, next to a fresh
                // RequestParams3.
                RequestHelper.requestCards(this.context, requestId, new RequestParams3(), new FullScreenBannerTask(this, bannerUrl, params));
                return null;
            }
        }
        return null;
    }

    public Object perform(int action, Object ... args) {
        return this.dispatch(action, args);
    }
}
