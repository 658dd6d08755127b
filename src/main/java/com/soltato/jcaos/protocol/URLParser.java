package com.soltato.jcaos.protocol;

import com.soltato.jcaos.resources.Resource;

/**
 * This class parses URL and gets IP, Port, URI and
 * ProtocolType. This class supports following types of URL.
 * <p>
 * <PRE>
 *   -http://ip
 *   -http://ip:port
 *   -http://ip/uri
 *   -http://ip:port/uri
 *   -ldap://ip
 *   -ldap://ip:port
 *   -ldap://ip/uri
 *   -ldap://ip:port/uri
 *   -ldap://ip/uri?attribute
 *   -ldap://ip:port/uri?attribute
 * </PRE>
 * </p>
 */
public class URLParser
{
    public static final int PROTOCOL_HTTP = 0;
    public static final int PROTOCOL_LDAP = 1;

    public int _protocol = -1;
    public String _ip = "";
    public int _port = 0;
    public String _uri = "";
    public String _attribute = "";

    public URLParser(String url_)
            throws IllegalArgumentException
    {
        int st, i, j;

        if ((st = url_.indexOf("://")) == -1)
        {
            throw new IllegalArgumentException(Resource.getErrMsg("err.wrong.url"));
        }

        // parsing protocol
        String protocolStr = url_.substring(0, st);
        if (protocolStr.toLowerCase().equals("http"))
            _protocol = PROTOCOL_HTTP;
        else if (protocolStr.toLowerCase().equals("ldap"))
            _protocol = PROTOCOL_LDAP;
        else
            throw new IllegalArgumentException(Resource.getErrMsg_UnknownProtocol(protocolStr));

        // find IP & Port
        if ((i = url_.indexOf(":", st + 3)) != -1)
        {
            _ip = url_.substring(st + 3, i);
            j = url_.indexOf("/", i + 1);

            if (j == -1)
                j = url_.length();

            _port = Integer.parseInt(url_.substring(i + 1, j));
        }
        else
        {
            j = url_.indexOf("/", st + 3);

            if (j == -1)
                j = url_.length();

            _ip = url_.substring(st + 3, j);

            if (_protocol == PROTOCOL_HTTP)
                _port = 80; // using 80 as Default Port.
            else    // PROTOCOL_LDAP
                _port = 389; // using 389 as Default Port.
        }

        if (j == url_.length())
        {
            // No URI
            return;
        }

        i = j + 1;

        // i has start position of uri in url_
        _uri = url_.substring(i, url_.length());

        if (_protocol == PROTOCOL_HTTP)
            _uri = "/" + _uri;
        else
        { //_protocol == PROTOCOL_LDAP
            if ((j = _uri.indexOf("?")) != -1)
            {
                String temp = _uri;
                _uri = temp.substring(0, j);
                _attribute = temp.substring(j + 1, temp.length());
            }
        }
    }

    public int getProtocol()
    {
        return this._protocol;
    }

    public String getIP()
    {
        return this._ip;
    }

    public int getPort()
    {
        return this._port;
    }

    public String getURI()
    {
        return this._uri;
    }

    public String getAttribute()
    {
        return this._attribute;
    }
}
