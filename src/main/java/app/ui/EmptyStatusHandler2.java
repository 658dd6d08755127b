/*
 * Empty-status handler for the send-money history fragment that reloads the fragment's data when
 * the status it receives is an error. Other statuses are ignored.
 */
package app.ui;

import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;

public class EmptyStatusHandler2 implements EmptyStatusHandler {
    
    public final SendMoneyHistoryFragment errorHandler;

    public EmptyStatusHandler2(SendMoneyHistoryFragment fragment) {
        errorHandler = fragment;
    }
    
    public Object dispatch(int i, Object... aobj) {
        int j = i % (0x586c8949 ^ DispatchKey.nextInt());
        switch(j) {
        default:
            return null;
        case 7092:
            // Only NETWORK_ERROR, SERVER_ERROR and UNKNOWN_ERROR call reloadData; every other
            // status falls to the default and returns null without action.
            switch((EmptyFactoryView.EmptyStatus) aobj[0]) {
	            case NETWORK_ERROR:
	            case SERVER_ERROR:
	            case UNKNOWN_ERROR:
	                errorHandler.reloadData();
	                break;
	            default:
	                break;
           }
        	return null;
       }
    }
    
    @Override
    public void onEmptyStatus(EmptyFactoryView.EmptyStatus status) {
    	// The status is passed as the first vararg, which the branch reads from slot 0.
    	dispatch(116262, status);
    }
    
        public Object invokeOp(int i, Object... aobj) {
    	return dispatch(i, aobj);
    }
    
}
