/*
 * A kind of piece: an Item that can sit on a cell, and an IdEnum.
 */
package com.rensalix.piece;

import com.rensalix.model.Item;
import com.rensalix.util.enums.IdEnum;

public interface PieceType extends Item, IdEnum {
}
