package com.rensalix.preferences;

import com.rensalix.storage.LongStore;

/** The user's stored long values, such as best times and scores. */
public interface UserPreferences extends LongStore {
}
