package com.telsarix.enginesdk.back;

import android.content.Context;

import com.telsarix.enginesdk.SDKLogger;

/**
 * <p>백그라운드 미디어 검사를 위한 스케줄러 정보를 가진 클래스입니다 (싱글톤).</p>
 *
 * <p>JobService 기반 스케줄러(SchedulerNougat)를 사용합니다.</p>
 *
 * <p>여기서 설정한 정보들은 JobService에서 이용됩니다.</p>
 * <pre>
 *
 * String licenseKey = "StrongABC-LicenseKey";
 * long period = 120L;
 *
 * ScheduledScan.getInstance()
 *              .setScheduledScan(MyScanService.class)
 *              .setPeriod(period)
 *              .setLicense(licenseKey)
 *              .setPersisted();
 *
 * int res = ScheduledScan.getInstance().initialize(context);
 * if (res == 0) {
 *     finish();
 * } else {
 * }
 *
 * </pre>
 * @see JobScheduledScan
 * @see JobScheduledScanLegacy
 */
public class ScheduledScan {

    public static final String TAG = "ScheduledScan";

    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance.
     */
    public static volatile ScheduledScan instance = null;

    /**
     * The id to use while scheduling
     * @hide
     */
    public static final int SCHEDULE_SCAN_ID = 636118;

    /**
     * The conversion value for minute to milliseconds
     * @hide
     */
    public static final long MINUTE_TO_MILLIS = 60000L;

    /**
     * In minutes, with a default of 0. initialize converts it to milliseconds.
     */
    public long period = 0;
    public String license = null;
    public boolean persisted = false;
    /**
     * Null unless setScheduledScan was called. It is passed to the scheduler as is.
     */
    public Class jobServiceClass = null;

    /**
     * <p>설정된 정보로 백그라운드 스캔을 예약합니다 (JobService).</p>
     *
     * @param context application context
     * @return 스케줄러의 결과값이 반환됩니다.
     */
    public int initialize(Context context) {
        SDKLogger.debugLog(TAG, "ScheduledScan - initialize");
        // For example, 120 minutes becomes 120 * 60000 = 7,200,000 ms. The default period of 0
        // stays 0.
        long periodMillis = period * MINUTE_TO_MILLIS;

        SDKLogger.normalLog(TAG, "Scheduler Nougat - initialize");

        SchedulerNougat scheduler = new SchedulerNougat(context);
        return scheduler.schedule(periodMillis, license, persisted, jobServiceClass);
    }

    /**
     * <p>예약된 백그라운드 스캔 스케줄을 중지합니다 (JobService).</p>
     * @param context The application context
     * @return 스케줄러의 결과값이 반환됩니다.
     */
    public int stop(Context context) {
        SDKLogger.debugLog(TAG, "ScheduledScan - stop");

        SDKLogger.normalLog(TAG, "Scheduler Nougat - stop");

        SchedulerNougat scheduler = new SchedulerNougat(context);
        return scheduler.stop();
    }

    /**
     * <p>백그라운드 미디어 검사를 수행할 반복 단위 기간을 가져옵니다.</p>
     *
     * @return 검사 수행 기간 (단위: 분)
     */
    public long getPeriod() {
        return period;
    }

    /**
     * <p>백그라운드 미디어 검사를 수행할 반복 단위 기간을 설정합니다.</p>
     *
     * @param minutes 분 단위 검사 간격
     * @return {@link ScheduledScan}의 정보들
     */
    public ScheduledScan setPeriod(long minutes) {
        this.period = minutes;
        return this;
    }

    /**
     * <p>백그라운드 검사 수행 시 필요할 license key를 가져옵니다.</p>
     *
     * @return license key
     */
    public String getLicense() {
        return license;
    }

    /**
     * <p>백그라운드 검사 수행 시 필요할 license key를 설정합니다.</p>
     *
     * @param license license key
     * @return {@link ScheduledScan}의 정보들
     */
    public ScheduledScan setLicense(String license) {
        this.license = license;
        return this;
    }

    /**
     * <p>시스템 부팅 시 백그라운드 검사 설정의 지속성 유무를 반환합니다.</p>
     *
     * @return 지속성 여부
     */
    public boolean isPersisted() {
        return persisted;
    }

    /**
     * <p>백그라운드 미디어 검사 설정이 시스템 부팅 후에도 유지되도록 지정합니다.</p>
     *
     * @return {@link ScheduledScan}의 정보들
     */
    public ScheduledScan setPersisted() {
        // No setter resets this. Once set on the singleton, later initialize calls schedule
        // persisted as well.
        this.persisted = true;
        return this;
    }

    /**
     * <p>백그라운드 검사를 수행할 {@link JobService}나 Legacy를 상속한 class를 가져옵니다.</p>
     *
     * @return class object of service to perform this operation
     */
    public Class getJobServiceClass() {
        return jobServiceClass;
    }

    /**
     * <p>백그라운드 검사를 수행할 {@link JobService}나 Legacy를 상속한 class를 설정합니다.</p>
     *
     * @param jobServiceClass java Class object of special Scan service
     */
    public ScheduledScan setScheduledScan(Class jobServiceClass) {
        this.jobServiceClass = jobServiceClass;
        return this;
    }

    /**
     * <p>해당 클래스의 객체를 가져옵니다.</p>
     *
     * @return ScheduledScan instance
     */
    public static ScheduledScan getInstance() {
        // The unlocked check avoids locking on every call. The check inside the lock keeps two
        // threads from each creating an instance.
        if(instance == null) {
            synchronized (ScheduledScan.class) {
                if(instance == null) {
                    instance = new ScheduledScan();
                }
            }
        }
        return instance;
    }
}
