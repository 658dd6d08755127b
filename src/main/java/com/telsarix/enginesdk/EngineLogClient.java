/*
 * Provides three independent steps for sending a payload to a collection server.
 * encryptWithPublicKey RSA-encrypts text with a supplied public key, makeHeader frames a body, a
 * nonce and a JSON string into a length-prefixed binary packet, and httpsRequest posts a message
 * as a form field over HTTPS. None of these methods calls another, so the caller decides how to
 * combine them.
 */
package com.telsarix.enginesdk;

import android.content.Context;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.net.URL;
import java.security.PublicKey;
import java.util.HashMap;
import java.util.concurrent.Future;

import javax.crypto.Cipher;
import javax.net.ssl.HttpsURLConnection;

public class EngineLogClient {

    public static final String TAG = "EngineLogClient";

    public static final String SERVER_URL = "https://engine-log.example/collect.jsp";

    public static final int CONN_TIMEOUT = 30000; // 30초
    public static final int READ_TIMEOUT = 30000; // 30초
    /**
     * 60000 ms, the sum of the connect and read timeouts.
     */
    public static final int REQUEST_TIMEOUT = CONN_TIMEOUT + READ_TIMEOUT;

    /**
     * makeHeader requires exactly this many fields, under keys 0 to 8, before it builds the
     * packet.
     */
    public static final int HEADER_ENTRY = 9; // header entry 수
    public static final int HEADER_VERSION = 2;

    public static final String RSA_PADDING_ALG = "RSA/ECB/PKCS1Padding";
    public static final String KEY_GEN_ALGORITHM = "RSA";

    /**
     * Form field name under which httpsRequest sends the message.
     */
    public String CLIENT_DATA_KEY = "clientData";

    public Context context;
    public Future future = null;

    public EngineLogClient(Context context) {
        this.context = context;
    }

    /**
     * Returns null instead of throwing on any failure, such as an unparsable key, a missing cipher
     * or data too long for the RSA block.
     */
    public byte[] encryptWithPublicKey(String data, String pubKey) {
        try {
            PublicKey key = SDKUtils.getPublicKey(pubKey.getBytes(), KEY_GEN_ALGORITHM);

            if (key == null) return null;

            Cipher cipher = Cipher.getInstance(RSA_PADDING_ALG);

            if (cipher == null) return null;

            cipher.init(Cipher.ENCRYPT_MODE, key);

            return cipher.doFinal(data.getBytes());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The wire order is total length, version, error code, body length, body, nonce length, nonce,
     * JSON length and JSON. The fixed 4 counted for the total-length field assumes intToByteArray
     * returns four bytes. With that, a 10-byte body, an 8-byte nonce and a 5-byte JSON give
     * 4+4+4+10+4+8+4+5+4 = 47.
     */
    public byte[] makeHeader(byte[] body, byte[] nonce, String json, int errorCode) {
        int iTotalLength = 0;
        int index = 0;
        HashMap<Integer, byte[]> header = new HashMap<>();

        // version
        byte[] bVersion = SDKUtils.intToByteArray(HEADER_VERSION);
        header.put(1, bVersion);

        // error code
        byte[] bErrorCode = SDKUtils.intToByteArray(errorCode);
        header.put(2, bErrorCode);

        // body length
        byte[] bBodyLength = SDKUtils.intToByteArray(body.length);
        header.put(3, bBodyLength);

        // body
        header.put(4, body);

        // nonce length
        byte[] bNonceLength = SDKUtils.intToByteArray(nonce.length);
        header.put(5, bNonceLength);

        // nonce
        header.put(6, nonce);

        // json length
        byte[] bJsonLength = SDKUtils.intToByteArray(json.length());
        header.put(7, bJsonLength);

        // json
        byte[] bJson = json.getBytes();
        header.put(8, bJson);

        iTotalLength = bVersion.length +
                bErrorCode.length +
                bBodyLength.length + body.length +
                bNonceLength.length + nonce.length +
                bJsonLength.length + bJson.length + 4; // 4 is iTotalLength(int) size 포함

        // total length
        byte[] bTotalLength = SDKUtils.intToByteArray(iTotalLength);
        header.put(0, bTotalLength);

        // Guards the loop below, which reads keys 0 to size-1 and would get a null entry if a key
        // were missing.
        if (header.size() != HEADER_ENTRY) return null;

        byte[] packet = new byte[iTotalLength];

        // Relies on the integer keys being consecutive from 0, so that get(i) walks the fields in
        // wire order regardless of HashMap iteration order.
        for (int i = 0; i < header.size(); i++) {
            byte[] bCh = header.get(i);

            System.arraycopy(bCh, 0, packet, index, bCh.length);
            index += bCh.length;
        }
        return packet;
    }

    /**
     * Posts sendMsg, encoded by SDKUtils.buildRequest under CLIENT_DATA_KEY, and logs the server
     * reply. Exceptions are only printed, and 0 is returned on every path.
     */
    public int httpsRequest(String sendMsg) {
        try {
            URL url = new URL(SERVER_URL);
            // The connection is wrapped by Firebase Performance instrumentation, and the cast
            // depends on SERVER_URL using https.
            HttpsURLConnection conn = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());

            if (conn != null) {
                conn.setUseCaches(false);
                conn.setDoOutput(true);
                conn.setConnectTimeout(CONN_TIMEOUT);
                conn.setReadTimeout(READ_TIMEOUT);
                conn.setRequestProperty("content-type", "application/x-www-form-urlencoded");

                SDKUtils.writeStream(conn, SDKUtils.buildRequest(CLIENT_DATA_KEY, sendMsg));
                String serverMsg = SDKUtils.readStream(conn);
                SDKLogger.debugLog(TAG, "server apply message: " + serverMsg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
}
