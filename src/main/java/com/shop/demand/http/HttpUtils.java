/*
 * Sends HTTP requests through one OkHttp client per instance, with 10-second connect, write and
 * read timeouts. Each public method builds a JSON, form, multipart or GET request, adds headers
 * read from SettingPreferences, and queues the call asynchronously. Results come back through
 * HttpCallBack: onStart runs before queuing, then a failed call or a non-2xx status goes to
 * onError and a 2xx body goes to onSuccess. Both of these post to the main thread through the
 * shared Handler. A 2xx body reaches onSusscess only when it parses as a JSON object. A null
 * callback silences every notification, but the request is still sent.
 */
package com.shop.demand.http;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.shop.demand.tools.SettingPreferences;
import com.shop.demand.tools.SummaryUtils;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Package com.shop.demand.http
 * @Description: OkHttp请求
 */
public class HttpUtils {
    /**
     * Milliseconds: passed with TimeUnit.MILLISECONDS below.
     */
    public static final int TIMEOUT = 1000 * 10; //请求响应时间


    /**
     * Media type of every JSON body built here, so the server is told the body is UTF-8 encoded.
     */
    public static final MediaType JSON
            = MediaType.parse("application/json; charset=utf-8");
    /**
     * Bound to the main looper, so callbacks posted through it run on the UI thread whichever
     * OkHttp worker thread received the response.
     */
    private Handler handler;
    /**
     * Built once in init and shared by every request made through this instance.
     */
    private OkHttpClient client;

    /**
     * Can be constructed on any thread, because the Handler takes the main looper explicitly
     * rather than the current thread's looper.
     */
    public HttpUtils() {
        // 创建一个Handler
        handler = new Handler(Looper.getMainLooper());
        init();
    }

    private void init() {
        // Each of the three timeouts is TIMEOUT milliseconds, that is 10,000 ms, applied to
        // connecting, writing and reading separately.
        client = new OkHttpClient();
        // 设置默认超时时间
        client = client.newBuilder().connectTimeout(TIMEOUT, TimeUnit.MILLISECONDS)
                .writeTimeout(TIMEOUT, TimeUnit.MILLISECONDS)
                .readTimeout(TIMEOUT, TimeUnit.MILLISECONDS)
                .build();

    }


    /**
     * 使用okHttp请求json数据
     * 参数格式 application/json
     *
     * @param url      请求的url
     * @param params   请求的参数
     * @param callBack 结果回调
     */
    public void postJson(final String url, Object params, final HttpCallBack callBack) {
        // Any object that SummaryUtils.mapToJson accepts can be passed; its result is sent as the
        // body unchanged.
        String jsonString = SummaryUtils.mapToJson(params);
        RequestBody body = RequestBody.create(JSON, jsonString);
        Map<String,String> headerMap = new TreeMap<>();
        // Sent whether or not the login flag is set; with no stored token, getTokenValue's default
        // is what follows "Bearer ".
        headerMap.put("authori-zation", "Bearer " + SettingPreferences.getInstance().getTokenValue());
        // The TreeMap hands headers to setHeaders sorted by name.
        Headers headers = setHeaders(headerMap);
        final Request request = new Request.Builder()
                .url(url)
                .headers(headers)
                .post(body)
                .build();

        // onStart fires on the calling thread before the request is queued, not through the
        // handler.
        onStart(callBack);

        // enqueue returns at once; the callbacks below run later on an OkHttp dispatcher thread.
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                onError(callBack, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Any non-2xx status is reported through onError with the status message. The body
                // is not read in that case, only closed.
                if (response.isSuccessful()) {
                    // string() reads the whole body into memory and closes the response; url is
                    // passed along only for logging.
                    onSuccess(callBack, response.body().string(),url);
                } else {
                    onError(callBack, response.message());
                    response.close();
                }
            }
        });
        // Logged after queuing, so these lines can appear before or after the response is handled.
        Log.e("debug", "请求地址=="+url);
        // Only header names are logged, not their values; the JSON body is logged in full.
        Log.e("debug", "请求参数==requestHeaders:"+request.headers().names()+"******body："+jsonString);
    }

    /**
     * Sends an already serialized JSON string as is, with a "Client: android" header and, only
     * when the login flag is true, an "Authorization" header.
     */
    public void postJsonStr(final String url, String jsonStr, final HttpCallBack callBack) {
        RequestBody body = RequestBody.create(JSON, jsonStr);
        Map<String, String> headerMap = new TreeMap<>();
        headerMap.put("Client", "android");
        if (SettingPreferences.getInstance().getIsLoginValue()){
            // Unlike postJson, the header is named "Authorization" and carries the raw token with
            // no "Bearer " prefix.
            headerMap.put("Authorization",SettingPreferences.getInstance().getTokenValue());
        }
        Headers headers =setHeaders(headerMap);
        final Request request = new Request.Builder()
                .url(url)
                .headers(headers)
                .post(body)
                .build();

        onStart(callBack);

        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                onError(callBack, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    onSuccess(callBack, response.body().string(),url);
                } else {
                    onError(callBack, response.message());
                    response.close();
                }
            }
        });
        Log.e("debug", "请求地址=="+url);
        Log.e("debug", "请求参数==requestHeaders:"+request.headers().names()+"******body："+jsonStr);
    }

    /**
     * Same headers as postJsonStr, but the body comes from serializing params with
     * SummaryUtils.mapToJson.
     */
    public void postJsonForToken(final String url, Map params, final HttpCallBack callBack) {
        String jsonString = SummaryUtils.mapToJson(params);
        RequestBody body = RequestBody.create(JSON, jsonString);
        Map<String,String> headerMap = new TreeMap<>();
        headerMap.put("Client", "android");
        if (SettingPreferences.getInstance().getIsLoginValue()){
            headerMap.put("Authorization",SettingPreferences.getInstance().getTokenValue());
        }
        Headers headers =setHeaders(headerMap);
        final Request request = new Request.Builder()
                .url(url)
                .headers(headers)
                .post(body)
                .build();

        onStart(callBack);

        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                onError(callBack, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    onSuccess(callBack, response.body().string(),url);
                } else {
                    onError(callBack, response.message());
                    response.close();
                }
            }
        });
        Log.e("debug", "请求地址=="+url);
        Log.e("debug", "请求参数==requestHeaders:"+request.headers().names()+"******body："+jsonString);
    }

    /**
     * 使用okHttp请求map数据
     * 参数格式 表单
     *
     * @param url      请求的url
     * @param params   请求的参数
     * @param callBack 结果回调
     */
    public void postMap(final String url, Map<String,String> params, final HttpCallBack callBack) {
        // A null params map yields an empty form body rather than an error.
        FormBody.Builder builder = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String,String> entry : params.entrySet()) {
                builder.add(entry.getKey(), entry.getValue());
            }
        }
        FormBody body = builder.build();
        // No headers are set, so no token or Client header is sent; this method also logs nothing.
        final Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();

        onStart(callBack);

        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                onError(callBack, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    onSuccess(callBack, response.body().string(),url);
                } else {
                    onError(callBack, response.message());
                    response.close();
                }
            }
        });
    }


    /**
     * 使用okHttp请求 json串数据
     *
     * @param url      请求的url
     * @param callBack 结果回调
     */
    public void getHttp(final String url, final HttpCallBack callBack) {
        // GET requests carry "form-type: app" plus the same Bearer "authori-zation" header as
        // postJson.
        Map<String,String> headerMap = new TreeMap<>();
        headerMap.put("form-type","app");
        headerMap.put("authori-zation","Bearer "+ SettingPreferences.getInstance().getTokenValue());
        Headers headers = setHeaders(headerMap);
        final Request request = new Request.Builder()
                .url(url)
                .headers(headers)
                .get()
                .build();

        onStart(callBack);

        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                onError(callBack, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    onSuccess(callBack, response.body().string(),url);
                } else {
                    onError(callBack, response.message());
                    response.close();
                }
            }
        });
        Log.e("debug", "请求地址=="+url);
        Log.e("debug", "请求参数==requestHeaders:"+request.headers().names());
    }

    /**
     *
     * 提交form
     * @param url 请求网络
     * @param params 请求参数
     * @param filePath 请求文件
     */
    public void postForms(final String url, final Map params, final String filePath, final HttpCallBack callBack) {
        // The token goes out raw under "token"; companyId is read as an int, so an absent value is
        // sent as "0".
        Map<String,String> headerMap =new TreeMap<>();
        headerMap.put("token", SettingPreferences.getInstance().getTokenValue());
        headerMap.put("companyId", String.valueOf(SettingPreferences.getInstance().getIntValue("companyId")));
        Headers headers = setHeaders(headerMap);
        // The file is read only when OkHttp writes the body during the call, so a missing file
        // surfaces through onFailure and onError, not here.
        File file = new File(filePath);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The file is sent as a form part named "file" with its own file name and a generic binary
        // content type.
        builder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));

        // Every key and value must be a String, or the casts throw ClassCastException here, before
        // onStart and before anything is queued. A null params map throws NullPointerException.
        for (Object obj : params.entrySet()) {
            Map.Entry entry = (Map.Entry) obj;
            builder.addFormDataPart((String) entry.getKey(), (String) entry.getValue());
        }

        MultipartBody body = builder.build();

        //创建一个Request
        final Request request = new Request.Builder()
                .url(url)
                .headers(headers)
                .post(body)
                .build();

        onStart(callBack);
        //new call
        Call call = client.newCall(request);
        //请求加入调度
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                onError(callBack,e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()){
                    onSuccess(callBack,response.body().string(),url);
                }else {
                    onError(callBack,response.message());
                    response.close();
                }

            }
        });
        Log.e("debug", "请求地址=="+url);
        Log.e("debug", "请求参数==requestHeaders:"+request.headers().names()+"body:"+request.body().toString());
    }


    /**
     * 发送请求开始方法
     */
    public void onStart(HttpCallBack callBack) {
        // Runs synchronously, so any dialog shown in onStart appears before the request leaves.
        if (null != callBack) {
            callBack.onStart();
        }

    }

    /**
     * 发送请求成功方法，返回数据不是JSON对象时回调onError
     *
     * @param callBack
     * @param data
     */
    public void onSuccess(final HttpCallBack callBack, final String data, final String url) {
        if (null != callBack) {
            // Logging and parsing both happen inside the posted runnable, on the main thread.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Log.e("debug","okHttp请求返回成功=="+data + "请求==" + url);
                    try {
                    // Parsing serves only as a JSON-object check.
                    new JSONObject(data);
                        callBack.onSusscess(data);
                    } catch (JSONException e) {
                        // For example, a 2xx body of "[1]" or plain text fails the object parse
                        // and reaches onError with the parser's message; onSusscess is not called.
                        callBack.onError(e.getMessage());
                    }

                }
            });

        }

    }

    /**
     * 发送请求失败返回方法
     *
     * @param callBack
     * @param msg
     */
    public void onError(final HttpCallBack callBack, final String msg) {
        // msg can be null when an IOException has no message, and it is passed on unchanged.
        if (null != callBack) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Log.e("debug","okHttp请求返回失败=="+msg);
                    callBack.onError(msg);
                }
            });
        }
    }


    /**
     * A null map gives empty Headers. Each key is added once, and only header names reach the
     * debug log.
     */
    private Headers setHeaders(Map<String, String> headers){
        Headers.Builder headersBuilder = new Headers.Builder();
        if (headers != null) {
            for (String key : headers.keySet()) {
                if (headers.get(key) == null) {
                    // A null value is replaced by an empty string, so the header is still sent,
                    // empty, and Headers.Builder is never handed null.
                    headersBuilder.add(key, "");
                } else {
                    headersBuilder.add(key, headers.get(key));
                }
                Log.d("get http", "get_headers===" + key);
            }
        }
        return headersBuilder.build();
    }


    /**
     * 返回结果
     */
    public static abstract class HttpCallBack {
        //开始请求 可以显示dialog
        public void onStart() {
        }

        //请求返回成功
        public abstract void onSusscess(String result);

        //返回失败
        public void onError(String msg) {
        }
    }
}
