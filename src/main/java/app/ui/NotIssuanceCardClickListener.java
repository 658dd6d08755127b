/*
 * Click listener for a card view that has not been issued yet; the branch for remainder 7872
 * notifies the card's completion listener.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.issuancecreditcard.issuancecard.NotIssuanceCardView;

public class NotIssuanceCardClickListener implements View.OnClickListener {
    public final NotIssuanceCardView card;

    public NotIssuanceCardClickListener(NotIssuanceCardView card) {
        this.card = card;
    }

    @Override
    public void onClick(View view) {
        handle(323252, view);
    }

    private Object handle(int opcode, Object... args) {
        // The branch depends on the opcode modulo the constant XORed with
        // MersenneRandom.nextInt(); every other remainder returns null with no effect.
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                // The listener field is read on each click, so it can be set or cleared after this
                // object is built; when it is null, the click is ignored.
                if (this.card.onNotIssuanceListener != null) {
                    this.card.onNotIssuanceListener.onComplete();
                }
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
