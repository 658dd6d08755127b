package com.sg.welleza.api.cmp;

import com.sg.welleza.api.util.SGSocketFactory;
import com.sg.welleza.common.util.ByteUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

/**
 * <p>CMP연결 정보 관리를 위한 클래스</p>
 * 
 */
public class CMPConnection {

	public String address;
	public int port;
	public Socket socket;

	/**
	 * 생성자
	 * 
	 * @param address CMP서버의 주소
	 * @param port CMP서버의 포트
	 */
	public CMPConnection(String address, int port) {
		this.address = address;
		this.port = port;
	}

	/**
	 * CMP서버와의 연결을 시도한다. 
	 * 
	 * @throws IOException 연결 시도가 실패할 경우 발생한다.
	 */
	public void connect() throws IOException {
		socket = SGSocketFactory.getInstance().createSocket(address, port);
	}

	/**
	 * 연결을 종료시킨다.
	 */
	public void close() {
		try {
			if (socket != null)
				socket.close();
		} catch (IOException ex) {
		}
	}

	/**
	 * 연결이 종료되었는지 반환한다.
	 * 
	 * @return 연결이 종료(close)되었으면 true→연결이 되었으면 false
	 */
	public boolean isClosed() {
		return socket.isClosed();
	}

	/**
	 * 요청메시지를 서버에 보낸다.
	 * 
	 * @param messageRequestBytes 서버에 보낼 요청메시지
	 * @throws IOException 송신시 오류가 있으면 발생한다.
	 */
	public void send(byte[] messageRequestBytes) throws IOException {
		if (socket == null || socket.isClosed())
			throw new IllegalStateException("not connected!");

		// SEND: 4바이트 길이 + 1바이트 헤더 뒤에 메시지를 보낸다.
		int length = messageRequestBytes.length + 1;

		byte[] stxCode = ByteUtils.intToBytes(length);
		byte[] stx = new byte[5];
		System.arraycopy(stxCode, 0, stx, 4 - stxCode.length, stxCode.length);

		OutputStream fos = socket.getOutputStream();
		fos.write(stx);
		fos.write(messageRequestBytes, 0, messageRequestBytes.length);
		fos.flush();
	}

	/**
	 * 응답메시지를 수신한다.
	 * 
	 * @return 응답메시지의 바이트 배열
	 * @throws IOException 수신시 오류가 있으면 발생한다.
	 */
	public byte[] receive() throws IOException {
		if (socket == null || socket.isClosed())
			throw new IllegalStateException("not connected!");

		// RECEIVE
		InputStream fis = socket.getInputStream();
		
		byte[] stxByte = new byte[5];
		fis.read(stxByte);
		int lengthToRead = ByteUtils.bytesToInt(stxByte, 0, 4);
		if (lengthToRead < 0) {
			throw new IOException("invalid message length: " + lengthToRead);
		}
		
		byte[] readByte = new byte[1024];
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		while (baos.size() < lengthToRead - 1) {
			int readLen = fis.read(readByte);
			if (readLen < 0) {
				break;
			}
			baos.write(readByte, 0, readLen);
		}
		
		return baos.toByteArray();
	}

	/**
	 * 요청메시지를 서버에 보내고, 응답메시지를 수신한다.
	 * 
	 * @param messageRequestBytes 서버에 보낼 요청메시지
	 * @return 응답메시지의 바이트 배열
	 * @throws IOException 송/수신시 오류가 있으면 발생한다.
	 */
	public byte[] sendAndReceive(byte[] messageRequestBytes) throws IOException {
		send(messageRequestBytes);
		return receive();
	}
}
