// Stand-in for Play Billing's result constants (obfuscated c.b.a.a.n): the results the client reports on failures.
package c.b.a.a;

public class n {
    public static final e_2 e = a(5, "SKU type can't be empty.");
    public static final e_2 f = a(-2, "Client does not support extra params.");
    public static final e_2 g = a(-2, "Client does not support offer id tokens.");
    public static final e_2 j = a(-1, "Service connection is disconnected.");
    public static final e_2 k = a(-3, "Timeout communicating with service.");
    public static final e_2 l = a(-2, "Client does not support subscriptions.");
    public static final e_2 m = a(-2, "Client does not support multi-item purchases.");

    static e_2 a(int code, String message) {
        e_2 result = new e_2();
        result.a = code;
        result.b = message;
        return result;
    }
}
