/*
 * Handles the result of a certificate-signing activity. onActivityResult and dispatch both go
 * through handleSignResult. Result code 200 reads an auth token extra and starts signing with the
 * session, signer and chain data held by the activity. Result code 400 shows an error alert. Any
 * other code reads a value from the certificate through a reflective no-argument call and opens
 * password authentication with it.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.milevo.payapp.menu.certification.password.PaycoCertificationPasswordActivity;
import com.milevo.payapp.menu.certification.sign.PaycoCertificateSignActivity;
import com.milevo.payapp.model.certification.AuthPasswordReason;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.cert.X509Certificate;

public class CertificateSignResultCallback3 implements ActivityResultCallback {
    public final PaycoCertificateSignActivity activity;

    public CertificateSignResultCallback3(PaycoCertificateSignActivity activity) {
        this.activity = activity;
    }

    /**
     * The whole body sits in a try block, so checked exceptions from reflection can be rethrown
     * without declaring them.
     */
    private Object handleSignResult(int seedSpreader, Object... params) {
        try {
            switch (seedSpreader % (0x586c8949 ^ DispatchKey.get())) {
                case 7744: {
                    ActivityResult result = (ActivityResult) (Object) params[0];
                    if (result.getResultCode() == 200) {
                        Intent data = result.getData();
                        int offsetSeed = OffsetKey.get();
                        int offsetSeed2 = OffsetKey.get();
                        String authToken = data.getStringExtra(KeyPairStringDecoder.decodeWithSalt("", (short) ((offsetSeed | 0x6b6) & (~offsetSeed | ~1718)), (short) (~10992 & offsetSeed2 | ~offsetSeed2 & 0x2af0)));
                        // Every other signing input is read from the activity's fields at the
                        // moment the callback runs.
                        this.activity.signTaskRunner.runSign(this.activity.sessionKey, this.activity.signInfo.signerId, this.activity.certificateChain, this.activity.signInfo.signerCert, this.activity.signInfo.signerName, this.activity.signParams, authToken);
                    } else if (result.getResultCode() == 400) {
                        PaycoCertificateSignActivity.showAlertDialog(this.activity, this.activity.getString(R.string.payco_certification_fido_error_title), this.activity.getString(R.string.payco_certification_fido_error_message), false, new PasswordAuthClickListener(this));
                    } else {
                        // 간편결제 인증 비밀번호 입력
                        PaycoCertificateSignActivity signActivity = this.activity;
                        AuthPasswordReason reason = AuthPasswordReason.AUTH;
                        String signerId = this.activity.signInfo.signerId;
                        X509Certificate certificate = this.activity.certificate;
                        // Both the class and the method are found by names built at runtime. The
                        // empty parameter-type and argument arrays mean the method takes no
                        // parameters.
                        Class<?> certificateClass = Class.forName(MixedStringDecoder.decode("", (short) (SaltKey.get() ^ 0x5959), (short) (SaltKey.get() ^ 0x4f4b)));
                        Class[] parameterTypes = new Class[0];
                        Object[] invokeArgs = new Object[0];

                        // 암호화된 메서드 이름 디코딩
                        int offsetSeed = OffsetKey.get();
                        short methodKey = (short) (~6288 & offsetSeed | ~offsetSeed & 0x1890);
                        int[] methodCodes = new int["".length()];
                        CodePointIterator methodIterator = new CodePointIterator("");
                        int methodLength = 0;
                        while (methodIterator.hasNext()) {
                            int codePoint = methodIterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // Each code point is lowered by methodKey XOR its position. The carry
                            // loop below then adds 1 to methodLength.
                            methodCodes[methodLength] = codec.fromCode(codec.toCode(codePoint) - (methodKey ^ methodLength));
                            int carry = 1;
                            while (carry != 0) {
                                int partial = methodLength ^ carry;
                                carry = (methodLength & carry) << 1;
                                methodLength = partial;
                            }
                        }
                        Method method = certificateClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                        Object numericValue;
                        try {
                            method.setAccessible(true);
                            numericValue = method.invoke(certificate, invokeArgs);
                        } catch (InvocationTargetException e) {
                            // The target's own exception is unwrapped, so callers see it instead
                            // of the reflective wrapper.
                            throw e.getCause();
                        }
                        // The reflective result must be a BigInteger. It is passed as a decimal
                        // string together with the activity's launcher, so the password screen's
                        // result comes back through that launcher.
                        PaycoCertificationPasswordActivity.openPasswordAuth(signActivity,
                                reason, signerId, certificate,
                                ((BigInteger) numericValue).toString(),
                                this.activity.sessionKey, this.activity.signParams.result.transactionId, this.activity.signParams.result.requestId,
                                this.activity.signLauncher);
                    }
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns, and its RuntimeException return type only lets this line
            // read as a throw statement.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onActivityResult(Object o) {
        handleSignResult(444424, o);
    }

    public Object dispatch(int seedSpreader, Object... params) {
        return handleSignResult(seedSpreader, params);
    }

    // 검사 예외를 선언 없이 그대로 다시 던진다
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
