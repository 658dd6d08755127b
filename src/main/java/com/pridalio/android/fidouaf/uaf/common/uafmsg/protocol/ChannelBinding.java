package com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol;

import com.google.gson.annotations.SerializedName;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.util.Base64UrlEncoding;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;
import com.pridalio.android.fidouaf.uaf.common.util.GsonHelper;
import com.pridalio.android.fidouaf.uaf.common.util.StringUtils;

/**
 * Every field is optional. A ChannelBinding with all four fields left null is valid.
 */
public class ChannelBinding implements Message {
	@SerializedName("serverEndPoint")
	public final String serverEndPoint;
	@SerializedName("tlsServerCertificate")
	public final String tlsServerCertificate;
	@SerializedName("tlsUnique")
	public final String tlsUnique;
	@SerializedName("cid_pubkey")
	public final String cid_pubkey;
	
	private ChannelBinding(Builder builder) {
		this.serverEndPoint = builder.serverEndPoint;
		this.tlsServerCertificate = builder.tlsServerCertificate;
		this.tlsUnique = builder.tlsUnique;
		this.cid_pubkey = builder.cid_pubkey;
	}
	
	/**
	 * Returns a new Builder object.
	 * 
	 * @return new ChannelBinding Builder
	 */
	public static ChannelBinding.Builder newBuilder() {
		return new ChannelBinding.Builder();
	}
	
	/**
	 * Returns a new ChannelBinding object that set to a field in an object to Java Object from JSON.
	 *
	 * @param json a serialized JSON format to deserialize
	 * @return ChannelBinding object
	 * @throws IllegalArgumentException if the specified object is null
	 */
	public static ChannelBinding fromJson(String json) {
        // Parse failures and a null result give IllegalArgumentException. A failed validate gives
        // IllegalStateException.
        ChannelBinding channelBinding = null;
        boolean isValid;
        try {
            channelBinding = GsonHelper.fromJson(json, ChannelBinding.class);
            isValid = (channelBinding != null);
        } catch (final Exception e) {
            throw new IllegalArgumentException(e);
        }

        ConditionChecker.checkArgument(isValid, "gson.fromJson() return NULL");
        channelBinding.validate();
        return channelBinding;
    }

	/**
	 * Returns a ServerEndPoint
	 * 
	 * @return serverEndPoint
	 */
	public String getServerEndPoint() {
		return serverEndPoint;
	}
	
	/**
	 * Returns a TlsServerCertificate
	 * 
	 * @return tlsServerCertificate
	 */
	public String getTlsServerCertificate() {
		return tlsServerCertificate;
	}
	
	/**
	 * Returns a TlsUnique
	 * 
	 * @return tlsUnique
	 */
	public String getTlsUnique() {
		return tlsUnique;
	}

	/**
	 * Returns a cid_pubkey
	 * 
	 * @return cid_pubkey
	 */
	public String getCidPubkey() {
		return cid_pubkey;
	}

	/**
	 * Serialize this object to a JSON String.
	 *
	 * @return JSON String
	 */
	@Override
	public String toJson() {
		return GsonHelper.toJson(this);
	}

	/**
	 * Validate this object for required fields and values.
	 *
	 * @throws IllegalStateException if this object is invalid
	 */
	@Override
	public void validate() {
		// Blank values are skipped without being decoded. A non-blank value only has to decode as
		// base64url: no length limit applies and the decoded bytes are discarded.
		if(StringUtils.isNotBlank(this.serverEndPoint)) {
			try {
				Base64UrlEncoding.decode(serverEndPoint);
			} catch (IllegalArgumentException e) {
                throw new IllegalStateException("serverEndPoint is NOT encoded as base64url");
            }
		}
		if(StringUtils.isNotBlank(this.tlsServerCertificate)) {
			try {
				Base64UrlEncoding.decode(tlsServerCertificate);
			} catch (IllegalArgumentException e) {
                throw new IllegalStateException("tlsServerCertificate is NOT encoded as base64url");
            }
		}
		if(StringUtils.isNotBlank(this.tlsUnique)) {
			try {
				Base64UrlEncoding.decode(tlsUnique);
			} catch (IllegalArgumentException e) {
                throw new IllegalStateException("tlsUnique is NOT encoded as base64url");
            }
		}
		if(StringUtils.isNotBlank(this.cid_pubkey)) {
			try {
				Base64UrlEncoding.decode(cid_pubkey);
			} catch (IllegalArgumentException e) {
                throw new IllegalStateException("cid_pubkey is NOT encoded as base64url");
            }
		}
	}

    @Override
    public String toString() {
        // The output is labelled TlsData rather than ChannelBinding, so searches through logged
        // output must use that label.
        return "TlsData{" +
                "serverEndPoint='" + serverEndPoint + '\'' +
                ", tlsServerCertificate='" + tlsServerCertificate + '\'' +
                ", tlsUnique='" + tlsUnique + '\'' +
                ", cid_pubkey='" + cid_pubkey + '\'' +
                '}';
    }
	
	/**
	 * The Builder starts with every field null. The setters store values as given, and nothing is
	 * checked until build.
	 */
	public static final class Builder implements Message.MessageBuilder {
		public String serverEndPoint;
		public String tlsServerCertificate;
		public String tlsUnique;
		public String cid_pubkey;

        /**
         * Sets the Builder.
         */
        private Builder() {
            this.serverEndPoint = null;
            this.tlsServerCertificate = null;
            this.tlsUnique = null;
            this.cid_pubkey = null;
        }

        /**
         * Sets {@link ChannelBinding#serverEndPoint}.
         *
         * @param serverEndPoint server end point
         * @return this instance for chaining
         */
        public Builder setServerEndPoint(String serverEndPoint) {
            this.serverEndPoint = serverEndPoint;
            return this;
        }

        /**
         * Sets {@link ChannelBinding#tlsServerCertificate}.
         *
         * @param serverCertificate TLS server certificate
         * @return this instance for chaining
         */
        public Builder setTlsServerCertificate(String serverCertificate) {
            this.tlsServerCertificate = serverCertificate;
            return this;
        }

        /**
         * Sets {@link ChannelBinding#tlsUnique}.
         * 
         * @param tlsUnique TLS unique value
         * @return this instance for chaining
         */
        public Builder setTlsUnique(String tlsUnique) {
        	this.tlsUnique = tlsUnique;
        	return this;
        }

		/**
		 * Sets {@link ChannelBinding#cid_pubkey}.
		 *
		 * @param cid_pubkey channel ID public key
		 * @return this instance for chaining
		 */
		public Builder setCidPubkey(String cid_pubkey) {
			this.cid_pubkey = cid_pubkey;
			return this;
		}

        /**
         * Returns a new ChannelBinding constructed from the current state of the builder.
         *
         * @return new ChannelBinding
         */
        @Override
        public ChannelBinding build() {
            // Throws IllegalStateException from validate if any non-blank field fails to decode.
            ChannelBinding channelBinding = new ChannelBinding(this);
            channelBinding.validate();
            return channelBinding;
        }
	}
}
