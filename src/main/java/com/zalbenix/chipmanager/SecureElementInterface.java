/*
 * Gives callers a hex-text API for a secure element and routes it to one SEInterface
 * implementation, chosen from the simple class name of the object passed in. select assigns a
 * channel and records it in the static logicalChannel. It then converts the hex AID to bytes,
 * selects the applet and recovers from some status words by closing channels or fetching the
 * remaining response. transmit and sendCommand work only while logicalChannel is non-negative, and
 * deselect closes the channel and sets it to -1. Both fields are static, so all instances share
 * the latest implementation and one channel number.
 */
package com.zalbenix.chipmanager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;

import com.mideren.zalbenix30.support.CLog;

public class SecureElementInterface {

    public final String TAG = "SecureElementInterface";
    /**
     * This field is static, so constructing another instance replaces the implementation used by
     * every instance.
     */
    public static SEInterface seInterface = null;
    public Context mContext = null;

    /**
     * These are instance fields rather than constants; the implementations read these codes
     * through the SecureElementInterface they are given.
     */
    public long ERROR_SUCCESS = 0;                /** 성공 0*/
    public long ERROR_UNSUPPORTED = -1;                /** UnSupported 지원하지 않는 기능 -1*/
    public long ERROR_PARAM = -2;                /** 파라미터 설정 오류 -2*/
    public long ERROR_HANDLE = -3;                /** Handle 오류(잠시 후 다시 시도해 보시길 권유 합니다.) -3*/
    public long ERROR_CHANNEL = -4;                /** 채널 설정 오류(선점할 수 없거나 채널이 잡혀있지 않은 상태) -4*/
    public long ERROR_MEMORY = -5;                /** 메모리 할당 오류 -5*/
    public long ERROR_NO_USIM = -6;             /** 장착된 USIM이 없는 상태 -6*/
    public long ERROR_TIMEOUT = -8;             /** 응답 시간 초과 -8*/
    public long ERROR_BINDING = -100;            /** Binding 상태 오류 (초기화 함수를 호출하지 않았거나, 초기화 에러) -100*/
    public long ERROR_REMOTE = -101;            /** 기타 에러 -101*/
    public long ERROR_LOGICAL_CHANNEL = -102;    /** 기타 logical channel error */
    public long ERROR_IO = -103;                /** Communication error */

    /**
     * 현재 할당된 logical channel (할당되지 않은 경우 음수)
     */
    public static long logicalChannel;

    public SecureElementInterface() {
    }

    /**
     * The implementation is chosen by exact simple class name: UsimLib, SEIO, TsmClient and NFCSE
     * each map to a wrapper, and any other type falls to SELibrary. For NFCSE and SELibrary, aid
     * is passed as platform-charset bytes, and a construction failure is only printed, which
     * leaves seInterface as it was.
     */
    public SecureElementInterface(Context context, Object seInstance, String aid){
        mContext = context;

        if ( seInstance.getClass().getSimpleName().compareTo("UsimLib") == 0) {
            seInterface = new KTLibrary(this, seInstance);
            CLog.i(TAG, "[SEInterface = KTLibrary]");
        }else if ( seInstance.getClass().getSimpleName().compareTo("SEIO") == 0) {
            seInterface = new SKTLibrary(this, seInstance);
            CLog.i(TAG, "[SEInterface = SKTLibrary]");
        }else if ( seInstance.getClass().getSimpleName().compareTo("TsmClient") == 0) {
            seInterface = new LGULibrary(this, seInstance);
            CLog.i(TAG, "[SEInterface = LGULibrary]");
        } else if ( seInstance.getClass().getSimpleName().compareTo("NFCSE") == 0) {
            try {
                seInterface = new NFCSE(context, this, aid.getBytes());
                CLog.i(TAG, "[SEInterface = NFCSE]");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else{
            try {
                seInterface = new SELibrary(context, this, aid.getBytes());
                CLog.i(TAG, "[SEInterface = SELibrary]");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 현재 사용중인 channel 정보를 return한다. <br>
     *
     * @return	현재 logical channel
     */
    public static long getLogicalChannel() {
        return logicalChannel;
    }

    /**
     * Returns a negative code on failure or a non-negative byte count on success; rpdu receives
     * the response as uppercase hex text, two characters per byte.
     */
    public long select(String aid, String sessionKey, byte[] rpdu) {
        byte[] STATUS_WORD = new byte[2];
        byte[] RPDU = new byte[256]; // Review buffer size
        int[] outputLength = new int[1];
        long result = ERROR_BINDING;

        if (seInterface != null) {
            result = seInterface.assignChannel();
            // Any non-negative assignChannel result counts as assigned: SELibrary returns 0, and
            // SKTLibrary returns the value from connect.
            logicalChannel = result;
            if (result >= ERROR_SUCCESS) {
                // aid must be an even-length hex string; "A00102" becomes the 3 bytes A0 01 02.
                byte[] selectAid = new byte[aid.length()/2];
                asciiToHex(aid.getBytes(), aid.length()/2, selectAid);
                result = seInterface.selectApplet(selectAid, sessionKey, RPDU);
                if (result >= ERROR_SUCCESS) {
                    outputLength[0] = (int) result;
                    copyStatusWord(RPDU, outputLength[0], STATUS_WORD);
                    int[] commandLength = new int[1];
                    // 6985 처리
                    if (((STATUS_WORD[0] == (byte) 0x69) && (STATUS_WORD[1] == (byte) 0x85))) {
                        CLog.d("JEH", "sw 6985!! logicalChannel = " + logicalChannel);
                        // On status 69 85, this sends an ISO 7816-4 MANAGE CHANNEL close (00 70 80
                        // P2) and selects again. Channel 1 closes channel 2, channel 2 closes
                        // channel 1, and channel 3 closes channels 1 and 2; any other channel
                        // number goes straight to the retry.
                        byte[] commandApdu = new byte[] {(byte) 0x00, (byte) 0x70, (byte) 0x80, (byte) 0x01};
                        byte channelLimit = 0;
                        STATUS_WORD[0] = STATUS_WORD[1] = 0;
                        commandLength[0] = 0;
                        if( logicalChannel == (long)1 ) {
                            channelLimit = 2;
                            commandApdu[3] = channelLimit;
                            sendCommand(commandApdu, RPDU, commandLength, STATUS_WORD);
                        } else if ( logicalChannel == (long)2 ) {
                            channelLimit = 1;
                            commandApdu[3] = channelLimit;
                            sendCommand(commandApdu, RPDU, commandLength, STATUS_WORD);
                        } else if ( logicalChannel == (long)3 ) {
                            channelLimit = 1;
                            commandApdu[3] = channelLimit;
                            sendCommand(commandApdu, RPDU, commandLength, STATUS_WORD);
                            channelLimit = 2;
                            commandApdu[3] = channelLimit;
                            sendCommand(commandApdu, RPDU, commandLength, STATUS_WORD);
                        }
                        // The retried select's result is returned directly and that many bytes are
                        // written to rpdu as hex; a negative result converts nothing because the
                        // loop does not run.
                        result = seInterface.selectApplet(selectAid, sessionKey, RPDU);
                        hexToAscii(RPDU, (int)result, rpdu);
                        return result;
                    }
                    // On status 68 81, this closes logical channel 3 with MANAGE CHANNEL, then
                    // retries the select as in the 69 85 case.
                    if (((STATUS_WORD[0] == (byte) 0x68) && (STATUS_WORD[1] == (byte) 0x81))) {
                        byte[] commandApdu = new byte[] {(byte) 0x00, (byte) 0x70, (byte) 0x80, (byte) 0x03};
                        STATUS_WORD[0] = STATUS_WORD[1] = 0;
                        commandLength[0] = 0;
                        sendCommand(commandApdu, RPDU, commandLength, STATUS_WORD);
                        result = seInterface.selectApplet(selectAid, sessionKey, RPDU);
                        hexToAscii(RPDU, (int)result, rpdu);
                        return result;
                    } else if ((STATUS_WORD[0] == (byte) 0x61) && (STATUS_WORD[1] > 0)) {
                        byte[] GET_RESPONSE_COMMAND = new byte[] {(byte) 0x00, (byte) 0xC0, (byte) 0x00, (byte) 0x00, (byte) STATUS_WORD[1]};
                        STATUS_WORD[0] = STATUS_WORD[1] = 0;
                        commandLength[0] = 0;

                        // sendCommand itself handles one further 61 xx reply, and the length it
                        // reports becomes the result.
                        if(sendCommand(GET_RESPONSE_COMMAND, RPDU, commandLength, STATUS_WORD) >= ERROR_SUCCESS) {
                            copyStatusWord(RPDU, commandLength[0], STATUS_WORD);
                            result = commandLength[0];
                        }
                    } else if (!(((STATUS_WORD[0] == (byte) 0x90) && (STATUS_WORD[1] == (byte) 0)))) {
                        deselect();
                    }
                    hexToAscii(RPDU, outputLength[0], rpdu);
                    return result;
                }
                // A failed select also closes the channel, and its negative code is returned.
                deselect();
            }
        }

        return result;
    }

    /**
     * Turns hex text into bytes, two characters per byte, filling all of dst. Only '0'–'9' and
     * 'A'–'F' map to nibbles 0–15 ('A' gives 65-65+10 = 10), so "3F" gives 0x3F; src must hold 2 ×
     * dst.length characters, and length is only checked for zero.
     */
    public void asciiToHex(byte[] src, int length, byte[] dst) {

        if (src == null || length == 0) {
            return;
        }

        for (int i=0; i<dst.length; i++) {
            if (48 <= src[i*2] && src[i*2] <= 57) {
                dst[i] = (byte) ((src[i*2] - 48) << 4);
            } else {
                dst[i] = (byte) ((src[i*2] - 65 + 10) << 4);
            }

            if (48 <= src[i*2 + 1] && src[i*2 + 1] <= 57) {
                dst[i] |= (byte) (src[i*2 + 1] - 48);
            } else {
                dst[i] |= (byte) (src[i*2 + 1] - 65 + 10);
            }
        }
    }

    /**
     * Writes each of the first length bytes of src as two uppercase hex characters (0x9F becomes
     * '9','F'), so dst needs 2 × length bytes; a zero or negative length writes nothing.
     */
    public void hexToAscii(byte[] src, int length, byte[] dst) {

        if (src == null || length == 0) {
            return;
        }

        for (int i=0; i<length; i++) {
            int tmp =  (src[i] & 0xF0) >> 4;
            if (0 <= tmp && tmp <= 9) {
                dst[i*2] = (byte) (tmp+48);
            } else {
                dst[i*2] = (byte) (tmp-10+65);
            }

            tmp = src[i] & 0x0F;
            if (0 <= tmp && tmp <= 9) {
                dst[i*2 + 1] = (byte) (tmp+48);
            } else {
                dst[i*2 + 1] = (byte) (tmp-10+65);
            }
        }
    }

    /**
     * Copies the last two bytes of the response; length 5 reads indices 3 and 4, and a length of 1
     * or 2 reads indices 0 and 1.
     */
    public void copyStatusWord(byte[] responseApdu, int responseLength, byte[] statusWord) {

        if ((responseApdu == null) || (statusWord == null) || (responseLength == 0)) {
            return;
        }

        int offSet = 0;

        if (responseLength > 2) {
            offSet = responseLength - 2;
        }

        statusWord[0] = responseApdu[offSet];
        statusWord[1] = responseApdu[offSet + 1];
    }

    /**
     * This is the hex-text counterpart of sendCommand: capdu is converted to bytes and sent, and
     * the reply is written to rpdu as hex. The result is the character count, so a 2-byte 90 00
     * reply gives 4 and "9000"; rpdu must hold twice the reply length.
     */
    public long transmit(byte[] capdu, byte[] rpdu) {
        long result = ERROR_BINDING;
        if (seInterface != null ) {
            result = ERROR_PARAM;
            if (capdu != null && rpdu != null) {
                result = ERROR_CHANNEL;
                if (logicalChannel >= ERROR_SUCCESS ) { // logical channel 생성되었는지 check
                    byte[] STATUS_WORD = new byte[2];
                    int[] outputLength = new int[1];
                    byte[] capduHex = new byte[capdu.length/2];
                    byte[] rpduHex = new byte[256]; // Preferable buffer size
                    asciiToHex(capdu, capdu.length/2, capduHex);
                    result = sendCommand(capduHex, rpduHex, outputLength, STATUS_WORD);
                    if (result == ERROR_SUCCESS) {
                        result = outputLength[0]<<1;
                        hexToAscii(rpduHex, outputLength[0], rpdu);
                        CLog.i(TAG, "transmit. result : " + result);
                    } else {
                        CLog.d(TAG, "error : sendCommand result Fail");
                    }
                } else {
                    CLog.d(TAG, "error : logicalChannel < 0");
                }
            } else {
                CLog.d(TAG, "error : command or response == null");
            }
        } else {
            CLog.d(TAG, "error : seInterface == null");
        }
        return result;

    }

    /**
     * Sends a byte APDU on the assigned channel and returns ERROR_SUCCESS or a negative code;
     * responseLength and STATUS_WORD are cleared first, then set from the reply.
     */
    public long sendCommand(byte[] capdu, byte[] response, int[] responseLength, byte[] STATUS_WORD) {
        long result = ERROR_BINDING;

        if (seInterface != null) {
            result = ERROR_CHANNEL;
            if (logicalChannel >= ERROR_SUCCESS) {
                responseLength[0] = 0;
                STATUS_WORD[0] = STATUS_WORD[1] = 0;

                result = seInterface.transmit(capdu, response);
                if (result > ERROR_SUCCESS) {
                    byte[] RPDU_HEX = new byte[(int)result];
                    System.arraycopy(response, 0, RPDU_HEX, 0, (int)result);
                    responseLength[0] = (int)result;
                    copyStatusWord(RPDU_HEX, responseLength[0], STATUS_WORD);

                    // A 61 xx reply triggers one GET RESPONSE whose class byte carries the channel
                    // number; logicalChannel 2 gives CLA 02, and that reply overwrites response
                    // and responseLength.
                    if ((STATUS_WORD[0] == (byte) 0x61) && (STATUS_WORD[1] > 0)) {
                        byte[] GET_RESPONSE_COMMAND = new byte[] {(byte) 0x00, (byte) 0xC0, (byte) 0x00, (byte) 0x00, (byte) STATUS_WORD[1]};
                        GET_RESPONSE_COMMAND[0] |= logicalChannel;

                        responseLength[0] = 0;
                        STATUS_WORD[0] = STATUS_WORD[1] = 0;

                        result = seInterface.transmit(GET_RESPONSE_COMMAND, response);
                        if (result >= ERROR_SUCCESS) {
                            byte[] RPDU_HEX_LENGTH = new byte[(int)result];
                            System.arraycopy(response, 0, RPDU_HEX_LENGTH, 0, (int)result);
                            responseLength[0] = (int)result;
                            copyStatusWord(RPDU_HEX_LENGTH, responseLength[0], STATUS_WORD);

                        }
                    }
                } else {
                    CLog.d(TAG, "error : seInterface.transmit() Fail result :" + result);
                }
            } else {
                CLog.d(TAG, "error : logicalChannel < 0");
            }
        } else {
            CLog.d(TAG, "error : seInterface == null");
        }

        // Positive transmit lengths collapse to ERROR_SUCCESS, so callers read the length from
        // responseLength.
        if (result < ERROR_SUCCESS) {
            return result;
        }

        return ERROR_SUCCESS;
    }

    /**
     * Closes the channel through the implementation and marks logicalChannel -1, which makes
     * transmit and sendCommand return ERROR_CHANNEL until the next select.
     */
    public void deselect() {
        seInterface.closeChannel();
        logicalChannel = -1L;
    }

    /**
     * Only an SELibrary implementation is closed; for any other type this does nothing.
     */
    public void closeSE() {
        if (seInterface instanceof SELibrary) {
            CLog.d("JEH", "closeSE call");
            ((SELibrary) seInterface).close();
        }
    }

    /**
     * Returns false for any implementation other than SELibrary.
     */
    public boolean isClosed() {
        boolean ret = false;
        if (seInterface instanceof SELibrary) {
            CLog.d("JEH", "isClosed call");
            ret = ((SELibrary) seInterface).isClosed();
        }
        return ret;
    }

    /**
     * This and the other NFC methods forward only when the implementation's class is exactly NFCSE
     * and do nothing otherwise.
     */
    public void enableForegroundDispatch(Activity activity) {
        if ( (seInterface != null) && (seInterface.getClass() == NFCSE.class))
            ((NFCSE) seInterface).enableForegroundDispatch(activity);
    }

    public void disableForegroundDispatch(Activity activity) {
        if ( (seInterface != null) && (seInterface.getClass() == NFCSE.class))
            ((NFCSE) seInterface).disableForegroundDispatch(activity);
    }

    public void onNewIntent(Intent intent) {
        CLog.d(TAG, "onNewIntent seInterface : " + seInterface);
        if ( (seInterface != null) && (seInterface.getClass() == NFCSE.class))
            ((NFCSE) seInterface).onNewIntent(intent);
    }

    public void enableReaderMode(Activity activity, NfcAdapter.ReaderCallback mReaderCallback) {
        if ( (seInterface != null) && (seInterface.getClass() == NFCSE.class)) {
            CLog.d("JEH", "enableReaderMode call 1");
            ((NFCSE) seInterface).enableReaderMode(activity, mReaderCallback);
        }
    }

    public void disableReaderMode(Activity activity) {
        if ( (seInterface != null) && (seInterface.getClass() == NFCSE.class))
            ((NFCSE) seInterface).disableReaderMode(activity);
    }

    public void onTagDiscovered(Tag tag) {
        CLog.d(TAG, "onTagDiscovered : " + seInterface);
        if ( (seInterface != null) && (seInterface.getClass() == NFCSE.class))
            ((NFCSE) seInterface).onTagDiscovered(tag);
    }
}
