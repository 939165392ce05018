// Stand-in for the Freshchat SDK's conversations screen: shows who the chat is for and starts the user's
// conversation history (its restore id) when there is none yet; no messages are exchanged.
package com.freshchat.consumer.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import java.util.UUID;

public class ConversationsActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FreshchatUser user = Freshchat.getInstance(this).getUser();
        if (user.restoreId == null) {
            user.restoreId = UUID.randomUUID().toString();
        }
        TextView text = new TextView(this);
        String name = (user.getFirstName() == null ? "" : user.getFirstName()) + " " + (user.getLastName() == null ? "" : user.getLastName());
        text.setText("Support chat\n" + name.trim() + "\n" + (user.getExternalId() == null ? "" : user.getExternalId()));
        text.setPadding(48, 48, 48, 48);
        setContentView(text);
    }
}
