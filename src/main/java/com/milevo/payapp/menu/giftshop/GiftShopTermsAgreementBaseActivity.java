/*
 * Base activity for gift-shop screens that sit behind a terms agreement: a subclass calls
 * loadTermsAgreement and implements onTermsAgreed. Every public method passes a fixed id to the
 * private dispatch, which picks a branch from that id reduced by a runtime-derived modulus, and
 * callMethod gives outside code the same entry point. One branch shows a loading dialog and
 * fetches the agreement page through GiftShopApi. Another handles activity results: for request
 * code 7000 an OK result stores a FeatureFlags boolean and calls onTermsAgreed, while any other
 * result closes the activity.
 */
package com.milevo.payapp.menu.giftshop;
import app.ui.ProgressDialogs;

import android.content.Intent;

import com.milevo.payapp.menu.gnb.SubGnbType;

import app.ui.GiftShopAgreementRequest;
import app.ui.ApiEndpoints;
import app.ui.RandomGenerator;
import app.ui.RequestParams3;
import app.ui.ReflectionHelper;
import app.ui.SecureSeed;
import app.ui.MersenneRandom;
import app.ui.GiftShopApi;
import app.ui.CharCodec;
import app.ui.FeatureFlags;
import app.ui.SeedProviderH;
import app.ui.CodePointIterator;
import app.ui.StringDecoderU;
public abstract class GiftShopTermsAgreementBaseActivity extends GiftShopBaseActivity {
    /**
     * Set once at class load from seed values, not from a literal.
     */
    public static final String TAG;

    static {
        int seed = SecureSeed.nextSeed();
        int mask = ~-1728573992 & 0x356d3c5d | ~896351325 & 0x98f80dd8;
        // (a|b) & (~a|~b) equals a XOR b, so key is seed XOR mask; e.g. 6 and 3 give 7 & ~2 = 5,
        // which is 6 ^ 3.
        int key = (seed | mask) & (~seed | ~mask);
        short firstKey = (short) (SeedProviderH.getIntValue() ^ (0x4bef13e7 ^ 0x4bef528b));
        int seed2 = SeedProviderH.getIntValue();
        // The second key uses the same XOR identity in the form ~a&b | ~b&a, so it is key XOR
        // seed2.
        TAG = ReflectionHelper.decodeString("", firstKey,
                (short) (~key & seed2 | ~seed2 & key));
    }

    public GiftShopTermsAgreementBaseActivity() {
        super();
    }

    /**
     * The remainder of id modulo (0x586c8949 XOR a MersenneRandom value) selects the case, and
     * that reduced value, not the original id, is passed on to the parent's callMethod. Branches
     * yield either null or a Boolean.
     */
    private Object dispatch(int id, Object... args) {
        Boolean result = null;
        int methodId = id % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (methodId) {
            case 49:
                result = null;
                break;
            case 51:
                {
                    FeatureFlags flags = FeatureFlags.getInstance();
                    int seed = MersenneRandom.nextInt();
                    // The flag key is built at runtime, and false is returned when the flag is
                    // absent.
                    result = flags.getBoolean(StringDecoderU.transformStringWithTable("",
                            (short) (~-27156 & seed | ~seed & ~0x6a13)), false);
                    break;
                }
            case 52:
                {
                    // The loading dialog is raised before the request is sent.
                    ProgressDialogs.showLoading(this, false);
                    String apiUrl = ApiEndpoints.GIFT_SHOP_URL.TERMS_AGREEMENT.getApiUrl();
                    // The request object gets this activity and the terms-agreement URL, so it can
                    // act on the activity when the response arrives.
                    GiftShopApi.fetchMainPage(this, new RequestParams3(), new GiftShopAgreementRequest(this, apiUrl));
                    break;
                }
            case 57:
                {
                    int requestCode = (Integer) args[0];
                    int resultCode = (Integer) args[1];
                    // The parent is called first so it sees every result, including those for
                    // request codes other than 7000.
                    super.onActivityResult(requestCode, resultCode, (Intent) args[2]);
                    if (requestCode == 7000) {
                        // -1 is Activity.RESULT_OK.
                        if (resultCode == -1) {
                            FeatureFlags flags = FeatureFlags.getInstance();
                            int seed = RandomGenerator.getSeedInt();
                            short offset = (short) ((seed | 0xffffc3ea) & (~seed | ~-15382));
                            int seed2 = RandomGenerator.getSeedInt();
                            short shift = (short) ((seed2 | 0xffffe66d) & (~seed2 | ~-6547));
                            // decodes the flag key from its encoded code points
                            int[] codePoints = new int[""
                                    .length()];
                            CodePointIterator iterator = new CodePointIterator("");
                            int index = 0;
                            while (iterator.hasNext()) {
                                int current = iterator.nextChar();
                                CharCodec codec = CharCodec.forCode(current);
                                // (offset & index) + (offset | index) equals offset + index, e.g.
                                // offset 3 and index 5 give 1 + 7 = 8, so each code point moves by
                                // offset + index - shift.
                                codePoints[index] = codec.transform((offset & index) + (offset | index) + codec.measure(current) - shift);
                                index++;
                            }
                            flags.putBoolean(new String(codePoints, 0, index), true);
                            onTermsAgreed();
                            // Leaving here skips finish(), so an accepted agreement keeps the
                            // screen open.
                            break;
                        }
                        // Reached only for request code 7000 with a non-OK result.
                        finish();
                    }
                    break;
                }
            default:
                return super.callMethod(methodId, args);
        }
        return result;
    }

    public void loadTermsAgreement() {
        dispatch(279042);
    }

    @Override
    public SubGnbType getSubGnbType() {
        return (SubGnbType) dispatch(303299);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Arguments are boxed in the order the branch unboxes them: request code, result code,
        // then intent.
        dispatch(1200927, requestCode, resultCode, data);
    }

    public boolean isTermsAgreed() {
        return (Boolean) dispatch(873411);
    }

    @Override
    public Object callMethod(int id, Object... args) {
        return dispatch(id, args);
    }

    /**
     * Invoked only after the agreement flag has been stored.
     */
    public abstract void onTermsAgreed();
}
