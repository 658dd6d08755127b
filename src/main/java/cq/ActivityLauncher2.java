/*
 * Opens membership screens and caches membership lookups in the shared settings store, keyed by a
 * computed prefix plus a service key. Each public method forwards its arguments in order to
 * dispatch with a fixed opcode, and dispatch picks a case from the opcode's remainder against a
 * runtime-derived modulus. Reading cases parse cached JSON and either open a screen directly or
 * return the payload. If the cache is absent, invalid or unusable, they show a progress dialog and
 * request fresh data. Writing cases serialize a successful response with Gson, or store null to
 * clear the entry.
 */
package cq;

import app.ui.PaycoSettings;
import app.ui.ProgressDialogs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.milevo.payapp.menu.payment.membership.renewal.point.MembershipPointRenewalActivity;

import app.ui.ActivityLauncher7;
import app.ui.ApkCertLoader;
import app.ui.ByteUtils2;
import app.ui.ByteUtils4;
import app.ui.CardIssueTask;
import app.ui.CertificateUtil;
import app.ui.DualKeyDecoder;
import app.ui.ErrorLogger;
import app.ui.JsonHelper;
import app.ui.KeyTable;
import app.ui.MembershipDetailListener2;
import app.ui.MembershipInfo4;
import app.ui.MembershipLauncher;
import app.ui.MembershipPointLauncher;
import app.ui.MersenneRandom;
import app.ui.PayloadCodec;
import app.ui.PayloadParser;
import app.ui.PcgRandom;
import app.ui.RandomGenerator;
import app.ui.RegisterBank;
import app.ui.RequestParams3;
import app.ui.ResultEnvelope;
import app.ui.ResultPayload;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedProviderT;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
public class ActivityLauncher2 {

    public static final String CACHE_KEY_PREFIX;

    public static final String LOG_TAG;

    public static final String DEFAULT_KEY;

    static {
        // gen0 is s0 XOR s1, since (a|b)&(~a|~b) keeps exactly the bits set in one operand; for
        // a=1100 and b=1010 that gives 1110&0111 = 0110.
        int s0 = MersenneRandom.nextInt(), s1 = 0x21d6315e ^ 0x79bacbfe;
        int gen0 = (s0 | s1) & (~s0 | ~s1);
        short a = (short) (SeedGenerator.getCachedInt() ^ (0x3b7ac4db ^ 0x3b7a902a));
        int s3 = SeedGenerator.getCachedInt();
        short b = (short) ((s3 | gen0) & (~s3 | ~gen0));
        // The prefix text is decoded with two per-run shorts, a and b, so its value depends on the
        // seed providers at class-load time.
        CACHE_KEY_PREFIX = ApkCertLoader.decodeStringWithKey("", a, b);

        // gen1 and gen2 come only from literals and the s7 literal mix, so they are the same on
        // every run; the runtime hash calls then vary d and e.
        int gen1 = ~2115004398 & 0x7e1000cc | ~2114977996 & 0x7e1067ee;
        int s7 = ~1150090200 & 0x57ee897e | ~1475250558 & 0x448cfbd8;
        int gen2 = (s7 | 0x13626323) & (~s7 | ~325215011);
        int s10 = RegisterBank.computeIntHash();
        short d = (short) ((s10 | gen1) & (~s10 | ~gen1));
        int s11 = RegisterBank.computeIntHash();
        short e = (short) (~gen2 & s11 | ~s11 & gen2);
        // The output array is sized to the source length because each source character yields
        // exactly one output character.
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int idx = 0;
        while (cursor.hasNext()) {
            int raw = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(raw);
            int val = strategy.measure(raw);
            // The inner loop adds idx to d without '+': XOR holds the carry-free sum and AND
            // shifted left holds the carries, repeating until no carry is left. For d=5 and idx=3
            // it goes (6,2), (4,4), (0,8), (8,0), so the sum is 8.
            int t0 = d;
            int t = idx;
            while (t != 0) {
                int l = t0 ^ t;
                t = (t0 & t) << 1;
                t0 = l;
            }
            // Each character is measured by its strategy, reduced by d+idx and by e, then mapped
            // back through the same strategy, so the shift grows with position.
            chars[idx] = strategy.transform(val - t0 - e);
            // (idx&1)+(idx|1) equals idx+1, because (a&b)+(a|b) always equals a+b; for idx=2 it is
            // 0+3=3.
            idx = (idx & 1) + (idx | 1);
        }
        // idx now equals the number of characters consumed, so the string uses exactly the filled
        // part of the array.
        LOG_TAG = new String(chars, 0, idx);

        int x0 = PcgRandom.seedInt();
        int genX = (0x22b1c44c | 0x5fbc1dcc) & (~582075468 | ~1606163916);
        // x3 is the key-table value XORed with x0 XOR genX, the same ~a&b|~b&a XOR form used
        // above.
        short x3 = (short) (KeyTable.getIntValue() ^ (~genX & x0 | ~x0 & genX));
        int[] xchars = new int["".length()];
        StringCursor xc = new StringCursor("");
        int xi = 0;
        while (xc.hasNext()) {
            int raw = xc.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(raw);
            int val = strategy.measure(raw);
            // The per-position key is x3 XOR the index, so neighbouring characters use different
            // offsets.
            int o0 = x3 ^ xi;
            // (o0&val)+(o0|val) is the plain sum o0+val, written with the same identity used for
            // the index increment.
            xchars[xi] = strategy.transform((o0 & val) + (o0 | val));
            // This carry loop adds 1 to xi, so xi serves both as the write position and as the
            // final length.
            int xh = 1;
            while (xh != 0) {
                int xl = xi ^ xh;
                xh = (xi & xh) << 1;
                xi = xl;
            }
        }
        DEFAULT_KEY = new String(xchars, 0, xi);
    }

    /**
     * Passes the context, membership info and listener in the order dispatch expects: args[0],
     * args[1], args[2].
     */
    public static void openMembershipPointRenewal(Context context, MembershipInfo4 membershipInfo, MembershipDetailListener2 listener) {
        dispatch(776326, context, membershipInfo, listener);
    }

    /**
     * Writes or clears the cached payload under the service key carried inside the payload itself.
     */
    public static void cacheMembership(ResultPayload resultPayload) {
        dispatch(485207, resultPayload);
    }

    /**
     * Like cacheMembership, but the cache entry is keyed by the given serviceKey, not by one read
     * from the payload.
     */
    public static void cacheMembershipWithKey(ResultPayload resultPayload, String serviceKey) {
        dispatch(606508, resultPayload, serviceKey);
    }

    /**
     * The scheme is passed through to the screen that opens from cache, and to the launcher used
     * after a network fetch.
     */
    public static void openMembershipDetail(Context context, String serviceKey, String scheme, MembershipDetailListener2 listener) {
        dispatch(363904, context, serviceKey, scheme, listener);
    }

    /**
     * Caches an envelope-shaped response, the type that the point-renewal path parses back.
     */
    public static void cacheRenewalInfo(ResultEnvelope resultResponse, String serviceKey) {
        dispatch(303259, resultResponse, serviceKey);
    }

    /**
     * The referrer is placed in args[2] to keep the argument layout, but the case that reads this
     * layout does not use it further.
     */
    public static void openMembershipPointList(Context context, String serviceKey, String referrer, MembershipDetailListener2 listener) {
        dispatch(885495, context, serviceKey, referrer, listener);
    }

    /**
     * The cast assumes the selected case returns a ResultPayload or null; every case except the
     * cache read returns null.
     */
    public static ResultPayload loadMembership(String serviceKey) {
        return (ResultPayload) dispatch(1043183, serviceKey);
    }

    // Routes each opcode to its case by the remainder of a runtime-derived modulus.
    public static Object dispatch(int opcode, Object... args) {
        // Only the cache-read case assigns result, so every other case that breaks ends with null.
        ResultPayload result = null;
        // The divisor depends on MersenneRandom at call time, so the case reached for an opcode
        // follows from that value; any remainder without a case returns null.
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3: {
                String serviceKey = (String) args[0];
                PaycoSettings settings = PaycoSettings.getInstance();
                int h1 = PcgRandom.seedInt();
                String prefix = PayloadCodec.decodeStringWithKey("",
                        (short) ((h1 | 0xffff9e39) & (~h1 | ~-25031)));
                // The cache key is the decoded prefix followed by the service key, so different
                // services get separate entries in one store.
                String cacheKey = prefix + serviceKey;
                String cachedJson = settings.getStringOr(cacheKey, "");
                result = null;
                // A missing entry comes back as the default "", so the empty check covers both a
                // missing key and a stored empty value.
                if (!TextUtils.isEmpty(cachedJson)) {
                    try {
                        ResultPayload resp = JsonHelper.fromJson4(cachedJson, ResultPayload.class);
                        // A payload counts only if it parsed, reports success and carries a
                        // non-null result; otherwise the method returns null as on a cache miss.
                        if (resp != null && resp.isSuccess() && resp.result != null) {
                            result = resp;
                        }
                    } catch (Exception e) {
                        // A parse failure is logged with a decoded tag and the exception message,
                        // and result stays null.
                        ErrorLogger.info(ApkCertLoader.decodeString("", (short) (PcgRandom.seedInt() ^ 0xffff8fa1)),
                                e.getMessage());
                    }
                }
                break;
            }
            case 4: {
                // args must hold Context, String, String and MembershipDetailListener2 in this
                // order, or the casts throw ClassCastException.
                Context context = (Context) args[0];
                String serviceKey = (String) args[1];
                String scheme = (String) args[2];
                MembershipDetailListener2 listener = (MembershipDetailListener2) args[3];
                PaycoSettings settings = PaycoSettings.getInstance();
                int g1 = SecureSeed.randomInt();
                String prefix = ByteUtils4.decodeText("", (short) (~32295 & g1 | ~g1 & 0x7e27));
                String cacheKey = prefix + serviceKey;
                String cachedJson = settings.getStringOr(cacheKey, "");
                // Leaving cacheCheck skips logging and goes straight to the network request;
                // leaving logFailure logs first and then also falls through to that request.
                cacheCheck:
                {
                    if (!TextUtils.isEmpty(cachedJson)) {
                        Exception failure;
                        logFailure:
                        {
                            ResultPayload resp;
                            try {
                                resp = JsonHelper.fromJson4(cachedJson, ResultPayload.class);
                                // An unusable cached payload is not treated as an error, so it
                                // goes to the fresh request without logging.
                                if (resp == null || !resp.isSuccess() || resp.result == null) {
                                    break cacheCheck;
                                }
                            } catch (Exception e) {
                                failure = e;
                                // A parse exception is kept in failure, so the logging block after
                                // logFailure can report its message.
                                break logFailure;
                            }
                            // A cached payload whose status equals this decoded value is not
                            // opened from cache; a fresh detail request is made instead.
                            String expected = ByteUtils2.decodeWithShift("", (short) (RegisterBank.computeIntHash() ^ 0x7dcc));
                            try {
                                if (expected.equals(resp.result.status)) {
                                    break cacheCheck;
                                }
                                // Opening from cache returns early, notifies the listener with
                                // true and makes no network call.
                                ActivityLauncher7.openMenu(context, resp, scheme);
                                if (listener != null) {
                                    listener.onMembershipDetailLaunched(true);
                                }
                                return null;
                            } catch (Exception e) {
                                // An exception while opening the screen or calling the listener is
                                // logged, and then the fresh request still runs.
                                failure = e;
                            }
                        }
                        int b1 = RegisterBank.computeIntHash();
                        short b2 = (short) ((b1 | 0x36ee) & (~b1 | ~14062));
                        short b4 = (short) (RegisterBank.computeIntHash() ^ 0x4503);
                        int[] bc = new int["".length()];
                        StringCursor bs = new StringCursor("");
                        int bi = 0;
                        while (bs.hasNext()) {
                            int braw = bs.nextChar();
                            ShiftStrategy bstrategy = ShiftStrategy.forCode(braw);
                            int bval = bstrategy.measure(braw);
                            int ba = b2;
                            int bb = bi;
                            // Another carry loop: ba ends as b2 plus the index, so the offset
                            // subtracted from each character grows with position.
                            while (bb != 0) {
                                int bn = ba ^ bb;
                                bb = (ba & bb) << 1;
                                ba = bn;
                            }
                            int bdiff = bval - ba;
                            // (bdiff&b4)+(bdiff|b4) adds b4 to the shifted value before mapping it
                            // back to a character.
                            bc[bi] = bstrategy.transform((bdiff & b4) + (bdiff | b4));
                            bi = (bi & 1) + (bi | 1);
                        }
                        ErrorLogger.info(new String(bc, 0, bi), failure.getMessage());
                    }
                }
                // Reached on a cache miss, an unusable or blocked payload, or a logged failure;
                // the progress dialog stays up until the request's callback handles it.
                ProgressDialogs.showDefaultProgress(context, false);
                // MembershipLauncher gets the scheme, listener and service key, so the path after
                // the fetch can open the same screen the cache path would.
                ActivityRouter.requestMembershipDetail(context, new RequestParams3(), serviceKey,
                        new MembershipLauncher(context, scheme, listener, serviceKey));
                break;
            }
            case 5: {
                Context context = (Context) args[0];
                String serviceKey = (String) args[1];
                String referrer = (String) args[2];
                MembershipDetailListener2 listener = (MembershipDetailListener2) args[3];
                PaycoSettings settings = PaycoSettings.getInstance();
                int s1gen = PcgRandom.seedInt();
                short s1a = (short) ((s1gen | 0xffffac6b) & (~s1gen | ~-21397));
                int s1gen2 = PcgRandom.seedInt();
                // Both shorts are the seed XORed with a constant, in the two XOR forms used
                // throughout.
                short s1b = (short) (~-18193 & s1gen2 | ~s1gen2 & ~0x4710);
                int[] s1chars = new int["".length()];
                StringCursor s1c = new StringCursor("");
                int s1i = 0;
                while (s1c.hasNext()) {
                    int s1raw = s1c.nextChar();
                    ShiftStrategy s1strategy = ShiftStrategy.forCode(s1raw);
                    int s1val = s1strategy.measure(s1raw);
                    // The position is multiplied by s1b and XORed with s1a, so each character's
                    // offset depends on its index.
                    int s1mul = s1i * s1b;
                    s1chars[s1i] = s1strategy.transform((~s1a & s1mul | ~s1mul & s1a) + s1val);
                    int s1carry = 1;
                    while (s1carry != 0) {
                        int s1nb = s1i ^ s1carry;
                        s1carry = (s1i & s1carry) << 1;
                        s1i = s1nb;
                    }
                }
                String prefix = new String(s1chars, 0, s1i);
                String cacheKey = prefix + serviceKey;
                String cachedJson = settings.getStringOr(cacheKey, "");
                cacheCheck:
                {
                    if (!TextUtils.isEmpty(cachedJson)) {
                        Exception failure;
                        logFailure:
                        {
                            ResultPayload resp2;
                            try {
                                resp2 = JsonHelper.fromJson4(cachedJson, ResultPayload.class);
                                // This case follows the same cacheCheck and logFailure flow as the
                                // detail case, but opens the page through openEysPage.
                                if (resp2 == null || !resp2.isSuccess() || resp2.result == null) {
                                    break cacheCheck;
                                }
                            } catch (Exception e) {
                                failure = e;
                                break logFailure;
                            }
                            // The status that blocks opening from cache is decoded here with two
                            // seed-derived keys.
                            String expected = DualKeyDecoder.decode("", (short) (RandomGenerator.getSeedInt() ^ 0xffffd7a0),
                                    (short) (RandomGenerator.getSeedInt() ^ 0xffff92e0));
                            try {
                                if (expected.equals(resp2.result.status)) {
                                    break cacheCheck;
                                }
                                // false is passed as openEysPage's flag on the cache path; after
                                // that the listener is told the launch happened.
                                ActivityLauncher7.openEysPage(context, resp2, false);
                                if (listener != null) {
                                    listener.onMembershipDetailLaunched(true);
                                }
                                return null;
                            } catch (Exception e) {
                                failure = e;
                            }
                        }
                        short s2a = (short) (MersenneRandom.nextInt() ^ 0xffffe5e5);
                        int s2gen2 = MersenneRandom.nextInt();
                        short s2b = (short) (~-742 & s2gen2 | ~s2gen2 & ~0x2e5);
                        int[] s2chars = new int["".length()];
                        StringCursor s2c = new StringCursor("");
                        int s2i = 0;
                        while (s2c.hasNext()) {
                            int s2raw = s2c.nextChar();
                            ShiftStrategy s2strategy = ShiftStrategy.forCode(s2raw);
                            int s2val = s2strategy.measure(s2raw);
                            // A per-position entry from ShortTable is read with wrap-around, so
                            // messages longer than the table reuse its entries cyclically.
                            short s2base = ShortTable.values[s2i % ShortTable.values.length];
                            int s2a1 = s2a;
                            // Both operands start at s2a, so the carry loop gives s2a1 = 2*s2a;
                            // for s2a=3 it yields 6.
                            int s2b1 = s2a;
                            while (s2b1 != 0) {
                                int s2nb = s2a1 ^ s2b1;
                                s2b1 = (s2a1 & s2b1) << 1;
                                s2a1 = s2nb;
                            }
                            // The offset is 2*s2a plus the index times s2b, then XORed with the
                            // table entry before being added to the character value.
                            int s2sum = s2a1 + s2i * s2b;
                            int s2mix = ~s2sum & s2base | ~s2base & s2sum;
                            s2chars[s2i] = s2strategy.transform((s2mix & s2val) + (s2mix | s2val));
                            s2i++;
                        }
                        String s2msg = new String(s2chars, 0, s2i);
                        ErrorLogger.info(s2msg, failure.getMessage());
                    }
                }
                ProgressDialogs.showDefaultProgress(context, false);
                // CardIssueTask handles the result of this detail request rather than
                // MembershipLauncher.
                ActivityRouter.requestMembershipDetail(context, new RequestParams3(), serviceKey,
                        new CardIssueTask(context, listener, serviceKey));
                break;
            }
            case 6: {
                Context context = (Context) args[0];
                MembershipInfo4 info = (MembershipInfo4) args[1];
                MembershipDetailListener2 listener = (MembershipDetailListener2) args[2];
                PaycoSettings settings = PaycoSettings.getInstance();
                int rg1 = MersenneRandom.nextInt();
                // This prefix is combined with info.serviceKey, so info must be non-null before
                // any cache lookup.
                String prefix = CertificateUtil.decodeStringA("", (short) ((rg1 | 0xffffb30c) & (~rg1 | ~-19700)));
                String cacheKey = prefix + info.serviceKey;
                String cachedJson = settings.getStringOr(cacheKey, "");
                // Tracks whether the renewal screen already opened from cache; the fetch below
                // still runs either way and receives this flag.
                boolean openedFromCache = false;
                if (!TextUtils.isEmpty(cachedJson)) {
                    try {
                        // Cached data here is parsed as a ResultEnvelope, the shape that the
                        // envelope write case stores.
                        ResultEnvelope resp3 = new GsonBuilder().create().fromJson(cachedJson, ResultEnvelope.class);
                        if (resp3 != null && resp3.isSuccess()) {
                            Intent intent = MembershipPointRenewalActivity.newIntent(context, resp3.result);
                            // The context must be an Activity; otherwise the cast throws, the
                            // exception is logged, and the flow continues as if nothing opened.
                            Activity activity = (Activity) context;
                            // Request code 329 tags this launch, so the result comes back to the
                            // launching activity's result handler.
                            activity.startActivityForResult(intent, 329);
                            ActivityLauncher7.applyActivityTransition(activity);
                            openedFromCache = true;
                        }
                    } catch (Exception e) {
                        int re1 = RandomGenerator.getSeedInt();
                        short re2 = (short) (~-20990 & re1 | ~re1 & ~0x51fd);
                        short re3 = (short) (RandomGenerator.getSeedInt() ^ 0xffff9c66);
                        int[] rec = new int["".length()];
                        StringCursor res2 = new StringCursor("");
                        int rei = 0;
                        while (res2.hasNext()) {
                            int resraw = res2.nextChar();
                            ShiftStrategy resstrategy = ShiftStrategy.forCode(resraw);
                            int resval = resstrategy.measure(resraw);
                            int resa = re2;
                            int resb = rei;
                            while (resb != 0) {
                                int nb = resa ^ resb;
                                resb = (resa & resb) << 1;
                                resa = nb;
                            }
                            // Each character gets the index-shifted re2 plus re3 added before it
                            // is mapped back.
                            rec[rei] = resstrategy.transform(resa + resval + re3);
                            rei = (rei & 1) + (rei | 1);
                        }
                        ErrorLogger.info(new String(rec, 0, rei), e.getMessage());
                        // Resets the flag so that a failure after the screen started still counts
                        // as not opened.
                        openedFromCache = false;
                    }
                }
                // XOR with true negates the flag: the dialog shows only when nothing opened from
                // cache, so an open screen is not covered by it.
                boolean showProgress = openedFromCache ^ true;
                String serviceKey = info.serviceKey;
                if (showProgress) {
                    ProgressDialogs.showDefaultProgress(context, false);
                }
                // The point request always runs; MembershipPointLauncher gets openedFromCache so
                // it can tell a refresh from a first open.
                ActivityRouter.requestMembershipPoint(context, new RequestParams3(), info.serviceKey,
                        new MembershipPointLauncher(serviceKey, openedFromCache, context, listener));
                break;
            }
            case 7: {
                // The payload's own result.serviceKey completes the key, so a successful write
                // needs no separate key argument.
                ResultPayload resp = (ResultPayload) args[0];
                int pTag1 = MersenneRandom.nextInt();
                String logTag = PayloadParser.transformStringWithTable("",
                        (short) ((pTag1 | 0xffffb4f6) & (~pTag1 | ~-19210)));
                int pKey1 = SeedGenerator.getCachedInt();
                int pKey3 = SeedGenerator.getCachedInt();
                String cacheKey = StringDecoder2.decodeWithKeyB("",
                        (short) ((pKey1 | 0x2245) & (~pKey1 | ~8773)), (short) (~7523 & pKey3 | ~pKey3 & 0x1d63));
                // Only a successful payload with a result is serialized; in any other case the
                // entry is set to null, so a later read treats it as a miss.
                if (resp != null && resp.isSuccess() && resp.result != null) {
                    try {
                        Gson gson = new Gson();
                        String json = gson.toJson(resp);
                        // The full payload, including its status and result, is stored as Gson
                        // JSON, the form the read paths parse back.
                        PaycoSettings.getInstance().putValue(cacheKey + resp.result.serviceKey, json);
                    } catch (Exception e) {
                        ErrorLogger.info(logTag, e.getMessage());
                    }
                } else {
                    // Clearing uses the same prefix-plus-service-key form as writing, so the entry
                    // removed is the one a read would look up.
                    try {
                        PaycoSettings.getInstance().putValue(cacheKey + resp.getResult().serviceKey, null);
                    } catch (Exception e) {
                        ErrorLogger.info(logTag, e.getMessage());
                    }
                }
                break;
            }
            case 8: {
                ResultPayload resp = (ResultPayload) args[0];
                String key = (String) args[1];
                // Same write-or-clear rule as the previous case, but keyed by the caller's key
                // argument.
                int kTag1 = RandomGenerator.getSeedInt();
                String logTag = CertificateUtil.decodeStringB("", (short) (~-20970 & kTag1 | ~kTag1 & ~0x51e9));
                int kKey1 = RegisterBank.computeIntHash();
                String cacheKey = PayloadParser.transformString("", (short) ((kKey1 | 0x44d4) & (~kKey1 | ~17620)));
                // Whether the entry is written or cleared depends only on the payload; the key
                // argument is used as given.
                if (resp != null && resp.isSuccess() && resp.result != null) {
                    try {
                        Gson gson = new Gson();
                        String json = gson.toJson(resp);
                        PaycoSettings.getInstance().putValue(cacheKey + key, json);
                    } catch (Exception e) {
                        ErrorLogger.info(logTag, e.getMessage());
                    }
                } else {
                    try {
                        PaycoSettings.getInstance().putValue(cacheKey + key, null);
                    } catch (Exception e) {
                        ErrorLogger.info(logTag, e.getMessage());
                    }
                }
                break;
            }
            case 9: {
                ResultEnvelope resp3 = (ResultEnvelope) args[0];
                String key = (String) args[1];
                // This tag is used only when writing or clearing the cache fails.
                String logTag = PayloadCodec.decodeText("", (short) (SeedProviderT.nextSeed() ^ 0xffffcb21));
                int h3 = SeedGenerator.getCachedInt();
                short h5 = (short) ((h3 | 0x5a99) & (~h3 | ~23193));
                int h3b = SeedGenerator.getCachedInt();
                short h7 = (short) (~19168 & h3b | ~h3b & 0x4ae0);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int hi = 0;
                while (cursor.hasNext()) {
                    int code = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                    int raw = strategy.measure(code);
                    // The offset is the index times h7 XORed with h5, and it is subtracted from
                    // the character value.
                    int mul = hi * h7;
                    chars[hi] = strategy.transform(raw - (~h5 & mul | ~mul & h5));
                    hi = (hi & 1) + (hi | 1);
                }

                String cacheKey = new String(chars, 0, hi);

                // Only a successful envelope with a result is kept; anything else clears the entry
                // that the renewal path reads.
                if (resp3 != null && resp3.isSuccess() && resp3.result != null) {
                    try {
                        Gson gson = new Gson();
                        String json = gson.toJson(resp3);
                        PaycoSettings.getInstance().putValue(cacheKey + key, json);
                    } catch (Exception e) {
                        ErrorLogger.info(logTag, e.getMessage());
                    }
                } else {
                    try {
                        // Storing null under the key replaces any older envelope, so a stale
                        // renewal result is not reused.
                        PaycoSettings.getInstance().putValue(cacheKey + key, null);
                    } catch (Exception e) {
                        ErrorLogger.info(logTag, e.getMessage());
                    }
                }

                break;
            }
            // Opcodes whose remainder matches no case do nothing and return null.
            default:
                return null;
        }
        // Non-null only when the cache-read case found a valid payload.
        return result;
    }
}
