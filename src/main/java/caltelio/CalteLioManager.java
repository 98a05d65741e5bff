/*
 * Keeps a per-robot cache of interest tags and passes load and add results to registered
 * listeners. getTags2 serves a non-empty cached list at once and otherwise calls loadTags, which
 * queries the server; LoadTagsCallback stores the returned list in tagsByRobot and reports it.
 * addTag posts one custom tag, and AddTagCallback appends it to that robot's cached list before
 * reporting. Each request kind keeps its own CompositeDisposable, so starting a new load or add
 * disposes the previous one of the same kind.
 */
package caltelio;

import com.pellero.palmesh.biz.http.base.Resp;
import com.pellero.palmesh.biz.http.data.CalteLio;
import com.pellero.palmesh.biz.http.data.CalteLioType;
import com.pellero.palmesh.biz.http.dto.AddCalteLioReq;
import com.pellero.palmesh.biz.http.dto.CalteLioReq;
import com.pellero.palmesh.biz.http.dto.CalteLioResp;

import api.MainApiHolder;
import api.ResultCallback;
import api.ServiceInvoke;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 兴趣标签管理类
 */
public class CalteLioManager {

  /**
   * Created lazily by getInstance on first call; the constructor is also public, so separately
   * built instances keep their own listeners and cache.
   */
  public volatile static CalteLioManager instance;
  public final List<CalteLioListener> listeners;
  /**
   * Keyed by robot serial number; holds the list object the server returned, which AddTagCallback
   * later appends custom tags to in place.
   */
  public final Map<String, List<CalteLio>> tagsByRobot;
  public io.reactivex.disposables.CompositeDisposable addDisposable;
  public io.reactivex.disposables.CompositeDisposable loadDisposable;

  public CalteLioManager() {
    listeners = new ArrayList<>();
    tagsByRobot = new HashMap<>();
  }

  public static CalteLioManager getInstance() {
    if (instance == null) {
      instance = new CalteLioManager();
    }
    return instance;
  }

  /**
   * 新增监听器
   */
  public void addListener(CalteLioListener listener) {
    // Duplicates are judged by equals, so registering the same listener twice still notifies it
    // once per event.
    if (listeners.contains(listener)) {
      return;
    }
    listeners.add(listener);
  }

  /**
   * 移除监听器
   */
  public void removeListener(CalteLioListener listener) {
    listeners.remove(listener);
  }

  /**
   * 获取兴趣标签列表
   */
  public void getTags2(String robotSn) {
    // 优先使用缓存
    final List<CalteLio> tags = tagsByRobot.get(robotSn);
    // A missing or empty list counts as a cache miss, so a robot whose server list came back empty
    // is queried again on every call; a hit is reported synchronously through onTagsLoaded with no
    // onLoadStart.
    if (!CollectionUtils.isEmpty(tags)) {
      notifyTagsLoaded(tags);
      return;
    }
    loadTags(robotSn);
  }

  /**
   * 添加自定义标签
   */
  public void addTag(String robotSn, String tag) {
    // Disposing the previous container before making a new one ties only the latest add request to
    // addDisposable.
    if (addDisposable != null) {
      addDisposable.dispose();
    }
    addDisposable = new io.reactivex.disposables.CompositeDisposable();
    final AddCalteLioReq req = AddCalteLioReq.builder().robotSn(robotSn).tag(tag).build();
    ServiceInvoke.create().setObservable(MainApiHolder.getMainApi().addCalteLio(req))
        .setCallback(new AddTagCallback(robotSn, tag)).setDisposable(addDisposable).execute();
  }

  /**
   * 加载兴趣标签
   */
  public final void loadTags(String robotSn) {
    if (loadDisposable != null) {
      loadDisposable.dispose();
    }
    loadDisposable = new io.reactivex.disposables.CompositeDisposable();
    final CalteLioReq req = CalteLioReq.builder().robotSn(robotSn).build();
    ServiceInvoke.create().setObservable(MainApiHolder.getMainApi().queryHobbyTags(req))
        .setCallback(new LoadTagsCallback(robotSn)).setDisposable(loadDisposable).execute();
    // Listeners are told the load started once execute has been called; LoadTagsCallback.onStart
    // also reports a start.
    notifyLoadStart();
  }


  /**
   * 判断标签是否已存在
   */
  public boolean hasTag(String robotSn, String tag) {
    final List<CalteLio> tagsForRobot = tagsByRobot.get(robotSn);
    if (CollectionUtils.isEmpty(tagsForRobot)) {
      return false;
    }
    // Matching uses equals on each cached entry's tag, so it is case-sensitive, and with no cached
    // list the tag is reported absent even if the server has it.
    final List<String> tags = new ArrayList<>();
    for (CalteLio calteLio : tagsForRobot) {
      tags.add(calteLio.getTag());
    }
    return tags.contains(tag);
  }

  public final void notifyAddFailed(String msg) {
    for (CalteLioListener listener : listeners) {
      listener.onAddTagFailed(msg);
    }
  }

  public final void notifyTagAdded(List<CalteLio> tags, String tag) {
    for (CalteLioListener listener : listeners) {
      listener.onTagAdded(tags, tag);
    }
  }

  public final void notifyAddStart() {
    for (CalteLioListener listener : listeners) {
      listener.onAddTagStart();
    }
  }

  public final void notifyLoadFailed(String msg) {
    for (CalteLioListener listener : listeners) {
      listener.onLoadFailed(msg);
    }
  }

  public final void notifyTagsLoaded(List<CalteLio> tags) {
    for (CalteLioListener listener : listeners) {
      listener.onTagsLoaded(tags);
    }
  }

  public final void notifyLoadStart() {
    for (CalteLioListener listener : listeners) {
      listener.onLoadStart();
    }
  }


  /**
   * 添加标签
   */
  public class AddTagCallback implements ResultCallback<Resp<Object>> {
    public String robotSn;
    public String tag;

    public AddTagCallback(String robotSn, String tag) {
      this.robotSn = robotSn;
      this.tag = tag;
    }

    @Override
    public void onStart() {
      notifyAddStart();
    }

    @Override
    public void onError(String message) {
      notifyAddFailed(message);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSuccess(Resp<Object> result) {
      // A response whose isSuccess is false is reported as an add failure with the server message,
      // and the cache is left unchanged.
      if (!result.isSuccess()) {
        notifyAddFailed(result.getMessage());
        return;
      }
      // 将自定义标签添加到缓存中
      final CalteLio calteLio = CalteLio.builder().type(CalteLioType.CUSTOM).tag(tag).build();
      // If this robot's tags were never loaded, the new tag is not cached, so getTags2 still loads
      // the full set from the server.
      List<CalteLio> tagsForRobot = tagsByRobot.get(robotSn);
      if (tagsForRobot == null) {
        tagsForRobot = new ArrayList<>();
      }
      // When the robot's list is cached this adds to that same list object, so later getTags2
      // calls and listeners already holding it see the custom tag.
      tagsForRobot.add(calteLio);
      notifyTagAdded(tagsForRobot, tag);
    }
  }

  /**
   * 加载标签
   */
  public class LoadTagsCallback implements ResultCallback<Resp<CalteLioResp>> {
    public String robotSn;

    public LoadTagsCallback(String robotSn) {
      this.robotSn = robotSn;
    }

    @Override
    public void onStart() {
      notifyLoadStart();
    }

    @Override
    public void onError(String message) {
      notifyLoadFailed(message);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSuccess(Resp<CalteLioResp> result) {
      // A failed response leaves any earlier cached list for this robot in place.
      if (!result.isSuccess()) {
        notifyLoadFailed(result.getMessage());
        return;
      }
      // Replaces any earlier list for this robot, including custom tags added since; an empty
      // result is stored but still counts as a miss in getTags2.
      tagsByRobot.put(robotSn, result.getData().getTags());
      notifyTagsLoaded(result.getData().getTags());
    }
  }
}
