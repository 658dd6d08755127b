/*
 * Handles the server response to a welfare card loss report and reports the outcome to a
 * LoseReportCallback. A missing holder or missing result becomes onFail, otherwise the
 * WelfarePointCardLoseReportInfo is passed to onReported. Both response entry points send fixed
 * keys through dispatch to a private router, which passes any key it does not handle to the
 * parent's invoke.
 */
package app.ui;

import com.milevo.payapp.menu.welfarepoint.card.configuration.model.WelfarePointCardLoseReportInfo;

public class WelfareCardLoseReportHandler extends ApiResponseHandler6 {
    public final LoseReportCallback listener;

    public WelfareCardLoseReportHandler(Class<?> clazz, ActionListener8 listener8, LoseReportCallback cb) {
        super(clazz, listener8);
        this.listener = cb;
    }

    // Routes an opcode to the matching handler; unknown routes go to the parent.
    private Object route(int key, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        // Unhandled keys reach super.invoke as this reduced route value, not the original key.
        int route = key % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (route) {
            case 3:
                handleResponse((WelfarePointCardLoseReportHolder) args[0]);
                return null;
            case 4:
                WelfarePointCardLoseReportHolder holder = (WelfarePointCardLoseReportHolder) args[0];
                // A null holder and a null result both end in onFail, so this branch makes exactly
                // one listener call.
                if (holder == null) {
                    this.listener.onFail();
                    return null;
                }
                WelfarePointCardLoseReportInfo model = (WelfarePointCardLoseReportInfo) holder.result;
                if (model == null) {
                    this.listener.onFail();
                    return null;
                }
                this.listener.onReported(model);
                return null;
            default:
                return super.invoke(route, args);
        }
    }

    public void handleResponse(WelfarePointCardLoseReportHolder response) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        dispatch(970404, response);
    }

    @Override
    public void onResponse(BaseResponse response) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        dispatch(72783, response);
    }

    @Override
    public Object dispatch(int key, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return route(key, args);
    }
}
