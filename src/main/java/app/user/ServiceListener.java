/*
 * Callbacks for a service call: start, each data message, and finish.
 */
package app.user;

public interface ServiceListener {
    void onStart();

    void onMessage(String data);

    void onFinish();
    
}
