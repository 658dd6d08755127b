/*
 * Handles the responses of the customer-number request on an invoice screen: a failure is logged
 * and puts the screen into a retry state, and a success response is parsed and used to set up the
 * app bar, titles, input field and guides. Both entry points go through handleCustomerInfo, which
 * picks its branch from the remainder of the passed code against a value built from
 * KeyProvider2.nextInt(). Every failure path ends with the same three steps: a report tagged
 * INVOICE_DETAIL_REQUEST_FAIL, showRetry with MEMBER_INFO, and notifyRequestFailed on the
 * activity.
 */
package app.ui;

import app.DensityUtil;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.invoice.main.model.entity.InputPersonInfoResult;
import com.milevo.payapp.menu.invoice.main.view.InvoiceCustomerNumberInputActivity;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import java.lang.reflect.Type;

public class InvoiceCustomerNumberCallback extends BaseEventHandler {
    public final InvoiceCustomerNumberInputActivity activity;

    public InvoiceCustomerNumberCallback(InvoiceCustomerNumberInputActivity invoiceCustomerNumberInputActivity) {
        this.activity = invoiceCustomerNumberInputActivity;
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse2) {
        handleCustomerInfo(752062, apiResponse2);
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse2) {
        handleCustomerInfo(1067441, apiResponse2);
    }

    // Case 1 handles a failed request, case 2 fills the screen from the response.
    private Object handleCustomerInfo(int i, Object... objArr) {
        // The divisor is recomputed on each call, so the branch a code reaches depends on what
        // KeyProvider2.nextInt() returns at that moment; remainders with no case return null and
        // do nothing.
        switch (i % (0x586c8949 ^ KeyProvider2.nextInt())) {
            case 1: {
                ApiResponse27 apiResponse2 = (ApiResponse27) objArr[0];
                // The dialog is dismissed before reporting, so it closes even if the reporting or
                // retry calls throw.
                ProgressDialogs.hideProgress();
                int nextInt;
                // The detail is a decoded prefix followed by the raw response body; the short key
                // is nextInt XOR the constant, since (a | b) & (~a | ~b) equals a ^ b.
                String detail = new StringBuilder(StringCursor2.transformStringWithTable("",
                                (short) (((nextInt = KeyProvider2.nextInt()) | 0xffffc074) & (~nextInt | ~-16268))))
                        .append(apiResponse2.body).toString();
                int seed1 = SeedProviderT.getSeed();
                short s1 = (short) ((seed1 | 0xffffaa79) & (~seed1 | ~-21895));
                int seed2 = SeedProviderT.getSeed();
                short s2 = (short) (~-3461 & seed2 | ~seed2 & ~0xd84);
                int[] iArr = new int["".length()];
                StringCursor stringCursor = new StringCursor("");
                int i2 = 0;
                // Builds the report label one code point at a time: the character's ShiftStrategy
                // measures it, adds s1 plus the position, subtracts s2 and maps the sum back; (s1
                // & i2) + (s1 | i2) is s1 + i2, e.g. 5 and 3 give 1 + 7 = 8.
                while (stringCursor.hasNext()) {
                    int nextChar = stringCursor.nextChar();
                    ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                    iArr[i2] = forCode.transform((s1 & i2) + (s1 | i2) + forCode.measure(nextChar) - s2);
                    i2++;
                }
                ErrorLogger.reportSimple(new String(iArr, 0, i2), NeloThrowableEnum.INVOICE_DETAIL_REQUEST_FAIL, detail);
                InvoiceCustomerNumberInputActivity.showRetry(this.activity, InvoiceCustomerNumberInputActivity.RetryType.MEMBER_INFO);
                InvoiceCustomerNumberInputActivity.notifyRequestFailed(this.activity);
                return null;
            }
            case 2: {
                ApiResponse27 apiResponse2 = (ApiResponse27) objArr[0];
                // All labels and prefixes are built before parsing, so each failure branch below
                // can use them.
                int cachedInt = SeedGenerator.getCachedInt();
                String string = CertificateUtil.decodeStringB("",
                        (short) ((cachedInt | 0x702a) & (~cachedInt | ~28714)));
                String emptyResultPrefix = StringCursor2.decodeCommonChars("",
                        (short) (SeedSource.nextSeed() ^ 0x5ef9));
                short computeIntHash = (short) (RegisterBank.computeIntHash() ^ 0x5177);
                int[] iArr = new int["".length()];
                StringCursor stringCursor = new StringCursor("");
                int i2 = 0;
                while (stringCursor.hasNext()) {
                    int nextChar = stringCursor.nextChar();
                    ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                    int measure = forCode.measure(nextChar);
                    // i3 is twice computeIntHash and i4 adds the position, so each output code is
                    // measure + 2 * computeIntHash + i2 passed through transform.
                    int i3 = (computeIntHash & computeIntHash) + (computeIntHash | computeIntHash);
                    int i4 = (i3 & i2) + (i3 | i2);
                    iArr[i2] = forCode.transform((i4 & measure) + (i4 | measure));
                    i2++;
                }
                String str = new String(iArr, 0, i2);
                ProgressDialogs.hideProgress();
                try {
                    // The type token gives JsonUtils3.fromJson12 the generic response type; any
                    // exception from parsing or from the screen setup below lands in the catch,
                    // even after part of the screen has been set up.
                    Type type = new InvoiceInputPersonInfoToken(this).getType();
                    ApiResponse3 apiResponse3 = (ApiResponse3) JsonUtils3.fromJson12(apiResponse2.body, type);
                    // A null or unsuccessful envelope is handled like a failed request.
                    if (apiResponse3 == null || !apiResponse3.isSuccess()) {
                        ErrorLogger.reportSimple(string, NeloThrowableEnum.INVOICE_DETAIL_REQUEST_FAIL, new StringBuilder(str).append(apiResponse2.body).toString());
                        InvoiceCustomerNumberInputActivity.showRetry(this.activity, InvoiceCustomerNumberInputActivity.RetryType.MEMBER_INFO);
                        InvoiceCustomerNumberInputActivity.notifyRequestFailed(this.activity);
                        return null;
                    }
                    InputPersonInfoResult inputPersonInfoResult = (InputPersonInfoResult) apiResponse3.result;
                    if (inputPersonInfoResult != null) {
                        String birthday = inputPersonInfoResult.getBirthday();
                        String str2 = inputPersonInfoResult.serviceName;
                        InputPersonInfoResult.GiroInfo giroInfo = inputPersonInfoResult.giroInfo;
                        // Both titles format serviceName into string resources; the bar is shown
                        // (0 is View.VISIBLE) and themed with the white and black color resources.
                        PaycoAppBar paycoAppBar = this.activity.appBar.setNavigation(null).setTitle(this.activity.getResources().getString(ResourceIds6.string.invoice_customer_number_input_app_bar_title, str2));
                        paycoAppBar.appBarLayout.setVisibility(0);
                        paycoAppBar.setTheme(ResourceIds6.color.white, ResourceIds6.color.black);
                        this.activity.titleText.setText(this.activity.getResources().getString(ResourceIds6.string.invoice_customer_number_input_title, str2));
                        this.activity.subText.setText(birthday);
                        // giroInfo is read without a null check, so a result without it throws
                        // into the catch.
                        String customNumberGuideText = giroInfo.customNumberGuideText;
                        // minLength is only stored on the activity, while the maximum becomes a
                        // LengthFilter followed by PatternInputFilter; a maximum of 12 stops input
                        // at 12 characters.
                        this.activity.minLength = giroInfo.customNumberMinLength;
                        int i3 = giroInfo.customNumberMaxLength;
                        this.activity.inputView.setupInput(21, 21, 98304, customNumberGuideText, new CustomNumberTextWatcher(this.activity));
                        InputFilter[] inputFilterArr = new InputFilter[]{new InputFilter.LengthFilter(i3), new PatternInputFilter()};
                        EditText editText = this.activity.inputView.editText;
                        editText.setFilters(inputFilterArr);
                        // The cast requires the EditText to sit in a RelativeLayout;
                        // setLayoutParams must be called again for the new right margin to apply.
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) editText.getLayoutParams();
                        layoutParams.rightMargin = DensityUtil.roundPx(36.0f);
                        editText.setLayoutParams(layoutParams);
                        ImageLoader2.getInstance().loadWithAppContext(this.activity.imageView, giroInfo.imageUrl);
                        // Each guide is normalized before it is added; an empty list adds nothing,
                        // and a null list throws into the catch.
                        for (String guide : giroInfo.guideList) {
                            this.activity.guideView.addGuideItem(StringUtils2.normalize(guide));
                        }
                        String joinUrl = giroInfo.joinUrl;
                        // Only a non-empty joinUrl is opened, with request code 5655; both
                        // outcomes return null.
                        if (!TextUtils.isEmpty(joinUrl)) {
                            UrlHandler.handleUrlWithCode(this.activity, joinUrl, 5655);
                            return null;
                        }
                        return null;
                    }
                    // Reached when the envelope succeeded but carried no result.
                    ErrorLogger.reportSimple(string, NeloThrowableEnum.INVOICE_DETAIL_REQUEST_FAIL, new StringBuilder(emptyResultPrefix).append(apiResponse2.body).toString());
                    InvoiceCustomerNumberInputActivity.showRetry(this.activity, InvoiceCustomerNumberInputActivity.RetryType.MEMBER_INFO);
                    InvoiceCustomerNumberInputActivity.notifyRequestFailed(this.activity);
                    return null;
                } catch (Exception e) {
                    int seed;
                    // Unlike the other failure paths, this one passes the exception, so the report
                    // keeps its cause.
                    ErrorLogger.reportWithCause(string, NeloThrowableEnum.INVOICE_DETAIL_REQUEST_FAIL, new StringBuilder(DualKeyDecoder.decode("",
                                    (short) (~-1835 & (seed = PcgRandom.nextLong()) | ~seed & ~0x72a), (short) (PcgRandom.nextLong() ^ 0xffff9078)))
                            .append(apiResponse2.body).toString(), e);
                    InvoiceCustomerNumberInputActivity.showRetry(this.activity, InvoiceCustomerNumberInputActivity.RetryType.MEMBER_INFO);
                    InvoiceCustomerNumberInputActivity.notifyRequestFailed(this.activity);
                    return null;
                }
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleCustomerInfo(i, objArr);
    }
}
