/*
 * Reflectively calls PackageManager's getPackageSizeInfo, which reports through an
 * IPackageStatsObserver callback. The calling thread waits on a shared lock for up to one second
 * while the callback fills a one-element holder.
 */
package com.cynovio.android.pm;

import android.content.Context;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 애플리케이션 크기 정보 유틸리티 입니다.
 */
public class PackageStatsLoader {
    /**
     * 애플리케이션 크기 정보를 반환합니다.
     *
     * @param context 컨텍스트
     * @param packageName 패키지 이름
     * @return 애플리케이션 크기
     */
    @Nullable
    public static PackageStats getPackageStats(@NonNull Context context, @NonNull String packageName) {
        PackageManager packageManager = context.getPackageManager();

        try {
            // A one-element array lets the anonymous callback store its result into a variable
            // that is captured as final.
            final PackageStats[] statsHolder = {null};
            final Object lock = new Object();

            Method method = packageManager.getClass().getMethod("getPackageSizeInfo", String.class, IPackageStatsObserver.class);
            method.invoke(packageManager, packageName, new IPackageStatsObserver.Stub() {
                @Override
                public void onGetStatsCompleted(PackageStats pStats, boolean succeeded) throws RemoteException {
                    synchronized (lock) {
                        statsHolder[0] = pStats;
                        lock.notify();
                    }
                }
            });

            synchronized (lock) {
                // The wait ends on notify or after 1000 ms. If the callback already ran, the
                // holder is filled and only the timeout ends the wait.
                lock.wait(1000L);
            }

            // This is null if no callback arrived within the timeout.
            return statsHolder[0];
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // Reached after any caught reflection or interrupt exception.
        return null;
    }
}
