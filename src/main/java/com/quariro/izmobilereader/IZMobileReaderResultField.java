/*
 * Holds one recognized value: a numeric field code, its order, the text as UTF-32LE bytes, its
 * bounding Rect and an engine code. toString() turns the code into a readable label through one
 * large switch, then appends the order, the decoded text, the area and the engine. clear() resets
 * the object in place, and IZMobileReaderResult.clear() calls it on each field it holds.
 */
package com.quariro.izmobilereader;

import android.graphics.Rect;

public class IZMobileReaderResultField {
    public int field;                        //필드
    public int order;                        //순서
    public byte text[];                  //결과값(UTF-32LE)
    public Rect area;                    //필드의 Bound Rect
    public int usedEngine;             //어떠한 엔진을 통해 결과가 나온 것인지 확인하기 위함
    /**
     * Zeroes text byte by byte instead of dropping it, so the array keeps its length; toString()
     * then shows an empty text because trim() strips the resulting U+0000 characters. area must
     * not be null here, or setEmpty() throws NullPointerException and the loop in
     * IZMobileReaderResult.clear() stops partway.
     */
    public void clear()
    {
        field = 0;
        order = 0;
        usedEngine = 0;
        if ( text != null )
        {
          for ( int i = 0; i < text.length; i++ )
          {
              text[i] = 0;
          }
        }
        area.setEmpty();        
    }
    
    /**
     * Produces one line of the form label=code, order=n, text=..., area=..., usedEngine=n. For
     * example, field 204 with order 1 starts "email=204, order=1".
     */
    public String toString()
    {
        StringBuffer body = new StringBuffer();
        
        // The value printed after each label is the field code itself, not the text. Labels fall
        // into blocks by code: 101 to 111, 200 to 209, 300 to 312, 400 to 560 with a "cbr" prefix,
        // 600 to 621, and 700 to 709. Several codes share a label: 102, 200 and 306 all print
        // "name=", and 617 and 618 both print "kr personal number=". The number, not the label,
        // identifies the field.
        switch (field)
        {
        	case 101:
        		body.append("id no=").append(field);
        		break;

        	case 102:
        		body.append("name=").append(field);
        		break;

        	case 103:
        		body.append("date=").append(field);
        		break;

        	case 104:
        		body.append("address=").append(field);
        		break;

        	case 105:
        		body.append("license no=").append(field);
        		break;

        	case 106:
        		body.append("photo=").append(field);
        		break;

        	case 107:
        		body.append("issue=").append(field);
        		break;

        	case 108:
        		body.append("dateEnd=").append(field);
        		break;

        	case 109:
        		body.append("dateStart=").append(field);
        		break;

        	case 110:
        		body.append("LicType=").append(field);
        		break;

        	case 111:
        		body.append("serial=").append(field);
        		break;
        		
        	case 200:
        		body.append("name=").append(field);
        		break;

        	case 201:
        		body.append("tel=").append(field);
        		break;

        	case 202:
        		body.append("fax=").append(field);
        		break;

        	case 203:
        		body.append("mobile=").append(field);
        		break;

        	case 204:
        		body.append("email=").append(field);
        		break;

        	case 205:
        		body.append("url=").append(field);
        		break;
        		
        	case 206:
        		body.append("job=").append(field);
        		break;

        	case 207:
        		body.append("division=").append(field);
        		break;

        	case 208:
        		body.append("company=").append(field);
        		break;

        	case 209:
        		body.append("address=").append(field);
        		break;
        		
        	case 300:
        		body.append("reg date=").append(field);
        		break;

        	case 301:
        		body.append("reg no=").append(field);
        		break;

        	case 302:
        		body.append("car type=").append(field);
        		break;

        	case 303:
        		body.append("car use=").append(field);
        		break;

        	case 304:
        		body.append("car model=").append(field);
        		break;

        	case 305:
        		body.append("car no=").append(field);
        		break;
        		
        	case 306:
        		body.append("name=").append(field);
        		break;

        	case 307:
        		body.append("id no=").append(field);
        		break;

        	case 308:
        		body.append("address=").append(field);
        		break;

        	case 309:
        		body.append("car form=").append(field);
        		break;

        	case 310:
        		body.append("car year=").append(field);
        		break;
        		
        	case 311:
        		body.append("car engine=").append(field);
        		break;
        		
        	case 312:
        		body.append("base address=").append(field);
        		break;
        		
        	// Codes in this block are not consecutive (400, 410, 420 and so on), so a code between
        	// them, such as 405, falls to the default branch.
        	case 400:
        		body.append("cbr title=").append(field);
        		break;
        		
        	case 410:
        		body.append("cbr type=").append(field);
        		break;
        		
        	case 420:
        		body.append("cbr regi-no=").append(field);
        		break;
        		
        	case 430:
        		body.append("cbr co name=").append(field);
        		break;

        	case 440:
        		body.append("cbr owner name=").append(field);
        		break;

        	case 441:
        		body.append("cbr b-date=").append(field);
        		break;

        	case 450:
        		body.append("cbr c-date=").append(field);
        		break;

        	case 451:
        		body.append("cbr inc-no=").append(field);
        		break;

        	case 460:
        		body.append("cbr address=").append(field);
        		break;
        		
        	case 470:
        		body.append("cbr head office=").append(field);
        		break;

        	case 481:
        		body.append("cbr biztype=").append(field);
        		break;
        		
        	case 482:
        		body.append("cbr bizitem=").append(field);
        		break;
        		
        	case 490:
        		body.append("cbr issue=").append(field);
        		break;
        		
        	case 500:
        		body.append("cbr j-owner=").append(field);
        		break;

        	case 560:
        		body.append("cbr seal=").append(field);
        		break;
        	case 600:
        		body.append("passport type=").append(field); 
        		break;
        	case 601:
        		body.append("issuing country=").append(field);
        		break;
        	case 602:
        		body.append("last name=").append(field);
        		break;
        	case 603:
        		body.append("given name=").append(field);
        		break;
        	case 604:
        		body.append("passport number=").append(field);
        		break;
        	case 605:
        		body.append("passport number verified=").append(field);
        		break;
        	case 606:
        		body.append("nationality=").append(field);
        		break;
        	case 607:
        		body.append("date of birth=").append(field);
        		break;
        	case 608:
        		body.append("date of birth verified=").append(field);
        		break;
        	case 609:
        		body.append("sex=").append(field);
        		break;
        	case 610:
        		body.append("expiration date=").append(field);
        		break;
        	case 611:
        		body.append("expiration date verified=").append(field);
        		break;
        	case 612:
        		body.append("personal number=").append(field);
        		break;
        	case 613:
        		body.append("personal number verified=").append(field);
        		break;
        	case 614:
        		body.append("check sum verified=").append(field);
        		break;
        	case 615:
        		body.append("kr name=").append(field);
        		break;
        	case 616:
        		body.append("passport photo=").append(field);
        		break;
        	case 617:
        		body.append("kr personal number=").append(field);
        		break;
        	case 618:
        		body.append("kr personal number=").append(field);
        		break;
        	case 619:
        		body.append("mrz 1st row=").append(field);
        		break;
        	case 620:
        		body.append("mrz 2nd row=").append(field);
        		break;
        	case 621:
        		body.append("passport boundary=").append(field);
        		break;
			case 700:
        		body.append("TYPE =").append(field);
        		break;
			case 701:
        		body.append("RRN =").append(field);
        		break;
			case 702:
        		body.append("NAME =").append(field);
        		break;
			case 703:
        		body.append("DATE =").append(field);
        		break;
			case 704:
        		body.append("NATION =").append(field);
        		break;
			case 705:
        		body.append("Address =").append(field);
        		break;
			case 706:
        		body.append("Photo =").append(field);
        		break;
			case 707:
        		body.append("Issue Office =").append(field);
        		break;
			case 708:
        		body.append("Qualifivation =").append(field);
        		break;
			case 709:
        		body.append("Kor Name =").append(field);
        		break;
        	// An unknown code is printed twice; for example, 999 gives "etc(999)=999".
        	default:
        	{
        		body.append("etc(").append(field).append(")=").append(field);
        		break;
        	}
        }

	body.append(", order=").append(order);	
        
	// body.append(", text=") runs before the decode expression is evaluated. If decoding throws,
	// for instance because text is null, the output keeps ", text=" with nothing after it and the
	// method carries on.
	try
	{
	    // UTF-32LE uses four bytes per character. trim() removes leading and trailing characters
	    // at or below the space character, including the zero padding that clear() leaves.
	    body.append(", text=").append( ( new String( text, "UTF-32LE" ) ).trim() );
	}
	catch (Exception e)
	{}
        
        // Prints through Rect.toString(), or "null" if area was never set.
        body.append(", area=").append(area);
        body.append(", usedEngine=").append(usedEngine);
        
        return body.toString();
    }
}
