/*
 * Receives WeChat SDK callbacks, chiefly mini-program launch responses, which it treats as payment
 * results. On "true" it shows a success toast, opens a screen chosen by the first activity tracked
 * in App, then finishes the tracked activities and itself. Otherwise it shows a not-paid toast and
 * clears the tracking list. Incoming WeChat messages show their extInfo as a toast.
 */
package com.ixronia.xphy.www.wxapi

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import cn.sharesdk.wechat.utils.WXMediaMessage
import cn.sharesdk.wechat.utils.WechatHandlerActivity

import com.example.taskplatform.App
import com.example.taskplatform.view.activity.MainActivity
import com.example.taskplatform.view.activity.MyVipActivity
import com.example.taskplatform.view.activity.PurchaseRefreshActivity
import com.example.taskplatform.view.activity.RechargeActivity
import com.example.taskplatform.view.activity.ReleaseManagementActivity
import com.example.taskplatform.view.activity.ReleaseTaskActivity
import com.example.taskplatform.view.activity.TaskDetailsActivity
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXEntryActivity : WechatHandlerActivity(),IWXAPIEventHandler {
    /**
     * Assigned in onCreate, so onNewIntent depends on onCreate having run first.
     */
    lateinit var api:IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this,"YOUR_WECHAT_APP_ID")
        api.handleIntent(intent, this)
    }
    override fun onGetMessageFromWXReq(msg: WXMediaMessage?) {
        if (msg!=null) {
            if (msg.wxminiprogram_ext_msg != null) {
                val launchIntent: Intent? = packageManager.getLaunchIntentForPackage(packageName)
                // Brings up the app's own launch activity. extInfo is then read by casting
                // mediaObject to WXAppExtendObject, which throws for any other type.
                startActivity(launchIntent)
                Toast.makeText(this, (msg.mediaObject as WXAppExtendObject).extInfo, Toast.LENGTH_SHORT).show()
            }
        }
    }
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return the new intent, so a reused activity handles the latest
        // callback rather than the one it was created with.
        setIntent(intent)
        api.handleIntent(getIntent(), this)
    }
    @SuppressLint("LongLogTag")
    override fun onReq(req: BaseReq?) {

    }
    override fun onResp(resp: BaseResp?) {
        // Only mini-program launch responses are handled; a null resp or any other type has no
        // effect.
        if (resp?.type == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            val launchMiniProResp: WXLaunchMiniProgram.Resp = resp as WXLaunchMiniProgram.Resp
            val extraData=launchMiniProResp.extMsg
            // Only the exact string "true" counts as paid; null or any other text takes the
            // not-paid branch.
            if("true"== extraData){
                val toast = Toast.makeText(this, "", Toast.LENGTH_SHORT)
                toast.setText("支付成功！")
                toast.show()
                // If the list is null or the first entry matches no branch, no screen opens, but
                // tracked activities are still finished.
                when (val fromActivity= (application as App).trackedActivities?.get(0)) {
                    is MyVipActivity -> {
                        launchActivity(MyVipActivity::class.java)
                    }
                    is PurchaseRefreshActivity -> {
                        launchActivity(PurchaseRefreshActivity::class.java)
                    }
                    is ReleaseTaskActivity -> {
                        // Both the release and task-detail flows open ReleaseManagementActivity
                        // with POSTISION 1 in a Bundle stored under the "bundle" extra.
                        val bundle = Bundle()
                        bundle.putInt("POSTISION", 1)
                        startActivity(Intent(this, ReleaseManagementActivity::class.java).putExtra("bundle", bundle))
                    }
                    is TaskDetailsActivity -> {
                        val bundle = Bundle()
                        bundle.putInt("POSTISION", 1)
                        startActivity(Intent(this, ReleaseManagementActivity::class.java).putExtra("bundle", bundle))
                    }
                    is ReleaseManagementActivity ->{
                        launchActivity(ReleaseManagementActivity::class.java)
                    }
                    is RechargeActivity ->{
                        launchActivity(MainActivity::class.java)
                    }
                }
                (application as App).finishTrackedActivities()
                finish()
            } else{
                val toast = Toast.makeText(this, "", Toast.LENGTH_SHORT)
                toast.setText("未支付！")
                toast.show()
                (application as App).trackedActivities?.clear()
            }
        }
    }
    fun launchActivity(clazz:Class<*>) {
        startActivity(Intent(this, clazz))
    }
    override fun onResume() {
        super.onResume()
    }
    override fun onShowMessageFromWXReq(msg: WXMediaMessage?) {
        if (msg!=null) {
            val mediaObject = msg.mediaObject
            if (mediaObject!=null&&mediaObject is WXAppExtendObject) {
                Toast.makeText(this, mediaObject.extInfo, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
