/*
 * A File that holds LogData records as one Java serialization stream. getLogs reads the whole file
 * once and afterwards returns the cached list. appendLogs writes new records, continuing the
 * existing stream or starting a new one, and then adds them to the cache.
 */
package com.pridalio.android.logger.storage;

import com.cynovio.android.file.AppendingObjectOutputStream;
import com.cynovio.android.logger.LogData;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public class LogFile extends File {

    public static final long serialVersionUID = -7494523098902618793L;

    /**
     * Null until the first getLogs or appendLogs call. After that it is the list that getLogs
     * returns to callers.
     */
    public List<LogData> mCachedLogs;

    public LogFile(String path) {
        super(path);
    }

    public LogFile(File file) {
        super(file.getAbsolutePath());
    }

    /**
     * Reads objects until the stream runs out, so the count is whatever the file holds.
     */
    private List<LogData> readLogs() throws IOException, ClassNotFoundException {
        List<LogData> logs = new ArrayList<>();

        FileInputStream fis = null;
        BufferedInputStream bis = null;
        ObjectInputStream ois = null;
        try {
            fis = new FileInputStream(this);
            bis = new BufferedInputStream(fis);
            // The constructor reads the stream header, so a zero-length file throws EOFException
            // here, outside the inner catch, and it reaches the caller.
            ois = new ObjectInputStream(bis);

            try {
                // Only an EOFException ends this loop. Any other read error or unknown class
                // propagates after the streams are closed.
                while (true) {
                    logs.add((LogData) ois.readObject());
                }
            } catch (EOFException e) {
                // The end of the file follows the last stored log
            }
        } finally {
            // Streams are closed outermost first. Close failures are printed, not thrown, so a
            // successful read still returns its logs.
            if (ois != null) {
                try {
                    ois.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (bis != null) {
                try {
                    bis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return logs;
    }

    /**
     * Once cached, later calls return the same list without rereading the file, so changes made to
     * the file by other means are not seen.
     */
    public List<LogData> getLogs() throws IOException, ClassNotFoundException {
        if (mCachedLogs != null) {
            return mCachedLogs;
        }

        mCachedLogs = readLogs();
        return mCachedLogs;
    }

    private void writeLogs(List<LogData> logs, boolean append) throws IOException {
        FileOutputStream fos = null;
        BufferedOutputStream bos = null;
        ObjectOutputStream oos = null;

        try {
            // Appending requires an existing file. Otherwise a fresh stream with its own header is
            // started.
            if (exists() && append) {
                fos = new FileOutputStream(this, true);
                bos = new BufferedOutputStream(fos);
                // Appending to an existing stream must not write a second header
                oos = new AppendingObjectOutputStream(bos);
            } else {
                // Opening with append set to false truncates the file, so only these logs remain
                // in it.
                fos = new FileOutputStream(this, false);
                bos = new BufferedOutputStream(fos);
                oos = new ObjectOutputStream(bos);
            }

            for (LogData log : logs) {
                oos.writeObject(log);
            }
        } finally {
            // Closing the object stream flushes buffered records to the file.
            if (oos != null) {
                try {
                    oos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The cache is extended only after writeLogs returns. If the write throws, the cache stays
     * unchanged.
     */
    public void appendLogs(List<LogData> logs, boolean append) throws IOException {
        writeLogs(logs, append);

        if (mCachedLogs == null) {
            mCachedLogs = new ArrayList<>();
        }

        mCachedLogs.addAll(logs);
    }

}
