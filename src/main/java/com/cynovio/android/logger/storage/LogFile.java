/*
 * Typed LogData view of ObjectsFile: readObjects returns the cached list, reading the file on
 * first use, and writeObjects writes a list, optionally appending, and updates that cache.
 */
package com.cynovio.android.logger.storage;

import com.cynovio.android.logger.LogData;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class LogFile extends ObjectsFile<LogData> {
    public static final long serialVersionUID = 1405924571445849579L;

    public LogFile(String path) {
        super(path);
    }

    public LogFile(File file) {
        super(file.getAbsolutePath());
    }

    public List<LogData> readObjects() throws IOException, ClassNotFoundException {
        return getObjects();
    }

    public void writeObjects(List<LogData> logList, boolean append) throws IOException, ClassNotFoundException {
        saveObjects(logList, append);
    }
}
