package app.transport;

import javax.security.auth.x500.X500Principal;

/**
 * A distinguished name (DN) parser.
 */
public final class DistinguishedNameParser {

	/**
	 * The original DN.
	 */
	public final String dn;

	/**
	 * The DN length.
	 */
	public final int dnLength;

	/**
	 * Current position.
	 */
	public int cursor;

	/**
	 * Start of interesting part.
	 */
	public int beginIndex;

	/**
	 * End of interesting part.
	 */
	public int endIndex;

	/**
	 * Start of trailing whitespace
	 */
	public int trailingSpaceEnd;

	/**
	 * A buffer with the DN characters.
	 */
	public char[] chars;

	/**
	 * All parsing works on the RFC 2253 string form of the principal, and dnLength is fixed from
	 * it.
	 */
	public DistinguishedNameParser(X500Principal principal) {
		this.dn = principal.getName("RFC2253");
		this.dnLength = dn.length();
	}

	/**
	 * Returns the value of the first attribute whose type equals "cn" ignoring case. Returns null
	 * for an empty DN or when no such attribute exists, and throws IllegalStateException on
	 * malformed input. All positions are reset and chars is copied again on each call, because
	 * parsing overwrites the buffer in place.
	 */
	public final String findCommonNameValue() {
		cursor = 0;
		beginIndex = 0;
		endIndex = 0;
		trailingSpaceEnd = 0;

		// set up buffer
		chars = dn.toCharArray();

		String attType = parseKeyword();
		if (attType == null) {
			return null;
		}
		do {
			if (cursor == dnLength) {
				return null;
			}
			String attValue;
			switch (chars[cursor]) {
			case '"':
				// quoted attribute value
				beginIndex = cursor + 1;
				endIndex = cursor + 1;
				cursor++;
				while (true) {
					if (cursor == dnLength) {
						throw new IllegalStateException(
								"Unexpected end of DN: " + dn);
					}
					if (chars[cursor] == '"') {
						// enclosing quotation was found
						cursor++;
						// Spaces after the closing quote are skipped, so the cursor lands on a
						// separator or the end.
						while ((cursor < dnLength) && (chars[cursor] == ' ')) {
							cursor++;
						}
						break;
					} else if (chars[cursor] == '\\') {
						// The value is compacted in place: endIndex never passes cursor, because
						// readEscapedChar moves cursor past extra input while only one char is
						// written here.
						chars[endIndex] = readEscapedChar();
					} else {
						// shift char: required for string with escaped chars
						chars[endIndex] = chars[cursor];
					}
					cursor++;
					endIndex++;
				}
				attValue = new String(chars, beginIndex, endIndex
						- beginIndex);
				break;
			case '+':
			case ',':
			case ';':
				// empty attribute value
				attValue = "";
				break;
			case '#':
				// BER encoded stream
				if (cursor + 4 >= dnLength) {
					throw new IllegalStateException(
							"Unexpected end of DN: " + dn);
				}
				beginIndex = cursor;
				cursor++;
				while (true) {
					if (cursor == dnLength) {
						endIndex = cursor;
						break;
					}
					switch (chars[cursor]) {
					case '+':
					case ',':
					case ';':
						endIndex = cursor;
						break;
					case ' ':
						// trim right
						endIndex = cursor;
						cursor++;
						while ((cursor < dnLength) && (chars[cursor] == ' ')) {
							cursor++;
						}
						break;
					default:
						if ((chars[cursor] >= 'A') && (chars[cursor] <= 'F')) {
							// Adding 32 lowers 'A' to 'F' in the buffer, so the returned value
							// comes back in lower case.
							chars[cursor] += 32; // to low case
						}
						cursor++;
						continue;
					}
					break;
				}
				// BER encoded string is at least 5 characters
				if (((endIndex - beginIndex) < 5)
						|| (((endIndex - beginIndex) & 1) == 0)) {
					throw new IllegalStateException(
							"Unexpected end of DN: " + dn);
				}

				// Length is '#' plus an even number of hex digits. For "#0403" (5 chars) this
				// gives 5 >> 1 = 2 bytes, read from beginIndex + 1.
				byte[] berEncoding = new byte[(endIndex - beginIndex) >> 1];
				for (int p = 0, i = beginIndex + 1; p < berEncoding.length; p++) {
					// readHexByte throws on any non-hex character, so a bad digit fails the whole
					// parse.
					berEncoding[p] = (byte) readHexByte(i);
					i += 2;
				}
				// decoding only validates the hex digits; the value keeps its hex form
				attValue = new String(chars, beginIndex, endIndex - beginIndex);
				break;
			default:
				// unquoted attribute value
				beginIndex = cursor;
				endIndex = cursor;
				unquoted: while (true) {
					if (cursor >= dnLength) {
						attValue = new String(chars, beginIndex, endIndex
								- beginIndex);
						break;
					}
					switch (chars[cursor]) {
					case '+':
					case ',':
					case ';':
						// separator
						attValue = new String(chars, beginIndex, endIndex
								- beginIndex);
						break unquoted;
					case ' ':
						// need to trim right
						trailingSpaceEnd = endIndex;
						cursor++;
						chars[endIndex++] = ' ';
						while ((cursor < dnLength) && (chars[cursor] == ' ')) {
							chars[endIndex++] = ' ';
							cursor++;
						}
						if (cursor == dnLength
								|| chars[cursor] == ','
								|| chars[cursor] == '+'
								|| chars[cursor] == ';') {
							attValue = new String(chars, beginIndex,
									trailingSpaceEnd - beginIndex);
							break unquoted;
						}
						continue;
					case '\\':
						// escaped
						chars[endIndex++] = readEscapedChar();
						cursor++;
						continue;
					default:
					}
					chars[endIndex++] = chars[cursor];
					cursor++;
				}
			}
			// Only the first "cn" is returned. Values of other types are parsed, and so checked,
			// but then discarded.
			if ("cn".equalsIgnoreCase(attType)) {
				return attValue;
			} else {
				// if next character is ',', '+', or ';' and
				// has not found 'CN' yet
				if (cursor >= dnLength) {
					return null;
				}

				// Only a separator may follow a value. Text after a closing quote, as in cn="a"b,
				// is rejected here.
				switch (chars[cursor]) {
				case ',':
				case ';':
				case '+':
					cursor++;
					break;
				default:
					throw new IllegalStateException("Malformed DN: " + dn);
				}
				// Returns null when only spaces remain, as after a trailing ",". The loop then
				// ends and the DN is rejected.
				attType = parseKeyword();
			}
		} while (attType != null);

		// incorrect DN
		throw new IllegalStateException("Malformed DN: " + dn);
	}

	/**
	 * Parses escaped char in RDN string, starting from <code>chars[cursor]</code>.
	 * Checks for valid ESC sequence - pair of hex digits or a single
	 * special character.
	 * 
	 * @throws IllegalStateException
	 *             if escaped sequence is invalid
	 * @return char following the backslash
	 */
	public final char readEscapedChar() {
		// On entry cursor is on the backslash. On return it is on the last character consumed.
		cursor++;
		if (cursor == dnLength) {
			throw new IllegalStateException("Unexpected end of DN: " + dn);
		}
		switch (chars[cursor]) {
		case ' ':
		case '%':
		case '\\':
		case '_':
		case '\"':
		case '#':
		case '*':
		case '+':
		case ',':
		case ';':
		case '<':
		case '>':
		case '=':
			// special character
			return chars[cursor];
		default:
			// Not a special character, so the escape must be a hex pair that starts a UTF-8 byte
			// sequence.
			int b = readHexByte(cursor);
			cursor++;
			// Crude UTF-8 decoding of sequences of up to four bytes;
			// malformed sequences yield '?'
			if (b >= 0x80) {
				// Default to '?'
				int x = '?';
				// Lead byte 0xC0-0xDF takes one continuation byte, 0xE0-0xEF two, and 0xF0-0xF7
				// three. For example, "\C3\A9" gives (0x03 << 6) + 0x29 = 0xE9.
				if (b >= 0xC0 && b <= 0xF7) {
					int v;
					int l;

					if (b <= 0xDF) {
						l = 1;
						v = b & 0x1F;
					} else if (b <= 0xEF) {
						l = 2;
						v = b & 0xF;
					} else {
						l = 3;
						v = b & 0x7;
					}
					for (int i = 0; i < l; i++) {
						// Ensure we can read the next escape
						cursor++;
						if ((cursor == dnLength) || (chars[cursor] != '\\')) {
							return (char) x;
						}
						// Ensure we can read two hex digits
						cursor++;
						b = readHexByte(cursor);
						cursor++;
						// Ensure this byte is a valid part of the UTF-8 sequence
						if ((b & 0xC0) != 0x80) {
							return (char) x;
						}
						v = (v << 6) + (b & 0x3F);
					}
					x = (char) v;
				}
				b = x;
			}

			return (char) b;
		}
	}

	/**
	 * Reads two hexadecimal digit and returns resulting <code>byte</code> value.
	 * 
	 * @param pos
	 *            the position of the first byte in the buffer
	 * @return resulting <code>byte</code> value
	 * @throws IllegalStateException
	 *             if invalid characters in buffer
	 */
	public final int readHexByte(int pos) {
		// both hex digits must lie within the DN
		if (pos + 1 >= dnLength) {
			throw new IllegalStateException("Malformed DN: " + dn);
		}

		// position after hex-digits
		pos++;
		int value = 0;
		if ((chars[pos - 1] >= '0') && (chars[pos - 1] <= '9')) {
			value = chars[pos - 1] - '0';
		} else {
			if ((chars[pos - 1] >= 'a') && (chars[pos - 1] <= 'f')) {
				value = chars[pos - 1] - 87; // 'a' - 10
			} else if ((chars[pos - 1] >= 'A') && (chars[pos - 1] <= 'F')) {
				value = chars[pos - 1] - 55; // 'A' - 10
			} else {
				throw new IllegalStateException("Malformed DN: " + dn);
			}
		}
		// The first digit becomes the high nibble: "4F" gives 4 * 16 + 15 = 79.
		value <<= 4;
		if ((chars[pos] >= '0') && (chars[pos] <= '9')) {
			value += chars[pos] - '0';
		} else {
			if ((chars[pos] >= 'a') && (chars[pos] <= 'f')) {
				value += chars[pos] - 87; // 'a' - 10
			} else if ((chars[pos] >= 'A') && (chars[pos] <= 'F')) {
				value += chars[pos] - 55; // 'A' - 10
			} else {
				throw new IllegalStateException("Malformed DN: " + dn);
			}
		}
		return value;
	}

	/**
	 * Parses the keyword or OID, starting at the current position.
	 * 
	 * Returns the attribute type, or <code>null</code> if no name component is left.
	 * 
	 * @return the attribute type, or <code>null</code>
	 */
	public final String parseKeyword() {
		// trim leading whitespace
		while (cursor < dnLength && chars[cursor] == ' ') {
			cursor++;
		}
		if (cursor == dnLength) {
			return null; // empty name
		}
		beginIndex = cursor;
		cursor++;
		// scan the rest of the string
		// stop at '=' or ' '
		while (cursor < dnLength && chars[cursor] != '=' && chars[cursor] != ' ') {
			cursor++;
		}
		if (cursor >= dnLength) {
			// unexpected end of DN
			throw new IllegalStateException("Unexpected end of DN: " + dn);
		}
		endIndex = cursor;
		if (chars[cursor] == ' ') {
			while (cursor < dnLength && chars[cursor] == ' ') {
				cursor++;
			}
			if (chars[cursor] != '=' || cursor == dnLength) {
				// unexpected end of DN
				throw new IllegalStateException("Unexpected end of DN: " + dn);
			}
		}
		// skip '='
		cursor++;
		// trim leading whitespace
		while (cursor < dnLength && chars[cursor] == ' ') {
			cursor++;
		}
		// Strip leading "oid."
		if ((endIndex - beginIndex > 4) && (chars[beginIndex + 3] == '.')
				&& (chars[beginIndex] == 'O' || chars[beginIndex] == 'o')
				&& (chars[beginIndex + 1] == 'I' || chars[beginIndex + 1] == 'i')
				&& (chars[beginIndex + 2] == 'D' || chars[beginIndex + 2] == 'd')) {
			beginIndex += 4;
		}

		return new String(chars, beginIndex, endIndex - beginIndex);
	}
}
