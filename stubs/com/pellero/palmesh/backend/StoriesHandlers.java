/*
 * Stand-in for the maker's backend server: the story calls (albums, play on the doll, downloads to
 * the doll, the doll's local storage, map books, AI stories and their question records).
 */
package com.pellero.palmesh.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The doll's side runs here too: it plays what it is asked, a submitted download moves one state
 * further on each status query (WAITING, DOWNLOADING, FINISH; an idle doll starts at DOWNLOADING) and then lies in the doll's local
 * storage, a delete transfer is carried out on its first status query (FAIL when a story is no
 * longer on the doll), and a map-book update goes WAIT, UPDATING, UPDATE_SUCCESS the same way.
 */
public class StoriesHandlers {
    public static final String DEVICE_NOT_BIND = "8006";

    public static void registerAll(BackendServer backend) {
        BackendState state = backend.state;

        // AlbumListReq{robotSn, ipId, pageIndex, pageSize} -> AlbumListResp{albums, storyCount, totalCount}
        backend.register("story_album_query", true, call -> {
            doll(state, call, call.string("robotSn"));
            List<JsonObject> albums = new ArrayList<>();
            int storyCount = 0;
            for (JsonObject album : state.albums.values()) {
                if (matches(album, "ipId", call.string("ipId"))) {
                    albums.add(album);
                    storyCount += state.stories.getOrDefault(album.get("id").getAsString(), Collections.emptyList()).size();
                }
            }
            Map<String, Object> resp = new LinkedHashMap<>();
            resp.put("albums", page(albums, call));
            resp.put("storyCount", storyCount);
            resp.put("totalCount", albums.size());
            return resp;
        });

        // AlbumInfoReq{robotSn, albumType, albumId} -> AlbumInfoResp{introduction, name, picUrl}
        backend.register("query_album_info", true, call -> {
            JsonObject album = state.albums.get(String.valueOf(call.string("albumId")));
            if (album == null) {
                throw new BackendServer.BizError("4000", "未查询到数据");
            }
            return album;
        });

        // StoryListReq{storyAlbumId, robotSn, pageIndex, pageSize} -> StoryListResp{storyList, totalCount};
        // each story carries the doll's download state of it.
        backend.register("story_query", true, call -> {
            String sn = call.string("robotSn");
            Map<String, JsonObject> downloads = state.downloads.getOrDefault(sn, Collections.emptyMap());
            List<JsonObject> stories = new ArrayList<>();
            for (JsonObject story : state.stories.getOrDefault(String.valueOf(call.string("storyAlbumId")), Collections.emptyList())) {
                JsonObject copy = story.deepCopy();
                JsonObject download = downloads.get(story.get("id").getAsString());
                if (download != null) {
                    copy.add("downloadStatus", download.get("status"));
                    copy.add("downloadProgress", download.get("progress"));
                }
                stories.add(copy);
            }
            Map<String, Object> resp = new LinkedHashMap<>();
            resp.put("storyList", page(stories, call));
            resp.put("totalCount", stories.size());
            return resp;
        });

        // WelneZoReq{robotSn, albumId, albumType, storyId}: the doll plays the story.
        backend.register("story_play", true, call -> {
            String sn = call.string("robotSn");
            doll(state, call, sn);
            JsonObject play = new JsonObject();
            play.addProperty("albumId", call.string("albumId"));
            play.addProperty("storyId", call.string("storyId"));
            play.addProperty("status", "PLAY");
            state.playState.put(sn, play);
            return null;
        });

        // StoryStopReq{robotSn, controlType PLAY/PAUSE/STOP}: controls what the doll plays.
        backend.register("story_play_control", true, call -> {
            String sn = call.string("robotSn");
            doll(state, call, sn);
            JsonObject play = state.playState.get(sn);
            if (play == null) {
                throw new BackendServer.BizError("4001", "当前没有播放的故事");
            }
            play.addProperty("status", call.string("controlType"));
            return null;
        });

        // WelneZoStatusReq{robotSn} -> WelneZoStatusResp{albumId, storyId, status}; nothing played is STOP.
        backend.register("story_play_status_query", true, call -> {
            String sn = call.string("robotSn");
            doll(state, call, sn);
            JsonObject play = state.playState.get(sn);
            if (play == null) {
                play = new JsonObject();
                play.addProperty("status", "STOP");
            }
            return play;
        });

        // SubmitVelroToReq{robotSn, stories[{albumId, albumType, ipId, storyId}]}: queued on the doll, which
        // starts on the first at once when it is downloading nothing.
        backend.register("story_download_submit", true, call -> {
            String sn = call.string("robotSn");
            doll(state, call, sn);
            Map<String, JsonObject> downloads = state.downloads.computeIfAbsent(sn, key -> new ConcurrentHashMap<>());
            JsonArray stories = call.data.getAsJsonArray("stories");
            boolean idle = onDoll(downloads) == null;
            for (JsonElement element : stories == null ? new JsonArray() : stories) {
                JsonObject download = element.getAsJsonObject().deepCopy();
                JsonObject current = downloads.get(download.get("storyId").getAsString());
                if (current != null && !"FAILED".equals(current.get("status").getAsString())) {
                    continue;
                }
                download.addProperty("status", idle ? "DOWNLOADING" : "WAITING");
                download.addProperty("progress", 0);
                downloads.put(download.get("storyId").getAsString(), download);
                idle = false;
            }
            return null;
        });

        // TargetVelroToStatusReq{robotSn, storyId} -> VelroToStatusResp, one state further each time.
        backend.register("target_story_download_status", true, call -> {
            String sn = call.string("robotSn");
            doll(state, call, sn);
            JsonObject download = state.downloads.getOrDefault(sn, Collections.emptyMap()).get(String.valueOf(call.string("storyId")));
            if (download == null) {
                throw new BackendServer.BizError("4000", "未查询到数据");
            }
            return advance(download);
        });

        // VelroToStatusReq{robotSn} -> VelroToStatusResp of the download the doll is on, one state further
        // each time; none once all are done.
        backend.register("story_download_status_query", true, call -> {
            String sn = call.string("robotSn");
            doll(state, call, sn);
            JsonObject download = onDoll(state.downloads.getOrDefault(sn, Collections.emptyMap()));
            return download == null ? null : advance(download);
        });

        // StoryLocalQueryReq{robotSn, pageIndex, pageSize} -> StoryLocalQueryResp{albumList, totalCount}:
        // the finished downloads, by album.
        backend.register("local_story_query", true, call -> {
            String sn = call.string("robotSn");
            doll(state, call, sn);
            List<JsonObject> albums = localAlbums(state, sn);
            Map<String, Object> resp = new LinkedHashMap<>();
            resp.put("albumList", page(albums, call));
            resp.put("totalCount", albums.size());
            return resp;
        });

        // LocalStoryDeleteReq{transferId, robotSn, deleteStories[{albumId, storyIds}], deleteAlbums[{albumId}]}
        backend.register("local_story_delete", true, call -> {
            String sn = call.string("robotSn");
            doll(state, call, sn);
            JsonObject transfer = call.data.deepCopy();
            transfer.addProperty("deleteStatus", "SUBMIT");
            state.deleteTransfers.put(String.valueOf(call.string("transferId")), transfer);
            return null;
        });

        // LocalStoryDeleteStatusReq{transferId, robotSn} -> LocalStoryDeleteStatusResp{deleteStatus}
        backend.register("local_story_delete_status", true, call -> {
            JsonObject transfer = state.deleteTransfers.get(String.valueOf(call.string("transferId")));
            if (transfer == null || !transfer.get("robotSn").getAsString().equals(call.string("robotSn"))) {
                throw new BackendServer.BizError("4000", "未查询到数据");
            }
            if ("SUBMIT".equals(transfer.get("deleteStatus").getAsString())) {
                transfer.addProperty("deleteStatus", deleteOnDoll(state, transfer) ? "SUCCESS" : "FAIL");
            }
            Map<String, Object> resp = new LinkedHashMap<>();
            resp.put("deleteStatus", transfer.get("deleteStatus").getAsString());
            return resp;
        });

        // GameBooksReq{robotSn} -> GameBooksResp{gameBooks}
        backend.register("game_book_query", true, call -> {
            String sn = call.string("robotSn");
            doll(state, call, sn);
            Map<String, Object> resp = new LinkedHashMap<>();
            resp.put("gameBooks", state.gameBooks.getOrDefault(sn, Collections.emptyList()));
            return resp;
        });

        // InvokeGameUpdateReq{robotSn, gameBookCode}: the doll starts taking the new version.
        backend.register("game_update", true, call -> {
            JsonObject book = gameBook(state, call);
            String status = book.get("robotGameUpdateStatus").getAsString();
            if (!"NEED_UPDATE".equals(status) && !"UPDATE_ERROR".equals(status)) {
                throw new BackendServer.BizError("4001", "没有可更新的版本");
            }
            book.addProperty("robotGameUpdateStatus", "WAIT");
            book.addProperty("progress", 0);
            return null;
        });

        // GameUpdateStatusReq{robotSn, gameBookCode} -> GameUpdateStatusResp{updateStatus, progress}
        backend.register("game_update_status", true, call -> {
            JsonObject book = gameBook(state, call);
            String status = book.get("robotGameUpdateStatus").getAsString();
            if ("WAIT".equals(status)) {
                book.addProperty("robotGameUpdateStatus", "UPDATING");
                book.addProperty("progress", 50);
            } else if ("UPDATING".equals(status)) {
                book.addProperty("robotGameUpdateStatus", "UPDATE_SUCCESS");
                book.addProperty("progress", 100);
            }
            Map<String, Object> resp = new LinkedHashMap<>();
            resp.put("updateStatus", book.get("robotGameUpdateStatus").getAsString());
            resp.put("progress", book.get("progress").getAsFloat());
            return resp;
        });

        // AIGCUserLevelReq{bindId} -> AIGCUserLevelResp: the doll's counts and the level they reach.
        backend.register("aigc_user_level", true, call -> {
            String sn = null;
            for (JsonObject doll : state.dollsOf(call.user.userId)) {
                if (matches(doll, "bindId", call.string("bindId"))) {
                    sn = doll.get("sn").getAsString();
                }
            }
            if (sn == null) {
                throw new BackendServer.BizError(DEVICE_NOT_BIND, "设备未绑定！");
            }
            List<JsonObject> stories = state.aigcStories.getOrDefault(sn, Collections.emptyList());
            List<JsonObject> questions = state.aigcQuestions.getOrDefault(sn, Collections.emptyList());
            int answered = 0;
            for (JsonObject question : questions) {
                if (question.has("hasAnswer") && question.get("hasAnswer").getAsBoolean()) {
                    answered++;
                }
            }
            String level = null;
            for (JsonObject candidate : state.aigcLevels) {
                if (stories.size() >= candidate.get("minStories").getAsInt()) {
                    level = candidate.get("level").getAsString();
                }
            }
            Map<String, Object> resp = new LinkedHashMap<>();
            resp.put("storyCount", stories.size());
            resp.put("answerCount", answered);
            resp.put("partRate", questions.isEmpty() ? 0 : (double) answered / questions.size());
            resp.put("level", level);
            resp.put("levels", state.aigcLevels);
            return resp;
        });

        // AICreateStoryReq{robotSn, type, pageIndex, pageSize} -> AICreateStoryResp{storyList, totalCount}
        backend.register("aigc_story_query", true, call -> {
            String sn = call.string("robotSn");
            doll(state, call, sn);
            List<JsonObject> stories = new ArrayList<>();
            for (JsonObject story : state.aigcStories.getOrDefault(sn, Collections.emptyList())) {
                if (call.string("type") == null || matches(story, "type", call.string("type"))) {
                    stories.add(story);
                }
            }
            Map<String, Object> resp = new LinkedHashMap<>();
            resp.put("storyList", page(stories, call));
            resp.put("totalCount", stories.size());
            return resp;
        });

        // AIGCQuestionListReq{robotSn, pageIndex, pageSize} -> AIGCQuestionListResp{dayList[{day, questionRecords}], totalCount}
        backend.register("aigc_question_query", true, call -> {
            String sn = call.string("robotSn");
            doll(state, call, sn);
            List<JsonObject> records = state.aigcQuestions.getOrDefault(sn, Collections.emptyList());
            Map<String, JsonObject> days = new LinkedHashMap<>();
            java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd");
            for (JsonObject record : page(records, call)) {
                String day = format.format(new java.util.Date(record.get("createdDate").getAsLong()));
                JsonObject section = days.computeIfAbsent(day, key -> {
                    JsonObject created = new JsonObject();
                    created.addProperty("day", key);
                    created.add("questionRecords", new JsonArray());
                    return created;
                });
                section.getAsJsonArray("questionRecords").add(record);
            }
            Map<String, Object> resp = new LinkedHashMap<>();
            resp.put("dayList", new ArrayList<>(days.values()));
            resp.put("totalCount", records.size());
            return resp;
        });

        // DeleteAIGCStoryReq{robotSn, storyId}
        backend.register("aigc_story_delete", true, call -> {
            String sn = call.string("robotSn");
            doll(state, call, sn);
            JsonObject story = aigcStory(state, sn, call.string("storyId"));
            state.aigcStories.get(sn).remove(story);
            return null;
        });

        // AIGCShareUrlGenReq{robotSn, storyId} -> AIGCShareUrlGenResp{shareUrl}
        backend.register("aigc_share_url_gen", true, call -> {
            String sn = call.string("robotSn");
            doll(state, call, sn);
            JsonObject story = aigcStory(state, sn, call.string("storyId"));
            String code = UUID.randomUUID().toString().replace("-", "");
            state.shareLinks.put(code, story.get("id").getAsString());
            Map<String, Object> resp = new LinkedHashMap<>();
            resp.put("shareUrl", "http://127.0.0.1:" + backend.port() + "/h5/aigc_story.html?code=" + code);
            return resp;
        });
    }

    /** The caller's doll of that sn; 8006 when the caller is no member of it. */
    static JsonObject doll(BackendState state, BackendServer.Call call, String sn) throws BackendServer.BizError {
        List<String> members = sn == null ? null : state.dollMembers.get(sn);
        if (members == null || !members.contains(call.user.userId) || !state.dolls.containsKey(sn)) {
            throw new BackendServer.BizError(DEVICE_NOT_BIND, "设备未绑定！");
        }
        return state.dolls.get(sn);
    }

    static boolean matches(JsonObject object, String name, String value) {
        JsonElement element = object.get(name);
        return value == null || (element != null && !element.isJsonNull() && value.equals(element.getAsString()));
    }

    /** The 1-based page the call asks for; all of it when no page size is given. */
    static List<JsonObject> page(List<JsonObject> all, BackendServer.Call call) {
        int size = call.data.has("pageSize") ? call.data.get("pageSize").getAsInt() : 0;
        if (size <= 0) {
            return all;
        }
        int index = Math.max(1, call.data.has("pageIndex") ? call.data.get("pageIndex").getAsInt() : 1);
        int from = Math.min(all.size(), (index - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** The doll's finished downloads as RobotLocalAlbum JSON, in the order they were asked. */
    static List<JsonObject> localAlbums(BackendState state, String sn) {
        Map<String, JsonObject> albums = new LinkedHashMap<>();
        for (JsonObject download : state.downloads.getOrDefault(sn, Collections.emptyMap()).values()) {
            if (!"FINISH".equals(download.get("status").getAsString())) {
                continue;
            }
            String albumId = download.get("albumId").getAsString();
            JsonObject album = albums.computeIfAbsent(albumId, key -> {
                JsonObject created = new JsonObject();
                JsonObject known = state.albums.get(key);
                created.addProperty("albumId", key);
                created.addProperty("albumName", known == null ? key : known.get("name").getAsString());
                created.add("type", download.get("albumType"));
                created.add("storyList", new JsonArray());
                return created;
            });
            JsonObject story = new JsonObject();
            story.addProperty("albumId", albumId);
            story.add("albumType", download.get("albumType"));
            story.addProperty("storyId", download.get("storyId").getAsString());
            JsonObject known = findStory(state, albumId, download.get("storyId").getAsString());
            story.addProperty("name", known == null ? download.get("storyId").getAsString() : known.get("name").getAsString());
            story.addProperty("size", known == null || !known.has("fileSize") ? 0 : known.get("fileSize").getAsLong());
            album.getAsJsonArray("storyList").add(story);
        }
        return new ArrayList<>(albums.values());
    }

    static JsonObject findStory(BackendState state, String albumId, String storyId) {
        for (JsonObject story : state.stories.getOrDefault(albumId, Collections.emptyList())) {
            if (storyId.equals(story.get("id").getAsString())) {
                return story;
            }
        }
        return null;
    }

    /** Removes what the transfer names from the doll; false, removing nothing, when any of it is not there. */
    static boolean deleteOnDoll(BackendState state, JsonObject transfer) {
        Map<String, JsonObject> downloads = state.downloads.getOrDefault(transfer.get("robotSn").getAsString(), new ConcurrentHashMap<>());
        List<String> storyIds = new ArrayList<>();
        if (transfer.has("deleteAlbums") && transfer.get("deleteAlbums").isJsonArray()) {
            for (JsonElement album : transfer.getAsJsonArray("deleteAlbums")) {
                String albumId = album.getAsJsonObject().get("albumId").getAsString();
                int found = 0;
                for (JsonObject download : downloads.values()) {
                    if (albumId.equals(download.get("albumId").getAsString()) && "FINISH".equals(download.get("status").getAsString())) {
                        storyIds.add(download.get("storyId").getAsString());
                        found++;
                    }
                }
                if (found == 0) {
                    return false;
                }
            }
        }
        if (transfer.has("deleteStories") && transfer.get("deleteStories").isJsonArray()) {
            for (JsonElement box : transfer.getAsJsonArray("deleteStories")) {
                for (JsonElement id : box.getAsJsonObject().getAsJsonArray("storyIds")) {
                    JsonObject download = downloads.get(id.getAsString());
                    if (download == null || !"FINISH".equals(download.get("status").getAsString())) {
                        return false;
                    }
                    storyIds.add(id.getAsString());
                }
            }
        }
        for (String storyId : storyIds) {
            downloads.remove(storyId);
        }
        return true;
    }

    /** The download the doll is on: the one DOWNLOADING, else a WAITING one; null when none is left. */
    static JsonObject onDoll(Map<String, JsonObject> downloads) {
        JsonObject current = null;
        for (JsonObject download : downloads.values()) {
            String status = download.get("status").getAsString();
            if ("DOWNLOADING".equals(status) || ("WAITING".equals(status) && current == null)) {
                current = download;
            }
        }
        return current;
    }

    /** The download as it is now; the doll then takes it one state further (WAITING, DOWNLOADING, FINISH). */
    static JsonObject advance(JsonObject download) {
        JsonObject answer = download.deepCopy();
        switch (download.get("status").getAsString()) {
            case "WAITING":
                download.addProperty("status", "DOWNLOADING");
                download.addProperty("progress", 50);
                break;
            case "DOWNLOADING":
                download.addProperty("status", "FINISH");
                download.addProperty("progress", 100);
                break;
            default:
                break;
        }
        return answer;
    }

    static JsonObject gameBook(BackendState state, BackendServer.Call call) throws BackendServer.BizError {
        String sn = call.string("robotSn");
        doll(state, call, sn);
        for (JsonObject book : state.gameBooks.getOrDefault(sn, Collections.emptyList())) {
            if (book.getAsJsonObject("gameBook").get("code").getAsString().equals(call.string("gameBookCode"))) {
                return book;
            }
        }
        throw new BackendServer.BizError("4000", "未查询到数据");
    }

    static JsonObject aigcStory(BackendState state, String sn, String storyId) throws BackendServer.BizError {
        for (JsonObject story : state.aigcStories.computeIfAbsent(sn, key -> new CopyOnWriteArrayList<>())) {
            if (story.get("id").getAsString().equals(storyId)) {
                return story;
            }
        }
        throw new BackendServer.BizError("4000", "故事不存在");
    }
}
