package com.pridalio.android.fidouaf.uaf.asm.storage;

import android.content.Context;

import com.pridalio.android.fidouaf.uaf.common.pref.BaseSharedPreference;

/**
 * ASM Shared Preference 관 리 클래스
 */
public class AsmPreference extends BaseSharedPreference {

    public static final String ASM_PREFERENCE_KEY = "com.pridalio.android.fidouaf.uaf.asm";
    public static AsmPreference asmPreference = null;
    public static final String ASM_TOKEN = "asm_token";

    /**
     * 인스턴스를 반환한다.
     *
     * @param context Context
     * @return AsmPreference
     */
    public static synchronized AsmPreference get(Context context) {
        // The first Context passed is kept for the life of the process, and later arguments are
        // ignored. The constructor is public, so other instances can still be made.
        if (null == asmPreference) {
            asmPreference = new AsmPreference(context);
        }

        return asmPreference;
    }

    /**
     * 새로운 인스턴스를 생성한다.
     *
     * @param context Context
     */
    public AsmPreference(Context context) {
        setContext(context);
        // Turns on the base class's encrypt option for this preference file.
        setEncrypt(true);
    }

    /**
     * @return shared preference에 저장된 asm token 값
     */
    public String getAsmToken() {
        // An empty string is given as the default when no token is stored.
        return getString(ASM_TOKEN, "");
    }

    /**
     * @param asmToken shared preference에 저장할 asm token 값
     */
    public void setAsmToken(String asmToken) {
        put(ASM_TOKEN, asmToken);
    }

    @Override
    public String getPrefName() {
        return ASM_PREFERENCE_KEY;
    }

    @Override
    public int getPrefMode() {
        // MODE_PRIVATE limits the file to the owning app.
        return Context.MODE_PRIVATE;
    }

}
