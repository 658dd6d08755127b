/*
 * StringEventCallback that forwards each of its three events through dispatch to
 * WelfareReportCardLostCancelActivity.openPasswordGuide. It uses the activity reached through
 * parent.presenter; a single-item event passes the item, and both pair events pass only the second
 * string.
 */
package app.ui;

import com.milevo.payapp.menu.welfarepoint.card.configuration.menu.WelfareReportCardLostCancelActivity;

public class WelfareCardLostCallback implements StringEventCallback {

    public final WelfareCardLostPresenterCallback parent;

    public WelfareCardLostCallback(WelfareCardLostPresenterCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onItemSelected(String param) {
        dispatch(830982, param);
    }

    @Override
    public void onPairChanged(String first, String second) {
        dispatch(326405, first, second);
    }

    @Override
    public void onPairUpdated(String first, String second) {
        dispatch(302595, first, second);
    }

    public Object dispatch(int command, Object... params) {
        switch (command % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6142: {
                String item = (String) params[0];
                // The activity is reached through two references, so a null presenter throws
                // NullPointerException here.
                WelfareReportCardLostCancelActivity.openPasswordGuide(parent.presenter.activity, item);
                break;
            }
            case 11025: {
                String first = (String) params[0];
                String second = (String) params[1];
                // The first string is cast but not forwarded.
                WelfareReportCardLostCancelActivity.openPasswordGuide(parent.presenter.activity, second);
                break;
            }
            case 11475: {
                String localFirst = (String) params[0];
                String localSecond = (String) params[1];
                // This forwards exactly as a pair change does, so an update and a change open the
                // guide the same way.
                WelfareReportCardLostCancelActivity.openPasswordGuide(parent.presenter.activity, localSecond);
                break;
            }
            default:
                return null;
        }
        return null;
    }
}
