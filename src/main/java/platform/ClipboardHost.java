package platform;

/** Puts text on the system clipboard. */
public interface ClipboardHost {
  void copy(String text);
}
