/*
 * Handles the response to the send-money history filter request and drives the fragment's empty
 * view and trade list. onEventStart, onEventEnd and dispatch all go to handle. handle picks a case
 * from the event number modulo a value that mixes a constant with MersenneRandom.nextInt(). One
 * case marks a network error. The other parses the body with Gson, then requests the trade list,
 * shows the server's message in a dialog, or marks an unknown error.
 */
package app.ui;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;

import java.util.List;

public class SendMoneyHistoryFilterPresenter extends BaseEventHandler {
    /**
     * The fragment whose emptyView and requestTradeList are driven from both branches.
     */
    public final SendMoneyHistoryFragment view;

    public SendMoneyHistoryFilterPresenter(SendMoneyHistoryFragment fragment) {
        this.view = fragment;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        handle(24261, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        handle(2, response);
    }

    private Object handle(int number, Object... args) {
        switch (number % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                ApiResponse27 response = (ApiResponse27) args[0];
                this.view.emptyView.setStatus(EmptyFactoryView.EmptyStatus.NETWORK_ERROR);
                break;
            }
            case 2: {
                ApiResponse27 response = (ApiResponse27) args[0];
                int tagKey = MersenneRandom.nextInt();
                String tag = CertificateUtil.decodeString("",
                        (short) ((tagKey | 0xfffff741) & (~tagKey | ~-2239)));
                try {
                    TradeFilterResponse filterResponse = new GsonBuilder().create().fromJson(response.body, TradeFilterResponse.class);
                    // Code 0 counts as success. Items are passed on only when the list is not
                    // empty, so a null result, a null list and an empty list all become
                    // requestTradeList(null).
                    if (filterResponse.code == 0) {
                        if (filterResponse.result != null) {
                            List<HistoryFilterItem> items = filterResponse.result.items;
                            if (items != null && items.size() > 0) {
                                this.view.requestTradeList(items);
                            }
                            else {
                                this.view.requestTradeList(null);
                            }
                        }
                        else {
                            this.view.requestTradeList(null);
                        }
                    }
                    else {
                        // Hides the empty view, logs the raw body, then shows the server message
                        // over the fragment's activity.
                        this.view.emptyView.setStatus(EmptyFactoryView.EmptyStatus.GONE);
                        ErrorLogger.reportSimple(tag, NeloThrowableEnum.SENDMONEY_HISTORY_FILTER_LIST_FAIL, response.body);
                        AlertDialogHelper.showSimple(this.view.getActivity(), filterResponse.message);
                    }
                }
                catch(Exception e) {
                    // Parse failures land here. So do a null parsed response, because its code is
                    // read, and exceptions from requestTradeList.
                    this.view.emptyView.setStatus(EmptyFactoryView.EmptyStatus.UNKNOWN_ERROR);
                    ErrorReporter.logErrorWithCause(tag, NeloThrowableEnum.SENDMONEY_HISTORY_FILTER_LIST_FAIL, e);
                }
                break;
            }
            default:
                return null;
        }

        return null;
    }

	@Override
    public Object dispatch(int what, Object... args) {
        return handle(what, args);
    }
}
