/*
 * Handles the result of a product lookup by parsing the body into an ApiResponse3 of ProductInfo2.
 * It passes one of five outcomes to the repository's detailData listener: a found product, a
 * success code with no result, a server error code, a parse exception, or a transport failure.
 * Each error outcome also builds a detail string with AllianceRequester from a computed format
 * text, the product code and the body or message. That detail is reported through ErrorLogger
 * under ALLIANCE_PRODUCT. Listener calls and reports are all skipped when repository.detailData is
 * null. For a success without a result, the message comes from a reflective call on the
 * repository's Context, passing the empty_error resource id.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public class ApiResultCallback2 extends AbstractSafeCallback {

    public final ProductRepository repository;

    /**
     * Product code that goes into every error detail string.
     */
    public final String productCode;

    public ApiResultCallback2(ProductRepository repository, String productCode) {
        this.repository = repository;
        this.productCode = productCode;
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {// 결과 처리를 수행합니다.

        // 문자열을 디코딩합니다.
        short formatKey = (short) (RegisterBank.computeIntHash() ^ 0x3ece);
        // The format text is built before the try so the success-without-result, error-code and
        // exception branches can all share it.
        int[] formatCodes = new int["".length()];
        CharIterator formatIterator = new CharIterator("");
        int formatIndex = 0;
        while (formatIterator.hasNext()) {
            int codePoint = formatIterator.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            int value = codec.decode(codePoint);
            short mask = KeyTable.values[formatIndex % KeyTable.values.length];
            int sum = formatKey;
            int carry = formatKey;
            // Adds carry into sum without using +: XOR gives the bits without carries, and AND
            // shifted left gives the carries, repeated until none remain; here it doubles
            // formatKey.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int shifted = sum + formatIndex;
            // This is shifted XOR mask, and the next line's (a & b) + (a | b) equals a + b, so
            // each output is value plus ((2 * key + index) XOR mask).
            int mixed = ~shifted & mask | ~mask & shifted;
            formatCodes[formatIndex] = codec.encode((mixed & value) + (mixed | value));
            // (i & 1) + (i | 1) equals i + 1, so the index moves on by one and ends as the number
            // of codes written.
            formatIndex = (formatIndex & 1) + (formatIndex | 1);
        }
        String formatText = new String(formatCodes, 0, formatIndex);

        // Computed outside the try so the catch block can report with it as well.
        String reportText = ApkCertLoader.decodeString("", (short) (RandomGenerator.getSeedInt() ^ 0xffffc60d));

        try {// 결과를 파싱합니다.
            // ResultTypeToken38 supplies the full generic ApiResponse3<ProductInfo2> type so the
            // parser keeps the type argument that the unchecked cast relies on.
            Type commonResponseType = new ResultTypeToken38(this).getType();

            // If parsing yields null, the next call throws and control reaches the catch branch,
            // which reports it as an exception.
            ApiResponse3<ProductInfo2> productResponse = (ApiResponse3<ProductInfo2>) JsonUtils3.fromJson12(response.body, commonResponseType);


            // 성공 여부를 판단합니다.
            if (productResponse.isSuccessCode()) {

                ProductInfo2 productInfo = productResponse.result;

                // 상품 정보를 조회한 경우
                if (productInfo != null) {

                    if (repository.detailData != null) {
                        repository.detailData.onSuccess(productInfo);
                    }
                }
                // 서버에서는 성공을 보내 주었지만, 값이 내려오지 않은 경우
                else {
                    // Success code with a null result: the server's code is kept, but the user
                    // message comes from a string resource rather than from the response.
                    int code = productResponse.code;
                    Context context = repository.context;

                    // context의 메서드를 리소스 ID로 리플렉션 호출합니다.
                    String className = NameDecoder.decode("", (short) (HashSeed.value() ^ 0x7959));
                    // A class lookup or reflection failure here is caught by the outer handler and
                    // reported as an exception.
                    Class<?> targetClass = Class.forName(className);
                    Class<?>[] parameterTypes = new Class[]{int.class};
                    Object[] arguments = new Object[]{ResourceIds6.string.empty_error};

                    short methodKey = (short) (SeedGenerator.getCachedInt() ^ 0x26b5);
                    int[] methodCodes = new int["".length()];
                    CharIterator methodIterator = new CharIterator("");
                    int methodIndex = 0;
                    while (methodIterator.hasNext()) {
                        int codePoint = methodIterator.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        int value = codec.decode(codePoint);
                        // doubled is 2 * methodKey and sum becomes 3 * methodKey, then the carry
                        // loop adds methodIndex, so each output is value + 3 * key + index.
                        int doubled = (methodKey & methodKey) + (methodKey | methodKey);
                        int sum = (doubled & methodKey) + (doubled | methodKey);
                        int carry = methodIndex;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        methodCodes[methodIndex] = codec.encode(sum + value);
                        methodIndex++;
                    }
                    String methodName = new String(methodCodes, 0, methodIndex);

                    // getMethod finds only public methods, declared or inherited, taking exactly
                    // one int, which matches the resource id argument.
                    Method method = targetClass.getMethod(methodName, parameterTypes);
                    Object message;
                    try {
                        method.setAccessible(true);
                        message = method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        // The cause is rethrown without wrapping, so the outer catch sees the real
                        // exception rather than the reflection wrapper.
                        throw sneakyThrow(e.getCause());
                    }

                    if (repository.detailData != null) {
                        // The reflective result is cast to String before it reaches the listener.
                        repository.detailData.onServerError(code, (String) message);

                        // Same detail and report as the error-code branch below, so a missing
                        // result is logged like a server error.
                        String detail = AllianceRequester.buildPath(formatText, productCode, response.body);

                        ErrorLogger.reportSimple(reportText, NeloThrowableEnum.ALLIANCE_PRODUCT, detail);
                    }
                }
            }
            // 서버에서 에러를 발생시킨 경우
            else {
                if (repository.detailData != null) {
                    // Here the message comes from getClientMessage, not from a resource as in the
                    // empty-result case.
                    repository.detailData.onServerError(productResponse.code, productResponse.getClientMessage());

                    String detail = AllianceRequester.buildPath(formatText, productCode, response.body);

                    ErrorLogger.reportSimple(reportText, NeloThrowableEnum.ALLIANCE_PRODUCT, detail);
                }
            }
        }
        // 값을 파싱하다가 예외를 일으킨 경우
        catch (Exception e) {
            if (repository.detailData != null) {
                // The listener gets the raw body and the exception; the detail adds the exception
                // message as a fourth field.
                repository.detailData.onException(response.body, e);

                String detail = AllianceRequester.formatPath(formatText, productCode, response.body, e.getMessage());

                ErrorLogger.reportSimple(reportText, NeloThrowableEnum.ALLIANCE_PRODUCT, detail);
            }
        }
    }

    /**
     * Transport failure: only response.message is available, so it stands in for the body in both
     * the listener call and the detail.
     */
    @Override
    public void onEventFail(ApiResponse27 response) {
        if (repository.detailData != null) {
            repository.detailData.onFail(response.message);

            NeloThrowableEnum throwableEnum = NeloThrowableEnum.ALLIANCE_PRODUCT;

            // 문자열을 디코딩합니다.
            int firstSeed = KeySeed.value();
            // -9900 equals 0xffffd954, so (s | c) & (~s | ~c) is seed XOR that constant, cut to a
            // short; the second key works the same way with -8863 and 0xffffdd61.
            short firstKey = (short) ((firstSeed | 0xffffd954) & (~firstSeed | ~-9900));
            int secondSeed = KeySeed.value();
            short secondKey = (short) ((secondSeed | 0xffffdd61) & (~secondSeed | ~-8863));
            int[] formatCodes = new int["".length()];
            CharIterator formatIterator = new CharIterator("");
            int formatIndex = 0;
            while (formatIterator.hasNext()) {
                int codePoint = formatIterator.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                // Since (a & b) + (a | b) is a + b, each output is the decoded value minus
                // (firstKey + index) minus secondKey.
                formatCodes[formatIndex] = codec.encode(codec.decode(codePoint) - ((firstKey & formatIndex) + (firstKey | formatIndex)) - secondKey);
                // The carry loop adds one to formatIndex, which then also serves as the length
                // passed to new String.
                int carry = 1;
                while (carry != 0) {
                    int partial = formatIndex ^ carry;
                    carry = (formatIndex & carry) << 1;
                    formatIndex = partial;
                }
            }

            String detail = AllianceRequester.buildPath(new String(formatCodes, 0, formatIndex), productCode, response.message);

            int reportSeed = RandomGenerator.getSeedInt();
            // ~-626 is 625, which is 0x271, so (a & s) | (~s & ~a) keeps the bits where seed and
            // 0x271 agree: the complement of seed XOR 0x271, cut to a short.
            short reportKey = (short) (~-626 & reportSeed | ~reportSeed & ~0x271);
            int[] reportCodes = new int["".length()];
            CharIterator reportIterator = new CharIterator("");
            int reportIndex = 0;
            while (reportIterator.hasNext()) {
                int codePoint = reportIterator.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                // The left operand is reportIndex XOR reportKey, added to the decoded code point.
                reportCodes[reportIndex] = codec.encode((~reportIndex & reportKey | ~reportKey & reportIndex) + codec.decode(codePoint));
                reportIndex++;
            }

            ErrorLogger.reportSimple(new String(reportCodes, 0, reportIndex), throwableEnum, detail);
        }
    }

    /**
     * Rethrows any Throwable, checked or not, unchanged, because the cast to T is erased and does
     * no check at run time; the RuntimeException return type only lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
