/*
 * Records a SelectionItem on an OnlinePaymentFragment. Both the state-update and state-reset
 * callbacks forward the item to dispatch. Cases 7123 and 10646 each store it as the fragment's
 * session and set resumeAllowed to false.
 */
package app.ui;

public class StateHolderCallback implements StateListener2 {
    public final OnlinePaymentFragment owner;

    public StateHolderCallback(OnlinePaymentFragment onlinePaymentFragment) {
        this.owner = onlinePaymentFragment;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7123:
                SelectionItem selectionItem = (SelectionItem) objArr[0];
                // The two branches are identical, so either callback leaves the fragment in the
                // same state.
                this.owner.session = selectionItem;
                this.owner.resumeAllowed = false;
                return null;
            case 10646:
                SelectionItem selectionItem2 = (SelectionItem) objArr[0];
                this.owner.session = selectionItem2;
                this.owner.resumeAllowed = false;
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onStateUpdate(SelectionItem selectionItem) {
        dispatch(213333, selectionItem);
    }

    @Override
    public void onStateReset(SelectionItem selectionItem) {
        dispatch(289636, selectionItem);
    }
}
