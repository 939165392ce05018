/*
 * Callback that receives a response together with its result data.
 */
package app.auth;

import app.authmodel.ResultData;
import app.response.ResponseData;

public interface ResultCallback {
    void onResult(ResponseData response, ResultData result);
}
