/*
 * Reports a click on a welfare point card record to the action listener's callback, passing the
 * record key and sequence number captured when the listener was created.
 */
package app.ui;

import android.view.View;

public final class RecordClickListener implements View.OnClickListener {
    public final WelfarePointCardActionListener actionListener;
    public final String recordKey;
    /**
     * The key and sequence are fixed for each listener instance, so every record row needs its own
     * listener.
     */
    public final long recordSeq;

    public RecordClickListener(WelfarePointCardActionListener welfarePointCardActionListener, String str, long j) {
        this.actionListener = welfarePointCardActionListener;
        this.recordKey = str;
        this.recordSeq = j;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                {
                    View view = (View) objArr[0];
                    WelfarePointCardActionListener actionListener = this.actionListener;
                    String recordKey = this.recordKey;
                    long recordSeq = this.recordSeq;
                    // callback is used without a null check, so it has to be set before any record
                    // can be clicked.
                    actionListener.callback.onRecordClick(recordKey, recordSeq);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        handle(44262, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
