package com.pridalio.android.fidouaf.uaf.asm.auth;

import android.content.Context;

import com.pridalio.android.fidouaf.uaf.asm.storage.AsmPreference;
import com.pridalio.android.fidouaf.uaf.common.util.StringUtils;

/**
 * The type Asm instance.
 */
public class AsmInstance {

    public static final String TAG = AsmInstance.class.getSimpleName();

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed
     * instance.
     */
    public volatile static AsmInstance asmInstance;
    /**
     * The context is static, so init on any instance sets it for all of them. getAppContext
     * returns null until init has run.
     */
    public static Context applicationContext;

    /**
     * 애플리케이션 Context를 초기화한다.
     * @param applicationContext
     */
    public synchronized void init(Context applicationContext) {
        AsmInstance.applicationContext = applicationContext;
    }


    /**
     * To return the asm instance object.
     * @return the instance Asm instance
     */
    public static AsmInstance getInstance() {
        if (asmInstance == null) {
            synchronized (AsmInstance.class) {
                if (asmInstance == null) {
                    asmInstance = new AsmInstance();
                }
            }
        }

        return asmInstance;
    }

    /**
     * 애플리케이션 Context를 반환한다.
     * @return context
     */
    public Context getAppContext() {
        return applicationContext;
    }

    /**
     * ASMToken을 반환한다.
     *
     * @return asm token
     */
    public String getAsmToken() {
        // This depends on init having supplied the application context.
        return AsmPreference.get(getAppContext()).getAsmToken();
    }

    /**
     * 저장된 asm token이 없으면 새로 생성한다.
     *
     */
    public void checkAsmToken() {

        // The blank check covers both a token that was never stored and an empty one left by a
        // failed generateAsmToken, so the next call generates it again.
        if (StringUtils.isBlank(getAsmToken())) {
            AsmPreference.get(getAppContext()).setAsmToken(AsmIDHelper.generateAsmToken());
        }

    }

}
