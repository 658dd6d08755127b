package com.cynovio.android.security;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import com.cynovio.android.util.HexEncoder;

/**
 * 해시 함수를 생성합니다.
 * <p>
 * MD5, SHA-1 및 SHA-256 해시 함수를 사용할 수 있습니다.
 */
public class HashAlgorithm {
    public static final String MD5_ALGORITHM = "MD5";
    public static final String SHA1_ALGORITHM = "SHA-1";
    public static final String SHA256_ALGORITHM = "SHA-256";

    public final String algorithm;

    /**
     * The algorithm name is not checked here. An unknown name only fails inside hash with
     * NoSuchAlgorithmException.
     */
    public HashAlgorithm(String algorithm) {
        this.algorithm = algorithm;
    }

    /**
     * MD5 해시 함수
     *
     * @return 해시 함수
     */
    @SuppressWarnings("SpellCheckingInspection")
    public static HashAlgorithm md5() {
        return new HashAlgorithm(MD5_ALGORITHM);
    }

    /**
     * SHA-1 해시 함수
     *
     * @return 해시 함수
     */
    @SuppressWarnings("SpellCheckingInspection")
    public static HashAlgorithm sha1() {
        return new HashAlgorithm(SHA1_ALGORITHM);
    }

    /**
     * SHA-256 해시 함수
     *
     * @return 해시 함수
     */
    @SuppressWarnings("SpellCheckingInspection")
    public static HashAlgorithm sha256() {
        return new HashAlgorithm(SHA256_ALGORITHM);
    }

    /**
     * 해시 계산
     *
     * @param source 원문 {@link String}
     * @return 해시 결과
     * @throws NoSuchAlgorithmException 해시 함수 반환 실패
     */
    public HashValue hash(@NonNull String source) throws NoSuchAlgorithmException {
        // Encodes with the platform default charset, so the same text can hash differently where
        // that charset differs.
        return hash(source.getBytes());
    }

    /**
     * 해시 계산
     *
     * @param source 원문 바이트
     * @return 해시 결과
     * @throws NoSuchAlgorithmException 해시 함수 반환 실패
     */
    public HashValue hash(byte[] source) throws NoSuchAlgorithmException {
        // A new MessageDigest is created per call, so calls share no digest state.
        MessageDigest messageDigest = MessageDigest.getInstance(this.algorithm);
        messageDigest.update(source);

        return new HashValue(messageDigest.digest());
    }

    /**
     * 계산된 해시 값
     */
    public static class HashValue {
        public final byte[] digest;

        public HashValue(byte[] digest) {
            this.digest = digest;
        }

        /**
         * 바이트로 반환합니다.
         *
         * @return 바이트 정보
         */
        public byte[] toBytes() {
            // Returns the internal array itself, so changes by the caller also change this value
            // and its toString.
            return digest;
        }

        @NonNull
        @Override
        public String toString() {
            // Hex form of the digest. For example, a 32-byte SHA-256 digest gives 64 hex
            // characters.
            return HexEncoder.encode(digest);
        }
    }
}
