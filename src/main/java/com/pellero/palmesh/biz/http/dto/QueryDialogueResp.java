/*
 * Response with a page of Dialogue entries in data. Unlike other page responses, it has no
 * totalCount field.
 */
package com.pellero.palmesh.biz.http.dto;

import androidx.annotation.Keep;
import com.pellero.palmesh.biz.http.dto.dialogue.Dialogue;
import java.io.Serializable;
import java.util.List;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Keep
@NoArgsConstructor
public class QueryDialogueResp implements Serializable {
    private List<Dialogue> data;
}
