package com.rensalix.grid;

import com.rensalix.model.Item;

/**
 * Interface representing the functionality of an editable grid.
 */
public interface EditableGrid<TYPE extends Item> extends Grid, GridEditor {
}
