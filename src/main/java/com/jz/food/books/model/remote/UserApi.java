/*
 * Retrofit description of the server's endpoints, turned into a live client by
 * RemoteHelper.getApi. Each method returns an Observable that sends its request when subscribed.
 * The Gson converter maps each JSON answer into the declared bean, and the presenters subscribe on
 * an IO thread.
 */
package com.jz.food.books.model.remote;

import com.jz.food.books.model.bean.MyFunsBean;
import com.jz.food.books.model.bean.MyFunsDataBean;
import com.jz.food.books.model.bean.MyMessageBean;
import com.jz.food.books.model.bean.PayBean;
import com.jz.food.books.model.bean.RedCodeBean;
import com.jz.food.books.model.bean.ResultBean;
import com.jz.food.books.model.bean.ResultBean2;
import com.jz.food.books.model.bean.UserInfo;
import com.jz.food.books.model.bean.UserInfoData;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * The server's calls. Users are keyed by the sessionId the app sends; the lists come in pages
 * (start is the page number from 1, limit its size).
 */
public interface UserApi {

    /**
     * Form-encoded POST: field names the user attribute to change and value is its new value; data
     * holds the user as updated.
     */
    @FormUrlEncoded
    @POST("user/update")
    Observable<ResultBean<UserInfoData>> updateUser(@Field("sessionId") String sessionId,
            @Field("field") String field, @Field("value") String value);

    /**
     * Data is typed Object, so any JSON there is accepted and the caller reads only code and
     * message.
     */
    @FormUrlEncoded
    @POST("user/code")
    Observable<ResultBean<Object>> getCode(@Field("sessionId") String sessionId,
            @Field("phone") String phone);

    @FormUrlEncoded
    @POST("user/bind")
    Observable<ResultBean<UserInfoData>> bangPhone(@Field("sessionId") String sessionId,
            @Field("phone") String phone, @Field("code") String code);

    /**
     * Multipart POST with sessionId in the query string; ResponseBody is the raw answer, not
     * parsed by Gson.
     */
    @Multipart
    @POST("user/upload")
    Observable<ResponseBody> upLoadFile(@Query("sessionId") String sessionId,
            @Part MultipartBody.Part file);

    /**
     * Unlike the other calls, the answer is read straight into UserInfo with no ResultBean
     * wrapper.
     */
    @GET("user/info")
    Observable<UserInfo> isUpdate(@Query("sessionId") String sessionId);

    /**
     * start and limit go out as strings, such as start "2" and limit "20" for the second page of
     * twenty.
     */
    @GET("user/funs")
    Observable<ResultBean<MyFunsBean>> getFuns(@Query("sessionId") String sessionId,
            @Query("sort") String sort, @Query("start") String start, @Query("limit") String limit);

    @GET("user/message")
    Observable<ResultBean<MyMessageBean>> getMessage(@Query("sessionId") String sessionId,
            @Query("sort") String sort, @Query("start") String start, @Query("limit") String limit);

    /**
     * Needs no sessionId; besides the string paging it sends the two int queries sort and l, and
     * its page comes back as MyFunsBean.
     */
    @GET("book/sort")
    Observable<ResultBean<MyFunsBean>> loadSortBook(@Query("type") String type,
            @Query("sortType") String sortType, @Query("start") String start,
            @Query("limit") String limit, @Query("sort") int sort, @Query("l") int l);

    /**
     * ResultBean2 because data is a JSON array of users rather than one page bean.
     */
    @GET("billboard")
    Observable<ResultBean2<MyFunsDataBean>> loadBillboardList();

    @FormUrlEncoded
    @POST("pay/no")
    Observable<ResultBean<String>> getPayNo(@Field("sessionId") String sessionId,
            @Field("money") String money, @Field("payType") String payType);

    /**
     * The bean is sent as a JSON body by the Gson converter, with sessionId in the query string.
     */
    @POST("red/send")
    Observable<ResultBean<String>> sendRedCode(@Query("sessionId") String sessionId,
            @Body RedCodeBean bean);

    @POST("pay/code")
    Observable<ResultBean<PayBean>> payCode(@Query("sessionId") String sessionId,
            @Body PayBean bean);
}
