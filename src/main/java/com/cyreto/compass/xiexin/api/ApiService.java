/*
 * Declares the backend's HTTP endpoints as a Retrofit service. Each abstract method pairs an HTTP
 * verb and a relative path with the way its arguments are sent: a converter-serialized @Body
 * object, URL query pairs, form fields, path segments or multipart parts. Every method except
 * getGeoAddress returns the raw ResponseBody, so whoever subscribes parses the reply. The methods
 * hold no state and need no call order. Each returns a cold RxJava 1 Observable, and the request
 * goes out only when that Observable is subscribed to.
 */
package com.cyreto.compass.xiexin.api;

import com.cyreto.compass.xiexin.bean.GeoLocationBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Retrofit.create turns this interface into a proxy that parses a method's annotations when that
 * method is first invoked. A malformed annotation therefore throws on that first call rather than
 * at startup, unless eager validation is on. Paths without a leading slash are appended to the
 * base URL's path. The two paths that begin with a slash resolve from the host root instead and
 * drop any path the base URL carries.
 */
public interface ApiService {


    @POST("baj_api/s/api")
    Observable<ResponseBody> post(@Body Object json);

    /**
     * Sends the map as an application/x-www-form-urlencoded body, one field per entry, with keys
     * and values percent-encoded by Retrofit. A null map, key or value makes Retrofit throw
     * IllegalArgumentException. Unlike the other methods, the reply is converted into
     * GeoLocationBean by the registered converter. A body that does not fit that class fails
     * inside the converter and reaches the subscriber as onError.
     */
    @FormUrlEncoded
    @POST("v2/")
    Observable<GeoLocationBean> getGeoAddress(@FieldMap Map<String,String> map);

    //获取开机启动页面
    @POST("startupinfo/list")
    Observable<ResponseBody> requestSplash(@Body Object json);

    //获取字典数据列表
    @POST("sysinfo/dictionary")
    Observable<ResponseBody> requestDictList(@Body Object json);

    //搜索热词
    @POST("search/rank")
    Observable<ResponseBody> requestSearchRank();

    //我的学习次数提交
    @POST("traMat/saveTraMatLearnTime")
    Observable<ResponseBody> requestLearnTimeSave(@Body Object json);

    //获取字典数据列表
    @POST("sysdict/getListByType")
    Observable<ResponseBody> requestDictSystemList(@Body Object json);

    //首页导航列表
    @GET("home/button/banner")
    Observable<ResponseBody> requestHomeList(@QueryMap Map<String, Object> map);

    //首页轮播
    @POST("bannerinfo/list")
    Observable<ResponseBody> requestBannerList(@Body Object json);

    //faxian一级栏目
    @GET("onetype/oneTypeList")
    Observable<ResponseBody> requestTypeOneList(@QueryMap Map<String, Object> map);

    //faxian二级栏目
    @GET("twotype/twoType/{oneTypeId}")
    Observable<ResponseBody> requestTypeTwoList(@Path("oneTypeId") String oneTypeId);

    //列表
    @GET("home/news/list")
    Observable<ResponseBody> requestNewsList(@QueryMap Map<String, Object> map);

    //详情
    @GET("home/news/detail/{id}")
    Observable<ResponseBody> requestNewsDetail(@Path("id") String id);

    //获取区划列表
    @POST("provincecityarea/queryList")
    Observable<ResponseBody> requestCityList(@Body Object json);

    /**
     * Follows the same pattern as the other JSON posts: the converter serializes the body object
     * and the raw reply is returned. The caller reads the ResponseBody itself, and that stream can
     * be consumed only once.
     */
    @POST("spaceinfo/answer")
    Observable<ResponseBody> requestQuestionList(@Body Object json);

    //用户注册 获取验证码
    @POST("user/register/verifycode")
    Observable<ResponseBody> requestCode(@Body Object json);

    //用户注册
    @POST("user/register")
    Observable<ResponseBody> requestRegister(@Body Object json);

    //绑定 获取验证码
    @POST("api/login/out/bind/sendCode")
    Observable<ResponseBody> requestCodeThrid(@Body Object json);

    //忘记密码
    @POST("user/retrieve/password")
    Observable<ResponseBody> requestForgetPsd(@Body Object json);

    //搜索 项目搜索
    @POST("space/initSearchOption")
    Observable<ResponseBody> requestInitSearchOption(@QueryMap Map<String, String> map);

    //设置页面联系电话
    @GET("sysinfo/telnumber")
    Observable<ResponseBody> requestContanst(@QueryMap Map<String, Object> map);

    //适用车型列表
    @GET("api/brand/list")
    Observable<ResponseBody> requestCarBrand(@QueryMap Map<String, String> map);

    //公司设备信息
    @POST("device/companyDevice")
    Observable<ResponseBody> requestCompanyDevice(@QueryMap Map<String, String> map);

    //订单列表
    @GET("my/product/list")
    Observable<ResponseBody> requestOrderList(@QueryMap Map<String, Object> map);

    //获取用户信息
    @POST("myUser/userInfo")
    Observable<ResponseBody> requestUserInfo(@Body Object json);

    //第三方登录绑定
    @POST("userinfo/bindWxLogin")
    Observable<ResponseBody> requestBind(@Body Object json);

    //扫码结果
    @POST("component/getComponentQualityTestingInfo")
    Observable<ResponseBody> requestScanResult(@Body Object json);

    //账户登录
    @POST("user/login")
    Observable<ResponseBody> requestLogin(@Body Object json);

    //获取阿里云的vod上传参数
    @POST("upload/createUploadVideo")
    Observable<ResponseBody> requestAliVod(@Body Object json);

    //动态详情
    @POST("spaceinfo/info")
    Observable<ResponseBody> requestDongTaiDetail(@Body Object json);

    //校验验证码
    @POST("userinfo/checkVstatus")
    Observable<ResponseBody> requestCheckCode(@Body Object json);

    //删除学期
    @POST("termsetting/delete")
    Observable<ResponseBody> requestDeleteTerm(@Body Object json);

    //项目列表
    @POST("project/getProjectList")
    Observable<ResponseBody> requestProjectList(@Body Object json);

    //修改手机号
    @POST("userinfo/editPhone")
    Observable<ResponseBody> requestUpdatePhone(@Body Object map);

//任务列表
    @POST("asigningTask/getTaskList")
    Observable<ResponseBody> requestTaskList(@Body Object param);

    /**
     * Returns the payment parameters as an unparsed ResponseBody. The subscriber has to read and
     * close it, because OkHttp response bodies are one-shot streams tied to the connection.
     */
    @POST("aliPay/getAliPayInfo")
    Observable<ResponseBody> requestPayParams(@Body Object param);

    /**
     * Takes the same kind of Object body as the method above but posts to a different path. The
     * two share only the calling pattern, so a change to one path leaves the other unaffected.
     */
    @POST("wxpay/getPreReqParamsModel")
    Observable<ResponseBody> requestWeixinPayParams(@Body Object param);

    /**
     * Callers reference this method by its exact spelling, requesGongxuList, so renaming it means
     * updating every call site. The path it posts to is project/getProcessListByProject.
     */
    @POST("project/getProcessListByProject")
    Observable<ResponseBody> requesGongxuList(@Body Object json);

    @GET("sysinfo/about/us")
    Observable<ResponseBody> requestAbountUs(@QueryMap Map<String, Object> map);

    @POST("blacklistinfo/save")
    Observable<ResponseBody> requestAddBlack(@Body Object json);

    @POST("my/address/add")
    Observable<ResponseBody> requestAddressAdd(@Body Object json);

    @POST("my/address/default")
    Observable<ResponseBody> requestAddressDefault(@Body Object json);

    /**
     * The id is percent-encoded before it is placed in the {id} segment, so a value containing '/'
     * becomes %2F instead of adding a path level. A null id is rejected with
     * IllegalArgumentException. This deletion is sent as a GET and so carries no body.
     */
    @GET("my/address/del/{id}")
    Observable<ResponseBody> requestAddressDelete(@Path("id") String id);

    @POST("my/address/update")
    Observable<ResponseBody> requestAddressEdit(@Body Object json);

    @GET("my/address/list")
    Observable<ResponseBody> requestAddressList(@QueryMap Map<String, Object> map);

    @POST("circleapplyinfo/update")
    Observable<ResponseBody> requestApplyStatus(@Body Object json);

    /**
     * Every data/core endpoint in this interface posts a serialized Object body and returns raw
     * JSON, differing only in path and method name. Adding another one means repeating this
     * two-line pattern with the new path.
     */
    @POST("data/core/areaTree")
    Observable<ResponseBody> requestAreaList(@Body Object json);

    @POST("data/core/dataHomeList")
    Observable<ResponseBody> requestAreaTopList(@Body Object json);

    @POST("vedioauthinfo/save")
    Observable<ResponseBody> requestAuthVideo(@Body Object json);

    @POST("bbtinfo/save")
    Observable<ResponseBody> requestBangBangTang(@Body Object json);

    @POST("my/quota/record")
    Observable<ResponseBody> requestBillList(@Body Object json);

    /**
     * Four other methods post to inspectionSubmission/saveInspSubmInfo: requestGongyiSure,
     * requestShengchanSure, requestZhijianTypeChange and requestZonggongXietiao. All five send a
     * serialized body to the same URL, so anything that tells them apart must travel in the body
     * the caller builds. Changing this path leaves the other four untouched.
     */
    @POST("inspectionSubmission/saveInspSubmInfo")
    Observable<ResponseBody> requestBuhegeSubmit(@Body Object json);

    /**
     * Because the path begins with '/', Retrofit resolves it against the base URL's host and
     * discards the base URL's own path segments. With a base URL ending in /app/, for example, the
     * /app part is not sent. The values travel as query parameters of a GET, so they appear in the
     * request URL itself.
     */
    @GET("/api/v1/login/enterprise/login")
    Observable<ResponseBody> requestBusinessLogin(@QueryMap Map<String, String> map);

    @POST("shop/shoppingcart/add")
    Observable<ResponseBody> requestCartAdd(@Body Object json);

    @POST("shop/shoppingcart/update")
    Observable<ResponseBody> requestCartCountEdit(@Body Object json);

    @POST("shop/shoppingcart/del")
    Observable<ResponseBody> requestCartDelete(@Body Object json);

    /**
     * The cart list is read from my/shoppingcart/list, while add, update and delete go under
     * shop/shoppingcart. Editing a single path prefix therefore cannot move the read and the
     * writes together.
     */
    @GET("my/shoppingcart/list")
    Observable<ResponseBody> requestCartList(@QueryMap Map<String, Object> map);

    @POST("my/company/change")
    Observable<ResponseBody> requestChangeCompany(@Body Object json);

    @POST("circleuserinfo/save")
    Observable<ResponseBody> requestChatAddPeople(@Body Object json);

    /**
     * Form-encoded like getGeoAddress, but with Object values, each converted to a string before
     * encoding. A null value throws IllegalArgumentException. An empty map still builds a request,
     * with an empty form body.
     */
    @FormUrlEncoded
    @POST("inspect/saveDailyInspect")
    Observable<ResponseBody> requestCheckAdd(@FieldMap Map<String, Object> map);

    @POST("inspect/updateInspectIsZd")
    Observable<ResponseBody> requestCheckChangeState(@Body Object json);

    /**
     * requestCheckClose, requestCheckFeedback, requestCheckFive, requestCheckNotice and
     * requestCheckVerty all send form fields rather than a JSON body. Their maps must hold flat
     * name/value pairs; a nested object would be sent only as its string form.
     */
    @FormUrlEncoded
    @POST("inspectTrack/closeInspect")
    Observable<ResponseBody> requestCheckClose(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("inspectTrack/feedbackInspect")
    Observable<ResponseBody> requestCheckFeedback(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("inspectTrack/zgfscsInspect")
    Observable<ResponseBody> requestCheckFive(@FieldMap Map<String, Object> map);

    @POST("backLog/getBackLogList")
    Observable<ResponseBody> requestCheckList(@Body Object json);

    @FormUrlEncoded
    @POST("inspectTrack/noticeInspect")
    Observable<ResponseBody> requestCheckNotice(@FieldMap Map<String, Object> map);

    @POST("inspect/queryInspectStatistics")
    Observable<ResponseBody> requestCheckReportDetail(@Body Object json);

    @POST("inspect/queryInspectAndReportList")
    Observable<ResponseBody> requestCheckReportList(@Body Object json);

    @FormUrlEncoded
    @POST("inspectTrack/verificationInspect")
    Observable<ResponseBody> requestCheckVerty(@FieldMap Map<String, Object> map);

    @POST("workshop/getWorkShopList")
    Observable<ResponseBody> requestChejianList(@Body Object json);

    @POST("circleinfo/dissolution")
    Observable<ResponseBody> requestCircleDelete(@Body Object json);

    @POST("circleinfo/gz")
    Observable<ResponseBody> requestCircleFocus(@Body Object json);

    @POST("circleuserinfo/delete")
    Observable<ResponseBody> requestCircleMemberDelete(@Body Object json);

    @POST("userbalance/checkResetPayPasswordVstatus")
    Observable<ResponseBody> requestCodePayPsdCheck(@Body Object json);

    /**
     * Two methods use home/forum/comment. This POST sends a serialized body, and
     * requestCommentList issues a GET to the same path with query parameters, so the HTTP verb
     * alone selects which operation runs.
     */
    @POST("home/forum/comment")
    Observable<ResponseBody> requestCommentAdd(@Body Object json);

    @GET("home/forum/reply")
    Observable<ResponseBody> requestCommentChildList(@QueryMap Map<String, Object> map);

    @POST("commentinfo/delete")
    Observable<ResponseBody> requestCommentDelete(@Body Object json);

    @GET("home/forum/comment")
    Observable<ResponseBody> requestCommentList(@QueryMap Map<String, Object> map);

    @POST("home/forum/common/reply")
    Observable<ResponseBody> requestCommentReply(@Body Object json);

    @POST("my/company")
    Observable<ResponseBody> requestCompanyList(@Body Object json);

    @GET("my/coupon/list")
    Observable<ResponseBody> requestCouponList(@QueryMap Map<String, Object> map);

    /**
     * Unlike most posts here, the body is typed Map<String, Object>. The converter writes the
     * map's entries as the members of a single serialized object.
     */
    @POST("my/newuser")
    Observable<ResponseBody> requestCouponZeng(@Body Map<String, Object> json);

    @POST("userclassinfo/saveUserClassInfo")
    Observable<ResponseBody> requestCourseApply(@Body Object json);

    @POST("userclassinfo/cancelUserClassInfo")
    Observable<ResponseBody> requestCourseApplyCancel(@Body Object json);

    @POST("coachclasstime/cancelCoachClassTime")
    Observable<ResponseBody> requestCourseCancel(@Body Object json);

    @GET("home/subject/detail/{id}")
    Observable<ResponseBody> requestCourseDetail(@Path("id") String id);

    @POST("userclassinfo/saveIsJcar")
    Observable<ResponseBody> requestCourseJieche(@Body Object json);

    @GET("home/subject/list")
    Observable<ResponseBody> requestCourseList(@QueryMap Map<String, Object> map);

    @POST("userclassinfo/list")
    Observable<ResponseBody> requestCourseYuyueList(@Body Object json);

    @POST("circleinfo/save")
    Observable<ResponseBody> requestCreateCircle(@Body Object json);

    @POST("noticeinfo/save")
    Observable<ResponseBody> requestCreateNotice(@Body Object json);

    @POST("myUser/deleteMyFb")
    Observable<ResponseBody> requestDelete(@Body Object json);

    @POST("checkInstrument/getInstrumentById")
    Observable<ResponseBody> requestDeviceDetail(@Body Object json);

    @POST("data/core/queryEnergyDataEquipmentList")
    Observable<ResponseBody> requestDeviceList(@Body Object json);

    @POST("data/core/inverterAccessrdList")
    Observable<ResponseBody> requestDianliuList(@Body Object json);

    @POST("exam/updateExamStatus")
    Observable<ResponseBody> requestExamStart(@Body Object json);

    @POST("collect/addCollect")
    Observable<ResponseBody> requestFav(@Body Object json);

    /**
     * The trailing slash in collect/delCollect/ is part of the resolved URL. Retrofit does not
     * strip it, so removing it changes the URL that is requested.
     */
    @POST("collect/delCollect/")
    Observable<ResponseBody> requestFavCancel(@Body Object json);

    @POST("myUser/myCollectList")
    Observable<ResponseBody> requestFavList(@Body Object json);

    @POST("order/queryOrderList")
    Observable<ResponseBody> requestFeeList(@Body Object json);

    @GET("transprice/info/{id}")
    Observable<ResponseBody> requestFeePrice(@Path("id") String id);

    @POST("data/core/queryEnergyDataAnalysisDayList")
    Observable<ResponseBody> requestFenxiDayList(@Body Object json);

    @POST("data/core/analysisTwoData")
    Observable<ResponseBody> requestFenxiLiangpiaoList(@Body Object json);

    @POST("data/core/monthDataQuery")
    Observable<ResponseBody> requestFenxiMonthList(@Body Object json);

    @POST("follow/saveFollow")
    Observable<ResponseBody> requestFocus(@Body Object json);

    @POST("follow/deleteFollow")
    Observable<ResponseBody> requestFocusCancel(@Body Object json);

    /**
     * The forget path is a different URL from user/retrieve/password, which requestForgetPsd posts
     * to. requestForgetPwd and requestForgetPsd therefore reach different paths even though both
     * take a serialized body.
     */
    @POST("forget")
    Observable<ResponseBody> requestForgetPwd(@Body Object json);

    @POST("hy/saveHy")
    Observable<ResponseBody> requestFriendAdd(@Body Object json);

    @POST("hy/deleteHy")
    Observable<ResponseBody> requestFriendDelete(@Body Object json);

    @POST("hy/queryHyList")
    Observable<ResponseBody> requestFriendList(@Body Object json);

    @POST("hy/updateHy")
    Observable<ResponseBody> requestFriendUpdate(@Body Object json);

    @POST("data/core/dataOverviewInfo")
    Observable<ResponseBody> requestGaikuoDetail(@Body Object json);

    @POST("data/core/giveAlarmCount")
    Observable<ResponseBody> requestGaojinCount(@Body Object json);

    @POST("data/core/giveAlarmList")
    Observable<ResponseBody> requestGaojinList(@Body Object json);

    @POST("skuOrder/saveLbOrder")
    Observable<ResponseBody> requestGetGift(@Body Object json);

    @POST("data/core/powerSupplyList")
    Observable<ResponseBody> requestGongdianList(@Body Object json);

    @POST("noticeinfo/delete")
    Observable<ResponseBody> requestGonggaoDelete(@Body Object json);

    @POST("data/core/noticeInfo")
    Observable<ResponseBody> requestGonggaoDetail(@Body Object json);

    @POST("data/core/noticeList")
    Observable<ResponseBody> requestGonggaoList(@Body Object json);

    @POST("data/core/realPower")
    Observable<ResponseBody> requestGonglvList(@Body Object json);

    @POST("formCollect/getProcessList")
    Observable<ResponseBody> requestGongxuTotalList(@Body Object json);

    /**
     * Second of the five methods that post to inspectionSubmission/saveInspSubmInfo; the
     * shared-URL note is on requestBuhegeSubmit.
     */
    @POST("inspectionSubmission/saveInspSubmInfo")
    Observable<ResponseBody> requestGongyiSure(@Body Object json);

    @GET("shop/product/detail/{id}")
    Observable<ResponseBody> requestGoodsDetail(@Path("id") String id);

    @GET("shop/product/list")
    Observable<ResponseBody> requestGoodsList(@QueryMap Map<String, Object> map);

    @POST("commodity/complaintSeckillList")
    Observable<ResponseBody> requestGoodsMiaoList(@Body Object json);

    @GET("commodity/complaintSeckillInfo/{id}")
    Observable<ResponseBody> requestGoodsMiaoshaDetail(@Path("id") String id);

    @GET("commodity/complaintCollageInfo/{id}")
    Observable<ResponseBody> requestGoodsPinDetail(@Path("id") String id);

    @POST("commodity/complaintCollageList")
    Observable<ResponseBody> requestGoodsPinList(@Body Object json);

    @POST("statistsics/getNoPassComponent")
    Observable<ResponseBody> requestGoujianBuhegeList(@Body Object json);

    @POST("formCollect/getComponentBylevelId")
    Observable<ResponseBody> requestGoujianDetail(@Body Object json);

    @POST("inspectionSubmission/getComponentList")
    Observable<ResponseBody> requestGoujianList(@Body Object json);

    @POST("myUser/queryServiceList")
    Observable<ResponseBody> requestGpsList(@Body Object json);

    @POST("formCollect/getWeldingInfoByComponentId")
    Observable<ResponseBody> requestHanfenDetail(@Body Object json);

    @POST("formCollect/getWeldingByComponentId")
    Observable<ResponseBody> requestHanfenDetailList(@Body Object json);

    @GET("service/isPaymentPassword")
    Observable<ResponseBody> requestIfPsdSet(@QueryMap Map<String, Object> map);

    @POST("foster/list")
    Observable<ResponseBody> requestJiList(@Body Object json);

    @POST("data/core/inverterOverhaulList")
    Observable<ResponseBody> requestJianxiuList(@Body Object json);

    @POST("userinfo/queryKfList")
    Observable<ResponseBody> requestKefuList(@Body Object json);

    @POST("userinfo/loginCode")
    Observable<ResponseBody> requestLoginCode(@Body Object json);

    /**
     * The method named requestLogout posts to user/updateLastLoginInfo. The path, not the method
     * name, determines what the server receives.
     */
    @POST("user/updateLastLoginInfo")
    Observable<ResponseBody> requestLogout(@Body Object json);

    @GET("myUser/myInfo")
    Observable<ResponseBody> requestMine(@QueryMap Map<String, Object> map);

    @POST("coupon/userCouponlist")
    Observable<ResponseBody> requestMineCouponList(@Body Object json);

    @POST("myUser/myFollowList")
    Observable<ResponseBody> requestMineFocusList(@Body Object json);

    @GET("my/userinfo")
    Observable<ResponseBody> requestMineInfo(@QueryMap Map<String, Object> map);

    /**
     * This is the only my/ list GET whose query map is typed Map<String, String>. Callers must
     * convert numbers to strings themselves before putting them in.
     */
    @GET("my/serve/apply/list")
    Observable<ResponseBody> requestMineJoinList(@QueryMap Map<String, String> map);

    @POST("my/quota")
    Observable<ResponseBody> requestMineMoney(@Body Object json);

    @POST("petinfo/list")
    Observable<ResponseBody> requestMinePetList(@Body Object json);

    @POST("usertipsinfo/count")
    Observable<ResponseBody> requestMsgCountAllUnread(@Body Object json);

    @POST("usertipsinfo/user")
    Observable<ResponseBody> requestMsgCountUnread(@Body Object json);

    @POST("userdynamicnotify/list")
    Observable<ResponseBody> requestMsgDongTaiList(@Body Object json);

    @POST("followinfo/user")
    Observable<ResponseBody> requestMsgFocusList(@Body Object json);

    @POST("info/list")
    Observable<ResponseBody> requestMsgList(@Body Object json);

    @GET("home/news/type")
    Observable<ResponseBody> requestNewsType(@QueryMap Map<String, Object> map);

    @POST("data/core/inverterDataList")
    Observable<ResponseBody> requestNibianqiList(@Body Object json);

    @POST("data/core/inverterInfoList")
    Observable<ResponseBody> requestNibianqiTop(@Body Object json);

    @POST("unqualifiedTable/getUnqualifiedTableInfo")
    Observable<ResponseBody> requestNopassDetail(@Body Object json);

    @POST("unqualifiedTable/getUnqualifiedTableList")
    Observable<ResponseBody> requestNopassList(@Body Object json);

    @POST("usernoteinfo/save")
    Observable<ResponseBody> requestNoteAdd(@Body Map<String, Object> json);

    @POST("shop/order/pay")
    Observable<ResponseBody> requestOrderAdd(@Body Object json);

    @POST("shop/address/update/order")
    Observable<ResponseBody> requestOrderAddressChange(@Body Object json);

    @POST("shop/order/cancel")
    Observable<ResponseBody> requestOrderCancel(@Body Object json);

    @POST("shop/verify/order")
    Observable<ResponseBody> requestOrderConfrim(@Body Object json);

    @POST("my/order/type/count")
    Observable<ResponseBody> requestOrderCount(@Body Object json);

    @POST("shop/order/del")
    Observable<ResponseBody> requestOrderDelete(@Body Object json);

    @POST("shop/order/detail")
    Observable<ResponseBody> requestOrderDetail(@Body Object json);

    @POST("my/returnexchange")
    Observable<ResponseBody> requestOrderHuan(@Body Object json);

    /**
     * shop/order/payment is a different path from shop/order/pay, which requestOrderAdd uses. Each
     * posts its own serialized body, so swapping the two methods sends the body to the other URL.
     */
    @POST("shop/order/payment")
    Observable<ResponseBody> requestOrderPay(@Body Object json);

    @POST("goodsAppOrders/prepayGoodsOrder")
    Observable<ResponseBody> requestOrderPre(@Body Object json);

    @POST("goodsAppOrders/getPayGoodsOrder")
    Observable<ResponseBody> requestOrderRePay(@Body Object json);

    @POST("my/read/order")
    Observable<ResponseBody> requestOrderRead(@Body Object json);

    @POST("api/comment/save")
    Observable<ResponseBody> requestOrderScore(@Body Object json);

    @POST("coachclassorder/updateOrderAppeal")
    Observable<ResponseBody> requestOrderShensu(@Body Object json);

    @POST("shop/verify/receipt")
    Observable<ResponseBody> requestOrderSure(@Body Object json);

    @POST("goodsAppOrders/sqReturnGoodsOrder")
    Observable<ResponseBody> requestOrderTui(@Body Object json);

    @POST("my/returnexchange/cancel")
    Observable<ResponseBody> requestOrderTuiCancel(@Body Object json);

    @POST("my/returnexchange/del")
    Observable<ResponseBody> requestOrderTuiDelete(@Body Object json);

    @POST("my/returnexchange/detail")
    Observable<ResponseBody> requestOrderTuiDetail(@Body Object json);

    @POST("my/returnexchange/list")
    Observable<ResponseBody> requestOrderTuiList(@Body Object json);

    @POST("nsepress100/info")
    Observable<ResponseBody> requestOrderWuliu(@Body Object json);

    @POST("user/forget/pay/password")
    Observable<ResponseBody> requestPayPsdForget(@Body Object json);

    @POST("user/set/pay/password")
    Observable<ResponseBody> requestPayPsdSetting(@Body Object json);

    @GET("coachinfo/info/{id}")
    Observable<ResponseBody> requestPeopleDetail(@Path("id") String id);

    @POST("cap/getAllLocation")
    Observable<ResponseBody> requestPeopleLocationList(@Body Object json);

    @POST("user/saveUserPhoto")
    Observable<ResponseBody> requestPhoteAdd(@Body Object json);

    @POST("cap/getSerialHead")
    Observable<ResponseBody> requestPiciList(@Body Object json);

    @POST("sku/queryPtGroup")
    Observable<ResponseBody> requestPingGroup(@Body Object json);

    @POST("sku/queryPtGroupInfo")
    Observable<ResponseBody> requestPingUserList(@Body Object json);

    @Multipart
    @POST("/api/v1/bbs/reply/save")
    Observable<ResponseBody> requestPostReply(@Part List<MultipartBody.Part> parts);

    @POST("sku/querySkuAttribute")
    Observable<ResponseBody> requestProductTagList(@Body Object json);

    @POST("statistsics/getTeamProgress")
    Observable<ResponseBody> requestProgressBanzu(@Body Object json);

    @POST("statistsics/getWorkShopProgress")
    Observable<ResponseBody> requestProgressChejian(@Body Object json);

    @POST("project/getProjectInfo")
    Observable<ResponseBody> requestProjectDetail(@Body Object json);

    @POST("userinfo/upPassword")
    Observable<ResponseBody> requestPsdSetting(@Body Object json);

    @POST("sys/oss/queryQnToken")
    Observable<ResponseBody> requestQiniuToken(@Body Object json);

    @POST("formCollect/getQualityCollect")
    Observable<ResponseBody> requestQualityList(@Body Object json);

    @POST("cap/getRailList")
    Observable<ResponseBody> requestRailDetail(@Body Object json);

    /**
     * Every statistsics endpoint sends that path segment exactly as written. Any new statistsics
     * path must use the same spelling for the request to reach the same prefix.
     */
    @POST("statistsics/getFirstNoPassRatio")
    Observable<ResponseBody> requestRatioBuhege(@Body Object json);

    @POST("statistsics/getFirstPassRatio")
    Observable<ResponseBody> requestRatioHege(@Body Object json);

    @POST("statistsics/getFirstPassRatioBeforPlanTime")
    Observable<ResponseBody> requestRatioHegeFrist(@Body Object json);

    @POST("spaceinfo/recommend")
    Observable<ResponseBody> requestRecommendList(@Body Object json);

    @POST("user/registerSave")
    Observable<ResponseBody> requestRegisterNew(@Body Object json);

    @POST("user/saveJW")
    Observable<ResponseBody> requestRemarkAdd(@Body Object json);

    @POST("blacklistinfo/delete")
    Observable<ResponseBody> requestRemoveBlack(@Body Object json);

    @POST("user/verified")
    Observable<ResponseBody> requestRenzheng(@Body Object json);

    @POST("user/verified/detail")
    Observable<ResponseBody> requestRenzhengInfo(@Body Object json);

    @POST("statistsics/getUnqualifiedProcessReport")
    Observable<ResponseBody> requestReport(@Body Object json);

    @POST("inspectReport/saveInspectReprot")
    Observable<ResponseBody> requestReportAdd(@Body Object json);

    @POST("inspectReport/queryUserInspectReprotInfo")
    Observable<ResponseBody> requestReportDetail(@Body Object json);

    @POST("userinfo/subordinate")
    Observable<ResponseBody> requestScanBind(@Body Object json);

    @POST("home/serve/publish")
    Observable<ResponseBody> requestServiceAdd(@Body Object json);

    @GET("home/serve/detail/{id}")
    Observable<ResponseBody> requestServiceDetail(@Path("id") String id);

    @POST("home/serve/apply")
    Observable<ResponseBody> requestServiceJoin(@Body Object json);

    @POST("home/serve/apply/user/list")
    Observable<ResponseBody> requestServiceJoinList(@Body Object json);

    @GET("home/serve/list")
    Observable<ResponseBody> requestServiceList(@QueryMap Map<String, Object> map);

    @GET("my/distribute/serve/list")
    Observable<ResponseBody> requestServicePublishList(@QueryMap Map<String, Object> map);

    @GET("home/serve/type")
    Observable<ResponseBody> requestServiceType(@QueryMap Map<String, Object> map);

    @POST("userset/updateUserLxSet")
    Observable<ResponseBody> requestSetJYPhone(@Body Object json);

    @POST("userset/updateUserSettingInfo")
    Observable<ResponseBody> requestSetPush(@Body Object json);

    /**
     * Third of the five methods that post to inspectionSubmission/saveInspSubmInfo; see
     * requestBuhegeSubmit.
     */
    @POST("inspectionSubmission/saveInspSubmInfo")
    Observable<ResponseBody> requestShengchanSure(@Body Object json);

    @POST("shop/product/list/onelevel")
    Observable<ResponseBody> requestShopHomeList(@Body Object json);

    @POST("business/queryBusinessList")
    Observable<ResponseBody> requestShopList(@Body Object json);

    @GET("shop/buttonicon")
    Observable<ResponseBody> requestShopMenuList(@QueryMap Map<String, Object> map);

    @GET("shop/category/list")
    Observable<ResponseBody> requestShopTypeList(@QueryMap Map<String, Object> map);

    @GET("api/order/confirmReceive")
    Observable<ResponseBody> requestShouhuo(@QueryMap Map<String, String> map);

    @POST("usersignininfo/save")
    Observable<ResponseBody> requestSign(@Body Object json);

    @POST("startPic")
    Observable<ResponseBody> requestStartPic(@QueryMap Map<String, String> map);

    @GET("home/forum/detail/{id}")
    Observable<ResponseBody> requestStateDetail(@Path("id") String id);

    @POST("find/followList")
    Observable<ResponseBody> requestStateFocusList(@Body Object json);

    @GET("home/forum/list")
    Observable<ResponseBody> requestStateList(@QueryMap Map<String, Object> map);

    @POST("myUser/myCommunityList")
    Observable<ResponseBody> requestStateMineList(@Body Object json);

    @POST("home/forum/publish")
    Observable<ResponseBody> requestStatePublish(@Body Object json);

    @GET("my/distribute/forum/list")
    Observable<ResponseBody> requestStatePublishList(@QueryMap Map<String, Object> map);

    @POST("data/core/powerStationList")
    Observable<ResponseBody> requestStationList(@Body Object json);

    @POST("statistsics/getThreeWorkShopTeamPassRadio")
    Observable<ResponseBody> requestStatisBanzu(@Body Object json);

    @POST("statistsics/getUnqualifiedProcessRatio")
    Observable<ResponseBody> requestStatisBuhege(@Body Object json);

    @POST("statistsics/getThreeWorkShopPassRadio")
    Observable<ResponseBody> requestStatisChejian(@Body Object json);

    @POST("sysnoteinfo/list")
    Observable<ResponseBody> requestSysMsgList(@Body Object json);

    @POST("asigningTask/saveAssigningTask")
    Observable<ResponseBody> requestTaskAddSingle(@Body Object json);

    @POST("asigningTask/getTaskInfoById")
    Observable<ResponseBody> requestTaskDetail(@Body Object json);

    @POST("coachclass/downOrUpCoachClass")
    Observable<ResponseBody> requestTeachDown(@Body Object json);

    /**
     * Fetching the current term, listing terms and deleting a term (requestDeleteTerm) are three
     * separate termsetting posts. Code that shows the current term alongside the list issues two
     * requests.
     */
    @POST("termsetting/queryCurrentTerm")
    Observable<ResponseBody> requestTermCurrent(@Body Object json);

    @POST("termsetting/list")
    Observable<ResponseBody> requestTermList(@Body Object json);

    @POST("shop/save/invoice")
    Observable<ResponseBody> requestTicketAdd(@Body Object json);

    @POST("invoice/del")
    Observable<ResponseBody> requestTicketDelete(@Body Object json);

    @POST("invoice/detail")
    Observable<ResponseBody> requestTicketDetail(@Body Object json);

    @POST("invoice/edit")
    Observable<ResponseBody> requestTicketEdit(@Body Object json);

    @POST("shop/select/invoice")
    Observable<ResponseBody> requestTicketList(@Body Object json);

    @POST("cashout/save")
    Observable<ResponseBody> requestTixian(@Body Object json);

    @POST("user/queryCashOutList")
    Observable<ResponseBody> requestTixianList(@Body Object json);

    @POST("inspectionSubmission/getInstrumentList")
    Observable<ResponseBody> requestToolList(@Body Object json);

    @POST("contribute/save")
    Observable<ResponseBody> requestTougaoAdd(@Body Object json);

    @GET("train/info/{id}")
    Observable<ResponseBody> requestTrainDetail(@Path("id") String id);

    @POST("personnelClass/queryPersonnelClass")
    Observable<ResponseBody> requestTrainPeopleList(@Body Object json);

    /**
     * Whoever reads this ResponseBody must close it even when the content is ignored, so OkHttp
     * can release or reuse the connection.
     */
    @POST("sysinfo/softupdate")
    Observable<ResponseBody> requestUpdate(@Body Object json);

    @POST("user/update")
    Observable<ResponseBody> requestUpdateUserInfo(@Body Object json);

    @POST("user/queryTjUserList")
    Observable<ResponseBody> requestUserList(@Body Object json);

    @POST("clickinfo/save")
    Observable<ResponseBody> requestViewCount(@Body Object json);

    @POST("uservoteinfoclick/save")
    Observable<ResponseBody> requestVote(@Body Object json);

    @POST("uservoteinfo/info")
    Observable<ResponseBody> requestVoteDetail(@Body Object json);

    @POST("uservoteinfodetail/list")
    Observable<ResponseBody> requestVoteInfoList(@Body Object json);

    @POST("weeksetting/update")
    Observable<ResponseBody> requestWeekSetting(@Body Object json);

    @POST("data/core/workbenchList")
    Observable<ResponseBody> requestWorkList(@Body Object json);

    @POST("myUser/selectLyUser")
    Observable<ResponseBody> requestXuanding(@Body Object json);

    @POST("adopt/amountAppeal")
    Observable<ResponseBody> requestYajinApply(@Body Object json);

    @POST("adopt/saveAdoptOrder")
    Observable<ResponseBody> requestYangApply(@Body Object json);

    @POST("likes/saveLikes")
    Observable<ResponseBody> requestZan(@Body Object json);

    @POST("likes/deleteLikes")
    Observable<ResponseBody> requestZanCancel(@Body Object json);

    @POST("inspectionSubmission/getQualityTestingComponentList")
    Observable<ResponseBody> requestZhijianGoujianList(@Body Object json);

    /**
     * Fourth of the five methods that post to inspectionSubmission/saveInspSubmInfo; see
     * requestBuhegeSubmit.
     */
    @POST("inspectionSubmission/saveInspSubmInfo")
    Observable<ResponseBody> requestZhijianTypeChange(@Body Object json);

    @POST("data/core/branchRoadList")
    Observable<ResponseBody> requestZhiluList(@Body Object json);

    @POST("inspectionSubmission/getProcessAffirmList")
    Observable<ResponseBody> requestZijianList(@Body Object json);

    /**
     * Last of the five saveInspSubmInfo posts. Like the others, it adds nothing of its own to the
     * request, so the caller's object alone decides the body sent.
     */
    @POST("inspectionSubmission/saveInspSubmInfo")
    Observable<ResponseBody> requestZonggongXietiao(@Body Object json);

    /**
     * Uploads several parts to sysinfo/uploadFile. The map entries become URL query parameters
     * rather than form parts, while the list supplies the multipart parts in order. An empty list
     * fails with IllegalStateException when the request is built, as described for
     * requestPostReply.
     */
    @Multipart
    @POST("sysinfo/uploadFile")
    Observable<ResponseBody> uploadImageMulti(@QueryMap Map<String, String> map, @Part List<MultipartBody.Part> parts);

    /**
     * Single-part variant of the upload above, posting to the same path. Retrofit skips a null
     * part, which leaves the multipart body with no parts, so it then fails with the same
     * IllegalStateException as an empty list.
     */
    @Multipart
    @POST("sysinfo/uploadFile")
    Observable<ResponseBody> uploadImageSingle(@QueryMap Map<String, String> map, @Part MultipartBody.Part part);

}
