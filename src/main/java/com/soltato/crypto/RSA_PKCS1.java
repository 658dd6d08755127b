/*
 * Implements RSA encryption with PKCS #1 v1.5 padding, and RSA signatures over a SHA-1 or SHA-256
 * hash, reading keys as DER-encoded integer sequences. Encryption runs init then doFinal. init
 * parses a public key (encrypt) or a private key (decrypt) into the BigInteger fields, and doFinal
 * pads, exponentiates and clears the key flags, so each doFinal needs a fresh init. Signing runs
 * getInstance, then initSign or initVerify, one or more update calls, then sign or verify. sign
 * puts a fixed byte prefix before the hash and applies block type 1 padding with the private key,
 * and verify undoes that with the public key and compares. The key fields, nModLength and nPos are
 * shared instance state, and getAsn1Data reports header sizes to the key parsers through nPos.
 */
package com.soltato.crypto;

import java.math.BigInteger;
import com.soltato.util.Convert;
import com.soltato.util.Copyright;
import com.soltato.util.Util;

import java.util.Random;

public class RSA_PKCS1 
{
	public static String copyright()
	{
		String text = Copyright.notice();
		return text;
	}
	
    /**
     * Mode values for init; any other value leaves isEncrypt as it was before the call.
     */
    static public final int
        DECRYPT_MODE = 0,
        ENCRYPT_MODE = 1;
    
    /**
     * DER tag bytes for INTEGER and SEQUENCE, which getAsn1Data compares against the first byte of
     * each element.
     */
    static public final int
	    ASN1_INTEGER = 2, 
	    ASN1_SEQUENCE = 48;

    /**
     * Key components filled by setPublicKey (modulus and public exponent only) or by setPrivateKey
     * (all eight); bnExponent1, bnExponent2 and bnCoefficient feed modPowCRT.
     */
    public BigInteger
        bnModulus, bnPrivateExponent, bnPublicExponent, bnExponent1,
        bnExponent2, bnCoefficient, bnPrime1, bnPrime2;

    /**
     * Length of the prefix that sign or verify most recently placed before, or compared against,
     * the hash.
     */
    public int digestInfoLen = 0;

    /**
     * Fixed 15-byte prefix that sign puts before a SHA1 hash and that verify expects at the start
     * of the unpadded signature.
     */
    public static byte[] SHA1_DIGEST_INFO = {
        (byte)0x30, (byte)0x21, (byte)0x30, (byte)0x09, (byte)0x06, (byte)0x05, (byte)0x2b, (byte)0x0e,
        (byte)0x03, (byte)0x02, (byte)0x1a, (byte)0x05, (byte)0x00, (byte)0x04, (byte)0x14
    };

    /**
     * Plays the same role as SHA1_DIGEST_INFO for SHA256 and is 19 bytes long.
     */
    public static byte[] SHA256_DIGEST_INFO= {
        (byte)0x30, (byte)0x31, (byte)0x30, (byte)0x0d, (byte)0x06, (byte)0x09, (byte)0x60, (byte)0x86,
        (byte)0x48, (byte)0x01, (byte)0x65, (byte)0x03, (byte)0x04, (byte)0x02, (byte)0x01, (byte)0x05,
        (byte)0x00, (byte)0x04, (byte)0x20
    };

    /**
     * nModLength is the modulus size in whole bytes, set by the key parsers and used as the block
     * size; nPos is the DER header size left by the last getAsn1Data call.
     */
    public int nModLength, nPos;
    public Digest md = null;
    /**
     * prng supplies the random padding for encryption, and rand is used only to replace zero bytes
     * in that padding.
     */
    public PRNG prng;
    public Random rand;

    /**
     * isInitED gates doFinal and isInitSV gates update; the two key flags record which kind of key
     * the last parse filled.
     */
    public boolean isInitED = false;
    public boolean isInitSV = false;
    public boolean isEncrypt = true;
    public boolean isSetPrivateKey = false;
    public boolean isSetPublicKey = false;

    /**
     * Defaults to SHA1 and seeds rand from the clock.
     */
    public RSA_PKCS1()
    {
        md = new SHA1();
        prng = new PRNG();
        rand = new Random(System.currentTimeMillis());
    }

    public RSA_PKCS1(Digest digest)
    {
        md = digest;
        prng = new PRNG();
        rand = new Random(System.currentTimeMillis());
    }

    /**
     * Replaces the digest by name, so call it before initSign or initVerify, which run md.init()
     * on whatever digest is current. An unknown name throws and keeps the previous digest.
     */
    public final void getInstance(String algorithm) throws AlgorithmException
    {
        if ( algorithm.equals("SHA1WithRSA") ) {
            md = new SHA1();
        }
        else if ( algorithm.equals("SHA256WithRSA") ) {
            md = new SHA256();
        }
        else {
            throw new AlgorithmException("No such algorithm.");
        }
    }
    /**
     * Parses the key for the chosen direction; any exception during parsing, including index
     * errors from truncated DER, is turned into "Invalid Key".
     */
    public final void init(int mode, byte[] Key) throws AlgorithmException
    {
        if ( mode == ENCRYPT_MODE )
            this.isEncrypt = true;
        else if ( mode == DECRYPT_MODE )
            this.isEncrypt = false;

        try {
            if ( this.isEncrypt ) {
                setPublicKey(Key);
            }
            else {
                setPrivateKey(Key);
            }
        }
        catch ( Exception e_ ) {
            throw new AlgorithmException("Invalid Key");
        }
        
        this.isInitED = true;
    }

    /**
     * Encrypts one padded block with the public key or decrypts one block with the private key,
     * then clears isInitED and both key flags, so the next call needs init again.
     */
    public byte[] doFinal(byte[] inputData) throws AlgorithmException
    {
        byte[] outData;

        if ( !this.isInitED ) {
            throw new AlgorithmException("RSA-Encryption is not initialized.");
        }
        if ( isEncrypt && isSetPublicKey == false ) {
            throw new AlgorithmException("PublicKey is not set.");
        }
        if ( !isEncrypt && isSetPrivateKey == false ) {
            throw new AlgorithmException("PrivateKey is not set.");
        }
        if ( isEncrypt ) {
            outData = publicEncrypt(inputData);
        }
        else {
            // Combined with the length limit in privateDecrypt, any non-empty ciphertext other
            // than exactly nModLength bytes is rejected either here or there.
            if ( inputData.length%this.nModLength != 0 ) {
                throw new AlgorithmException("Invalid encrypted data.");
            }
            outData = privateDecrypt(inputData);
        }
        isSetPrivateKey = false;
        isSetPublicKey = false;
        this.isInitED = false;

        return outData;
    }

    /**
     * Loads the private key and starts a fresh hash; update calls and then sign must follow.
     */
    public final void initSign(byte[] Key) throws AlgorithmException
    {
        try {
            setPrivateKey(Key);
        }
        catch ( Exception e_ ) {
            throw new AlgorithmException("Invalid PrivateKey");
        }
        md.init();
        this.isInitSV = true;
    }

    /**
     * Loads the public key and starts a fresh hash; update calls and then verify must follow.
     */
    public final void initVerify(byte[] Key) throws AlgorithmException
    {
        try {
            setPublicKey(Key);
        }
        catch ( Exception e_ ) {
            throw new AlgorithmException("Invalid PublicKey");
        }
        md.init();
        this.isInitSV = true;
    }

    /**
     * Feeds data into the running hash and may be called repeatedly before sign or verify.
     */
    public final void update(byte[] inputData) throws AlgorithmException
    {
        if ( !this.isInitSV ) {
            throw new AlgorithmException("RSA-Signature is not initialized.");
        }

        md.update(inputData);
    }

    /**
     * Builds a block of exactly nModLength bytes laid out as 0x00, blockType, padding, 0x00, data,
     * where type 1 pads with 0xff and type 2 pads with nonzero random bytes. The nModLength-11
     * limit leaves at least eight padding bytes. Example: nModLength 128 and 3 data bytes give 122
     * padding bytes at indices 2..123, a zero at 124 and the data at 125..127.
     */
    private byte[] setPkcs1pad(byte[] data, byte blockType) throws AlgorithmException
    {
    	int i, c2p = 0;
        byte[] buf = null, rv = new byte[nModLength], tmp;

        if ( data.length > nModLength-11 ) {
            throw new AlgorithmException("Message too long");
        }
        rv[1] = blockType;
        c2p = nModLength-3-data.length;

        switch ( blockType ) {
            case 1:                         // signature
                buf = new byte[c2p];
                for ( i = 0; i < c2p; i++ ) {
                    buf[i] = (byte)0xff;
                }
                break;

            case 2:                         // encryption
                // PRNG output can contain zeros, which checkPkcs1pad would read as the separator,
                // so each zero byte is redrawn from rand until it is nonzero.
                buf = prng.getRand("setPaddingString".getBytes(), c2p);

                for ( i = 0; i < c2p; i++ ) {
                    while ( buf[i] == 0 ) buf[i] = (byte)(rand.nextInt()&0xFF);
                }
                break;

            default:
                throw new AlgorithmException("Invalid block type");
        }

        // rv already holds a zero at index 0 and blockType at index 1. Copying only its first
        // 2+buf.length bytes into the new array leaves index 2+buf.length zero as the separator,
        // and the data lands right after it.
        System.arraycopy(buf, 0, rv, 2, buf.length);
        tmp = rv;
        rv = new byte[3+buf.length+data.length];
        System.arraycopy(tmp, 0, rv, 0, 2+buf.length);
        System.arraycopy(data, 0, rv, 3+buf.length, data.length);
        data = rv;
        
        return data;
    }

    /**
     * Strips padding from the output of BigInteger.toByteArray, which drops the leading zero byte,
     * so a valid block is nModLength-1 bytes long and starts with blockType. The first zero found
     * from index 2 on marks the separator, and everything after it is returned.
     */
    private byte[] checkPkcs1pad(byte[] data, byte blockType) throws AlgorithmException
    {
        byte[] tmp = null;
        int c2p = 0;

        if ( data.length != nModLength-1 || data[0] != blockType ) {
            throw new AlgorithmException("Invalid block type");
        }
        
        // When no zero is found, c2p ends at data.length, which the check after the increment
        // rejects.
        for ( c2p = 2; c2p < data.length; c2p++ ) {
            if ( data[c2p] == 0 ) break;
        }
        // For type 1, the separator must sit at index 9 or later and every byte from index 1 up to
        // it must be 0xff, which means at least eight 0xff bytes. Type 2 padding is only scanned
        // for the separator.
        if ( blockType == 1 ) {
            if ( c2p < 9 ) {
                throw new AlgorithmException("Decryption fail");
            }
            for ( int i = 1; i < c2p; i++ ) {
                if ( data[i] != (byte)0xff ) {
                    throw new AlgorithmException("Decryption fail");
                }
            }
        }
        c2p++;
        // Rejects a block with no separator, and also one whose separator is the last byte, since
        // that would leave empty data.
        if ( c2p >= data.length ) {
            throw new AlgorithmException("Decryption fail");
        }
        tmp = new byte[data.length-c2p];
        System.arraycopy(data, c2p, tmp, 0, tmp.length);
        data = tmp;
        return data;
    }

    /**
     * Raises bnT to the private exponent via the Chinese remainder theorem: one modPow per prime
     * with the reduced exponents, then recombination as h = (r1 - r2)·bnCoefficient mod bnPrime1
     * and result = h·bnPrime2 + r2. This requires bnCoefficient to be the inverse of bnPrime2
     * modulo bnPrime1. Example: primes 5 and 3, coefficient 2, r1 = 4 and r2 = 2 give h =
     * (4+5-2)·2 mod 5 = 4 and a result of 4·3+2 = 14, which is 4 mod 5 and 2 mod 3.
     */
    public BigInteger modPowCRT(BigInteger bnT)
    {
        BigInteger r1, r2;

        r1 = bnT.modPow(this.bnExponent1, this.bnPrime1);
        r2 = bnT.modPow(this.bnExponent2, this.bnPrime2);

        r1 = r1.add(this.bnPrime1).subtract(r2).multiply(this.bnCoefficient).mod(this.bnPrime1)
            .multiply(this.bnPrime2).add(r2);

        return r1;
    }
    
    /**
     * Pads with block type 2, raises the block to the public exponent and writes the result
     * right-aligned into an array of nModLength bytes.
     */
    private byte[] publicEncrypt(byte[] input) throws AlgorithmException
    {
    	byte[] rv, outData;
    	int rvlen;

        input = setPkcs1pad(input, (byte)2);
        rv = new BigInteger(1, input).modPow(bnPublicExponent, bnModulus).toByteArray();
        outData = new byte[this.nModLength];

        // toByteArray can add a leading sign byte or return fewer than nModLength bytes. Skipping
        // leading zeros and then right-aligning gives fixed-length output with zeros on the left;
        // for example, 127 significant bytes land at offsets 1..127.
        for ( rvlen = 0; rv[rvlen] == 0; rvlen++ ) ;
        if ( this.nModLength-(rv.length-rvlen) < 0 ) {
            throw new AlgorithmException("Encryption fail");
        }

        System.arraycopy(rv, rvlen, outData, this.nModLength-(rv.length-rvlen), rv.length-rvlen);

        return outData;
    }

    /**
     * Decrypts with CRT when bnExponent1 is set and with the private exponent directly otherwise,
     * then checks the type 2 padding.
     */
    private final byte[] privateDecrypt(byte[] input) throws AlgorithmException
    {
        if ( input.length > nModLength )
            throw new AlgorithmException("Ciphertext too long");

        BigInteger tmp = new BigInteger(1, input);
        
        if ( this.bnExponent1 != null ) {
            input = modPowCRT(tmp).toByteArray();
        }
        else {
            input = tmp.modPow(this.bnPrivateExponent, this.bnModulus).toByteArray();
        }
        input = checkPkcs1pad(input, (byte)2);
        
        return input;
    }

    /**
     * Signature counterpart of publicEncrypt: type 1 padding and the private-key exponent, using
     * CRT when bnExponent1 is set, with the same right-aligned output.
     */
    private final byte[] privateEncrypt(byte[] input) throws AlgorithmException
    {
        byte[] rv, outData;
        int rvlen;

        input = setPkcs1pad(input, (byte)1);
        BigInteger tmp = new BigInteger(1, input);
        outData = new byte[this.nModLength];

        if ( this.bnExponent1 != null ) {
            rv = modPowCRT(tmp).toByteArray();
        }
        else {
            rv = tmp.modPow(this.bnPrivateExponent, this.bnModulus).toByteArray();            
        }
        for ( rvlen = 0; rv[rvlen] == 0; rvlen++ ) ;
        if ( this.nModLength-(rv.length-rvlen) < 0 ) {
            throw new AlgorithmException("Encryption fail");
        }

        System.arraycopy(rv, rvlen, outData, this.nModLength-(rv.length-rvlen), rv.length-rvlen);

        return outData;
    }

    /**
     * Recovers the type 1 block from a signature with the public exponent; bad padding throws
     * instead of returning.
     */
    private final byte[] publicDecrypt(byte[] input) throws AlgorithmException
    {
        if ( input.length > nModLength )
            throw new AlgorithmException("Ciphertext too long");

        input = new BigInteger(1, input).modPow(this.bnPublicExponent, this.bnModulus).toByteArray();
        input = checkPkcs1pad(input, (byte)1);

        return input;
    }

    // Returns the content length of the DER element at offset; nPos receives the header size.
    private final int getAsn1Data(byte[] input, int offset, int tag) throws AlgorithmException
    {
        int datalen = 0;
        int pos = 2;

        if ( input[offset] != (byte)tag ) {
            throw new AlgorithmException("Invalid ASN.1 type");
        }

        // In the long form, the low seven bits of the second byte count the length bytes that
        // follow, read big-endian; for example, 0x82 0x01 0x0a gives length 266 with a 4-byte
        // header. In the short form, a second byte of 0x03 gives length 3 with a 2-byte header.
        if ( (input[offset+1]&0x80) != 0 ) {
            for ( int i = 0, datalenlen = input[offset+1]&0x7f; i < datalenlen; i++, pos++ ) {
                datalen = (datalen<<8)|(input[pos+offset]&0xff);
            }
        }
        else {
            datalen = input[offset+1]&0x7f;
        }

        this.nPos = pos;

        return datalen;
    }

    /**
     * Expects SEQUENCE { INTEGER modulus, INTEGER publicExponent }, where the outer length plus
     * its header must equal the whole array.
     */
    private void setPublicKey(byte[] PublicKey) throws AlgorithmException
    {
        byte[] pubkey = null;
        int keylen = 0, offset = 0;

        keylen = getAsn1Data(PublicKey, offset, ASN1_SEQUENCE);
        if ( keylen+this.nPos != PublicKey.length ) {
            throw new AlgorithmException("Invalid ASN.1 data");
        }
        offset += this.nPos;

            keylen = getAsn1Data(PublicKey, offset, ASN1_INTEGER);
            offset += this.nPos;
            pubkey = new byte[keylen];
            System.arraycopy(PublicKey, offset, pubkey, 0, keylen);

            this.bnModulus = new BigInteger(1, pubkey);
            // Deriving the byte size from bitLength ignores the leading zero that DER adds to a
            // modulus with its top bit set, so a 1024-bit modulus stored in 129 bytes gives
            // nModLength 128; BigInteger(1, …) likewise reads the bytes as unsigned.
            this.nModLength = (bnModulus.bitLength()+7)/8;
            offset += keylen;

            keylen = getAsn1Data(PublicKey, offset, ASN1_INTEGER);
            offset += this.nPos;
            pubkey = new byte[keylen];
            System.arraycopy(PublicKey, offset, pubkey, 0, keylen);

            this.bnPublicExponent = new BigInteger(1, pubkey);

            isSetPublicKey = true;
    }
    
    /**
     * Reads the integers of a PKCS #1 RSAPrivateKey in order: version, modulus, public exponent,
     * private exponent, the two primes, the two CRT exponents and the coefficient. Each step reads
     * a header through getAsn1Data, uses nPos at once, and moves offset past both the header and
     * the content.
     */
    private void setPrivateKey(byte[] PrivateKey) throws AlgorithmException
    {
        byte[] privkey = null;
        int keylen = 0, offset = 0;

        keylen = getAsn1Data(PrivateKey, offset, ASN1_SEQUENCE);
        if ( keylen+this.nPos != PrivateKey.length ) {
            throw new AlgorithmException("Invalid ASN.1 data");
        }
        offset += this.nPos;
        
        // The version integer is skipped without its value being examined.
        keylen = getAsn1Data(PrivateKey, offset, ASN1_INTEGER);
        offset += this.nPos+keylen;

        keylen = getAsn1Data(PrivateKey, offset, ASN1_INTEGER);
        offset += this.nPos;
        privkey = new byte[keylen];
        System.arraycopy(PrivateKey, offset, privkey, 0, keylen);

        this.bnModulus = new BigInteger(1, privkey);
        // Uses the same byte-size rule as setPublicKey, so the leading DER zero does not count.
        this.nModLength = (bnModulus.bitLength()+7)/8;
        offset += keylen;
        
        keylen = getAsn1Data(PrivateKey, offset, ASN1_INTEGER);
        offset += this.nPos;
        privkey = new byte[keylen];
        System.arraycopy(PrivateKey, offset, privkey, 0, keylen);

        this.bnPublicExponent = new BigInteger(1, privkey);
        offset += keylen;

        keylen = getAsn1Data(PrivateKey, offset, ASN1_INTEGER);
        offset += this.nPos;
        privkey = new byte[keylen];
        System.arraycopy(PrivateKey, offset, privkey, 0, keylen);
        
        this.bnPrivateExponent = new BigInteger(1, privkey);
        offset += keylen;

        keylen = getAsn1Data(PrivateKey, offset, ASN1_INTEGER);
        offset += this.nPos;
        privkey = new byte[keylen];
        System.arraycopy(PrivateKey, offset, privkey, 0, keylen);
        
        this.bnPrime1 = new BigInteger(1, privkey);
        offset += keylen;

        keylen = getAsn1Data(PrivateKey, offset, ASN1_INTEGER);
        offset += this.nPos;
        privkey = new byte[keylen];
        System.arraycopy(PrivateKey, offset, privkey, 0, keylen);
        
        this.bnPrime2 = new BigInteger(1, privkey);
        offset += keylen;

        keylen = getAsn1Data(PrivateKey, offset, ASN1_INTEGER);
        offset += this.nPos;
        privkey = new byte[keylen];
        System.arraycopy(PrivateKey, offset, privkey, 0, keylen);
        
        this.bnExponent1 = new BigInteger(1, privkey);
        offset += keylen;

        keylen = getAsn1Data(PrivateKey, offset, ASN1_INTEGER);
        offset += this.nPos;
        privkey = new byte[keylen];
        System.arraycopy(PrivateKey, offset, privkey, 0, keylen);
        
        this.bnExponent2 = new BigInteger(1, privkey);
        offset += keylen;

        keylen = getAsn1Data(PrivateKey, offset, ASN1_INTEGER);
        offset += this.nPos;
        privkey = new byte[keylen];
        System.arraycopy(PrivateKey, offset, privkey, 0, keylen);
        
        this.bnCoefficient = new BigInteger(1, privkey);

        this.isSetPrivateKey = true;
    }

    private byte[] doFinalDigest()
    {
        return md.doFinal();
    }

    /**
     * Builds the prefix followed by the hash for the current digest, pads it as block type 1 and
     * exponentiates with the private key. With SHA256 the input is 19+32 = 51 bytes, so a 128-byte
     * modulus leaves 74 bytes of 0xff padding. sign does not check isInitSV; it only clears it.
     */
    public byte[] sign() throws AlgorithmException
    {
        byte[] data = null, tmp = null;

        if ( md instanceof SHA1 ) {
            data = new byte[md.getLength()+SHA1_DIGEST_INFO.length];
            System.arraycopy(SHA1_DIGEST_INFO, 0, data, 0, SHA1_DIGEST_INFO.length);
            digestInfoLen = SHA1_DIGEST_INFO.length;
        }
        else if ( md instanceof SHA256 ) {
            data = new byte[md.getLength()+SHA256_DIGEST_INFO.length];
            System.arraycopy(SHA256_DIGEST_INFO, 0, data, 0, SHA256_DIGEST_INFO.length);
            digestInfoLen = SHA256_DIGEST_INFO.length;
        }
        tmp = doFinalDigest();
        System.arraycopy(tmp, 0, data, digestInfoLen, md.getLength());

        this.isInitSV = false;

        return privateEncrypt(data);
    }

    /**
     * Unpads the signature with the public key, finishes the hash, and compares what remains
     * against the prefix and then the hash; every return path clears isInitSV. The length check
     * runs first so that both loops stay within data.
     */
    public boolean verify(byte[] signature) throws AlgorithmException
    {
        byte[] data, digest, digestInfo = null;

        // Malformed padding throws from publicDecrypt before the hash is finished.
        data = publicDecrypt(signature);
        digest = doFinalDigest();

        if ( md instanceof SHA1 ) {
            digestInfo = SHA1_DIGEST_INFO;
            digestInfoLen = SHA1_DIGEST_INFO.length;
        }
        else if ( md instanceof SHA256 ) {
            digestInfo = SHA256_DIGEST_INFO;
            digestInfoLen = SHA256_DIGEST_INFO.length;
        }
        if ( digest.length != data.length-digestInfoLen ) {
            this.isInitSV = false;
            return false;
        }
        if ( digestInfo != null ) {
            for ( int i = 0; i < digestInfoLen; i++ ) {
                if ( data[i] != digestInfo[i] ) {
                    this.isInitSV = false;
                    return false;
                }
            }
        }
        for ( int i = 0; i < md.getLength(); i++ ) {
            if ( data[digestInfoLen+i] != digest[i] ) {
                this.isInitSV = false;
                return false;
            }
        }
        this.isInitSV = false;
        return true;
    }

    /**
     * Round-trips the three bytes "abc" through encryption and decryption, then signs them with
     * SHA256 and verifies the signature, printing timings and results; any exception is printed
     * rather than thrown.
     */
    static public void selfTest()
    {
        RSA_PKCS1 rsa = new RSA_PKCS1();
        byte[] plain = {'a', 'b', 'c'}, pubKey, privKey;
        pubKey = Convert.toByteArray("30818902818100bd38c1dffa33eed140cc9dc05ea34658ef8ec4eb68b0d8f90cb71b97ab3aaa747c4af7efb92c9984f887ec5111b71ae9d7b7fb57b6816754a1f4fb9a90b6e605d9bf5f4ebcc05c5746796830849ff0ecc6ee12584964a1b16311c83bd45c48c507e1e3f0e41e0067eecd9caaf23105c0c284b1baf5d4d899b00a2cb76ba8dd130203010001");
        privKey = Convert.toByteArray("3082025e02010002818100bd38c1dffa33eed140cc9dc05ea34658ef8ec4eb68b0d8f90cb71b97ab3aaa747c4af7efb92c9984f887ec5111b71ae9d7b7fb57b6816754a1f4fb9a90b6e605d9bf5f4ebcc05c5746796830849ff0ecc6ee12584964a1b16311c83bd45c48c507e1e3f0e41e0067eecd9caaf23105c0c284b1baf5d4d899b00a2cb76ba8dd13020301000102818100972213300b0e99cc06bea7ad33a9a3917b5d840926a841d4c2042a84bc9df1f172290ad92d04e365a280260f2660229dedcfa4700d74540cf402d1474618dfa521d0462e413d846a614e760c282d01c82d780a1f0b13244cb8708d9bbf8ccbde395301bebe95123051fe11176f6aa909a171b7d602afa7e513c5900fe38bca91024100ef5c8bb1178d00ca303c493a415033afe8c227640a9c3787ac92824501f3a5aad32de6e57710404ff557473275d698754e504f4a76bf8a1e828b37ae376ee55b024100ca5ff8744ec285cfc1ddcbc3b297916e7666af8351d4ba3ba5e96513ad046811464ee7589bb9d40a65ae217252320eb56332bd6a8fc08b5267fad66ede109ca9024100a4fe3f10707272a3ec81f1dc251f5ab19c19113c05904f3ac77b2a2ed53c94eadeacda673c1e48a6953077545223fd6d86f116e6f659eba4424a22b485637cd702405dc7ef78e66e9a57d67d13ca125ece9423e61dfb7ad65b9efc9995af7284123dbf191d78206212f2e67fb51c271eef55fb2c2e3ecd72ea9d3b76301c9c6792510241008beb3aff81c3d1ca79df691d3b73e9b82aca97add377c81c2e0e8841e0329bc3d6f21ef1e4b430890f11d6d3eceb644800efbfc4ea259ae72cfc9c46e0cfdbf9");
        Util.dumpByteArray("plainText", plain);
        try {
            BigInteger p, q, e, n, d, r;
            p = new BigInteger("CB7D849A01D9CE7872340C7FD25B82694AC58B362C5096167C1639DDECB39924A5DB565399A6028AA0100BAE03962B80978D1CF8DEC005D9E0754CA503E492B72F119137B749D320EFFBAF9F62AA2B39BE0EF23F1542AED45A93FB0223DF7BFD2C06C788FC396885C2FA39B8EA0E119789CEE5858C6E0BCF8BBBEF56B4B15EC7", 16);
            q = new BigInteger("C9E9F28AECCD25207F593879EAB9AB98E301C990280273433C040425FA4113C539DF71025B5F372E26C2788EC77C173808D3FC29C887DA52CB15AB279F7C1CD0C42575A9BAFA98629E7ABE944B76E8ED845B5BB9656B9ECF2A7994CAA5518FA238E14FA4A34DD33628442E9023FE11D956A726D25A8BC9D5AE7284026637FD7D", 16);
            e = new BigInteger("010001", 16);
            n = new BigInteger("A07F8325B0DD8A6283FF43A8748BE7DCEDEA0CB988481FE3B19F8AE6D3D62CA039D75DB35DA69533A33C3EC7D83CFEB196C868DE8EEB2302C17037C35F8FFBE54A71F600D8E8F1D5B4E58B3F67687E9A897A7F7DDB5A60BCEBB946C902B133EECC18A94299E9039F00782476305B895D87B0F27AB2761A2F613BA75B6F349EF05FF89BB2C24A94EE89FDA1F54E5DC13AAB6B43ACF1E9BD8F135AEFDD416A1B548BD0675FD132CA9767DD5FEE7A451B0F48F52E3E557B92417C97A964FAD924B11FC0E7368AF74F676E61346F7AC8F0D8FFD3FA19BCE11B30FD42AC1BD4DE244CF57FB68FFDB2541E28B9DFA9AD4C5254F01F1C4318047C0042CB65562C06F22B", 16);
            d = new BigInteger("4E906C91B82492178C5699776DE9884BC0D85777406B51D4E2FF5E7E8486AC1C9883C075CB2B7E90A2E09C38B63491563C2189181CACA45C3675688E860A54BB563837BC0D71E5E37F23F80846E5C347817189D4015A99CD10B4869E61E77D2CF11247547743B5469173BE216EA57835E4F4AC957C234CC911972262A32A867C0C8384F9B9F638C4CE147EA794640AD0D5CBB7E7828FA1521703B1AB5C58EC7E621349DE59BDA2532050D0DF070C6412F37D5D61C9E1BB53EE4B00EA3A331862D9CEFA159DBBFFCAEDB29E6BEA4FE73BC824E0A1FD262231947CA70958855875A9B856C84FA157D3CB15D387641D067713E56589F2DD2C36969E40E4688AEB75", 16);
            r = d.mod(p.subtract(BigInteger.ONE));
            r = d.mod(q.subtract(BigInteger.ONE));
            Util.dumpByteArray("dmq1", r.toByteArray());

            // init has to come before each doFinal because doFinal clears the key flags; the same
            // instance then switches to signing through getInstance.
            rsa.init(RSA_PKCS1.ENCRYPT_MODE, pubKey);
            long time = System.currentTimeMillis();
            System.out.println("\nEncryption Test\n");
            byte[] cipher = rsa.doFinal(plain);
            time = System.currentTimeMillis()-time;
            System.out.println("time of encrypt : "+time+" milliseconds");
            Util.dumpByteArray("cipherText", cipher);
            rsa.init(RSA_PKCS1.DECRYPT_MODE, privKey);
            cipher = rsa.doFinal(cipher);
            Util.dumpByteArray("decryptedText", cipher);
            if(cipher.length==3 && cipher[0]=='a' && cipher[1]=='b' && cipher[2]=='c')
            	System.out.println("RSA_PKCS1 test OK.\n");
            else
            	System.out.println("RSA_PKCS1 test FAIL.\n");

            System.out.println("\nSign Test\n");
            rsa.getInstance("SHA256WithRSA");
            rsa.initSign(privKey);
            time = System.currentTimeMillis();
            rsa.update(plain);
            byte[] sign = rsa.sign();
            time = System.currentTimeMillis()-time;
            System.out.println("time of sign : "+time+" milliseconds");
            Util.dumpByteArray("sign", sign);
            rsa.initVerify(pubKey);
            rsa.update(plain);
            if(rsa.verify(sign))
            	System.out.println("RSA_PKCS1 Sign test OK.");
            else
            	System.out.println("RSA_PKCS1 Sign test FAIL.");
        }
        catch ( Exception e_ ) {
            e_.printStackTrace();
        }
    }
}
