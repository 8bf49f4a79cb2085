package com.rensalix.common.function;

import com.rensalix.util.function.Consumer;

/** Another name of Consumer. */
public interface ValueConsumer<T> extends Consumer<T> {
}
