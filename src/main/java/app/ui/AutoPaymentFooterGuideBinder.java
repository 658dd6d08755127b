/*
 * Fills a footer holder's guide area with one inflated dot-and-label row per guideline string. The
 * constructor reads the guideline list from PayAppSettings once and keeps it in guideLabels. bind
 * passes the holder to fillFooterGuides, which rebuilds the container only when the holder is an
 * AutoPaymentFooterHolder and the list is non-empty. A different holder type, or a null or empty
 * list, leaves the container as it was.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.view.LayoutInflater;

import com.milevo.payapp.widget.GuideWithDotView;

import java.util.List;

public class AutoPaymentFooterGuideBinder extends AbstractContextHolder {
    /**
     * Context used to get the LayoutInflater for every guide row.
     */
    public Context context4;
    /**
     * Stays null unless the settings chain down to autoPayment.guidelines is complete, and
     * fillFooterGuides treats null like an empty list.
     */
    public List<String> guideLabels = null;

    /**
     * The branch is chosen by the remainder of i modulo a divisor computed from SwitchKey, and
     * every branch returns null.
     */
    private Object fillFooterGuides(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ SwitchKey.value())) {
            case 1:
                {
                    AutoPaymentItemHolder holder = (AutoPaymentItemHolder) objArr[0];
                    if (holder instanceof AutoPaymentFooterHolder) {
                        AutoPaymentFooterHolder footerHolder = (AutoPaymentFooterHolder) holder;
                        List<String> list = this.guideLabels;
                        if (list != null && !list.isEmpty()) {
                            // Clearing first means binding the same holder again replaces the rows
                            // instead of adding a second set.
                            footerHolder.guideContainer.removeAllViews();
                            for (String str : this.guideLabels) {
                                // Inflating with attachToRoot false applies the container's layout
                                // params but leaves adding the view to the explicit addView call
                                // below.
                                GuideWithDotView guideWithDotView = (GuideWithDotView) LayoutInflater.from(this.context4).inflate(R.layout.auto_payment_footer_guide_dot_view, footerHolder.guideContainer, false);
                                guideWithDotView.useHtml = true;
                                GuideWithDotView.refresh(guideWithDotView);
                                guideWithDotView.setLabel(str);
                                footerHolder.guideContainer.addView(guideWithDotView);
                            }
                        }
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void bind(AutoPaymentItemHolder autoPaymentItemHolder) {
        fillFooterGuides(1055311, autoPaymentItemHolder);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return fillFooterGuides(i, objArr);
    }

    public AutoPaymentFooterGuideBinder(Context context) {
        super(context);
        this.context4 = context;
        this.mode = 1;
        PayAppSettings load = PayAppSettings.load(this.context4);
        // Each link is checked for null, so missing settings, a missing autoPayment section or
        // missing guidelines all leave guideLabels null.
        if (!(load == null || load.autoPayment == null || load.autoPayment.guidelines == null)) {
            this.guideLabels = load.autoPayment.guidelines;
        }
    }
}
