/*
 * Sends one CMP request as an HTTP POST and returns the whole response body, opening a fresh
 * HttpURLConnection for each exchange. engineSendAndReceive connects on demand through
 * engineConnect, writes the request, requires status 200 and reads the body to end of stream. It
 * always closes in finally, which clears connected so the next call reconnects. Cookies from each
 * response's Set-Cookie header are kept in cookies and sent back as a Cookie header on later
 * connections of the same object. A static initializer also installs a JVM-wide cookie manager
 * that accepts all cookies.
 */
package com.sg.welleza.api.cmp2.impl;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.sg.welleza.api.cmp2.CMPConnection;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.AccessControlException;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

public class CMPHttpConnection extends CMPConnection.SPI
{
    public String address = null;
    public int port = 80;
    public HttpURLConnection conn;
    public boolean connected = false;
    public CMPConnection.URL url;
    /**
     * Holds the name=value part of each Set-Cookie seen, in arrival order; repeats are not merged,
     * so a cookie received twice is sent twice.
     */
    public ArrayList cookies = new ArrayList();

    public CMPHttpConnection(CMPConnection.URL url)
    {
        this.url = url;
    }

    public void engineConnect()
            throws IOException
    {
        // The connection is wrapped by Firebase Performance instrumentation, and the cast requires
        // the URL to use http or https.
        this.conn = ((HttpURLConnection)FirebasePerfUrlConnection.instrument(new URL(this.url.toString()).openConnection()));

        this.conn.setRequestMethod("POST");

        this.conn.setRequestProperty("Content-Type", "application/pkixcmp");
        // With no stored cookies, the header value is an empty string.
        this.conn.setRequestProperty("Cookie", getRequestCookie());

        this.conn.setAllowUserInteraction(true);

        this.conn.setDoInput(true);
        // Output must be enabled before connecting so the request body can be written; input lets
        // the response be read.
        this.conn.setDoOutput(true);

        doPrivilegedConnect();

        this.connected = true;
    }

    public void doPrivilegedConnect()
            throws AccessControlException
    {
        final HttpURLConnection fconn = this.conn;
        // Connects inside a privileged block, so opening the socket under a security manager does
        // not depend on the caller's permissions.
        AccessController.doPrivileged(new PrivilegedAction(){
            public Object run() {
                try {
                    fconn.connect();
                } catch (IOException e) {
                    new AccessControlException(e.getMessage()).initCause(e);
                }
                return null;
            }
        });
    }

    static {
        // Runs once at class load, so every connection in the JVM shares the default cookie
        // handler installed below.
        setGlobalCookieHandler();
    }

    // Installs a CookieManager accepting all cookies as the default handler, via reflection
    final static public void setGlobalCookieHandler() throws AccessControlException
    {
        // Reflection looks up CookieManager, CookiePolicy.ACCEPT_ALL and CookieHandler.setDefault
        // by name. Any failure is printed and ignored, and the default handler is then not
        // replaced.
        AccessController.doPrivileged(new PrivilegedAction() {
            public Object run() {
                try {
                    Class[] paramClasses0 = {Class.forName("java.net.CookiePolicy")};
                    Object[] params0 = {Class.forName("java.net.CookiePolicy").getDeclaredField("ACCEPT_ALL").get(null)};
                    Object[] params1 = {Class.forName("java.net.CookieManager").newInstance()};

                    params1[0].getClass().getMethod("setCookiePolicy", paramClasses0).invoke(params1[0], params0);

                    Class[] paramClasses2 = new Class[]{Class.forName("java.net.CookieHandler")};

                    Class.forName("java.net.CookieHandler").getDeclaredMethod("setDefault", paramClasses2).invoke(null, params1);
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }return null;
            }
        });
    }

    public void engineClose()
    {
        this.connected = false;
        if (this.conn != null)
            this.conn.disconnect();
    }

    /**
     * Only checks that a connection object exists, not the connected flag.
     */
    public void checkConnection()
    {
        if (this.conn == null)
            throw new IllegalStateException("not connected!");
    }

    public byte[] engineSendAndReceive(byte[] data)
            throws IOException
    {
        if (!this.connected) {
            engineConnect();
        }
        try {
            OutputStream requestOutStream = this.conn.getOutputStream();
            requestOutStream.write(data);

            // Any status other than 200, including other 2xx codes, fails with the server's reason
            // phrase as the message.
            if (this.conn.getResponseCode() != 200) {
                throw new IOException(this.conn.getResponseMessage());
            }

            InputStream responseStream = this.conn.getInputStream();
            int contentLength = this.conn.getContentLength();

            // Cookies are captured before the body is read, so a later connection from this object
            // can resend them.
            filterCookie();

            byte[] temp = new byte[1024];

            // Content length only sizes the first buffer. An unknown length of -1 becomes 1024,
            // and the size is capped at 1024, so a 5000-byte body starts with a 1024-byte buffer
            // that then grows.
            if (contentLength <= 0)
                contentLength = 1024;
            ByteArrayOutputStream byteOutputStream = new ByteArrayOutputStream(Math.min(contentLength, temp.length));

            int nRead = responseStream.read(temp);
            while (nRead >= 0) {
                byteOutputStream.write(temp, 0, nRead);
                nRead = responseStream.read(temp);
            }

            return byteOutputStream.toByteArray();
        } finally {
            // Closing here disconnects and clears connected, so each HttpURLConnection serves
            // exactly one exchange.
            engineClose();
        }
    }

    /**
     * Keeps only one Set-Cookie value (HttpURLConnection returns the last when several are sent)
     * and only its text before the first ';'. For "SID=abc; Path=/" it stores "SID=abc".
     */
    public void filterCookie()
    {
        String key = null;

        String cookie = this.conn.getHeaderField("Set-Cookie");

        Map j = this.conn.getHeaderFields();
        for (Iterator i = j.keySet().iterator(); i.hasNext();) {
            key = (String)i.next();
            List lst = (List)j.get(key);
        }

        if (cookie != null) {
            StringTokenizer st = new StringTokenizer(cookie, ";");

            if (st.hasMoreElements())
            {
                String tempCookie = (String)st.nextElement();

                this.cookies.add(tempCookie);
            }
        }
    }

    /**
     * Each stored cookie is followed by ';', so ["A=1","B=2"] gives "A=1;B=2;".
     */
    public String getRequestCookie()
    {
        StringBuffer requestCookie = new StringBuffer();
        for (int i = 0; i < this.cookies.size(); ++i) {
            requestCookie.append(this.cookies.get(i) + ";");
        }
        return requestCookie.toString();
    }
}
