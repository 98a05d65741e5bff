/*
 * Serializable story record that also serves as an AudioSource, with Lombok generating accessors
 * for its fields. removeStory deletes the first list entry whose id equals the given story's id.
 * toStory converts the record into a Story model tagged with the AIGC album type and a fixed album
 * id, carrying over only id, ipId and the audio URL.
 */
package com.pellero.palmesh.biz.http.data;

import androidx.annotation.Keep;

import com.pellero.palmesh.biz.http.constants.AIGCStoryType;
import com.pellero.palmesh.biz.http.constants.TTSSynthesisStatus;
import com.pellero.palmesh.biz.model.Story;
import com.pellero.palmesh.biz.model.StoryAlbumType;

import java.io.Serializable;
import java.util.List;

import app.audio.AudioSource;
import lombok.Data;

/**
 * AIGC故事
 */
@Data
@Keep
public class AIGCStory implements Serializable, AudioSource {

    private String id;
    private String ipId;
    // 故事名称
    private String name;
    // 故事内容
    private String content;
    // 音频故事ID
    private String audioStoryId;
    // 故事创建时间
    private long createdDate;
    // 故事类别
    private AIGCStoryType type;
    // 地图故事ID
    private String mapTopicId;
    // 地图故事名称
    private String mapTopicName;
    // 合成状态
    private TTSSynthesisStatus ttsStatus;
    // 音频地址
    private String audioUrl;
    // 音频时长
    private int duration;

    /**
     * 从列表中移除对应故事
     *
     * @param sourceList 源数据
     * @param story      移除的故事
     */
    public static void removeStory(List<AIGCStory> sourceList, AIGCStory story) {
        int selectIndex = -1;
        for (int i = 0; i < sourceList.size(); ++i) {
            AIGCStory item = sourceList.get(i);
            // Matching is by id rather than by identity, so a list item with a null id throws
            // here.
            if (item.getId().equals(story.getId())) {
                selectIndex = i;
                break;
            }
        }
        if (selectIndex < 0) {
            // 没有找到故事
            return;
        }
        // Only the first match is removed, and the int index picks remove(int) rather than
        // remove(Object).
        sourceList.remove(selectIndex);
    }

    public Story toStory() {
        final Story result = new Story();
        result.setId(id);
        result.setIpId(ipId);
        result.setAlbumType(StoryAlbumType.AIGC);
        result.setAlbumId("aigc_album");
        result.setAudioUrl(audioUrl);
        return result;
    }

}
