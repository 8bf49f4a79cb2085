/*
 * Types that carry an int id, with a factory that lists the values.
 */
package com.rensalix.util.enums;

import com.rensalix.common.factory.Factories;

public interface IdEnum {

    int getId();

    interface Factory<T extends IdEnum> extends Factories.ItemFactory<T> {
        IdEnum[] values();
    }
}
