/*
 * A lazily built singleton: getInstance creates it and runs initialize once, and call hands every
 * caller the same Retrofit interface. A single OkHttp interceptor adjusts each request just before
 * it is sent.
 */
package sollezo.newzealand.olympics.services;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import sollezo.newzealand.olympics.api.Constants;
import sollezo.newzealand.olympics.api.IWebServices;
import sollezo.newzealand.olympics.utility.PreferenceManager;

/**
 * Retrofit client of the accreditation API on Constants.BASE_URL. Every request carries the
 * credential that login stored as "BasicAuthString". The system property {@value #HOST_SETTING}
 * (e.g. http://127.0.0.1:8089), when set, takes the place of Constants.HOST for every request.
 */
public class ApiService implements IService {

    public static final String HOST_SETTING = "nzl.api.host";
    private static ApiService instance;
    private IWebServices webServices;

    /**
     * Synchronized, so two threads calling at the same moment cannot build two clients.
     */
    public static synchronized ApiService getInstance() {
        if (instance == null) {
            instance = new ApiService();
            instance.initialize();
        }
        return instance;
    }

    @Override
    public void initialize() {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                String url = request.url().toString();
                // The host setting and the credential are read for each request, not when the
                // client is built, so a change, such as the credential stored at login, applies
                // from the next call.
                String host = System.getProperty(HOST_SETTING);
                Request.Builder builder = request.newBuilder();
                // Only URLs that begin with Constants.HOST are rewritten: HOST + "/x" becomes
                // setting + "/x". A setting that is not a valid http or https URL makes
                // HttpUrl.get throw.
                if (host != null && url.startsWith(Constants.HOST)) {
                    builder.url(HttpUrl.get(host + url.substring(Constants.HOST.length())));
                }
                String credential = PreferenceManager.getInstance().getStringValue("BasicAuthString");
                // Before login nothing is stored, so requests then go out with no Authorization
                // header.
                if (credential != null) {
                    builder.header("Authorization", credential);
                }
                return chain.proceed(builder.build());
            }
        }).build();
        webServices = new Retrofit.Builder()
                .baseUrl(Constants.BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(IWebServices.class);
    }

    public IWebServices call() {
        return webServices;
    }
}
