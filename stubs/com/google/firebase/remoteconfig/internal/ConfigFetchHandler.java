// Stand-in for Firebase Remote Config's fetch handler (Remote Config is not served): only its fetch response
// type is named (by app/query/ResultAdapter), which says whether the backend sent new values.
package com.google.firebase.remoteconfig.internal;

public class ConfigFetchHandler {
    public static class FetchResponse {
        public static final int STATUS_BACKEND_UPDATES_FETCHED = 0;
        public static final int STATUS_BACKEND_HAS_NO_UPDATES = 1;
        public static final int STATUS_LOCAL_STORAGE_USED = 2;

        private final int status;

        public FetchResponse(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }
    }
}
