/*
 * Shows a popup with a circular progress view that follows one DownloadManager download.
 * onViewCreated finds the view and posts progressRunnable at once. On each run it queries the
 * download by downloadId through the host StartActivity's downManager, sets the percentage, and
 * posts itself again one second later until the downloaded bytes equal the total. The handler and
 * runnable are fields, so the runnable can remove and repost itself. On show the popup slides up
 * from 75% of its height, and on dismiss it slides back down, each over 500 ms.
 */
package com.example.taskplatform.view.popupwindow

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.DownloadManager
import android.content.Context
import android.database.Cursor
import android.os.Handler
import android.view.View

import com.example.customprogressview.CircleNumberView
import com.example.taskplatform.R
import com.example.taskplatform.view.startActivity.StartActivity

import razerdp.basepopup.BasePopupWindow

class UpdataAppPW(context: Context?, val downloadId: Long) :
    BasePopupWindow(context) {

    lateinit var progressView: CircleNumberView

    /**
     * Handler() binds to the current thread's looper, so the popup must be built on a looper
     * thread for the view updates to run there.
     */
    var handler = Handler()

    // Polls the download state once per second and updates the progress view
    val progressRunnable = object : Runnable {
        override fun run() {

            // The popup's context must be a StartActivity, or this cast throws.
            val activity = context as StartActivity
            val id = downloadId
            // When no row is found, bytes and total stay at -1.
            val bytesAndStatus = intArrayOf(-1, -1, 0)
            val query = DownloadManager.Query().setFilterById(id)
            var cursor: Cursor? = null
            try {
                cursor = activity.downManager.query(query)
                if (cursor != null && cursor.moveToFirst()) {
                    bytesAndStatus[0] = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                    bytesAndStatus[1] = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                    bytesAndStatus[2] = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                }
            } finally {
                cursor?.close()
            }
            // Integer percent, for example 2,500,000 * 100 / 10,000,000 = 25. The total is 0 or -1
            // until DownloadManager knows the size.
            if (bytesAndStatus[1] > 0) progressView.setProgress((bytesAndStatus[0] * 100L / bytesAndStatus[1]).toInt())
            // Equality ends polling: the view shows 100 and no further post is made.
            if (bytesAndStatus[0] == bytesAndStatus[1]) {
                progressView.setProgress(100)
                handler.removeCallbacks(this)
                return
            }
            // Reposting from inside run keeps one pending callback at a time.
            handler.postDelayed(this, 1_000)
        }
    }

    init {
        // Back press does not dismiss this popup.
        setBackPressEnable(false)
        setContentView(R.layout.update_app_popupwindow_layout)
    }

    override fun onViewCreated(contentView: View) {
        progressView = contentView.findViewById<CircleNumberView>(R.id.my_progress)!!
        handler.postDelayed(progressRunnable, 0)
        // The view starts at 10 before the first poll result. The poll is posted with no delay,
        // but it still runs after this line.
        progressView.setProgress(10)
    }

    /**
     * Moves the animated view from 0 to 0.75 × getHeight() over 500 ms. onCreateShowAnimator() runs
     * the reverse.
     */
    override fun onCreateDismissAnimator(): Animator {
        val showAnimator = ObjectAnimator.ofFloat(getDisplayAnimateView(), View.TRANSLATION_Y,
            0f,
            getHeight() * .75f)
        showAnimator.duration = 500
        return showAnimator
    }

    override fun onCreateShowAnimator(): Animator {
        val showAnimator = ObjectAnimator.ofFloat(getDisplayAnimateView(), View.TRANSLATION_Y,
            getHeight() * .75f,
            0f)
        showAnimator.duration = 500
        return showAnimator
    }

}
