/*
 * A click listener that passes its meal ticket adapter and the clicked view to
 * MealTicketItemViewHolder.handleItemClick.
 */
package app.ui;

import android.view.View;

public final class ViewClickListener4 implements View.OnClickListener {
    public final MealTicketHomeAdapter adapter;

    public ViewClickListener4(MealTicketHomeAdapter mealTicketHomeAdapter) {
        this.adapter = mealTicketHomeAdapter;
    }

    private Object handle(int i, Object... objArr) {
        // The case comes from the code's remainder modulo MersenneRandom.nextInt() XORed with a
        // constant; any other remainder ignores the click.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) objArr[0];
                MealTicketItemViewHolder.handleItemClick(this.adapter, view);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handle(262602, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
