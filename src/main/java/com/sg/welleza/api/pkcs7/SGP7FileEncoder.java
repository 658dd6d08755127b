/*
 * Writes an input file in the layout SGP7FileDecoder reads back. It first fills a header region
 * with FileCommon's empty array, then appends each chunk returned by the DataGenerator's update
 * and doFinal. After the body it takes the generator's getEncoded result, seeks back to offset 0
 * and writes a 4-byte length followed by those bytes over the start of the header region. The
 * generator therefore needs its recipients and signer configured before encode is called. The
 * result is the output size, or 0 on failure.
 */
package com.sg.welleza.api.pkcs7;

import com.sg.welleza.api.SGAPI;
import com.sg.welleza.api.crypto.SGFile;
import com.sg.welleza.api.key.SGCertificateFactory;
import com.sg.welleza.api.key.SGCertificateSet;
import com.sg.welleza.api.key.SGKeyFactory;
import com.sg.welleza.common.util.ByteUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;

/**
 * File을 SGSignedAndEnvelopedDataGenerator 을 이용하여 P7 format으로 encode 수행.
 */
public class SGP7FileEncoder extends FileCommon {
	
	/**
	 * Supplies the encrypted body through update and doFinal and, only after both, the PKCS7
	 * structure through getEncoded.
	 */
	public DataGenerator generator;
	
	public SGP7FileEncoder(DataGenerator generator) {
	    super();
	    this.generator = generator;
    }
	
	/**
	 * encode the contents of <code>input</code>
	 * into <code>output</code>
	 * @param input
	 * @param output
	 * @throws PrivilegedActionException
	 */
    public long encode(final String input, final String output) 
    throws PrivilegedActionException {    
        // The streams are fields of the anonymous action so the finally block can close whatever
        // was opened. Exceptions are caught inside run, and a PrivilegedAction cannot raise
        // PrivilegedActionException, so that declared exception never comes from here.
        return ((Long)AccessController.doPrivileged(
        		new PrivilegedAction() {
        			public RandomAccessFile file = null;
        			public FileChannel outFileChannel = null;
        			public FileInputStream fis = null;
        			public FileChannel inFileChannel = null;
        			
        			@Override
            		public Object run() {
                        long fileSize = 0;
                        
                        try {
                            file = new RandomAccessFile(output, "rw");
                            outFileChannel = file.getChannel();

                            fis = new FileInputStream(input);
                            inFileChannel = fis.getChannel();              
                            
                            // write temporary header
                            outFileChannel.write(copyValue(empty, writeBuffer));
                            
                            // The empty header was written first so that body bytes start at
                            // offset empty.length, where the decoder seeks. The local array named
                            // input shadows the String parameter, which is not needed once the
                            // stream is open.
                            byte[] encoded = null, input = new byte[10000];
                            
                            long st = System.currentTimeMillis();
                                                                                  
                            int readSize = 0;
                            int writeSize = 0;
                            int readCount;
                            // Chunks are copied into the 10000-byte array, so readBuffer's
                            // capacity must not exceed 10000.
                            while ((readCount = inFileChannel.read(readBuffer)) > 0) {
                                readValue(readBuffer, input, 0, readCount);
                                encoded = generator.update(input, 0, readCount);
                                
                                outFileChannel.write(copyValue(encoded, writeBuffer));
                                writeSize += encoded.length;
                                readSize +=readCount;                               
                                
                                readBuffer.clear();                               
                            }
                            
                            // doFinal follows the last update, and its bytes finish the body.
                            encoded = generator.doFinal();
                            
                            outFileChannel.write(copyValue(encoded, writeBuffer));
                            writeSize += encoded.length;
                            
                            long et = System.currentTimeMillis() - st;
                            System.out.println("time: " + et + " ms");
                            
                            System.out.println("readSize = " + readSize);
                            System.out.println("writeSize = " + writeSize);
                            
                            // getEncoded is called only after doFinal, once the whole body has
                            // passed through the generator.
                            encoded = generator.getEncoded();
                            byte[] tlenA = new byte[4];
                            System.out.println("pkcs7Data.length = " + encoded.length);
                            // Writes the length in the byte order ByteUtils.bytesToInt reads on
                            // the decoding side.
                            ByteUtils.intToBytes(encoded.length, tlenA);                            

                            // Rewrites the start of the file. The 4 length bytes plus the encoded
                            // structure must fit within empty.length, or they would overwrite the
                            // first body bytes; with a 4096-byte header region, for example, the
                            // structure may be at most 4092 bytes.
                            outFileChannel.position(0);
                            outFileChannel.write(copyValue(tlenA, writeBuffer));   
                            outFileChannel.write(copyValue(encoded, writeBuffer));

                            // Taken after the header rewrite, which leaves the size unchanged as
                            // long as the structure fits the reserved region.
                            fileSize = outFileChannel.size();                                       
                        } catch (Exception e) {
                            // On failure fileSize stays 0, unlike the decoder's -1, and a partial
                            // output file may remain.
                            e.printStackTrace();
                        } finally {
                        	// Each close is wrapped on its own so a failing close does not skip
                        	// the ones after it.
                        	if (inFileChannel != null) {
                               try { inFileChannel.close(); } catch (IOException e) { }
                            }
                            if (outFileChannel != null) {
                               try { outFileChannel.close(); } catch (IOException e) { }
                            }
                            if (fis != null) {
                               try { fis.close(); } catch (IOException e) { }
                            }
                            if (file != null) {
                               try { file.close(); } catch (IOException e) { }
                            }                            
                        }
                        
                        return new Long(fileSize);
                    }
                }
        )).longValue();
    }
	
	/**
	 * Builds an AES256/CBC/PKCS5 and SHA-256 generator with the key-management certificate as
	 * recipient and the whole set as signer, then encodes into p7.out, the file the decoder's main
	 * reads.
	 */
	public static void main(String[] args) throws Exception {
		SGAPI.init();
		
		// 공동인증서 생성
		SGCertificateSet certSet = new SGCertificateSet();
		certSet.setSignCertificate(SGCertificateFactory.getInstance()
				.generateCertificate(new File("myCert/signCert.der")));
		certSet.setSignPrivateKey(SGKeyFactory.getInstance().generatePrivate(
				SGFile.readBytes("myCert/signPri.key"), "<key-password>"));
		certSet.setKmCertificate(SGCertificateFactory.getInstance()
				.generateCertificate(new File("myCert/kmCert.der")));
		certSet.setKmPrivateKey(SGKeyFactory.getInstance().generatePrivate(
				SGFile.readBytes("myCert/kmPri.key"), "<key-password>"));		
		
		SGSignedAndEnvelopedDataGenerator gen = new SGSignedAndEnvelopedDataGenerator(
				"AES256/CBC/PKCS5", "SHA-256");
		
		gen.init(1);
		gen.addRecipient(certSet.getKmCertificate());
		gen.addSignerCertificate(certSet);
		
		File f = new File("p7.out");
		// Deleted first because encode opens the output with "rw", which keeps bytes beyond the
		// new end.
		f.delete();
		SGP7FileEncoder js = new SGP7FileEncoder(gen);
		long fileSize = js.encode("c:\\BerReader.exe", "p7.out");
		System.out.println("Encoded fileSize = " + fileSize);
	}
}
