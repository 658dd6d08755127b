/*
 * Handles the response of the tax information request for a TaxManagerActivity. onEventStart and
 * onEventEnd forward the ApiResponse27 to handleResponse, whose branch comes from the remainder
 * against a value mixed from MersenneRandom.nextInt(). One branch treats the response as a
 * failure: it reports the message, runs handleLoadError and finishes the activity. The other
 * parses the body into an ApiStatusResponse and checks its code against an expected value. On a
 * match it applies the tax info and shows the Info or Register view with that info in a Bundle. A
 * mismatch closes the screen, and an exception is reported before closing it.
 */
package app.ui;

import android.os.Bundle;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.setting.tax.TaxManagerActivity;

public class TaxManagerResponseHandler extends BaseEventHandler {
    public final TaxManagerActivity activity;

    public TaxManagerResponseHandler(TaxManagerActivity activity) {
        this.activity = activity;
    }

    private Object handleResponse(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                {
                    ApiResponse27 response = (ApiResponse27) args[0];
                    // Failure path: hides the progress dialog and logs the response message before
                    // the error handling below.
                    ProgressDialogs.hideProgress();
                    NeloThrowableEnum nte = NeloThrowableEnum.LEFTMENU_ERROR;
                    String detail = new StringBuilder(StringCipher.decode("",
                            (short) (SeedGenerator.getCachedInt() ^ 0x49d2))).append(response.message).toString();
                    // Decodes the log tag.
                    short s1 = (short) (CipherSeed.get() ^ 0x8af);
                    int key = CipherSeed.get();
                    // (key | 0x1528) & (~key | ~5416) equals key ^ 0x1528, as 5416 is 0x1528.
                    short s2 = (short) ((key | 0x1528) & (~key | ~5416));
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        // The new index is s1 + index + glyph offset + s2, so every character
                        // moves by the two keys plus its position.
                        codes[index] = mapper.fromIndex(s1 + index + mapper.toIndex(codePoint) + s2);
                        // (index & 1) + (index | 1) is index + 1.
                        index = (index & 1) + (index | 1);
                    }
                    ErrorLogger.reportSimple(new String(codes, 0, index), nte, detail);
                    TaxManagerActivity.handleLoadError(this.activity);
                    // finish runs after handleLoadError, so the activity handles the error before
                    // it closes.
                    this.activity.finish();
                    break;
                }
            case 2:
                {
                    ApiResponse27 response = (ApiResponse27) args[0];
                    ProgressDialogs.hideProgress();
                    // The labeled block gathers the exception paths. break parse jumps past the
                    // success steps to the logging and closing code after the block, while a plain
                    // break leaves the whole switch.
                    parse: {
                        ApiStatusResponse apiStatusResponse;
                        Exception e;
                        try {
                            // A failed or empty response leaves the switch here. Only the progress
                            // dialog is hidden: nothing is logged and the activity stays open.
                            if (!response.success || response.body == null) {
                                break;
                            }
                            apiStatusResponse = new GsonBuilder().create().fromJson(response.body, ApiStatusResponse.class);
                        } catch (Exception e1) {
                            e = e1;
                            break parse;
                        }
                        int key = PcgRandom.seedInt();
                        // The response code is compared with this decoded value. Because equals is
                        // called on the decoded value, a null response code simply counts as a
                        // mismatch.
                        String expectedCode = StringMask.decode("", (short) (~-8249 & key | ~key & ~0x2038));
                        TaxManagerActivity target;
                        Bundle bundle;
                        try {
                            // Mismatch: handled like the failure path, but without a log entry.
                            if (!expectedCode.equals(apiStatusResponse.code)) {
                                TaxManagerActivity.handleLoadError(this.activity);
                                this.activity.finish();
                                break;
                            }
                            CardIssueInfo cardIssueInfo = apiStatusResponse.result;
                            // target.taxInfo is read below, only after applyTaxInfo has run with
                            // the parsed result.
                            TaxManagerActivity.applyTaxInfo(this.activity, cardIssueInfo);
                            target = this.activity;
                            bundle = new Bundle();
                        } catch (Exception e1) {
                            e = e1;
                            break parse;
                        }
                        // Decodes the bundle key.
                        int key2 = KeyTable.getIntValue();
                        short s2 = (short) (~-2744 & key2 | ~key2 & ~0xab7);
                        int key3 = KeyTable.getIntValue();
                        short s3 = (short) (~-17989 & key3 | ~key3 & ~0x4644);
                        int[] codes = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                            int offset = mapper.toIndex(codePoint);
                            int sum = s2;
                            int carry = index;
                            // Bitwise addition loop: XOR adds without carries, and the shifted AND
                            // carries into the next pass. With s2 2 and index 3 the passes give
                            // (1,4) and then (5,0), so sum ends as 5.
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            while (offset != 0) {
                                int partial = sum ^ offset;
                                offset = (sum & offset) << 1;
                                sum = partial;
                            }
                            codes[index] = mapper.fromIndex(sum - s3);
                            index++;
                        }
                        String bundleKey = new String(codes, 0, index);
                        try {
                            // The tax info travels to the shown view under the decoded key, so the
                            // receiving view must read it back with the same key.
                            bundle.putSerializable(bundleKey, target.taxInfo);
                            // registered picks the view: an existing record shows Info, otherwise
                            // Register, with the same bundle in both cases.
                            if (target.taxInfo.registered) {
                                target.showView(TaxManagerActivity.ViewType.Info, bundle);
                                break;
                            }
                            target.showView(TaxManagerActivity.ViewType.Register, bundle);
                            break;
                        } catch (Exception e1) {
                            e = e1;
                        }
                    }
                    // Reached only when one of the three try blocks throws. The raw body is
                    // logged, and the screen is then closed like the other error paths.
                    NeloThrowableEnum nte = NeloThrowableEnum.LEFTMENU_ERROR;
                    int key;
                    String detail = new StringBuilder(StringCipher.reveal("",
                            (short) (((key = PcgRandom.seedInt()) | 0xffffb0ba) & (~key | ~-20294)))).append(response.body).toString();
                    ErrorLogger.reportSimple(StringMask.reveal("",
                            (short) (KeyTable.getIntValue() ^ 0xffffad81)), nte, detail);
                    TaxManagerActivity.handleLoadError(this.activity);
                    this.activity.finish();
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse27) {
        handleResponse(206211, apiResponse27);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse27) {
        handleResponse(849102, apiResponse27);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleResponse(i, objArr);
    }
}
