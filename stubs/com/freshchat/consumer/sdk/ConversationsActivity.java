// Stand-in for the Freshchat SDK's conversations screen: shows who the chat is for; no messages are exchanged.
package com.freshchat.consumer.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class ConversationsActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FreshchatUser user = Freshchat.getInstance(this).getUser();
        TextView text = new TextView(this);
        String name = (user.getFirstName() == null ? "" : user.getFirstName()) + " " + (user.getLastName() == null ? "" : user.getLastName());
        text.setText("Support chat\n" + name.trim() + "\n" + (user.getExternalId() == null ? "" : user.getExternalId()));
        text.setPadding(48, 48, 48, 48);
        setContentView(text);
    }
}
