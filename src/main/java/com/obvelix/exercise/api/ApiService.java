/*
 * Gives the rest of the app one static entry point per remote call: each public method takes a
 * string-to-string parameter map and returns the Observable from the ApiService2 method of the
 * same name, adding no logic of its own. Two ApiService2 instances are built once, during class
 * initialization, from ApiClient.createClient with the arguments 10 and 60. coachCreateScanOrder
 * is the only method routed to the instance built with 60, and every other method uses the one
 * built with 10. No other state is kept, so nothing here requires calls in any particular order.
 */
package com.obvelix.exercise.api;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import java.util.Map;

/**
 * Extends ApiClient, yet calls createClient through the class name and declares only static
 * members, so no ApiService instance is ever needed; callers write ApiService.method(param).
 */
public class ApiService extends ApiClient {
    
    /**
     * Built eagerly when the class initializes. If createClient or create throws here, class
     * initialization fails, and every wrapper in this class then fails too, because each reads
     * this field or the next. Being protected static, it is also reachable from subclasses and
     * same-package code.
     */
    protected static final ApiService2 shortTimeoutService = ApiClient.createClient(10).create(ApiService2.class);
    /**
     * Built by a separate createClient call with 60 instead of 10. It is created at class load
     * even though coachCreateScanOrder is the only wrapper that reads it.
     */
    protected static final ApiService2 longTimeoutService = ApiClient.createClient(60).create(ApiService2.class);

    /**
     * Every wrapper passes param through untouched, including null or an empty map, so required
     * keys and their checks live in ApiService2 or on the server, not here.
     */
    public static Observable<ResponseBody> systemCheckVersion(Map<String, String> param) {
        return shortTimeoutService.systemCheckVersion(param);
    }

    /**
     * Each call binds to the ApiService2 method by name at compile time, so renaming or removing a
     * method there breaks the matching wrapper here until it is changed to match.
     */
    public static Observable<ResponseBody> coachGetCoachCenter(Map<String, String> param) {
        return shortTimeoutService.coachGetCoachCenter(param);
    }

    /**
     * The result is whatever ApiService2 returns. This class applies no scheduler, retry or error
     * mapping, so callers choose the threads and handle errors themselves.
     */
    public static Observable<ResponseBody> actionGetMemberLesson(Map<String, String> param) {
        return shortTimeoutService.actionGetMemberLesson(param);
    }

    /**
     * ResponseBody is the raw, unparsed body. OkHttp expects it to be read or closed, and that
     * duty falls to whoever subscribes, since nothing here touches it.
     */
    public static Observable<ResponseBody> coachExecuteBtn(Map<String, String> param) {
        return shortTimeoutService.coachExecuteBtn(param);
    }

    /**
     * Two separate methods for one flow, this one and userGetChangePhoneCode further down, with no
     * shared state between them here; any ordering between them is up to the caller.
     */
    public static Observable<ResponseBody> userValiChangePhoneCode(Map<String, String> param) {
        return shortTimeoutService.userValiChangePhoneCode(param);
    }

    public static Observable<ResponseBody> userChooseCity(Map<String, String> param) {
        return shortTimeoutService.userChooseCity(param);
    }

    public static Observable<ResponseBody> coachGetCoach(Map<String, String> param) {
        return shortTimeoutService.coachGetCoach(param);
    }

    public static Observable<ResponseBody> systemGetNotification(Map<String, String> param) {
        return shortTimeoutService.systemGetNotification(param);
    }

    /**
     * Routed through shortTimeoutService like the other order lookups. Only coachCreateScanOrder
     * is on the other client.
     */
    public static Observable<ResponseBody> coachGetShopOrder(Map<String, String> param) {
        return shortTimeoutService.coachGetShopOrder(param);
    }

    public static Observable<ResponseBody> coachClearUser(Map<String, String> param) {
        return shortTimeoutService.coachClearUser(param);
    }

    /**
     * The wx-prefixed wrappers go through the same instance as the rest; the prefix only picks the
     * ApiService2 method.
     */
    public static Observable<ResponseBody> wxGetIndexData(Map<String, String> param) {
        return shortTimeoutService.wxGetIndexData(param);
    }

    public static Observable<ResponseBody> commGetMessageItem(Map<String, String> param) {
        return shortTimeoutService.commGetMessageItem(param);
    }

    /**
     * integralNewcomerLottery1 and integralNewcomerLottery2 are distinct ApiService2 methods with
     * the same signature. Only the numeric suffix decides which one runs, so a typo at a call site
     * still compiles.
     */
    public static Observable<ResponseBody> integralNewcomerLottery1(Map<String, String> param) {
        return shortTimeoutService.integralNewcomerLottery1(param);
    }

    public static Observable<ResponseBody> eduCoachAgree(Map<String, String> param) {
        return shortTimeoutService.eduCoachAgree(param);
    }

    public static Observable<ResponseBody> coachGetCoachLesson(Map<String, String> param) {
        return shortTimeoutService.coachGetCoachLesson(param);
    }

    public static Observable<ResponseBody> userGetMyImFriend(Map<String, String> param) {
        return shortTimeoutService.userGetMyImFriend(param);
    }

    /**
     * Counterpart of integralNewcomerLottery1. Both accept the same map type, so swapping them at
     * a call site compiles silently and calls the other method.
     */
    public static Observable<ResponseBody> integralNewcomerLottery2(Map<String, String> param) {
        return shortTimeoutService.integralNewcomerLottery2(param);
    }

    /**
     * Keeps the name's spelling, Cancle, exactly as ApiService2 declares it, because the call
     * resolves by that name. The same holds for the other Cancle wrappers.
     */
    public static Observable<ResponseBody> eduCoachCancleReserve(Map<String, String> param) {
        return shortTimeoutService.eduCoachCancleReserve(param);
    }

    public static Observable<ResponseBody> coachGetCoachUserInfo(Map<String, String> param) {
        return shortTimeoutService.coachGetCoachUserInfo(param);
    }

    public static Observable<ResponseBody> userGetMyReserve(Map<String, String> param) {
        return shortTimeoutService.userGetMyReserve(param);
    }

    /**
     * One of three login-style wrappers, with userUserLogin and userLoginAgain. This class stores
     * no token or session from any of them, so whatever a login returns must be kept by the
     * caller.
     */
    public static Observable<ResponseBody> userOneKeyLogin(Map<String, String> param) {
        return shortTimeoutService.userOneKeyLogin(param);
    }

    public static Observable<ResponseBody> coachGetFoodOrderInfo(Map<String, String> param) {
        return shortTimeoutService.coachGetFoodOrderInfo(param);
    }

    public static Observable<ResponseBody> systemGetCommonLanguage(Map<String, String> param) {
        return shortTimeoutService.systemGetCommonLanguage(param);
    }

    public static Observable<ResponseBody> foodGetMyReserveList(Map<String, String> param) {
        return shortTimeoutService.foodGetMyReserveList(param);
    }

    /**
     * Served by the client built with createClient(10), like every wrapper except
     * coachCreateScanOrder.
     */
    public static Observable<ResponseBody> systemOpenDoor(Map<String, String> param) {
        return shortTimeoutService.systemOpenDoor(param);
    }

    /**
     * The only wrapper bound to longTimeoutService. Moving it back would put it on the client made
     * with createClient(10), and moving any other wrapper here needs only a change of receiver on
     * its return line.
     */
    public static Observable<ResponseBody> coachCreateScanOrder(Map<String, String> param) {
        return longTimeoutService.coachCreateScanOrder(param);
    }

    /**
     * Paging keys, if any, travel inside param. This class neither adds nor checks them.
     */
    public static Observable<ResponseBody> commGetCommunityPostForPage(Map<String, String> param) {
        return shortTimeoutService.commGetCommunityPostForPage(param);
    }

    public static Observable<ResponseBody> userGetMyShare(Map<String, String> param) {
        return shortTimeoutService.userGetMyShare(param);
    }

    public static Observable<ResponseBody> systemOutShop(Map<String, String> param) {
        return shortTimeoutService.systemOutShop(param);
    }

    /**
     * Uses shortTimeoutService, although coachCreateScanOrder, its neighbour by name, uses the
     * other instance. The choice is made per method, not per prefix.
     */
    public static Observable<ResponseBody> coachGetScanHistory(Map<String, String> param) {
        return shortTimeoutService.coachGetScanHistory(param);
    }

    public static Observable<ResponseBody> userGetConsumeItem(Map<String, String> param) {
        return shortTimeoutService.userGetConsumeItem(param);
    }

    /**
     * userGetNewcomerGift1 and userGetNewcomerGift2 map to two separate ApiService2 methods.
     * Nothing here links their results.
     */
    public static Observable<ResponseBody> userGetNewcomerGift1(Map<String, String> param) {
        return shortTimeoutService.userGetNewcomerGift1(param);
    }

    public static Observable<ResponseBody> commCommentPost(Map<String, String> param) {
        return shortTimeoutService.commCommentPost(param);
    }

    public static Observable<ResponseBody> coachCoachSendReserve(Map<String, String> param) {
        return shortTimeoutService.coachCoachSendReserve(param);
    }

    public static Observable<ResponseBody> userGetCouponList(Map<String, String> param) {
        return shortTimeoutService.userGetCouponList(param);
    }

    /**
     * Second of the userGetNewcomerGift pair, with the same signature as the first, so the suffix
     * alone selects the ApiService2 method.
     */
    public static Observable<ResponseBody> userGetNewcomerGift2(Map<String, String> param) {
        return shortTimeoutService.userGetNewcomerGift2(param);
    }

    public static Observable<ResponseBody> commCommentZan(Map<String, String> param) {
        return shortTimeoutService.commCommentZan(param);
    }

    public static Observable<ResponseBody> coachGetLessonInfo(Map<String, String> param) {
        return shortTimeoutService.coachGetLessonInfo(param);
    }

    public static Observable<ResponseBody> userGetDiscount(Map<String, String> param) {
        return shortTimeoutService.userGetDiscount(param);
    }

    /**
     * integralGetNewcomerInfo1 and integralGetNewcomerInfo2 follow the same numbered-pair pattern
     * as the lottery and gift wrappers: one ApiService2 method each, no shared handling.
     */
    public static Observable<ResponseBody> integralGetNewcomerInfo1(Map<String, String> param) {
        return shortTimeoutService.integralGetNewcomerInfo1(param);
    }

    public static Observable<ResponseBody> foodReserveFood(Map<String, String> param) {
        return shortTimeoutService.foodReserveFood(param);
    }

    public static Observable<ResponseBody> userConfirmBind(Map<String, String> param) {
        return shortTimeoutService.userConfirmBind(param);
    }

    public static Observable<ResponseBody> eduGetCoachReserveList(Map<String, String> param) {
        return shortTimeoutService.eduGetCoachReserveList(param);
    }

    /**
     * Second of the integralGetNewcomerInfo pair. Changing one of the pair on the ApiService2 side
     * does not affect the other here.
     */
    public static Observable<ResponseBody> integralGetNewcomerInfo2(Map<String, String> param) {
        return shortTimeoutService.integralGetNewcomerInfo2(param);
    }

    public static Observable<ResponseBody> userReceiveCoupon(Map<String, String> param) {
        return shortTimeoutService.userReceiveCoupon(param);
    }

    /**
     * userConfirmInterim and userConfirmInterimIsEnd are separate ApiService2 calls. This class
     * enforces no order between them.
     */
    public static Observable<ResponseBody> userConfirmInterim(Map<String, String> param) {
        return shortTimeoutService.userConfirmInterim(param);
    }

    public static Observable<ResponseBody> eduCancleReserve(Map<String, String> param) {
        return shortTimeoutService.eduCancleReserve(param);
    }

    public static Observable<ResponseBody> commGetCommunityComments(Map<String, String> param) {
        return shortTimeoutService.commGetCommunityComments(param);
    }

    public static Observable<ResponseBody> integralReceiveIntegral(Map<String, String> param) {
        return shortTimeoutService.integralReceiveIntegral(param);
    }

    /**
     * Related by name to userConfirmInterim, but it calls its own ApiService2 method and shares
     * nothing with it here.
     */
    public static Observable<ResponseBody> userConfirmInterimIsEnd(Map<String, String> param) {
        return shortTimeoutService.userConfirmInterimIsEnd(param);
    }

    public static Observable<ResponseBody> eduGetMyReserveList(Map<String, String> param) {
        return shortTimeoutService.eduGetMyReserveList(param);
    }

    public static Observable<ResponseBody> coachShopOnlineInfo(Map<String, String> param) {
        return shortTimeoutService.coachShopOnlineInfo(param);
    }

    public static Observable<ResponseBody> userReceiveShare(Map<String, String> param) {
        return shortTimeoutService.userReceiveShare(param);
    }

    /**
     * Like the other write-style calls here, it returns the Observable without subscribing. The
     * call only takes effect once a caller subscribes.
     */
    public static Observable<ResponseBody> userConfirmReserve(Map<String, String> param) {
        return shortTimeoutService.userConfirmReserve(param);
    }

    public static Observable<ResponseBody> eduGetCoachClass(Map<String, String> param) {
        return shortTimeoutService.eduGetCoachClass(param);
    }

    public static Observable<ResponseBody> userAssessInterim(Map<String, String> param) {
        return shortTimeoutService.userAssessInterim(param);
    }

    public static Observable<ResponseBody> userReceiveShareInfo(Map<String, String> param) {
        return shortTimeoutService.userReceiveShareInfo(param);
    }

    /**
     * coachSaveSystemLesson and coachGetSystemLesson are separate wrappers on the same instance.
     * No cache here links a save to a later get.
     */
    public static Observable<ResponseBody> actionCreateSystemLesson(Map<String, String> param) {
        return shortTimeoutService.actionCreateSystemLesson(param);
    }

    public static Observable<ResponseBody> eduGetCoachLessonByDate(Map<String, String> param) {
        return shortTimeoutService.eduGetCoachLessonByDate(param);
    }

    public static Observable<ResponseBody> userGetOrderList(Map<String, String> param) {
        return shortTimeoutService.userGetOrderList(param);
    }

    public static Observable<ResponseBody> userReceverNewUserGift(Map<String, String> param) {
        return shortTimeoutService.userReceverNewUserGift(param);
    }

    public static Observable<ResponseBody> coachGetMemberLesson(Map<String, String> param) {
        return shortTimeoutService.coachGetMemberLesson(param);
    }

    public static Observable<ResponseBody> integralGetExchangeInfo(Map<String, String> param) {
        return shortTimeoutService.integralGetExchangeInfo(param);
    }

    public static Observable<ResponseBody> coachGetOrderState(Map<String, String> param) {
        return shortTimeoutService.coachGetOrderState(param);
    }

    /**
     * The registration flow spans several wrappers here, such as userSendRegCode and
     * userCheckCode. Any sequence among them is up to the callers, since this class keeps no state
     * between calls.
     */
    public static Observable<ResponseBody> userRegNewAccount(Map<String, String> param) {
        return shortTimeoutService.userRegNewAccount(param);
    }

    public static Observable<ResponseBody> commDeleteFocus(Map<String, String> param) {
        return shortTimeoutService.commDeleteFocus(param);
    }

    public static Observable<ResponseBody> commGetFanItem(Map<String, String> param) {
        return shortTimeoutService.commGetFanItem(param);
    }

    public static Observable<ResponseBody> userGetPTCPInfo(Map<String, String> param) {
        return shortTimeoutService.userGetPTCPInfo(param);
    }

    public static Observable<ResponseBody> eduReserveEduLesson(Map<String, String> param) {
        return shortTimeoutService.eduReserveEduLesson(param);
    }

    public static Observable<ResponseBody> foodDeleteFoodOrder(Map<String, String> param) {
        return shortTimeoutService.foodDeleteFoodOrder(param);
    }

    /**
     * The interim-prefixed wrappers share shortTimeoutService with the rest; none needs separate
     * setup.
     */
    public static Observable<ResponseBody> interimGetLessonList(Map<String, String> param) {
        return shortTimeoutService.interimGetLessonList(param);
    }

    public static Observable<ResponseBody> interimGetRequestList(Map<String, String> param) {
        return shortTimeoutService.interimGetRequestList(param);
    }

    public static Observable<ResponseBody> eduReserveEnd(Map<String, String> param) {
        return shortTimeoutService.eduReserveEnd(param);
    }

    public static Observable<ResponseBody> userDeleteOrder(Map<String, String> param) {
        return shortTimeoutService.userDeleteOrder(param);
    }

    public static Observable<ResponseBody> commGetFocusItem(Map<String, String> param) {
        return shortTimeoutService.commGetFocusItem(param);
    }

    public static Observable<ResponseBody> userGetReserveInfo(Map<String, String> param) {
        return shortTimeoutService.userGetReserveInfo(param);
    }

    public static Observable<ResponseBody> coachSaveCustomizeLesson(Map<String, String> param) {
        return shortTimeoutService.coachSaveCustomizeLesson(param);
    }

    public static Observable<ResponseBody> commDeleteCommunityPost(Map<String, String> param) {
        return shortTimeoutService.commDeleteCommunityPost(param);
    }

    public static Observable<ResponseBody> foodGetFoodOrderInfo(Map<String, String> param) {
        return shortTimeoutService.foodGetFoodOrderInfo(param);
    }

    public static Observable<ResponseBody> coachGetReserveItem(Map<String, String> param) {
        return shortTimeoutService.coachGetReserveItem(param);
    }

    public static Observable<ResponseBody> coachSaveSystemLesson(Map<String, String> param) {
        return shortTimeoutService.coachSaveSystemLesson(param);
    }

    /**
     * userDeleteTestData and userGetTestData are independent wrappers. A delete followed by a get
     * depends only on the server, not on anything held here.
     */
    public static Observable<ResponseBody> userDeleteTestData(Map<String, String> param) {
        return shortTimeoutService.userDeleteTestData(param);
    }

    public static Observable<ResponseBody> foodGetFoodOrder(Map<String, String> param) {
        return shortTimeoutService.foodGetFoodOrder(param);
    }

    public static Observable<ResponseBody> commGetCommunityCommentsForPid(Map<String, String> param) {
        return shortTimeoutService.commGetCommunityCommentsForPid(param);
    }

    /**
     * Scan-related too, yet it stays on shortTimeoutService. Only coachCreateScanOrder was moved
     * to the instance built with 60.
     */
    public static Observable<ResponseBody> coachScanFoodCode(Map<String, String> param) {
        return shortTimeoutService.coachScanFoodCode(param);
    }

    public static Observable<ResponseBody> foodDeliveryEnd(Map<String, String> param) {
        return shortTimeoutService.foodDeliveryEnd(param);
    }

    public static Observable<ResponseBody> foodGetShopAssess(Map<String, String> param) {
        return shortTimeoutService.foodGetShopAssess(param);
    }

    public static Observable<ResponseBody> userGetShareInfo(Map<String, String> param) {
        return shortTimeoutService.userGetShareInfo(param);
    }

    /**
     * The v1 prefix belongs only to the ApiService2 method name. Routing is the same as for every
     * other wrapper except coachCreateScanOrder.
     */
    public static Observable<ResponseBody> v1ScanQrCode(Map<String, String> param) {
        return shortTimeoutService.v1ScanQrCode(param);
    }

    /**
     * actionBeginTraining, actionStopTraining and actionEndTraining are three separate wrappers.
     * Their sequencing is the caller's job, since this class tracks no training state.
     */
    public static Observable<ResponseBody> actionEndTraining(Map<String, String> param) {
        return shortTimeoutService.actionEndTraining(param);
    }

    public static Observable<ResponseBody> foodGetFoodShopList(Map<String, String> param) {
        return shortTimeoutService.foodGetFoodShopList(param);
    }

    public static Observable<ResponseBody> userGetShopAssess(Map<String, String> param) {
        return shortTimeoutService.userGetShopAssess(param);
    }

    public static Observable<ResponseBody> integralSearchGiftList(Map<String, String> param) {
        return shortTimeoutService.integralSearchGiftList(param);
    }

    public static Observable<ResponseBody> integralExchangeGift(Map<String, String> param) {
        return shortTimeoutService.integralExchangeGift(param);
    }

    public static Observable<ResponseBody> userGetFriCode(Map<String, String> param) {
        return shortTimeoutService.userGetFriCode(param);
    }

    public static Observable<ResponseBody> userGetShopCardList(Map<String, String> param) {
        return shortTimeoutService.userGetShopCardList(param);
    }

    public static Observable<ResponseBody> userSendBind(Map<String, String> param) {
        return shortTimeoutService.userSendBind(param);
    }

    /**
     * One of three token checks, with coachCheckToken and userCheckToken. Each calls its own
     * ApiService2 method, and none reads or stores a token here.
     */
    public static Observable<ResponseBody> interimCheckToken(Map<String, String> param) {
        return shortTimeoutService.interimCheckToken(param);
    }

    public static Observable<ResponseBody> integralGetGiftList(Map<String, String> param) {
        return shortTimeoutService.integralGetGiftList(param);
    }

    public static Observable<ResponseBody> userGetShopCoach(Map<String, String> param) {
        return shortTimeoutService.userGetShopCoach(param);
    }

    public static Observable<ResponseBody> coachSendCustomizeLesson(Map<String, String> param) {
        return shortTimeoutService.coachSendCustomizeLesson(param);
    }

    public static Observable<ResponseBody> userFeedback(Map<String, String> param) {
        return shortTimeoutService.userFeedback(param);
    }

    public static Observable<ResponseBody> actionGetGroupInfo(Map<String, String> param) {
        return shortTimeoutService.actionGetGroupInfo(param);
    }

    public static Observable<ResponseBody> foodGetShopFoodList(Map<String, String> param) {
        return shortTimeoutService.foodGetShopFoodList(param);
    }

    public static Observable<ResponseBody> interimSendLessonRequest(Map<String, String> param) {
        return shortTimeoutService.interimSendLessonRequest(param);
    }

    public static Observable<ResponseBody> userGetIndexData(Map<String, String> param) {
        return shortTimeoutService.userGetIndexData(param);
    }

    public static Observable<ResponseBody> userGetShopInfo(Map<String, String> param) {
        return shortTimeoutService.userGetShopInfo(param);
    }

    public static Observable<ResponseBody> userSendNewPhoneCode(Map<String, String> param) {
        return shortTimeoutService.userSendNewPhoneCode(param);
    }

    public static Observable<ResponseBody> foodAddAccountAddress(Map<String, String> param) {
        return shortTimeoutService.foodAddAccountAddress(param);
    }

    public static Observable<ResponseBody> foodGetAccountAddress(Map<String, String> param) {
        return shortTimeoutService.foodGetAccountAddress(param);
    }

    public static Observable<ResponseBody> interimGetIndex(Map<String, String> param) {
        return shortTimeoutService.interimGetIndex(param);
    }

    public static Observable<ResponseBody> userGetShopItem(Map<String, String> param) {
        return shortTimeoutService.userGetShopItem(param);
    }

    /**
     * Post content goes in param as plain strings. This wrapper sends it on without any check; the
     * separate commCheckContent wrapper is never called from here.
     */
    public static Observable<ResponseBody> commSendPost(Map<String, String> param) {
        return shortTimeoutService.commSendPost(param);
    }

    public static Observable<ResponseBody> commAddFocus(Map<String, String> param) {
        return shortTimeoutService.commAddFocus(param);
    }

    public static Observable<ResponseBody> coachGetAccountDetailedInfo(Map<String, String> param) {
        return shortTimeoutService.coachGetAccountDetailedInfo(param);
    }

    public static Observable<ResponseBody> coachGetIndexData(Map<String, String> param) {
        return shortTimeoutService.coachGetIndexData(param);
    }

    public static Observable<ResponseBody> userGetShopLesson(Map<String, String> param) {
        return shortTimeoutService.userGetShopLesson(param);
    }

    public static Observable<ResponseBody> userSendRegCode(Map<String, String> param) {
        return shortTimeoutService.userSendRegCode(param);
    }

    public static Observable<ResponseBody> userAddFriendByCode(Map<String, String> param) {
        return shortTimeoutService.userAddFriendByCode(param);
    }

    public static Observable<ResponseBody> actionGetActionGroupComb(Map<String, String> param) {
        return shortTimeoutService.actionGetActionGroupComb(param);
    }

    public static Observable<ResponseBody> integralGetIntegralGiftInfo(Map<String, String> param) {
        return shortTimeoutService.integralGetIntegralGiftInfo(param);
    }

    /**
     * A general name, but routing is the same as elsewhere: one call to ApiService2.requestData
     * with the map unchanged.
     */
    public static Observable<ResponseBody> requestData(Map<String, String> param) {
        return shortTimeoutService.requestData(param);
    }

    public static Observable<ResponseBody> userSendSmsForFind(Map<String, String> param) {
        return shortTimeoutService.userSendSmsForFind(param);
    }

    public static Observable<ResponseBody> interimAddLesson(Map<String, String> param) {
        return shortTimeoutService.interimAddLesson(param);
    }

    public static Observable<ResponseBody> actionGetActionByType(Map<String, String> param) {
        return shortTimeoutService.actionGetActionByType(param);
    }

    public static Observable<ResponseBody> integralGetIntegralIndex(Map<String, String> param) {
        return shortTimeoutService.integralGetIntegralIndex(param);
    }

    public static Observable<ResponseBody> coachGetSkillList(Map<String, String> param) {
        return shortTimeoutService.coachGetSkillList(param);
    }

    public static Observable<ResponseBody> userShareSuccess(Map<String, String> param) {
        return shortTimeoutService.userShareSuccess(param);
    }

    public static Observable<ResponseBody> foodAssessFoodOrder(Map<String, String> param) {
        return shortTimeoutService.foodAssessFoodOrder(param);
    }

    public static Observable<ResponseBody> actionGetAction(Map<String, String> param) {
        return shortTimeoutService.actionGetAction(param);
    }

    public static Observable<ResponseBody> integralGetIntegralInfo(Map<String, String> param) {
        return shortTimeoutService.integralGetIntegralInfo(param);
    }

    public static Observable<ResponseBody> userGetSportData(Map<String, String> param) {
        return shortTimeoutService.userGetSportData(param);
    }

    /**
     * userShopReserve and userShopReserve1 are distinct ApiService2 methods of the same signature,
     * so the suffix alone picks which runs.
     */
    public static Observable<ResponseBody> userShopReserve(Map<String, String> param) {
        return shortTimeoutService.userShopReserve(param);
    }

    public static Observable<ResponseBody> userAssessInterimSelf(Map<String, String> param) {
        return shortTimeoutService.userAssessInterimSelf(param);
    }

    public static Observable<ResponseBody> userGetInterimAssess(Map<String, String> param) {
        return shortTimeoutService.userGetInterimAssess(param);
    }

    public static Observable<ResponseBody> actionGetActionPage(Map<String, String> param) {
        return shortTimeoutService.actionGetActionPage(param);
    }

    public static Observable<ResponseBody> coachGetSystemLesson(Map<String, String> param) {
        return shortTimeoutService.coachGetSystemLesson(param);
    }

    /**
     * Second of the userShopReserve pair. This class shares nothing between it and
     * userShopReserve.
     */
    public static Observable<ResponseBody> userShopReserve1(Map<String, String> param) {
        return shortTimeoutService.userShopReserve1(param);
    }

    public static Observable<ResponseBody> userAssessShop(Map<String, String> param) {
        return shortTimeoutService.userAssessShop(param);
    }

    public static Observable<ResponseBody> actionGetActionSeachData(Map<String, String> param) {
        return shortTimeoutService.actionGetActionSeachData(param);
    }

    public static Observable<ResponseBody> interimGetInterimCenter(Map<String, String> param) {
        return shortTimeoutService.interimGetInterimCenter(param);
    }

    public static Observable<ResponseBody> userGetTestData(Map<String, String> param) {
        return shortTimeoutService.userGetTestData(param);
    }

    /**
     * foodStaffDelivery and foodDeliveryEnd are independent wrappers. Their order is not enforced
     * here.
     */
    public static Observable<ResponseBody> foodStaffDelivery(Map<String, String> param) {
        return shortTimeoutService.foodStaffDelivery(param);
    }

    public static Observable<ResponseBody> userBeginTest(Map<String, String> param) {
        return shortTimeoutService.userBeginTest(param);
    }

    public static Observable<ResponseBody> actionGetActionVideo(Map<String, String> param) {
        return shortTimeoutService.actionGetActionVideo(param);
    }

    public static Observable<ResponseBody> userGetInterimIndex(Map<String, String> param) {
        return shortTimeoutService.userGetInterimIndex(param);
    }

    public static Observable<ResponseBody> userGetTestDataInfo(Map<String, String> param) {
        return shortTimeoutService.userGetTestDataInfo(param);
    }

    /**
     * actionStopTraining differs from actionEndTraining only in the ApiService2 method it reaches.
     * Both take the same map type, so mixing them up compiles.
     */
    public static Observable<ResponseBody> actionStopTraining(Map<String, String> param) {
        return shortTimeoutService.actionStopTraining(param);
    }

    public static Observable<ResponseBody> actionBeginTraining(Map<String, String> param) {
        return shortTimeoutService.actionBeginTraining(param);
    }

    public static Observable<ResponseBody> coachToOpenCard(Map<String, String> param) {
        return shortTimeoutService.coachToOpenCard(param);
    }

    public static Observable<ResponseBody> userGetInterimInfo(Map<String, String> param) {
        return shortTimeoutService.userGetInterimInfo(param);
    }

    public static Observable<ResponseBody> foodGetFoodReserve(Map<String, String> param) {
        return shortTimeoutService.foodGetFoodReserve(param);
    }

    public static Observable<ResponseBody> interimUpdateLessonState(Map<String, String> param) {
        return shortTimeoutService.interimUpdateLessonState(param);
    }

    /**
     * wxBindConsume and wxBindInterim each reach their own ApiService2 method. Routing matches the
     * other wx wrappers.
     */
    public static Observable<ResponseBody> wxBindConsume(Map<String, String> param) {
        return shortTimeoutService.wxBindConsume(param);
    }

    public static Observable<ResponseBody> userGetArea(Map<String, String> param) {
        return shortTimeoutService.userGetArea(param);
    }

    public static Observable<ResponseBody> userGetInterimLesson(Map<String, String> param) {
        return shortTimeoutService.userGetInterimLesson(param);
    }

    public static Observable<ResponseBody> actionGetType(Map<String, String> param) {
        return shortTimeoutService.actionGetType(param);
    }

    public static Observable<ResponseBody> userUnBind(Map<String, String> param) {
        return shortTimeoutService.userUnBind(param);
    }

    public static Observable<ResponseBody> wxBindInterim(Map<String, String> param) {
        return shortTimeoutService.wxBindInterim(param);
    }

    public static Observable<ResponseBody> userGetArticleItem(Map<String, String> param) {
        return shortTimeoutService.userGetArticleItem(param);
    }

    public static Observable<ResponseBody> userGetInterimOrder(Map<String, String> param) {
        return shortTimeoutService.userGetInterimOrder(param);
    }

    /**
     * Returns the raw body unchanged. Reading the upload policy from it happens at the call site.
     */
    public static Observable<ResponseBody> systemGetUploadPolicy(Map<String, String> param) {
        return shortTimeoutService.systemGetUploadPolicy(param);
    }

    public static Observable<ResponseBody> foodUpdateAccountAddress(Map<String, String> param) {
        return shortTimeoutService.foodUpdateAccountAddress(param);
    }

    /**
     * userBuyCard, userBuyCardAgain and userBuyCardForScan are three separate ApiService2 calls.
     * All three use shortTimeoutService, unlike coachCreateScanOrder.
     */
    public static Observable<ResponseBody> userBuyCard(Map<String, String> param) {
        return shortTimeoutService.userBuyCard(param);
    }

    public static Observable<ResponseBody> wxGetConsumeInfoByDate(Map<String, String> param) {
        return shortTimeoutService.wxGetConsumeInfoByDate(param);
    }

    public static Observable<ResponseBody> userGetInterimReser(Map<String, String> param) {
        return shortTimeoutService.userGetInterimReser(param);
    }

    public static Observable<ResponseBody> userGetUserCard(Map<String, String> param) {
        return shortTimeoutService.userGetUserCard(param);
    }

    public static Observable<ResponseBody> coachUpdateBodyAuth(Map<String, String> param) {
        return shortTimeoutService.coachUpdateBodyAuth(param);
    }

    public static Observable<ResponseBody> userBuyCardAgain(Map<String, String> param) {
        return shortTimeoutService.userBuyCardAgain(param);
    }

    public static Observable<ResponseBody> userGetBindInfo(Map<String, String> param) {
        return shortTimeoutService.userGetBindInfo(param);
    }

    public static Observable<ResponseBody> coachGetJobAuth(Map<String, String> param) {
        return shortTimeoutService.coachGetJobAuth(param);
    }

    public static Observable<ResponseBody> userGetUserCenter(Map<String, String> param) {
        return shortTimeoutService.userGetUserCenter(param);
    }

    public static Observable<ResponseBody> coachUpdateCoachAttachData(Map<String, String> param) {
        return shortTimeoutService.coachUpdateCoachAttachData(param);
    }

    public static Observable<ResponseBody> userBuyCoupon(Map<String, String> param) {
        return shortTimeoutService.userBuyCoupon(param);
    }

    public static Observable<ResponseBody> coachGetBodyAuth(Map<String, String> param) {
        return shortTimeoutService.coachGetBodyAuth(param);
    }

    public static Observable<ResponseBody> userGetLastJoinShop(Map<String, String> param) {
        return shortTimeoutService.userGetLastJoinShop(param);
    }

    public static Observable<ResponseBody> commGetUserIndex(Map<String, String> param) {
        return shortTimeoutService.commGetUserIndex(param);
    }

    public static Observable<ResponseBody> coachUpdateCoachInfo(Map<String, String> param) {
        return shortTimeoutService.coachUpdateCoachInfo(param);
    }

    public static Observable<ResponseBody> userBuyInterimLesson(Map<String, String> param) {
        return shortTimeoutService.userBuyInterimLesson(param);
    }

    /**
     * Scan-related like coachCreateScanOrder, but bound to shortTimeoutService. Switching it would
     * be a one-word change of receiver.
     */
    public static Observable<ResponseBody> userBuyCardForScan(Map<String, String> param) {
        return shortTimeoutService.userBuyCardForScan(param);
    }

    public static Observable<ResponseBody> wxGetCgInfo(Map<String, String> param) {
        return shortTimeoutService.wxGetCgInfo(param);
    }

    public static Observable<ResponseBody> userGetUserIndex(Map<String, String> param) {
        return shortTimeoutService.userGetUserIndex(param);
    }

    public static Observable<ResponseBody> interimUpdateInterimMaterial(Map<String, String> param) {
        return shortTimeoutService.interimUpdateInterimMaterial(param);
    }

    public static Observable<ResponseBody> interimCancleLessonForInterim(Map<String, String> param) {
        return shortTimeoutService.interimCancleLessonForInterim(param);
    }

    public static Observable<ResponseBody> coachGetCanReserveTime(Map<String, String> param) {
        return shortTimeoutService.coachGetCanReserveTime(param);
    }

    public static Observable<ResponseBody> wxGetSalesInfo(Map<String, String> param) {
        return shortTimeoutService.wxGetSalesInfo(param);
    }

    public static Observable<ResponseBody> coachGetUserInfo(Map<String, String> param) {
        return shortTimeoutService.coachGetUserInfo(param);
    }

    public static Observable<ResponseBody> coachUpdateJobAuth(Map<String, String> param) {
        return shortTimeoutService.coachUpdateJobAuth(param);
    }

    public static Observable<ResponseBody> userCancleReserve(Map<String, String> param) {
        return shortTimeoutService.userCancleReserve(param);
    }

    public static Observable<ResponseBody> eduGetCanReserveTime(Map<String, String> param) {
        return shortTimeoutService.eduGetCanReserveTime(param);
    }

    public static Observable<ResponseBody> wxGetInterimInfo(Map<String, String> param) {
        return shortTimeoutService.wxGetInterimInfo(param);
    }

    public static Observable<ResponseBody> coachGetUserLesson(Map<String, String> param) {
        return shortTimeoutService.coachGetUserLesson(param);
    }

    public static Observable<ResponseBody> coachUpdateLessonInfo(Map<String, String> param) {
        return shortTimeoutService.coachUpdateLessonInfo(param);
    }

    /**
     * userCancleShopReserve and userCancleShopReserve1 are a numbered pair, each calling its own
     * ApiService2 method.
     */
    public static Observable<ResponseBody> userCancleShopReserve(Map<String, String> param) {
        return shortTimeoutService.userCancleShopReserve(param);
    }

    public static Observable<ResponseBody> userGetCanUseCard(Map<String, String> param) {
        return shortTimeoutService.userGetCanUseCard(param);
    }

    public static Observable<ResponseBody> wxGetMonthCardInfo(Map<String, String> param) {
        return shortTimeoutService.wxGetMonthCardInfo(param);
    }

    public static Observable<ResponseBody> userGetUserPTCPInfo(Map<String, String> param) {
        return shortTimeoutService.userGetUserPTCPInfo(param);
    }

    public static Observable<ResponseBody> coachUpdateMemberRz(Map<String, String> param) {
        return shortTimeoutService.coachUpdateMemberRz(param);
    }

    /**
     * Second of the userCancleShopReserve pair. It mirrors userShopReserve1 by name only, with no
     * shared code here.
     */
    public static Observable<ResponseBody> userCancleShopReserve1(Map<String, String> param) {
        return shortTimeoutService.userCancleShopReserve1(param);
    }

    public static Observable<ResponseBody> userGetCardList(Map<String, String> param) {
        return shortTimeoutService.userGetCardList(param);
    }

    public static Observable<ResponseBody> userUserLogin(Map<String, String> param) {
        return shortTimeoutService.userUserLogin(param);
    }

    public static Observable<ResponseBody> coachGetUserTestData(Map<String, String> param) {
        return shortTimeoutService.coachGetUserTestData(param);
    }

    public static Observable<ResponseBody> coachUpdateNameAuth(Map<String, String> param) {
        return shortTimeoutService.coachUpdateNameAuth(param);
    }

    /**
     * userChangePassword and userUpdatePwd are separate wrappers calling different ApiService2
     * methods, even though they look alike by name.
     */
    public static Observable<ResponseBody> userChangePassword(Map<String, String> param) {
        return shortTimeoutService.userChangePassword(param);
    }

    public static Observable<ResponseBody> coachGetOrderInfo(Map<String, String> param) {
        return shortTimeoutService.coachGetOrderInfo(param);
    }

    public static Observable<ResponseBody> interimGetLessonInfo(Map<String, String> param) {
        return shortTimeoutService.interimGetLessonInfo(param);
    }

    public static Observable<ResponseBody> userGetVisioCfTestDataByDate(Map<String, String> param) {
        return shortTimeoutService.userGetVisioCfTestDataByDate(param);
    }

    /**
     * Distinct from userChangePassword. Which one a screen calls decides the ApiService2 method
     * reached.
     */
    public static Observable<ResponseBody> userUpdatePwd(Map<String, String> param) {
        return shortTimeoutService.userUpdatePwd(param);
    }

    public static Observable<ResponseBody> userChangePhone(Map<String, String> param) {
        return shortTimeoutService.userChangePhone(param);
    }

    public static Observable<ResponseBody> userGetCash(Map<String, String> param) {
        return shortTimeoutService.userGetCash(param);
    }

    public static Observable<ResponseBody> userGetLessonList(Map<String, String> param) {
        return shortTimeoutService.userGetLessonList(param);
    }

    public static Observable<ResponseBody> userGetVisioTestData(Map<String, String> param) {
        return shortTimeoutService.userGetVisioTestData(param);
    }

    public static Observable<ResponseBody> coachUpdateReceiveReserve(Map<String, String> param) {
        return shortTimeoutService.coachUpdateReceiveReserve(param);
    }

    public static Observable<ResponseBody> userCheckBindStatus(Map<String, String> param) {
        return shortTimeoutService.userCheckBindStatus(param);
    }

    public static Observable<ResponseBody> userGetChangePhoneCode(Map<String, String> param) {
        return shortTimeoutService.userGetChangePhoneCode(param);
    }

    /**
     * coachGetLessonPTCPCouserList and coachGetLessonPTCPCouser differ only in the List suffix and
     * reach different ApiService2 methods.
     */
    public static Observable<ResponseBody> coachGetLessonPTCPCouserList(Map<String, String> param) {
        return shortTimeoutService.coachGetLessonPTCPCouserList(param);
    }

    public static Observable<ResponseBody> coachGetLessonPTCPCouser(Map<String, String> param) {
        return shortTimeoutService.coachGetLessonPTCPCouser(param);
    }

    public static Observable<ResponseBody> userGetVisioWdTestDataByDate(Map<String, String> param) {
        return shortTimeoutService.userGetVisioWdTestDataByDate(param);
    }

    public static Observable<ResponseBody> eduUpdateReserve(Map<String, String> param) {
        return shortTimeoutService.eduUpdateReserve(param);
    }

    /**
     * Coach-side token check, independent of userCheckToken and interimCheckToken.
     */
    public static Observable<ResponseBody> coachCheckToken(Map<String, String> param) {
        return shortTimeoutService.coachCheckToken(param);
    }

    public static Observable<ResponseBody> integralGetCheckInInfo(Map<String, String> param) {
        return shortTimeoutService.integralGetCheckInInfo(param);
    }

    public static Observable<ResponseBody> coachGetLessonRequestInfo(Map<String, String> param) {
        return shortTimeoutService.coachGetLessonRequestInfo(param);
    }

    public static Observable<ResponseBody> userLessonRequest(Map<String, String> param) {
        return shortTimeoutService.userLessonRequest(param);
    }

    public static Observable<ResponseBody> userUpdateReserveTime(Map<String, String> param) {
        return shortTimeoutService.userUpdateReserveTime(param);
    }

    public static Observable<ResponseBody> userCheckCode(Map<String, String> param) {
        return shortTimeoutService.userCheckCode(param);
    }

    public static Observable<ResponseBody> userGetChildConsume(Map<String, String> param) {
        return shortTimeoutService.userGetChildConsume(param);
    }

    public static Observable<ResponseBody> coachGetLessonRequestList(Map<String, String> param) {
        return shortTimeoutService.coachGetLessonRequestList(param);
    }

    public static Observable<ResponseBody> userLessonReserve(Map<String, String> param) {
        return shortTimeoutService.userLessonReserve(param);
    }

    public static Observable<ResponseBody> coachUpdateSkillList(Map<String, String> param) {
        return shortTimeoutService.coachUpdateSkillList(param);
    }

    /**
     * Usable before commSendPost or commCommentPost, but nothing here chains them; callers must
     * subscribe to both themselves.
     */
    public static Observable<ResponseBody> commCheckContent(Map<String, String> param) {
        return shortTimeoutService.commCheckContent(param);
    }

    public static Observable<ResponseBody> userGetCoach(Map<String, String> param) {
        return shortTimeoutService.userGetCoach(param);
    }

    public static Observable<ResponseBody> userGetLessonReserve(Map<String, String> param) {
        return shortTimeoutService.userGetLessonReserve(param);
    }

    public static Observable<ResponseBody> userLessonSign(Map<String, String> param) {
        return shortTimeoutService.userLessonSign(param);
    }

    public static Observable<ResponseBody> userUpdateUserInfo(Map<String, String> param) {
        return shortTimeoutService.userUpdateUserInfo(param);
    }

    /**
     * User-side token check. Its result is not kept by this class.
     */
    public static Observable<ResponseBody> userCheckToken(Map<String, String> param) {
        return shortTimeoutService.userCheckToken(param);
    }

    public static Observable<ResponseBody> userGetCoachAssess(Map<String, String> param) {
        return shortTimeoutService.userGetCoachAssess(param);
    }

    public static Observable<ResponseBody> interimGetLessonType(Map<String, String> param) {
        return shortTimeoutService.interimGetLessonType(param);
    }

    /**
     * Third login-style wrapper. Like the others, it leaves any returned session data to the
     * caller.
     */
    public static Observable<ResponseBody> userLoginAgain(Map<String, String> param) {
        return shortTimeoutService.userLoginAgain(param);
    }

    /**
     * Served by the client built with createClient(10), so it gets no special handling even though
     * it is reporting errors.
     */
    public static Observable<ResponseBody> systemUploadErrorData(Map<String, String> param) {
        return shortTimeoutService.systemUploadErrorData(param);
    }

    public static Observable<ResponseBody> userGetShopList(Map<String, String> param) {
        return shortTimeoutService.userGetShopList(param);
    }

    public static Observable<ResponseBody> userGetLessonInfo(Map<String, String> param) {
        return shortTimeoutService.userGetLessonInfo(param);
    }

    /**
     * The last wrapper follows the same pattern: param goes to ApiService2.userGetOrderInfo
     * unchanged, and its Observable is returned as is.
     */
    public static Observable<ResponseBody> userGetOrderInfo(Map<String, String> param) {
        return shortTimeoutService.userGetOrderInfo(param);
    }
}
