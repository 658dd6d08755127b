/*
 * Adapts the Open Mobile API to the SEInterface contract and reports results as
 * SecureElementInterface's long error codes. Construction starts an asynchronous SEService bind,
 * and every operation returns ERROR_BINDING until serviceConnected stores the service. Calls are
 * expected in this order: assignChannel opens a reader session, selectApplet opens a logical
 * channel on it, transmit uses that channel, and closeChannel or close releases them.
 */
package com.zalbenix.chipmanager;

import android.content.Context;

import com.zalbenix.chipmanager.support.SEUtil;
import com.mideren.zalbenix30.support.CLog;
import com.mideren.zalbenix30.support.Common;

import org.simalliance.openmobileapi.Channel;
import org.simalliance.openmobileapi.Reader;
import org.simalliance.openmobileapi.SEService;
import org.simalliance.openmobileapi.Session;

public class SELibrary implements SEInterface, SEService.CallBack{
	
	public SEService mSEService;
	public Session mSession = null;
	public Channel channel = null;
	public byte[] mAid = null;
	public SecureElementInterface mSeInterface;

    /**
     * Context and aid must be non-null, or construction throws before any bind starts.
     */
    public SELibrary(Context context, SecureElementInterface seInterface, byte[] aid) throws Exception {
    	if (context == null || aid == null) {
    		throw new Exception("Error: -2");
    	}
    	mSeInterface = seInterface;
    	// mSEService is set once serviceConnected() is called
    	new SEService(context, this);
   		// The aid bytes are copied into a new array, so later changes to the caller's array do not
   		// reach mAid.
   		mAid = new byte[ aid.length ];
    	System.arraycopy(aid, 0, mAid, 0, aid.length);
    }
    
	public void serviceConnected(SEService sEService) {
		this.mSEService = sEService;
	}
    
	/*
	 *
	 *SIM(UICC) 또는 eSE Reader Session 열기
	 **/
	public long assignChannel(){
		// The code advances as each check passes: ERROR_BINDING without a connected service,
		// ERROR_CHANNEL if no session opens, ERROR_SUCCESS once one is open, and ERROR_IO if the
		// reader lookup or openSession throws.
		long lRet = mSeInterface.ERROR_BINDING;
		if (mSEService != null && mSEService.isConnected()) {
			lRet = mSeInterface.ERROR_CHANNEL;
			try {
				Reader[] readers = mSEService.getReaders();
				if (readers.length > 0) {
					// The first reader in service order whose name holds both "SIM" and "UICC", or
					// holds "eSE", is used; with readers "eSE1" then "SIM1 UICC", the session
					// opens on eSE1.
					for (int i = 0 ; i < readers.length ; i++) {
						if (readers[i].getName().contains("SIM") && readers[i].getName().contains("UICC")){
							CLog.d("JEH", "reader name : " + readers[i].getName());
							mSession = readers[i].openSession();
				        	break;
						}
						else if (readers[i].getName().contains("eSE")){
							CLog.d("JEH", "reader name : " + readers[i].getName());
							mSession = readers[i].openSession();
				        	break;
						}
					}
				}
				// A session from an earlier call that is still open also counts as success here
				// when no reader matches.
				if (mSession != null && !mSession.isClosed())
					lRet = mSeInterface.ERROR_SUCCESS;
			} catch (Exception e) {
				lRet = mSeInterface.ERROR_IO;
			}
		}
		return lRet;
	}

	/*
	 *
	 *Session 종료
	 **/
	public long closeChannel() {
		long lRet = mSeInterface.ERROR_BINDING;
		if (mSEService != null && mSEService.isConnected()) {
			lRet = mSeInterface.ERROR_CHANNEL;
			if (mSession != null) {
				mSession.close();
				mSession = null;
				lRet = mSeInterface.ERROR_SUCCESS;
			}
			if (mSession != null && !mSession.isClosed()){
				mSession.close();
				mSession = null;
			}

		}
		return lRet;
	}

	 /*
	 *
	 *Applet Select
	 **/
	public long selectApplet(byte[] aid, String accesskey, byte[] rpdu) {
		long lRet = mSeInterface.ERROR_BINDING;
		if (mSEService != null && mSEService.isConnected() && mSession != null && !mSession.isClosed()) {
			lRet = mSeInterface.ERROR_PARAM;
			if( aid != null ) {
				lRet = mSeInterface.ERROR_CHANNEL;
				try {
					// Each call opens a new logical channel and keeps it in channel for transmit;
					// accesskey is not read.
					channel = mSession.openLogicalChannel(aid);
					if (channel != null) {
						lRet = mSeInterface.ERROR_IO;
						byte[] selectResponse = channel.getSelectResponse();
						if( selectResponse != null ) {        							
							// rpdu must hold the whole select response; a shorter or null buffer
							// throws inside the try and yields ERROR_IO.
							System.arraycopy(selectResponse, 0, rpdu, 0, selectResponse.length);
							rpdu = selectResponse;


                            if (Common.IS_LOG) {
                                byte[] tempRpdu = new byte[selectResponse.length];
                                System.arraycopy(rpdu, 0, tempRpdu, 0, selectResponse.length);
                                CLog.d("rpdu = " + SEUtil.ByteArrayToHexString(tempRpdu));
                            }

							// Success returns the response length, e.g. 2 for a bare 90 00, which
							// callers treat as a non-negative success.
							lRet = selectResponse.length;
						}
					}
				} catch (Exception e) {
					lRet = mSeInterface.ERROR_IO;
				}
			}
		}
		return lRet;
	}

	/*
	 * 
	 *UICC Command(APDU) 전송
	 **/
	public long transmit(byte[] capdu, byte[] rpdu) {
		long lRet = mSeInterface.ERROR_BINDING;
		if (mSEService != null && mSEService.isConnected()) {
			lRet = mSeInterface.ERROR_PARAM;
			if( capdu != null && rpdu != null ) {
				lRet = mSeInterface.ERROR_CHANNEL;
				if( channel != null ) {
					try {
                        if (Common.IS_LOG)
                            CLog.d("apdu : " + SEUtil.ByteArrayToHexString(capdu));
						byte[]  temp_rpdu = channel.transmit(capdu);
						// A null reply, or one longer than rpdu, gives ERROR_MEMORY; a 4-byte
						// reply into a 256-byte buffer returns 4.
						if ( temp_rpdu != null  && rpdu.length >= temp_rpdu.length ) {
							System.arraycopy(temp_rpdu, 0, rpdu, 0, temp_rpdu.length);
							rpdu = temp_rpdu;


                            if (Common.IS_LOG) {
                                byte[] tempRpdu = new byte[temp_rpdu.length];
                                System.arraycopy(rpdu, 0, tempRpdu, 0, temp_rpdu.length);
                                CLog.d("rpdu = " + SEUtil.ByteArrayToHexString(tempRpdu));
                            }

                            lRet = rpdu.length;

						} else {
							lRet = mSeInterface.ERROR_MEMORY;
						}
					} catch (Exception e) {
						lRet = mSeInterface.ERROR_IO;
					}						                        			
				}
			}
		}
		return lRet;
	}

	
	 public void finalize(){
	    	if(mSEService != null) {
		    	if (mSession != null && !mSession.isClosed()) {
		    		mSession.close();
		    		mSession = null;
		    	}
		    	
		    	mSEService.shutdown();
		    	mSEService = null;
	    	}
	    	mAid = null;
	 }

	/**
	 * Tears down the channel, then the session, then the service; afterwards mSEService is null,
	 * so every call returns ERROR_BINDING.
	 */
	public void close(){
		if (channel != null) {
			channel.close();
		}
		if (mSession != null && !mSession.isClosed()) {
    		mSession.close();
    		mSession = null;
		}
    	if (mSEService != null) {
			mSEService.shutdown();
			mSEService = null;
		}
    	mAid = null;
	}

	/**
	 * A null mSession yields false, so after closeChannel nulls the field this reports false.
	 */
	public boolean isClosed(){
		return mSession != null && mSession.isClosed();
	}
}
