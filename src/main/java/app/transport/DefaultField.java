/*
 * A final, empty subclass that takes all its behaviour from BaseField.
 */
package app.transport;

public final class DefaultField extends BaseField {}
