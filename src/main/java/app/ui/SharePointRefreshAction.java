/*
 * Function0 that, when invoked, shows the terms dialog in the context of the listener's cardInfo
 * and hands it an ActivityResultCallback1 holding the same listener and membership card. invoke
 * returns null from both branches of its dispatch. The fields are copied to locals before the
 * callback is built.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class SharePointRefreshAction implements Function0 {
    public final MembershipDeleteClickListener listener;
    public final MembershipTarget card;

    public SharePointRefreshAction(MembershipDeleteClickListener listener, MembershipTarget card) {
        this.listener = listener;
        this.card = card;
    }

    private Object dispatchInvoke(int caseId, Object... args) {
        switch (caseId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                {
                    MembershipDeleteClickListener listener = this.listener;
                    MembershipTarget card = this.card;
                    DialogUtil.showTermsDialog(listener.cardInfo.context, new ActivityResultCallback1(listener, card));
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return (Object) dispatchInvoke(698072);
    }

    public Object dispatch(int caseId, Object... args) {
        return dispatchInvoke(caseId, args);
    }
}
