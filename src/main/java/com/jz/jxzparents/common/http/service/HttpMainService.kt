/*
 * Declares the main set of endpoints for the parents app: works and write tasks, orders and
 * payment, course, book and camp content, reports, messages, VIP, coupons, logistics and
 * network-line configuration. Retrofit turns each method into an HTTP call whose relative path is
 * resolved against the base URL of the Retrofit instance that creates it. Each call returns a cold
 * RxJava Flowable that sends the request only when subscribed, typed as BaseResult around the
 * payload bean. Except for getResetLineList, which takes no arguments, every method takes one
 * caller-built map. That map goes out as query parameters, or as a form body on the
 * @FormUrlEncoded methods. Nothing here holds state or enforces an order between calls.
 */
package com.jz.jxzparents.common.http.service

import com.jz.jxzparents.model.AllCourseListBean
import com.jz.jxzparents.model.BaseCommonBean
import com.jz.jxzparents.model.BaseResult
import com.jz.jxzparents.model.BookDetailBean
import com.jz.jxzparents.model.ContactTeacherListBean
import com.jz.jxzparents.model.CourseCatalogBean
import com.jz.jxzparents.model.CourseDetailBean
import com.jz.jxzparents.model.CoursesCatalogBean
import com.jz.jxzparents.model.ExchangeCodeBean
import com.jz.jxzparents.model.GetPointResultBean
import com.jz.jxzparents.model.LogisticsInfoBean
import com.jz.jxzparents.model.MsgBean
import com.jz.jxzparents.model.MultimediaCourseDetailBean
import com.jz.jxzparents.model.MultimediaCourseDetailCatalogBean
import com.jz.jxzparents.model.MultimediaCourseDetailGroupInfoBean
import com.jz.jxzparents.model.NetDetectInfoBean
import com.jz.jxzparents.model.OrderDetailBean
import com.jz.jxzparents.model.OrderListBean
import com.jz.jxzparents.model.ParentVipInfoBean
import com.jz.jxzparents.model.PayDetailBean
import com.jz.jxzparents.model.PayParamsBean
import com.jz.jxzparents.model.PaySuccessResultBean
import com.jz.jxzparents.model.ProductAllListBean
import com.jz.jxzparents.model.ProductModuleBean
import com.jz.jxzparents.model.ResetLineListBean
import com.jz.jxzparents.model.ReviewListBean
import com.jz.jxzparents.model.ReviewModeConfigBean
import com.jz.jxzparents.model.ReviewSubmitWorkBean
import com.jz.jxzparents.model.SubmitOrderBean
import com.jz.jxzparents.model.SubmitWriteBean
import com.jz.jxzparents.model.UInfoSkBean
import com.jz.jxzparents.model.VideoAnchorBean
import com.jz.jxzparents.model.VideoDetailBean
import com.jz.jxzparents.model.VipDetailInfoBean
import com.jz.jxzparents.model.WallActivityBean
import com.jz.jxzparents.model.WorkDetailBean
import com.jz.jxzparents.model.WorkListBean
import com.jz.jxzparents.model.WriteInfoBean
import com.jz.jxzparents.model.mine.CouponListBean
import com.jz.jxzparents.model.mine.InstallmentsBean
import com.jz.jxzparents.model.mine.MsgNoticeBean
import com.jz.jxzparents.model.mine.UserVipInfoBean
import com.jz.jxzparents.model.mine.WeeklyListBean
import com.jz.jxzparents.model.mine.WxQrcodePayCheckBean

import io.reactivex.Flowable

import java.util.HashMap

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface HttpMainService {

    /**
     * 提交写作任务
     */
    @POST("jxz/works/submit")
    fun submitWriteWork(@QueryMap parammap: HashMap<String, Any>): Flowable<BaseResult<SubmitWriteBean>>

    /**
     * 提交订单
     */
    @POST("api/order/insert")
    fun submitOrder(@QueryMap parammap: HashMap<String, Any>): Flowable<BaseResult<SubmitOrderBean>>


    /**
     * 获取支付参数
     */
    @POST("api/pay/apppay")
    fun payOrder(@QueryMap parammap: HashMap<String, Any>): Flowable<BaseResult<PayParamsBean>>

    /**
     * 阅读周报
     */
    @FormUrlEncoded
    @POST("jxz/userbaby/readWeekReport")
    fun readWeekly(@FieldMap parammap: Map<String, @JvmSuppressWildcards Any?>): Flowable<BaseResult<Any>>

    /**
     * 获取课程目录
     */
    @GET("api/course/booklist")
    fun getCourseCatalog(@QueryMap parammap: HashMap<String, Any>): Flowable<BaseResult<CourseCatalogBean>>

    /**
     * 获取课程详情
     */
    @GET("api/course/courseInfo")
    fun getCourseDetail(@QueryMap parammap: HashMap<String, Any>): Flowable<BaseResult<CourseDetailBean>>

    /**
     * 获取书目详情
     */
    @GET("api/book/info")
    fun getBookDetail(@QueryMap parammap: HashMap<String, Any>): Flowable<BaseResult<BookDetailBean>>

    /**
     * 获取我的作品详情
     */
    @GET("jxz/study/getWorksDetail")
    fun getWorkDetail(@QueryMap parammap: HashMap<String, Any>): Flowable<BaseResult<WorkDetailBean>>

    /**
     * 删除作品
     */
    @FormUrlEncoded
    @POST("jxz/userbaby/userWork")
    fun delWork(@FieldMap parammap: HashMap<String, Any>): Flowable<BaseResult<Any>>

    /**
     * 获取订正作品详情
     */
    @GET("jxz/writecourse/rectifyReport")
    fun getRectifyWorkDetail(@QueryMap parammap: HashMap<String, Any>): Flowable<BaseResult<ReviewSubmitWorkBean>>

    /**
     * 我的作品列表
     */
    @GET("jxz/works/myList")
    fun getUserWorkList(@QueryMap parammap: HashMap<String, Any>): Flowable<BaseResult<MutableList<WorkListBean>>>

    /**
     * 墙的作品列表
     */
    @GET("jxz/works/list")
    fun getWorkList(@QueryMap parammap: HashMap<String, Any>): Flowable<BaseResult<MutableList<WorkListBean>>>

    /**
     * 获取我的评语
     */
    @GET("jxz/userbaby/userCommentList")
    fun getReviewList(@QueryMap parammap: HashMap<String, Any>): Flowable<BaseResult<List<ReviewListBean>>>

    /**
     * 阅读我的评语
     */
    @FormUrlEncoded
    @POST("jxz/works/readComment")
    fun readMyReview(@FieldMap parammap: HashMap<String, Any>): Flowable<BaseResult<Any>>


    /**
     * 获取我的留言
     */
    @GET("jxz/userbaby/msgList")
    fun getMyMsgList(@QueryMap parammap: HashMap<String, Any>): Flowable<BaseResult<List<MsgBean>>>

    /**
     * 获取联系老师列表
     */
    @GET("jxz/userbaby/teacherList")
    fun getTeacherList(@QueryMap parammap: HashMap<String, Any>): Flowable<BaseResult<List<ContactTeacherListBean>>>

    /**
     * 获取作品墙活动列表
     */
    @GET("jxz/works/activity")
    fun getWallActivityList(@QueryMap paramMap: HashMap<String, Any>): Flowable<BaseResult<List<WallActivityBean>>>

    /**
     * 获取月报列表
     */
    @GET("jxz/monthReport/list")
    fun getMonthlyList(@QueryMap parammap: Map<String, @JvmSuppressWildcards Any?>): Flowable<BaseResult<List<WeeklyListBean>>>

    /**
     * 获取周报列表
     */
    @GET("jxz/Userbaby/weekReportList")
    fun getWeeklyList(@QueryMap parammap: Map<String, @JvmSuppressWildcards Any?>): Flowable<BaseResult<List<WeeklyListBean>>>

    /**
     * 写作任务
     */
    @GET("jxz/study/chapterMissionList")
    fun getWriteInfo(@QueryMap parammap: HashMap<String, Any>): Flowable<BaseResult<WriteInfoBean>>

    /**
     * 领取积分
     */
    @GET("jxz/integration/addIntegration")
    fun getPoint(@QueryMap parammap: HashMap<String, Any>): Flowable<BaseResult<GetPointResultBean>>

    /**
     * 更新我的消息阅读状态
     */
    @GET("jxz/works/readMsg")
    fun readMsg(@QueryMap parammap: HashMap<String, Any>): Flowable<BaseResult<Any>>

    /**
     * 获取点赞
     */
    @GET("jxz/works/upvote")
    fun setIsLike(@QueryMap parammap: HashMap<String, Any>): Flowable<BaseResult<Any>>

    /**
     * 获取消息通知开关
     */
    @GET("jxz/userbaby/messageNotice")
    fun msgNotice(@QueryMap parammap: HashMap<String, Any>): Flowable<BaseResult<MsgNoticeBean>>

    /**
     * 更新学习报告消息开关
     */
    @GET("api/mine/updateSetting")
    fun reportPushSetting(@QueryMap parammap: Map<String, @JvmSuppressWildcards Any?>): Flowable<BaseResult<Any>>


    /**
     * Feedback goes out over GET, so every map entry, including any free text, becomes a URL query
     * parameter. The reply payload is left untyped as Any.
     */
    @GET("api/feedback/create")
    fun submitFeedback(@QueryMap map: HashMap<String,Any>):Flowable<BaseResult<Any>>


    /**获取兑换结果*/
    @GET("api/exchange/receive")
    fun exchangeCode(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>):Flowable<BaseResult<ExchangeCodeBean>>


    /**u系统*/
    @GET("jxz/config/jxzPlatInfo")
    fun getReviewModeConfig(@QueryMap parammap: HashMap<String, Any>) : Flowable<BaseResult<ReviewModeConfigBean>>

    /**
     * 插入地址
     */
    @GET("api/logistics/addLogistics")
    fun addOrderAddress(@QueryMap parammap: Map<String, @JvmSuppressWildcards Any?>) : Flowable<BaseResult<BaseCommonBean>>



    /**
     * 获取物流信息
     */
    @GET("api/logistics/logistics")
    fun getLogisticsInfo(@QueryMap parammap: HashMap<String, Any>) : Flowable<BaseResult<LogisticsInfoBean>>

    /**u系统检查二维码支付*/
    @GET("api/pay/isPay")
    fun checkPayQrcode(@QueryMap parammap: HashMap<String, Any>) : Flowable<BaseResult<WxQrcodePayCheckBean>>



    /**获取可用优惠券*/
    @GET("api/mine/usableTicketList")
    fun getCourseUsableCoupon(@QueryMap parammap: HashMap<String, Any>) : Flowable<BaseResult<List<CouponListBean.ListBean>>>


    /**
     * common
     */
    /**u系统查询支付结果*/
    @GET("api/common/getPayQrcode")
    fun getPaySuccessResult(@QueryMap parammap: HashMap<String, Any>) : Flowable<BaseResult<PaySuccessResultBean>>

    /**获取token*/
    @GET("https://api-test.example/api/common/genToken")
    fun getUInfoSk(@QueryMap parammap: Map<String, @JvmSuppressWildcards Any?>) : Flowable<BaseResult<UInfoSkBean>>

    /**家长vip用户信息*/
    @GET("jxz/vip/parentUserVipInfo")
    fun getParentVipInfo(@QueryMap parammap: Map<String, @JvmSuppressWildcards Any?>) : Flowable<BaseResult<ParentVipInfoBean>>

    /*获取支付订单信息*/
    @GET("jxz/order/prepay")
    fun getPayDetail(@QueryMap parammap: HashMap<String, Any>) : Flowable<BaseResult<PayDetailBean>>

    /*订单列表记录*/
    @GET("jxz/order/list")
    fun getOrderList(@QueryMap parammap: HashMap<String, Any>) : Flowable<BaseResult<MutableList<OrderListBean>>>

    /*获取订单详情*/
    @GET("jxz/order/info")
    fun getOrderDetail(@QueryMap parammap: HashMap<String, Any>) : Flowable<BaseResult<OrderDetailBean>>

    /**域名多线动态ip域名获取接口*/
    @GET("jxz/config/getCdnLine")
    fun getResetLineList() : Flowable<BaseResult<ResetLineListBean>>

    /**获取安全域名*/
    @GET("jxz/config/getNetworkDomain")
    fun getNetWorkDetectInfo(@QueryMap parammap: HashMap<String, Any>) : Flowable<BaseResult<List<NetDetectInfoBean>>>


    /**上报域名检测信息*/
    @GET("jxz/config/networkReport")
    fun submitNetWorkDetectInfo(@QueryMap parammap: HashMap<String, Any>) : Flowable<BaseResult<Any>>


    /*获取全部商品列表*/
    @GET("api/goods/moduleGoodsList")
    fun getProductAllList(@QueryMap parammap: Map<String, @JvmSuppressWildcards Any?>) : Flowable<BaseResult<ProductAllListBean>>

    /*获取商品模块列表*/
    @GET("api/goods/moduleList")
    fun getProductModuleList(@QueryMap parammap: HashMap<String, Any>) : Flowable<BaseResult<ProductModuleBean>>

    /*获取分期支持的阶段*/
    @GET("api/goods/getFqPriceList")
    fun getInstallments(@QueryMap parammap: HashMap<String, Any>) : Flowable<BaseResult<List<InstallmentsBean>>>


    /**
     * 获取vip详情
     */
    @GET("jxz/vip/info")
    fun getVipDetailInfo(@QueryMap parammap: HashMap<String, Any>) : Flowable<BaseResult<VipDetailInfoBean>>

    /**
     * 家长领取vip
     */
    @GET("jxz/userbaby/getUserVip")
    fun getUserVipInfo(@QueryMap parammap: HashMap<String, Any>) : Flowable<BaseResult<UserVipInfoBean>>

    
    
    /**
     * 课程相关
     */
    /**获取绘本视频*/
    @GET("api/book/videoList")
    fun getVideoDetail(@QueryMap parammap: HashMap<String, Any>) : Flowable<BaseResult<VideoDetailBean>>

    /**获取页内锚点*/
    @GET("api/camp/videoAnchor")
    fun getVideoAnchor(@QueryMap parammap: HashMap<String, Any>) : Flowable<BaseResult<VideoAnchorBean>>


    /**领取家长vip训练营*/
    @GET("api/camp/receiveParentVipCamp")
    fun receiveParentVipCamp(@QueryMap parammap: Map<String, @JvmSuppressWildcards Any?>) : Flowable<BaseResult<Any>>

    /**获取课程目录各个阶段*/
    @GET("api/camp/financingStage")
    fun getCampCatalog(@QueryMap parammap: HashMap<String, Any>) : Flowable<BaseResult<CoursesCatalogBean>>

    /**获取训练营详情*/
    @GET("api/camp/info")
    fun getCampDetail(@QueryMap parammap: HashMap<String, Any>) : Flowable<BaseResult<CourseDetailBean>>


    /**记录弹窗*/
    @FormUrlEncoded
    @POST("api/book/recordPopout")
    fun recordPopout(@FieldMap parammap: HashMap<String, Any>) : Flowable<BaseResult<Any>>


    /**记录绘本阅读进度*/
    @FormUrlEncoded
    @POST("api/book/listen")
    fun logPlayProgress(@FieldMap parammap: HashMap<String, Any>) : Flowable<BaseResult<BaseCommonBean>>

    /**获取全部课程列表*/
    @GET("jxz/study/appAllCourseListV3")
    fun getMyAllCourseList(@QueryMap parammap: HashMap<String, Any>) : Flowable<BaseResult<List<AllCourseListBean>>>



    /**获取多绘本拼团详情*/
    @GET("api/course/courseInfo")
    fun getMultimeidaDetail(@QueryMap parammap: HashMap<String, Any>) : Flowable<BaseResult<MultimediaCourseDetailBean>>

    /**获取多绘本拼团目录*/
    @GET("api/course/booklist")
    fun getMultimeidaDetailCatalogs(@QueryMap parammap: HashMap<String, Any>) : Flowable<BaseResult<MultimediaCourseDetailCatalogBean>>


    /**获取多绘本拼团信息*/
    @GET("activity/groupbuy/info")
    fun getMultimeidaGroupInfo(@QueryMap parammap: HashMap<String, Any>) : Flowable<BaseResult<MultimediaCourseDetailGroupInfoBean>>

}
