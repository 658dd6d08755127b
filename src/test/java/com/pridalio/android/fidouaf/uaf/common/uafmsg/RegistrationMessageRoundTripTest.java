/*
 * Checks that UAF registration messages survive a round trip in both forms the library handles:
 * the JSON registration request list and the binary TLV authenticator command and response. The
 * JSON test parses a fixed request, serialises it, parses it again and compares fields and the
 * re-serialised text. The TLV test builds a register command from its child tags, checks its
 * header bytes and decodes it. It then reuses the decoded final challenge in key registration
 * data, which it wraps in a register response and encodes, parses and re-encodes. The tests share
 * no state; each builds its own input.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.RegistrationRequest;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.RegistrationRequestList;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvAaid;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvAssertionInfoRegister;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvAttestationBasicSurrogate;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvAttestationType;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvAuthenticatorAssertion;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvAuthenticatorIndex;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvCountersRegister;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvFinalChallenge;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvKeyHandle;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvKeyHandleAccessToken;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvKeyId;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvKrd;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvPubKey;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvRegAssertion;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvRegisterCommand;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvRegisterResponse;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvSignature;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvStatusCode;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvUserName;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class RegistrationMessageRoundTripTest {

    /**
     * A one-element array holding a single registration request: a header with protocol version
     * 1.0, op "Reg", appID and serverData, then the challenge, the username and a policy that
     * accepts one AAID.
     */
    private static final String REG_REQUEST = "[{"
            + "\"header\":{\"upv\":{\"major\":1,\"minor\":0},\"op\":\"Reg\","
            + "\"appID\":\"https://uaf.example.com/facets\",\"serverData\":\"c2VydmVyRGF0YQ\"},"
            + "\"challenge\":\"H9iW9yA9aAXF_lelQoi_DhUk514Ad8Tqv0zCnCqKDpo\","
            + "\"username\":\"user01\","
            + "\"policy\":{\"accepted\":[[{\"aaid\":[\"003E#0001\"]}]]}"
            + "}]";

    @Test
    public void registrationRequestSurvivesJson() {
        // The second list is built only from what toJson kept, so any field that serialisation
        // drops shows up as a mismatch below.
        RegistrationRequestList parsed = RegistrationRequestList.fromJson(REG_REQUEST);
        RegistrationRequestList again = RegistrationRequestList.fromJson(parsed.toJson());

        RegistrationRequest first = parsed.getRegistrationRequestList().get(0);
        RegistrationRequest second = again.getRegistrationRequestList().get(0);
        // These checks read the re-parsed request, so they show op, challenge and username came
        // through toJson.
        assertEquals("Reg", second.getOperationHeader().getOp());
        assertEquals(first.getServerChallenge(), second.getServerChallenge());
        assertEquals("user01", second.getUsername());
        // Equal text from both lists means a further round trip would change nothing.
        assertEquals(parsed.toJson(), again.toJson());
    }

    @Test
    public void registerCommandAndResponseSurviveTlv() {
        // The fills are distinct from each other and from the key id fill, so two same-length
        // fields swapped in encoding or decoding would fail the array comparisons.
        byte[] finalChallengeHash = new byte[32];
        Arrays.fill(finalChallengeHash, (byte) 0x5a);
        byte[] accessToken = new byte[32];
        Arrays.fill(accessToken, (byte) 0x11);

        // Five children go in: authenticator index 0, the 32-byte challenge hash, the username
        // bytes, the attestation type and the 32-byte access token; encode returns the whole tag,
        // header included.
        byte[] command = TlvRegisterCommand.newBuilder(
                TlvAuthenticatorIndex.newBuilder((byte) 0).build(),
                TlvFinalChallenge.newBuilder(finalChallengeHash).build(),
                TlvUserName.newBuilder("user01".getBytes()).build(),
                TlvAttestationType.newBuilder((short) 0x3E08).build(),
                TlvKeyHandleAccessToken.newBuilder(accessToken).build()).build().encode();

        // The header is two tag bytes, low byte first, then two length bytes in the same order.
        assertEquals(0x02, command[0]);
        assertEquals(0x34, command[1]);
        // The length counts only the body after the 4-byte header; the 0xff masks stop bytes of
        // 0x80 or more sign-extending. For a 100-byte body, command.length is 104 and bytes 2 and
        // 3 are 0x64 and 0x00.
        assertEquals(command.length - 4, (command[2] & 0xff) | (command[3] & 0xff) << 8);

        TlvRegisterCommand decoded = new TlvRegisterCommand(command);
        decoded.validate();
        assertArrayEquals(finalChallengeHash, decoded.getTlvFinalChallenge().getFinalChallenge());
        assertEquals("user01", new String(decoded.getTlvUserName().getUserName()));
        assertEquals((short) 0x3E08, decoded.getTlvAttestationType().getAttestationType());
        // Byte-for-byte equality shows that decoding kept child order and lengths as well as the
        // values read above.
        assertArrayEquals(command, decoded.encode());

        byte[] keyId = new byte[32];
        Arrays.fill(keyId, (byte) 0x4b);
        // The final challenge tag comes from the decoded command, so a tag produced by parsing
        // must also serve as a builder input.
        TlvKrd krd = TlvKrd.newBuilder(
                TlvAaid.newBuilder("003E#0001".getBytes()).build(),
                TlvAssertionInfoRegister.newBuilder((short) 1, (byte) 1, (short) 2, (short) 257).build(),
                decoded.getTlvFinalChallenge(),
                TlvKeyId.newBuilder(keyId).build(),
                TlvCountersRegister.newBuilder(0, 0).build(),
                TlvPubKey.newBuilder(new byte[] {4, 1, 2, 3}).build()).build();
        // The key handle is not a builder argument; it is added through its setter before build.
        byte[] response = TlvRegisterResponse.newBuilder(
                TlvStatusCode.newBuilder((short) 0).build(),
                TlvAuthenticatorAssertion.newBuilder(
                        TlvRegAssertion.newBuilder(krd,
                                TlvAttestationBasicSurrogate.newBuilder(
                                        TlvSignature.newBuilder(new byte[] {9, 8, 7}).build()).build()).build()).build())
                .setTlvKeyHandle(TlvKeyHandle.newBuilder("handle".getBytes()).build())
                .build().encode();

        TlvRegisterResponse parsed = new TlvRegisterResponse(response);
        // The getter returns a general assertion type; the cast holds because the response was
        // built around a registration assertion.
        TlvRegAssertion assertion = (TlvRegAssertion) parsed.getTlvAuthenticatorAssertion().getTlvAssertion();
        assertArrayEquals(keyId, assertion.getTlvKrd().getTlvKeyId().getKeyId());
        assertArrayEquals(new byte[] {4, 1, 2, 3}, assertion.getTlvKrd().getTlvPubKey().getPubKey());
        // Comparing the nested key registration data and then the whole response byte for byte
        // checks that lengths at every nesting level survive parsing.
        assertArrayEquals(krd.encode(), assertion.getTlvKrd().encode());
        assertArrayEquals(response, parsed.encode());
    }
}
