/*
 * Carries an image in the object that transformPerspective takes: the bytes, their length, width,
 * height, bits per pixel and edge points. clear() leaves rgbBpp alone and keeps the edges array,
 * only zeroing each point.
 */
package com.quariro.izmobilereader;

import android.graphics.Point;

public class IZMobileReaderResultRgb
{
    public int rgbBpp;
    public byte rgbData[];
    public int rgbDataLen;
    public int rgbWidth;
    public int rgbHeight;
    public Point edges[];
    
    public void clear()
    {
        rgbData = null;
        rgbDataLen = 0;
        rgbWidth = 0;
        rgbHeight = 0;
        if ( edges != null )
        {
            for ( int i = 0; i < edges.length; i++ )
                edges[i].set( 0, 0 );
        }
    }
    
    public String toString()
    {
      StringBuffer body = new StringBuffer();
      
      body.append( "bpp=" ).append( rgbBpp );
      // Prints the array's identity, not its bytes, and edges are not printed at all.
      body.append( ", byte[]=" ).append( rgbData );
      body.append( ", byteLen=" ).append( rgbDataLen );
      body.append( ", rgbWidth=" ).append( rgbWidth );
      body.append( ", rgbHeight=" ).append( rgbHeight );
      
      return body.toString();
    }
}
