/*
 * Holds the app's server endpoint addresses as string constants. The isDebug flag picks one base
 * host into PREFIX_URL, and every endpoint except PUBLIC_NETWORK_IP is that prefix plus a fixed
 * path. All fields are static final Strings built only from literals and other constants, so Java
 * treats them as compile-time constants and copies their values into each class that reads them.
 * After changing isDebug or a host, every caller has to be recompiled, not just this class.
 */
package com.example.jingw.jingweirecyle.data.constants;

public class BaseInfo {
    /**
     * Base host and port used when isDebug is false. It has no trailing slash because each path
     * below begins with one.
     */
    public static final String URL = "https://203.0.113.10:5558";

    /**
     * While this is false, every endpoint uses URL. Setting it true moves all of them to TEST_URL
     * at once, since they all derive from PREFIX_URL.
     */
    public static final boolean isDebug = false;

    /**
     * Not built on PREFIX_URL, so isDebug does not affect it; it points at an outside host over
     * plain http rather than at the app's own server.
     */
    public static final String PUBLIC_NETWORK_IP = "http://pv.sohu.com/cityjson/";//获得外网IP地址

    public static final String TEST_URL = "https://203.0.113.20:9003";
    /**
     * The ternary is folded at compile time because isDebug is a constant. With isDebug false,
     * APP_LOGIN_URL below becomes URL followed by /Public/ManageLogin.
     */
    public static final String PREFIX_URL = isDebug ? TEST_URL : URL;

    /**
     * Paths fall into three groups by their first segment: /Public, /Manage and /App. Login and
     * logout use /Public.
     */
    public static final String APP_LOGIN_URL = PREFIX_URL + "/Public/ManageLogin";

    public static final String APP_LOCATION_URL = PREFIX_URL + "/App/GetHouseSelect";

    public static final String APP_USER_INFO_URL = PREFIX_URL + "/App/GetAppInfo";

    public static final String APP_USER_INFO = PREFIX_URL + "/Manage/GetUserInfo";

    public static final String APP_SEARCH_RECOVRRY_URL = PREFIX_URL + "/Manage/GetUserInfoById";

    public static final String APP_SUBMIT_URL = PREFIX_URL + "/Manage/SaveArtificialRecovery";

    public static final String APP_RECOVER_LIST_URL = PREFIX_URL + "/Manage/ArtificialRecoveryList";

    public static final String APP_RECOVRRY_FIRST_TYPE_URL = PREFIX_URL + "/Manage/GetArtificialRecoveryRuleFirstSelect";

    public static final String APP_RECOVRRY_SECOND_TYPE_URL = PREFIX_URL + "/Manage/GetArtificialRecoveryRuleSecondSelect";

    public static final String APP_CALCULATE_POINT_URL = PREFIX_URL + "/Manage/GetArtificialRecoveryRuleResult";

    public static final String APP_SEARCH_RECOVER_BY_ENTINO = PREFIX_URL + "/Manage/GetUserInfoByEntityNo";

    /**
     * These five list endpoints differ only in the equipment word inside the path; all are
     * page-list actions under /App.
     */
    public static final String APP_DEVICE_LIST_URL = PREFIX_URL + "/App/GetEquipmentPageList";
    public static final String APP_EXCHANGE_DEVICE_LIST_URL = PREFIX_URL + "/App/GetExchangeEquipmentPageList";
    public static final String APP_ENVIROMENT_PROTECT_DEVICE_LIST = PREFIX_URL + "/App/GetBucketEquipmentPageList";
    public static final String APP_WHOLE_DEVICE_LIST_URL = PREFIX_URL + "/App/GetUnionEquipmentPageList";
    public static final String APP_POST_DEVICE_LIST_URL = PREFIX_URL + "/App/GetBagEquipmentPageList";


    public static final String APP_SAVE_BUCKET_URL = PREFIX_URL + "/App/SaveClassificationBucket";
    public static final String APP_EXCHANGE_LIST_URL = PREFIX_URL + "/App/GetManageOrderPageList";

    public static final String APP_EXCHANGE_DETAIL_URL = PREFIX_URL + "/App/GetManageOrder";

    public static final String APP_GET_RECYLE_LIST_URL = PREFIX_URL + "/App/GetClassificationCheckPageList";

    public static final String APP_GET_RECYLE_DETAILS_URL = PREFIX_URL + "/App/GetClassificationCheck";

    public static final String APP_DEVICE_DETAILS_INFO_URL = PREFIX_URL + "/App/GetExchangeEquipmentInfo";

    public static final String APP_SEARCH_DEVICE_ENABLE = PREFIX_URL + "/App/GetExchangeEquipmentInfoByEquipmentNo";

    /**
     * Bucket counterpart of APP_SEARCH_DEVICE_ENABLE: the same GetXInfoByEquipmentNo pattern with
     * Bucket in place of Exchange.
     */
    public static final String APP_SEARCH_BUCKET_ENABLE = PREFIX_URL + "/App/GetBucketEquipmentInfoByEquipmentNo";

    public static final String APP_DEVICE_TYPE_URL = PREFIX_URL + "/App/GetExchangeEquipmentType";

    public static final String APP_BUCKET_TYPE_URL = PREFIX_URL + "/App/GetBucketEquipmentType";

    public static final String APP_DEVICE_MODEL_URL = PREFIX_URL + "/App/GetExchangeEquipmentModel";

    public static final String APP_BUCKET_MODEL_URL = PREFIX_URL + "/App/GetBucketEquipmentModel";

    public static final String APP_DEVICE_SAVE_URL = PREFIX_URL + "/App/SaveExchangeEquipment";

    public static final String APP_BUCKET_INFO_URL = PREFIX_URL + "/App/GetBucketEquipmentInfo";

    public static final String APP_BUY_GOODS_URL = PREFIX_URL + "/App/SaveManageOrder";

    public static final String APP_GET_HOUSE_CARD_LIST_URL = PREFIX_URL + "/App/GetDoorUserPageList";

    public static final String APP_GET_HOUSE_USER_URL = PREFIX_URL + "/App/GetDoorUser";

    public static final String APP_SAVE_HIAR_BAG_URL = PREFIX_URL + "/App/SaveHairBag";

    public static final String APP_GET_USER_INFO_URL = PREFIX_URL + "/App/GetUserInfoListByHouseDoor";

    public static final String APP_SAVE_HOUSE_DOOR_URL = PREFIX_URL + "/App/SaveHouseDoorUser";

    public static final String APP_HOUSE_BUILD_URL = PREFIX_URL + "/App/GetHouseSubBuildSelect";

    public static final String APP_USER_STATUS_URL = PREFIX_URL + "/App/GetDoorUserRecodeStateSelect";

    public static final String APP_HOUSE_UNIT_URL = PREFIX_URL + "/App/GetHouseUnitNoSelect";

    public static final String APP_HOUSE_DOOR_URL = PREFIX_URL + "/App/GetHouseDoorCardSelect";
    public static final String APP_HOUSE_FLOOR_URL = PREFIX_URL + "/App/GetHouseFloorSelect";
    /**
     * Lives under /Manage although it sits among /App entries. The group segment in the path, not
     * the position in this class, decides where a request goes.
     */
    public static final String APP_SEARCH_RECOVRRY_LIST_URL = PREFIX_URL + "/Manage/GetUserInfoListByKey";

    public static final String APP_CARD_HOUSE_URL = PREFIX_URL + "/App/GetCardHouseSelect";

    public static final String APP_GET_GOODS_DETAIL = PREFIX_URL + "/App/GetProductPageList";
    public static final String APP_GET_POINT_EXCHANGE_LIST_URL = PREFIX_URL + "/App/GetPointExchangePageList";

    public static final String APP_GET_POINT_EXCHANGE_DETAILS_URL = PREFIX_URL + "/App/GetPointExchange";

    public static final String APP_GET_DRY_WET_CHECK_LIST_URL = PREFIX_URL + "/App/GetDryWetCheckPageList";

    public static final String APP_UPLOAD_CHECK_IMAGE = PREFIX_URL + "/App/UploadCheckImg";

    public static final String APP_GET_DRY_WET_CHECK_DETAIL_URL = PREFIX_URL + "/App/GetDryWetCheck";

    /**
     * Both check-result submissions go to /App; one path ends in Batch and the other in Qrcode.
     */
    public static final String APP_SUBMIT_CHECK_RESULT_URL = PREFIX_URL + "/App/BucketLaunchCheckBatch";

    public static final String APP_SUBMIT_WET_DRY_CHECK_RESULT = PREFIX_URL + "/App/BucketLaunchCheckQrcode";


    /**
     * The two NEW_ constants call the same action names as APP_SEARCH_RECOVER_BY_ENTINO and
     * APP_SEARCH_RECOVRRY_URL, but under /App rather than /Manage, so the constant a caller picks
     * decides the server group.
     */
    public static final String APP_NEW_SEARCH_RECOVER_BY_ENTINO = PREFIX_URL + "/App/GetUserInfoByEntityNo";
    public static final String APP_NEW_SEARCH_RECOVRRY_URL = PREFIX_URL + "/App/GetUserInfoById";

    public static final String APP_WET_DRY_USE_INFO_URL = PREFIX_URL + "/App/GetUserInfoByBagQrcode";

    public static final String APP_ARTIFICAL_RECOVRRY_URL = PREFIX_URL + "/Manage/GetArtificialRecovery";

    public static final String APP_DELIVER_URL = PREFIX_URL + "/App/GetBucketLaunchPageList";

    public static final String APP_RUBBISH_DROP_INFO_URL = PREFIX_URL + "/App/GetBucketLaunch";

    public static final String APP_GET_WAY_LIST_URL = PREFIX_URL + "/App/GetEquipmentWayList";

    public static final String APP_SCAN_GOODS_URL = PREFIX_URL + "/App/EditWayGoodsQrcode";

    public static final String APP_SELECT_GOOD_URL = PREFIX_URL + "/App/GetEquipmentProductSelect";
    public static final String APP_EDIT_GOODS_URL = PREFIX_URL + "/App/EditWayGoodsCount";
    public static final String APP_EDIT_GOODS_TYPE_URL = PREFIX_URL + "/App/EditWayGoods";
    public static final String APP_CLEAN_GOODS_URL = PREFIX_URL + "/App/ResetEquipmentWay";

    public static final String APP_GOODS_DETAILS_URL = PREFIX_URL + "/App/GetEquipmentWay";

    public static final String APP_GET_BAG_LIST_URL = PREFIX_URL + "/App/GetBagReceiveRecodePageList";
    public static final String APP_GET_BAG_DETAIL_URL = PREFIX_URL + "/App/GetBagReceiveRecode";

    public static final String APP_POINT_RECORD_URL = PREFIX_URL + "/App/GetPointsChangeRecode";
    public static final String APP_GET_POINT_LIST_URL = PREFIX_URL + "/App/GetPointsChangeRecodePageList";
    public static final String APP_WET_DRY_RUBBISH_TYPE = PREFIX_URL + "/App/GetGarbageTypeByQrcode";
    public static final String APP_WET_DRY_RUBBISH_POINT = PREFIX_URL + "/App/GetQrcodePoint";
    public static final String APP_GET_GOODS_FIRST_TYPE = PREFIX_URL + "/App/GetProductTypeSelect";

    public static final String APP_GET_CARD_NO_URL =PREFIX_URL +"/App/GetCardNoByQrcode";
    /**
     * Logout sits under /Public next to login rather than under /App.
     */
    public static final String APP_EXIT_LOGIN_URL = PREFIX_URL + "/Public/LoginOut";


}
