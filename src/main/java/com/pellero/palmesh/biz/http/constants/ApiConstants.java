/*
 * Fixed identifier string for the album that holds AI-created content.
 */
package com.pellero.palmesh.biz.http.constants;

public interface ApiConstants {

    /**
     * 创建的AI相册ID
     */
    String AIGC_ALBUM_ID = "aigc_album";

}
