/*
 * Answers StringEventCallback events from PaycoCertificationIssueActivity by opening a web view
 * screen for a result under the stored request code. Each of the three callbacks goes through
 * dispatch. Every case builds the same ActivityLauncher11 setup: a WEBVIEW menu type and one fixed
 * set of flags. The cases differ only in which argument becomes the text: the single string in the
 * one-argument case, and the second string in the two pair cases.
 */
package app.ui;

import com.milevo.payapp.menu.certification.issue.PaycoCertificationIssueActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;

public class PaycoCertificationCallback3 implements StringEventCallback {
    public final PaycoCertificationIssueActivity activity;
    /**
     * This is passed unchanged to startForResult, so the activity's result handling must check
     * this same code.
     */
    public final int requestCode;

    public PaycoCertificationCallback3(PaycoCertificationIssueActivity activity, int i) {
        this.activity = activity;
        this.requestCode = i;
    }

    @Override
    public void onItemSelected(String str) {
        dispatch(770332, str);
    }

    @Override
    public void onPairChanged(String str, String str2) {
        dispatch(108515, str, str2);
    }

    @Override
    public void onPairUpdated(String str, String str2) {
        dispatch(920775, str, str2);
    }

    private Object dispatch(int i, Object... objArr) {
        // The remainder depends on MersenneRandom.nextInt(). A miss returns null without launching
        // anything.
        switch (i % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 6142: {
                String str = (String) objArr[0];
                ActivityLauncher7.startForResult(this.activity, new ActivityLauncher11(this.activity).putMenuType(SubGnbType.WEBVIEW).putTextC(str).putFlagJ(true).putFlagI(false).putFlagB(true).putFlagA(false).putFlagG(false).putFlagF(true), this.requestCode);
                break;
            }
            case 11025: {
                String str2 = (String) objArr[0];
                String str3 = (String) objArr[1];
                ActivityLauncher7.startForResult(this.activity, new ActivityLauncher11(this.activity).putMenuType(SubGnbType.WEBVIEW).putTextC(str3).putFlagJ(true).putFlagI(false).putFlagB(true).putFlagA(false).putFlagG(false).putFlagF(true), this.requestCode);
                break;
            }
            case 11475: {
                String str4 = (String) objArr[0];
                String str5 = (String) objArr[1];
                ActivityLauncher7.startForResult(this.activity, new ActivityLauncher11(this.activity).putMenuType(SubGnbType.WEBVIEW).putTextC(str5).putFlagJ(true).putFlagI(false).putFlagB(true).putFlagA(false).putFlagG(false).putFlagF(true), this.requestCode);
                break;
            }
            default:
                return null;
        }
        return null;
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
