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


    @FormUrlEncoded
    @POST("https://203.0.113.10:5558/Public/ManageLogin")
    Call<LoginBean> loginApp(@Field("username") String number, @Field("userpwd") String pwd);

    @FormUrlEncoded
    @POST("https://203.0.113.10:5558/Public/LoginOut")
    Call<ExitLoginBean> exitLogin(@Field("token") String token);

    @FormUrlEncoded
    @POST("https://203.0.113.10:5558/Manage/GetUserInfo")
    Call<UserInfoBean> getUserInfo(@Field("token") String token);

    @FormUrlEncoded
    @POST("https://203.0.113.10:5558/App/GetGarbageTypeByQrcode")
    Call<RubbishTypeBean> getRubbishType(@Field("token") String token, @Field("qrcodeId") String rubbishType);

    @FormUrlEncoded
    @POST("https://203.0.113.10:5558/Manage/GetArtificialRecoveryRuleFirstSelect")
    Call<RecoverFirstClassifyBean> getRubbishFirstType(@Field("token") String token);

    @FormUrlEncoded
    @POST("https://203.0.113.10:5558/Manage/GetArtificialRecoveryRuleSecondSelect")
    Call<RecoverSecondClassifyBean> getRubbishSecondType(@Field("token") String token, @Field("houseId") String houseId, @Field("firstKey") String firstKey);

    @FormUrlEncoded
    @POST("https://203.0.113.10:5558/Manage/GetArtificialRecoveryRuleResult")
    Call<PointBean> calculatePoint(@Field("token") String token, @Field("ruleId") String ruleId, @Field("weight") float weight);

    @FormUrlEncoded
    @POST("https://203.0.113.10:5558/App/GetBucketLaunchPageList")
    Call<DeliverBean> getDeliverList(@Field("token") String token, @Field("pagecount") int pagecount, @Field("page") int page, @Field("key") String key, @Field("equipmentId") String equipmentId);

    @FormUrlEncoded
    @POST("https://203.0.113.10:5558/App/GetQrcodePoint")
    Call<RubbishPointBean> getRubbishPoint(@Field("token") String token, @Field("qrcodeId") String qrcodeId, @Field("houseId") String houseId, @Field("score") String score);

    @FormUrlEncoded
    @POST("https://203.0.113.10:5558/App/GetBucketLaunch")
    Call<RubbishDropInfoBean> getRubbishDropInfo(@Field("token") String token, @Field("id") String id);

    @FormUrlEncoded
    @POST("https://203.0.113.10:5558/App/SaveManageOrder")
    Call<BuyGoodBean> buyGood(@Field("token") String token, @Field("Id") String Id, @Field("CardNo") String CardNo, @Field("HouseId") String HouseId, @Field("OrderDetailList") String OrderDetailList);

    @FormUrlEncoded
    @POST("https://203.0.113.10:5558/App/GetAppInfo")
    Call<UpdateAppBean> updateApp(@Field("token") String token);

    @GET
    @Streaming
    @Headers("Accept-Encoding: identity")
    Call<ResponseBody> downloadFile(@Url String fileUrl);

    @Multipart
    @POST("https://203.0.113.10:5558/App/UploadCheckImg")
    Call<UploadImageBean> uploadCheckImage(@PartMap Map<String, RequestBody> map);

    @FormUrlEncoded
    @POST("https://203.0.113.10:5558/App/SaveHairBag")
    Call<EditGoodBean> saveHairBag(@Field("token") String token, @Field("cardNo") String cardNo, @Field("qrcode") String qrcode);

    @FormUrlEncoded
    @POST("https://203.0.113.10:5558/App/BucketLaunchCheckQrcode")
    Call<SubmitCheckResultBean> submitCheckResult(@Field("token") String token, @Field("qrcodeId") String qrcodeId, @Field("houseId") String houseId, @Field("score") int score, @Field("isPass") Boolean isPass, @Field("resourceIdStr") String resourceIdStr);

    @FormUrlEncoded
    @POST("https://203.0.113.10:5558/App/BucketLaunchCheckBatch")
    Call<CheckResultSubmitBean> submitRecoverCheckResult(@Field("token") String token, @Field("idList") String idList, @Field("isPass") boolean isPass);

    @FormUrlEncoded
    @POST("https://203.0.113.10:5558/Manage/ArtificialRecoveryList")
    Call<RecoverNoteBean> getRubbishRecoverList(@Field("token") String token, @Field("pagecount") int pagecount, @Field("page") int page, @Field("key") String key);

    @FormUrlEncoded
    @POST("https://203.0.113.10:5558/Manage/SaveArtificialRecovery")
    Call<SubmitRubbishRecoverBean> submitRubbish(@Field("token") String token, @Field("Id") String Id, @Field("HouseId") String HouseId, @Field("GarbageWeight") String GarbageWeight, @Field("RuleId") String RuleId, @Field("Actualpoint") String Actualpoint, @Field("CardNo") String CardNo, @Field("resourceIdStr") String resourceIdStr);

    @FormUrlEncoded
    @POST("https://203.0.113.10:5558/Manage/GetUserInfoByEntityNo")
    Call<CodeBean> searchRecoverByEntiyno(@Field("token") String token, @Field("entityNo") String entityNo);
    @FormUrlEncoded
    @POST("https://203.0.113.10:5558/App/GetUserInfoByEntityNo")
    Call<CodeBean> searchRecoverByEntiynoNew(@Field("token") String token, @Field("entityNo") String entityNo);

    @FormUrlEncoded
    @POST("https://203.0.113.10:5558/Manage/GetUserInfoById")
    Call<SearchRecoverBean> searchRecover(@Field("token") String token, @Field("id") String id);

    @FormUrlEncoded
    @POST("https://203.0.113.10:5558/App/GetUserInfoById")
    Call<SearchRecoverBean> searchRecoverNew(@Field("token") String token, @Field("id") String id);

    @FormUrlEncoded
    @POST("https://203.0.113.10:5558/Manage/GetUserInfoListByKey")
    Call<SearchRecoverListBean> searchRecoverList(@Field("token") String token, @Field("tel") String tel, @Field("entityNo") String entityNo);

    @FormUrlEncoded
    @POST("https://203.0.113.10:5558/App/GetEquipmentPageList")
    Call<DeviceBean> getDeviceList(@Field("token") String token, @Field("pagecount") int pagecount, @Field("page") int page, @Field("key") String key);

    @FormUrlEncoded
    @POST("https://203.0.113.10:5558/App/GetBagReceiveRecodePageList")
    Call<GetBagBean> getBagList(@Field("token") String token, @Field("pagecount") int pagecount, @Field("page") int page, @Field("key") String key, @Field("userId") String userId);

    @FormUrlEncoded
    @POST("https://203.0.113.10:5558/App/GetBagReceiveRecode")
    Call<BagDetailsBean> getBagDetail(@Field("token") String token, @Field("id") String id);

    @FormUrlEncoded
    @POST("https://203.0.113.10:5558/App/GetClassificationCheck")
    Call<RecyleDetailsBean> getRecyleDetail(@Field("token") String token, @Field("id") String id);

    @FormUrlEncoded
    @POST("https://203.0.113.10:5558/App/GetClassificationCheckPageList")
    Call<RecyleBean> getRecyleList(@Field("token") String token, @Field("pagecount") int pagecount, @Field("page") int page, @Field("key") String key, @Field("userId") String userId);

    @FormUrlEncoded
    @POST("https://203.0.113.10:5558/App/GetCardNoByQrcode")
    Call<GetCardNoBean> getCardNoInfo(@Field("token") String token, @Field("qrcode") String qrcode);

    @FormUrlEncoded
    @POST("https://203.0.113.10:5558/App/GetUserInfoByBagQrcode")
    Call<CheckUserBean> getCheckUserInfo(@Field("token") String token, @Field("qrcodeId") String qrcodeId);

    @FormUrlEncoded
    @POST("https://203.0.113.10:5558/App/GetBucketEquipmentPageList")
    Call<EnviromentProtectDeviceBean> getEnviromentProtectDeviceList(@Field("token") String token, @Field("pagecount") int pagecount, @Field("page") int page, @Field("key") String key, @Field("type") String type);

    @FormUrlEncoded
    @POST("https://203.0.113.10:5558/App/GetBagEquipmentPageList")
    Call<AllDeviceBean> getPostDeviceList(@Field("token") String token, @Field("pagecount") int pagecount, @Field("page") int page, @Field("key") String key);

    @FormUrlEncoded
    @POST("https://203.0.113.10:5558/App/GetExchangeEquipmentPageList")
    Call<AllDeviceBean> getExchangeDeviceList(@Field("token") String token, @Field("pagecount") int pagecount, @Field("page") int page, @Field("key") String key);

    @FormUrlEncoded
    @POST("https://203.0.113.10:5558/App/GetUnionEquipmentPageList")
    Call<AllDeviceBean> getWholeDeviceList(@Field("token") String token, @Field("pagecount") int pagecount, @Field("page") int page, @Field("key") String key);

    @FormUrlEncoded
    @POST("https://203.0.113.10:5558/App/GetExchangeEquipmentInfo")
    Call<DeviceInfoBean> getDeviceInfo(@Field("token") String token, @Field("equipmentId") String equipmentId);

    @FormUrlEncoded
    @POST("https://203.0.113.10:5558/App/GetBucketEquipmentInfo")
    Call<BucketInfoBean> getBucketDeviceInfo(@Field("token") String token, @Field("equipmentId") String equipmentId);

    @FormUrlEncoded
    @POST("https://203.0.113.10:5558/App/SaveExchangeEquipment")
    Call<RegisterDeviceBean> registerDevice(@Field("token") String token, @Field("EquipmentNo") String EquipmentNo, @Field("Name") String Name, @Field("EquipmentType") String EquipmentType, @Field("HouseId") int HouseId, @Field("Address") String Address, @Field("Lat") float Lat, @Field("Long") float Long, @Field("Id") String Id, @Field("EquipmentModel") String EquipmentModel);

    @FormUrlEncoded
    @POST("https://203.0.113.10:5558/App/SaveClassificationBucket")
    Call<RegisterDeviceBean> registerBucket(@Field("token") String token, @Field("EquipmentNo") String EquipmentNo, @Field("Name") String Name, @Field("EquipmentType") String EquipmentType, @Field("HouseId") int HouseId, @Field("Address") String Address, @Field("Lat") float Lat, @Field("Long") float Long, @Field("Id") int Id, @Field("EquipmentModel") String EquipmentModel);

    @FormUrlEncoded
    @POST("https://203.0.113.10:5558/App/GetExchangeEquipmentType")
    Call<BucketTypeBean> getDeviceType(@Field("token") String token);

    @FormUrlEncoded
    @POST("https://203.0.113.10:5558/App/GetExchangeEquipmentModel")
    Call<BucketTypeBean> getDeviceModel(@Field("token") String token);

    @FormUrlEncoded
    @POST("https://203.0.113.10:5558/App/GetBucketEquipmentType")
    Call<BucketTypeBean> getBucketType(@Field("token") String token);

    @FormUrlEncoded
    @POST("https://203.0.113.10:5558/App/GetBucketEquipmentModel")
    Call<BucketTypeBean> getBucketModel(@Field("token") String token);

    @FormUrlEncoded
    @POST("https://203.0.113.10:5558/App/GetEquipmentWayList")
    Call<WayListBean> getWayList(@Field("token") String token, @Field("equipmentId") String equipmentId);

    @FormUrlEncoded
    @POST("https://203.0.113.10:5558/App/GetEquipmentWay")
    Call<GoodDetailInfoBean> getGoodLineDetails(@Field("token") String token, @Field("wayId") String wayId);

    @FormUrlEncoded
    @POST("https://203.0.113.10:5558/App/GetEquipmentProductSelect")
    Call<BucketTypeBean> getGoodType(@Field("token") String token, @Field("equipmentId") String equipmentId);

    @FormUrlEncoded
    @POST("https://203.0.113.10:5558/App/GetProductPageList")
    Call<GoodBean> getGoodsDetail(@Field("token") String token, @Field("houseId") String houseId, @Field("productType") int productType, @Field("pagecount") int pagecount, @Field("page") int page);

    @FormUrlEncoded
    @POST("https://203.0.113.10:5558/App/GetProductTypeSelect")
    Call<GoodsFirstBean> getGoodsType(@Field("token") String token);

    @FormUrlEncoded
    @POST("https://203.0.113.10:5558/App/GetDryWetCheckPageList")
    Call<DryWetCheckBean> getDryWetCheckList(@Field("token") String token, @Field("pagecount") int pagecount, @Field("page") int page, @Field("key") String key, @Field("userId") String userId);

    @FormUrlEncoded
    @POST("https://203.0.113.10:5558/App/GetDryWetCheck")
    Call<DryWetDetailBean> getDryWetCheckDetail(@Field("token") String token, @Field("id") String id);

    @FormUrlEncoded
    @POST("https://203.0.113.10:5558/App/GetUserInfoListByHouseDoor")
    Call<UserBean> getUserCardInfo(@Field("token") String token, @Field("houseId") int houseId, @Field("subBuild") String subBuild, @Field("unitNo") String unitNo, @Field("doorCard") String doorCard);

    @FormUrlEncoded
    @POST("https://203.0.113.10:5558/App/SaveHouseDoorUser")
    Call<EditGoodBean> saveCard(@Field("token") String token, @Field("HouseId") int HouseId, @Field("SubBuild") String SubBuild, @Field("UnitNo") int UnitNo, @Field("Floor") int Floor, @Field("DoorCard") String DoorCard, @Field("UserName") String UserName, @Field("Phone") String Phone, @Field("CardNo") String CardNo, @Field("EntityNo") String EntityNo, @Field("Sex") int Sex, @Field("RecodeState") int RecodeState);

    @FormUrlEncoded
    @POST("https://203.0.113.10:5558/App/GetDoorUserPageList")
    Call<HouseCardBean> getHouseCardList(@Field("token") String token, @Field("pagecount") int pagecount, @Field("page") int page, @Field("key") String key);

    @FormUrlEncoded
    @POST("https://203.0.113.10:5558/App/GetDoorUser")
    Call<CardUserBean> getHouseUserInfo(@Field("token") String token, @Field("id") String id);

    @FormUrlEncoded
    @POST("https://203.0.113.10:5558/App/ResetEquipmentWay")
    Call<ChangeGoodsBean> cleanGood(@Field("token") String token, @Field("wayId") String wayId);

    @FormUrlEncoded
    @POST("https://203.0.113.10:5558/App/EditWayGoodsCount")
    Call<ChangeGoodsBean> editGood(@Field("token") String token, @Field("wayId") String wayId, @Field("count") int count);

    @FormUrlEncoded
    @POST("https://203.0.113.10:5558/App/EditWayGoods")
    Call<EditGoodBean> editGoodType(@Field("token") String token, @Field("wayId") String wayId, @Field("goodsId") String goodsId);

    @FormUrlEncoded
    @POST("https://203.0.113.10:5558/App/EditWayGoodsQrcode")
    Call<ChangeGoodsBean> scanGood(@Field("token") String token, @Field("wayId") String wayId, @Field("qrcodeId") String qrcodeId);

    @FormUrlEncoded
    @POST("https://203.0.113.10:5558/App/GetCardHouseSelect")
    Call<UserCardNumberBean> getUserLoc(@Field("token") String token);

    @FormUrlEncoded
    @POST("https://203.0.113.10:5558/App/GetHouseSelect")
    Call<LocationBean> getLocation(@Field("token") String token);

    @FormUrlEncoded
    @POST("https://203.0.113.10:5558/App/GetHouseSubBuildSelect")
    Call<UserCardNumberBean> getHouseBuild(@Field("token") String token, @Field("houseId") int houseId);

    @FormUrlEncoded
    @POST("https://203.0.113.10:5558/App/GetHouseUnitNoSelect")
    Call<UserCardNumberBean> getHouseUnit(@Field("token") String token, @Field("houseId") int houseId, @Field("subBuild") String subBuild);

    @FormUrlEncoded
    @POST("https://203.0.113.10:5558/App/GetHouseFloorSelect")
    Call<UserCardNumberBean> getHouseFloor(@Field("token") String token, @Field("houseId") int houseId, @Field("subBuild") String subBuild, @Field("unitNo") String unitNo);

    @FormUrlEncoded
    @POST("https://203.0.113.10:5558/App/GetHouseDoorCardSelect")
    Call<UserCardNumberBean> getHouseDoor(@Field("token") String token, @Field("houseId") int houseId, @Field("subBuild") String subBuild, @Field("unitNo") String unitNo);

    @FormUrlEncoded
    @POST("https://203.0.113.10:5558/App/GetManageOrder")
    Call<ExchangeGoodDetailBean> getGoodSellDetail(@Field("token") String token, @Field("Id") String id);

    @FormUrlEncoded
    @POST("https://203.0.113.10:5558/App/GetManageOrderPageList")
    Call<ExchangeGoodListBean> getGoodSellList(@Field("token") String token, @Field("pagecount") int pagecount, @Field("page") int page, @Field("key") String key);

    @FormUrlEncoded
    @POST("https://203.0.113.10:5558/App/GetDoorUserRecodeStateSelect")
    Call<UserCardNumberBean> getUserStatus(@Field("token") String token);

    @FormUrlEncoded
    @POST("https://203.0.113.10:5558/App/GetPointExchangePageList")
    Call<PointExchangeBean> getPointExchangeList(@Field("token") String token, @Field("pagecount") int pagecount, @Field("page") int page, @Field("key") String key, @Field("userId") String userId);

    @FormUrlEncoded
    @POST("https://203.0.113.10:5558/App/GetPointExchange")
    Call<GetPointExchangeBean> getPointExchangeDetail(@Field("token") String token, @Field("id") String id);

    @FormUrlEncoded
    @POST("https://203.0.113.10:5558/App/GetPointsChangeRecodePageList")
    Call<GetPointListBean> getPointList(@Field("token") String token, @Field("pagecount") int pagecount, @Field("page") int page, @Field("key") String key, @Field("userId") String userId);

    @FormUrlEncoded
    @POST("https://203.0.113.10:5558/App/GetPointsChangeRecode")
    Call<PointRecordBean> getPointRecordDetail(@Field("token") String token, @Field("id") String id);

    @FormUrlEncoded
    @POST("https://203.0.113.10:5558/App/GetBucketEquipmentInfoByEquipmentNo")
    Call<SearchBucketInfoBean> searchBucketInfo(@Field("token") String token, @Field("equipmentNo") String equipmentNo);

    @FormUrlEncoded
    @POST("https://203.0.113.10:5558/App/GetExchangeEquipmentInfoByEquipmentNo")
    Call<SearchDeviceInfoBean> searchDeviceInfo(@Field("token") String token, @Field("equipmentNo") String equipmentNo);

}
