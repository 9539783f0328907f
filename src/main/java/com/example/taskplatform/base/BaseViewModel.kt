/*
 * Gives subclasses one pattern for server calls. launch runs a suspend block in viewModelScope,
 * turns the loading flag on and off around it, and routes the BaseResult either to the caller's
 * LiveData or to errorBody. loadFile streams a response body into a cache file on the IO
 * dispatcher. The remaining helpers build multipart request parts, and the header getter reads the
 * stored login again on every access.
 */
package com.example.taskplatform.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ServiceProvider
import app.api.TaskApi
import app.api.model.ErrorBody
import com.example.taskplatform.App
import com.example.taskplatform.api.response.BaseResult
import com.example.taskplatform.model.SmsLogin
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import java.io.File

/**
 * Base of every ViewModel: runs API calls in viewModelScope, posts the data of a successful
 * BaseResult (status 1) to the given LiveData, and anything else as an ErrorBody that
 * BaseActivity/BaseFragment show and act on (1003/1006/1103 login, 1105 disabled account).
 */
open class BaseViewModel : ViewModel() {

    /**
     * Created on first use, then shared by every call this ViewModel makes.
     */
    val httpUtil: TaskApi by lazy { ServiceProvider.INSTANCE.invoke() }

    /** The authorization header: the token of the login the app stored under "HEADERS". */
    val mHeaders: String
        get() {
            val stored = MMKV.defaultMMKV().decodeString("HEADERS")
            // Returns "" both when nothing is stored and when the stored login has no token, so
            // callers always get a non-null value.
            if (stored.isNullOrEmpty()) return ""
            return Gson().fromJson(stored, SmsLogin::class.java)?.token ?: ""
        }

    private val loading = MutableLiveData<Boolean>()
    private val errorBody = MutableLiveData<ErrorBody>()

    fun isShowLoading(): LiveData<Boolean> = loading

    fun getErrorData(): LiveData<ErrorBody> = errorBody

    fun <T> launch(block: suspend () -> BaseResult<out T>, liveData: MutableLiveData<T>, showLoading: Boolean) {
        viewModelScope.launch {
            // viewModelScope runs on the main thread, so LiveData values are set directly rather
            // than posted.
            if (showLoading) loading.value = true
            try {
                val result = block()
                val data = result.data
                if (result.status == 1) {
                    // A successful result with null data leaves liveData unchanged, so observers
                    // receive nothing for that call.
                    if (data != null) liveData.value = data
                } else {
                    // Example: a result with status 0, code 1103 and a msg becomes an ErrorBody
                    // with code 1103 and that msg as its message.
                    errorBody.value = ErrorBody().apply { code = result.code; message = result.msg }
                }
            } catch (e: Exception) {
                // Thrown failures get code -1, kept apart from server codes; a cancelled
                // coroutine's CancellationException is an Exception too and is caught here.
                errorBody.value = ErrorBody().apply { code = -1; message = e.message }
            } finally {
                // Runs after success, server error and exception alike, so loading never stays
                // true once a call ends.
                if (showLoading) loading.value = false
            }
        }
    }

    /** Saves a downloaded body in the app's cache folder. */
    fun loadFile(block: suspend () -> ResponseBody) {
        viewModelScope.launch {
            try {
                val body = block()
                withContext(Dispatchers.IO) {
                    // The millisecond timestamp in the name gives each download its own file, and
                    // use closes the stream even when copying fails.
                    File(App.instance.cacheDir, "download_" + System.currentTimeMillis()).outputStream().use { body.byteStream().copyTo(it) }
                }
            } catch (e: Exception) {
                errorBody.value = ErrorBody().apply { code = -1; message = e.message }
            }
        }
    }

    /**
     * Null values become empty text parts instead of being dropped; mapOf("a" to null) gives one
     * part for a with an empty body.
     */
    fun generateRequestBody(map: Map<String, String?>): Map<String, RequestBody>? =
        map.mapValues { createTextRequestBody(it.value ?: "") }

    @JvmName("generateRequestBodyExt")
    fun Map<String, String?>.generateRequestBody(): Map<String, RequestBody>? = generateRequestBody(this)

    fun createTextRequestBody(value: String): RequestBody = RequestBody.create(MediaType.parse("text/plain"), value)

    fun createPartWithAllImageFormats(name: String, file: File): MultipartBody.Part {
        val type = when (file.extension.lowercase()) {
            "jpg", "jpeg" -> "image/jpeg"
            "png", "gif", "webp", "bmp" -> "image/" + file.extension.lowercase()
            else -> "image/*"
        }
        return MultipartBody.Part.createFormData(name, file.name, RequestBody.create(MediaType.parse(type), file))
    }
}
