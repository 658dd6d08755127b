/*
 * Passes the outcome of an employee lookup to a MealTicketPresenterImpl's view. Each LoadCallback2
 * method hands a message id and its arguments to handle, which picks a branch by the remainder of
 * that id against a value mixed with MersenneRandom.nextInt(). The failure branches hide the
 * progress indicator and show an error text. The success branch shows the search result the
 * presenter already holds.
 */
package app.ui;

import com.milevo.payapp.model.mealticket.delivery.Employee;

public class EmployeeLookupCallback implements LoadCallback2 {
    public final MealTicketPresenterImpl owner;

    public EmployeeLookupCallback(MealTicketPresenterImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onFail(String orderId) {
        handle(1019470, orderId);
    }

    /**
     * Branches read args by position and cast them, so each caller's argument order must match the
     * branch it reaches. Every branch checks owner.view for null first, because the view may be
     * gone when a response arrives. An id that matches no case does nothing and returns null.
     */
    private Object handle(int messageId, Object... args) {
        switch (messageId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 550:
                String str = (String) args[0];
                if (this.owner.view != null) {
                    this.owner.view.showProgress(false);
                    this.owner.view.showErrorMessage(str);
                }
                return null;
            case 8623:
                String str0 = (String) args[0];
                Exception exception = (Exception) args[1];
                if (this.owner.view != null) {
                    this.owner.view.showProgress(false);
                    this.owner.view.showErrorMessage(str0);
                }
                return null;
            // The error code is unpacked, but only the message text reaches the view.
            case 11438:
                int errorCode = (int) args[0];
                String errorMessage = (String) args[1];
                if (this.owner.view != null) {
                    this.owner.view.showProgress(false);
                    this.owner.view.showErrorMessage(errorMessage);
                }
                return null;
            // The list shown is read from owner.employeeSearchTask.result, not from the Employee
            // argument, so nothing is shown while that task is null.
            case 7064:
                Employee e = (Employee) args[0];
                if (owner.view != null && owner.employeeSearchTask != null) {
                    owner.view.showProgress(false);
                    owner.view.showSearchResult(owner.employeeSearchTask.result);
                }
                return null;
        }

        return null;
    }

    @Override
    public void onSuccess(Object result) {
        handle(480134, result);
    }

    @Override
    public void onException(String orderId, Exception e) {
        handle(639383, orderId, e);
    }

    @Override
    public void onServerError(int errorCode, String errorMessage) {
        handle(363208, errorCode, errorMessage);
    }

    /**
     * Gives callers that hold only the interface the same routing, with the id and arguments
     * passed through unchanged.
     */
    @Override
    public Object dispatch(int messageId, Object... args) {
        return handle(messageId, args);
    }
}
