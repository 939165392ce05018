/*
 * Two-way conversion between objects and strings: decode parses text, encode turns a Serializable
 * into text.
 */
package app.transport;

import java.io.Serializable;

public interface Codec {
    Object decode(String text);

    String encode(Serializable serializable);
}
