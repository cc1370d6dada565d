package com.obvelix.exercise.api;

import c.a.j;

import e.Q;

import java.util.HashMap;

/**
 * Each static method here hands its map to the ApiService2 method of the same name and returns
 * that call's result as is. Nothing here checks, copies or alters the map, so a null or empty map
 * reaches ApiService2 exactly as given. Every method except coachCreateScanOrder goes through
 * shortTimeoutService.
 */
public class ApiService extends ApiClient {
    
    /**
     * Both clients are created during class initialization, before any method here can run. If
     * createClient or create throws at that point, class initialization fails and every later use
     * of ApiService fails too. Both fields are static final, so one instance of each is shared by
     * all callers and all threads. Subclasses share them as well.
     */
    protected static final ApiService2 shortTimeoutService = ApiClient.createClient(10).create(ApiService2.class);
    /**
     * This client differs from shortTimeoutService only in the argument to createClient: 60 here
     * against 10 there. Only coachCreateScanOrder routes through it. Moving another call here
     * changes nothing but the value that call is created with.
     */
    protected static final ApiService2 longTimeoutService = ApiClient.createClient(60).create(ApiService2.class);

    /**
     * The shape below is repeated by every method in the class: same parameter type, same return
     * type, one delegated call, no extra work.
     */
    public static j<Q> systemCheckVersion(HashMap<String, String> param) {
        return shortTimeoutService.systemCheckVersion(param);
    }

    public static j<Q> coachGetCoachCenter(HashMap<String, String> param) {
        return shortTimeoutService.coachGetCoachCenter(param);
    }

    public static j<Q> actionGetMemberLesson(HashMap<String, String> param) {
        return shortTimeoutService.actionGetMemberLesson(param);
    }

    public static j<Q> coachExecuteBtn(HashMap<String, String> param) {
        return shortTimeoutService.coachExecuteBtn(param);
    }

    public static j<Q> userValiChangePhoneCode(HashMap<String, String> param) {
        return shortTimeoutService.userValiChangePhoneCode(param);
    }

    public static j<Q> userChooseCity(HashMap<String, String> param) {
        return shortTimeoutService.userChooseCity(param);
    }

    public static j<Q> coachGetCoach(HashMap<String, String> param) {
        return shortTimeoutService.coachGetCoach(param);
    }

    public static j<Q> systemGetNotification(HashMap<String, String> param) {
        return shortTimeoutService.systemGetNotification(param);
    }

    public static j<Q> coachGetShopOrder(HashMap<String, String> param) {
        return shortTimeoutService.coachGetShopOrder(param);
    }

    public static j<Q> coachClearUser(HashMap<String, String> param) {
        return shortTimeoutService.coachClearUser(param);
    }

    public static j<Q> wxGetIndexData(HashMap<String, String> param) {
        return shortTimeoutService.wxGetIndexData(param);
    }

    public static j<Q> commGetMessageItem(HashMap<String, String> param) {
        return shortTimeoutService.commGetMessageItem(param);
    }

    /**
     * integralNewcomerLottery1 and integralNewcomerLottery2 call two separate ApiService2 methods.
     * The suffix decides which one runs, so the two cannot be merged or swapped.
     */
    public static j<Q> integralNewcomerLottery1(HashMap<String, String> param) {
        return shortTimeoutService.integralNewcomerLottery1(param);
    }

    public static j<Q> eduCoachAgree(HashMap<String, String> param) {
        return shortTimeoutService.eduCoachAgree(param);
    }

    public static j<Q> coachGetCoachLesson(HashMap<String, String> param) {
        return shortTimeoutService.coachGetCoachLesson(param);
    }

    public static j<Q> userGetMyImFriend(HashMap<String, String> param) {
        return shortTimeoutService.userGetMyImFriend(param);
    }

    public static j<Q> integralNewcomerLottery2(HashMap<String, String> param) {
        return shortTimeoutService.integralNewcomerLottery2(param);
    }

    public static j<Q> eduCoachCancleReserve(HashMap<String, String> param) {
        return shortTimeoutService.eduCoachCancleReserve(param);
    }

    public static j<Q> coachGetCoachUserInfo(HashMap<String, String> param) {
        return shortTimeoutService.coachGetCoachUserInfo(param);
    }

    public static j<Q> userGetMyReserve(HashMap<String, String> param) {
        return shortTimeoutService.userGetMyReserve(param);
    }

    public static j<Q> userOneKeyLogin(HashMap<String, String> param) {
        return shortTimeoutService.userOneKeyLogin(param);
    }

    public static j<Q> coachGetFoodOrderInfo(HashMap<String, String> param) {
        return shortTimeoutService.coachGetFoodOrderInfo(param);
    }

    public static j<Q> systemGetCommonLanguage(HashMap<String, String> param) {
        return shortTimeoutService.systemGetCommonLanguage(param);
    }

    public static j<Q> foodGetMyReserveList(HashMap<String, String> param) {
        return shortTimeoutService.foodGetMyReserveList(param);
    }

    public static j<Q> systemOpenDoor(HashMap<String, String> param) {
        return shortTimeoutService.systemOpenDoor(param);
    }

    /**
     * This is the only method bound to longTimeoutService. Switching it to shortTimeoutService
     * changes the createClient argument it runs under from 60 to 10.
     */
    public static j<Q> coachCreateScanOrder(HashMap<String, String> param) {
        return longTimeoutService.coachCreateScanOrder(param);
    }

    public static j<Q> commGetCommunityPostForPage(HashMap<String, String> param) {
        return shortTimeoutService.commGetCommunityPostForPage(param);
    }

    public static j<Q> userGetMyShare(HashMap<String, String> param) {
        return shortTimeoutService.userGetMyShare(param);
    }

    public static j<Q> systemOutShop(HashMap<String, String> param) {
        return shortTimeoutService.systemOutShop(param);
    }

    public static j<Q> coachGetScanHistory(HashMap<String, String> param) {
        return shortTimeoutService.coachGetScanHistory(param);
    }

    public static j<Q> userGetConsumeItem(HashMap<String, String> param) {
        return shortTimeoutService.userGetConsumeItem(param);
    }

    /**
     * userGetNewcomerGift1 and userGetNewcomerGift2 call different ApiService2 methods, as the
     * lottery pair does.
     */
    public static j<Q> userGetNewcomerGift1(HashMap<String, String> param) {
        return shortTimeoutService.userGetNewcomerGift1(param);
    }

    public static j<Q> commCommentPost(HashMap<String, String> param) {
        return shortTimeoutService.commCommentPost(param);
    }

    public static j<Q> coachCoachSendReserve(HashMap<String, String> param) {
        return shortTimeoutService.coachCoachSendReserve(param);
    }

    public static j<Q> userGetCouponList(HashMap<String, String> param) {
        return shortTimeoutService.userGetCouponList(param);
    }

    public static j<Q> userGetNewcomerGift2(HashMap<String, String> param) {
        return shortTimeoutService.userGetNewcomerGift2(param);
    }

    public static j<Q> commCommentZan(HashMap<String, String> param) {
        return shortTimeoutService.commCommentZan(param);
    }

    public static j<Q> coachGetLessonInfo(HashMap<String, String> param) {
        return shortTimeoutService.coachGetLessonInfo(param);
    }

    public static j<Q> userGetDiscount(HashMap<String, String> param) {
        return shortTimeoutService.userGetDiscount(param);
    }

    /**
     * integralGetNewcomerInfo1 and integralGetNewcomerInfo2 reach different ApiService2 methods.
     */
    public static j<Q> integralGetNewcomerInfo1(HashMap<String, String> param) {
        return shortTimeoutService.integralGetNewcomerInfo1(param);
    }

    public static j<Q> foodReserveFood(HashMap<String, String> param) {
        return shortTimeoutService.foodReserveFood(param);
    }

    public static j<Q> userConfirmBind(HashMap<String, String> param) {
        return shortTimeoutService.userConfirmBind(param);
    }

    public static j<Q> eduGetCoachReserveList(HashMap<String, String> param) {
        return shortTimeoutService.eduGetCoachReserveList(param);
    }

    public static j<Q> integralGetNewcomerInfo2(HashMap<String, String> param) {
        return shortTimeoutService.integralGetNewcomerInfo2(param);
    }

    public static j<Q> userReceiveCoupon(HashMap<String, String> param) {
        return shortTimeoutService.userReceiveCoupon(param);
    }

    public static j<Q> userConfirmInterim(HashMap<String, String> param) {
        return shortTimeoutService.userConfirmInterim(param);
    }

    public static j<Q> eduCancleReserve(HashMap<String, String> param) {
        return shortTimeoutService.eduCancleReserve(param);
    }

    public static j<Q> commGetCommunityComments(HashMap<String, String> param) {
        return shortTimeoutService.commGetCommunityComments(param);
    }

    public static j<Q> integralReceiveIntegral(HashMap<String, String> param) {
        return shortTimeoutService.integralReceiveIntegral(param);
    }

    public static j<Q> userConfirmInterimIsEnd(HashMap<String, String> param) {
        return shortTimeoutService.userConfirmInterimIsEnd(param);
    }

    public static j<Q> eduGetMyReserveList(HashMap<String, String> param) {
        return shortTimeoutService.eduGetMyReserveList(param);
    }

    public static j<Q> coachShopOnlineInfo(HashMap<String, String> param) {
        return shortTimeoutService.coachShopOnlineInfo(param);
    }

    public static j<Q> userReceiveShare(HashMap<String, String> param) {
        return shortTimeoutService.userReceiveShare(param);
    }

    public static j<Q> userConfirmReserve(HashMap<String, String> param) {
        return shortTimeoutService.userConfirmReserve(param);
    }

    public static j<Q> eduGetCoachClass(HashMap<String, String> param) {
        return shortTimeoutService.eduGetCoachClass(param);
    }

    public static j<Q> userAssessInterim(HashMap<String, String> param) {
        return shortTimeoutService.userAssessInterim(param);
    }

    public static j<Q> userReceiveShareInfo(HashMap<String, String> param) {
        return shortTimeoutService.userReceiveShareInfo(param);
    }

    public static j<Q> actionCreateSystemLesson(HashMap<String, String> param) {
        return shortTimeoutService.actionCreateSystemLesson(param);
    }

    public static j<Q> eduGetCoachLessonByDate(HashMap<String, String> param) {
        return shortTimeoutService.eduGetCoachLessonByDate(param);
    }

    public static j<Q> userGetOrderList(HashMap<String, String> param) {
        return shortTimeoutService.userGetOrderList(param);
    }

    public static j<Q> userReceverNewUserGift(HashMap<String, String> param) {
        return shortTimeoutService.userReceverNewUserGift(param);
    }

    public static j<Q> coachGetMemberLesson(HashMap<String, String> param) {
        return shortTimeoutService.coachGetMemberLesson(param);
    }

    public static j<Q> integralGetExchangeInfo(HashMap<String, String> param) {
        return shortTimeoutService.integralGetExchangeInfo(param);
    }

    public static j<Q> coachGetOrderState(HashMap<String, String> param) {
        return shortTimeoutService.coachGetOrderState(param);
    }

    public static j<Q> userRegNewAccount(HashMap<String, String> param) {
        return shortTimeoutService.userRegNewAccount(param);
    }

    public static j<Q> commDeleteFocus(HashMap<String, String> param) {
        return shortTimeoutService.commDeleteFocus(param);
    }

    public static j<Q> commGetFanItem(HashMap<String, String> param) {
        return shortTimeoutService.commGetFanItem(param);
    }

    public static j<Q> userGetPTCPInfo(HashMap<String, String> param) {
        return shortTimeoutService.userGetPTCPInfo(param);
    }

    public static j<Q> eduReserveEduLesson(HashMap<String, String> param) {
        return shortTimeoutService.eduReserveEduLesson(param);
    }

    public static j<Q> foodDeleteFoodOrder(HashMap<String, String> param) {
        return shortTimeoutService.foodDeleteFoodOrder(param);
    }

    public static j<Q> interimGetLessonList(HashMap<String, String> param) {
        return shortTimeoutService.interimGetLessonList(param);
    }

    public static j<Q> interimGetRequestList(HashMap<String, String> param) {
        return shortTimeoutService.interimGetRequestList(param);
    }

    public static j<Q> eduReserveEnd(HashMap<String, String> param) {
        return shortTimeoutService.eduReserveEnd(param);
    }

    public static j<Q> userDeleteOrder(HashMap<String, String> param) {
        return shortTimeoutService.userDeleteOrder(param);
    }

    public static j<Q> commGetFocusItem(HashMap<String, String> param) {
        return shortTimeoutService.commGetFocusItem(param);
    }

    public static j<Q> userGetReserveInfo(HashMap<String, String> param) {
        return shortTimeoutService.userGetReserveInfo(param);
    }

    public static j<Q> coachSaveCustomizeLesson(HashMap<String, String> param) {
        return shortTimeoutService.coachSaveCustomizeLesson(param);
    }

    public static j<Q> commDeleteCommunityPost(HashMap<String, String> param) {
        return shortTimeoutService.commDeleteCommunityPost(param);
    }

    public static j<Q> foodGetFoodOrderInfo(HashMap<String, String> param) {
        return shortTimeoutService.foodGetFoodOrderInfo(param);
    }

    public static j<Q> coachGetReserveItem(HashMap<String, String> param) {
        return shortTimeoutService.coachGetReserveItem(param);
    }

    public static j<Q> coachSaveSystemLesson(HashMap<String, String> param) {
        return shortTimeoutService.coachSaveSystemLesson(param);
    }

    public static j<Q> userDeleteTestData(HashMap<String, String> param) {
        return shortTimeoutService.userDeleteTestData(param);
    }

    public static j<Q> foodGetFoodOrder(HashMap<String, String> param) {
        return shortTimeoutService.foodGetFoodOrder(param);
    }

    public static j<Q> commGetCommunityCommentsForPid(HashMap<String, String> param) {
        return shortTimeoutService.commGetCommunityCommentsForPid(param);
    }

    public static j<Q> coachScanFoodCode(HashMap<String, String> param) {
        return shortTimeoutService.coachScanFoodCode(param);
    }

    public static j<Q> foodDeliveryEnd(HashMap<String, String> param) {
        return shortTimeoutService.foodDeliveryEnd(param);
    }

    public static j<Q> foodGetShopAssess(HashMap<String, String> param) {
        return shortTimeoutService.foodGetShopAssess(param);
    }

    public static j<Q> userGetShareInfo(HashMap<String, String> param) {
        return shortTimeoutService.userGetShareInfo(param);
    }

    public static j<Q> v1ScanQrCode(HashMap<String, String> param) {
        return shortTimeoutService.v1ScanQrCode(param);
    }

    public static j<Q> actionEndTraining(HashMap<String, String> param) {
        return shortTimeoutService.actionEndTraining(param);
    }

    public static j<Q> foodGetFoodShopList(HashMap<String, String> param) {
        return shortTimeoutService.foodGetFoodShopList(param);
    }

    public static j<Q> userGetShopAssess(HashMap<String, String> param) {
        return shortTimeoutService.userGetShopAssess(param);
    }

    public static j<Q> integralSearchGiftList(HashMap<String, String> param) {
        return shortTimeoutService.integralSearchGiftList(param);
    }

    public static j<Q> integralExchangeGift(HashMap<String, String> param) {
        return shortTimeoutService.integralExchangeGift(param);
    }

    public static j<Q> userGetFriCode(HashMap<String, String> param) {
        return shortTimeoutService.userGetFriCode(param);
    }

    public static j<Q> userGetShopCardList(HashMap<String, String> param) {
        return shortTimeoutService.userGetShopCardList(param);
    }

    public static j<Q> userSendBind(HashMap<String, String> param) {
        return shortTimeoutService.userSendBind(param);
    }

    public static j<Q> interimCheckToken(HashMap<String, String> param) {
        return shortTimeoutService.interimCheckToken(param);
    }

    public static j<Q> integralGetGiftList(HashMap<String, String> param) {
        return shortTimeoutService.integralGetGiftList(param);
    }

    public static j<Q> userGetShopCoach(HashMap<String, String> param) {
        return shortTimeoutService.userGetShopCoach(param);
    }

    public static j<Q> coachSendCustomizeLesson(HashMap<String, String> param) {
        return shortTimeoutService.coachSendCustomizeLesson(param);
    }

    public static j<Q> userFeedback(HashMap<String, String> param) {
        return shortTimeoutService.userFeedback(param);
    }

    public static j<Q> actionGetGroupInfo(HashMap<String, String> param) {
        return shortTimeoutService.actionGetGroupInfo(param);
    }

    public static j<Q> foodGetShopFoodList(HashMap<String, String> param) {
        return shortTimeoutService.foodGetShopFoodList(param);
    }

    public static j<Q> interimSendLessonRequest(HashMap<String, String> param) {
        return shortTimeoutService.interimSendLessonRequest(param);
    }

    public static j<Q> userGetIndexData(HashMap<String, String> param) {
        return shortTimeoutService.userGetIndexData(param);
    }

    public static j<Q> userGetShopInfo(HashMap<String, String> param) {
        return shortTimeoutService.userGetShopInfo(param);
    }

    public static j<Q> userSendNewPhoneCode(HashMap<String, String> param) {
        return shortTimeoutService.userSendNewPhoneCode(param);
    }

    public static j<Q> foodAddAccountAddress(HashMap<String, String> param) {
        return shortTimeoutService.foodAddAccountAddress(param);
    }

    public static j<Q> foodGetAccountAddress(HashMap<String, String> param) {
        return shortTimeoutService.foodGetAccountAddress(param);
    }

    public static j<Q> interimGetIndex(HashMap<String, String> param) {
        return shortTimeoutService.interimGetIndex(param);
    }

    public static j<Q> userGetShopItem(HashMap<String, String> param) {
        return shortTimeoutService.userGetShopItem(param);
    }

    public static j<Q> commSendPost(HashMap<String, String> param) {
        return shortTimeoutService.commSendPost(param);
    }

    public static j<Q> commAddFocus(HashMap<String, String> param) {
        return shortTimeoutService.commAddFocus(param);
    }

    public static j<Q> coachGetAccountDetailedInfo(HashMap<String, String> param) {
        return shortTimeoutService.coachGetAccountDetailedInfo(param);
    }

    public static j<Q> coachGetIndexData(HashMap<String, String> param) {
        return shortTimeoutService.coachGetIndexData(param);
    }

    public static j<Q> userGetShopLesson(HashMap<String, String> param) {
        return shortTimeoutService.userGetShopLesson(param);
    }

    public static j<Q> userSendRegCode(HashMap<String, String> param) {
        return shortTimeoutService.userSendRegCode(param);
    }

    public static j<Q> userAddFriendByCode(HashMap<String, String> param) {
        return shortTimeoutService.userAddFriendByCode(param);
    }

    public static j<Q> actionGetActionGroupComb(HashMap<String, String> param) {
        return shortTimeoutService.actionGetActionGroupComb(param);
    }

    public static j<Q> integralGetIntegralGiftInfo(HashMap<String, String> param) {
        return shortTimeoutService.integralGetIntegralGiftInfo(param);
    }

    /**
     * Like the rest, this forwards the map unchanged over shortTimeoutService. It adds no
     * processing of its own on top of ApiService2.requestData.
     */
    public static j<Q> requestData(HashMap<String, String> param) {
        return shortTimeoutService.requestData(param);
    }

    public static j<Q> userSendSmsForFind(HashMap<String, String> param) {
        return shortTimeoutService.userSendSmsForFind(param);
    }

    public static j<Q> interimAddLesson(HashMap<String, String> param) {
        return shortTimeoutService.interimAddLesson(param);
    }

    public static j<Q> actionGetActionByType(HashMap<String, String> param) {
        return shortTimeoutService.actionGetActionByType(param);
    }

    public static j<Q> integralGetIntegralIndex(HashMap<String, String> param) {
        return shortTimeoutService.integralGetIntegralIndex(param);
    }

    public static j<Q> coachGetSkillList(HashMap<String, String> param) {
        return shortTimeoutService.coachGetSkillList(param);
    }

    public static j<Q> userShareSuccess(HashMap<String, String> param) {
        return shortTimeoutService.userShareSuccess(param);
    }

    public static j<Q> foodAssessFoodOrder(HashMap<String, String> param) {
        return shortTimeoutService.foodAssessFoodOrder(param);
    }

    public static j<Q> actionGetAction(HashMap<String, String> param) {
        return shortTimeoutService.actionGetAction(param);
    }

    public static j<Q> integralGetIntegralInfo(HashMap<String, String> param) {
        return shortTimeoutService.integralGetIntegralInfo(param);
    }

    public static j<Q> userGetSportData(HashMap<String, String> param) {
        return shortTimeoutService.userGetSportData(param);
    }

    /**
     * userShopReserve and userShopReserve1 forward to two separate ApiService2 methods.
     */
    public static j<Q> userShopReserve(HashMap<String, String> param) {
        return shortTimeoutService.userShopReserve(param);
    }

    public static j<Q> userAssessInterimSelf(HashMap<String, String> param) {
        return shortTimeoutService.userAssessInterimSelf(param);
    }

    public static j<Q> userGetInterimAssess(HashMap<String, String> param) {
        return shortTimeoutService.userGetInterimAssess(param);
    }

    public static j<Q> actionGetActionPage(HashMap<String, String> param) {
        return shortTimeoutService.actionGetActionPage(param);
    }

    public static j<Q> coachGetSystemLesson(HashMap<String, String> param) {
        return shortTimeoutService.coachGetSystemLesson(param);
    }

    /**
     * This calls ApiService2.userShopReserve1, not userShopReserve, with the same map passed
     * unchanged.
     */
    public static j<Q> userShopReserve1(HashMap<String, String> param) {
        return shortTimeoutService.userShopReserve1(param);
    }

    public static j<Q> userAssessShop(HashMap<String, String> param) {
        return shortTimeoutService.userAssessShop(param);
    }

    public static j<Q> actionGetActionSeachData(HashMap<String, String> param) {
        return shortTimeoutService.actionGetActionSeachData(param);
    }

    public static j<Q> interimGetInterimCenter(HashMap<String, String> param) {
        return shortTimeoutService.interimGetInterimCenter(param);
    }

    public static j<Q> userGetTestData(HashMap<String, String> param) {
        return shortTimeoutService.userGetTestData(param);
    }

    public static j<Q> foodStaffDelivery(HashMap<String, String> param) {
        return shortTimeoutService.foodStaffDelivery(param);
    }

    public static j<Q> userBeginTest(HashMap<String, String> param) {
        return shortTimeoutService.userBeginTest(param);
    }

    public static j<Q> actionGetActionVideo(HashMap<String, String> param) {
        return shortTimeoutService.actionGetActionVideo(param);
    }

    public static j<Q> userGetInterimIndex(HashMap<String, String> param) {
        return shortTimeoutService.userGetInterimIndex(param);
    }

    public static j<Q> userGetTestDataInfo(HashMap<String, String> param) {
        return shortTimeoutService.userGetTestDataInfo(param);
    }

    public static j<Q> actionStopTraining(HashMap<String, String> param) {
        return shortTimeoutService.actionStopTraining(param);
    }

    public static j<Q> actionBeginTraining(HashMap<String, String> param) {
        return shortTimeoutService.actionBeginTraining(param);
    }

    public static j<Q> coachToOpenCard(HashMap<String, String> param) {
        return shortTimeoutService.coachToOpenCard(param);
    }

    public static j<Q> userGetInterimInfo(HashMap<String, String> param) {
        return shortTimeoutService.userGetInterimInfo(param);
    }

    public static j<Q> foodGetFoodReserve(HashMap<String, String> param) {
        return shortTimeoutService.foodGetFoodReserve(param);
    }

    public static j<Q> interimUpdateLessonState(HashMap<String, String> param) {
        return shortTimeoutService.interimUpdateLessonState(param);
    }

    public static j<Q> wxBindConsume(HashMap<String, String> param) {
        return shortTimeoutService.wxBindConsume(param);
    }

    public static j<Q> userGetArea(HashMap<String, String> param) {
        return shortTimeoutService.userGetArea(param);
    }

    public static j<Q> userGetInterimLesson(HashMap<String, String> param) {
        return shortTimeoutService.userGetInterimLesson(param);
    }

    public static j<Q> actionGetType(HashMap<String, String> param) {
        return shortTimeoutService.actionGetType(param);
    }

    public static j<Q> userUnBind(HashMap<String, String> param) {
        return shortTimeoutService.userUnBind(param);
    }

    public static j<Q> wxBindInterim(HashMap<String, String> param) {
        return shortTimeoutService.wxBindInterim(param);
    }

    public static j<Q> userGetArticleItem(HashMap<String, String> param) {
        return shortTimeoutService.userGetArticleItem(param);
    }

    public static j<Q> userGetInterimOrder(HashMap<String, String> param) {
        return shortTimeoutService.userGetInterimOrder(param);
    }

    public static j<Q> systemGetUploadPolicy(HashMap<String, String> param) {
        return shortTimeoutService.systemGetUploadPolicy(param);
    }

    public static j<Q> foodUpdateAccountAddress(HashMap<String, String> param) {
        return shortTimeoutService.foodUpdateAccountAddress(param);
    }

    public static j<Q> userBuyCard(HashMap<String, String> param) {
        return shortTimeoutService.userBuyCard(param);
    }

    public static j<Q> wxGetConsumeInfoByDate(HashMap<String, String> param) {
        return shortTimeoutService.wxGetConsumeInfoByDate(param);
    }

    public static j<Q> userGetInterimReser(HashMap<String, String> param) {
        return shortTimeoutService.userGetInterimReser(param);
    }

    public static j<Q> userGetUserCard(HashMap<String, String> param) {
        return shortTimeoutService.userGetUserCard(param);
    }

    public static j<Q> coachUpdateBodyAuth(HashMap<String, String> param) {
        return shortTimeoutService.coachUpdateBodyAuth(param);
    }

    public static j<Q> userBuyCardAgain(HashMap<String, String> param) {
        return shortTimeoutService.userBuyCardAgain(param);
    }

    public static j<Q> userGetBindInfo(HashMap<String, String> param) {
        return shortTimeoutService.userGetBindInfo(param);
    }

    public static j<Q> coachGetJobAuth(HashMap<String, String> param) {
        return shortTimeoutService.coachGetJobAuth(param);
    }

    public static j<Q> userGetUserCenter(HashMap<String, String> param) {
        return shortTimeoutService.userGetUserCenter(param);
    }

    public static j<Q> coachUpdateCoachAttachData(HashMap<String, String> param) {
        return shortTimeoutService.coachUpdateCoachAttachData(param);
    }

    public static j<Q> userBuyCoupon(HashMap<String, String> param) {
        return shortTimeoutService.userBuyCoupon(param);
    }

    public static j<Q> coachGetBodyAuth(HashMap<String, String> param) {
        return shortTimeoutService.coachGetBodyAuth(param);
    }

    public static j<Q> userGetLastJoinShop(HashMap<String, String> param) {
        return shortTimeoutService.userGetLastJoinShop(param);
    }

    public static j<Q> commGetUserIndex(HashMap<String, String> param) {
        return shortTimeoutService.commGetUserIndex(param);
    }

    public static j<Q> coachUpdateCoachInfo(HashMap<String, String> param) {
        return shortTimeoutService.coachUpdateCoachInfo(param);
    }

    public static j<Q> userBuyInterimLesson(HashMap<String, String> param) {
        return shortTimeoutService.userBuyInterimLesson(param);
    }

    public static j<Q> userBuyCardForScan(HashMap<String, String> param) {
        return shortTimeoutService.userBuyCardForScan(param);
    }

    public static j<Q> wxGetCgInfo(HashMap<String, String> param) {
        return shortTimeoutService.wxGetCgInfo(param);
    }

    public static j<Q> userGetUserIndex(HashMap<String, String> param) {
        return shortTimeoutService.userGetUserIndex(param);
    }

    public static j<Q> interimUpdateInterimMaterial(HashMap<String, String> param) {
        return shortTimeoutService.interimUpdateInterimMaterial(param);
    }

    public static j<Q> interimCancleLessonForInterim(HashMap<String, String> param) {
        return shortTimeoutService.interimCancleLessonForInterim(param);
    }

    public static j<Q> coachGetCanReserveTime(HashMap<String, String> param) {
        return shortTimeoutService.coachGetCanReserveTime(param);
    }

    public static j<Q> wxGetSalesInfo(HashMap<String, String> param) {
        return shortTimeoutService.wxGetSalesInfo(param);
    }

    public static j<Q> coachGetUserInfo(HashMap<String, String> param) {
        return shortTimeoutService.coachGetUserInfo(param);
    }

    public static j<Q> coachUpdateJobAuth(HashMap<String, String> param) {
        return shortTimeoutService.coachUpdateJobAuth(param);
    }

    public static j<Q> userCancleReserve(HashMap<String, String> param) {
        return shortTimeoutService.userCancleReserve(param);
    }

    public static j<Q> eduGetCanReserveTime(HashMap<String, String> param) {
        return shortTimeoutService.eduGetCanReserveTime(param);
    }

    public static j<Q> wxGetInterimInfo(HashMap<String, String> param) {
        return shortTimeoutService.wxGetInterimInfo(param);
    }

    public static j<Q> coachGetUserLesson(HashMap<String, String> param) {
        return shortTimeoutService.coachGetUserLesson(param);
    }

    public static j<Q> coachUpdateLessonInfo(HashMap<String, String> param) {
        return shortTimeoutService.coachUpdateLessonInfo(param);
    }

    /**
     * userCancleShopReserve and userCancleShopReserve1 call separate ApiService2 methods.
     */
    public static j<Q> userCancleShopReserve(HashMap<String, String> param) {
        return shortTimeoutService.userCancleShopReserve(param);
    }

    public static j<Q> userGetCanUseCard(HashMap<String, String> param) {
        return shortTimeoutService.userGetCanUseCard(param);
    }

    public static j<Q> wxGetMonthCardInfo(HashMap<String, String> param) {
        return shortTimeoutService.wxGetMonthCardInfo(param);
    }

    public static j<Q> userGetUserPTCPInfo(HashMap<String, String> param) {
        return shortTimeoutService.userGetUserPTCPInfo(param);
    }

    public static j<Q> coachUpdateMemberRz(HashMap<String, String> param) {
        return shortTimeoutService.coachUpdateMemberRz(param);
    }

    /**
     * This calls ApiService2.userCancleShopReserve1, not the method without the suffix.
     */
    public static j<Q> userCancleShopReserve1(HashMap<String, String> param) {
        return shortTimeoutService.userCancleShopReserve1(param);
    }

    public static j<Q> userGetCardList(HashMap<String, String> param) {
        return shortTimeoutService.userGetCardList(param);
    }

    public static j<Q> userUserLogin(HashMap<String, String> param) {
        return shortTimeoutService.userUserLogin(param);
    }

    public static j<Q> coachGetUserTestData(HashMap<String, String> param) {
        return shortTimeoutService.coachGetUserTestData(param);
    }

    public static j<Q> coachUpdateNameAuth(HashMap<String, String> param) {
        return shortTimeoutService.coachUpdateNameAuth(param);
    }

    public static j<Q> userChangePassword(HashMap<String, String> param) {
        return shortTimeoutService.userChangePassword(param);
    }

    public static j<Q> coachGetOrderInfo(HashMap<String, String> param) {
        return shortTimeoutService.coachGetOrderInfo(param);
    }

    public static j<Q> interimGetLessonInfo(HashMap<String, String> param) {
        return shortTimeoutService.interimGetLessonInfo(param);
    }

    public static j<Q> userGetVisioCfTestDataByDate(HashMap<String, String> param) {
        return shortTimeoutService.userGetVisioCfTestDataByDate(param);
    }

    public static j<Q> userUpdatePwd(HashMap<String, String> param) {
        return shortTimeoutService.userUpdatePwd(param);
    }

    public static j<Q> userChangePhone(HashMap<String, String> param) {
        return shortTimeoutService.userChangePhone(param);
    }

    public static j<Q> userGetCash(HashMap<String, String> param) {
        return shortTimeoutService.userGetCash(param);
    }

    public static j<Q> userGetLessonList(HashMap<String, String> param) {
        return shortTimeoutService.userGetLessonList(param);
    }

    public static j<Q> userGetVisioTestData(HashMap<String, String> param) {
        return shortTimeoutService.userGetVisioTestData(param);
    }

    public static j<Q> coachUpdateReceiveReserve(HashMap<String, String> param) {
        return shortTimeoutService.coachUpdateReceiveReserve(param);
    }

    public static j<Q> userCheckBindStatus(HashMap<String, String> param) {
        return shortTimeoutService.userCheckBindStatus(param);
    }

    public static j<Q> userGetChangePhoneCode(HashMap<String, String> param) {
        return shortTimeoutService.userGetChangePhoneCode(param);
    }

    public static j<Q> coachGetLessonPTCPCouserList(HashMap<String, String> param) {
        return shortTimeoutService.coachGetLessonPTCPCouserList(param);
    }

    public static j<Q> userGetVisioWdTestDataByDate(HashMap<String, String> param) {
        return shortTimeoutService.userGetVisioWdTestDataByDate(param);
    }

    public static j<Q> eduUpdateReserve(HashMap<String, String> param) {
        return shortTimeoutService.eduUpdateReserve(param);
    }

    public static j<Q> coachCheckToken(HashMap<String, String> param) {
        return shortTimeoutService.coachCheckToken(param);
    }

    public static j<Q> integralGetCheckInInfo(HashMap<String, String> param) {
        return shortTimeoutService.integralGetCheckInInfo(param);
    }

    public static j<Q> coachGetLessonRequestInfo(HashMap<String, String> param) {
        return shortTimeoutService.coachGetLessonRequestInfo(param);
    }

    public static j<Q> userLessonRequest(HashMap<String, String> param) {
        return shortTimeoutService.userLessonRequest(param);
    }

    public static j<Q> userUpdateReserveTime(HashMap<String, String> param) {
        return shortTimeoutService.userUpdateReserveTime(param);
    }

    public static j<Q> userCheckCode(HashMap<String, String> param) {
        return shortTimeoutService.userCheckCode(param);
    }

    public static j<Q> userGetChildConsume(HashMap<String, String> param) {
        return shortTimeoutService.userGetChildConsume(param);
    }

    public static j<Q> coachGetLessonRequestList(HashMap<String, String> param) {
        return shortTimeoutService.coachGetLessonRequestList(param);
    }

    public static j<Q> userLessonReserve(HashMap<String, String> param) {
        return shortTimeoutService.userLessonReserve(param);
    }

    public static j<Q> coachUpdateSkillList(HashMap<String, String> param) {
        return shortTimeoutService.coachUpdateSkillList(param);
    }

    public static j<Q> commCheckContent(HashMap<String, String> param) {
        return shortTimeoutService.commCheckContent(param);
    }

    public static j<Q> userGetCoach(HashMap<String, String> param) {
        return shortTimeoutService.userGetCoach(param);
    }

    public static j<Q> userGetLessonReserve(HashMap<String, String> param) {
        return shortTimeoutService.userGetLessonReserve(param);
    }

    public static j<Q> userLessonSign(HashMap<String, String> param) {
        return shortTimeoutService.userLessonSign(param);
    }

    public static j<Q> userUpdateUserInfo(HashMap<String, String> param) {
        return shortTimeoutService.userUpdateUserInfo(param);
    }

    public static j<Q> userCheckToken(HashMap<String, String> param) {
        return shortTimeoutService.userCheckToken(param);
    }

    public static j<Q> userGetCoachAssess(HashMap<String, String> param) {
        return shortTimeoutService.userGetCoachAssess(param);
    }

    public static j<Q> interimGetLessonType(HashMap<String, String> param) {
        return shortTimeoutService.interimGetLessonType(param);
    }

    public static j<Q> userLoginAgain(HashMap<String, String> param) {
        return shortTimeoutService.userLoginAgain(param);
    }

    public static j<Q> systemUploadErrorData(HashMap<String, String> param) {
        return shortTimeoutService.systemUploadErrorData(param);
    }
}
