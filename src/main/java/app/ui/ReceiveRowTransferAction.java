/*
 * Handles the two results of a device-info request for a received transfer row. A GPS failure is
 * accepted and ignored. Received device info shows progress on the presenter's view, becomes
 * request headers, and triggers the transfer request for the stored row. Responses go through a
 * CallbackRelay whose two handler slots share one TransferResultHandler bound to the presenter.
 */
package app.ui;

import android.app.Activity;

import com.milevo.payapp.api.base.deviceInfo.DeviceInfoRequestHeaderModel;
import com.milevo.payapp.menu.sendmoney.history.model.ReceiveRow;
import com.milevo.payapp.util.gps.GpsFailType;

import java.util.HashMap;

public class ReceiveRowTransferAction implements ReceiveRowTransferCallback {

    /** 호출자: ReceiveRowPresenter — 디바이스 정보 수신 후 송금 API 호출 위임 */
    public final ReceiveRowPresenter presenter;

    /** 호출자: 송금 API 컨텍스트에 전달할 액티비티 */
    public final Activity activity;

    /** 호출자: 송금 대상 정보 (송금번호, 금액 등) */
    public final ReceiveRow row;

    public ReceiveRowTransferAction(ReceiveRowPresenter presenter, Activity activity, ReceiveRow row) {
        this.presenter = presenter;
        this.activity = activity;
        this.row = row;
    }

    /** 호출 번호에 따라 처리 분기 */
    private Object route(int i, Object... os) {
        // Remainder 680 casts os[0] to GpsFailType and does nothing else. Remainder 874 starts the
        // transfer, and any other remainder returns null.
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 680:
                {
                    GpsFailType type = (GpsFailType) os[0];
                    break;
                }
            case 874:
                {
                    // os[0] must be a DeviceInfoRequestHeaderModel, or the cast throws before
                    // progress is shown.
                    DeviceInfoRequestHeaderModel deviceInfo = (DeviceInfoRequestHeaderModel) os[0];
                    ReceiveRowPresenter presenter = this.presenter;
                    Activity activity = this.activity;
                    ReceiveRow row = this.row;

                    /** 프레젠터 처리 */
                    presenter.view.showProgress();

                    /** 디바이스 헤더 */
                    HashMap<String, String> headers = DeviceHeaderBuilder.buildHeaders(deviceInfo);
                    // One handler instance fills both handler slots of the relay, so either
                    // outcome reaches the same presenter-bound object.
                    TransferResultHandler handler = new TransferResultHandler(presenter);

                    /** API 콜 */
                    BankRequestClient.requestTransfer(
                            /** 액티비티 */
                            activity,

                            headers,

                            /** 송금번호 */
                            row.getSendMoneyNo(),

                            /** 송금금액 */
                            row.tradeAmt,

                            new CallbackRelay(
                                    presenter.presenter, TransferActivityTarget.class,
                                    handler,
                                    handler
                            )
                    );
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onGpsFailed(GpsFailType type) {
        route(861910, type);
    }

    @Override
    public void onDeviceInfoReceived(DeviceInfoRequestHeaderModel deviceInfo) {
        route(97914, deviceInfo);
    }

    @Override
    public Object dispatch(int i, Object... os) {
        return route(i, os);
    }
}
