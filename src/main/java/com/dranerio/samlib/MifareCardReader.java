/*
 * Reads a Mifare Classic card through Android NFC and reports outcomes to a Handler, with a
 * SamKeyExchange instance building and parsing the packets exchanged with a caller. handleTag runs
 * first on a new tag: it records the tag ID in NfcState, sets tagDetected, and posts either a
 * support status or an IsoDep reply. fillMessage, parseMessage and processMessage each require
 * NfcState.active and tagDetected, and return -2 or -3 otherwise. parseMessage reads blocks 0–2
 * and processMessage reads blocks 48–50 into the protocol object before the next step. Outgoing
 * buffers carry a four-byte length header before the payload.
 */
package com.dranerio.samlib;

import android.nfc.tech.IsoDep;
import android.nfc.tech.MifareClassic;
import android.os.Handler;
import android.os.Message;

import java.io.IOException;

// NFC 태그(Mifare Classic / IsoDep) 처리용 클래스
public final class MifareCardReader {
    public final String s = "";
    /**
     * Open card handle, set by connectTag and cleared by closeTag after each read sequence.
     */
    public MifareClassic mc;
    /**
     * Receives status and data messages; both senders drop their message while NfcState.active is
     * false.
     */
    public Handler handler;
    /**
     * Holds the keys, the parsed request state and the blocks read from the card between calls.
     */
    public SamKeyExchange protocol;

    public MifareCardReader(Handler handler){
        this.handler = handler;
        this.protocol = new SamKeyExchange();
    }

    /**
     * Clearing both flags makes the message methods return -2 and silences handler messages until
     * active is set true again.
     */
    public static void resetState(){
        NfcState.active = false;
        NfcState.tagDetected = false;
    }
    /**
     * Posts what=1 with the code in arg1; sendStatus is called only with 1 or -1 here, so an arg1
     * of 2 marks a data message from sendData.
     */
    private void sendStatus(int errorCode){
        if( !NfcState.active ) return;
        Message msg = Message.obtain();
        msg.what = 1;
        msg.arg1 = errorCode;

        this.handler.sendMessage(msg);
    }

    /**
     * Posts what=1 and arg1=2, with the result code in arg2 and the payload, possibly null, in
     * obj.
     */
    private void sendData(int resultCode, byte[] data){

        if( !NfcState.active ) return;
        Message msg = Message.obtain();
        msg.what = 1;
        msg.arg1 = 2;
        msg.arg2 = resultCode;
        msg.obj = data;

        this.handler.sendMessage(msg);
    }

    /**
     * Lays out a length-prefixed error packet: from byte 4 on come code, a colon, then msg, and
     * bytes 0–3 hold padBytes of the decimal text length. Example: code "X" and msg "AB" give tail
     * "X:" (2 bytes) and total 2+2+4 = 8, with the header built from the text "4". Byte lengths
     * follow the platform default charset.
     */
    private byte[] buildMessage(String code, String msg){
        byte[] tail = (code + ":").getBytes();
        byte[] bt = msg.getBytes();
        int tailLen = tail.length;
        int btLen = bt.length;
        int total = tailLen+bt.length + 4;
        byte[] packet = new byte[total];
        for (int i = 0; i < tailLen; i++) {
            packet[i+4] = tail[i];
        }
        for (int i = 0; i < btLen; i++) {
            packet[i+tailLen+4] = bt[i];
        }
        byte[] btLength = SamKeyExchange.padBytes( Integer.toString(btLen+tailLen).getBytes(), 1,4 );
        System.arraycopy(btLength, 0, packet, 0, 4);
        return packet;

    }

    /**
     * Authenticates with key A, passing index as the sector number; an IOException during
     * authentication is reported as false.
     */
    private boolean authenticateSector(int index, byte[] key){
        try {
            mc.blockToSector(index);
            return mc.authenticateSectorWithKeyA(index, key);
        } catch (IOException e) {
            
        }
        return false;
    }
    /**
     * Returns null before a tag has been seen; otherwise it returns the array held in NfcState
     * itself, so callers share it.
     */
    public static byte[] getUid(){
        if (!NfcState.tagDetected) {
            return null;
        }
        byte[] tmp = NfcState.uid;
        return tmp;
    }

    /**
     * Returns the 16-byte block, or null when the read fails, which each caller treats as a read
     * failure.
     */
    private byte[] readBlock(int index){
        try {
            return mc.readBlock(index);
        } catch (IOException e) {
        }
        return null;
    }
    /**
     * MifareClassic.get returns null for tags without that technology, and the exception from
     * connect is then caught like any other, giving false.
     */
    private boolean connectTag(){
        try {
            mc = MifareClassic.get(NfcState.tag);
            mc.connect();
        } catch (Exception e) {
            return false;
        }
        return true;
    }
    /**
     * mc is cleared only when it was connected and closed without error.
     */
    private void closeTag(){
        try {
            if(mc != null && mc.isConnected()){
                mc.close();
                mc=null;
            }
        } catch (Exception e){

        }
    }

    /**
     * Writes the packet from makePacket(0) into buff after a four-byte header from formatTail of
     * its decimal length, and returns 1; buff must hold length+4 bytes. When no packet is made, an
     * error packet goes into buff and 0 is returned.
     */
    public final int fillMessage( byte[] buff ){

        if( !NfcState.active ) return -2;
        if( !NfcState.tagDetected ) return -3;
        byte[] data = protocol.makePacket(0);

        if(data != null) {
            int size = data.length;
            byte[] header = SamKeyExchange.formatTail(Integer.toString(size)).getBytes();
            System.arraycopy(header, 0, buff, 0, 4);
            System.arraycopy(data, 0, buff, 4, size);
            return 1;
        }

        byte[] errorPacket = buildMessage(protocol.ERROR_CODE_UNKNOWN, "MESSAGE MAKE FAIL");
        System.arraycopy(errorPacket, 0, buff, 0, errorPacket.length);
        return 0;
    }

    /**
     * Parses request in step 0, reads blocks 0–2 of sector 0 with keyEnc1, then writes
     * makePacket(1) into response. Returns 1 on success, 0 for parse, protocol-status or packet
     * failures, and -1 when connecting, authenticating or any read fails. Each failure writes an
     * error packet into response, which must be large enough to hold it.
     */
    public final int parseMessage( byte[] request, byte[] response ){
        int result = 1;

        if( !NfcState.active ) return -2;
        if( !NfcState.tagDetected ) return -3;

        if( !protocol.buildRequest(0, request) ){
            byte[] errorPacket = this.buildMessage(this.protocol.ERROR_CODE_UNKNOWN, "MESSAGE PARSING FAIL");
            System.arraycopy(errorPacket, 0, response, 0, errorPacket.length);
            return 0;
        }
        // A non-empty status means the protocol reported its own error, whose code and message are
        // passed back.
        if( ! protocol.status.equals("") ){
            byte[] errorPacket = this.buildMessage( protocol.errorCode, protocol.errorMessage);
            System.arraycopy(errorPacket, 0, response, 0, errorPacket.length);
            return 0;
        }

        result = -1;
        // Each later block is read only if the earlier ones succeeded; result stays -1 if
        // connecting or authenticating fails.
        if( connectTag() && authenticateSector(0, protocol.keyEnc1) ){
            result = 1;
            protocol.reservedS = readBlock(0);
            if(protocol.reservedS == null) result = -1;
            if(result == -1) result = -1;
            else {
                protocol.reservedT = readBlock(1);
                if (protocol.reservedT == null) result = -1;
            }
            if( result == -1) result = -1;
            else{
                protocol.cardUid = readBlock(2);
                if(protocol.cardUid == null) result = -1;
            }
        }
        // The tag is closed on every path after the attempt, before any result is examined.
        closeTag();

        if( result == -1 ){
            byte[] errorPacket = this.buildMessage( protocol.ERROR_CODE_UNKNOWN, "NFC READ FAIL" );
            System.arraycopy(errorPacket, 0, response, 0, errorPacket.length);
            return -1;
        }
        // 읽은 세 블록을 합쳐 두 번째 블록의 첫 바이트를 슬롯 코드로 사용
        byte[] block0 = protocol.reservedS;
        byte[] block1 = protocol.reservedT;
        byte[] block2 = protocol.cardUid;
        // Copying assumes each block is exactly 16 bytes, as readBlock returns.
        byte[] tmp = new byte[48];
        System.arraycopy(block0, 0, tmp, 0, 16);
        System.arraycopy(block1, 0, tmp, 16, 16);
        System.arraycopy(block2, 0, tmp, 32, 16);
        protocol.slotCode = tmp[16];

        byte[] data = protocol.makePacket(1);
        if( data == null) {
            byte[] errorPacket = this.buildMessage( protocol.ERROR_CODE_UNKNOWN, "MESSAGE MAKE FAIL");
            System.arraycopy(errorPacket, 0, response, 0, errorPacket.length);
            return 0;
        }

        int size = data.length;
        byte[] header = SamKeyExchange.padBytes( Integer.toString(size).getBytes(), 1, 4 );
        System.arraycopy( header, 0, response, 0, 4 );
        System.arraycopy(data, 0, response, 4, size);

        return result;
    }

    // 섹터 12의 블록 48~50을 읽음
    public final int processMessage(byte[] request){
        // Same flow as parseMessage, but in step 1 with keyEnc2 on sector 12; it takes no response
        // buffer and reports only through its return value: 0 on parse or protocol-status errors,
        // -1 on a read failure, and 1 otherwise.
        int result = 0;
        String errorCode, errorMessage;

        if( !NfcState.active ) return -2;
        if(	! NfcState.tagDetected ) return -3;

        if( !protocol.buildRequest(1,request) ){
            errorCode = protocol.ERROR_CODE_UNKNOWN;
            errorMessage = "MESSAGE PARSING FAIL";
            buildMessage( errorCode, errorMessage );
            return 0;
        }

        if( ! protocol.status.equals("") ){
            errorCode = protocol.errorCode;
            errorMessage = protocol.errorMessage;
            buildMessage( errorCode, errorMessage );
            return 0;
        }

        result = -1;
        if( connectTag() && authenticateSector(12, protocol.keyEnc2) ){
            result = 1;
            // 0xc*4 is 48, the first block of sector 12, since each of the low sectors holds four
            // blocks.
            protocol.keyInfo = readBlock(0xc*4);
            if(protocol.keyInfo == null) result = -1;
            if(result == -1) result = -1;
            else {
                protocol.reservedW = readBlock((0xc * 4) + 1);
                if (protocol.reservedW == null) result = -1;
            }
            if( result == -1) result = -1;
            else{
                protocol.reservedX = readBlock((0xc * 4) + 2);
                if(protocol.reservedX == null) result = -1;
            }
        }
        closeTag();

        // prepareSession runs only after all three blocks were read and stored.
        if( result != -1 ){
            result = 1;
            protocol.prepareSession();
        } else {
            errorCode = protocol.ERROR_CODE_UNKNOWN;
            errorMessage = "NFC READ FAIL";
            buildMessage( errorCode, errorMessage );
            return result;
        }

        return result;
    }


    /**
     * Records the tag ID, marks a tag as present, then classifies the tag by its technology list.
     * The IsoDep branch sends one fixed command and reports the reply through sendData; otherwise
     * sendStatus posts 1 for a Mifare Classic tag and -1 for anything else.
     */
    public final void handleTag(){
        byte[] id = NfcState.tag.getId();
        NfcState.uid = id;
        NfcState.tagDetected = true;

        boolean androidTag = false, type4 = false, type3 = false;
        int support = 0;
        String[] list = NfcState.tag.getTechList();
        for( int i=0; i<list.length; i++){
            // indexOf > 0 matches the short name inside fully qualified names such as
            // android.nfc.tech.MifareClassic.
            if( list[i].indexOf("MifareClassic") > 0 ) androidTag = true;
            if( (list[i].indexOf("NfcA") > 0 ) || (list[i].indexOf("NfcB") > 0 ) ) type4 = true;
            if( (list[i].indexOf("") > 0 ) ) type3 = true;
        }


        /* 3. 타입 4 태그 처리 */
        if( type4 == true && type3 == true ) {

            try{
                /* 5.1 Applet 확인 명령 */
                byte[] aid = new byte[]{ 0x00, (byte)0xA4, 0x04, 0x00, 0x07, (byte)0xD4, 0x10, 0x00, 0x00, 0x03, 0x00, 0x01 };

                byte[] command = new byte[]{ 0x00, (byte)0xC0, 0x00, 0x00, 0x00 };

                /* 5.1.1 Tag 접속 */
                IsoDep isodep = IsoDep.get(NfcState.tag);
                isodep.connect();
                if( !isodep.isConnected() ){
                    support = -1;
                    NfcState.tagDetected = false;
                    this.sendData(support,null);
                    return;
                }



                /* 5.1.2 Tag 전송 실행 (송수신) */
                byte[] result = isodep.transceive( aid );

                // Replies longer than 50 bytes are forwarded whole with a four-byte length header,
                // a 2-byte reply is handled as a status, and any other length is reported as
                // unsupported with -1.
                int resultLength = result.length;
                /* 5.1.2.2 응답이 길면 길이 헤더를 붙여 그대로 전달 */
                if(resultLength > 50){
                    byte[] ret = new byte[resultLength+4];
                    byte[] prefixHead = SamKeyExchange.formatTail(Integer.toString(resultLength)).getBytes();
                    System.arraycopy(prefixHead, 0, ret, 0, 4);
                    System.arraycopy(result, 0, ret, 4, resultLength);
                    this.sendData(1,ret);
                } else if(resultLength == 2){
                    /* 5.1.3 정상 기능 응답 */
                    if( result[0] == (byte)0x61 ) {
                        /* 5.1.3.1 잔여 바이트 읽기 서비스 */

                        command[command.length - 1] = result[1];
                        // The follow-up command, now ending in the second byte of the first reply,
                        // fetches the remaining data, which is forwarded with a length header.
                        result = isodep.transceive(command);

                        int length = result.length;
                        byte[] returnResult = new byte[length+4];
                        byte[] prefixHead = SamKeyExchange.formatTail(Integer.toString(length)).getBytes();
                        System.arraycopy(prefixHead, 0, returnResult, 0, 4);
                        System.arraycopy(result, 0, returnResult, 4, length);
                        this.sendData(1,returnResult);

                    } else {
                        // A 2-byte reply that does not start with 0x61 falls back to Mifare
                        // Classic when that technology is listed, posting 1; otherwise -2 is sent
                        // and the tag is dropped.
                        if(androidTag){
                            support = 1;
                            this.sendStatus(support);
                            isodep.close();
                            return;
                        } else {
                            support = -2;
                            this.sendData(support,null);
                            // 테그 핸들러 종료 (완료)
                            NfcState.tagDetected = false;
                            isodep.close();
                            return;
                        }
                    }
                } else {
                    support = -1;
                    NfcState.tagDetected = false;
                    this.sendData(support,null);
                    isodep.close();
                    return;
                }



                // Reached only after a reply was forwarded; the state reset that follows clears
                // active, so later handler messages are dropped until it is set again.
                isodep.close();

            } catch(Exception e){
                // Any failure in the exchange, including connect or transceive, is handled like
                // the status case: Mifare Classic tags get status 1, and others get -1 with the
                // tag dropped.
                if(androidTag) {
                    support = 1;
                    /* 5.4 지원 상태 반환 실행 (TAG_SUPPORT_TYPE4) */
                    this.sendStatus(support);
                    return;
                }
                /* 5.5 지원 상태 반환 실행 (TAG_UNSUPPORT_TYPE4) */
                support = -1;
                this.sendData(support,null);
                NfcState.tagDetected = false;
                return;
            }

            /* 6. 테그 핸들러 종료 (완료) */
            resetState();

        }else if( androidTag ){

            this.sendStatus(1);

        } else {

            //unknown card.
            this.sendStatus(-1);
        }

    }

    public final byte[] getMessage(){
        return protocol.getPacket();

    }
    /**
     * Delegates to the protocol object; no NfcState checks apply here.
     */
    public final int getResult(){
        return protocol.getSlotIndex();
    }



}
