/*
 * Serializable envelope that maps the JSON header field to an ApiResponse65 and exposes that
 * header and its trustworthy flag, also through code-based dispatch.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseEnvelope2 implements Serializable {
    @SerializedName("header")
    public ApiResponse65 header;

    public ApiResponse65 getHeader() {
        return header;
    }

    public boolean isHeaderFlag() {
        // Returns false instead of throwing when no header was parsed.
        return (header != null && header.trustworthy);
    }

    // Routes a numeric call code to the member it stands for.
    public Object dispatch(int code, Object... args) {
        // Code 1 returns the header and code 2 the flag, both subject to the runtime divisor.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                return getHeader();
            }
            case 2: {
                return isHeaderFlag();
            }
            default: {
                return null;
            }
        }
    }
}
