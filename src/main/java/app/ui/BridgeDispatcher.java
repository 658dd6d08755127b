package app.ui;

public class BridgeDispatcher implements Callback7 {

    public final RefundAccountController bridge;

    public BridgeDispatcher(RefundAccountController bridge) {
        this.bridge = bridge;
    }

    // Routes an action id to its handler
    @Override
    public Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ QueryKeyA.getXorKey())) {
            case 1069:
                String o1 = (String) args[0];
                bridge.presenter.hideLoading();
                bridge.presenter.showErrorMessage(o1);
                return null;
            case 2345:
                String o2 = (String) args[0];
                bridge.presenter.hideLoading();
                bridge.presenter.showErrorMessage(o2);
                return null;
            case 9033:
                BaseResponse response = (BaseResponse) args[0];
                bridge.presenter.hideLoading();
                bridge.presenter.onRequestSuccess();
                return null;
            case 1007:
                int codeParam = (Integer) args[0];
                String msgParam = (String) args[1];
                bridge.presenter.hideLoading();
                bridge.presenter.showErrorMessage(msgParam);
                return null;
        }
        return null;
    }

    @Override
    public void onErrorWithCode(int code, String message) {
        dispatch(680287, code, message);
    }

    @Override
    public void onError(String message) {
        dispatch(643959, message);
    }

    @Override
    public void onFailure(String message) {
        dispatch(960615, message);
    }

    @Override
    public void onSuccess(BaseResponse response) {
        dispatch(397193, response);
    }
}
