/*
 * A game piece of some PieceType that can describe itself as text.
 */
package com.rensalix.piece;

public interface Piece<TYPE extends PieceType> {

    String describe();
}
