/*
 * Reacts to spinner choices in a gift category row. It updates the row adapter's selected position
 * and, unless a skip flag is set, asks the presenter for page 1 of gifts for that position. Both
 * listener methods hand a message id to handle, which picks a branch from the id's remainder
 * against a MersenneRandom-mixed value. The nothing-selected branch takes no action.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

public class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final GiftCategoryViewHolder owner;
    public final CategoryOption listener;

    public SpinnerSelectionListener(GiftCategoryViewHolder owner, CategoryOption listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        handle(917885, adapterView, view, i, l);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        handle(1124189, adapterView);
    }

    private Object handle(int messageId, Object... args) {
        switch (messageId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8229:
                AdapterView adapterView = (AdapterView) args[0];
                return null;
            case 8135:
                AdapterView adapterView0 = (AdapterView) args[0];
                View view = (View) args[1];
                int position = (int) args[2];
                long id = (long) args[3];
                // skipNextSelection is used up once. The first selection after it is set records
                // the position without a request and clears the flag, so the next selection loads
                // gifts.
                if (this.owner.adapter.skipNextSelection) {
                    this.owner.adapter.skipNextSelection = false;
                    this.owner.adapter.selectedPosition = position;
                } else {
                    this.owner.adapter.selectedPosition = position;
                    // A real change of category restarts paging at page 1 before the request, so
                    // later page loads count from the new category's start.
                    this.owner.adapter.page = 1;
                    this.owner.adapter.presenter.requestGifts(this.owner.adapter.selectedPosition, this.owner.adapter.page, true);
                }
                return null;
        }

        return null;
    }

    public Object dispatch(int messageId, Object... args) {
        return handle(messageId, args);
    }
}
