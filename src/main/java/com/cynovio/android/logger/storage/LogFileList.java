package com.cynovio.android.logger.storage;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;

/**
 * The log files found in a directory that pass the filter.
 */
public class LogFileList extends ArrayList<LogFile> {

    private static final long serialVersionUID = 1L;

    public LogFileList(File directory, FilenameFilter filter) {
        File[] files = directory.listFiles(filter);
        if (files != null) {
            for (File file : files) {
                add(new LogFile(file));
            }
        }
    }
}
