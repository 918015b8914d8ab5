// Stand-in for the InAppUpdater update manager (not served by any registry). The real one asks the
// app store; there is no store here, so start() reports "no update available" to the listeners,
// or, when a test sets availableVersionCode, that version code and its staleness, as the real one
// reports an update.
package com.sanojpunchihewa.updatemanager;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class UpdateManager {
  public static Integer availableVersionCode = null;
  private final List<UpdateInfoListener> updateInfoListeners = new ArrayList<>();

  private UpdateManager() {
  }

  public static UpdateManager Builder(Activity activity) {
    return new UpdateManager();
  }

  /** Immediate (1) or flexible (0) matters only when there is an update to install. */
  public UpdateManager mode(int mode) {
    return this;
  }

  /** Answers on the main thread, so a listener added right after start() is told as well. */
  public void start() {
    new Handler(Looper.getMainLooper()).post(() -> {
      for (UpdateInfoListener listener : new ArrayList<>(updateInfoListeners)) {
        if (availableVersionCode == null) {
          listener.onNoUpdateAvailable();
        } else {
          listener.onReceiveVersionCode(availableVersionCode);
          listener.onReceiveStalenessDays(0);
        }
      }
    });
  }

  public void addUpdateInfoListener(UpdateInfoListener listener) {
    updateInfoListeners.add(listener);
  }

  /** No update is ever downloaded, so this listener is never called. */
  public void addFlexibleUpdateDownloadListener(FlexibleUpdateDownloadListener listener) {
  }

  public interface UpdateInfoListener {
    void onReceiveVersionCode(int code);

    void onReceiveStalenessDays(int days);

    void onNoUpdateAvailable();

    void onFailure(Exception exception);
  }

  public interface FlexibleUpdateDownloadListener {
    void onDownloadProgress(long bytesDownloaded, long totalBytes);

    void onDownloadComplete();
  }
}
