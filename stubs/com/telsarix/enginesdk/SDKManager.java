// Stand-in for a class of the telsarix anti-malware engine SDK, whose native engine and internals are not part of
// the app sources: an engine that finds nothing, sends nothing and has no update.
package com.telsarix.enginesdk;

import android.content.Context;

import java.io.File;

public class SDKManager {
    public static final int ENGINE_ANTIVIRUS = 1;
    public static final int ENGINE_ROOTCHECKER = 2;
    public static final int ENGINE_UPDATER = 3;

    public static final String VERSION = "0.0.0.0";

    public static SDKManager INSTANCE = null;

    public static synchronized SDKManager getInstance() throws IllegalStateException {
        if (INSTANCE == null) {
            throw new IllegalStateException("SDKManager is not initialized.");
        }
        return INSTANCE;
    }

    public static synchronized void initialize(Context context, String licenseKey, OptionElement option) throws Exception {
        OptionElement.INSTANCE = option;
        Updater.setContext(context, licenseKey);
        AntiVirus.setContext(context);
        RootChecker.setContext(context);
        INSTANCE = new SDKManager();
    }

    public static void initialize(Context context, String licenseKey) throws Exception {
        initialize(context, licenseKey, OptionElement.INSTANCE);
    }

    public static String getVersion() {
        return VERSION;
    }

    /** Removes the updated engine files, so the next initialize copies the packaged ones again. */
    public static int restoreAll(Context context) {
        int ret = 0;
        String workingDir = SDKContext.getWorkingDirectory(context);
        for (String name : SDKContext.UPDATED_FILES) {
            File file = new File(workingDir, name);
            if (file.exists() && !file.delete()) {
                ret = -1;
            }
        }
        return ret;
    }

    public static void prepareAndReportByPcid(Context context) {
    }

    public static String getNormalLogDirectory(Context context) {
        return SDKContext.getNormalLogDirectory(context);
    }

    public static void initDebugPriority(Context context) {
    }

    public static void setDebugMode(Context context) {
    }

    /** Nothing is reported to the vendor: preparing a report fails (-1). */
    public static int prepareReportSync(Context context) {
        return -1;
    }

    public static int reportSync(Context context, ReportData data, int networkType) {
        return -1;
    }

    public OptionElement getOptionElement() {
        return OptionElement.INSTANCE;
    }

    public SDKContext getEngine(int engineType) {
        switch (engineType) {
            case ENGINE_ANTIVIRUS:
                return AntiVirus.getInstance();
            case ENGINE_ROOTCHECKER:
                return RootChecker.getInstance();
            case ENGINE_UPDATER:
                return Updater.getInstance();
            default:
                return null;
        }
    }

    /** Unloads every engine on a worker thread; returns 1 once started, the observer gets the result. */
    public int unloadAll(final TaskObserver observer) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                int ret = 0;
                for (int engineType : new int[]{ENGINE_ANTIVIRUS, ENGINE_ROOTCHECKER, ENGINE_UPDATER}) {
                    SDKContext engine = getEngine(engineType);
                    if (engine != null && !engine.isAlreadyUnloaded()) {
                        int result = engine.unload();
                        if (result < 0) {
                            ret = result;
                        }
                    }
                }
                synchronized (SDKManager.class) {
                    INSTANCE = null;
                }
                observer.done(ret);
            }
        }).start();
        return 1;
    }
}
