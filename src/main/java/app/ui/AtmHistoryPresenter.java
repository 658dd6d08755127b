/*
 * Shows paged ATM history results in the attached list activity. Both BaseEventHandler callbacks
 * pass a fixed key and the response to handle. One case sets the empty view to a network error.
 * The other parses the response body with Gson and either fills or extends the adapter, or reports
 * a server or unknown error. The activity's pageIndex, adapter and emptyView are shared state:
 * page 1 is treated as the first load, and pageIndex advances only after the code below decides
 * another page may follow, so successive loads must be handled in page order.
 */
package app.ui;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.menu.scbank.atm.AtmHistoryListActivity;
import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;

import java.util.List;

public class AtmHistoryPresenter extends BaseEventHandler {
    /**
     * The activity whose emptyView, adapter, recyclerView and pageIndex are read and changed on
     * each response.
     */
    public final AtmHistoryListActivity view;

    public AtmHistoryPresenter(AtmHistoryListActivity atmHistoryListActivity) {
        super();
        this.view = atmHistoryListActivity;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ SwitchKey.get())) {
            // Shows a network error whatever the response holds; the cast argument is not read
            // further.
            case 1:
                {
                    ApiResponse27 apiResponse = (ApiResponse27) objArr[0];
                    this.view.emptyView.setStatus(EmptyFactoryView.EmptyStatus.NETWORK_ERROR);
                    break;
                }
            case 2:
                {
                    ApiResponse27 apiResponse = (ApiResponse27) objArr[0];
                    try {
                        TermsResponse2 termsResponse2 = new GsonBuilder().create().fromJson(apiResponse.body, TermsResponse2.class);
                        // A body that parses to null or has no result object counts as a server
                        // error, checked before items is touched.
                        if (termsResponse2 == null || termsResponse2.result == null) {
                            this.view.emptyView.setStatus(EmptyFactoryView.EmptyStatus.SERVER_ERROR);
                            break;
                        }
                        // Log arguments are the number of items received and the page index before
                        // any increment below.
                        Object[] args = new Object[2];
                        AtmHistoryListActivity atmHistoryListActivity = this.view;
                        List<AtmHistory> list = termsResponse2.result.items;
                        args[0] = list.size();
                        args[1] = atmHistoryListActivity.pageIndex;
                        // Decodes the log tag
                        int seed = StringSeed.get();
                        short key = (short) ((seed | 0xffffbde5) & (~seed | ~-16923));
                        int seed2 = StringSeed.get();
                        short key2 = (short) ((seed2 | 0xffffbd69) & (~seed2 | ~-17047));
                        int[] chars = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int nextChar = iterator.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.of(nextChar);
                            int value = strategy.toValue(nextChar);
                            // (key & index) + (key | index) equals key + index, e.g. key 6 and
                            // index 3 give 2 + 7 = 9.
                            int offset = (key & index) + (key | index);
                            // Adds value to offset using XOR for the sum bits and AND-shift for
                            // the carry until no carry is left, e.g. 5 and 3 pass through 6/2, 4/4
                            // and 0/8 to give 8.
                            while (value != 0) {
                                int sum = offset ^ value;
                                value = (offset & value) << 1;
                                offset = sum;
                            }
                            // offset now holds value + key + index, and key2 is taken off before
                            // mapping back through the strategy.
                            chars[index] = strategy.transform(offset - key2);
                            index++;
                        }
                        String tag = new String(chars, 0, index);
                        int seed3 = RandomGenerator.getSeedInt();
                        String format = TwitterToken.decode("",
                                (short) (~-32623 & seed3 | ~seed3 & ~0x7f6e));
                        ErrorLogger.warnF(tag, format, args);
                        atmHistoryListActivity.emptyView.setStatus(EmptyFactoryView.EmptyStatus.GONE);
                        // The first page replaces the adapter contents; later pages append to
                        // them.
                        if (atmHistoryListActivity.pageIndex == 1) {
                            atmHistoryListActivity.adapter.setItems(list);
                            if (list.size() == 0) {
                                atmHistoryListActivity.emptyView.showMessage(PaycoApplication.instance.getString(ResourceIds6.string.send_empty_view_nothing_atm_history_data));
                            } else if (list.size() > 0) {
                                // A first page with fewer than 15 items means no further page
                                // exists, so the adapter is marked last and the scroll-to-bottom
                                // listener is removed. With 15 or more items, pageIndex moves to 2
                                // so the next load asks for the following page.
                                if (list.size() < 15) {
                                    atmHistoryListActivity.adapter.isLastPage = true;
                                    atmHistoryListActivity.recyclerView.setScrollBottomListener(null);
                                    atmHistoryListActivity.recyclerView.scrollBottomState = 0;
                                    atmHistoryListActivity.emptyView.setStatus(EmptyFactoryView.EmptyStatus.GONE);
                                } else {
                                    atmHistoryListActivity.pageIndex++;
                                }
                            }
                        } else if (list.size() == 0) {
                            ToastUtil.makeToast(atmHistoryListActivity, ResourceIds6.string.tmoney_gift_no_more_data, 0).show();
                            atmHistoryListActivity.adapter.isLastPage = true;
                        } else {
                            // Any non-empty later page is appended and advances pageIndex, even
                            // when it holds fewer than 15 items.
                            atmHistoryListActivity.adapter.addItems(list);
                            atmHistoryListActivity.pageIndex++;
                        }
                        // Runs after every successful parse, on first and later pages alike.
                        atmHistoryListActivity.adapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        this.view.emptyView.setStatus(EmptyFactoryView.EmptyStatus.UNKNOWN_ERROR);
                        ThrowableLogger.logWithContext(LabelDecoder.decode("",
                                (short) (RegisterBank.computeIntHash() ^ 0x2894)), e, apiResponse);
                    }
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse) {
        handle(1188741, apiResponse);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse) {
        handle(873362, apiResponse);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
