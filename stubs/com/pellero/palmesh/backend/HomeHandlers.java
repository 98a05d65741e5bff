/*
 * Stand-in for the maker's backend server: the doll home page's calls (members, use dynamic, use records and time,
 * report days, dialogue history, recently played).
 */
package com.pellero.palmesh.backend;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * Answers from what the dolls reported (BackendState.useRecords, dialogues, recentPlays), newest first, paged as
 * asked. Only a member of the doll may ask.
 */
public class HomeHandlers {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");

    public static void registerAll(BackendServer backend) {
        BackendState state = backend.state;

        // RobotUserReq{robotSn} -> RobotUserResp{users}: the doll's members, the admin first.
        backend.register("robot_user_query", true, call -> {
            String sn = memberDoll(state, call);
            List<Map<String, Object>> users = new ArrayList<>();
            for (String userId : state.dollMembers.get(sn)) {
                BackendState.User user = state.usersById.get(userId);
                if (user != null) {
                    Map<String, Object> robotUser = new LinkedHashMap<>();
                    robotUser.put("userId", user.userId);
                    robotUser.put("mobile", user.mobile);
                    robotUser.put("username", user.username);
                    robotUser.put("poster", user.poster);
                    users.add(robotUser);
                }
            }
            Map<String, Object> resp = new LinkedHashMap<>();
            resp.put("users", users);
            return resp;
        });

        // RobotUseDynamicReq{robotSn} -> RobotUseDynamicResp: the doll's latest use, or no data before any.
        backend.register("robot_use_dynamic", true, call -> {
            List<JsonObject> records = newestFirst(state.useRecords.get(memberDoll(state, call)));
            if (records.isEmpty()) {
                return null;
            }
            JsonObject latest = records.get(0);
            Map<String, Object> resp = new LinkedHashMap<>();
            resp.put("eventId", string(latest, "trackId"));
            resp.put("module", string(latest, "module"));
            resp.put("actionDesc", string(latest, "moduleName") + "：" + string(latest, "resName"));
            return resp;
        });

        // RobotUseRecordReqV2{robotSn, pageIndex, pageSize} -> RobotUseRecordRespV2{records}
        backend.register("robot_use_record_query", true, call -> {
            List<JsonObject> records = newestFirst(state.useRecords.get(memberDoll(state, call)));
            Map<String, Object> resp = new LinkedHashMap<>();
            resp.put("records", page(records, call));
            return resp;
        });

        // RobotUseDurationQueryReq{robotSn, day} -> the use time (ms) of that day, its week and its month.
        backend.register("robot_use_duration_query", true, call -> {
            List<JsonObject> records = newestFirst(state.useRecords.get(memberDoll(state, call)));
            String asked = call.string("day");
            LocalDate day = asked != null && asked.matches("\\d{8}") ? LocalDate.parse(asked, DAY) : localDay(state.now());
            long today = 0;
            long week = 0;
            long month = 0;
            for (JsonObject record : records) {
                LocalDate used = localDay(record.get("createdDate").getAsLong());
                long duration = record.has("duration") ? record.get("duration").getAsLong() : 0;
                if (used.equals(day)) {
                    today += duration;
                }
                if (used.get(IsoFields.WEEK_BASED_YEAR) == day.get(IsoFields.WEEK_BASED_YEAR)
                        && used.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR) == day.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR)) {
                    week += duration;
                }
                if (used.withDayOfMonth(1).equals(day.withDayOfMonth(1))) {
                    month += duration;
                }
            }
            Map<String, Object> resp = new LinkedHashMap<>();
            resp.put("todayDuration", today);
            resp.put("weekDuration", week);
            resp.put("monthDuration", month);
            return resp;
        });

        // DayEvvaRiaDaysReq{bindId, pageSize} -> DayEvvaRiaDaysResp{days}: the days (yyyyMMdd) the doll was used,
        // newest first; a day's report is made from that day's use.
        backend.register("day_report_days", true, call -> {
            String sn = null;
            for (Map.Entry<String, JsonObject> doll : state.dolls.entrySet()) {
                if (doll.getValue().has("bindId") && doll.getValue().get("bindId").getAsString().equals(call.string("bindId"))) {
                    sn = doll.getKey();
                }
            }
            if (sn == null || !state.dollMembers.get(sn).contains(call.user.userId)) {
                throw new BackendServer.BizError("8006", "设备未绑定！");
            }
            TreeSet<String> days = new TreeSet<>(Collections.reverseOrder());
            for (JsonObject record : newestFirst(state.useRecords.get(sn))) {
                days.add(DAY.format(localDay(record.get("createdDate").getAsLong())));
            }
            int pageSize = call.data.has("pageSize") ? call.data.get("pageSize").getAsInt() : days.size();
            Map<String, Object> resp = new LinkedHashMap<>();
            resp.put("days", new ArrayList<>(days).subList(0, Math.min(Math.max(pageSize, 0), days.size())));
            return resp;
        });

        // QueryDialogueReq{robotSn, pageIndex, pageSize} -> QueryDialogueResp{data}
        backend.register("query_dialogue", true, call -> {
            List<JsonObject> dialogues = newestFirst(state.dialogues.get(memberDoll(state, call)));
            Map<String, Object> resp = new LinkedHashMap<>();
            resp.put("data", page(dialogues, call));
            return resp;
        });

        // RecentPlayStoryReq{robotSn, pageIndex, pageSize} -> RecentPlayStoryResp{records, totalCount}
        backend.register("story_last_play", true, call -> {
            List<JsonObject> plays = newestFirst(state.recentPlays.get(memberDoll(state, call)));
            Map<String, Object> resp = new LinkedHashMap<>();
            resp.put("records", page(plays, call));
            resp.put("totalCount", plays.size());
            return resp;
        });
    }

    /** The sn asked for, when the caller is a member of that doll. */
    static String memberDoll(BackendState state, BackendServer.Call call) throws BackendServer.BizError {
        String sn = call.string("robotSn");
        List<String> members = sn == null ? null : state.dollMembers.get(sn);
        if (members == null || !members.contains(call.user.userId)) {
            throw new BackendServer.BizError("8006", "设备未绑定！");
        }
        return sn;
    }

    static List<JsonObject> newestFirst(List<JsonObject> oldestFirst) {
        List<JsonObject> result = oldestFirst == null ? new ArrayList<>() : new ArrayList<>(oldestFirst);
        Collections.reverse(result);
        return result;
    }

    /** Page pageIndex (from 1) of pageSize items. */
    static List<JsonObject> page(List<JsonObject> items, BackendServer.Call call) {
        int pageIndex = call.data.has("pageIndex") ? call.data.get("pageIndex").getAsInt() : 1;
        int pageSize = call.data.has("pageSize") ? call.data.get("pageSize").getAsInt() : items.size();
        int from = Math.max(pageIndex - 1, 0) * Math.max(pageSize, 0);
        if (from >= items.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(items.subList(from, Math.min(from + pageSize, items.size())));
    }

    static LocalDate localDay(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    static String string(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : "";
    }
}
