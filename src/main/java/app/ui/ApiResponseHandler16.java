package app.ui;

import app.AppResources5;
import com.google.gson.GsonBuilder;

public class ApiResponseHandler16 extends BaseEventHandler {
    public final RecentReceiverFragment host;

    public ApiResponseHandler16(RecentReceiverFragment host) {
        this.host = host;
    }

    private Object process(int enter, Object... arguments) {
        // Each event method passes a fixed code, and the remainder of that code picks a case; a
        // code with no matching case only returns null.
        switch (enter % (0x586c8949 ^ DispatchKey.nextInt())) {
            case 1:
                ApiResponse27 data = (ApiResponse27) arguments[0];
                ProgressDialogs.hideProgress();
                PaycoAlertDialog.showSimple(host.getActivity(), host.getString(AppResources5.string.common_error_network));
                break;
            case 2:
                data = (ApiResponse27) arguments[0];
                ProgressDialogs.hideProgress();
                try {
                    ApiResponse18 response = new GsonBuilder().create().fromJson(data.body, ApiResponse18.class);
                    // Only a code of 0 counts as success; any other code shows the response
                    // message in a simple alert.
                    if (response != null && response.code == 0) {
                        host.onRequestSuccess();
                    } else {
                        PaycoAlertDialog.showSimple(host.getActivity(), response.message);
                    }
                } catch (Exception e) {
                    // Logging the response object with the exception keeps the body that failed to
                    // parse available for diagnosis.
                    ErrorReporter4.logRequest(StringDecoderF.decodeString("", (short) (KeyTable.getIntValue() ^ 0x11dd), (short) (KeyTable.getIntValue() ^ 0x4a5b)), e, data);
                    AlertDialogs.Companion.showAlert(host.getActivity(), host.getString(AppResources5.string.common_error_unknown));
                }
                break;
        }
        return null;
    }

    @Override
    public void onEventStart(ApiResponse27 data) {
        process(921881, data);
    }

    @Override
    public void onEventEnd(ApiResponse27 data) {
        process(739932, data);
    }

    @Override
    public Object dispatch(int enter, Object... arguments) {
        return process(enter, arguments);
    }
}
