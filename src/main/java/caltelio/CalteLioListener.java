package caltelio;

import com.pellero.palmesh.biz.http.data.CalteLio;

import java.util.List;

/**
 * 兴趣标签监听器
 */
public interface CalteLioListener {
  /**
   * 开始加载
   */
  void onLoadStart();

  /**
   * 加载失败
   */
  void onLoadFailed(String msg);

  /**
   * 加载成功
   */
  void onTagsLoaded(List<CalteLio> tags);

  /**
   * 添加标签成功
   */
  void onTagAdded(List<CalteLio> tags, String tag);

  /**
   * 开始添加标签
   */
  void onAddTagStart();

  /**
   * 添加标签失败
   */
  void onAddTagFailed(String msg);
}
