/*
 * A text position fixed at the offset given to the constructor; it never moves when the document
 * is edited.
 */
package talvatra;

import javax.swing.text.Position;

final class OffsetPosition implements Position {
  private final int offset;

  public OffsetPosition(int offset) {
    this.offset = offset;
  }

  public int getOffset() {
    return offset;
  }
}
