/*
 * Generic base activity: it creates the ViewModel by reflection, inflates the view binding, sets a
 * transparent status bar and runs a fixed series of setup hooks. init() watches two LiveData on
 * the ViewModel before any subclass hook runs. The loading flag shows or hides one popup, and each
 * error shows a toast, may open another screen and is then passed to errorResult. The launch
 * helpers nest extras under the key "bundle", which getBundle reads back.
 */
package com.example.taskplatform.base

import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.api.model.ErrorBody
import com.example.taskplatform.model.BuyRefreshBase
import com.example.taskplatform.view.activity.AccountIsDisabledActivity
import com.example.taskplatform.view.activity.PostPaymentActivity
import com.example.taskplatform.view.popupwindow.loadingPW
import com.example.taskplatform.view.startActivity.LogInActivity
import com.tencent.mmkv.MMKV
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarX
import java.lang.reflect.ParameterizedType

/**
 * The reflective lookup in onCreate needs the concrete class to extend BaseActivity directly with
 * real type arguments; an intermediate generic subclass would leave a type variable there and the
 * Class cast would fail.
 */
abstract class BaseActivity<VM: BaseViewModel, VB: ViewBinding>(private val inflate: (LayoutInflater) -> VB) : AppCompatActivity() {

    lateinit var binding: VB

    protected val kv: MMKV = MMKV.defaultMMKV()

    private var loadingDialog: loadingPW? = null

    lateinit var vm: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ViewModel class is the subclass's first type argument
        vm = ViewModelProvider(this).get(((this::class.java.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>))
        // inflate comes from the subclass constructor, and it must run before setContentView and
        // before any hook touches binding.
        binding = inflate.invoke(layoutInflater)
        setContentView(binding.root)
        setUltimateBarX(true)
        // init runs first, so the observers are in place before initData, initView, initClick and
        // initVM start work.
        init()
        initData()
        initView()
        initClick()
        initVM()
    }

    private fun init() {
        vm.isShowLoading().observe(this, Observer { isLoading ->
            if (isLoading){
                showLoading()
            } else {
                dismissLoading()
            }
        })

        vm.getErrorData().observe(this, Observer { errorBody ->
            errorBody.let {
                it.message?.let { message ->
                    Toast.makeText(this@BaseActivity, "", Toast.LENGTH_SHORT).apply {
                        setText(message)
                    }.show()
                }
                // Codes 1003, 1006 and 1103 open LogInActivity and 1105 opens
                // AccountIsDisabledActivity; the toast shows first, and errorResult still gets
                // every error afterwards.
                if (it.code == 1003 || it.code == 1006 || it.code == 1103 ){
                    startActivity(LogInActivity::class.java)
                }
                if (it.code == 1105){
                    startActivity(AccountIsDisabledActivity::class.java)
                }
            }
            errorResult(errorResult = errorBody)
        })
    }

    private fun showLoading(){
        // One popup is reused while loading stays true; showPopupWindow is called again on each
        // true value.
        if (loadingDialog == null) {
            loadingDialog = loadingPW(this)
        }
        loadingDialog?.apply {
            showPopupWindow()
            setOutSideDismiss(false)
        }
    }
    private fun dismissLoading() {
        loadingDialog?.dismiss()
        // Clearing the reference makes the next true value build a fresh popup.
        loadingDialog = null
    }

    fun getKV(): MMKV = kv

    fun setUltimateBarX(lightStatusBar: Boolean) {
        UltimateBarX.with(this@BaseActivity).transparent().light(lightStatusBar).applyStatusBar()
    }

    /**
     * Resets the Resources returned by super.getResources() in place to Configuration defaults, so
     * any changed font scale or locale on that object is replaced.
     */
    open fun initResources(): Resources{
        val res: Resources = super.getResources()
        val conf = Configuration()
        conf.setToDefaults()

        res.updateConfiguration(conf, res.displayMetrics)
        return res
    }

    open fun initData(){}

    abstract fun initView()

    open fun initClick(){}

    abstract fun initVM()

    open fun errorResult(errorResult: ErrorBody){}


    fun startActivity(clazz: Class<*>) {
        this.startActivity(Intent(this, clazz))
    }

    /**
     * The extras sit in a nested Bundle under "bundle", so the target reads them with getBundle,
     * which is null for intents not started this way.
     */
    fun startActivity(clazz: Class<*>, bundle: Bundle) {
        this.startActivity(Intent(this, clazz).putExtra("bundle", bundle))
    }

    fun getBundle() = intent.extras?.getBundle("bundle")


    /**
     * PostPaymentActivity receives ORDER_NUMBER as a String and AMOUNT as a Double inside the
     * nested bundle.
     */
    fun startPostPayment(it: BuyRefreshBase){
        val bundle = Bundle()
        bundle.putString("ORDER_NUMBER", it.order_number.toString())
        bundle.putDouble("AMOUNT", it.amount)
        startActivity(PostPaymentActivity::class.java, bundle)
    }

}
