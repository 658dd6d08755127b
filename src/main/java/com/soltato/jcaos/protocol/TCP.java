/*
 * Wraps one blocking socket with a read timeout and buffered streams; connect must run before send
 * or either recv, since they use the streams it creates. The no-argument recv reads until the peer
 * closes the connection, while recv(int) reads an exact byte count for callers that frame messages
 * by length. close releases whatever was created and skips the rest.
 */
package com.soltato.jcaos.protocol;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

public class TCP
{
    /**
     * Milliseconds; applied only inside connect, so changing it afterwards does not affect an
     * already open socket.
     */
    public int _timeout = 60000; // 60 seconds
    public Socket _socket;
    public BufferedInputStream _in;
    public BufferedOutputStream _out;

    public TCP()
    {}
    
    public TCP(int timeout_)
    {
        _timeout = timeout_;
    }

    public void connect(String ip, int port)
                    throws IOException
    {
        InetAddress serverIP = InetAddress.getByName(ip);
        
        _socket = new Socket(serverIP, port);
        // Set before any read, so a silent peer makes a read throw after this many milliseconds
        // instead of blocking forever.
        _socket.setSoTimeout(_timeout);

        _in = new BufferedInputStream(
                  new DataInputStream(_socket.getInputStream()));
        _out = new BufferedOutputStream(
                  new DataOutputStream(_socket.getOutputStream()));
    }

    public void close() throws IOException
    {
        if (_in != null)
        {
            _in.close();
        }
        if (_out != null)
        {
            _out.close();
        }
        if (_socket != null)
        {
            _socket.close();
        }
    }

    public void send(byte[] data)
                    throws IOException
    {
        _out.write(data);
        // Without the flush the bytes could stay in the output buffer and the peer would never
        // answer.
        _out.flush();
    }

    public byte[] recv()
                throws IOException
    {
        byte[] buf = new byte[2048];
        int numread;
        byte[] result = null;

        // Reading once before the loop turns an already closed connection into an error rather
        // than a null result.
        numread = _in.read(buf, 0, buf.length);
        if ( numread == -1 )
        {
            throw new IOException("The connection is closed.");
        }

        // read until the peer closes the connection
        do
        {
            if ( result == null )
            {
                result = new byte[numread];
                System.arraycopy(buf, 0, result, 0, numread);
            }
            else
            {
                byte[] temp = new byte[result.length + numread];
                System.arraycopy(result, 0, temp, 0, result.length);
                System.arraycopy(buf, 0, temp, result.length, numread);
                result = temp;
            }

            numread = _in.read(buf, 0, buf.length);
            // Only end of stream ends the loop, so a peer that keeps the connection open makes
            // this wait until the timeout throws.
            if ( numread == -1 ) break;
        }
        while(true);

        return result;
    }

    public byte[] recv(int length)
                throws IOException
    {
        if (length < 0)
        {
            throw new IOException("The recieved data's length(0) is not " + length);
        }

        ByteArrayOutputStream result = new ByteArrayOutputStream();
        byte[] buf = new byte[2048];
        int numread = 0;

        int offset = 0;
        while (offset < length)
        {
            // Never requests more than is still owed, so bytes of a following message stay in the
            // stream; a length of 0 skips the loop and returns an empty array.
            numread = _in.read(buf, 0, Math.min(buf.length, length - offset));

            if ( numread == -1 )
            {
                throw new IOException("The recieved data's length("
                       + offset + ") is not " + length);
            }

            result.write(buf, 0, numread);
            offset += numread;
        }

        return result.toByteArray();
    }
}
