/*
 * Shared singleton that opens plain, unencrypted TCP sockets through the JDK default
 * SocketFactory. createSocket connects at once and passes any IOException up to the caller.
 */
package com.sg.welleza.api.util;

import java.io.IOException;
import java.net.Socket;

import javax.net.SocketFactory;

/**
 * Plain TCP sockets for the CMP connections.
 */
public class SGSocketFactory {

	private static final SGSocketFactory instance = new SGSocketFactory();

	public static SGSocketFactory getInstance() {
		return instance;
	}

	public Socket createSocket(String address, int port) throws IOException {
		return SocketFactory.getDefault().createSocket(address, port);
	}
}
