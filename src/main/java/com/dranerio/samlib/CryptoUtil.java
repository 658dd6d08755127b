package com.dranerio.samlib;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Low level helpers class to manage crypto operations.
 */
public final class CryptoUtil {

    public static String defaultCode = "0000001";
    public static List pending = new ArrayList();

    /**
     * Generates a token from the current time and a three digit random number.
     *
     * @return token block
     */
    public static byte[] generateToken() {
        byte result[] = null;

        long seed = System.currentTimeMillis();
        String baseString = Long.toString(seed);
        String randNum = Integer.toString(new Random().nextInt(1000));
        if (randNum.length() != 3) {
            String zeros = "";
            for (int idx = randNum.length(); idx < 3; idx += 1) {
                zeros = zeros + "0";
            }
            randNum = zeros + randNum;
        }

        baseString = baseString + randNum;

        result = buildBlock(baseString);

        return result;
    }

    /**
     * Builds a block from the bytes of a string, remapping and swapping some of them.
     *
     * @param baseString string to process
     * @return processed block
     */
    public static byte[] buildBlock(String baseString) {
        byte result[] = null;

        byte[] bytes = baseString.getBytes();
        Integer intermNum = Integer.parseInt(baseString.substring(12, 12 + 1));
        bytes[12] = mapDigit(intermNum);

        intermNum = Integer.parseInt(baseString.substring(14, 14 + 1));
        bytes[14] = mapDigit(intermNum);

        result = swap(bytes, 2, 13);
        result = swap(result, 4, 11);

        intermNum = 3 + Integer.parseInt(baseString.substring(6, 6 + 1));
        int limit = 9;
        String intermString = null;
        if (intermNum > limit) {
            intermString = Integer.toString(intermNum);
            intermString = intermString.substring(1);
            result[6] = intermString.getBytes()[0];
        }
        else {
            result[6] = Integer.toString(intermNum).getBytes()[0];
        }

        return result;
    }

    /**
     * Encrypts a 16 byte block with the built-in key.
     *
     * @param bytes block of memory to encrypt
     * @return encrypted block
     */
    public static byte[] encryptDefault(byte[] bytes) {
        /*
         * string code used as a key
         */
        String code = "SECRET0KEY__0_0_";
        byte[] result = null;
        byte[] codeBytes = buildBlock(code);

        result = new byte[16];

        try {
            AesConstants aes = new AesConstants();
            aes.setKey(codeBytes);
            aes.encryptBlock(bytes, 0, result);
        }
        catch (Exception e) {
        }

        return result;
    }

    /**
     * Swaps two bytes of a block in place.
     *
     * @param bytes memory block to change
     * @param posA  first position
     * @param posB  second position
     * @return the same block
     */
    public static byte[] swap(byte[] bytes, int posA, int posB) {
        // saving the byte at position posA
        int tmp = bytes[posA];

        /*
         * swaping the byte at position posB, with that at posA
         */
        bytes[posA] = bytes[posB];

        /*
         * now saving the first byte to its new position
         */
        bytes[posB] = (byte) tmp;

        return bytes;
    }

    /**
     * Encrypts a block of bytes with a copy of the given key whose first
     * byte is replaced.
     *
     * @param data block of memory to encrypt
     * @param key  the cipher key
     * @return encrypted block, or null on failure
     */
    public static byte[] encryptWithKey(byte[] data, byte[] key) {
        /*
         * string code used as a key
         */
        String code = "SECRET0KEY__0_0_";
        byte[] result = null;
        byte[] codeBytes = buildBlock(code);

        byte[] keyCopy = (byte[]) key.clone();
        keyCopy[0] = codeBytes[1];
        try {
            DesDecryptor des = new DesDecryptor();
            result = des.encrypt(data, keyCopy);
        }
        catch (Exception e) {
        }

        return result;
    }

    /**
     * Decrypts a block of bytes with a copy of the given key whose first
     * byte is replaced.
     *
     * @param data block of memory to decrypt
     * @param key  the cipher key
     * @return decrypted block, or null on failure
     */
    public static byte[] decryptWithKey(byte[] data, byte[] key) {
        /*
         * string code used as a key
         */
        String code = "SECRET0KEY__0_0_";
        byte[] result = null;
        byte[] codeBytes = buildBlock(code);

        byte[] keyCopy = (byte[]) key.clone();
        keyCopy[0] = codeBytes[1];
        try {
            DesDecryptor des = new DesDecryptor();
            result = des.decrypt(data, keyCopy);
        }
        catch (Exception e) {
        }

        return result;
    }

    /**
     * Maps a digit to a byte from a fixed table.
     *
     * @param origDigit digit value 0 to 9
     * @return mapped byte
     */
    public static byte mapDigit(int origDigit) {
        byte result;

        byte[] bytes = new byte[10];
        bytes[0] = (byte) 88;
        bytes[1] = (byte) 98;
        bytes[2] = (byte) 64;
        bytes[3] = (byte) 68;
        bytes[4] = (byte) 97;
        bytes[5] = (byte) 102;
        bytes[6] = (byte) 94;
        bytes[7] = (byte) 38;
        bytes[8] = (byte) 60;
        bytes[9] = (byte) 89;

        result = bytes[origDigit];

        return result;
    }
}
