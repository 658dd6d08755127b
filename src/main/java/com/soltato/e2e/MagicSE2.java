/*
 * Java wrapper over native routines loaded from two libraries when the class initializes. It
 * covers session key creation, handshake, data encryption and decryption, version lookup and
 * encrypted session key retrieval. Each public method encodes its String inputs with the platform
 * default charset and calls the matching native function. A null native result counts as failure:
 * the method fetches the native error message and throws it as a plain Exception. The context
 * given to the constructor is passed only to the encrypt and encrypted-session-key native calls.
 */
package com.soltato.e2e;

import android.content.Context;

public class MagicSE2 {

    // System Error
    public static final int MAGICSE_SYSTEM_ALLOC_MEMORY = -601;
    public static final int MAGICSE_XSIGN_SESSIONKEY = -501;
    public static final int MAGICSE_APPLICATION_INFO = -701;

    // Invalid Input
    public static final int MAGICSE_INVALID_INPUT_NULL        = -201;
    public static final int MAGICSE_INVALID_INPUT_LEN         = -202;
    public static final int MAGICSE_INVALID_INPUT_HASH        = -203;
    public static final int MAGICSE_INVALID_ENCRYPTDATA_OVER_SIZE = -208;

    public static final int MAGICSE_INVALID_HEADER_SIZE       = -209;
    public static final int MAGICSE_INVALID_INPUT_FILE_SIZE   = -210;
    public static final int MAGICSE_INVALID_INPUT_FILE_OPEN   = -211;

    public static final int MAGICSE_INVALID_INPUT_OVER_SIZE   = -207;
    public static final int MAGICSE_INVALID_INPUT_MUST_NULL   = -205;


    // Type Error
    public static final int MAGICSE_TYPE_NOT_EXIST  = -301;
    public static final int MAGICSE_TYPE_WRONG_CASE = -302;
    public static final int MAGICSE_TYPE_NOT_SUPPORT = -303;
    public static final int MAGICSE_TYPE_VERSION = -304;
    public static final int MAGICSE_TYPE_INVALID_TAG  = -305;


    //Algorithm Error
    public static final int MAGICSE_ALG_NOT_EXIST   = -401;

    // Variable
    public Context context = null;

    // Native Makeing SessionKey Function
    public native static byte[] MagicSE_JMakeSessionKey(byte[] srcBuffer, byte[] pubKey, byte[] epkBuffer);
    // Native Hand Shake Function
    public native static byte[] MagicSE_JHandShakeSessionKey(byte[] pubKey, byte[] xSign);
    // Native Encrypt Function
    public native static byte[] MagicSE_JEncData(Context context, byte[] srcBuffer, byte[] userInfo);
    // Native De-Crypt Function
    public native static byte[] MagicSE_JDecData(byte[] srcBuffer, byte[] userInfo);
    // Native Get ErrInfo Function 
    public native static byte[] MagicSE_JGetErrMessage();
    // Native Get Version Function
    public native static byte[] MagicSE_JGetVersion();
    // Native Get EncSessionKey Function
    public native static byte[] MagicSE_JGetEncSessionKey(Context context, byte[] eSk);

    static {
        // Both libraries must load before any native method runs. If either cannot be found, class
        // initialization throws UnsatisfiedLinkError, so no instance can be created.
        System.loadLibrary("DSToolkitV30Jni");
        System.loadLibrary("MagicSEv2");
    }

    /**
     * Stores the context that MagicSE_EncData and MagicSE_GetEncSessionKey later pass to native
     * code. A null context is not checked here.
     */
    public MagicSE2(Context context) throws Exception {
        this.context = context;
    }

    /* MagicSE_MakeSessionKey: session key generation */
    public String MagicSE_MakeSessionKey(String pubKey, String epkBuffer) throws Exception {
        // pubKey must be non-null. A null epkBuffer is passed through as null rather than encoded,
        // and the third native argument is always null in this overload.
        byte[] bPubKey = pubKey.getBytes();
        byte[]  rSk = null;

        if (epkBuffer == null) {
            rSk = MagicSE_JMakeSessionKey(bPubKey, null, null);
        } else {
            rSk = MagicSE_JMakeSessionKey(bPubKey, epkBuffer.getBytes(), null);
        }

        // On failure the native error text is decoded as KSC5601, whereas successful results are
        // decoded with the default charset.
        if (rSk == null) {
            byte[] errMsg = MagicSE_JGetErrMessage();
            throw new Exception(new String(errMsg, "KSC5601"));
        }

        return new String(rSk);
    }

    /* MagicSE_MakeSessionKey: session key generation */
    public String MagicSE_MakeSessionKey(String pubKey, String epkBuffer, byte[] keyid) throws Exception {
        byte[] bPubKey = pubKey.getBytes();
        byte[] rSk = null;

        if (epkBuffer == null) {
            rSk = MagicSE_JMakeSessionKey(bPubKey, null, keyid);
        } else {
            rSk = MagicSE_JMakeSessionKey(bPubKey, epkBuffer.getBytes(), keyid);
        }

        if (rSk == null) {
            byte[] errMsg = MagicSE_JGetErrMessage();
            throw new Exception(new String(errMsg, "KSC5601"));
        }

        return new String(rSk);
    }

    /* MagicSE_HandShakeSessionKey: session key hand shake (verify) */
    public String MagicSE_HandShakeSessionKey(String pubKey) throws Exception {
        byte[] bPubKey = pubKey.getBytes();
        // bXSign stays null, so this behaves like the xSign overload called with null. The one
        // difference is that error text here decodes with the default charset instead of KSC5601.
        byte[] bXSign = null;

        byte[] rSk = MagicSE_JHandShakeSessionKey(bPubKey, bXSign);

        if (rSk == null) {
            byte[] errMsg = MagicSE_JGetErrMessage();
            throw new Exception(new String(errMsg));
        }

        return new String(rSk);
    }

    /* MagicSE_HandShakeSessionKey: session key hand shake (verify) */
    public String MagicSE_HandShakeSessionKey(String pubKey, byte[] xSign) throws Exception {
        byte[] bPubKey = pubKey.getBytes();
        byte[] rSk = MagicSE_JHandShakeSessionKey(bPubKey, xSign);

        if (rSk == null) {
            byte[] errMsg = MagicSE_JGetErrMessage();
            throw new Exception(new String(errMsg, "KSC5601"));
        }
        return new String(rSk);
    }

    /* MagicSE_EncData: encrypt data */
    public String MagicSE_EncData(String srcBuffer, byte[] userInfo) throws Exception {
        // Encodes srcBuffer, passes userInfo unchanged together with the stored context, and
        // decodes the native result with the default charset.
        byte[] bSrcBuffer = srcBuffer.getBytes();

        byte[] rSk = MagicSE_JEncData(context, bSrcBuffer, userInfo);
        if (rSk == null) {
            byte[] errMsg = MagicSE_JGetErrMessage();
            throw new Exception(new String(errMsg, "KSC5601"));
        }

        return new String(rSk);
    }

    /* MagicSE_DecData: decrypt data */
    public byte[] MagicSE_DecData(String srcBuffer, String userInfo) throws Exception {
        byte[] bSrcBuffer = srcBuffer.getBytes();
        byte[] bUserInfo = userInfo.getBytes();

        byte[] rSk = MagicSE_JDecData(bSrcBuffer, bUserInfo);

        if (rSk == null) {
            byte[] errMsg = MagicSE_JGetErrMessage();
            throw new Exception(new String(errMsg, "KSC5601"));
        }

        return rSk;
    }

    public String MagicSE_GetVersion() {
        byte[] rSk = null;

        // There is no null check here. A null native result makes new String throw
        // NullPointerException rather than an Exception carrying the native message.
        rSk = MagicSE_JGetVersion();
        return new String(rSk);
    }

    /**
     * Passes the stored context and fails the same way as the other methods when the native result
     * is null.
     */
    public String MagicSE_GetEncSessionKey(String eSk) throws Exception {
        byte[] rSk = null;
        byte[] bESk = eSk.getBytes();

        rSk = MagicSE_JGetEncSessionKey(context, bESk);
        if (rSk == null) {
            byte[] errMsg = MagicSE_JGetErrMessage();
            throw new Exception(new String(errMsg, "KSC5601"));
        }

        return new String(rSk);
    }
}
