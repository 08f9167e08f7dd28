// Stand-in for com.google.firebase:firebase-messaging (not served by Maven Central): only the members this app calls, plus the Builder a test uses to make one.
package com.google.firebase.messaging;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * A push message, read from its bundle as Firebase does: "from" is the sender, keys starting with
 * "google." or "gcm." are Firebase's own (a notification is marked by "gcm.n.e" = "1" and carries
 * its text in "gcm.n.body"), and the other string entries are the data payload.
 */
public class RemoteMessage {

    private final Bundle bundle;
    private Map<String, String> data;

    public RemoteMessage(@NonNull Bundle bundle) {
        this.bundle = bundle;
    }

    /** The sender of the message. */
    @Nullable
    public String getFrom() {
        return bundle.getString("from");
    }

    /** The data payload. */
    @NonNull
    public Map<String, String> getData() {
        if (data == null) {
            data = new HashMap<>();
            for (String key : bundle.keySet()) {
                String value = bundle.getString(key);
                if (value != null && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                    data.put(key, value);
                }
            }
        }
        return data;
    }

    /** The notification part, or null when the message has none. */
    @Nullable
    public Notification getNotification() {
        return "1".equals(bundle.getString("gcm.n.e")) ? new Notification(bundle) : null;
    }

    public static class Notification {

        private final String body;

        private Notification(Bundle bundle) {
            body = bundle.getString("gcm.n.body");
        }

        @Nullable
        public String getBody() {
            return body;
        }
    }

    /**
     * Builds a message. Entries added with {@link #addData} go into the message's bundle, so
     * "gcm.n.e" = "1" and "gcm.n.body" make a notification, as with Firebase's own builder.
     */
    public static class Builder {

        private final Bundle bundle = new Bundle();

        public Builder(@NonNull String to) {
            bundle.putString("google.to", to);
        }

        @NonNull
        public Builder addData(@NonNull String key, @Nullable String value) {
            bundle.putString(key, value);
            return this;
        }

        @NonNull
        public RemoteMessage build() {
            return new RemoteMessage(new Bundle(bundle));
        }
    }
}
