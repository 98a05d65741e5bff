/*
 * Builds the multipart parts that ApiService.uploadFile sends: the request as plain-text JSON
 * under "request" and the file at its path under "image".
 */
package api;

import com.pellero.palmesh.biz.http.dto.FileUploadReq;
import com.pellero.palmesh.utils.JsonUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UploadBodyBuilder {
    public static final MediaType TEXT_PLAIN_TYPE = MediaType.parse("text/plain");

    public static Map<String, RequestBody> buildUploadParts(FileUploadReq request) {
        Map<String, RequestBody> map = new HashMap<>();

        String json = JsonUtils.toJson(request);
        map.put("request", RequestBody.create(TEXT_PLAIN_TYPE, json));

        // The part is labelled image/jpeg whatever the file holds. new File throws
        // NullPointerException on a null path, while a missing file fails only when OkHttp reads
        // it during sending.
        map.put("image", RequestBody.create(
                MediaType.parse("image/jpeg"), new File(request.getFilePath())
        ));

        return map;
    }



}
