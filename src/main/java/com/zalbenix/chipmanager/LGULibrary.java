package com.zalbenix.chipmanager;

import com.zalbenix.chipmanager.support.SEUtil;
import com.mideren.zalbenix30.support.CLog;
import com.mideren.zalbenix30.support.Common;
import com.lguplus.usimlib.TsmClient;

public class LGULibrary implements SEInterface {
	public SecureElementInterface mSeInterface;

	
	public TsmClient tsmClient;
	public int logicalChannel;
	public String mAidKey = "";
    
    public LGULibrary(SecureElementInterface SE, Object lib) {
		CLog.d("LGULibrary", "LGULibrary : " + lib.getClass().getSimpleName());
    	mSeInterface = SE;
    	logicalChannel = -1;
    	tsmClient = (TsmClient)lib;    	
    }
    
    @Override
    public long assignChannel() {
    	CLog.d("assignChannel call");
    	long result = mSeInterface.ERROR_BINDING;
    	if (tsmClient != null) {
    		try {
    			if ( tsmClient.openChannel(mAidKey) ) {
    				logicalChannel = 1;
    				result = 1;
        		}
        		else {
        			logicalChannel = -1;
        		}
    			CLog.d("LGULibrary", "logicalChannel : " + logicalChannel);
    		} catch (Exception e) {
        		result = mSeInterface.ERROR_IO;
        	}
    	}
    	
    	CLog.d("channel : " + logicalChannel);
    	
    	return result;
    }
    
    @Override
    public long closeChannel() {
    	CLog.d("closeChannel call");

		CLog.d("LGULibrary", "closeChannel : " + logicalChannel);
    	
    	long result = mSeInterface.ERROR_BINDING;
    	
    	if (tsmClient != null) {
    		result = mSeInterface.ERROR_CHANNEL;
    		if ( logicalChannel > 0 ) {
    			try {
    				tsmClient.closeChannel();
    				result = mSeInterface.ERROR_SUCCESS;	
    			} catch (Exception e) {
    				result = mSeInterface.ERROR_IO;
            	}
				logicalChannel = -1;
    		}
    	}
    	CLog.d("closeChannel result : " + result);
    	return result;
    }
    
    @Override
    public long selectApplet(byte []DF_path, String AID, byte []response) {
		CLog.d("LGULibrary", "logicalChannel : " + logicalChannel);
    	long result = mSeInterface.ERROR_BINDING;
    	if (tsmClient != null) {
				if ( logicalChannel > 0 ) {
					try {
						byte[] reqApdu = tsmClient.getSelectResponse();
		        		
	        			if ( Common.IS_LOG ) {
	        				CLog.d("" + SEUtil.ByteArrayToHexString(reqApdu));
	        			}
	        			
	        			result = reqApdu.length;
		        		
	        			if ( result > 0 )
	        				System.arraycopy(reqApdu, 0, response, 0, reqApdu.length);
	                	else {
	                		result = mSeInterface.ERROR_IO;
	                	}
	        		} catch (Exception e) {
	            		result = mSeInterface.ERROR_IO;
	            	}
				}
    		
    	}
		CLog.d("LGULibrary", "logicalChannel : " + logicalChannel);
    	return result;
    }
    
    @Override
    public long transmit(byte []reqData, byte []response) {
		CLog.d("LGULibrary", "logicalChannel : " + logicalChannel);
    	long result = mSeInterface.ERROR_BINDING;
    	if (tsmClient != null) {
    		result = mSeInterface.ERROR_PARAM;
    		if ( reqData != null && response != null ) {    	    		
    			result = mSeInterface.ERROR_CHANNEL;
				CLog.d("LGULibrary", "transmit logicalChannel : " + logicalChannel);
        		if ( logicalChannel > 0 ) {
        			try {
        				if ( Common.IS_LOG ) {
        					CLog.d("" + SEUtil.ByteArrayToHexString(reqData));
        				}
        				
    					byte[] reqApdu = tsmClient.transmitApdu(reqData);
    					
	        			if ( Common.IS_LOG ) {
	        				CLog.d("" + SEUtil.ByteArrayToHexString(reqApdu));
	        			}
	        			
	        			result = reqApdu.length;	            		
	        			
	        			if ( result > 0 )
	        				System.arraycopy(reqApdu, 0, response, 0, reqApdu.length);
	                	else {
	                		result = mSeInterface.ERROR_IO;
	                	}
            		} catch (Exception e) {
                		result = mSeInterface.ERROR_IO;
                	}
            	}
        	}
    	}
    	
    	return result;
    }

    @Override
	public void finalize() {
		CLog.d("LGULibrary", "finalize : " + logicalChannel);
    }

}
