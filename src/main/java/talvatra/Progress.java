package talvatra;

public interface Progress {
  /**
   * From 0 to 1, or NaN while the amount is unknown.
   */
  void setFraction(double fraction);

  void setMessage(String message);
}
