/*
 * Lists the non-directory entries directly inside one folder and turns each one that passes the
 * config from l_2.c().d() into a LocalMedia; buildFolder wraps a non-empty result in a
 * LocalMediaFolder. Files are dropped by these checks, in this order: the type check and whitelist
 * for mode config.a, the E rule, zero size, the duration bounds, and the config.o1 filter. IDs
 * come from an MD5 of the absolute path, so a path keeps its ID across scans.
 */
package app.media;

import android.content.Context;
import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;

import app.constants.g_2;
import app.constants.i_2;
import app.constants.k_2;
import app.constants.l_2;

import java.io.File;
import java.io.FileFilter;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import v7.o_2;
import v7.r_2;
import v7.v_2;

import j7.b_2;

public final class MediaScanner {

  /**
   * Returns null only for an empty path; a missing folder or a failed listing gives an empty list.
   * The scan is not recursive.
   */
  public static ArrayList<LocalMedia> scanFolder(Context context, String folderPath) {
    if (TextUtils.isEmpty(folderPath)) {
      return null;
    }
    ArrayList<LocalMedia> medias = new ArrayList<>();
    File folderFile = new File(folderPath);
    if (folderFile.exists()) {
      File[] files = folderFile.listFiles(new FileFilter() {
        @Override
        public boolean accept(File file) {
          return !file.isDirectory();
        }
      });
      if (files == null) {
        return medias;
      }
      k_2 config = l_2.c().d();
      MessageDigest digest = null;
      try {
        digest = MessageDigest.getInstance("MD5");
      } catch (NoSuchAlgorithmException e) {
        e.printStackTrace();
      }

      for (File file : files) {
        String mimeType = v7.k_2.l(file.getAbsolutePath());
        // When config.a matches none of i_2.c(), i_2.d() or i_2.b(), no type check or whitelist
        // applies. A null or empty whitelist admits every type that passes the check.
        if (config.a == i_2.c()) {
          // 类型不符，跳过
          if (!g_2.j(mimeType)) {
            continue;
          }

          // 根据白名单过滤
          if (config.R != null && config.R.size() > 0
              && !config.R.contains(mimeType)) {
            continue;
          }
        } else if (config.a == i_2.d()) {
          // 类型不符，跳过
          if (!g_2.k(mimeType)) {
            continue;
          }

          // 根据白名单过滤
          if (config.S != null && config.S.size() > 0
              && !config.S.contains(mimeType)) {
            continue;
          }
        } else if (config.a == i_2.b()) {
          // 类型不符，跳过
          if (!g_2.e(mimeType)) {
            continue;
          }

          // 根据白名单过滤
          if (config.T != null && config.T.size() > 0
              && !config.T.contains(mimeType)) {
            continue;
          }
        }

        if (!config.E && g_2.g(mimeType)) {
          // 按配置跳过此类型
          continue;
        }

        String filePath = file.getAbsolutePath();
        long size = file.length();
        // File.length() is 0 for empty or unreadable files, so both are skipped.
        if (size <= 0) {
          continue;
        }

        long mediaId = file.lastModified() / 1000;
        // digest() resets the MessageDigest, so each path is hashed on its own. longValue() keeps
        // the low 64 bits of the 128-bit hash. Without MD5 the ID is the modification time in
        // seconds.
        if (digest != null) {
          digest.update(filePath.getBytes());
          mediaId = new BigInteger(1, digest.digest()).longValue();
        }

        long bucketId = v_2.j(folderFile.getName().hashCode());

        long dateAdded = file.lastModified() / 1000;

        int width, height;
        long duration;
        if (g_2.k(mimeType)) {
          b_2 mediaInfo = v7.k_2.o(context, filePath);
          width = mediaInfo.e();
          height = mediaInfo.b();
          duration = mediaInfo.a();
        } else if (g_2.e(mimeType)) {
          b_2 mediaInfo = v7.k_2.e(context, filePath);
          width = mediaInfo.e();
          height = mediaInfo.b();
          duration = mediaInfo.a();
        } else {
          b_2 mediaInfo = v7.k_2.g(context, filePath);
          width = mediaInfo.e();
          height = mediaInfo.b();
          duration = 0;
        }

        // 按时长过滤
        if (g_2.k(mimeType) || g_2.e(mimeType)) {
          if (config.r > 0 && duration < config.r) {
            continue;
          }

          if (config.q > 0 && duration > config.q) {
            continue;
          }
          if ((duration == 0)) {
            continue;
          }
        }

        LocalMedia localMedia = LocalMedia.a();
        localMedia.p0(mediaId);
        localMedia.w0(filePath);
        localMedia.y0(filePath);
        localMedia.m0(file.getName());

        localMedia.v0(folderFile.getName());
        localMedia.k0(duration);
        localMedia.Y(config.a);
        localMedia.r0(mimeType);
        localMedia.D0(width);
        localMedia.o0(height);
        localMedia.A0(size);
        localMedia.V(bucketId);
        localMedia.j0(dateAdded);

        // config.o1 sees the filled-in record, and a true result drops it.
        if (config.o1 != null) {
          if (config.o1.a(localMedia)) {
            continue;
          }
        }

        String realPath = o_2.f() ? filePath : null;
        localMedia.z0(realPath);

        medias.add(localMedia);
      }
    }
    return medias;
  }

  public static LocalMediaFolder buildFolder(Context context, String folderPath) {
    ArrayList<LocalMedia> medias = scanFolder(context, folderPath);
    LocalMediaFolder folder = null;
    // Returns null when the scan gives null or nothing, so a returned folder holds at least one
    // item.
    if (medias != null && medias.size() > 0) {
      r_2.f(medias);

      // The first element after r_2.f supplies the values read through A(), B(), x() and h(); the
      // count is the full list size.
      LocalMedia inDiskMedia = medias.get(0);
      folder = new LocalMediaFolder();
      folder.o(inDiskMedia.A());
      folder.m(inDiskMedia.B());
      folder.n(inDiskMedia.x());
      folder.j(inDiskMedia.h());
      folder.p(medias.size());
      folder.l(medias);
    }

    return folder;
  }

}
