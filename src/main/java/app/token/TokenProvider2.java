/*
 * Declares an asynchronous token request, a synchronous token read, and token clearing.
 */
package app.token;

import com.google.android.gms.tasks.Task;

public interface TokenProvider2 {

    Task<String> requestToken();

    String getToken();

    void clearToken();
}
