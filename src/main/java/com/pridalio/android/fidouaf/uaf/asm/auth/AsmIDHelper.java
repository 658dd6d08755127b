/*
 * Builds the identifiers that make up a KHAccess token: an ASM token from a random UUID, a caller
 * id from the signing certificate of the calling package, and a persona id from the process UID.
 * generateKHAccessToken joins these with an app hash and hashes them with SHA-256. Every method
 * catches exceptions, logs them and returns its starting value, an empty string or null.
 */
package com.pridalio.android.fidouaf.uaf.asm.auth;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Base64;

import com.pridalio.android.fidouaf.uaf.common.crypto.SHA;
import com.pridalio.android.fidouaf.uaf.common.log.Logger;
import com.pridalio.android.fidouaf.uaf.common.util.StringUtils;

import java.util.UUID;

public class AsmIDHelper {

        public static final String TAG = AsmIDHelper.class.getSimpleName();

        /**
         * 랜덤 UUID 문자열의 앞 32바이트로 ASM 토큰을 생성한다.
         */
        public static String generateAsmToken() {
            String asmToken = "";
            try {
                UUID uuid = UUID.randomUUID();
                byte[] asmTokenByte = new byte[32];
                // UUID.toString() gives 36 characters with hyphens, so only the first 32 are kept;
                // for example, 123e4567-e89b-12d3-a456-426614174000 becomes
                // 123e4567-e89b-12d3-a456-42661417.
                System.arraycopy(uuid.toString().getBytes(), 0, asmTokenByte, 0, 32);
                asmToken = new String(asmTokenByte);
            } catch (Exception e) {
                Logger.e(TAG, e.getMessage(), e);
            }
            return asmToken;
        }

        /**
         * 호출한 패키지의 첫 번째 서명을 Base64(URL safe)로 인코딩하여 Caller ID를 생성한다.
         */
        public static String generateCallerId(Activity callerActivity) {
            String callerID = "";
            try {
                String packageName = "";

                // getCallingPackage is null unless the activity was started for a result; in that
                // case the activity's own package is used.
                if (StringUtils.isBlank(callerActivity.getCallingPackage()))
                    packageName = callerActivity.getPackageName();
                else
                    packageName = callerActivity.getCallingPackage();

                Logger.d(TAG, "=====packageName:" + packageName);

                PackageManager pm = callerActivity.getPackageManager();
                PackageInfo packageInfo = callerActivity.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);

                // Only the first signature is encoded; URL_SAFE, NO_PADDING and NO_WRAP give one
                // line using - and _ with no trailing = characters.
                callerID = Base64.encodeToString(packageInfo.signatures[0].toByteArray(), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            } catch (Exception e) {
                Logger.e(TAG, e.getMessage(), e);
            }
            return callerID;
        }

        /**
         * 현재 프로세스의 UID로 Persona ID를 생성한다.
         */
        public static String generatePersonaID() {
            String personaID = "";
            try {
                // The UID as decimal text; for example, UID 10123 gives "10123".
                personaID = Integer.toString(android.os.Process.myUid());
            } catch (Exception e) {
                Logger.e(TAG, e.getMessage(), e);
            }
            return personaID;
        }

        /**
         * KH_ACCESS Token을 sha256로 생성한다.
         */
        public static byte[] generateKHAccessToken(String asmToken, String callerId, String personaId, String appHash) {
            byte[] khAccessToken = null;

            try {
                // If any of the four inputs is blank, no hash is made and null is returned.
                if (StringUtils.isNotBlank(asmToken) && StringUtils.isNotBlank(callerId)
                        && StringUtils.isNotBlank(personaId) && StringUtils.isNotBlank(appHash)) {
                    byte[] asmTokenBytes = asmToken.getBytes();
                    byte[] callerIdBytes = callerId.getBytes();
                    byte[] personaIdBytes = personaId.getBytes();
                    byte[] appHashBytes = appHash.getBytes();

                    // The four inputs are joined in a fixed order with no separators; for lengths
                    // 32, 10, 5 and 64, the buffer is 111 bytes and the parts start at offsets 0,
                    // 32, 42 and 47.
                    byte[] accessToken = new byte[asmTokenBytes.length
                                    + callerIdBytes.length
                                    + personaIdBytes.length + appHashBytes.length];

                    System.arraycopy(asmTokenBytes, 0, accessToken, 0, asmTokenBytes.length);
                    System.arraycopy(callerIdBytes, 0, accessToken, asmTokenBytes.length, callerIdBytes.length);
                    System.arraycopy(personaIdBytes, 0, accessToken, asmTokenBytes.length + callerIdBytes.length, personaIdBytes.length);
                    System.arraycopy(appHashBytes, 0, accessToken,  asmTokenBytes.length + callerIdBytes.length + personaIdBytes.length, appHashBytes.length);

                    // The same four values in the same order always give the same token.
                    khAccessToken = SHA.sha(accessToken, "SHA-256");
                }
            } catch (Exception e) {
                Logger.e(TAG, e.getMessage(), e);
            }

            return khAccessToken;
        }

        /**
         * Final Challenge Hash 를 생성한다.
         * @param finalChallenge
         */
        public static byte[] generateHashFinalChallenge(byte[] finalChallenge) {
            byte[] hashFinalChallenge = null;

            try {
                // Returns null if hashing throws, because the exception is only logged.
                hashFinalChallenge = SHA.sha(finalChallenge, "SHA-256");
            } catch (Exception e) {
                Logger.e(TAG, e.getMessage(), e);
            }

            return hashFinalChallenge;
        }

}
