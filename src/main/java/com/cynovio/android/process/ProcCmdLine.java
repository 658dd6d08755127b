package com.cynovio.android.process;

import java.io.IOException;

/**
 * Provides access to /proc/pid/cmdline.
 */
public class ProcCmdLine extends ProcFile {
    public ProcCmdLine(String path) throws IOException {
        super(path);
    }

    /**
     * Creates a ProcCmdLine of /proc/[PID]/cmdline.
     *
     * @param pid pid 객체
     * @return {@link ProcCmdLine} 객체
     * @throws IOException 프로세스 파일을 읽을 수 없는 경우
     */
    public static ProcCmdLine ofPid(int pid) throws IOException {
        // The path is resolved as given, relative to the working directory.
        return new ProcCmdLine("proc/" + pid + "/cmdline");
    }

    /**
     * Gets command line.
     *
     * @return 명령어 라인
     */
    public String getCommandLine() {
        String content = getContent();
        if (null != content) {
            // trim also strips the trailing NUL bytes that end cmdline entries, since they are
            // below U+0020. NULs between arguments remain.
            return content.trim();
        }

        return null;
    }
}
