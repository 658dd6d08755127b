/*
 * Holds one extension entry (an id, a data string and a fail_if_unknown flag), made either in code
 * through ExtensionBuilder or parsed from JSON by fromJson. Both paths end in validate, so neither
 * returns an instance whose checks failed. MatchCriteria also calls validate on each entry of its
 * exts list, and toJson writes the public fields under their SerializedName keys.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol;

import com.google.gson.annotations.SerializedName;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.util.Base64UrlEncoding;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;
import com.pridalio.android.fidouaf.uaf.common.util.GsonHelper;
import com.pridalio.android.fidouaf.uaf.common.util.Range;

public class Extension implements Message {

    @SerializedName("id")
    public final String id;

    @SerializedName("data")
    public final String data;

    @SerializedName("fail_if_unknown")
    public final Boolean fail_if_unknown;

	
    private Extension(ExtensionBuilder builder) {
        this.id = builder.id;
        this.data = builder.data;
        this.fail_if_unknown = builder.fail_if_unknown;
    }

	
    public static ExtensionBuilder newBuilder(
            String id, String data, boolean fail_if_unknown) {
        return new ExtensionBuilder(id, data, fail_if_unknown);
    }

	
    /**
     * Any exception thrown while parsing is wrapped in IllegalArgumentException, and a null parse
     * result fails checkArgument. validate runs outside the try, so its failures reach the caller
     * unwrapped rather than as IllegalArgumentException.
     */
    public static Extension fromJson(String jsonMessageString) {
        boolean success = false;
        Extension object = null;
        try {
            object = GsonHelper.fromJson(jsonMessageString, Extension.class);
            success = (object != null);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
        ConditionChecker.checkArgument(success, "gson.fromJson() return NULL");
        object.validate();
        return object;
    }

	
    public String getId() {
        return id;
    }
	
    public String getData() {
        return data;
    }
	
    /**
     * Unboxes the Boolean field, so it relies on validate having rejected a null flag; a null
     * value here would throw NullPointerException.
     */
    public boolean getFailIfUnknown() {
        return fail_if_unknown;
    }

    @Override
    public String toJson() {
        return GsonHelper.toJson(this);
    }

    @Override
    public void validate() {

        /* id validation */
        ConditionChecker.checkState(this.id != null, "id is NULL");
        // The empty check comes first so an empty id gets its own message; a 33-character id, for
        // example, passes the null and empty checks and fails the next check with cur:33.
        ConditionChecker.checkState(!this.id.isEmpty(), "id is EMPTY");
        Range idRange = new Range(Integer.valueOf(1), Integer.valueOf(32));
        ConditionChecker.checkState(
        idRange.contains(Integer.valueOf(this.id.length())),
                "Length of id is invalid(cur:%s, max:32)",
        Integer.valueOf(this.id.length()));

        /* data validation */
        ConditionChecker.checkState(this.data != null, "data is NULL");
        // Only decodability is checked: the decoded bytes are discarded, and the decoder's
        // IllegalArgumentException is rethrown as IllegalStateException.
        try {
            Base64UrlEncoding.decode(this.data);
        } catch (IllegalArgumentException e) {
            throw new IllegalStateException("data is NOT encoded as base64url");
        }

        /* fail_if_unknown validation */
        ConditionChecker.checkState(fail_if_unknown != null,
                "fail_if_unknown is NULL");
    }

    @Override
    public String toString() {
        return "Extension{" +
                "id='" + id + '\'' +
                ", data='" + data + '\'' +
                ", fail_if_unknown=" + fail_if_unknown +
                '}';
    }

    public static final class ExtensionBuilder implements Message.MessageBuilder {

        /* Mandatory */
        public String id;
        public String data;
        public Boolean fail_if_unknown;

        /**
         * The flag arrives as a primitive boolean and is boxed, so a builder from newBuilder
         * starts with a non-null flag.
         */
        private ExtensionBuilder(String id, String data, boolean fail_if_unknown) {
            this.id = id;
            this.data = data;
            this.fail_if_unknown = fail_if_unknown;
        }

        @Override
        public Extension build() {
            Extension object = new Extension(this);
            object.validate();
            return object;
        }
    }
}
