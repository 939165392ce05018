/*
 * Holds HPACK's fixed header table as name and value pairs, plus a read-only map that the static
 * block builds once from each name to the zero-based position of its first entry. A repeated name
 * keeps its earliest position, so ":status" maps to 7, the position of its "200" entry.
 */
package app.transport;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the HPACK static table of the OkHttp copy in the Driver SDK: the 61 entries of RFC 7541 Appendix A,
 * the zero-based position of each name's first entry, and the ':' prefix of pseudo-headers.
 */
public final class StaticHeaderTable {
  public static final ByteString PSEUDO_PREFIX = ByteString.encodeUtf8(":");

  public static final HpackHeader[] STATIC_HEADER_TABLE = {
      new HpackHeader(":authority", ""),
      new HpackHeader(":method", "GET"),
      new HpackHeader(":method", "POST"),
      new HpackHeader(":path", "/"),
      new HpackHeader(":path", "/index.html"),
      new HpackHeader(":scheme", "http"),
      new HpackHeader(":scheme", "https"),
      new HpackHeader(":status", "200"),
      new HpackHeader(":status", "204"),
      new HpackHeader(":status", "206"),
      new HpackHeader(":status", "304"),
      new HpackHeader(":status", "400"),
      new HpackHeader(":status", "404"),
      new HpackHeader(":status", "500"),
      new HpackHeader("accept-charset", ""),
      new HpackHeader("accept-encoding", "gzip, deflate"),
      new HpackHeader("accept-language", ""),
      new HpackHeader("accept-ranges", ""),
      new HpackHeader("accept", ""),
      new HpackHeader("access-control-allow-origin", ""),
      new HpackHeader("age", ""),
      new HpackHeader("allow", ""),
      new HpackHeader("authorization", ""),
      new HpackHeader("cache-control", ""),
      new HpackHeader("content-disposition", ""),
      new HpackHeader("content-encoding", ""),
      new HpackHeader("content-language", ""),
      new HpackHeader("content-length", ""),
      new HpackHeader("content-location", ""),
      new HpackHeader("content-range", ""),
      new HpackHeader("content-type", ""),
      new HpackHeader("cookie", ""),
      new HpackHeader("date", ""),
      new HpackHeader("etag", ""),
      new HpackHeader("expect", ""),
      new HpackHeader("expires", ""),
      new HpackHeader("from", ""),
      new HpackHeader("host", ""),
      new HpackHeader("if-match", ""),
      new HpackHeader("if-modified-since", ""),
      new HpackHeader("if-none-match", ""),
      new HpackHeader("if-range", ""),
      new HpackHeader("if-unmodified-since", ""),
      new HpackHeader("last-modified", ""),
      new HpackHeader("link", ""),
      new HpackHeader("location", ""),
      new HpackHeader("max-forwards", ""),
      new HpackHeader("proxy-authenticate", ""),
      new HpackHeader("proxy-authorization", ""),
      new HpackHeader("range", ""),
      new HpackHeader("referer", ""),
      new HpackHeader("refresh", ""),
      new HpackHeader("retry-after", ""),
      new HpackHeader("server", ""),
      new HpackHeader("set-cookie", ""),
      new HpackHeader("strict-transport-security", ""),
      new HpackHeader("transfer-encoding", ""),
      new HpackHeader("user-agent", ""),
      new HpackHeader("vary", ""),
      new HpackHeader("via", ""),
      new HpackHeader("www-authenticate", ""),
  };

  public static final Map<ByteString, Integer> NAME_TO_INDEX;

  static {
    Map<ByteString, Integer> result = new LinkedHashMap<>(STATIC_HEADER_TABLE.length);
    for (int i = 0; i < STATIC_HEADER_TABLE.length; i++) {
      if (!result.containsKey(STATIC_HEADER_TABLE[i].name)) {
        result.put(STATIC_HEADER_TABLE[i].name, i);
      }
    }
    NAME_TO_INDEX = Collections.unmodifiableMap(result);
  }

  private StaticHeaderTable() {}
}
