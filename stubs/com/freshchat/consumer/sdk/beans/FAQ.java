// Stand-in for the Freshchat SDK's FAQ article.
package com.freshchat.consumer.sdk.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class FAQ implements Parcelable {
    public static final Parcelable.Creator<FAQ> CREATOR = new Parcelable.Creator<FAQ>() {
        @Override
        public FAQ createFromParcel(Parcel in) {
            return new FAQ(in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public FAQ[] newArray(int size) {
            return new FAQ[size];
        }
    };

    private final String id;
    private final String categoryId;
    private final String title;
    private final String description;

    public FAQ(String id, String categoryId, String title, String description) {
        this.id = id;
        this.categoryId = categoryId;
        this.title = title;
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(categoryId);
        dest.writeString(title);
        dest.writeString(description);
    }
}
