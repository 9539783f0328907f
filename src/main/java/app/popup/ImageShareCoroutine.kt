/*
 * A suspend function object run inside a coroutine scope. The download and save happen on the IO
 * dispatcher, while the toast and the dismiss run back on the caller's context.
 */
package app.popup

import android.graphics.BitmapFactory
import android.provider.MediaStore
import android.widget.Toast
import com.example.taskplatform.view.popupwindow.ImageShareAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URL
import kotlin.coroutines.Continuation

/**
 * The menu's "下载图片": fetches the viewed image off the main thread, saves it to the gallery,
 * tells the outcome in a toast and closes the menu.
 */
class ImageShareCoroutine(private val action: ImageShareAction, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val popup = action.imagePopup
        val context = popup.context
        val saved = withContext(Dispatchers.IO) {
            // runCatching turns any failure into null, whether a bad URL, a network error or a
            // failed insert, so errors surface only as the failure toast.
            runCatching {
                val bitmap = URL(popup.imageUrl).openStream().use { BitmapFactory.decodeStream(it) }
                // insertImage returns the new item's URI string or null, and that value alone
                // decides which toast is shown.
                MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, "image_" + System.currentTimeMillis(), null)
            }.getOrNull()
        }
        Toast.makeText(context, if (saved != null) "图片已保存到相册" else "图片保存失败", Toast.LENGTH_SHORT).show()
        action.menuPopup.dismiss()
    }
}
