/*
 * Declares the server endpoints for Retrofit. Each method becomes a POST whose relative path is
 * App/Home/ followed by a segment spelled like the method name, resolved under the base URL's
 * path. The annotation pair on a method decides its body: @FormUrlEncoded with @FieldMap sends
 * key=value pairs, @Multipart with @PartMap sends one form-data part per map key, and a method
 * with no parameters sends an empty body. RetrofitFactory creates the single instance and runs the
 * Call each method returns.
 */
package com.caldalia.zhonghuei.retrofit;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

/**
 * 说明 接口: every call is a POST to App/Home/&lt;method name&gt; on the legacy address; the answer
 * is handed over as the raw body (RetrofitFactory.handleResponse). Parameters go as a multipart
 * form (Map&lt;String, RequestBody&gt;) or as a url-encoded form (Map&lt;String, String&gt;).
 */
public interface ApiService {

    /**
     * Retrofit percent-encodes field keys and values. A null map, a null key or a null value makes
     * the call fail before anything is sent, so a partial form is never posted.
     */
    @FormUrlEncoded
    @POST("App/Home/accept")
    Call<ResponseBody> accept(@FieldMap Map<String, String> map);

    /**
     * Each map key becomes the name of a form-data part, and its RequestBody is sent unchanged. An
     * empty map makes the call fail before sending, because OkHttp refuses a multipart body with
     * no parts.
     */
    @Multipart
    @POST("App/Home/addCustomer")
    Call<ResponseBody> addCustomer(@PartMap Map<String, RequestBody> map);

    @Multipart
    @POST("App/Home/addLogs")
    Call<ResponseBody> addLogs(@PartMap Map<String, RequestBody> map);

    @FormUrlEncoded
    @POST("App/Home/applearn")
    Call<ResponseBody> applearn(@FieldMap Map<String, String> map);

    @Multipart
    @POST("App/Home/auditcase")
    Call<ResponseBody> auditcase(@PartMap Map<String, RequestBody> map);

    @FormUrlEncoded
    @POST("App/Home/baoming")
    Call<ResponseBody> baoming(@FieldMap Map<String, String> map);

    @Multipart
    @POST("App/Home/boolinfo")
    Call<ResponseBody> boolinfo(@PartMap Map<String, RequestBody> map);

    @Multipart
    @POST("App/Home/businessDetail")
    Call<ResponseBody> businessDetail(@PartMap Map<String, RequestBody> map);

    /**
     * This method has no parameters, so Retrofit sends the POST with an empty body and no form
     * content type.
     */
    @POST("App/Home/businessList")
    Call<ResponseBody> businessList();

    @Multipart
    @POST("App/Home/clientList")
    Call<ResponseBody> clientList(@PartMap Map<String, RequestBody> map);

    @FormUrlEncoded
    @POST("App/Home/donftai")
    Call<ResponseBody> donftai(@FieldMap Map<String, String> map);

    /**
     * get_bool and getbool differ only by the underscore and are separate server paths. Renaming
     * either method leaves its path unchanged, since the path is fixed in the annotation.
     */
    @Multipart
    @POST("App/Home/get_bool")
    Call<ResponseBody> get_bool(@PartMap Map<String, RequestBody> map);

    @Multipart
    @POST("App/Home/getbool")
    Call<ResponseBody> getbool(@PartMap Map<String, RequestBody> map);

    @Multipart
    @POST("App/Home/history")
    Call<ResponseBody> history(@PartMap Map<String, RequestBody> map);

    @Multipart
    @POST("App/Home/invitation")
    Call<ResponseBody> invitation(@PartMap Map<String, RequestBody> map);

    @Multipart
    @POST("App/Home/joboffer")
    Call<ResponseBody> joboffer(@PartMap Map<String, RequestBody> map);

    @Multipart
    @POST("App/Home/joboffernum")
    Call<ResponseBody> joboffernum(@PartMap Map<String, RequestBody> map);

    @FormUrlEncoded
    @POST("App/Home/lawyerHelper")
    Call<ResponseBody> lawyerHelper(@FieldMap Map<String, String> map);

    /**
     * lawyerList takes no parameters, while lawyerLists below sends a multipart map; the trailing
     * s selects a different path.
     */
    @POST("App/Home/lawyerList")
    Call<ResponseBody> lawyerList();

    @Multipart
    @POST("App/Home/lawyerLists")
    Call<ResponseBody> lawyerLists(@PartMap Map<String, RequestBody> map);

    @FormUrlEncoded
    @POST("App/Home/learn")
    Call<ResponseBody> learn(@FieldMap Map<String, String> map);

    @Multipart
    @POST("App/Home/mtyy")
    Call<ResponseBody> mtyy(@PartMap Map<String, RequestBody> map);

    /**
     * my_setbools is url-encoded while mysetbool below is multipart, so the two take different map
     * types and cannot share a parameter map.
     */
    @FormUrlEncoded
    @POST("App/Home/my_setbools")
    Call<ResponseBody> my_setbools(@FieldMap Map<String, String> map);

    @Multipart
    @POST("App/Home/mycenter")
    Call<ResponseBody> mycenter(@PartMap Map<String, RequestBody> map);

    @Multipart
    @POST("App/Home/mysetbool")
    Call<ResponseBody> mysetbool(@PartMap Map<String, RequestBody> map);

    @FormUrlEncoded
    @POST("App/Home/myworkcall")
    Call<ResponseBody> myworkcall(@FieldMap Map<String, String> map);

    /**
     * The annotation path, not the method name, decides the URL, and it keeps the capital W
     * exactly as written.
     */
    @FormUrlEncoded
    @POST("App/Home/myWorkList")
    Call<ResponseBody> myWorkList(@FieldMap Map<String, String> map);

    @Multipart
    @POST("App/Home/newbool")
    Call<ResponseBody> newbool(@PartMap Map<String, RequestBody> map);

    @Multipart
    @POST("App/Home/noauditcase")
    Call<ResponseBody> noauditcase(@PartMap Map<String, RequestBody> map);

    @Multipart
    @POST("App/Home/pasdLogin")
    Call<ResponseBody> pasdLogin(@PartMap Map<String, RequestBody> map);

    @Multipart
    @POST("App/Home/provideResources")
    Call<ResponseBody> provideResources(@PartMap Map<String, RequestBody> map);

    @Multipart
    @POST("App/Home/registerSmsPassword")
    Call<ResponseBody> registerSmsPassword(@PartMap Map<String, RequestBody> map);

    @FormUrlEncoded
    @POST("App/Home/reject")
    Call<ResponseBody> reject(@FieldMap Map<String, String> map);

    @Multipart
    @POST("App/Home/releaseBusiness")
    Call<ResponseBody> releaseBusiness(@PartMap Map<String, RequestBody> map);

    @Multipart
    @POST("App/Home/releaseBusinessList")
    Call<ResponseBody> releaseBusinessList(@PartMap Map<String, RequestBody> map);

    @Multipart
    @POST("App/Home/releasejoboffer")
    Call<ResponseBody> releasejoboffer(@PartMap Map<String, RequestBody> map);

    @Multipart
    @POST("App/Home/releaseOffer")
    Call<ResponseBody> releaseOffer(@PartMap Map<String, RequestBody> map);

    @Multipart
    @POST("App/Home/resetpassword")
    Call<ResponseBody> resetpassword(@PartMap Map<String, RequestBody> map);

    @FormUrlEncoded
    @POST("App/Home/resource_num")
    Call<ResponseBody> resource_num(@FieldMap Map<String, String> map);

    /**
     * Rulescall is capitalised in both its name and its path. Like the other methods without
     * parameters, it posts an empty body.
     */
    @POST("App/Home/Rulescall")
    Call<ResponseBody> Rulescall();

    @Multipart
    @POST("App/Home/sendRegisterCode")
    Call<ResponseBody> sendRegisterCode(@PartMap Map<String, RequestBody> map);

    /**
     * setapplearn is multipart while applearn near the top is url-encoded, so callers build
     * RequestBody values here but plain strings there.
     */
    @Multipart
    @POST("App/Home/setapplearn")
    Call<ResponseBody> setapplearn(@PartMap Map<String, RequestBody> map);

    @Multipart
    @POST("App/Home/setbool")
    Call<ResponseBody> setbool(@PartMap Map<String, RequestBody> map);

    @Multipart
    @POST("App/Home/sh_duty")
    Call<ResponseBody> sh_duty(@PartMap Map<String, RequestBody> map);

    @Multipart
    @POST("App/Home/specialResearch")
    Call<ResponseBody> specialResearch(@PartMap Map<String, RequestBody> map);

    @Multipart
    @POST("App/Home/submitAudit")
    Call<ResponseBody> submitAudit(@PartMap Map<String, RequestBody> map);

    @Multipart
    @POST("App/Home/telephoneCounseling")
    Call<ResponseBody> telephoneCounseling(@PartMap Map<String, RequestBody> map);

    @Multipart
    @POST("App/Home/updatecard")
    Call<ResponseBody> updatecard(@PartMap Map<String, RequestBody> map);

    @Multipart
    @POST("App/Home/usercommentlist")
    Call<ResponseBody> usercommentlist(@PartMap Map<String, RequestBody> map);

    /**
     * yanzhengma and yanzhengmaLogin below take the same multipart shape; only the suffix selects
     * the endpoint.
     */
    @Multipart
    @POST("App/Home/yanzhengma")
    Call<ResponseBody> yanzhengma(@PartMap Map<String, RequestBody> map);

    @Multipart
    @POST("App/Home/yanzhengmaLogin")
    Call<ResponseBody> yanzhengmaLogin(@PartMap Map<String, RequestBody> map);

    @FormUrlEncoded
    @POST("App/Home/zh_know")
    Call<ResponseBody> zh_know(@FieldMap Map<String, String> map);
}
