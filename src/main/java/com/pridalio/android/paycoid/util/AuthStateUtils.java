package com.pridalio.android.paycoid.util;

import java.util.UUID;

/**
 * AuthState 코드 생성 유틸
 */
public class AuthStateUtils {

    /**
     * UUID.randomUUID().toString()을 통해 생성한 값을 AuthState로 사용
     *
     * @return AuthState 값
     */
    public static String generateAuthState() {
        // A random version 4 UUID of 36 characters, new on every call.
        return UUID.randomUUID().toString();
    }

}
