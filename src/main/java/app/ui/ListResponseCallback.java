/*
 * Handles the result of a notice request for NoticeFragment. The start event shows the network
 * error toast. The end event parses the body with Gson and, on success, removes every selected
 * notice from the adapter, refreshes the view, and turns loading off if the list is now empty. A
 * failed transport or an unsuccessful parsed result shows a toast, and exceptions during parsing
 * or updating are reported through ErrorLogger.
 */
package app.ui;

import ui.NoticeFragment;

import app.AppResources5;
import android.widget.Toast;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;

public class ListResponseCallback extends BaseEventHandler {

    public final NoticeFragment fragment;

    public ListResponseCallback(NoticeFragment noticeFragment) {
        this.fragment = noticeFragment;
    }

    private Object handleResponse(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                ApiResponse27 apiResponse27 = (ApiResponse27) objArr[0];
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this.fragment.getActivity(), this.fragment.getString(AppResources5.string.network_not_connect_error), 0).show();
                return null;
            case 2:
                ApiResponse27 apiResponse272 = (ApiResponse27) objArr[0];
                if (apiResponse272.success) {
                    try {
                        ApiResponse62 apiResponse62 = (ApiResponse62) new GsonBuilder().create().fromJson(apiResponse272.body, ApiResponse62.class);
                        // A null parse result, as Gson returns for an empty body, is ignored
                        // silently. A parsed result that reports failure shows its returnMessage.
                        if (apiResponse62 == null || !apiResponse62.isSuccess()) {
                            if (apiResponse62 != null) {
                                Toast.makeText(this.fragment.getActivity(), apiResponse62.returnMessage, 0).show();
                            }
                        } else {
                            NoticeListAdapter noticeListAdapter = this.fragment.adapter;
                            if (!(noticeListAdapter.mNotices == null || noticeListAdapter.mNotices.size() <= 0)) {
                                // Walking backwards keeps the remaining indexes valid during
                                // removal. For example, with selections at 1 and 3 among five
                                // notices, 3 is removed first and index 1 still points at the
                                // right notice.
                                for (int size = noticeListAdapter.mNotices.size() - 1; size >= 0; size--) {
                                    if (noticeListAdapter.mNotices.get(size).selected) {
                                        noticeListAdapter.mNotices.remove(size);
                                    }
                                }
                                // The adapter refresh and onAction run only when the list was
                                // non-empty to begin with.
                                noticeListAdapter.notifyDataSetChanged();
                                if (noticeListAdapter.mListener != null) {
                                    noticeListAdapter.mListener.onAction();
                                }
                            }
                            // resetView runs after every successful parse, even if nothing was
                            // removed.
                            this.fragment.resetView();
                            if (this.fragment.adapter.getCount() == 0) {
                                this.fragment.setLoading(false);
                            }
                        }
                    } catch (Exception e) {
                        // An exception from parsing or from the list update is reported under the
                        // TALK_NOTICES category and not shown to the user.
                        int seedValue = SeedProviderT.getSeedValue();
                        ErrorLogger.reportThrowable(StringDecoderR.decodeTextAlt("", (short) (~-22876 & seedValue | ~seedValue & ~0x595b)), NeloThrowableEnum.TALK_NOTICES, e);
                    }
                } else {
                    Toast.makeText(this.fragment.getActivity(), this.fragment.getString(AppResources5.string.network_not_connect_error), 0).show();
                }
            default:
                return null;
        }
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse27) {
        handleResponse(812711, apiResponse27);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse27) {
        handleResponse(194082, apiResponse27);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return handleResponse(key, args);
    }
}
