/*
 * Keeps one static EngineInfo per engine library (AV, RC and updater) and parses each engine's
 * build counter from its entry in a version map. getEngineInfo maps engine IDs 1, 2 and 3 to those
 * records, and every ID-based accessor goes through it, so any other ID throws
 * IllegalArgumentException. Until setEngineInfo runs for an ID, its record holds an empty map,
 * counter 0 and patchable false. updateEngineInfo asks each loaded engine to call setEngineInfo on
 * its own.
 */
package com.telsarix.enginesdk;

import java.util.Map;
import java.util.TreeMap;

public class EngineInfoManager {
    public static final String TAG = EngineInfoManager.class.getSimpleName();

    public static final String AV_LIB_NAME = "libavengine.so";
    public static final String RC_LIB_NAME = "librcengine.so";
    public static final String UP_LIB_NAME = "libupdater.so";

    public static EngineInfo AV_ENGINE_INFO = new EngineInfo(AV_LIB_NAME);
    public static EngineInfo RC_ENGINE_INFO = new EngineInfo(RC_LIB_NAME);
    public static EngineInfo UP_ENGINE_INFO = new EngineInfo(UP_LIB_NAME);

    /**
     * An IllegalStateException from one engine is logged and swallowed, which also skips the
     * engines after it. Any other Throwable is logged and rethrown.
     */
    public static void updateEngineInfo() throws IllegalStateException {
        try {
            AntiVirus avEngine = AntiVirus.getInstance();
            RootChecker rcEngine = RootChecker.getInstance();
            Updater upEngine = Updater.getInstance();

            if (avEngine != null && avEngine.isLoaded()) avEngine.setEngineInfo();
            if (rcEngine != null && rcEngine.isLoaded()) rcEngine.setEngineInfo();
            if (upEngine != null && upEngine.isLoaded()) upEngine.setEngineInfo();
        } catch (IllegalStateException ise) {
            SDKLogger.normalLog(TAG, "updateEngineInfo error. " + ise.toString());
        } catch (Throwable t) {
            SDKLogger.normalLog(TAG, "updateEngineInfo error. " + t.toString());
            throw t;
        }
    }

    /**
     * The map is stored as passed, without copying.
     */
    public static void setEngineInfo(final int engineEntryId, final TreeMap<String, String> versMap, final int christmasVal) {
        if (versMap == null) throw new IllegalArgumentException("Invalid versMap.");
        EngineInfo engineInfo = getEngineInfo(engineEntryId);
        engineInfo.setEngineInfo(versMap, christmasVal);
    }

    /**
     * Returns the stored TreeMap itself, so changes made by the caller alter the record.
     */
    public static Map<String, String> getVersionAll(final int engineEntryId) {
        EngineInfo engineInfo = getEngineInfo(engineEntryId);
        return engineInfo.getEngineVersMap();
    }

    public static boolean isEnginePatchable(final int engineEntryId) {
        EngineInfo engineInfo = getEngineInfo(engineEntryId);
        return engineInfo.isEnginePatchable();
    }

    public static int getBuildCounter(final int engineEntryId) {
        EngineInfo engineInfo = getEngineInfo(engineEntryId);
        return engineInfo.getEngineBuildCounter();
    }

    public static EngineInfo getEngineInfo(final int engineEntryId) {
        EngineInfo engineInfo = null;

        switch (engineEntryId) {
            case 1: // AV
                engineInfo = AV_ENGINE_INFO;
                break;
            case 2: // RC
                engineInfo = RC_ENGINE_INFO;
                break;
            case 3: // Updater
                engineInfo = UP_ENGINE_INFO;
                break;
            default:
                throw new IllegalArgumentException("Invalid engine ID.");
        }
        return engineInfo;
    }

    public static class EngineInfo {
        public TreeMap<String, String> engineVersMap = new TreeMap<String, String>();
        public String libName = null;
        /**
         * Stays 0 until setEngineInfo parses a version.
         */
        public int engineBuildCounter = 0;
        public boolean isEnginePatchable = false;

        public EngineInfo(String libName) {
            if (libName == null) throw new IllegalArgumentException("Invalid libName.");
            this.libName = libName;
        }

        /**
         * Looks up this record's library name in versMap, splits that version string on spaces and
         * parentheses, and takes the last token as the build counter. For example, "1.2.3 (4567)"
         * splits to ["1.2.3", "", "4567"] (the trailing empty token is dropped), giving 4567; with
         * christmasVal 5000 the engine is patchable because 4567 < 5000.
         */
        public void setEngineInfo(final TreeMap<String, String> versMap, final int christmasVal) {
            if (versMap == null) throw new IllegalArgumentException("engineVersMap is null.");

            // The map is replaced before validation, so a map missing libName or holding a bad
            // format still replaces the old map, while the counter and flag keep their previous
            // values.
            this.engineVersMap = versMap;

            String version = versMap.get(libName);
            if (version == null) throw new IllegalArgumentException("Invalid engineVersMap.");

            try {
                String[] versions = version.split("[ ()]");
                // A non-numeric last token, including an empty version string, is turned into
                // IllegalStateException carrying the library name and the raw version.
                engineBuildCounter = Integer.parseInt(versions[versions.length - 1]);
                isEnginePatchable = engineBuildCounter < christmasVal;
            } catch (NumberFormatException e) {
                throw new IllegalStateException("Invalid version format(" + libName + ": " + version + ").");
            }
        }

        public TreeMap<String, String> getEngineVersMap() {
            return engineVersMap;
        }

        public int getEngineBuildCounter() {
            return engineBuildCounter;
        }

        public boolean isEnginePatchable() {
            return isEnginePatchable;
        }
    }
}
