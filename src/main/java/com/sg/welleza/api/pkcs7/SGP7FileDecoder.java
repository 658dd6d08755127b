/*
 * Reads back the file layout that SGP7FileEncoder writes. It reads a 4-byte length, loads that
 * many bytes of PKCS7 structure and hands them to the DataParser as detached data. It then streams
 * the rest of the file, after a fixed-size header region, through parser.update and parser.doFinal
 * into the output file. The read and write buffers, the empty header array and the
 * readValue/copyValue helpers are inherited from FileCommon, so concurrent decodes on one instance
 * would share and interleave that buffer state. The result is the output file size, or -1 when any
 * step fails.
 */
package com.sg.welleza.api.pkcs7;

import com.sg.welleza.api.SGAPI;
import com.sg.welleza.api.crypto.SGFile;
import com.sg.welleza.api.exception.SGException;
import com.sg.welleza.api.key.SGCertificateFactory;
import com.sg.welleza.api.key.SGCertificateSet;
import com.sg.welleza.api.key.SGKeyFactory;
import com.sg.welleza.common.util.ByteUtils;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.security.AccessController;
import java.security.PrivilegedAction;

/**
 * File을 P7 로 부터 SGSignedAndEnvelopedData 를 decode한다.
 */
public class SGP7FileDecoder extends FileCommon {

	/**
	 * Receives the detached structure first and then every chunk of the encrypted body; it has to
	 * be initialised with the recipient key before decode, as main does with init.
	 */
	public DataParser parser;
	
	public SGP7FileDecoder(DataParser parser) {
        super();
        this.parser = parser;
    }
    
    /**
     * read all bytes from src
     */
    private int readFully(FileChannel src, byte[] buffer,
            int offset, int length) throws IOException {
        
        // Copies exactly length - offset bytes from the channel's current position, one
        // readBuffer-sized chunk per pass. For example, with a capacity of 8192 and 10000 bytes
        // wanted, the first pass reads 8192 bytes and the second limits the buffer to 1808.
        // writeLen starts at 0, so bytes land from index 0 whatever offset is.
        int fullLen = length - offset;        
        int writeLen = 0;// len(dest)
        int readCount = 0;
        
        while (fullLen > 0) {
            readBuffer.clear();
            if (readBuffer.capacity() > fullLen)
                readBuffer.limit(fullLen);
            
            readCount = src.read(readBuffer);
            
            // A single read that returns fewer bytes than the limit, including -1 at end of file,
            // counts as a truncated file and aborts with an IOException instead of being retried.
            if (readCount < readBuffer.limit()) {
                System.out.println("readCount = " + readCount);
                System.out.println("readBuffer.limit() = " + readBuffer.limit());                
                throw new IOException("Fail to read the full buffer!");
            }
            
            fullLen -= readCount;        
            writeLen += readValue(readBuffer, buffer, writeLen, readCount);            
        }
        
        // Leaves readBuffer cleared so that the next read in decode starts with a full-capacity
        // buffer.
        readBuffer.clear();
        
        return writeLen;
    }

	/**
	 * decode the py7 data in <code>fileName</code> into <code>output</code>.
	 * @param fileName
	 * @param output
	 * @throws IOException
	 */
    public long decode(final String fileName, final String output) 
    throws IOException, SGException {
        // Runs the file work inside doPrivileged, with this code's own permissions. Every
        // exception is caught inside run, so callers see a failure only as the -1 result, never as
        // the declared exceptions.
        return ((Long)AccessController.doPrivileged(
                new PrivilegedAction() {
                    public Object run() {
                        RandomAccessFile psdFile = null;
                        FileChannel outFileChannel = null;
                        FileChannel inFileChannel = null;                        
                        
                        Long size = null;                        
                        
                        try {                            
                            // Mode "rw" creates the output if it is absent but does not truncate
                            // an existing file, so old bytes past the new end would remain.
                            psdFile = new RandomAccessFile(output, "rw");
                            outFileChannel = psdFile.getChannel();
                            
                            inFileChannel = new RandomAccessFile(fileName, "r").getChannel();           
                                                       
                                                        
                            ///////////////////////////////////////////////////
                            // PKCS7 Data의 길이 읽기
                                                        
                            readBuffer.limit(4);
                            int readCount = inFileChannel.read(readBuffer);

                            // A file shorter than 4 bytes gives a short read or -1 here.
                            if (readCount < readBuffer.limit()) {
                                throw new IOException("Failed to read the size field!");
                            }

                            byte[] tlenA = new byte[4];
                            readValue(readBuffer, tlenA);
                            // Decoded with ByteUtils.bytesToInt, the counterpart of the intToBytes
                            // call the encoder uses to write this prefix.
                            int pkcs7Length = ByteUtils.bytesToInt(tlenA);
                            // Rejects negative lengths and lengths beyond the bytes that follow
                            // the 4-byte prefix, so a corrupt prefix cannot force a huge
                            // allocation; a 100-byte file allows at most 96.
                            if (pkcs7Length < 0
                                    || pkcs7Length > inFileChannel.size() - tlenA.length) {
                                throw new IOException("Invalid size field: " + pkcs7Length);
                            }
                            
                            ///////////////////////////////////////////////////                
                            // PKCS7 Data 읽기
                            
                            byte[] detachedData = new byte[pkcs7Length];
                            // readCount now holds the number of bytes copied; the body loop reuses
                            // the variable.
                            readCount = readFully(inFileChannel, detachedData, 0, pkcs7Length);
                            
                            System.out.println("pkcs7Data.length = " + detachedData.length);
                            // The parser gets the PKCS7 structure before any update call.
                            parser.setDetachedData(detachedData);
                            
                            ///////////////////////////////////////////////////
                            // File Data Decrypt
                            
                            inFileChannel.position(empty.length);
                            
                            // The channel was moved to empty.length, because the body starts after
                            // the header region the encoder reserved, not right after the PKCS7
                            // bytes; any gap between the two is skipped.
                            byte[] decoded = null;
                            // Each chunk is copied into this 10000-byte array, so readBuffer's
                            // capacity must not exceed 10000.
                            byte[] input = new byte[10000];
                            
                            int readSize = 0;
                            int writeSize = 0;
                            // Streams until read returns 0 or -1; both buffers are cleared at the
                            // end of each pass so the next read and write start from position 0.
                            while ((readCount = inFileChannel.read(readBuffer)) > 0) {
                                
                                // Decode update.
                                readValue(readBuffer, input, 0, readCount);
                                decoded = parser.update(input, 0, readCount);
                                // writeSize adds up the arrays update returns, while readSize adds
                                // up the input chunks, so the two printed totals can be compared.
                                writeSize += decoded.length;
                                
                                copyValue(decoded, writeBuffer);
                                outFileChannel.write(writeBuffer);
                                
                                readSize +=readCount;
                                readBuffer.clear();
                                writeBuffer.clear();
                            }
                                    
                            System.out.println("readSize = " + readSize);
                            
                            // Decode final
                            decoded = parser.doFinal();                           
                            
                            // Write final decrypted data to file.
                            copyValue(decoded, writeBuffer);
                            // The bytes returned by doFinal are written after all update output,
                            // which completes the stream.
                            outFileChannel.write(writeBuffer);                            
                            writeSize += decoded.length;
                            
                            System.out.println("writeSize = " + writeSize);
                            
                            System.out.println("decrypted.length = " + psdFile.length());
                            // The channel size also counts any bytes left over from a longer file
                            // that already existed at the output path.
                            size = new Long(outFileChannel.size());
                                                
                        } catch (Exception e) {
                            e.printStackTrace();
                            
                            // Every failure, including the length checks above, ends as -1, and
                            // the partly written output file stays on disk.
                            size = new Long(-1);
                        } finally {
                            if (outFileChannel != null)
                                try { outFileChannel.close(); } catch (IOException e1) { }
                            
                            if (inFileChannel != null)
                                try { inFileChannel.close(); } catch (IOException e1) { }
                        }
                        
                        return size;
                    }
                }        
        )).longValue();
    }
	
	/**
	 * Loads both certificate pairs and initialises SGSignedAndEnvelopedData with the
	 * key-management certificate and key only, then decodes p7.out, the file the encoder's main
	 * writes.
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
		
		File f = new File("BerReader.exe");
		// Deleted first because decode opens the output with "rw", which does not truncate.
		f.delete();
		SGSignedAndEnvelopedData parser = new SGSignedAndEnvelopedData();
		parser.init(1, certSet.getKmCertificate(), certSet.getKmPrivateKey());
		
		SGP7FileDecoder psd = new SGP7FileDecoder(parser);
		long fileSize = psd.decode("p7.out", "BerReader.exe");
		System.out.println("Decoded fileSize = " + fileSize);
	}	
	
}
