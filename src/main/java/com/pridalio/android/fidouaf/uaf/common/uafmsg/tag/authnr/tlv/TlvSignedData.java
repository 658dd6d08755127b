/*
 * Models a container TLV under tag 0x3E04 that nests seven child TLVs in a fixed order, followed
 * by zero or more extension TLVs. Objects come from two paths. The byte-array constructor decodes
 * each child in turn from one TlvDecoder. newBuilder collects children that are already built, and
 * Builder.build passes them through the private constructor and then runs validate. encode walks
 * the children in the same order the decoder reads them. Only the builder path calls validate, so
 * a decoded object is checked only when a caller invokes validate itself.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.Tlv;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvDecoder;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvEncoder;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;

import java.util.ArrayList;
import java.util.List;

/**
 * SignedData TLV.
 * <ul>
 *   <li>aaid : mandatory.</li>
 *   <li>assertionInfo : mandatory.</li>
 *   <li>authenticatorNonce : mandatory.</li>
 *   <li>finalChallenge : mandatory.</li>
 *   <li>transactionContentHash : conditional.</li>
 *   <li>keyId : mandatory.</li>
 *   <li>counters : mandatory.</li>
 *   <li>Extension TLV List : optional</li>
 * </ul>
 */
public final class TlvSignedData extends Tlv {
    /**
     * Passed to super and to both TlvDecoder.newDecoder and TlvEncoder.newEncoder, so decoding,
     * encoding and the base Tlv all use the same tag.
     */
    public static final short sTag = 0x3E04;

    @NonNull
    public final TlvAaid mTlvAaid;
    @NonNull
    public final TlvAssertionInfoSign mTlvAssertionInfo;
    @NonNull
    public final TlvAuthenticatorNonce mTlvAuthenticatorNonce;
    @NonNull
    public final TlvFinalChallenge mTlvFinalChallenge;
    /**
     * Null when the builder got no transaction content hash; validate skips it in that case.
     */
    @Nullable
    public final TlvTransactionContentHash mTlvTransactionContentHash;
    @NonNull
    public final TlvKeyId mTlvKeyId;
    @NonNull
    public final TlvCountersSign mTlvCounters;
    /**
     * Null when built without setTlvExtensionList or with only null passed to it. The decoding
     * constructor always sets a list, which is empty when no extension follows the counters.
     */
    @Nullable
    public final List<TlvExtension> mTlvExtensionList;

    /**
     * Copies the builder's references without checking them; Builder.build runs validate right
     * after, and that is where missing mandatory children are caught.
     */
    private TlvSignedData(Builder builder) {
        super(sTag);
        this.mTlvAaid = builder.mTlvAaid;
        this.mTlvAssertionInfo = builder.mTlvAssertionInfo;
        this.mTlvAuthenticatorNonce = builder.mTlvAuthenticatorNonce;
        this.mTlvFinalChallenge = builder.mTlvFinalChallenge;
        this.mTlvTransactionContentHash = builder.mTlvTransactionContentHash;
        this.mTlvKeyId = builder.mTlvKeyId;
        this.mTlvCounters = builder.mTlvCounters;
        this.mTlvExtensionList = builder.mTlvExtensionList;
    }

    /**
     * Reads the children strictly in declaration order. Each dec.getTlv() consumes the next TLV,
     * so reordering these lines would hand one child's bytes to another child type's constructor.
     * This path does not run validate.
     */
    public TlvSignedData(@NonNull byte[] value) {
        super(sTag);
        final TlvDecoder dec = TlvDecoder.newDecoder(sTag, value);

        this.mTlvAaid = new TlvAaid(dec.getTlv());
        this.mTlvAssertionInfo = new TlvAssertionInfoSign(dec.getTlv());
        this.mTlvAuthenticatorNonce = new TlvAuthenticatorNonce(dec.getTlv());
        this.mTlvFinalChallenge = new TlvFinalChallenge(dec.getTlv());
        this.mTlvTransactionContentHash = new TlvTransactionContentHash(dec.getTlv());
        this.mTlvKeyId = new TlvKeyId(dec.getTlv());
        this.mTlvCounters = new TlvCountersSign(dec.getTlv());

        // Extension TLV List is optional: 15889 is a critical extension, 15890 a normal one
        this.mTlvExtensionList = new ArrayList<>();
        // If the TLV after the counters carries neither extension tag, the list stays empty and
        // the constructor returns without reading further.
        if (!dec.isTag((short) 15889) && !dec.isTag((short) 15890)) {
            return;
        }
        // Keeps consuming while the next tag is one of the two extension tags, preserving their
        // order. For example, a run of critical, normal, critical yields three list entries in
        // that order, and the first tag of any other kind ends the loop.
        while (dec.isTag((short) 15889) || dec.isTag((short) 15890)) {
            if (dec.isTag((short) 15889)) {
                this.mTlvExtensionList.add(new TlvExtensionCritical(dec.getTlv()));
            } else {
                this.mTlvExtensionList.add(new TlvExtensionNormal(dec.getTlv()));
            }
        }
    }

    /**
     * Create new builder instance setting mandatory fields.
     *
     * @param tlvAaid                 AAID TLV object.
     * @param tlvAssertionInfo        AssertionInfo TLV object.
     * @param tlvAuthenticatorNonce   AuthenticatorNonce TLV object.
     * @param tlvFinalChallenge       FinalChallenge TLV object.
     * @param tlvTransactionContentHash       TransactionContentHash TLV object.
     * @param tlvKeyId                KeyID TLV object.
     * @param tlvCounters             Counters TLV object.
     * @return new builder instance.
     */
    @NonNull
    public static Builder newBuilder(@NonNull TlvAaid tlvAaid,
                                     @NonNull TlvAssertionInfoSign tlvAssertionInfo,
                                     @NonNull TlvAuthenticatorNonce tlvAuthenticatorNonce,
                                     @NonNull TlvFinalChallenge tlvFinalChallenge,
                                     @Nullable TlvTransactionContentHash tlvTransactionContentHash,
                                     @NonNull TlvKeyId tlvKeyId,
                                     @NonNull TlvCountersSign tlvCounters) {
        // Only forwards to the private Builder constructor; the extension list starts as null and
        // is added through setTlvExtensionList.
        return new Builder(tlvAaid,
                tlvAssertionInfo,
                tlvAuthenticatorNonce,
                tlvFinalChallenge,
                tlvTransactionContentHash,
                tlvKeyId,
                tlvCounters);
    }

    /**
     * Encode this object to byte array, TLV format.
     *
     * @return TLV value in byte array.
     */
    @NonNull
    @Override
    public byte[] encode() {
        // Children are appended in the same order the decoding constructor reads them; keep the
        // two sequences aligned when changing either.
        final TlvEncoder enc = TlvEncoder.newEncoder(sTag);
        enc.putValue(this.mTlvAaid.encode());
        enc.putValue(this.mTlvAssertionInfo.encode());
        enc.putValue(this.mTlvAuthenticatorNonce.encode());
        enc.putValue(this.mTlvFinalChallenge.encode());
        enc.putValue(this.mTlvTransactionContentHash.encode());
        enc.putValue(this.mTlvKeyId.encode());
        enc.putValue(this.mTlvCounters.encode());

        // A null list adds nothing; otherwise extensions are written in list order after the
        // counters.
        if (this.mTlvExtensionList != null) {
            for (Tlv tlvEntry : this.mTlvExtensionList) {
                enc.putValue(tlvEntry.encode());
            }
        }
        return enc.encode();
    }

    @NonNull
    public TlvAaid getTlvAaid() {
        return this.mTlvAaid;
    }

    @NonNull
    public TlvAssertionInfoSign getTlvAssertionInfo() {
        return this.mTlvAssertionInfo;
    }

    @NonNull
    public TlvAuthenticatorNonce getTlvAuthenticatorNonce() {
        return this.mTlvAuthenticatorNonce;
    }

    @NonNull
    public TlvCountersSign getTlvCounters() {
        return this.mTlvCounters;
    }

    @Nullable
    public List<TlvExtension> getTlvExtensionList() {
        // Returns the stored list itself, so changes the caller makes show up in this object and
        // in a later encode.
        return this.mTlvExtensionList == null ? null : this.mTlvExtensionList;
    }

    @NonNull
    public TlvFinalChallenge getTlvFinalChallenge() {
        return this.mTlvFinalChallenge;
    }

    @NonNull
    public TlvKeyId getTlvKeyId() {
        return this.mTlvKeyId;
    }

    @Nullable
    public TlvTransactionContentHash getTlvTransactionContentHash() {
        return this.mTlvTransactionContentHash;
    }

    @Override
    public String toString() {
        return "TlvSignedData {" +
                " sTag = " + sTag +
                ", mTlvAaid = " + mTlvAaid +
                ", mTlvAssertionInfo = " + mTlvAssertionInfo +
                ", mTlvAuthenticatorNonce = " + mTlvAuthenticatorNonce +
                ", mTlvFinalChallenge = " + mTlvFinalChallenge +
                ", mTlvTransactionContentHash = " + mTlvTransactionContentHash +
                ", mTlvKeyId = " + mTlvKeyId +
                ", mTlvCounters = " + mTlvCounters +

                ", " +
                ", mTlvExtensionList = " + mTlvExtensionList +
                " }";
    }

    /**
     * Checks each mandatory child for null and then delegates to that child's own validate,
     * stopping at the first failure. The check order (counters before final challenge and key id)
     * differs from the encode order, so the reported message names the first failing child in this
     * sequence. Optional children are validated only when present, and a null entry inside the
     * extension list is rejected.
     */
    @Override
    public void validate() {
        ConditionChecker.checkState(this.mTlvAaid != null,
                "tlvAaid is NULL");
        this.mTlvAaid.validate();

        ConditionChecker.checkState(this.mTlvAssertionInfo != null,
                "tlvAssertionInfo is NULL");
        this.mTlvAssertionInfo.validate();

        ConditionChecker.checkState(this.mTlvAuthenticatorNonce != null,
                "tlvAuthenticatorNonce is NULL");
        this.mTlvAuthenticatorNonce.validate();

        ConditionChecker.checkState(this.mTlvCounters != null,
                "tlvCounters is NULL");
        this.mTlvCounters.validate();

        ConditionChecker.checkState(this.mTlvFinalChallenge != null,
                "tlvFinalChallenge is NULL");
        this.mTlvFinalChallenge.validate();

        ConditionChecker.checkState(this.mTlvKeyId != null,
                "tlvKeyId is NULL");
        this.mTlvKeyId.validate();

        if (this.mTlvTransactionContentHash != null) {
            this.mTlvTransactionContentHash.validate();
        }

        if (this.mTlvExtensionList != null) {
            for (TlvExtension tlv : this.mTlvExtensionList) {
                ConditionChecker.checkState(tlv != null,
                        "tlvExtension is NULL");
                tlv.validate();
            }
        }
    }

    /**
     * Builder class of TlvSignedData object.
     */
    public static final class Builder implements Message.MessageBuilder {
        /**
         * Builder fields are public and, apart from mTlvAaid, not final, so callers can replace
         * children between newBuilder and build.
         */
        @NonNull
        public final TlvAaid mTlvAaid;
        @NonNull
        public TlvAssertionInfoSign mTlvAssertionInfo;
        @NonNull
        public TlvAuthenticatorNonce mTlvAuthenticatorNonce;
        @NonNull
        public TlvFinalChallenge mTlvFinalChallenge;
        @Nullable
        public TlvTransactionContentHash mTlvTransactionContentHash;
        @NonNull
        public TlvKeyId mTlvKeyId;
        @NonNull
        public TlvCountersSign mTlvCounters;

        @Nullable
        public List<TlvExtension> mTlvExtensionList;

        /**
         * Stores the arguments without null checks; they are checked only when build runs
         * validate.
         */
        private Builder(@NonNull TlvAaid tlvAaid,
                        @NonNull TlvAssertionInfoSign tlvAssertionInfo,
                        @NonNull TlvAuthenticatorNonce tlvAuthenticatorNonce,
                        @NonNull TlvFinalChallenge tlvFinalChallenge,
                        @Nullable TlvTransactionContentHash tlvTransactionContentHash,
                        @NonNull TlvKeyId tlvKeyId,
                        @NonNull TlvCountersSign tlvCounters) {
            this.mTlvAaid = tlvAaid;
            this.mTlvAssertionInfo = tlvAssertionInfo;
            this.mTlvAuthenticatorNonce = tlvAuthenticatorNonce;
            this.mTlvFinalChallenge = tlvFinalChallenge;
            this.mTlvTransactionContentHash = tlvTransactionContentHash;
            this.mTlvKeyId = tlvKeyId;
            this.mTlvCounters = tlvCounters;
            this.mTlvExtensionList = null;
        }

        @NonNull
        @Override
        public TlvSignedData build() {
            // Validation runs on the finished object, so an invalid set of children fails here
            // instead of yielding an unchecked TlvSignedData.
            TlvSignedData tlv = new TlvSignedData(this);
            tlv.validate();
            return tlv;
        }

        @NonNull
        public Builder setTlvExtensionList(@Nullable List<TlvExtension> tlvExtensionList) {
            // Copies the caller's list, so later changes to it do not reach the built object.
            // Passing null keeps whatever list was set before instead of clearing it.
            if (tlvExtensionList != null) {
                this.mTlvExtensionList = new ArrayList<>(tlvExtensionList);
            }
            return this;
        }
    }
}
