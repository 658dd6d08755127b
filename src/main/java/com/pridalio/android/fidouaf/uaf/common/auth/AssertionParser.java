/*
 * Pulls values out of FIDO UAF authenticator assertions. Each method base64url-decodes an
 * assertion string, parses it as a TLV structure and re-encodes the chosen field as unpadded
 * base64url. Both methods catch any exception, log it and return an empty string, so callers must
 * treat an empty result as a failure.
 */
package com.pridalio.android.fidouaf.uaf.common.auth;

import com.pridalio.android.fidouaf.uaf.common.log.Logger;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.AuthenticatorRegistrationAssertion;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.AuthenticatorSignAssertion;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.RegistrationResponse;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvAuthAssertion;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvExtension;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvRegAssertion;
import com.pridalio.android.fidouaf.uaf.common.util.Base64UrlEncoding;

import java.util.List;

public class AssertionParser {

    public static final String TAG = "AssertionParser";

    /**
     * kid<br/>
     * Key ID must be the keyID (hash for detached attestation, real ID otherwise)<br/>
     *
     * @param registrationResponse
     * @return encoded string with KEY ID
     */
    public static String getEncodedKeyIdByRegistrationResponse(RegistrationResponse registrationResponse) {
        // Stays empty if any step below throws, for example on a null response, an empty assertion
        // list or a malformed TLV.
        String keyId = "";

        try {
            // Only the first registration assertion is read, and any further entries are ignored.
            // If the element is another type, the cast throws a ClassCastException, which the
            // catch below handles.
            AuthenticatorRegistrationAssertion authRegAssertion = (AuthenticatorRegistrationAssertion) registrationResponse.getAuthRegAssertionList().get(0);
            String assertion = authRegAssertion.getAssertion();

            TlvRegAssertion tlvRegAssertion = new TlvRegAssertion(Base64UrlEncoding.decode(assertion));
            // The key ID bytes come from the KRD element nested in the registration assertion.
            byte[] keyIdBytes = tlvRegAssertion.getTlvKrd().getTlvKeyId().getKeyId();

            keyId = Base64UrlEncoding.encodeByNoPadding(keyIdBytes);

        } catch (Exception e) {
            Logger.e(TAG, e.getMessage(), e);
        }

        return keyId;
    }

    /**
     * 마스터키 API 를 위한 추가 key 값
     *
     * @param signAssertion
     * @return
     */
    public static String getExtraKeyByAuthenticationResponse(AuthenticatorSignAssertion signAssertion) {

        // Stays empty unless an extension whose ID reads EXTRA_KEY is found in the signed data.
        String extraKey = "";

        try {
            String assertion    = signAssertion.getAssertion();
            TlvAuthAssertion tlvAuthAssertion = new TlvAuthAssertion(Base64UrlEncoding.decode(assertion));

            List<TlvExtension> tlvExtensions = tlvAuthAssertion.getTlvSignedData().getTlvExtensionList();

            // A null or empty extension list leaves extraKey empty without raising an error.
            if(tlvExtensions != null && tlvExtensions.size() > 0){

                for(TlvExtension tlvExt : tlvExtensions){
                    // Extension ID bytes are decoded with the platform default charset before the
                    // comparison. The break makes the first matching extension win.
                    String key = new String(tlvExt.getTlvExtensionId().getId());
                    byte[] valueData = tlvExt.getTlvExtensionData().getData();
                    String value = Base64UrlEncoding.encodeByNoPadding(valueData);

                    if(key.equals("EXTRA_KEY")){
                        extraKey = value;
                        break;
                    }
                }
            }

        } catch (Exception ex){
            Logger.e(TAG, ex.getMessage(), ex);
        }

        return extraKey;
    }
}
