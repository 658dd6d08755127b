package com.cynovio.android.process;

import java.io.IOException;

/**
 * Provides access to /proc/pid/stat.
 */
public class ProcStat extends ProcFile {
    public final String[] mFields;

    /**
     * Creates a new {@link ProcStat}.
     *
     * @param path proc/[PID] 파일의 경로
     * @throws IOException proc/[PID] 파일을 읽을 수 없는 경우
     */
    public ProcStat(String path) throws IOException {
        super(path);
        // Splitting on whitespace runs yields 0-based fields. A file with fewer fields makes the
        // getters below throw ArrayIndexOutOfBoundsException.
        mFields = getContent().split("\\s+");
    }

    /**
     * Creates a ProcStat of /proc/[PID]/stat
     *
     * @param pid pid 객체
     * @return {@link ProcStat} 객체
     * @throws IOException 프로세스 파일을 읽을 수 없는 경우
     */
    public static ProcStat ofPid(int pid) throws IOException {
        return new ProcStat("proc/" + pid + "/stat");
    }

    /**
     * Gets pid.
     *
     * @return pid
     * @throws NumberFormatException 잘못된 PID 값 또는 포맷
     */
    public int getPid() throws NumberFormatException {
        return Integer.parseInt(mFields[0]);
    }

    /**
     * Gets start time.
     *
     * @return 시작 시간
     * @throws NumberFormatException 잘못된 PID 값 또는 포맷
     */
    public long getStartTime() throws NumberFormatException {
        // Index 21 is the 22nd stat field, the start time, in clock ticks.
        return Long.parseLong(mFields[21]);
    }

    /**
     * Gets system time.
     *
     * @return 시스템 시간
     * @throws NumberFormatException 잘못된 PID 값 또는 포맷
     */
    public long getSystemTime() throws NumberFormatException {
        // Index 14 is the 15th stat field, the system time, in clock ticks.
        return Long.parseLong(mFields[14]);
    }

    /**
     * Gets user time.
     *
     * @return 사용자 시간
     * @throws NumberFormatException 잘못된 PID 값 또는 포맷
     */
    public long getUserTime() throws NumberFormatException {
        // Index 13 is the 14th stat field, the user time, in clock ticks.
        return Long.parseLong(mFields[13]);
    }
}
