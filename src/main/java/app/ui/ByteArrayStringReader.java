package app.ui;

import java.io.IOException;
import java.util.Arrays;

public class ByteArrayStringReader {
    public byte[] mBuffer;

    public ByteArrayStringReader(byte[] buffer) {
        mBuffer = buffer;
    }

    public String readCString(int pos) throws IOException {
        if (pos >= mBuffer.length) {
            return null;
        }

        // Scans for the terminating zero byte, starting after pos.
        int i;
        for (i = pos + 1; i < mBuffer.length; i++) {
            if (mBuffer[i] == 0) {
                break;
            }
        }

        return new String(Arrays.copyOfRange(mBuffer, pos, i));
    }
}
