/*
 * Records the class names and declared field names of several classes into the shared array ST.n
 * at fixed indexes. For each class it builds a sample object whose fields hold distinct marker
 * values, walks the declared fields by reflection, and compares each field's value with the value
 * read through a getter or field. Each index is therefore tied to the field whose content matches,
 * not to a name written in source. setName refuses an index that is already filled, so set()
 * succeeds only once per fresh array.
 */
package com.telsarix.enginesdk.rc;

import com.telsarix.enginesdk.DummyContext;
import com.telsarix.enginesdk.SDKUtils;
import com.telsarix.enginesdk.ST;

import java.lang.reflect.Field;
import java.util.HashMap;

public class RCSymTable {
	public static void set() throws InstantiationException  {
		
		setName(41, RootCheckElement.class.getName());
		HashMap<String, String> map = new HashMap<String, String>();
		// Markers 100 to 104 and -1 go to options, interval, checkScopes, blindDetectionLogOn,
		// blindPurpose and serviceNumber, and remoteFilterFlag is true. Context, map and random
		// string are separate objects, so each field matches at most one branch below.
		RootCheckElement e = new RootCheckElement(new DummyContext(), 100, 101, 102, map, 103, SDKUtils.randomString(10), 104, true, -1);
				
		try {
			Field [] fields = RootCheckElement.class.getDeclaredFields();
			for (Field f : fields) {
				f.setAccessible(true);
				Object obj = f.get(e);
					
				// Object fields are matched by identity and primitive fields by boxing the getter
				// value and calling equals. If two fields ever held equal values, the earlier
				// branch would claim both and the later index would stay empty.
				if (obj == e.getContext()) {
					setName(42, f.getName());
				} else if (Integer.valueOf(e.getOptions()).equals(obj)) {
					setName(43, f.getName());
				} else if (Integer.valueOf(e.getInterval()).equals(obj)) {
					setName(44, f.getName());
				} else if (Integer.valueOf(e.getCheckScopes()).equals(obj)) {
					setName(45, f.getName());
				} else if (e.getCheckProperties() == obj) {
					setName(141, f.getName());
                } else if (Integer.valueOf(e.blindDetectionLogOn).equals(obj)) {
                    setName(185, f.getName());
                } else if (e.getOriginalRequestor() == obj) {
                    setName(195, f.getName());
                } else if (Integer.valueOf(e.getBlindPurpose()).equals(obj)) {
                    setName(196, f.getName());
				} else if (Boolean.valueOf(e.isRemoteFilterEnabled()).equals(obj)) {
					setName(240, f.getName());
				} else if (Integer.valueOf(e.serviceNumber).equals(obj)) {
					setName(241, f.getName());
                }
			}
		} catch (Throwable t) {
			// Any reflection failure, and any IllegalArgumentException that setName throws inside
			// the loop, is rethrown as InstantiationException; the setName call before the try
			// throws its own exception unwrapped.
			throw new InstantiationException("Cannot get symbol of " + RootCheckElement.class.getName() + t.toString());
		}
		
		setName(46, RootCheckInfo.class.getName());
		RootCheckInfo info = new RootCheckInfo();
		info.ruleID = 100;
		// description and extra get separate random strings and are compared with ==, so they stay
		// distinguishable even if the two strings had equal text.
		info.description = SDKUtils.randomString(10);
		info.detectedType = 101;
		info.reason = 102;
		info.extra = SDKUtils.randomString(10);
		
		try {
			Field [] fields = RootCheckInfo.class.getDeclaredFields();
			for (Field f : fields) {
				f.setAccessible(true);
				Object obj = f.get(info);
					
				if (Integer.valueOf(info.getRuleID()).equals(obj)) {
					setName(47, f.getName());
				} else if (info.getDescription() == obj) {
					setName(48, f.getName());
				} else if (Integer.valueOf(info.getDetectedType()).equals(obj)) {
					setName(49, f.getName());
				} else if (Integer.valueOf(info.reason).equals(obj)) {
				    setName(133, f.getName());
				} else if (info.getExtra() == obj) {
					setName(242, f.getName());
				}
			}
		} catch (Throwable t) {
			throw new InstantiationException("Cannot get symbol of " + RootCheckInfo.class.getName() + t.toString());
		}
		
		setName(50, AppCheck.class.getName());
		// The no-arg constructor leaves signature null and isError false, and neither equals the
		// boxed 100 or the description, so only result and description are recorded.
		AppCheck appCheck = new AppCheck();
		appCheck.result = 100;
		appCheck.description = SDKUtils.randomString(10);
		
		try {
			Field [] fields = AppCheck.class.getDeclaredFields();
			for (Field f : fields) {
				f.setAccessible(true);
				Object obj = f.get(appCheck);
					
				if (Integer.valueOf(appCheck.getResult()).equals(obj)) {
					setName(51, f.getName());
				} else if (appCheck.getDescription() == obj) {
					setName(52, f.getName());
				} 
			}
		} catch (Throwable t) {
			throw new InstantiationException("Cannot get symbol of " + AppCheck.class.getName() + t.toString());
		}
		
		setName(103, TamperDetectionElement.class.getName());
		TamperDetectionElement tde = new TamperDetectionElement();
		// Only the context field is set, so this class gets just index 104.
		tde.context = new DummyContext();
		
        try {
            Field [] fields = TamperDetectionElement.class.getDeclaredFields();
            for (Field f : fields) {
                f.setAccessible(true);
                Object obj = f.get(tde);
                
                if(obj == tde.context) {
                    setName(104, f.getName());
                }
            }
        } catch (Throwable t) {
            throw new InstantiationException("Cannot get symbol of " + TamperDetectionElement.class.getName() + t.toString());
        }
        
        
        setName(218, AppListElement.class.getName());
        AppListElement ale = new AppListElement(new DummyContext(), 0);
        
        try {
            Field [] fields = AppListElement.class.getDeclaredFields();
            for (Field f : fields) {
                f.setAccessible(true);
                Object obj = f.get(ale);
                
                if(obj == ale.getContext()) {
                    setName(219, f.getName());
                } else if (Integer.valueOf(ale.getAppType()).equals(obj)) {
                    setName(220, f.getName());
                }
            }
        } catch (Throwable t) {
            throw new InstantiationException("Cannot get symbol of " + AppListElement.class.getName() + t.toString());
        }
        
	}
	
	/**
	 * Throws IllegalStateException if ST.n is not allocated and IllegalArgumentException if the
	 * slot is already non-null; an index outside the array throws ArrayIndexOutOfBoundsException.
	 */
	public static void setName (int index, String name) {
        if (ST.n == null) throw new IllegalStateException("ST.n was not created ");		
	    if (ST.n[index] != null) throw new IllegalArgumentException("Symbol Index [" + index + "] " + name + "is already used."); 
	    
	    ST.n[index] = name;
	}

}
