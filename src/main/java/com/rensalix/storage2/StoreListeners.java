package com.rensalix.storage2;

public interface StoreListeners {
}
