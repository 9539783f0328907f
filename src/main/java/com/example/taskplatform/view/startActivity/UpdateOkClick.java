/*
 * Accepting the forced update enqueues a DownloadManager request for the server's download URL and
 * stores the manager and the returned id on the StartActivity. It then opens the progress popup
 * with that id. Both fields are set before the popup is built, and the tests read them back from
 * the activity.
 */
package com.example.taskplatform.view.startActivity;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;

import com.example.taskplatform.model.StartInitDataBase;
import com.example.taskplatform.view.popupwindow.UpdataAppPW;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * OK of the forced-update prompt: downloads android_download_url to the activity's apkPath through
 * DownloadManager and shows the download progress. CompleteReceiver installs the file when the
 * download with this downloadId finishes.
 */
public final class UpdateOkClick extends Lambda<Unit> implements Function0<Unit> {
    public final StartActivity activity;
    public final StartInitDataBase data;

    public UpdateOkClick(StartActivity activity, StartInitDataBase data) {
        super(0);
        this.activity = activity;
        this.data = data;
    }

    @Override
    public Unit invoke() {
        activity.downManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(data.getAndroid_download_url()));
        // The file goes to the activity's apkPath rather than the manager's default folder.
        request.setDestinationUri(Uri.fromFile(new File(activity.apkPath)));
        // enqueue returns the id that the progress popup and the activity both keep.
        activity.downloadId = activity.downManager.enqueue(request);
        new UpdataAppPW(activity, activity.downloadId).showPopupWindow();
        return Unit.INSTANCE;
    }
}
