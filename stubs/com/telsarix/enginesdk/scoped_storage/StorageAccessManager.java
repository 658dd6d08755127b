// Stand-in for a class of the telsarix anti-malware engine SDK, whose native engine and internals are not part of
// the app sources: an engine that finds nothing, sends nothing and has no update.
package com.telsarix.enginesdk.scoped_storage;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

public class StorageAccessManager {
    public static final String EXTERNAL_STORAGE_AUTHORITY = "com.android.externalstorage.documents";
    public static final String PRIMARY_ID = "primary";
    public static final String DOWNLOAD_ID = "primary:Download";

    public static StorageAccessManager INSTANCE = null;

    public static synchronized void initialize(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new StorageAccessManager();
        }
    }

    public static synchronized StorageAccessManager getInstance() {
        return INSTANCE;
    }

    public static Uri getPrimaryTreeUri() {
        return DocumentsContract.buildTreeDocumentUri(EXTERNAL_STORAGE_AUTHORITY, PRIMARY_ID);
    }

    public static Uri getDownTreeUri() {
        return DocumentsContract.buildTreeDocumentUri(EXTERNAL_STORAGE_AUTHORITY, DOWNLOAD_ID);
    }

    public static Uri getDownChildUri(Context context) {
        return DocumentsContract.buildDocumentUriUsingTree(getPrimaryTreeUri(), DOWNLOAD_ID);
    }

    public void destroy() {
        synchronized (StorageAccessManager.class) {
            INSTANCE = null;
        }
    }
}
