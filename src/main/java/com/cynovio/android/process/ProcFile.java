package com.cynovio.android.process;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * Represents a /proc file.
 */
public class ProcFile extends File {
    public final String mContent;

    /**
     * Creates a new {@link ProcFile}.
     *
     * @param path proc/[PID] 파일의 경로
     * @throws IOException proc/[PID] 파일을 읽을 수 없는 경우
     */
    public ProcFile(String path) throws IOException {
        super(path);
        // The file is read once, at construction. Later reads of the object return this snapshot.
        mContent = readContent(path);
    }

    /**
     * Returns content of this file.
     */
    public String getContent() {
        return mContent;
    }

    private String readContent(String path) throws IOException {
        BufferedReader in = null;

        try {
            StringBuilder contentBuilder = new StringBuilder();
            in = new BufferedReader(new FileReader(path));

            // Lines are joined with "\n" and no trailing newline. An empty file gives "".
            String line = in.readLine();
            String separator = "";
            while (null != line) {
                contentBuilder.append(separator).append(line);
                separator = "\n";
                line = in.readLine();
            }

            return contentBuilder.toString();
        } finally {
            if (null != in) {
                try {
                    in.close();
                } catch (IOException e) {
                    // ignore
                }
            }
        }
    }
}
