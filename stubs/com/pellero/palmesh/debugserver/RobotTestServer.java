/*
 * Stand-in for the LAN test server that dolls connect to over WebSocket (/robot?sn=...): it takes the
 * reports of a simulated doll (report_robot_info, robot_report_local_story, report_robot_upgrade),
 * keeps the latest of each service per doll, acknowledges each with what it now holds, and can push
 * a message (such as VERSION_UPDATE) to the connected dolls.
 */
package com.pellero.palmesh.debugserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class RobotTestServer extends SocketServer {

    /** The decoded data of the latest report of each service, by "sn service". */
    public final Map<String, JsonObject> reports = new ConcurrentHashMap<>();

    public JsonObject latest(String sn, String service) {
        return reports.get(sn + " " + service);
    }

    @Override
    protected void onText(Connection connection, String text) {
        JsonObject request = JsonParser.parseString(text).getAsJsonObject();
        String service = request.get("service").getAsString();
        JsonObject base = request.has("base") ? request.getAsJsonObject("base") : new JsonObject();
        String sn = base.has("sn") ? base.get("sn").getAsString() : "";
        JsonObject data = request.has("data")
                ? JsonParser.parseString(new String(Base64.getDecoder().decode(request.get("data").getAsString()),
                        StandardCharsets.UTF_8)).getAsJsonObject()
                : new JsonObject();
        JsonObject held = latest(sn, service);
        if (held != null && "report_robot_upgrade".equals(service)) {
            for (String name : held.keySet()) {
                if (!data.has(name)) {
                    data.add(name, held.get(name));
                }
            }
        }
        reports.put(sn + " " + service, data);
        connection.sendText(response(request.has("requestId") ? request.get("requestId").getAsString() : null,
                service, data).toString());
    }

    /** Sends push_message {msgType, msgData} to every connected doll. */
    public void push(String msgType, String msgData) {
        JsonObject message = new JsonObject();
        message.addProperty("msgType", msgType);
        message.addProperty("msgData", msgData);
        String text = response(UUID.randomUUID().toString(), "push_message", message).toString();
        for (Connection connection : connections) {
            connection.sendText(text);
        }
    }

    static JsonObject response(String requestId, String service, JsonObject data) {
        JsonObject response = new JsonObject();
        response.addProperty("code", "0");
        response.addProperty("requestId", requestId);
        response.addProperty("message", "success");
        response.addProperty("timestamp", System.currentTimeMillis());
        response.addProperty("service", service);
        response.addProperty("version", "1.0");
        response.addProperty("data", Base64.getEncoder().encodeToString(data.toString().getBytes(StandardCharsets.UTF_8)));
        return response;
    }
}
