/*
 * Keeps one websocket connection at a time to the voice agent service and streams recorded audio
 * frames over it as JSON requests. connect() builds a signed URL for the robot's serial and the
 * selected host, opens an AgentSocket tagged with a random id, and sets the status to connecting.
 * Socket callbacks post messages carrying that id to a main-looper handler, which drops any
 * message whose id no longer matches the current socket. Frames given to sendAudio while
 * connecting are queued and flushed in order on open. Server replies are parsed and routed by
 * service name to the listener, all on the main thread.
 */
package com.pellero.palmesh.activity.debug.voice.biz;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.Keep;

import androidx.annotation.NonNull;

import com.pellero.palmesh.activity.debug.Request;
import com.pellero.palmesh.activity.debug.Response;
import com.pellero.palmesh.activity.debug.voice.model.ASRVoiceResp;
import com.pellero.palmesh.activity.debug.voice.model.AudioFormat;
import com.pellero.palmesh.activity.debug.voice.model.IntentionResp;
import com.pellero.palmesh.activity.debug.voice.model.VoiceReq;
import com.pellero.palmesh.activity.debug.voice.model.VoiceResp;
import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.utils.Base64Utils;
import com.pellero.palmesh.utils.CryptoUtils;
import com.pellero.palmesh.utils.JsonUtils;

import app.config.AppConfig;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import lombok.Data;

import org.apache.commons.collections4.CollectionUtils;

import logging.Logger;

import websocket.SocketClient;

/**
 * 语音服务连接
 * 1. 建立连接后，语音数据由调用者分帧后传入，连接器内部将其发送给语音服务端
 * 2. 语音服务端返回asr识别出的文本
 */
public class VoiceServiceConnector {
    public enum Status {INIT, CONNECTING, OPENED, CLOSED}

    /**
     * Passed as the close code when this class closes a socket itself: FORCE for a deliberate
     * close, EXCEPTION after a socket error.
     */
    public static final int CLOSE_CODE_FORCE = 100111;
    public static final int CLOSE_CODE_EXCEPTION = 100112;


    public static final int MSG_OPEN = 1;
    public static final int MSG_RESPONSE = 2;
    public static final int MSG_CLOSE = 3;

    public AgentSocket socket;
    /**
     * Holds frames sent while connecting; reset to null once flushed, on close, and by
     * disconnect().
     */
    public List<RecordFrame> pendingFrames;
    public UserRobot robot;
    public ConnectorListener listener;
    /**
     * Null until connect() or disconnect() sets it, so sendAudio before either only logs and drops
     * the frame.
     */
    public Status status;
    public ConnectorHandler handler;


    /**
     * The status is set here directly because, once forceClose nulls the socket, any close message
     * from it fails the id check and is never handled.
     */
    public void disconnect() {
        forceClose();
        pendingFrames = null;
        status = Status.INIT;
    }

    public interface ConnectorListener {
        void onVoiceResult(VoiceResp voiceResp);


        void onIntentionResult(IntentionResp intentionResp);


        void onAsrResult(ASRVoiceResp asrVoiceResp);
    }


    /**
     * The sn argument is not stored; connect() reads the serial from userRobot.
     */
    public VoiceServiceConnector(String sn, UserRobot userRobot) {
        this.robot = userRobot;
        handler = new ConnectorHandler(Looper.getMainLooper());
    }

    /**
     * Any previous socket is closed first, so its late callbacks become stale. A malformed URI
     * makes the method return silently with the status unchanged.
     */
    public void connect() {
        forceClose();


        String url = buildUrl(robot.getSn(),VoiceServiceIpStore.getInstance().getSelectedHost());

        // the authorization token is masked before logging
        Logger.info("connect url:%s", url.replaceAll("authorization=[^&]*", "authorization=***"));
        URI uri = null;
        try {
            uri = new URI(url);
        } catch (Exception e) {
            return;
        }
        // A random UUID per socket is what lets callbacks from an older socket be told apart from
        // the current one.
        this.socket = new AgentSocket(uri, UUID.randomUUID().toString());
        socket.setConnectTimeout(10000);
        socket.setReadTimeout(60000);
        socket.connect();
        status = Status.CONNECTING;
        Logger.info("start connect agent service");
    }

    /**
     * Nulling the socket right after close makes currentSocketId change, which is what turns later
     * callbacks from this socket into stale ones.
     */
    public final void forceClose() {
        if (socket != null) {
            socket.close(0, CLOSE_CODE_FORCE, "forseClose");
        }
        socket = null;
    }


    /**
     * Signs the string appid_timestamp_key_/agent_sn, joined with underscores, using the sign key,
     * with the timestamp plus "000" as the second argument. The same millisecond timestamp goes
     * into the query string next to the result.
     */
    public final String buildUrl(String sn, String host) {
        long timestamp = System.currentTimeMillis();
        String appid = AppConfig.getInstance().getPlatform();
        String key = AppConfig.getInstance().getSign();
        String msg = String.format("%s_%d_%s_%s_%s", appid, timestamp, key, "/agent", sn);
        String authorization = CryptoUtils.encryptCbcToString(key,
                String.valueOf(timestamp) + "000",
                msg);
        String url;
        // Only the default host is addressed without an explicit port; every other host gets port
        // 9998.
        if(host.equals(VoiceServiceIpStore.DEFAULT_HOST)){
            url = String.format("ws://%s/agent?appid=%s&timestamp=%d&authorization=%s&sn=%s&enableauth=0",
                    host,
                    appid,
                    timestamp,
                    authorization,
                    sn);
        }else{
            url = String.format("ws://%s:9998/agent?appid=%s&timestamp=%d&authorization=%s&sn=%s&enableauth=0",
                    host,
                    appid,
                    timestamp,
                    authorization,
                    sn);
        }

        return url;
    }


    /**
     * Runs its callbacks on the socket library's threads, so it only checks staleness and forwards
     * work to the main-looper handler.
     */
    public class AgentSocket extends SocketClient {
        public String connectionId;

        public AgentSocket(URI uri, String connectionId) {
            super(uri);
            this.connectionId = connectionId;
        }

        /**
         * True once connect() or forceClose() has replaced or cleared the socket that created this
         * instance.
         */
        public final boolean isStale() {
            return !this.connectionId.equals(currentSocketId());
        }

        @Override
        public void onMessage(String responseText) {
            if (isStale()) return;
            Response response = JsonUtils.fromJson(responseText, Response.class);

            handler.sendMessage(MyMessageObject.create(MSG_RESPONSE, getConnectionId(), response));
        }

        @Override
        public void onClose(int code, String reason) {
            if (isStale()) return;
            Logger.info("onCloseReceived:%d, description:%s", code, reason);
            handler.sendMessage(MyMessageObject.create(MSG_CLOSE, getConnectionId()));
        }

        @Override
        public void onError(Exception exception) {
            if (isStale()) return;
            Logger.info("onException");
            // The socket closes itself on error and reports a close, so the handler marks the
            // connector closed and drops queued frames.
            close(0, CLOSE_CODE_EXCEPTION, "exception");
            handler.sendMessage(MyMessageObject.create(MSG_CLOSE, getConnectionId()));
        }

        @Override
        public void onOpen() {
            if (isStale()) return;
            Logger.info("onOpen");
            handler.sendMessage(MyMessageObject.create(MSG_OPEN, getConnectionId()));
        }

        @Override
        public void onBinary(byte[] bytes) {
            isStale();
        }

        @Override
        public void onPing(byte[] data) {
            isStale();
        }

        @Override
        public void onPong(byte[] data) {
            isStale();
        }

        public String getConnectionId() {
            return connectionId;
        }
    }

    /**
     * The id is checked again here because the socket can change between a callback posting a
     * message and the main thread handling it.
     */
    public class ConnectorHandler extends Handler {

        public ConnectorHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            int what = msg.what;
            MyMessageObject msgObject = (MyMessageObject) msg.obj;
            if (!msgObject.getClientUniqueId().equals(currentSocketId())) {
                return;
            }
            switch (what) {
                case MSG_OPEN:
                    status = Status.OPENED;
                    // Queued frames are sent in the order sendAudio received them, ahead of any
                    // frame sent after this point.
                    if (!CollectionUtils.isEmpty(pendingFrames)) {
                        Logger.info("handle cache record audio frames");
                        for (RecordFrame chunkmsg : pendingFrames) {
                            sendFrame(chunkmsg);
                        }
                        pendingFrames = null;
                    }
                    break;
                case MSG_RESPONSE:
                    Response response = (Response) msgObject.obj;
                    handleResponse(response);
                    break;
                case MSG_CLOSE:
                    pendingFrames = null;
                    status = Status.CLOSED;
                    break;

            }

        }
    }

    /**
     * Unknown or missing service names are ignored. The listener must be set before responses
     * arrive, as it is called without a null check.
     */
    public final void handleResponse(Response response) {
        if (response == null) {
            return;
        }
        String service = response.getService();
        if (service == null) {
            return;
        }
        if (service.equals("voice")) {
            VoiceResp voiceResp = JsonUtils.fromJson(response.getDataString(), VoiceResp.class);
            listener.onVoiceResult(voiceResp);
        } else if (service.equals("asr_text")) {
            ASRVoiceResp asrVoiceResp = JsonUtils.fromJson(response.getDataString(), ASRVoiceResp.class);
            listener.onAsrResult(asrVoiceResp);
        } else if (service.equals("tts_text")) {
            ASRVoiceResp asrVoiceResp = JsonUtils.fromJson(response.getDataString(), ASRVoiceResp.class);
            // tts_text replies reuse the ASR model and the onAsrResult path, marked as model
            // replies so the listener can tell them from recognized speech.
            asrVoiceResp.setModelReply(true);
            listener.onAsrResult(asrVoiceResp);
        }else if (service.equals("intention")) {
            Logger.info("intent resp:%s",JsonUtils.toJson(response.getDataString()));
            IntentionResp intentionResp = JsonUtils.fromJson(response.getDataString(), IntentionResp.class);
            listener.onIntentionResult(intentionResp);
        }
    }


    /**
     * Frames are sent at once when open, queued while connecting, and dropped with a log in any
     * other status, including closed and before any connect().
     */
    public void sendAudio(String uniqueId, byte[] data, boolean end, int seq) {
        RecordFrame msg = new RecordFrame();
        msg.setData(data);
        msg.setEnd(end);
        msg.setUniqueId(uniqueId);
        msg.setSeq(seq);

        if (status == Status.OPENED) {
            sendFrame(msg);
        } else if (status == Status.CONNECTING) {
            if (pendingFrames == null) {
                pendingFrames = new ArrayList<>();
            }
            pendingFrames.add(msg);
            Logger.info("cache record audio frame");
        } else {
            Logger.info("send record audio error status:%s", String.valueOf(status));
        }
    }

    /**
     * An end frame carries len -1 and no audio; otherwise len is the raw byte count before Base64,
     * so a 2560-byte chunk sends len 2560 and a 3416-character audio string. Each frame gets its
     * own requestId and current timestamp.
     */
    public final void sendFrame(RecordFrame chunkFrame) {
        VoiceReq voiceReq = new VoiceReq();
        voiceReq.setUnique(chunkFrame.getUniqueId());
        voiceReq.setSeq(chunkFrame.getSeq());
        if (chunkFrame.isEnd()) {
            voiceReq.setLen(-1);
        } else {
            voiceReq.setLen(chunkFrame.getData().length);
            voiceReq.setAudio(Base64Utils.encode(chunkFrame.getData()));

        }
        voiceReq.setAudioFormat(AudioFormat.WAV);


        Map<String, Object> metas = new HashMap<>();
        metas.put("sn", robot.getSn());
        metas.put("ipId", robot.getIpId());
        metas.put("timestamp", System.currentTimeMillis());


        Request request = Request.builder()
                .requestId(UUID.randomUUID().toString())
                .service("voice")
                .version("1.0")
                .base(metas)
                .build();
        request.setDataObject(voiceReq);
        socket.send(JsonUtils.toJson(request));
    }

    /**
     * With no socket, this returns an empty id, which matches no connection's UUID, so every
     * pending message is dropped.
     */
    public final String currentSocketId() {
        return socket != null ? socket.getConnectionId() : "";
    }


    /**
     * Pairs a payload with the id of the socket that produced it; messages come from
     * Message.obtain.
     */
    @Keep
    @Data
    public static class MyMessageObject {
        private String clientUniqueId;
        private Object obj;

        public static Message create(int what, String clientUniqueId) {
            return create(what, clientUniqueId, null);
        }


        public static Message create(int what, String clientUniqueId, Object obj) {
            Message msg = Message.obtain();
            MyMessageObject msgObject = new MyMessageObject();
            msgObject.setClientUniqueId(clientUniqueId);
            msgObject.setObj(obj);
            msg.obj = msgObject;
            msg.what = what;
            return msg;
        }

    }

    /**
     * One audio chunk as given to sendAudio, kept until it can be turned into a request.
     */
    @Keep
    @Data
    public static class RecordFrame {
        private String uniqueId;
        private byte[] data;
        private boolean end;
        private int seq;
    }

    public void setListener(ConnectorListener listener) {
        this.listener = listener;
    }

}
