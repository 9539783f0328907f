/*
 * Retrofit interface for the app's server calls; Retrofit builds its implementation at runtime.
 * Each suspend method sends one POST to a fixed path and parses the JSON reply into a BaseResult
 * around a model type. Most methods are @Multipart: each map entry is sent as a form part named by
 * its key. Kotlin would declare the map's values as a wildcard type, which Retrofit rejects, so
 * @JvmSuppressWildcards keeps them as plain RequestBody. Every method except getAppInfo,
 * sendSmsCode, smsLogin and downloadFile sends the passed string as the authorization header. A
 * reply with a non-2xx HTTP status makes the call throw HttpException instead of returning.
 */
package app.api

import com.example.taskplatform.api.response.BaseResult
import com.example.taskplatform.model.AllReceiveBase
import com.example.taskplatform.model.BannedTimeBase
import com.example.taskplatform.model.BannerBase
import com.example.taskplatform.model.BuyRefreshBase
import com.example.taskplatform.model.CashLogListBase
import com.example.taskplatform.model.CheckDataBase
import com.example.taskplatform.model.ConfigInfo
import com.example.taskplatform.model.CountBase
import com.example.taskplatform.model.MyIncomeBae
import com.example.taskplatform.model.MySubordinateBase
import com.example.taskplatform.model.MyTaskListDataBase
import com.example.taskplatform.model.NoviceBenefitsBase
import com.example.taskplatform.model.PayInofBase
import com.example.taskplatform.model.PurchaseRefreshDataBase
import com.example.taskplatform.model.SendSmsCodeBase
import com.example.taskplatform.model.SmsLogin
import com.example.taskplatform.model.SpreadUrl
import com.example.taskplatform.model.StartInitDataBase
import com.example.taskplatform.model.SystemNews
import com.example.taskplatform.model.TaskDataBase
import com.example.taskplatform.model.TaskDetailsDataBase
import com.example.taskplatform.model.TaskPublishBase
import com.example.taskplatform.model.UpImageBase
import com.example.taskplatform.model.UserCashOutInfoBase
import com.example.taskplatform.model.UserInfoDase
import com.example.taskplatform.model.VipInfoBase
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * 默认请求数据
 */
interface TaskApi {

    //初始化时加载
    @POST("/app/init/app_info")
    @Multipart
    suspend fun getAppInfo(@PartMap map: Map<String, @JvmSuppressWildcards RequestBody>): BaseResult<StartInitDataBase>

    //发送验证码
    @POST("/app/login/send_sms_code")
    @Multipart
    suspend fun sendSmsCode(@PartMap map: Map<String, @JvmSuppressWildcards RequestBody>): BaseResult<SendSmsCodeBase>

    //短信登录
    @POST("/app/login/sms_login")
    @Multipart
    suspend fun smsLogin(@PartMap map: Map<String, @JvmSuppressWildcards RequestBody>): BaseResult<SmsLogin>

    //轮播图
    @POST("/app/banner/get_all")
    @Multipart
    suspend fun getBanners(@Header("authorization") authorization: String, @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>): BaseResult<BannerBase>

    //任务分类
    @POST("/app/task_category/get_all")
    @Multipart
    suspend fun getTaskCategories(@Header("authorization") authorization: String, @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>): BaseResult<CheckDataBase>

    //任务列表
    @POST("/app/task_publish/get_all")
    @Multipart
    suspend fun getAllTasks(@Header("authorization") authorization: String, @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>): BaseResult<TaskDataBase>

    //任务详情
    @POST("/app/task_publish/get_one")
    @Multipart
    suspend fun getTaskPublishDetails(@Header("authorization") authorization: String, @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>): BaseResult<TaskDetailsDataBase>

    //用户信息
    @POST("/app/init/user_info")
    @Multipart
    suspend fun getInitUserInfo(@Header("authorization") authorization: String, @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>): BaseResult<BannedTimeBase>

    //提现信息
    @POST("/app/user_cash_out/info")
    suspend fun getCashOutInfo(@Header("authorization") authorization: String): BaseResult<UserCashOutInfoBase>

    //我的任务列表
    @POST("/app/user_task_receive/get_all")
    @Multipart
    suspend fun getAllReceivedTasks(@Header("authorization") authorization: String, @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>): BaseResult<MyTaskListDataBase>

    //用户信息
    @POST("/app/user_center/info")
    suspend fun getUserInfo(@Header("authorization") authorization: String): BaseResult<UserInfoDase>

    //全部邀请记录
    @POST("/app/user_center/my_subordinate")
    @Multipart
    suspend fun getMySubordinate(@Header("authorization") authorization: String, @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>): BaseResult<MySubordinateBase>

    //我的收益
    @POST("/app/user_center/my_income")
    suspend fun getMyIncome(@Header("authorization") authorization: String): BaseResult<MyIncomeBae>

    //收益记录
    @POST("/app/user_center/cash_log")
    @Multipart
    suspend fun getCashLog(@Header("authorization") authorization: String, @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>): BaseResult<CashLogListBase>

    //排行榜
    @POST("/app/ranking/get_all")
    @Multipart
    suspend fun getRanking(@Header("authorization") authorization: String, @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>): BaseResult<CashLogListBase>

    //系统通知
    @POST("/app/notice/user")
    @Multipart
    suspend fun getUserNotice(@Header("authorization") authorization: String, @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>): BaseResult<SystemNews>

    //检测有没有通知提醒
    @POST("/app/notice/get_count")
    suspend fun getNoticeCount(@Header("authorization") authorization: String): BaseResult<CountBase>

    //已读通知提醒
    @POST("/app/notice/read")
    suspend fun readNotice(@Header("authorization") authorization: String): BaseResult<CountBase>

    //平台消息
    @POST("/app/notice/platform")
    @Multipart
    suspend fun getPlatformNotice(@Header("authorization") authorization: String, @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>): BaseResult<SystemNews>

    //检测有没有通知提醒
    @POST("/app/notice/get_count_platform")
    suspend fun getPlatformNoticeCount(@Header("authorization") authorization: String): BaseResult<CountBase>

    //已读通知提醒
    @POST("/app/notice/read_notice_platform")
    suspend fun readPlatformNotice(@Header("authorization") authorization: String): BaseResult<CountBase>

    //获取vip信息
    @POST("/app/vip/info")
    suspend fun getVipInfo(@Header("authorization") authorization: String): BaseResult<VipInfoBase>

    //上传文件
    @POST("/app/common/upload_file")
    @Multipart
    suspend fun uploadFile(@Header("authorization") authorization: String, @Part("type") type: RequestBody, @Part body: MultipartBody.Part): BaseResult<UpImageBase>

    //购买VIP
    @POST("/app/vip/buy")
    @Multipart
    suspend fun buyVip(@Header("authorization") authorization: String, @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>): BaseResult<BuyRefreshBase>

    //提现
    @POST("/app/user_cash_out/post_one")
    @Multipart
    suspend fun postCashOutOne(@Header("authorization") authorization: String, @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>): BaseResult<SendSmsCodeBase>

    //更新用户信息
    @POST("/app/user_center/update_info")
    @Multipart
    suspend fun updateUserInfo(@Header("authorization") authorization: String, @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>): BaseResult<SendSmsCodeBase>

    //获取平台信息
    @POST("/app/common/config_service")
    suspend fun getConfigService(@Header("authorization") authorization: String): BaseResult<ConfigInfo>

    //获取推广链接
    @POST("/app/user_center/spread_url")
    suspend fun getSpreadUrl(@Header("authorization") authorization: String): BaseResult<SpreadUrl>
    //名片
    @POST("/app/user_center/spread_poster")
    suspend fun getSpreadPoster(@Header("authorization") authorization: String): BaseResult<SpreadUrl>

    //获取金币充值列表
    @POST("/app/user_center/recharge_coin")
    @Multipart
    suspend fun rechargeCoin(@Header("authorization") authorization: String, @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>): BaseResult<BuyRefreshBase>

    //拉取订单
    @POST("/app/pay/coin")
    @Multipart
    suspend fun getPayCoin(@Header("authorization") authorization: String, @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>): BaseResult<SendSmsCodeBase>

    //提现记录
    @POST(" /app/user_cash_out/list")
    @Multipart
    suspend fun listCashOut(@Header("authorization") authorization: String, @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>): BaseResult<CashLogListBase>

    /**
     * Sends the map's fields as multipart parts to /app/pay/create, with the authorization header,
     * and parses the reply's data as PayInofBase. getPayCoin posts to the separate path
     * /app/pay/coin and parses its reply as SendSmsCodeBase.
     */
    @POST("/app/pay/create")
    @Multipart
    suspend fun createPay(@Header("authorization") authorization: String, @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>): BaseResult<PayInofBase>

    //新手福利
    @POST("/app/new_user/info")
    suspend fun getNewUserInfo(@Header("authorization") authorization: String): BaseResult<NoviceBenefitsBase>

    //新手福利领取金币
    @POST("/app/new_user/done")
    @Multipart
    suspend fun completeNewUser(@Header("authorization") authorization: String, @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>): BaseResult<SendSmsCodeBase>

    //任务刷新更新信息
    @POST("/app/user_task_refresh/info")
    suspend fun getTaskRefreshInfo(@Header("authorization") authorization: String): BaseResult<PurchaseRefreshDataBase>

    //任务刷新查询价格
    @POST("/app/user_task_refresh/get_amount")
    @Multipart
    suspend fun getRefreshAmount(@Header("authorization") authorization: String, @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>): BaseResult<BuyRefreshBase>

    //刷新购买
    @POST("/app/user_task_refresh/buy")
    @Multipart
    suspend fun buyTaskRefresh(@Header("authorization") authorization: String, @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>): BaseResult<BuyRefreshBase>

    //接取任务
    @POST("/app/user_task_receive/receive_one")
    @Multipart
    suspend fun receiveTaskOne(@Header("authorization") authorization: String, @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>): BaseResult<SendSmsCodeBase>

    //放弃任务
    @POST("/app/user_task_receive/abandon_one")
    @Multipart
    suspend fun abandonTaskOne(@Header("authorization") authorization: String, @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>): BaseResult<SendSmsCodeBase>

    //提交
    @POST("/app/user_task_receive/post_one")
    @Multipart
    suspend fun postReceiveOne(@Header("authorization") authorization: String, @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>): BaseResult<SendSmsCodeBase>

    //全部可接列表
    @POST("/app/user_task_publish/get_all_receive")
    @Multipart
    suspend fun getAllReceiveTasks(@Header("authorization") authorization: String, @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>): BaseResult<AllReceiveBase>

    /**
     * Posts to /app/user_task_publish/get_all and parses the reply as TaskPublishBase. getAllTasks
     * posts to /app/task_publish/get_all and parses its reply as TaskDataBase, so the two are not
     * interchangeable.
     */
    @POST("/app/user_task_publish/get_all")
    @Multipart
    suspend fun getAllPublishTasks(@Header("authorization") authorization: String, @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>): BaseResult<TaskPublishBase>

    //修改logo
    @POST("/app/user_task_publish/modify_logo")
    @Multipart
    suspend fun modifyPublishLogo(@Header("authorization") authorization: String, @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>): BaseResult<SendSmsCodeBase>

    //暂停恢复发布的任务
    @POST("/app/user_task_publish/start_stop_one")
    @Multipart
    suspend fun startStopPublishOne(@Header("authorization") authorization: String, @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>): BaseResult<SendSmsCodeBase>

    //编辑发布的任务
    @POST("/app/user_task_publish/modify_one")
    @Multipart
    suspend fun modifyPublishOne(@Header("authorization") authorization: String, @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>): BaseResult<SendSmsCodeBase>

    //拒绝发布的任务
    @POST("/app/user_task_publish/reject_one")
    @Multipart
    suspend fun rejectTaskOne(@Header("authorization") authorization: String, @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>): BaseResult<SendSmsCodeBase>

    //验收通过发布的任务
    @POST("/app/user_task_publish/pass_one")
    @Multipart
    suspend fun passPublishOne(@Header("authorization") authorization: String, @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>): BaseResult<SendSmsCodeBase>

    //删除我发布的任务
    @POST("/app/user_task_publish/delete_one")
    @Multipart
    suspend fun deletePublishOne(@Header("authorization") authorization: String, @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>): BaseResult<SendSmsCodeBase>

    //让发布的任务先下线
    @POST("/app/user_task_publish/disabled_one")
    @Multipart
    suspend fun disablePublishOne(@Header("authorization") authorization: String, @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>): BaseResult<SendSmsCodeBase>

    //重新上架发布的任务
    @POST("/app/user_task_publish/refresh_one")
    @Multipart
    suspend fun refreshPublishOne(@Header("authorization") authorization: String, @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>): BaseResult<SendSmsCodeBase>

    //加价
    @POST("/app/user_task_publish/add_price")
    @Multipart
    suspend fun addPublishPrice(@Header("authorization") authorization: String, @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>): BaseResult<BuyRefreshBase>

    //加量
    @POST("/app/user_task_publish/add_num")
    @Multipart
    suspend fun addPublishNum(@Header("authorization") authorization: String, @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>): BaseResult<BuyRefreshBase>

    //任务置顶
    @POST("/app/user_task_publish/top_one")
    @Multipart
    suspend fun topPublishOne(@Header("authorization") authorization: String, @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>): BaseResult<BuyRefreshBase>

    //发布价格查询
    @POST("/app/user_task_publish/query_price")
    @Multipart
    suspend fun queryPublishPrice(@Header("authorization") authorization: String, @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>): BaseResult<BuyRefreshBase>

    //任务生成
    @POST("/app/user_task_publish/post_one")
    @Multipart
    suspend fun postTaskOne(@Header("authorization") authorization: String, @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>): BaseResult<BuyRefreshBase>

    //apk更新
    @GET
    @Streaming
    suspend fun downloadFile(@Url path: String): ResponseBody
}
