package app.ui;

/**
 * Forwards an item selection to the adapter's callback.
 */
public class SelectionNotifier implements ItemSelectionListener {
    public final AtmWithdrawAdapter owner;

    /**
     * Constructor.
     *
     * @param adapter the ATM withdraw card adapter.
     */
    public SelectionNotifier(AtmWithdrawAdapter adapter) {
        this.owner = adapter;
    }

    private Object dispatchSelect(int method, Object... args) {
        switch (method % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 645: {  // notifyItemSelected(int)
                int position = (Integer) args[0];

                // Get the AtmCardInfo at the selected position
                AtmCardInfo card = (AtmCardInfo) this.owner.getItem(position);

                // Notify callback about selection
                if (this.owner.callback != null) {
                    this.owner.callback.onCardSelected(position, card);
                }
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Called when an item is selected.
     *
     * @param itemPosition position of the selected item.
     */
    @Override
    public void notifyItemSelected(int itemPosition) {
        dispatchSelect(1080215, itemPosition);
    }

    @Override
    public Object dispatch(int method, Object... args) {
        return dispatchSelect(method, args);
    }
}
