package com.rensalix.core.function;

import com.rensalix.common.function.Source;

/** Another name of Source. */
public interface Supplier<T> extends Source<T> {
}
