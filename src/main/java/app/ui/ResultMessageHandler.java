/*
 * Turns each selected or changed URL into a screen launch: all three callbacks build an intent
 * from the URL through the bridge URL parser, using the activity reached via context.context.host,
 * and start it for a result. The type argument of the pair callbacks is not used; handleEvent maps
 * numeric codes onto the three callbacks.
 */
package app.ui;

/**
 * 결과에 대한 이벤트를 처리하기 위한 클래스
 *
 */
public class ResultMessageHandler implements StringEventCallback {

    /** 이벤트를 처리할 객체 */
    public final ChargeSettingUrlOpener context;

    /**
     * 생성자
     *
     * @param context 원본 컨텍스트
     */
    public ResultMessageHandler(ChargeSettingUrlOpener context) {
        this.context = context;
    }

    @Override
    public void onItemSelected(String eventUrl) {
        ActivityLauncher11 builder =
                BridgeUrlParser.buildIntent(context.context.host.activity, eventUrl);
        // All three paths use request code 1318, so the activity's result handler cannot tell them
        // apart by code alone.
        ActivityLauncher7.startForResult(
                context.context.host.activity,
                builder,
                1318);
    }

    @Override
    public void onPairChanged(String type, String url) {
        ActivityLauncher11 builder =
                BridgeUrlParser.buildIntent(context.context.host.activity, url);
        ActivityLauncher7.startForResult(
                context.context.host.activity,
                builder,
                1318);
    }

    @Override
    public void onPairUpdated(String type, String url) {
        ActivityLauncher11 builder =
                BridgeUrlParser.buildIntent(context.context.host.activity, url);
        ActivityLauncher7.startForResult(
                context.context.host.activity,
                builder,
                1318);
    }

    @Override
    public Object handleEvent(int actionCode, Object... args) {
        // 액션 코드에 따라 해당 이벤트로 분기
        switch (actionCode % (0x586c8949 ^ DispatchSeed.seedInt())) {
            case 6142:
                onItemSelected((String) args[0]);
                break;
            case 11025:
                onPairChanged((String) args[0], (String) args[1]);
                break;
            case 11475:
                onPairUpdated((String) args[0], (String) args[1]);
                break;
            default:
                return null;
        }
        return null;
    }
}
