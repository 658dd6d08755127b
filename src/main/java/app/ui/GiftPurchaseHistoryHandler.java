/*
 * Handles the outcome of a gift shop purchase history request for PurchaseHistoryFragment. Case 1
 * shows the common error dialog and reports a failure tagged with the order type and response
 * message. Case 2 parses the body as an OrderResponse, lazily builds the fragment's adapter and
 * RecyclerView, and either replaces or extends the displayed orders depending on page. Both
 * lifecycle callbacks and dispatch feed the same private switch.
 */
package app.ui;

import com.milevo.payapp.R;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.model.giftshop.Order;
import com.milevo.payapp.model.giftshop.OrderResponse;

import java.lang.reflect.Type;
import java.util.List;

public class GiftPurchaseHistoryHandler extends BaseEventHandler {

    /**
     * The handler writes the fragment's adapter and historyList directly, so it shares that state
     * with the fragment.
     */
    public final PurchaseHistoryFragment fragment;
    public final String orderType;
    /**
     * Page number of the request; 1 or lower means a fresh list, higher values append to what the
     * adapter already holds.
     */
    public final int page;

    public GiftPurchaseHistoryHandler(PurchaseHistoryFragment fragment, int page, String orderType) {
        this.fragment = fragment;
        this.page = page;
        this.orderType = orderType;
    }

    private Object handleEvent(int token, Object... args) {
        switch (token % (0x586c8949 ^ DispatchSeed.value())) {
            case 1: {
                ApiResponse27 apiResponse = (ApiResponse27) args[0];
                PaycoAlertDialog.showWithCancelable(fragment.getActivity(),
                        fragment.getString(R.string.gift_shop_common_error_message),
                        true);
                short formatKey = (short) (ErrorTextSeed.value() ^ 0x23b2);
                short formatStep = (short) (ErrorTextSeed.value() ^ 0x308d);
                // Builds the format text one code point at a time. Each code point is shifted
                // within its CharShifter range by KeyTable.keys[index mod length] XORed with twice
                // formatKey plus index times formatStep.
                int[] formatChars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharShifter shifter = CharShifter.of(codePoint);
                    int offset = shifter.toOffset(codePoint);
                    short key = KeyTable.keys[index % KeyTable.keys.length];
                    formatChars[index] = shifter.fromOffset(offset + (key ^ (formatKey + formatKey + index * formatStep)));
                    index++;
                }
                // Fills the rebuilt format with the order type and the response's message for the
                // failure report.
                String message = GiftShopApi.formatThreeStrings(new String(formatChars, 0, index), orderType, apiResponse.message);
                ErrorLogger.reportSimple(TagDecoder.decode("", (short) (PcgRandom.seedInt() ^ 0xffffcfce)),
                        NeloThrowableEnum.GIFT_SHOP_MY_RENEWAL_PURCHASE_HISTORY_REQUEST_FAIL, message);
                return null;
            }
            case 2: {
                ApiResponse27 apiResponse = (ApiResponse27) args[0];
                String format = FormatDecoder.decode("", (short) (PcgRandom.seedInt() ^ 0xfffff90e),
                        (short) (PcgRandom.seedInt() ^ 0xfffff9fd));
                String logTag = LabelDecoder.decode("", (short) (LabelSeed.value() ^ 0xffff8db9));
                // The type token keeps the generic OrderResponse parameter so Gson can build
                // ApiResponse3<OrderResponse>. This parse runs before the try block, so the catch
                // below does not cover it.
                Type orderResponseType = new OrderResponseTypeToken(this).getType();
                ApiResponse3<OrderResponse> orderResponseApiResponse = JsonUtils3.fromJson12(apiResponse.body, orderResponseType);
                try {
                    if (orderResponseApiResponse.isSuccess()) {
                        OrderResponse orderResponse = orderResponseApiResponse.result;
                        // The list view and adapter are created only on the first successful
                        // response. Later pages reuse them, keeping the same adapter and the same
                        // GiftShopOrderActionHandler as its loader.
                        if (fragment.historyList == null) {
                            fragment.adapter = new PurchaseHistoryAdapter(fragment.getActivity());
                            fragment.adapter.loader = new GiftShopOrderActionHandler(fragment);

                            fragment.historyList = fragment.rootView.findViewById(R.id.purchase_history);
                            fragment.historyList.setLayoutManager(new LinearLayoutManager(fragment.getActivity(), RecyclerView.VERTICAL, false));
                            ViewCompat.setNestedScrollingEnabled(fragment.historyList, true);
                            // The animator settings are remove 300 ms, move 500 ms, add 0 ms and
                            // change 300 ms, so newly appended rows appear without an add
                            // animation.
                            fragment.historyList.getItemAnimator().setRemoveDuration(300L);
                            fragment.historyList.getItemAnimator().setMoveDuration(500L);
                            fragment.historyList.getItemAnimator().setAddDuration(0L);
                            fragment.historyList.getItemAnimator().setChangeDuration(300L);
                            fragment.historyList.setAdapter(fragment.adapter);

                        }

                        // Page 1 or lower discards earlier results by handing the new response to
                        // the adapter as is.
                        if (page <= 1) {
                            fragment.adapter.setResponse(orderResponse);
                        }
                        else {
                            OrderResponse adapterResponse = fragment.adapter.response;
                            // On a later page with no previous response, the new page is shown on
                            // its own.
                            if (adapterResponse == null) {
                                fragment.adapter.setResponse(orderResponse);
                            } else {
                                // Appends the new orders onto the adapter's existing list in
                                // place, then points the new response at that merged list. For
                                // example, page 2 arriving while 10 orders are shown, with 10 new
                                // ones, gives setResponse a single response holding 20 orders.
                                List<Order> orderList = adapterResponse.mOrderList;
                                orderList.addAll(orderResponse.mOrderList);
                                orderResponse.mOrderList = orderList;
                                fragment.adapter.setResponse(orderResponse);
                            }
                        }
                    }
                    else {
                        // response error
                        PaycoAlertDialog.showWithCancelable(fragment.getActivity(),
                                orderResponseApiResponse.getErrorMessage(),
                                true);
                        // A parsed but unsuccessful result shows the server's error message and
                        // logs the raw body with the order type.
                        ErrorLogger.reportSimple(logTag, NeloThrowableEnum.GIFT_SHOP_MY_RENEWAL_PURCHASE_HISTORY_REQUEST_FAIL, GiftShopApi.formatThreeStrings(format,
                                orderType, apiResponse.body));
                    }
                }
                catch (Exception e) {
                    // Any exception from the success or update steps, such as a missing result or
                    // list, shows the generic error. It also logs the body and the exception
                    // message through the four-argument formatter.
                    PaycoAlertDialog.showWithCancelable(fragment.getActivity(),
                            fragment.getString(R.string.gift_shop_common_error_message),
                            true);
                    ErrorLogger.reportSimple(logTag, NeloThrowableEnum.GIFT_SHOP_MY_RENEWAL_PURCHASE_HISTORY_REQUEST_FAIL, GiftShopApi.formatUrlWithFour(format,
                            orderType, apiResponse.body, e.getMessage()));
                }
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Both callbacks pass the response with a fixed token; which case each one reaches depends on
     * the DispatchSeed-derived modulus.
     */
    @Override
    public void onEventStart(ApiResponse27 apiResponse) {
        handleEvent(0xB4A5B, apiResponse);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse) {
        handleEvent(0xCC56C, apiResponse);
    }

    @Override
    public Object dispatch(int token, Object... args) {
        return handleEvent(token, args);
    }
}
