/*
 * Stand-in for the voice agent service (ws://host:9998/agent): it takes the "voice" frames of one
 * utterance (unique, seq, len, base64 audio; len -1 ends it), and when it ends answers in the
 * protocol the app reads: asr_text with what it heard (it recognises no speech: it states how much
 * audio arrived) and tts_text with its reply.
 */
package com.pellero.palmesh.debugserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class VoiceAgentServer extends SocketServer {
    /** The port the app's VoiceServiceConnector names for any host but its default one. */
    public static final int PORT = 9998;

    /** The audio of each utterance (unique) so far. */
    public final Map<String, ByteArrayOutputStream> utterances = new ConcurrentHashMap<>();
    /** The frames of each utterance, the end marker included. */
    public final Map<String, Integer> frameCounts = new ConcurrentHashMap<>();

    @Override
    protected void onText(Connection connection, String text) {
        JsonObject request = JsonParser.parseString(text).getAsJsonObject();
        if (!"voice".equals(request.get("service").getAsString())) {
            return;
        }
        JsonObject data = JsonParser.parseString(new String(Base64.getDecoder().decode(
                request.get("data").getAsString()), StandardCharsets.UTF_8)).getAsJsonObject();
        String unique = data.get("unique").getAsString();
        ByteArrayOutputStream audio = utterances.computeIfAbsent(unique, k -> new ByteArrayOutputStream());
        frameCounts.merge(unique, 1, Integer::sum);
        if (data.get("len").getAsInt() >= 0) {
            byte[] chunk = Base64.getDecoder().decode(data.get("audio").getAsString());
            synchronized (audio) {
                audio.write(chunk, 0, chunk.length);
            }
            return;
        }
        int bytes = audio.size();
        // 16 kHz mono 16-bit PCM: 32 bytes a millisecond
        String heard = String.format("收到%d字节语音（%d毫秒）", bytes, bytes / 32);
        connection.sendText(answer("asr_text", unique, heard).toString());
        connection.sendText(answer("tts_text", unique, "我听到了" + (bytes / 32) + "毫秒的声音").toString());
    }

    static JsonObject answer(String service, String key, String text) {
        JsonObject data = new JsonObject();
        data.addProperty("key", key);
        data.addProperty("text", text);
        return RobotTestServer.response(null, service, data);
    }
}
