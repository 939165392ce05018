package app.script;

/** A value that ends the evaluation of a list early (e.g. a break or a return); the caller acts on it. */
public class ControlValue extends Value {
}
