package com.cynovio.android.logger;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Logs stored and sent together; the id names the storage file.
 */
public class LogBatch extends ArrayList<LogData> {

    private static final long serialVersionUID = 1L;

    private final UUID id;

    public LogBatch() {
        this(UUID.randomUUID(), new ArrayList<LogData>());
    }

    public LogBatch(UUID id, List<LogData> logs) {
        super(logs);
        this.id = id;
    }

    public UUID getId() {
        return id;
    }
}
