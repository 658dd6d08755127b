/*
 * Gson-mapped header and timestamp whose two setters go through accessFields: remainder 1 assigns
 * header and remainder 2 assigns timestamp, while any other remainder of the MersenneRandom-based
 * modulus leaves both fields unchanged.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable pair of a header and a timestamp.
 */
public class TimestampedHeader implements Serializable {

    @SerializedName("header")
    public PaymentResult header;

    @SerializedName("timestamp")
    public long timestamp;

    public void setHeader(PaymentResult header) { accessFields(1055311, header); }
    public void setTimestamp(long timestamp) { accessFields(800582, timestamp); }

    private Object accessFields(int selector, Object... args)
    {
        switch (selector % (0x586C8949 ^ MersenneRandom.nextInt()))
        {
            case 1: { header = (PaymentResult) args[0]; return null; }
            // The long was autoboxed into args, so it is unboxed from Long before it is stored.
            case 2: { timestamp = (long) (Long) args[0]; return null; }
            default: return null;
        }
    }

    public Object dispatch(int selector, Object... args) {
        return accessFields(selector, args);
    }
}
