/*
 * Turns the outcome of a network request into updates on a payment-detail screen. The start
 * callback, the end callback and the generic dispatch entry all go into one private switch. The
 * case is picked by the given code modulo a value mixed from a random-number source. One case logs
 * the response and shows a not-connected toast. The other parses the JSON body into payment
 * methods: the first successful load builds a card-style ViewPager, and later loads only refresh
 * the list.
 */
package app.ui;

import android.content.Intent;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.menu.payment.mywallet.detail.PaymentInfoDetailActivity;

import java.util.List;

public class PaymentInfoDetailHandler extends BaseEventHandler {
    /**
     * The screen whose flags, views and pager this handler reads and assigns; each case uses it
     * only after ActivityStateChecker accepts it.
     */
    public final PaymentInfoDetailActivity activity;

    public PaymentInfoDetailHandler(PaymentInfoDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Lets callers drive the same switch with their own code and arguments; handleRequest always
     * returns null, so this does too.
     */
    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleRequest(i, objArr);
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse27) {
        // The fixed code does not name a branch by itself; its remainder against the mixed divisor
        // picks the case.
        handleRequest(97041, apiResponse27);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse27) {
        // Same routing as onEventStart with a different fixed code, so the two callbacks can land
        // in different cases.
        handleRequest(60652, apiResponse27);
    }

    /**
     * Each case expects args[0] to be an ApiResponse27. A remainder other than 1 or 2 runs nothing
     * and falls to return null; this includes a negative remainder from a negative code, since
     * Java's % keeps the dividend's sign.
     */
    private Object handleRequest(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                ApiResponse27 apiResponse27 = (ApiResponse27) args[0];
                // Progress is hidden before the state check, so the dialog is dismissed even when
                // the screen is no longer usable.
                ProgressDialogs.hideProgress();
                if (!ActivityStateChecker.isValidState(this.activity)) {
                    break;
                }
                StringBuilder sb = new StringBuilder();
                int randomInt = RandomGenerator.getSeedInt();
                sb.append(StringDecoderN.decodeWithKey("", (short) (~-13206 & randomInt | ~randomInt & ~0x3395), (short) (RandomGenerator.getSeedInt() ^ 35686)));
                sb.append(apiResponse27.message);
                String sb2 = sb.toString();
                int intValue = SeedProviderH.getIntValue();
                // (v | 0x1d) & (~v | ~29) is v XOR 29, then cut to 16 bits by the short cast.
                short s = (short) ((intValue | 0x1d) & (~intValue | ~29));
                int intValue2 = SeedProviderH.getIntValue();
                // ~31407 & v | ~v & 0x7aaf is v XOR 0x7aaf, as 31407 equals 0x7aaf.
                short s2 = (short) (~31407 & intValue2 | ~intValue2 & 0x7aaf);
                // decode the obfuscated string, additions are done bitwise
                int[] iArr = new int["".length()];
                CodePointIterator codePointIterator = new CodePointIterator("");
                int i2 = 0;
                while (codePointIterator.hasNext()) {
                    int nextChar = codePointIterator.nextChar();
                    CharCodec forCode = CharCodec.forCode(nextChar);
                    int codepointOf = forCode.codepointOf(nextChar);
                    // The table is read cyclically, so position 5 in a 3-entry table uses entry 2.
                    short s3 = ShortTable.values[i2 % ShortTable.values.length];
                    int i3 = s + s;
                    int i4 = i2 * s2;
                    // Worked example: with i3 = 6 and i4 = 3, the passes give (5, carry 4), then
                    // (1, carry 8), then (9, carry 0), so i3 ends at 9.
                    while (i4 != 0) {
                        int i5 = i3 ^ i4;
                        i4 = (i3 & i4) << 1;
                        i3 = i5;
                    }
                    // This is i3 XOR s3, written without the ^ operator.
                    int mixed = ~i3 & s3 | ~s3 & i3;
                    while (codepointOf != 0) {
                        int i6 = mixed ^ codepointOf;
                        codepointOf = (mixed & codepointOf) << 1;
                        mixed = i6;
                    }
                    iArr[i2] = forCode.codeFor(mixed);
                    int carry = 1;
                    while (carry != 0) {
                        int i7 = i2 ^ carry;
                        carry = (i2 & carry) << 1;
                        i2 = i7;
                    }
                }
                // After the loop i2 equals the number of code points written, which is the length
                // passed to new String.
                ErrorLogger.printTrace(new String(iArr, 0, i2), sb2);
                // The user sees the not-connected message whatever the response said; the response
                // text goes only to the trace log.
                ToastUtil.makeToast(this.activity, ResourceIds6.string.network_not_connect_error, 0).show();
                break;
            }
            case 2: {
                ApiResponse27 apiResponse272 = (ApiResponse27) args[0];
                ProgressDialogs.hideProgress();
                if (!ActivityStateChecker.isValidState(this.activity)) {
                    break;
                }
                // Only a successful response is parsed. A failed one skips the try block and
                // reaches the shared log and protocol-error toast at the end of the case.
                boolean success = apiResponse272.success;
                int randomInt2 = MersenneRandom.nextInt();
                String tag = StringDecoderM.decodeStringA("", (short) (~-2989 & randomInt2 | ~randomInt2 & ~0xbac));
                short randomInt6 = (short) (MersenneRandom.nextInt() ^ 0xffffe275);
                int randomInt3 = MersenneRandom.nextInt();
                // tag and prefix are built before the branch because the failure paths below log
                // with tag, and two of them put prefix before the response message.
                String prefix = ReflectionHelper.decodeString("", randomInt6, (short) (~-32710 & randomInt3 | ~randomInt3 & ~0x7fc5));
                if (success) {
                    try {
                        // Gson maps the body onto ApiResponse23 using the generic type from
                        // ResultListTypeToken. Malformed JSON or a failed cast throws and lands in
                        // the catch below.
                        ApiResponse23 apiResponse23 = (ApiResponse23) new GsonBuilder().create().fromJson(apiResponse272.body, new ResultListTypeToken(this).getType());
                        // A response with this code only shows the server's message in a
                        // cancelable alert and leaves the list untouched.
                        if (apiResponse23.code == 9777012) {
                            PaycoAlertDialog.showWithCancelable(this.activity, apiResponse23.message, true);
                        } else if (apiResponse23 == null || apiResponse23.result == null || ((ApiResponseModel) apiResponse23.result).getMethods() == null) {
                            StringBuilder sb3 = new StringBuilder();
                            sb3.append(prefix);
                            sb3.append(apiResponse272.message);
                            ErrorLogger.printTrace(tag, sb3.toString());
                            if (apiResponse23 != null && apiResponse23.message != null) {
                                ToastUtil.makeToast(this.activity, ResourceIds6.string.network_protocol_error, 0).show();
                                break;
                            }
                        } else {
                            // firstLoad separates building the pager from refreshing it; later
                            // responses just pass the new list to updatePaymentList.
                            if (!this.activity.firstLoad) {
                                this.activity.updatePaymentList(((ApiResponseModel) apiResponse23.result).getMethods());
                            } else {
                                PaymentInfoDetailActivity access = this.activity;
                                List<PaymentMethod> methods = ((ApiResponseModel) apiResponse23.result).getMethods();
                                int nextValue = SeedProvider.nextValue();
                                // (v | 0xffffd6aa) & (~v | ~-10582) is v XOR -10582, because
                                // 0xffffd6aa is -10582 as a 32-bit int.
                                short s10 = (short) ((nextValue | 0xffffd6aa) & (~nextValue | ~-10582));
                                int[] iArr2 = new int["".length()];
                                CodePointIterator codePointIterator2 = new CodePointIterator("");
                                int i4 = 0;
                                while (codePointIterator2.hasNext()) {
                                    int nextChar2 = codePointIterator2.nextChar();
                                    CharCodec forCode2 = CharCodec.forCode(nextChar2);
                                    int codepointOf2 = forCode2.codepointOf(nextChar2);
                                    short s11 = ShortTable.values[i4 % ShortTable.values.length];
                                    int key = s10;
                                    int step = i4;
                                    while (step != 0) {
                                        int sum = key ^ step;
                                        step = (key & step) << 1;
                                        key = sum;
                                    }
                                    // (s11 | key) & (~s11 | ~key) is s11 XOR key, and that value
                                    // is subtracted from the code point.
                                    iArr2[i4] = forCode2.codeFor(codepointOf2 - ((s11 | key) & (~s11 | ~key)));
                                    // (i4 & 1) + (i4 | 1) equals i4 + 1; for i4 = 2 it is 0 + 3 =
                                    // 3.
                                    int i6 = (i4 & 1) + (i4 | 1);
                                    i4 = i6;
                                }
                                String str = new String(iArr2, 0, i4);
                                String stringExtra = access.getIntent().getStringExtra(str);
                                Intent intent = access.getIntent();
                                int randomInt = SecureSeed.randomInt();
                                String str2 = StringDecoderJ.decode("", (short) (~25269 & randomInt | ~randomInt & 0x62b5), (short) (SecureSeed.randomInt() ^ 0x5902));
                                // The starting page is looked up in the method list using two
                                // intent extras, whose key names come from the decoded strings.
                                int findPageIndex = access.findPageIndex(methods, stringExtra, intent.getStringExtra(str2));
                                access.currentPageText = (TextView) access.findViewById(ResourceIds6.id.txt_cur_page);
                                access.totalPageText = (TextView) access.findViewById(ResourceIds6.id.txt_total_page);
                                // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so 27 dp is converted to
                                // pixels for this screen; at density 2.0 that is 54 px, truncated
                                // to int.
                                int applyDimension = (int) TypedValue.applyDimension(1, 27.0f, access.getResources().getDisplayMetrics());
                                int applyDimension2 = (int) TypedValue.applyDimension(1, 27.0f, access.getResources().getDisplayMetrics());
                                int applyDimension3 = (int) TypedValue.applyDimension(1, 18.0f, access.getResources().getDisplayMetrics());
                                access.viewPager = (ViewPager) access.findViewById(ResourceIds6.id.viewpager);
                                // Side padding with clipping turned off leaves room for
                                // neighbouring cards to show at the edges, and the 18 dp page
                                // margin keeps them apart.
                                access.viewPager.setPadding(applyDimension, 0, applyDimension2, 0);
                                access.viewPager.setClipToPadding(false);
                                access.viewPager.setPageMargin(applyDimension3);
                                access.viewPager.setOffscreenPageLimit(3);
                                access.viewPager.setPageTransformer(false, new CardPageTransformer2(access));
                                access.pagerAdapter = new InflowPagerAdapter(access.getFragmentManager(), methods, findPageIndex, access.getInflowType());
                                access.viewPager.setAdapter(access.pagerAdapter);
                                access.viewPager.setCurrentItem(findPageIndex);
                                // A null method list counts as zero pages.
                                access.updatePageCounter(findPageIndex, methods != null ? methods.size() : 0);
                                // The listener is added after setCurrentItem, so the jump to the
                                // start page raises no callback in it; updatePage is called
                                // directly on the next line instead.
                                access.viewPager.addOnPageChangeListener(new PageChangeListener3(access));
                                access.updatePage(false, findPageIndex);
                                // Clearing the flag sends every later successful response to
                                // updatePaymentList.
                                this.activity.firstLoad = false;
                            }
                        }
                        break;
                    } catch (Exception e) {
                        int cachedInt = SeedGenerator.getCachedInt();
                        short s17 = (short) ((cachedInt | 0x289) & (~cachedInt | ~649));
                        int[] iArr3 = new int["".length()];
                        CodePointIterator codePointIterator3 = new CodePointIterator("");
                        int i8 = 0;
                        while (codePointIterator3.hasNext()) {
                            int nextChar3 = codePointIterator3.nextChar();
                            CharCodec forCode3 = CharCodec.forCode(nextChar3);
                            int codepointOf3 = forCode3.codepointOf(nextChar3);
                            // Unlike the other loops, no table entry is mixed in here; the
                            // subtracted key is just s17 plus the position.
                            int key = s17;
                            int step = i8;
                            while (step != 0) {
                                int sum = key ^ step;
                                step = (key & step) << 1;
                                key = sum;
                            }
                            iArr3[i8] = forCode3.codeFor(codepointOf3 - key);
                            int i11 = (i8 & 1) + (i8 | 1);
                            i8 = i11;
                        }
                        String str4 = new String(iArr3, 0, i8);
                        StringBuilder sb4 = new StringBuilder();
                        sb4.append(str4);
                        sb4.append(e.getMessage());
                        // The exception message is logged behind the decoded prefix, and the user
                        // sees a protocol error.
                        ErrorLogger.printTrace(tag, sb4.toString());
                        ToastUtil.makeToast(this.activity, ResourceIds6.string.network_protocol_error, 0).show();
                        break;
                    }
                }
                // Reached only when success is false, because every path inside the success branch
                // ends in a break.
                StringBuilder sb5 = new StringBuilder();
                sb5.append(prefix);
                sb5.append(apiResponse272.message);
                ErrorLogger.printTrace(tag, sb5.toString());
                ToastUtil.makeToast(this.activity, ResourceIds6.string.network_protocol_error, 0).show();
                break;
            }
        }
        return null;
    }
}
