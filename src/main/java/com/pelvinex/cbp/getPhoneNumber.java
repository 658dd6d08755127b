/*
 * Reads a tapped NFC tag, checks the data it returns through a chain of raw RSA recoveries with
 * public exponent 3, and stores an encrypted form of the read values in SQLite, reporting the
 * outcome to a RetrievePanCallback. The static factory creates the shared instance and the
 * getVdtContainer helper that most byte steps go through; the constructor switches the reader on
 * and loads the key list. ConfirmReplenishRequest(Tag) drives one read: values(Activity) tries
 * candidates, builds and sends the follow-up command, reads the listed records and runs the chain,
 * then the result is stored and stopReader hands it to the callback.
 */
package com.pelvinex.cbp;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.Gson;
import com.pelvinex.cbp.external.common.Base64;
import com.pelvinex.cbp.sdk.facade.RetrievePanCallback;
import com.pelvinex.cbp.sdk.facade.data.Keys;
import com.pelvinex.cbp.sdk.facade.data.VisaCAKeys;
import com.pelvinex.cbp.sdk.facade.exception.VisaPaymentSDKException;
import com.pelvinex.cbp.sdk.reader.TapToEnroll;

import java.io.IOException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.RSAPublicKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class getPhoneNumber implements TapToEnroll {
    /**
     * Byte source for decodeName; decryptString also reads its element 1 to derive the arguments
     * it passes there. It is set once by initKeys in the static block.
     */
    public static byte[] keyBytes;
    /**
     * Set to 191 by initKeys together with keyBytes.
     */
    public static int keyOffset;
    public static final int AidInfo = 2;
    /**
     * Character table filled by the static valueOf() from a byte string, two bytes per char;
     * decryptString reads a slice of it starting at the offset it is given.
     */
    public static char[] encodedChars;
    public static final byte Signature = 0;
    public static Activity getCVMrequired;
    public static final int getIssuerApplicationDiscretionaryData = 3;
    public static final byte getMac = 1;
    /**
     * Constant passed as the third argument of the second reflective call in decryptString, for
     * every character decoded; set by the static valueOf().
     */
    public static long nextI;
    public static final int setMac = 4;
    /**
     * tempIndexA and tempIndexB are set in the static block; decryptString stores sums of
     * tempIndexA into tempIndexB as it loops.
     */
    public static int tempIndexA;
    public static int tempIndexB;
    /**
     * decodeLastBlock and bs64Encode are shared counters: most methods add a constant to one,
     * store the result modulo 128 in the other, and may branch on its parity. Both are static, so
     * the value any method sees depends on every earlier call from any instance.
     */
    public static int decodeLastBlock;
    public static int bs64Encode;
    public static final String getEncryptionMetaData;
    /**
     * Command data buffer. valueOf(byte[], DeviceInfo$DeviceIDType) replaces it with a fresh
     * zero-filled 255-byte array before filling it, and requireCapacity checks each fill range
     * against its length.
     */
    public static byte[] getAutoTransaction;
    /**
     * Header bytes copied to the front of the command that valueOf(byte[],
     * DeviceInfo$DeviceIDType) returns; bytes 4, 6 and, in the long form, 7 of that command are
     * then overwritten with lengths.
     */
    public static final byte[] setAid;
    /**
     * Template copied once per record read in ConfirmReplenishRequest(byte[]); bytes 2 and 3 of
     * each copy receive the record number and the byte derived from the list entry.
     */
    public static final byte[] getCap;
    /**
     * Six-entry string list handed to DeviceInfo$DeviceIDType.ReplenishAckRequest at the start of
     * each values(Activity) call.
     */
    public static final ArrayList<String> valueOf;
    /**
     * Result of the last completed read: the string returned by valueOf(Context, SQLiteDatabase,
     * PublicKey, byte[]). The constructor clears it, and stopReader reads it through BuildConfig()
     * to choose between onResult and onError.
     */
    public static String setCVMrequired;
    public static Context setAsrpd;
    /**
     * Instance created by the static factory and returned by ReplenishAckRequest(); each
     * successful factory call replaces it.
     */
    public static getPhoneNumber getSignature;
    /**
     * Shared helper created by the factory after the instance. The read path uses it for byte
     * comparisons, conversions and copies, so a read needs the factory to have run first.
     */
    public static getVdtContainer setEncryptionMetaData;
    /**
     * Read state: PENDING at class load, RUNNING while ConfirmReplenishRequest(Tag) works,
     * FINISHED once it returns or throws from its handled region, and after stopReader.
     */
    public static AsyncTask.Status ReplenishResponse;
    /**
     * SHA-1 digest computed in ReplenishAckRequest(byte[], byte[]) over the block body and the
     * command data, then compared with the 20 hash bytes recovered from the last block.
     */
    public byte[] decode;
    /**
     * RSA KeyFactory stored by whichever recovery step ran last; each step asks for a new instance
     * before building its key.
     */
    public KeyFactory getAucAID;
    /**
     * setAucAID holds the key from the listed modulus, setReperso the key from getAppPrgrmID, and
     * setAppPrgrmID the key from encode; all three use exponent 3.
     */
    public PublicKey setAppPrgrmID;
    public PublicKey setAucAID;
    /**
     * Digest instance of the final check; only the digest it produces, kept in decode, is used
     * afterwards.
     */
    public MessageDigest setODAData;
    public PublicKey setReperso;
    /**
     * Five strings decoded from the character table in the constructor and kept interned.
     */
    public final String setIssuerDiscretionaryData;
    public final String getIssuerDiscretionaryData;
    public final String setApplicationLabel;
    public final String setIssuerApplicationDiscretionaryData;
    public final String getAid;
    /**
     * ConfirmReplenishRequest, ReplenishAckRequest, values, BuildConfig, setTokenInfo,
     * getTokenInfo, setTvls and ReplenishRequest are fill values: each is written into the command
     * field of its matching tag, padded or cut to the length the tag list asks for.
     */
    public byte[] ConfirmReplenishRequest;
    public byte[] ReplenishAckRequest;
    public byte[] values;
    public byte[] BuildConfig;
    public byte[] setTokenInfo;
    public byte[] getTokenInfo;
    public byte[] setTvls;
    public byte[] ReplenishRequest;
    /**
     * Replaced while building the command, when the list names the 0x9F 0x37 field, with bytes
     * made from the current time in seconds; the same bytes start the extra data hashed in the
     * final check.
     */
    public byte[] getTvls;
    /**
     * Three bytes taken from the formatted current date in valueOf(byte[],
     * DeviceInfo$DeviceIDType); bytes 0 and 1 are compared with the date bytes of the first and
     * second recovered blocks.
     */
    public byte[] setSignature;
    /**
     * Reader channel built from the context; its values(byte[]) takes a command and returns the
     * answer, which callers test for null and for the trailing two status bytes.
     */
    public capitalize getPriority;
    /**
     * Current candidate from DeviceInfo$DeviceIDType. values(Activity) keeps looping while it is
     * non-null and longer than two bytes, and the command builder writes it into the 0x9F 0x06
     * field.
     */
    public byte[] setPriority;
    /**
     * Key list parsed from JSON in the constructor; ReplenishAckRequest(String) searches it by
     * index for a modulus.
     */
    public VisaCAKeys setCap;
    /**
     * isReperso, Base64Encoder and initialiseDecodeTable hold the three recovered blocks in chain
     * order; getAppPrgrmID and encode hold the moduli assembled from the first two.
     */
    public byte[] isReperso;
    public byte[] getAppPrgrmID;
    public byte[] Base64Encoder;
    public byte[] encode;
    public byte[] initialiseDecodeTable;
    /**
     * Database, encryption key, callback and handler given to the factory; of these only the
     * database is checked for null.
     */
    public SQLiteDatabase getAsrpd;
    public PublicKey getAppPrgrmIDAID;
    public RetrievePanCallback setAppPrgrmIDAID;
    public Handler getODAData;

    static {
        // Keys and character table are loaded first, so keyBytes and encodedChars are ready before
        // any constructor calls decryptString.
        initKeys();
        tempIndexA = 0;
        tempIndexB = 1;
        decodeLastBlock = 0;
        bs64Encode = 1;
        valueOf();
        getEncryptionMetaData = "getPhoneNumber";
        getAutoTransaction = null;
        setAid = new byte[]{};
        getCap = new byte[]{};
        // The six entries are handed to DeviceInfo$DeviceIDType at the start of each read.
        valueOf = new ArrayList<>(Arrays.asList(new String[]{"", "", "",
                "", "", ""}));
        setCVMrequired = null;
        setAsrpd = null;
        getSignature = null;
        setEncryptionMetaData = null;
        ReplenishResponse = AsyncTask.Status.PENDING;
        int i = bs64Encode + 45;
        decodeLastBlock = i % 128;
        int i1 = i % 2;
    }

    /**
     * Returns the stored result of the last read, or null when none has been stored since the
     * constructor ran; stopReader uses that null test to pick onError over onResult.
     */
    public String BuildConfig() {
        int i = 2 % 2;
        int bs64Encode = getPhoneNumber.bs64Encode;
        int i1 = bs64Encode + 3;
        decodeLastBlock = i1 % 128;
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        String setCVMrequired = getPhoneNumber.setCVMrequired;
        int i2 = bs64Encode + 95;
        decodeLastBlock = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return setCVMrequired;
    }

    /**
     * Second recovery step: with getAppPrgrmID as modulus and exponent 3 it recovers bs into
     * Base64Encoder and checks trailer, header, the digits in bs1 and the date. It needs
     * BuildConfig(byte[]) to have filled getAppPrgrmID, and returns false at the first failed
     * check.
     */
    private boolean valueOf(byte[] bs, byte[] bs1) throws InvalidKeySpecException, NoSuchAlgorithmException,
            IllegalBlockSizeException, InvalidKeyException, BadPaddingException, NoSuchPaddingException {
        try {
            int i = 2 % 2;
            byte[] bs2 = {3};
            if (bs == null) {
                return false;
            }
            int length = bs.length;
            setEncryptionMetaData.ConfirmReplenishRequest(bs);
            // The block must be exactly as long as the modulus; with a 144-byte modulus only a
            // 144-byte block goes on to RSA.
            if (bs.length != getAppPrgrmID.length) {
                return false;
            }
            try {
                // BigInteger(1, ...) reads the modulus bytes as unsigned, so a leading byte of
                // 0x80 or more does not make it negative; the exponent array holds the single byte
                // 3.
                setReperso = (getAucAID = KeyFactory.getInstance("RSA"))
                        .generatePublic(new RSAPublicKeySpec(new BigInteger(1, getAppPrgrmID), new BigInteger(1, bs2)));
            } catch (InvalidKeySpecException | NoSuchAlgorithmException e) {
                // Checked key failures leave unchanged; the outer catch passes them through
                // rethrow.
                Throwable e1 = e;
                e1.getMessage();
                throw e1;
            }
            try {
                // Mode 2 is Cipher.DECRYPT_MODE; with a public key and no padding it yields the
                // raw RSA result, as long as the modulus.
                Cipher instance = Cipher.getInstance("RSA/None/NoPadding");
                instance.init(2, setReperso);
                byte[] bs3 = instance.doFinal(bs);
                Base64Encoder = bs3;
                int length1 = bs3.length;
                setEncryptionMetaData.ConfirmReplenishRequest(bs3);
            } catch (BadPaddingException | IllegalBlockSizeException | NoSuchPaddingException | InvalidKeyException e) {
                Throwable e1 = e;
                e1.getMessage();
                throw e1;
            }
            int i1 = bs64Encode + 11;
            int i2 = i1 % 128;
            decodeLastBlock = i2;
            if (i1 % 2 != 0) {
                byte[] bs3 = Base64Encoder;
                if (bs3[bs3.length] != 31) {
                    return false;
                }
            } else {
                byte[] bs3 = Base64Encoder;
                if (bs3[bs3.length - 1] != -68) {
                    return false;
                }
            }
            byte[] bs3 = Base64Encoder;
            // The block must begin 0x6A 0x04 and byte 17 must be 1 before digits and date are
            // looked at.
            if (bs3[0] == 106 && bs3[1] == 4) {
                if (bs3[17] != 1) {
                    int i3 = i2 + 27;
                    bs64Encode = i3 % 128;
                    int i4 = i3 % 2;
                    return false;
                }
                if (bs1 != null) {
                    int i3 = i2 + 103;
                    bs64Encode = i3 % 128;
                    int i4 = i3 % 2;
                    int length1 = bs1.length;
                    setEncryptionMetaData.ConfirmReplenishRequest(bs1);
                }
                int i3 = 2;
                // Bytes 2 to 11 are matched against bs1: while bs1 has bytes each must equal the
                // block, and past its end the block must hold 0xFF. With an 8-byte bs1, block
                // bytes 2 to 9 must equal it and bytes 10 and 11 must be 0xFF.
                for (int i4 = 0; i4 < 10; i4++) {
                    int i5 = bs64Encode + 95;
                    decodeLastBlock = i5 % 128;
                    int i6 = i5 % 2;
                    if (i4 < bs1.length && bs1[i4] != Base64Encoder[i3] || i4 >= bs1.length && Base64Encoder[i3] != -1) {
                        return false;
                    }
                    i3++;
                }
                // Date check: setSignature[0] and block byte 13 both go through the helper's
                // BuildConfig, then the block passes when its value is higher, or equal with byte
                // 12 not below setSignature[1].
                short s1 = setEncryptionMetaData.BuildConfig((short) (setSignature[0] & 0xff));
                short s2 = setEncryptionMetaData.BuildConfig((short) (Base64Encoder[13] & 0xff));
                if (s2 >= s1 && (s2 != s1 || Base64Encoder[12] >= setSignature[1])) {
                    // With the date accepted, block byte 18 must be 1 for the step to succeed.
                    return Base64Encoder[18] == 1;
                }
                int i4 = bs64Encode + 83;
                decodeLastBlock = i4 % 128;
                if (i4 % 2 != 0) {
                    int i5 = 48 / 0;
                }
            }
            return false;
        } catch (Throwable thrown) {
            // Any throwable leaves unchanged through rethrow, so the declared checked exceptions
            // reach the caller as thrown.
            throw rethrow(thrown);
        }
    }

    /**
     * Last recovery step: modulus encode, exponent 3, result kept in initialiseDecodeTable. After
     * trailer and header checks it hashes the block body plus the command data and compares the
     * SHA-1 result with the 20 hash bytes inside the block; all 20 must match for true.
     */
    private boolean ReplenishAckRequest(byte[] bs, byte[] bs1) throws InvalidKeySpecException, NoSuchAlgorithmException,
            IllegalBlockSizeException, InvalidKeyException, BadPaddingException, NoSuchPaddingException {
        try {
            int i = 2 % 2;
            byte[] bs2 = {3};
            if (bs == null) {
                return false;
            }
            int length = bs.length;
            getPhoneNumber.setEncryptionMetaData.ConfirmReplenishRequest(bs);
            // The block length must equal the modulus that valueOf(byte[]) assembled; otherwise
            // the check fails with no RSA work.
            if (bs.length != encode.length) {
                int i1 = decodeLastBlock + 39;
                bs64Encode = i1 % 128;
                int i2 = i1 % 2;
                return false;
            }
            try {
                setAppPrgrmID = (getAucAID = KeyFactory.getInstance("RSA"))
                        .generatePublic(new RSAPublicKeySpec(new BigInteger(1, encode), new BigInteger(1, bs2)));
            } catch (InvalidKeySpecException | NoSuchAlgorithmException e) {
                Throwable e1 = e;
                e1.getMessage();
                throw e1;
            }
            try {
                Cipher instance = Cipher.getInstance("RSA/None/NoPadding");
                instance.init(2, setAppPrgrmID);
                byte[] bs3 = instance.doFinal(bs);
                this.initialiseDecodeTable = bs3;
                int length1 = bs3.length;
                getPhoneNumber.setEncryptionMetaData.ConfirmReplenishRequest(bs3);
            } catch (BadPaddingException | IllegalBlockSizeException | NoSuchPaddingException | InvalidKeyException e) {
                Throwable e1 = e;
                e1.getMessage();
                throw e1;
            }
            int i1 = decodeLastBlock + 103;
            int i2 = bs64Encode = i1 % 128;
            if (i1 % 2 == 0) {
                byte[] initialiseDecodeTable = this.initialiseDecodeTable;
                if (initialiseDecodeTable[initialiseDecodeTable.length / 0] != 66) {
                    int i3 = i2 + 7;
                    decodeLastBlock = i3 % 128;
                    int i4 = i3 % 2;
                    return false;
                }
            } else {
                byte[] initialiseDecodeTable = this.initialiseDecodeTable;
                // The recovered block must end in 0xBC.
                if (initialiseDecodeTable[initialiseDecodeTable.length - 1] != -68) {
                    int i3 = i2 + 7;
                    decodeLastBlock = i3 % 128;
                    int i4 = i3 % 2;
                    return false;
                }
            }
            byte[] initialiseDecodeTable = this.initialiseDecodeTable;
            // Byte 0 must be 0x6A and byte 1 either 0x05 or 0x95; any other header falls through
            // to return false.
            if (initialiseDecodeTable[0] == 106) {
                byte b = initialiseDecodeTable[1];
                if (b == 5 || b == -107) {
                    int length1 = initialiseDecodeTable.length;
                    // bs3 is the block body from index 1, leaving out the last 21 bytes (20 hash
                    // bytes and the 0xBC trailer). A 128-byte block gives 106 bytes, indices 1 to
                    // 106.
                    int i3 = initialiseDecodeTable.length - 22;
                    byte[] bs3 = new byte[i3];
                    getPhoneNumber.setEncryptionMetaData.ConfirmReplenishRequest(initialiseDecodeTable, (short) 1, bs3,
                            (short) 0, (short) (initialiseDecodeTable.length - 22));
                    getPhoneNumber.setEncryptionMetaData.ConfirmReplenishRequest(bs3);
                    byte[] bs4;
                    // With bs1 the extra hash data is getTvls, then the ConfirmReplenishRequest
                    // field, then the BuildConfig field, then bs1; without it, getTvls alone.
                    // These hold what the last built command carried, so the command must come
                    // from the same read, and the order matters to the digest.
                    if (bs1 != null) {
                        int length2 = bs1.length;
                        getPhoneNumber.setEncryptionMetaData.ConfirmReplenishRequest(bs1);
                        byte[] getTvls = this.getTvls;
                        int length3 = getTvls.length;
                        getPhoneNumber.setEncryptionMetaData.ConfirmReplenishRequest(getTvls);
                        byte[] bs5 = ConfirmReplenishRequest;
                        int length4 = bs5.length;
                        getPhoneNumber.setEncryptionMetaData.ConfirmReplenishRequest(bs5);
                        byte[] bs6 = BuildConfig;
                        int length5 = bs6.length;
                        getPhoneNumber.setEncryptionMetaData.ConfirmReplenishRequest(bs6);
                        byte[] getTvls1 = this.getTvls;
                        bs4 = new byte[getTvls1.length + ConfirmReplenishRequest.length + BuildConfig.length
                                + bs1.length];
                        System.arraycopy(getTvls1, 0, bs4, 0, getTvls1.length);
                        int length6 = this.getTvls.length;
                        byte[] bs7 = ConfirmReplenishRequest;
                        System.arraycopy(bs7, 0, bs4, length6, bs7.length);
                        int i4 = length6 + ConfirmReplenishRequest.length;
                        byte[] bs8 = BuildConfig;
                        System.arraycopy(bs8, 0, bs4, i4, bs8.length);
                        System.arraycopy(bs1, 0, bs4, i4 + BuildConfig.length, bs1.length);
                    } else {
                        byte[] getTvls = this.getTvls;
                        bs4 = new byte[getTvls.length];
                        System.arraycopy(getTvls, 0, bs4, 0, getTvls.length);
                    }
                    getPhoneNumber.setEncryptionMetaData.ConfirmReplenishRequest(bs4);
                    // bs5 is bs3 followed by bs4: the digest covers the block body first and the
                    // command data after it.
                    byte[] bs5 = new byte[bs4.length + i3];
                    System.arraycopy(bs3, 0, bs5, 0, i3);
                    getPhoneNumber.setEncryptionMetaData.ConfirmReplenishRequest(bs5);
                    System.arraycopy(bs4, 0, bs5, (short) i3, bs4.length);
                    getPhoneNumber.setEncryptionMetaData.ConfirmReplenishRequest(bs5);
                    try {
                        (setODAData = MessageDigest.getInstance("SHA")).update(bs5);
                        byte[] bs6 = setODAData.digest();
                        decode = bs6;
                        int length2 = bs6.length;
                        getPhoneNumber.setEncryptionMetaData.ConfirmReplenishRequest(bs6);
                    } catch (NoSuchAlgorithmException e) {
                        e.getMessage();
                        throw e;
                    }
                    byte[] bs6 = new byte[20];
                    getVdtContainer setEncryptionMetaData = getPhoneNumber.setEncryptionMetaData;
                    byte[] initialiseDecodeTable1 = this.initialiseDecodeTable;
                    // The 20 hash bytes sit just before the trailer: indices 107 to 126 of a
                    // 128-byte block.
                    setEncryptionMetaData.ConfirmReplenishRequest(initialiseDecodeTable1,
                            (short) (initialiseDecodeTable1.length - 21), bs6, (short) 0, (short) 20);
                    getPhoneNumber.setEncryptionMetaData.ConfirmReplenishRequest(bs6);
                    if (!getPhoneNumber.setEncryptionMetaData.values(decode, 0, bs6, 0, 20)) {
                        int i4 = bs64Encode + 35;
                        decodeLastBlock = i4 % 128;
                        return i4 % 2 != 0;
                    }
                    return true;
                }
            }
            int i3 = i2 + 7;
            decodeLastBlock = i3 % 128;
            int i4 = i3 % 2;
            return false;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the instance stored by the last successful factory call, or null before any.
     */
    public static getPhoneNumber ReplenishAckRequest() {
        int i = 2 % 2;
        int bs64Encode = getPhoneNumber.bs64Encode;
        int i1 = bs64Encode + 99;
        decodeLastBlock = i1 % 128;
        int i2 = i1 % 2;
        getPhoneNumber getSignature = getPhoneNumber.getSignature;
        int i3 = bs64Encode + 15;
        decodeLastBlock = i3 % 128;
        int i4 = i3 % 2;
        return getSignature;
    }

    /**
     * Factory: builds the instance, then a fresh getVdtContainer; both are static, so each call
     * replaces the instance and helper for every caller. When the constructor throws on a null
     * database, neither static is replaced.
     */
    public static getPhoneNumber valueOf(Context context, Activity activity, SQLiteDatabase database, PublicKey key,
            RetrievePanCallback callback, Handler handler) {
        int i = 2 % 2;
        getPhoneNumber.getSignature = new getPhoneNumber(context, activity, database, key, callback, handler);
        // Created after the constructor returns, so constructor code cannot rely on the helper
        // from this call.
        setEncryptionMetaData = new getVdtContainer();
        getPhoneNumber getSignature = getPhoneNumber.getSignature;
        int i1 = bs64Encode + 101;
        decodeLastBlock = i1 % 128;
        int i2 = i1 % 2;
        return getSignature;
    }

    /**
     * Runs one read for a tapped tag and returns the stored result string. It marks the state
     * RUNNING, passes the tag to getPriority, reads through values(Activity), switches the reader
     * off, then stores the result. A null or empty read, or a crypto failure while storing, ends
     * in a VisaPaymentSDKException, and each exit past this point sets FINISHED.
     */
    public String ConfirmReplenishRequest(Tag tag) {
        int i = 2 % 2;
        int i1 = decodeLastBlock + 39;
        bs64Encode = i1 % 128;
        int i2 = i1 % 2;
        ReplenishResponse = AsyncTask.Status.RUNNING;
        // The tag goes to getPriority before values(Activity) runs, since that method sends every
        // command through getPriority.
        getPriority.ConfirmReplenishRequest(tag);
        RuntimeException e;
        l1: {
            l2: {
                String s;
                try {
                    s = values(getCVMrequired);
                    // The reader is switched off right after the read, whether or not it produced
                    // a string.
                    valueOf(false, getCVMrequired);
                    // A null string, and below it an empty one, lead to the error exit with
                    // setFirstName.setLastName.
                    if (s == null) {
                        break l2;
                    }
                } catch (VisaPaymentSDKException | IllegalArgumentException e1) {
                    e = e1;
                    break l1;
                }
                int i3 = bs64Encode + 103;
                decodeLastBlock = i3 % 128;
                int i4 = i3 % 2;
                try {
                    if (s.length() <= 0) {
                        break l2;
                    }
                } catch (VisaPaymentSDKException | IllegalArgumentException e1) {
                    e = e1;
                    break l1;
                }
                int i5 = bs64Encode + 69;
                decodeLastBlock = i5 % 128;
                int i6 = i5 % 2;
                l3: {
                    Throwable e1;
                    l4: {
                        try {
                            try {
                                if (i6 == 0) {
                                    // Encrypts and stores the read string; the returned text
                                    // becomes the stored result that stopReader reports.
                                    setCVMrequired = valueOf(setAsrpd, getAsrpd, getAppPrgrmIDAID, s.getBytes());
                                    break l3;
                                }
                                setCVMrequired = valueOf(setAsrpd, getAsrpd, getAppPrgrmIDAID, s.getBytes());
                            } catch (NoSuchAlgorithmException | NoSuchPaddingException | BadPaddingException | IllegalBlockSizeException | InvalidKeyException e2) {
                                e1 = e2;
                                break l4;
                            }
                        } catch (VisaPaymentSDKException | IllegalArgumentException e2) {
                            e = e2;
                            break l1;
                        }
                        try {
                            try {
                                try {
                                    if (false) {
                                        throw (NoSuchAlgorithmException) null;
                                    }
                                    if (false) {
                                        throw (NoSuchPaddingException) null;
                                    }
                                    if (false) {
                                        throw (BadPaddingException) null;
                                    }
                                    if (false) {
                                        throw (IllegalBlockSizeException) null;
                                    }
                                    if (false) {
                                        throw (InvalidKeyException) null;
                                    }
                                    int i7 = 62 / 0;
                                    break l3;
                                } catch (NoSuchAlgorithmException | NoSuchPaddingException | BadPaddingException | IllegalBlockSizeException | InvalidKeyException e2) {
                                    e1 = e2;
                                }
                            } catch (VisaPaymentSDKException | IllegalArgumentException e2) {
                                e = e2;
                                break l1;
                            }
                        } catch (Throwable e2) {
                            throw e2;
                        }
                    }
                    try {
                        ReplenishResponse = AsyncTask.Status.FINISHED;
                        // Crypto failures while storing are wrapped with the code
                        // setFirstName.setBackgroundColor and the original message.
                        throw new VisaPaymentSDKException(setFirstName.setBackgroundColor, e1.getMessage());
                    } catch (VisaPaymentSDKException | IllegalArgumentException e2) {
                        e = e2;
                        break l1;
                    }
                }
                // Success: FINISHED, then stopReader hands the stored result to the callback
                // before the same string is returned.
                ReplenishResponse = AsyncTask.Status.FINISHED;
                stopReader();
                return setCVMrequired;
            }
            try {
                // Empty read path: FINISHED, reader off, and the setFirstName.setLastName error is
                // thrown into the shared exit below.
                ReplenishResponse = AsyncTask.Status.FINISHED;
                valueOf(false, getCVMrequired);
                setFirstName setLastName = setFirstName.setLastName;
                throw new VisaPaymentSDKException(setFirstName.setLastName);
            } catch (VisaPaymentSDKException | IllegalArgumentException e1) {
                e = e1;
            }
        }
        // Shared error exit: FINISHED, reader off, and the caught unchecked exception is rethrown
        // unchanged; VisaPaymentSDKException is assigned to a RuntimeException here, so it is
        // unchecked.
        ReplenishResponse = AsyncTask.Status.FINISHED;
        valueOf(false, getCVMrequired);
        throw e;
    }

    @Override
    public void stopReader() {
        int i = 2 % 2;
        int i1 = decodeLastBlock + 13;
        bs64Encode = i1 % 128;
        l1: {
            if (i1 % 2 == 0) {
                valueOf(false, getCVMrequired);
                ReplenishResponse = AsyncTask.Status.FINISHED;
                // Passing null removes every pending callback and message on the handler, so
                // nothing posted earlier runs after the session ends.
                getODAData.removeCallbacksAndMessages(null);
                if (BuildConfig() == null) {
                    break l1;
                }
            } else {
                valueOf(false, getCVMrequired);
                ReplenishResponse = AsyncTask.Status.FINISHED;
                getODAData.removeCallbacksAndMessages(null);
                if (BuildConfig() == null) {
                    break l1;
                }
            }
            int i2 = decodeLastBlock + 19;
            bs64Encode = i2 % 128;
            if (i2 % 2 == 0) {
                // The callback receives the string stored by the last read.
                setAppPrgrmIDAID.onResult(BuildConfig());
                throw null;
            }
            setAppPrgrmIDAID.onResult(BuildConfig());
            int i3 = bs64Encode + 35;
            decodeLastBlock = i3 % 128;
            if (i3 % 2 != 0) {
                throw null;
            }
            return;
        }
        // Reached when BuildConfig() returned null, for example when stopReader is called before
        // any read stored a result.
        setAppPrgrmIDAID.onError(0, new VisaPaymentSDKException(setFirstName.setLastName));
    }

    /**
     * Sets up a read session: decodes constant strings, resets fill values and recovered blocks,
     * stores context and activity in statics and the rest per instance, and rejects a null
     * database. Then it clears the stored result, builds the reader channel, switches the reader
     * on and parses the key list.
     */
    public getPhoneNumber(Context context, Activity activity, SQLiteDatabase database, PublicKey publicKey,
            RetrievePanCallback callback, Handler handler) throws VisaPaymentSDKException {
        int i = android.os.Process.myTid() >> 22;
        char c = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int i1 = 5 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        Object[] os = new Object[1];
        // Each decryptString call gets a start offset, a key char and a length computed from
        // platform calls, and leaves the decoded string in the one-element array.
        decryptString(i, c, i1, os);
        setIssuerDiscretionaryData = ((String) os[0]).intern();
        int i2 = Color.alpha(0) + 4;
        char c1 = (char) (TextUtils.indexOf("", '0', 0) + 54929);
        int i3 = 4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] os1 = new Object[1];
        decryptString(i2, c1, i3, os1);
        getIssuerDiscretionaryData = ((String) os1[0]).intern();
        int i4 = TextUtils.indexOf("", '0', 0) + 9;
        char c2 = (char) (-1 - TextUtils.indexOf("", '0', 0));
        int i5 = (KeyEvent.getMaxKeyCode() >> 16) + 13;
        Object[] os2 = new Object[1];
        decryptString(i4, c2, i5, os2);
        setApplicationLabel = ((String) os2[0]).intern();
        float maxVolume = AudioTrack.getMaxVolume();
        int i6 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 20;
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        char c3 = (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        int i7 = 39 - Color.red(0);
        Object[] os3 = new Object[1];
        decryptString(i6, c3, i7, os3);
        setIssuerApplicationDiscretionaryData = ((String) os3[0]).intern();
        int i8 = Color.alpha(0) + 60;
        char c4 = (char) (32948 - View.getDefaultSize(0, 0));
        int i9 = Color.rgb(0, 0, 0) + 16777230;
        Object[] os4 = new Object[1];
        decryptString(i8, c4, i9, os4);
        getAid = ((String) os4[0]).intern();
        // Fill values are reset for each new instance, so every read starts from the same command
        // data.
        ConfirmReplenishRequest = new byte[]{0, 0, 0, 0, 0, 1};
        ReplenishAckRequest = new byte[]{0, 0, 0, 0, 0, 0};
        values = new byte[]{8, 64};
        BuildConfig = new byte[]{8, 64};
        setTokenInfo = new byte[]{2};
        getTokenInfo = new byte[]{};
        setTvls = new byte[]{0};
        ReplenishRequest = new byte[]{7};
        getTvls = new byte[]{0, 0, 0, 0};
        // setSignature starts as three zero bytes and gets the date bytes in the command builder,
        // before any recovered date is compared with it.
        setSignature = new byte[]{0, 0, 0};
        getPriority = null;
        setPriority = null;
        setCap = null;
        isReperso = null;
        getAppPrgrmID = null;
        Base64Encoder = null;
        encode = null;
        initialiseDecodeTable = null;
        // Context and activity go into statics before the null check below, so even a failed
        // construction replaces them.
        setAsrpd = context;
        getCVMrequired = activity;
        this.getAsrpd = database;
        this.getAppPrgrmIDAID = publicKey;
        this.setAppPrgrmIDAID = callback;
        this.getODAData = handler;
        // A null database stops construction with setFirstName.setLocale; nothing after this line
        // runs.
        if (database == null) {
            throw new VisaPaymentSDKException(setFirstName.setLocale);
        }
        setCVMrequired = null;
        // The reader channel is built from the context here and must exist before any command is
        // sent.
        getPriority = capitalize.BuildConfig(context);
        // true, the default NFC adapter and the activity go to getName; the matching false call is
        // made when a read ends.
        valueOf(true, getCVMrequired);
        Gson gson = new Gson();
        int i10 = 74 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        char c5 = (char) (View.resolveSizeAndState(0, 0, 0) + 58735);
        int i11 = KeyEvent.getDeadChar(0, 0) + 1372;
        Object[] os5 = new Object[1];
        decryptString(i10, c5, i11, os5);
        // The decoded JSON is parsed into VisaCAKeys; ReplenishAckRequest(String) later looks up
        // moduli in it.
        setCap = gson.fromJson(((String) os5[0]).intern(), VisaCAKeys.class);
    }

    /**
     * Passes the flag, the default NFC adapter and the activity to getName, skipped when no
     * context is stored. With false it also calls getPriority.values(), even without a context, so
     * that call needs getPriority set.
     */
    private void valueOf(boolean z, Activity activity) throws IllegalArgumentException, VisaPaymentSDKException {
        int i = 2 % 2;
        int i1 = decodeLastBlock + 81;
        int i2 = i1 % 128;
        bs64Encode = i2;
        int i3 = i1 % 2;
        if (setAsrpd != null) {
            i2 += 3;
            decodeLastBlock = i2 % 128;
            int i4 = i2 % 2;
            getName.values().valueOf(z, NfcAdapter.getDefaultAdapter(setAsrpd), activity);
            int i5 = decodeLastBlock + 59;
            bs64Encode = i5 % 128;
            int i6 = i5 % 2;
        }
        if (!z) {
            getPriority.values();
        }
    }

    /**
     * Finds a candidate the tag answers to and reads its data. Each candidate from a
     * DeviceInfo$DeviceIDType is sent as a command; on a 0x90 0x00 answer the follow-up command is
     * built from the answer's tag list and sent, the listed records are read and the RSA chain is
     * checked. The result joins string forms of two read fields; checked exceptions become
     * setFirstName.setLastName.
     */
    private String values(Activity activity) {
        int i = 2 % 2;
        byte[] bs = new byte[2];
        Throwable e;
        l1: {
            DeviceInfo$DeviceIDType type;
            String s;
            try {
                if (false) {
                    throw (BadPaddingException) null;
                }
                if (false) {
                    throw (NoSuchAlgorithmException) null;
                }
                if (false) {
                    throw (IllegalBlockSizeException) null;
                }
                if (false) {
                    throw (NoSuchPaddingException) null;
                }
                if (false) {
                    throw (InvalidKeyException) null;
                }
                if (false) {
                    throw (InvalidKeySpecException) null;
                }
                // The candidate source is created per read and seeded with the six-entry list; its
                // first candidate goes into setPriority.
                type = new DeviceInfo$DeviceIDType();
                type.ReplenishAckRequest(valueOf);
                byte[] bs1 = this.setPriority = type.values(getPriority);
                setEncryptionMetaData.ConfirmReplenishRequest(bs1);
                s = null;
            } catch (IOException | BadPaddingException | NoSuchAlgorithmException | IllegalBlockSizeException | NoSuchPaddingException | InvalidKeyException | InvalidKeySpecException e1) {
                e = e1;
                break l1;
            }
            while (true) {
                l3: {
                    byte[] setPriority;
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        if (false) {
                            throw (BadPaddingException) null;
                        }
                        if (false) {
                            throw (NoSuchAlgorithmException) null;
                        }
                        if (false) {
                            throw (IllegalBlockSizeException) null;
                        }
                        if (false) {
                            throw (NoSuchPaddingException) null;
                        }
                        if (false) {
                            throw (InvalidKeyException) null;
                        }
                        if (false) {
                            throw (InvalidKeySpecException) null;
                        }
                        setPriority = this.setPriority;
                        // The loop ends once no usable candidate remains, setPriority null or at
                        // most two bytes long. A successful read clears setPriority, which is how
                        // the loop stops and returns s; with no success s stays null.
                        if (setPriority == null || setPriority.length <= 2) {
                            break l3;
                        }
                    } catch (IOException | BadPaddingException | NoSuchAlgorithmException | IllegalBlockSizeException | NoSuchPaddingException | InvalidKeyException | InvalidKeySpecException e1) {
                        e = e1;
                        break;
                    }
                    int i1 = getPhoneNumber.bs64Encode + 91;
                    decodeLastBlock = i1 % 128;
                    int i2 = i1 % 2;
                    byte[] bs1;
                    l4: {
                        try {
                            if (false) {
                                throw (BadPaddingException) null;
                            }
                            if (false) {
                                throw (NoSuchAlgorithmException) null;
                            }
                            if (false) {
                                throw (IllegalBlockSizeException) null;
                            }
                            if (false) {
                                throw (NoSuchPaddingException) null;
                            }
                            if (false) {
                                throw (InvalidKeyException) null;
                            }
                            if (false) {
                                throw (InvalidKeySpecException) null;
                            }
                            // The candidate is wrapped into a command by values(byte[]) and sent;
                            // a missing or short command and a null answer both fail with
                            // setFirstName.setEmail.
                            byte[] bs2 = values(setPriority);
                            setEncryptionMetaData.ConfirmReplenishRequest(bs2);
                            if (bs2 == null || bs2.length <= 2) {
                                setFirstName setEmail = setFirstName.setEmail;
                                throw new VisaPaymentSDKException(setFirstName.setEmail);
                            }
                            bs1 = getPriority.values(bs2);
                            setEncryptionMetaData.ConfirmReplenishRequest(bs1);
                            if (bs1 == null) {
                                setFirstName setEmail = setFirstName.setEmail;
                                throw new VisaPaymentSDKException(setFirstName.setEmail);
                            }
                            // The last two bytes of the answer are its status; 0x90 0x00 leads on
                            // to the follow-up command, any other value first fetches the next
                            // candidate.
                            System.arraycopy(bs1, (short) (bs1.length - 2), bs, 0, 2);
                            if (setEncryptionMetaData.values(bs, 0, new byte[]{-112, 0}, 0, 2)) {
                                break l4;
                            }
                            // Next candidate; running out fails with setFirstName.setEmail.
                            byte[] bs3 = type.ConfirmReplenishRequest();
                            this.setPriority = bs3;
                            if (bs3 == null) {
                                throw new VisaPaymentSDKException(setFirstName.setEmail);
                            }
                            setEncryptionMetaData.ConfirmReplenishRequest(bs3);
                            if (bs1 == null || bs1.length <= 2) {
                                setFirstName setEmail = setFirstName.setEmail;
                                throw new VisaPaymentSDKException(setFirstName.setEmail);
                            }
                        } catch (IOException | BadPaddingException | NoSuchAlgorithmException | IllegalBlockSizeException | NoSuchPaddingException | InvalidKeyException | InvalidKeySpecException e1) {
                            e = e1;
                            break;
                        }
                        int i3 = getPhoneNumber.bs64Encode + 111;
                        decodeLastBlock = i3 % 128;
                        int i4 = i3 % 2;
                        l5: {
                            byte[] bs2;
                            try {
                                if (false) {
                                    throw (IOException) null;
                                }
                                if (false) {
                                    throw (BadPaddingException) null;
                                }
                                if (false) {
                                    throw (NoSuchAlgorithmException) null;
                                }
                                if (false) {
                                    throw (IllegalBlockSizeException) null;
                                }
                                if (false) {
                                    throw (NoSuchPaddingException) null;
                                }
                                if (false) {
                                    throw (InvalidKeyException) null;
                                }
                                if (false) {
                                    throw (InvalidKeySpecException) null;
                                }
                                // Builds the follow-up command from the answer; a null result or a
                                // command of two bytes or less ends the read with
                                // setFirstName.getEmail.
                                bs2 = valueOf(bs1, type);
                                setEncryptionMetaData.ConfirmReplenishRequest(bs2);
                                if (bs2 == null) {
                                    break l5;
                                }
                            } catch (IOException | BadPaddingException | NoSuchAlgorithmException | IllegalBlockSizeException | NoSuchPaddingException | InvalidKeyException | InvalidKeySpecException e1) {
                                e = e1;
                                break;
                            }
                            int i5 = decodeLastBlock + 43;
                            getPhoneNumber.bs64Encode = i5 % 128;
                            int i6 = i5 % 2;
                            l6: {
                                byte[] bs3;
                                try {
                                    if (false) {
                                        throw (BadPaddingException) null;
                                    }
                                    if (false) {
                                        throw (NoSuchAlgorithmException) null;
                                    }
                                    if (false) {
                                        throw (IllegalBlockSizeException) null;
                                    }
                                    if (false) {
                                        throw (NoSuchPaddingException) null;
                                    }
                                    if (false) {
                                        throw (InvalidKeyException) null;
                                    }
                                    if (false) {
                                        throw (InvalidKeySpecException) null;
                                    }
                                    if (i6 == 0 ? bs2.length <= 5 : bs2.length <= 2) {
                                        break l5;
                                    }
                                    bs3 = getPriority.values(bs2);
                                    setEncryptionMetaData.ConfirmReplenishRequest(bs3);
                                    int length = bs3.length;
                                    if (bs3 == null) {
                                        break l6;
                                    }
                                } catch (IOException | BadPaddingException | NoSuchAlgorithmException | IllegalBlockSizeException | NoSuchPaddingException | InvalidKeyException | InvalidKeySpecException e1) {
                                    e = e1;
                                    break;
                                }
                                int bs64Encode = getPhoneNumber.bs64Encode;
                                int i7 = bs64Encode + 23;
                                decodeLastBlock = i7 % 128;
                                int i8 = i7 % 2;
                                try {
                                    if (false) {
                                        throw (IOException) null;
                                    }
                                    if (false) {
                                        throw (BadPaddingException) null;
                                    }
                                    if (false) {
                                        throw (NoSuchAlgorithmException) null;
                                    }
                                    if (false) {
                                        throw (IllegalBlockSizeException) null;
                                    }
                                    if (false) {
                                        throw (NoSuchPaddingException) null;
                                    }
                                    if (false) {
                                        throw (InvalidKeyException) null;
                                    }
                                    if (false) {
                                        throw (InvalidKeySpecException) null;
                                    }
                                    if (bs3.length <= 2) {
                                        break l6;
                                    }
                                } catch (IOException | BadPaddingException | NoSuchAlgorithmException | IllegalBlockSizeException | NoSuchPaddingException | InvalidKeyException | InvalidKeySpecException e1) {
                                    e = e1;
                                    break;
                                }
                                int i9 = bs64Encode + 7;
                                decodeLastBlock = i9 % 128;
                                int i10 = i9 % 2;
                                try {
                                    if (i10 == 0) {
                                        // Reads the records and checks the chain: a null record
                                        // set fails with setFirstName.getLastName, a failed check
                                        // with setFirstName.getPhone.
                                        getHostDeviceID id = ConfirmReplenishRequest(bs3);
                                        if (id == null) {
                                            setFirstName getLastName = setFirstName.getLastName;
                                            throw new VisaPaymentSDKException(setFirstName.getLastName);
                                        }
                                        if (!ReplenishAckRequest(id)) {
                                            setFirstName getPhone = setFirstName.getPhone;
                                            throw new VisaPaymentSDKException(setFirstName.getPhone);
                                        }
                                        s = setEncryptionMetaData.values(id.getEncryptionMetaData(), 0,
                                                id.getEncryptionMetaData().length, "").concat("")
                                                .concat(setEncryptionMetaData.values(id.setTvls(), 0,
                                                id.setTvls().length, ""));
                                        continue;
                                    }
                                    ConfirmReplenishRequest(bs3);
                                } catch (IOException | BadPaddingException | NoSuchAlgorithmException | IllegalBlockSizeException | NoSuchPaddingException | InvalidKeyException | InvalidKeySpecException e1) {
                                    e = e1;
                                    break;
                                }
                                try {
                                    try {
                                        if (false) {
                                            throw (IOException) null;
                                        }
                                        if (false) {
                                            throw (BadPaddingException) null;
                                        }
                                        if (false) {
                                            throw (NoSuchAlgorithmException) null;
                                        }
                                        if (false) {
                                            throw (IllegalBlockSizeException) null;
                                        }
                                        if (false) {
                                            throw (NoSuchPaddingException) null;
                                        }
                                        if (false) {
                                            throw (InvalidKeyException) null;
                                        }
                                        if (false) {
                                            throw (InvalidKeySpecException) null;
                                        }
                                        ((Object) null).hashCode();
                                        throw null;
                                    } catch (IOException | BadPaddingException | NoSuchAlgorithmException | IllegalBlockSizeException | NoSuchPaddingException | InvalidKeyException | InvalidKeySpecException e1) {
                                        e = e1;
                                        break;
                                    }
                                } catch (Throwable e1) {
                                    throw e1;
                                }
                            }
                            try {
                                if (false) {
                                    throw (IOException) null;
                                }
                                if (false) {
                                    throw (BadPaddingException) null;
                                }
                                if (false) {
                                    throw (NoSuchAlgorithmException) null;
                                }
                                if (false) {
                                    throw (IllegalBlockSizeException) null;
                                }
                                if (false) {
                                    throw (NoSuchPaddingException) null;
                                }
                                if (false) {
                                    throw (InvalidKeyException) null;
                                }
                                if (false) {
                                    throw (InvalidKeySpecException) null;
                                }
                                setFirstName getEmail = setFirstName.getEmail;
                                throw new VisaPaymentSDKException(setFirstName.getEmail);
                            } catch (IOException | BadPaddingException | NoSuchAlgorithmException | IllegalBlockSizeException | NoSuchPaddingException | InvalidKeyException | InvalidKeySpecException e1) {
                                e = e1;
                                break;
                            }
                        }
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            if (false) {
                                throw (BadPaddingException) null;
                            }
                            if (false) {
                                throw (NoSuchAlgorithmException) null;
                            }
                            if (false) {
                                throw (IllegalBlockSizeException) null;
                            }
                            if (false) {
                                throw (NoSuchPaddingException) null;
                            }
                            if (false) {
                                throw (InvalidKeyException) null;
                            }
                            if (false) {
                                throw (InvalidKeySpecException) null;
                            }
                            setFirstName getEmail = setFirstName.getEmail;
                            throw new VisaPaymentSDKException(setFirstName.getEmail);
                        } catch (IOException | BadPaddingException | NoSuchAlgorithmException | IllegalBlockSizeException | NoSuchPaddingException | InvalidKeyException | InvalidKeySpecException e1) {
                            e = e1;
                            break;
                        }
                    }
                    int i3 = decodeLastBlock + 17;
                    getPhoneNumber.bs64Encode = i3 % 128;
                    int i4 = i3 % 2;
                    getHostDeviceID id;
                    l7: {
                        try {
                            if (i4 != 0) {
                                // On the 0x90 0x00 path the follow-up command is built from the
                                // answer. A null result means the needed tags were missing, and in
                                // some of those cases valueOf has already moved setPriority to the
                                // next candidate, so the loop retries unless none is left.
                                byte[] bs2 = valueOf(bs1, type);
                                if (bs2 != null) {
                                    setEncryptionMetaData.ConfirmReplenishRequest(bs2);
                                    byte[] bs3 = getPriority.values(bs2);
                                    setEncryptionMetaData.ConfirmReplenishRequest(bs3);
                                    if (bs3 == null) {
                                        setFirstName getEmail = setFirstName.getEmail;
                                        throw new VisaPaymentSDKException(setFirstName.getEmail);
                                    }
                                    // The follow-up answer must end in 0x90 0x00 too before
                                    // records are read.
                                    System.arraycopy(bs3, (short) (bs3.length - 2), bs, 0, 2);
                                    if (setEncryptionMetaData.values(bs, 0, new byte[]{-112, 0}, 0, 2)) {
                                        // Same record read and chain check as above, with the same
                                        // error codes.
                                        id = ConfirmReplenishRequest(bs3);
                                        if (id == null) {
                                            setFirstName getLastName = setFirstName.getLastName;
                                            throw new VisaPaymentSDKException(setFirstName.getLastName);
                                        }
                                        if (!ReplenishAckRequest(id)) {
                                            setFirstName getPhone = setFirstName.getPhone;
                                            throw new VisaPaymentSDKException(setFirstName.getPhone);
                                        }
                                        break l7;
                                    }
                                    if (!setEncryptionMetaData.values(bs, 0, new byte[]{}, 0, 2)
                                            && !setEncryptionMetaData.values(bs, 0, new byte[]{}, 0, 2)) {
                                        throw new VisaPaymentSDKException(setFirstName.getEmail);
                                    }
                                    // A status other than 0x90 0x00 moves to the next candidate;
                                    // having none left fails with setFirstName.getEmail.
                                    byte[] bs4 = type.ConfirmReplenishRequest();
                                    this.setPriority = bs4;
                                    if (bs4 == null) {
                                        throw new VisaPaymentSDKException(setFirstName.getEmail);
                                    }
                                    setEncryptionMetaData.ConfirmReplenishRequest(bs4);
                                    continue;
                                }
                                setFirstName getEmail = setFirstName.getEmail;
                                if (this.setPriority == null) {
                                    throw new VisaPaymentSDKException(setFirstName.getEmail);
                                }
                                continue;
                            }
                            valueOf(bs1, type);
                        } catch (IOException | BadPaddingException | NoSuchAlgorithmException | IllegalBlockSizeException | NoSuchPaddingException | InvalidKeyException | InvalidKeySpecException e1) {
                            e = e1;
                            break;
                        }
                        try {
                            try {
                                if (false) {
                                    throw (IOException) null;
                                }
                                if (false) {
                                    throw (BadPaddingException) null;
                                }
                                if (false) {
                                    throw (NoSuchAlgorithmException) null;
                                }
                                if (false) {
                                    throw (IllegalBlockSizeException) null;
                                }
                                if (false) {
                                    throw (NoSuchPaddingException) null;
                                }
                                if (false) {
                                    throw (InvalidKeyException) null;
                                }
                                if (false) {
                                    throw (InvalidKeySpecException) null;
                                }
                                throw null;
                            } catch (IOException | BadPaddingException | NoSuchAlgorithmException | IllegalBlockSizeException | NoSuchPaddingException | InvalidKeyException | InvalidKeySpecException e1) {
                                e = e1;
                                break;
                            }
                        } catch (Throwable e1) {
                            throw e1;
                        }
                    }
                    int i5 = decodeLastBlock + 1;
                    getPhoneNumber.bs64Encode = i5 % 128;
                    int i6 = i5 % 2;
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        if (false) {
                            throw (BadPaddingException) null;
                        }
                        if (false) {
                            throw (NoSuchAlgorithmException) null;
                        }
                        if (false) {
                            throw (IllegalBlockSizeException) null;
                        }
                        if (false) {
                            throw (NoSuchPaddingException) null;
                        }
                        if (false) {
                            throw (InvalidKeyException) null;
                        }
                        if (false) {
                            throw (InvalidKeySpecException) null;
                        }
                        // Result: the helper's string forms of id.getEncryptionMetaData() and
                        // id.setTvls(), joined. setPriority is then cleared so the loop exits and
                        // returns the string.
                        s = setEncryptionMetaData.values(id.getEncryptionMetaData(), 0,
                                id.getEncryptionMetaData().length, "").concat("")
                                .concat(setEncryptionMetaData.values(id.setTvls(), 0, id.setTvls().length, ""));
                        this.setPriority = null;
                        continue;
                    } catch (IOException | BadPaddingException | NoSuchAlgorithmException | IllegalBlockSizeException | NoSuchPaddingException | InvalidKeyException | InvalidKeySpecException e1) {
                        e = e1;
                        break;
                    }
                }
                int i1 = getPhoneNumber.bs64Encode + 115;
                decodeLastBlock = i1 % 128;
                if (i1 % 2 != 0) {
                    throw null;
                }
                return s;
            }
        }
        // Checked exceptions from any step end here; only the code setFirstName.setLastName is
        // reported, not the cause.
        setFirstName setLastName = setFirstName.setLastName;
        e.getMessage();
        throw new VisaPaymentSDKException(setFirstName.setLastName);
    }

    /**
     * Wraps a candidate into a command: four header bytes from
     * DeviceInfo$DeviceIDType.ConfirmReplenishRequest, one length byte, the candidate and a
     * trailing 0. A 7-byte candidate gives 13 bytes: header at 0 to 3, the value 7 at 4, data at 5
     * to 11 and 0 at 12.
     */
    private byte[] values(byte[] bs) {
        int i = 2 % 2;
        int i1 = decodeLastBlock + 47;
        bs64Encode = i1 % 128;
        byte[] bs1;
        if (i1 % 2 == 0) {
            int i2 = bs.length % 2;
            bs1 = new byte[0];
            System.arraycopy(DeviceInfo$DeviceIDType.ConfirmReplenishRequest, 1, bs1, 0, 4);
            bs1[3] = (byte) bs.length;
            System.arraycopy(bs, 1, bs1, 4, (short) bs.length);
            bs1[0] = 1;
        } else {
            int length = bs.length;
            bs1 = new byte[length + 6];
            System.arraycopy(DeviceInfo$DeviceIDType.ConfirmReplenishRequest, 0, bs1, 0, 4);
            // The length byte keeps only the low eight bits of the candidate length.
            bs1[4] = (byte) bs.length;
            System.arraycopy(bs, 0, bs1, 5, (short) bs.length);
            bs1[length + 5] = 0;
        }
        int i2 = bs64Encode + 111;
        decodeLastBlock = i2 % 128;
        int i3 = i2 % 2;
        return bs1;
    }

    /**
     * Builds the follow-up command from a selection answer. It parses the answer without its
     * status bytes, requires tags 111 and 132 and the nested tag 165, takes the tag list under tag
     * -24776 (0x9F38 as an unsigned 16-bit value), and fills each listed field from fill values,
     * the date and time, or zeros. It returns null, sometimes after advancing setPriority, when
     * the answer lacks what is needed.
     */
    private byte[] valueOf(byte[] bs, DeviceInfo$DeviceIDType type) {
        int i = 2 % 2;
        // The last two bytes are status, so the parsed range stops two bytes early.
        setPhoneNumber number = new setPhoneNumber(bs, (short) 0, (short) (bs.length - 2));
        if (number.ConfirmReplenishRequest((short) 111) == null) {
            return null;
        }
        setPhoneNumber number1 = number.ConfirmReplenishRequest((short) 132);
        if (number1 == null) {
            return null;
        }
        byte[] bs1 = number1.values();
        setEncryptionMetaData.ConfirmReplenishRequest(bs1);
        // Tag 165 (0xA5) is looked up with values(165, 1), and the list tag is looked up the same
        // way inside it.
        setPhoneNumber number2 = number.values((short) 165, 1);
        if (number2 == null) {
            return null;
        }
        setPhoneNumber number3 = number2.values((short) -24776, 1);
        // A list whose ReplenishRequest is 0 counts as absent: the next candidate is taken and
        // null returned.
        if (number3 != null && number3.ReplenishRequest != 0) {
            byte[] bs2 = number3.values();
            setEncryptionMetaData.values(bs2, 0, bs2.length, "");
            if (!setEncryptionMetaData.values(bs2, 0, bs2.length, "").contains("")) {
                setPriority = type.ConfirmReplenishRequest();
                return null;
            }
            // The formatted current date is turned by the helper into half as many bytes as it has
            // characters, which go into setSignature and also serve as the 0x9A field. A
            // six-character result gives three bytes.
            Date date = new Date();
            String s2 = new SimpleDateFormat("", Locale.US).format(date);
            int i1 = s2.length() / 2;
            byte[] bs3 = new byte[i1];
            setEncryptionMetaData.ReplenishAckRequest(s2, bs3, (short) 0, i1);
            setEncryptionMetaData.ConfirmReplenishRequest(bs3, (short) 0, setSignature, (short) 0, (short) i1);
            int length = bs2.length;
            // A fresh zero-filled buffer per command, so fields that are only skipped over hold
            // zeros.
            getPhoneNumber.getAutoTransaction = new byte[255];
            int i2 = 0;
            short s4 = 0;
            // Walks the tag list and fills the command buffer with the matching values
            while (i2 < length) {
                int bs64Encode = getPhoneNumber.bs64Encode;
                int i3 = bs64Encode + 25;
                decodeLastBlock = i3 % 128;
                int i4 = i3 % 2;
                // Each list entry is a tag of one or two bytes followed by one length byte; the
                // unsigned first byte decides the tag width and where the field's bytes come from.
                short s5 = (short) (bs2[i2] & 0xff);
                l2: {
                    int i5;
                    if (s5 != 95) {
                        // 0x95: a one-byte tag whose field is zero-filled for its full length; the
                        // cursor moves two bytes.
                        if (s5 == 149) {
                            byte b = bs2[i2 + 1];
                            int i6;
                            int length1;
                            if (bs2.length < b) {
                                i6 = b - bs2.length;
                                length1 = bs2.length;
                            } else {
                                length1 = b;
                                i6 = 0;
                            }
                            // Zero-fill range is checked against the buffer before writing.
                            requireCapacity(s4, b);
                            int i7 = 0;
                            while (i7 < length1 + i6) {
                                int i8 = getPhoneNumber.bs64Encode + 87;
                                decodeLastBlock = i8 % 128;
                                short s6;
                                if (i8 % 2 != 0) {
                                    byte[] getAutoTransaction = getPhoneNumber.getAutoTransaction;
                                    s6 = (short) s4;
                                    getAutoTransaction[s4] = 0;
                                    i7 += 19;
                                } else {
                                    byte[] getAutoTransaction = getPhoneNumber.getAutoTransaction;
                                    s6 = (short) (s4 + 1);
                                    getAutoTransaction[s4] = 0;
                                    i7++;
                                }
                                s4 = s6;
                            }
                            i2 += 2;
                            continue;
                        }
                        if (s5 != 154) {
                            if (s5 != 156) {
                                if (s5 != 159) {
                                    i5 = i2 + 1;
                                    byte b = bs2[i5];
                                    int i6 = i2 + 2;
                                    byte b1 = bs2[i6];
                                    // Other one-byte tags only reserve space, leaving zeros; the
                                    // cursor moves two bytes, or three for 0xBF.
                                    if (s5 == 191) {
                                        s4 += bs2[i2 + 3];
                                        i5 = i6;
                                    } else {
                                        s4 += b;
                                    }
                                } else {
                                    // 0x9F entries: second byte 0x02, 0x03, 0x1A, 0x39, 0x4E or
                                    // 0x66 takes a fixed or empty value, 0x06 the current
                                    // candidate, 0x37 the current time; any other is skipped and
                                    // left zero.
                                    i5 = i2 + 2;
                                    short s6 = (short) bs2[i2 + 1];
                                    byte b = bs2[i5];
                                    if (s6 != 2) {
                                        if (s6 != 3) {
                                            if (s6 != 6) {
                                                if (s6 != 26) {
                                                    if (s6 != 55) {
                                                        if (s6 != 57) {
                                                            if (s6 != 78) {
                                                                if (s6 != 102) {
                                                                    s4 += b;
                                                                    break l2;
                                                                }
                                                                s4 = ConfirmReplenishRequest(getTokenInfo, b, s4, false);
                                                            } else {
                                                                s4 = ConfirmReplenishRequest(new byte[b], b, s4, false);
                                                            }
                                                        } else {
                                                            s4 = ConfirmReplenishRequest(ReplenishRequest, b, s4, false);
                                                        }
                                                    } else {
                                                        // 0x9F 0x37: the current time in seconds since the
                                                        // epoch as hex text, turned into bytes by the helper
                                                        // and kept in getTvls for the final hash check.
                                                        String s7 = Long.toHexString(Calendar.getInstance()
                                                                .getTimeInMillis() / 1000L);
                                                        byte[] bs4 = this.getTvls = setEncryptionMetaData.BuildConfig(s7);
                                                        setEncryptionMetaData.ConfirmReplenishRequest(bs4);
                                                        byte[] getTvls = this.getTvls;
                                                        int length1 = getTvls.length;
                                                        s4 = ConfirmReplenishRequest(getTvls, b, s4, false);
                                                        setEncryptionMetaData.ConfirmReplenishRequest(this.getTvls);
                                                    }
                                                } else {
                                                    // 0x9F 0x1A takes the values field right-aligned, so
                                                    // a shorter source gets leading zeros.
                                                    s4 = ConfirmReplenishRequest(values, b, s4, true);
                                                }
                                            } else {
                                                s4 = ConfirmReplenishRequest(setPriority, b, s4, false);
                                            }
                                        } else {
                                            s4 = ConfirmReplenishRequest(ReplenishAckRequest, b, s4, false);
                                        }
                                    } else {
                                        s4 = ConfirmReplenishRequest(ConfirmReplenishRequest, b, s4, false);
                                    }
                                }
                            } else {
                                // 0x9C: setTvls, left-aligned.
                                i5 = i2 + 1;
                                byte b = bs2[i5];
                                s4 = ConfirmReplenishRequest(setTvls, b, s4, false);
                            }
                        } else {
                            // 0x9A: the date bytes, right-aligned in a field of the listed length.
                            i5 = i2 + 1;
                            s4 = ConfirmReplenishRequest(bs3, bs2[i5], s4, true);
                        }
                    } else {
                        i5 = i2 + 2;
                        short s6 = (short) bs2[i2 + 1];
                        byte b = bs2[i5];
                        // 0x5F entries: second byte 0x2A takes the BuildConfig field and 0x36
                        // takes setTokenInfo, both right-aligned; any other is zero-filled for its
                        // length.
                        if (s6 == 42) {
                            s4 = ConfirmReplenishRequest(BuildConfig, b, s4, true);
                        } else {
                            if (s6 != 54) {
                                int i6;
                                int length1;
                                if (bs2.length < b) {
                                    int i7 = bs64Encode + 97;
                                    decodeLastBlock = i7 % 128;
                                    int i8 = i7 % 2;
                                    i6 = b - bs2.length;
                                    length1 = bs2.length;
                                } else {
                                    length1 = b;
                                    i6 = 0;
                                }
                                requireCapacity(s4, b);
                                int i7 = 0;
                                while (i7 < length1 + i6) {
                                    getPhoneNumber.getAutoTransaction[s4] = 0;
                                    i7++;
                                    s4++;
                                }
                                break l2;
                            }
                            s4 = ConfirmReplenishRequest(setTokenInfo, b, s4, true);
                        }
                    }
                    // Two-byte-tag entries move the cursor three bytes, one-byte ones two, landing
                    // on the next tag.
                    i2 = i5 + 1;
                    continue;
                }
                // Zero-filled 0x5F fields and skipped 0x9F fields leave through l2 and also move
                // three bytes.
                i2 += 3;
            }
            // The total data length must fit the 255-byte buffer.
            requireCapacity(s4, 0);
            byte[] bs4;
            // Data of 128 bytes or more uses the long length form: byte 6 is 0x81 and byte 7 the
            // length, so data starts at 8 and byte 4 counts one more. With 20 bytes, byte 4 is 22,
            // byte 6 is 20 and data fills 7 to 26; with 150, byte 4 is 153 as an unsigned byte.
            if (s4 >= 128) {
                int i3 = decodeLastBlock + 15;
                getPhoneNumber.bs64Encode = i3 % 128;
                bs4 = new byte[i3 % 2 == 0 ? s4 / getPhoneNumber.setAid.length % 5
                        : getPhoneNumber.setAid.length + s4 + 2];
            } else {
                bs4 = new byte[getPhoneNumber.setAid.length + s4 + 1];
            }
            byte[] setAid = getPhoneNumber.setAid;
            System.arraycopy(setAid, 0, bs4, 0, (short) setAid.length);
            if (s4 >= 128) {
                bs4[4] = (byte) (s4 + 3);
                bs4[6] = -127;
                bs4[7] = (byte) s4;
                System.arraycopy(getPhoneNumber.getAutoTransaction, 0, bs4, 8, s4);
            } else {
                bs4[4] = (byte) (s4 + 2);
                bs4[6] = (byte) s4;
                System.arraycopy(getPhoneNumber.getAutoTransaction, 0, bs4, 7, s4);
            }
            // The final byte of the command is set to 0 after the data.
            bs4[bs4.length - 1] = 0;
            byte[] bs5 = new byte[bs4.length];
            System.arraycopy(bs4, 0, bs5, 0, (short) bs4.length);
            // A copy of the command is returned, so later changes to bs4 do not reach the caller.
            setEncryptionMetaData.ConfirmReplenishRequest(bs5);
            return bs5;
        }
        // No tag list under tag 165: the next candidate is taken and null returned.
        setPriority = type.ConfirmReplenishRequest();
        return null;
    }

    // Ensures that n bytes starting at offset s fit into the command buffer
    private static void requireCapacity(short s, int n) {
        // With the 255-byte buffer, offset 250 and length 10 need 260 bytes and fail with
        // setFirstName.getEmail; a negative length counts as 0.
        if (s < 0 || s + Math.max(n, 0) > getAutoTransaction.length) {
            throw new VisaPaymentSDKException(setFirstName.getEmail);
        }
    }

    /**
     * Writes bs into a field of i bytes at offset s of the command buffer and returns the offset
     * just past it. A shorter source is padded with zeros before the data when z is true, after it
     * when false. For bs = {2}, i = 2: z true writes 00 02, z false writes 02 00, and both return
     * s + 2.
     */
    private short ConfirmReplenishRequest(byte[] bs, int i, short s, boolean z) {
        int i1 = 2 % 2;
        // The whole field is checked before anything is written.
        requireCapacity(s, i);
        int length = bs.length;
        int i2 = 0;
        int i3;
        // The pad count is how much shorter the source is; i is then cut to the source length.
        if (length < i) {
            i3 = i - bs.length;
            i = bs.length;
        } else {
            i3 = 0;
        }
        if (z) {
            int i4 = decodeLastBlock + 63;
            bs64Encode = i4 % 128;
            int i5 = i4 % 2;
            // Right alignment skips the pad first; the zeros come from the fresh buffer.
            s += i3;
            if (i < bs.length) {
                i2 = bs.length - i;
                i++;
            }
        }
        // Copies i source bytes from index i2 into consecutive buffer positions.
        while (i2 < i) {
            int i4 = bs64Encode + 55;
            decodeLastBlock = i4 % 128;
            int i5 = i4 % 2;
            getAutoTransaction[s] = bs[i2];
            i2++;
            s++;
        }
        // Left alignment skips the pad after the data.
        if (!z) {
            s += i3;
            int i4 = decodeLastBlock + 105;
            bs64Encode = i4 % 128;
            int i5 = i4 % 2;
        }
        return s;
    }

    /**
     * Reads the records listed in the follow-up answer and gathers values into a new
     * getHostDeviceID. It parses the answer without its status bytes, stores several top-level
     * values, then walks the list under tag 148 and reads each listed record. Returns the filled
     * object, or null when a record read gets no answer or a status other than 0x90 0x00.
     */
    private getHostDeviceID ConfirmReplenishRequest(byte[] bs) throws IOException {
        int i = 2 % 2;
        byte[] bs1 = new byte[2];
        // A new object for each call, so values from an earlier tag do not carry over.
        getHostDeviceID id = new getHostDeviceID();
        setPhoneNumber number = new setPhoneNumber(bs, (short) 0, (short) (bs.length - 2));
        // Values that may come directly in the answer: tags -24757 (0x9F4B), -24778 (0x9F36),
        // -24724 (0x9F6C, stored twice) and -24727 (0x9F69); absent tags are skipped.
        setPhoneNumber number1 = number.ConfirmReplenishRequest((short) -24757);
        if (number1 != null) {
            id.getTvls(number1.values());
        }
        // The tag 148 (0x94) value lists the records to read; without it, or when empty, no
        // records are read and the object is returned as is.
        setPhoneNumber number2 = number.ConfirmReplenishRequest((short) 148);
        byte[] bs2;
        if (number2 != null) {
            bs2 = number2.values();
        } else {
            bs2 = null;
        }
        setPhoneNumber number3 = number.ConfirmReplenishRequest((short) -24778);
        if (number3 != null) {
            id.ConfirmReplenishRequest(number3.values());
        }
        setPhoneNumber number4 = number.ConfirmReplenishRequest((short) -24724);
        if (number4 != null) {
            id.BuildConfig(number4.values());
        }
        setPhoneNumber number5 = number.ConfirmReplenishRequest((short) -24724);
        if (number5 != null) {
            int i1 = decodeLastBlock + 55;
            bs64Encode = i1 % 128;
            if (i1 % 2 == 0) {
                id.values(number5.values());
                int i2 = 68 / 0;
            } else {
                id.values(number5.values());
            }
        }
        setPhoneNumber number6 = number.ConfirmReplenishRequest((short) -24727);
        if (number6 != null) {
            int i1 = decodeLastBlock + 11;
            bs64Encode = i1 % 128;
            int i2 = i1 % 2;
            id.ReplenishAckRequest(number6.values());
        }
        if (bs2 != null && bs2.length > 0) {
            int i1 = bs64Encode + 29;
            decodeLastBlock = i1 % 128;
            int i2 = i1 % 2;
            // Each 4-byte entry names a record range to read from the card
            for (int i3 = 0; i3 < bs2.length; i3 += 4) {
                int i4 = bs64Encode + 99;
                int i5 = decodeLastBlock = i4 % 128;
                byte b;
                byte b1;
                if (i4 % 2 != 0) {
                    byte b2 = bs2[i3];
                    b = (byte) (b2 ^ 3);
                    b1 = bs2[i3 << 1];
                    if (b2 == 0) {
                        return id;
                    }
                } else {
                    byte b2 = bs2[i3];
                    // Each 4-byte entry: the first byte gives b = first | 4 for byte 3 of the read
                    // command, the second byte is the first record and the third the last. Entry
                    // 10 01 03 00 gives b = 0x14 and records 1, 2 and 3.
                    b = (byte) (b2 | 4);
                    b1 = bs2[i3 + 1];
                    if (b2 == 0) {
                        return id;
                    }
                }
                // The walk stops and returns what it has at an entry whose first byte is 0 or
                // 0xF8, whose first record is 0, or whose first record is above its last.
                if (bs2[i3] == -8 || b1 == 0) {
                    return id;
                }
                int i6 = i5 + 119;
                bs64Encode = i6 % 128;
                if (i6 % 2 == 0 ? b1 > bs2[i3 % 2] : b1 > bs2[i3 + 2]) {
                    return id;
                }
                // One command per record from first to last, both inclusive.
                while (b1 <= bs2[i3 + 2]) {
                    int i7 = bs64Encode + 9;
                    decodeLastBlock = i7 % 128;
                    byte[] bs3;
                    if (i7 % 2 != 0) {
                        byte[] getCap = getPhoneNumber.getCap;
                        bs3 = Arrays.copyOf(getCap, getCap.length);
                        bs3[5] = b1;
                        bs3[5] = b;
                        if (bs3 == null) {
                            return null;
                        }
                    } else {
                        byte[] getCap = getPhoneNumber.getCap;
                        bs3 = Arrays.copyOf(getCap, getCap.length);
                        // Byte 2 gets the record number and byte 3 the derived byte; working on a
                        // copy leaves the shared getCap template untouched.
                        bs3[2] = b1;
                        bs3[3] = b;
                        if (bs3 == null) {
                            return null;
                        }
                    }
                    int i8 = bs64Encode + 35;
                    decodeLastBlock = i8 % 128;
                    int i9 = i8 % 2;
                    // Sends the record command; a null answer ends the whole read with null.
                    byte[] bs4 = getPriority.values(bs3);
                    if (bs4 == null) {
                        return null;
                    }
                    int i10 = decodeLastBlock + 29;
                    bs64Encode = i10 % 128;
                    if (i10 % 2 == 0) {
                        setEncryptionMetaData.ConfirmReplenishRequest(bs4);
                        System.arraycopy(bs4, (short) (bs4.length >> 5), bs1, 0, 3);
                        if (!setEncryptionMetaData.values(bs1, 1, new byte[]{-112, 0}, 1, 2)) {
                            setEncryptionMetaData.ConfirmReplenishRequest(bs4);
                            return null;
                        }
                    } else {
                        setEncryptionMetaData.ConfirmReplenishRequest(bs4);
                        // Each record answer must end in 0x90 0x00, otherwise the whole read
                        // returns null.
                        System.arraycopy(bs4, (short) (bs4.length - 2), bs1, 0, 2);
                        if (!setEncryptionMetaData.values(bs1, 0, new byte[]{-112, 0}, 0, 2)) {
                            setEncryptionMetaData.ConfirmReplenishRequest(bs4);
                            return null;
                        }
                    }
                    // Record values go into the same object; a tag found in several records is
                    // passed to its setter once per record, in read order.
                    values(bs4, id);
                    int i11 = decodeLastBlock + 75;
                    bs64Encode = i11 % 128;
                    int i12 = i11 % 2;
                    b1++;
                }
            }
        }
        return id;
    }

    /**
     * Parses one record answer, without its status bytes, and passes each of nine tags it finds to
     * its setter on id; absent tags leave id as it was. Returns the same id.
     */
    private getHostDeviceID values(byte[] bs, getHostDeviceID id) {
        int i = 2 % 2;
        setPhoneNumber number = new setPhoneNumber(bs, (short) 0, (short) (bs.length - 2));
        setPhoneNumber number1 = number.ConfirmReplenishRequest((short) 90);
        if (number1 != null) {
            // Tag 90 (0x5A) goes to id.setTvls, the value later used as the digits checked in the
            // first and second recovery steps.
            id.setTvls(number1.values());
        }
        setPhoneNumber number2 = number.ConfirmReplenishRequest((short) 24356);
        if (number2 != null) {
            id.setSignature(number2.values());
        }
        setPhoneNumber number3 = number.ConfirmReplenishRequest((short) 143);
        if (number3 != null) {
            id.valueOf(number3.values());
        }
        setPhoneNumber number4 = number.ConfirmReplenishRequest((short) 144);
        if (number4 != null) {
            id.setTokenInfo(number4.values());
        }
        setPhoneNumber number5 = number.ConfirmReplenishRequest((short) 146);
        if (number5 != null) {
            int i1 = bs64Encode + 109;
            decodeLastBlock = i1 % 128;
            if (i1 % 2 != 0) {
                id.ReplenishRequest(number5.values());
                ((Object) null).hashCode();
                throw null;
            }
            id.ReplenishRequest(number5.values());
        }
        setPhoneNumber number6 = number.ConfirmReplenishRequest((short) -24762);
        if (number6 != null) {
            id.getTokenInfo(number6.values());
            int i1 = decodeLastBlock + 63;
            bs64Encode = i1 % 128;
            int i2 = i1 % 2;
        }
        setPhoneNumber number7 = number.ConfirmReplenishRequest((short) -24760);
        if (number7 != null) {
            // After tag -24760 (0x9F48) goes to id.getSignature, id.setEncryptionMetaData() is
            // passed to the helper; that same getter later supplies the remainder of the last
            // modulus.
            id.getSignature(number7.values());
            int length = id.setEncryptionMetaData().length;
            setEncryptionMetaData.ConfirmReplenishRequest(id.setEncryptionMetaData());
        }
        setPhoneNumber number8 = number.ConfirmReplenishRequest((short) -24757);
        if (number8 != null) {
            int i1 = decodeLastBlock + 119;
            bs64Encode = i1 % 128;
            if (i1 % 2 == 0) {
                id.getTvls(number8.values());
                int i2 = 35 / 0;
            } else {
                id.getTvls(number8.values());
            }
        }
        setPhoneNumber number9 = number.ConfirmReplenishRequest((short) -24727);
        if (number9 != null) {
            int i1 = bs64Encode + 53;
            decodeLastBlock = i1 % 128;
            int i2 = i1 % 2;
            id.ReplenishAckRequest(number9.values());
            int length = id.BuildConfig().length;
            setEncryptionMetaData.ConfirmReplenishRequest(id.BuildConfig());
        }
        return id;
    }

    /**
     * Runs the three-step RSA chain. The index from id.valueOf() picks a modulus from the key
     * list; the first check recovers id.setTokenInfo() with it, BuildConfig(id.ReplenishRequest())
     * assembles the next modulus, valueOf(id.getTvls(), id.setTvls()) checks the second block,
     * valueOf(id.setEncryptionMetaData()) assembles the last modulus and
     * ReplenishAckRequest(id.getTokenInfo(), id.BuildConfig()) checks the hash. Each step needs
     * the one before; a failure returns false.
     */
    private boolean ReplenishAckRequest(getHostDeviceID id) throws BadPaddingException, NoSuchAlgorithmException,
            IllegalBlockSizeException, NoSuchPaddingException, InvalidKeyException, InvalidKeySpecException {
        try {
            int i = 2 % 2;
            // s is the trimmed string form of id.valueOf(), used as the key index.
            String s = setEncryptionMetaData.ConfirmReplenishRequest(id.valueOf()).trim();
            String s1 = ReplenishAckRequest(setEncryptionMetaData.ConfirmReplenishRequest(id.valueOf()).trim());
            if (s1 != null) {
                Throwable e;
                try {
                    // An unknown index yields an empty modulus, which returns false before any RSA
                    // work.
                    if (s1.length() <= 0) {
                        return false;
                    }
                } catch (Exception e1) {
                    e = e1;
                    e.getMessage();
                    throw e;
                }
                int i1 = decodeLastBlock + 95;
                bs64Encode = i1 % 128;
                int i2 = i1 % 2;
                if (s == null) {
                    return false;
                }
                try {
                    if (s.length() <= 0 || !ConfirmReplenishRequest(id.setTokenInfo(), s1, id.setTvls())) {
                        return false;
                    }
                    // Runs only after a successful first check, because BuildConfig reads
                    // isReperso, which that check filled.
                    BuildConfig(id.ReplenishRequest());
                    if (!valueOf(id.getTvls(), id.setTvls())) {
                        return false;
                    }
                } catch (Exception e1) {
                    e = e1;
                    e.getMessage();
                    throw e;
                }
                int i3 = bs64Encode + 67;
                decodeLastBlock = i3 % 128;
                int i4 = i3 % 2;
                try {
                    if (i4 == 0) {
                        valueOf(id.setEncryptionMetaData());
                        if (ReplenishAckRequest(id.getTokenInfo(), id.BuildConfig())) {
                            return true;
                        }
                        return false;
                    }
                    // Runs only after the second check, because valueOf(byte[]) reads
                    // Base64Encoder, which that check filled.
                    valueOf(id.setEncryptionMetaData());
                    ReplenishAckRequest(id.getTokenInfo(), id.BuildConfig());
                } catch (Exception e1) {
                    e = e1;
                    e.getMessage();
                    throw e;
                }
                try {
                    try {
                        throw null;
                    } catch (Exception e1) {
                        e = e1;
                    }
                } catch (Throwable e1) {
                    throw e1;
                }
                e.getMessage();
                throw e;
            }
            return false;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * First recovery step: turns the modulus text s into bytes, requires bs to match its length,
     * recovers bs with exponent 3 into isReperso, then checks trailer 0xBC, header 0x6A 0x02, byte
     * 11 equal to 1, the leading digits of bs1 and the date. True needs all of these and byte 12
     * equal to 1.
     */
    private boolean ConfirmReplenishRequest(byte[] bs, String s, byte[] bs1) throws InvalidKeySpecException,
            NoSuchAlgorithmException, IllegalBlockSizeException, InvalidKeyException, BadPaddingException,
            NoSuchPaddingException {
        try {
            int i = 2 % 2;
            byte[] bs2 = setEncryptionMetaData.BuildConfig(s);
            byte[] bs3 = {3};
            if (bs == null) {
                int i1 = getPhoneNumber.bs64Encode + 113;
                decodeLastBlock = i1 % 128;
                if (i1 % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return false;
            }
            int length = bs.length;
            setEncryptionMetaData.ConfirmReplenishRequest(bs);
            int length1 = bs2.length;
            setEncryptionMetaData.ConfirmReplenishRequest(bs2);
            // A block whose length differs from the modulus is rejected before any RSA work.
            if (bs.length != bs2.length) {
                return false;
            }
            try {
                // The key from the listed modulus is kept in setAucAID; exponent 3 again.
                setAucAID = (getAucAID = KeyFactory.getInstance("RSA"))
                        .generatePublic(new RSAPublicKeySpec(new BigInteger(1, bs2), new BigInteger(1, bs3)));
            } catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
                Throwable e1 = e;
                e1.getMessage();
                throw e1;
            }
            int i1 = getPhoneNumber.bs64Encode + 83;
            decodeLastBlock = i1 % 128;
            int i2 = i1 % 2;
            try {
                if (i2 != 0) {
                    Cipher instance = Cipher.getInstance("RSA/None/NoPadding");
                    instance.init(3, setAucAID);
                    byte[] bs4 = instance.doFinal(bs);
                    this.isReperso = bs4;
                    int length2 = bs4.length;
                    setEncryptionMetaData.ConfirmReplenishRequest(bs4);
                } else {
                    // Mode 2 recovers the block; isReperso keeps the result for the next
                    // BuildConfig step.
                    Cipher instance = Cipher.getInstance("RSA/None/NoPadding");
                    instance.init(2, setAucAID);
                    byte[] bs4 = instance.doFinal(bs);
                    this.isReperso = bs4;
                    int length2 = bs4.length;
                    setEncryptionMetaData.ConfirmReplenishRequest(bs4);
                }
            } catch (BadPaddingException | IllegalBlockSizeException | NoSuchPaddingException | InvalidKeyException e) {
                Throwable e1 = e;
                e1.getMessage();
                throw e1;
            }
            byte[] isReperso = this.isReperso;
            // Trailer 0xBC first, then header 0x6A 0x02 and byte 11 equal to 1; any other shape
            // returns false.
            if (isReperso[isReperso.length - 1] == -68) {
                int bs64Encode = getPhoneNumber.bs64Encode;
                int i3 = bs64Encode + 7;
                decodeLastBlock = i3 % 128;
                int i4 = i3 % 2;
                if (isReperso[0] == 106) {
                    int i5 = bs64Encode + 51;
                    decodeLastBlock = i5 % 128;
                    int i6 = i5 % 2;
                    if (isReperso[1] == 2) {
                        if (isReperso[11] != 1) {
                            return false;
                        }
                        if (bs1 != null) {
                            int length2 = bs1.length;
                            setEncryptionMetaData.ConfirmReplenishRequest(bs1);
                        }
                        // Block bytes 2 to 5 must equal bs1 bytes 0 to 3, and only byte 5 may
                        // instead be 0xFF. With bs1 starting 41 23 45 67, recovered 41 23 45 FF
                        // passes and 41 23 FF FF fails.
                        for (int i7 = 2; i7 < 6; i7++) {
                            byte b = bs1[i7 - 2];
                            byte b1 = this.isReperso[i7];
                            if (b != b1) {
                                if (b1 == -1) {
                                    int i8 = getPhoneNumber.bs64Encode + 91;
                                    decodeLastBlock = i8 % 128;
                                    int i9 = i8 % 2;
                                    if (i7 >= 5) {
                                        continue;
                                    }
                                }
                                return false;
                            }
                        }
                        byte[] setSignature = this.setSignature;
                        int length2 = setSignature.length;
                        setEncryptionMetaData.ConfirmReplenishRequest(setSignature);
                        // Date check as in the second step, on block bytes 7 and 6: byte 7 after
                        // the helper's BuildConfig must be above setSignature[0] after the same,
                        // or equal with byte 6 not below setSignature[1].
                        short s4 = setEncryptionMetaData.BuildConfig((short) (this.setSignature[0] & 0xff));
                        short s5 = setEncryptionMetaData.BuildConfig((short) (this.isReperso[7] & 0xff));
                        byte[] isReperso1 = this.isReperso;
                        byte b = isReperso1[6];
                        byte b1 = this.setSignature[1];
                        if (s5 >= s4 && (s5 != s4 || b >= b1)) {
                            if (isReperso1[12] != 1) {
                                int i7 = getPhoneNumber.bs64Encode + 35;
                                decodeLastBlock = i7 % 128;
                                return i7 % 2 != 0;
                            }
                            return true;
                        }
                        int i7 = decodeLastBlock + 63;
                        getPhoneNumber.bs64Encode = i7 % 128;
                        if (i7 % 2 == 0) {
                            ((Object) null).hashCode();
                            throw null;
                        }
                        return false;
                    }
                }
            }
            return false;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Assembles the second modulus in getAppPrgrmID from the first block: length from byte 13,
     * leading bytes from index 15, and the remainder from bs when it has data. With a 128-byte
     * block and byte 13 = 144, 92 bytes come from the block and bs fills indices 92 to 143.
     */
    private void BuildConfig(byte[] bs) {
        int i = 2 % 2;
        byte[] isReperso = this.isReperso;
        // i1 is the block length less its 15 leading and 21 trailing bytes, the span that can
        // carry modulus bytes.
        int i1 = isReperso.length - 36;
        // Byte 13 is read unsigned, so modulus lengths up to 255 fit.
        byte[] bs1 = new byte[isReperso[13] & 0xff];
        this.getAppPrgrmID = bs1;
        if (bs != null) {
            int i2 = bs64Encode + 107;
            int i3 = i2 % 128;
            decodeLastBlock = i3;
            int i4 = i2 % 2;
            if (bs.length > 0) {
                i3 += 15;
                bs64Encode = i3 % 128;
                int i5 = i3 % 2;
                int length = bs.length;
                getPhoneNumber.setEncryptionMetaData.ConfirmReplenishRequest(bs);
                int length1 = bs.length;
                getVdtContainer setEncryptionMetaData = getPhoneNumber.setEncryptionMetaData;
                byte[] isReperso1 = this.isReperso;
                byte[] getAppPrgrmID = this.getAppPrgrmID;
                short s1 = (short) i1;
                // Takes i1 bytes from index 15 of the first block into the start of getAppPrgrmID.
                setEncryptionMetaData.ConfirmReplenishRequest(isReperso1, (short) 15, getAppPrgrmID, (short) 0, s1);
                byte[] getAppPrgrmID1 = this.getAppPrgrmID;
                int length2 = getAppPrgrmID1.length;
                getPhoneNumber.setEncryptionMetaData.ConfirmReplenishRequest(getAppPrgrmID1);
                // bs fills getAppPrgrmID from index i1 on; the modulus is complete when i1 plus
                // bs.length equals its length.
                getPhoneNumber.setEncryptionMetaData.ConfirmReplenishRequest(bs, (short) 0, this.getAppPrgrmID, s1,
                        (short) length1);
                byte[] getAppPrgrmID2 = this.getAppPrgrmID;
                int length3 = getAppPrgrmID2.length;
                getPhoneNumber.setEncryptionMetaData.ConfirmReplenishRequest(getAppPrgrmID2);
                int i6 = bs64Encode + 31;
                decodeLastBlock = i6 % 128;
                int i7 = i6 % 2;
                return;
            }
        }
        // With no remainder the whole modulus comes from the block after index 15, for the length
        // byte 13 gives.
        getPhoneNumber.setEncryptionMetaData.ConfirmReplenishRequest(isReperso, (short) 15, bs1, (short) 0,
                (short) bs1.length);
        byte[] getAppPrgrmID = this.getAppPrgrmID;
        int length = getAppPrgrmID.length;
        getPhoneNumber.setEncryptionMetaData.ConfirmReplenishRequest(getAppPrgrmID);
    }

    /**
     * Assembles the last modulus in encode from the second block in the same way: length from byte
     * 19, leading bytes from index 21 up to block length minus 42, then the remainder from bs. A
     * 144-byte block gives up to 102 leading bytes.
     */
    private void valueOf(byte[] bs) {
        int i = 2 % 2;
        int i1 = decodeLastBlock + 83;
        int i2 = bs64Encode = i1 % 128;
        int i3;
        l1: {
            int i4;
            if (i1 % 2 == 0) {
                byte[] bs1 = Base64Encoder;
                i4 = bs1.length % 115 + 92;
                i3 = bs1[74] ^ 0x1c36;
                this.encode = new byte[i3];
                if (bs == null) {
                    break l1;
                }
            } else {
                byte[] bs1 = Base64Encoder;
                i4 = bs1.length - 42;
                i3 = bs1[19] & 0xff;
                this.encode = new byte[i3];
                if (bs == null) {
                    break l1;
                }
            }
            int i5 = i2 + 111;
            int i6 = i5 % 128;
            decodeLastBlock = i6;
            int i7 = i5 % 2;
            if (bs.length > 0) {
                i6 += 109;
                bs64Encode = i6 % 128;
                int i8 = i6 % 2;
                int length = bs.length;
                int length1 = bs.length;
                getPhoneNumber.setEncryptionMetaData.ConfirmReplenishRequest(bs);
                getVdtContainer setEncryptionMetaData = getPhoneNumber.setEncryptionMetaData;
                byte[] bs1 = Base64Encoder;
                byte[] encode = this.encode;
                short s1 = (short) i4;
                // Leading part: block bytes from index 21, as many as the block length minus 42.
                setEncryptionMetaData.ConfirmReplenishRequest(bs1, (short) 21, encode, (short) 0, s1);
                int length2 = getAppPrgrmID.length;
                getPhoneNumber.setEncryptionMetaData.ConfirmReplenishRequest(this.encode);
                // bs is placed right after the leading part to complete the modulus.
                getPhoneNumber.setEncryptionMetaData.ConfirmReplenishRequest(bs, (short) 0, this.encode, s1,
                        (short) length);
                byte[] encode1 = this.encode;
                int length3 = encode1.length;
                getPhoneNumber.setEncryptionMetaData.ConfirmReplenishRequest(encode1);
                int i9 = bs64Encode + 13;
                decodeLastBlock = i9 % 128;
                if (i9 % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return;
            }
        }
        byte[] bs1 = Base64Encoder;
        int length = bs1.length;
        getPhoneNumber.setEncryptionMetaData.ConfirmReplenishRequest(bs1);
        // Without a remainder the full length from byte 19 is taken from index 21.
        getPhoneNumber.setEncryptionMetaData.ConfirmReplenishRequest(Base64Encoder, (short) 21, this.encode, (short) 0,
                (short) i3);
        byte[] encode = this.encode;
        int length1 = encode.length;
        getPhoneNumber.setEncryptionMetaData.ConfirmReplenishRequest(encode);
    }

    /**
     * Returns text from a fresh random UUID; the storage step uses it to make new table and column
     * names for each stored read.
     */
    private String ConfirmReplenishRequest() {
        int i = 2 % 2;
        int i1 = decodeLastBlock + 47;
        bs64Encode = i1 % 128;
        int i2 = i1 % 2;
        String s = UUID.randomUUID().toString().replace("", "");
        int i3 = bs64Encode + 63;
        decodeLastBlock = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return s;
    }

    /**
     * Encrypts and stores the read bytes: makes a key pair, names a table s1 and a column s2 from
     * decoded prefixes and one UUID, runs a statement assembled from them, encrypts bs with
     * setWidth using the given key and the new private key, and inserts the Base64 text. Returns
     * Base64 of the table name, column name and the string form of the new public key; null when
     * key generation or encryption fails.
     */
    private String valueOf(Context context, SQLiteDatabase database, PublicKey key, byte[] bs)
            throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException, BadPaddingException,
            IllegalBlockSizeException {
        int i = 2 % 2;
        setWidth width = new setWidth();
        PublicKey key1;
        PrivateKey key2;
        try {
            // A NoSuchAlgorithmException returns null; the caller stores that null, so stopReader
            // then calls onError.
            KeyPair pair = width.values();
            key1 = pair.getPublic();
            key2 = pair.getPrivate();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
        int i1 = bs64Encode + 113;
        decodeLastBlock = i1 % 128;
        int i2 = i1 % 2;
        String s = ConfirmReplenishRequest();
        StringBuilder builder = new StringBuilder();
        int i3 = ViewConfiguration.getTouchSlop() >> 8;
        char c = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
        int i4 = 4 - View.MeasureSpec.getMode(0);
        Object[] os = new Object[1];
        decryptString(i3, c, i4, os);
        // s1 and s2 share the same UUID, so table and column names belong together.
        String s1 = builder.append(((String) os[0]).intern()).append(s).toString();
        StringBuilder builder1 = new StringBuilder();
        int i5 = 4 - Color.red(0);
        char c1 = (char) (54928 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
        int i6 = TextUtils.getCapsMode("", 0, 0) + 4;
        Object[] os1 = new Object[1];
        decryptString(i5, c1, i6, os1);
        String s2 = builder1.append(((String) os1[0]).intern()).append(s).toString();
        StringBuilder builder2 = new StringBuilder();
        int i7 = TextUtils.indexOf("", '0', 0) + 9;
        char c2 = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int i8 = 13 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        Object[] os2 = new Object[1];
        decryptString(i7, c2, i8, os2);
        StringBuilder builder3 = builder2.append(((String) os2[0]).intern()).append(s1).append("");
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int i9 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 21;
        float minVolume = AudioTrack.getMinVolume();
        char c3 = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        int i10 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 39;
        Object[] os3 = new Object[1];
        decryptString(i9, c3, i10, os3);
        StringBuilder builder4 = builder3.append(((String) os3[0]).intern()).append(s2);
        int i11 = View.MeasureSpec.getSize(0) + 60;
        char c4 = (char) (32948 - View.MeasureSpec.getMode(0));
        int i12 = 13 - TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] os4 = new Object[1];
        decryptString(i11, c4, i12, os4);
        // The statement runs before the insert below, which writes to table s1 under column s2.
        database.execSQL(builder4.append(((String) os4[0]).intern()).append("").toString());
        // setWidth receives the context, the plain bytes, the factory's public key and the new
        // private key.
        byte[] bs1 = width.ConfirmReplenishRequest(context, bs, key, key2);
        if (bs1 != null) {
            Base64.encode(bs1);
            ContentValues values = new ContentValues();
            values.put(s2, new String(Base64.encode(bs1)));
            database.insert(s1, null, values);
            Base64.encode(bs1);
            // The returned text names where the encrypted value sits and carries the new public
            // key's encoding in string form.
            String s3 = new StringBuilder().append(s1).append("").append(s2).append("").toString()
                    .concat(width.values(key1.getEncoded(), 0, key1.getEncoded().length, ""));
            return new String(Base64.encode(s3.getBytes()));
        }
        return null;
    }

    /**
     * Searches a run of TLV items for tag s1, starting at ss[0] plus ss[1] and stopping at offset
     * s. It steps over whole values from item to item, never into them, and only tags in the list
     * below can match. On a match ss holds the value's offset and length and true is returned.
     */
    private boolean valueOf(byte[] bs, short[] ss, short s, short s1) {
        int i = 2 % 2;
        int bs64Encode = getPhoneNumber.bs64Encode;
        int i1 = bs64Encode + 49;
        decodeLastBlock = i1 % 128;
        short s2;
        short[] ss1;
        boolean z;
        l1: {
            if (i1 % 2 != 0) {
                s2 = (short) (ss[0] - ss[1]);
                ss1 = new short[4];
                if (s >= 5) {
                    z = true;
                    break l1;
                }
            } else {
                s2 = (short) (ss[0] + ss[1]);
                ss1 = new short[2];
                if (s >= 3) {
                    z = false;
                    break l1;
                }
            }
            int i2 = bs64Encode + 79;
            decodeLastBlock = i2 % 128;
            int i3 = i2 % 2;
            int i4 = bs64Encode + 101;
            decodeLastBlock = i4 % 128;
            int i5 = i4 % 2;
            return false;
        }
        // ss[1] is cleared so a failed search leaves no old length behind.
        ss[1] = 0;
        while (!z) {
            int i2 = decodeLastBlock + 79;
            getPhoneNumber.bs64Encode = i2 % 128;
            int i3 = i2 % 2;
            if (s2 >= s) {
                break;
            }
            // Reads the next item header; ss1 gets its tag and value length, and the return value
            // is the header size.
            short valueOf = valueOf(bs, s2, ss1);
            short s3 = ss1[0];
            short s4;
            short s5;
            // Tags outside this list are stepped over even when equal to s1.
            if (s3 != -24807 && s3 != -24776 && s3 != -24757 && s3 != 111 && s3 != 132 && s3 != 148 && s3 != 165
                    && s3 != -24762 && s3 != -24761 && s3 != 143 && s3 != 144) {
                s4 = (short) (s2 + valueOf);
                s5 = ss1[1];
            } else {
                s4 = (short) (s2 + valueOf);
                if (s1 == s3) {
                    int i4 = getPhoneNumber.bs64Encode + 63;
                    decodeLastBlock = i4 % 128;
                    int i5 = i4 % 2;
                    ss[0] = s4;
                    ss[1] = ss1[1];
                    z = true;
                }
                s5 = ss1[1];
            }
            // The next item starts after header and value: at offset 10, a 3-byte header and
            // length 2 give 15.
            s2 = (short) (s4 + s5);
        }
        return z;
    }

    // Reads a BER-TLV tag and length at the given offset; returns the header size
    private short valueOf(byte[] bs, short s, short[] ss) {
        int i = 2 % 2;
        int i1 = decodeLastBlock + 123;
        bs64Encode = i1 % 128;
        int i2 = i1 % 2;
        byte b;
        short s1;
        try {
            b = bs[s];
        } catch (Exception e) {
            // An offset outside the array returns 0.
            s1 = s;
            return (short) (s1 - s);
        }
        l1: {
            Exception e;
            // Low five bits all set mean more tag bytes follow, and each further byte with bit
            // 0x80 set adds another: 9F 38 is a two-byte tag, 5A a one-byte one.
            if ((b & 0x1f) == 31) {
                s1 = s;
                while (true) {
                    s1++;
                    try {
                        if ((bs[s1] & 0x80) != 128) {
                            break;
                        }
                    } catch (Exception e1) {
                        // A header cut off by the array end returns the bytes counted so far.
                        e = e1;
                        break l1;
                    }
                }
            } else {
                s1 = s;
            }
            s1++;
            short s2 = (short) (s1 - s);
            // Tags of one or two bytes go into ss[0] big-endian; a longer tag leaves ss[0]
            // unchanged.
            if (s2 == 1) {
                int i3 = decodeLastBlock + 79;
                bs64Encode = i3 % 128;
                int i4 = i3 % 2;
                try {
                    ss[0] = (short) (bs[s] & 0xff);
                } catch (Exception e1) {
                    e = e1;
                    break l1;
                }
            } else {
                try {
                    if (s2 == 2) {
                        ss[0] = (short) (((short) (bs[s] & 0xff) << 8) + (short) (bs[(short) (s + 1)] & 0xff));
                    }
                } catch (Exception e1) {
                    e = e1;
                    break l1;
                }
            }
            l3: {
                int i3;
                try {
                    ss[1] = 0;
                    byte b1 = bs[s1];
                    // A length byte below 0x80 is the short form; otherwise its low seven bits
                    // count the length bytes that follow, read big-endian. 81 90 gives 144 and 82
                    // 01 00 gives 256.
                    if ((b1 & ~0x7f) == 0) {
                        ss[1] = (short) b1;
                        break l3;
                    }
                    i3 = b1 & 0x7f;
                } catch (Exception e1) {
                    e = e1;
                    break l1;
                }
                while (true) {
                    short s3;
                    try {
                        s3 = (short) i3;
                        if (s3 <= 0) {
                            break;
                        }
                    } catch (Exception e1) {
                        e = e1;
                        break l1;
                    }
                    int i4 = bs64Encode + 19;
                    decodeLastBlock = i4 % 128;
                    int i5 = i4 % 2;
                    try {
                        int i6;
                        short s4;
                        int i7;
                        if (i5 != 0) {
                            s1 /= 0;
                            i6 = (short) bs[s1];
                            s4 = ss[0];
                            i7 = 0;
                            if (i6 < 0) {
                                i6 += 256;
                                i6 = (short) i6;
                            }
                        } else {
                            // Each length byte is added unsigned, so 0x90 counts as 144, not -112.
                            s1++;
                            i6 = (short) bs[s1];
                            s4 = ss[1];
                            i7 = 1;
                            if (i6 < 0) {
                                i6 += 256;
                                i6 = (short) i6;
                            }
                        }
                        ss[i7] = (short) (s4 + i6);
                        if (s3 > 1) {
                            // The partial length is shifted before the next byte is added, and not
                            // after the last.
                            ss[1] <<= 8;
                        }
                        i3 = s3 - 1;
                    } catch (Exception e1) {
                        e = e1;
                        break l1;
                    }
                }
            }
            try {
                // Moves past the last length byte, so the count covers tag and length bytes: 4 for
                // 9F 38 81 90.
                s1++;
            } catch (Exception e1) {
                e = e1;
            }
        }
        return (short) (s1 - s);
    }

    /**
     * Looks up the modulus text for an index in the key list, ignoring case; returns an empty
     * string when no key matches, which the caller treats as failure.
     */
    private String ReplenishAckRequest(String s) {
        int i = 2 % 2;
        int size = setCap.getKeys().size();
        for (int i1 = 0; i1 < size; i1++) {
            int i2 = decodeLastBlock + 3;
            bs64Encode = i2 % 128;
            if (i2 % 2 == 0) {
                int compareToIgnoreCase = ((Keys) setCap.getKeys().get(i1)).getIndex().compareToIgnoreCase(s);
                int i3 = 92 / 0;
                if (compareToIgnoreCase != 0) {
                    continue;
                }
            } else if (((Keys) setCap.getKeys().get(i1)).getIndex().compareToIgnoreCase(s) != 0) {
                continue;
            }
            int i3 = decodeLastBlock + 113;
            bs64Encode = i3 % 128;
            int i4 = i3 % 2;
            return ((Keys) setCap.getKeys().get(i1)).getModulus();
        }
        // The empty result makes ReplenishAckRequest(getHostDeviceID) return false.
        return "";
    }

    /**
     * Sets the byte source and offset used when decodeName builds method names.
     */
    public static void initKeys() {
        keyBytes = new byte[]{};
        keyOffset = 191;
    }

    // Loads the character table used by decryptString
    public static void valueOf() {
        try {
            char[] cs = new char[1446];
            // Each pair of bytes forms one char, high byte first, so 1446 chars take 2892 bytes of
            // the string.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 1446);
            encodedChars = cs;
            nextI = -2582747900875926211L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes a string from the character table, starting at the given offset
    public static void decryptString(int i, char c, int i1, Object[] os) {
        try {
            int i2 = 2 % 2;
            setTvls tvls = new setTvls();
            // Decoding runs in two passes: the first turns each table char into a long through two
            // reflective calls, the second narrows each long to a char.
            long[] ls = new long[i1];
            tvls.valueOf = 0;
            while (tvls.valueOf < i1) {
                int i3 = tempIndexA + 101;
                tempIndexB = i3 % 128;
                int i4 = i3 % 2;
                int valueOf = tvls.valueOf;
                // Position k reads encodedChars[i + k], so indices i to i + i1 - 1 must lie inside
                // the table.
                char c1 = encodedChars[i + tvls.valueOf];
                long longValue;
                try {
                    Object[] os1 = {(int) c1};
                    // Reflective methods are looked up once and cached in
                    // getApplicationLabel.setMac under a fixed int key; later calls reuse the
                    // cached Method.
                    Object o = getApplicationLabel.setMac.get(1532414712);
                    if (o == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class c2 = (Class) getApplicationLabel.BuildConfig((char) (1
                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                19 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                1561 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                        byte b = (byte) (keyBytes[1] - 1);
                        byte b1 = (byte) b;
                        Object[] os2 = new Object[1];
                        decodeName(b, b1, (byte) b1, os2);
                        // The method name comes from decodeName, built from keyBytes.
                        o = c2.getMethod((String) os2[0], int.class);
                        getApplicationLabel.setMac.put(1532414712, o);
                    }
                    longValue = (Long) ((Method) o).invoke(null, os1);
                } catch (Throwable e) {
                    // An InvocationTargetException carries the real failure as its cause, so the
                    // cause is rethrown when there is one.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long l = tvls.valueOf;
                long nextI = getPhoneNumber.nextI;
                long longValue1;
                try {
                    Object[] os1 = new Object[4];
                    os1[3] = (int) c;
                    os1[2] = nextI;
                    os1[1] = l;
                    os1[0] = longValue;
                    Object o = getApplicationLabel.setMac.get(-127890875);
                    if (o == null) {
                        Class c2 = (Class) getApplicationLabel.BuildConfig((char) (36907
                                - TextUtils.lastIndexOf("", '0', 0)), View.MeasureSpec.makeMeasureSpec(0, 0) + 35,
                                792 - TextUtils.lastIndexOf("", '0', 0, 0));
                        byte b = keyBytes[1];
                        byte b1 = (byte) b;
                        Object[] os2 = new Object[1];
                        decodeName((byte) (b - 1), b1, (byte) (b1 - 1), os2);
                        o = c2.getMethod((String) os2[0], long.class, long.class, long.class, int.class);
                        getApplicationLabel.setMac.put(-127890875, o);
                    }
                    // The table-derived long, the position, nextI and the key char c go in; the
                    // returned long becomes the decoded value for that position.
                    longValue1 = (Long) ((Method) o).invoke(null, os1);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ls[valueOf] = longValue1;
                try {
                    Object[] os1 = new Object[2];
                    os1[1] = tvls;
                    os1[0] = tvls;
                    // This call receives tvls twice and is what advances tvls.valueOf; nothing
                    // else in the loop changes it.
                    Object o = getApplicationLabel.setMac.get(-963085172);
                    if (o == null) {
                        o = ((Class) getApplicationLabel.BuildConfig((char) (37878
                                - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                24 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                2119 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                .getMethod("", Object.class, Object.class);
                        getApplicationLabel.setMac.put(-963085172, o);
                    }
                    ((Method) o).invoke(null, os1);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int i5 = tempIndexA + 21;
                tempIndexB = i5 % 128;
                if (i5 % 2 == 0) {
                    int i6 = 3 % 3;
                }
            }
            // Second pass over the same positions, from 0 again.
            char[] cs = new char[i1];
            tvls.valueOf = 0;
            while (tvls.valueOf < i1) {
                int i3 = tempIndexA + 1;
                tempIndexB = i3 % 128;
                if (i3 % 2 == 0) {
                    cs[tvls.valueOf] = (char) (int) ls[tvls.valueOf];
                    try {
                        Object[] os1 = new Object[2];
                        os1[1] = tvls;
                        os1[0] = tvls;
                        Object o = getApplicationLabel.setMac.get(-963085172);
                        if (o == null) {
                            o = ((Class) getApplicationLabel.BuildConfig((char) ((byte) KeyEvent.getModifierMetaStateMask()
                                    + 37879), (ViewConfiguration.getWindowTouchSlop() >> 8) + 24,
                                    (byte) KeyEvent.getModifierMetaStateMask() + 2120))
                                    .getMethod("", Object.class, Object.class);
                            getApplicationLabel.setMac.put(-963085172, o);
                        }
                        ((Method) o).invoke(null, os1);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    throw null;
                }
                // Each long is narrowed to a char, and tvls.valueOf is advanced through the same
                // cached call.
                cs[tvls.valueOf] = (char) (int) ls[tvls.valueOf];
                try {
                    Object[] os1 = new Object[2];
                    os1[1] = tvls;
                    os1[0] = tvls;
                    Object o = getApplicationLabel.setMac.get(-963085172);
                    if (o == null) {
                        o = ((Class) getApplicationLabel.BuildConfig((char) (37878 - View.getDefaultSize(0, 0)),
                                View.resolveSizeAndState(0, 0, 0) + 24, 2118 - ImageFormat.getBitsPerPixel(0)))
                                .getMethod("", Object.class, Object.class);
                        getApplicationLabel.setMac.put(-963085172, o);
                    }
                    ((Method) o).invoke(null, os1);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The decoded string goes into os[0], the one-element array the caller reads.
            os[0] = new String(cs);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a method name for reflective lookup from the key bytes
    public static void decodeName(int i, short s, byte b, Object[] os) {
        // Builds a name of i * 4 + 1 bytes: the first is s + 115, and each next byte is the
        // previous one minus a keyBytes entry, read from index 4 - 4 * b onward. With i = 2 the
        // name has 9 characters.
        int i1 = s + 115;
        int i2 = i * 4;
        int i3 = 3 - b * 4;
        byte[] bs = keyBytes;
        byte[] bs1 = new byte[i2 + 1];
        int i4;
        if (bs == null) {
            i4 = 0;
            i1 += -i2;
        } else {
            i4 = 0;
        }
        while (true) {
            bs1[i4] = (byte) i1;
            i3++;
            if (i4 == i2) {
                // String(byte[], int hibyte) with hibyte 0 maps each byte to the char with the
                // same low eight bits.
                os[0] = new String(bs1, 0);
                return;
            }
            byte b1 = bs[i3];
            i4++;
            i1 += -b1;
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable leaves unchanged; T is
        // inferred as an unchecked type at each call so callers need not declare it, and the
        // RuntimeException return type lets them write throw rethrow(x).
        throw (T) thrown;
    }
}
