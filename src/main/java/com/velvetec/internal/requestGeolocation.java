package com.velvetec.internal;

import com.velvetec.client.Error;
import com.velvetec.client.fromCode;

import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * HTTP calls to the carbon service: the handshake (GET) and the geolocation request (POST of a JSON
 * payload). Each call runs on a background thread and always ends by telling its observer the
 * response body, or null when there is none; values() and BuildConfig() then hold the call's error
 * code and sub-category (the HTTP status, or SERVER_NOT_RESPONDING when no answer came).
 */
public final class requestGeolocation {
    /**
     * Each call takes its own pool thread, so calls on one instance may overlap.
     */
    private static final Executor CALLS = Executors.newCachedThreadPool();
    /**
     * 30 seconds, applied to connecting and then again to reading.
     */
    private static final int TIMEOUT_MILLIS = 30000;

    private final String serviceUrl;
    private final String key;
    private Object cipher;
    /**
     * Volatile because calls write these on pool threads; with overlapping calls they hold
     * whichever call finished last.
     */
    private volatile int errorCode = Error.NONE.getCode();
    private volatile int subCategory = fromCode.NONE.getCode();

    public requestGeolocation(String serviceUrl, String key) {
        this.serviceUrl = serviceUrl;
        this.key = key;
    }

    /** Keeps the cipher the payloads are sealed with. */
    public void values$5d66ff8b(Object cipher) {
        this.cipher = cipher;
    }

    /** Error code of the last call. */
    public int values() {
        return errorCode;
    }

    /** Sub-category of the last call's error. */
    public int BuildConfig() {
        return subCategory;
    }

    /** Handshake: GET on the service. */
    public void CancelReason(Observer observer) {
        call("GET", null, observer);
    }

    /** Sends the payload. */
    public void BuildConfig(JSONObject payload, Observer observer) {
        // payload must not be null; toString runs on the caller's thread before the call starts.
        call("POST", payload.toString(), observer);
    }

    /**
     * The fields of a response, from its JSON object or its XML root's child elements; null when it
     * is neither.
     */
    public AbstractMap BuildConfig(String response, boolean isJson) {
        // A repeated key keeps its last value. For XML, only the root's direct child elements
        // count, each as its full text content with nested text included.
        HashMap<String, Object> fields = new HashMap<>();
        try {
            if (isJson) {
                JSONObject json = new JSONObject(response);
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String name = keys.next();
                    fields.put(name, json.get(name));
                }
            } else {
                Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                        .parse(new ByteArrayInputStream(response.getBytes(StandardCharsets.UTF_8)));
                for (Node node = document.getDocumentElement().getFirstChild(); node != null; node = node.getNextSibling()) {
                    if (node.getNodeType() == Node.ELEMENT_NODE) {
                        fields.put(node.getNodeName(), node.getTextContent());
                    }
                }
            }
        } catch (JSONException | RuntimeException | IOException | org.xml.sax.SAXException
                 | javax.xml.parsers.ParserConfigurationException e) {
            // Any parse failure gives null, never a partly filled map.
            return null;
        }
        return fields;
    }

    private void call(final String method, final String body, final Observer observer) {
        CALLS.execute(new Runnable() {
            @Override
            public void run() {
                // Stays null unless the status is 200, so the observer gets null on every error.
                String response = null;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(serviceUrl).openConnection();
                    connection.setConnectTimeout(TIMEOUT_MILLIS);
                    connection.setReadTimeout(TIMEOUT_MILLIS);
                    connection.setRequestMethod(method);
                    // The key goes in the akey header on both GET and POST.
                    connection.setRequestProperty("akey", key);
                    if (body != null) {
                        connection.setDoOutput(true);
                        connection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
                        try (OutputStream out = connection.getOutputStream()) {
                            out.write(body.getBytes(StandardCharsets.UTF_8));
                        }
                    }
                    int status = connection.getResponseCode();
                    if (status == HttpURLConnection.HTTP_OK) {
                        try (InputStream in = connection.getInputStream()) {
                            response = new String(readAll(in), StandardCharsets.UTF_8);
                        }
                        errorCode = Error.NONE.getCode();
                        subCategory = fromCode.NONE.getCode();
                    } else {
                        errorCode = Error.SERVER_COMMUNICATION.getCode();
                        // The raw status becomes the sub-category, for example 404.
                        subCategory = status;
                    }
                    connection.disconnect();
                } catch (IOException | RuntimeException e) {
                    // This also covers connect and read timeouts: no status came back, so the
                    // sub-category is SERVER_NOT_RESPONDING (1).
                    errorCode = Error.SERVER_COMMUNICATION.getCode();
                    subCategory = fromCode.SERVER_NOT_RESPONDING.getCode();
                }
                // Always reached; a fresh Observable is passed because only the body matters to
                // the observer.
                observer.update(new Observable(), response);
            }
        });
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // read returns -1 at the end of the stream; with a 4096-byte buffer it never returns 0.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
