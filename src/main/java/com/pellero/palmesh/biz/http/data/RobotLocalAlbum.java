/*
 * Holds one album's local stories with an album-level selection flag kept in step: setting the
 * flag cascades it to every story, and appending stories recomputes it from them.
 */
package com.pellero.palmesh.biz.http.data;

import androidx.annotation.Keep;

import com.pellero.palmesh.biz.model.StoryAlbumType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;

import org.apache.commons.collections4.CollectionUtils;

@Keep
@Data
@Builder
@EqualsAndHashCode
@AllArgsConstructor
public class RobotLocalAlbum implements Serializable {
    private boolean selected;

    private String albumId;

    private String albumName;

    private StoryAlbumType type;


    private List<RobotLocalStory> storyList;


    public long getSize(){
        // A null or empty list gives 0; stories of size 3 and 5 give 8.
        if(CollectionUtils.isEmpty(storyList)){
            return 0;
        }
        return storyList.stream().mapToLong(RobotLocalStory::getSize).sum();
    }

    public void appendStories(List<RobotLocalStory> stories){
        if(CollectionUtils.isEmpty(stories)){
            return;
        }
        if(storyList==null){
            storyList = new ArrayList<>();
        }
        storyList.addAll(stories);
        // Adding an unselected story to a fully selected album clears its flag here.
        checkSelected();
    }

    public void checkSelected(){
        // With no stories the flag is left as it is; otherwise it is true only when every story is
        // selected.
        if(CollectionUtils.isEmpty(storyList)){
            return;
        }
        selected = storyList.stream().allMatch(RobotLocalStory::isSelected);
    }

    public void removeStories(List<RobotLocalStory> stories){
        if(CollectionUtils.isEmpty(stories) || storyList == null){
            return;
        }
        // Stories match by albumId and storyId only.
        storyList.removeAll(stories);
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        if(!CollectionUtils.isEmpty(storyList)){
            storyList.forEach(item->item.setSelected(selected));
        }
    }

}
