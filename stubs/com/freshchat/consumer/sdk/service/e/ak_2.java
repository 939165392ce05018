// Stand-in for the Freshchat SDK's FAQ search request (obfuscated ak_2): search term, page and categories.
package com.freshchat.consumer.sdk.service.e;

import java.util.List;

public class ak_2 implements j_2 {
    private final String searchTerm;
    private final int page;
    private final List<String> categories;

    public ak_2(String searchTerm, int page, List<String> categories) {
        this.searchTerm = searchTerm;
        this.page = page;
        this.categories = categories;
    }

    public String iW() {
        return searchTerm;
    }

    public int iU() {
        return page;
    }

    public List<String> a() {
        return categories;
    }
}
