package com.rensalix.input;

/** Receives libGDX key codes. */
public interface KeyListener {
  void onKey(int keycode);
}
