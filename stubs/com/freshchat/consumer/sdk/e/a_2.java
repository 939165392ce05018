// Stand-in for the Freshchat SDK's FAQ searcher (obfuscated e.a_2): searches the FAQs that the SDK holds.
package com.freshchat.consumer.sdk.e;

import android.content.Context;
import android.os.Parcel;

import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.beans.FAQ;
import com.freshchat.consumer.sdk.beans.Pagination;
import com.freshchat.consumer.sdk.service.e.ai_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class a_2 {
    private static final int PAGE_SIZE = 20;

    private final Context context;

    public a_2(Context context) {
        this.context = context;
    }

    /** One page (from 1) of the FAQs in the given categories (all when empty) whose title or text holds the term. */
    public ai_2 b(int page, String term, List<String> categories) {
        String needle = term == null ? "" : term.toLowerCase(Locale.ROOT);
        List<FAQ> matches = new ArrayList<>();
        for (FAQ faq : Freshchat.getInstance(context).getFAQs()) {
            boolean inCategory = categories == null || categories.isEmpty() || categories.contains(faq.getCategoryId());
            String text = (faq.getTitle() + " " + faq.getDescription()).toLowerCase(Locale.ROOT);
            if (inCategory && text.contains(needle)) {
                matches.add(faq);
            }
        }
        int from = Math.min(Math.max(page - 1, 0) * PAGE_SIZE, matches.size());
        List<FAQ> pageItems = matches.subList(from, Math.min(from + PAGE_SIZE, matches.size()));

        // The response keeps its fields private; it is built the way the SDK rebuilds it, from a parcel.
        Parcel parcel = Parcel.obtain();
        try {
            new ai_2().writeToParcel(parcel, 0);
            parcel.writeTypedList(pageItems);
            parcel.writeParcelable(new Pagination(page, PAGE_SIZE, matches.size()), 0);
            parcel.setDataPosition(0);
            return ai_2.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }
}
