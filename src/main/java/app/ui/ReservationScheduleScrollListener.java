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

                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null || this.view.bottomGradientView == null || this.view.adapter == null) {
                    return null;
                }

                int lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();

                if (this.view.adapter.getItemCount() > 7) {
                    if (lastVisiblePosition < this.view.adapter.getItemCount() - 1) {
                        ViewUtils.setVisible(this.view.bottomGradientView, true);
                    } else {
                        ViewUtils.setVisible(this.view.bottomGradientView, false);
                    }
                } else {
                    ViewUtils.setVisible(this.view.bottomGradientView, false);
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
