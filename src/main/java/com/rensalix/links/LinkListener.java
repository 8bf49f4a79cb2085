package com.rensalix.links;

/** Told of a shared link the program was opened with. */
public interface LinkListener {
  void onLinkOpened(String link);
}
