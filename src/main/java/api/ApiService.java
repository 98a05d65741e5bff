/*
 * Declares the Retrofit endpoints the app calls. Each returns an RxJava Observable whose HTTP
 * request is sent only when something subscribes, as ServiceInvoke.execute does. All but one
 * operation post to the same relative path "gateway", so on the client side the request type and
 * its serialized body are all that tell calls apart. Replies are wrapped in Resp. Where the
 * payload is typed as Object, Void or a map, callers get no typed fields beyond that wrapper. The
 * file upload is the one multipart call, and UploadBodyBuilder assembles its parts.
 */
package api;

import com.pellero.palmesh.biz.http.base.Resp;
import com.pellero.palmesh.biz.http.dto.AICreateStoryReq;
import com.pellero.palmesh.biz.http.dto.AICreateStoryResp;
import com.pellero.palmesh.biz.http.dto.AIGCQuestionListReq;
import com.pellero.palmesh.biz.http.dto.AIGCQuestionListResp;
import com.pellero.palmesh.biz.http.dto.AIGCShareUrlGenReq;
import com.pellero.palmesh.biz.http.dto.AIGCShareUrlGenResp;
import com.pellero.palmesh.biz.http.dto.AIGCUserLevelReq;
import com.pellero.palmesh.biz.http.dto.AIGCUserLevelResp;
import com.pellero.palmesh.biz.http.dto.AccountBindReq;
import com.pellero.palmesh.biz.http.dto.AccountBindResp;
import com.pellero.palmesh.biz.http.dto.AccountUnBindReq;
import com.pellero.palmesh.biz.http.dto.AddCalteLioReq;
import com.pellero.palmesh.biz.http.dto.AlbumInfoReq;
import com.pellero.palmesh.biz.http.dto.AlbumInfoResp;
import com.pellero.palmesh.biz.http.dto.AlbumListReq;
import com.pellero.palmesh.biz.http.dto.AlbumListResp;
import com.pellero.palmesh.biz.http.dto.ApiConfigReq;
import com.pellero.palmesh.biz.http.dto.ApiConfigResp;
import com.pellero.palmesh.biz.http.dto.CodeReq;
import com.pellero.palmesh.biz.http.dto.CodeResp;
import com.pellero.palmesh.biz.http.dto.CreateIMGroupReq;
import com.pellero.palmesh.biz.http.dto.CreateIMGroupResp;
import com.pellero.palmesh.biz.http.dto.DebugDeviceLightReq;
import com.pellero.palmesh.biz.http.dto.DeleteAIGCStoryReq;
import com.pellero.palmesh.biz.http.dto.DestroyUserReq;
import com.pellero.palmesh.biz.http.dto.FeedbackReq;
import com.pellero.palmesh.biz.http.dto.FileUploadResp;
import com.pellero.palmesh.biz.http.dto.GameBooksReq;
import com.pellero.palmesh.biz.http.dto.GameBooksResp;
import com.pellero.palmesh.biz.http.dto.GameUpdateStatusReq;
import com.pellero.palmesh.biz.http.dto.GameUpdateStatusResp;
import com.pellero.palmesh.biz.http.dto.CalteLioReq;
import com.pellero.palmesh.biz.http.dto.CalteLioResp;
import com.pellero.palmesh.biz.http.dto.ImUserSigGenReq;
import com.pellero.palmesh.biz.http.dto.ImUserSigGenResp;
import com.pellero.palmesh.biz.http.dto.InvokeGameUpdateReq;
import com.pellero.palmesh.biz.http.dto.InvokeGameUpdateResp;
import com.pellero.palmesh.biz.http.dto.LocalStoryDeleteReq;
import com.pellero.palmesh.biz.http.dto.LocalStoryDeleteStatusReq;
import com.pellero.palmesh.biz.http.dto.LocalStoryDeleteStatusResp;
import com.pellero.palmesh.biz.http.dto.LoginReq;
import com.pellero.palmesh.biz.http.dto.LoginResp;
import com.pellero.palmesh.biz.http.dto.OperateActivityDetailReq;
import com.pellero.palmesh.biz.http.dto.OperateActivityDetailResp;
import com.pellero.palmesh.biz.http.dto.QueryBindInfoReq;
import com.pellero.palmesh.biz.http.dto.QueryBindInfoResp;
import com.pellero.palmesh.biz.http.dto.QueryDialogueReq;
import com.pellero.palmesh.biz.http.dto.QueryDialogueResp;
import com.pellero.palmesh.biz.http.dto.RecentPlayStoryReq;
import com.pellero.palmesh.biz.http.dto.RecentPlayStoryResp;
import com.pellero.palmesh.biz.http.dto.RefreshTokenReq;
import com.pellero.palmesh.biz.http.dto.RefreshTokenResp;
import com.pellero.palmesh.biz.http.dto.RobotBindInfoReq;
import com.pellero.palmesh.biz.http.dto.RobotBindInfoResp;
import com.pellero.palmesh.biz.http.dto.RobotBindMemberReq;
import com.pellero.palmesh.biz.http.dto.RobotBindReq;
import com.pellero.palmesh.biz.http.dto.RobotBindResp;
import com.pellero.palmesh.biz.http.dto.RobotConfigUpdateReq;
import com.pellero.palmesh.biz.http.dto.RobotConfigUpdateResp;
import com.pellero.palmesh.biz.http.dto.RobotDeviceInfoReq;
import com.pellero.palmesh.biz.http.dto.RobotDeviceInfoResp;
import com.pellero.palmesh.biz.http.dto.RobotEditReq;
import com.pellero.palmesh.biz.http.dto.RobotEditResp;
import com.pellero.palmesh.biz.http.dto.RobotInviteInfoReq;
import com.pellero.palmesh.biz.http.dto.RobotInviteInfoResp;
import com.pellero.palmesh.biz.http.dto.RobotInviteMemberReq;
import com.pellero.palmesh.biz.http.dto.RobotInviteMemberResp;
import com.pellero.palmesh.biz.http.dto.RobotUnBindReq;
import com.pellero.palmesh.biz.http.dto.RobotUnBindResp;
import com.pellero.palmesh.biz.http.dto.RobotUpgradeReq;
import com.pellero.palmesh.biz.http.dto.RobotUpgradeResp;
import com.pellero.palmesh.biz.http.dto.RobotUpgradeStatusReq;
import com.pellero.palmesh.biz.http.dto.RobotUpgradeStatusResp;
import com.pellero.palmesh.biz.http.dto.RobotUserReq;
import com.pellero.palmesh.biz.http.dto.RobotUserResp;
import com.pellero.palmesh.biz.http.dto.VelroToReq;
import com.pellero.palmesh.biz.http.dto.VelroToStatusReq;
import com.pellero.palmesh.biz.http.dto.VelroToStatusResp;
import com.pellero.palmesh.biz.http.dto.StoryListReq;
import com.pellero.palmesh.biz.http.dto.StoryListResp;
import com.pellero.palmesh.biz.http.dto.StoryLocalQueryReq;
import com.pellero.palmesh.biz.http.dto.StoryLocalQueryResp;
import com.pellero.palmesh.biz.http.dto.WelneZoReq;
import com.pellero.palmesh.biz.http.dto.WelneZoStatusReq;
import com.pellero.palmesh.biz.http.dto.WelneZoStatusResp;
import com.pellero.palmesh.biz.http.dto.StoryStopReq;
import com.pellero.palmesh.biz.http.dto.SubmitVelroToReq;
import com.pellero.palmesh.biz.http.dto.TargetVelroToStatusReq;
import com.pellero.palmesh.biz.http.dto.UnbindMemberReq;
import com.pellero.palmesh.biz.http.dto.UserInfoEditReq;
import com.pellero.palmesh.biz.http.dto.UserInfoReq;
import com.pellero.palmesh.biz.http.dto.UserInfoResp;
import com.pellero.palmesh.biz.http.dto.VersionUpdateReq;
import com.pellero.palmesh.biz.http.dto.VersionUpdateResp;
import com.pellero.palmesh.biz.http.dto.WXLoginReq;
import com.pellero.palmesh.biz.http.dto.WXUserRefreshReq;
import com.pellero.palmesh.biz.http.dto.debug.DebugEqReq;
import com.pellero.palmesh.biz.http.dto.userecord.RobotUseDynamicReq;
import com.pellero.palmesh.biz.http.dto.userecord.RobotUseDynamicResp;

import java.util.Map;

import okhttp3.RequestBody;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

public interface ApiService {
    /**
     * This is the only GET and the only result not wrapped in Resp, so the server's reply body
     * must convert directly to a Long.
     */
    @GET("system_time")
    Observable<Long> getSystemTime();

    /**
     * With the RxJava adapter, a non-2xx status or a network failure reaches the subscriber's
     * onError instead of arriving as a Resp, and this holds for every method here.
     */
    @POST("gateway")
    Observable<Resp<ImUserSigGenResp>> getImUserSig(@Body ImUserSigGenReq request);

    @POST("gateway")
    Observable<Resp<ApiConfigResp>> getApiConfig(@Body ApiConfigReq req);

    /**
     * The payload is typed only as Object, so callers learn nothing typed from the reply beyond
     * Resp itself; the same holds for the other Resp<Object> calls below.
     */
    @POST("gateway")
    Observable<Resp<Object>> addCalteLio(@Body AddCalteLioReq req);

    /**
     * Takes and returns exactly the same types as bindAccountAgain, so the two send identically
     * shaped requests to the same path and differ only in what the AccountBindReq carries.
     */
    @POST("gateway")
    Observable<Resp<AccountBindResp>> bindAccount(@Body AccountBindReq req);

    /**
     * Shares RobotBindResp with bindRobot while taking its own request type, so a change to that
     * response class affects both calls.
     */
    @POST("gateway")
    Observable<Resp<RobotBindResp>> bindRobotMember(@Body RobotBindMemberReq req);

    @POST("gateway")
    Observable<Resp<RefreshTokenResp>> refreshToken(@Body RefreshTokenReq req);

    /**
     * One of four calls returning UserInfoResp, along with unbindAccount, getUserInfo and
     * editUserInfo; a change to that class must suit all four replies.
     */
    @POST("gateway")
    Observable<Resp<UserInfoResp>> refreshWxUser(@Body WXUserRefreshReq req);

    @POST("gateway")
    Observable<Resp<UserInfoResp>> unbindAccount(@Body AccountUnBindReq req);

    @POST("gateway")
    Observable<Resp<CreateIMGroupResp>> createImGroup(@Body CreateIMGroupReq req);

    /**
     * Its reply type is separate from GameUpdateStatusResp, which getGameUpdateStatus returns for
     * its own request type.
     */
    @POST("gateway")
    Observable<Resp<InvokeGameUpdateResp>> invokeGameUpdate(@Body InvokeGameUpdateReq req);

    /**
     * Sends a VelroToReq and returns an untyped payload; the VelroTo status calls below each use
     * their own request types, not this one.
     */
    @POST("gateway")
    Observable<Resp<Object>> downloadStory(@Body VelroToReq req);

    @POST("gateway")
    Observable<Resp<LocalStoryDeleteStatusResp>> getLocalStoryDeleteStatus(@Body LocalStoryDeleteStatusReq req);

    @POST("gateway")
    Observable<Resp<StoryListResp>> listStories(@Body StoryListReq req);

    @POST("gateway")
    Observable<Resp<RobotInviteMemberResp>> inviteRobotMember(@Body RobotInviteMemberReq req);

    @POST("gateway")
    Observable<Resp<AccountBindResp>> bindAccountAgain(@Body AccountBindReq req);

    @POST("gateway")
    Observable<Resp<OperateActivityDetailResp>> getOperateActivityDetail(@Body OperateActivityDetailReq req);

    /**
     * The request and reply are the CalteLio types, the same family of request that addCalteLio
     * posts.
     */
    @POST("gateway")
    Observable<Resp<CalteLioResp>> queryHobbyTags(@Body CalteLioReq req);

    @POST("gateway")
    Observable<Resp<RobotBindResp>> bindRobot(@Body RobotBindReq req);

    @POST("gateway")
    Observable<Resp<AlbumInfoResp>> getAlbumInfo(@Body AlbumInfoReq req);

    @Multipart
    @POST("gateway")
    Observable<Resp<FileUploadResp>> uploadFile(@PartMap Map<String, RequestBody> parts);

    @POST("gateway")
    Observable<Resp<GameBooksResp>> queryGameBooks(@Body GameBooksReq req);

    @POST("gateway")
    Observable<Resp<StoryLocalQueryResp>> queryLocalStories(@Body StoryLocalQueryReq req);

    @POST("gateway")
    Observable<Resp<GameUpdateStatusResp>> getGameUpdateStatus(@Body GameUpdateStatusReq req);

    @POST("gateway")
    Observable<Resp<VelroToStatusResp>> getVelroToStatus(@Body VelroToStatusReq req);

    @POST("gateway")
    Observable<Resp<RobotConfigUpdateResp>> updateRobotConfig(@Body RobotConfigUpdateReq req);

    @POST("gateway")
    Observable<Resp<RobotUpgradeResp>> upgradeRobot(@Body RobotUpgradeReq req);

    @POST("gateway")
    Observable<Resp<QueryDialogueResp>> queryDialogue(@Body QueryDialogueReq req);

    @POST("gateway")
    Observable<Resp<WelneZoStatusResp>> getWelneZoStatus(@Body WelneZoStatusReq req);

    @POST("gateway")
    Observable<Resp<Object>> submitFeedback(@Body FeedbackReq req);

    @POST("gateway")
    Observable<Resp<RobotEditResp>> editRobot(@Body RobotEditReq req);

    @POST("gateway")
    Observable<Resp<QueryBindInfoResp>> queryBindInfo(@Body QueryBindInfoReq req);

    @POST("gateway")
    Observable<Resp<RobotUpgradeStatusResp>> getRobotUpgradeStatus(@Body RobotUpgradeStatusReq req);

    /**
     * The request type comes from the debug DTO package, and the reply payload is untyped.
     */
    @POST("gateway")
    Observable<Resp<Object>> debugEq(@Body DebugEqReq req);

    @POST("gateway")
    Observable<Resp<UserInfoResp>> getUserInfo(@Body UserInfoReq req);

    @POST("gateway")
    Observable<Resp<RobotUserResp>> queryRobotUsers(@Body RobotUserReq req);

    /**
     * Same request and response types as requestVersionUpdate; path and body shape match, so the
     * two differ only in which method the caller picks.
     */
    @POST("gateway")
    Observable<Resp<VersionUpdateResp>> checkVersionUpdate(@Body VersionUpdateReq req);

    /**
     * The response type is shared with getVelroToStatus, so one parser serves both; only the
     * request type differs.
     */
    @POST("gateway")
    Observable<Resp<VelroToStatusResp>> getTargetVelroToStatus(@Body TargetVelroToStatusReq req);

    @POST("gateway")
    Observable<Resp<Object>> debugDeviceLight(@Body DebugDeviceLightReq req);

    @POST("gateway")
    Observable<Resp<VersionUpdateResp>> requestVersionUpdate(@Body VersionUpdateReq req);

    @POST("gateway")
    Observable<Resp<AIGCShareUrlGenResp>> generateAigcShareUrl(@Body AIGCShareUrlGenReq req);

    @POST("gateway")
    Observable<Resp<AIGCQuestionListResp>> listAigcQuestions(@Body AIGCQuestionListReq req);

    @POST("gateway")
    Observable<Resp<AICreateStoryResp>> createAiStory(@Body AICreateStoryReq req);

    @POST("gateway")
    Observable<Resp<Object>> stopStory(@Body StoryStopReq req);

    @POST("gateway")
    Observable<Resp<RecentPlayStoryResp>> getRecentPlayStories(@Body RecentPlayStoryReq req);

    @POST("gateway")
    Observable<Resp<Object>> destroyUser(@Body DestroyUserReq req);

    /**
     * Both loginWx and login return LoginResp, so code handling a login result can treat them
     * alike; only their request types differ.
     */
    @POST("gateway")
    Observable<Resp<LoginResp>> loginWx(@Body WXLoginReq req);

    @POST("gateway")
    Observable<Resp<UserInfoResp>> editUserInfo(@Body UserInfoEditReq req);

    @POST("gateway")
    Observable<Resp<Object>> deleteAigcStory(@Body DeleteAIGCStoryReq req);

    /**
     * This is the only Resp<Void>, so no payload value is available and callers can read only the
     * wrapper itself.
     */
    @POST("gateway")
    Observable<Resp<Void>> unbindMember(@Body UnbindMemberReq req);

    @POST("gateway")
    Observable<Resp<Object>> playStory(@Body WelneZoReq req);

    @POST("gateway")
    Observable<Resp<LoginResp>> login(@Body LoginReq req);

    @POST("gateway")
    Observable<Resp<RobotUnBindResp>> unbindRobot(@Body RobotUnBindReq req);

    @POST("gateway")
    Observable<Resp<RobotDeviceInfoResp>> getRobotDeviceInfo(@Body RobotDeviceInfoReq req);

    /**
     * Untyped form of a gateway call. The converter encodes the map as the request body, and the
     * reply payload comes back as a map, so key names and value types go unchecked until the
     * caller reads them.
     */
    @POST("gateway")
    Observable<Resp<Map<String, Object>>> postGenericRequest(@Body Map<String, Object> req);

    @POST("gateway")
    Observable<Resp<RobotBindInfoResp>> getRobotBindInfo(@Body RobotBindInfoReq req);

    /**
     * The RobotUseDynamic types come from the userecord DTO package, unlike the other types here.
     */
    @POST("gateway")
    Observable<Resp<RobotUseDynamicResp>> getRobotUseDynamic(@Body RobotUseDynamicReq req);

    /**
     * The reply is untyped; a typed delete status is returned only by getLocalStoryDeleteStatus.
     */
    @POST("gateway")
    Observable<Resp<Object>> deleteLocalStory(@Body LocalStoryDeleteReq req);

    @POST("gateway")
    Observable<Resp<RobotInviteInfoResp>> getRobotInviteInfo(@Body RobotInviteInfoReq req);

    @POST("gateway")
    Observable<Resp<CodeResp>> requestCode(@Body CodeReq req);

    @POST("gateway")
    Observable<Resp<AIGCUserLevelResp>> getAigcUserLevel(@Body AIGCUserLevelReq req);

    @POST("gateway")
    Observable<Resp<AlbumListResp>> listAlbums(@Body AlbumListReq req);

    /**
     * The reply is untyped; the request is SubmitVelroToReq, distinct from the VelroToReq that
     * downloadStory sends.
     */
    @POST("gateway")
    Observable<Resp<Object>> submitVelroTo(@Body SubmitVelroToReq request);



}
