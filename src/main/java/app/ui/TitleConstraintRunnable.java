/*
 * Runnable that rearranges an auto-payment row's title and point-priority text based on the
 * title's line count. A two-line title is pinned to the top of the card image and the bottom
 * anchors are cleared. Otherwise the title sits above the point-priority text and that text lines
 * up with the image bottom. It edits the LayoutParams it was given and re-applies them to both
 * views, and acts only when its code reduces to 9610 modulo 0x586c8949 XOR DispatchKey.value().
 */
package app.ui;

import com.milevo.payapp.R;
import androidx.constraintlayout.widget.ConstraintLayout;

public class TitleConstraintRunnable implements Runnable {
    public final ConstraintLayout.LayoutParams buttonParams;
    public final AutoPaymentViewHolder views;
    public final ConstraintLayout.LayoutParams titleParams;
    public final AutoPaymentItemBinder owner;

    public TitleConstraintRunnable(AutoPaymentItemBinder autoPaymentItemBinder, AutoPaymentViewHolder autoPaymentViewHolder, ConstraintLayout.LayoutParams layoutParams,
                            ConstraintLayout.LayoutParams layoutParams2) {
        owner = autoPaymentItemBinder;
        views = autoPaymentViewHolder;
        titleParams = layoutParams;
        buttonParams = layoutParams2;
    }

    private Object applyLayout(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchKey.value())) {
            case 9610:
                // getLineCount returns 0 until the text is laid out, so this must run after
                // layout. Only exactly 2 lines take this branch; 0, 1 or 3 or more lines take the
                // else branch.
                if (views.paymentNameText.getLineCount() == 2) {
                    titleParams.topToTop = R.id.auto_payment_item_card_imageview;
                    // -1 is ConstraintLayout.LayoutParams.UNSET, which clears these constraints.
                    titleParams.bottomToBottom = -1;
                    titleParams.bottomToTop = -1;
                    buttonParams.bottomToBottom = -1;
                } else {
                    titleParams.bottomToBottom = -1;
                    titleParams.bottomToTop = R.id.auto_payment_item_payco_point_priority_textview;
                    buttonParams.bottomToBottom = R.id.auto_payment_item_card_imageview;
                }
                // Setting the params again makes each view request a new layout, so the changed
                // constraints take effect.
                views.paymentNameText.setLayoutParams(titleParams);
                views.pointPriorityText.setLayoutParams(buttonParams);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void run() {
        applyLayout(482680);
    }

    public Object dispatch(int i, Object... args) {
        return applyLayout(i, args);
    }
}
