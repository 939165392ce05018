package app.transport;

/** A lazily parsed message field of a message set (see {@link LazyEntry}). */
public class LazyField extends LazyFieldBase {
}
