/*
 * Reads the engine metadata JSON from the bundled assets once into a static object and answers
 * per-file lookups against it. loadSDKMetaData must succeed before either getter is used, or the
 * getters throw IllegalArgumentException. Each top-level key is a normalized asset path mapped to
 * an object of numeric fields such as mtime and size, which SDKContext.initialize reads.
 */
package com.telsarix.enginesdk;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.NoSuchElementException;

import org.json.JSONException;
import org.json.JSONObject;

public class SDKMetaData {

    /**
     * Null until the first successful load; nothing here resets it.
     */
    public static JSONObject ENGINE_PACKAGE_META_DATA;

    public static final String KEY_LAST_MODIFIED_TIME = "mtime";
    public static final String KEY_FILE_SIZE = "size";

    public static int loadSDKMetaData(Context base) throws IOException, JSONException {

        // Once loaded, later calls return 0 without rereading the asset.
        if(ENGINE_PACKAGE_META_DATA != null)
            return 0;

        if (base == null) {
            throw new IllegalArgumentException("Invalid Context.");
        }

        BufferedReader br = null;
        InputStream is = null;
        int resultCode;

        try {
            is = base.getAssets().open(SDKContext.ASSET_INTERNAL_PATH_OF_ENGINE + "engine_meta.json");

            // available() only estimates the readable bytes; a result of zero is treated as an
            // empty or unreadable asset.
            if (is.available() <= 0) {
                throw new IOException("Engine Meta Data Size is invalid.");
            }

            StringBuilder sb = new StringBuilder();
            br = new BufferedReader(new InputStreamReader(is));
            char[] readData = new char[1024];

            while (true) {
                int len = br.read(readData);

                if (len == -1) {
                    break;
                }

                // A full read appends the whole buffer, and a shorter one appends only its first
                // len chars.
                if (len == 1024) {
                    sb.append(readData);
                } else {
                    sb.append(readData, 0, len);
                }
            }

            String jsonString = sb.toString();

            if (SDKUtils.isEmptyString(jsonString)) {
                throw new IOException("Engine Meta Data is empty.");
            }

            ENGINE_PACKAGE_META_DATA = new JSONObject(jsonString);
            // Reached only on success; a read or JSON error leaves the cache null and propagates
            // once both streams are closed.
            resultCode = 0;

        } finally {
            SDKUtils.close(is);
            SDKUtils.close(br);
        }

        return resultCode;
    }

    /**
     * Same lookup as getLong with KEY_LAST_MODIFIED_TIME, including the path normalization.
     */
    public static long getLastModifiedTime(String rowFileName) throws IllegalArgumentException, NoSuchElementException {

        if (ENGINE_PACKAGE_META_DATA == null || SDKUtils.isEmptyString(rowFileName)) {
            throw new IllegalArgumentException("Meta data or file path is invalid.");
        }

        long lastModifiedTime;
        String originPathName = new File(rowFileName).getPath();

        try {
            // A missing entry or mtime field becomes NoSuchElementException, while an entry that
            // is not an object throws ClassCastException.
            JSONObject fileData = (JSONObject) ENGINE_PACKAGE_META_DATA.get(originPathName);
            lastModifiedTime = fileData.getLong(KEY_LAST_MODIFIED_TIME);

        } catch (JSONException e) {
            throw new NoSuchElementException("Meta data file has not data of [" + originPathName + "]");
        }

        return lastModifiedTime;
    }

    /**
     * The name is normalized by File.getPath, e.g. "telsarix//engine/x/" looks up "telsarix/engine/x".
     * A missing entry or key becomes NoSuchElementException, while an entry that is not an object
     * throws ClassCastException. This returns whichever key is asked for, not only the size.
     */
    public static long getLong(String rowFileName, String key) throws IllegalArgumentException, NoSuchElementException  {

        if (ENGINE_PACKAGE_META_DATA == null || SDKUtils.isEmptyString(rowFileName)) {
            throw new IllegalArgumentException("Meta data or file path is invalid.");
        }

        long fileSize;
        String originPathName = new File(rowFileName).getPath();

        try {
            JSONObject fileData = (JSONObject) ENGINE_PACKAGE_META_DATA.get(originPathName);
            fileSize = fileData.getLong(key);

        } catch (JSONException e) {
            throw new NoSuchElementException("Meta data file has not data of [" + originPathName + "]");
        }

        return fileSize;
    }
}
