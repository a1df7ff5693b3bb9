/*
 * Sends a request object as a JSON body over HttpURLConnection on a background thread and hands
 * the resulting Response to observers on the main thread. execute starts an HttpTask, whose
 * doInBackground calls getHttpUrlConnection to add query parameters, choose the TLS socket
 * factory, set timeouts and headers and write the body. It then reads the status and turns either
 * the body or a generated error into a Response through the subclass's createResponse. ExtraInfo
 * decides caching, timeouts and TLS trust, and getDefaultSocketFactoryImpl builds a factory that
 * accepts a server chain only if the chain reaches a given certificate.
 */
package com.velvetec.precheck.network.client;

import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.velvetec.precheck.network.NetConstants;
import com.velvetec.precheck.network.object.BaseRequest;
import com.velvetec.precheck.network.object.BaseResponse;
import com.velvetec.precheck.util.StringUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.Socket;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Map;
import java.util.Observer;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.apache.http.conn.ssl.StrictHostnameVerifier;

/**
 * A HTTP client that handles data converted to Json format
 */
public abstract class JsonHttpClient<Request extends BaseRequest, Response extends BaseResponse> extends BaseHttpClient<Request, Response> {
    public static final String TAG = "PreCheckSDK.JHC";
    /**
     * Socket factory whose TLS context trusts a server only through the certificate held by the
     * base class; each socket it creates has its handshake started before it is returned.
     */
    private static class DefaultSSLSocketFactoryImpl extends DefaultSslSocketFactory {
        /**
         * This is created in the field initializer, so a missing TLS algorithm surfaces as the
         * NoSuchAlgorithmException that the constructor declares.
         */
        private final SSLContext sslContext = SSLContext.getInstance("TLS");

        DefaultSSLSocketFactoryImpl(Certificate cert) throws NoSuchAlgorithmException, KeyManagementException {
            super(cert);

            // No key managers are given, so no client certificate is offered, and a null random
            // source makes the platform use its default; the only trust manager is the one defined
            // here.
            sslContext.init(null, new TrustManager[]{new X509TrustManager() {
                // Holds the reason for the latest failed check, which checkServerTrusted puts into
                // its CertificateException; every check this trust manager runs shares it.
                private String mErrorMessage = "";

                // Check for self signed certificate validation.
                private boolean isTrusted(X509Certificate certificate) {
                    try {
                        // A certificate equal to the held one is accepted without a signature
                        // check, and any other must be signed by the held certificate's key. If no
                        // certificate is held, getPublicKey throws and the catch reports it as an
                        // invalid public key.
                        if (certificate.equals(mCertificate)) {
                            // this is self-signed
                        } else {
                            // this is NOT self-signed, so let's check it was signed by someone we trust.
                            certificate.verify(mCertificate.getPublicKey());
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        mErrorMessage = "Certificate not trusted. Invalid public key";
                        return false;
                    }
                    // now let's see if the cert has expired.
                    try {
                        // This runs after both branches, so even the held certificate is rejected
                        // when the check falls outside its validity dates.
                        certificate.checkValidity();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        mErrorMessage = "Certificate not trusted. It has expired";
                        return false;
                    }
                    return true;
                }

                // Check that the certificate was issued by the next certificate of the chain.
                private boolean isIssuedBy(X509Certificate certificate, X509Certificate issuer) {
                    try {
                        // The issuer name must match the next certificate's subject before that
                        // certificate's key is used to verify the signature; the current
                        // certificate's validity dates are then checked as well.
                        if (!certificate.getIssuerX500Principal().equals(issuer.getSubjectX500Principal())) {
                            mErrorMessage = "Certificate not trusted. Invalid certificate chain";
                            return false;
                        }
                        certificate.verify(issuer.getPublicKey());
                        certificate.checkValidity();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        mErrorMessage = "Certificate not trusted. Invalid certificate chain";
                        return false;
                    }
                    return true;
                }

                @Override
                public void checkClientTrusted(X509Certificate[] chain, String authType) {

                }

                @Override
                public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                    // Empty input is rejected with IllegalArgumentException rather than
                    // CertificateException.
                    if (chain == null || chain.length == 0) {
                        throw new IllegalArgumentException("null or zero-length certificate chain");
                    }

                    if (authType == null || authType.length() == 0) {
                        throw new IllegalArgumentException("null or zero-length authentication type");
                    }

                    boolean isTrusted = false;
                    // Walks from the leaf toward the root and stops at the first trusted
                    // certificate. With [leaf, intermediate, root] where only root matches, the
                    // leaf fails isTrusted and is issued by the intermediate, the intermediate
                    // fails and is issued by the root, and the root passes. A broken link, or
                    // reaching the end without a match, leaves isTrusted false.
                    for (int i = 0; i < chain.length; i++) {
                        isTrusted = isTrusted(chain[i]);
                        if (isTrusted) {
                            break;
                        }
                        // move up the chain only while each certificate is issued by the next one
                        if (i + 1 >= chain.length || !isIssuedBy(chain[i], chain[i + 1])) {
                            break;
                        }
                    }

                    // The message comes from the last failing isTrusted or isIssuedBy call.
                    if (!isTrusted) {
                        throw new CertificateException(mErrorMessage);
                    }
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return null;
                }
            }}, null);
        }

        @Override
        public Socket createSocket(Socket socketIn, String host, int port, boolean autoClose) throws IOException {
            // Every createSocket overload delegates to the context's factory and passes the result
            // through setUpSslSocket.
            return setUpSslSocket((SSLSocket) sslContext.getSocketFactory().createSocket(socketIn, host, port, autoClose));
        }

        @Override
        public Socket createSocket(String host, int port) throws IOException {
            return setUpSslSocket((SSLSocket) sslContext.getSocketFactory().createSocket(host, port));
        }

        @Override
        public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
            return setUpSslSocket((SSLSocket) sslContext.getSocketFactory().createSocket(host, port, localHost, localPort));
        }

        @Override
        public Socket createSocket(InetAddress host, int port) throws IOException {
            return setUpSslSocket((SSLSocket) sslContext.getSocketFactory().createSocket(host, port));
        }

        @Override
        public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
            return setUpSslSocket((SSLSocket) sslContext.getSocketFactory().createSocket(address, port, localAddress, localPort));
        }

        private SSLSocket setUpSslSocket(SSLSocket socket) throws IOException {
            socket.setUseClientMode(true);
            // Enables every protocol the socket supports rather than only its defaults.
            socket.setEnabledProtocols(socket.getSupportedProtocols());
            // Starting the handshake here makes trust failures appear as an IOException from
            // createSocket, before any request data is written.
            socket.startHandshake();
            return socket;
        }

        @Override
        public String[] getDefaultCipherSuites() {
            return new String[0];
        }

        @Override
        public String[] getSupportedCipherSuites() {
            return new String[0];
        }
    }

    /**
     * One-shot task that opens the connection, reads the reply and builds a Response off the main
     * thread; execute creates a new one for each call.
     */
    private class HttpTask extends AsyncTask<Object, Void, Response> {
        final static private String TAG = "PreCheckSDK.HttpTask";
        // Parameters for doInBackground, we expect to receive in this order.
        private static final int HTTP_URL = 0;
        private static final int HTTP_REQUEST_PROPERTIES = 1;
        private static final int HTTP_QUERY_PARAMS = 2;
        private static final int HTTP_DATA = 3;
        private static final int HTTP_METHOD = 4;
        private static final int HTTP_EXTRA_INFO = 5;
        private static final int DATA_PARSER = 6;

        @Override
        protected Response doInBackground(Object... params) {
            Response response;
            String httpUrl = (String) params[HTTP_URL];

            @SuppressWarnings("unchecked")
            Map<String, String> requestProperties = (Map<String, String>) params[HTTP_REQUEST_PROPERTIES];

            @SuppressWarnings("unchecked")
            Map<String, String> httpParams = (Map<String, String>) params[HTTP_QUERY_PARAMS];

            Request data = (Request) params[HTTP_DATA];
            String method = (String) params[HTTP_METHOD];
            ExtraInfo extraInfo = (ExtraInfo) params[HTTP_EXTRA_INFO];

            // This is null when opening or configuring the connection failed, which becomes the
            // connection error below.
            HttpURLConnection urlConnection =
                    getHttpUrlConnection(httpUrl, requestProperties, httpParams, data, method, extraInfo);

            if (urlConnection != null) {
                try {
                    int statusCode = urlConnection.getResponseCode();
                    Log.i(TAG, "Server response code: " + statusCode);

                    String responseDataJsonStr;
                    // Only a 200 response has its body read; any other code, including 201,
                    // becomes an error Response that carries the code in its message.
                    if (statusCode == HttpURLConnection.HTTP_OK) {
                        InputStream responseStream = urlConnection.getInputStream();
                        responseDataJsonStr = StringUtils.convertStreamToString(responseStream);
                        Log.i(TAG, "Server response data: " + responseDataJsonStr);

                        response = createResponse(responseDataJsonStr);
                    } else {
                        response = createErrorResponse(
                                603,
                                "Server returns response code: " + statusCode
                        );
                    }
                } catch (IOException e) {
                    // Covers failures while reading the status or the body; the error Response
                    // then has an empty message.
                    Log.e(TAG, e.getMessage(), e);
                    response = createErrorResponse(603, "");
                } finally {
                    try {
                        // Disconnects on every path once a connection exists, and a failure here
                        // is only logged so it cannot replace the Response.
                        urlConnection.disconnect();
                    } catch (Exception ex) {
                        Log.e(TAG, ex.getMessage(), ex);
                    }
                }
            } else {
                response = createErrorResponse(603,
                        "Cannot establish connection");
            }
            return response;
        }

        /**
         * Builds a BaseResponse with the given code and message, serializes it to JSON and feeds
         * that text to the subclass's createResponse, so errors reach observers as the same
         * Response type that a server body would produce.
         */
        private Response createErrorResponse(int errorCode, String errorMessage) {
            BaseResponse errorResponse = new BaseResponse();
            errorResponse.error_code = errorCode;
            errorResponse.error_message = errorMessage;

            String errorResponseString = errorResponse.toJson().toString();
            return JsonHttpClient.this.createResponse(errorResponseString);
        }

        @Override
        protected void onPostExecute(Response response) {
            super.onPostExecute(response);
            notifyResult(response);
        }
    }

    public JsonHttpClient() {
    }

    public JsonHttpClient(Observer observer) {
        super(observer);
    }

    /**
     * Logs the method, URL and request JSON, then runs a new HttpTask on the shared thread pool so
     * several requests can run at once; the call returns before any network work is done.
     */
    @Override
    public void execute(String httpUrl, Map<String, String> requestProperties, Map<String, String> httpParams,
                        Request data, String method, ExtraInfo extraInfo) {
        Log.d(TAG, method + " - " + httpUrl);
        Log.d(TAG, "JSON: " + (data != null ? data.toJson().toString() : null));

        new HttpTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, httpUrl, requestProperties,
                httpParams, data, method, extraInfo);
    }

    /**
     * Returns a configured connection, or null if any step threw; for non-GET methods the body is
     * already written, and the caller reads the status later.
     */
    @SuppressWarnings("unused")
    protected HttpURLConnection getHttpUrlConnection(String httpUrl, Map<String, String> requestProperties,
                                                     Map<String, String> httpParams,
                                                     Request data, String method, ExtraInfo extraInfo) {
        HttpURLConnection urlConnection = null;

        try {
            // Parsed from the URL as it was passed in, so the scheme and the check for an existing
            // query are taken before query parameters are added.
            Uri url = Uri.parse(httpUrl);
            String dataJsonStr = data != null ? data.toJson().toString() : null;

            if (httpParams != null && !httpParams.isEmpty()) {
                Uri.Builder query = new Uri.Builder();

                for (Map.Entry<String, String> param : httpParams.entrySet()) {
                    query.appendQueryParameter(param.getKey(), param.getValue());
                }

                httpUrl += url.getQuery() == null ? "?" : "&";
                httpUrl += query.build().getEncodedQuery();
            }

            URL urlObj = new URL(httpUrl);
            String scheme = url.getScheme();

            // Any scheme other than http or https leaves urlConnection null, so the next call on
            // it throws and the catch returns null.
            if (NetConstants.SCHEME_HTTP_NAME.equals(scheme)) {
                urlConnection = (HttpURLConnection) urlObj.openConnection();
            } else if (NetConstants.SCHEME_HTTPS_NAME.equals(scheme)) {
                HttpsURLConnection https = (HttpsURLConnection) urlObj.openConnection();

                // Host names are checked strictly against the certificate, whichever socket
                // factory is chosen below.
                https.setHostnameVerifier(new StrictHostnameVerifier());
                SSLSocketFactory socketFactory = (SSLSocketFactory) SSLSocketFactory.getDefault();
                if (extraInfo == null) {
                    https.setSSLSocketFactory(socketFactory);
                } else {
                    // mSSLSocketFactory overrides mCertificate
                    if (extraInfo.mSSLSocketFactory != null) {
                        https.setSSLSocketFactory(extraInfo.mSSLSocketFactory);
                    } else if (extraInfo.mCertificate != null) {
                        // Builds an in-memory key store that holds only the given certificate, so
                        // the resulting trust manager accepts only chains that lead to it.
                        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                        // Loading with null arguments initializes an empty store;
                        // setCertificateEntry fails on a store that was never loaded.
                        keyStore.load(null, null);
                        // set the certificate as a trustedCertEntry
                        keyStore.setCertificateEntry(NetConstants.GC_ALIAS, extraInfo.mCertificate);

                        String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();

                        // create a TrustManager that trusts the certificate in our key store
                        TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
                        tmf.init(keyStore);

                        // create an SSLSocketFactory that uses our TrustManager
                        SSLContext ctx = SSLContext.getInstance("TLS");
                        ctx.init(null, tmf.getTrustManagers(), null);

                        socketFactory = ctx.getSocketFactory();

                        https.setSSLSocketFactory(socketFactory);
                    } else {
                        https.setSSLSocketFactory(socketFactory);
                    }
                }
                // only hand out the connection once the SSL setup succeeded
                urlConnection = https;
            }

            if (extraInfo == null) {
                urlConnection.setUseCaches(false);
            } else {
                urlConnection.setUseCaches(extraInfo.mIsUseCache);
                // The default mChunkLength of 0 makes the connection use its default chunk size.
                urlConnection.setChunkedStreamingMode(extraInfo.mChunkLength);

                if (extraInfo.mSocketTimeout != ExtraInfo.TIMEOUT_NONE) {
                    urlConnection.setReadTimeout(extraInfo.mSocketTimeout);
                }

                if (extraInfo.mConnectionTimeout != ExtraInfo.TIMEOUT_NONE) {
                    urlConnection.setConnectTimeout(extraInfo.mConnectionTimeout);
                }
            }

            // An unknown method name throws ProtocolException here, and the catch turns that into
            // a null result.
            urlConnection.setRequestMethod(method);
            // "Connection: close" asks the server not to keep the socket open after this reply.
            urlConnection.setRequestProperty(NetConstants.REQ_PROP_CONNECTION, "close");
            urlConnection.setRequestProperty(NetConstants.REQ_PROP_ACCEPT_CHARSET, NetConstants.UTF_8);

            // add request property to connection header
            if (requestProperties != null) {
                // Caller properties are set after the two defaults, so a property with the same
                // name replaces them.
                for (Map.Entry<String, String> requestProperty : requestProperties.entrySet()) {
                    urlConnection.setRequestProperty(requestProperty.getKey(), requestProperty.getValue());
                }
            }

            // A body is written only for non-GET requests that have data. Getting the output
            // stream opens the connection, so the method and headers must be set before this
            // point.
            if (!NetConstants.METHOD_GET.equals(method) && data != null) {
                urlConnection.setDoOutput(true);
                OutputStreamWriter outStream = new OutputStreamWriter(urlConnection.getOutputStream(), NetConstants.UTF_8);
                outStream.write(dataJsonStr);
                outStream.flush();
                outStream.close();
            }
        } catch (Exception e) {
            // Exceptions are logged and not rethrown. The caller receives null when opening or
            // configuring the connection failed.
            Log.e(TAG, "Cannot open HttpUrlConnection to url: " + httpUrl, e);
            // Disconnects a half-configured connection so the caller gets either a usable
            // connection or null.
            if (urlConnection != null) {
                urlConnection.disconnect();
                urlConnection = null;
            }
        }

        return urlConnection;
    }

    /**
     * Gives callers a factory that accepts server chains reaching the given certificate, to be
     * passed in through ExtraInfo.setSSLSocketFactory.
     */
    public DefaultSslSocketFactory getDefaultSocketFactoryImpl(Certificate certificate)
            throws NoSuchAlgorithmException, KeyManagementException {
        return new DefaultSSLSocketFactoryImpl(certificate);
    }

    protected boolean isStatusCodeErr(int statusCode) {
        // True for any status other than 200 or 201; for example, 204 counts as an error.
        return statusCode != HttpsURLConnection.HTTP_OK
                && statusCode != HttpsURLConnection.HTTP_CREATED;
    }
}
