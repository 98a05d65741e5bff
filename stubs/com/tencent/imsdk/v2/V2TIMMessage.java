// Stand-in for the Tencent IM SDK (V2TIM), which is native and talks to Tencent's cloud, neither of which is here.
package com.tencent.imsdk.v2;

/** A message: who sent it to which group, when (seconds) and its text. */
public class V2TIMMessage {

    private final String msgID;
    private final String sender;
    private final String groupID;
    private final long timestamp;
    private final V2TIMTextElem textElem;

    V2TIMMessage(String msgID, String sender, String groupID, long timestamp, V2TIMTextElem textElem) {
        this.msgID = msgID;
        this.sender = sender;
        this.groupID = groupID;
        this.timestamp = timestamp;
        this.textElem = textElem;
    }

    public String getMsgID() {
        return msgID;
    }

    public String getSender() {
        return sender;
    }

    public String getGroupID() {
        return groupID;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }
}
