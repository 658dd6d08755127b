/*
 * StringEventCallback that opens a page through ActivityLauncher7.openThreeParamPage with the
 * title and message fixed at construction plus one string from the event. onItemSelected forwards
 * one string, while onPairUpdated and onPairChanged forward two. In handleSend, the first branch
 * reads the first argument and the other two branches read the second.
 */
package app.ui;

import android.content.Context;

public class ContextMessageSender implements StringEventCallback {
    public final Context context;
    public final String message;
    public final String title;

    public ContextMessageSender(Context context, String str, String str2) {
        this.context = context;
        // The second constructor argument becomes the title and the third the message, the order
        // in which openThreeParamPage receives them.
        this.title = str;
        this.message = str2;
    }

    private Object handleSend(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6142:
                ActivityLauncher7.openThreeParamPage(this.context, this.title, this.message, (String) objArr[0]);
                return null;
            case 11025:
                ActivityLauncher7.openThreeParamPage(this.context, this.title, this.message, (String) objArr[1]);
                return null;
            case 11475:
                ActivityLauncher7.openThreeParamPage(this.context, this.title, this.message, (String) objArr[1]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onItemSelected(String str) {
        handleSend(1000802, str);
    }

        public Object dispatch(int i, Object... objArr) {
        return handleSend(i, objArr);
    }

    @Override
    public void onPairUpdated(String str, String str2) {
        handleSend(714565, str, str2);
    }

    @Override
    public void onPairChanged(String str, String str2) {
        handleSend(751405, str, str2);
    }
}
