package app.workout4;

/** A session of an exercise's history, keyed by when it took place ("dd/MM/yyyy HH:mm:ss"). */
public class SessionKey {
    public final String dateTime;

    public SessionKey(String dateTime) {
        this.dateTime = dateTime;
    }
}
