// Stand-in for an ad SDK's configuration; nothing reads it.
package com.rensalix.config;

public interface AdConfig {
}
