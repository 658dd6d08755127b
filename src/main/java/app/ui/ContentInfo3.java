/*
 * Serializable body with an image URL and a link type kept as a raw string.
 */
package app.ui;

import java.io.Serializable;

/**
 * 새 소식(NEW_NEWS) 알림의 본문: 이미지와 링크 유형.
 */
public class ContentInfo3 implements Serializable {

    public enum LinkType {
        Coupon,
        Event,
        Notice,
        Unknown
    }

    public String imageUrl;

    public String linkType;

    public LinkType getLinkType() {
        // The match on constant names is case-sensitive; for example, "event" or null yields
        // Unknown.
        for (LinkType type : LinkType.values()) {
            if (type.name().equals(linkType)) {
                return type;
            }
        }
        return LinkType.Unknown;
    }
}
