/*
 * Handles the response of a gift shop purchase history request for
 * GiftShopPurchaseHistoryFragment, either replacing the adapter's orders or appending another
 * page. Both entry points go through handleOrderList, whose branch comes from the code's remainder
 * against a value built from KeyProvider2.nextInt(). Each branch first hides the progress dialog
 * and stops the swipe refresh. It then either updates the list, or shows an alert and reports
 * GIFT_SHOP_ORDER_LIST_REQUEST_FAIL with requestTag in the message.
 */
package app.ui;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.model.giftshop.Order;
import com.milevo.payapp.model.giftshop.OrderResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class OrderListCallback extends BaseEventHandler {
    public final GiftShopPurchaseHistoryFragment fragment;
    /**
     * requestTag is used only in error report messages.
     */
    public final String requestTag;
    /**
     * true appends the received orders to the adapter's list; false replaces the list.
     */
    public final boolean isLoadMore;

    public OrderListCallback(GiftShopPurchaseHistoryFragment giftShopPurchaseHistoryFragment, boolean z, String str) {
        this.fragment = giftShopPurchaseHistoryFragment;
        this.isLoadMore = z;
        this.requestTag = str;
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse2) {
        handleOrderList(630762, apiResponse2);
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse2) {
        handleOrderList(230471, apiResponse2);
    }

    // Case 1 handles a failed request, case 2 parses the order list response.
    private Object handleOrderList(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ KeyProvider2.nextInt())) {
            case 1: {
                ApiResponse27 apiResponse2 = (ApiResponse27) objArr[0];
                ProgressDialogs.hideProgress();
                if (this.fragment.swipeRefreshLayout != null) {
                    this.fragment.swipeRefreshLayout.setRefreshing(false);
                }
                // The alert uses the shared gift shop error string; the report joins a decoded
                // label, requestTag and the response's message field, not its body.
                PaycoAlertDialog.showWithCancelable(this.fragment.getActivity(), this.fragment.getString(ResourceIds6.string.gift_shop_common_error_message), true);
                int nextInt = KeyProvider2.nextInt();
                short s2 = (short) (~-25029 & nextInt | ~nextInt & ~0x61c4);
                short s3 = (short) (KeyProvider2.nextInt() ^ 0xfffffc82);
                int[] iArr = new int["".length()];
                StringCursor stringCursor = new StringCursor("");
                int i2 = 0;
                while (stringCursor.hasNext()) {
                    int nextChar = stringCursor.nextChar();
                    ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                    // s2 + i2 + measure - s3 gives each output code: the character's measure,
                    // shifted by its position and the two keys.
                    iArr[i2] = forCode.transform(s2 + i2 + forCode.measure(nextChar) - s3);
                    i2++;
                }
                String message = GiftShopApi.formatThreeStrings(new String(iArr, 0, i2), this.requestTag, apiResponse2.message);
                int seed = SeedProviderT.getSeed();
                ErrorLogger.reportSimple(CertificateUtil.decodeStringB("", (short) (~-31072 & seed | ~seed & ~0x795f)), NeloThrowableEnum.GIFT_SHOP_ORDER_LIST_REQUEST_FAIL, message);
                return null;
            }
            case 2: {
                ApiResponse27 apiResponse2 = (ApiResponse27) objArr[0];
                int cachedInt = SeedGenerator.getCachedInt();
                String string = StringCursor2.decodeCommonChars("",
                        (short) (~19404 & cachedInt | ~cachedInt & 0x4bcc));
                int seed = PcgRandom.nextLong();
                short s1 = (short) (~-1853 & seed | ~seed & ~0x73c);
                int[] iArr = new int["".length()];
                StringCursor stringCursor = new StringCursor("");
                int i2 = 0;
                while (stringCursor.hasNext()) {
                    int nextChar = stringCursor.nextChar();
                    ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                    int measure = forCode.measure(nextChar);
                    int i3 = (s1 & s1) + (s1 | s1);
                    iArr[i2] = forCode.transform((i3 & i2) + (i3 | i2) + measure);
                    // (i2 & 1) + (i2 | 1) equals i2 + 1, e.g. 4 gives 0 + 5 = 5, so this is a
                    // plain increment.
                    i2 = (i2 & 1) + (i2 | 1);
                }
                String remainingString = new String(iArr, 0, i2);
                ProgressDialogs.hideProgress();
                if (this.fragment.swipeRefreshLayout != null) {
                    this.fragment.swipeRefreshLayout.setRefreshing(false);
                }
                Type type = new GiftShopResponseToken(this).getType();
                // Parsing runs before the try, so an exception thrown by fromJson12 leaves this
                // method uncaught; a null result instead throws at isSuccess inside the try and is
                // caught there.
                ApiResponse3 apiResponse3 = (ApiResponse3) JsonUtils3.fromJson12(apiResponse2.body, type);
                try {
                    if (apiResponse3.isSuccess()) {
                        OrderResponse orderResponse = (OrderResponse) apiResponse3.result;
                        this.fragment.totalCount = orderResponse.mTotalCount;
                        List<Order> list = orderResponse.mOrderList;
                        // A page of 30 or more orders advances page by one, since (page & 1) +
                        // (page | 1) is page + 1; a shorter page leaves it unchanged.
                        if (list.size() >= 30) {
                            GiftShopPurchaseHistoryFragment giftShopPurchaseHistoryFragment = this.fragment;
                            int page = giftShopPurchaseHistoryFragment.page;
                            giftShopPurchaseHistoryFragment.page = (page & 1) + (page | 1);
                        }
                        if (this.isLoadMore) {
                            OrderListAdapter orderListAdapter = this.fragment.adapter;
                            if (orderListAdapter.orders == null) {
                                orderListAdapter.orders = new ArrayList<>();
                            }
                            // Appends at the current end and reports only that range, e.g. 30
                            // existing orders plus 30 new ones insert positions 30 to 59.
                            int size = orderListAdapter.orders.size();
                            orderListAdapter.orders.addAll(size, list);
                            orderListAdapter.notifyItemRangeInserted(size, list.size());
                        } else {
                            OrderListAdapter orderListAdapter = this.fragment.adapter;
                            // The adapter keeps the parsed list object itself, so later appends
                            // add to that same list.
                            orderListAdapter.orders = list;
                            orderListAdapter.notifyDataSetChanged();
                        }
                        // setLoading gets true when the adapter has no orders and false otherwise,
                        // checked after either kind of update.
                        if (this.fragment.adapter.orders == null || this.fragment.adapter.orders.size() == 0) {
                            this.fragment.setLoading(true);
                        } else {
                            this.fragment.setLoading(false);
                        }
                    } else {
                        // An unsuccessful envelope shows the raw response body in the alert and
                        // reports it with requestTag.
                        PaycoAlertDialog.showWithCancelable(this.fragment.getActivity(), apiResponse2.body, true);
                        ErrorLogger.reportSimple(remainingString, NeloThrowableEnum.GIFT_SHOP_ORDER_LIST_REQUEST_FAIL, GiftShopApi.formatThreeStrings(string, this.requestTag, apiResponse2.body));
                    }
                } catch (Exception e) {
                    // Any exception during the update, such as a null order list reaching size(),
                    // shows the common error alert and reports the exception message along with
                    // the body.
                    PaycoAlertDialog.showWithCancelable(this.fragment.getActivity(), this.fragment.getString(ResourceIds6.string.gift_shop_common_error_message), true);
                    ErrorLogger.reportSimple(remainingString, NeloThrowableEnum.GIFT_SHOP_ORDER_LIST_REQUEST_FAIL, GiftShopApi.formatUrlWithFour(string, this.requestTag, apiResponse2.body, e.getMessage()));
                    return null;
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleOrderList(i, objArr);
    }
}
