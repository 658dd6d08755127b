/*
 * Handles clicks on two text views of a CreditInfoSummaryView. For the change view it stores the
 * summary's generalOverdueSeq as a long preference, calls the view listener's onShown and tracks
 * one event. For the inquiry view it stores inquirySeq, calls onHidden and tracks another event.
 * Nothing happens unless the view's listener is set.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;

import com.milevo.payapp.menu.creditinfo.home.widgets.CreditInfoSummaryView;
import com.milevo.payapp.tracking.GaEventType;

public class CreditInfoClickListener implements View.OnClickListener {
    /**
     * Shared with the summary view; its listener and summary are read at each click, not kept
     * here.
     */
    public final CreditInfoSummaryView summaryView;

    private Object dispatch(int i, Object... objArr) {
        // The case comes from the remainder of i against a modulus built from DispatchKey; any
        // other remainder does nothing and returns null.
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 7872:
                {
                    // objArr[0] must be the clicked View; ids other than the two checked below are
                    // ignored.
                    int viewId = ((View) objArr[0]).getId();
                    if (viewId == R.id.history_change_text_view) {
                        if (this.summaryView.listener != null) {
                            // The sequence is stored only when present, but the listener call and
                            // the tracking still run.
                            if (this.summaryView.summary.generalOverdueSeq != null) {
                                CampusBaseScreen preferences = CampusBaseScreen.instance.get();
                                long longValue = this.summaryView.summary.generalOverdueSeq;
                                // Two reads of OffsetKey are mixed bitwise with constants to give
                                // the two shorts from which StringDecoder forms the preference
                                // key.
                                int firstKey = OffsetKey.value();
                                int secondKey = OffsetKey.value();
                                preferences.putLong(StringDecoder.decodeWithKeys("", (short) (~-24228 & firstKey | ~firstKey & ~0x5ea3),
                                        (short) ((secondKey | 0xffffb451) & (~secondKey | ~-19375))), longValue);
                            }
                            this.summaryView.listener.onShown();
                            GaTracker.trackGaEvent(GaEventType.CreditInfoChangeCgDetail);
                        }
                    } else if (viewId == R.id.history_inquiry_text_view && this.summaryView.listener != null) {
                        if (this.summaryView.summary.inquirySeq != null) {
                            CampusBaseScreen preferences = CampusBaseScreen.instance.get();
                            long longValue = this.summaryView.summary.inquirySeq;
                            // Same as above, but the key shorts come from CharKey and are decoded
                            // by MaskDecoder.
                            int firstKey = CharKey.value();
                            int secondKey = CharKey.value();
                            preferences.putLong(MaskDecoder.decode("", (short) ((firstKey | 0xffffe835) & (~firstKey | ~-6091)),
                                    (short) ((secondKey | 0xffffcab8) & (~secondKey | ~-13640))), longValue);
                        }
                        this.summaryView.listener.onHidden();
                        GaTracker.trackGaEvent(GaEventType.CreditInfoChangeCkDetail);
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        // Which case this fixed id reaches depends on DispatchKey's value.
        dispatch(529462, view);
    }

    public CreditInfoClickListener(CreditInfoSummaryView view) {
        this.summaryView = view;
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
