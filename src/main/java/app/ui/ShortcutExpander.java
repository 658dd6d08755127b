/*
 * Expands and collapses a home shortcut grid and applies button states to its items.
 * onToggleStatus routes the status to handleToggle, where a collapse drops items past
 * CollectionHolder.maxCount and an expand appends them again from the home data. Either case sends
 * the matching range notification and flips the adapter's toggled flag. onItems applies each given
 * button state to the adapter and redraws it. Ids matching no branch go to the parent's dispatch.
 */
package app.ui;

import com.milevo.payapp.model.home.AppHomeShortcutItem;

import java.util.ArrayList;
import java.util.List;

public class ShortcutExpander extends ToggleStatusHandler {

    public final ShortcutAdapter presenter;

    public ShortcutExpander(final ShortcutAdapter shortcutAdapter) {
        this.presenter = shortcutAdapter;
    }

    @Override
    public void onToggleStatus(ChocolateToggleHelper.TOGGLE_STATUS toggleStatus) {
        // The float sum 278991.0 is cast back to the int id 278991.
        handleToggle((int) (12096 + 266895.0f), toggleStatus);
    }

    @Override
    public void onItems(List<ButtonState> items) {
        // Each guard returns early unless items, home data and its ready state are all present.
        if (this.presenter.items == null) {
            return;
        }
        if (this.presenter.homeData == null) {
            return;
        }
        if (!this.presenter.homeData.isReady()) {
            return;
        }
        int itemCount = items.size();
        // Both adapter helpers run for each state, in order, before a single full redraw.
        for (int i = 0; i < itemCount; i++) {
            ShortcutAdapter.applyItem(this.presenter, items.get(i));
            ShortcutAdapter.applyItemState(this.presenter, items.get(i));
        }
        this.presenter.notifyDataSetChanged();
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return handleToggle(methodId, args);
    }

    private Object handleToggle(int methodId, Object... args) {
        int caseId = methodId % (0x586c8949 ^ MersenneRandom.nextInt());
        Object returnValue = null;
        switch (caseId) {
            case 1: {
                ChocolateToggleHelper.TOGGLE_STATUS toggleStatus = (ChocolateToggleHelper.TOGGLE_STATUS) args[0];
                if (this.presenter.items != null && this.presenter.homeData != null && this.presenter.homeData.isReady()) {
                    try {
                        if (ChocolateToggleHelper.TOGGLE_STATUS.COLLAPSED == toggleStatus) {
                            // Row count for notifyItemRangeRemoved, taken before the list shrinks.
                            int limitItemSize = this.presenter.items.size() - CollectionHolder.maxCount;
                            List<AppHomeShortcutItem> subList = this.presenter.items;
                            int i = CollectionHolder.maxCount;
                            int size = this.presenter.items.size();
                            // adds -1 to size bit by bit
                            int y = -1;
                            while (y != 0) {
                                int temp = size ^ y;
                                y = (size & y) << 1;
                                size = temp;
                            }
                            // Clearing the subList view removes those entries from the adapter's
                            // own list in place.
                            subList.subList(i, size).clear();
                            this.presenter.notifyItemRangeRemoved(CollectionHolder.maxCount, limitItemSize);
                        } else {
                            // The slice is copied into a new ArrayList before appending, so the
                            // adapter's list does not hold a view of the home data list.
                            this.presenter.items.addAll(new ArrayList(this.presenter.homeData.mAppHomeShortcutItems.subList(CollectionHolder.maxCount, this.presenter.homeData.mAppHomeShortcutItems.size() - 1)));
                            // The inserted count is measured after addAll, as the growth past
                            // maxCount.
                            this.presenter.notifyItemRangeInserted(CollectionHolder.maxCount, this.presenter.items.size() - CollectionHolder.maxCount);
                        }
                        ShortcutAdapter shortcutAdapter = this.presenter;
                        // Flipped only when the steps above raise no exception.
                        shortcutAdapter.toggled = !shortcutAdapter.toggled;
                    } catch (Exception e) {
                        ErrorLogger.logError(AppUtils2.decodeWithOffset("", (short) (SeedSource.value() ^ 0xfffff7f1), (short) (SeedSource.value() ^ 0xffffc6ac)), e.getMessage(), e);
                    }
                }
                break;
            }
            default: {
                // Unmatched ids go to ToggleStatusHandler.dispatch as the computed remainder, not
                // the original id.
                returnValue = super.dispatch(caseId, (Object[]) args);
            }
        }
        return returnValue;
    }
}
