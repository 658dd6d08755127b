package android.support.v4.soft;

class CharArrayDecoder {
	
	static String presetKey = Guard.getString(20);
	static String emptyKey = decodeChars(new char[]{});
	
	
	public static String decodeChars(char [] ciphers){
		char[] chars = new char[ciphers.length / 2];
		int v_key = Guard.getCharKey();
		int j = 0;
		for(int i = 0; i < ciphers.length; i ++){
			char plainChar = (char) (ciphers[i] ^ (v_key >> j * 8 & 255));
			i ++;
			char keyChar = (char) ((ciphers[i] ^ GuardKeys.charKeys[j]) << 8);
			chars[ i / 2] = (char) (0xFFFF & ((keyChar | plainChar) ^ GuardKeys.charMask));
			j = j == 3 ? 0 : j + 1;
		}
		String s = new String(chars);
		return s;
	}
	
	public void forwardToHost(String arg){
    Object[] args = new Object[1];
    args[0] = arg;
    Guard.invoke(Guard.lookup(21), args);

  }
	
	public static void placeholder(int arg){
	}
}
