/*
 * Retrofit interface for one multipart POST to MultiPart/MediaUploadMultipart, resolved against
 * the client's base URL. It sends a file part and a RequestId part and maps the answer to
 * ServerResponseMediaMiseModel.
 */
package com.mellero.mediamisesdk.customlib.interfaces;

import com.mellero.mediamisesdk.customlib.model.ServerResponseMediaMiseModel;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiMediaMiseConfig {

    @Multipart
    @POST("MultiPart/MediaUploadMultipart")
    Call<ServerResponseMediaMiseModel> uploadFile(@Part MultipartBody.Part file, @Part("RequestId") RequestBody requestId);
}
