package keyword;

import com.pellero.palmesh.biz.evvaria.DayEvvaRia;
import com.pellero.palmesh.biz.evvaria.EvvaRiaAnalysisSection;
import com.pellero.palmesh.biz.http.base.Resp;
import com.pellero.palmesh.biz.http.dto.evvaria.DayEvvaRiaDetailReq;
import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

import api.ReportApiHolder;
import api.ResultCallback;
import api.ServiceInvoke;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Loads the keywords of the doll's latest daily report (today's), from the report API, for the report page.
 */
public class KeywordLoader {

    public interface Listener {
        void onKeywordsFetched(List<String> list);
    }

    private final UserRobot robot;
    private Listener listener;
    private CompositeDisposable disposable;

    public KeywordLoader(UserRobot robot) {
        this.robot = robot;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void load() {
        release();
        disposable = new CompositeDisposable();
        DayEvvaRiaDetailReq req = DayEvvaRiaDetailReq.builder()
                .bindId(robot.getBindId())
                .day(DateUtils.getTodayGrowDay().formatDay()).build();
        ServiceInvoke.create()
                .setObservable(ReportApiHolder.getReportApi().queryDayEvvaRiaDetail(req))
                .setDisposable(disposable)
                .setCallback(new ResultCallback<Resp<DayEvvaRia>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onError(String errorMsg) {
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSuccess(Resp<DayEvvaRia> resp) {
                        List<String> keywords = new ArrayList<>();
                        if (resp != null && resp.getData() != null && resp.getData().getSections() != null) {
                            for (EvvaRiaAnalysisSection section : resp.getData().getSections()) {
                                for (EvvaRiaAnalysisSection.Part part : section.getParts()) {
                                    for (String keyword : part.getKeywords()) {
                                        if (keyword != null && !keywords.contains(keyword)) {
                                            keywords.add(keyword);
                                        }
                                    }
                                }
                            }
                        }
                        if (listener != null) {
                            listener.onKeywordsFetched(keywords);
                        }
                    }
                }).execute();
    }

    public void release() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }
}
