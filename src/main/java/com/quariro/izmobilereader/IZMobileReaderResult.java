/*
 * Holds the output of one recognition call: type and valid codes, a vector of
 * IZMobileReaderResultField, the image bytes with their size, four edge points and two rects. The
 * constructor runs clear(). clear() keeps the existing Vector and Point array and resets their
 * contents, so one object can be reused across calls.
 */
package com.quariro.izmobilereader;

import android.graphics.Point;
import android.graphics.Rect;

import java.util.Vector;

public class IZMobileReaderResult {
    public int type;
    public int  valid;
    public Vector<IZMobileReaderResultField> fields;  //전체 결과값
    public byte rgbData[];
    public int rgbDataLen;
    public int rgbWidth;
    public int rgbHeight;
    public int securityLevel;
    public Point edges[];
    public int rgbBpp;
    public Rect guideRect;
    public Rect screenRect;
    
    public IZMobileReaderResult() {
        
        clear();
    }
    
    /**
     * Leaves securityLevel, rgbBpp, guideRect and screenRect unchanged. Each field's own clear()
     * needs a non-null area.
     */
    public void clear()
    {
        type    = 0;
        valid   = 0;
        
        if ( fields  != null )
        {
            for ( int i = 0; i < fields.size(); i++ )
            {
                fields.get( i ).clear();
            }
            // Empties the vector without dropping it, so fields stays non-null once it has been
            // set.
            fields.clear();
        }
        
        rgbData      = null;
        rgbDataLen   = 0;
        rgbWidth     = 0;
        rgbHeight    = 0;
        
      if ( edges != null )
      {
          for ( int i = 0; i < edges.length; i++ )
          {
              edges[i].set( 0, 0 );
          }
      }
    }
    
    public String toString()
    {
      StringBuffer body = new StringBuffer();
      
      body.append( "type=" ).append( type );
      body.append( ", valid=" ).append( valid );
      
      
      body.append( ", fields=[" );
      if ( fields != null )
      {
          for ( int i = 0; i < fields.size(); i++ )
          {
              body.append( fields.get( i ) ).append( ",\n" );
          }
      }
      body.append( "]" );
      
      // rgbData goes through append(Object), so this prints the array's type and identity hash,
      // not its bytes.
      body.append( ", rgdData=" ).append( rgbData );
      body.append( ", rgdDataLen=" ).append( rgbDataLen );
      body.append( ", rgdWidth=" ).append( rgbWidth );
      body.append( ", rgdHeight=" ).append( rgbHeight ).append( "\n" );
      
      // edges is indexed 0 to 3 with no length check, so a non-null array shorter than four throws
      // ArrayIndexOutOfBoundsException.
      if ( edges != null )
      {
          body.append( ", lt=" ).append( edges[0] );
          body.append( ", rt=" ).append( edges[1] );
          body.append( ", rb=" ).append( edges[2] );
          body.append( ", lb=" ).append( edges[3] ).append( "\n" );
      }
      
      return body.toString();
    }
}
