package com.soltato.ssl;

/**
 * <pre>
 * SSL 버전 정보 클래스
 *
 */
public final class SslVersion
{
	/** major 버전 */
	public byte[] major = new byte[1];
	/** minor 버전 */
	public byte[] minor = new byte[1];

	/**
	 * 생성자
	 *
	 * @param major  major 버전
	 * @param minor  minor 버전
	 * @throws Exception 에러시
	 */
	public SslVersion(int major, int minor) throws Exception {
		this.major[0] = (byte)0x03;
		this.minor[0] = (byte)0x00;
	}

	/**
	 * 바이트 배열 형식으로 얻는다.
	 *
	 * @return 결과 데이타
	 */
	public final byte[] toBytes() {
		byte[] res = new byte[2];
		System.arraycopy(this.major, 0, res, 0, 1);
		System.arraycopy(this.minor, 0, res, 1, 1);

		return res;
	}

	/**
	 * major 버전 정보를 얻는다.
	 *
	 * @return major 버전 정보
	 */
	public final byte getMajor() {
		return this.major[0];
	}

	/**
	 * minor 버전 정보를 얻는다.
	 *
	 * @return minor 버전 정보
	 */
	public final byte getMinor() {
		return this.minor[0];
	}

}
