/*
 * Retrofit service for report queries: each method POSTs its request object as the JSON body to
 * the same relative path gateway and emits the reply wrapped in Resp. Since the path is shared,
 * RetrofitClient's signRequest wraps each body in a signed, encrypted envelope whose service and
 * version come from the serialized request's service and serviceVersion fields.
 */
package api;

import com.pellero.palmesh.biz.evvaria.DayEvvaRia;
import com.pellero.palmesh.biz.evvaria.WeekEvvaRia;
import com.pellero.palmesh.biz.http.base.Resp;
import com.pellero.palmesh.biz.http.dto.RobotUseDurationQueryReq;
import com.pellero.palmesh.biz.http.dto.RobotUseDurationQueryResp;
import com.pellero.palmesh.biz.http.dto.evvaria.DayEvvaRiaDaysReq;
import com.pellero.palmesh.biz.http.dto.evvaria.DayEvvaRiaDaysResp;
import com.pellero.palmesh.biz.http.dto.evvaria.DayEvvaRiaDetailReq;
import com.pellero.palmesh.biz.http.dto.evvaria.WeekEvvaRiaDetailReq;
import com.pellero.palmesh.biz.http.dto.evvaria.WeekEvvaRiaWeeksReq;
import com.pellero.palmesh.biz.http.dto.evvaria.WeekEvvaRiaWeeksResp;
import com.pellero.palmesh.biz.http.dto.userecord.RobotUseRecordReqV2;
import com.pellero.palmesh.biz.http.dto.userecord.RobotUseRecordRespV2;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Methods return Observables through the RxJava2 adapter installed in createService, so no request
 * is sent until something subscribes.
 */
public interface ReportApi {

    @POST("gateway")
    Observable<Resp<WeekEvvaRiaWeeksResp>> queryWeekEvvaRiaWeeks(@Body WeekEvvaRiaWeeksReq req);

    @POST("gateway")
    Observable<Resp<WeekEvvaRia>> queryWeekEvvaRiaDetail(@Body WeekEvvaRiaDetailReq req);


    @POST("gateway")
    Observable<Resp<DayEvvaRiaDaysResp>> queryDayEvvaRiaDays(@Body DayEvvaRiaDaysReq req);

    @POST("gateway")
    Observable<Resp<DayEvvaRia>> queryDayEvvaRiaDetail(@Body DayEvvaRiaDetailReq req);

    /**
     * 查询使用时长
     */
    @POST("gateway")
    Observable<Resp<RobotUseDurationQueryResp>> queryRobotUseDuration(@Body RobotUseDurationQueryReq req);

    /**
     * 使用记录查询
     */
    @POST("gateway")
    Observable<Resp<RobotUseRecordRespV2>> queryRobotUseRecord(@Body RobotUseRecordReqV2 req);

}
