package com.velvetec.precheck.network.client;

import java.util.Observable;
import java.util.Observer;

/**
 * This is a standard HTTP client that can manipulate HTTP methods and different data objects.
 * The subclasses of this abstract class will implement execute() differently depending on the types
 * of data the HTTP client handles.
 *
 * Generic data objects for the Request and Response.
 */
public abstract class BaseHttpClient<Request, Response> extends Observable implements HttpClient<Request, Response> {
    public BaseHttpClient() { }

    /**
     * A null observer is ignored, so this client then notifies nobody.
     */
    public BaseHttpClient(Observer observer) {
        if (observer != null) {
            addObserver(observer);
        }
    }

    /**
     * Notify listener(s) on http call result
     */
    protected void notifyResult(Response object){
        // Without setChanged(), notifyObservers() does nothing.
        setChanged();
        notifyObservers(object);
        // Observers are removed after the first result, so each one hears at most one response.
        // Reusing the client means adding an observer again.
        deleteObservers();
    }
}
