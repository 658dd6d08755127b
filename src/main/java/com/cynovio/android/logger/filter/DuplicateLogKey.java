/*
 * Identifies a log by a hash of its type, level and message, plus the log time used for ordering
 * and expiry. Equality compares only the hash, so two logs with the same text match whatever their
 * times. compareTo orders by createTime alone.
 */
package com.cynovio.android.logger.filter;

import com.pridalio.android.logger.LogLevel;
import com.cynovio.android.security.HashAlgorithm;

import java.security.NoSuchAlgorithmException;

public class DuplicateLogKey implements Comparable<DuplicateLogKey> {

    public final String hash;
    public final long createTime;

    public DuplicateLogKey(String logType, LogLevel logLevel, String content,
            long createTime) throws NoSuchAlgorithmException {

        // The level is appended through its string form.
        String message = logType + logLevel + content;

        // Failure to obtain the algorithm surfaces as NoSuchAlgorithmException, which the
        // constructor passes on to the caller.
        this.hash = HashAlgorithm.md5().hash(message).toString();

        this.createTime = createTime;
    }

    private String getHash() {
        return hash;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        if (getClass() != o.getClass()) {
            return false;
        }

        if (this == o) {
            return true;
        }

        DuplicateLogKey other = (DuplicateLogKey) o;

        return hash.equals(other.getHash());
    }

    @Override
    public int hashCode() {
        int hashCode = 1;

        hashCode = hashCode * 31 + hash.hashCode();
        hashCode = hashCode * 31 + Long.valueOf(createTime).hashCode();

        return hashCode;
    }

    public long getCreateTime() {
        return createTime;
    }

    @Override
    public String toString() {
        return "{\n\thashMd5= " + hash + "\n\tcreateTime= " + createTime + "\n}";
    }

    @Override
    public int compareTo(DuplicateLogKey o) {
        // Equal times give 0 even when the hashes differ.
        if (createTime < o.getCreateTime()) {
            return -1;
        } else if (createTime > o.getCreateTime()) {
            return 1;
        }

        return 0;
    }
}
