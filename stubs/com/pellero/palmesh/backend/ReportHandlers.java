/*
 * Stand-in for the maker's backend server: the growth report calls (a day's report, a week's report) and the
 * report page the app's WebView loads (GET /h5/growth_report.html).
 */
package com.pellero.palmesh.backend;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * A report is made from what the doll reported (BackendState.useRecords, dialogues) in its day or ISO week: one
 * section per module used, its part's keywords the things used, and a section of what the child said. A day or week
 * with no use has no report (4000). Only a member of the doll may ask.
 */
public class ReportHandlers {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");

    /** The page the app drives: the app calls startRequest() when it asks for a report and completeRequest(json) with it. */
    static final String GROWTH_REPORT_PAGE = """
            <!DOCTYPE html>
            <html><head><meta charset="utf-8"><meta name="viewport" content="width=device-width">
            <title>成长报告</title></head>
            <body style="font-family:sans-serif;margin:16px;color:#222">
            <div id="report">等待报告…</div>
            <script>
            function text(tag, value) { var e = document.createElement(tag); e.textContent = value; return e; }
            function startRequest() { document.getElementById('report').textContent = '正在请求…'; }
            function completeRequest(result) {
              var box = document.getElementById('report'), data = result && result.data;
              box.textContent = '';
              if (!result || result.code !== '0000' || !data) { box.textContent = (result && result.message) || '没有报告'; return; }
              if (data.summary) { box.appendChild(text('h3', data.summary)); }
              (data.durationSections || []).forEach(function (d) {
                box.appendChild(text('p', d.name + '：' + Math.round(d.duration / 60000) + ' 分钟'));
              });
              (data.sections || data.analysisSections || []).forEach(function (s) {
                box.appendChild(text('h4', s.name));
                (s.parts || []).forEach(function (p) { box.appendChild(text('p', (p.keywords || []).join('、'))); });
              });
            }
            </script></body></html>
            """;

    public static void registerAll(BackendServer backend) {
        BackendState state = backend.state;
        state.h5Pages.put("growth_report.html", GROWTH_REPORT_PAGE);

        // DayEvvaRiaDetailReq{bindId, day yyyyMMdd} -> DayEvvaRia{sections}
        backend.register("day_report_detail", true, call -> {
            String sn = boundDoll(state, call);
            String day = call.string("day");
            Map<String, Object> resp = new LinkedHashMap<>();
            resp.put("sections", sections(state, sn, used -> DAY.format(used).equals(day)));
            return resp;
        });

        // WeekEvvaRiaDetailReq{bindId, yearWeek yyyyww (ISO week)} -> WeekEvvaRia{summary, durationSections, analysisSections}
        backend.register("week_report_detail", true, call -> {
            String sn = boundDoll(state, call);
            String yearWeek = call.string("yearWeek");
            Predicate<LocalDate> inWeek = used -> String.format("%04d%02d",
                    used.get(IsoFields.WEEK_BASED_YEAR), used.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR)).equals(yearWeek);
            List<Map<String, Object>> analysis = sections(state, sn, inWeek);
            Map<String, Long> durations = new LinkedHashMap<>();
            int uses = 0;
            for (JsonObject record : HomeHandlers.newestFirst(state.useRecords.get(sn))) {
                if (inWeek.test(HomeHandlers.localDay(record.get("createdDate").getAsLong()))) {
                    uses++;
                    durations.merge(HomeHandlers.string(record, "moduleName"),
                            record.has("duration") ? record.get("duration").getAsLong() : 0, Long::sum);
                }
            }
            List<Map<String, Object>> durationSections = new ArrayList<>();
            long total = 0;
            for (Map.Entry<String, Long> duration : durations.entrySet()) {
                Map<String, Object> section = new LinkedHashMap<>();
                section.put("name", duration.getKey());
                section.put("duration", duration.getValue());
                durationSections.add(section);
                total += duration.getValue();
            }
            Map<String, Object> resp = new LinkedHashMap<>();
            resp.put("type", "WEEK");
            resp.put("summary", "本周孩子使用" + uses + "次，共" + total / 60000 + "分钟");
            resp.put("durationSections", durationSections);
            resp.put("analysisSections", analysis);
            return resp;
        });
    }

    /** The sn of the doll bound under the call's bindId, when the caller is one of its members. */
    static String boundDoll(BackendState state, BackendServer.Call call) throws BackendServer.BizError {
        for (Map.Entry<String, JsonObject> doll : state.dolls.entrySet()) {
            JsonObject robot = doll.getValue();
            if (robot.has("bindId") && robot.get("bindId").getAsString().equals(call.string("bindId"))
                    && state.dollMembers.getOrDefault(doll.getKey(), new ArrayList<>()).contains(call.user.userId)) {
                return doll.getKey();
            }
        }
        throw new BackendServer.BizError("8006", "设备未绑定！");
    }

    /** One section per module used on the days asked (its things used), then what the child said; none: 4000. */
    static List<Map<String, Object>> sections(BackendState state, String sn, Predicate<LocalDate> onDay)
            throws BackendServer.BizError {
        Map<String, Set<String>> used = new LinkedHashMap<>();
        for (JsonObject record : HomeHandlers.newestFirst(state.useRecords.get(sn))) {
            if (onDay.test(HomeHandlers.localDay(record.get("createdDate").getAsLong()))) {
                used.computeIfAbsent(HomeHandlers.string(record, "moduleName"), key -> new LinkedHashSet<>())
                        .add(HomeHandlers.string(record, "resName"));
            }
        }
        if (used.isEmpty()) {
            throw new BackendServer.BizError("4000", "未查询到数据");
        }
        Set<String> said = new LinkedHashSet<>();
        for (JsonObject dialogue : HomeHandlers.newestFirst(state.dialogues.get(sn))) {
            if ("USER".equals(HomeHandlers.string(dialogue, "sourceType"))
                    && onDay.test(HomeHandlers.localDay(dialogue.get("timestamp").getAsLong()))) {
                said.add(HomeHandlers.string(dialogue, "content"));
            }
        }
        if (!said.isEmpty()) {
            used.put("孩子说", said);
        }
        List<Map<String, Object>> sections = new ArrayList<>();
        for (Map.Entry<String, Set<String>> module : used.entrySet()) {
            Map<String, Object> part = new LinkedHashMap<>();
            part.put("keywords", new ArrayList<>(module.getValue()));
            Map<String, Object> section = new LinkedHashMap<>();
            section.put("name", module.getKey());
            section.put("parts", List.of(part));
            sections.add(section);
        }
        return sections;
    }
}
