/*
 * Builds the Retrofit instances and service proxies that the tracker and storage calls use,
 * choosing by mode. Modes 11 and 12 call a to build a Retrofit, while 13 and 27 turn the Retrofit
 * that PremiumRepository holds lazily in trackerApi or storageApi into a PremiumScope or
 * StorageApi proxy. Each call to a builds a new OkHttpClient and Moshi, so any sharing comes only
 * from the lazy holders.
 */
package app.result;

import app.storage.StorageApi;

import com.squareup.moshi.Moshi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import java.util.Objects;

/**
 * The HTTP clients' shared instances, moved out of the merged lazy holder androidx.activity.u
 * (its modes 11, 12, 13 and 27). Mode a picks what invoke returns.
 */
public final class HttpClients extends Lambda<Object> implements Function0<Object> {
	public static final HttpClients H = new HttpClients(11);
	public static final HttpClients I = new HttpClients(12);
	public static final HttpClients J = new HttpClients(13);
	public static final HttpClients X = new HttpClients(27);
	/**
	 * The mode is fixed at construction. a treats only 11 specially and invoke treats 11, 12 and
	 * 13 specially; every other value falls to the default branches.
	 */
	public final int a;

	public HttpClients(final int mode) {
		super(0);
		this.a = mode;
	}

	/**
	 * Mode 11 targets service-a with a single factory. Every other mode targets service-b and adds
	 * the scalars factory before the Moshi factory, in that order. Both hosts give way to the one
	 * setting app.backend.url when it is set (the start and the tests point it at the stand-in).
	 */
	public final Retrofit a() {
		Retrofit.Builder builder = new Retrofit.Builder();
		switch (this.a) {
			case 11:
				builder.baseUrl(System.getProperty("app.backend.url", "https://service-a.example"));
				OkHttpClient httpClient1 = PremiumRepository.createHttpClient();
				Objects.requireNonNull(httpClient1, "client == null");
				builder.client(httpClient1);
				builder.addConverterFactory(MoshiConverterFactory.create(new Moshi.Builder().build()));
				break;
			default:
				builder.baseUrl(System.getProperty("app.backend.url", "https://service-b.example"));
				OkHttpClient httpClient2 = PremiumRepository.createHttpClient();
				Objects.requireNonNull(httpClient2, "client == null");
				builder.client(httpClient2);
				// Retrofit asks converter factories in the order they were added, so String and
				// primitive bodies are taken by the scalars factory and only other types reach
				// Moshi, which would otherwise accept every type.
				builder.addConverterFactory(ScalarsConverterFactory.create());
				builder.addConverterFactory(MoshiConverterFactory.create(new Moshi.Builder().build()));
				break;
		}
		return builder.build();
	}

	@Override
	public Object invoke() {
		switch (this.a) {
			case 11:
				return a();
			case 12:
				return a();
			case 13:
				return (PremiumScope) ((Retrofit) PremiumRepository.trackerApi.getValue()).create(PremiumScope.class);
			default:
				// mode 27
				return (StorageApi) ((Retrofit) PremiumRepository.storageApi.getValue()).create(StorageApi.class);
		}
	}
}
