package com.pellero.palmesh.biz.http.dto;

import androidx.annotation.Keep;
import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Keep
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class GameBooksReq implements Serializable {
    /**
     * The call's name and version; RetrofitClient moves them into the envelope.
     */
    private final String service = "game_book_query";
    private final String serviceVersion = "1.0";
    private String robotSn;
    private String ipId;
}
