// Stand-in for Tencent TIMPush, the cloud push service that is not here. This plain stand-in keeps a registration in memory; with no cloud, no push message arrives.
package com.tencent.qcloud.tim.push;

public class TIMPushMessage {

    private String title;
    private String desc;
    private String ext;

    public TIMPushMessage(String title, String desc, String ext) {
        this.title = title;
        this.desc = desc;
        this.ext = ext;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getExt() {
        return ext;
    }
}
