/*
 * Response with a list of game books in gameBooks, which is null when the body has none.
 */
package com.pellero.palmesh.biz.http.dto;

import androidx.annotation.Keep;
import com.pellero.palmesh.biz.http.data.GameBook;
import java.io.Serializable;
import java.util.List;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Keep
@NoArgsConstructor
public class GameBooksResp implements Serializable {
    private List<GameBook> gameBooks;

}
