package platform;

import com.badlogic.gdx.Gdx;

/** The clipboard of the running libGDX application. */
public final class GdxClipboardHost implements ClipboardHost {
  @Override
  public void copy(String text) {
    Gdx.app.getClipboard().setContents(text);
  }
}
