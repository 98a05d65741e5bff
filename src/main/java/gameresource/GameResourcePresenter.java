/*
 * Loads the doll's resource packages for the given UserRobot, asks the server to update one, and
 * then follows that update by polling its status every POLL_INTERVAL_MS until it leaves the
 * in-progress state. Only one package is followed at a time: follow stores it in updating and
 * reschedules pollTask, and pollStatus writes the returned status and progress into that GameBook
 * and reports it to the view. Requests are registered with the shared CompositeDisposable, which
 * onDestroy disposes after cancelling the pending poll.
 */
package gameresource;

import com.pellero.palmesh.activity.my.about.biz.AppVersionDownloadStatus;
import com.pellero.palmesh.biz.http.base.Resp;
import com.pellero.palmesh.biz.http.constants.GameBookUpdateStatus;
import com.pellero.palmesh.biz.http.data.GameBook;
import com.pellero.palmesh.biz.http.dto.GameBooksReq;
import com.pellero.palmesh.biz.http.dto.GameBooksResp;
import com.pellero.palmesh.biz.http.dto.GameUpdateStatusReq;
import com.pellero.palmesh.biz.http.dto.GameUpdateStatusResp;
import com.pellero.palmesh.biz.http.dto.InvokeGameUpdateReq;
import com.pellero.palmesh.biz.http.dto.InvokeGameUpdateResp;
import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import api.MainApiHolder;
import api.ResultCallback;
import api.ServiceInvoke;
import base.BasePresenter;
import handler.MainThreadHandler;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The doll's map-book resource packages: the list, and an update of one package to the doll,
 * whose status is polled until it ends.
 */
public class GameResourcePresenter implements BasePresenter {

    public interface ResourceView {
        void showResources(List<GameBook> resources);

        void onDownloadStart();

        void onDownloadProgress(GameBook book);

        void showUpdateDialog(GameBook book);

        void dismissDialog();
    }

    /**
     * Counted from each poll's reply, since follow schedules the next request only once a reply or
     * error arrives.
     */
    public static final long POLL_INTERVAL_MS = 2000;

    public final UserRobot robot;
    /**
     * The view has to be attached before any response arrives; the callbacks call it without a
     * null check.
     */
    public ResourceView view;
    public final CompositeDisposable disposable = new CompositeDisposable();
    public final List<GameBook> books = new ArrayList<>();
    /**
     * The package whose update is being polled, or null when none; setting another package moves
     * polling to it.
     */
    public GameBook updating;
    /**
     * A single Runnable instance, so removeCallbacks can find and cancel the pending poll.
     */
    public final Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            pollStatus();
        }
    };

    public GameResourcePresenter(UserRobot robot) {
        this.robot = robot;
    }

    public void attachView(ResourceView view) {
        this.view = view;
    }

    public void loadResources() {
        GameBooksReq req = GameBooksReq.builder().robotSn(robot.getSn()).ipId(robot.getIpId()).build();
        ServiceInvoke.create()
                .setObservable(MainApiHolder.getMainApi().queryGameBooks(req))
                .setDisposable(disposable)
                .setCallback(new ResultCallback<Resp<GameBooksResp>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSuccess(Resp<GameBooksResp> result) {
                        // A failed or empty response only shows its message; books keeps its old
                        // contents.
                        if (!result.isSuccess() || result.getData() == null) {
                            ToastUtils.showToast(result.getMessage());
                            return;
                        }
                        // books is cleared and refilled in place, so the view receives the same
                        // list object each time.
                        books.clear();
                        if (result.getData().getGameBooks() != null) {
                            books.addAll(result.getData().getGameBooks());
                        }
                        view.showResources(books);
                        // An update the doll is still running goes on being followed.
                        for (GameBook book : books) {
                            if (book.inUpdateProgress()) {
                                follow(book);
                                // Stops at the first in-progress package because only one can be
                                // polled.
                                break;
                            }
                        }
                    }
                })
                .execute();
    }

    /**
     * Asks the doll to take the package's new version.
     */
    public void startDownload(final GameBook book) {
        InvokeGameUpdateReq req = InvokeGameUpdateReq.builder()
                .robotSn(robot.getSn())
                .gameBookCode(book.getBook().getCode())
                .build();
        ServiceInvoke.create()
                .setObservable(MainApiHolder.getMainApi().invokeGameUpdate(req))
                .setDisposable(disposable)
                .setCallback(new ResultCallback<Resp<InvokeGameUpdateResp>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSuccess(Resp<InvokeGameUpdateResp> result) {
                        if (!result.isSuccess()) {
                            ToastUtils.showToast(result.getMessage());
                            return;
                        }
                        // Status is set locally to WAIT with zero progress before the first poll,
                        // so the view can show a waiting package right away.
                        book.setUpdateStatus(GameBookUpdateStatus.WAIT);
                        book.setProgress(0);
                        view.onDownloadStart();
                        // Following this book stops polling of any other package.
                        follow(book);
                    }
                })
                .execute();
    }

    public final void follow(GameBook book) {
        updating = book;
        // Removing first keeps at most one poll pending, even when follow is called from several
        // callbacks.
        MainThreadHandler.getHandler().removeCallbacks(pollTask);
        MainThreadHandler.getHandler().postDelayed(pollTask, POLL_INTERVAL_MS);
    }

    public final void pollStatus() {
        // Read once into a local so the callbacks keep working on this book even if updating
        // changes meanwhile.
        final GameBook book = updating;
        // Null after onDestroy or once an update has ended, which ends the chain.
        if (book == null) {
            return;
        }
        GameUpdateStatusReq req = GameUpdateStatusReq.builder()
                .robotSn(robot.getSn())
                .gameBookCode(book.getBook().getCode())
                .build();
        ServiceInvoke.create()
                .setObservable(MainApiHolder.getMainApi().getGameUpdateStatus(req))
                .setDisposable(disposable)
                .setCallback(new ResultCallback<Resp<GameUpdateStatusResp>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onError(String errorMsg) {
                        // A failed poll is tried again at the next interval.
                        follow(book);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSuccess(Resp<GameUpdateStatusResp> result) {
                        // An unsuccessful or empty reply schedules another try, just as an error
                        // does.
                        if (!result.isSuccess() || result.getData() == null) {
                            follow(book);
                            return;
                        }
                        // The status and progress are written into the GameBook itself, so
                        // anything holding that object, such as the list handed to showResources,
                        // sees them.
                        book.setUpdateStatus(result.getData().getUpdateStatus());
                        book.setProgress(result.getData().getProgress());
                        view.onDownloadProgress(book);
                        if (book.inUpdateProgress()) {
                            follow(book);
                            return;
                        }
                        // A finished update, successful or not, ends the chain; only UPDATE_ERROR
                        // is reported with a toast.
                        updating = null;
                        if (book.getUpdateStatus() == GameBookUpdateStatus.UPDATE_ERROR) {
                            ToastUtils.showToast(book.getUpdateStatus().getName());
                        }
                    }
                })
                .execute();
    }

    /**
     * Translates the doll's update status into the download dialog's states: WAIT to WAIT,
     * UPDATING to DOWNLOADING, UPDATE_SUCCESS to FINISH, and null or anything else to INIT, which
     * gives the dialog's button its start text.
     */
    public AppVersionDownloadStatus mapStatus(GameBookUpdateStatus status) {
        if (status == null) {
            return AppVersionDownloadStatus.INIT;
        }
        switch (status) {
            case WAIT:
                return AppVersionDownloadStatus.WAIT;
            case UPDATING:
                return AppVersionDownloadStatus.DOWNLOADING;
            case UPDATE_SUCCESS:
                return AppVersionDownloadStatus.FINISH;
            default:
                return AppVersionDownloadStatus.INIT;
        }
    }

    @Override
    public void onDestroy() {
        // Clearing updating and removing pollTask stop further polls; disposing ends the requests
        // registered with the disposable.
        updating = null;
        MainThreadHandler.getHandler().removeCallbacks(pollTask);
        disposable.dispose();
    }
}
