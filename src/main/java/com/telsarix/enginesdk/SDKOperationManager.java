package com.telsarix.enginesdk;

import android.content.Context;

/**
 * Process-wide flag set that gates engine operations. Every read and write of the flags locks
 * SDKOperationManager.class, so reading the public fields directly bypasses that lock.
 */
public class SDKOperationManager {
    public final static String TAG = "SDKOperationManager";
    public static SDKOperationManager INSTANCE = new SDKOperationManager();
    public boolean doesInitialized = false;

    public int operationFlag;

    public static SDKOperationManager getInstance() {
        return INSTANCE;
    }

    /**
     * Sets the operation flags and marks them as initialized.
     *
     * @param base     application context.
     * @param initFlag operation flag.
     */
    public void setOperationFlag(Context base, int initFlag) {
        // Replaces all flags at once without writing them to alac; base is not used.
        synchronized (SDKOperationManager.class) {
            operationFlag = initFlag;
            doesInitialized = true;
        }
    }

    /**
     * write operation flag on alac
     *
     * @param context application context.
     * @param flag    operation flag to write.
     */
    private void writeAlac(Context context, int flag) {
        try {
            Updater updaterInstance = Updater.getInstance();
            if (updaterInstance == null) return;
            if (updaterInstance.writeOperationFlag(context, flag) == 0) {
                SDKLogger.normalLog(TAG, "write operation flag on alac. flag: " + String.format("0x%08x", flag));
            } else {
                SDKLogger.normalLog(TAG, "Failed to write operation flag on alac.");
            }
        } catch (Exception e) {
            SDKLogger.normalLog(TAG, "Exception occurred( " + e.getMessage() + " )");
        }
    }

    /**
     * read operation flag on alac
     *
     * @param context application context.
     * @param flag    receives the flag read.
     * @return 0 on success, otherwise an error code.
     */
    private int readAlac(Context context, StringBuffer flag) {
        // The value read is parsed as a decimal int only for logging. Text that does not parse
        // makes this return -1 even if the read itself succeeded.
        try {
            Updater updaterInstance = Updater.getInstance();
            if (updaterInstance == null) return -1;
            int ret = updaterInstance.readOperationFlag(context, flag);
            if (ret == 0) {
                SDKLogger.normalLog(TAG, "read operation flag on alac. flag: " + String.format("0x%08x", Integer.parseInt(flag.toString())));
            } else {
                SDKLogger.normalLog(TAG, "Failed to read operation flag on alac.");
            }
            return ret;
        } catch (Exception e) {
            SDKLogger.normalLog(TAG, "Exception occurred( " + e.getMessage() + " )");
        }
        return -1;
    }

    /**
     * Enable operation flags.
     *
     * @param base   application context.
     * @param flag   operation flag.
     */
    public void enable(Context base, int flag) {
        // Writes the whole resulting flag set, not only the bits just enabled. A failed or thrown
        // write is only logged, and the in-memory flags change regardless.
        synchronized (SDKOperationManager.class) {
            SDKLogger.normalLog(TAG, "enable operation flag: " + String.format("0x%08x", flag));
            operationFlag |= flag;
            writeAlac(base, operationFlag);
        }
    }

    /**
     * Disable operation flags.
     *
     * @param base application context.
     * @param flag operation flag.
     */
    public void disable(Context base, int flag) {
        synchronized (SDKOperationManager.class) {
            operationFlag &= ~flag;
            SDKLogger.normalLog(TAG, "disable operation flag: " + String.format("0x%08x", flag));
            writeAlac(base, operationFlag);
        }
    }

    /**
     * Check if an operation is allowed.
     *
     * @param flag operation flag.
     * @return true if any of the given flags is set.
     */
    public boolean isAllowedOperation(int flag) {
        // Passing several flags ORed together asks whether any one of them is set, not all.
        synchronized (SDKOperationManager.class) {
            return (flag & operationFlag) > 0;
        }
    }


    /**
     * Check if an operation is allowed or the flags are not set yet.
     *
     * @param flag operation flag.
     * @return true if not initialized or any of the given flags is set.
     */
    public boolean isAllowedOrUninitialized(int flag) {
        // Until setOperationFlag runs, every operation counts as allowed, even after enable or
        // disable, because neither sets doesInitialized.
        synchronized (SDKOperationManager.class) {
            return !doesInitialized || (flag & operationFlag) > 0;
        }
    }

    /**
     * Operation flag.
     */
    public static class OPERATION_FLAG {
        /**
         * If this flag is set, the pua scan is allowed.
         */
        public static final int PUA_SCAN = 0x00000001;
        /**
         * If this flag is set, the specified path scan method is allowed.
         */
        public static final int SPECIFIED_PATH_SCAN = 0x00000002;

        /**
         * If this flag is set, the r scan method is allowed.
         */
        public static final int R_SCAN = 0x00000004;

        /**
         * If this flag is set, the cloud scan method is allowed.
         */
        public static final int CLOUD_SCAN = 0x00000008;

        /**
         * If this flag is set, remote root detection is allowed.
         */
        public static final int RC_DETECT_REMOTE = 0x00000010;

        /**
         * If this flag is set, tamper detection is allowed.
         */
        public static final int RC_DETECT_TAMPER = 0x00000020;

        /**
         * If this flag is set, only remote root detection is allowed.
         */
        public static final int RC_REMOTE_ONLY = 0x00000040;

        /**
         * If this flag is set, mdti is allowed.
         */
        public static final int MDTI = 0x00000080;

        /**
         * mdti only flag.
         */
        public static final int MDTI_ONLY = 0x00000100;

        /**
         * If this flag is set, the atsc is allowed.
         */
        public static final int ATSC = 0x00000200;
    }
}
