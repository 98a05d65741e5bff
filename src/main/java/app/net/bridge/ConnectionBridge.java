/*
 * Declares abstract hooks that take OkHttp types (header builders, client builders, calls,
 * connection pools, routes and addresses) and implements none of them, so each call must go
 * through whatever concrete subclass is stored in instance. initialize() only constructs an
 * OkHttpClient and discards it. Any effect it has comes from that construction, since nothing in
 * this class assigns instance.
 */
package app.net.bridge;

import java.io.IOException;
import java.net.Socket;

import javax.annotation.Nullable;
import javax.net.ssl.SSLSocket;

import okhttp3.Address;
import okhttp3.Call;
import okhttp3.ConnectionPool;
import okhttp3.ConnectionSpec;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;
import okhttp3.internal.cache.InternalCache;
import okhttp3.internal.connection.RealConnection;
import okhttp3.internal.connection.RouteDatabase;
import okhttp3.internal.connection.StreamAllocation;

public abstract class ConnectionBridge {

    /**
     * Null until other code assigns a concrete subclass; calling a hook through it before then
     * throws NullPointerException.
     */
    public static ConnectionBridge instance;

    public static void initialize() {
        new OkHttpClient();
    }


    public abstract void addLenient(Headers.Builder builder, String name, String value);

    public abstract void addLenient(Headers.Builder builder, String name);

    public abstract void setCache(OkHttpClient.Builder clientBuilder, InternalCache internalCache);

    public abstract StreamAllocation streamAllocation(Call call);

    /**
     * Both the incoming exception and the returned one may be null.
     */
    @Nullable
    public abstract IOException timeoutExit(Call call, @Nullable IOException ioe);

    public abstract void applyConnectionSpec(ConnectionSpec connectionSpec, SSLSocket sslSocket, boolean isFallback);

    public abstract int getCode(Response.Builder responseBuilder);

    public abstract boolean isRecoverable(IllegalArgumentException ioe);

    public abstract void put(ConnectionPool pool, RealConnection connection);


    public abstract boolean acquire(ConnectionPool pool, RealConnection c);

    public abstract Socket deduplicate(
            ConnectionPool pool, Address address, StreamAllocation streamAllocation);

    public abstract RealConnection getConnection(
            ConnectionPool pool, Address address, StreamAllocation streamAllocation, Route route);

    public abstract Call newCall(OkHttpClient client, Request request);


    public abstract RouteDatabase routeDatabase(ConnectionPool connectionPool);

    public abstract boolean isEquivalent(Address a, Address b);
}
