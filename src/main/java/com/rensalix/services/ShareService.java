/*
 * Shares a piece of text; implementations decide how.
 */
package com.rensalix.services;

public interface ShareService {

    void share(String text);
}
