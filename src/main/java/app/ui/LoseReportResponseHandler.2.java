/*
 * Response handler for a welfare-point card loss report that turns a
 * WelfarePointCardLoseReportHolder into one callback: onReported with the report info when it is
 * present, otherwise onFail. handleEvent and handleResult both enter through dispatch, which hands
 * off to route. Ids that route does not handle go to the ApiResponseHandler6 parent's callMethod.
 */
package app.ui;

import com.milevo.payapp.menu.welfarepoint.card.configuration.model.WelfarePointCardLoseReportInfo;

public class LoseReportResponseHandler extends ApiResponseHandler6 {
	public final LoseReportCallback callback;

	public LoseReportResponseHandler(Class methodType, ActionListener8 pageInterface, LoseReportCallback loseReportCallback) {
		super(methodType, pageInterface);
		this.callback = loseReportCallback;
	}

	@Override
	public void handleEvent(BaseResponse result) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
		dispatch(958273, result);
	}

	public void handleResult(WelfarePointCardLoseReportHolder loseReportHolder) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
		dispatch(873364, loseReportHolder);
	}

	private Object route(int i, Object... args) throws ClassNotFoundException, IllegalAccessException,
			NoSuchMethodException {
		int index = i % (0x586c8949 ^ MersenneRandom.nextInt());
		switch (index) {
			case 3:
				// Re-enters dispatch through handleResult under that method's own id, so the
				// holder is processed only if that id lands on the processing case.
				handleResult((WelfarePointCardLoseReportHolder) args[0]);
				break;
			case 4: {
				WelfarePointCardLoseReportHolder loseReportHolder = (WelfarePointCardLoseReportHolder) args[0];
				// A null holder and a holder with null info both end in onFail, so each processed
				// result produces exactly one callback.
				if (loseReportHolder == null) {
					callback.onFail();
				} else {
					WelfarePointCardLoseReportInfo loseReportInfo = (WelfarePointCardLoseReportInfo) loseReportHolder.info;
					if (loseReportInfo == null) {
						callback.onFail();
					} else {
						callback.onReported(loseReportInfo);
					}
				}
				break;
			}
			default:
				// The parent receives the computed remainder, not the original id.
				return super.callMethod(index, args);
		}
		return null;
	}

	@Override
	public Object dispatch(int i, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
		return route(i, args);
	}
}
