/*
 * Wraps each remote operation of the recycling service in a method that builds a Retrofit call,
 * records it and starts it asynchronously with the caller's callback. Every public method takes
 * the same three steps: get a RecylerServices proxy from getRecyler, hand the call to putCall
 * under a fixed string key, then enqueue it. putCall keeps at most one call per key in mCallMap
 * and cancels the earlier one, so repeating a request of the same kind drops the one still
 * pending. onHostDestroy, from LifecycleManager, cancels every recorded call and drops the map,
 * and a later request makes putCall rebuild it.
 */
package com.example.jingw.jingweirecyle.data.api;

import com.example.jingw.jingweirecyle.data.api.Recyler.RecylerServices;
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
import com.example.jingw.jingweirecyle.impl.LifecycleManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * The only field is the map of recorded calls, so an instance tracks and cancels only the requests
 * made through it.
 */
public class NetWork implements LifecycleManager{

    /**
     * Maps a request key to the latest Call made under it. Entries are not removed when a call
     * completes, so a finished call stays here until its key is reused or onHostDestroy runs. The
     * field is null after onHostDestroy until putCall recreates it.
     */
    private Map<String, Call> mCallMap = new HashMap<>();
    /**
     * Returns a new instance on every call, never a shared one, so two holders of separate
     * instances cannot cancel each other's requests even under the same key.
     */
    public static NetWork newInstance() {
        return new NetWork();
    }

    /**
     * Private so that instances come only from newInstance.
     */
    private NetWork() {
    }
    /**
     * Builds a RecylerServices implementation from the Retrofit instance RetrofitUtil supplies
     * each time a request is made. The proxy is not kept in a field, so each request uses whatever
     * RetrofitUtil returns at that moment.
     */
    private RecylerServices getRecyler() {
        return RetrofitUtil.getRecyleRetrofit().create(RecylerServices.class);
    }
   /*
     * 监管 -> 登入
     */
    public void loginApp(String username,String password, Callback<LoginBean> callback) {
        // Unlike most methods here, login takes no access token; only uploadCheckImage and
        // updateApp also go without one.
        Call<LoginBean> loginCall = getRecyler().loginApp(username,password);
        // Registering before enqueue means a second login started while the first is pending
        // cancels the first. Retrofit reports a cancelled call to its own callback through
        // onFailure, so a callback can see a failure that only marks a superseded request.
        putCall("loginApp", loginCall);
        // enqueue returns at once; the response or failure reaches callback later, on a thread set
        // by how the Retrofit instance is configured.
        loginCall.enqueue(callback);
    }




    /**
     * 监管 ->校验物品 回收识别核实,搜索物品
     */
    public void searchRecover(String accessToken,String id,Callback<SearchRecoverBean> callback){
        // searchRecover and searchRecoverNew both yield SearchRecoverBean but call different
        // service methods under different keys, so one never cancels the other.
        Call<SearchRecoverBean> call =getRecyler().searchRecover(accessToken,id);
        putCall("searchRecover",call);
        call.enqueue(callback);
    }
    /**
     * 监管->搜索回收记录
     */
    public void searchRecoverList(String accessToken,String tel,String entityNo,Callback<SearchRecoverListBean> callback){
        // tel and entityNo are sent as given; nothing here requires either one to be set.
        Call<SearchRecoverListBean> call=getRecyler().searchRecoverList(accessToken,tel,entityNo);
        putCall("searchRecoverList",call);
        call.enqueue(callback);
    }

    /**
     * 监管->垃圾一级分类
     */
    public void getRubbishFirstType(String accessToken,Callback<RecoverFirstClassifyBean> callback){
        Call<RecoverFirstClassifyBean> call=getRecyler().getRubbishFirstType(accessToken);
        putCall("getRubbishFirstType",call);
        call.enqueue(callback);
    }

    /**
     * 监管-》垃圾二级分类
     */
    public void getRubbishSecondType(String accessToken,String houseId,String firstKey,Callback<RecoverSecondClassifyBean> callback){
        // The first-level and second-level classification lookups have separate keys, so loading
        // second-level types does not cancel a pending first-level request.
        Call<RecoverSecondClassifyBean> call=getRecyler().getRubbishSecondType(accessToken,houseId,firstKey);
        putCall("getRubbishSecondType",call);
        call.enqueue(callback);
    }
    /**
     * 监管->生成回收价格
     */
    public void calculatePoint(String accessToken,String ruleId,float weight,Callback<PointBean> callback){
        // weight goes out as a float here, while submitRubbish sends garbageWeight as a String, so
        // callers convert between the two themselves.
        Call<PointBean> call=getRecyler().calculatePoint(accessToken,ruleId,weight);
        putCall("calculatePoint",call);
        call.enqueue(callback);
    }
    /**
     *监管->提交回收
     */
    public void submitRubbish(String accessToken,String id,String houseId,String garbageWeight,String ruleId,String actualPoint
    ,String cardNo,String resourceIdStr,Callback<SubmitRubbishRecoverBean> callback){
        // The eight values go to the service in this order with no checks. A second submission
        // while the first is pending cancels the first, but a request the server has already
        // received may still have taken effect.
        Call<SubmitRubbishRecoverBean> call=getRecyler().submitRubbish(accessToken,id,houseId,garbageWeight,ruleId,actualPoint,cardNo,resourceIdStr);
        putCall("submitRubbish",call);
        call.enqueue(callback);
    }
    /**
     *监管->退出登入
     */
    public void exitLogin(String accessToken,Callback<ExitLoginBean> callback){
        // Logging out neither calls onHostDestroy nor clears mCallMap, so requests started before
        // it keep running unless the host is destroyed.
        Call<ExitLoginBean> call=getRecyler().exitLogin(accessToken);
        putCall("exitLogin",call);
        call.enqueue(callback);
    }
    /**
     * 监管-> 获取我的回收平台列表
     *
     */
    public void getRubbishRecoverList(String accessToken,int pageSize,int page,String key,Callback<RecoverNoteBean> callback){
        // pageSize comes before page, matching the service method; swapping the two ints still
        // compiles but asks for the wrong page, for example page 20 of size 1 instead of page 1 of
        // size 20.
        Call<RecoverNoteBean> call=getRecyler().getRubbishRecoverList(accessToken,pageSize,page,key);
        putCall("getRubbishRecoverList",call);
        call.enqueue(callback);
    }
    /**
     * 监管->获取监管个人信息
     */
    public void getUserInfo(String accessToken,Callback<UserInfoBean>callback){
        // getUserInfo and getCheckUserInfo use separate keys and separate result types, so both
        // can be pending at once.
        Call<UserInfoBean> call=getRecyler().getUserInfo(accessToken);
        putCall("getUserInfo",call);
        call.enqueue(callback);
    }
    /**
     * 对内运营 ->扫货 -》回收接口
     */
    public void searchRecoverByEntino(String accessToken,String entityNo,Callback<CodeBean> callback){
        // The key keeps this wrapper's spelling, searchRecoverByEntino, while the service method
        // is searchRecoverByEntiyno; the key string alone decides which pending call gets
        // cancelled.
        Call<CodeBean> call=getRecyler().searchRecoverByEntiyno(accessToken,entityNo);
        putCall("searchRecoverByEntino",call);
        call.enqueue(callback);
    }
    /**
     * 对内运营 ->扫货 -》分类
     */
    public void getGoodsType(String token,Callback<GoodsFirstBean> callback){
        // Only the token is sent; the result is cached nowhere here, so every call goes to the
        // service again.
        Call<GoodsFirstBean> call=getRecyler().getGoodsType(token);
        putCall("getGoodsType",call);
        call.enqueue(callback);
    }
    /**
     * 对内运营 ->扫货 -》分类《展示货物》
     *
     */
    public void getGoodsDetail(String token,String houseId,int productType,int pageSize,int page,Callback<GoodBean> callback){
        // Switching productType or page quickly cancels the previous load, because every variant
        // shares the key getGoodsDetail and only the newest call survives.
        Call<GoodBean> call=getRecyler().getGoodsDetail(token,houseId,productType,pageSize,page);
        putCall("getGoodsDetail",call);
        call.enqueue(callback);
    }
    /**
     * 对内运营 ->货盘 -> 二维码/商品条码扫货
     */
    public void searchRecoverByEntinoNew(String token,String entityNo,Callback<CodeBean> callback){
        // Same result type as searchRecoverByEntino but a different key and service method, so the
        // old and new scan lookups do not cancel each other.
        Call<CodeBean> call=getRecyler().searchRecoverByEntiynoNew(token,entityNo);
        putCall("searchRecoverByEntinoNew",call);
        call.enqueue(callback);
    }
    /**
     * 对内运营 ->货盘 -> 搜索物品 -> 二维码/物品条码
     */
    public void searchRecoverNew(String token,String id,Callback<SearchRecoverBean> callback){
        Call<SearchRecoverBean> call= getRecyler().searchRecoverNew(token,id);
        putCall("searchRecoverNew",call);
        call.enqueue(callback);
    }
    /**
     * 对内运营 ->扫货 -》购买货物 -》单页
     *
     */
    public void buyGood(String access_token,String id,String cardNo,String houseId,String orderDetailList,Callback<BuyGoodBean> callback){
        // orderDetailList is one String passed through untouched; this wrapper neither builds nor
        // parses it.
        Call<BuyGoodBean> call= getRecyler().buyGood(access_token,id,cardNo,houseId,orderDetailList);
        putCall("buyGood",call);
        call.enqueue(callback);
    }
    /**
     * 对内运营 ->扫货 ->物品列表《首页》
     */
    public void getGoodSellList(String token,int pageSize, int page, String key, Callback<ExchangeGoodListBean> callback){
        // Same rule as other paged lists: a new request under this key cancels the previous one
        // whatever key or page it had.
        Call<ExchangeGoodListBean> call=getRecyler().getGoodSellList(token,pageSize,page,key);
        putCall("getGoodSellList",call);
        call.enqueue(callback);
    }
    /**
     * 对内运营 ->扫货 ->物品详情
     *
     */
    public void getGoodSellDetail(String token,String id,Callback<ExchangeGoodDetailBean> callback){
        // Opening two item details in a row cancels the first lookup if it has not finished.
        Call<ExchangeGoodDetailBean> call= getRecyler().getGoodSellDetail(token,id);
        putCall("getGoodSellDetail",call);
        call.enqueue(callback);
    }
    /**
     * 归一化终端 入网管理-》 选择终端地址
     */
    public void getLocation(String token,Callback<LocationBean> callback){
        // Only the token is sent; the location list depends on nothing else the caller supplies.
        Call<LocationBean> call= getRecyler().getLocation(token);
        putCall("getLocation",call);
        call.enqueue(callback);
    }
    /**
     * 归一化终端 -》垃圾一级分类
     */
    public void getRubbishType(String accessToken,String qrcodeId,Callback<RubbishTypeBean> callback){
        // qrcodeId is forwarded unchanged alongside the token.
        Call<RubbishTypeBean> call=getRecyler().getRubbishType(accessToken,qrcodeId);
        putCall("getRubbishType",call);
        call.enqueue(callback);
    }
    /**
     * 归一化投递检查- 》获取投递检查员信息
     */
    public void getCheckUserInfo(String accessToken,String qr_code,Callback<CheckUserBean> callback){
       // qr_code travels as given; an empty or null code is not checked here.
       Call<CheckUserBean> call=getRecyler().getCheckUserInfo(accessToken,qr_code);
       putCall("getCheckUserInfo",call);
       call.enqueue(callback);
    }
    /**
     * 归一化终端 -》二级投递点投递品类信息
     */
    public void getRubbishPoint(String access_token,String qrcodeId,String houseId,String score,Callback<RubbishPointBean>callback){
        // score is a String here, while submitCheckResult takes score as an int, so callers hold
        // the value in both forms or convert it.
        Call<RubbishPointBean> call= getRecyler().getRubbishPoint(access_token,qrcodeId,houseId,score);
        putCall("getRubbishPoint",call);
        call.enqueue(callback);
    }
    /**
     * 归一化投递检查——~>上传投递检查图片
     */
    public void uploadCheckImage(Map<String, RequestBody>img_base,Callback<UploadImageBean> callback){
        // Every upload shares the key uploadCheckImage, so starting a second upload before the
        // first ends cancels the first; sending several images one after another through this
        // method leaves only the last one running if the earlier ones are still in flight.
        Call<UploadImageBean> call= getRecyler().uploadCheckImage(img_base);
        putCall("uploadCheckImage",call);
        call.enqueue(callback);
    }
    /**
     * 归一化投递检查-》提交投递检查结果
     */
    public void submitCheckResult(String access_token,String qrcodeId,String houseId,int score,String resourceIdStr,Callback<SubmitCheckResultBean> callback){
        // The argument between score and resourceIdStr is always the literal true. Callers
        // cannot change it through this method.
        Call<SubmitCheckResultBean> call= getRecyler().submitCheckResult(access_token,qrcodeId,houseId,score,true,resourceIdStr);
        // A quick second submission cancels the first if it is still pending, though a request the
        // server already received may have been applied.
        putCall("submitCheckResult",call);
        call.enqueue(callback);
    }
    /**
     * 归一化终端 -》投递点回收设备查询
     */
    public void getEnviromentProtectDeviceList(String access_token,int pageSize, int page, String key, Callback<EnviromentProtectDeviceBean> callback){
        // The last argument is always the string "5". Callers choose only access_token, pageSize,
        // page and key.
        Call<EnviromentProtectDeviceBean> call= getRecyler().getEnviromentProtectDeviceList(access_token,pageSize,page,key,"5");
        // Each new search or page under this key cancels the previous device query still in
        // flight.
        putCall("getEnviromentProtectDeviceList",call);
        call.enqueue(callback);
    }
    /**
     * 归一化终端 -》 投递点列表
     *
     */
    public void getDeliverList(String access_token,int pageSize, int page, String key,String equipmentId ,Callback<DeliverBean> callback){
        // pageSize, page, key and equipmentId are forwarded unchanged. There is no range or
        // null check here, so zero or empty values reach the service as given.
        Call<DeliverBean> call= getRecyler().getDeliverList(access_token,pageSize,page,key,equipmentId);
        // Runs under its own key, so a pending delivery-point list survives a request for the
        // device list.
        putCall("getDeliverList",call);
        call.enqueue(callback);
    }
    /**
     * 归一化终端-》点查看参与投递图片
     */
    public void getRubbishDropInfo(String accessToken,String id,Callback<RubbishDropInfoBean> callback){
        // id and token are forwarded as given; no local lookup is done.
        Call<RubbishDropInfoBean> call= getRecyler().getRubbishDropInfo(accessToken,id);
        putCall("getRubbishDropInfo",call);
        call.enqueue(callback);
    }
    /**
     *归一化终端-》提交回收检查结果
     */
    public void submitRecoverCheckResult(String accessToken,String idList,boolean is_qualified,Callback<CheckResultSubmitBean> callback){
        // A single is_qualified flag is sent together with the whole idList string.
        Call<CheckResultSubmitBean> call= getRecyler().submitRecoverCheckResult(accessToken,idList,is_qualified);
        putCall("submitRecoverCheckResult",call);
        call.enqueue(callback);
    }
    /**
     *归一化终端-》设备列表
     */
    public void getDeviceList(String accessToken,int pageSize,int page,String key,Callback<DeviceBean> callback){
        Call<DeviceBean> call=getRecyler().getDeviceList(accessToken,pageSize,page,key);
        // Example: getDeviceList(token, 20, 1, key) followed at once by getDeviceList(token, 20,
        // 2, key) makes putCall find the page-1 call under "getDeviceList", cancel it and store
        // the page-2 call, so only page 2 can succeed.
        putCall("getDeviceList",call);
        call.enqueue(callback);
    }
    /**
     * 归一化投放终端-》所有的投放登记设备表
     */
    public void getPostDeviceList(String accessToken,int pageSize,int page,String key,Callback<AllDeviceBean> callback){
        // getPostDeviceList, getExchangeDeviceList and getWholeDeviceList share AllDeviceBean and
        // the same argument shape but call different service methods under different keys, so all
        // three can run together.
        Call<AllDeviceBean> call=getRecyler().getPostDeviceList(accessToken,pageSize,page,key);
        putCall("getPostDeviceList",call);
        call.enqueue(callback);
    }
    /**
     * 归一化终端 -》兑换登记设备列表
     */
    public void getExchangeDeviceList(String accessToken,int pageSize,int page,String key,Callback<AllDeviceBean> callback){
        // Same argument order as getPostDeviceList: pageSize before page.
        Call<AllDeviceBean> call=getRecyler().getExchangeDeviceList(accessToken,pageSize,page,key);
        putCall("getExchangeDeviceList",call);
        call.enqueue(callback);
    }
    /**
     * 归一化终端 -》回收设备存量查询
     */
    public void getWholeDeviceList(String accessToken,int pageSize,int page,String key,Callback<AllDeviceBean> callback){
        // Its own key keeps this stock query independent of the other two AllDeviceBean lists.
        Call<AllDeviceBean> call=getRecyler().getWholeDeviceList(accessToken,pageSize,page,key);
        putCall("getWholeDeviceList",call);
        call.enqueue(callback);
    }
    /**
     * 归一化终端 -》施工清单 、入网管理
     */
    public void getWayList(String accessToken,String equipmentId,Callback<WayListBean> callback){
        // equipmentId is forwarded unchanged; the result type is WayListBean.
        Call<WayListBean> call=getRecyler().getWayList(accessToken,equipmentId);
        putCall("getWayList",call);
        call.enqueue(callback);
    }
    /**
     * 对内运营 ->扫货 -》获取分类商品《物品列表》
     */
    public void getGoodLineDetails(String token,String wayId,Callback<GoodDetailInfoBean> callback){
        // wayId is forwarded unchanged; repeated calls cancel the earlier one.
        Call<GoodDetailInfoBean> call=getRecyler().getGoodLineDetails(token,wayId);
        putCall("getGoodLineDetails",call);
        call.enqueue(callback);
    }
    /**
     * 对内运营 ->扫货  ->扫描其他地方作废《点获中间的“清空”》
     */
    public void cleanGood(String token,String wayId,Callback<ChangeGoodsBean> callback){
        // cleanGood, editGood and scanGood all return ChangeGoodsBean but use separate keys, so a
        // clean and a scan on the same wayId can both be pending and nothing here orders them.
        Call<ChangeGoodsBean> call=getRecyler().cleanGood(token,wayId);
        putCall("cleanGood",call);
        call.enqueue(callback);
    }
    /**
     * 对内运营 ->扫货  ->扫描其他地方作废《修改方法》
     */
    public void editGood(String token,String wayId,int count,Callback<ChangeGoodsBean> callback){
        // count is sent as an int with no range check, so zero or a negative value reaches the
        // service as given.
        Call<ChangeGoodsBean> call=getRecyler().editGood(token,wayId,count);
        putCall("editGood",call);
        call.enqueue(callback);
    }
    /**
     * 对内运营 ->扫货  ->扫描其他地方作废《添加》
     */
    public void scanGood(String token,String wayId,String qrcode,Callback<ChangeGoodsBean> callback){
        // Two quick scans cancel the first if it is still pending, so a rapid second scan can
        // replace the first before it is recorded.
        Call<ChangeGoodsBean> call=getRecyler().scanGood(token,wayId,qrcode);
        putCall("scanGood",call);
        call.enqueue(callback);
    }
    /**
     * 归一化终端 -》获取最近绑定的桶或者设备类型列表
     */
    public void getBucketType(String accessToken,Callback<BucketTypeBean> callback){
        // getBucketType and getDeviceType both yield BucketTypeBean but use different service
        // methods and keys.
        Call<BucketTypeBean> call=getRecyler().getBucketType(accessToken);
        putCall("getBucketType",call);
        call.enqueue(callback);
    }
    /**
     * 归一化终端 -》获取最近绑定的桶或者设备类型列表 设备类型
     *
     */
    public void getDeviceType(String accessToken,Callback<BucketTypeBean> callback){
        // Runs independently of getBucketType; both lists can be loaded at once.
        Call<BucketTypeBean> call= getRecyler().getDeviceType(accessToken);
        putCall("getDeviceType",call);
        call.enqueue(callback);
    }
    /**
     * 归一化终端 -》登记桶注册
     */
    public void registerBucket(String accessToken,String equipmentNo,String name,String equipmentType,int houseId,String address,float lat,float lng,int id,String equipmentModel,Callback<RegisterDeviceBean> callback){
        // registerBucket sends an int, id, in the position where registerDevice sends a
        // String id. The two use separate keys and do not cancel each other.
        Call<RegisterDeviceBean> call= getRecyler().registerBucket(accessToken,equipmentNo,name,equipmentType, houseId,address,lat,lng,id,equipmentModel);
        // lat and lng travel as float; near 120 degrees neighbouring float values are 2^-17, about
        // 0.0000076, apart, so finer digits of a coordinate are rounded away before sending.
        putCall("registerBucket",call);
        call.enqueue(callback);
    }
    /**
     * 归一化终端 -》登记设备注册
     */
    public void registerDevice(String accessToken,String equipmentNo,String name,String equipmentType, int houseId,String address,float lat,float lng,String id,String equipmentModel,Callback<RegisterDeviceBean> callback){
        // Same argument order as registerBucket except that id is a String; the same float
        // rounding applies to lat and lng.
        Call<RegisterDeviceBean> call= getRecyler().registerDevice(accessToken,equipmentNo,name,equipmentType, houseId,address,lat,lng,id,equipmentModel);
        putCall("registerDevice",call);
        call.enqueue(callback);
    }
    /**
     * 归一化终端 -》查询设备信息
     */
    public void getDeviceInfo(String accessToken,String device_id,Callback<DeviceInfoBean> callback){
        // getDeviceInfo and getBucketDeviceInfo take the same arguments but return different types
        // under different keys.
        Call<DeviceInfoBean> call= getRecyler().getDeviceInfo(accessToken,device_id);
        putCall("getDeviceInfo",call);
        call.enqueue(callback);
    }
    /**
     * 桶查询桶设备信息
     */
    public void getBucketDeviceInfo(String accessToken,String device_id,Callback<BucketInfoBean> callback){
        // device_id is forwarded unchanged; pending device and bucket lookups do not cancel each
        // other.
        Call<BucketInfoBean> call= getRecyler().getBucketDeviceInfo(accessToken,device_id);
        putCall("getBucketDeviceInfo",call);
        call.enqueue(callback);
    }
    /**
     * 桶登记 获取桶型号
     */
    public void getBucketModel(String accessToken,Callback<BucketTypeBean> callback){
        // getBucketModel, getDeviceModel and getGoodType all yield BucketTypeBean, each under its
        // own key.
        Call<BucketTypeBean> call= getRecyler().getBucketModel(accessToken);
        putCall("getBucketModel",call);
        call.enqueue(callback);
    }
    /**
     * 终端 -》 登记设备获取型号
     */
    public void getDeviceModel(String accessToken,Callback<BucketTypeBean> callback){
        // Takes only the token, like getBucketModel.
        Call<BucketTypeBean> call= getRecyler().getDeviceModel(accessToken);
        putCall("getDeviceModel",call);
        call.enqueue(callback);
    }
    /**
     * 对内托运-》品类
     */
    public void getGoodType(String accessToken,String equipmentId,Callback<BucketTypeBean> callback){
        // equipmentId is the only value beyond the token.
        Call<BucketTypeBean> call= getRecyler().getGoodType(accessToken,equipmentId);
        putCall("getGoodType",call);
        call.enqueue(callback);
    }
    /**
     * 对内运营-》提交更换品类
     */
    public void editGoodType(String accessToken,String wayId,String goodsId,Callback<EditGoodBean> callback){
        // wayId and goodsId go to the service unchanged; a second change while the first is
        // pending cancels the first.
        Call<EditGoodBean> call= getRecyler().editGoodType(accessToken,wayId,goodsId);
        putCall("editGoodType",call);
        call.enqueue(callback);
    }
    /**
     * 归一化终端 -》搜索还是查看桶信息
     */
    public void searchBucketInfo(String access_token,String equipmentNo,Callback<SearchBucketInfoBean> callback){
        // searchBucketInfo and searchDeviceInfo take the same arguments but use separate keys and
        // result types.
        Call<SearchBucketInfoBean> call= getRecyler().searchBucketInfo(access_token,equipmentNo);
        putCall("searchBucketInfo",call);
        call.enqueue(callback);
    }
    /**
     * 归一化终端 -》搜索查看设备信息
     */
    public void searchDeviceInfo(String access_token,String equipmentNo,Callback<SearchDeviceInfoBean> callback){
        // equipmentNo is sent as typed; no trimming or checks happen here.
        Call<SearchDeviceInfoBean> call= getRecyler().searchDeviceInfo(access_token,equipmentNo);
        putCall("searchDeviceInfo",call);
        call.enqueue(callback);
    }
    /**
     * 检查跟新最新版本
     */
    public void updateApp(Callback<UpdateAppBean> callback){
        // The service argument is a fixed literal, so callers supply only the callback.
        Call<UpdateAppBean> call=getRecyler().updateApp("");
        putCall("updateApp",call);
        call.enqueue(callback);
    }
    /**
     * 获取物业的社区位置
     */
    public void getUserLoc(String access_token, Callback<UserCardNumberBean> callback){
        // getUserLoc, the four address lookups and getUserStatus all yield UserCardNumberBean,
        // each under its own key.
        Call<UserCardNumberBean> call=getRecyler().getUserLoc(access_token);
        putCall("getUserLoc",call);
        call.enqueue(callback);
    }
    /**
     * 获取物业的楼号
     */
    public void getHouseBuild(String access_token, int houseId, Callback<UserCardNumberBean> callback){
        // The address lookups narrow step by step: build needs houseId, unit adds subBuild,
        // floor and door add unitNo, and card info adds doorCard. Each level has its own key, so
        // a pending lookup at one level survives a request at another.
        Call<UserCardNumberBean> call=getRecyler().getHouseBuild(access_token,houseId);
        putCall("getHouseBuild",call);
        call.enqueue(callback);
    }
    /**
     * 获取物业的单元号
     */
    public void getHouseUnit(String access_token,int houseId,String subBuild,Callback<UserCardNumberBean> callback){
        // subBuild is a String here, as in the floor, door and card lookups.
        Call<UserCardNumberBean> call=getRecyler().getHouseUnit(access_token,houseId,subBuild);
        putCall("getHouseUnit",call);
        call.enqueue(callback);
    }
    /**
     * 获取物业的楼层
     */
    public void getHouseFloor(String access_token,int houseId,String subBuild,String unitNo,Callback<UserCardNumberBean> callback){
        // getHouseFloor and getHouseDoor take identical arguments but separate keys, so both can
        // be pending at once.
        Call<UserCardNumberBean> call=getRecyler().getHouseFloor(access_token,houseId,subBuild,unitNo);
        putCall("getHouseFloor",call);
        call.enqueue(callback);
    }
    /**
     * 获取物业的门牌号
     */
    public void getHouseDoor(String access_token,int houseId,String subBuild,String unitNo,Callback<UserCardNumberBean> callback){
        // Uses the same four values as getHouseFloor, with unitNo as a String.
        Call<UserCardNumberBean> call=getRecyler().getHouseDoor(access_token,houseId,subBuild,unitNo);
        putCall("getHouseDoor",call);
        call.enqueue(callback);
    }
    /**
     * 获取物业的卡号
     */
    public void getUserCardInfo(String access_token,int houseId,String subBuild,String unitNo,String doorCard,Callback<UserBean> callback){
        // The deepest lookup, and the only one of the address chain that returns UserBean.
        Call<UserBean> call=getRecyler().getUserCardInfo(access_token,houseId,subBuild,unitNo,doorCard);
        putCall("getUserCardInfo",call);
        call.enqueue(callback);
    }

    /**
     * 获取财务预警信息
     */
    public void getUserStatus(String access_token,Callback<UserCardNumberBean> callback){
        // Only the token is sent, under a key separate from getUserLoc.
        Call<UserCardNumberBean> call=getRecyler().getUserStatus(access_token);
        putCall("getUserStatus",call);
        call.enqueue(callback);
    }
    /**
     * 发卡
     */
    public void saveCard(String access_token, int houseId, String subBuild, int unitNo,
                         int floor, String doorCard, String userName, String phone,
                         String cardNo, String entityNo, int sex, int recodeState,Callback<EditGoodBean>callback){
        // unitNo and floor are ints here, while the address lookups take unitNo as a String, so
        // callers convert, for example "3" to 3. The twelve values are forwarded in declared order
        // with no checks.
        Call<EditGoodBean> call=getRecyler().saveCard(access_token,houseId, subBuild,unitNo,
         floor, doorCard, userName, phone, cardNo,
          entityNo,sex,recodeState);
        putCall("saveCard", call);
        call.enqueue(callback);
    }
    /**
     * 获取发卡列表
     */
    public void getHouseCardList(String access_token,int pageSize,int page,String key,Callback<HouseCardBean> callback){
        // Same paging order as the other lists: pageSize, then page, then key.
        Call<HouseCardBean> call=getRecyler().getHouseCardList(access_token,pageSize,page,key);
        putCall("getHouseCardList", call);
        call.enqueue(callback);
    }
    /**
     * 信息录入--》查看 （放回用户的信息）
     */
    public void getHouseUserInfo(String access_token,String id,Callback<CardUserBean> callback){
        // id is forwarded unchanged; the result type is CardUserBean.
        Call<CardUserBean> call=getRecyler().getHouseUserInfo(access_token,id);
        putCall("getHouseUserInfo",call);
        call.enqueue(callback);
    }
    /**
     * 对内运营 -》货盘-》 二维码/卡、编号领取
     */
    public void getCardNoInfo(String access_token,String qrcode,Callback<GetCardNoBean> callback){
        // qrcode goes to the service as read; a second scan cancels a pending first.
        Call<GetCardNoBean> call=getRecyler().getCardNoInfo(access_token,qrcode);
        putCall("getCardNoInfo", call);
        call.enqueue(callback);
    }
    /**
     * 统一托运-》 录入签到列表
     */
    public void saveHairBag(String accessToken,String cardNo,String qrcode,Callback<EditGoodBean> callback){
        // cardNo and qrcode are both forwarded; nothing here checks that either is set.
        Call<EditGoodBean> call=getRecyler().saveHairBag(accessToken,cardNo,qrcode);
        putCall("saveHairBag", call);
        call.enqueue(callback);
    }
    /**
     * 对内运营 -》积分 -》领导看到列表/监管
     */
    public void getPointList(String access_token,int pageSize,int page,String key,String userId, Callback<GetPointListBean> callback){
        // userId follows key, as in getBagList, getPointExchangeList, getDryWetCheckList and
        // getRecyleList.
        Call<GetPointListBean> call=getRecyler().getPointList(access_token,pageSize,page,key,userId);
        putCall("getPointList", call);
        call.enqueue(callback);
    }
    /**
     * 归一化看统一托运的广场列表
     */
    public void getBagList(String accessToken,int pageSize,int page,String key,String userId,Callback<GetBagBean> callback){
        // Shares its argument shape with getPointList but runs under a separate key.
        Call<GetBagBean> call=getRecyler().getBagList(accessToken, pageSize, page, key, userId);
        putCall("getBagList", call);
        call.enqueue(callback);
    }
    /**
     * 积分 -》积分兑换页面
     */
    public void getPointExchangeList(String accessToken,int pageSize,int page,String key,String  userId,Callback<PointExchangeBean> callback){
        // Both strings are forwarded unchanged. This wrapper parses or checks nothing, so empty
        // values reach the service as given.
        Call<PointExchangeBean> call=getRecyler().getPointExchangeList(accessToken, pageSize, page, key, userId);
        putCall("getPointExchangeList", call);
        call.enqueue(callback);
    }
    /**
     * 归一化终端 》抽检记录（上面投递组长列表）
     */
    public void getDryWetCheckList(String accessToken,int pageSize,int page,String key,String userId,Callback<DryWetCheckBean> callback){
        // Its own key keeps check-record paging separate from the recycle list.
        Call<DryWetCheckBean> call=getRecyler().getDryWetCheckList(accessToken, pageSize, page, key, userId);
        putCall("getDryWetCheckList", call);
        call.enqueue(callback);
    }
    /**
     * 归一化终端 -》回收列表
     */
    public void getRecyleList(String accessToken,int pageSize,int page,String key,String userId,Callback<RecyleBean> callback){
        // pageSize, page, key and userId go out unchanged.
        Call<RecyleBean> call=getRecyler().getRecyleList(accessToken, pageSize, page, key, userId);
        putCall("getRecyleList", call);
        call.enqueue(callback);
    }
    /**
     * 归一化终端-》查看抽检（投递点的抽检记录的点进来）
     */
    public void getDryWetCheckDetail(String accessToken,String id,Callback<DryWetDetailBean> callback){
        // Detail lookups by id each have their own key, so opening a check detail does not cancel
        // a bag or recycle detail.
        Call<DryWetDetailBean> call=getRecyler().getDryWetCheckDetail(accessToken,id);
        putCall("getDryWetCheckDetail",call);
        call.enqueue(callback);
    }
    /**
     * 归一化终端 -》看投递组长报告
     */
    public void getBagDetail(String accessToken,String id,Callback<BagDetailsBean>callback){
        // id is forwarded unchanged; the result type is BagDetailsBean.
        Call<BagDetailsBean> call=getRecyler().getBagDetail(accessToken,id);
        putCall("getBagDetail",call);
        call.enqueue(callback);
    }
    /**
     * 归一化终端 -》回收详情
     */
    public void getRecyleDetail(String accessToken,String id,Callback<RecyleDetailsBean> callback){
        // A second recycle detail request cancels the first if it is still pending.
        Call<RecyleDetailsBean> call=getRecyler().getRecyleDetail(accessToken,id);
        putCall("getRecyleDetail",call);
        call.enqueue(callback);
    }
    /**
     * 对内运营 -》积分兑换-》积分兑换 兑换详情
     */
    public void getPointExchangeDetail(String accessToken,String id,Callback<GetPointExchangeBean> callback){
        // id is forwarded unchanged; the result type is GetPointExchangeBean.
        Call<GetPointExchangeBean> call=getRecyler().getPointExchangeDetail(accessToken,id);
        putCall("getPointExchangeDetail",call);
        call.enqueue(callback);
    }
    /**
     * 监管 -》获取我的回收平台列表 ->回收单详情 （搜索响应）
     */
    public void getPointRecordDetail(String accessToken,String id,Callback<PointRecordBean> callback){
        // Runs under its own key, separate from getPointExchangeDetail.
        Call<PointRecordBean> call=getRecyler().getPointRecordDetail(accessToken,id);
        putCall("getPointRecordDetail",call);
        call.enqueue(callback);
    }
    /*
     * 缓存网络请求，同名请求会取消上一次未完成的请求
     */
    private void putCall(String key, Call call) {
        // mCallMap is null only after onHostDestroy; recreating it here lets the instance go on
        // working, and the new request is tracked again.
        if (mCallMap == null) {
            mCallMap = new HashMap<>();
        }
        // Cancel is issued whether or not the earlier call has finished; on a call whose result
        // was already delivered it changes nothing.
        if (mCallMap.get(key) != null) {
            mCallMap.get(key).cancel();
            mCallMap.remove(key);
        }
        // Each public method uses a key of its own, so the map never holds more than one entry per
        // method.
        mCallMap.put(key, call);
    }

    @Override
    public void onHostDestroy() {
        // The size check only skips iterating an empty map; the field is set to null in every
        // case.
        if (mCallMap != null && mCallMap.size() > 0) {
            Call call;
            // Walking values() reaches every recorded call, finished or pending. Pending ones are
            // stopped and report to their callbacks through onFailure, which can run after this
            // method returns.
            Iterator<Call> iterator = mCallMap.values().iterator();
            while (iterator.hasNext()) {
                call = iterator.next();
                call.cancel();
            }
            mCallMap.clear();
        }
        // Leaving the field null rather than empty is why putCall begins with a null check.
        mCallMap = null;
    }
}
