/*
 * Splits a distinguished-name string into alternating attribute types and values, with _index as a
 * shared cursor that becomes -1 once the last value is read. Calls must alternate nextTokenType
 * and nextTokenValue, since each scan starts where the previous one stopped.
 */
package com.soltato.jcaos.x509;

import com.soltato.jcaos.resources.Resource;

public class X500DNTokenizer
{
    public String _dn = "";
    public int _index = 0;

    public X500DNTokenizer(String Dn)
    {
        if(Dn.length()==0)
            throw new IllegalArgumentException(Resource.getErrMsg("err.empty.dn"));

        _dn = Dn.trim();
        _index = 0;
    }

    public boolean hasMoreTokens()
    {
        return (_index!=-1);
    }

    /**
     * RDN type
     */
    public String nextTokenType()
    {
        int index;

        if(_index==-1)
            return null;

        index = _dn.indexOf('=',_index);
        if(index==-1)
            return null;

        String tmp = _dn.substring(_index,index);

        _index = index+1;

        return tmp.trim();
    }

    /**
     * RDN 값
     */
    public String nextTokenValue()
    {
        int index1,index2, i1, i2;

        if(_index==-1)
            return null;

        // Commas inside a value are kept: for "cn=a,b,o=x" with the cursor at 3, index1 is 4,
        // index2 is 6 and the next '=' is at 8, so index1 moves to 6 and the value is "a,b".
        index1 = _dn.indexOf(',',_index);
        index2 = _dn.indexOf(',',index1+1);
        i1 = _dn.indexOf('=',index1+1);

        // 값 안에 포함된 ','는 건너뛰고 다음 '=' 앞의 마지막 ','까지 찾는다
        while(index2<i1&&index2!=-1&&i1!=-1)
        {
            index1=index2;
            index2 = _dn.indexOf(',',index1+1);
        }

        // The last value is returned without trimming or space collapsing, and the cursor becomes
        // -1.
        if(index1==-1||i1==-1)
        {
            String tmp=_dn.substring(_index);
            _index=-1;
            return tmp;

        } else {

            String tmp=_dn.substring(_index,index1);
            _index = index1 + 1;
            return removeMiddleSpace(tmp.trim());
        }
    }

    /**
     * Collapses each run of spaces and tabs into one space.
     */
    public String removeMiddleSpace(String s)
    {
        boolean space=false;
        StringBuffer buf = new StringBuffer();
        char tmp;

        for(int i=0;i<s.length();i++)
        {
            tmp = (char)s.charAt(i);
            if(tmp==' '||tmp=='\t')
            {
                if(space==false)
                {
                    buf.append(' ');
                    space=true;
                }
            } else {
                buf.append(tmp);
                space=false;
            }
        }

        return new String(buf);
    }
}
