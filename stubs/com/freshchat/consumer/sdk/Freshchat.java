// Stand-in for the Freshchat SDK's entry point: keeps the chat user and its properties, and opens a plain conversations screen; no chat service is reached.
package com.freshchat.consumer.sdk;

import android.content.Context;
import android.content.Intent;

import com.freshchat.consumer.sdk.beans.FAQ;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Freshchat {
    private static Freshchat instance;

    private final Context context;
    private FreshchatConfig config;
    private FreshchatUser user = new FreshchatUser();
    private final Map<String, String> userProperties = new HashMap<>();
    private final List<FAQ> faqs = new ArrayList<>();

    private Freshchat(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized Freshchat getInstance(Context context) {
        if (instance == null) {
            instance = new Freshchat(context);
        }
        return instance;
    }

    public void init(FreshchatConfig config) {
        this.config = config;
    }

    public FreshchatConfig getConfig() {
        return config;
    }

    public FreshchatUser getUser() {
        return user;
    }

    public void setUser(FreshchatUser user) {
        this.user = user;
    }

    /**
     * Ties the chat to the app's id for the user and to the conversation history of the restore id.
     * Without a restore id a new history starts once the conversations screen opens, which gives the
     * user its restore id then (see ConversationsActivity), so a later session can return to it.
     */
    public void identifyUser(String externalId, String restoreId) {
        if (config == null) {
            throw new IllegalStateException("Freshchat.init must be called before identifyUser");
        }
        user.externalId = externalId;
        user.restoreId = restoreId != null && !restoreId.isEmpty() ? restoreId : null;
    }

    public void setUserProperties(Map<String, String> properties) {
        userProperties.putAll(properties);
    }

    public Map<String, String> getUserProperties() {
        return userProperties;
    }

    public List<FAQ> getFAQs() {
        return faqs;
    }

    public static void showConversations(Context context) {
        Intent intent = new Intent(context, ConversationsActivity.class);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Forgets the chat user, so the next driver starts with a new one. */
    public static void resetUser(Context context) {
        Freshchat freshchat = getInstance(context);
        freshchat.user = new FreshchatUser();
        freshchat.userProperties.clear();
    }
}
