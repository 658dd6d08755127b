/*
 * Carries values in public fields: five slot arrays of 28 entries, one each for int, long, float,
 * double and Object, plus a primary and a secondary scalar of each of those types and a
 * position/mark pair. No method reads or checks any of it. Each constructor only stores its
 * arguments into consecutive object slots and sets position to 0 and mark to -1, so callers read
 * and write the fields directly. All other fields keep Java defaults: zero, or null for objects.
 */
package com.pelvinex.cbp;

/**
 * Holds fixed-size typed slot tables of 28 entries each. The constructors fill
 * the object slots starting at index 12 and reset the position and mark.
 */
public class DeviceInfoBuffer
{
    /**
     * The array references are final, so each instance keeps its own five 28-entry tables for its
     * whole life, but their contents stay writable by any code holding the object.
     */
    public final int[] intSlots = new int[28];

    /**
     * Every constructor sets this to -1 while position starts at 0, so mark begins below every
     * index the slot arrays accept.
     */
    public int mark;

    public int primaryInt;

    public double secondaryDouble;

    public final long[] longSlots = new long[28];

    public final float[] floatSlots = new float[28];

    public float secondaryFloat;

    public final double[] doubleSlots = new double[28];

    /**
     * Constructors write from index 12 upward. The largest constructor takes 12 arguments, so the
     * highest slot filled is 23, and indexes 0 to 11 and 24 to 27 start null in every instance.
     */
    public final Object[] objectSlots = new Object[28];

    public int position;

    public int secondaryInt;

    public float primaryFloat;

    public long primaryLong;

    public Object primaryObject;

    public double primaryDouble;

    public Object secondaryObject;

    public long secondaryLong;

    /**
     * Fills slots 12 and 13 only; slot 14 onward stays null.
     */
    public DeviceInfoBuffer( Object _cbpValPartValsA, Object _cbpValPartVals )
    {
        objectSlots[ 12 ] = _cbpValPartValsA;
        objectSlots[ 13 ] = _cbpValPartVals;
        this.position = 0;
        this.mark = -1;
    }

    public DeviceInfoBuffer( Object _cbpVal0, Object _cbpVal1, Object _cbpVal2 )
    {
        objectSlots[ 12 ] = _cbpVal0;
        objectSlots[ 13 ] = _cbpVal1;
        objectSlots[ 14 ] = _cbpVal2;
        this.position = 0;
        this.mark = -1;
    }

    public DeviceInfoBuffer( Object _cbpValPartVals0, Object _cbpValPartVals1, Object _cbpValPartVals2, Object _cbpValPartVals3 )
    {
        objectSlots[ 12 ] = _cbpValPartVals0;
        objectSlots[ 13 ] = _cbpValPartVals1;
        objectSlots[ 14 ] = _cbpValPartVals2;
        objectSlots[ 15 ] = _cbpValPartVals3;
        this.position = 0;
        this.mark = -1;
    }

    public DeviceInfoBuffer( Object _cbpValPartVals0, Object _cbpValPartVals1, Object _cbpValPartVals2, Object _cbpValPartVals3, Object _cbpValPartVals4 )
    {
        objectSlots[ 12 ] = _cbpValPartVals0;
        objectSlots[ 13 ] = _cbpValPartVals1;
        objectSlots[ 14 ] = _cbpValPartVals2;
        objectSlots[ 15 ] = _cbpValPartVals3;
        objectSlots[ 16 ] = _cbpValPartVals4;
        this.position = 0;
        this.mark = -1;
    }

    /**
     * The seven arguments go to slots 12 through 18 in order, with the first argument at 12.
     */
    public DeviceInfoBuffer( Object _cbpValDomainParams, Object _cbpV0, Object _cbpV1, Object _cbpV2, Object _cbpV3, Object _cbpVal0, Object _cbpVal1 )
    {
        objectSlots[ 12 ] = _cbpValDomainParams;
        objectSlots[ 13 ] = _cbpV0;
        objectSlots[ 14 ] = _cbpV1;
        objectSlots[ 15 ] = _cbpV2;
        objectSlots[ 16 ] = _cbpV3;
        objectSlots[ 17 ] = _cbpVal0;
        objectSlots[ 18 ] = _cbpVal1;
        this.position = 0;
        this.mark = -1;
    }

    public DeviceInfoBuffer( Object _cbpValCfg, Object _cbpVal0, Object _cbpVal1, Object _cbpVal2, Object _cbpVal3, Object _cbpVal4, Object _cbpVal5, Object _cbpVal6 )
    {
        objectSlots[ 12 ] = _cbpValCfg;
        objectSlots[ 13 ] = _cbpVal0;
        objectSlots[ 14 ] = _cbpVal1;
        objectSlots[ 15 ] = _cbpVal2;
        objectSlots[ 16 ] = _cbpVal3;
        objectSlots[ 17 ] = _cbpVal4;
        objectSlots[ 18 ] = _cbpVal5;
        objectSlots[ 19 ] = _cbpVal6;
        this.position = 0;
        this.mark = -1;
    }

    /**
     * The eleven arguments map to slots 12 through 22; for example, the tenth argument lands at 12
     * + 9 = 21.
     */
    public DeviceInfoBuffer( Object _cbpValHandshakeData, Object _cbpV0, Object _cbpV1, Object _cbpV2, Object _cbpV3, Object _cbpV4, Object _cbpV5, Object _cbpV6, Object _cbpV7, Object _cbpVal10, Object _cbpVal11 )
    {
        objectSlots[ 12 ] = _cbpValHandshakeData;
        objectSlots[ 13 ] = _cbpV0;
        objectSlots[ 14 ] = _cbpV1;
        objectSlots[ 15 ] = _cbpV2;
        objectSlots[ 16 ] = _cbpV3;
        objectSlots[ 17 ] = _cbpV4;
        objectSlots[ 18 ] = _cbpV5;
        objectSlots[ 19 ] = _cbpV6;
        objectSlots[ 20 ] = _cbpV7;
        objectSlots[ 21 ] = _cbpVal10;
        objectSlots[ 22 ] = _cbpVal11;
        this.position = 0;
        this.mark = -1;
    }

    /**
     * The twelve arguments fill slots 12 through 23, the widest range any constructor here sets.
     */
    public DeviceInfoBuffer( Object _cbpValRestoreInput, Object _cbpV0, Object _cbpV1, Object _cbpV2, Object _cbpV3, Object _cbpV4, Object _cbpV5, Object _cbpV6, Object _cbpV7, Object _cbpV8, Object _cbpV9, Object _cbpVal0 )
    {
        objectSlots[ 12 ] = _cbpValRestoreInput;
        objectSlots[ 13 ] = _cbpV0;
        objectSlots[ 14 ] = _cbpV1;
        objectSlots[ 15 ] = _cbpV2;
        objectSlots[ 16 ] = _cbpV3;
        objectSlots[ 17 ] = _cbpV4;
        objectSlots[ 18 ] = _cbpV5;
        objectSlots[ 19 ] = _cbpV6;
        objectSlots[ 20 ] = _cbpV7;
        objectSlots[ 21 ] = _cbpV8;
        objectSlots[ 22 ] = _cbpV9;
        objectSlots[ 23 ] = _cbpVal0;
        this.position = 0;
        this.mark = -1;
    }

}
