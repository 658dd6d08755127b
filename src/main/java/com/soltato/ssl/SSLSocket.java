package com.soltato.ssl;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;

/**
 * SSL 기반의 소켓 송수신을 구현한 클래스
 */
public class SSLSocket {

    /** 접속할 대상 서버의 Socket 객체 */
    public Socket socket;
    public InputStream inputStream;
    public OutputStream outputStream;

    public int timeout = 0;
    public int timeout2 = 0;

    public SSL ssl = null;
    public boolean invalidServerCert = false;

    public boolean handshakeDone = false;

    /**
     * 생성자
     */
    public SSLSocket(Context context) throws Exception {
        ssl = new SSL();
        ssl.init(context);
    }

    /**
     * 소켓에 사용된 리소스들[Socket, InputStream, OutputStream]을 해제한다.
     */
    public void close() {

        try { if (inputStream != null) inputStream.close(); inputStream = null; } catch (Exception e) { }

        try { if (outputStream != null) outputStream.close(); outputStream = null; } catch (Exception e) { }

        try { if (socket != null) socket.close(); socket = null; } catch (Exception e) { }
    }

    /**
     * @return Handshake 과정에서 서버인증서가 유효하지 않은 것으로 판정되었는지 여부
     */
    public boolean isInvalidServerCert() {
        return invalidServerCert;
    }

    /**
     * 대상 서버에 Connect를 시도한다.
     * @param host 대상 서버의 IP 또는 Domain
     * @param port 대상 서버의 Port
     * @throws Exception
     */
    public void open(String host, int port) throws Exception {
        if (socket != null) {
            close();
        }

        if (timeout > 0) {

            InetSocketAddress sockAddr = new InetSocketAddress(host, port);
            socket = new Socket();
            socket.connect(sockAddr, timeout);

        } else {

            socket = new Socket(host, port);

        }

        inputStream = socket.getInputStream();
        outputStream = socket.getOutputStream();
    }

    /**
     * 서버에서 읽은 데이터를 buffer 에 쓴다.
     * @param buffer 받은 데이터를 담을 버퍼
     * @param totalOffset buffer 내에서 쓰기 시작할 위치
     * @return 읽은 길이
     */
    public int read(byte[] buffer, int totalOffset) throws Exception {
        int inputTotLen = buffer.length - totalOffset;
        int len = 0;

        if(timeout2 > 0){
            socket.setSoTimeout(timeout2);
        }

        while (len < inputTotLen) {
            int readSize = inputStream.read(buffer, len + totalOffset, inputTotLen - len);
            if (readSize == -1) {
                throw new IOException("SSL Server's stream EOF [returned " + readSize + "]");
            }
            len += readSize;
        }

        return len;
    }

    /**
     * 서버에서 데이터를 받고 복호화한다.
     */
    public byte[] readDecrypt() throws Exception {
        byte[] readData = null;

        try {
            byte[] cipherData = readRecord();
            readData = ssl.decrypt(cipherData);
        } catch (Throwable e) {
            throw new Exception(e.getMessage());
        }

        if (ssl.result <= 0) {
            throw new Exception("복호화에러 : " + ssl.result);
        }

        return readData;
    }

    /**
     * 레코드 타입별 길이만큼 데이터를 읽는다.
     */
    public byte[] readRecord() throws Exception {

        byte[] recordHeader = new byte[5];
        read(recordHeader, 0);
        int realLenofRecord = ssl.getRecordLength(recordHeader);
        byte[] record = new byte[5 + realLenofRecord];
        System.arraycopy(recordHeader, 0, record, 0, 5);
        read(record, 5);

        return record;
    }

    /**
     * Handshake 과정에서 레코드단위로 데이터를 받는다.
     * @param recData 받은 레코드값
     */
    public int recvHandShakeMessage(byte[] recData) throws Exception {
        byte[] data = readRecord();
        System.arraycopy(data, 0, recData, 0, data.length);
        return data.length;
    }

    /**
     * 접속 종료 후, 암호화모듈 사용에 대한 리소스를 해제한다.
     */
    public void release() {
        close();
        try { if (ssl != null) ssl.close(); ssl = null; } catch (Exception e) { }
    }


    /**
     * SSL허브 서버인증서 검증정책에 대해 설정한다.<br>
     * @param trustedCACertList   자체서명 루트 CA 인증서 ASN1 DER Byte[] 객체<br>
     * @param certverifyConfig   서버인증서 검증 정책 설정
     *                          | CERT_VERIFY_NONE | 서버인증서 검증안함
     *                          | CERT_VERIFY_FULLPATHANDDATE | 인증서경로검증 및 유효기간검증 (Root CA 자체 서명 무결성 검증 포함)
     *                          | CERT_VERIFY_FULLPATHONLY | 유효기간검증을 제외한 인증서경로검증 (Root CA 자체 서명 무결성 검증포함)
     * @return 함수 수행 결과 (0 : 성공, 그 외 : 첫 번째로 실패한 설정의 결과값)
     */
    public int setCertVerifyConf(ArrayList<byte[]> trustedCACertList, int certverifyConfig) {
        byte[] rootCert = ".".getBytes();
        byte[] crl1 = ".".getBytes();
        byte[] crl2 = "".getBytes();

        int ret;

        ret = ssl.certEnvInit(rootCert, crl1, crl2, certverifyConfig);
        if (ret != 0) {
            return ret;
        }

        for (int i=0; i<trustedCACertList.size(); i++) {
            ret = ssl.addTrustedCert(trustedCACertList.get(i));
            if (ret != 0) {
                return ret;
            }
        }

        return 0;
    }


    /**
     * Connect 과정의 소켓에 타임아웃을 설정한다.
     * @param timeout 타임아웃 값
     */
    public void setConnectTimeout(int timeout) {
        this.timeout = timeout;
    }

    /**
     * 데이터를 전송 받을 때 타임아웃을 설정한다.
     * @param timeout2 타임아웃 값
     */
    public void setReadTimeout(int timeout2) {
        this.timeout2 = timeout2;
    }

    /**
     * SSL Handshake 과정을 수행한다.
     * 서버와 Connect 되었으면 SSL 서버와 TLS/SSL 협상을 수행한다.
     */
    public void startHandshake() throws Exception {

        byte[] recData = new byte[4096];
        byte[] data;

        int readLen = 4096;

        invalidServerCert = false;

        while (true) {

            data = ssl.handshake(recData, readLen);

            switch (ssl.result) {

                case 0:
                    return;

                case 1:
                    writeHandShakeMessage(data, data.length);
                    recData = new byte[4096];
                    readLen = 0;
                    break;

                case 2:
                    writeHandShakeMessage(data, data.length);
                    readLen = recvHandShakeMessage(recData);
                    break;

                case 3:
                    readLen = recvHandShakeMessage(recData);
                    break;

                case 4:
                    recData = new byte[4096];
                    readLen = 0;
                    break;

                case -117:
                case -119:
                    invalidServerCert = true;
                    break;

                default:
                    throw new Exception("SSL Error :" + ssl.result);
            }
        }
    }

    /**
     * 암호화된 데이터를 대상 서버로 전송한다.
     * @param sendData 전송할 데이터
     * @param sendLen sendData 길이
     */
    public void write(byte[] sendData, int sendLen) throws Exception {
        outputStream.write(sendData, 0, sendLen);
        outputStream.flush();
    }

    /**
     * 평문 데이터를 암호화 하여 대상 서버로 전송한다.
     * @param encData 암호화되지 않은 데이터
     * @throws Exception
     */
    public void writeEncrypt(byte[] encData) throws Exception {
        if (encData == null) {
            throw new Exception("tobe plaintext is null");
        }

        if (encData.length > 64512) {
            // 63KB 이하만 허용
            throw new Exception("Encrypt Size Error : plaintext < 63KB");
        }

        byte[] cipherData = ssl.encrypt(encData);

        if (ssl.result <= 0) {
            throw new Exception("암호화에러 : " + ssl.result);
        }

        write(cipherData, cipherData.length);
    }

    /**
     * 소켓통신을 위한 레코드 단위의 Handshake 메시지를 송신한다.
     * @param sendData 전송할 레코드 데이터
     */
    public void writeHandShakeMessage(byte[] sendData, int Len) throws Exception {
        write(sendData, Len);
    }
}
