/*
 * Takes a string result and, when the wrapped fragment's isAvailable() is false, starts an
 * asynchronous login for the one-click charge URL with the string added as a query. The login
 * reports back to a OneClickChargeLoginCallback that holds this handler.
 */
package app.ui;

public class OneClickChargeUrlHandler implements StringCallback2 {
    public final ShowDialogClickListener fragment;

    public OneClickChargeUrlHandler(ShowDialogClickListener showDialogClickListener) {
        this.fragment = showDialogClickListener;
    }

    private Object handle(int methodId, Object ... args) {
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 677: {
                String string = (String)args[0];
                // Nothing happens when isAvailable() is true; this case runs only for remainder
                // 677.
                if (!this.fragment.fragment.isAvailable()) {
                    LoginBridge.startLoginAsync(CompanyInfoUtil.buildUrlWithQuery(this.fragment.fragment.getString(AppResources2.string.ocb_oneclick_charge_url), string), false, false, new OneClickChargeLoginCallback(this));
                }
                break;
            }
        }
        return null;
    }

    @Override
    public void onResult(String string) {
        this.handle(861907, string);
    }

    @Override
    public Object dispatch(int methodId, Object ... args) {
        return this.handle(methodId, args);
    }
}
