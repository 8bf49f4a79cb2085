// Stand-in for an ad SDK's default configuration; it configures nothing.
package com.rensalix.config;

public final class DefaultAdConfig implements AdConfig {
}
