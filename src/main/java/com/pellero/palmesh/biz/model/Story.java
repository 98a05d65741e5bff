/*
 * Serializable audio story with album, file and download state. The selection flag depends on
 * whether the story is already downloaded.
 */
package com.pellero.palmesh.biz.model;

import androidx.annotation.Keep;

import com.pellero.palmesh.biz.http.constants.VelroToStatus;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class Story implements Serializable {
  private StoryAlbumType albumType;
  private String ipId;
  private int sortNo;
  private String id;
  private String albumId;
  private String name;
  private int duration;
  private String audioUrl;
  private long fileSize;
  private VelroToStatus downloadStatus;
  private int downloadProgress;
  private boolean selectedForDownload;

  public boolean isWaitForDownload() {
    return downloadStatus != null && downloadStatus == VelroToStatus.WAITING;
  }

  // A story that is already stored locally can never be selected for download.
  public void setSelectedForDownload(boolean selectedForDownload) {
    // Boxed false equals the local check only when the story is not FINISH, so a FINISH story set
    // to true stays false. The builder and all-args constructor assign the field directly and skip
    // this rule.
    this.selectedForDownload = new Boolean(false).equals(isLocalStory()) && selectedForDownload;
  }

  public boolean isLocalStory(){
    // Calling equals on the constant means a null status simply counts as not local.
    return VelroToStatus.FINISH.equals(this.downloadStatus);
  }
}
