/*
 * Scroll listener that toggles the bottom gradient of the reservation schedule list. After each
 * scroll it shows the gradient while items remain below the last fully visible one, but only when
 * the list has more than seven items.
 */
package app.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.menu.giftshop.extrafeature.widget.GiftShopSelectReservationScheduleListView;

public class ReservationScheduleScrollListener extends RecyclerView.OnScrollListener {
    public final GiftShopSelectReservationScheduleListView view;

    public ReservationScheduleScrollListener(GiftShopSelectReservationScheduleListView view) {
        this.view = view;
    }

    private Object handleScroll(int arg, Object... args) {
        switch (arg % (0x586c8949 ^ SimpleRandom.quickInt())) {
            case 2: {
                RecyclerView recyclerView = (RecyclerView) args[0];
                int dx = ((Integer) args[1]).intValue();
                int dy = ((Integer) args[2]).intValue();

                // Keeps the base class behaviour before the gradient update.
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Returns early if the layout manager, gradient view or adapter is missing; the
                // cast assumes a LinearLayoutManager.
                if (layoutManager == null || this.view.mBottomGradientView == null || this.view.mAdapter == null) {
                    return null;
                }

                int lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();

                // With 10 items, a last fully visible position of 6 shows the gradient and
                // position 9, the final item, hides it; seven or fewer items always hide it.
                // findLastCompletelyVisibleItemPosition gives -1 when no item fits fully, which
                // also shows the gradient.
                if (this.view.mAdapter.getItemCount() > 7) {
                    if (lastVisiblePosition < this.view.mAdapter.getItemCount() - 1) {
                        ViewVisibility.setVisible(this.view.mBottomGradientView, true);
                    } else {
                        ViewVisibility.setVisible(this.view.mBottomGradientView, false);
                    }
                } else {
                    ViewVisibility.setVisible(this.view.mBottomGradientView, false);
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        handleScroll(970402, recyclerView, Integer.valueOf(dx), Integer.valueOf(dy));
    }

    public Object dispatch(int arg, Object... args) {
        return handleScroll(arg, args);
    }
}
