package com.sg.welleza.api.cmp2;

import java.io.IOException;

/**
 * Connection to a CMP server given as a URL: "http://" and "https://" go over HTTP, any other
 * scheme (e.g. "cmp://host:port") over a plain TCP socket. The transport classes are loaded by
 * name from the impl package.
 */
public class CMPConnection {

	/**
	 * Transport of a CMP connection.
	 */
	public abstract static class SPI {

		public abstract void engineConnect() throws IOException;

		public abstract void engineClose();

		public abstract void checkConnection();

		public abstract byte[] engineSendAndReceive(byte[] data) throws IOException;
	}

	/**
	 * scheme://host[:port][/path]; the port defaults to 80 for http, 443 for https and 829
	 * (the CMP port) otherwise.
	 */
	public static class URL {

		public final String spec;
		public final String protocol;
		public final String host;
		public final int port;
		public final String path;

		public URL(String spec) {
			this.spec = spec;
			int s = spec.indexOf("://");
			protocol = s < 0 ? "cmp" : spec.substring(0, s).toLowerCase();
			String rest = s < 0 ? spec : spec.substring(s + 3);
			int slash = rest.indexOf('/');
			String hostPort = slash < 0 ? rest : rest.substring(0, slash);
			path = slash < 0 ? "/" : rest.substring(slash);
			int colon = hostPort.lastIndexOf(':');
			if (colon >= 0) {
				host = hostPort.substring(0, colon);
				port = Integer.parseInt(hostPort.substring(colon + 1));
			} else {
				host = hostPort;
				port = protocol.equals("http") ? 80 : protocol.equals("https") ? 443 : 829;
			}
		}

		public String getProtocol() {
			return protocol;
		}

		public String getHost() {
			return host;
		}

		public int getPort() {
			return port;
		}

		public String getPath() {
			return path;
		}

		public String toString() {
			return spec;
		}
	}

	public final URL url;
	public final SPI spi;

	public CMPConnection(String url) throws IOException {
		this.url = new URL(url);
		String impl = this.url.getProtocol().startsWith("http")
				? "com.sg.welleza.api.cmp2.impl.CMPHttpConnection"
				: "com.sg.welleza.api.cmp2.impl.CMPSocketConnection";
		try {
			spi = (SPI) Class.forName(impl).getConstructor(URL.class).newInstance(this.url);
		} catch (Exception e) {
			throw new IOException("no CMP transport for " + url + ": " + e);
		}
	}

	public void connect() throws IOException {
		spi.engineConnect();
	}

	public byte[] sendAndReceive(byte[] data) throws IOException {
		return spi.engineSendAndReceive(data);
	}

	public void close() {
		spi.engineClose();
	}
}
