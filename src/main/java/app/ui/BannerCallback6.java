/*
 * Turns the results of an account search into updates on presenter.view. Each of the four
 * callbacks sends a fixed code and its arguments to dispatch. The branch chosen there always hides
 * the loading indicator first, then shows either success or an error message.
 */
package app.ui;

public class BannerCallback6 implements SuccessCallback3 {

    public final AccountSearchPresenter presenter;

    /**
     * Constructor
     *
    **/
    public BannerCallback6(AccountSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStatus(int status, String message) {
        // The int status is autoboxed into the varargs array and unboxed again by the (Integer)
        // cast in the branch that reads it.
        dispatch(583247, status, message);
    }

    @Override
    public void onSuccess2(String provider) {
        dispatch(1153419, provider);
    }

    @Override
    public void onWarning(String errorMessage) {
        dispatch(232815, errorMessage);
    }

    @Override
    public void onSuccess() {
        dispatch(8489);
    }

    @Override
    public Object dispatchCall(int code, Object... arguments) {
        return dispatch(code, arguments);
    }

    /**
     * All branches return null; the return value exists only for dispatchCall.
     */
    private Object dispatch(int code, Object... arguments) {
        switch (code % (MersenneRandom.nextInt() ^ 0x586c8949)) {
            case 2345: {
            
                String errorMessage = (String) arguments[0];
            
                presenter.view.hideLoading();
                presenter.view.showErrorMessage(errorMessage);
            
                break;
            }
        
            case 8489:
            
                presenter.view.hideLoading();
                presenter.view.showSuccess();
            
                break;
        
            case 1007: {
            
                // The status is read but does not affect the output; only the message reaches the
                // view.
                int status = (Integer) arguments[0];
            
                String message = (String) arguments[1];
            
                presenter.view.hideLoading();
                presenter.view.showErrorMessage(message);
            
                break;
            }
        
            case 1069: {
            
                String message = (String) arguments[0];
            
                presenter.view.hideLoading();
                presenter.view.showErrorMessage(message);
            
                break;
            }
        
            default:
                return null;
        }
        return null;
    }


}
