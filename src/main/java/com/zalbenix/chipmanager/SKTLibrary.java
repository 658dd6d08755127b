/*
 * Implements SEInterface over an SEIO object, passes its results through as long codes and keeps
 * the assigned channel number in the channel field. Every operation first requires seIO.getState()
 * to return 50 and otherwise returns ERROR_BINDING. assignChannel stores the value from
 * seIO.connect(). selectApplet and transmit then run only while that value is above zero, and
 * closeChannel disconnects and resets it to -1.
 */
package com.zalbenix.chipmanager;

import com.zalbenix.chipmanager.support.SEUtil;
import com.mideren.zalbenix30.support.CLog;
import com.mideren.zalbenix30.support.Common;
import com.cysanix.smarttouch.sem.applet.SEIO;

public class SKTLibrary implements SEInterface {

	public SEIO seIO = null;
    public int channel = -1;
	public SecureElementInterface mSeInterface = null;

	/**
	 * obj must be an SEIO, or the cast throws ClassCastException.
	 */
	public SKTLibrary(SecureElementInterface seInterface, Object obj) {
		mSeInterface = seInterface;
		seIO = null;
        channel = -1;
		seIO = (SEIO)obj;
	}

	/*
	 *
	 *채널 할당
	 **/
	public long assignChannel() {
        CLog.d("assignChannel call");
        long result = mSeInterface.ERROR_BINDING;
		if (seIO != null && seIO.getState() == 50) {
            // Whatever connect returns, a channel number or a negative code, is both stored and
            // returned.
            channel = seIO.connect();
            CLog.d("channel : " + channel);
            result = channel;
        }
		return result;
	}

	/*
	 *
	 *채널 종료
	 **/
	public long closeChannel() {
		CLog.d("closeChannel call");
		long result = mSeInterface.ERROR_BINDING;
		if (seIO != null && seIO.getState() == 50) {
			result = mSeInterface.ERROR_CHANNEL;
            // A channel of 0 or below counts as unassigned, so this returns ERROR_CHANNEL without
            // disconnecting.
            if (channel > mSeInterface.ERROR_SUCCESS) {
                result = seIO.disconnect();
                channel = -1;
            }
		}
        // A -7 result is reported as ERROR_NO_USIM, which is -6.
        if (result == -7L){
            result = mSeInterface.ERROR_NO_USIM;
        }
		CLog.d("closeChannel result : " + result);
		return result;
	}

    /*
     *
     *Applet Select
     **/
    public long selectApplet(byte[] aid, String accesskey, byte[] rpdu) {
        long result = mSeInterface.ERROR_BINDING;
        if (seIO != null && seIO.getState() == 50) {
            result = mSeInterface.ERROR_PARAM;
            // accesskey must be non-null, though it is not sent to the card.
            if (accesskey != null) {
                result = mSeInterface.ERROR_CHANNEL;
                if (channel > mSeInterface.ERROR_SUCCESS) {
                    // Builds a SELECT by name: header 00 A4 04 00, an Lc byte equal to the aid
                    // length, then the aid; a 7-byte aid gives a 12-byte command.
                    byte[] APDU_SELECT_CRS = new byte[] { (byte) 0x00, (byte) 0xA4, (byte) 0x04, (byte) 0x00, (byte)((byte)aid.length & 0xff) };
                    // Create an instance of byte array with APDU_SELECT_CRS + selectedAID(aid)
                    byte[] result_name = new byte[APDU_SELECT_CRS.length + aid.length];

                    System.arraycopy(APDU_SELECT_CRS, 0, result_name, 0, APDU_SELECT_CRS.length);
                    System.arraycopy(aid, 0, result_name, APDU_SELECT_CRS.length, aid.length);

                    if (Common.IS_LOG)  CLog.d("apdu : " + SEUtil.ByteArrayToHexString(result_name));
                    // The SEIO result is returned as is; a positive value is the response byte
                    // count, which the log copy uses.
                    result = seIO.transmit(result_name, rpdu);
                    if (Common.IS_LOG) {
                        if (result > 0) {
                            byte[] tempRpdu = new byte[(int) result];
                            System.arraycopy(rpdu, 0, tempRpdu, 0, (int) result);
                            CLog.d("rpdu = " + SEUtil.ByteArrayToHexString(tempRpdu));
                        }
                    }
                }
            }
        }
        return result;
    }

	/*
	 * 
	 *UICC Command(APDU) 전송
	 **/
	public long transmit(byte[] capdu, byte[] rpdu) {
		long result = mSeInterface.ERROR_BINDING;
		if (seIO != null && seIO.getState() == 50) {
			result = mSeInterface.ERROR_PARAM;
			if (capdu != null && rpdu != null) {
				result = mSeInterface.ERROR_CHANNEL;
                if (channel > mSeInterface.ERROR_SUCCESS) {
                    if (Common.IS_LOG) CLog.d("apdu : " + SEUtil.ByteArrayToHexString(capdu));
                    result = seIO.transmit(capdu, rpdu);
                    if (Common.IS_LOG) {
                        if (result > 0) {
                            byte[] tempRpdu = new byte[(int) result];
                            System.arraycopy(rpdu, 0, tempRpdu, 0, (int) result);
                            CLog.d("rpdu = " + SEUtil.ByteArrayToHexString(tempRpdu));
                        }
                    }
                }
			}
		}
        // Unlike selectApplet, transmit maps a -7 result to ERROR_NO_USIM.
        if (result == -7L){
            result = mSeInterface.ERROR_NO_USIM;
        }
		return result;
	}

    public void finalize(){
		seIO = null;
    }
}
