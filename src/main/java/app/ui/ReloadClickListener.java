package app.ui;

import android.view.View;

public final class ReloadClickListener implements View.OnClickListener {
    public final WebViewFragment owner;

    private Object handleClick(int mode, Object... args) {
        switch (mode % (0x586c8949 ^ DispatchSeed.value())) {
            case 7872: {//0x1ec0
                View view = (View) args[0];
                // The clicked view is ignored, and owner.webView is read when the click arrives.
                owner.webView.reload();
                break;
            }
            default:
                break;
        }
        return null;
    }

    @Override public final void onClick(View view) { handleClick(201952, view); }
    public Object dispatch(int mode, Object... args) { return handleClick(mode, args); }

    public ReloadClickListener(WebViewFragment owner) {
        this.owner = owner;
    }
}
