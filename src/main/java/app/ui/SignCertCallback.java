/*
 * Continues a certificate signing request once an earlier step reports back, keeping every
 * argument the next step needs. onSuccess passes them, with the result as a Long, to
 * CertificateSignController.startSignTask. onError hides the progress view and shows a sign-error
 * string fetched through a reflected resources getter on the controller's context.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class SignCertCallback implements ResultCallback35 {

    public final CertificateSignController  controller;
    public final String                     serviceCode;
    public final String                     requestId;
    public final SignedPayload              payInfo;
    public final List                       cardList;
    /**
     * Set from the constructor's expireDate parameter.
     */
    public final String                     signature;
    public final SignRequestInfo            signInfo;
    public final String                     tradeId;


    public SignCertCallback(CertificateSignController controller, String serviceCode, String requestId, SignedPayload payInfo, List gcList,
                            String expireDate, SignRequestInfo signInfo, String tradeId) {
        this.controller = controller;
        this.serviceCode = serviceCode;
        this.requestId = requestId;
        this.payInfo = payInfo;
        this.cardList = gcList;
        this.signature = expireDate;
        this.signInfo = signInfo;
        this.tradeId = tradeId;
    }

    @Override
    public void onError(int requestCode, String requestGUID, String errorCode, Bundle options) {
        // requestCode, requestGUID, errorCode and options are not read, so every error shows the
        // same message.
        try {
            // Progress is hidden before the reflective lookup, so it goes away even if that lookup
            // throws.
            controller.view.setProgressVisible(false);
            CertificateSignView view = controller.view;
            Context context = controller.context;
            // the resources are fetched through reflection with encoded class and method names
            int classSeed = MersenneRandom.nextInt();
            // The class name comes from StringDecoder3 with a key equal to classSeed XOR the
            // constant.
            Class<?> contextClass = Class.forName(StringDecoder3.decodeWithKey("",
                    (short) ((classSeed | 0xffff9eed) & (~classSeed | ~-24851))));
            short key = (short) (CipherSeed.seedValue() ^ 0x5014);
            int stepSeed = CipherSeed.seedValue();
            short step = (short) (~8723 & stepSeed | ~stepSeed & 0x2213);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int code = mapper.toCode(ch);
                int shift = length * step;
                // (shift | key) & (~shift | ~key) is shift XOR key, so position i is shifted down
                // by (i * step) ^ key.
                codes[length] = mapper.fromCode(code - ((shift | key) & (~shift | ~key)));
                // This equals length + 1.
                length = (length & 1) + (length | 1);
            }
            // A no-argument method is looked up by its decoded name, and NoSuchMethodException
            // surfaces through rethrow.
            Method getter = contextClass.getMethod(new String(codes, 0, length), new Class[0]);
            Object resources;
            try {
                getter.setAccessible(true);
                resources = getter.invoke(context, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The invoke result is cast to Resources; any other type throws ClassCastException,
            // which also leaves through rethrow.
            view.showErrorMessage(((Resources) resources).getString(R.string.payco_certification_sign_error));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void onSuccess(Object result) {
         // The literal 0 fills the argument between signature and signInfo, and the (Long) cast
         // requires the result to be a Long or null.
         CertificateSignController.startSignTask(controller, serviceCode, requestId, payInfo, cardList, signature, 0, signInfo, tradeId, (Long) result);
    }

    // routes an operation code to the matching handler
    @Override
    public Object dispatch(int code, Object... args) {
        // 1260 routes to onError with its four arguments cast in order, and 8493 routes to
        // onSuccess; the divisor depends on MersenneRandom.nextInt().
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1260:
                onError((Integer) args[0], (String) args[1], (String) args[2], (Bundle) args[3]);
                return null;
            case 8493:
                onSuccess(args[0]);
                return null;
            default:
                return null;
        }
    }

    /**
     * Lets checked Throwables from the reflective steps in onError escape without being declared,
     * through an unchecked generic cast.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
