/*
 * Base fragment built the same way as BaseActivity, but tied to the view lifecycle. onCreateView
 * creates the ViewModel and binding, attaches the loading and error observers to
 * viewLifecycleOwner and runs the subclass hooks, and onDestroyView drops the binding. It also
 * adds a one-shot lazy load: lazyLoadData runs only once two flags are both set, one from
 * onViewCreated and one from setUserVisibleHint(true), in either order. Activity launches use the
 * host activity, and getBundle reads the host's intent rather than fragment arguments.
 */
package com.example.taskplatform.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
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
import java.lang.reflect.ParameterizedType

abstract class BaseFragment<VM: BaseViewModel, VB: ViewBinding, T>(private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB) : Fragment() {
    private var _binding: VB? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is only non-null
     * between them.
     */
    val binding: VB
        get() = _binding!!

    private val kv: MMKV = MMKV.defaultMMKV()

    private var loadingDialog: loadingPW? = null

    private var _vm: VM? = null
    /**
     * ViewModelProvider(this) is scoped to the fragment, so a recreated view gets the same
     * ViewModel instance back.
     */
    val vm: VM
        get() = _vm!!

    private var isViewCreated = false
    private var isUIVisible = false
    /**
     * Public mirror of the last visibility hint received; it is kept apart from isUIVisible, which
     * lazyLoad resets.
     */
    var isVisibleToUser = false


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The ViewModel class is the subclass's first type argument
        _vm = ViewModelProvider(this).get(((this::class.java.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>))
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = inflate.invoke(inflater, container, false)
        // Observers use viewLifecycleOwner, so each recreated view registers new ones and the old
        // ones are removed with the old view.
        init()

        initData()
        initView()
        initClick()
        initVM()
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The loading observer goes with the view, so a popup still showing is closed here.
        dismissLoading()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isViewCreated = true
        lazyLoad()
    }


    /**
     * Example: the hint arrives first and sets isUIVisible, and this is a no-op; then
     * onViewCreated sets isViewCreated, both flags are true, and the load fires. A fragment that
     * never gets setUserVisibleHint(true) never runs lazyLoadData.
     */
    private fun lazyLoad() {
        if (isViewCreated && isUIVisible) {
            lazyLoadData()
            //防止重复加载数据
            isViewCreated = false
            isUIVisible = false
        }

    }

    /**
     * Hiding only clears isUIVisible; a later true hint loads again only if the view has been
     * created again since the last load.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
        if (isVisibleToUser) {
            isUIVisible = true
            lazyLoad()
        } else {
            isUIVisible = false
        }
    }

    fun getKV(): MMKV = kv

    abstract fun initData()

    abstract fun initView()

    abstract fun initClick()

    abstract fun initVM()

    abstract fun lazyLoadData()

    fun startActivity(clazz: Class<*>) {
        this.startActivity(Intent(activity, clazz))
    }

    fun startActivity(clazz: Class<*>, bundle: Bundle) {
        this.startActivity(Intent(activity, clazz).putExtra("bundle", bundle))
    }

    /**
     * Reads the host activity's intent, so it returns what was passed to that activity, not to
     * this fragment.
     */
    fun getBundle() = activity?.intent?.extras?.getBundle("bundle")

    fun startPostPayment(it: BuyRefreshBase){
        val bundle = Bundle()
        bundle.putString("ORDER_NUMBER", it.order_number.toString())
        bundle.putDouble("AMOUNT", it.amount)
        startActivity(PostPaymentActivity::class.java, bundle)
    }


    private fun init() {
        vm.isShowLoading().observe(viewLifecycleOwner, Observer { isLoading ->
            if (isLoading){
                showLoading()
            } else {
                dismissLoading()
            }
        })

        vm.getErrorData().observe(viewLifecycleOwner, Observer { errorBody ->
            errorBody.let {
                // The toast uses the host's application context and is skipped while the fragment
                // is detached; the navigation codes are the same as in BaseActivity.
                activity?.let {
                    it.applicationContext?.let { context ->
                        errorBody.message?.let { message ->
                            Toast.makeText(context, "", Toast.LENGTH_SHORT).apply {
                                setText(message)
                            }.show()
                        }
                    }
                }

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
        if (loadingDialog == null) {
            // The popup is built on the host activity, not on the fragment's view.
            loadingDialog = loadingPW(activity)
        }
        loadingDialog?.apply {
            showPopupWindow()
            setOutSideDismiss(false)
        }
    }
    private fun dismissLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /**
     * Called after the default toast and navigation, for every error value.
     */
    open fun errorResult(errorResult: ErrorBody){}

}
