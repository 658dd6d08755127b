package app.ui;

import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ClassNameEnumeration implements Enumeration{

	public ArrayList<String>      classNames;
    public Iterator<String>         elements;

	public ClassNameEnumeration() throws IllegalArgumentException, IllegalStateException{
		// Decodes the default class name at runtime.
		int keyA = 0xfb40435 ^ 0x553bbb40 ^ 0x5a8faa5f;
		int maskA = ~1654840855 & 0x690ca769 | ~1762436969 & 0x62a2de17;
		int keyB = ~195952980 & maskA | ~maskA & 0xbae0154;
		int seedA = KeySeed.get();
		short offset = (short) (~keyA & seedA | ~seedA & keyA);
		int seedB = KeySeed.get();
		short shift = (short) (~keyB & seedB | ~seedB & keyB);
		int[] codes = new int["".length()];
		CodePointIterator iterator = new CodePointIterator("");
		int index = 0;
		while (iterator.hasNext()) {
			int codePoint = iterator.next();
			CharMapper mapper = CharMapper.of(codePoint);
			codes[index] = mapper.fromIndex((offset & index) + (offset | index) + mapper.toIndex(codePoint) + shift);
			int carry = 1;
			while (carry != 0) {
				int sum = index ^ carry;
				carry = (index & carry) << 1;
				index = sum;
			}
		}
		this.loadClassNames(new String(codes, 0, index));
	}

	public ClassNameEnumeration(String className) throws IllegalArgumentException, IllegalStateException{
		this.loadClassNames(className);
	}

    /**
    * Loads the canonical names of the declaring classes of the members kept in a map field of the given class.
    *
    * @param className name of the class to inspect
    * @throws IllegalStateException if the field cannot be found or read.
    */
	public void loadClassNames(String className) throws IllegalArgumentException, IllegalStateException{
    	this.classNames = new ArrayList<String>();
        try {

        	Class<?> loaderClass = Class.forName(className);
        	Field internalField=null;

        	int maskA = ~902601380 & 0x73dacd4e | ~1943719246 & 0x35cc9aa4;
        	int keyA = (maskA | 0x461677fa) & (~maskA | ~1175877626);
        	int seedA = SecureSeed.randomInt();
        	String firstName = TableDecoder.transformStringWithTable("", (short) ((seedA | keyA) & (~seedA | ~keyA)));
        	try{
        		internalField = loaderClass.getDeclaredField(firstName);
        	}catch(NoSuchFieldException e){
        		int keyB = (~168366111 & 0x7c400263 | ~2084569699 & 0xa09101f) ^ 0x89b6dd40;
        		int maskB = ~581369471 & 0x6c1316bd | ~1813190333 & 0x22a6fe7f;
        		int keyC = ~-1320541474 & maskB | ~maskB & 0xb14a22de;
        		int seedB = RandomGenerator.getSeedInt();
        		int seedC = RandomGenerator.getSeedInt();
        		String secondName = StringDecoder2.decodeWithKeyB("", (short) ((seedB | keyB) & (~seedB | ~keyB)), (short) (~keyC & seedC | ~seedC & keyC));
        		try{
        			internalField = loaderClass.getDeclaredField(secondName);
        		}catch(NoSuchFieldException e1){
        			throw new IllegalArgumentException(); 
        		}
        	}
            internalField.setAccessible(true);
            Map<?,?> map = (Map<?,?>) internalField.get(internalField);
            Set<?> keySet = map.keySet(); 

            for (Object key: keySet) {
              Member member = (Member) key;
              classNames.add(member.getDeclaringClass().getCanonicalName());
            }

          } catch (ClassNotFoundException e) {
              // An unknown class leaves the enumeration empty.
          } catch (Exception e){
              throw new IllegalStateException(e.getMessage());
          }
          elements = classNames.iterator();
      }

    /** 
     * {@inheritDoc}
     */
	@Override
	public boolean hasMoreElements() {

		return elements.hasNext();
	}

    /**
     * {@inheritDoc}
     */
	@Override
	public String nextElement() {
		return elements.next();
	}

}
