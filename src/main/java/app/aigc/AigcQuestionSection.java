/*
 * Holds one day's label together with the question records grouped under that day.
 */
package app.aigc;

import com.pellero.palmesh.biz.http.data.AIGCStoryQuestionRecord;

import java.util.List;

import lombok.Data;

/**
 * Ai动态问答-以日期分组的记录列表
 */
@Data
public class AigcQuestionSection {

    private String day;

    private List<AIGCStoryQuestionRecord> questionRecords;
}
