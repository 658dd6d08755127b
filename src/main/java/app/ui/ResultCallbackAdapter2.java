/*
 * Passes a notice message from a PendingCallback to the owning NoticeListAdapter2's item click
 * listener, which opens the notice detail with the two strings.
 */
package app.ui;

public class ResultCallbackAdapter2 implements PendingCallback {
    public final NoticeListAdapter2 owner;

    public ResultCallbackAdapter2(NoticeListAdapter2 owner) {
        this.owner = owner;
    }

    private Object dispatchResult(int opcode, Object... args) {
        int n = opcode % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (n) {
            case 2909:
                String text = (String) args[0];
                String detail = (String) args[1];
                // The listener may be unset; in that case the message is dropped and no
                // NullPointerException is raised.
                if (this.owner.itemClickListener != null) {
                    this.owner.itemClickListener.openNoticeDetail(text, detail);
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onMessage(String text, String detail) {
        // Passes text, then detail; the case reads them back in that order as args[0] and args[1].
        dispatchResult(112079, text, detail);
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchResult(opcode, args);
    }
}
