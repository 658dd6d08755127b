/*
 * Retrofit result callback that shows either a parsed result or a plain dialog state on a
 * ViewRefreshOwner; both event overrides forward their response to a private switch under fixed
 * codes.
 */
package app.ui;

public class PaymentResultCallback extends RetrofitUtil {
    public final ViewRefreshOwner dialog;

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 1:
                ApiResponse body = (ApiResponse) objArr[0];
                // Each branch acts only while the owner is not visible, so a response that arrives
                // after it is shown changes nothing.
                if (!this.dialog.isVisible()) {
                    ViewRefreshOwner.showDialogType(this.dialog, DialogType.Show);
                    break;
                }
                break;
            case 2:
                ApiResponse body2 = (ApiResponse) objArr[0];
                if (!this.dialog.isVisible()) {
                    ResultResponse resultResponse = JsonHelper.fromJson(body2.body, ResultResponse.class);
                    // A body that does not parse into a valid ResultResponse falls back to the
                    // Show state instead of displaying a result.
                    if (resultResponse != null && resultResponse.isValid()) {
                        ViewRefreshOwner.showResult(this.dialog, resultResponse);
                        break;
                    }
                    ViewRefreshOwner.showDialogType(this.dialog, DialogType.Show);
                    break;
                }
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onEventStart(ApiResponse body) {
        handle(145561, body);
    }

    @Override
    public void onEventEnd(ApiResponse body) {
        handle(97042, body);
    }

    public PaymentResultCallback(ViewRefreshOwner viewRefreshOwner) {
        this.dialog = viewRefreshOwner;
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
