package app.api;

import com.example.taskplatform.api.response.BaseResult;
import com.example.taskplatform.model.AllReceiveBase;
import com.example.taskplatform.model.BannedTimeBase;
import com.example.taskplatform.model.BannerBase;
import com.example.taskplatform.model.BuyRefreshBase;
import com.example.taskplatform.model.CashLogListBase;
import com.example.taskplatform.model.CheckDataBase;
import com.example.taskplatform.model.ConfigInfo;
import com.example.taskplatform.model.CountBase;
import com.example.taskplatform.model.MyIncomeBae;
import com.example.taskplatform.model.MySubordinateBase;
import com.example.taskplatform.model.MyTaskListDataBase;
import com.example.taskplatform.model.NoviceBenefitsBase;
import com.example.taskplatform.model.PayInofBase;
import com.example.taskplatform.model.PurchaseRefreshDataBase;
import com.example.taskplatform.model.SendSmsCodeBase;
import com.example.taskplatform.model.SmsLogin;
import com.example.taskplatform.model.SpreadUrl;
import com.example.taskplatform.model.StartInitDataBase;
import com.example.taskplatform.model.SystemNews;
import com.example.taskplatform.model.TaskDataBase;
import com.example.taskplatform.model.TaskDetailsDataBase;
import com.example.taskplatform.model.TaskPublishBase;
import com.example.taskplatform.model.UpImageBase;
import com.example.taskplatform.model.UserCashOutInfoBase;
import com.example.taskplatform.model.UserInfoDase;
import com.example.taskplatform.model.VipInfoBase;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 默认请求数据
 */

public interface TaskApi {
    //初始化时加载
    @POST("/app/init/app_info")
    @Multipart
    Object getAppInfo(@PartMap Map<String, RequestBody> map, Continuation<? super BaseResult<StartInitDataBase>> disposable);

    //发送验证码
    @POST("/app/login/send_sms_code")
    @Multipart
    Object sendSmsCode(@PartMap Map<String, RequestBody> map, Continuation<? super BaseResult<SendSmsCodeBase>> disposable);

    //短信登录
    @POST("/app/login/sms_login")
    @Multipart
    Object smsLogin(@PartMap Map<String, RequestBody> map, Continuation<? super BaseResult<SmsLogin>> disposable);

    //轮播图
    @POST("/app/banner/get_all")
    @Multipart
    Object getBanners(@Header("authorization") String authorization, @PartMap Map<String, RequestBody> map, Continuation<? super BaseResult<BannerBase>> disposable);

    //任务分类
    @POST("/app/task_category/get_all")
    @Multipart
    Object getTaskCategories(@Header("authorization") String authorization, @PartMap Map<String, RequestBody> map, Continuation<? super BaseResult<CheckDataBase>> disposable);

    //任务列表
    @POST("/app/task_publish/get_all")
    @Multipart
    Object getAllTasks(@Header("authorization") String authorization, @PartMap Map<String, RequestBody> map, Continuation<? super BaseResult<TaskDataBase>> disposable);

    //任务详情
    @POST("/app/task_publish/get_one")
    @Multipart
    Object getTaskPublishDetails(@Header("authorization") String authorization, @PartMap Map<String, RequestBody> map, Continuation<? super BaseResult<TaskDetailsDataBase>> disposable);

    //用户信息
    @POST("/app/init/user_info")
    @Multipart
    Object getInitUserInfo(@Header("authorization") String authorization, @PartMap Map<String, RequestBody> map, Continuation<? super BaseResult<BannedTimeBase>> disposable);

    //提现信息
    @POST("/app/user_cash_out/info")
    Object getCashOutInfo(@Header("authorization") String authorization, Continuation<? super BaseResult<UserCashOutInfoBase>> disposable);

    //我的任务列表
    @POST("/app/user_task_receive/get_all")
    @Multipart
    Object getAllReceivedTasks(@Header("authorization") String authorization, @PartMap Map<String, RequestBody> map, Continuation<? super BaseResult<MyTaskListDataBase>> disposable);

    //用户信息
    @POST("/app/user_center/info")
    Object getUserInfo(@Header("authorization") String authorization, Continuation<? super BaseResult<UserInfoDase>> disposable);

    //全部邀请记录
    @POST("/app/user_center/my_subordinate")
    @Multipart
    Object getMySubordinate(@Header("authorization") String authorization, @PartMap Map<String, RequestBody> map, Continuation<? super BaseResult<MySubordinateBase>> disposable);

    //我的收益
    @POST("/app/user_center/my_income")
    Object getMyIncome(@Header("authorization") String authorization, Continuation<? super BaseResult<MyIncomeBae>> disposable);

    //收益记录
    @POST("/app/user_center/cash_log")
    @Multipart
    Object getCashLog(@Header("authorization") String authorization, @PartMap Map<String, RequestBody> map, Continuation<? super BaseResult<CashLogListBase>> disposable);

    //系统通知
    @POST("/app/notice/user")
    @Multipart
    Object getUserNotice(@Header("authorization") String authorization, @PartMap Map<String, RequestBody> map, Continuation<? super BaseResult<SystemNews>> disposable);

    //检测有没有通知提醒
    @POST("/app/notice/get_count")
    Object getNoticeCount(@Header("authorization") String authorization, Continuation<? super BaseResult<CountBase>> disposable);

    //已读通知提醒
    @POST("/app/notice/read")
    Object readNotice(@Header("authorization") String authorization, Continuation<? super BaseResult<CountBase>> disposable);

    //平台消息
    @POST("/app/notice/platform")
    @Multipart
    Object getPlatformNotice(@Header("authorization") String authorization, @PartMap Map<String, RequestBody> map, Continuation<? super BaseResult<SystemNews>> disposable);

    //检测有没有通知提醒
    @POST("/app/notice/get_count_platform")
    Object getPlatformNoticeCount(@Header("authorization") String authorization, Continuation<? super BaseResult<CountBase>> disposable);

    //已读通知提醒
    @POST("/app/notice/read_notice_platform")
    Object readPlatformNotice(@Header("authorization") String authorization, Continuation<? super BaseResult<CountBase>> disposable);

    //获取vip信息
    @POST("/app/vip/info")
    Object getVipInfo(@Header("authorization") String authorization, Continuation<? super BaseResult<VipInfoBase>> disposable);

    //上传文件
    @POST("/app/common/upload_file")
    @Multipart
    Object uploadFile(@Header("authorization") String authorization, @Part("type") RequestBody type,
                      @Part MultipartBody.Part body, Continuation<? super BaseResult<UpImageBase>> disposable);

    //购买VIP
    @POST("/app/vip/buy")
    @Multipart
    Object buyVip(@Header("authorization") String authorization, @PartMap Map<String, RequestBody> map, Continuation<? super BaseResult<BuyRefreshBase>> disposable);

    //提现
    @POST("/app/user_cash_out/post_one")
    @Multipart
    Object postCashOutOne(@Header("authorization") String authorization, @PartMap Map<String, RequestBody> map, Continuation<? super BaseResult<SendSmsCodeBase>> disposable);

    //更新用户信息
    @POST("/app/user_center/update_info")
    @Multipart
    Object updateUserInfo(@Header("authorization") String authorization, @PartMap Map<String, RequestBody> map, Continuation<? super BaseResult<SendSmsCodeBase>> disposable);

    //获取平台信息
    @POST("/app/common/config_service")
    Object getConfigService(@Header("authorization") String authorization, Continuation<? super BaseResult<ConfigInfo>> disposable);

    //获取推广链接
    @POST("/app/user_center/spread_url")
    Object getSpreadUrl(@Header("authorization") String authorization, Continuation<? super BaseResult<SpreadUrl>> disposable);
    //名片
    @POST("/app/user_center/spread_poster")
    Object getSpreadPoster(@Header("authorization") String authorization, Continuation<? super BaseResult<SpreadUrl>> disposable);

    //获取金币充值列表
    @POST("/app/user_center/recharge_coin")
    @Multipart
    Object rechargeCoin(@Header("authorization") String authorization, @PartMap Map<String, RequestBody> map, Continuation<? super BaseResult<BuyRefreshBase>> disposable);

    //拉取订单
    @POST("/app/pay/coin")
    @Multipart
    Object getPayCoin(@Header("authorization") String authorization, @PartMap Map<String, RequestBody> map, Continuation<? super BaseResult<SendSmsCodeBase>> disposable);

    //提现记录
    @POST(" /app/user_cash_out/list")
    @Multipart
    Object listCashOut(@Header("authorization") String authorization, @PartMap Map<String, RequestBody> map, Continuation<? super BaseResult<CashLogListBase>> disposable);

    /**
     * Seen from Java, this is a Kotlin suspend function. The trailing Continuation receives the
     * result, and the Object return is either that result or the coroutine suspension marker. The
     * map entries are sent as multipart form parts, and the authorization header value is passed
     * on every call.
     */
    @POST("/app/pay/create")
    @Multipart
    Object createPay(@Header("authorization") String authorization, @PartMap Map<String, RequestBody> map, Continuation<? super BaseResult<PayInofBase>> disposable);

    //新手福利
    @POST("/app/new_user/info")
    Object getNewUserInfo(@Header("authorization") String authorization, Continuation<? super BaseResult<NoviceBenefitsBase>> disposable);

    //新手福利领取金币
    @POST("/app/new_user/done")
    @Multipart
    Object completeNewUser(@Header("authorization") String authorization, @PartMap Map<String, RequestBody> map, Continuation<? super BaseResult<SendSmsCodeBase>> disposable);

    //任务刷新更新信息
    @POST("/app/user_task_refresh/info")
    Object getTaskRefreshInfo(@Header("authorization") String authorization, Continuation<? super BaseResult<PurchaseRefreshDataBase>> disposable);

    //任务刷新查询价格
    @POST("/app/user_task_refresh/get_amount")
    @Multipart
    Object getRefreshAmount(@Header("authorization") String authorization, @PartMap Map<String, RequestBody> map, Continuation<? super BaseResult<BuyRefreshBase>> disposable);

    //刷新购买
    @POST("/app/user_task_refresh/buy")
    @Multipart
    Object buyTaskRefresh(@Header("authorization") String authorization, @PartMap Map<String, RequestBody> map, Continuation<? super BaseResult<BuyRefreshBase>> disposable);

    //接取任务
    @POST("/app/user_task_receive/receive_one")
    @Multipart
    Object receiveTaskOne(@Header("authorization") String authorization, @PartMap Map<String, RequestBody> map, Continuation<? super BaseResult<SendSmsCodeBase>> disposable);

    //放弃任务
    @POST("/app/user_task_receive/abandon_one")
    @Multipart
    Object abandonTaskOne(@Header("authorization") String authorization, @PartMap Map<String, RequestBody> map, Continuation<? super BaseResult<SendSmsCodeBase>> disposable);

    //提交
    @POST("/app/user_task_receive/post_one")
    @Multipart
    Object postReceiveOne(@Header("authorization") String authorization, @PartMap Map<String, RequestBody> map, Continuation<? super BaseResult<SendSmsCodeBase>> disposable);

    //全部可接列表
    @POST("/app/user_task_publish/get_all_receive")
    @Multipart
    Object getAllReceiveTasks(@Header("authorization") String authorization, @PartMap Map<String, RequestBody> map, Continuation<? super BaseResult<AllReceiveBase>> disposable);

    /**
     * This path is under user_task_publish, separate from task_publish/get_all used by
     * getAllTasks, and its result is typed as TaskPublishBase.
     */
    @POST("/app/user_task_publish/get_all")
    @Multipart
    Object getAllPublishTasks(@Header("authorization") String authorization, @PartMap Map<String, RequestBody> map, Continuation<? super BaseResult<TaskPublishBase>> disposable);

    //修改logo
    @POST("/app/user_task_publish/modify_logo")
    @Multipart
    Object modifyPublishLogo(@Header("authorization") String authorization, @PartMap Map<String, RequestBody> map, Continuation<? super BaseResult<SendSmsCodeBase>> disposable);

    //暂停恢复发布的任务
    @POST("/app/user_task_publish/start_stop_one")
    @Multipart
    Object startStopPublishOne(@Header("authorization") String authorization, @PartMap Map<String, RequestBody> map, Continuation<? super BaseResult<SendSmsCodeBase>> disposable);

    //编辑发布的任务
    @POST("/app/user_task_publish/modify_one")
    @Multipart
    Object modifyPublishOne(@Header("authorization") String authorization, @PartMap Map<String, RequestBody> map, Continuation<? super BaseResult<SendSmsCodeBase>> disposable);

    //拒绝发布的任务
    @POST("/app/user_task_publish/reject_one")
    @Multipart
    Object rejectTaskOne(@Header("authorization") String authorization, @PartMap Map<String, RequestBody> map, Continuation<? super BaseResult<SendSmsCodeBase>> disposable);

    //验收通过发布的任务
    @POST("/app/user_task_publish/pass_one")
    @Multipart
    Object passPublishOne(@Header("authorization") String authorization, @PartMap Map<String, RequestBody> map, Continuation<? super BaseResult<SendSmsCodeBase>> disposable);

    //删除我发布的任务
    @POST("/app/user_task_publish/delete_one")
    @Multipart
    Object deletePublishOne(@Header("authorization") String authorization, @PartMap Map<String, RequestBody> map, Continuation<? super BaseResult<SendSmsCodeBase>> disposable);

    //让发布的任务先下线
    @POST("/app/user_task_publish/disabled_one")
    @Multipart
    Object disablePublishOne(@Header("authorization") String authorization, @PartMap Map<String, RequestBody> map, Continuation<? super BaseResult<SendSmsCodeBase>> disposable);

    //重新上架发布的任务
    @POST("/app/user_task_publish/refresh_one")
    @Multipart
    Object refreshPublishOne(@Header("authorization") String authorization, @PartMap Map<String, RequestBody> map, Continuation<? super BaseResult<SendSmsCodeBase>> disposable);

    //加价
    @POST("/app/user_task_publish/add_price")
    @Multipart
    Object addPublishPrice(@Header("authorization") String authorization, @PartMap Map<String, RequestBody> map, Continuation<? super BaseResult<BuyRefreshBase>> disposable);

    //加量
    @POST("/app/user_task_publish/add_num")
    @Multipart
    Object addPublishNum(@Header("authorization") String authorization, @PartMap Map<String, RequestBody> map, Continuation<? super BaseResult<BuyRefreshBase>> disposable);

    //任务置顶
    @POST("/app/user_task_publish/top_one")
    @Multipart
    Object topPublishOne(@Header("authorization") String authorization, @PartMap Map<String, RequestBody> map, Continuation<? super BaseResult<BuyRefreshBase>> disposable);

    //发布价格查询
    @POST("/app/user_task_publish/query_price")
    @Multipart
    Object queryPublishPrice(@Header("authorization") String authorization, @PartMap Map<String, RequestBody> map, Continuation<? super BaseResult<BuyRefreshBase>> disposable);

    //任务生成
    @POST("/app/user_task_publish/post_one")
    @Multipart
    Object postTaskOne(@Header("authorization") String authorization, @PartMap Map<String, RequestBody> map, Continuation<? super BaseResult<BuyRefreshBase>> disposable);

    //apk更新
    @GET
    @Streaming
    Object downloadFile(@Url String path, Continuation<? super ResponseBody> disposable);
}
