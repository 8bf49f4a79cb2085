// Stand-in for an ad SDK's ad manager; it loads and shows no ads.
package com.rensalix.ui.ads;

public final class AdManager {
}
