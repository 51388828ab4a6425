/*
 * Wraps another model: formatting, parsing and formatter lookup go to it, while this class
 * supplies its own maximum length and a length-limited document.
 */
package talvatra;

import java.text.ParseException;

import javax.swing.text.Document;

final class LimitedFormattedModel implements FormattedValueModel {
  private final FormattedValueModel delegate;
  private final int documentLength;
  private final int maxLength;

  public LimitedFormattedModel(FormattedValueModel delegate, int documentLength, int maxLength) {
    this.delegate = delegate;
    this.documentLength = documentLength;
    this.maxLength = maxLength;
  }

  public String format(Object value) {
    return delegate.format(value);
  }

  public Object parse(String text) throws ParseException {
    return delegate.parse(text);
  }

  public int maxLength() {
    return maxLength;
  }

  public ValueFormatter getFormatter() {
    return delegate.getFormatter();
  }

  /**
   * Builds a new document on every call, capped at documentLength, which is a separate value from
   * maxLength.
   */
  public Document createDocument() {
    return new LimitedDocument(documentLength);
  }
}
