/*
 * Static helpers shared across the app. A network call goes through one of the request overloads,
 * which picks an endpoint shape, gets a cached Retrofit service from getClient keyed by host and
 * TLS objects, and hands the call to ResponseParser for the typed result. The get* providers build
 * each service or repository once from the session stores and API objects, keeping it in that
 * class's static instance field, so the first context passed decides their setup. The remaining
 * methods are independent UI, number and URL helpers; some read SessionStore or the doctor prefs
 * SessionStore.
 */
package a.b.i.a;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import app.account.AccountManager;
import app.common.bean.RequestEnvelope;
import app.common.bean.ResponseWrapper;
import app.common.core.SessionStore;
import app.hospital.core.AppHolder;
import app.network.api.ArticleApi;
import app.network.api.AuthApi;
import app.network.api.CommonApi;
import app.network.api.ConfigApi;
import app.network.api.DoctorApi;
import app.network.api.DriverApi;
import app.network.api.EmrApi;
import app.network.api.RescueFlowApi;
import app.network.api.RescueHelperApi;
import app.network.api2.DutyRepository;
import app.network.api2.DutyService;
import app.network.api2.LocationRepository;
import app.network.api2.ProfileService;
import app.network.api2.RescueRepository;
import app.network.api2.ServiceRequestFactory;
import app.network.api2.SettingsService;
import app.network.api2.TrackingRepository;
import app.response.ResponseParser;
import app.security.CertTrustManager;
import cn.com.zenvifen.e120.network.IMainRestService;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's shared utilities: request building, TLS, password hash, repository providers, toasts,
 * dialogs, notifications and number and URL formatting.
 */
public class AppUtils {

    /**
     * Holds the REST service built for one host.
     */
    public static class Client {
        /**
         * Retrofit proxy for IMainRestService, set once by getClient before the Client is cached
         * and never replaced afterwards.
         */
        public IMainRestService service;
    }

    /**
     * Built services, keyed by the string getClient derives. Entries are never removed, so each
     * distinct host and TLS pair keeps its OkHttpClient for the life of the process. Access goes
     * through the synchronized getClient.
     */
    private static final Map<String, Client> clients = new HashMap<>();

    /**
     * The service for a host and TLS pair, built once; requests run on the IO scheduler.
     */
    public static synchronized Client getClient(String host, SSLSocketFactory sslSocketFactory, X509TrustManager trustManager) {
        // The key joins the host with the toString values of the two TLS objects, so a null
        // factory or manager adds "null". Two calls share a client only when all three strings
        // match.
        String key = host + sslSocketFactory + trustManager;
        Client client = clients.get(key);
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // TLS is overridden only when both objects are given; with either one null, OkHttp's
            // default platform trust is used.
            if (sslSocketFactory != null && trustManager != null) {
                builder.sslSocketFactory(sslSocketFactory, trustManager);
            }
            client = new Client();
            // The Gson converter maps request and response bodies to and from JSON.
            // createWithScheduler makes every returned Observable subscribe on the IO scheduler,
            // so callers need not add subscribeOn.
            client.service = new Retrofit.Builder().baseUrl(host).client(builder.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                    .build().create(IMainRestService.class);
            // Stored only after a successful build, so a build that throws leaves no entry and is
            // tried again on the next call.
            clients.put(key, client);
        }
        return client;
    }

    /**
     * POST /master/{module}/{apiCode}
     */
    public static <T> Observable<ResponseWrapper<T>> request(String host, SSLSocketFactory sslSocketFactory, X509TrustManager trustManager,
                                                       String module, String apiCode, RequestEnvelope body, Class<T> cls) {
        // ResponseParser, typed by cls, turns the raw MasterApi observable into
        // ResponseWrapper<T>. getClient runs at call time, so the service is built or found before
        // the observable is returned.
        return new ResponseParser<>(cls).parse(getClient(host, sslSocketFactory, trustManager).service.MasterApi(module, apiCode, body));
    }

    /**
     * POST /master/{apiVersion}/{module}/{apiCode}
     */
    public static <T> Observable<ResponseWrapper<T>> request(String host, SSLSocketFactory sslSocketFactory, X509TrustManager trustManager,
                                                       String apiVersion, String module, String apiCode, RequestEnvelope body, Class<T> cls) {
        // Same path as the module-only overload, with the API version as an extra segment ahead of
        // the module.
        return new ResponseParser<>(cls).parse(getClient(host, sslSocketFactory, trustManager).service.BusinessApi(apiVersion, module, apiCode, body));
    }

    /**
     * POST /master/{apiVersion}/{role}/{apiCode} with the token as Authorization.
     */
    public static <T> Observable<ResponseWrapper<T>> request(String host, SSLSocketFactory sslSocketFactory, X509TrustManager trustManager,
                                                       String token, String apiVersion, String role, String apiCode, RequestEnvelope body, Class<T> cls) {
        // Token, apiVersion, role and apiCode are all strings, so a swapped pair still compiles
        // and posts to a different path or with a different header.
        return new ResponseParser<>(cls).parse(getClient(host, sslSocketFactory, trustManager).service.RoleFirstApi(token, apiVersion, role, apiCode, body));
    }

    /**
     * POST /master/{apiVersion}/{appId}/{module}/{apiCode} with the token as Authorization.
     */
    public static <T> Observable<ResponseWrapper<T>> request(String host, SSLSocketFactory sslSocketFactory, X509TrustManager trustManager,
                                                       String token, String apiVersion, String appId, String module, String apiCode,
                                                       RequestEnvelope body, Class<T> cls) {
        // Six string arguments in a row; swapping appId and module or module and apiCode compiles
        // but posts to another path.
        return new ResponseParser<>(cls).parse(getClient(host, sslSocketFactory, trustManager).service.RoleSecondApi(token, apiVersion, appId, module, apiCode, body));
    }

    /**
     * A socket factory that trusts the certificate asset named certName.
     */
    public static SSLSocketFactory createSslSocketFactory(Context context, String certName) {
        try {
            // The generic "TLS" name lets the platform pick the protocol version.
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered, and null randomness uses
            // the platform default source. CertTrustManager is the only trust manager, so only
            // what it accepts is trusted.
            sslContext.init(null, new TrustManager[]{new CertTrustManager(context, certName)}, null);
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            // Any failure while building the context surfaces as an unchecked
            // IllegalStateException, so callers have no checked exception to handle.
            throw new IllegalStateException(e);
        }
    }

    /**
     * One-way hash of a password: lowercase hex MD5 of its UTF-8 bytes.
     */
    public static String hashPassword(String plain) {
        try {
            StringBuilder hex = new StringBuilder();
            // MD5 gives 16 bytes, so the result is always 32 characters. A null plain throws
            // NullPointerException here, which the catch turns into IllegalStateException.
            for (byte b : MessageDigest.getInstance("MD5").digest(plain.getBytes("UTF-8"))) {
                // Masking gives 0 to 255, so %02x writes exactly two digits per byte: byte 0x0a
                // gives "0a" and byte -1 gives "ff".
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Builds a fresh ArticleApi on every call, copying host, TLS objects and the store itself from
     * the common SessionStore. Only getDutyService uses it, and that keeps the result.
     */
    private static ArticleApi articleApi(Context context) {
        SessionStore session = SessionStore.getInstance(context);
        ArticleApi api = new ArticleApi(context);
        api.host = session.getTbsNetworkUrl();
        api.sessionStore = session;
        api.sslSocketFactory = session.getSslSocketFactory();
        api.trustManager = session.getTrustManager();
        return api;
    }

    /**
     * Gets CommonApi through its own getInstance. Unlike the other API objects built here, it
     * receives the certificate name rather than the prebuilt factory and manager.
     */
    private static CommonApi commonApi(Context context) {
        SessionStore session = SessionStore.getInstance(context);
        return CommonApi.getInstance(context, session.getTbsNetworkUrl(), session.getCertName(), session);
    }

    /**
     * Built once and kept in DutyService.instance; later calls return it and ignore context. The
     * doctor prefs SessionStore is named in full because the imported SessionStore is a different
     * class.
     */
    public static DutyService getDutyService(Context context) {
        if (DutyService.instance == null) {
            DutyService.instance = new DutyService(app.rescue.mobile.client.doctor.prefs.SessionStore.getInstance(context),
                    AppHolder.get(context), articleApi(context));
        }
        return DutyService.instance;
    }

    /**
     * Same build-once rule. The AuthApi gets the common session's host and TLS objects but, unlike
     * articleApi, no sessionStore reference.
     */
    public static ServiceRequestFactory getServiceRequestFactory(Context context) {
        if (ServiceRequestFactory.instance == null) {
            SessionStore session = SessionStore.getInstance(context);
            AuthApi api = new AuthApi(context);
            api.host = session.getTbsNetworkUrl();
            api.sslSocketFactory = session.getSslSocketFactory();
            api.trustManager = session.getTrustManager();
            ServiceRequestFactory.instance = new ServiceRequestFactory(app.rescue.mobile.client.doctor.prefs.SessionStore.getInstance(context),
                    AppHolder.get(context), AccountManager.getInstance(context), api);
        }
        return ServiceRequestFactory.instance;
    }

    /**
     * Built once around the CommonApi; later calls reuse it whatever context they pass.
     */
    public static ProfileService getProfileService(Context context) {
        if (ProfileService.instance == null) {
            ProfileService.instance = new ProfileService(commonApi(context));
        }
        return ProfileService.instance;
    }

    /**
     * Built once; the same common SessionStore instance feeds both the ConfigApi fields and the
     * service.
     */
    public static SettingsService getSettingsService(Context context) {
        if (SettingsService.instance == null) {
            SessionStore session = SessionStore.getInstance(context);
            ConfigApi api = new ConfigApi(context);
            api.host = session.getTbsNetworkUrl();
            api.sslSocketFactory = session.getSslSocketFactory();
            api.trustManager = session.getTrustManager();
            SettingsService.instance = new SettingsService(session, api);
        }
        return SettingsService.instance;
    }

    /**
     * Built once. It receives both session stores, the prepared DoctorApi, a RescueFlowApi built
     * from context alone, and the CommonApi.
     */
    public static DutyRepository getDutyRepository(Context context) {
        if (DutyRepository.instance == null) {
            SessionStore session = SessionStore.getInstance(context);
            DoctorApi api = new DoctorApi(context);
            api.host = session.getTbsNetworkUrl();
            api.sslSocketFactory = session.getSslSocketFactory();
            api.trustManager = session.getTrustManager();
            api.sessionStore = session;
            DutyRepository.instance = new DutyRepository(app.rescue.mobile.client.doctor.prefs.SessionStore.getInstance(context),
                    session, api, new RescueFlowApi(context), commonApi(context));
        }
        return DutyRepository.instance;
    }

    /**
     * Built once from the driver's AccountManager and the common store. Its DriverApi is built
     * from context alone, with no host or TLS copied here.
     */
    public static RescueRepository getRescueRepository(Context context) {
        if (RescueRepository.instance == null) {
            RescueRepository.instance = new RescueRepository(AccountManager.getInstance(context), SessionStore.getInstance(context),
                    new DriverApi(context), commonApi(context));
        }
        return RescueRepository.instance;
    }

    /**
     * Built once from the doctor prefs store and an EmrApi built from context alone.
     */
    public static TrackingRepository getTrackingRepository(Context context) {
        if (TrackingRepository.instance == null) {
            TrackingRepository.instance = new TrackingRepository(app.rescue.mobile.client.doctor.prefs.SessionStore.getInstance(context),
                    new EmrApi(context));
        }
        return TrackingRepository.instance;
    }

    /**
     * Built once from AppHolder and a RescueHelperApi built from context alone.
     */
    public static LocationRepository getLocationRepository(Context context) {
        if (LocationRepository.instance == null) {
            LocationRepository.instance = new LocationRepository(AppHolder.get(context), new RescueHelperApi(context));
        }
        return LocationRepository.instance;
    }

    /**
     * Like any Toast, this must run on a thread with a Looper, usually the main thread.
     */
    public static void showShortToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * dp to px, rounded.
     */
    public static int dpToPx(Context context, float dp) {
        // density is the dp-to-px scale. For example, 10dp at density 2.75 is 27.5, which
        // Math.round turns into 28, while -0.5 rounds to 0.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * dividend / divisor rounded half up to scale decimals.
     */
    public static String divide(String dividend, String divisor, int scale) {
        // Both strings must parse as BigDecimal, else NumberFormatException, and a zero divisor
        // throws ArithmeticException. "10","3",2 gives "3.33" and "2","3",0 gives "1". With scale
        // -2, "1234","1" is 1.2E+3, which toPlainString prints as "1200".
        return new BigDecimal(dividend).divide(new BigDecimal(divisor), scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * new BigDecimal(double) keeps the exact binary value, so a value held just below a half
     * rounds down. 2.675 is stored as 2.67499..., so round(2.675, 2) gives "2.67", while 0.125 is
     * exact and gives "0.13". NaN or infinity throws NumberFormatException.
     */
    public static String round(double value, int scale) {
        return new BigDecimal(value).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * The EMR page of one record: role "1" fills it in, "2" reviews it; node is the page part.
     */
    public static String emrRecordUrl(int medicalRecordId, long rescueId, long docId, String role, String node, String apiVersion) {
        // Reads SessionStore.instance directly rather than through getInstance, so the store must
        // already exist or this throws NullPointerException. Locale.US keeps %d in ASCII digits.
        // Ids 5, 7 and 9 with role "1", node "a" and apiVersion "v1" end in
        // "/emr/record?medicalRecordId=5&rescueId=7&docId=9&role=1&node=a&apiVersion=v1". Strings
        // go in as given, and a null one prints as "null".
        return String.format(Locale.US, "%s/emr/record?medicalRecordId=%d&rescueId=%d&docId=%d&role=%s&node=%s&apiVersion=%s",
                SessionStore.instance.getBaseUrl(), medicalRecordId, rescueId, docId, role, node, apiVersion);
    }

    /**
     * The doctor's EMR list filtered by record status; an absent node is sent empty.
     */
    public static String emrListUrl(long docId, int status, String node, String apiVersion) {
        // Same SessionStore.instance precondition as emrRecordUrl. docId 9, status 2, node null
        // and apiVersion "v1" end in "/emr/list?docId=9&status=2&node=&apiVersion=v1".
        return String.format(Locale.US, "%s/emr/list?docId=%d&status=%d&node=%s&apiVersion=%s",
                SessionStore.instance.getBaseUrl(), docId, status, node == null ? "" : node, apiVersion);
    }

    public static String moduleUrl(String baseUrl, int role, String module, String apiVersion) {
        // Takes baseUrl from the caller, so there is no SessionStore precondition. The signature
        // lists role before module, but module goes in the path and role in the query: base "b",
        // role 2, module "m", apiVersion "v1" gives "b/m?role=2&apiVersion=v1".
        return String.format(Locale.US, "%s/%s?role=%d&apiVersion=%s", baseUrl, module, role, apiVersion);
    }

    /**
     * Builds and shows a dialog holding content.
     */
    public static AlertDialog showDialog(Context context, View content, boolean cancelable) {
        // The support AlertDialog needs a context with an AppCompat theme. It is returned after
        // show so the caller can dismiss it later; with cancelable false, back presses leave it
        // open.
        AlertDialog dialog = new AlertDialog.Builder(context).setView(content).setCancelable(cancelable).create();
        dialog.show();
        return dialog;
    }

    public static AlertDialog showActivityDialog(Activity activity, View content, boolean cancelable) {
        // Only narrows the parameter to Activity; it behaves exactly like showDialog.
        return showDialog(activity, content, cancelable);
    }

    /**
     * The IM and call user id: "dr_" and the doctor id for a doctor, else "pt_" and the helper id.
     */
    public static String getImUserId(Context context) {
        // A docId of 0 means no doctor, so the id falls back to AppHolder's user id. docId 42
        // gives "dr_42"; docId 0 with user id 9 gives "pt_9".
        long docId = app.rescue.mobile.client.doctor.prefs.SessionStore.getInstance(context).getDocId();
        return docId != 0 ? "dr_" + docId : "pt_" + AppHolder.get(context).getUserId();
    }

    /**
     * An Android system property, or def.
     */
    public static String getSystemProperty(String key, String def) {
        try {
            // The class is hidden from the public SDK, so it is reached by reflection. Any
            // failure, from lookup through the invoked call, yields def.
            Class<?> properties = Class.forName("android.os.SystemProperties");
            return (String) properties.getMethod("get", String.class, String.class).invoke(null, key, def);
        } catch (Exception e) {
            return def;
        }
    }

    /**
     * Posts message as notification notifyId on channelId; tapping it opens the app.
     */
    public static void showNotification(Context context, String channelId, int notifyId, String message) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26, and the id doubles as the user-visible name. Creating
        // an existing channel again does not change its importance, so a different importance
        // needs a new id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_HIGH));
        }
        // notifyId is also the request code, so each notification id gets its own PendingIntent
        // rather than sharing one.
        PendingIntent intent = PendingIntent.getActivity(context, notifyId,
                context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()), PendingIntent.FLAG_IMMUTABLE);
        // The app's own icon and label serve as the small icon and the title. setAutoCancel
        // removes the notification when it is tapped.
        Notification notification = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
                .setContentText(message)
                .setContentIntent(intent)
                .setAutoCancel(true)
                .build();
        // Posting again with the same notifyId replaces the earlier notification instead of adding
        // another.
        manager.notify(notifyId, notification);
    }
}
