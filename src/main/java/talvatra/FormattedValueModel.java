/*
 * Converts values to and from text, and supplies a length limit, a formatter and new documents.
 */
package talvatra;

import java.text.ParseException;

import javax.swing.text.Document;

public interface FormattedValueModel {
  String format(Object value);

  Object parse(String text) throws ParseException;

  int maxLength();

  ValueFormatter getFormatter();

  Document createDocument();
}
