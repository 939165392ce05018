// Stand-in for a protobuf-lite internal that the copied UnknownFieldSet names (protobuf's MessageLiteToString):
// prints one field of a message's text form on its own line, indented, as "name: value"; strings and bytes are
// quoted with non-printable characters escaped, repeated values print one line each.
package app.transport;

import java.util.List;

public final class MessagePrinter {
  private MessagePrinter() {
  }

  public static void printField(StringBuilder buffer, int indent, String name, Object value) {
    if (value instanceof List) {
      for (Object entry : (List<?>) value) {
        printField(buffer, indent, name, entry);
      }
      return;
    }
    buffer.append('\n');
    for (int i = 0; i < indent; i++) {
      buffer.append(' ');
    }
    buffer.append(name);
    if (value instanceof String) {
      buffer.append(": \"").append(escape(((String) value).getBytes(java.nio.charset.StandardCharsets.UTF_8))).append('"');
    } else if (value instanceof ByteData) {
      ByteData bytes = (ByteData) value;
      byte[] array = new byte[bytes.size()];
      for (int i = 0; i < array.length; i++) {
        array[i] = bytes.byteAt(i);
      }
      buffer.append(": \"").append(escape(array)).append('"');
    } else {
      buffer.append(": ").append(value);
    }
  }

  private static String escape(byte[] bytes) {
    StringBuilder out = new StringBuilder(bytes.length);
    for (byte b : bytes) {
      int c = b & 0xFF;
      if (c == '"' || c == '\\' || c == '\'') {
        out.append('\\').append((char) c);
      } else if (c >= 0x20 && c < 0x7F) {
        out.append((char) c);
      } else if (c == '\n') {
        out.append("\\n");
      } else {
        out.append('\\').append((char) ('0' + ((c >>> 6) & 3))).append((char) ('0' + ((c >>> 3) & 7)))
            .append((char) ('0' + (c & 7)));
      }
    }
    return out.toString();
  }
}
