package app.ui;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Security Util
 */
public class Hashing {

    /**
     * digest byte 배열을 반환함.
     *
     * @param message    메시지
     * @param algorithm {@link MessageDigest} 알고리즘
     *
     * @return byte digest 배열
     *
     * @throws NoSuchAlgorithmException 알고리즘을 찾을 수 없는 경우.
     */
    public static byte[] digest2(byte[] message, String algorithm) throws NoSuchAlgorithmException {
        return MessageDigest.getInstance(algorithm).digest(message);
    }

    public static Object invokeStatic(int order, Object... args) {
        try {
            switch (order % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 2:
                    return digest2((byte[]) args[0], (String) args[1]);
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
