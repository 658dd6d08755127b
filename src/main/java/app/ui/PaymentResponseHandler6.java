/*
 * Handles the payment-method request for a SelectPaymentMethodFragment. onEventStart and
 * onEventEnd pass their ApiResponse27 into a selector switch with two acting cases. Case 1 logs
 * the body as a handled OnlinePaymentException, closes the sheet and, if the fragment is still
 * attached, installs a title-less adapter over its existing payment data and shows the error. Case
 * 2 parses the body with Gson, rebuilds the pager from the returned payment data, chooses the PG
 * or credit path by page count, and maps failed result codes to dialogs. Any exception in case 2
 * falls back to the title-less adapter and the error view.
 */
package app.ui;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.OnlinePaymentException;
import com.milevo.payapp.menu.payment.widget.CustomViewPager;

public class PaymentResponseHandler6 extends BaseEventHandler {
    /**
     * The handler reads and writes this fragment's paymentData, viewPager, refreshOnLoad and
     * binding directly.
     */
    public final SelectPaymentMethodFragment fragment;

    public PaymentResponseHandler6(SelectPaymentMethodFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        handleEvent(982531, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        handleEvent(254732, response);
    }

    private Object handleEvent(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                ApiResponse27 apiResponse27 = (ApiResponse27) objArr[0];
                int key1;
                int key2;
                ErrorLogger.logHandledException(new OnlinePaymentException(SelectPaymentMethodFragment.getTagName()
                        + ApkCertLoader.decodeStringWithKey("",
                        (short) (((key1 = MersenneRandom.nextInt()) | 0xffffe77f) & (~key1 | ~-6273)),
                        (short) (~-10412 & (key2 = MersenneRandom.nextInt()) | ~key2 & ~0x28ab)) + apiResponse27.body));
                // The visibility reset and sheet close run before the attachment check, so they
                // happen even for a detached fragment.
                SelectPaymentMethodFragment.resetViewVisibility(this.fragment);
                SelectPaymentMethodFragment.closeSheet(this.fragment);
                // The pager and error view are touched only while the fragment is attached and has
                // both a view and an activity.
                if (!(this.fragment.isDetached() || this.fragment.getView() == null || this.fragment.getActivity() == null)) {
                    CustomViewPager viewPager = this.fragment.viewPager;
                    CardPagerAdapter3 adapter = new CardPagerAdapter3(this.fragment, null, this.fragment.orderKey);
                    adapter.paymentData = this.fragment.paymentData;
                    viewPager.setAdapter(adapter);
                    SelectPaymentMethodFragment.showError(this.fragment);
                }
                break;
            }
            case 2: {
                ApiResponse27 apiResponse272 = (ApiResponse27) objArr[0];
                try {
                    SelectPaymentMethodFragment.resetViewVisibility(this.fragment);
                    SelectPaymentMethodFragment.closeSheet(this.fragment);
                    // Leaving here also skips onPaymentMethodsLoaded, which runs only after a
                    // parsed response.
                    if (this.fragment.isDetached() || this.fragment.getView() == null || this.fragment.getActivity() == null) {
                        break;
                    }
                    boolean z = apiResponse272.success;
                    int key1 = SeedTable.get();
                    int key2 = SeedTable.get();
                    String decodeString = Sha256Util.decodeString("",
                            (short) ((key1 | 0xffffce3f) & (~key1 | ~-12737)),
                            (short) ((key2 | 0xffffcc98) & (~key2 | ~-13160)));
                    // A transport-level failure logs the body and shows the error. It breaks out
                    // before parsing, so onPaymentMethodsLoaded is not called.
                    if (!z) {
                        ErrorLogger.logHandledException(new OnlinePaymentException(SelectPaymentMethodFragment.TAG + decodeString + apiResponse272.body));
                        SelectPaymentMethodFragment.showError(this.fragment);
                        break;
                    }
                    // Gson returns null for a null or empty body, which sends control to the
                    // failure branch below.
                    PaymentResponse2 paymentResponse2 = new GsonBuilder().create().fromJson(apiResponse272.body, PaymentResponse2.class);
                    // Only paymentResponse2.data is checked for null. A null paymentData inside it
                    // throws, and the catch below handles that.
                    if (paymentResponse2 != null && paymentResponse2.isSuccessful() && paymentResponse2.data != null) {
                        CardPagerAdapter3 cardPagerAdapter3 = new CardPagerAdapter3(this.fragment, paymentResponse2.data.paymentData.title, this.fragment.orderKey);
                        // The fragment's paymentData is replaced before the adapter and
                        // updateSelectedMethods read it, so both see the new data.
                        this.fragment.paymentData = paymentResponse2.data.paymentData;
                        cardPagerAdapter3.paymentData = this.fragment.paymentData;
                        SelectPaymentMethodFragment.updateSelectedMethods(this.fragment, this.fragment.paymentData.selectedMethodNames);
                        this.fragment.viewPager.setAdapter(cardPagerAdapter3);
                        // Both branches select page 0. More than one page starts the PG path, and
                        // zero or one page starts the credit path.
                        if (cardPagerAdapter3.getCount() > 1) {
                            this.fragment.viewPager.setCurrentItem(0);
                            SelectPaymentMethodFragment.onPgPaymentSelected(this.fragment);
                        } else {
                            this.fragment.viewPager.setCurrentItem(0);
                            SelectPaymentMethodFragment.onCreditSelected(this.fragment);
                        }
                        // A content refresh is requested only when the stored method name equals
                        // the decoded name. A null name throws, and the catch below handles it.
                        if (this.fragment.refreshOnLoad) {
                            String str = this.fragment.paymentMethodName;
                            int key3 = RegisterBank.computeIntHash();
                            short methodKey = (short) ((key3 | 0xffff8b51) & (~key3 | ~-29871));
                            // Decodes the method name to compare against
                            int[] codePoints = new int["".length()];
                            CodePointIterator iterator = new CodePointIterator("");
                            int index = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                // Each code point is raised by methodKey XOR index.
                                codePoints[index] = codec.fromInt(codec.toInt(codePoint) + (methodKey ^ index));
                                index++;
                            }
                            if (str.equals(new String(codePoints, 0, index))) {
                                this.fragment.refreshContent();
                            }
                        }
                        if (this.fragment.refreshOnLoad) {
                            // The flag is cleared after the first successful load, so the name
                            // comparison runs once per request for a refresh.
                            this.fragment.refreshOnLoad = false;
                        }
                        this.fragment.binding.progressView.dismiss();
                    } else {
                        // After logging, resultCode is compared with three decoded codes in order
                        // and the first match picks the dialog. With no match, showError runs and
                        // the progress view is not dismissed here.
                        ErrorLogger.logHandledException(new OnlinePaymentException(SelectPaymentMethodFragment.TAG + decodeString + apiResponse272.body));
                        int codeKey;
                        if (paymentResponse2 != null && PayloadCodec.decodeWithKey("",
                                (short) (((codeKey = RegisterBank.computeIntHash()) | 0xffffa9a2) & (~codeKey | ~-22110))).equals(paymentResponse2.resultCode)) {
                            this.fragment.binding.progressView.dismiss();
                            PaymentDialogs.showDefaultError(this.fragment.getActivity());
                        } else if (paymentResponse2 != null && ApkCertLoader.decodeSingleKey("",
                                (short) (~-20209 & (codeKey = RegisterBank.computeIntHash()) | ~codeKey & ~0x4ef0)).equals(paymentResponse2.resultCode)) {
                            this.fragment.binding.progressView.dismiss();
                            PaymentDialogs.showErrorDialog(this.fragment.getActivity(), paymentResponse2.message);
                        } else if (paymentResponse2 != null && ByteUtils4.decodeText("",
                                (short) (((codeKey = KeyTable.getIntValue()) | 0x1f6c) & (~codeKey | ~8044))).equals(paymentResponse2.resultCode)) {
                            this.fragment.binding.progressView.dismiss();
                            PaymentDialogs.showAlertDialog(this.fragment.getActivity(), paymentResponse2.message);
                        } else {
                            SelectPaymentMethodFragment.showError(this.fragment);
                        }
                    }
                    // Reached after a parsed success or a parsed failure. It is not reached after
                    // the early breaks or an exception.
                    SelectPaymentMethodFragment.onPaymentMethodsLoaded(this.fragment);
                } catch (Exception e) {
                    int key = SeedTable.get();
                    ErrorLogger.logHandledException(new OnlinePaymentException(SelectPaymentMethodFragment.TAG
                            + ByteUtils2.decodeWithShift("", (short) ((key | 0xffffef45) & (~key | ~-4283))) + e.getMessage(), e));
                    CustomViewPager viewPager = this.fragment.viewPager;
                    CardPagerAdapter3 adapter = new CardPagerAdapter3(this.fragment, null, this.fragment.orderKey);
                    adapter.paymentData = this.fragment.paymentData;
                    viewPager.setAdapter(adapter);
                    SelectPaymentMethodFragment.showError(this.fragment);
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleEvent(i, objArr);
    }
}
