package talvatra;

/**
 * A table row for one file with a selected flag that starts false; its string form is the file's
 * text.
 */
final class UnlockRow {
  private final FilePath file;
  private boolean selected;

  UnlockRow(FilePath file) {
    this.file = file;
  }

  FilePath getFile() {
    return file;
  }

  boolean isSelected() {
    return selected;
  }

  void setSelected(boolean selected) {
    this.selected = selected;
  }

  public String toString() {
    return file.getText();
  }
}
