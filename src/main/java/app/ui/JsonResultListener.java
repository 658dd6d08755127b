/*
 * Receives a JSON string and parses it into PointChargeInfo with JsonUtils3.fromJson11. It then
 * forwards the parsed autoChargeMainInfo to the listener held by ArsCallPresenter. onJsonReceived
 * and dispatch both pass ids to handleCall, which does this work in its single case.
 */
package app.ui;

public final class JsonResultListener implements ActionListener9 {

    public final ArsCallPresenter host;

    public JsonResultListener(ArsCallPresenter host) {
        this.host = host;
    }

    // Routes a call id to the matching case.
    private Object handleCall(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 677:
                {
                    String json = (String) args[0];
                    ArsCallPresenter host = this.host;
                    PointChargeInfo chargeInfo = JsonUtils3.fromJson11(json, PointChargeInfo.class);
                    // A null chargeInfo or host.listener throws NullPointerException here, and
                    // nothing in this class catches it.
                    host.listener.showAutoChargeInfo(chargeInfo.autoChargeMainInfo);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onJsonReceived(String json) {
        handleCall(461617, json);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handleCall(id, args);
    }
}
