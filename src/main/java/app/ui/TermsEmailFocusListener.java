package app.ui;

import com.milevo.payapp.menu.terms.openbank.TermsEmailEditTextView;

/**
 * 이메일 입력창 포커스 해제 시 호출되는 리스너
 */
public class TermsEmailFocusListener implements Callback3 {
    /**
     * Runs when email entry finishes in TermsEmailEditTextView. It logs an info message whose tag
     * and text are built at run time, moves the view into its focus-out state, then notifies the
     * view's own callback if one is set; onComplete and dispatch share dispatchMember's routing.
     */
    public final TermsEmailEditTextView termsView;

    public TermsEmailFocusListener(TermsEmailEditTextView termsView) {
        this.termsView = termsView;
    }

    private Object dispatchMember(int _insnId, Object... arg1) {
        switch (_insnId % (0x586c8949 ^ DispatchSeed.value())) {
            case 6492: {
                int tagSeed = KeyTable.getIntValue();
                String tag = SingleKeyDecoder.decode("", (short) (~19603 & tagSeed | ~tagSeed & 0x4c93));
                int messageSeed = RandomGenerator.getSeedLong();
                ErrorLogger.info(tag,
                        PayloadCodec.decodeString("",
                        (short) ((messageSeed | 0xfffff8d0) & (~messageSeed | ~-1840))));
                this.termsView.setEditFocusOut();
                // Because the callback is checked for null, a view with no registered callback
                // still gets setEditFocusOut, and only the notification is skipped.
                if (this.termsView.callback != null) {
                    this.termsView.callback.onFocusOut();
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onComplete() {
        dispatchMember(734292, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchMember(i, objArr);
    }
}
