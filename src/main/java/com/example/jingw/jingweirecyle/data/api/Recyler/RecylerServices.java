/*
 * Declares, as a Retrofit interface, every HTTP call the app makes to its server. Retrofit
 * generates the implementation at runtime, and calling a method only builds a Call: nothing is
 * sent until execute() or enqueue() runs. Most endpoints are form-encoded POSTs. Each takes its
 * path from a BaseInfo constant, resolved against the base URL of the Retrofit instance, and sends
 * the session token as its first field; loginApp is the only form call without one. Replies are
 * turned into the named model bean by whatever converter that Retrofit instance was built with.
 * Two calls differ: downloadFile reads any URL as a raw stream, and uploadCheckImage sends
 * multipart parts.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler;

import com.example.jingw.jingweirecyle.data.api.Recyler.model.AllDeviceBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.BagDetailsBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.BucketInfoBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.BucketTypeBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.BuyGoodBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.CardUserBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.ChangeGoodsBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.CheckResultSubmitBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.CheckUserBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.CodeBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.DeliverBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.DeviceBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.DeviceInfoBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.DryWetCheckBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.DryWetDetailBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.EditGoodBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.EnviromentProtectDeviceBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.ExchangeGoodDetailBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.ExchangeGoodListBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.ExitLoginBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.GetBagBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.GetCardNoBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.GetPointExchangeBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.GetPointListBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.GoodBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.GoodDetailInfoBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.GoodsFirstBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.HouseCardBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.LocationBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.LoginBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.PointBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.PointExchangeBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.PointRecordBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.RecoverFirstClassifyBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.RecoverNoteBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.RecoverSecondClassifyBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.RecyleBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.RecyleDetailsBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.RegisterDeviceBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.RubbishDropInfoBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.RubbishPointBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.RubbishTypeBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.SearchBucketInfoBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.SearchDeviceInfoBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.SearchRecoverBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.SearchRecoverListBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.SubmitCheckResultBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.SubmitRubbishRecoverBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.UpdateAppBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.UploadImageBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.UserBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.UserCardNumberBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.UserInfoBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.WayListBean;

import com.example.jingw.jingweirecyle.data.constants.BaseInfo;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface RecylerServices {


    /**
     * Sends the credentials as username and userpwd. This is the only form call here that takes no
     * token, so it does not depend on a token already held.
     */
    @FormUrlEncoded
    @POST(BaseInfo.APP_LOGIN_URL)
    Call<LoginBean> loginApp(@Field("username") String number, @Field("userpwd") String pwd);

    @FormUrlEncoded
    @POST(BaseInfo.APP_EXIT_LOGIN_URL)
    Call<ExitLoginBean> exitLogin(@Field("token") String token);

    @FormUrlEncoded
    @POST(BaseInfo.APP_USER_INFO)
    Call<UserInfoBean> getUserInfo(@Field("token") String token);

    /**
     * The parameter rubbishType is sent under the key qrcodeId; the server sees only the key, not
     * the Java name.
     */
    @FormUrlEncoded
    @POST(BaseInfo.APP_WET_DRY_RUBBISH_TYPE)
    Call<RubbishTypeBean> getRubbishType(@Field("token") String token, @Field("qrcodeId") String rubbishType);

    @FormUrlEncoded
    @POST(BaseInfo.APP_RECOVRRY_FIRST_TYPE_URL)
    Call<RecoverFirstClassifyBean> getRubbishFirstType(@Field("token") String token);

    @FormUrlEncoded
    @POST(BaseInfo.APP_RECOVRRY_SECOND_TYPE_URL)
    Call<RecoverSecondClassifyBean> getRubbishSecondType(@Field("token") String token, @Field("houseId") String houseId, @Field("firstKey") String firstKey);

    /**
     * weight is sent as String.valueOf(float): 2.5f becomes "2.5", but 0.0001f becomes "1.0E-4",
     * because Float.toString switches to exponent form below 0.001.
     */
    @FormUrlEncoded
    @POST(BaseInfo.APP_CALCULATE_POINT_URL)
    Call<PointBean> calculatePoint(@Field("token") String token, @Field("ruleId") String ruleId, @Field("weight") float weight);

    /**
     * Follows the paged-list pattern used throughout: pagecount and page travel as decimal text
     * (20 and 1 become "20" and "1"), key is the search text, and equipmentId narrows the list to
     * one device.
     */
    @FormUrlEncoded
    @POST(BaseInfo.APP_DELIVER_URL)
    Call<DeliverBean> getDeliverList(@Field("token") String token, @Field("pagecount") int pagecount, @Field("page") int page, @Field("key") String key, @Field("equipmentId") String equipmentId);

    /**
     * score is a String here, while submitCheckResult sends it as an int, so callers format the
     * two differently.
     */
    @FormUrlEncoded
    @POST(BaseInfo.APP_WET_DRY_RUBBISH_POINT)
    Call<RubbishPointBean> getRubbishPoint(@Field("token") String token, @Field("qrcodeId") String qrcodeId, @Field("houseId") String houseId, @Field("score") String score);

    @FormUrlEncoded
    @POST(BaseInfo.APP_RUBBISH_DROP_INFO_URL)
    Call<RubbishDropInfoBean> getRubbishDropInfo(@Field("token") String token, @Field("id") String id);

    /**
     * OrderDetailList is a single form field, so the caller must serialise the whole order list
     * into one string before calling; this interface adds no encoding of its own.
     */
    @FormUrlEncoded
    @POST(BaseInfo.APP_BUY_GOODS_URL)
    Call<BuyGoodBean> buyGood(@Field("token") String token, @Field("Id") String Id, @Field("CardNo") String CardNo, @Field("HouseId") String HouseId, @Field("OrderDetailList") String OrderDetailList);

    /**
     * Posts only the token to BaseInfo.APP_USER_INFO_URL, a constant separate from the
     * APP_USER_INFO used by getUserInfo, and reads the reply as UpdateAppBean.
     */
    @FormUrlEncoded
    @POST(BaseInfo.APP_USER_INFO_URL)
    Call<UpdateAppBean> updateApp(@Field("token") String token);

    @GET
    @Streaming
    @Headers("Accept-Encoding: identity")
    Call<ResponseBody> downloadFile(@Url String fileUrl);

    /**
     * Each map entry becomes one part named by its key, with the RequestBody supplying content and
     * media type. Nothing else is added, so a token is sent only if the caller puts it in the map.
     */
    @Multipart
    @POST(BaseInfo.APP_UPLOAD_CHECK_IMAGE)
    Call<UploadImageBean> uploadCheckImage(@PartMap Map<String, RequestBody> map);

    /**
     * Sends cardNo and qrcode, and reads the reply as EditGoodBean, the same type that saveCard
     * and editGoodType return.
     */
    @FormUrlEncoded
    @POST(BaseInfo.APP_SAVE_HIAR_BAG_URL)
    Call<EditGoodBean> saveHairBag(@Field("token") String token, @Field("cardNo") String cardNo, @Field("qrcode") String qrcode);

    /**
     * isPass is a boxed Boolean, so null omits the field entirely, while Boolean.TRUE is sent as
     * "true". score is an int, so 0 is still sent as "0".
     */
    @FormUrlEncoded
    @POST(BaseInfo.APP_SUBMIT_WET_DRY_CHECK_RESULT)
    Call<SubmitCheckResultBean> submitCheckResult(@Field("token") String token, @Field("qrcodeId") String qrcodeId, @Field("houseId") String houseId, @Field("score") int score, @Field("isPass") Boolean isPass, @Field("resourceIdStr") String resourceIdStr);

    /**
     * Here isPass is a primitive, so it is always present as "true" or "false". idList is one
     * string the caller builds from its selected ids.
     */
    @FormUrlEncoded
    @POST(BaseInfo.APP_SUBMIT_CHECK_RESULT_URL)
    Call<CheckResultSubmitBean> submitRecoverCheckResult(@Field("token") String token, @Field("idList") String idList, @Field("isPass") boolean isPass);

    @FormUrlEncoded
    @POST(BaseInfo.APP_RECOVER_LIST_URL)
    Call<RecoverNoteBean> getRubbishRecoverList(@Field("token") String token, @Field("pagecount") int pagecount, @Field("page") int page, @Field("key") String key);

    /**
     * Weight, rule, points and resource ids are all Strings, unlike calculatePoint's float weight,
     * so the caller formats them exactly as the server should receive them.
     */
    @FormUrlEncoded
    @POST(BaseInfo.APP_SUBMIT_URL)
    Call<SubmitRubbishRecoverBean> submitRubbish(@Field("token") String token, @Field("Id") String Id, @Field("HouseId") String HouseId, @Field("GarbageWeight") String GarbageWeight, @Field("RuleId") String RuleId, @Field("Actualpoint") String Actualpoint, @Field("CardNo") String CardNo, @Field("resourceIdStr") String resourceIdStr);

    /**
     * Takes the same fields and returns the same type as searchRecoverByEntiynoNew below; only the
     * BaseInfo path constant differs, so callers choose the endpoint by choosing the method.
     */
    @FormUrlEncoded
    @POST(BaseInfo.APP_SEARCH_RECOVER_BY_ENTINO)
    Call<CodeBean> searchRecoverByEntiyno(@Field("token") String token, @Field("entityNo") String entityNo);
    @FormUrlEncoded
    @POST(BaseInfo.APP_NEW_SEARCH_RECOVER_BY_ENTINO)
    Call<CodeBean> searchRecoverByEntiynoNew(@Field("token") String token, @Field("entityNo") String entityNo);

    /**
     * Paired with searchRecoverNew in the same way: identical id field and SearchRecoverBean
     * reply, but a different path constant.
     */
    @FormUrlEncoded
    @POST(BaseInfo.APP_SEARCH_RECOVRRY_URL)
    Call<SearchRecoverBean> searchRecover(@Field("token") String token, @Field("id") String id);

    @FormUrlEncoded
    @POST(BaseInfo.APP_NEW_SEARCH_RECOVRRY_URL)
    Call<SearchRecoverBean> searchRecoverNew(@Field("token") String token, @Field("id") String id);

    /**
     * Searches by tel and entityNo together; passing null for either one omits it from the form.
     */
    @FormUrlEncoded
    @POST(BaseInfo.APP_SEARCH_RECOVRRY_LIST_URL)
    Call<SearchRecoverListBean> searchRecoverList(@Field("token") String token, @Field("tel") String tel, @Field("entityNo") String entityNo);

    @FormUrlEncoded
    @POST(BaseInfo.APP_DEVICE_LIST_URL)
    Call<DeviceBean> getDeviceList(@Field("token") String token, @Field("pagecount") int pagecount, @Field("page") int page, @Field("key") String key);

    /**
     * Adds a userId filter to the usual pagecount, page and key paging fields. getRecyleList,
     * getDryWetCheckList, getPointExchangeList and getPointList use the same shape.
     */
    @FormUrlEncoded
    @POST(BaseInfo.APP_GET_BAG_LIST_URL)
    Call<GetBagBean> getBagList(@Field("token") String token, @Field("pagecount") int pagecount, @Field("page") int page, @Field("key") String key, @Field("userId") String userId);

    @FormUrlEncoded
    @POST(BaseInfo.APP_GET_BAG_DETAIL_URL)
    Call<BagDetailsBean> getBagDetail(@Field("token") String token, @Field("id") String id);

    @FormUrlEncoded
    @POST(BaseInfo.APP_GET_RECYLE_DETAILS_URL)
    Call<RecyleDetailsBean> getRecyleDetail(@Field("token") String token, @Field("id") String id);

    @FormUrlEncoded
    @POST(BaseInfo.APP_GET_RECYLE_LIST_URL)
    Call<RecyleBean> getRecyleList(@Field("token") String token, @Field("pagecount") int pagecount, @Field("page") int page, @Field("key") String key, @Field("userId") String userId);

    @FormUrlEncoded
    @POST(BaseInfo.APP_GET_CARD_NO_URL)
    Call<GetCardNoBean> getCardNoInfo(@Field("token") String token, @Field("qrcode") String qrcode);

    @FormUrlEncoded
    @POST(BaseInfo.APP_WET_DRY_USE_INFO_URL)
    Call<CheckUserBean> getCheckUserInfo(@Field("token") String token, @Field("qrcodeId") String qrcodeId);

    /**
     * The extra type field selects which kind of device the server lists; its values are chosen by
     * the caller.
     */
    @FormUrlEncoded
    @POST(BaseInfo.APP_ENVIROMENT_PROTECT_DEVICE_LIST)
    Call<EnviromentProtectDeviceBean> getEnviromentProtectDeviceList(@Field("token") String token, @Field("pagecount") int pagecount, @Field("page") int page, @Field("key") String key, @Field("type") String type);

    /**
     * The post, exchange and whole device lists send identical fields and all parse into
     * AllDeviceBean, so the path constant is the only thing that tells them apart.
     */
    @FormUrlEncoded
    @POST(BaseInfo.APP_POST_DEVICE_LIST_URL)
    Call<AllDeviceBean> getPostDeviceList(@Field("token") String token, @Field("pagecount") int pagecount, @Field("page") int page, @Field("key") String key);

    @FormUrlEncoded
    @POST(BaseInfo.APP_EXCHANGE_DEVICE_LIST_URL)
    Call<AllDeviceBean> getExchangeDeviceList(@Field("token") String token, @Field("pagecount") int pagecount, @Field("page") int page, @Field("key") String key);

    @FormUrlEncoded
    @POST(BaseInfo.APP_WHOLE_DEVICE_LIST_URL)
    Call<AllDeviceBean> getWholeDeviceList(@Field("token") String token, @Field("pagecount") int pagecount, @Field("page") int page, @Field("key") String key);

    /**
     * Device detail is keyed by equipmentId, like the bucket, way-list and good-type calls. The
     * searchBucketInfo and searchDeviceInfo lookups at the end use equipmentNo instead.
     */
    @FormUrlEncoded
    @POST(BaseInfo.APP_DEVICE_DETAILS_INFO_URL)
    Call<DeviceInfoBean> getDeviceInfo(@Field("token") String token, @Field("equipmentId") String equipmentId);

    @FormUrlEncoded
    @POST(BaseInfo.APP_BUCKET_INFO_URL)
    Call<BucketInfoBean> getBucketDeviceInfo(@Field("token") String token, @Field("equipmentId") String equipmentId);

    /**
     * Id is a String here, so null omits it. Lat and Long go through String.valueOf(float), so
     * 31.25f becomes "31.25". HouseId is an int and always sent.
     */
    @FormUrlEncoded
    @POST(BaseInfo.APP_DEVICE_SAVE_URL)
    Call<RegisterDeviceBean> registerDevice(@Field("token") String token, @Field("EquipmentNo") String EquipmentNo, @Field("Name") String Name, @Field("EquipmentType") String EquipmentType, @Field("HouseId") int HouseId, @Field("Address") String Address, @Field("Lat") float Lat, @Field("Long") float Long, @Field("Id") String Id, @Field("EquipmentModel") String EquipmentModel);

    /**
     * Same fields as registerDevice, but Id is an int, so it is always sent and 0 becomes "0"
     * rather than the field being left out.
     */
    @FormUrlEncoded
    @POST(BaseInfo.APP_SAVE_BUCKET_URL)
    Call<RegisterDeviceBean> registerBucket(@Field("token") String token, @Field("EquipmentNo") String EquipmentNo, @Field("Name") String Name, @Field("EquipmentType") String EquipmentType, @Field("HouseId") int HouseId, @Field("Address") String Address, @Field("Lat") float Lat, @Field("Long") float Long, @Field("Id") int Id, @Field("EquipmentModel") String EquipmentModel);

    /**
     * The device type and model lookups, the bucket type and model lookups, and getGoodType all
     * parse into BucketTypeBean, so one reply shape serves all five option lists.
     */
    @FormUrlEncoded
    @POST(BaseInfo.APP_DEVICE_TYPE_URL)
    Call<BucketTypeBean> getDeviceType(@Field("token") String token);

    @FormUrlEncoded
    @POST(BaseInfo.APP_DEVICE_MODEL_URL)
    Call<BucketTypeBean> getDeviceModel(@Field("token") String token);

    @FormUrlEncoded
    @POST(BaseInfo.APP_BUCKET_TYPE_URL)
    Call<BucketTypeBean> getBucketType(@Field("token") String token);

    @FormUrlEncoded
    @POST(BaseInfo.APP_BUCKET_MODEL_URL)
    Call<BucketTypeBean> getBucketModel(@Field("token") String token);

    /**
     * Lists the ways of one device by equipmentId. getGoodLineDetails, cleanGood, editGood,
     * editGoodType and scanGood all address a single way through the wayId key.
     */
    @FormUrlEncoded
    @POST(BaseInfo.APP_GET_WAY_LIST_URL)
    Call<WayListBean> getWayList(@Field("token") String token, @Field("equipmentId") String equipmentId);

    @FormUrlEncoded
    @POST(BaseInfo.APP_GOODS_DETAILS_URL)
    Call<GoodDetailInfoBean> getGoodLineDetails(@Field("token") String token, @Field("wayId") String wayId);

    @FormUrlEncoded
    @POST(BaseInfo.APP_SELECT_GOOD_URL)
    Call<BucketTypeBean> getGoodType(@Field("token") String token, @Field("equipmentId") String equipmentId);

    /**
     * houseId is a String here but an int in the house lookups below. productType, pagecount and
     * page are ints and always present.
     */
    @FormUrlEncoded
    @POST(BaseInfo.APP_GET_GOODS_DETAIL)
    Call<GoodBean> getGoodsDetail(@Field("token") String token, @Field("houseId") String houseId, @Field("productType") int productType, @Field("pagecount") int pagecount, @Field("page") int page);

    @FormUrlEncoded
    @POST(BaseInfo.APP_GET_GOODS_FIRST_TYPE)
    Call<GoodsFirstBean> getGoodsType(@Field("token") String token);

    @FormUrlEncoded
    @POST(BaseInfo.APP_GET_DRY_WET_CHECK_LIST_URL)
    Call<DryWetCheckBean> getDryWetCheckList(@Field("token") String token, @Field("pagecount") int pagecount, @Field("page") int page, @Field("key") String key, @Field("userId") String userId);

    @FormUrlEncoded
    @POST(BaseInfo.APP_GET_DRY_WET_CHECK_DETAIL_URL)
    Call<DryWetDetailBean> getDryWetCheckDetail(@Field("token") String token, @Field("id") String id);

    /**
     * houseId is an int, while subBuild, unitNo and doorCard are Strings, matching the lookup
     * chain from getHouseBuild to getHouseDoor.
     */
    @FormUrlEncoded
    @POST(BaseInfo.APP_GET_USER_INFO_URL)
    Call<UserBean> getUserCardInfo(@Field("token") String token, @Field("houseId") int houseId, @Field("subBuild") String subBuild, @Field("unitNo") String unitNo, @Field("doorCard") String doorCard);

    /**
     * UnitNo, Floor, Sex and RecodeState are ints, although the lookup calls send unitNo as a
     * String, so a caller reusing a lookup value must convert it (for example "3" becomes 3).
     * EntityNo and CardNo are sent as given.
     */
    @FormUrlEncoded
    @POST(BaseInfo.APP_SAVE_HOUSE_DOOR_URL)
    Call<EditGoodBean> saveCard(@Field("token") String token, @Field("HouseId") int HouseId, @Field("SubBuild") String SubBuild, @Field("UnitNo") int UnitNo, @Field("Floor") int Floor, @Field("DoorCard") String DoorCard, @Field("UserName") String UserName, @Field("Phone") String Phone, @Field("CardNo") String CardNo, @Field("EntityNo") String EntityNo, @Field("Sex") int Sex, @Field("RecodeState") int RecodeState);

    @FormUrlEncoded
    @POST(BaseInfo.APP_GET_HOUSE_CARD_LIST_URL)
    Call<HouseCardBean> getHouseCardList(@Field("token") String token, @Field("pagecount") int pagecount, @Field("page") int page, @Field("key") String key);

    @FormUrlEncoded
    @POST(BaseInfo.APP_GET_HOUSE_USER_URL)
    Call<CardUserBean> getHouseUserInfo(@Field("token") String token, @Field("id") String id);

    @FormUrlEncoded
    @POST(BaseInfo.APP_CLEAN_GOODS_URL)
    Call<ChangeGoodsBean> cleanGood(@Field("token") String token, @Field("wayId") String wayId);

    /**
     * count is an int and is always sent; 0 is sent as "0", not omitted.
     */
    @FormUrlEncoded
    @POST(BaseInfo.APP_EDIT_GOODS_URL)
    Call<ChangeGoodsBean> editGood(@Field("token") String token, @Field("wayId") String wayId, @Field("count") int count);

    @FormUrlEncoded
    @POST(BaseInfo.APP_EDIT_GOODS_TYPE_URL)
    Call<EditGoodBean> editGoodType(@Field("token") String token, @Field("wayId") String wayId, @Field("goodsId") String goodsId);

    /**
     * Sends the wayId together with a scanned qrcodeId, and reads the reply as ChangeGoodsBean,
     * the same type cleanGood and editGood return.
     */
    @FormUrlEncoded
    @POST(BaseInfo.APP_SCAN_GOODS_URL)
    Call<ChangeGoodsBean> scanGood(@Field("token") String token, @Field("wayId") String wayId, @Field("qrcodeId") String qrcodeId);

    /**
     * getUserLoc, getHouseBuild, getHouseUnit, getHouseFloor, getHouseDoor and getUserStatus all
     * parse into UserCardNumberBean. That lets the building, unit, floor and door pickers share
     * one reply type.
     */
    @FormUrlEncoded
    @POST(BaseInfo.APP_CARD_HOUSE_URL)
    Call<UserCardNumberBean> getUserLoc(@Field("token") String token);

    @FormUrlEncoded
    @POST(BaseInfo.APP_LOCATION_URL)
    Call<LocationBean> getLocation(@Field("token") String token);

    @FormUrlEncoded
    @POST(BaseInfo.APP_HOUSE_BUILD_URL)
    Call<UserCardNumberBean> getHouseBuild(@Field("token") String token, @Field("houseId") int houseId);

    /**
     * Adds subBuild to the houseId sent by getHouseBuild; getHouseFloor then adds unitNo on top of
     * these.
     */
    @FormUrlEncoded
    @POST(BaseInfo.APP_HOUSE_UNIT_URL)
    Call<UserCardNumberBean> getHouseUnit(@Field("token") String token, @Field("houseId") int houseId, @Field("subBuild") String subBuild);

    @FormUrlEncoded
    @POST(BaseInfo.APP_HOUSE_FLOOR_URL)
    Call<UserCardNumberBean> getHouseFloor(@Field("token") String token, @Field("houseId") int houseId, @Field("subBuild") String subBuild, @Field("unitNo") String unitNo);

    /**
     * Sends exactly the same fields as getHouseFloor, with no floor value; only the path constant
     * differs.
     */
    @FormUrlEncoded
    @POST(BaseInfo.APP_HOUSE_DOOR_URL)
    Call<UserCardNumberBean> getHouseDoor(@Field("token") String token, @Field("houseId") int houseId, @Field("subBuild") String subBuild, @Field("unitNo") String unitNo);

    /**
     * The parameter is named id, but the key sent is capitalised "Id", unlike most detail calls
     * here, which use "id".
     */
    @FormUrlEncoded
    @POST(BaseInfo.APP_EXCHANGE_DETAIL_URL)
    Call<ExchangeGoodDetailBean> getGoodSellDetail(@Field("token") String token, @Field("Id") String id);

    @FormUrlEncoded
    @POST(BaseInfo.APP_EXCHANGE_LIST_URL)
    Call<ExchangeGoodListBean> getGoodSellList(@Field("token") String token, @Field("pagecount") int pagecount, @Field("page") int page, @Field("key") String key);

    @FormUrlEncoded
    @POST(BaseInfo.APP_USER_STATUS_URL)
    Call<UserCardNumberBean> getUserStatus(@Field("token") String token);

    @FormUrlEncoded
    @POST(BaseInfo.APP_GET_POINT_EXCHANGE_LIST_URL)
    Call<PointExchangeBean> getPointExchangeList(@Field("token") String token, @Field("pagecount") int pagecount, @Field("page") int page, @Field("key") String key, @Field("userId") String userId);

    @FormUrlEncoded
    @POST(BaseInfo.APP_GET_POINT_EXCHANGE_DETAILS_URL)
    Call<GetPointExchangeBean> getPointExchangeDetail(@Field("token") String token, @Field("id") String id);

    @FormUrlEncoded
    @POST(BaseInfo.APP_GET_POINT_LIST_URL)
    Call<GetPointListBean> getPointList(@Field("token") String token, @Field("pagecount") int pagecount, @Field("page") int page, @Field("key") String key, @Field("userId") String userId);

    /**
     * Detail for a single point record by id. getPointList above supplies the paged list, with the
     * same userId filter as the other per-user lists.
     */
    @FormUrlEncoded
    @POST(BaseInfo.APP_POINT_RECORD_URL)
    Call<PointRecordBean> getPointRecordDetail(@Field("token") String token, @Field("id") String id);

    /**
     * Both search calls send equipmentNo, not equipmentId, and each parses into its own bean type:
     * SearchBucketInfoBean here and SearchDeviceInfoBean below.
     */
    @FormUrlEncoded
    @POST(BaseInfo.APP_SEARCH_BUCKET_ENABLE)
    Call<SearchBucketInfoBean> searchBucketInfo(@Field("token") String token, @Field("equipmentNo") String equipmentNo);

    @FormUrlEncoded
    @POST(BaseInfo.APP_SEARCH_DEVICE_ENABLE)
    Call<SearchDeviceInfoBean> searchDeviceInfo(@Field("token") String token, @Field("equipmentNo") String equipmentNo);

}
