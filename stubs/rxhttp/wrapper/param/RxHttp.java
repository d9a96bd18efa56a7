// Stand-in for RxHttp's generated rxhttp.wrapper.param.RxHttp: builds the request, sends it with OkHttp on Schedulers.io(), parses the answer with Gson.
package rxhttp.wrapper.param;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rxhttp.wrapper.entity.Progress;
import rxhttp.wrapper.exception.HttpStatusCodeException;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * One class for every kind of request: get() sends add() as query parameters, the form kinds as a
 * form (multipart once addFile is used), the json kinds as one JSON object, the body kinds setBody() as JSON.
 */
public class RxHttp {
    private static final int QUERY = 0, FORM = 1, JSON = 2, BODY = 3;
    private static final MediaType JSON_TYPE = MediaType.get("application/json; charset=utf-8");
    private static OkHttpClient client = new OkHttpClient();
    private static String baseUrl = "";

    private final String method;
    private final String path;
    private final int kind;
    private final Map<String, Object> params = new LinkedHashMap<>();
    private final Map<String, File> files = new LinkedHashMap<>();
    private Object body;

    private RxHttp(String method, String path, int kind) {
        this.method = method;
        this.path = path;
        this.kind = kind;
    }

    /** The client every request goes through (headers, interceptors, timeouts). */
    public static void init(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    /** The URL that paths not starting with http(s):// are joined to. */
    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    public static RxHttp get(String url) {
        return new RxHttp("GET", url, QUERY);
    }

    public static RxHttp postForm(String url) {
        return new RxHttp("POST", url, FORM);
    }

    public static RxHttp putForm(String url) {
        return new RxHttp("PUT", url, FORM);
    }

    public static RxHttp postJson(String url) {
        return new RxHttp("POST", url, JSON);
    }

    public static RxHttp putJson(String url) {
        return new RxHttp("PUT", url, JSON);
    }

    public static RxHttp deleteJson(String url) {
        return new RxHttp("DELETE", url, JSON);
    }

    public static RxHttp postBody(String url) {
        return new RxHttp("POST", url, BODY);
    }

    public static RxHttp deleteBody(String url) {
        return new RxHttp("DELETE", url, BODY);
    }

    public RxHttp add(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public RxHttp addAll(Map<String, ?> map) {
        params.putAll(map);
        return this;
    }

    public RxHttp addFile(String key, File file) {
        files.put(key, file);
        return this;
    }

    public RxHttp setBody(Object value) {
        body = value;
        return this;
    }

    public <T> Observable<T> asClass(Class<T> type) {
        return send((answer, emitter) -> {
            String text = answer.string();
            T t = type == String.class ? type.cast(text) : GsonUtil.fromJson(text, type);
            if (t == null) throw new IOException("empty answer from " + path);
            emitter.onNext(t);
        });
    }

    public Observable<String> asString() {
        return asClass(String.class);
    }

    /** Writes the answer to destPath; progress and the finished path arrive on scheduler. */
    public Observable<String> asDownload(String destPath, Scheduler scheduler, Consumer<Progress> progress) {
        return this.<Object>send((answer, emitter) -> {
            long total = answer.contentLength(), done = 0;
            int last = -1;
            byte[] buf = new byte[8192];
            try (InputStream in = answer.byteStream(); OutputStream out = new FileOutputStream(destPath)) {
                for (int n; (n = in.read(buf)) != -1; ) {
                    out.write(buf, 0, n);
                    done += n;
                    int p = total > 0 ? (int) (done * 100 / total) : 0;
                    if (p != last) emitter.onNext(new Progress(last = p, done, total));
                }
            }
            if (last != 100) emitter.onNext(new Progress(100, done, total));
            emitter.onNext(destPath);
        }).observeOn(scheduler)
                .doOnNext(o -> {
                    if (o instanceof Progress) progress.accept((Progress) o);
                })
                .ofType(String.class);
    }

    private interface Reader<T> {
        void read(ResponseBody answer, ObservableEmitter<T> emitter) throws Exception;
    }

    private <T> Observable<T> send(Reader<T> reader) {
        return Observable.<T>create(emitter -> {
            try {
                Call call = client.newCall(request());
                emitter.setCancellable(call::cancel);
                try (Response response = call.execute()) {
                    if (!response.isSuccessful()) {
                        throw new HttpStatusCodeException(response.code(), response.request().url().toString(), response.body().string());
                    }
                    reader.read(response.body(), emitter);
                    emitter.onComplete();
                }
            } catch (Exception e) {
                emitter.tryOnError(e);
            }
        }).subscribeOn(Schedulers.io());
    }

    private Request request() {
        HttpUrl.Builder url = HttpUrl.get(url(path)).newBuilder();
        RequestBody requestBody = null;
        if (kind == QUERY) {
            for (Map.Entry<String, Object> e : params.entrySet()) {
                if (e.getValue() != null) url.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
            }
        } else if (kind == JSON) {
            requestBody = RequestBody.create(GsonUtil.toJson(params), JSON_TYPE);
        } else if (kind == BODY) {
            requestBody = RequestBody.create(GsonUtil.toJson(body), JSON_TYPE);
        } else if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> e : params.entrySet()) {
                if (e.getValue() != null) form.add(e.getKey(), String.valueOf(e.getValue()));
            }
            requestBody = form.build();
        } else {
            MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, Object> e : params.entrySet()) {
                if (e.getValue() != null) form.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
            for (Map.Entry<String, File> e : files.entrySet()) {
                String type = URLConnection.guessContentTypeFromName(e.getValue().getName());
                form.addFormDataPart(e.getKey(), e.getValue().getName(),
                        RequestBody.create(e.getValue(), MediaType.get(type == null ? "application/octet-stream" : type)));
            }
            requestBody = form.build();
        }
        return new Request.Builder().url(url.build()).method(method, requestBody).build();
    }

    private static String url(String path) {
        if (path.startsWith("http://") || path.startsWith("https://")) return path;
        if (baseUrl.endsWith("/") && path.startsWith("/")) return baseUrl + path.substring(1);
        return baseUrl.endsWith("/") || path.startsWith("/") ? baseUrl + path : baseUrl + "/" + path;
    }
}
