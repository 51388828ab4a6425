/*
 * Plain text document that never lets an insertion push its length past a maximum; extra text is
 * cut off, not rejected.
 */
package talvatra;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

final class LimitedDocument extends PlainDocument {
  private final int maxLength;

  LimitedDocument(int maxLength) {
    this.maxLength = maxLength;
  }

  public void insertString(int offset, String text, AttributeSet attributes)
      throws BadLocationException {
    if (text == null) {
      return;
    }
    // With maximum 5 and length 3, inserting "abcd" leaves room 2 and inserts "ab"; a document
    // already at or over the maximum gets room 0.
    int room = Math.max(0, maxLength - getLength());
    if (text.length() > room) {
      text = text.substring(0, room);
    }
    if (text.length() > 0) {
      super.insertString(offset, text, attributes);
    }
  }
}
