/*
 * When institutions finish loading, it schedules a ScrollToBottomTask2 on the binder's scroll
 * view, routed through the opcode dispatch.
 */
package app.ui;

public class RetryScheduler implements InvoiceAvailableCallback {
	public final OcbNoticeViewBinder view;

	public RetryScheduler(OcbNoticeViewBinder binder) {
		this.view = binder;
	}

	private Object route(int opcode, Object... params) {
		switch (opcode % (0x586c8949 ^ RegisterBank.computeIntHash())) {
			case 7089:
				// postDelayed queues the task to run on the view's thread after 100 ms. The task
				// receives this scheduler, and through it the binder.
				this.view.scrollView.postDelayed(new ScrollToBottomTask2(this), 100L);
				return null;
			default:
				return null;
		}
	}

	@Override
	public void onInstitutionsLoaded() {
		route(941099);
	}

	@Override
	public Object dispatch(int opcode, Object... params) {
		return route(opcode, params);
	}
}
