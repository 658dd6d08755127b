/*
 * Reacts to the credit info home fragment being shown or hidden. onShown and onHidden each pass a
 * fixed selector and no arguments to handle. Both cases check that the fragment has a presenter,
 * then read the credit report sequence from its credit info and the name of a detail type.
 */
package app.ui;

public class CreditReportCallbacks implements ScreenListener {
    public final CreditInfoHomeFragment fragment;

    public CreditReportCallbacks(CreditInfoHomeFragment creditInfoHomeFragment) {
        this.fragment = creditInfoHomeFragment;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 534:
                {
                    // A null presenter skips the rest of the case, so getCreditInfo() is never
                    // called on null; the same guard appears in the other case.
                    if (this.fragment.presenter == null) {
                        break;
                    }
                    long mCreditReportSeq = this.fragment.presenter.getCreditInfo().mCreditReportSeq;
                    CreditTypes.DETAIL_TYPE.CREDIT_INFO_CHANGE.toString();
                    break;
                }
            case 767:
                {
                    if (this.fragment.presenter == null) {
                        break;
                    }
                    long mCreditReportSeq = this.fragment.presenter.getCreditInfo().mCreditReportSeq;
                    CreditTypes.DETAIL_TYPE.CREDIT_INFO_INQUIRY.toString();
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override // app.ui.ScreenListener
    public void onHidden() {
        handle(122067, new Object[0]);
    }

    @Override // app.ui.ScreenListener
    public void onShown() {
        handle(158224, new Object[0]);
    }

    @Override // app.ui.ScreenListener
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
