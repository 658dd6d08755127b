package app.ui;

public class RetryScheduler implements InvoiceAvailableCallback {
	public final OcbNoticeViewBinder view;

	public RetryScheduler(OcbNoticeViewBinder binder) {
		this.view = binder;
	}

	private Object dispatch(int opcode, Object... params) {
		switch (opcode % (0x586c8949 ^ RegisterBank.computeIntHash())) {
			case 7089:
				this.view.scrollView.postDelayed(new ScrollToBottomTask2(this), 100L);
				return null;
			default:
				return null;
		}
	}

	@Override
	public void onInstitutionsLoaded() {
		dispatch(941099);
	}

	@Override
	public Object handleEvent(int opcode, Object... params) {
		return dispatch(opcode, params);
	}
}
