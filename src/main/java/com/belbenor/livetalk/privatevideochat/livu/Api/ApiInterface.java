/*
 * Declares the Retrofit endpoints the app calls for video calls, random matching, home data,
 * coins, help, reports, profiles and sign-in. Every method takes an @Url argument, so each request
 * goes to whatever address the caller passes, resolved against the base URL of the Retrofit
 * instance that built the proxy (see Api_RvcS_Utils and Api_RvcS_Event_Utils). Form methods send
 * @Field pairs as a url-encoded body, multipart methods send @Part entries, and Gson turns each
 * JSON reply into the declared response class. Nothing is sent until the returned Call is executed
 * or enqueued.
 */
package com.belbenor.livetalk.privatevideochat.livu.Api;

import com.belbenor.livetalk.privatevideochat.livu.Model.ReportResponse;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.Authenti_RvcS_cationn;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.Disconnect_RvcS_VideoCall;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.GetBu_RvcS_yCoin;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.GetRendo_RvcS_mCall;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.HelpListR_RvcS_esponse;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.HelpRe_RvcS_sponse;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.Home_RvcS_GetData;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.JoinRen_RvcS_domCall;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.Join_RvcS_Call;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.Profile_RvcS_Update;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.Purchase_RvcS_CoinResponse;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.Question;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.Regi_RvcS_ster;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.StartV_RvcS_ideoCall;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface ApiInterface {

    /**
     * Both this and startVideoCall decode into VideoCallResponse; the long uid is written into the
     * form as its decimal text, and Retrofit leaves a null String field out of the body instead of
     * sending it empty.
     */
    @FormUrlEncoded
    @POST
    Call<VideoCallResponse> requestVideoCall(@Url String url, @Field("uid") long uid,
                                             @Field("channel") String channelName,
                                             @Field("u_id") String u_id,
                                             @Field("gender") String gender,
                                             @Field("look_gender") String lookGender,
                                             @Field("p_name") String p_name);


    /**
     * Sends only p_name, and the reply is parsed as GetRendo_RvcS_mCall rather than
     * VideoCallResponse.
     */
    @FormUrlEncoded
    @POST
    Call<GetRendo_RvcS_mCall> getRandomCall(@Url String url, @Field("p_name") String p_name);

    @FormUrlEncoded
    @POST
    Call<VideoCallResponse> startVideoCall(@Url String url, @Field("uid") long uid,
                                           @Field("channel") String channelName);

    /**
     * Two user keys travel here: the id_u field carries idu and the u_id field carries uid, so
     * swapping the arguments swaps which form key each value lands under.
     */
    @FormUrlEncoded
    @POST
    Call<Disconnect_RvcS_VideoCall> disconnectVideoCall(@Url String url, @Field("id_u") String idu,
                                                        @Field("u_id") String uid,
                                                        @Field("p_name") String p_name);

    /**
     * The only GET endpoint; it takes no body or query parameters, so anything the server needs
     * must already be part of the url.
     */
    @GET
    Call<Question> getQuestion(@Url String url);

    /**
     * Posts only app_id and reads the message and flag keys of the reply into
     * FaildLoadResponse_Animation.
     */
    @FormUrlEncoded
    @POST
    Call<FaildLoadResponse_Animation> getLoadFailure(@Url String url, @Field("app_id") String app_id);

    /**
     * Coordinates go as strings under the form keys long and lat; the longitude parameter comes
     * before latitude, so passing them in lat, long order sends each under the other's key.
     */
    @FormUrlEncoded
    @POST
    Call<Home_RvcS_GetData> getHomeData(@Url String url, @Field("u_id") String u_id, @Field("long") String longitude,
                                        @Field("lat") String latitude, @Field("p_name") String p_name);


    @FormUrlEncoded
    @POST
    Call<Join_RvcS_Call> joinCall(@Url String url, @Field("u_id") String u_id, @Field("g_status") String g_status,
                                  @Field("p_name") String p_name);

    /**
     * Unlike the other endpoints the user key here is a long and no p_name is sent; sendReport and
     * reportUser both read their reply as ReportResponse.
     */
    @FormUrlEncoded
    @POST
    Call<ReportResponse> sendReport(@Url String url, @Field("u_id") long id,
                                    @Field("report") String report);

    @FormUrlEncoded
    @POST
    Call<GetBu_RvcS_yCoin> getBuyCoin(@Url String url, @Field("u_id") String u_id,
                                      @Field("p_name") String p_name);

    /**
     * Forwards the sku and token of a purchase together with u_id and p_name, and reads the answer
     * as Purchase_RvcS_CoinResponse.
     */
    @FormUrlEncoded
    @POST
    Call<Purchase_RvcS_CoinResponse> purchaseCoin(@Url String url, @Field("u_id") String u_id,
                                                  @Field("sku") String sku,
                                                  @Field("token") String token,
                                                  @Field("p_name") String p_name);

    @FormUrlEncoded
    @POST
    Call<StartV_RvcS_ideoCall> startCall(@Url String url, @Field("u_id") String u_id, @Field("g_status") String g_status,
                                         @Field("call_status") String call_status, @Field("p_name") String p_name);

    /**
     * The id field carries the userId argument and the u_id field carries profileId, so here u_id
     * does not hold userId.
     */
    @FormUrlEncoded
    @POST
    Call<JoinRen_RvcS_domCall> joinRandomCall(@Url String url, @Field("id") String userId,
                                              @Field("u_id") String profileId,
                                              @Field("p_name") String p_name);

    @FormUrlEncoded
    @POST
    Call<ReportResponse> reportUser(@Url String url, @Field("u_id") String u_id);

    @FormUrlEncoded
    @POST
    Call<HelpListR_RvcS_esponse> getHelpList(@Url String url, @Field("u_id") String u_id,
                                             @Field("p_name") String p_name);

    @FormUrlEncoded
    @POST
    Call<HelpRe_RvcS_sponse> sendHelpMessage(@Url String url, @Field("u_id") String u_id,
                                             @Field("msg") String msg, @Field("p_name") String p_name);

    /**
     * Multipart form without an image; each RequestBody becomes a part named by its annotation,
     * sent with whatever content type the caller gave it.
     */
    @Multipart
    @POST
    Call<Profile_RvcS_Update> updateProfile(@Url String url, @Part("u_id") RequestBody user,
                                            @Part("name") RequestBody name,
                                            @Part ("bod") RequestBody bod,
                                            @Part("p_name") RequestBody p_name);

    @Multipart
    @POST
    Call<Profile_RvcS_Update> updateProfileWithImage(@Url String url,@Part("u_id") RequestBody user,
                                                     @Part("name") RequestBody name,
                                                     @Part MultipartBody.Part profile,
                                                     @Part("bod") RequestBody bod,
                                                     @Part("p_name") RequestBody p_name);

    /**
     * Registration is multipart so the profile picture travels with the text parts; as in
     * updateProfileWithImage, the image part is named by the MultipartBody.Part the caller builds.
     */
    @Multipart
    @POST
    Call<Regi_RvcS_ster> registerUser(@Url String url, @Part("g_code") RequestBody g_code,
                                      @Part("f_code") RequestBody f_code,
                                      @Part MultipartBody.Part profile,
                                      @Part("name") RequestBody name, @Part("bod") RequestBody bod,
                                      @Part("gender") RequestBody gender,
                                      @Part("gcm_id") RequestBody gcm_id,
                                      @Part("p_name") RequestBody p_name,
                                      @Part("sku_paid") RequestBody sku_paid);


    /**
     * Sends the same g_code, f_code, p_name and sku_paid values as registerUser, but as plain form
     * fields and with no image or profile data.
     */
    @FormUrlEncoded
    @POST
    Call<Authenti_RvcS_cationn> authenticateUser(@Url String url, @Field("g_code") String g_code,
                                                 @Field("f_code") String f_code,
                                                 @Field("p_name") String p_name,
                                                 @Field("sku_paid") String sku_paid);


}
