/*
 * Keeps log batches as .tlog files of serialized LogData in one directory, each file named by a
 * UUID. The shared state is a LogFileQueue, built from the directory at construction and kept in
 * path order. write adds to its end or appends into its last file, readNext takes from its front,
 * and the first file is deleted once the queue holds more than MAX_FILE_COUNT entries.
 */
package com.cynovio.android.logger.storage;

import com.cynovio.android.logger.LogBatch;
import com.cynovio.android.logger.LogData;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.List;
import java.util.UUID;

/**
 * Persist {@link LogBatch} using file.
 */
public class FileLogStorage implements LogStorage {
    /**
     * The log file extension.
     **/
    public static final String LOG_FILE_EXTENSION = ".tlog";
    /**
     * The maximum size of a log file in bytes.
     **/
    public static final long MAX_FILE_SIZE = 1024 * 20;
    /**
     * The maximum number of log files.
     **/
    public static final int MAX_FILE_COUNT = 100;
    /**
     * The log file directory.
     **/
    public final File directory;
    /**
     * The cached log files sorted by file name.
     */
    public final LogFileQueue files;

    /**
     * @param directoryPath The directory path to store log files.
     */
    public FileLogStorage(String directoryPath) {
        directory = new File(directoryPath);
        if (!directory.exists()) {
            if (!directory.mkdirs()) {
                // Failed to create log storage directory
                System.out.println("Failed to create log storage directory.");
            }
        }

        LogFileList list = new LogFileList(directory, new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                return name.toLowerCase().endsWith(LOG_FILE_EXTENSION);
            }
        });

        files = new LogFileQueue(list);
    }

    @Override
    public synchronized LogBatch readNext() throws Exception {
        LogFile file = files.pollFirst();
        if (file != null && file.exists()) {
            String name = file.getName();
            // Strips the last extension, leaving the UUID text of "<id>.tlog".
            name = name.replaceFirst("[.][^.]+$", "");

            try {
                UUID uuid = UUID.fromString(name);
                List<LogData> logs = file.readObjects();
                return new LogBatch(uuid, logs);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }

        if (files.isEmpty()) {
            return null;
        }
        // Recurses past skipped or missing files until one is read or the queue is empty.
        return readNext();
    }

    /**
     * Serializes the batch in memory and returns the byte count. An IOException yields
     * MAX_FILE_SIZE, which fails the size check in write and forces a new file.
     */
    public static long estimateSize(LogBatch logBatch) {
        ObjectOutputStream out = null;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            out = new ObjectOutputStream(bos);
            for (Object object : logBatch) {
                out.writeObject(object);
            }
            byte[] yourBytes = bos.toByteArray();
            return yourBytes.length;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return MAX_FILE_SIZE;
    }

    @Override
    public synchronized void write(LogBatch logBatch) throws Exception {
        String fileName = getFilePath(logBatch.getId());
        LogFile newFile = new LogFile(fileName);
        // An existing file for this id is not rewritten; it is only queued again.
        if (!newFile.exists()) {
            LogFile file = files.peekLast();
            // Appends when the last file is under 20480 bytes and so is the batch; a 15000-byte
            // file and a 9000-byte batch give a 24000-byte file. The appended logs are later read
            // back under that file's UUID, and no count check runs on this path.
            if (file != null && file.exists() && file.length() < MAX_FILE_SIZE && estimateSize(logBatch) < MAX_FILE_SIZE) {
                file.writeObjects(logBatch, true);
                return;
            }
            newFile.writeObjects(logBatch, false);
        }
        files.addLast(newFile);

        if (files.size() > MAX_FILE_COUNT) {
            File oldLog = files.removeFirst();
            if (oldLog.exists() && !oldLog.delete()) {
                // failed to delete
                System.out.println("Failed to delete file.");
            }
        }
    }

    @Override
    public int size() {
        File[] files = directory.listFiles();
        if (files == null) {
            return 0;
        }

        return files.length;
    }

    @Override
    public synchronized boolean delete(LogBatch logBatch) {
        String fileName = getFilePath(logBatch.getId());
        LogFile file = new LogFile(fileName);
        // Only removes the file from disk. Returns false when no file has this id, as for a batch
        // that was appended into another file.
        return file.delete();
    }

    private String getFilePath(UUID id) {
        return directory.getAbsolutePath() + File.separator + id + LOG_FILE_EXTENSION;
    }
}
