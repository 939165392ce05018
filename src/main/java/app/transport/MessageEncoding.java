package app.transport;

import checks.ComposeLambdas;
import codec.ViewBindings;
import com.google.common.base.Joiner;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class MessageEncoding {

    public static final Joiner COMMA_JOINER = Joiner.on(",");

    public static final MessageEncoding DEFAULT;

    static {
        MessageEncoding empty = new MessageEncoding();
        GzipCodec gzip = new GzipCodec();
        MessageEncoding withGzip = new MessageEncoding(gzip, true, empty);
        ViewBindings identity = ViewBindings.INSTANCE;
        DEFAULT = new MessageEncoding(identity, false, withGzip);
    }

    public final Map<String, EncodingEntry> encodings;
    public final byte[] encodedBytes;

    public MessageEncoding() {
        this.encodings = new LinkedHashMap<>(0);
        this.encodedBytes = new byte[0];
    }

    public MessageEncoding(EncodingCodec encoding, boolean advertised, MessageEncoding previous) {
        String messageEncoding = encoding.getMessageEncoding();
        ComposeLambdas.checkArgument("Comma is currently not allowed in message encoding", !messageEncoding.contains(","));

        /*
        Capacity calc is as follows:
          - In the case of overwriting a previous codec we know the exact size needed.
          - If we're not overwriting then we need the previous size + 1.
          Effectively:
            size() + (overwrite-0 or new-1)
         */
        Map<String, EncodingEntry> newEncodings =
                new LinkedHashMap<>(previous.encodings.size() + (!previous.encodings.containsKey(encoding.getMessageEncoding()) ? 1 : 0));

        //Copy all our previous encoders, ignoring the one we're replacing (if any)
        for (EncodingEntry entry : previous.encodings.values()) {
            //Ignore the previous encoding if it has the same name as the new one. This allows us to change the
            //"isAdvertised" status of the encoding.
            String key = entry.codec.getMessageEncoding();
            if (!key.equals(messageEncoding)) {
                newEncodings.put(key, new EncodingEntry(entry.codec, entry.advertised));
            }
        }

        newEncodings.put(messageEncoding, new EncodingEntry(encoding, advertised));

        //Lastly, bake some byte arrays
        encodings = Collections.unmodifiableMap(newEncodings);
        encodedBytes = COMMA_JOINER.join(getAdvertisedMessageEncodings()).getBytes(Charset.forName("US-ASCII"));
    }
    private Set<String> getAdvertisedMessageEncodings() {
        Set<String> enabledMessageEncodings = new HashSet<>(encodings.size());
        for (Map.Entry<String, EncodingEntry> entry : encodings.entrySet()) {
            if (entry.getValue().advertised) {
                enabledMessageEncodings.add(entry.getKey());
            }
        }
        return Collections.unmodifiableSet(enabledMessageEncodings);
    }


}
