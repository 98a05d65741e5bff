/*
 * Stand-in for the maker's backend server: the calls of the debug screens (bind a doll by SN, test
 * its LED colour, a doll's report of its local stories).
 */
package com.pellero.palmesh.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DebugHandlers {

    public static void registerAll(BackendServer backend) {
        BackendState state = backend.state;

        // DebugDeviceLightReq{red, green, blue, robotSn}: the colour the doll shows now.
        backend.register("debug_device_light", true, call -> {
            String sn = call.string("robotSn");
            List<String> members = sn == null ? null : state.dollMembers.get(sn);
            if (members == null || !members.contains(call.user.userId)) {
                throw new BackendServer.BizError("4004", "设备不存在");
            }
            JsonObject light = new JsonObject();
            light.add("red", call.data.get("red"));
            light.add("green", call.data.get("green"));
            light.add("blue", call.data.get("blue"));
            state.dollLights.put(sn, light);
            return null;
        });

        // A doll's local stories {robotSn, ipAlbum: JSON text or object, ...}: kept by sn and answered back.
        backend.register("robot_report_local_story", true, call -> {
            JsonElement album = call.data.get("ipAlbum");
            if (album != null && album.isJsonPrimitive()) {
                album = JsonParser.parseString(album.getAsString());
            }
            JsonObject report = call.data.deepCopy();
            report.add("ipAlbum", album);
            state.localStories.put(String.valueOf(call.string("robotSn")), report);
            return report;
        });
    }
}
