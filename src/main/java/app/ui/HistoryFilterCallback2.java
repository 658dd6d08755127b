/*
 * Handles the response that supplies filter options for a send-money history fragment. One branch
 * shows a network error dialog. The other decodes a log tag and parses the body with Gson into
 * ApiResponse50. On code 0 with a result, it fills the filter view, the search-type spinner and
 * the date spinner. Any other code logs the body and shows the server's message, and any exception
 * is logged and shows a generic error dialog.
 */
package app.ui;

import app.DensityUtil;
import app.AppResources5;
import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.sendmoney.history.DateSpinner;
import com.milevo.payapp.menu.sendmoney.history.SearchTypeSpinner;

import java.util.List;

public class HistoryFilterCallback2 extends BaseEventHandler {
    public final SendMoneyHistoryFragment fragment;

    public HistoryFilterCallback2(SendMoneyHistoryFragment fragment) {
        this.fragment = fragment;
    }

    private Object handleResponse(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                ApiResponse27 apiResponse = (ApiResponse27) objArr[0];
                DialogHelper6.showWithCancelFlags(this.fragment.getActivity(), this.fragment.getString(AppResources5.string.network_not_connect_error), null, true, false);
                break;
            case 2:
                ApiResponse27 apiResponse2 = (ApiResponse27) objArr[0];
                int seed = RandomGenerator.getSeedInt();
                // base and step are 16-bit values from fresh random draws; each character's offset
                // is index * step + base.
                short base = (short) ((seed | 0xfffff909) & (~seed | ~-1783));
                int seed1 = RandomGenerator.getSeedInt();
                short step = (short) (~-6454 & seed1 | ~seed1 & ~0x1935);
                // decode the tag passed to the error loggers
                int[] codePoints = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    int measured = strategy.measure(ch);
                    // The key cycles through ShiftKeys.VALUES by index: with 5 entries, index 3
                    // uses VALUES[3] and index 7 uses VALUES[2].
                    short key = ShiftKeys.VALUES[index % ShiftKeys.VALUES.length];
                    int offset = index * step + base;
                    // The or/and-not expression is an XOR of offset and key, and the result is
                    // subtracted from the measured character.
                    codePoints[index] = strategy.transform(measured - (~offset & key | ~key & offset));
                    index++;
                }
                String logTag = new String(codePoints, 0, index);
                try {
                    ApiResponse50 response = new GsonBuilder().create().fromJson(apiResponse2.body, ApiResponse50.class);
                    // A null parse result throws NullPointerException here, which the catch below
                    // reports like any other failure.
                    if (response.code == 0 && response.result != null) {
                        SendMoneyHistoryFragment sendMoneyHistoryFragment = this.fragment;
                        HistoryFilterResult filterResult = response.result;
                        // pendingSelection is read and cleared before setData, so it applies to
                        // this load only.
                        String str = sendMoneyHistoryFragment.pendingSelection;
                        sendMoneyHistoryFragment.pendingSelection = null;
                        sendMoneyHistoryFragment.filterView.setData(filterResult.items, str, new EventSubscriber(sendMoneyHistoryFragment));
                        SearchTypeSpinner searchTypeSpinner = sendMoneyHistoryFragment.searchTypeSpinner;
                        List list = filterResult.searchTypes;
                        CardStateListener searchTypeListener = new CardStateListener(sendMoneyHistoryFragment);
                        // A null or empty searchTypes list throws after the filter view is already
                        // filled; the catch logs it, shows the generic error and leaves both
                        // spinners without new adapters.
                        if (list == null || list.size() == 0) {
                            throw new IllegalArgumentException();
                        } else {
                            // Both spinners get a drop-down offset of -5 converted by
                            // DensityUtil.roundPx and use the same item layout.
                            searchTypeSpinner.setDropDownVerticalOffset(DensityUtil.roundPx(-5.0f));
                            SearchTypeAdapter searchTypeAdapter = new SearchTypeAdapter(searchTypeSpinner.getContext(), AppResources5.layout.activity_tmoney_all_history_type_spinner_item, list);
                            searchTypeSpinner.setAdapter(searchTypeAdapter);
                            searchTypeSpinner.setOnItemSelectedListener(new SearchTypeSpinnerListener(searchTypeSpinner, list, searchTypeAdapter, searchTypeListener));
                            DateSpinner dateSpinner = sendMoneyHistoryFragment.dateSpinner;
                            List list2 = filterResult.dateRanges;
                            ProxyListener dateListener = new ProxyListener(sendMoneyHistoryFragment);
                            // dateRanges follows the same rule: null or empty throws into the
                            // catch, with the search-type spinner already set up.
                            if (list2 == null || list2.size() == 0) {
                                throw new IllegalArgumentException();
                            } else {
                                dateSpinner.setDropDownVerticalOffset(DensityUtil.roundPx(-5.0f));
                                PaymentMethodAdapter dateAdapter = new PaymentMethodAdapter(dateSpinner.getContext(), AppResources5.layout.activity_tmoney_all_history_type_spinner_item, list2);
                                dateSpinner.setAdapter(dateAdapter);
                                dateSpinner.setOnItemSelectedListener(new DateSpinnerItemListener(dateSpinner, list2, dateAdapter, dateListener));
                                break;
                            }
                        }
                    } else {
                        // The raw body is logged under the decoded tag with
                        // SENDMONEY_HISTORY_FILTER_LIST_FAIL before the server's message is shown.
                        ErrorLogger.reportSimple(logTag, NeloThrowableEnum.SENDMONEY_HISTORY_FILTER_LIST_FAIL, apiResponse2.body);
                        DialogHelper6.showWithCancelFlags(this.fragment.getActivity(), response.message, null, true, false);
                        break;
                    }
                } catch (Exception e) {
                    ErrorReporter4.logException(logTag, NeloThrowableEnum.SENDMONEY_HISTORY_FILTER_LIST_FAIL, e);
                    DialogHelper6.showWithCancelFlags(this.fragment.getActivity(), this.fragment.getString(AppResources5.string.payco_tmoney_error_unknown), null, true, false);
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse) {
        handleResponse(1091701, apiResponse);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse) {
        handleResponse(254732, apiResponse);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleResponse(i, objArr);
    }
}
