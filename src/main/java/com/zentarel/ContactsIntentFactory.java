/*
 * Builds the intents that open the contact picker, the contacts list screen and a contact's info
 * screen, each carrying its parameters as string or boolean extras.
 */
package com.zentarel;

import android.content.Context;
import android.content.Intent;

import com.ContactsInfoActivity;

public class ContactsIntentFactory {

    public static Intent getContactPickIntent(Context context, String action) {
        Intent intent = new Intent(context, ContactsPickerActivity.class);
        intent.putExtra("key_pick_action", action);
        return intent;
    }

    /**
     * The title and search-icon extras use the same keys that ContactsFragment reads from its
     * arguments.
     */
    public static Intent getContactsActivity(Context context, String title, String action,boolean isSearch) {
        Intent intent = new Intent(context, ContactsActivity.class);
        intent.putExtra("contact_from_action", action);
        intent.putExtra("contact_title", title);
        intent.putExtra("show_search_icon", isSearch);
        return intent;
    }

    public static Intent createContactsInfoIntent(Context context, String userId) {
        Intent intent = new Intent(context, ContactsInfoActivity.class);
        intent.putExtra("key_user_id", userId);
        return intent;
    }
}
