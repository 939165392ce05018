/*
 * Wraps one session object in a final field assigned once by the constructor.
 */
package app.navigation.guidance;

public final class SessionHolder
{
    public final com.google.android.libraries.navigation.internal.mm.a_2 session;

    public SessionHolder(com.google.android.libraries.navigation.internal.mm.a_2 session_)
    {
        this.session = session_;
    }
}
