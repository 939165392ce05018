package app.transport;

import java.util.ArrayList;
import java.util.List;

/** gRPC's InsightBuilder: the entries a call collects for its timeout message (here, the codes its attempts closed with). */
public final class InsightBuilder {
    public final List<String> entries = new ArrayList<>();

    @Override
    public String toString() {
        return entries.toString();
    }
}
