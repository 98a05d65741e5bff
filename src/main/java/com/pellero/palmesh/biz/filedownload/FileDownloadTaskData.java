/*
 * Serializable holder for one file download task: save path, URL, sign value and file size, kept
 * in public fields.
 */
package com.pellero.palmesh.biz.filedownload;

import java.io.Serializable;

/**
 * 文件下载任务数据
 *
 */
public class FileDownloadTaskData implements Serializable {

    //保存路径
    public String mSavePath;
    //文件下载地址
    public String mUrl;
    //文件标注
    public String mSign;
    //文件大小
    public long mSize;

    public FileDownloadTaskData() {

    }

    /**
     * Stores the four arguments unchanged, without any checks.
     */
    public FileDownloadTaskData(String savePath, String url, String sign, long size) {
        this.mSavePath = savePath;
        this.mUrl = url;
        this.mSign = sign;
        this.mSize = size;
    }
}
