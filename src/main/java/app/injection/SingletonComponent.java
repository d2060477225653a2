/*
 * Root of the dependency graph. It builds an HTTP client, a REST proxy for RemoteApi and a
 * WallpaperApiService on top of that proxy. Each provider wraps a SingletonProvider in
 * DoubleCheck, so the first get creates the object and later gets return it. Asking for the
 * repository pulls the API, which pulls the client, so the chain forms on first demand. The
 * component also hands itself to ServiceComponentBuilder for the next level.
 */
package app.injection;

import android.content.Context;

import com.google.common.collect.ImmutableSet;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import adapter.ResponseAdapterFactory;
import api.RemoteApi;
import api.ServerHosts;
import dagger.internal.DoubleCheck;
import http.HttpClient;
import httputil.Durations;
import javax.inject.Provider;
import modules.ApplicationModule;
import okhttp3.Cache;
import okhttp3.HttpUrl;
import repository.WallpaperApiService;
import retrofit2.converter.moshi.MoshiConverterFactory;
import rest.DefaultCallAdapters;
import rest.DefaultConverters;
import rest.FutureCallAdapters;
import rest.OptionalConverters;
import rest.ProxyHandler;
import rest.ResponseAdapter;
import rest.RestClient;
import rest.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class SingletonComponent extends SingletonComponentBase {

    public final ApplicationModule applicationModule;

    public final SingletonComponent self = this;

    public SingletonComponent(ApplicationModule applicationModule) {
        this.applicationModule = applicationModule;

        // Providers read each other's fields only inside get, so the order of these assignments
        // does not matter as long as all three are set before the first get.
        this.okHttpClientProvider = DoubleCheck.provider(new SingletonProvider<>(this, 2));
        this.apiServiceProvider = DoubleCheck.provider(new SingletonProvider<>(this, 1));
        this.repositoryProvider = DoubleCheck.provider(new SingletonProvider<>(this, 0));
    }

    public Provider<WallpaperApiService> repositoryProvider;
    public Provider<RemoteApi> apiServiceProvider;
    public Provider<HttpClient> okHttpClientProvider;

    /**
     * The id picks what get builds: 0 the repository, 1 the RemoteApi proxy, 2 the HTTP client.
     */
    public static final class SingletonProvider<T> implements Provider<T> {

        public final SingletonComponent singletonComponent;

        public final int id;

        public SingletonProvider(SingletonComponent singletonComponent, int id) {
            this.singletonComponent = singletonComponent;
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            switch (id) {
                case 0:
                    // Goes through the cached API provider, so every repository build shares one
                    // proxy.
                    return (T) new WallpaperApiService(
                            singletonComponent.apiServiceProvider.get()
                    );
                case 1:
                {
                    // The shared, cached client, so the REST layer and any other user share one
                    // connection setup.
                    HttpClient okHttpClient = singletonComponent.okHttpClientProvider.get();

                    RestClient.Builder builder = new RestClient.Builder();
                    Moshi.Builder jsonBuilder = new Moshi.Builder();
                    KotlinJsonAdapterFactory reflectiveFactory = new KotlinJsonAdapterFactory();
                    // add inserts at the builder's insert index, then moves it on, so the next
                    // factory goes after this one. With index 0, the factory lands at 0 and the
                    // index becomes 1.
                    jsonBuilder.add(reflectiveFactory);
                    Moshi jsonParser = jsonBuilder.build();
                    MoshiConverterFactory converterFactory = MoshiConverterFactory.create(jsonParser);
                    // The Moshi converter joins the builder's user converter list; built-in
                    // converters are placed around it further down.
                    ArrayList converterFactories = builder.converterFactories;
                    converterFactories.add(converterFactory);
                    ResponseAdapterFactory responseAdapterFactory = new ResponseAdapterFactory(0);
                    ArrayList callAdapterFactories = builder.callAdapterFactories;
                    callAdapterFactories.add(responseAdapterFactory);

                    HttpUrl baseUrl = HttpUrl.get(ServerHosts.url("https://backend.example/"));
                    List<String> pathSegments = baseUrl.pathSegments();
                    // A base URL ending in a slash has an empty last path segment. "/api/" gives
                    // segments "api" and "", which passes. "/api" gives only "api" and throws.
                    if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                        throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
                    }
                    builder.baseUrl = baseUrl;

                    RuntimeEnvironment environment = builder.environment;
                    Executor executor = environment.defaultExecutor();
                    // The user call adapter comes first, then the defaults. Example: with
                    // default-method support the list is the response adapter, FutureCallAdapters,
                    // then DefaultCallAdapters; without it, the middle entry is absent.
                    ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
                    DefaultCallAdapters defaultCallAdapters = new DefaultCallAdapters(executor);
                    // Used both as a flag and as a count in the capacity below.
                    int defaultMethods = environment.supportsDefaultMethods ? 1 : 0;
                    adapterFactories.addAll(defaultMethods != 0
                            ? Arrays.asList(new ResponseAdapter.Factory[]{FutureCallAdapters.INSTANCE, defaultCallAdapters})
                            : Collections.singletonList(defaultCallAdapters));
                    // Example: one Moshi factory with default-method support gives capacity 3:
                    // DefaultConverters, Moshi, then OptionalConverters, in that order.
                    int capacity = converterFactories.size() + 1 + defaultMethods;
                    ArrayList converters = new ArrayList<>(capacity);
                    converters.add(new DefaultConverters());
                    converters.addAll(converterFactories);
                    converters.addAll(defaultMethods != 0
                            ? Collections.singletonList(OptionalConverters.INSTANCE)
                            : Collections.emptyList());
                    HttpUrl clientBaseUrl = builder.baseUrl;
                    // The client gets read-only views, so their order cannot be changed through
                    // it.
                    List unmodifiableConverters = Collections.unmodifiableList(converters);
                    List unmodifiableAdapters = Collections.unmodifiableList(adapterFactories);
                    RestClient retrofit = new RestClient(okHttpClient, clientBaseUrl, unmodifiableConverters,
                            unmodifiableAdapters, executor);

                    // Proxy.newProxyInstance accepts only interfaces, so a class is rejected here
                    // with a clearer message.
                    if (!RemoteApi.class.isInterface()) {
                        throw new IllegalArgumentException("API declarations must be interfaces.");
                    }
                    // Rejects generic API interfaces, including inherited ones.
                    ArrayDeque deque = new ArrayDeque<>(1);
                    deque.add(RemoteApi.class);
                    // Breadth-first walk over RemoteApi and all its superinterfaces. The message
                    // mentions RemoteApi only when the generic type is an ancestor.
                    while (!deque.isEmpty()) {
                        Class candidate = (Class) deque.removeFirst();
                        if (candidate.getTypeParameters().length != 0) {
                            StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                            message.append(candidate.getName());
                            if (candidate != RemoteApi.class) {
                                message.append(" which is an interface of ");
                                message.append(RemoteApi.class.getName());
                            }
                            throw new IllegalArgumentException(message.toString());
                        }
                        Collections.addAll(deque, candidate.getInterfaces());
                    }
                    // When eager validation is on, loadMethod is called now for each declared
                    // method. Static methods are skipped, and so are default ones where the
                    // environment supports them.
                    if (retrofit.validateEagerly) {
                        RuntimeEnvironment current = RuntimeEnvironment.current;
                        for (Method method : RemoteApi.class.getDeclaredMethods()) {
                            if (!(current.supportsDefaultMethods && method.isDefault())
                                    && !Modifier.isStatic(method.getModifiers())) {
                                retrofit.loadMethod(method);
                            }
                        }
                    }
                    // Every RemoteApi call on the proxy goes to a ProxyHandler holding the
                    // configured client.
                    Object service = Proxy.newProxyInstance(RemoteApi.class.getClassLoader(),
                            new Class[]{RemoteApi.class}, new ProxyHandler(retrofit));

                    return (T) service;
                }
                case 2:
                {
                    Context appContext = singletonComponent.applicationModule.context;

                    // A missing context fails at once with Dagger's message for a non-nullable
                    // provision.
                    if (appContext == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }

                    HttpClient.Builder builder = new HttpClient.Builder();

                    // Read and connect timeouts get 15 seconds and write gets 20, each converted
                    // by Durations.toMillis.
                    TimeUnit unit = TimeUnit.SECONDS;
                    builder.readTimeout = Durations.toMillis(15L, unit);
                    builder.connectTimeout = Durations.toMillis(15L, unit);
                    builder.writeTimeout = Durations.toMillis(20L, unit);

                    File file = appContext.getCacheDir();
                    // The response cache lives in the app cache directory, with a maximum of
                    // 10485760 bytes (10 × 1024 × 1024).
                    builder.cache = new Cache(file, 10485760L);
                    builder.followRedirects = true;

                    return (T) new HttpClient(builder);
                }
            }
            // Only ids 0 to 2 are valid; any other id fails with the id in the error.
            throw new AssertionError(id);
        }
    }

    @Override
    public final void inject() {

    }

    @Override
    public final ServiceComponentBuilder retainedComponentBuilder() {
        // Each call returns a new builder bound to this component.
        return new ServiceComponentBuilder(self);
    }

    @Override
    public final ImmutableSet<Boolean> getFlags() {
        // Always an empty set of flags.
        return ImmutableSet.of();
    }
}
