package com.rensalix.playgames.storage;

/**
 * Where online turns are kept; nothing reads it yet.
 */
public interface TurnStore {
}
