/*
 * Runnable that shows and animates an issuance card detail activity's card view; run() reaches
 * that work through handle.
 */
package app.ui;

import com.milevo.payapp.menu.issuancecreditcard.issuancecarddetail.IssuanceCardDetailActivity;

public class ShowCardViewTask implements Runnable {

    public final IssuanceCardDetailActivity activity;

    private Object handle(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9610:
                if (this.activity.cardView != null) {
                    // 0 is View.VISIBLE; the view becomes visible before playAnimation starts, and
                    // a null cardView is skipped.
                    this.activity.cardView.setVisibility(0);
                    this.activity.cardView.playAnimation();
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void run() {
        handle(519070);
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    public ShowCardViewTask(IssuanceCardDetailActivity issuanceCardDetailActivity) {
        this.activity = issuanceCardDetailActivity;
    }
}
