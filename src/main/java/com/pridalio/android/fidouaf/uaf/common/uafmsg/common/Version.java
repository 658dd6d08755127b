/*
 * Holds a UAF protocol version as a major and a minor number. It converts to and from JSON through
 * GsonHelper, compares by value and orders by major, then minor. The builder and fromJson() both
 * run validate() before handing out an instance.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.common;

import com.google.gson.annotations.SerializedName;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TypeValidator;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;
import com.pridalio.android.fidouaf.uaf.common.util.GsonHelper;

public class Version implements Message, Comparable<Version> {
    @SerializedName("major")
    public final Short major;
    @SerializedName("minor")
    public final Short minor;

    private Version(VersionBuilder builder) {
        major = builder.major;
        minor = builder.minor;
    }

    public static VersionBuilder newBuilder(int major, int minor) {
        return new VersionBuilder(major, minor);
    }

    public static Version fromJson(String json) {
        Version message;
        try {
            message = GsonHelper.fromJson(json, Version.class);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }

        ConditionChecker.checkArgument(message != null, "gson.fromJson() return NULL");
        message.validate();

        return message;
    }

    public short getMajor() {
        return major;
    }

    public short getMinor() {
        return minor;
    }

    @Override
    public String toJson() {
        return GsonHelper.toJson(this);
    }

    /**
     * Both numbers must be present and pass TypeValidator.isUnsignedShort. Major is checked before
     * minor, so when both are bad, the major is reported.
     */
    @Override
    public void validate() {
        ConditionChecker.checkState(major != null, "major is NULL");
        ConditionChecker.checkState(TypeValidator.isUnsignedShort(major), "major is invalid value", major);
        ConditionChecker.checkState(minor != null, "minor is NULL");
        ConditionChecker.checkState(TypeValidator.isUnsignedShort(minor), "minor is invalid value", minor);
    }

    /**
     * Compares both fields by Short value. Any object that is not a Version, including null, is
     * unequal.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if(object == null || !(object instanceof Version)) {
            return false;
        }

        Version other = (Version) object;
        return other.major.equals(major) && other.minor.equals(minor);
    }

    /**
     * Both Shorts unbox to int before subtracting, so the difference cannot overflow, and its sign
     * gives the order. For 1.2 against 1.0 the majors cancel and the minors give 2, so 1.2 sorts
     * after 1.0.
     */
    @Override
    public int compareTo(Version other) {
        int value = major - other.major;
        if (value == 0) {
            value = minor - other.minor;
        }

        return value;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append("Version{");
        result.append("major=");
        result.append(major);
        result.append(", minor=");
        result.append(minor);
        result.append('}');
        return result.toString();
    }

    public static final class VersionBuilder implements Message.MessageBuilder {
        public Short major;
        public Short minor;

        /**
         * Each int is cast to short, keeping only its low 16 bits, before validation sees it. So
         * newBuilder(1, 65537) gives minor 1, and 40000 becomes -25536.
         */
        private VersionBuilder(int major, int minor) {
            this.major = (short) major;
            this.minor = (short) minor;
        }

        @Override
        public Version build() {
            Version message = new Version(this);
            message.validate();

            return message;
        }
    }
}
