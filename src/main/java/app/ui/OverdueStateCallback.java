/*
 * Shows the result of an overdue-state load on the holder's view. The four LoadCallback methods
 * and dispatch all go to handle. handle picks a branch from the event number modulo a value that
 * mixes a constant with MersenneRandom.nextInt(). Every branch does nothing when owner.view is
 * null. Otherwise it turns off loading and shows either the summary or an error message.
 */
package app.ui;

import com.milevo.payapp.model.creditinfo.state.OverdueStateSummary;

// 연체 상태 정보 로딩 겟
public class OverdueStateCallback implements LoadCallback {
	/**
	 * Its view and summary are read at call time, so it may have changed since the load started.
	 */
	public final OverdueStateHolder owner;

	public OverdueStateCallback(OverdueStateHolder owner) {
		this.owner = owner;
	}

	@Override
	public void onSuccess(Object data) {
		handle(516524, data);
	}

	@Override
	public void onFail(String message) {
		handle(922430, message);
	}

	@Override
	public void onException(String message, Exception exception) {
		handle(833463, message, exception);
	}

	@Override
	public void onServerError(int errorCode, String message) {
		handle(945448, errorCode, message);
	}

    private Object handle(int number, Object... args) {
        // Only remainders 550, 7064, 8623 and 11438 act. Every path returns null.
        switch (number % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 550: {
                String message = (String) args[0];
                if (this.owner.view != null) {
                    this.owner.view.setLoading(false);
                    this.owner.view.showError(message);
                }
                break;
            }
            case 7064: {
                OverdueStateSummary summary = (OverdueStateSummary) args[0];
                // Shows the holder's stored summary total and dueDate, not the argument that was
                // passed in, and only when both view and stored summary are set.
                if (this.owner.view != null && this.owner.summary != null) {
                    this.owner.view.setLoading(false);
                    this.owner.view.showSummary(this.owner.summary.total, this.owner.dueDate);
                }
                break;
            }
            case 8623: {
                String message = (String) args[0];
                // The exception is not used. The message alone is shown, as in the plain failure
                // case.
                Exception exception = (Exception) args[1];
                if (this.owner.view != null) {
                    this.owner.view.setLoading(false);
                    this.owner.view.showError(message);
                }
                break;
            }
            case 11438: {
                ((Integer) args[0]).intValue();
                String message = (String) args[1];
                if (this.owner.view != null) {
                    this.owner.view.setLoading(false);
                    this.owner.view.showError(message);
                }
                break;
            }
            default:
                return null;
        }

        return null;
    }

	@Override
    public Object dispatch(int what, Object... args) {
        return handle(what, args);
    }
}
