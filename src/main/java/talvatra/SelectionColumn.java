package talvatra;

/**
 * Reads and writes an UnlockRow's selected flag as a Boolean value for a table column.
 */
final class SelectionColumn {
  Object getValue(Object row) {
    return Boolean.valueOf(((UnlockRow) row).isSelected());
  }

  void setValue(Object row, Object value) {
    ((UnlockRow) row).setSelected(((Boolean) value).booleanValue());
  }
}
