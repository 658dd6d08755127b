/*
 * Runnable bound to a card password activity whose run() forwards a fixed identifier to a handler;
 * every path through that handler returns null without touching the activity.
 */
package app.ui;

import com.milevo.payapp.menu.allianceproduct.cardpassword.AllianceCardPasswordActivity;

public class CardPasswordRunnable implements Runnable {

    public final AllianceCardPasswordActivity activity;

    public CardPasswordRunnable(AllianceCardPasswordActivity activity) {
        this.activity = activity;
    }

    private Object handleRun(int fid, Object... args) {
        switch (fid % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9610:
                break;
        }
        return null;
    }

    @Override
    public void run() {
        handleRun(397770);
    }

    public Object dispatch(int fid, Object... args) {
        return handleRun(fid, args);
    }
}
