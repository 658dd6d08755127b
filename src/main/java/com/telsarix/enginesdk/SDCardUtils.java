/*
 * Decides whether an existing filesystem path, or a primary external-storage document URI, is the
 * Download directory, lies under it, or is one of its ancestor directories. Each path check first
 * rejects blank or nonexistent paths. It then canonicalizes the path with File.getCanonicalPath,
 * so symlinks and "." or ".." segments are resolved before plain string comparison against fixed
 * directory lists. An IOException during canonicalization yields false. The URI variants turn the
 * URI into a path with getPathFromDocumentUri, return false when that gives null, and otherwise
 * delegate to the matching path check.
 */
package com.telsarix.enginesdk;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class SDCardUtils {

    public static final String TAG = "SDCardUtils";

    /**
     * Several spellings of the Download directory are listed so that a canonical path matches
     * whichever form the device resolves to. The first entry is read from Environment when the
     * class initializes; the rest are literal paths.
     */
    public static final String[] DOWN_DIR_LIST = {
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(),
            "/sdcard/Download",
            "/storage/emulated/0/Download",
            "/storage/emulated/legacy/Download",
    };

    public static boolean isEmptyString(String filePath) {
        // Whitespace-only input counts as empty, so "  " is rejected just like null.
        return (filePath == null) || (filePath.trim().length() == 0);
    }

    public static boolean isDownloadPath(String filePath) {
        if (isEmptyString(filePath)) {
            return false;
        }

        File scanFile = new File(filePath);

        if (!scanFile.exists()) {
            return false;
        }

        try {
            boolean returnValue = false;
            // The canonical form lets an input such as "/sdcard/Download/../Download" compare
            // equal to a list entry after resolution.
            String filePath4Compare = scanFile.getCanonicalPath();

            if (filePath4Compare.length() == 0) {
                return false;
            }

            // One trailing slash is stripped so that the exact-equality test below compares like
            // with like.
            if (filePath4Compare.endsWith("/")) {
                filePath4Compare = filePath4Compare.substring(0, filePath4Compare.length() - 1);
            }

            for (String downDir : DOWN_DIR_LIST) {
                SDKLogger.normalLog(TAG, filePath4Compare + " : " + downDir);

                // Only an exact match counts here, so a file inside Download returns false;
                // isInDownloadDir and isChildOfDownloadDir handle contents.
                if (filePath4Compare.equals(downDir)) {
                    returnValue = true;
                    break;
                }
            }

            return returnValue;

        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean isInDownloadDir(String filePath) {
        if (isEmptyString(filePath)) {
            return false;
        }

        File scanFile = new File(filePath);
        if (!scanFile.exists()) {
            return false;
        }

        try {
            boolean returnValue = false;
            String filePath4Compare = scanFile.getCanonicalPath();
            if (filePath4Compare.length() == 0) {
                return false;
            }
            for (String downDir : DOWN_DIR_LIST) {
                SDKLogger.normalLog(TAG, "[isInDownloadDir] " + filePath4Compare + " : " + downDir);
                // This is a prefix test, so the Download directory itself and anything beneath it
                // both return true; e.g. "/storage/emulated/0/Download/a.apk" starts with
                // "/storage/emulated/0/Download".
                if (filePath4Compare.startsWith(downDir)) {
                    returnValue = true;
                    break;
                }
            }
            return returnValue;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean isParentOfDownloadDir(String inputFilePath) {
        if (isEmptyString(inputFilePath)) {
            return false;
        }

        File inputFile = new File(inputFilePath);
        if (!inputFile.exists()) {
            return false;
        }

        boolean returnValue = false;

        SDKLogger.normalLog(TAG, "[isParentOfDownloadDir] inputFilePath : " + inputFilePath);

        // 입력 받은 path가 아래 경로들 중 하나와 일치하면 Download 폴더의 상위 경로이다.
        String[] downloadParentDirs = {
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(),
                "/sdcard",
                "/storage/emulated/0",
                "/storage/emulated/legacy",
                "/"
        };

        try {
            // Unlike the other checks, no trailing slash is stripped, so the root "/" matches its
            // list entry exactly. Because the first list entry is the Download directory itself,
            // that directory also returns true here.
            String filePath4Compare = inputFile.getCanonicalPath();

            for (String downloadParentDir : downloadParentDirs) {
                if (filePath4Compare.equals(downloadParentDir)) {
                    returnValue = true;
                    break;
                }
            }

            return returnValue;

        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean isChildOfDownloadDir(String filePath) {
        if (isEmptyString(filePath)) {
            return false;
        }

        File scanFile = new File(filePath);
        if (!scanFile.exists()) {
            return false;
        }

        try {
            boolean returnValue = false;
            String filePath4Compare = scanFile.getCanonicalPath();
            if (filePath4Compare.length() == 0) {
                return false;
            }

            for (String downDir : DOWN_DIR_LIST) {
                SDKLogger.normalLog(TAG, filePath4Compare + " : " + downDir);

                // Equality skips to the next entry instead of returning false, so a later entry
                // can still match as a prefix.
                if (filePath4Compare.equals(downDir)) {
                    // Download 디렉토리 경로 자체
                    continue;
                } else if (filePath4Compare.startsWith(downDir)) {
                    // Reached only for strictly longer paths that start with a Download entry,
                    // e.g. "/storage/emulated/0/Download/x.txt".
                    returnValue = true;
                    break;
                }
            }
            return returnValue;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Both paths must exist. The result is true when the child's canonical path starts with the
     * parent's canonical path, so equal paths also count, because a string starts with itself.
     */
    public static boolean isChildFile(String childFilePath, String parentFilePath) {
        if (isEmptyString(childFilePath) || isEmptyString(parentFilePath)) {
            return false;
        }
        File childFile = new File(childFilePath);
        if (!childFile.exists()) {
            return false;
        }

        File parentFile = new File(parentFilePath);
        if (!parentFile.exists()) {
            return false;
        }

        try {
            String filePath4Compare1 = childFile.getCanonicalPath();
            if (filePath4Compare1.length() == 0) {
                return false;
            }
            if (filePath4Compare1.endsWith("/")) {
                // 경로 끝의 '/' 제거
                filePath4Compare1 = filePath4Compare1.substring(0, filePath4Compare1.length() - 1);
            }

            String filePath4Compare2 = parentFile.getCanonicalPath();
            if (filePath4Compare2.length() == 0) {
                return false;
            }
            if (filePath4Compare1.startsWith(filePath4Compare2)) {
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * A parent URI that getPathFromDocumentUri cannot map, such as one on a non-primary volume,
     * gives null and therefore false.
     */
    public static boolean isChildFile(Context context, String childFilePath, Uri parentDocumentUri) {
        if (context == null || parentDocumentUri == null) {
            return false;
        }
        String parentFilePath = getPathFromDocumentUri(context, parentDocumentUri);
        if (parentFilePath == null) {
            return false;
        }
        return isChildFile(childFilePath, parentFilePath);
    }

    public static boolean isDownloadDirDocumentUri(Context context, Uri uri) {
        if (context == null || uri == null) {
            return false;
        }
        String filePath = getPathFromDocumentUri(context, uri);
        if (filePath == null) {
            return false;
        }
        return isDownloadPath(filePath);
    }

    public static boolean isParentOfDownloadDirDocumentUri(Context context, Uri uri) {
        if (context == null || uri == null) {
            return false;
        }
        String filePath = getPathFromDocumentUri(context, uri);
        if (filePath == null) {
            return false;
        }
        return isParentOfDownloadDir(filePath);
    }

    public static boolean isChildOfDownloadDirDocumentUri(Context context, Uri uri) {
        if (context == null || uri == null) {
            return false;
        }
        String filePath = getPathFromDocumentUri(context, uri);
        if (filePath == null) {
            return false;
        }
        return isChildOfDownloadDir(filePath);
    }

    public static boolean isExternalStorageDocument(Uri uri) {
        // Compares against the authority of Android's external storage documents provider. The uri
        // must be non-null because getAuthority is called on it directly.
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    // from URI to Path (primary external storage documents only)
    public static String getPathFromDocumentUri(Context context, Uri uri) {
        if (context == null || uri == null) {
            return null;
        }
        if (isExternalStorageDocument(uri)) {
            String docId;

            // [시나리오 1]
            // /document/primary:[파일경로] 인 Document URI인 경우
            //
            // [시나리오 2]
            // /tree/primary:[디렉토리경로]/children 인 Document URI인 경우임
            List<String> docUriParts = uri.getPathSegments();
            // Child-listing URIs such as /tree/primary:A/document/primary:A/children have five
            // segments and end in "children"; the document ID is then the segment just before it,
            // already decoded by getPathSegments.
            if (docUriParts != null && docUriParts.size() >= 4) {
                String lastSegment = docUriParts.get(docUriParts.size() - 1);
                if ("children".equals(lastSegment)) {
                    docId = docUriParts.get(docUriParts.size() - 2);
                } else {
                    // When the URI also names a document, its document ID is preferred over the
                    // tree's root ID.
                    if (DocumentsContract.isDocumentUri(context, uri)) {
                        // [시나리오 1]
                        docId = DocumentsContract.getDocumentId(uri);
                    } else {
                        // [시나리오 1]
                        // [시나리오 2]
                        docId = DocumentsContract.getTreeDocumentId(uri);
                    }
                }
            } else if (DocumentsContract.isDocumentUri(context, uri)) {
                // [시나리오 1]
                docId = DocumentsContract.getDocumentId(uri);
            } else {
                // [시나리오 1]
                // [시나리오 2]
                docId = DocumentsContract.getTreeDocumentId(uri);
            }

            if (docId == null) {
                return null;
            }

            // Split at colon (":"), return file path.
            String[] split = docId.split(":");
            // Example: "primary:Download/a.txt" splits into ["primary", "Download/a.txt"] and
            // yields the external storage directory plus "/Download/a.txt". "primary:" splits into
            // ["primary"] because trailing empty strings are dropped, and yields the storage
            // directory itself. Extra colons are rejoined with "/".
            if (split.length >= 1) {
                String type = split[0];

                // Only the primary volume is mapped; any other volume ID falls through to the
                // final null.
                if ("primary".equalsIgnoreCase(type)) {
                    final StringBuilder result = new StringBuilder();
                    for (int i = 1; i < split.length; i++) {
                        result.append("/").append(split[i]);
                    }
                    return Environment.getExternalStorageDirectory() + result.toString();
                }
            } else {
                // Reached only when the split array is empty, e.g. docId ":", which String.split
                // reduces to zero elements.
                SDKLogger.normalLog(TAG, "fail to make path from uri: " + docId + "(" + split.length + ")");
            }
        }

        return null;
    }
}
