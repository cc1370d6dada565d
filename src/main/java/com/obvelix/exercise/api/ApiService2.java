/*
 * Declares the remote API as a Retrofit interface: each method maps to one HTTP call and returns
 * an RxJava 2 Observable of the raw response body, so all parsing is left to the subscriber. Apart
 * from the one streaming GET that takes a whole URL, every method is a POST whose parameters come
 * from a string map and travel as URL query parameters, not in a request body. Paths that begin
 * with a slash resolve against the host root of the base URL, while the others resolve against the
 * base URL's own path. The Retrofit instance that implements it needs an RxJava 2 call adapter
 * registered, or the Observable return types cannot be created.
 */
package com.obvelix.exercise.api;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import java.util.Map;

/**
 * Retrofit generates the implementation at runtime, so adding an endpoint only needs an annotated
 * method here. For each POST method Retrofit throws when the request is built if the map is null
 * or holds a null key or value, and it percent-encodes keys and values itself, so callers pass raw
 * strings. With the RxJava 2 adapter nothing is sent until the Observable is subscribed, and each
 * new subscription sends the request again.
 */
public interface ApiService2 {

    /**
     * No body parameter is declared, so Retrofit sends these POSTs with an empty body and all data
     * goes in the query string. The leading slash makes the path absolute on the base URL's host:
     * with a base path of /api/, this call goes to /edu/reserveEnd, not /api/edu/reserveEnd. Every
     * edu endpoint in the interface uses this absolute form.
     */
    @POST("/edu/reserveEnd ")
    Observable<ResponseBody> eduReserveEnd(@QueryMap Map<String, String> options);

    /**
     * The coach endpoints mix both forms: this one and several others start with a slash, while
     * coach/updateJobAuth below does not. The two kinds land under the same prefix only while the
     * base URL's path is just /; under a sub-path such as /api/ they split into /coach/... and
     * /api/coach/....
     */
    @POST("/coach/getScanHistory")
    Observable<ResponseBody> coachGetScanHistory(@QueryMap Map<String, String> options);

    /**
     * A path without a leading slash is appended to the base URL's path, which Retrofit requires
     * to end in a slash: a base path of /api/ gives /api/coach/updateJobAuth.
     */
    @POST("coach/updateJobAuth")
    Observable<ResponseBody> coachUpdateJobAuth(@QueryMap Map<String, String> options);

    @POST("user/getOrderList")
    Observable<ResponseBody> userGetOrderList(@QueryMap Map<String, String> options);

    /**
     * Because the Observable carries the body alone rather than a Response wrapper, a non-2xx HTTP
     * status reaches the subscriber as an HttpException through onError, just like a network
     * failure, and no body is emitted.
     */
    @POST("user/deleteOrder")
    Observable<ResponseBody> userDeleteOrder(@QueryMap Map<String, String> options);

    @POST("user/getBindInfo")
    Observable<ResponseBody> userGetBindInfo(@QueryMap Map<String, String> options);

    /**
     * The comm endpoints are absolute except comm/getCommunityPostForPage and comm/commentZan,
     * which have no leading slash and so resolve under the base path.
     */
    @POST("/comm/getUserIndex")
    Observable<ResponseBody> commGetUserIndex(@QueryMap Map<String, String> options);

    @POST("/comm/getFocusItem")
    Observable<ResponseBody> commGetFocusItem(@QueryMap Map<String, String> options);

    /**
     * Every integral endpoint is relative and moves with the base path. Numbered variants such as
     * getNewcomerInfo2 here and getNewcomerInfo1 further down are separate paths bound to separate
     * methods; nothing links them on the client side.
     */
    @POST("integral/getNewcomerInfo2")
    Observable<ResponseBody> integralGetNewcomerInfo2(@QueryMap Map<String, String> options);

    /**
     * All system endpoints are relative paths, so they resolve under the base URL's path.
     */
    @POST("system/outShop")
    Observable<ResponseBody> systemOutShop(@QueryMap Map<String, String> options);

    @POST("integral/receiveIntegral")
    Observable<ResponseBody> integralReceiveIntegral(@QueryMap Map<String, String> options);

    @POST("coach/getCoachUserInfo")
    Observable<ResponseBody> coachGetCoachUserInfo(@QueryMap Map<String, String> options);

    @POST("user/buyCardAgain")
    Observable<ResponseBody> userBuyCardAgain(@QueryMap Map<String, String> options);

    /**
     * The only user endpoint with a leading slash: with a base path of /api/ it goes to
     * /user/getArea, while every other user call goes to /api/user/....
     */
    @POST("/user/getArea")
    Observable<ResponseBody> userGetArea(@QueryMap Map<String, String> options);

    /**
     * The action endpoints are relative except /action/getActionVideo and
     * /action/getActionSeachData, which resolve at the host root.
     */
    @POST("action/endTraining")
    Observable<ResponseBody> actionEndTraining(@QueryMap Map<String, String> options);

    @POST("/comm/addFocus")
    Observable<ResponseBody> commAddFocus(@QueryMap Map<String, String> options);

    /**
     * Every food endpoint is absolute, so the food calls ignore any path on the base URL and keep
     * only its scheme, host and port.
     */
    @POST("/food/getMyReserveList")
    Observable<ResponseBody> foodGetMyReserveList(@QueryMap Map<String, String> options);

    @POST("user/buyCoupon")
    Observable<ResponseBody> userBuyCoupon(@QueryMap Map<String, String> options);

    @POST("coach/getCanReserveTime")
    Observable<ResponseBody> coachGetCanReserveTime(@QueryMap Map<String, String> options);

    @POST("user/buyInterimLesson")
    Observable<ResponseBody> userBuyInterimLesson(@QueryMap Map<String, String> options);

    @POST("user/getLessonReserve")
    Observable<ResponseBody> userGetLessonReserve(@QueryMap Map<String, String> options);

    @POST("coach/updateCoachInfo")
    Observable<ResponseBody> coachUpdateCoachInfo(@QueryMap Map<String, String> options);

    @POST("/food/updateAccountAddress")
    Observable<ResponseBody> foodUpdateAccountAddress(@QueryMap Map<String, String> options);

    @POST("/coach/updateLessonInfo")
    Observable<ResponseBody> coachUpdateLessonInfo(@QueryMap Map<String, String> options);

    /**
     * Every interim endpoint is relative and resolves under the base path.
     */
    @POST("interim/getLessonType")
    Observable<ResponseBody> interimGetLessonType(@QueryMap Map<String, String> options);

    @POST("user/unBind")
    Observable<ResponseBody> userUnBind(@QueryMap Map<String, String> options);

    /**
     * The trailing 1 is part of the path, so this and user/cancleShopReserve post to different
     * endpoints even though both take the same untyped map.
     */
    @POST("user/cancleShopReserve1")
    Observable<ResponseBody> userCancleShopReserve1(@QueryMap Map<String, String> options);

    @POST("user/getCanUseCard")
    Observable<ResponseBody> userGetCanUseCard(@QueryMap Map<String, String> options);

    @POST("coach/getCoach")
    Observable<ResponseBody> coachGetCoach(@QueryMap Map<String, String> options);

    @POST("/food/addAccountAddress")
    Observable<ResponseBody> foodAddAccountAddress(@QueryMap Map<String, String> options);

    @POST("user/getOrderInfo")
    Observable<ResponseBody> userGetOrderInfo(@QueryMap Map<String, String> options);

    @POST("/edu/coachAgree")
    Observable<ResponseBody> eduCoachAgree(@QueryMap Map<String, String> options);

    @POST("user/getArticleItem")
    Observable<ResponseBody> userGetArticleItem(@QueryMap Map<String, String> options);

    @POST("user/lessonReserve")
    Observable<ResponseBody> userLessonReserve(@QueryMap Map<String, String> options);

    /**
     * Keys are sent exactly as the map holds them; the interface fixes only the path, so nothing
     * here checks that a call's required keys are present or correctly named, and a misspelt key
     * is sent without complaint.
     */
    @POST("user/userLogin")
    Observable<ResponseBody> userUserLogin(@QueryMap Map<String, String> options);

    @POST("user/getShopCoach")
    Observable<ResponseBody> userGetShopCoach(@QueryMap Map<String, String> options);

    @POST("user/getInterimOrder")
    Observable<ResponseBody> userGetInterimOrder(@QueryMap Map<String, String> options);

    @POST("user/getInterimAssess")
    Observable<ResponseBody> userGetInterimAssess(@QueryMap Map<String, String> options);

    @POST("integral/getCheckInInfo")
    Observable<ResponseBody> integralGetCheckInInfo(@QueryMap Map<String, String> options);

    /**
     * One of three checkToken calls, under user/, coach/ and interim/; they share the method shape
     * and differ only in the path prefix, which alone decides the server endpoint that answers.
     */
    @POST("user/checkToken")
    Observable<ResponseBody> userCheckToken(@QueryMap Map<String, String> options);

    @POST("user/cancleShopReserve")
    Observable<ResponseBody> userCancleShopReserve(@QueryMap Map<String, String> options);

    @POST("user/getLastJoinShop")
    Observable<ResponseBody> userGetLastJoinShop(@QueryMap Map<String, String> options);

    @POST("coach/getIndexData")
    Observable<ResponseBody> coachGetIndexData(@QueryMap Map<String, String> options);

    @POST("coach/updateSkillList")
    Observable<ResponseBody> coachUpdateSkillList(@QueryMap Map<String, String> options);

    @POST("coach/coachSendReserve")
    Observable<ResponseBody> coachCoachSendReserve(@QueryMap Map<String, String> options);

    @POST("user/getShopItem")
    Observable<ResponseBody> userGetShopItem(@QueryMap Map<String, String> options);

    @POST("user/addFriendByCode")
    Observable<ResponseBody> userAddFriendByCode(@QueryMap Map<String, String> options);

    @POST("/food/assessFoodOrder")
    Observable<ResponseBody> foodAssessFoodOrder(@QueryMap Map<String, String> options);

    @POST("/coach/getFoodOrderInfo")
    Observable<ResponseBody> coachGetFoodOrderInfo(@QueryMap Map<String, String> options);

    @POST("user/sendNewPhoneCode")
    Observable<ResponseBody> userSendNewPhoneCode(@QueryMap Map<String, String> options);

    @POST("coach/getCoachCenter")
    Observable<ResponseBody> coachGetCoachCenter(@QueryMap Map<String, String> options);

    @POST("coach/getLessonRequestInfo")
    Observable<ResponseBody> coachGetLessonRequestInfo(@QueryMap Map<String, String> options);

    @POST("/food/getFoodOrderInfo")
    Observable<ResponseBody> foodGetFoodOrderInfo(@QueryMap Map<String, String> options);

    @POST("action/getActionByType")
    Observable<ResponseBody> actionGetActionByType(@QueryMap Map<String, String> options);

    @POST("user/assessInterim")
    Observable<ResponseBody> userAssessInterim(@QueryMap Map<String, String> options);

    @POST("user/confirmInterimIsEnd")
    Observable<ResponseBody> userConfirmInterimIsEnd(@QueryMap Map<String, String> options);

    @POST("interim/sendLessonRequest")
    Observable<ResponseBody> interimSendLessonRequest(@QueryMap Map<String, String> options);

    /**
     * A distinct path from /comm/getCommunityComments further down; the ForPid suffix selects
     * another endpoint and does not change how the request is built.
     */
    @POST("/comm/getCommunityCommentsForPid")
    Observable<ResponseBody> commGetCommunityCommentsForPid(@QueryMap Map<String, String> options);

    @POST("interim/getIndex")
    Observable<ResponseBody> interimGetIndex(@QueryMap Map<String, String> options);

    @POST("user/getLessonList")
    Observable<ResponseBody> userGetLessonList(@QueryMap Map<String, String> options);

    @POST("/edu/coachCancleReserve ")
    Observable<ResponseBody> eduCoachCancleReserve(@QueryMap Map<String, String> options);

    @POST("user/deleteTestData")
    Observable<ResponseBody> userDeleteTestData(@QueryMap Map<String, String> options);

    @POST("coach/getReserveItem")
    Observable<ResponseBody> coachGetReserveItem(@QueryMap Map<String, String> options);

    @POST("user/getUserCard")
    Observable<ResponseBody> userGetUserCard(@QueryMap Map<String, String> options);

    @POST("/edu/getCoachReserveList")
    Observable<ResponseBody> eduGetCoachReserveList(@QueryMap Map<String, String> options);

    @POST("user/getUserCenter")
    Observable<ResponseBody> userGetUserCenter(@QueryMap Map<String, String> options);

    @POST("coach/checkToken")
    Observable<ResponseBody> coachCheckToken(@QueryMap Map<String, String> options);

    @POST("user/getTestData")
    Observable<ResponseBody> userGetTestData(@QueryMap Map<String, String> options);

    @POST("user/getShopList")
    Observable<ResponseBody> userGetShopList(@QueryMap Map<String, String> options);

    @POST("interim/getLessonList")
    Observable<ResponseBody> interimGetLessonList(@QueryMap Map<String, String> options);

    @POST("/food/getShopAssess")
    Observable<ResponseBody> foodGetShopAssess(@QueryMap Map<String, String> options);

    /**
     * Every wx endpoint is absolute and ignores the base URL's path.
     */
    @POST("/wx/getIndexData")
    Observable<ResponseBody> wxGetIndexData(@QueryMap Map<String, String> options);

    @POST("/coach/clearUser")
    Observable<ResponseBody> coachClearUser(@QueryMap Map<String, String> options);

    @POST("/food/getFoodReserve")
    Observable<ResponseBody> foodGetFoodReserve(@QueryMap Map<String, String> options);

    @POST("user/assessShop")
    Observable<ResponseBody> userAssessShop(@QueryMap Map<String, String> options);

    /**
     * getLessonInfo appears under interim/, /coach/ and user/; if the base URL moves under a
     * sub-path, the interim and user calls move with it while the coach call stays at the host
     * root.
     */
    @POST("interim/getLessonInfo")
    Observable<ResponseBody> interimGetLessonInfo(@QueryMap Map<String, String> options);

    @POST("action/getActionGroupComb")
    Observable<ResponseBody> actionGetActionGroupComb(@QueryMap Map<String, String> options);

    @POST("user/getNewcomerGift2")
    Observable<ResponseBody> userGetNewcomerGift2(@QueryMap Map<String, String> options);

    @POST("coach/updateReceiveReserve")
    Observable<ResponseBody> coachUpdateReceiveReserve(@QueryMap Map<String, String> options);

    @POST("user/getInterimLesson")
    Observable<ResponseBody> userGetInterimLesson(@QueryMap Map<String, String> options);

    @POST("user/valiChangePhoneCode")
    Observable<ResponseBody> userValiChangePhoneCode(@QueryMap Map<String, String> options);

    @POST("/edu/cancleReserve")
    Observable<ResponseBody> eduCancleReserve(@QueryMap Map<String, String> options);

    @POST("/wx/bindInterim")
    Observable<ResponseBody> wxBindInterim(@QueryMap Map<String, String> options);

    @POST("/edu/getCoachClass")
    Observable<ResponseBody> eduGetCoachClass(@QueryMap Map<String, String> options);

    @POST("/coach/getOrderState")
    Observable<ResponseBody> coachGetOrderState(@QueryMap Map<String, String> options);

    /**
     * Relative, unlike most comm paths: with a base path of /api/ it resolves to
     * /api/comm/getCommunityPostForPage, while /comm/getUserIndex stays at /comm/getUserIndex.
     */
    @POST("comm/getCommunityPostForPage")
    Observable<ResponseBody> commGetCommunityPostForPage(@QueryMap Map<String, String> options);

    @POST("/coach/getLessonInfo")
    Observable<ResponseBody> coachGetLessonInfo(@QueryMap Map<String, String> options);

    @POST("/food/deliveryEnd ")
    Observable<ResponseBody> foodDeliveryEnd(@QueryMap Map<String, String> options);

    @POST("coach/saveSystemLesson")
    Observable<ResponseBody> coachSaveSystemLesson(@QueryMap Map<String, String> options);

    @POST("coach/getLessonRequestList")
    Observable<ResponseBody> coachGetLessonRequestList(@QueryMap Map<String, String> options);

    @POST("user/getFriCode")
    Observable<ResponseBody> userGetFriCode(@QueryMap Map<String, String> options);

    @POST("system/getNotification")
    Observable<ResponseBody> systemGetNotification(@QueryMap Map<String, String> options);

    @POST("coach/getShopOrder")
    Observable<ResponseBody> coachGetShopOrder(@QueryMap Map<String, String> options);

    @POST("/coach/shopOnlineInfo")
    Observable<ResponseBody> coachShopOnlineInfo(@QueryMap Map<String, String> options);

    @POST("user/getTestDataInfo")
    Observable<ResponseBody> userGetTestDataInfo(@QueryMap Map<String, String> options);

    @POST("user/receverNewUserGift")
    Observable<ResponseBody> userReceverNewUserGift(@QueryMap Map<String, String> options);

    @POST("user/changePhone")
    Observable<ResponseBody> userChangePhone(@QueryMap Map<String, String> options);

    @POST("user/sendRegCode")
    Observable<ResponseBody> userSendRegCode(@QueryMap Map<String, String> options);

    @POST("action/getMemberLesson")
    Observable<ResponseBody> actionGetMemberLesson(@QueryMap Map<String, String> options);

    @POST("/coach/createScanOrder")
    Observable<ResponseBody> coachCreateScanOrder(@QueryMap Map<String, String> options);

    /**
     * Absolute, unlike most action paths, so it resolves at the host root.
     */
    @POST("/action/getActionVideo")
    Observable<ResponseBody> actionGetActionVideo(@QueryMap Map<String, String> options);

    @POST("system/getCommonLanguage")
    Observable<ResponseBody> systemGetCommonLanguage(@QueryMap Map<String, String> options);

    @POST("/comm/deleteCommunityPost")
    Observable<ResponseBody> commDeleteCommunityPost(@QueryMap Map<String, String> options);

    @POST("user/getInterimReser")
    Observable<ResponseBody> userGetInterimReser(@QueryMap Map<String, String> options);

    @POST("/wx/getInterimInfo")
    Observable<ResponseBody> wxGetInterimInfo(@QueryMap Map<String, String> options);

    /**
     * A separate endpoint from user/shopReserve further down; the suffix is part of the path, and
     * the two methods share nothing beyond their signature.
     */
    @POST("user/shopReserve1")
    Observable<ResponseBody> userShopReserve1(@QueryMap Map<String, String> options);

    @POST("user/getReserveInfo")
    Observable<ResponseBody> userGetReserveInfo(@QueryMap Map<String, String> options);

    @Streaming
    @GET
    Observable<ResponseBody> fetchByUrl(@Url String url);

    /**
     * The parameter is named map rather than options; Retrofit takes the query names from the
     * map's keys, so the parameter name has no effect on the request.
     */
    @POST("system/getUploadPolicy")
    Observable<ResponseBody> systemGetUploadPolicy(@QueryMap Map<String,String> map);

    @POST("integral/exchangeGift")
    Observable<ResponseBody> integralExchangeGift(@QueryMap Map<String, String> options);

    @POST("/comm/commentPost")
    Observable<ResponseBody> commCommentPost(@QueryMap Map<String, String> options);

    @POST("/food/deleteFoodOrder")
    Observable<ResponseBody> foodDeleteFoodOrder(@QueryMap Map<String, String> options);

    @POST("user/getVisioWdTestDataByDate")
    Observable<ResponseBody> userGetVisioWdTestDataByDate(@QueryMap Map<String, String> options);

    @POST("user/getCouponList")
    Observable<ResponseBody> userGetCouponList(@QueryMap Map<String, String> options);

    @POST("user/feedback")
    Observable<ResponseBody> userFeedback(@QueryMap Map<String, String> options);

    @POST("coach/getOrderInfo")
    Observable<ResponseBody> coachGetOrderInfo(@QueryMap Map<String, String> options);

    @POST("interim/updateLessonState")
    Observable<ResponseBody> interimUpdateLessonState(@QueryMap Map<String, String> options);

    @POST("action/getActionPage")
    Observable<ResponseBody> actionGetActionPage(@QueryMap Map<String, String> options);

    @POST("user/confirmReserve")
    Observable<ResponseBody> userConfirmReserve(@QueryMap Map<String, String> options);

    @POST("user/shareSuccess")
    Observable<ResponseBody> userShareSuccess(@QueryMap Map<String, String> options);

    @POST("/action/getActionSeachData")
    Observable<ResponseBody> actionGetActionSeachData(@QueryMap Map<String, String> options);

    @POST("/coach/executeBtn")
    Observable<ResponseBody> coachExecuteBtn(@QueryMap Map<String, String> options);

    /**
     * Same resource name as coach/getCoach but under the user/ prefix, so it is a different
     * endpoint; pick the method by prefix, not by the suffix.
     */
    @POST("user/getCoach")
    Observable<ResponseBody> userGetCoach(@QueryMap Map<String, String> options);

    @POST("user/getSportData")
    Observable<ResponseBody> userGetSportData(@QueryMap Map<String, String> options);

    @POST("user/getMyReserve")
    Observable<ResponseBody> userGetMyReserve(@QueryMap Map<String, String> options);

    @POST("/comm/getCommunityComments")
    Observable<ResponseBody> commGetCommunityComments(@QueryMap Map<String, String> options);

    @POST("user/getConsumeItem")
    Observable<ResponseBody> userGetConsumeItem(@QueryMap Map<String, String> options);

    @POST("/food/reserveFood")
    Observable<ResponseBody> foodReserveFood(@QueryMap Map<String, String> options);

    @POST("integral/getGiftList")
    Observable<ResponseBody> integralGetGiftList(@QueryMap Map<String, String> options);

    @POST("action/beginTraining")
    Observable<ResponseBody> actionBeginTraining(@QueryMap Map<String, String> options);

    @POST("user/getDiscount")
    Observable<ResponseBody> userGetDiscount(@QueryMap Map<String, String> options);

    @POST("/coach/toOpenCard")
    Observable<ResponseBody> coachToOpenCard(@QueryMap Map<String, String> options);

    @POST("interim/getInterimCenter")
    Observable<ResponseBody> interimGetInterimCenter(@QueryMap Map<String, String> options);

    @POST("user/getChangePhoneCode")
    Observable<ResponseBody> userGetChangePhoneCode(@QueryMap Map<String, String> options);

    @POST("/food/getFoodShopList")
    Observable<ResponseBody> foodGetFoodShopList(@QueryMap Map<String, String> options);

    @POST("/edu/reserveEduLesson ")
    Observable<ResponseBody> eduReserveEduLesson(@QueryMap Map<String, String> options);

    @POST("user/regNewAccount")
    Observable<ResponseBody> userRegNewAccount(@QueryMap Map<String, String> options);

    @POST("user/sendSmsForFind")
    Observable<ResponseBody> userSendSmsForFind(@QueryMap Map<String, String> options);

    @POST("/coach/updateMemberRz")
    Observable<ResponseBody> coachUpdateMemberRz(@QueryMap Map<String, String> options);

    @POST("integral/searchGiftList")
    Observable<ResponseBody> integralSearchGiftList(@QueryMap Map<String, String> options);

    @POST("/wx/getSalesInfo")
    Observable<ResponseBody> wxGetSalesInfo(@QueryMap Map<String, String> options);

    @POST("user/buyCardForScan")
    Observable<ResponseBody> userBuyCardForScan(@QueryMap Map<String, String> options);

    @POST("/wx/getMonthCardInfo")
    Observable<ResponseBody> wxGetMonthCardInfo(@QueryMap Map<String, String> options);

    @POST("/food/getShopFoodList")
    Observable<ResponseBody> foodGetShopFoodList(@QueryMap Map<String, String> options);

    @POST("action/createSystemLesson")
    Observable<ResponseBody> actionCreateSystemLesson(@QueryMap Map<String, String> options);

    @POST("integral/getNewcomerInfo1 ")
    Observable<ResponseBody> integralGetNewcomerInfo1(@QueryMap Map<String, String> options);

    @POST("user/receiveShare")
    Observable<ResponseBody> userReceiveShare(@QueryMap Map<String, String> options);

    /**
     * Relative with its own v1/ segment, so a base path of /api/ gives /api/v1/scanQrCode.
     */
    @POST("v1/scanQrCode")
    Observable<ResponseBody> v1ScanQrCode(@QueryMap Map<String, String> options);

    @POST("/comm/sendPost")
    Observable<ResponseBody> commSendPost(@QueryMap Map<String, String> options);

    @POST("action/getType")
    Observable<ResponseBody> actionGetType(@QueryMap Map<String, String> options);

    @POST("user/changePassword")
    Observable<ResponseBody> userChangePassword(@QueryMap Map<String, String> options);

    @POST("user/getLessonInfo")
    Observable<ResponseBody> userGetLessonInfo(@QueryMap Map<String, String> options);

    @POST("integral/getIntegralIndex")
    Observable<ResponseBody> integralGetIntegralIndex(@QueryMap Map<String, String> options);

    @POST("/comm/deleteFocus")
    Observable<ResponseBody> commDeleteFocus(@QueryMap Map<String, String> options);

    @POST("user/getVisioCfTestDataByDate")
    Observable<ResponseBody> userGetVisioCfTestDataByDate(@QueryMap Map<String, String> options);

    @POST("user/shopReserve")
    Observable<ResponseBody> userShopReserve(@QueryMap Map<String, String> options);

    @POST("coach/getMemberLesson")
    Observable<ResponseBody> coachGetMemberLesson(@QueryMap Map<String, String> options);

    @POST("coach/saveCustomizeLesson")
    Observable<ResponseBody> coachSaveCustomizeLesson(@QueryMap Map<String, String> options);

    @POST("user/getShopCardList")
    Observable<ResponseBody> userGetShopCardList(@QueryMap Map<String, String> options);

    @POST("user/lessonRequest")
    Observable<ResponseBody> userLessonRequest(@QueryMap Map<String, String> options);

    @POST("coach/updateNameAuth")
    Observable<ResponseBody> coachUpdateNameAuth(@QueryMap Map<String, String> options);

    @POST("user/getCash")
    Observable<ResponseBody> userGetCash(@QueryMap Map<String, String> options);

    @POST("/comm/getMessageItem")
    Observable<ResponseBody> commGetMessageItem(@QueryMap Map<String, String> options);

    @POST("user/getShopInfo")
    Observable<ResponseBody> userGetShopInfo(@QueryMap Map<String, String> options);

    @POST("action/stopTraining")
    Observable<ResponseBody> actionStopTraining(@QueryMap Map<String, String> options);

    @POST("/wx/getConsumeInfoByDate")
    Observable<ResponseBody> wxGetConsumeInfoByDate(@QueryMap Map<String, String> options);

    /**
     * Each subscription sends the POST again, and the client does no deduplication, so
     * resubscribing on retry opens the request a second time unless the caller guards against it.
     */
    @POST("system/openDoor")
    Observable<ResponseBody> systemOpenDoor(@QueryMap Map<String, String> options);

    @POST("integral/newcomerLottery2")
    Observable<ResponseBody> integralNewcomerLottery2(@QueryMap Map<String, String> options);

    @POST("user/getUserPTCPInfo")
    Observable<ResponseBody> userGetUserPTCPInfo(@QueryMap Map<String, String> options);

    @POST("interim/updateInterimMaterial")
    Observable<ResponseBody> interimUpdateInterimMaterial(@QueryMap Map<String, String> options);

    @POST("user/lessonSign")
    Observable<ResponseBody> userLessonSign(@QueryMap Map<String, String> options);

    @POST("integral/getIntegralGiftInfo")
    Observable<ResponseBody> integralGetIntegralGiftInfo(@QueryMap Map<String, String> options);

    @POST("user/getVisioTestData")
    Observable<ResponseBody> userGetVisioTestData(@QueryMap Map<String, String> options);

    @POST("user/getCoachAssess")
    Observable<ResponseBody> userGetCoachAssess(@QueryMap Map<String, String> options);

    @POST("user/getCardList")
    Observable<ResponseBody> userGetCardList(@QueryMap Map<String, String> options);

    @POST("action/getGroupInfo")
    Observable<ResponseBody> actionGetGroupInfo(@QueryMap Map<String, String> options);

    @POST("/food/staffDelivery")
    Observable<ResponseBody> foodStaffDelivery(@QueryMap Map<String, String> options);

    @POST("user/receiveCoupon")
    Observable<ResponseBody> userReceiveCoupon(@QueryMap Map<String, String> options);

    @POST("coach/getUserInfo")
    Observable<ResponseBody> coachGetUserInfo(@QueryMap Map<String, String> options);

    @POST("user/beginTest")
    Observable<ResponseBody> userBeginTest(@QueryMap Map<String, String> options);

    @POST("/edu/getCanReserveTime ")
    Observable<ResponseBody> eduGetCanReserveTime(@QueryMap Map<String, String> options);

    @POST("integral/newcomerLottery1")
    Observable<ResponseBody> integralNewcomerLottery1(@QueryMap Map<String, String> options);

    @POST("/coach/scanFoodCode")
    Observable<ResponseBody> coachScanFoodCode(@QueryMap Map<String, String> options);

    @POST("user/chooseCity")
    Observable<ResponseBody> userChooseCity(@QueryMap Map<String, String> options);

    @POST("user/getNewcomerGift1")
    Observable<ResponseBody> userGetNewcomerGift1(@QueryMap Map<String, String> options);

    @POST("user/checkCode")
    Observable<ResponseBody> userCheckCode(@QueryMap Map<String, String> options);

    @POST("action/getAction")
    Observable<ResponseBody> actionGetAction(@QueryMap Map<String, String> options);

    @POST("coach/getCoachLesson")
    Observable<ResponseBody> coachGetCoachLesson(@QueryMap Map<String, String> options);

    @POST("user/getMyShare")
    Observable<ResponseBody> userGetMyShare(@QueryMap Map<String, String> options);

    @POST("user/getInterimInfo")
    Observable<ResponseBody> userGetInterimInfo(@QueryMap Map<String, String> options);

    /**
     * Relative like comm/getCommunityPostForPage, so it resolves under the base path while the
     * other comm calls go to the host root.
     */
    @POST("comm/commentZan")
    Observable<ResponseBody> commCommentZan(@QueryMap Map<String, String> options);

    @POST("system/checkVersion")
    Observable<ResponseBody> systemCheckVersion(@QueryMap Map<String, String> options);

    @POST("interim/getRequestList")
    Observable<ResponseBody> interimGetRequestList(@QueryMap Map<String, String> options);

    @POST("user/cancleReserve")
    Observable<ResponseBody> userCancleReserve(@QueryMap Map<String, String> options);

    @POST("user/getChildConsume")
    Observable<ResponseBody> userGetChildConsume(@QueryMap Map<String, String> options);

    @POST("/comm/getFanItem")
    Observable<ResponseBody> commGetFanItem(@QueryMap Map<String, String> options);

    @POST("user/getIndexData")
    Observable<ResponseBody> userGetIndexData(@QueryMap Map<String, String> options);

    @POST("/edu/getCoachLessonByDate ")
    Observable<ResponseBody> eduGetCoachLessonByDate(@QueryMap Map<String, String> options);

    @POST("coach/getBodyAuth")
    Observable<ResponseBody> coachGetBodyAuth(@QueryMap Map<String, String> options);

    @POST("coach/getLessonPTCPCouserList")
    Observable<ResponseBody> coachGetLessonPTCPCouserList(@QueryMap Map<String, String> options);

    @POST("coach/getLessonPTCPCouser")
    Observable<ResponseBody> coachGetLessonPTCPCouser(@QueryMap Map<String, String> options);

    @POST("coach/getSkillList")
    Observable<ResponseBody> coachGetSkillList(@QueryMap Map<String, String> options);

    @POST("user/updatePwd")
    Observable<ResponseBody> userUpdatePwd(@QueryMap Map<String, String> options);

    @POST("user/sendBind")
    Observable<ResponseBody> userSendBind(@QueryMap Map<String, String> options);

    @POST("coach/sendCustomizeLesson")
    Observable<ResponseBody> coachSendCustomizeLesson(@QueryMap Map<String, String> options);

    @POST("/edu/getMyReserveList")
    Observable<ResponseBody> eduGetMyReserveList(@QueryMap Map<String, String> options);

    @POST("/comm/checkContent")
    Observable<ResponseBody> commCheckContent(@QueryMap Map<String, String> options);

    @POST("coach/getAccountDetailedInfo")
    Observable<ResponseBody> coachGetAccountDetailedInfo(@QueryMap Map<String, String> options);

    @POST("user/oneKeyLogin")
    Observable<ResponseBody> userOneKeyLogin(@QueryMap Map<String, String> options);

    @POST("integral/getIntegralInfo")
    Observable<ResponseBody> integralGetIntegralInfo(@QueryMap Map<String, String> options);

    @POST("/wx/getCgInfo")
    Observable<ResponseBody> wxGetCgInfo(@QueryMap Map<String, String> options);

    @POST("user/getShopLesson")
    Observable<ResponseBody> userGetShopLesson(@QueryMap Map<String, String> options);

    @POST("/edu/updateReserve ")
    Observable<ResponseBody> eduUpdateReserve(@QueryMap Map<String, String> options);

    @POST("/food/getFoodOrder")
    Observable<ResponseBody> foodGetFoodOrder(@QueryMap Map<String, String> options);

    @POST("coach/getJobAuth")
    Observable<ResponseBody> coachGetJobAuth(@QueryMap Map<String, String> options);

    @POST("coach/getUserTestData")
    Observable<ResponseBody> coachGetUserTestData(@QueryMap Map<String, String> options);

    @POST("user/getShopAssess")
    Observable<ResponseBody> userGetShopAssess(@QueryMap Map<String, String> options);

    @POST("interim/addLesson")
    Observable<ResponseBody> interimAddLesson(@QueryMap Map<String, String> options);

    @POST("user/getUserIndex")
    Observable<ResponseBody> userGetUserIndex(@QueryMap Map<String, String> options);

    @POST("/wx/bindConsume")
    Observable<ResponseBody> wxBindConsume(@QueryMap Map<String, String> options);

    @POST("integral/getExchangeInfo")
    Observable<ResponseBody> integralGetExchangeInfo(@QueryMap Map<String, String> options);

    @POST("user/updateReserveTime")
    Observable<ResponseBody> userUpdateReserveTime(@QueryMap Map<String, String> options);

    @POST("user/getInterimIndex")
    Observable<ResponseBody> userGetInterimIndex(@QueryMap Map<String, String> options);

    @POST("user/getMyImFriend")
    Observable<ResponseBody> userGetMyImFriend(@QueryMap Map<String, String> options);

    @POST("user/getShareInfo")
    Observable<ResponseBody> userGetShareInfo(@QueryMap Map<String, String> options);

    @POST("coach/getSystemLesson")
    Observable<ResponseBody> coachGetSystemLesson(@QueryMap Map<String, String> options);

    @POST("interim/checkToken")
    Observable<ResponseBody> interimCheckToken(@QueryMap Map<String, String> options);

    @POST("/food/getAccountAddress")
    Observable<ResponseBody> foodGetAccountAddress(@QueryMap Map<String, String> options);

    @POST("user/getPTCPInfo")
    Observable<ResponseBody> userGetPTCPInfo(@QueryMap Map<String, String> options);

    @POST("user/confirmInterim")
    Observable<ResponseBody> userConfirmInterim(@QueryMap Map<String, String> options);

    @POST("coach/getUserLesson")
    Observable<ResponseBody> coachGetUserLesson(@QueryMap Map<String, String> options);

    @POST("system/uploadErrorData")
    Observable<ResponseBody> systemUploadErrorData(@QueryMap Map<String, String> options);

    @POST("user/confirmBind")
    Observable<ResponseBody> userConfirmBind(@QueryMap Map<String, String> options);

    @POST("user/buyCard")
    Observable<ResponseBody> userBuyCard(@QueryMap Map<String, String> options);

    @POST("user/checkBindStatus")
    Observable<ResponseBody> userCheckBindStatus(@QueryMap Map<String, String> options);

    @POST("interim/cancleLessonForInterim")
    Observable<ResponseBody> interimCancleLessonForInterim(@QueryMap Map<String, String> options);

    @POST("user/receiveShareInfo")
    Observable<ResponseBody> userReceiveShareInfo(@QueryMap Map<String, String> options);

    @POST("user/updateUserInfo")
    Observable<ResponseBody> userUpdateUserInfo(@QueryMap Map<String, String> options);

    @POST("coach/updateCoachAttachData")
    Observable<ResponseBody> coachUpdateCoachAttachData(@QueryMap Map<String, String> options);

    @POST("coach/updateBodyAuth")
    Observable<ResponseBody> coachUpdateBodyAuth(@QueryMap Map<String, String> options);

    /**
     * Relative path outside the usual prefixes; it still resolves under the base URL's path.
     */
    @POST("request/data")
    Observable<ResponseBody> requestData(@QueryMap Map<String, String> options);

    @POST("user/assessInterimSelf")
    Observable<ResponseBody> userAssessInterimSelf(@QueryMap Map<String, String> options);

    /**
     * One of three login calls, with user/userLogin and user/oneKeyLogin; each is an independent
     * POST, and since this interface does no parsing, any token in the reply must be read from the
     * raw body by the caller.
     */
    @POST("user/loginAgain")
    Observable<ResponseBody> userLoginAgain(@QueryMap Map<String, String> options);
}
