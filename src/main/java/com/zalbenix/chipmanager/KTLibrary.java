package com.zalbenix.chipmanager;

import com.zalbenix.chipmanager.support.SEUtil;
import com.mideren.zalbenix30.support.CLog;
import com.mideren.zalbenix30.support.Common;
import com.kt.ollehusimmanager.otaclient.UsimLib;

public class KTLibrary implements SEInterface {
	public SecureElementInterface mSeInterface;
	
	public byte[] handle;
	public int[] mHandleLen;
	public byte[] logicalChannel;
	
	public UsimLib uSIMLib;
    
    public KTLibrary(SecureElementInterface SE, Object lib) {
    	mSeInterface = SE;
    	handle = new byte[64];
    	mHandleLen = new int[1];
    	logicalChannel = new byte[1];
    	uSIMLib = (UsimLib)lib;
        
    }
    
    @Override
    public long assignChannel() {
    	CLog.d("assignChannel call");
    	long result = mSeInterface.ERROR_BINDING;
    	if (uSIMLib != null) {

    		
        	result = uSIMLib.UFIN_GetHandle(handle, mHandleLen);
        	if ( result == mSeInterface.ERROR_SUCCESS ) {
        		CLog.d("UFIN_GetHandle is SUCCESS");   
        		result = uSIMLib.UFIN_Open(handle, logicalChannel, mHandleLen);
            	if ( result == mSeInterface.ERROR_SUCCESS ) {
            		CLog.d("channel open SUCCESS channel : " + logicalChannel[0]);
            	}
            	else {
            		CLog.d("channel open Fail : " + result);
            	} 
        	}
        	else {
        		CLog.d("UFIN_GetHandle is Fail : " + result);        		
        		result = mSeInterface.ERROR_HANDLE;
        	}
    	}
    	
    	return result;
    }
    
    @Override
    public long closeChannel() {
    	CLog.d("closeChannel call");
    	long result = mSeInterface.ERROR_BINDING;
    	if (uSIMLib != null) {
    		result = mSeInterface.ERROR_CHANNEL;
    		if ( logicalChannel[0] > 0 ) {
    			result = uSIMLib.UFIN_Close(handle, logicalChannel[0]);
    			logicalChannel[0] = -1;
    		}
    	}
    	CLog.d("closeChannel result : " + result);
    	return result;
    }
    
    @Override
    public long selectApplet(byte []DF_path, String AID, byte []response) {
    	long result = mSeInterface.ERROR_BINDING;
    	if (uSIMLib != null) {
        	result = mSeInterface.ERROR_PARAM;
    		if ( AID != null ) {  
    			result = mSeInterface.ERROR_CHANNEL;
        		if ( logicalChannel[0] > 0 ) {
        			int[] resLen = new int[1];
            		uSIMLib.UFIN_Select(handle, DF_path, AID, response, resLen, logicalChannel);
            		result = resLen[0];
            		
            		if ( Common.IS_LOG ) {
            			CLog.d("" + SEUtil.ByteArrayToHexString(DF_path));
            			if ( result > 0) {
                			byte[] temp = new byte[resLen[0]];
                			System.arraycopy(response, 0, temp, 0, resLen[0]);
                			CLog.d("" + SEUtil.ByteArrayToHexString(temp));
                		}
            		}
            	}
    		}
    	}
    	return result;
    }
    
    @Override
    public long transmit(byte []apdu, byte []response) {
    	long result = mSeInterface.ERROR_BINDING;
    	if (uSIMLib != null) {
    		result = mSeInterface.ERROR_PARAM;
    		if ( apdu != null && response != null ) {   
    			result = mSeInterface.ERROR_CHANNEL;
        		if ( logicalChannel[0] > 0 ) {
        			int[] resLen = new int[1];
        			// the channel number is carried in the CLA byte
        			apdu[0] |= logicalChannel[0];
        			
					if(Common.IS_LOG){
						CLog.d("" +SEUtil.ByteArrayToHexString(apdu));
					}
    				result = uSIMLib.UFIN_Transmit(handle, apdu, apdu.length, response, resLen);

                    if(Common.IS_LOG){
                        int len = resLen[0];
                        if ( len > 0) {
                            byte[] temp = new byte[len];
                            System.arraycopy(response, 0, temp, 0, len);
                            CLog.d("" + SEUtil.ByteArrayToHexString(temp));
                        }
                    }
    				
    				if( result == mSeInterface.ERROR_SUCCESS ){
    					result = resLen[0];	
    				}
            	}
        	}
    	}
    	
    	return result;
    }

	@Override
	public void finalize() {
		CLog.d("KTLibrary finalize() call");
		uSIMLib = null;
	}
}
