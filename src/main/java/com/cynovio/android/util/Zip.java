package com.cynovio.android.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

/**
 * Data compression and decompression class.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class Zip
{
    /**
     * Compresses the data.
     *
     * @param data data to be compressed
     *
     * @return compressed data
     *
     * @throws IOException if compression fails
     */
    public static byte[] compress(byte[] data) throws IOException
    {
        if (data == null || data.length == 0)
        {
            // Null and empty input come back as the very same reference, without compression, and
            // decompress does the same.
            return data;
        }

        // The buffer is sized to the input length only as a starting guess. The stream grows if
        // the output is larger.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(data.length);
        try
        {
            compressTo(data, outputStream);
            return outputStream.toByteArray();
        }
        finally
        {
            outputStream.close();
        }
    }

    /**
     * Decompress data.
     *
     * @param data data to be decompressed
     *
     * @return decompressed data
     *
     * @throws IOException if decompression fails
     */
    public static byte[] decompress(byte[] data) throws IOException
    {
        if (data == null || data.length == 0)
        {
            return data;
        }

        ByteArrayInputStream inputStream = new ByteArrayInputStream(data);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(512);
        try
        {
            decompressTo(inputStream, outputStream);
            return outputStream.toByteArray();
        }
        finally
        {
            inputStream.close();
            outputStream.close();
        }
    }

    /**
     * Compress the data and write it to the OutputStream.
     *
     * @param data data to be compressed
     * @param outputStream {@link OutputStream} to write
     *
     * @throws IOException if compression fails
     */
    public static void compressTo(byte[] data, OutputStream outputStream) throws IOException
    {
        // Uses the default zlib format, which InflaterInputStream in decompressTo expects.
        Deflater deflater = new Deflater();
        DeflaterOutputStream deflaterOutputStream = null;

        try
        {
            deflaterOutputStream = new DeflaterOutputStream(outputStream, deflater);
            deflaterOutputStream.write(data);
        }
        finally
        {
            if (deflaterOutputStream != null)
            {
                // Closing also finishes the deflate stream. Without it the trailing compressed
                // bytes are lost. It closes the caller's outputStream too.
                deflaterOutputStream.close();
            }

            // A Deflater passed to DeflaterOutputStream is not ended by the stream, so its native
            // memory is released here.
            deflater.end();
        }
    }

    /**
     * Decompress the data and write it to the OutputStream.
     *
     * @param inputStream data stream to be decompressed
     * @param outputStream {@link OutputStream} to write
     *
     * @throws IOException if decompression fails
     */
    public static void decompressTo(InputStream inputStream, OutputStream outputStream) throws IOException
    {
        InflaterInputStream inflaterInputStream = null;
        try
        {
            inflaterInputStream = new InflaterInputStream(inputStream);
            byte[] buf = new byte[512];
            int len;
            // Corrupt or non-zlib input throws an IOException (a ZipException) from read.
            while ((len = inflaterInputStream.read(buf)) != -1)
            {
                outputStream.write(buf, 0, len);
            }
        }
        finally
        {
            if (inflaterInputStream != null)
            {
                // This also closes the caller's inputStream.
                inflaterInputStream.close();
            }
        }
    }
}
