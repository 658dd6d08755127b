/*
 * Forwards a banner close event to the callback held by an AtmWithdrawAdapter. refresh and
 * dispatch both pass an integer command into handleClose, which takes its remainder against a
 * divisor computed at runtime from MersenneRandom and a constant. On case 679 it calls the
 * adapter's callback onClose.
 */
package app.ui;

public class DialogCloseHolder implements BannerCallback {
    public final AtmWithdrawAdapter holder;

    public DialogCloseHolder(AtmWithdrawAdapter holder) {
        this.holder = holder;
    }

    private Object handleClose(int command, Object... args) {
        switch (command % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 679: {
                // When no callback is registered the close is dropped and null is returned as in
                // every other case.
                if (holder.callback != null) {
                    holder.callback.onClose();
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void refresh() {
        handleClose(109849);
    }

    @Override
    public Object dispatch(int command, Object... args) {
        return handleClose(command, args);
    }
}
