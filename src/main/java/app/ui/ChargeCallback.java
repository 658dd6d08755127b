/*
 * Load callback for a CreditInfoPresenter that sends onFail, onSuccess, onException and
 * onServerError into one dispatch method, with each callback's arguments packed in order into an
 * array. Each handled branch turns off the view's loading state and then shows either a message
 * string or the credit state. A branch returns early without touching anything when the
 * presenter's view is null.
 */
package app.ui;

public class ChargeCallback implements LoadCallback2 {
    
	public final CreditInfoPresenter session;
    
	public ChargeCallback(CreditInfoPresenter creditinfopresenter) {
    	session = creditinfopresenter;
    }
    
    public Object dispatch(int i, Object... aobj) {
        // The case is picked by the remainder of i against the constant XORed with
        // DispatchKey.nextInt(); unmatched remainders return null and do nothing.
        switch(i % (0x586c8949 ^ DispatchKey.nextInt())) {
	        case 550:
	            if(session.view == null)
	                return null;
	            session.view.setLoading(false);
	            session.view.showMessage((String)aobj[0]);
	            break;
	        case 7064:
	            // The state branch also needs stateHeaderLoader, because its stateSummary is shown
	            // together with creditTypeName.
	            if(session.view == null || session.stateHeaderLoader == null)
	                return null;
	            session.view.setLoading(false);
	            session.view.showState(session.creditTypeName, session.stateHeaderLoader.stateSummary);
	            break;
	        case 11438:
	            if(session.view == null)
	                return null;
	            session.view.setLoading(false);
	            // Reads the second array slot, which is where onServerError places its message
	            // after the int code.
	            session.view.showMessage((String) aobj[1]);
	            break;
	        case 8623:
	            if(session.view == null)
	                return null;
	            session.view.setLoading(false);
	            session.view.showMessage((String) aobj[0]);
	            break;
	        default:
	        	return null;
        }
    	return null;
    }
    
    @Override
    public void onFail(String s) {
    	dispatch(910300, new Object[] { s });
    }
    
    @Override
    public void onSuccess(Object obj) {
    	dispatch(868294, new Object[] { obj });
    }
    
    @Override
    public void onException(String s, Exception exception) {
    	dispatch(299743, new Object[] { s, exception });
    }
    
    @Override
    public void onServerError(int i, String s) {
    	// The int code is autoboxed into the Object array.
    	dispatch(181258, new Object[] { i, s });
    }
    
    public Object invokeOp(int i, Object... aobj) {
    	return dispatch(i, aobj);
    }
    
}
