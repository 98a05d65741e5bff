/*
 * Lazily created shared holder of user id, token and account type, obtained through a synchronized
 * getter.
 */
package api;

public class AppSession {
    public String userId;
    public String token;
    public int accountType;
    public static volatile AppSession instance;

    public static synchronized AppSession getInstance() {
        if (instance == null) instance = new AppSession();
        return instance;
    }
}
