package app.transport;

/** What writes a field's values ({@link MessageBuilder3#getWriter()}). */
public interface AccountItem {
}
