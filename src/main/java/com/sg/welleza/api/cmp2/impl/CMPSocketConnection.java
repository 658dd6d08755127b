/*
 * Exchanges CMP messages over a TCP socket using length-prefixed frames. Each frame is a 5-byte
 * header, whose first four bytes hold the payload length plus one, followed by the payload.
 * engineConnect must run first: send and receive call checkConnection and throw
 * IllegalStateException without a live socket. engineSendAndReceive writes one frame and reads one
 * reply on the same socket without closing it.
 */
package com.sg.welleza.api.cmp2.impl;

import com.sg.welleza.api.cmp2.CMPConnection;
import com.sg.welleza.api.util.SGSocketFactory;
import com.sg.welleza.common.util.ByteUtils;
import com.sg.welleza.common.util.StringUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

public class CMPSocketConnection extends CMPConnection.SPI
{
    public String address = null;
    public int port = 80;
    public Socket socket;

    /**
     * Only host and port are taken from the URL.
     */
    public CMPSocketConnection(CMPConnection.URL url)
    {
        this.address = url.getHost();
        this.port = url.getPort();
    }

    public void engineConnect()
            throws IOException
    {
        this.socket = SGSocketFactory.getInstance().createSocket(this.address, this.port);
    }

    /**
     * Close errors are swallowed. The field keeps the closed socket, so checkConnection then fails
     * through isClosed.
     */
    public void engineClose() {
        try {
            if (this.socket != null)
                this.socket.close();
        } catch (IOException e) {
        }
    }

    public void checkConnection() {
        if ((this.socket == null) || (this.socket.isClosed()))
            throw new IllegalStateException("not connected!");
    }

    public byte[] engineSendAndReceive(byte[] data)
            throws IOException
    {
        engineSend(data);

        return engineReceive();
    }

    public byte[] engineReceive()
            throws IOException
    {
        int bufSize = 1024;
        int nRead;
        checkConnection();

        // 5-byte header: the first 4 bytes carry the length (payload + 1)
        byte[] header = new byte[5];
        InputStream is = this.socket.getInputStream();
        nRead = is.read(header);
        int count = ByteUtils.bytesToInt(header, 0, 4);

        System.out.println("Readed Header Data Length: " + count);

        if (count < 0) {
            throw new IOException("invalid header length: " + count);
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(Math.min(count, bufSize));
        byte[] data = new byte[bufSize];

        // The announced length counts one byte beyond the payload: a header value of 301 means
        // reading until 300 bytes are collected. If the stream ends sooner, whatever arrived is
        // returned.
        int minLength = count - 1;

        while (baos.size() < minLength)
        {
            nRead = is.read(data);
            System.out.println("Readed Data Length: " + nRead);

            if (nRead < 0) {
                break;
            }
            baos.write(data, 0, nRead);
        }

        System.out.println("receiveData Length: " + baos.toByteArray().length);

        return baos.toByteArray();
    }

    public void engineSend(byte[] data)
            throws IOException
    {
        checkConnection();

        // A 300-byte message is announced as 301, matching the minus one applied in engineReceive.
        int dataLength = data.length + 1;

        byte[] dataSize = ByteUtils.intToBytes(dataLength);
        byte[] header = new byte[5];
        // Right-aligns the intToBytes result in the first four header bytes, zero-padding a
        // shorter array on the left; the fifth header byte stays zero.
        System.arraycopy(dataSize, 0, header, 4 - dataSize.length, dataSize.length);

        System.out.println("SenderHeader: " + StringUtils.bin2printstr(header));
        System.out.println("SenderData: " + StringUtils.bin2printstr(data));

        OutputStream os = this.socket.getOutputStream();
        os.write(header);
        os.write(data, 0, data.length);
        os.flush();
    }
}
