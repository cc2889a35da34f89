/*
 * Sends a request model to a URL and turns the JSON reply into a typed response object chosen by
 * an interface number. getData copies the model's fields into a parameter map with copyParam and
 * sends it through NetWork; interface 52 goes through uploadSubmit with an image path instead. It
 * then passes the body to analyzingJSON, which reads error_code and either fills the response
 * class for that number or records the server error. One shared instance keeps the last context,
 * status code, error message and a reused BaseResponse, so getMessage, getBaseResponse and
 * getResponseCode describe only the most recent request. Callers get null when there is no
 * network, when the status code is not one of the two handled ones, or when the interface number
 * has no case.
 */
package com.bridalin.yiwushopping.json;

import android.content.Context;
import android.util.Log;

import com.bridalin.yiwushopping.json.model.AddressManModel;
import com.bridalin.yiwushopping.json.model.ConsultModel;
import com.bridalin.yiwushopping.json.model.FactorListCModel;
import com.bridalin.yiwushopping.json.model.FactorListModel;
import com.bridalin.yiwushopping.json.model.FirstClassifyModel;
import com.bridalin.yiwushopping.json.model.GoodsAskModel;
import com.bridalin.yiwushopping.json.model.GoodsAssModel;
import com.bridalin.yiwushopping.json.model.GoodsLookModel;
import com.bridalin.yiwushopping.json.model.HistoryModel;
import com.bridalin.yiwushopping.json.model.HomeHotModel;
import com.bridalin.yiwushopping.json.model.HomeRedateModel;
import com.bridalin.yiwushopping.json.model.HomeSecModel;
import com.bridalin.yiwushopping.json.model.HomeTitleModel;
import com.bridalin.yiwushopping.json.model.HomeindustryModel;
import com.bridalin.yiwushopping.json.model.MyCollectModel;
import com.bridalin.yiwushopping.json.model.MyJuanModel1;
import com.bridalin.yiwushopping.json.model.MyOrderInfoModel;
import com.bridalin.yiwushopping.json.model.MyOrderModel;
import com.bridalin.yiwushopping.json.model.SearchListGoodsModel;
import com.bridalin.yiwushopping.json.model.SearchListShopModel;
import com.bridalin.yiwushopping.json.model.SearchMainModel;
import com.bridalin.yiwushopping.json.model.SecondClassifyGModel;
import com.bridalin.yiwushopping.json.model.SecondClassifyModel;
import com.bridalin.yiwushopping.json.model.SecondModel;
import com.bridalin.yiwushopping.json.model.ShopCarCModel;
import com.bridalin.yiwushopping.json.model.ShopCarModel;
import com.bridalin.yiwushopping.json.model.ShopCarOrderModel;
import com.bridalin.yiwushopping.json.model.ShopGoodsModel;
import com.bridalin.yiwushopping.json.model.ShopJuanModel;
import com.bridalin.yiwushopping.json.model.ShopShopModel;
import com.bridalin.yiwushopping.json.model.UserCommentModel;
import com.bridalin.yiwushopping.json.request.BaseRequest;
import com.bridalin.yiwushopping.json.response.AddAddressResponse;
import com.bridalin.yiwushopping.json.response.AddressManResponse;
import com.bridalin.yiwushopping.json.response.AmendAddressResponse;
import com.bridalin.yiwushopping.json.response.AmendPhotoResponse;
import com.bridalin.yiwushopping.json.response.BaseResponse;
import com.bridalin.yiwushopping.json.response.BillInfoResponse;
import com.bridalin.yiwushopping.json.response.ChooseAddressResponse;
import com.bridalin.yiwushopping.json.response.CollectResponse;
import com.bridalin.yiwushopping.json.response.ConsultResponse;
import com.bridalin.yiwushopping.json.response.FactorListResponse;
import com.bridalin.yiwushopping.json.response.FactorSearchResponse;
import com.bridalin.yiwushopping.json.response.FeedbackResponse;
import com.bridalin.yiwushopping.json.response.FirstClassifyResponse;
import com.bridalin.yiwushopping.json.response.FwdResponse;
import com.bridalin.yiwushopping.json.response.GiftCenterResponse;
import com.bridalin.yiwushopping.json.response.GiftListResponse;
import com.bridalin.yiwushopping.json.response.GoodsMainResponse;
import com.bridalin.yiwushopping.json.response.GoodsRecModel;
import com.bridalin.yiwushopping.json.response.GoodsResponse;
import com.bridalin.yiwushopping.json.response.GoodsSignResponse;
import com.bridalin.yiwushopping.json.response.HistoryDelResponse;
import com.bridalin.yiwushopping.json.response.HistoryResponse;
import com.bridalin.yiwushopping.json.response.HomeListResponse;
import com.bridalin.yiwushopping.json.response.HotListResponse;
import com.bridalin.yiwushopping.json.response.ImgResponse;
import com.bridalin.yiwushopping.json.response.IssueMsgResponse;
import com.bridalin.yiwushopping.json.response.JuanUseResponse;
import com.bridalin.yiwushopping.json.response.LogInResponse;
import com.bridalin.yiwushopping.json.response.MyCollectResponse;
import com.bridalin.yiwushopping.json.response.MyJuanResponse;
import com.bridalin.yiwushopping.json.response.MyOrderInfoResponse;
import com.bridalin.yiwushopping.json.response.MyOrderResponse;
import com.bridalin.yiwushopping.json.response.OrderGComResponse;
import com.bridalin.yiwushopping.json.response.OrderInfoResponse;
import com.bridalin.yiwushopping.json.response.PayOrderReponse;
import com.bridalin.yiwushopping.json.response.PayResponse;
import com.bridalin.yiwushopping.json.response.PersonCentreResponse;
import com.bridalin.yiwushopping.json.response.ProductInfoResponse;
import com.bridalin.yiwushopping.json.response.RegisterResponse;
import com.bridalin.yiwushopping.json.response.SaleListResponse;
import com.bridalin.yiwushopping.json.response.SaleTimeResponse;
import com.bridalin.yiwushopping.json.response.SearchListResponse;
import com.bridalin.yiwushopping.json.response.SearchMainResponse;
import com.bridalin.yiwushopping.json.response.SecondClassifyResponse;
import com.bridalin.yiwushopping.json.response.SecondInfoResponse;
import com.bridalin.yiwushopping.json.response.SecondResponse;
import com.bridalin.yiwushopping.json.response.ShopCarDelResponse;
import com.bridalin.yiwushopping.json.response.ShopCarOrderResponse;
import com.bridalin.yiwushopping.json.response.ShopCarResponse;
import com.bridalin.yiwushopping.json.response.ShopGoodsResponse;
import com.bridalin.yiwushopping.json.response.ShopJuanResponse;
import com.bridalin.yiwushopping.json.response.ShopShopResponse;
import com.bridalin.yiwushopping.json.response.SmsResponse;
import com.bridalin.yiwushopping.json.response.SureOrderInfoResponse;
import com.bridalin.yiwushopping.json.response.SureOrderResponse;
import com.bridalin.yiwushopping.json.response.UserCommentResponse;
import com.bridalin.yiwushopping.ui.activity.BaseActivity;
import com.bridalin.yiwushopping.ui.activity.MyIconActivity;
import com.bridalin.yiwushopping.util.NetworkUtil;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * 对请求和响应数据进行 分发处理 response
 * 需要对每个接口进行设置 即设置 case 便不会导致 混乱。
 */
public class JsonFactory {
	
	/**
	 * The single shared instance, created on the first getNewFactory call and reused after that,
	 * so every field below carries over from one request to the next.
	 */
	private static JsonFactory factory;
	/**
	 * Sentinel compared as text in copyParam: a field whose toString equals "-888" is dropped, so
	 * an int field set to FLAG is not sent, and neither is a String field holding "-888".
	 */
	public static final int FLAG = -888;
	/**
	 * Starts as the default busy text. Only the failure branch of analyzingJSON replaces it, with
	 * the server's msg, and nothing here resets it, so after one failure it keeps that text
	 * through later successful calls.
	 */
	private  String message = "服务器忙，请稍后再试...";
	/**
	 * Replaced by every getNewFactory call. It is handed to each new NetWork and cast to
	 * BaseActivity when the server reports an error.
	 */
	private Context context;
	private static final String TAG = "JsonFactory";
	/**
	 * Shared reply holder that each analyzingJSON call overwrites with its interface number and
	 * codes; the failure branch returns this same object to the caller.
	 */
	private BaseResponse baseResponse;
	/**
	 * Only one instance is ever created. Each call hands it the caller's Context, which replaces
	 * the one before. That context must be a BaseActivity, because the failure path in
	 * analyzingJSON casts it.
	 */
	public static JsonFactory getNewFactory(Context c) {
		if (factory == null)
			factory = new JsonFactory(c);
		factory.context = c;
		return factory;
	}

	/**
	 * Private, so the only way to get an instance is getNewFactory. baseResponse is made once here
	 * and never replaced.
	 */
	private JsonFactory(Context c) {
		this.context = c;
		baseResponse = new BaseResponse();
	}

	/**
	 * Status of the last getData call: -1 when NetworkUtil reports no network, otherwise the code
	 * read back from NetWork. analyzingJSON copies it, so it must be assigned before parsing
	 * starts.
	 */
	private int responseCode;

	/**
	 * Returns the parsed reply for interfaceNo, or null. It checks the network, flattens the model
	 * into a map, sends it, reads the status and parses only on the success or timeout code. Null
	 * comes back when there is no network, when the status is neither handled code, when a
	 * successful body is null or the request type is not REQUEST_JSON, or when error_code is 0 but
	 * interfaceNo has no case.
	 */
	public Object getData(String URL, Object model, int interfaceNo) {
		Log.e("request server url ", "URL=" + URL);
		Object object = null;
		NetWork netWork;
		String jsonStr;
		Map<String, String> map;
		BaseRequest request;
		// No request is sent and nothing is parsed on this branch. Only responseCode changes, so
		// getBaseResponse still holds the previous call's data.
		if (NetworkUtil.getNetworkType() == -1) {// 网络异常
			responseCode = -1;
		} else {
			// model在此转化成map
			map = new HashMap<String, String>();
			// A fresh BaseRequest whose only use is its request type in the switch below; it
			// carries none of the parameters.
			request = new BaseRequest();
			// A null model sends an empty parameter map.
			if (model != null) {
				copyParam(model, map);
			}
			Log.e("request param list " , getMap(map));
			// A new NetWork for each call. Its status is read right after the request, so
			// getResponseCode reflects this call only once the request has returned.
			netWork = new NetWork(context);
			// Interface 52 alone uses the static uploadSubmit with the image path from
			// MyIconActivity, and case 52 in analyzingJSON parses its reply. Every other number
			// uses the plain request.
			if (interfaceNo != 52) {
				
			jsonStr = netWork.getString(netWork.requestHTTPClient(URL, map));// 发送请求

			} else {
				jsonStr = netWork.getString(NetWork.uploadSubmit(URL, map ,
						MyIconActivity.getImagePath()));
			}
			// Read after the request, so that the switch below and analyzingJSON both see this
			// call's status.
			responseCode = netWork.getResponseCode();
			switch (responseCode) { // 判断状态码
				case NetWork.REQUEST_SUCCESS:
					// A null body on success leaves object null and leaves baseResponse untouched.
					if (jsonStr != null)
						switch (request.getRequestType()) { // 判断请求类型
							case BaseRequest.REQUEST_JSON:
								object = analyzingJSON(jsonStr, interfaceNo); // 解析数据
								break;
							default:
								break;
						}
					break;
				// The timeout code also passes the body to analyzingJSON.
				case NetWork.REQUEST_TIMEOUT_CODE:
					object = analyzingJSON(jsonStr, interfaceNo); // 解析数据
					break;
			}
		// Inside the network branch, so nothing is logged when the network is missing.
		Log.e("server response" , object == null ? "this is null" : object.toString());
		}
		return object;
	}

	/*
	 * 解析JSON
	 */
	private Object analyzingJSON(String jsonStr, int interfaceNo) {
		// Parses in two stages: error_code decides success or failure, then interfaceNo picks the
		// response class and nested lists to build. It returns the typed response on error_code 0
		// and the shared baseResponse on any other code. It returns null when error_code is 0 but
		// interfaceNo matches no case, for example 0 or 55. A new interface needs a case here with
		// the same number the caller passes to getData.
		Object object = null;
		// One JsonUtil wraps the whole body and is reused for error_code, the top-level object and
		// every list below.
		JsonUtil jsonUtil = JsonUtil.newJsonUtil(jsonStr);
		// This is the only success test: any nonzero value, such as 1, goes to the failure branch
		// whatever the rest of the body holds.
		int errCode = jsonUtil.getInt("error_code");
		// Set before the switch on both branches, so baseResponse always names the interface last
		// parsed, even when a typed response is returned instead of it.
		baseResponse.setInterfaceNo(interfaceNo);
		// Both error_code and the status that getData stored in responseCode are passed to
		// setResponseCode, the status last.
		baseResponse.setResponseCode(errCode);
		baseResponse.setResponseCode(responseCode); 
		Log.e("errcode", errCode+"返回值");
		if (errCode == 0) { // 成功。 可以进行数据的解析，否则直接返回到BaseResponse
			// Most cases follow one pattern: build the top-level response class from the reply,
			// read each named array into a list of model objects with getList, and attach each
			// list through a setter. A case with no arrays returns just the top-level object.
			switch (interfaceNo) {
			    case 1: { // 首页
				      HomeListResponse homeListResponse = (HomeListResponse) jsonUtil.getObject("",
						      HomeListResponse.class);
				      List<Object> title_list = jsonUtil.getList("title_list",
						      HomeTitleModel.class, 0);
				      List<Object> sec_list = jsonUtil.getList("sec_list",
						      HomeSecModel.class, 0);
				      List<Object> redate_list = jsonUtil.getList("redate_list",
						      HomeRedateModel.class, 0);
				      List<Object> industry_list = jsonUtil.getList(
						      "industry_list", HomeindustryModel.class,
						      0);
				      List<Object> hot_list = jsonUtil.getList("hot_list",
						      HomeHotModel.class, 0);

				      homeListResponse.setHot_list(hot_list);
				      homeListResponse.setSec_list(sec_list);
				      homeListResponse.setIndustry_list(industry_list);
				      homeListResponse.setRedate_list(redate_list);
				      homeListResponse.setTitle_list(title_list);
				      object = homeListResponse;
				      break;
			    }
	
			   case 2: {// 搜索列表页
				    SearchListResponse searchListResponse = (SearchListResponse) jsonUtil.getObject("",
						    SearchListResponse.class);
				    List<Object> goods_list = jsonUtil.getList("goods_list",
						    SearchListGoodsModel.class, 0);
				    List<Object> shop_list = jsonUtil.getList("shop_list",
						    SearchListShopModel.class, 0);
	
				    searchListResponse.setGoods_list(goods_list);
				    searchListResponse.setShop_list(shop_list);
	
				    object = searchListResponse;
				    break;
			   }
	
			   case 3: {// 搜索主页面
				   SearchMainResponse searchMainResponse = (SearchMainResponse) jsonUtil.getObject("",
						   SearchMainResponse.class);
				   List<Object> searchMainList = jsonUtil.getList("list",
						   SearchMainModel.class, 0);
				   searchMainResponse.setList(searchMainList);
				   object = searchMainResponse;
				   break;
			   }
	
			   case 4: {// 厂家列表
					FactorListResponse factorListResponse = (FactorListResponse) jsonUtil.getObject("",
							FactorListResponse.class);
					List<Object> factorList = jsonUtil.getList("list",
							FactorListModel.class, 0);
					List<Object> factorCList = jsonUtil.getList("classify_list",
							FactorListCModel.class, 0);
					factorListResponse.setList(factorList);
					factorListResponse.setClassify_list(factorCList);
					object = factorListResponse;
					break;
			   }
	
			   case 5: {// 搜索厂家
					FactorSearchResponse factorSearchResponse = (FactorSearchResponse) jsonUtil.getObject(
							"", FactorSearchResponse.class);
					// Reuses SearchMainModel, the item class of the search page in case 3, for
					// this list, so a change to that model affects both interfaces.
					List<Object> factorSearchList = jsonUtil.getList("list",
							SearchMainModel.class, 0);
					factorSearchResponse.setList(factorSearchList);
					object = factorSearchResponse;
					break;
			   }
	
			   case 6: {// 一级分类
				    FirstClassifyResponse firstClassifyResponse = (FirstClassifyResponse) jsonUtil.getObject(
						    "", FirstClassifyResponse.class);
				    List<Object> firstClassifyList = jsonUtil.getList("list",
						    FirstClassifyModel.class, 0);
				    firstClassifyResponse.setList(firstClassifyList);
				    object = firstClassifyResponse;
				    break;
			   }
			   case 7: {// 二级分类
					SecondClassifyResponse secondClassifyResponse = (SecondClassifyResponse) jsonUtil.getObject(
							"", SecondClassifyResponse.class);
					// getMultiList takes the keys "list" and "goods_list" with one model class for
					// each. Cases 28 and 30 call it the same way.
					List<Object> secondClassifyList = jsonUtil.getMultiList(
							"list", "goods_list", SecondClassifyModel.class,
							SecondClassifyGModel.class, 0);
					secondClassifyResponse.setList(secondClassifyList);
					object = secondClassifyResponse;
					break;
			   }
			   case 8: {// 商品详情
					GoodsResponse secondGoodsResponse = (GoodsResponse) jsonUtil.getObject("",
							GoodsResponse.class);
					// Four lists with four model classes. GoodsAssModel and GoodsRecModel are also
					// used by case 22.
					List<Object> recommend_list = jsonUtil.getList("recommend_list",
							GoodsRecModel.class, 0);
					List<Object> assess_list = jsonUtil.getList("assess_list",
							GoodsAssModel.class, 0);
					List<Object> ask_list = jsonUtil.getList("ask_list",
							GoodsAskModel.class, 0);
					List<Object> look_list = jsonUtil.getList("look_list",
							GoodsLookModel.class, 0);
	
					secondGoodsResponse.setAsk_list(ask_list);
					secondGoodsResponse.setAssess_list(assess_list);
					secondGoodsResponse.setLook_list(look_list);
					secondGoodsResponse.setRecommend_list(recommend_list);
	
					object = secondGoodsResponse;
					break;
			   }
			   case 9: {// 商品数据
					// Cases 9 through 15 build only the top-level object, with no separate list
					// reads.
					GoodsMainResponse goodsMainResponse = (GoodsMainResponse) jsonUtil.getObject("",
							GoodsMainResponse.class);
					object = goodsMainResponse;
					break;
			   }
			   case 10: {// 订单商品信息
					OrderInfoResponse orderInfoResponse = (OrderInfoResponse) jsonUtil.getObject("",
							OrderInfoResponse.class);
					object = orderInfoResponse;
					break;
			   }
			   case 11: {// sure_order 商品信息接口
					SureOrderInfoResponse sureOrderInfoResponse = (SureOrderInfoResponse) jsonUtil.getObject(
							"", SureOrderInfoResponse.class);
					object = sureOrderInfoResponse;
					break;
			   }
			   case 12: {// pay_order
					PayOrderReponse payOrderReponse = (PayOrderReponse) jsonUtil.getObject("",
							PayOrderReponse.class);
					object = payOrderReponse;
					break;
			   }
			   case 13: {// bill_info 开票详情接口
					BillInfoResponse billInfoResponse = (BillInfoResponse) jsonUtil.getObject("",
							BillInfoResponse.class);
					object = billInfoResponse;
					break;
			   }
			   case 14: {// product_info
					ProductInfoResponse productInfoResponse = (ProductInfoResponse) jsonUtil.getObject("",
							ProductInfoResponse.class);
					object = productInfoResponse;
					break;
			   }
			   case 15: {// img_info
					ImgResponse imgResponse = (ImgResponse) jsonUtil.getObject("", ImgResponse.class);
					object = imgResponse;
					break;
			   }
			   case 16: {// usercoment 留言详情接口
					UserCommentResponse userCommentResponse = (UserCommentResponse) jsonUtil.getObject("",
							UserCommentResponse.class);
					List<Object> usercomList = jsonUtil.getList("list",
							UserCommentModel.class, 0);
					userCommentResponse.setList(usercomList);
					object = userCommentResponse;
					break;
			   }
			   case 17: {// consult 咨询回答详情接口
					ConsultResponse consultResponse = (ConsultResponse) jsonUtil.getObject("",
							ConsultResponse.class);
					List<Object> consultList = jsonUtil.getList("list",
							ConsultModel.class, 0);
					consultResponse.setList(consultList);
					object = consultResponse;
					break;
			   }
			   case 18: {// shop_shop 店铺主页接口
					ShopShopResponse shopShopResponse = (ShopShopResponse) jsonUtil.getObject("",
							ShopShopResponse.class);
					List<Object> ask_list1 = jsonUtil.getList("ask_list",
							ShopShopModel.class, 0);
					shopShopResponse.setAsk_list(ask_list1);
	
					object = shopShopResponse;
					break;
			   }
			   case 19: {// shop_goods 店铺主页-商品接口
					ShopGoodsResponse shopGoodsResponse = (ShopGoodsResponse) jsonUtil.getObject("",
							ShopGoodsResponse.class);
					List<Object> ShopGoodsList = jsonUtil.getList("list",
							ShopGoodsModel.class, 0);
					shopGoodsResponse.setList(ShopGoodsList);
	
					object = shopGoodsResponse;
					break;
			   }
			   case 20: {// shop_juan 店铺优惠券接口
					ShopJuanResponse shopJuanResponse = (ShopJuanResponse) jsonUtil.getObject("",
							ShopJuanResponse.class);
					List<Object> shopJuanList = jsonUtil.getList("list",
							ShopJuanModel.class, 0);
					shopJuanResponse.setList(shopJuanList);
					object = shopJuanResponse;
					break;
			   }
			   case 21: {// sec 秒杀专区页面数据接口
					SecondResponse secondResponse = (SecondResponse) jsonUtil.getObject("",
							SecondResponse.class);
					List<Object> secondList1 = jsonUtil.getList("list",
							SecondModel.class, 0);
					List<Object> secondList2 = jsonUtil.getList("now_list",
							SecondModel.class, 0);
					secondResponse.setList(secondList1);
					secondResponse.setNow_list(secondList2);
					object = secondResponse;
					break;
			   }
			   case 22: {// second_info 秒杀专区二级页面数据接口
					SecondInfoResponse secondInfoResponse = (SecondInfoResponse) jsonUtil.getObject("",
							SecondInfoResponse.class);
					// Here goods_list is read as GoodsAssModel and look_list as GoodsRecModel.
					// Case 8 reads its look_list with GoodsLookModel instead.
					List<Object> secondinfoList1 = jsonUtil.getList("goods_list",
							GoodsAssModel.class, 0);
					List<Object> secondinfoList2 = jsonUtil.getList("recommend_list",
							GoodsRecModel.class, 0);
					List<Object> secondinfoList3 = jsonUtil.getList("look_list",
							GoodsRecModel.class, 0);
					secondInfoResponse.setGoods_list(secondinfoList1);
					secondInfoResponse.setRecommend_list(secondinfoList2);
					secondInfoResponse.setLook_list(secondinfoList3);
					object = secondInfoResponse;
					break;
			   }
			   case 23: {// sale
				    SaleListResponse saleListResponse = (SaleListResponse) jsonUtil.getObject("",
						    SaleListResponse.class);
				    // SecondModel is the item class for cases 21, 23, 24, 26 and 27, so a field
				    // added to it must suit every one of those lists.
				    List<Object> saleList1 = jsonUtil.getList("list",
						    SecondModel.class, 0);
				    saleListResponse.setList(saleList1);
				    object = saleListResponse;
				    break;
			   }
			   case 24: {// hot 热卖专区首页接口
					HotListResponse hotListResponse = (HotListResponse) jsonUtil.getObject("",
							HotListResponse.class);
					List<Object> hotList1 = jsonUtil.getList("list", SecondModel.class,
							0);
					hotListResponse.setList(hotList1);
					object = hotListResponse;
					break;
			   }
			   case 25: {// gift_cent 领券中心接口
				    GiftCenterResponse giftCenterResponse = (GiftCenterResponse) jsonUtil.getObject("",
						    GiftCenterResponse.class);
				    // Same five keys with the same model classes as the home page in case 1,
				    // attached to GiftCenterResponse instead.
				    List<Object> giftcent1 = jsonUtil.getList("title_list",
						    HomeTitleModel.class, 0);
				    List<Object> giftcent2 = jsonUtil.getList("sec_list",
						    HomeSecModel.class, 0);
				    List<Object> giftcent3 = jsonUtil.getList("redate_list",
						    HomeRedateModel.class, 0);
				    List<Object> giftcent4 = jsonUtil.getList("industry_list",
						    HomeindustryModel.class, 0);
				    List<Object> giftcent5 = jsonUtil.getList("hot_list",
						    HomeHotModel.class, 0);
	
				    giftCenterResponse.setHot_list(giftcent5);
				    giftCenterResponse.setIndustry_list(giftcent4);
				    giftCenterResponse.setRedate_list(giftcent3);
				    giftCenterResponse.setSec_list(giftcent2);
				    giftCenterResponse.setTitle_list(giftcent1);
	
				    object = giftCenterResponse;
				    break;
			   }
			   case 26: {// gift_list 领券列表接口
					GiftListResponse giftListResponse = (GiftListResponse) jsonUtil.getObject("",
							GiftListResponse.class);
					List<Object> giftList = jsonUtil.getList("list", SecondModel.class,
							0);
					giftListResponse.setList(giftList);
					object = giftListResponse;
					break;
			   }
			   case 27: {// sale_time
					SaleTimeResponse saleTimeResponse = (SaleTimeResponse) jsonUtil.getObject("",
							SaleTimeResponse.class);
					List<Object> saleTimeList = jsonUtil.getList("list",
							SecondModel.class, 0);
					saleTimeResponse.setList(saleTimeList);
					object = saleTimeResponse;
					break;
			   }
	
			   case 28: {// 购物车
				   ShopCarResponse shopCarResponse = (ShopCarResponse) jsonUtil.getObject("",
						   ShopCarResponse.class);
				   List<Object> shopCarList = jsonUtil.getMultiList("list",
						   "goods_list", ShopCarModel.class, ShopCarCModel.class,
						   0);
				   shopCarResponse.setList(shopCarList);
				   object = shopCarResponse;
				   break;
			   }
			   case 29: {// 购物车到订单
					SureOrderResponse sureOrderResponse = (SureOrderResponse) jsonUtil.getObject("",
							SureOrderResponse.class);
					object = sureOrderResponse;
					break;
			   }
			   
			   case 30: {// 购物车详情
				   ShopCarOrderResponse shopCarOrderResponse = (ShopCarOrderResponse) jsonUtil.getObject("",
						   ShopCarOrderResponse.class);
				   // The class for goods_list items, ShopCarCModel, is the one case 28 uses, but
				   // here the list items are read as ShopCarOrderModel.
				   List<Object> shopCarOList = jsonUtil.getMultiList("list",
						   "goods_list", ShopCarOrderModel.class, ShopCarCModel.class,
								   0);
				   shopCarOrderResponse.setList(shopCarOList);
				   object = shopCarOrderResponse;
				   break;
			   }
			   case 31: {// 商品删除
					ShopCarDelResponse shopCarDelResponse = (ShopCarDelResponse) jsonUtil.getObject("",
							ShopCarDelResponse.class);
					object = shopCarDelResponse;
					break;
			   }
			   case 32: {// 商品支付
					PayResponse payResponse = (PayResponse) jsonUtil.getObject("", PayResponse.class);
					object = payResponse;
					break;
			   }
	
			   case 33: { // 登陆
					LogInResponse logResponse = (LogInResponse) jsonUtil.getObject("", LogInResponse.class);
					object = logResponse;
					break;
			   }
	
			   case 34: { // 注册
					RegisterResponse registerResponse = (RegisterResponse) jsonUtil.getObject("",
							RegisterResponse.class);
					object = registerResponse;
					break;
			   }
			   case 35: {
					FwdResponse fwdResponse = (FwdResponse) jsonUtil.getObject("", FwdResponse.class);
					object = fwdResponse;
					break;
			   }
			   case 36: { // 个人中心
					PersonCentreResponse personCentreResponse = (PersonCentreResponse) jsonUtil.getObject("",
							PersonCentreResponse.class);
					object = personCentreResponse;
					break;
			   }
			   case 37: {
					AmendAddressResponse amendAddressResponse = (AmendAddressResponse) jsonUtil.getObject("",
							AmendAddressResponse.class);
					object = amendAddressResponse;
					break;
			   }
			   case 38: {
					SmsResponse smsResponse = (SmsResponse) jsonUtil.getObject("", SmsResponse.class);
					object = smsResponse;
					break;
			   }
			   case 39: { // 收藏
					CollectResponse collectResponse = (CollectResponse) jsonUtil.getObject("",
							CollectResponse.class);
					object = collectResponse;
					break;
			   }
			   case 40: { // 我的收藏
					MyCollectResponse myCollectResponse = (MyCollectResponse) jsonUtil.getObject("",
							MyCollectResponse.class);
					List<Object> myCollectList = jsonUtil.getList("list",
							MyCollectModel.class, 0);
					myCollectResponse.setList(myCollectList);
					object = myCollectResponse;
					break;
			   }
			   case 41: { // 使用详情
					JuanUseResponse juanUseResponse = (JuanUseResponse) jsonUtil.getObject("",
							JuanUseResponse.class);
					object = juanUseResponse;
					break;
			   }
			   case 42: { // 我的优惠券
					MyJuanResponse myJuanResponse = (MyJuanResponse) jsonUtil.getObject("",
							MyJuanResponse.class);
					List<Object> myjuanlist = jsonUtil.getList("list",
							MyJuanModel1.class, 0);
					myJuanResponse.setList(myjuanlist);
					object = myJuanResponse;
					break;
			   }
			   case 43: { // 我的订单
					MyOrderResponse myOrderResponse = (MyOrderResponse) jsonUtil.getObject("",
							MyOrderResponse.class);
					List<Object> myorderList = jsonUtil.getList("list",
							MyOrderModel.class, 0);
					myOrderResponse.setList(myorderList);
					object = myOrderResponse;
					break;
			   }
			   case 44: { // 订单商品评论
					OrderGComResponse orderGComResponse = (OrderGComResponse) jsonUtil.getObject("",
							OrderGComResponse.class);
					object = orderGComResponse;
					break;
			   }
			   case 45: {
					GoodsSignResponse goodsSignResponse = (GoodsSignResponse) jsonUtil.getObject("",
							GoodsSignResponse.class);
					object = goodsSignResponse;
					break;
			   }
			   case 46: { // 我的订单详情
					MyOrderInfoResponse myOrderInfoResponse = (MyOrderInfoResponse) jsonUtil.getObject("",
							MyOrderInfoResponse.class);
					List<Object> myorderInfoList = jsonUtil.getList("list",
							MyOrderInfoModel.class, 0);
					myOrderInfoResponse.setList(myorderInfoList);
					object = myOrderInfoResponse;
					break;
			   }
			   case 47: { // 浏览历史记录
					HistoryResponse historyResponse = (HistoryResponse) jsonUtil.getObject("",
							HistoryResponse.class);
					List<Object> HistoryList = jsonUtil.getList("list",
							HistoryModel.class, 0);
					historyResponse.setList(HistoryList);
					object = historyResponse;
					break;
			   }
			   case 48: { // 删除历史记录
					HistoryDelResponse historyDelResponse = (HistoryDelResponse) jsonUtil.getObject("",
							HistoryDelResponse.class);
					object = historyDelResponse;
					break;
			   }
			   case 49: { // 地址管理
					AddressManResponse addressManResponse = (AddressManResponse) jsonUtil.getObject("",
							AddressManResponse.class);
					List<Object> addressManList = jsonUtil.getList("list",
							AddressManModel.class, 0);
					addressManResponse.setList(addressManList);
					object = addressManResponse;
					break;
			   }
			   case 50: { // 新增地址
					AddAddressResponse addAddressResponse = (AddAddressResponse) jsonUtil.getObject("",
							AddAddressResponse.class);
					object = addAddressResponse;
					break;
			   }
			   case 51: { // 选择地址
					ChooseAddressResponse chooseAddressResponse = (ChooseAddressResponse) jsonUtil.getObject("",
							ChooseAddressResponse.class);
					object = chooseAddressResponse;
					break;
			   }
			   case 52: { // 上传头像
					// Parses the reply to the upload branch in getData, so this number must match
					// the one checked there.
					AmendPhotoResponse amendPhotoResponse = (AmendPhotoResponse) jsonUtil.getObject("",
							AmendPhotoResponse.class);
					object = amendPhotoResponse;
					break;
			   }
			   case 53: { // 意见反馈
					FeedbackResponse feedbackResponse = (FeedbackResponse) jsonUtil.getObject("",
							FeedbackResponse.class);
					object = feedbackResponse;
					break;
			   }
			   case 54: { // 留言发表以及修改
					IssueMsgResponse issueMsgResponse = (IssueMsgResponse) jsonUtil.getObject("",
							IssueMsgResponse.class);
					object = issueMsgResponse;
					break;
			   }
			}
		} else { // 失败
			// Failure path: the server's "msg" replaces the default text in message, so
			// getMessage() returns the last server error. The context is then cast to BaseActivity
			// and told the error code and message, so the context last passed to getNewFactory must
			// be a BaseActivity.
			message = jsonUtil.getString("msg");
			int error_code = jsonUtil.getInt("error_code");
			// Returns the shared baseResponse, now carrying error_code and msg, instead of a
			// per-interface object.
			object = baseResponse;
			baseResponse.setErrCode(error_code);
			baseResponse.setErrMsg(message);
			((BaseActivity) context).sendBackMessage(error_code, message);
			Log.e("res is not success" , message);
		}
		return object;
	}

	/**
	 * Builds a log string of the parameters as key=value pairs, each followed by "&". For example,
	 * a map holding page=1 and id=7 gives "page=1&id=7&" or "id=7&page=1&", in HashMap iteration
	 * order. An empty map gives an empty string and null gives null; getData uses it only for
	 * logging.
	 */
	private String getMap(Map<String ,String > map) {
		String result = null;
		if (map != null) {
			
			StringBuffer sb = new StringBuffer();
			for(Object k : map.keySet().toArray()){
				Object v = map.get(k);
				sb.append(k + "=" + v).append("&");
			}
			result = sb.toString();
		}
		return result;
	}

	/**
	 * Flattens the model into request parameters. Each field declared on the model's own class
	 * becomes a key named after the field, with its toString as the value; getDeclaredFields
	 * leaves out inherited fields. A field is skipped when its value is null, equals the FLAG
	 * text, or cannot be read. For example, an int page holding 2 gives page=2, while a null
	 * String field is omitted.
	 */
	private void copyParam(Object model, Map<String, String> map) {
		String key, value;
		Object object;
		Field[] fields = model.getClass().getDeclaredFields();
		
		if (fields != null) {
			for (int i = 0; i < fields.length; i++) {
				key = fields[i].getName();

				// Reset on each pass so that a failed read cannot reuse the previous field's
				// value.
				value = null;
				try {
					// There is no setAccessible call, so a field this class cannot access throws
					// IllegalAccessException. It is caught, value stays null and the field is left
					// out, so model fields must be visible to this class to be sent.
					object = fields[i].get(model);
					if (object != null)
						value = object.toString();

				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				}
				// 值为 FLAG 的字段不作为参数提交
				if (value != null && !value.equals(String.valueOf(FLAG))) {
					map.put(key, value);
				}
			}
		}
	}

	/**
	 * 返回错误信息
	 * 
	 * @return
	 */
	public String getMessage() {
		// Default text until the first server failure; after that, the last failure's msg, kept
		// through later successful calls.
		return message;
	}

	/**
	 * 获取http请求回调的信息 也包含 通过接口返回回来的 所以需要 过滤层控制
	 * 
	 * @return
	 */
	public BaseResponse getBaseResponse() {
		// Always the same instance. After a request it holds the interface number and codes of the
		// last parsed reply; after a call made without network it still holds the earlier one.
		return baseResponse;
	}

	public int getResponseCode() {
		// -1 after a call made without network, otherwise the status of the last request.
		return responseCode;
	}



}
