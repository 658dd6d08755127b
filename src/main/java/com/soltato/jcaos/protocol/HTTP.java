package com.soltato.jcaos.protocol;

import com.soltato.jcaos.exception.ParsingException;
import com.soltato.jcaos.resources.Resource;
import com.soltato.jcaos.util.ByteUtil;

import java.io.IOException;

public class HTTP
{
    public String _type = "";
    public String _ip = "";
    public TCP _tcp = null;

    public HTTP()
    {}

    public HTTP(String type)
    {
        _type = type.toLowerCase();
    }

    /**
     * When use HTTP Class, call this method
     *
     * @param ip                   Connection target IP
     * @param port                 Connection target Port
     * @exception IOException      Throw when has any I/O problem
     */
    public void connect(String ip, int port)
            throws IOException
    {
        _tcp = new TCP();
        _tcp.connect(ip, port);
        _ip = ip;
    }

    /**
     * Close connection
     *
     * @exception IOException      Throw when has any I/O problem
     */
    public void close()
            throws IOException
    {
        _tcp.close();
    }

    /**
     * Send DER data through HTTP
     *
     * @param uri                  The Target's URI
     * @param sendData             DER encoded data to send.
     * @exception IOException      Throw when has any I/O problem
     */
    public void send(String uri, byte[] sendData)
            throws IOException
    {
        byte[] reqMsg = makeSendData(uri, sendData);

        _tcp.send(reqMsg);
    }

    /**
     * Send a GET request through HTTP
     *
     * @param uri                  The Target's URI
     * @exception IOException      Throw when has any I/O problem
     */
    public void send(String uri)
            throws IOException
    {
        // make request data
        StringBuffer reqStr = new StringBuffer();

        reqStr.append("GET ");
        reqStr.append(uri);
        reqStr.append(" HTTP/1.1\r\n");
        reqStr.append(new StringBuffer("Host: ").append(_ip).append("\r\n").toString());
        reqStr.append("Connection: Close\r\n\r\n");

        // send request
        _tcp.send(reqStr.toString().getBytes());
    }

    /**
     * Recieve DER data through HTTP
     *
     * @return byte[]              Recieved DER data
     * @exception IOException      Will be thrown when I/O problem
     * @throws ParsingException    Will be thrown when parsing error.
     */
    public byte[] recv()
            throws IOException, ParsingException
    {
        byte[] RecvData;

        RecvData = _tcp.recv();
        return parseRecvData(RecvData);
    }

    /**
     * Combinate send()&recv()
     *
     * @param uri                  The Target's URI
     * @param sendData             DER encoded data to send.
     * @return byte[]              Recieved DER data
     * @exception IOException      Will be thrown when I/O problem
     * @throws ParsingException    Will be thrown when parsing error.
     */
    public byte[] sendAndRecv(String uri, byte[] sendData)
            throws IOException, ParsingException
    {
        send(uri, sendData);
        return recv();
    }

    /**
     * Make send data
     *
     * @param uri                  The Target's URI
     * @param derData              DER encoded data
     * @return byte[]              OCSP/TSA[S] request message(DER encoded)
     */
    public byte[] makeSendData(String uri, byte[] derData)
    {
        StringBuffer front = new StringBuffer();

        if (uri.length() != 0 && uri.indexOf('/') == 0)
            front.append("POST ");
        else
            front.append("POST /");

        front.append(uri);
        front.append(" HTTP/1.0\r\n");

        if (_type.equals("ocsp"))
        {
            front.append("Content-Type: application/ocsp-request\r\n");
        }
        else
        {
            front.append("Content-Type: application/timestamp-query\r\n");
            front.append("User-Agent: TSAClient/1.0\r\n");
            front.append(new StringBuffer("Host: ").append(_ip).append("\r\n").toString());
            front.append("Connection: Close\r\n");
            front.append("Pragma: no-cache\r\n");
        }

        front.append(new StringBuffer("Content-Length: ").append(derData.length).append("\r\n").toString());
        front.append("\r\n");

        return (ByteUtil.concat(front.toString().getBytes(), derData));
    }

    /**
     * Parse HTTP/1.0 or HTTP/1.1 packet
     *
     * @param recvData             Just recieved data
     * @return byte[]              DER encoded OCSP/TS[A]{R} data
     * @exception ParsingException Will be thrown when parsing error.
     */
    public byte[] parseRecvData(byte[] recvData)
            throws ParsingException
    {
        int recvDataLen;// receiving data's length(from socket)
        int hdrLen;     // header's length
        int bodyLen;    // body's expected length
        int pos;        // temp position
        int i, j;       // temp
        byte[] tagData; // 0x0D 0x0A 0x0D 0x0A
        String tempStr = null; // temp

        tagData = (new String("\r\n\r\n")).getBytes();

        for (i = 0; i < recvData.length; i++)
        {
            if (recvData[i] == tagData[0])
            {
                if (i + 4 >= recvData.length)
                {
                    // end of header not found
                    throw new ParsingException(Resource.getErrMsg("err.cant.find.end.of.header"));
                }
                int n;

                for (n = 1; n < 4; n++)
                {
                    if (recvData[i + n] != tagData[n])
                    {
                        break;
                    }
                }
                if (n == 4)
                {
                    tempStr = new String(recvData, 0, i + 4);
                    break;
                }
            }
        }

        if (tempStr == null)
        {
            throw new ParsingException(Resource.getErrMsg("err.cant.find.end.of.header"));
        }

        recvDataLen = recvData.length;
        hdrLen = tempStr.length();

        StringBuffer tmpStr = new StringBuffer(tempStr);
        for (int k = 0; k < tmpStr.length(); k++)
        {
            if (Character.isUpperCase(tmpStr.charAt(k)))
            {
                tmpStr.setCharAt(k, Character.toLowerCase(tmpStr.charAt(k)));
            }
        }
        tempStr = tmpStr.toString();

        if ((pos = tempStr.indexOf("content-length:")) == -1)
        {
            throw new ParsingException(Resource.getErrMsg("err.cant.find.content.length"));
        }
        if ((j = tempStr.indexOf("\r\n", pos)) == -1)
        {
            throw new ParsingException(Resource.getErrMsg("err.cant.find.new.line"));
        }
        bodyLen = (Integer.parseInt(tempStr.substring(pos + 15, j).trim()));

        // header plus body must be exactly the received data
        if (recvDataLen != (hdrLen + bodyLen))
        {
            throw new ParsingException(Resource.getErrMsg("err.wrong.recv.data"));
        }

        // body
        byte[] bodyData = new byte[bodyLen];
        System.arraycopy(recvData, hdrLen, bodyData, 0, bodyLen);

        return bodyData;
    }
}
