/*
 * Callback contract for showing refund history for a PointRefundHistoryActivity, plus a generic
 * opcode dispatch.
 */
package app.ui;

import com.ixdatro.presentation.point.refund.history.PointRefundHistoryActivity;

public interface RefundHistoryCallback {
	void showRefundHistory(PointRefundHistoryActivity activity);

	Object dispatch(int opcode, Object... params);
}
