/*
 * Holds the mutable settings shared across the reader as public fields on one lazily created
 * instance. Callers read and write the fields directly, and other classes such as ImageIOAdapter
 * consult flags like DEBUGABLE. Key material sits in ENC_KEY, which clearKey zeroes before
 * releasing.
 */
package com.quariro.mobile.data;

import android.graphics.Rect;
import android.hardware.Camera.Parameters;
import android.util.DisplayMetrics;

/**
 * MobileIDReaderActivity 에서 사용될 파라미터값 저장
 */
// MobileIDReaderActivity 에서 사용될 파라미터값 저장
public class MIDReaderProfile {

    /**
     * Double-checked locking: volatile makes the fully constructed instance visible to threads
     * that skip the synchronized block. The public constructor still allows separate instances.
     */
    public static volatile MIDReaderProfile instance;
    public static MIDReaderProfile getInstance() {
        if(instance == null) {
            synchronized (MIDReaderProfile.class) {
                if(instance == null) {
                    instance = new MIDReaderProfile();
                }
            }
        }
        return instance;
    }

    public MIDReaderProfile() {
        clearKey();
    }

    /**
     * Overwrites every byte with zero before dropping the reference, so other holders of the same
     * array see only zeros; does nothing when ENC_KEY is already null.
     */
    public void clearKey() {
        if(ENC_KEY != null) {
            for(int i = 0, len = ENC_KEY.length; i < len; ++i) {
                ENC_KEY[i] = (byte)0;
            }

            ENC_KEY = null;
        }
    }

    public int getEncryptType() {
        return ENCRYPT_MODE_TYPE;
    }

    public String ENC_KEY_INTERNAL;
    public String ENC_KEY_EXTERNAL;
    public String ENC_KEY_RANDOM;

    public CryptoParameter ENC_PARAM = null;
    /*
     * 원본이미지 크롭을 위한 임계치 값
     */
    public int ORIGIN_IMAGE_CROP_THRESHOLD = 0;
    /**
     * These are static and not final, so the mode numbers can be reassigned globally.
     * ENCRYPT_MODE_TYPE copies ENC_MODE_BASE64's current value, 1 by default, when each instance
     * is created.
     */
    public static int ENC_MODE_BASE64       = 1;
    public static int ENC_MODE_AES256       = 2;
    public static int ENC_MODE_SEED         = 3;
    public static int ENC_MODE_OPEN_AES128  = 4;

    /**
     * Chooses, in ImageIOAdapter.prepare, between printing stack traces and logging short
     * messages.
     */
    public boolean DEBUGABLE = false;

    public boolean SAVE_IMAGE_ALL;
    public boolean SAVE_IMAGE_CONVERT;
    public String SAVE_IMAGE_FOLDER;
    public String USE_FORM_LIST;

    public boolean SAVE_IMAGE = false;
    public boolean ONLY_CAPTURE_IMAGE_MODE = false;
    public String LEX_FILE_NAME = "InzBrKr.lex";
    public String DB_FILE_NAME = "izbizregi.db";

    public boolean SET_USE_MANUAL_CROP = true;
    public boolean SET_USER_SCREEN_PORTRAIT = false;
    public boolean SET_FORCE_FIT_CAMERA_FULL_SCREEN = false;

    public boolean NEED_ENC_TEXT_DATA = false;
    public boolean NEED_ENC_IMAGE_DATA = false;

    public boolean NO_RRN = false;
    public int SET_OCR_RRN_LENGTH = 13;
    public boolean ENABLE_TOAST = false;

    public DisplayMetrics DISPLAY_SIZE;
    public boolean SAVE_IMAGE_MODE = false;
    public int IMAGE_ROTATE_DEGREE = 0;

    public boolean CHECK_VALIDATION = false;
    public int ENCRYPT_MODE_TYPE = ENC_MODE_BASE64;
    public boolean SET_USE_BEEP_SOUND = false;
    public int BEEP_SOUND_RES_ID = 0;
    public boolean HAS_LICENSE_NUMBER_KR = false;
    public boolean SET_USE_LICENSE_REGION_CORRECTION = true;
    public boolean LOAD_DATA_FROM_RAW_FOLDER = false;

    public boolean SET_USE_FLEXIBLE_RESOLUTION = false;
    public int USER_SCREEN_ORIENTATION = 0;
    public float MAX_ASPECT_RATIO = 0.7f;
    public float MIN_ASPECT_RATIO = 0.41f;

    /*
     * 다른 방향에서 인식시키는 기능 사용 여부
     */
    public boolean ALLOW_TO_RECOG_DIFFER_ORIENTATION = true;
    public boolean IS_USE_FACEPRINT = false;

    public int COMPRESSION_QUALITY_FOR_RECOG_RESULT_IMAGE = 100; // 0~100%

    public String FLASH_MODE = Parameters.FLASH_MODE_OFF;
    public String VENDOR = "";

    /**
     * Starts as an empty Rect with all edges zero.
     */
    public Rect CROP_POINT_RECT = new Rect();

    //Cryptography
    public String ENC_FILE_NAME;
    public byte[] ENC_KEY;

    public boolean USE_DEEP_LEARNING = false;

}
