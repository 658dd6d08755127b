package app.ui;

public class ViewStateHandler extends BaseEventHandler {
    /**
     * 持有目标引用
     */
    public final CouponViewHolder7 delegate;

    public ViewStateHandler(CouponViewHolder7 target) {
        delegate = target;
    }


    @Override
    public void onEventStart(ApiResponse27 data) {
        handleIntent(788451, data);
    }


    @Override
    public void onEventEnd(ApiResponse27 data) {
        handleIntent(1067442, data);
    }

    private Object handleIntent(int type, Object... args) {
        Object result = null;

        switch ((type) % (0x586c8949 ^ KeyTable.getIntValue())) {
            case 1: {
                ApiResponse27 data = (ApiResponse27) args[0];
                break;
            }

            case 2: {
                ApiResponse27 data = (ApiResponse27) args[0];
                break;
            }

            default: {
                break;
            }
        }

        return result;

    }

    @Override
    public Object dispatch(int opCode, Object... args) {
        return handleIntent(opCode, args);

    }

}
