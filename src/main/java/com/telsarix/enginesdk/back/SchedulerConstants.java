package com.telsarix.enginesdk.back;

/**
 * Constants class used commonly with {@link SchedulerNougat} and {@link SchedulerLegacy},
 * which defines Intent objects that will be shared between various Schedulers
 */
public class SchedulerConstants {

    /**
     * Intent name for license
     * @hide
     */
    public static final String INTENT_LICENSE = "license";

    /**
     * Intent name for period
     * @hide
     */
    public static final String INTENT_PERIOD = "period";

    /**
     * Intent name for persisted flag
     * @hide
     */
    public static final String INTENT_PERSISTED = "persisted";

    /**
     * Intent name for service class
     * @hide
     */
    public static final String INTENT_CLASS = "class";

    /**
     * Intent name for error code
     * @hide
     */
    public static final String INTENT_ERROR = "error";
}
