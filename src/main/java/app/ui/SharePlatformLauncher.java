/*
 * Computes three share-related strings once in its static initializer. Through share, it stores
 * three values from a parameter map into ShareSettingConfig, CardIssueConfig and CardReissueConfig
 * for a context. Each map key is built at call time from code points shifted by keys drawn from
 * RandomGenerator or SeedGenerator, so the lookups depend on those sources. A missing key makes
 * Map.get return null, which is passed on as is. dispatchShare handles one remainder and otherwise
 * does nothing.
 */
package app.ui;

import android.content.Context;

import java.io.Serializable;
import java.util.Map;

public class SharePlatformLauncher implements Serializable {
    public static final String SHARE_SCHEME;
    public static final String SHARE_HOST;
    public static final String SHARE_PATH;

    static {
        // SHARE_SCHEME comes from SingleKeyCipher, using one short key: a SecureSeed value xor a
        // constant expression.
        SHARE_SCHEME = SingleKeyCipher.decode(
                "",
                (short) (SecureSeed.randomInt() ^ (0x78c5118a ^ 0x78c57c6f))
        );

        int hostSeed = SeedProvider.getSeed() ^ (0x487fdc78 ^ 0x57524e95);
        // The host key mixes a SeedProvider value, a constant and a RegisterBank hash, then
        // truncates the result to short.
        short hostKey = (short) (hostSeed ^ RegisterBank.computeIntHash());
        int[] hostCodes = new int["".length()];
        CodePointReader hostReader = new CodePointReader("");
        int hostIndex = 0;
        while (hostReader.hasMore()) {
            int codePoint = hostReader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            int doubled = hostKey + hostKey;
            // Each code is the value plus twice hostKey plus its index; with hostKey k, index 3
            // adds 2k + 3.
            hostCodes[hostIndex] = codec.encode(doubled + hostIndex + value);
            hostIndex++;
        }
        SHARE_HOST = new String(hostCodes, 0, hostIndex);

        int pathSeed = RegisterBank.computeIntHash() ^ (0x22b933ea ^ 0x13d3c05d);
        short pathKey = (short) (RandomGenerator.getSeedInt() ^ (0x6ef5c837 ^ 0x910a7678));
        int pathSeed2 = RandomGenerator.getSeedInt();
        // SHARE_PATH uses PairKeyCipher with two shorts. One comes from RandomGenerator and a
        // constant. The other comes from a RegisterBank hash and a second RandomGenerator value.
        SHARE_PATH = PairKeyCipher.decode(
                "",
                pathKey,
                (short) (pathSeed ^ pathSeed2)
        );
    }


    public static Object dispatchShare(int kind, Object... args) {
        switch (kind % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3: {
                Context context = (Context) args[0];
                // params must not be null, or the first get throws NullPointerException.
                Map<String, String> params = (Map<String, String>) args[1];

                short firstKey = (short) (RandomGenerator.getSeedInt() ^ 0xffffc5cf);
                short secondKey = (short) (RandomGenerator.getSeedInt() ^ 0xffffb3b4);
                int[] shareCodes = new int["".length()];
                CodePointReader shareReader = new CodePointReader("");
                int shareIndex = 0;
                while (shareReader.hasMore()) {
                    int codePoint = shareReader.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    // Each code is the value minus (firstKey + index), then minus secondKey.
                    shareCodes[shareIndex] = codec.encode(value - (firstKey + shareIndex) - secondKey);
                    shareIndex++;
                }
                String shareSecKey = new String(shareCodes, 0, shareIndex);
                // The saves run in order: share, then issue, then reissue. An exception in one
                // save stops the ones after it.
                ShareSettingConfig.save(context, params.get(shareSecKey));

                short issueKey = (short) (SeedGenerator.getCachedInt() ^ 0x6702);
                int[] issueCodes = new int["".length()];
                CodePointReader issueReader = new CodePointReader("");
                int issueIndex = 0;
                while (issueReader.hasMore()) {
                    int codePoint = issueReader.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    // The per-index shift is issueKey xor index, added to the value.
                    issueCodes[issueIndex] = codec.encode((issueKey ^ issueIndex) + value);
                    issueIndex++;
                }
                String cardIssueConfigSecKey = new String(issueCodes, 0, issueIndex);
                CardIssueConfig.save(context, params.get(cardIssueConfigSecKey));

                short reissueKey = (short) (SeedGenerator.getCachedInt() ^ 0x63c2);
                int[] reissueCodes = new int["".length()];
                CodePointReader reissueReader = new CodePointReader("");
                int reissueIndex = 0;
                while (reissueReader.hasMore()) {
                    int codePoint = reissueReader.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    short tableKey = KeyTable.KEYS[reissueIndex % KeyTable.KEYS.length];
                    int mask = reissueKey + reissueKey + reissueIndex;
                    // The shift is a wrapping KEYS entry xor (2*reissueKey + index), added to the
                    // value; at index 0 that is KEYS[0] xor 2*reissueKey.
                    reissueCodes[reissueIndex] = codec.encode((tableKey ^ mask) + value);
                    reissueIndex++;
                }
                String cardReissueConfigSecKey = new String(reissueCodes, 0, reissueIndex);
                CardReissueConfig.save(context, params.get(cardReissueConfigSecKey));
                return null;
            }
        }
        return null;
    }

    public static void share(final Context context, final Map<String, String> params) {
        // The selector's result is discarded, so share reports nothing back.
        dispatchShare(1031053, context, params);
    }
}
