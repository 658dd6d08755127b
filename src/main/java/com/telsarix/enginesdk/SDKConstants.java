package com.telsarix.enginesdk;

import java.io.File;

/**
 * SDK 내부 사용 상수 클래스
 */
public class SDKConstants {

    /** 지원하는 최소 API_LEVEL (android 2.3.3 버전까지 동작 가능) */
    public static final int SUPPORTED_MIN_API_LEVEL = 10;

    /** 지원하는 최대 API_LEVEL (android 8.1 버전까지 동작 가능) */
    public static final int SUPPORTED_MAX_API_LEVEL = 27;

    /**
     * With '/' as separator, ABI_LIB_ARM64 is "lib/arm64-v8a/". The trailing separator lets a file
     * name be appended directly.
     */
    public static final String LIB_DIR_NAME = "lib";

    /** ARM 32bit ABI Type Name */
    public static final String ABI_ARM32 = "armeabi";
    /** ARM 32v7 bit ABI Type Name */
    public static final String ABI_ARM32_V7A = "armeabi-v7a";
    /** ARM 64bit ABI Type Name */
    public static final String ABI_ARM64 = "arm64-v8a";
    /** Intel 32bit ABI Type Name */
    public static final String ABI_X86 = "x86";
    /** Intel 64bit ABI Type Name */
    public static final String ABI_X86_64 = "x86_64";

    /** ARM 32bit ABI SO Path */
    public static final String ABI_LIB_ARM32 = LIB_DIR_NAME + File.separator + ABI_ARM32 + File.separator;
    /** ARM 64bit ABI SO Path */
    public static final String ABI_LIB_ARM64 = LIB_DIR_NAME + File.separator + ABI_ARM64 + File.separator;
    /** Intel 32bit ABI SO Path */
    public static final String ABI_LIB_X86 = LIB_DIR_NAME + File.separator + ABI_X86 + File.separator;
    /** Intel 64bit ABI SO Path */
    public static final String ABI_LIB_X86_64 = LIB_DIR_NAME + File.separator + ABI_X86_64 + File.separator;

    public static final int TARGET_ID_AV_ENGINE = 0;
    public static final int TARGET_ID_RC_ENGINE = 1;
    public static final int TARGET_ID_UPDATER = 2;
    public static final int TARGET_ID_AV_DATA = 3;
    public static final int TARGET_ID_RC_DATA = 4;
    public static final int TARGET_ID_ENGINE_MANAGER = 5;
    public static final int TARGET_ID_SUAREZ = 6;
    public static final int TARGET_ID_AMBASS = 7;
}
