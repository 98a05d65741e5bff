/*
 * A FileDownloader for an app update that builds its task data from the version response's link,
 * MD5 and file size, and keeps that response so a running download can be matched against a later
 * request.
 */
package app.update;

import com.pellero.palmesh.biz.filedownload.FileDownloadTaskData;
import com.pellero.palmesh.biz.http.dto.VersionUpdateResp;

import app.download.FileDownloader;

public class VersionDownloadTask extends FileDownloader {

    public VersionUpdateResp versionInfo;

    public VersionUpdateResp getVersionInfo() {
        return versionInfo;
    }

    public VersionDownloadTask(String savePath, VersionUpdateResp info) {
        super(new FileDownloadTaskData(savePath, info.getLink(), info.getMd5(), info.getFileSize()));
        this.versionInfo = info;
    }
}
