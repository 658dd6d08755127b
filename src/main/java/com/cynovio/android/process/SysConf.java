/*
 * Supplies the clock ticks per second from sysconf(_SC_CLK_TCK) through android.system.Os. It
 * falls back to the given default when the result is not positive. getDefaultTicks reads a value
 * computed once, when the nested TicksConstant class is first initialized. sysconfByName follows a
 * separate reflective libcore path and returns its default on any caught reflection exception.
 */
package com.cynovio.android.process;

import android.system.Os;
import android.system.OsConstants;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 클럭 틱 값을 조회합니다.
 */
public class SysConf {
    /**
     * This is the fallback used when the sysconf result is not positive.
     */
    public static final long DEFAULT_TICKS = 100;

    /**
     * 하드웨어의 클럭 속도를 반환합니다.
     *
     * @param defaultTicks 기본 틱 값
     * @return 클럭 틱 값
     */
    public static long getClockTicks(long defaultTicks) {
        return readClockTicks(defaultTicks);
    }

    /**
     * libcore 의 sysconf 를 리플렉션으로 호출합니다.
     */
    public static long sysconfByName(String enumName, long defaultTicks) {
        long result = defaultTicks;

        try {
            Class<?> osConstantsClass = Class.forName("libcore.io.OsConstants");
            Field enumField = osConstantsClass.getField(enumName);
            // The field is static, so it is read with a null instance.
            int enumValue = enumField.getInt(null);

            Class<?> libcoreClass = Class.forName("libcore.io.Libcore");
            Class<?> osClass = Class.forName("libcore.io.Os");

            Field field = libcoreClass.getField("os");
            Object libcore = field.get(null);
            Method method = osClass.getMethod("sysconf", int.class);
            Object sysconf = method.invoke(libcore, enumValue);

            // invoke boxes the primitive long result, so it is unboxed through Long.
            result = (Long) sysconf;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }

        return result;
    }

    public static long readClockTicks(long defaultTicks) {
        long result = Os.sysconf(OsConstants._SC_CLK_TCK);

        // For example, a result of 0 or -1 yields defaultTicks, such as 100.
        return result > 0 ? result : defaultTicks;
    }

    /**
     * CLK_TCK 값을 반환합니다.
     *
     * @return CLK_TCK 값
     */
    public static long getDefaultTicks() {
        return TicksConstant.CLK_TCK;
    }

    public static class TicksConstant {
        /**
         * This is computed during class initialization, which the JVM runs once and under a lock,
         * so later reads reuse the same value.
         */
        public static final long CLK_TCK = getClockTicks(DEFAULT_TICKS);
    }
}
