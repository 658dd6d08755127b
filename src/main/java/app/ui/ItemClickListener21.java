/*
 * Click listener for a notification row that asks the row's benefit handler to request a finance
 * benefit for the row's notification and content.
 */
package app.ui;

import android.view.View;

public final class ItemClickListener21 implements View.OnClickListener {
    public final NotificationViewHolder item;
    public ItemClickListener21(NotificationViewHolder viewHolder) {
        this.item = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        dispatch(893362, view);
    }

    private Object dispatch(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                NotificationViewHolder viewHolder = this.item;
                // instanceof is false for null, so a row with no handler, or with a handler of
                // another type, ignores the click.
                if (viewHolder.benefitHandler instanceof NotificationBenefitHandler) {
                    ((NotificationBenefitHandler) viewHolder.benefitHandler).requestFinanceBenefit(viewHolder.notification, viewHolder.content);
                }
                return null;
            }
            default:
                return null;
        }
    }

    public Object callMethod(int i, Object... args) {
        return dispatch(i, args);
    }
}
