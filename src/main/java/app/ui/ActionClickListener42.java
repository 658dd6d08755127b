/*
 * Routes a view click to AllListFilterViewHolder.onStateFilter, together with the presenter and
 * card info stored at construction. onClick and dispatch both funnel into one private handler that
 * picks its work from the remainder of an event code.
 */
package app.ui;

import android.view.View;

public final class ActionClickListener42 implements View.OnClickListener {
    public final ItemSelector presenter;
    public final CategoryList2 cardInfo;

    public ActionClickListener42(ItemSelector presenter, CategoryList2 cardInfo) {
        this.presenter = presenter;
        this.cardInfo = cardInfo;
    }

    @Override
    public final void onClick(View view) {
        handleClick(286862, view);
    }

    private Object handleClick(int event, Object... args) {
        // The divisor is derived from MersenneRandom.nextInt(), so the click is forwarded only
        // when the remainder is 7872; any other remainder does nothing and returns null.
        switch (event % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View p1 = (View) args[0];
                AllListFilterViewHolder.onStateFilter(this.presenter, this.cardInfo, p1);
                break;
        }
        return null;
    }

    public Object dispatch(int event, Object... args) {
        return handleClick(event, args);
    }

}
