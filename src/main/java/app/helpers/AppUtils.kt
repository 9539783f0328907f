/*
 * Shared static helpers that the screens call, also reachable from Java through @JvmStatic. Tap
 * handling keeps one timestamp for the whole process, so the debounce covers every view set up
 * through click. The image flow runs in order: selectImage opens the picker, the caller takes the
 * chosen file, and compressAndUpload compresses it and hands the result to the view model. The
 * remaining helpers read package facts, copy or share text, and check text fields.
 */
package app.helpers

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Environment
import android.os.SystemClock
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.media.CompressResultCallback
import app.media.PermissionDeniedHandler
import app.media.PermissionRationaleHandler
import coil.load
import com.donkingliang.imageselector.utils.ImageSelector
import com.example.taskplatform.App
import com.example.taskplatform.base.BaseViewModel
import com.permissionx.guolindev.PermissionX
import com.wheelpicker.PickOption
import top.zibin.luban.Luban
import java.io.File
import java.security.MessageDigest

/**
 * The app's one helper for taps, image loading, the clipboard, input checks, sharing, app facts
 * and picking, compressing and uploading images.
 */
object AppUtils {
    /**
     * This one timestamp is shared by every view wired through click. A tap on one view within 500
     * ms of an accepted tap on another is therefore dropped too.
     */
    private var lastClickTime = 0L

    /** Runs action on a tap; a second tap within 500 ms of the last one is ignored. */
    @JvmStatic
    fun View.click(action: () -> Unit) = setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // For example, an accepted tap at 10000 followed by a tap at 10400 gives 400, which is
        // under 500, so the new tap is ignored and lastClickTime stays 10000. A tap at 10500
        // passes. elapsedRealtime counts from boot, so wall-clock changes do not shift the gap.
        if (now - lastClickTime >= 500) {
            lastClickTime = now
            action()
        }
    }

    @JvmStatic
    fun ImageView.loadImage(url: String?) {
        // Coil's load runs the request asynchronously and returns at once; a null url goes to Coil
        // as given.
        load(url)
    }

    @JvmStatic
    fun copyToClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
        // The toast is shown after every copy, whatever the text, including an empty string.
        Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show()
    }

    /** The trimmed text, or null after showing toast when the field is empty. */
    @JvmStatic
    fun EditText.textOrToast(toast: Toast): String? {
        // The text is trimmed before the check, so input made only of spaces counts as empty and
        // shows the toast.
        val value = text.toString().trim()
        if (value.isEmpty()) {
            toast.show()
            return null
        }
        return value
    }

    /**
     * Uses the same trimmed-emptiness rule as textOrToast but shows no toast.
     */
    @JvmStatic
    fun isEmpty(editText: EditText): Boolean = editText.text.toString().trim().isEmpty()

    /** Where this app keeps its own camera pictures; the image scan leaves them out. */
    @JvmStatic
    fun getCameraDir(context: Context): String =
        (context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir).absolutePath

    /** Opens the image selector for one image; the paths come back under "select_result". */
    @JvmStatic
    fun selectImage(activity: Activity, requestCode: Int) {
        ImageSelector.builder().setSingle(true).start(activity, requestCode)
    }

    /** Compresses file, then uploads the result through vm (see CompressResultCallback). */
    @JvmStatic
    fun compressAndUpload(activity: Activity, file: File, vm: BaseViewModel) {
        // The compressed file reaches vm only through the listener, never as this method's return,
        // so the caller must not expect the upload to have started when this returns.
        Luban.with(activity).load(file).setCompressListener(CompressResultCallback(vm)).launch()
    }

    /** The start-up permission request; denied permissions are named in a toast. */
    @JvmStatic
    fun requestPermissions(activity: FragmentActivity) {
        // Only the two external-storage permissions are requested. The rationale handler is one
        // shared instance, while the denied handler is built for this activity.
        PermissionX.init(activity)
            .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .onExplainRequestReason(PermissionRationaleHandler.instance)
            .request(PermissionDeniedHandler(activity))
    }

    @JvmStatic
    fun pickOption(context: Context): PickOption = PickOption.getPickDefaultOptionBuilder(context).build()

    /** MD5 of the signing certificate of packageName, as lowercase hex. */
    @JvmStatic
    fun signatureMd5(context: Context, packageName: String): String {
        // Throws NameNotFoundException when packageName is not installed. Only the first
        // certificate in the signatures array is hashed.
        val info = context.packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
        val digest = MessageDigest.getInstance("MD5").digest(info.signatures!![0].toByteArray())
        // "%02x" pads each byte to two hex digits and treats negative bytes as unsigned. For
        // example, 0x0A gives "0a" and -1 gives "ff", so a 16-byte digest always becomes 32
        // characters.
        return digest.joinToString("") { "%02x".format(it) }
    }

    @JvmStatic
    fun versionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    /** Offers text to the apps that take shared text, under the chooser title. */
    @JvmStatic
    fun share(text: String, title: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        // The chooser is started from the application object, not an activity, so
        // FLAG_ACTIVITY_NEW_TASK is needed; without it startActivity throws.
        App.instance.startActivity(Intent.createChooser(send, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
