/*
 * Runs a search for an ak_2 request, using its page number, search term and categories. Every
 * outcome, success or failure, is handed with its search term to
 * com.freshchat.consumer.sdk.b.a_2.e before being returned.
 */
package com.freshchat.consumer.sdk.service.e;

import android.os.Bundle;

import com.freshchat.consumer.sdk.j.w_2;
import com.freshchat.consumer.sdk.j.y_2;
import com.freshchat.consumer.sdk.service.Status;

import java.util.List;

public class al_2 extends com.freshchat.consumer.sdk.service.c.a_2<ak_2, ai_2> {

  // Sends the search result together with its search term.
  private void a(String searchTerm, ai_2 response) {
    com.freshchat.consumer.sdk.b.a_2.e(a(), b(searchTerm, response));
  }

  private Bundle b(String searchTerm, ai_2 response) {
    Bundle result = new Bundle();
    result.putParcelable("RESPONSE", response);
    result.putString("SEARCH_TERM", searchTerm);
    return result;
  }

  @Override
  public ai_2 b(ak_2 request) {
    ai_2 response = new ai_2();
    String searchTerm = request.iW();
    Status status;

    // The search runs only when all three checks in b_7 pass and aS returns true; otherwise an
    // empty ai_2 is returned with status ERROR or NO_INTERNET.
    if (b_7(request)) {
      if (com.freshchat.consumer.sdk.j.al_2.aS(a())) {
        com.freshchat.consumer.sdk.e.a_2 searcher = new com.freshchat.consumer.sdk.e.a_2(a());
        int pageNumber = request.iU();
        List<String> categories = request.a();
        // The searcher's response is sent and returned as is; no status is set on it here.
        response = searcher.b(pageNumber, searchTerm, categories);
        a(searchTerm, response);
        return response;
      } else {
        status = Status.NO_INTERNET;
      }
    } else {
      status = Status.ERROR;
    }

    response.setStatus(status);
    a(searchTerm, response);
    return response;
  }

  /**
   * True only when w_2.ay, w_2.az and y_2.cp all return true for a().
   */
  public boolean b_7(ak_2 request) {
    return w_2.ay(a())
        && w_2.az(a())
        && y_2.cp(a());
  }
}
