/*
 * Response with one page of recently played story records and a totalCount. The list is null when
 * absent.
 */
package com.pellero.palmesh.biz.http.dto;

import androidx.annotation.Keep;
import com.pellero.palmesh.biz.http.data.RecentPlayStory;
import java.io.Serializable;
import java.util.List;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Keep
@NoArgsConstructor
public class RecentPlayStoryResp implements Serializable {
    private List<RecentPlayStory> records;
    private int totalCount;
}
